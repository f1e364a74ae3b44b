/*
 * WebViewClient that makes browsing depend on three AppFlags checks. When adsEnabled,
 * historyEnabled or privateModeEnabled is set, page start and finish show the web view and the
 * browsing bars; when none is set, both callbacks stop the load, blank the view and show the
 * subscription layouts under a fixed title. Each resource load injects a viewport rewrite, and
 * each start and finish applies cookie, cache, user-agent and window settings again from
 * BrowserActivity's static mode fields. Errors swap in the error layout with a reload button, and
 * non-web URLs are kept out of the WebView.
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

import app.actions.AppFlags;

public final class SubscriptionWebClient extends WebViewClient {

    /**
     * Activity whose views and static fields every callback reads and sets; on error,
     * ReloadClickListener receives this client.
     */
    public final BrowserActivity activity;

    public SubscriptionWebClient(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
        // Forces a 1024px wide viewport scaled down to the screen width
        String javascript = "document.querySelector('meta[name=\"viewport\"]').setAttribute('content', 'width=1024px, initial-scale=' + (document.documentElement.clientWidth / 1024));";
        // Runs after every resource, not once per page, so the viewport is rewritten many times
        // during one load. For a 412px-wide document the initial-scale becomes 412 / 1024, about
        // 0.402. The null callback discards the script's result, so a page with no viewport meta
        // tag fails only inside the page.
        activity.webView.evaluateJavascript(javascript, null);
        // WebView takes this value as a percentage, so 100 asks for unscaled zoom.
        activity.webView.setInitialScale(100);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The three flags are tested in order and the first one set wins; all three branches apply
        // the same browsing layout and show the page title in urlText.
        if (AppFlags.adsEnabled) {
            activity.bill2Layout.setVisibility(View.GONE);
            activity.billLayout.setVisibility(View.GONE);
            activity.billScroll.setVisibility(View.GONE);
            activity.bill2Scroll.setVisibility(View.GONE);
            activity.webView.setVisibility(View.VISIBLE);
            activity.captureLayout.setVisibility(View.VISIBLE);
            activity.progressLayout.setVisibility(View.VISIBLE);
            activity.urlText.setText(activity.webView.getTitle());
            activity.urlText.setMaxLines(1);
            activity.historyRefresher.setVisibility(View.VISIBLE);
            activity.resultsScrollView.setVisibility(View.VISIBLE);
            activity.searchIcon.setVisibility(View.GONE);
            activity.micButton.setVisibility(View.GONE);
            activity.bottomPanelLinear.setVisibility(View.VISIBLE);
            activity.bottomLayout.setVisibility(View.VISIBLE);
        } else if (AppFlags.historyEnabled) {
            activity.bill2Layout.setVisibility(View.GONE);
            activity.billLayout.setVisibility(View.GONE);
            activity.billScroll.setVisibility(View.GONE);
            activity.bill2Scroll.setVisibility(View.GONE);
            activity.webView.setVisibility(View.VISIBLE);
            activity.captureLayout.setVisibility(View.VISIBLE);
            activity.progressLayout.setVisibility(View.VISIBLE);
            activity.urlText.setText(activity.webView.getTitle());
            activity.urlText.setMaxLines(1);
            activity.historyRefresher.setVisibility(View.VISIBLE);
            activity.resultsScrollView.setVisibility(View.VISIBLE);
            activity.searchIcon.setVisibility(View.GONE);
            activity.micButton.setVisibility(View.GONE);
            activity.bottomPanelLinear.setVisibility(View.VISIBLE);
            activity.bottomLayout.setVisibility(View.VISIBLE);
        } else if (AppFlags.privateModeEnabled) {
            activity.bill2Layout.setVisibility(View.GONE);
            activity.billLayout.setVisibility(View.GONE);
            activity.billScroll.setVisibility(View.GONE);
            activity.bill2Scroll.setVisibility(View.GONE);
            activity.webView.setVisibility(View.VISIBLE);
            activity.captureLayout.setVisibility(View.VISIBLE);
            activity.progressLayout.setVisibility(View.VISIBLE);
            activity.urlText.setText(activity.webView.getTitle());
            activity.urlText.setMaxLines(1);
            activity.historyRefresher.setVisibility(View.VISIBLE);
            activity.resultsScrollView.setVisibility(View.VISIBLE);
            activity.searchIcon.setVisibility(View.GONE);
            activity.micButton.setVisibility(View.GONE);
            activity.bottomPanelLinear.setVisibility(View.VISIBLE);
            activity.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            // No flag set: the finished page is stopped and blanked, the web view and progress are
            // hidden, the two subscription layouts are shown, and the title is replaced by a fixed
            // prompt.
            activity.billLayout.setVisibility(View.INVISIBLE);
            activity.billScroll.setVisibility(View.INVISIBLE);
            activity.bill2Layout.setVisibility(View.VISIBLE);
            activity.bill2Scroll.setVisibility(View.VISIBLE);
            activity.webView.setVisibility(View.INVISIBLE);
            activity.progressLayout.setVisibility(View.INVISIBLE);
            activity.webView.stopLoading();
            activity.webView.clearView();
            activity.webView.stopLoading();
            // captureLayout and the bottom panels stay visible in this branch as well, so the
            // bottom controls remain available.
            activity.captureLayout.setVisibility(View.VISIBLE);
            activity.urlText.setText("Buy Subscription");
            activity.urlText.setMaxLines(1);
            activity.historyRefresher.setVisibility(View.INVISIBLE);
            activity.resultsScrollView.setVisibility(View.INVISIBLE);
            activity.searchIcon.setVisibility(View.GONE);
            activity.micButton.setVisibility(View.GONE);
            activity.bottomPanelLinear.setVisibility(View.VISIBLE);
            activity.bottomLayout.setVisibility(View.VISIBLE);
        }
        // Runs after whichever branch was taken: it requests a collection, marks the cache
        // directory for deletion at VM exit, and tries to delete it now. File.delete removes only
        // an empty directory and reports failure with a false return, which is ignored here.
        System.gc();
        activity.getApplicationContext().getCacheDir().deleteOnExit();
        activity.getApplicationContext().getCacheDir().delete();
        // Same flag that BookAdapterListener.onOpen sets before it starts a load.
        BrowserActivity.pageLoadedFlag = 1;
        // Mode 1 turns multiple-window support off and mode 0 turns it on, with JavaScript window
        // opening enabled in both; other values leave both settings as they were.
        if (BrowserActivity.multiWindowMode == 1) {
            activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            activity.webView.getSettings().setSupportMultipleWindows(false);
        } else if (BrowserActivity.multiWindowMode == 0) {
            activity.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            activity.webView.getSettings().setSupportMultipleWindows(true);
        }
        // privateMode 1 and any value other than 0 change nothing. Value 0 makes the CookieManager
        // singleton refuse first-party cookies app-wide and third-party cookies for this WebView,
        // and bypasses the cache.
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
        // historyState 1 scrolls back to the top each time a new page starts.
        if (activity.historyState == 1) {
            activity.webView.scrollTo(0, 0);
        }
        // Same three-flag check as onPageFinished, but the browsing branches show getOriginalUrl()
        // in urlText instead of the title.
        if (AppFlags.adsEnabled) {
            activity.bill2Layout.setVisibility(View.GONE);
            activity.billLayout.setVisibility(View.GONE);
            activity.billScroll.setVisibility(View.GONE);
            activity.bill2Scroll.setVisibility(View.GONE);
            activity.webView.setVisibility(View.VISIBLE);
            activity.captureLayout.setVisibility(View.VISIBLE);
            activity.progressLayout.setVisibility(View.VISIBLE);
            activity.urlText.setText(activity.webView.getOriginalUrl());
            activity.urlText.setMaxLines(1);
            activity.historyRefresher.setVisibility(View.VISIBLE);
            activity.resultsScrollView.setVisibility(View.VISIBLE);
            activity.searchIcon.setVisibility(View.GONE);
            activity.micButton.setVisibility(View.GONE);
            activity.bottomPanelLinear.setVisibility(View.VISIBLE);
            activity.bottomLayout.setVisibility(View.VISIBLE);
        } else if (AppFlags.historyEnabled) {
            activity.bill2Layout.setVisibility(View.GONE);
            activity.billLayout.setVisibility(View.GONE);
            activity.billScroll.setVisibility(View.GONE);
            activity.bill2Scroll.setVisibility(View.GONE);
            activity.webView.setVisibility(View.VISIBLE);
            activity.captureLayout.setVisibility(View.VISIBLE);
            activity.progressLayout.setVisibility(View.VISIBLE);
            activity.urlText.setText(activity.webView.getOriginalUrl());
            activity.urlText.setMaxLines(1);
            activity.historyRefresher.setVisibility(View.VISIBLE);
            activity.resultsScrollView.setVisibility(View.VISIBLE);
            activity.searchIcon.setVisibility(View.GONE);
            activity.micButton.setVisibility(View.GONE);
            activity.bottomPanelLinear.setVisibility(View.VISIBLE);
            activity.bottomLayout.setVisibility(View.VISIBLE);
        } else if (AppFlags.privateModeEnabled) {
            activity.bill2Layout.setVisibility(View.GONE);
            activity.billLayout.setVisibility(View.GONE);
            activity.billScroll.setVisibility(View.GONE);
            activity.bill2Scroll.setVisibility(View.GONE);
            activity.webView.setVisibility(View.VISIBLE);
            activity.captureLayout.setVisibility(View.VISIBLE);
            activity.progressLayout.setVisibility(View.VISIBLE);
            activity.urlText.setText(activity.webView.getOriginalUrl());
            activity.urlText.setMaxLines(1);
            activity.historyRefresher.setVisibility(View.VISIBLE);
            activity.resultsScrollView.setVisibility(View.VISIBLE);
            activity.searchIcon.setVisibility(View.GONE);
            activity.micButton.setVisibility(View.GONE);
            activity.bottomPanelLinear.setVisibility(View.VISIBLE);
            activity.bottomLayout.setVisibility(View.VISIBLE);
        } else {
            // No flag set: the load is cut off as soon as it starts, so the subscription layout
            // appears before the page can render; onPageFinished shows the same layout again if a
            // finish still arrives.
            activity.billLayout.setVisibility(View.INVISIBLE);
            activity.billScroll.setVisibility(View.INVISIBLE);
            activity.bill2Layout.setVisibility(View.VISIBLE);
            activity.bill2Scroll.setVisibility(View.VISIBLE);
            activity.webView.setVisibility(View.INVISIBLE);
            activity.progressLayout.setVisibility(View.INVISIBLE);
            activity.webView.stopLoading();
            activity.webView.clearView();
            activity.webView.stopLoading();
            activity.captureLayout.setVisibility(View.VISIBLE);
            activity.urlText.setText("Buy Subscription");
            activity.urlText.setMaxLines(1);
            activity.historyRefresher.setVisibility(View.INVISIBLE);
            activity.resultsScrollView.setVisibility(View.INVISIBLE);
            activity.searchIcon.setVisibility(View.GONE);
            activity.micButton.setVisibility(View.GONE);
            activity.bottomPanelLinear.setVisibility(View.VISIBLE);
            activity.bottomLayout.setVisibility(View.VISIBLE);
        }
        // Same collection request and cache-directory cleanup as in onPageFinished.
        System.gc();
        activity.getApplicationContext().getCacheDir().deleteOnExit();
        activity.getApplicationContext().getCacheDir().delete();
        // adBlockEnabled 0 sets a fixed Firefox desktop user-agent string; 1 and other values keep
        // the current agent. For values 0 and 1 of desktopModeEnabled, setDesktopUserAgent runs
        // after this, so any agent change it makes comes later.
        if (BrowserActivity.adBlockEnabled == 1) {
        } else if (BrowserActivity.adBlockEnabled == 0) {
            activity.webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 6.1; rv:13.0) Gecko/20100101 Firefox/12");//Firefox
        }
        if (BrowserActivity.privateMode == 1) {
        } else if (BrowserActivity.privateMode == 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(false);
            cookieManager.setAcceptThirdPartyCookies(activity.webView, false);
            activity.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        // desktopModeEnabled 1 passes false and 0 passes true; any other value skips the call.
        if (BrowserActivity.desktopModeEnabled == 1) {
            BrowserActivity.setDesktopUserAgent(activity.webView, false);
        } else if (BrowserActivity.desktopModeEnabled == 0) {
            BrowserActivity.setDesktopUserAgent(activity.webView, true);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Sets navigation state 1, stops and clears the failed page, and shows the error layout in
        // place of the hidden web view, scrolled back to the top.
        activity.navigationState = 1;
        activity.webView.stopLoading();
        activity.webView.clearView();
        activity.errorLayout.setVisibility(View.VISIBLE);
        activity.webView.setVisibility(View.INVISIBLE);
        activity.webView.scrollTo(0, 0);
        // Each error sets a new ReloadClickListener on actionButton, replacing the earlier one.
        activity.actionButton.setOnClickListener(new ReloadClickListener(this));

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Any URL that starts with http, which also covers https, returns false and loads in the
        // WebView. Every other scheme, for example mailto or tel, returns true, so the WebView
        // never navigates to it itself.
        boolean override = false;
        if (url.startsWith("http") || url.startsWith("https")) {
            override = false;
        } else {
            // For an intent URI, only its browser_fallback_url extra is used, and only when it is
            // an http or https address. A missing or non-network fallback, or a URI that fails to
            // parse, loads nothing.
            if (url.startsWith("intent")) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    final String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                    if (fallbackUrl != null && URLUtil.isNetworkUrl(fallbackUrl)) {
                        // The fallback load starts a new navigation that comes back through this
                        // method, where its http prefix lets it load.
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
