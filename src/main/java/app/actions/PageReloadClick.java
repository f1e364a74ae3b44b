/*
 * Reloads the current page on tap: webView is made VISIBLE and webLayout INVISIBLE,
 * webView.reload() runs, then errorLayout is hidden and captureLayout shown.
 */
package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

public final class PageReloadClick implements View.OnClickListener {

    public final BrowserActivity activity;

    public PageReloadClick(BrowserActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        BrowserActivity act = activity;
        // The WebView is shown before reload() so the reloading page replaces webLayout on screen.
        act.webView.setVisibility(View.VISIBLE);
        act.webLayout.setVisibility(View.INVISIBLE);
        act.webView.reload();
        act.overridePendingTransition(0, 0);
        act.errorLayout.setVisibility(View.INVISIBLE);
        act.captureLayout.setVisibility(View.VISIBLE);
    }
}
