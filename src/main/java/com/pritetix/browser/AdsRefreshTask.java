/*
 * Applies the purchase state gathered by the billing query to the browser. After a one-second wait
 * it reads three boolean flags on BrowserActivity, turns on at most one AppFlags switch and
 * records adState. BillingQueryTask posts it through runOnUiThread once its purchase query call
 * has returned or thrown, and PurchaseQueryListener is what sets those flags. The activity is
 * reached through the queryTask.billingListener chain rather than held directly.
 */
package com.pritetix.browser;

import android.view.View;

import app.actions.AppFlags;

public final class AdsRefreshTask implements Runnable {
    public final BillingQueryTask queryTask;

    public AdsRefreshTask(BillingQueryTask queryTask) {
        this.queryTask = queryTask;
    }

    @Override
    public final void run() {
        // The task is posted with runOnUiThread, so this pauses the UI thread for one second
        // before the flags written by PurchaseQueryListener are read; an interrupt only prints the
        // stack trace and the task carries on.
        try {
            Thread.sleep(1000L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        BrowserActivity activity = queryTask.billingListener.activity;
        // The order of the checks sets precedence: adsShown beats billingConnected, which beats
        // premiumActive. Example: with billingConnected and premiumActive both true, only
        // historyEnabled becomes true and adState is 1.
        if (activity.adsShown) {
            AppFlags.adsEnabled = true;
            AppFlags.historyEnabled = false;
            AppFlags.privateModeEnabled = false;
            // Each ad view field is looked up by resource id before it is hidden, so this branch
            // fills in these four fields.
            activity.adViewOne = activity.findViewById(R.id.adViews);
            activity.adViewOne.setVisibility(View.GONE);
            activity = queryTask.billingListener.activity;
            activity.adViewTwo = activity.findViewById(R.id.adViews2);
            activity.adViewTwo.setVisibility(View.GONE);
            activity = queryTask.billingListener.activity;
            activity.adViewThree = activity.findViewById(R.id.adViews3);
            activity.adViewThree.setVisibility(View.GONE);
            activity = queryTask.billingListener.activity;
            activity.adViewFour = activity.findViewById(R.id.adViews4);
            activity.adViewFour.setVisibility(View.GONE);

            activity = queryTask.billingListener.activity;
            activity.clearLayout.setVisibility(View.GONE);
            activity.captionLayout.setVisibility(View.GONE);
            activity.bookmarksAdLayout.setVisibility(View.GONE);
            activity.bannerAdContainer.setVisibility(View.GONE);
            activity.adContainer.setVisibility(View.GONE);
            activity.adBlockerAdLayout.setVisibility(View.GONE);
            activity.fullscreenLayout.setVisibility(View.GONE);
            activity.pipLayout.setVisibility(View.GONE);
            activity.extraAdContainer.setVisibility(View.GONE);
            activity.aboutLayout.setVisibility(View.GONE);
            activity.downloadLayout.setVisibility(View.GONE);
            queryTask.billingListener.activity.adLayout.setVisibility(View.GONE);
            // adState 2 marks the branch that hid the ad layouts; every other branch writes 1.
            queryTask.billingListener.activity.adState = 2;
        } else if (activity.billingConnected) {
            AppFlags.historyEnabled = true;
            AppFlags.adsEnabled = false;
            AppFlags.privateModeEnabled = false;
            activity.adState = 1;
        } else if (activity.premiumActive) {
            AppFlags.privateModeEnabled = true;
            AppFlags.adsEnabled = false;
            AppFlags.historyEnabled = false;
            activity.adState = 1;
        } else {
            AppFlags.adsEnabled = false;
            AppFlags.historyEnabled = false;
            AppFlags.privateModeEnabled = false;
            activity.adState = 1;
        }
        // File.delete removes only an empty directory, and deleteOnExit schedules the same attempt
        // for JVM shutdown, so a non-empty cache directory stays in place.
        System.gc();
        queryTask.billingListener.activity.getApplicationContext().getCacheDir().deleteOnExit();
        queryTask.billingListener.activity.getApplicationContext().getCacheDir().delete();
    }
}
