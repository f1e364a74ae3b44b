/*
 * Handles deletions and taps on rows of the history list that BrowserChromeClient builds. A delete
 * removes the entry at the row's position, updates the adapter and the empty-state views, and
 * saves the list under the same preferences names BrowserChromeClient uses. A tap reads the URL
 * from the row's text view and sets pageLoadedFlag to 1, so the next received icon records the
 * page again. It then switches the activity from the history view to the web view and loads the
 * URL with the engine branch's WebView settings, which are the same in all four branches.
 */
package com.pritetix.browser;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.Preferences;
import app.lists.HistoryAdapter2;

import java.util.Objects;

import util.WebSettingsHelper;

public final class HistoryItemListener implements HistoryAdapter2.HistoryActionListener {
    public final BrowserChromeClient chromeClient;

    public HistoryItemListener(BrowserChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public final void onDelete(final int i) {
        BrowserActivity activity = chromeClient.activity;
        // get followed by remove(Object) removes the first element equal to the one at i; an index
        // outside the list throws IndexOutOfBoundsException from get.
        activity.historyList.remove(activity.historyList.get(i));
        activity = chromeClient.activity;
        // Only position i is reported as removed, so the adapter updates that row and keeps the
        // others bound.
        activity.historyAdapter2.notifyItemRemoved(i);
        // An empty list shows statusText and loads the banner ad; otherwise both the status text
        // and the banner container are hidden.
        if (activity.historyList.isEmpty()) {
            activity.statusText.setVisibility(View.VISIBLE);
            activity.loadBannerAd();
        } else {
            activity.statusText.setVisibility(View.INVISIBLE);
            activity.bannerAdContainer.setVisibility(View.INVISIBLE);
        }

        SharedPreferences prefs = activity.getSharedPreferences("xxkeywhist", Context.MODE_PRIVATE);
        SharedPreferences.Editor historyEditor = prefs.edit();
        // The list is saved after each delete, so the stored copy matches historyList at once.
        Preferences.saveList(activity.gson, activity.historyList, historyEditor, "bbkeyswhist");
    }

    @SuppressLint("ResourceType")
    @Override
    public final void onItemClick(final int i) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
        // requireNonNull then throws NullPointerException right here.
        RecyclerView.ViewHolder viewHolder = chromeClient.activity.filterRecycler.findViewHolderForAdapterPosition(i);
        Objects.requireNonNull(viewHolder);

        // The URL comes from the row's t3 text rather than from historyList, so it is whatever
        // that row currently displays.
        String url = ((TextView) viewHolder.itemView.findViewById(R.id.t3))
                .getText().toString();

        // Flag 1 makes BrowserChromeClient.onReceivedIcon add this page as the newest entry.
        // Example: tapping the third row loads its URL, its icon arrives, a new entry goes in at
        // index 0 and the flag becomes 2.
        BrowserActivity.pageLoadedFlag = 1;
        BrowserActivity activity = chromeClient.activity;
        activity.historyLayout.setVisibility(View.INVISIBLE);
        activity.bottomOverlay.setVisibility(View.VISIBLE);
        activity.toolbarLeft.setVisibility(View.VISIBLE);
        activity.webView.setVisibility(View.VISIBLE);
        activity.webLayout.setVisibility(View.INVISIBLE);
        activity.titleText.setVisibility(View.VISIBLE);
        // Engines 0 to 3 run identical steps; any other value loads nothing, although the history
        // view is already hidden above and the listeners at the end are still set.
        int engine = BrowserActivity.searchEngine;
        if (engine == 0) {
            activity.webView.setVisibility(View.VISIBLE);

            // contains("") is true for every string, so URLUtil.isValidUrl alone decides; with an
            // invalid URL the web view is shown but nothing is loaded.
            if (url.contains("") && URLUtil.isValidUrl(url)) {

                activity.webView.loadUrl(url);
                // The WebSettings returned by configure take the plugin and cache settings below,
                // while the other settings go through webView.getSettings().
                final WebSettings webSettings = WebSettingsHelper.configure(activity.webView, true, true);

                // Mode 1 turns multiple-window support off and mode 0 turns it on; script may open
                // windows automatically in both, and other values leave both settings unchanged.
                if (BrowserActivity.multiWindowMode == 1) {
                    activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    activity.webView.getSettings().setSupportMultipleWindows(false);
                } else {
                    if (BrowserActivity.multiWindowMode == 0) {
                        activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        activity.webView.getSettings().setSupportMultipleWindows(true);
                    }
                }

                activity.webView.getSettings().setDomStorageEnabled(true);

                activity.webView.getSettings().setUseWideViewPort(true);
                activity.webView.getSettings().setLoadWithOverviewMode(true);

                activity.webView.getSettings().setSaveFormData(true);

                activity.webView.getSettings().setBuiltInZoomControls(true);
                activity.webView.getSettings().setDisplayZoomControls(false);
                webSettings.setPluginState(WebSettings.PluginState.ON);
                activity.progressBar.setVisibility(View.VISIBLE);

                // LOAD_NO_CACHE makes the WebView fetch from the network instead of its cache.
                webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

                // Switches the toolbar into page mode: search view hidden, page icon shown in
                // place of the start icon, back icon and hint text fully opaque.
                activity.searchView.clearFocus();
                activity.searchView.setVisibility(View.INVISIBLE);
                activity.webLayout.setVisibility(View.INVISIBLE);
                activity.toolbarLeft.setVisibility(View.VISIBLE);
                activity.bottomOverlay.setVisibility(View.VISIBLE);
                activity.progressBar.setVisibility(View.VISIBLE);
                activity.progressLayout.setVisibility(View.VISIBLE);
                activity.startIcon.setVisibility(View.INVISIBLE);
                activity.pageIcon.setVisibility(View.VISIBLE);
                activity.backIcon2.setAlpha(1.0f);
                activity.hintText2.setAlpha(1.0f);
                activity.titleText.setVisibility(View.VISIBLE);
                activity.captureLayout.setVisibility(View.VISIBLE);
                activity.setPageClient();
            }
        } else {


            // Same steps as the engine 0 branch.
            if (engine == 1) {
                activity.webView.setVisibility(View.VISIBLE);

                if (url.contains("") && URLUtil.isValidUrl(url)) {

                    activity.webView.loadUrl(url);
                    final WebSettings webSettings = WebSettingsHelper.configure(activity.webView, true, true);

                    if (BrowserActivity.multiWindowMode == 1) {
                        activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                        activity.webView.getSettings().setSupportMultipleWindows(false);
                    } else {
                        if (BrowserActivity.multiWindowMode == 0) {
                            activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            activity.webView.getSettings().setSupportMultipleWindows(true);
                        }
                    }

                    activity.webView.getSettings().setDomStorageEnabled(true);

                    activity.webView.getSettings().setUseWideViewPort(true);
                    activity.webView.getSettings().setLoadWithOverviewMode(true);

                    activity.webView.getSettings().setSaveFormData(true);

                    activity.webView.getSettings().setBuiltInZoomControls(true);
                    activity.webView.getSettings().setDisplayZoomControls(false);
                    webSettings.setPluginState(WebSettings.PluginState.ON);
                    activity.progressBar.setVisibility(View.VISIBLE);

                    webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

                    activity.searchView.clearFocus();
                    activity.searchView.setVisibility(View.INVISIBLE);
                    activity.webLayout.setVisibility(View.INVISIBLE);
                    activity.toolbarLeft.setVisibility(View.VISIBLE);
                    activity.bottomOverlay.setVisibility(View.VISIBLE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                    activity.progressLayout.setVisibility(View.VISIBLE);
                    activity.startIcon.setVisibility(View.INVISIBLE);
                    activity.pageIcon.setVisibility(View.VISIBLE);
                    activity.backIcon2.setAlpha(1.0f);
                    activity.hintText2.setAlpha(1.0f);
                    activity.titleText.setVisibility(View.VISIBLE);
                    activity.captureLayout.setVisibility(View.VISIBLE);
                    activity.setPageClient();
                }
            } else {


                // Same steps as the engine 0 branch.
                if (engine == 2) {
                    activity.webView.setVisibility(View.VISIBLE);

                    if (url.contains("") && URLUtil.isValidUrl(url)) {

                        activity.webView.loadUrl(url);
                        final WebSettings webSettings = WebSettingsHelper.configure(activity.webView, true, true);

                        if (BrowserActivity.multiWindowMode == 1) {
                            activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                            activity.webView.getSettings().setSupportMultipleWindows(false);
                        } else {
                            if (BrowserActivity.multiWindowMode == 0) {
                                activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                activity.webView.getSettings().setSupportMultipleWindows(true);
                            }
                        }

                        activity.webView.getSettings().setDomStorageEnabled(true);

                        activity.webView.getSettings().setUseWideViewPort(true);
                        activity.webView.getSettings().setLoadWithOverviewMode(true);

                        activity.webView.getSettings().setSaveFormData(true);

                        activity.webView.getSettings().setBuiltInZoomControls(true);
                        activity.webView.getSettings().setDisplayZoomControls(false);
                        webSettings.setPluginState(WebSettings.PluginState.ON);
                        activity.progressBar.setVisibility(View.VISIBLE);

                        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

                        activity.searchView.clearFocus();
                        activity.searchView.setVisibility(View.INVISIBLE);
                        activity.webLayout.setVisibility(View.INVISIBLE);
                        activity.toolbarLeft.setVisibility(View.VISIBLE);
                        activity.bottomOverlay.setVisibility(View.VISIBLE);
                        activity.progressBar.setVisibility(View.VISIBLE);
                        activity.progressLayout.setVisibility(View.VISIBLE);
                        activity.startIcon.setVisibility(View.INVISIBLE);
                        activity.pageIcon.setVisibility(View.VISIBLE);
                        activity.backIcon2.setAlpha(1.0f);
                        activity.hintText2.setAlpha(1.0f);
                        activity.titleText.setVisibility(View.VISIBLE);
                        activity.captureLayout.setVisibility(View.VISIBLE);
                        activity.setPageClient();
                    }
                } else {


                    // Same steps as the engine 0 branch.
                    if (engine == 3) {
                        activity.webView.setVisibility(View.VISIBLE);

                        if (url.contains("") && URLUtil.isValidUrl(url)) {

                            activity.webView.loadUrl(url);
                            final WebSettings webSettings = WebSettingsHelper.configure(activity.webView, true, true);

                            if (BrowserActivity.multiWindowMode == 1) {
                                activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                activity.webView.getSettings().setSupportMultipleWindows(false);
                            } else {
                                if (BrowserActivity.multiWindowMode == 0) {
                                    activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                    activity.webView.getSettings().setSupportMultipleWindows(true);
                                }
                            }

                            activity.webView.getSettings().setDomStorageEnabled(true);

                            activity.webView.getSettings().setUseWideViewPort(true);
                            activity.webView.getSettings().setLoadWithOverviewMode(true);

                            activity.webView.getSettings().setSaveFormData(true);

                            activity.webView.getSettings().setBuiltInZoomControls(true);
                            activity.webView.getSettings().setDisplayZoomControls(false);
                            webSettings.setPluginState(WebSettings.PluginState.ON);
                            activity.progressBar.setVisibility(View.VISIBLE);

                            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

                            activity.searchView.clearFocus();
                            activity.searchView.setVisibility(View.INVISIBLE);
                            activity.webLayout.setVisibility(View.INVISIBLE);
                            activity.toolbarLeft.setVisibility(View.VISIBLE);
                            activity.bottomOverlay.setVisibility(View.VISIBLE);
                            activity.progressBar.setVisibility(View.VISIBLE);
                            activity.progressLayout.setVisibility(View.VISIBLE);
                            activity.startIcon.setVisibility(View.INVISIBLE);
                            activity.pageIcon.setVisibility(View.VISIBLE);
                            activity.backIcon2.setAlpha(1.0f);
                            activity.hintText2.setAlpha(1.0f);
                            activity.titleText.setVisibility(View.VISIBLE);
                            activity.captureLayout.setVisibility(View.VISIBLE);
                            activity.setPageClient();
                        }
                    }
                }
            }
        }
        // Runs for every engine value, so a later tap on urlText returns to search mode through
        // HistoryItemClickListener.
        activity.urlText.setOnClickListener(new HistoryItemClickListener(this));
        activity.setErrorClient();
    }
}
