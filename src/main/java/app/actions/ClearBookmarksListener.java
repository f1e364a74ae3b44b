/*
 * Handles the confirm button of the clear-bookmarks dialog. It sets the window bar colours, binds
 * the bookmark RecyclerView to a new BookmarkAdapter over host.bookmarks, clears that list and
 * refreshes the adapter. It then updates the empty state and its ad, and overwrites the saved
 * bookmark JSON with what the list holds after refresh().
 */
package app.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lists.BookmarkAdapter;
import app.ui.WindowStyler;
import app.util.RecyclerViewHelper;

import com.pritetix.browser.R;
import com.pritetix.browser.BrowserActivity;

public final class ClearBookmarksListener implements DialogInterface.OnClickListener {
    public final BrowserActivity host;

    public ClearBookmarksListener(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(final DialogInterface dialog, int which) {

        // White bars with the light-status-bar flag when f.j_2.j is 1, otherwise black bars with
        // no flags.
        if (f.j_2.j == 1) {
            WindowStyler.applyNavigationBar(host, R.color.white, WindowStyler.applyFlags(host, R.color.white, host.getWindow(),
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        } else {
            WindowStyler.applyNavigationBar(host, R.color.black, WindowStyler.applyFlags(host, R.color.black, host.getWindow(),
                    0));
        }
        // The view and adapter are stored on the host, so later code that uses host.bookmarkList
        // or host.bookmarkAdapter gets these new instances.
        host.bookmarkList = (RecyclerView) host.findViewById(R.id.recycle2down22);
        host.bookmarkAdapter = new BookmarkAdapter(host.bookmarks, host);
        RecyclerViewHelper.applyLayout(RecyclerView.VERTICAL, host.bookmarkList);
        // The cache size is read before clear(), so it is the bookmark count at click time.
        host.bookmarkList.setItemViewCacheSize(host.bookmarks.size());
        host.bookmarkList.setHasFixedSize(true);
        host.bookmarkList.setAdapter(host.bookmarkAdapter);
        // Cleared after the adapter is attached and before refresh(), so the refresh runs on the
        // emptied list.
        host.bookmarks.clear();
        host.bookmarkAdapter.refresh();
        // Checked after refresh(): an empty list shows the empty text and calls host.loadTopAd();
        // otherwise the text and bookmarksAdLayout are hidden.
        if (host.bookmarks.isEmpty()) {
            host.emptyBookmarksText.setVisibility(View.VISIBLE);
            host.loadTopAd();
        } else {
            host.emptyBookmarksText.setVisibility(View.INVISIBLE);
            host.bookmarksAdLayout.setVisibility(View.INVISIBLE);
        }
        // Gson serialises the list as it stands; an empty list is stored as [] under
        // xxkeywbook/bbkeyswbook, replacing the earlier value.
        SharedPreferences sharedPreferences4 = host.getSharedPreferences("xxkeywbook", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences4.edit();
        editor.putString("bbkeyswbook", host.gson.toJson(host.bookmarks));
        editor.apply();
        dialog.dismiss();
    }
}
