/*
 * Click handler that returns BrowserActivity to search mode through showSearchMode;
 * HistoryItemListener attaches it to urlText after a history entry is opened.
 */
package com.pritetix.browser;

import android.view.View;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryItemListener itemListener;

    public HistoryItemClickListener(HistoryItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public final void onClick(View view) {
        BrowserActivity.showSearchMode(itemListener.chromeClient.activity);
    }
}
