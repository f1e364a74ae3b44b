// Stand-in for Play Billing's BillingResult (minified com.android.billingclient.api.a_2):
// field a is the response code (0 = OK, 3 = BILLING_UNAVAILABLE).
package com.android.billingclient.api;

public final class a_2 {
    public final int a;

    public a_2(int responseCode) {
        this.a = responseCode;
    }
}
