/*
 * Swaps the activity's ad views when its callbacks fire: d() shows cancelNativeAd and adLayout and
 * sets nativeAdPlaceholder to GONE, while b(...) sets adLayout to GONE.
 */
package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

public final class SheetStateListener extends f4.d_2 {

    public final BrowserActivity activity;

    public SheetStateListener(BrowserActivity act) {
        activity = act;
    }

    @Override
    public final void d() {
        activity.cancelNativeAd.setVisibility(View.VISIBLE);
        activity.adLayout.setVisibility(View.VISIBLE);
        activity.nativeAdPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public final void b(f4.j_2 loadAdError) {
        activity.adLayout.setVisibility(View.GONE);
    }
}
