package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

/**
 * Hands every tap to the activity's downloadBar. The clicked view is ignored.
 */
public final class DownloadBarClick implements View.OnClickListener {

    public final BrowserActivity activity;

    public DownloadBarClick(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.downloadBar.b();
    }
}
