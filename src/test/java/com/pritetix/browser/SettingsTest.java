/*
 * Opens the settings list from menu row 8 and checks each panel. Rows 0 to 5 open the
 * subscription, search engine, ad blocker, fullscreen, pop-up and picture-in-picture panels, and
 * rows 6 to 9 start outside intents. The switch panels follow one pattern: checked saves 0 and
 * unchecked saves 1 under that setting's own preference file and key, and a label changes. The
 * effect shows on the next page, which nextPage loads. Each test also starts a fresh activity to
 * see the saved value checked again. The fullscreen and picture-in-picture tests call the chrome
 * client's custom-view callbacks directly, and the file chooser test feeds a result back through
 * the activity shadow.
 */
package com.pritetix.browser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.RadioButton;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import app.actions.AppFlags;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings list and its panels, fullscreen video, picture-in-picture, file upload. */
public class SettingsTest extends BrowserTest {

    // Menu button, then the menu's row.
    private static void menuRow(BrowserActivity a, int row) {
        a.findViewById(R.id.menuButton).performClick();
        // The root is laid out at 4000 before the lookup so the menu row's view holder exists.
        layout(a.findViewById(R.id.rl), 4000);
        a.menuList.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle();
    }

    // Menu row 8 opens the settings list; tap one of its rows.
    static BrowserActivity settingsRow(BrowserActivity a, int row) {
        // Package-visible and returns the activity, so other tests (MenuPanelsTest uses it) can
        // chain straight to a panel field.
        menuRow(a, 8);
        tapRow(a, row);
        return a;
    }

    private static void tapRow(BrowserActivity a, int row) {
        layout(a.findViewById(R.id.rl), 4000);
        // Taps the row's R.id.t text view, not the item view itself.
        a.sortRecycler.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.t).performClick();
        idle();
    }

    private static int pref(BrowserActivity a, String file, String key) {
        // Returns -1 when the key was never saved, distinct from the 0 and 1 the switches write.
        return a.getSharedPreferences(file, 0).getInt(key, -1);
    }

    // A page loaded after the setting changed, its start and end driven through the installed client.
    private static WebSettings nextPage(BrowserActivity a) {
        // Calls openPage directly, then fires start and finish, so settings applied during these
        // callbacks are in place before they are read.
        a.openPage("example.com");
        WebViewClient client = shadowOf(a.webView).getWebViewClient();
        client.onPageStarted(a.webView, "https://example.com", null);
        client.onPageFinished(a.webView, "https://example.com");
        return a.webView.getSettings();
    }

    /**
     * Pairs each panel with its hide button by row; a closed panel may be INVISIBLE or GONE, and
     * the settings list must stay visible.
     */
    @Test
    public void settingsRowsOpenTheirPanelsAndCloseBackToTheList() {
        BrowserActivity a = start();
        menuRow(a, 8);
        assertEquals(View.VISIBLE, a.settingsLayout.getVisibility());
        View[] panels = {a.subscriptionPanel, a.searchEnginePanel, a.adBlockerPanel, a.fullscreenPanel,
                a.popupsPanel, a.pipPanel};
        View[] closes = {a.subscriptionHideButton, a.searchEngineHideButton, a.adBlockerHideButton,
                a.fullscreenHideButton, a.popupsHideButton, a.pipHideButton};
        for (int row = 0; row < panels.length; row++) {
            tapRow(a, row);
            assertEquals("row " + row, View.VISIBLE, panels[row].getVisibility());
            closes[row].performClick();
            assertNotEquals("row " + row, View.VISIBLE, panels[row].getVisibility());
            assertEquals(View.VISIBLE, a.settingsLayout.getVisibility());
        }
    }

    @Test
    public void subscriptionPanelShowsTheCurrentPlanAndManagesItInTheStore() throws Exception {
        BrowserActivity a = settingsRow(start(), 0);
        // With no purchase the panel says no plan, and Manage opens the store's subscriptions page
        // for this package.
        assertEquals("You have no active plans.", a.helpText.getText().toString());
        a.manageSubsButton.performClick();
        Intent store = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?package=com.pritetix.browser",
                store.getDataString());

        // A "1pb" purchase that the billing stand-in answers: the panel names that plan.
        m2.c_2.addPurchase("1pb", true);
        a = start();
        // Waits at most about 5 seconds for the purchase to be seen before opening the panel
        // again.
        for (int i = 0; i < 50 && !AppFlags.historyEnabled; i++) {
            Thread.sleep(100);
            idle();
        }
        settingsRow(a, 0);
        assertEquals("You are a Monthly Premium user.Enjoy the web content but No Ads-free App.",
                a.helpText.getText().toString());
    }

    @Test
    public void searchEngineRadioSetsCodeIconAndNextSearch() {
        BrowserActivity a = settingsRow(start(), 1);
        // Google starts checked. Clicking codes 3 down to 0 sets the static code, saves it, and
        // sends the next search to that engine's host.
        assertTrue(a.googleButton.isChecked());
        RadioButton[] buttons = {a.duckDuckGoButton, a.googleButton, a.bingButton, a.yahooButton};
        String[] hosts = {"www.duckduckgo.com", "www.google.com", "www.bing.com", "www.yahoo.com"};
        for (int code = 3; code >= 0; code--) {
            buttons[code].performClick();
            assertEquals(code, BrowserActivity.searchEngine);
            assertEquals(code, pref(a, "enginexxxkeydd", "enginebxxkeysdd"));
            a.searchView.setText("cats");
            a.searchIcon.performClick();
            assertEquals(hosts[code], Uri.parse(shadowOf(a.webView).getLastLoadedUrl()).getHost());
        }
        // The loop ends on code 0, so lockIcon shows the duckduckgo drawable.
        assertEquals(R.drawable.duckduckgo, shadowOf(a.lockIcon.getDrawable()).getCreatedFromResId());
        // The saved engine is checked when the panel opens again after a restart.
        BrowserActivity again = settingsRow(start(), 1);
        assertTrue(again.duckDuckGoButton.isChecked());
    }

    @Test
    public void adBlockerSwitchSavesLabelsAndSetsTheNextPagesUserAgent() {
        BrowserActivity a = start();
        // The default user agent, captured from a page loaded before any change.
        String mobile = nextPage(a).getUserAgentString();
        settingsRow(a, 2).adBlockerSwitch.setChecked(true);
        assertEquals(0, pref(a, "blockadsxxxkeydd", "blockadsbxxkeysdd"));
        assertTrue(a.adBlockerLabel2.getText().toString().startsWith("Adblocker is On"));
        // On: the next page's user agent contains the "Firefox" marker the test looks for; off: it
        // matches the captured default again.
        assertTrue(nextPage(a).getUserAgentString().contains("Firefox"));
        assertTrue(settingsRow(start(), 2).adBlockerSwitch.isChecked()); // read back on restart
        settingsRow(a, 2).adBlockerSwitch.setChecked(false);
        assertEquals(1, pref(a, "blockadsxxxkeydd", "blockadsbxxkeysdd"));
        assertEquals("Adblocker is OFF", a.adBlockerLabel2.getText().toString());
        assertEquals(mobile, nextPage(a).getUserAgentString());
    }

    @Test
    public void popupSwitchSavesLabelsAndSetsTheNextPagesWindowOpening() {
        BrowserActivity a = start();
        // By default pages do not support multiple windows; with the switch on (saved 0) they do,
        // and off restores false.
        assertFalse(nextPage(a).supportMultipleWindows());
        settingsRow(a, 4).popupsSwitch.setChecked(true);
        assertEquals(0, pref(a, "blockpopxxxkeydd", "blockpopbxxkeysdd"));
        assertTrue(a.popupsLabel.getText().toString().startsWith("Pop-ups and redirects are Blocked"));
        assertTrue(nextPage(a).supportMultipleWindows());
        assertTrue(settingsRow(start(), 4).popupsSwitch.isChecked());
        settingsRow(a, 4).popupsSwitch.setChecked(false);
        assertEquals(1, pref(a, "blockpopxxxkeydd", "blockpopbxxkeysdd"));
        assertEquals("Pop-ups and redirects are Allowed", a.popupsLabel.getText().toString());
        assertFalse(nextPage(a).supportMultipleWindows());
    }

    // Fullscreen video: the switch (row 3) chooses stretching; the custom view covers the page and returns.
    @Test
    public void fullscreenVideoFollowsTheSwitch() {
        BrowserActivity a = settingsRow(start(), 3);
        // On, saved as 0: showing a custom view runs script that sets objectFit to 'fill', puts
        // the view in speedFrame, and hides the WebView; hiding reverses all three.
        a.fullscreenSwitch.setChecked(true);
        assertEquals(0, pref(a, "playvideoxxxkeydd", "playvideobxxkeysdd"));
        assertTrue(a.fullscreenLabel.getText().toString().startsWith("Fullscreen Mode"));
        nextPage(a);
        WebChromeClient chrome = shadowOf(a.webView).getWebChromeClient();
        View video = new View(a);
        chrome.onShowCustomView(video, null);
        assertTrue(shadowOf(a.webView).getLastEvaluatedJavascript().contains("objectFit = 'fill'"));
        assertEquals(View.VISIBLE, a.speedFrame.getVisibility());
        assertEquals(a.speedFrame, video.getParent());
        assertEquals(View.GONE, a.webView.getVisibility());
        chrome.onHideCustomView();
        assertEquals(View.GONE, a.speedFrame.getVisibility());
        assertNull(video.getParent());
        assertEquals(View.VISIBLE, a.webView.getVisibility());
        assertTrue(settingsRow(start(), 3).fullscreenSwitch.isChecked());

        // Normal mode: fullscreen without stretching.
        settingsRow(a, 3).fullscreenSwitch.setChecked(false);
        assertEquals(1, pref(a, "playvideoxxxkeydd", "playvideobxxkeysdd"));
        assertEquals("Normal Mode", a.fullscreenLabel.getText().toString());
        nextPage(a);
        // Off: showing a view runs no new script but still fills speedFrame; one child means the
        // earlier video was removed on hide.
        String before = shadowOf(a.webView).getLastEvaluatedJavascript();
        chrome.onShowCustomView(new View(a), null);
        assertEquals(before, shadowOf(a.webView).getLastEvaluatedJavascript());
        assertEquals(View.VISIBLE, a.speedFrame.getVisibility());
        assertEquals(1, a.speedFrame.getChildCount());
    }

    // Picture-in-picture (row 5): leaving the app while a video plays fullscreen, only with the switch on.
    @Test
    public void pipOnLeavingWhileAVideoPlays() {
        BrowserActivity a = settingsRow(start(), 5);
        WebChromeClient chrome = shadowOf(a.webView).getWebChromeClient();
        chrome.onShowCustomView(new View(a), null);
        // With the switch still off, leaving while a video is fullscreen does not enter
        // picture-in-picture.
        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(a);
        assertFalse(a.isInPictureInPictureMode());

        a.pipSwitch.setChecked(true);
        assertEquals(0, pref(a, "pipmodexxxkeydd", "pipmodebxxkeysdd"));
        assertTrue(a.pipLabel.getText().toString().startsWith("Picture In Picture Mode is ON"));
        assertTrue(settingsRow(start(), 5).pipSwitch.isChecked());
        chrome.onHideCustomView();
        // Switch on but no video: no picture-in-picture; the video shown again: leaving enters it.
        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(a);
        assertFalse(a.isInPictureInPictureMode());
        chrome.onShowCustomView(new View(a), null);
        InstrumentationRegistry.getInstrumentation().callActivityOnUserLeaving(a);
        assertTrue(a.isInPictureInPictureMode());

        a.pipSwitch.setChecked(false);
        assertEquals(1, pref(a, "pipmodexxxkeydd", "pipmodebxxkeysdd"));
        assertEquals("Picture In Picture Mode is OFF", a.pipLabel.getText().toString());
    }

    @Test
    public void linkRowsStartTheirIntents() {
        BrowserActivity a = settingsRow(start(), 6);
        ShadowActivity shadow = shadowOf(a);
        // Row 6 opens the market listing, row 7 the app's site, row 8 a mail chooser of type
        // message/rfc822, and row 9 the developer page.
        assertEquals("market://details?id=com.example.pb22", shadow.getNextStartedActivity().getDataString());
        tapRow(a, 7);
        assertEquals("https://appsite.example/home", shadow.getNextStartedActivity().getDataString());
        tapRow(a, 8);
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[]{"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        tapRow(a, 9);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Apps",
                shadow.getNextStartedActivity().getDataString());

        // No store app: the web listing opens instead.
        shadowOf(a.getApplication()).checkActivities(true);
        // With checkActivities(true), starting an intent nothing resolves fails, so row 6 falls
        // back to the http store listing.
        tapRow(a, 6);
        assertEquals("http://play.google.com/store/apps/details?id=com.pritetix.browser",
                shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void fileChooserHandsThePickToThePageAndNullOnCancel() {
        BrowserActivity a = start();
        a.openPage("example.com");
        WebChromeClient chrome = shadowOf(a.webView).getWebChromeClient();
        final List<Uri[]> got = new ArrayList<>();
        ValueCallback<Uri[]> callback = got::add;
        Uri picked = Uri.parse("content://media/1");

        // Returns true and starts a picker for result with request code 100; RESULT_OK passes the
        // picked Uri to the page as a one-item array.
        assertTrue(chrome.onShowFileChooser(a.webView, callback, new Chooser()));
        ShadowActivity.IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertArrayEquals(new Uri[]{picked}, got.get(0));

        chrome.onShowFileChooser(a.webView, callback, new Chooser());
        request = shadowOf(a).getNextStartedActivityForResult();
        // Cancel passes null to the same callback, so got gains a second, null entry.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, got.size());
        assertNull(got.get(1));
    }

    /**
     * Supplies a GET_CONTENT intent for any type and fixed answers for the other members, with a
     * null title and filename hint.
     */
    private static final class Chooser extends WebChromeClient.FileChooserParams {
        @Override
        public Intent createIntent() {
            return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        }

        @Override
        public int getMode() {
            return MODE_OPEN;
        }

        @Override
        public String[] getAcceptTypes() {
            return new String[]{"*/*"};
        }

        @Override
        public boolean isCaptureEnabled() {
            return false;
        }

        @Override
        public CharSequence getTitle() {
            return null;
        }

        @Override
        public String getFilenameHint() {
            return null;
        }
    }
}
