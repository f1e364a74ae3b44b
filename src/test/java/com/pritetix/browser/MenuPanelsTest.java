/*
 * Drives the browser's bottom menu and its panels end to end under Robolectric. Each test starts
 * the activity and replays page loads by typing in the search bar and firing the WebView client
 * callbacks by hand. It then taps real menu rows and panel buttons, and checks views, in-memory
 * lists and saved preference strings. The helpers chain: menuRow opens the menu and taps a row by
 * adapter position, row makes sure that row is bound, browse replays one page load, and yes
 * confirms the newest alert dialog. Menu positions are fixed numbers the tests depend on, for
 * example 4 bookmarks the current page and 11 clears all data.
 */
package com.pritetix.browser;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.pritetix.pb22.mod.DownloadItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The menu rows and their panels, driven from the app's start through the real views. */
public class MenuPanelsTest extends BrowserTest {

    /**
     * Runs layout on the list first so the RecyclerView has bound a view holder for pos. Without
     * it, findViewHolderForAdapterPosition returns null for a row not yet laid out, and the
     * itemView dereference throws.
     */
    private static View row(RecyclerView list, int pos) {
        layout(list, 2000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    // The menu button, then a tap on the menu's row.
    private static void menuRow(BrowserActivity a, int pos) {
        // The visibility check makes a menu that failed to open fail here, not later on the row
        // tap.
        a.findViewById(R.id.menuButton).performClick();
        assertEquals(View.VISIBLE, a.bottomListLayout.getVisibility());
        row(a.menuList, pos).performClick();
        // Runs work the tap left pending, so the caller's asserts see its result.
        idle();
    }

    // Types an address in the search bar; the page starts, finishes and sends its favicon.
    private static void browse(BrowserActivity a, String url, Bitmap icon) {
        a.searchView.setText(url);
        a.searchIcon.performClick();
        // Robolectric's WebView does not run pages, so the installed clients' callbacks are fired
        // by hand in load order: started, finished, then the favicon.
        shadowOf(a.webView).getWebViewClient().onPageStarted(a.webView, url, null);
        shadowOf(a.webView).getWebViewClient().onPageFinished(a.webView, url);
        shadowOf(a.webView).getWebChromeClient().onReceivedIcon(a.webView, icon);
        idle();
    }

    /**
     * A 16x16 bitmap filled with one colour; different colours give different PNG strings for the
     * icon checks.
     */
    private static Bitmap icon(int color) {
        Bitmap b = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    /**
     * Left unfilled, so every pixel is transparent; the app treats this as a blank favicon and
     * stores the engine icon instead (see blankFaviconIsReplacedByTheEngineIcon).
     */
    private static Bitmap blank() {
        return Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
    }

    /**
     * Confirms whichever dialog was shown last; the cast throws if that dialog is not an
     * AlertDialog.
     */
    private static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * PNG at quality 100, then Base64 with flags 0 (DEFAULT), the form the tests compare with
     * stored getIcon() strings.
     */
    private static String png(Bitmap b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), 0);
    }

    @Test
    public void bookmarksAddListOpenDeleteAndClear() {
        // Menu row 4 bookmarks the page on screen, so two loads and two taps give two bookmarks,
        // in load order.
        BrowserActivity a = start();
        browse(a, "https://example.com/", icon(Color.RED));
        menuRow(a, 4);
        browse(a, "https://example.org/", icon(Color.BLUE));
        menuRow(a, 4);
        assertEquals(2, a.bookmarks.size());

        // The toolbar's bookmarks button shows the same list inside contentLayout; tapping row 0's
        // text loads the first bookmark and brings the WebView back.
        a.findViewById(R.id.bookmarksButton).performClick();
        assertEquals(View.VISIBLE, a.contentLayout.getVisibility());
        row(a.bookmarkList, 0).findViewById(R.id.t).performClick();
        assertEquals("https://example.com/", shadowOf(a.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.webView.getVisibility());

        // Row 2 lists them too; a row's delete icon removes that row only.
        menuRow(a, 2);
        assertEquals(View.VISIBLE, a.contentLayout.getVisibility());
        // The bound view is kept so the taps below land on it after the first delete has already
        // removed its item. A second entry must not be deleted and no page must open.
        View gone = row(a.bookmarkList, 0);
        gone.findViewById(R.id.shdel).performClick();
        gone.findViewById(R.id.shdel).performClick(); // taps on the row on its way out do nothing
        gone.findViewById(R.id.t).performClick();
        // Only example.com went, so example.org moves to index 0 and the adapter count shrinks
        // with the list.
        assertEquals(1, a.bookmarks.size());
        assertEquals("https://example.org/", a.bookmarks.get(0).getAnkit2());
        assertEquals(1, a.bookmarkList.getAdapter().getItemCount());

        // Clear asks first; after yes() the list is empty, the empty text shows, and the saved
        // JSON under these keys is written as "[]" rather than removed.
        a.findViewById(R.id.bookmarksClearButton).performClick();
        yes();
        assertEquals(0, a.bookmarks.size());
        assertEquals(View.VISIBLE, a.bookmarksEmptyText.getVisibility());
        assertEquals("[]", a.getSharedPreferences("xxkeywbook", 0).getString("bbkeyswbook", null));
    }

    @Test
    public void historyRecordListOpenDeleteAndClear() {
        BrowserActivity a = start();
        browse(a, "https://example.com/", icon(Color.RED));
        browse(a, "https://example.org/", icon(Color.BLUE));
        // History is newest first: the second page sits at index 0, which puts example.com at row
        // 1 of the history list.
        assertEquals(2, a.historyList.size());
        assertEquals("https://example.org/", a.historyList.get(0).getAnkit3());

        menuRow(a, 3);
        assertEquals(View.VISIBLE, a.historyLayout.getVisibility());
        row(a.filterRecycler, 1).findViewById(R.id.t).performClick();
        assertEquals("https://example.com/", shadowOf(a.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.webView.getVisibility());

        menuRow(a, 3);
        // Deleting row 1 removes example.com; the extra taps on the removed row must neither
        // delete example.org nor load a page.
        View gone = row(a.filterRecycler, 1);
        gone.findViewById(R.id.shdel).performClick();
        gone.findViewById(R.id.shdel).performClick();
        gone.findViewById(R.id.t).performClick();
        assertEquals(1, a.historyList.size());
        assertEquals("https://example.org/", a.historyList.get(0).getAnkit3());

        // Same confirm-then-clear path as bookmarks, with statusText as the empty marker and "[]"
        // saved.
        a.findViewById(R.id.historyClearButton).performClick();
        yes();
        assertEquals(0, a.historyList.size());
        assertEquals(View.VISIBLE, a.statusText.getVisibility());
        assertEquals("[]", a.getSharedPreferences("xxkeywhist", 0).getString("bbkeyswhist", null));
    }

    @Test
    public void tabsNewSwitchAndClose() {
        BrowserActivity a = start();
        browse(a, "https://example.com/", icon(Color.RED));
        a.findViewById(R.id.tabsButton).performClick();
        assertEquals(View.VISIBLE, a.tabsPanel.getVisibility());
        // A new tab shows the search bar over an INVISIBLE WebView and raises the counter to 2.
        a.findViewById(R.id.tabsNewButton).performClick();
        assertEquals(View.VISIBLE, a.searchView.getVisibility());
        assertEquals(View.INVISIBLE, a.webView.getVisibility());
        assertEquals("2", a.tabCountView.getText().toString());

        browse(a, "https://example.org/", icon(Color.BLUE));
        a.tabCountView.performClick();
        // The panel lists one row while the counter says 2, so the tab in use is not among
        // tabList's rows; row 0 is the first tab.
        assertEquals(1, a.tabList.getAdapter().getItemCount());
        row(a.tabList, 0).findViewById(R.id.click).performClick();
        assertEquals("https://example.com/", shadowOf(a.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.webView.getVisibility());

        a.findViewById(R.id.tabsButton).performClick();
        View gone = row(a.tabList, 0);
        // Closing that row empties a.tabs and drops the counter to 1; the repeated taps on the
        // removed row do nothing.
        gone.findViewById(R.id.closeee).performClick();
        gone.findViewById(R.id.closeee).performClick();
        gone.findViewById(R.id.click).performClick();
        assertEquals(0, a.tabs.size());
        assertEquals("1", a.tabCountView.getText().toString());
        a.findViewById(R.id.tabsCloseButton).performClick();
        assertEquals(View.GONE, a.tabsPanel.getVisibility());
    }

    // Private mode: cookies and cache off for pages, and no history while it is on.
    @Test
    public void privateModeSkipsHistory() {
        // Row 1 opens the privacy panel; its back button hides it with INVISIBLE, not GONE.
        BrowserActivity a = start();
        menuRow(a, 1);
        assertEquals(View.VISIBLE, a.privacyLayout.getVisibility());
        a.privacySwitch.performClick();
        a.privacyBackButton.performClick();
        assertEquals(View.INVISIBLE, a.privacyLayout.getVisibility());
        browse(a, "https://example.com/", icon(Color.RED));
        // With the switch on, the loaded page gets cookies refused, LOAD_NO_CACHE, and no history
        // entry.
        assertFalse(CookieManager.getInstance().acceptCookie());
        assertEquals(WebSettings.LOAD_NO_CACHE, a.webView.getSettings().getCacheMode());
        assertEquals(0, a.historyList.size());

        // Reopening shows the switch still on; turning it off lets the next page into history
        // again.
        menuRow(a, 1);
        assertTrue(a.privacySwitch.isChecked());
        a.privacySwitch.performClick();
        browse(a, "https://example.org/", icon(Color.RED));
        assertEquals(1, a.historyList.size());
    }

    @Test
    public void desktopAndNightModeSwitchesAndBackButtons() {
        BrowserActivity a = start();
        browse(a, "https://example.com/", icon(Color.RED));
        menuRow(a, 6);
        assertEquals(View.VISIBLE, a.desktopLayout.getVisibility());
        // Toggling the desktop switch reloads the page exactly once; the desktop user agent is
        // read after the next onPageStarted.
        a.desktopSiteSwitch.performClick();
        assertEquals(1, shadowOf(a.webView).getReloadInvocations());
        shadowOf(a.webView).getWebViewClient().onPageStarted(a.webView, "https://example.com/", null);
        assertEquals(BrowserActivity.DESKTOP_AGENT, a.webView.getSettings().getUserAgentString());
        a.desktopBackButton.performClick();
        assertEquals(View.INVISIBLE, a.desktopLayout.getVisibility());

        menuRow(a, 7);
        assertEquals(View.VISIBLE, a.nightLayout.getVisibility());
        // Row 7's switch is the field named downloadSwitch; turning it on makes the root layout
        // rl's background black.
        a.downloadSwitch.performClick();
        assertEquals(Color.BLACK, background(a));
        a.nightBackButton.performClick();
        assertEquals(View.INVISIBLE, a.nightLayout.getVisibility());
    }

    @Test
    public void addToHomeScreenPinsTypedLabelAndCancelCloses() {
        BrowserActivity a = start();
        browse(a, "https://example.com/", icon(Color.RED));
        // Fetched before the dialog so pinned shortcuts can be counted after both the cancel and
        // the confirm.
        ShortcutManager shortcuts = a.getSystemService(ShortcutManager.class);
        menuRow(a, 5);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancel closes the dialog and hides the menu, and nothing is pinned.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(View.INVISIBLE, a.bottomListLayout.getVisibility());
        assertEquals(0, shortcuts.getPinnedShortcuts().size());

        menuRow(a, 5);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The label field is found by walking the dialog's view tree; it starts out holding the
        // page URL, and the typed text becomes the short label.
        EditText label = editText(dialog.getWindow().getDecorView());
        assertEquals("https://example.com/", label.getText().toString());
        label.setText("My page");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertEquals("My page", pinned.get(0).getShortLabel().toString());
        // A new activity started from the pinned shortcut's intent loads the bookmarked page URL.
        BrowserActivity opened = start(pinned.get(0).getIntent());
        assertEquals("https://example.com/", shadowOf(opened.webView).getLastLoadedUrl());
    }

    @Test
    public void screenshotSavesOnlyWithStoragePermission() {
        BrowserActivity a = start();
        browse(a, "https://example.com/", icon(Color.RED));
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Row 9 without storage permission only requests WRITE_EXTERNAL_STORAGE; the Pictures
        // folder may not exist yet, so list() can be null.
        menuRow(a, 9);
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE",
                shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(dir.list() == null || dir.list().length == 0);

        // Once the permission is granted, tapping row 9 again writes exactly one file there.
        shadowOf(a.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        row(a.menuList, 9).performClick();
        assertEquals(1, dir.list().length);
    }

    @Test
    public void shareSendsTheLink() {
        BrowserActivity a = start();
        // Row 10 starts a chooser that wraps an ACTION_SEND whose text is the store link.
        menuRow(a, 10);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/"));
    }

    @Test
    public void lastRowClearsDataToOneEmptyTabAndRestarts() {
        BrowserActivity a = start();
        browse(a, "https://example.com/", icon(Color.RED));
        a.findViewById(R.id.tabsButton).performClick();
        a.findViewById(R.id.tabsNewButton).performClick();
        // The tab count is saved as an int under these keys, 2 after opening a second tab.
        assertEquals(2, a.getSharedPreferences("xxxkeydd", 0).getInt("bxxkeysdd", 0));
        menuRow(a, 11);
        // Row 11 asks first. After yes, the tabs are empty, the counter and its saved int go back
        // to 1, and the list saved under xkeyw/bkeysw becomes "[]". The activity then finishes and
        // starts BrowserActivity again.
        yes();
        assertEquals(0, a.tabs.size());
        assertEquals("1", a.tabCountView.getText().toString());
        assertEquals(1, a.getSharedPreferences("xxxkeydd", 0).getInt("bxxkeysdd", 0));
        assertEquals("[]", a.getSharedPreferences("xkeyw", 0).getString("bkeysw", null));
        assertTrue(a.isFinishing());
        assertEquals(BrowserActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    // History, bookmarks (and before any icon arrives) take the engine's icon for a blank favicon.
    @Test
    public void blankFaviconIsReplacedByTheEngineIcon() {
        // The expected string is the google drawable as png() encodes it, so the stored icon must
        // match it exactly.
        BrowserActivity a = start();
        String engine = png(BitmapFactory.decodeResource(a.getResources(), R.drawable.google));
        // A search with no page events, so no favicon has arrived when row 4 bookmarks the page.
        a.searchView.setText("https://example.com/");
        a.searchIcon.performClick();
        menuRow(a, 4);
        assertEquals(engine, a.bookmarks.get(0).getIcon());

        // The all-transparent favicon is treated as missing for both the history entry and the
        // next bookmark.
        browse(a, "https://example.org/", blank());
        assertEquals(engine, a.historyList.get(0).getIcon());
        menuRow(a, 4);
        assertEquals(engine, a.bookmarks.get(1).getIcon());

        Bitmap red = icon(Color.RED);
        // A real favicon is stored as its own PNG, in history and in bookmarks.
        browse(a, "https://example.net/", red);
        assertEquals(png(red), a.historyList.get(0).getIcon());
        menuRow(a, 4);
        assertEquals(png(red), a.bookmarks.get(2).getIcon());
    }

    // Every saved list and switch: tiles, search history, bookmarks, history, tabs, downloads, engine, modes.
    @Test
    public void savedListsAndSwitchesReadBackAfterRestart() throws Exception {
        BrowserActivity a = start();
        // Sets every saved item once: a tile, a visit, a failed download, the Bing engine through
        // settings row 1, a bookmark, a second tab, and the private, desktop and night switches.
        addTile(a, "news");
        browse(a, "https://example.com/", icon(Color.RED));
        shadowOf(a.getApplication()).grantPermissions(DownloadsTest.STORAGE);
        DownloadsTest.offerDownload(a, "https://example.com/one.pdf").findViewById(R.id.text5).performClick();
        DownloadItem download = a.downloadQueue.get(0);
        shadowOf(DownloadsTest.request(a, download.getDownloadId())).setStatus(DownloadManager.STATUS_FAILED);
        DownloadsTest.waitFor(() -> "Failed".equals(download.getStatus()));
        SettingsTest.settingsRow(a, 1).bingButton.performClick();
        menuRow(a, 4);
        a.findViewById(R.id.tabsButton).performClick();
        a.findViewById(R.id.tabsNewButton).performClick();
        menuRow(a, 1);
        a.privacySwitch.performClick();
        menuRow(a, 6);
        a.desktopSiteSwitch.performClick();
        menuRow(a, 7);
        a.downloadSwitch.performClick();
        // The static fields are overwritten with 1, so the asserts on b only pass if the new
        // activity reloads them from storage.
        BrowserActivity.tabCount = BrowserActivity.privateMode = BrowserActivity.cookieSetting = 1;
        BrowserActivity.desktopModeEnabled = BrowserActivity.nightModeEnabled = BrowserActivity.searchEngine = 1;

        BrowserActivity b = start();
        // The added tile comes back just before the trailing Add tile.
        assertEquals("news", b.shortcuts.get(b.shortcuts.size() - 2).getAnkit());
        assertEquals("https://example.com/", b.searchItems.get(0).getAnkit());
        DownloadItem read = b.downloadQueue.get(0);
        assertEquals("one.pdf", read.getTitle());
        assertEquals(download.getDownloadId(), read.getDownloadId());
        assertEquals(download.getFile_path(), read.getFile_path());
        // The failed status is read back through getDownprogress.
        assertEquals("Failed", read.getDownprogress());
        // Engine code 2 comes back together with the bing drawable on startIcon.
        assertEquals(2, BrowserActivity.searchEngine);
        assertEquals(R.drawable.bing, shadowOf(b.startIcon.getDrawable()).getCreatedFromResId());
        assertEquals("https://example.com/", b.bookmarks.get(0).getAnkit2());
        assertEquals("https://example.com/", b.historyList.get(0).getAnkit3());
        assertEquals("https://example.com/", b.tabs.get(0).getUrl());
        assertEquals("2", b.tabCountView.getText().toString());
        // cookieSetting reads back as 2 because private mode was saved on.
        assertEquals(2, BrowserActivity.cookieSetting);
        assertEquals(Color.BLACK, background(b));
        browse(b, "https://example.org/", icon(Color.RED));
        assertEquals(BrowserActivity.DESKTOP_AGENT, b.webView.getSettings().getUserAgentString());
        // Private mode is still on, so the new page adds nothing to the one restored history
        // entry.
        assertEquals(1, b.historyList.size());
    }

    /**
     * Expects rl's background to be a ColorDrawable, otherwise the cast throws.
     */
    private static int background(BrowserActivity a) {
        return ((ColorDrawable) a.findViewById(R.id.rl).getBackground()).getColor();
    }

    /**
     * Depth-first search for the first EditText in the tree. The loop condition also stops at
     * views that are not groups, and null is returned when none is found.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
