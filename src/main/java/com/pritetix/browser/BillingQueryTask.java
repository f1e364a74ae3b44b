/*
 * Runs on the executor that BillingSetupListener creates: it asks the activity's billingClient for
 * purchases of type subs, passing a PurchaseQueryListener to receive them, then posts an
 * AdsRefreshTask to the UI thread whether the call succeeded or threw.
 */
package com.pritetix.browser;

public final class BillingQueryTask implements Runnable {
    public final BillingSetupListener billingListener;

    public BillingQueryTask(BillingSetupListener billingListener) {
        this.billingListener = billingListener;
    }

    @Override
    public final void run() {
        try {
            // Query the user's subscription purchases
            m2.n_2.a_2 paramsBuilder = new m2.n_2.a_2();
            paramsBuilder.a = "subs";
            billingListener.activity.billingClient.h(new m2.n_2(paramsBuilder), new PurchaseQueryListener(this));
        } catch (Exception e) {
            // Any exception clears all three purchase flags, so AdsRefreshTask takes its final
            // branch.
            billingListener.activity.adsShown = false;
            billingListener.activity.billingConnected = false;
            billingListener.activity.premiumActive = false;
        }

        billingListener.activity.runOnUiThread(new AdsRefreshTask(this));
    }
}
