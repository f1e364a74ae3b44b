/*
 * Click listener that closes the bottom list panel. It hides the fade overlay and the panel, shows
 * the bottom bar and plays a slide on the panel. Then it sets the window bar colours from f.j_2.j
 * and records the new state in host.animationState.
 */
package app.actions;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.pritetix.browser.R;
import com.pritetix.browser.BrowserActivity;

import app.ui.WindowStyler;

public final class ShowAnimatedBannerListener implements View.OnClickListener {
    public final BrowserActivity host;

    public ShowAnimatedBannerListener(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.fadeLayout.setVisibility(View.INVISIBLE);
        host.bottomBar.setVisibility(View.VISIBLE);
        host.bottomListLayout.setVisibility(View.INVISIBLE);
        // From Y 0 to Y 900 in pixels, so the panel moves 900 px down over 300 ms.
        Animation slideTop = new TranslateAnimation(0.0f, 0.0f, 0.0f, 900.0f);
        slideTop.setDuration(300);
        host.bottomListLayout.startAnimation(slideTop);
        // 1 gives white bars with the light-status-bar flag; any other value gives black bars.
        if (f.j_2.j == 1) {
            WindowStyler.applyNavigationBar(host, R.color.white, WindowStyler.applyFlags(host, R.color.white, host.getWindow(),
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        } else {
            WindowStyler.applyNavigationBar(host, R.color.black, WindowStyler.applyFlags(host, R.color.black, host.getWindow(),
                    0));
        }
        // Assigned after every view change above, so any code that reads animationState sees 1
        // only once the panel has been closed.
        host.animationState = 1;
    }
}
