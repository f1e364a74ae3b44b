/*
 * Swaps the activity's template ad views when its callbacks fire: d() shows nativeTemplateView and
 * adContainer and sets templateAdPlaceholder to GONE, while b(...) sets adContainer to GONE.
 */
package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

public final class TemplateAdListener extends f4.d_2 {

    public final BrowserActivity activity;

    public TemplateAdListener(BrowserActivity act) {
        activity = act;
    }

    @Override
    public final void d() {
        BrowserActivity act = activity;
        act.nativeTemplateView.setVisibility(View.VISIBLE);
        act.adContainer.setVisibility(View.VISIBLE);
        act.templateAdPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public final void b(f4.j_2 loadAdError) {
        activity.adContainer.setVisibility(View.GONE);
    }
}
