/*
 * Removes a tapped download from the activity's queue, updates the list and its empty-state view,
 * then saves what remains. The activity is reached through the adapter's listener cast to
 * DataCallbackHolder, and the holder's adapter position indexes browser.downloadQueue directly.
 */
package app.lists;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.pritetix.browser.BrowserActivity;
import com.pritetix.pb22.mod.DownloadItem;

import app.actions.DataCallbackHolder;

import java.util.ArrayList;

public final class DownloadRemoveClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final DownloadAdapter.DownloadHolder holder;

    public DownloadRemoveClickListener(DownloadAdapter adapter, DownloadAdapter.DownloadHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // A row that is being removed has no position (-1), so its taps are dropped.
        if (position == -1) {
            return;
        }
        BrowserActivity browser = ((DataCallbackHolder) adapter.listener).host;
        ArrayList<DownloadItem> arrayList = browser.downloadQueue;
        DownloadItem downloadItem = arrayList.get(position);
        // Removal is by object, using the entry just read at that position.
        arrayList.remove(downloadItem);
        // The activity's download adapter is notified at the same index, so the row animates out
        // and later rows shift up one.
        browser.downloadAdapter.notifyItemRemoved(position);
        if (browser.downloadQueue.isEmpty()) {
            // INVISIBLE on the non-empty path keeps the empty view's layout space while hiding it.
            browser.emptyDownloadsView.setVisibility(View.VISIBLE);
        } else {
            browser.emptyDownloadsView.setVisibility(View.INVISIBLE);
        }

        // Only the JSON copy under "downbkeysw" is rewritten here, and lastSavedJson is set to the
        // same string.
        SharedPreferences sharedPreferences = browser.getSharedPreferences("downxkeyw", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();

        String json = browser.gson.toJson(browser.downloadQueue);
        browser.lastSavedJson = json;
        edit.putString("downbkeysw", json);
        edit.apply();
    }
}
