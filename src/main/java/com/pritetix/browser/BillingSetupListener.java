/*
 * Receives billing setup callbacks for BrowserActivity and, on result code 0, starts a
 * BillingQueryTask on a new single-thread executor.
 */
package com.pritetix.browser;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BillingSetupListener implements m2.e_2 {
    public final BrowserActivity activity;

    public BillingSetupListener(BrowserActivity activity) {
        this.activity = activity;
    }

    // Billing setup finished; a response code of 0 means success
    @Override
    public final void a(com.android.billingclient.api.a_2 billingResult) {
        // A nonzero code starts no query, so no AdsRefreshTask runs and the flags keep their
        // earlier values.
        if (billingResult.a == 0) {
            Executor executor = Executors.newSingleThreadExecutor();
            executor.execute(new BillingQueryTask(this));
        }
    }

    // Billing service disconnected
    @Override
    public final void b() {
    }
}
