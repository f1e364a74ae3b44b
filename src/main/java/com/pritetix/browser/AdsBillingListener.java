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
            // A new single-thread executor is created on every call, and only when a is 0.
            Executors.newSingleThreadExecutor().execute(new AdsPlanQueryTask(this));
            Runnable uiRunnable = new Runnable() {
                @Override
                public final void run() {
                    try {
                        // This sleep runs on the UI thread, which is blocked for 1000 ms. Nothing
                        // waits for the query, so the texts show whatever the fields hold at that
                        // point.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    activity.textV4.setText(activity.adsPlanTitle);
                    activity.textX4.setText("* Ads will be served in this plan.");
                    activity.textY4.setText("* You will be charged " + activity.adsPlanPrice + "instantly and then you will be billed " + activity.adsPlanPrices + " automatically with this plan until you cancel.");
                    activity.textW4.setText(activity.adsPlanPrices);
                }
            };
            activity.runOnUiThread(uiRunnable);
        }
    }

    @Override
    public final void b() {
    }
}
