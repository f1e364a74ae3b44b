/*
 * When billingResult.a is 0, starts AdsPlanQueryTask on a new single-thread executor and posts a
 * runnable to the UI thread. That runnable fills the four ads plan views from the activity's
 * adsPlan fields, which AdsPlanDetailsCallback writes. Any other value does nothing, and b is
 * empty.
 */
package com.pritetix.browser;

import java.util.concurrent.Executors;

public final class AdsBillingListener implements m2.e_2 {
    public final BrowserActivity activity;

    public AdsBillingListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.android.billingclient.api.a_2 billingResult) {
        if (billingResult.a == 0) {
            Executors.newSingleThreadExecutor().execute(new AdsPlanQueryTask(this));
            Runnable uiRunnable = new Runnable() {
                @Override
                public final void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The fields are read only after the one-second pause. adsPlanPrice ends in a
                    // space, so the charge line reads, for example, "charged 1.99 instantly".
                    activity.adsTitleText.setText(activity.adsPlanTitle);
                    activity.adsNoteText.setText("* Ads will be served in this plan.");
                    activity.adsChargeText.setText("* You will be charged " + activity.adsPlanPrice + "instantly and then you will be billed " + activity.adsPlanPrices + " automatically with this plan until you cancel.");
                    activity.adsPricesText.setText(activity.adsPlanPrices);
                }
            };
            activity.runOnUiThread(uiRunnable);
        }
    }

    @Override
    public final void b() {
    }
}
