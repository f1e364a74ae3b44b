package com.google.android.gms.internal.ads;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** App helpers that minification moved here (not ad code). */
public final class wl {

    /**
     * Returns the web view's settings with JavaScript and automatic image loading set; every
     * caller passes true. BrowserActivity.setUpWebView also enables JavaScript at the start.
     */
    public static WebSettings d(WebView webView, boolean javaScript, boolean loadImages) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScript);
        settings.setLoadsImagesAutomatically(loadImages);
        return settings;
    }

    public static String f(String a, String b) {
        return a + b;
    }

    public static String g(String a, String b, String c) {
        return a + b + c;
    }
}
