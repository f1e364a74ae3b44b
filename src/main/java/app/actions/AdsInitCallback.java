/*
 * Logs the two fields of any error under the mediation adapter's log tag. After that, it calls
 * MobileAds.a(host) when host.consentForm.a() is true.
 */
package app.actions;

import android.util.Log;

import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.MobileAds;
import com.pritetix.browser.BrowserActivity;

public final class AdsInitCallback implements g7.b_2.a_2 {
    public final BrowserActivity host;

    public AdsInitCallback(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public final void a(g7.g_2 error) {
        if (error != null) {
            Log.w(FacebookMediationAdapter.TAG, String.format("%s: %s", error.a, error.b));
        }
        // getAndSet(true) returns the flag's old value, so only the first callback that finds it
        // false makes the call.
        if (host.consentForm.a() && !host.adsInitialized.getAndSet(true)) {
            MobileAds.a(host);
        }
    }
}
