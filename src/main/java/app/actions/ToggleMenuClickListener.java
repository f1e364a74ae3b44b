/*
 * Click listener that hides menuOverlay on every path and then reveals one view. The view is
 * resultsScrollView when webView is visible and webLayout in every other case.
 */
package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

public final class ToggleMenuClickListener implements View.OnClickListener {
    public final BrowserActivity host;

    public ToggleMenuClickListener(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // The branches test webView, billLayout, bill2Layout and errorLayout in that order. The
        // last three and the fallback all do the same thing, so only webView's visibility changes
        // the outcome.
        if (host.webView.getVisibility() == View.VISIBLE) {
            host.menuOverlay.setVisibility(View.INVISIBLE);
            host.resultsScrollView.setVisibility(View.VISIBLE);
        } else if (host.billLayout.getVisibility() == View.VISIBLE) {
            host.menuOverlay.setVisibility(View.INVISIBLE);
            host.webLayout.setVisibility(View.VISIBLE);
        } else if (host.bill2Layout.getVisibility() == View.VISIBLE) {
            host.menuOverlay.setVisibility(View.INVISIBLE);
            host.webLayout.setVisibility(View.VISIBLE);
        } else if (host.errorLayout.getVisibility() == View.VISIBLE) {
            host.menuOverlay.setVisibility(View.INVISIBLE);
            host.webLayout.setVisibility(View.VISIBLE);
        } else {
            host.menuOverlay.setVisibility(View.INVISIBLE);
            host.webLayout.setVisibility(View.VISIBLE);
        }
    }
}
