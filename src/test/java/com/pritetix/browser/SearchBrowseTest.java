/*
 * Exercises searching and browsing: typed text, search-history rows, home-screen tiles, page and
 * error events, link handling, and the subscription gate on user tiles. No page is really fetched;
 * tests read the last requested URL from the WebView shadow and fire client callbacks by hand. The
 * text-to-URL rule is checked with the same cases from the bar and from tiles. Text with a scheme
 * loads as typed, dotted text without spaces gets https, and anything else goes to the engine
 * picked by the static BrowserActivity.searchEngine (0 to 3). The static flags
 * BrowserActivity.pageLoadedFlag and AppFlags.historyEnabled are read directly by the asserts.
 */
package com.pritetix.browser;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import app.actions.AppFlags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search bar, its history rows, the shortcut tiles, page events and the subscription gate. */
public class SearchBrowseTest extends BrowserTest {

    /**
     * The bar is focused first so the Enter key events reach it; a down and an up are both sent,
     * and the first test checks that the pair searches once.
     */
    private static String search(BrowserActivity a, String text) {
        a.searchView.setText(text);
        a.searchView.requestFocus();
        a.searchView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        a.searchView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        idle();
        return loaded(a);
    }

    private static String loaded(BrowserActivity a) {
        return shadowOf(a.webView).getLastLoadedUrl();
    }

    private static ShadowWebView web(BrowserActivity a) {
        return shadowOf(a.webView);
    }

    /**
     * The tiles' saved string, or "" when nothing was saved yet.
     */
    private static String savedTiles(BrowserActivity a) {
        return a.getSharedPreferences("xxkeywface", 0).getString("bbkeyswface", "");
    }

    @Test
    public void searchBarSearchesAndHistoryRowsSearchAgainAndDelete() {
        BrowserActivity a = start();
        // Plain words go to Google with the space encoded as +, and the WebView replaces the home
        // layout.
        assertEquals("https://www.google.com/search?q=red+cats", search(a, "red cats"));
        assertEquals(View.VISIBLE, a.webView.getVisibility());
        assertEquals(View.INVISIBLE, a.webLayout.getVisibility());
        assertTrue(a.getSharedPreferences("xxkeywsearch", 0).getString("bbkeyswsearch", "").contains("red cats"));

        a.urlText.performClick(); // back to the search bar (OpenMenuClickListener -> showSearchMode)
        assertEquals(View.VISIBLE, a.webLayout.getVisibility());
        // Lays out the window so the search list has its first child view.
        layoutWindow(a);
        View row = a.searchList.getChildAt(0);
        assertEquals("red cats", ((TextView) row.findViewById(R.id.t)).getText().toString());
        // Loading another URL first shows that the row tap itself issues the search.
        a.webView.loadUrl("about:blank");
        row.findViewById(R.id.t).performClick();
        assertEquals("https://www.google.com/search?q=red+cats", loaded(a));

        assertEquals(1, a.searchItems.size()); // Enter's key down and up search once
        row.findViewById(R.id.shdel).performClick();
        row.findViewById(R.id.shdel).performClick(); // taps on the row on its way out do nothing
        row.findViewById(R.id.t).performClick();
        assertTrue(a.searchItems.isEmpty());
        // Deleting the only row leaves "[]" saved, not a removed key.
        assertEquals("[]", a.getSharedPreferences("xxkeywsearch", 0).getString("bbkeyswsearch", ""));

        // An address with a scheme loads as typed, dotted text without spaces over https, the rest is searched.
        assertEquals("http://example.org/a", search(a, "http://example.org/a"));
        // Dotted text with no spaces opens over https; "3.5 inch" has a dot but also a space, so
        // it is searched.
        assertEquals("https://example.com", search(a, "example.com"));
        assertEquals("https://www.google.com/search?q=3.5+inch", search(a, "3.5 inch"));
    }

    @Test
    public void defaultTilesLoadTheirSitesWithTheirBranchSettings() {
        String[] titles = {"Facebook", "YouTube", "Instagram", "Twitter", "Google", "WhatsApp", "ChatGPT", "Yahoo", "Snapchat"};
        String[] urls = {"https://www.facebook.com/", "https://www.youtube.com/", "https://www.instagram.com/",
                "https://www.twitter.com/", "https://www.google.com/", "https://web.whatsapp.com/",
                "https://www.chatgpt.com/", "https://www.yahoo.com/", "https://www.snapchat.com/"};
        BrowserActivity a = start();
        // Each pass returns to the home screen so the tile can be found. It then checks the URL,
        // visibility, no-cache, JavaScript and zoom, the plain WebClient class, and the shared
        // chromeClient.
        for (int i = 0; i < titles.length; i++) {
            a.urlText.performClick(); // back to the home screen
            tile(a, titles[i]).performClick();
            assertEquals(urls[i], loaded(a));
            assertEquals(View.VISIBLE, a.webView.getVisibility());
            assertEquals(View.GONE, a.webLayout.getVisibility());
            WebSettings s = a.webView.getSettings();
            assertEquals(WebSettings.LOAD_NO_CACHE, s.getCacheMode());
            assertTrue(s.getJavaScriptEnabled() && s.getBuiltInZoomControls());
            assertSame(WebClient.class, web(a).getWebViewClient().getClass());
            assertSame(a.chromeClient, web(a).getWebChromeClient());
            // WhatsApp is the first tile that asks for the desktop site.
            if (i <= 5) {
                assertEquals(i == 5, BrowserActivity.DESKTOP_AGENT.equals(s.getUserAgentString()));
            }
        }
    }

    @Test
    public void addShortcutPutsTheTileBeforeAddAndSavesAndCancelCloses() {
        BrowserActivity a = start();
        addTile(a, "news");
        // The new tile is inserted before Add, which stays last.
        int n = a.shortcuts.size();
        assertEquals("news", a.shortcuts.get(n - 2).getAnkit());
        assertEquals("Add", a.shortcuts.get(n - 1).getAnkit());
        assertTrue(savedTiles(a).contains("news"));
        // Saved with the markers the tap handler reads.
        assertEquals("shortcutx", a.shortcuts.get(n - 2).getTalan());
        // The two markers tell a user tile from the Add tile.
        assertEquals("shortcutj", a.shortcuts.get(n - 1).getTalan());
        // A fresh activity reads back the same number of tiles.
        assertEquals(n, start().shortcuts.size());

        tile(a, "Add").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // text4 in the add dialog closes it without adding a tile.
        dialog.findViewById(R.id.text4).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(n, a.shortcuts.size());
    }

    @Test
    public void removeShortcutAsksAndYesRemovesNoKeepsAndAddCannotGo() {
        BrowserActivity a = start();
        int n = a.shortcuts.size();
        tile(a, "YouTube").performLongClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Remove Shortcut ?", shadowOf(dialog).getTitle().toString());
        // No closes the dialog and keeps every tile.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(n, a.shortcuts.size());

        tile(a, "YouTube").performLongClick();
        dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(n - 1, a.shortcuts.size());
        assertFalse(savedTiles(a).contains("YouTube"));
        // Removing one tile rewrites the saved string without it, and the string is not emptied.
        assertFalse(savedTiles(a).isEmpty());

        // The "Add" tile (marker shortcutj) asks nothing.
        tile(a, "Add").performLongClick();
        // The latest dialog is still the earlier object, so the long press on Add opened none.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void userTileSearchesItsTitleWithEachEngineAndLoadsATitleWithADot() {
        BrowserActivity a = start();
        addTile(a, "news");
        addTile(a, "example.com");
        addTile(a, "3.5 inch");
        String[] prefixes = {"https://www.duckduckgo.com/?q=", "https://www.google.com/search?q=",
                "https://www.bing.com/search?q=", "https://www.yahoo.com/search?q="};
        // Engine codes 0 to 3 map to the prefixes in this order; the static field is set between
        // taps, so no restart is involved.
        for (int engine = 0; engine < 4; engine++) {
            BrowserActivity.searchEngine = engine;
            tile(a, "news").performClick();
            assertEquals(prefixes[engine] + "news", loaded(a));
            // As in the search bar: a dotted title opens over https, a phrase is searched.
            tile(a, "example.com").performClick();
            assertEquals("https://example.com", loaded(a));
            tile(a, "3.5 inch").performClick();
            assertEquals(prefixes[engine] + "3.5+inch", loaded(a));
        }
        // After tapping a user tile the WebView holds the SubscriptionWebClient.
        assertSame(SubscriptionWebClient.class, web(a).getWebViewClient().getClass());
    }

    @Test
    public void pageEventsShowUrlTitleProgressAndRecordHistory() {
        BrowserActivity a = start();
        search(a, "example.com");
        WebViewClient client = web(a).getWebViewClient();
        // onPageStarted puts the URL in urlText. It is then cleared, so the later match proves
        // onPageFinished wrote the title.
        client.onPageStarted(a.webView, "https://example.com", null);
        assertEquals("https://example.com", a.urlText.getText().toString());
        a.chromeClient.onProgressChanged(a.webView, 40);
        assertEquals(40, a.progressBar.getProgress());
        a.urlText.setText("");
        client.onPageFinished(a.webView, "https://example.com");
        assertEquals(a.webView.getTitle(), a.urlText.getText().toString());
        assertEquals(1, BrowserActivity.pageLoadedFlag);

        Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        // The favicon callback records history (host kept in getAnkit2, saved under the history
        // keys) and raises pageLoadedFlag to 2.
        web(a).getWebChromeClient().onReceivedIcon(a.webView, icon);
        assertEquals(1, a.historyList.size());
        assertEquals("example.com", a.historyList.get(0).getAnkit2());
        assertTrue(a.getSharedPreferences("xxkeywhist", 0).getString("bbkeyswhist", "").contains("example.com"));
        assertEquals(2, BrowserActivity.pageLoadedFlag);

        // An address that is not a network URL records nothing and does not crash.
        search(a, "chrome://version");
        web(a).getWebChromeClient().onReceivedIcon(a.webView, icon);
        // History and pageLoadedFlag both stay where they were.
        assertEquals(1, a.historyList.size());
        assertEquals(2, BrowserActivity.pageLoadedFlag);
    }

    @Test
    public void loadErrorShowsErrorLayoutAndRetryReloadsOnBothClients() {
        BrowserActivity a = start();
        search(a, "example.com");
        WebViewClient page = web(a).getWebViewClient();
        // Tapping a user tile installs a second client, so the loop runs the same checks on the
        // earlier page client and on the current one.
        showAndTapUserTile(a);
        for (WebViewClient client : new WebViewClient[]{page, web(a).getWebViewClient()}) {
            // Any failure code, here -2, shows errorLayout and hides the WebView.
            client.onReceivedError(a.webView, -2, "offline", "https://example.com");
            assertEquals(View.VISIBLE, a.errorLayout.getVisibility());
            assertEquals(View.INVISIBLE, a.webView.getVisibility());
            int reloads = web(a).getReloadInvocations();
            a.actionButton.performClick(); // WebReloadClickListener, then ReloadClickListener
            // One tap gives exactly one reload.
            assertEquals(reloads + 1, web(a).getReloadInvocations());
            assertEquals(View.VISIBLE, a.webView.getVisibility());
            assertEquals(View.INVISIBLE, a.errorLayout.getVisibility());
        }
    }

    @Test
    public void nonHttpLinksAreConsumedAndIntentLinksLoadTheirFallback() {
        BrowserActivity a = start();
        search(a, "example.com");
        WebViewClient page = web(a).getWebViewClient();
        showAndTapUserTile(a);
        WebViewClient gated = web(a).getWebViewClient();
        // The gated client is a different class, so link handling is tested on both.
        assertNotSame(page.getClass(), gated.getClass());
        for (WebViewClient client : new WebViewClient[]{page, gated}) {
            a.webView.loadUrl("https://start.example/");
            // https is left to the WebView (false); mailto is consumed (true) and loads nothing.
            assertFalse(client.shouldOverrideUrlLoading(a.webView, "https://example.com/x"));
            assertTrue(client.shouldOverrideUrlLoading(a.webView, "mailto:a@example.com"));
            assertEquals("https://start.example/", loaded(a));
            // An intent URL with browser_fallback_url loads the decoded fallback; one without it
            // is consumed and leaves the last URL unchanged.
            assertTrue(client.shouldOverrideUrlLoading(a.webView,
                    "intent://scan/#Intent;scheme=zxing;S.browser_fallback_url=https%3A%2F%2Fexample.net%2F;end"));
            assertEquals("https://example.net/", loaded(a));
            assertTrue(client.shouldOverrideUrlLoading(a.webView, "intent://scan/#Intent;scheme=zxing;end"));
            assertEquals("https://example.net/", loaded(a));
        }
    }

    @Test
    public void gateStopsTheUserTilePageForAnUnpaidUser() {
        BrowserActivity a = start();
        showAndTapUserTile(a);
        // Unpaid: the gated client's onPageStarted replaces the page with bill2Layout, titles the
        // bar "Buy Subscription", and clears the view.
        web(a).getWebViewClient().onPageStarted(a.webView, loaded(a), null);
        assertEquals("Buy Subscription", a.urlText.getText().toString());
        assertEquals(View.VISIBLE, a.bill2Layout.getVisibility());
        assertEquals(View.INVISIBLE, a.webView.getVisibility());
        assertTrue(web(a).wasClearViewCalled());
    }

    @Test
    public void gateOpensTheUserTilePageOncePaid() throws Exception {
        // The "1pb" purchase is added to m2.c_2 before start.
        m2.c_2.addPurchase("1pb", true);
        BrowserActivity a = start();
        // Waits at most about 10 seconds (100 tries of 100 ms, running pending work each time) for
        // AppFlags.historyEnabled to become true.
        for (int i = 0; i < 100 && !AppFlags.historyEnabled; i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(AppFlags.historyEnabled);
        showAndTapUserTile(a);
        web(a).getWebViewClient().onPageStarted(a.webView, loaded(a), null);
        // Paid: the page keeps its URL, the WebView stays visible, and bill2Layout is GONE.
        assertEquals(loaded(a), a.urlText.getText().toString());
        assertEquals(View.VISIBLE, a.webView.getVisibility());
        assertEquals(View.GONE, a.bill2Layout.getVisibility());
        assertFalse(web(a).wasClearViewCalled());
    }
}
