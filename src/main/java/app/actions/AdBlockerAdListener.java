/*
 * Switches the ad-blocker panel's views when its callbacks fire: d() shows adBlockerAd and
 * adBlockerAdLayout and removes adBlockerTextLabel from the layout with GONE, while b(...)
 * collapses adBlockerAdLayout with GONE.
 */
package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

public final class AdBlockerAdListener extends f4.d_2 {

    public final BrowserActivity activity;

    public AdBlockerAdListener(BrowserActivity act) {
        activity = act;
    }

    @Override
    public final void d() {
        BrowserActivity act = activity;
        act.adBlockerAd.setVisibility(View.VISIBLE);
        act.adBlockerAdLayout.setVisibility(View.VISIBLE);
        act.adBlockerTextLabel.setVisibility(View.GONE);
    }

    @Override
    public final void b(f4.j_2 loadAdError) {
        activity.adBlockerAdLayout.setVisibility(View.GONE);
    }
}
