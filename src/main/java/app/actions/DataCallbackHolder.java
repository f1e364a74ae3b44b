/*
 * Implements DownloadAdapter.DownloadListener2 and declares nothing besides a constructor that
 * keeps the activity reference.
 */
package app.actions;

import app.lists.DownloadAdapter;

import com.pritetix.browser.BrowserActivity;

public final class DataCallbackHolder implements DownloadAdapter.DownloadListener2 {
    public final BrowserActivity host;

    public DataCallbackHolder(BrowserActivity host) {
        this.host = host;
    }
}
