/*
 * Ad listener for the picture-in-picture slot. b(...) hides pipLayout; d() shows feedbackNativeAd
 * and pipLayout and hides feedbackAdPlaceholder.
 */
package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

public final class ThirdBannerAdVisibilityListener extends f4.d_2 {
    public final BrowserActivity host;

    public ThirdBannerAdVisibilityListener(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public final void b(f4.j_2 loadAdError) {
        host.pipLayout.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        host.feedbackNativeAd.setVisibility(View.VISIBLE);
        host.pipLayout.setVisibility(View.VISIBLE);
        host.feedbackAdPlaceholder.setVisibility(View.GONE);
    }
}
