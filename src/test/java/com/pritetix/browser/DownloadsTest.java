/*
 * Robolectric tests of BrowserActivity's download flow: the dialog a page's download link opens,
 * queueing through the system DownloadManager, progress polling that updates queue items, and the
 * downloads panel's rows with their pause, remove, open and clear actions. The queue lives in
 * a.downloadQueue and is saved as Gson JSON under "downbkeysw" in the "downxkeyw" preferences.
 * saveQueue writes that JSON before start() so the new activity loads it as rows, and savedQueue
 * reads it back to check that each action saved. Tests drive progress by setting status and byte
 * counts on the request Robolectric's DownloadManager recorded, then wait with waitFor.
 */
package com.pritetix.browser;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.gson.Gson;
import com.pritetix.pb22.mod.DownloadItem;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class DownloadsTest extends BrowserTest {
    /**
     * Until this permission is granted, the dialog's confirm button and a row's open tap only
     * request it, with request codes 193 and 101.
     */
    static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @Before
    public void publicDownloadsUnderExternalStorage() {
        // As on a device (Robolectric keeps the two apart), so the FileProvider's external-path holds Download/.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    }

    // --- helpers: the page's download link, the panel, its rows, a saved queue ---

    static Dialog offerDownload(BrowserActivity a, String url) {
        // Fires the WebView's registered DownloadListener as a page would, with a 2048-byte PDF
        // and no content disposition, then returns whichever dialog the listener opened.
        shadowOf(a.webView).getDownloadListener().onDownloadStart(url, "ua", null, "application/pdf", 2048);
        idle();
        return ShadowDialog.getLatestDialog();
    }

    static DownloadManager.Request request(BrowserActivity a, long id) {
        // Robolectric's DownloadManager keeps each enqueued request under its id, so a test can
        // read its URI and destination and set its progress.
        return shadowOf((DownloadManager) a.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
    }

    // The progress task polls on its own thread every 500 ms.
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 50 rounds of 100 ms, about 5 seconds, which covers ten 500 ms polls. Each round
        // idles the main looper so posted row updates run. The final assertion fails the test when
        // the condition never holds.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static RecyclerView openPanel(BrowserActivity a) {
        a.findViewById(R.id.menuButton).performClick();
        // The menu's container rl is laid out before the tap so that menu row 0's holder exists.
        // It is laid out again afterwards so the downloads list's rows are bound before a test
        // reads them.
        layout(a.findViewById(R.id.rl), 2400);
        a.menuList.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        RecyclerView rv = a.findViewById(R.id.recycle2down2);
        layout(a.findViewById(R.id.rl), 2400);
        return rv;
    }

    static View row(BrowserActivity a, int pos, int id) {
        // Lays the container out on each call, so rows added, removed or rebound since the
        // previous call are current. Then returns a child view of the row at pos.
        RecyclerView rv = a.findViewById(R.id.recycle2down2);
        layout(a.findViewById(R.id.rl), 2400);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    static String text(BrowserActivity a, int pos, int id) {
        return ((TextView) row(a, pos, id)).getText().toString();
    }

    static DownloadItem item(String title, String downprogress) {
        // Status and downprogress get the same text, the id is always 7, and the file URI points
        // to Download/<title> under public storage.
        DownloadItem item = new DownloadItem();
        item.setTitle(title);
        item.setStatus(downprogress);
        item.setDownprogress(downprogress);
        item.setFile_size("1 kB");
        item.setSlash("/");
        item.setFile_size2("2 kB");
        item.setPause(R.drawable.pausedown);
        item.setDownloadId(7);
        item.setFile_path(Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), title)).toString());
        return item;
    }

    static void saveQueue(DownloadItem... items) {
        // The items are written as the JSON list the activity reads at start, under the same
        // preferences file and key that savedQueue reads.
        RuntimeEnvironment.getApplication().getSharedPreferences("downxkeyw", 0).edit()
                .putString("downbkeysw", new Gson().toJson(new ArrayList<>(Arrays.asList(items)))).commit();
    }

    static String savedQueue(BrowserActivity a) {
        // Null when nothing has been saved. "[]" once a saved queue has been emptied.
        return a.getSharedPreferences("downxkeyw", 0).getString("downbkeysw", null);
    }

    // --- jobs ---

    @Test
    public void downloadDialogCancelsOrAsksPermissionThenQueuesSavesAndCloses() throws Exception {
        BrowserActivity a = start();
        Dialog d = offerDownload(a, "https://example.com/file.pdf");
        // The dialog names the file from the URL's last path segment.
        assertEquals("Name : file.pdf", ((TextView) d.findViewById(R.id.text2)).getText().toString());
        // text4 closes the dialog without queueing.
        d.findViewById(R.id.text4).performClick();
        assertFalse(d.isShowing());

        d = offerDownload(a, "https://example.com/file.pdf");
        // Without the permission, text5 requests it with code 193, keeps the dialog open and
        // queues nothing.
        d.findViewById(R.id.text5).performClick();
        assertEquals(193, shadowOf(a).getLastRequestedPermission().requestCode);
        assertTrue(d.isShowing());
        assertTrue(a.downloadQueue.isEmpty());

        shadowOf(a.getApplication()).grantPermissions(STORAGE);
        // After the grant, the same button queues the item, shows the toast, closes the dialog and
        // saves the queue.
        d.findViewById(R.id.text5).performClick();
        idle();
        assertFalse(d.isShowing());
        assertEquals("Downloading file...", ShadowToast.getTextOfLatestToast());
        DownloadItem item = a.downloadQueue.get(0);
        assertEquals("file.pdf", item.getTitle());
        assertEquals("Downloading...", item.getDownprogress());
        DownloadManager.Request req = request(a, item.getDownloadId());
        assertEquals("https://example.com/file.pdf", shadowOf(req).getUri().toString());
        // The destination ends in /Download/file.pdf, which depends on the @Before pointing public
        // storage at external storage.
        assertTrue(shadowOf(req).getDestination().getPath().endsWith("/Download/file.pdf"));
        assertTrue(savedQueue(a).contains("\"title\":\"file.pdf\""));

        // The bar tells of it; its action closes it.
        assertTrue(a.downloadBar.isShown());
        ((SnackbarContentLayout) a.downloadBar.d).k.performClick();
        // idle() lets the bar's dismissal run before isShown is checked.
        idle();
        assertFalse(a.downloadBar.isShown());
        // Failing the request after the bar is gone shows that the polling thread is still
        // running; it sets the item's status to "Failed".
        shadowOf(req).setStatus(DownloadManager.STATUS_FAILED);
        waitFor(() -> "Failed".equals(item.getStatus()));
    }

    @Test
    public void progressOfTheDownloadShowsInItsRowUntilItCompletes() throws Exception {
        BrowserActivity a = start();
        shadowOf(a.getApplication()).grantPermissions(STORAGE);
        offerDownload(a, "https://example.com/file.pdf").findViewById(R.id.text5).performClick();
        openPanel(a);
        DownloadManager.Request req = request(a, a.downloadQueue.get(0).getDownloadId());
        // 512 of 2048 bytes is 25%. While the request is running, the status shows that
        // percentage, running shows the bytes so far as "512 B", and downprogress keeps
        // "Downloading...".
        shadowOf(req).setTotalSize(2048);
        shadowOf(req).setBytesSoFar(512);
        shadowOf(req).setStatus(DownloadManager.STATUS_RUNNING);
        waitFor(() -> "25%".equals(a.downloadQueue.get(0).getStatus()));
        assertEquals("25%", text(a, 0, R.id.file_status));
        assertEquals("512 B", text(a, 0, R.id.running));
        assertEquals("Downloading...", text(a, 0, R.id.downprogress));

        shadowOf(req).setBytesSoFar(2048);
        shadowOf(req).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // On success, status and downprogress both read "Completed", and the saved JSON carries
        // the new downprogress.
        waitFor(() -> "Completed".equals(a.downloadQueue.get(0).getStatus()));
        assertEquals("Completed", text(a, 0, R.id.downprogress));
        assertTrue(savedQueue(a).contains("\"downprogress\":\"Completed\""));
    }

    @Test
    public void panelListsTheQueueOrTheEmptyText() {
        BrowserActivity a = start();
        RecyclerView rv = openPanel(a);
        assertEquals(View.VISIBLE, a.bookmarkListLayout.getVisibility());
        // With an empty queue the list panel shows, the empty text is VISIBLE and the list has no
        // rows.
        assertEquals(View.VISIBLE, a.downloadsEmptyText.getVisibility());
        assertEquals(0, rv.getChildCount());

        saveQueue(item("b.pdf", "Completed"), item("a.pdf", "Paused"));
        BrowserActivity b = start();
        rv = openPanel(b);
        // With saved items the empty text is INVISIBLE rather than GONE. Rows keep the saved
        // order, so b.pdf stays first.
        assertEquals(View.INVISIBLE, b.downloadsEmptyText.getVisibility());
        assertEquals(2, rv.getChildCount());
        assertEquals("b.pdf", text(b, 0, R.id.title));
        assertEquals("Paused", text(b, 1, R.id.downprogress));
    }

    @Test
    public void pauseIconPausesAndResumesByTheProgressText() {
        saveQueue(item("a.pdf", "Downloading..."), item("b.pdf", "Completed"));
        BrowserActivity a = start();
        openPanel(a);
        // The tap toggles by downprogress text. "Downloading..." becomes "Paused", with status
        // PAUSE and the playdown icon. It also writes "Paused" under a second preferences key and
        // saves the queue.
        row(a, 0, R.id.pause).performClick();
        DownloadItem first = a.downloadQueue.get(0);
        assertEquals("Paused", first.getDownprogress());
        assertEquals("PAUSE", first.getStatus());
        assertEquals(R.drawable.playdown, first.getPause());
        assertEquals("Paused", a.getSharedPreferences("xkeywdowngetall", 0).getString("bkeyswdowngetall", null));
        assertTrue(savedQueue(a).contains("\"downprogress\":\"Paused\""));

        // A tap on "Paused" turns it back to "Downloading...", with status RESUME and the
        // pausedown icon.
        row(a, 0, R.id.pause).performClick();
        assertEquals("Downloading...", first.getDownprogress());
        assertEquals("RESUME", first.getStatus());
        assertEquals(R.drawable.pausedown, first.getPause());

        // Any other text (a finished row) is left alone.
        row(a, 1, R.id.pause).performClick();
        assertEquals("Completed", a.downloadQueue.get(1).getDownprogress());
        assertEquals(R.drawable.pausedown, a.downloadQueue.get(1).getPause());
    }

    @Test
    public void crossRemovesTheTappedRowAndSaves() {
        saveQueue(item("a.pdf", "Completed"), item("b.pdf", "Completed"), item("c.pdf", "Completed"));
        BrowserActivity a = start();
        openPanel(a);
        // These views are held from before the removal. Once row 1 is gone its holder has no
        // adapter position, so the second cross tap and the open and pause taps change nothing,
        // and two items remain.
        View cross = row(a, 1, R.id.cross), open = row(a, 1, R.id.l), pause = row(a, 1, R.id.pause);
        cross.performClick();
        // Taps on the row on its way out (no position) do nothing.
        cross.performClick();
        open.performClick();
        pause.performClick();
        assertEquals(2, a.downloadQueue.size());
        assertEquals("a.pdf", a.downloadQueue.get(0).getTitle());
        assertEquals("c.pdf", a.downloadQueue.get(1).getTitle());
        assertFalse(savedQueue(a).contains("b.pdf"));
        // Row 1 now shows c.pdf, so the list rebound after the removal.
        assertEquals("c.pdf", text(a, 1, R.id.title));
        assertEquals(View.INVISIBLE, a.downloadsEmptyText.getVisibility());

        // Removing the last two rows leaves "[]" saved and brings the empty text back.
        row(a, 1, R.id.cross).performClick();
        row(a, 0, R.id.cross).performClick();
        assertEquals("[]", savedQueue(a));
        assertEquals(View.VISIBLE, a.downloadsEmptyText.getVisibility());
    }

    @Test
    public void tappingAFinishedRowOpensItsFileWithAViewer() throws Exception {
        saveQueue(item("a.pdf", "Completed"), item("b.pdf", "Completed"));
        BrowserActivity a = start();
        openPanel(a);
        // Without the permission, the tap requests it with code 101. The next started activity is
        // the permission request itself, and no viewer starts after it.
        row(a, 1, R.id.l).performClick();
        assertEquals(101, shadowOf(a).getLastRequestedPermission().requestCode);
        shadowOf(a).getNextStartedActivity(); // the permission dialog
        assertNull(shadowOf(a).getNextStartedActivity());

        shadowOf(a.getApplication()).grantPermissions(STORAGE);
        // checkActivities(true) makes starting an intent that nothing resolves fail, so with no
        // PDF viewer the tap ends in the "Unable to Open File" toast.
        shadowOf(a.getApplication()).checkActivities(true);
        row(a, 1, R.id.l).performClick();
        assertEquals("Unable to Open File", ShadowToast.getTextOfLatestToast());

        ComponentName viewer = new ComponentName("com.viewer", "com.viewer.PdfActivity");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(viewer, pdf);
        row(a, 1, R.id.l).performClick();
        // Once a viewer for application/pdf exists, the tap starts ACTION_VIEW on a FileProvider
        // content URI for Download/b.pdf, with read permission granted on the URI.
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        assertEquals("content://com.example.pb22/downloads/b.pdf", open.getData().toString());
        assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void clearAllEmptiesTheListAndSaves() {
        saveQueue(item("a.pdf", "Completed"), item("b.pdf", "Paused"));
        BrowserActivity a = start();
        RecyclerView rv = openPanel(a);
        assertEquals(2, rv.getChildCount());
        // Clearing goes through a confirmation dialog; only its positive button empties the queue.
        a.findViewById(R.id.downloadsClearButton).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.downloadQueue.isEmpty());
        assertEquals("[]", savedQueue(a));
        assertEquals(View.VISIBLE, a.downloadsEmptyText.getVisibility());
        // The list is laid out again because its child count changes only after a layout pass.
        layout(a.findViewById(R.id.rl), 2400);
        assertEquals(0, rv.getChildCount());
    }
}
