/*
 * Click listener that BookAdapterListener.onOpen puts on the URL text; a click calls
 * BrowserActivity.showSearchMode on the activity, reached through the bookmark listener and the
 * panel listener.
 */
package com.pritetix.browser;

import android.view.View;

public final class RetryClickListener implements View.OnClickListener {

    public final BookAdapterListener bookmarkListener;

    public RetryClickListener(BookAdapterListener bookmarkListener) {
        this.bookmarkListener = bookmarkListener;
    }

    @Override
    public void onClick(View v) {
        BrowserActivity.showSearchMode(bookmarkListener.showBooksListener.activity);
    }
}
