/*
 * Ad listener for the fullscreen slot. b(...) hides fullscreenLayout; d() shows fullscreenAd and
 * fullscreenLayout and hides cancelText.
 */
package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

public final class BannerAdVisibilityListener extends f4.d_2 {
    public final BrowserActivity host;

    public BannerAdVisibilityListener(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public final void b(f4.j_2 loadAdError) {
        host.fullscreenLayout.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        host.fullscreenAd.setVisibility(View.VISIBLE);
        host.fullscreenLayout.setVisibility(View.VISIBLE);
        host.cancelText.setVisibility(View.GONE);
    }
}
