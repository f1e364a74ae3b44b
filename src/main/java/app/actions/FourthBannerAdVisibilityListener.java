/*
 * Ad listener for the about-screen slot. b(...) hides aboutLayout; d() shows licenseNativeAd and
 * aboutLayout and hides licenseAdPlaceholder.
 */
package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

public final class FourthBannerAdVisibilityListener extends f4.d_2 {
    public final BrowserActivity host;

    public FourthBannerAdVisibilityListener(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public final void b(f4.j_2 loadAdError) {
        host.aboutLayout.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        // When requestCodeOne is 2, d() leaves every view as it is.
        if (host.requestCodeOne != 2) {
            host.licenseNativeAd.setVisibility(View.VISIBLE);
            host.aboutLayout.setVisibility(View.VISIBLE);
            host.licenseAdPlaceholder.setVisibility(View.GONE);
        }
    }
}
