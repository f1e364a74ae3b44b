package util;

import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Builds a search engine's URL for a query. */
public final class SearchUrlBuilder {

    /**
     * Sets the web view's visibility (callers pass 0, VISIBLE), and returns the engine prefix
     * (such as "https://www.duckduckgo.com/?q=") with the URL-encoded query.
     */
    public static String build(WebView webView, int visibility, String prefix, String query) {
        webView.setVisibility(visibility);
        try {
            return prefix + URLEncoder.encode(query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
