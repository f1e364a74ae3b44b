/*
 * Connects WebView page events to BrowserActivity's views and shared static state. Progress
 * updates tint the progress bar according to night mode. A fullscreen custom view is moved into
 * speedFrame while the web view and bars are hidden, and onHideCustomView undoes that. The first
 * icon received while pageLoadedFlag is 1 builds a HistoryEntry, puts it at the top of
 * historyList, rebinds the history RecyclerView and saves the list, unless cookieSetting is 2; the
 * flag then becomes 2. File chooser requests go through the activity's fileChooserCallback and an
 * activity result with request code 100.
 */
package com.pritetix.browser;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.data.Preferences;
import app.lists.HistoryAdapter2;
import app.util.RecyclerViewHelper;

import com.pritetix.pb22.mod.HistoryEntry;

import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;

public final class BrowserChromeClient extends WebChromeClient {
    public final BrowserActivity activity;

    public BrowserChromeClient(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // The WebView shows this blank 10x10 bitmap as the poster before a video plays.
        Bitmap result = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        return result;

    }

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        BrowserActivity activity = this.activity;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Resetting system UI visibility to 0 brings back the navigation bar hidden in
        // onShowCustomView.
        activity.findViewById(R.id.rl).setSystemUiVisibility(0);
        activity.bottomOverlay.setVisibility(View.VISIBLE);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.bottomBar.setVisibility(View.VISIBLE);
        activity.webView.setVisibility(View.VISIBLE);
        // Removing the custom view empties speedFrame, so the next onShowCustomView adds its view
        // to an empty frame.
        activity.speedFrame.removeAllViews();
        activity.speedFrame.setVisibility(View.GONE);
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        BrowserActivity activity = this.activity;
        activity.progressBar.setProgress(progress);

        // Night mode 0 tints white and 1 tints black; any other value keeps the tint set before.
        if (BrowserActivity.nightModeEnabled == 0) {
            activity.progressBar.setProgressTintList(ColorStateList.valueOf(Color.WHITE));
        } else {
            if (BrowserActivity.nightModeEnabled == 1) {
                activity.progressBar.setProgressTintList(ColorStateList.valueOf(Color.BLACK));
            }
        }

        // At 100 the bar stays visible but turns transparent, so it vanishes without changing the
        // layout. Example: progress 100 with nightModeEnabled 0 sets white above, then transparent
        // here, and the next page's first update restores white.
        if (progress == 100) {

            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgressTintList(ColorStateList.valueOf(Color.TRANSPARENT));
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
        super.onProgressChanged(view, progress);
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap givenIcon) {
        super.onReceivedIcon(view, givenIcon);
        BrowserActivity activity = this.activity;
        // The latest icon is kept on the activity for every page, whether or not history is
        // recorded.
        activity.favicon = givenIcon;

        // Flag 1 means a load is waiting to be recorded; each normal path through this block ends
        // by setting it to 2, so later icons for the same page add no second entry.
        if (BrowserActivity.pageLoadedFlag == 1) {
            // cookieSetting 2 skips recording but still sets the flag to 2 below.
            if (BrowserActivity.cookieSetting != 2) {

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                givenIcon.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] faviconByteArray = baos.toByteArray();
                // Icons are stored in entries as Base64 text of PNG bytes; PNG is lossless, so the
                // quality value 100 has no effect.
                String faviconEncoded = Base64.encodeToString(faviconByteArray, Base64.DEFAULT);

                // Engines 0 to 3 pick the fallback icon; any other value reuses the previous
                // engineIconRes.
                if (BrowserActivity.searchEngine == 0) {
                    activity.engineIconRes = R.drawable.duckduckgo;
                } else if (BrowserActivity.searchEngine == 1) {
                    activity.engineIconRes = R.drawable.google;
                } else if (BrowserActivity.searchEngine == 2) {
                    activity.engineIconRes = R.drawable.bing;
                } else {
                    if (BrowserActivity.searchEngine == 3) {
                        activity.engineIconRes = R.drawable.yaho;
                    }
                }
                // The engine icon is encoded before the favicon is tested, so both strings are
                // ready for the choice below.
                activity.pendingThumbnail = BitmapFactory.decodeResource(activity.getResources(), activity.engineIconRes);
                ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
                activity.pendingThumbnail.compress(Bitmap.CompressFormat.PNG, 100, baos2);
                byte[] byteArray = baos2.toByteArray();
                String iconEncoded = Base64.encodeToString(byteArray, Base64.DEFAULT);

                URL url = null;
                try {
                    // A null or non-network page URL (about:, chrome:) records nothing.
                    url = new URL(activity.webView.getUrl());
                } catch (MalformedURLException ex) {
                    BrowserActivity.pageLoadedFlag = 2;
                    return;
                }

                // The history RecyclerView gets a new adapter on each recorded page, and its item
                // view cache is sized to the current entry count.
                activity.filterRecycler = activity.findViewById(R.id.recycle2down222);

                activity.historyAdapter2 = new HistoryAdapter2(activity.historyList, activity);
                RecyclerViewHelper.applyLayout(RecyclerView.VERTICAL, activity.filterRecycler);

                activity.filterRecycler.setItemViewCacheSize(activity.historyList.size());
                activity.filterRecycler.setHasFixedSize(true);

                activity.filterRecycler.setAdapter(activity.historyAdapter2);
                // Reverse, append, reverse puts the new entry at index 0. Example: [C, B, A]
                // becomes [A, B, C], then [A, B, C, D], then [D, C, B, A].
                Collections.reverse(activity.historyList);

                // A blank favicon is replaced by the search engine's icon
                Bitmap bp = Bitmap.createBitmap(givenIcon.getWidth(), givenIcon.getHeight(), givenIcon.getConfig());
                // sameAs is true only when size, config and every pixel match the empty bitmap, so
                // any drawn favicon fails the test and is stored itself.
                boolean result = givenIcon.sameAs(bp);
                if (result) {
                    activity.historyList.add(new HistoryEntry(activity.webView.getTitle(), url.getHost(), activity.webView.getUrl(), iconEncoded));
                } else {
                    activity.historyList.add(new HistoryEntry(activity.webView.getTitle(), url.getHost(), activity.webView.getUrl(), faviconEncoded));
                }
                Collections.reverse(activity.historyList);

                // History rows get their delete and click handling from HistoryItemListener.
                activity.historyAdapter2.listener = new HistoryItemListener(this);

                // The preferences file and key must match the ones HistoryItemListener.onDelete
                // uses, since both save the same list.
                SharedPreferences prefs = activity.getSharedPreferences("xxkeywhist", Context.MODE_PRIVATE);
                SharedPreferences.Editor historyEditor = prefs.edit();
                Preferences.saveList(activity.gson, activity.historyList, historyEditor, "bbkeyswhist");
            }
            BrowserActivity.pageLoadedFlag = 2;
        }
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        BrowserActivity activity = this.activity;
        // Mode 1 moves the video into speedFrame as is, and mode 0 first stretches the page's
        // video element with script; any other value leaves the custom view unshown after the
        // super call.
        if (BrowserActivity.fullscreenVideoMode == 1) {

            view.setKeepScreenOn(true);
            view.setVisibility(View.VISIBLE);

            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Hides the navigation bar in sticky immersive mode; onHideCustomView resets this to
            // 0.
            activity.findViewById(R.id.rl).setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            activity.webView.setVisibility(View.GONE);
            activity.bottomOverlay.setVisibility(View.GONE);
            activity.progressBar.setVisibility(View.GONE);

            activity.speedFrame.setVisibility(View.VISIBLE);
            activity.speedFrame.addView(view);
            activity.bottomBar.setVisibility(View.GONE);
        } else
            if (BrowserActivity.fullscreenVideoMode == 0) {
            // The script styles only the first video element on the page, does nothing if there is
            // none, and its result is ignored.
            activity.webView.evaluateJavascript(
                    "var video = document.querySelector('video'); " +
                            "if(video) { " +
                            "video.style.width = '100%'; " +
                            "video.style.left = '0'; " +
                            "video.style.top = '0'; " +
                            "video.style.objectFit = 'fill';" +
                            "video.style.position = 'absolute';" +
                            "video.style.overflow = 'hidden'; " +
                            "}", null);

            view.setKeepScreenOn(true);
            view.setVisibility(View.VISIBLE);

            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            activity.findViewById(R.id.rl).setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            activity.webView.setVisibility(View.GONE);
            activity.bottomOverlay.setVisibility(View.GONE);
            activity.progressBar.setVisibility(View.GONE);

            activity.speedFrame.setVisibility(View.VISIBLE);
            activity.speedFrame.addView(view);
            activity.bottomBar.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        BrowserActivity activity = this.activity;
        // A request still pending is answered with null, which cancels it, before the new callback
        // replaces it.
        if (activity.fileChooserCallback != null) {
            activity.fileChooserCallback.onReceiveValue(null);
            activity.fileChooserCallback = null;
        }
        activity.fileChooserCallback = filePathCallback;

        Intent intent = fileChooserParams.createIntent();

        try {
            // Request code 100 identifies this chooser in the activity's onActivityResult.
            activity.startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException e) {
            // With no app to handle the intent, the callback is dropped unanswered, and returning
            // false tells the WebView that it will not be invoked.
            activity.fileChooserCallback = null;
            Toast.makeText(activity.getApplicationContext(),
                    "error", Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    @Override
    public final void onShowCustomView(View view, int v, CustomViewCallback callback) {
        // This overload only calls super and makes none of the fullscreen changes of the
        // two-argument version.
        super.onShowCustomView(view, v, callback);

    }
}
