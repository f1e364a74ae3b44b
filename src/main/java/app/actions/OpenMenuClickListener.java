/*
 * Click listener that passes its activity to the static BrowserActivity.showSearchMode; the
 * clicked view is ignored.
 */
package app.actions;

import android.view.View;

import com.pritetix.browser.BrowserActivity;

public final class OpenMenuClickListener implements View.OnClickListener {
    public final BrowserActivity host;

    public OpenMenuClickListener(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        BrowserActivity.showSearchMode(host);
    }
}
