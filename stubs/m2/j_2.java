// Stand-in for Play Billing's ProductDetailsResponseListener (minified m2.j_2): a = onProductDetailsResponse,
// with the unused BillingResult dropped.
package m2;

import java.util.ArrayList;

public interface j_2 {
    void a(ArrayList detailsList);
}
