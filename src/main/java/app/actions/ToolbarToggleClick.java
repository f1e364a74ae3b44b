/*
 * Closes toolbarMenuPanel on tap and chooses what to show after it: resultsScrollView when webView
 * is VISIBLE, otherwise webLayout. The panel is made INVISIBLE, so it keeps its layout space.
 */
package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

public final class ToolbarToggleClick implements View.OnClickListener {

    public final BrowserActivity activity;

    public ToolbarToggleClick(BrowserActivity act) {
        activity = act;
    }

    @Override
    public final void onClick(View v) {
        // Only the webView check changes the outcome; billLayout, bill2Layout, errorLayout and the
        // final else all make webLayout VISIBLE, so with no page on screen webLayout is shown.
        if (activity.webView.getVisibility() == View.VISIBLE) {
            activity.toolbarMenuPanel.setVisibility(View.INVISIBLE);
            activity.resultsScrollView.setVisibility(View.VISIBLE);
        } else if (activity.billLayout.getVisibility() == View.VISIBLE) {
            activity.toolbarMenuPanel.setVisibility(View.INVISIBLE);
            activity.webLayout.setVisibility(View.VISIBLE);
        } else if (activity.bill2Layout.getVisibility() == View.VISIBLE) {
            activity.toolbarMenuPanel.setVisibility(View.INVISIBLE);
            activity.webLayout.setVisibility(View.VISIBLE);
        } else if (activity.errorLayout.getVisibility() == View.VISIBLE) {
            activity.toolbarMenuPanel.setVisibility(View.INVISIBLE);
            activity.webLayout.setVisibility(View.VISIBLE);
        } else {
            activity.toolbarMenuPanel.setVisibility(View.INVISIBLE);
            activity.webLayout.setVisibility(View.VISIBLE);
        }
    }
}
