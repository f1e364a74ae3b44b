// Stand-in for Play Billing's internal BillingLogger interface.
package billing;

import com.google.android.gms.internal.play_billing.b4_2;
import com.google.android.gms.internal.play_billing.y3_2;

public interface BillingEventLogger {
    void logBillingEvent(y3_2 event);

    void logBillingResult(b4_2 billingResult);
}
