/*
 * Handles a dialog button that empties the download queue. After setting the window bar colours,
 * it binds the recycle2down2 RecyclerView to a new DownloadAdapter over host.downloadQueue with a
 * vertical LinearLayoutManager. It then clears the queue, refreshes the adapter, toggles the
 * empty-downloads text, saves the queue as JSON and dismisses the dialog.
 */
package app.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.lists.DownloadAdapter;
import app.ui.WindowStyler;

import com.pritetix.browser.R;
import com.pritetix.browser.BrowserActivity;

public final class ShowBookmarksListener implements DialogInterface.OnClickListener {
    public final BrowserActivity host;

    public ShowBookmarksListener(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // White bars with the light-status-bar flag when f.j_2.j is 1; black bars otherwise.
        if (f.j_2.j == 1) {
            WindowStyler.applyNavigationBar(host, R.color.white, WindowStyler.applyFlags(host, R.color.white, host.getWindow(),
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        } else {
            WindowStyler.applyNavigationBar(host, R.color.black, WindowStyler.applyFlags(host, R.color.black, host.getWindow(),
                    0));
        }

        // Unlike the bookmark and history handlers, the RecyclerView is held only in a local
        // variable; only the adapter is stored on the host.
        RecyclerView downloadManager = (RecyclerView) host.findViewById(R.id.recycle2down2);
        downloadManager.setHasFixedSize(true);
        host.downloadAdapter = new DownloadAdapter(host.downloadQueue, host);
        // Read before clear(), so the cache size equals the queue length at click time.
        downloadManager.setItemViewCacheSize(host.downloadQueue.size());
        LinearLayoutManager llm = new LinearLayoutManager(host);
        downloadManager.setLayoutManager(llm);
        downloadManager.setAdapter(host.downloadAdapter);
        // Cleared after the adapter is attached, so the refresh() that follows sees the emptied
        // queue.
        host.downloadQueue.clear();
        host.downloadAdapter.refresh();
        // Only the empty-state text depends on this check; unlike the other clear handlers, no ad
        // is loaded or hidden.
        if (host.downloadQueue.isEmpty()) {
            host.emptyDownloadsText.setVisibility(View.VISIBLE);
        } else {
            host.emptyDownloadsText.setVisibility(View.INVISIBLE);
        }
        SharedPreferences sharedPreferences4 = host.getSharedPreferences("downxkeyw", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences4.edit();
        // The same serialized string is kept in lastSavedJson and written under
        // downxkeyw/downbkeysw.
        editor.putString("downbkeysw", host.lastSavedJson = host.gson.toJson(host.downloadQueue));
        // Asynchronous write; an empty queue is stored as [] under downxkeyw/downbkeysw.
        editor.apply();
        dialog.dismiss();
    }
}
