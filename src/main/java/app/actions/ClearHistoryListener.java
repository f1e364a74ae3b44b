/*
 * Handles the confirm button of the clear-history dialog. It sets the window bar colours, attaches
 * a new HistoryAdapter2 over host.historyList to the recycle2down222 RecyclerView, empties the
 * list and refreshes the adapter. It then switches between the empty-state text with a banner ad
 * and hidden views, and saves the list's JSON before dismissing.
 */
package app.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lists.HistoryAdapter2;
import app.ui.WindowStyler;
import app.util.RecyclerViewHelper;

import com.pritetix.browser.R;
import com.pritetix.browser.BrowserActivity;

public final class ClearHistoryListener implements DialogInterface.OnClickListener {
    public final BrowserActivity host;

    public ClearHistoryListener(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // f.j_2.j equal to 1 selects white bars and the light status bar flag; any other value
        // selects black bars.
        if (f.j_2.j == 1) {
            WindowStyler.applyNavigationBar(host, R.color.white, WindowStyler.applyFlags(host, R.color.white, host.getWindow(),
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        } else {
            WindowStyler.applyNavigationBar(host, R.color.black, WindowStyler.applyFlags(host, R.color.black, host.getWindow(),
                    0));
        }
        // Stored in host.filterRecycler and host.historyAdapter2, replacing whatever those fields
        // held before.
        host.filterRecycler = (RecyclerView) host.findViewById(R.id.recycle2down222);
        host.historyAdapter2 = new HistoryAdapter2(host.historyList, host);
        RecyclerViewHelper.applyLayout(RecyclerView.VERTICAL, host.filterRecycler);
        // Uses the history size from before clear(), that is, the entry count when the dialog was
        // confirmed.
        host.filterRecycler.setItemViewCacheSize(host.historyList.size());
        host.filterRecycler.setHasFixedSize(true);
        host.filterRecycler.setAdapter(host.historyAdapter2);
        // The list is cleared between attaching the adapter and calling refresh(), so refresh()
        // sees it empty.
        host.historyList.clear();
        host.historyAdapter2.refresh();
        // An empty list after refresh() shows statusText and calls host.loadBannerAd(); otherwise
        // statusText and bannerAdContainer are hidden.
        if (host.historyList.isEmpty()) {
            host.statusText.setVisibility(View.VISIBLE);
            host.loadBannerAd();
        } else {
            host.statusText.setVisibility(View.INVISIBLE);
            host.bannerAdContainer.setVisibility(View.INVISIBLE);
        }
        // Overwrites xxkeywhist/bbkeyswhist with Gson's JSON of the current list, which is [] when
        // it is empty.
        SharedPreferences sharedPreferences4 = host.getSharedPreferences("xxkeywhist", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences4.edit();
        editor.putString("bbkeyswhist", host.gson.toJson(host.historyList));
        editor.apply();
        dialog.dismiss();
    }
}
