package com.google.android.gms.internal.ads;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** App helper that minification moved here (not ad code). */
public final class w1_2 {

    /**
     * Returns the web view's settings with JavaScript, automatic image loading and the database
     * storage set; every caller passes true. BrowserActivity.setUpWebView also enables
     * JavaScript at the start.
     */
    public static WebSettings c(WebView webView, boolean javaScript, boolean loadImages, boolean database) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScript);
        settings.setLoadsImagesAutomatically(loadImages);
        settings.setDatabaseEnabled(database);
        return settings;
    }
}
