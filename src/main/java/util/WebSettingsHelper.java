package util;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Turns on the web view settings that every page load needs. */
public final class WebSettingsHelper {

    /**
     * Returns the web view's settings with JavaScript and automatic image loading set; every
     * caller passes true. BrowserActivity.setUpWebView also enables JavaScript at the start.
     */
    public static WebSettings configure(WebView webView, boolean javaScript, boolean loadImages) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScript);
        settings.setLoadsImagesAutomatically(loadImages);
        return settings;
    }

    /** As above, and also sets the database storage. */
    public static WebSettings configure(WebView webView, boolean javaScript, boolean loadImages, boolean database) {
        WebSettings settings = configure(webView, javaScript, loadImages);
        settings.setDatabaseEnabled(database);
        return settings;
    }
}
