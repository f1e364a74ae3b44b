/*
 * Handles the delete and open actions from bookmark rows that ShowBooksClickListener sets up, and
 * reaches all state through that listener's activity. Deleting removes the entry from the
 * activity's bookmarks list and from the adapter, switches the empty-state text, and saves the
 * whole remaining list again. Opening reads the URL from the row on screen, swaps the bookmarks
 * panel for the web view, starts the load and then applies WebView settings.
 */
package com.pritetix.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import java.util.Objects;

import app.data.Preferences;
import app.lists.BookmarkAdapter;

import util.WebSettingsHelper;

public final class BookAdapterListener implements BookmarkAdapter.BookmarkActionListener {

    /**
     * Link back to the click listener that built the adapter; RetryClickListener also reaches the
     * activity through this field.
     */
    public final ShowBooksClickListener showBooksListener;

    public BookAdapterListener(ShowBooksClickListener showBooksListener) {
        this.showBooksListener = showBooksListener;
    }

    @Override
    public void onDelete(int position) {
        BrowserActivity activity = showBooksListener.activity;
        // Removes the object found at position, then drops the same index from the adapter so the
        // list and the rows stay aligned; a position out of range throws here before anything
        // changes.
        activity.bookmarks.remove(activity.bookmarks.get(position));
        activity.bookmarkAdapter.removeItem(position);
        // Same empty or non-empty switch as ShowBooksClickListener.onClick, so a delete that
        // empties the list leaves the panel looking as it would on a fresh open.
        if (activity.bookmarks.isEmpty()) {
            activity.emptyText.setVisibility(View.VISIBLE);
            activity.loadTopAd();
        } else {
            activity.emptyText.setVisibility(View.INVISIBLE);
            activity.bookmarksAdLayout.setVisibility(View.INVISIBLE);
        }
        // Uses the same preferences file and key as ShowBooksClickListener, so each delete is
        // written out at once.
        SharedPreferences.Editor preferencesEditor2 = activity.getSharedPreferences("xxkeywbook", Context.MODE_PRIVATE).edit();
        Preferences.saveList(activity.gson, activity.bookmarks, preferencesEditor2, "bbkeyswbook");
    }
    @Override
    public void onOpen(int position) {
        // Same static flag that both web clients set to 1 when a page finishes.
        BrowserActivity.pageLoadedFlag = 1;
        BrowserActivity activity = showBooksListener.activity;
        // Throws NullPointerException when no row is returned for position. The URL comes from the
        // row's displayed text, not from bookmarks.
        final String url = ((TextView) Objects.requireNonNull(activity.bookmarkList.findViewHolderForAdapterPosition(position)).itemView.findViewById(R.id.t2)).getText().toString();
        activity.contentLayout.setVisibility(View.INVISIBLE);
        activity.bottomOverlay.setVisibility(View.VISIBLE);
        activity.toolbarLeft.setVisibility(View.VISIBLE);
        activity.webView.setVisibility(View.VISIBLE);
        activity.webLayout.setVisibility(View.INVISIBLE);
        activity.webView.loadUrl(url);
        // configure returns the settings object that is used below for plugin state and cache
        // mode; the other settings go through getSettings() directly.
        WebSettings webSettings2 = WebSettingsHelper.configure(activity.webView, true, true);
        // Mode 1 turns multiple-window support off and mode 0 turns it on, with JavaScript window
        // opening enabled in both; any other value leaves both settings unchanged.
        if (BrowserActivity.multiWindowMode == 1) {
            activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            activity.webView.getSettings().setSupportMultipleWindows(false);
        } else if (BrowserActivity.multiWindowMode == 0) {
            activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            activity.webView.getSettings().setSupportMultipleWindows(true);
        }
        activity.webView.getSettings().setDomStorageEnabled(true);
        activity.webView.getSettings().setUseWideViewPort(true);
        activity.webView.getSettings().setLoadWithOverviewMode(true);
        activity.webView.getSettings().setSaveFormData(true);
        activity.webView.getSettings().setBuiltInZoomControls(true);
        activity.webView.getSettings().setDisplayZoomControls(false);
        webSettings2.setPluginState(WebSettings.PluginState.ON);

        activity.progressBar.setVisibility(View.VISIBLE);
        webSettings2.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A later tap on the URL text goes to BrowserActivity.showSearchMode through
        // RetryClickListener.
        activity.urlText.setOnClickListener(new RetryClickListener(this));
        activity.setErrorClient();
    }
}
