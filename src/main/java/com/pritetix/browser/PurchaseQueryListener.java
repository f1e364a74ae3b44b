/*
 * Turns the purchases returned by the subscription query into the three boolean flags on
 * BrowserActivity that AdsRefreshTask reads. For each purchase, a text test on p.a() picks one
 * flag. When p.d() is true that flag is set to true; otherwise the matching
 * BrowserActivity.handle…Purchase method receives the purchase instead.
 */
package com.pritetix.browser;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseQueryListener implements m2.k_2 {
    public final BillingQueryTask queryTask;

    public PurchaseQueryListener(BillingQueryTask queryTask) {
        this.queryTask = queryTask;
    }

    // Receives the queried purchases
    @Override
    public final void a(List purchases) {
        // Purchases are handled in list order and each one can set a different flag;
        // AdsRefreshTask decides which flag wins. An empty list sets nothing.
        for (Object obj : purchases) {
            Purchase p = (Purchase) obj;
            // 11pb is tested before 1pb because any value that contains 11pb also contains 1pb;
            // swapping the tests would route 11pb purchases to billingConnected.
            if (p.a().contains("11pb")) {
                if (p.d()) {
                    queryTask.billingListener.activity.adsShown = true;
                } else if (!p.d()) {
                    BrowserActivity.handleFirstPurchase(queryTask.billingListener.activity, p);
                } else {
                    queryTask.billingListener.activity.adsShown = false;
                }
            } else {

                if (p.a().contains("1pb")) {
                    if (p.d()) {
                        queryTask.billingListener.activity.billingConnected = true;
                    } else if (!p.d()) {
                        BrowserActivity.handleSecondPurchase(queryTask.billingListener.activity, p);
                    } else {

                        queryTask.billingListener.activity.billingConnected = false;
                    }
                } else {
                    if (p.a().contains("2pb")) {
                        if (p.d()) {
                            queryTask.billingListener.activity.premiumActive = true;
                        } else if (!p.d()) {
                            BrowserActivity.handleThirdPurchase(queryTask.billingListener.activity, p);
                        } else {
                            queryTask.billingListener.activity.premiumActive = false;
                        }
                    }
                }
            }
        }
    }
}
