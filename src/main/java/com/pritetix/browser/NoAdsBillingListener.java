/*
 * When billingResult.a is 0, starts NoAdsPlanQueryTask on a new single-thread executor and posts a
 * runnable to the UI thread. That runnable fills the four no-ads plan views from the activity's
 * noAdsPlan fields, which NoAdsPlanDetailsCallback writes. Any other value does nothing, and b is
 * empty.
 */
package com.pritetix.browser;

import java.util.concurrent.Executors;

public final class NoAdsBillingListener implements m2.e_2 {
    public final BrowserActivity activity;

    public NoAdsBillingListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(com.android.billingclient.api.a_2 billingResult) {
        if (billingResult.a == 0) {
            Executors.newSingleThreadExecutor().execute(new NoAdsPlanQueryTask(this));
            Runnable uiRunnable = new Runnable() {
                @Override
                public final void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The fields are read only after the one-second pause. noAdsPlanPrice ends in
                    // a space, so the charge line reads, for example, "charged 1.99 instantly".
                    activity.noAdsTitleText.setText(activity.noAdsPlanTitle);
                    activity.noAdsNoteText.setText("* No Ads will be served in this plan.");
                    activity.noAdsChargeText.setText("* You will be charged " + activity.noAdsPlanPrice + "instantly and then you will be billed " + activity.noAdsPlanPrices + " automatically with this plan until you cancel.");
                    activity.noAdsPricesText.setText(activity.noAdsPlanPrices);
                }
            };
            activity.runOnUiThread(uiRunnable);
        }
    }

    @Override
    public final void b() {
    }
}
