/*
 * On each call to a(...), gives activity.adBlockerAd a newly built q3.a_2 through setStyles and
 * then the received ad through setNativeAd, so no styles object is shared between two ads.
 */
package app.actions;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.t10;
import com.pritetix.browser.BrowserActivity;

public final class AdBlockerAdLoadedListener implements NativeAd.c_2 {

    public final BrowserActivity activity;

    public AdBlockerAdLoadedListener(BrowserActivity act) {
        activity = act;
    }

    @Override
    public final void a(t10 ad) {
        q3.a_2 styles = new q3.a_2();
        BrowserActivity act = activity;
        act.adBlockerAd.setStyles(styles);
        act.adBlockerAd.setNativeAd(ad);
    }
}
