/*
 * Hides activity.pipPanel on tap, reaching the activity through the PanelHostWrapper it was built
 * with.
 */
package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

public final class ButtonHideClick implements View.OnClickListener {

    public final PanelHostWrapper host;

    public ButtonHideClick(PanelHostWrapper panelHostWrapper) {
        host = panelHostWrapper;
    }

    @Override
    public final void onClick(View v) {
        BrowserActivity act = host.activity;
        // Whichever of webView, billLayout, bill2Layout or errorLayout is visible, and also when
        // none is, the panel ends INVISIBLE, so it keeps its layout space rather than collapsing
        // as GONE would.
        if (act.webView.getVisibility() == View.VISIBLE) {
            act.pipPanel.setVisibility(View.INVISIBLE);
        } else if (act.billLayout.getVisibility() == View.VISIBLE) {
            act.pipPanel.setVisibility(View.INVISIBLE);
        } else if (act.bill2Layout.getVisibility() == View.VISIBLE) {
            act.pipPanel.setVisibility(View.INVISIBLE);
        } else if (act.errorLayout.getVisibility() == View.VISIBLE) {
            act.pipPanel.setVisibility(View.INVISIBLE);
        } else {
            act.pipPanel.setVisibility(View.INVISIBLE);
        }
    }
}
