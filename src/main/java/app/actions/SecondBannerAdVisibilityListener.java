/*
 * Ad listener for the lock-screen slot. b(...) hides extraAdContainer; d() shows lockNativeAd and
 * extraAdContainer and hides hintView.
 */
package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

public final class SecondBannerAdVisibilityListener extends f4.d_2 {
    public final BrowserActivity host;

    public SecondBannerAdVisibilityListener(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public final void b(f4.j_2 adError) {
        host.extraAdContainer.setVisibility(View.GONE);
    }

    @Override
    public final void d() {
        host.lockNativeAd.setVisibility(View.VISIBLE);
        host.extraAdContainer.setVisibility(View.VISIBLE);
        host.hintView.setVisibility(View.GONE);
    }
}
