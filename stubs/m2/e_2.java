// Stand-in for Play Billing's BillingClientStateListener (minified m2.e_2):
// a = onBillingSetupFinished, b = onBillingServiceDisconnected.
package m2;

public interface e_2 {
    void a(com.android.billingclient.api.a_2 billingResult);

    void b();
}
