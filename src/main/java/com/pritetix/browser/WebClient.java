/*
 * WebViewClient with the same viewport rewrite, settings updates, error handling and URL filtering
 * as SubscriptionWebClient, but with no subscription check. Page start and finish pass the UI
 * update to BrowserActivity.updateViewWithUrl and updateViewWithTitle. State moves through
 * BrowserActivity's static mode fields and the activity instance. Errors install a
 * WebReloadClickListener bound to this client.
 */
package com.pritetix.browser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

public final class WebClient extends WebViewClient {

    public final BrowserActivity activity;

    public WebClient(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // Forces a 1024px wide viewport scaled down to the screen width
        String javascript = "document.querySelector('meta[name=\"viewport\"]').setAttribute('content', 'width=1024px, initial-scale=' + (document.documentElement.clientWidth / 1024));";
        // Same script as in SubscriptionWebClient; for a 360px-wide document the initial-scale
        // becomes 360 / 1024, about 0.352.
        activity.webView.evaluateJavascript(javascript, null);
        activity.webView.setInitialScale(100);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The title-based UI update runs before the page-loaded flag is set to 1 and before the
        // window and cookie settings change.
        BrowserActivity.updateViewWithTitle(activity);
        BrowserActivity.pageLoadedFlag = 1;
        // Mode 1 turns multiple-window support off and mode 0 turns it on; other values leave both
        // settings alone.
        if (BrowserActivity.multiWindowMode == 1) {
            activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            activity.webView.getSettings().setSupportMultipleWindows(false);
        } else if (BrowserActivity.multiWindowMode == 0) {
            activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            activity.webView.getSettings().setSupportMultipleWindows(true);
        }
        // Only privateMode 0 changes anything: cookies are refused app-wide, and for this WebView,
        // and the cache is bypassed. The same change is applied again at every start and finish.
        if (BrowserActivity.privateMode == 1) {
        } else if (BrowserActivity.privateMode == 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(false);
            cookieManager.setAcceptThirdPartyCookies(activity.webView, false);
            activity.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap icon) {
        super.onPageStarted(view, url, icon);
        // The URL-based UI update comes before any settings change for the new page.
        BrowserActivity.updateViewWithUrl(activity);
        if (activity.historyState == 1) {
            activity.webView.scrollTo(0, 0);
        }
        // With adBlockEnabled 0 the fixed Firefox agent is set first, and the desktop-mode call at
        // the end of this method runs after it.
        if (BrowserActivity.adBlockEnabled == 1) {
        } else if (BrowserActivity.adBlockEnabled == 0) {
            activity.webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1; rv:13.0) Gecko/20100101 Firefox/12");
        }
        if (BrowserActivity.privateMode == 1) {
        } else if (BrowserActivity.privateMode == 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(false);
            cookieManager.setAcceptThirdPartyCookies(activity.webView, false);
            activity.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        if (BrowserActivity.desktopModeEnabled == 1) {
            BrowserActivity.setDesktopUserAgent(activity.webView, false);
        } else if (BrowserActivity.desktopModeEnabled == 0) {
            BrowserActivity.setDesktopUserAgent(activity.webView, true);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Same error handling as SubscriptionWebClient, except that the reload listener is bound
        // to this client.
        activity.navigationState = 1;
        activity.webView.stopLoading();
        activity.webView.clearView();
        activity.errorLayout.setVisibility(View.VISIBLE);
        activity.webView.setVisibility(View.INVISIBLE);
        activity.webView.scrollTo(0, 0);
        activity.actionButton.setOnClickListener(new WebReloadClickListener(this));

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean override = false;
        // The http prefix also covers https; only such URLs return false and load in the WebView,
        // and every other scheme returns true.
        if (url.startsWith("http") || url.startsWith("https")) {
            override = false;
        } else {
            // An intent URI loads only its browser_fallback_url extra, and only when that is a
            // network URL; a parse failure is ignored and nothing loads.
            if (url.startsWith("intent")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    final String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    if (fallbackUrl != null && URLUtil.isNetworkUrl(fallbackUrl)) {
                        activity.webView.loadUrl(fallbackUrl);
                    }
                } catch (URISyntaxException ignored) {
                }
            }
            override = true;
        }
        return override;
    }

}
