/*
 * Receives a t10 object in a(...), applies a newly created q3.a_2 styles object to
 * host.lockNativeAd, and then sets the object on it, styles first.
 */
package app.actions;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.t10;
import com.pritetix.browser.BrowserActivity;

public final class LockNativeAdLoadedListener implements NativeAd.c_2 {
    public final BrowserActivity host;

    public LockNativeAdLoadedListener(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public final void a(t10 unifiedNativeAd) {
        q3.a_2 styles = new q3.a_2();
        host.lockNativeAd.setStyles(styles);
        host.lockNativeAd.setNativeAd(unifiedNativeAd);
    }
}
