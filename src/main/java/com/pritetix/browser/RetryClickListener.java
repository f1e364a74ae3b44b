package com.pritetix.browser;

import android.view.View;

/**
 * Attached to urlText after a bookmark opens; a tap switches the activity to search mode.
 */
public final class RetryClickListener implements View.OnClickListener {

    public final BookAdapterListener activity0;

    public RetryClickListener(BookAdapterListener activity0) {
        this.activity0 = activity0;
    }

    @Override
    public void onClick(View v) {
        BrowserActivity.showSearchMode(activity0.activity0.activity);
    }
}
