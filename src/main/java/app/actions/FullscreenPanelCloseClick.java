/*
 * Closes the fullscreen settings panel on tap by making activity.fullscreenPanel INVISIBLE,
 * reaching the activity through the PanelHostWrapper it was built with.
 */
package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

public final class FullscreenPanelCloseClick implements View.OnClickListener {

    public final PanelHostWrapper host;

    public FullscreenPanelCloseClick(PanelHostWrapper panelHostWrapper) {
        host = panelHostWrapper;
    }

    @Override
    public final void onClick(View v) {
        BrowserActivity act = host.activity;
        // Whichever of webView, billLayout, bill2Layout or errorLayout is visible, and also when
        // none is, every branch leaves the panel INVISIBLE, so it keeps its space in the layout
        // rather than collapsing as GONE would.
        if (act.webView.getVisibility() == View.VISIBLE) {
            act.fullscreenPanel.setVisibility(View.INVISIBLE);
        } else if (act.billLayout.getVisibility() == View.VISIBLE) {
            act.fullscreenPanel.setVisibility(View.INVISIBLE);
        } else if (act.bill2Layout.getVisibility() == View.VISIBLE) {
            act.fullscreenPanel.setVisibility(View.INVISIBLE);
        } else if (act.errorLayout.getVisibility() == View.VISIBLE) {
            act.fullscreenPanel.setVisibility(View.INVISIBLE);
        } else {
            act.fullscreenPanel.setVisibility(View.INVISIBLE);
        }
    }
}
