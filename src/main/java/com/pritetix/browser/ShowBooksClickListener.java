/*
 * Opens the bookmarks panel. A click first sets up the four banner views, then shows the content
 * layout and bottom bar while hiding the overlay, toolbar and other bottom layouts, and styles the
 * status and navigation bars. It then binds a new BookmarkAdapter over the activity's bookmarks
 * list, attaches a BookAdapterListener that keeps a reference back to this object, switches the
 * empty-state text and saves the list. The list, adapter and ad view fields it assigns on the
 * activity are the ones BookAdapterListener reads later.
 */
package com.pritetix.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.AppFlags;
import ads.BannerRequest;
import app.ads.BannerSlot;
import app.data.Preferences;
import app.lists.BookmarkAdapter;
import app.ui.WindowStyler;
import app.util.RecyclerViewHelper;

public final class ShowBooksClickListener implements View.OnClickListener {

    /**
     * Activity whose views and fields onClick sets; BookAdapterListener reads it through this
     * field.
     */
    public final BrowserActivity activity;

    public ShowBooksClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the flag is set, the four banner views are looked up and hidden. Otherwise each one
        // gets a BannerRequest built from BannerSlot.show with VISIBLE, and that request is passed
        // to its a method.
        if (AppFlags.adsEnabled) {

            activity.radioAdView = activity.findViewById(R.id.adViewsbook);
            activity.radioAdView.setVisibility(View.GONE);
            activity.formatAdView = activity.findViewById(R.id.adViewsbook2);
            activity.formatAdView.setVisibility(View.GONE);
            activity.speedAdView = activity.findViewById(R.id.adViewsbook3);
            activity.speedAdView.setVisibility(View.GONE);
            activity.sizeAdView = activity.findViewById(R.id.adViewsbook4);
            activity.sizeAdView.setVisibility(View.GONE);

        } else {
            activity.radioAdView = activity.findViewById(R.id.adViewsbook);
            BannerRequest adRequest = new BannerRequest(BannerSlot.show(activity.radioAdView, View.VISIBLE));
            activity.radioAdView.a(adRequest);
            activity.formatAdView = activity.findViewById(R.id.adViewsbook2);
            BannerRequest adRequest2 = new BannerRequest(BannerSlot.show(activity.formatAdView, View.VISIBLE));
            activity.formatAdView.a(adRequest2);
            activity.speedAdView = activity.findViewById(R.id.adViewsbook3);
            BannerRequest adRequest3 = new BannerRequest(BannerSlot.show(activity.speedAdView, View.VISIBLE));
            activity.speedAdView.a(adRequest3);
            activity.sizeAdView = activity.findViewById(R.id.adViewsbook4);
            BannerRequest adRequest4 = new BannerRequest(BannerSlot.show(activity.sizeAdView, View.VISIBLE));
            activity.sizeAdView.a(adRequest4);

        }

        // Panel layout: the content and bottom bar become visible, and the overlay, left toolbar,
        // fade layout and bottom list are hidden.
        activity.contentLayout.setVisibility(View.VISIBLE);
        activity.bottomOverlay.setVisibility(View.INVISIBLE);
        activity.toolbarLeft.setVisibility(View.INVISIBLE);
        activity.fadeLayout.setVisibility(View.INVISIBLE);
        activity.bottomListLayout.setVisibility(View.INVISIBLE);
        activity.bottomBar.setVisibility(View.VISIBLE);

        // White bar with dark icons, or black bar with default icons
        if (f.j_2.j == 1) {
            WindowStyler.applyNavigationBar(activity, R.color.white, WindowStyler.applyFlags(activity, R.color.white, activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        } else {
            WindowStyler.applyNavigationBar(activity, R.color.black, WindowStyler.applyFlags(activity, R.color.black, activity.getWindow(), 0));
        }
        activity.bookmarkList = activity.findViewById(R.id.recycle2down22);
        // The adapter is rebuilt on each click over the same bookmarks list that onDelete edits.
        activity.bookmarkAdapter = new BookmarkAdapter(activity.bookmarks, activity);
        // Lays the list out vertically before the adapter is attached.
        RecyclerViewHelper.applyLayout(RecyclerView.VERTICAL, activity.bookmarkList);
        // The cache size equals the bookmark count at this moment, for example 12 bookmarks give
        // 12 cached row views and an empty list gives 0.
        activity.bookmarkList.setItemViewCacheSize(activity.bookmarks.size());
        activity.bookmarkList.setHasFixedSize(true);
        activity.bookmarkList.setAdapter(activity.bookmarkAdapter);
        // Records panel state 2 in a static field of the activity class once the adapter is
        // attached.
        BrowserActivity.bookmarksPanelState = 2;
        // Row delete and open actions reach onDelete and onOpen through this listener, which is
        // set after setAdapter.
        activity.bookmarkAdapter.listener = new BookAdapterListener(this);
        if (activity.bookmarks.isEmpty()) {
            activity.emptyText.setVisibility(View.VISIBLE);
            activity.loadTopAd();
        } else {
            activity.emptyText.setVisibility(View.INVISIBLE);
            activity.bookmarksAdLayout.setVisibility(View.INVISIBLE);
        }
        // Saves the list on every open, even when nothing changed, under the same file and key as
        // onDelete.
        SharedPreferences.Editor preferencesEditor2 = activity.getSharedPreferences("xxkeywbook", Context.MODE_PRIVATE).edit();
        Preferences.saveList(activity.gson, activity.bookmarks, preferencesEditor2, "bbkeyswbook");
    }
}
