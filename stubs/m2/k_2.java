// Stand-in for Play Billing's PurchasesResponseListener (minified m2.k_2): a = onQueryPurchasesResponse,
// with the unused BillingResult dropped.
package m2;

import java.util.List;

public interface k_2 {
    void a(List purchases);
}
