/*
 * Each tap calls BrowserActivity.showSearchMode with the stored activity, and the view that was
 * clicked is not used.
 */
package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

public final class DownloadClick implements View.OnClickListener {

    public final BrowserActivity activity;

    public DownloadClick(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BrowserActivity.showSearchMode(activity);
    }
}
