/*
 * When the write-storage permission is granted, hands a DownloadManager request for the URL to the
 * system download service, aimed at the public Downloads folder under the guessed file name. It
 * then puts a new DownloadItem at the front of the activity's downloadQueue, starts a
 * DownloadProgressTask for the returned id, saves the queue as JSON and updates the views. The
 * activity's downloadQueue, downloadAdapter, gson and lastSavedJson are the shared state changed
 * here. Without the permission, it only asks for it with request code 193.
 */
package com.pritetix.browser;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pritetix.pb22.mod.DownloadItem;

import compat.DownloadRequestCompat;

import java.io.File;
import java.util.Collections;

public final class StartDownloadClickListener implements View.OnClickListener {
    public final DownloadStartListener listener;
    public final String url;
    public final String contentDisposition;
    public final String mimeType;
    public final long fileSize;
    public final AlertDialog dialog;

    public StartDownloadClickListener(DownloadStartListener listener, String url, String contentDisposition, String mimeType, long fileSize, AlertDialog dialog) {
        this.listener = listener;
        this.url = url;
        this.contentDisposition = contentDisposition;
        this.mimeType = mimeType;
        this.fileSize = fileSize;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (ContextCompat.checkSelfPermission(listener.browser, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            BrowserActivity browser = listener.browser;

            // Get filename + path, the name that the dialog showed
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            String folderPath = Environment
                                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                            .getAbsolutePath();
            File file = new File(folderPath, fileName);

            // Create download request
            DownloadManager.Request req;
            // On API 24 and above, the request passes through DownloadRequestCompat.configure,
            // whose result must be the Request because the metered and roaming settings are
            // chained onto it. Otherwise both branches set the same values.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                req = DownloadRequestCompat.configure(new DownloadManager.Request(Uri.parse(url))
                        .setTitle(fileName)
                        .setDescription("Downloading")
                        .setVisibleInDownloadsUi(false)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                        .setDestinationUri(Uri.fromFile(file)))
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(true);
            } else {
                req = new DownloadManager.Request(Uri.parse(url))
                        .setTitle(fileName)
                        .setDescription("Downloading")
                        .setVisibleInDownloadsUi(false)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                        .setDestinationUri(Uri.fromFile(file))
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(true);
            }
            // The id returned by enqueue ties the DownloadItem and the progress task to this
            // download.
            long enqueueId = ((DownloadManager) browser.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(req);

            DownloadItem item = new DownloadItem();
            // The item starts with progress and size "0" and an empty path. file_size2 holds the
            // total formatted the same way as in the dialog.
            item.setStatus("Downloading");
            item.setDownprogress("Downloading...");
            item.setTitle(fileName);
            item.setFile_size("0");
            item.setSlash("/");
            item.setProgress("0");
            item.setIs_paused(false);
            item.setDownloadId(enqueueId);
            item.setFile_path("");
            item.setFile_size2(Formatter.formatFileSize(browser, fileSize));
            item.setPause(R.drawable.pausedown);

            // Insert the new item at the front of the queue
            Collections.reverse(browser.downloadQueue);
            browser.downloadQueue.add(item);
            Collections.reverse(browser.downloadQueue);

            // The whole list is redrawn because the insertion shifts every row.
            browser.downloadAdapter.notifyDataSetChanged();
            // DownloadProgressTask is an inner class of BrowserActivity, hence browser.new. It
            // receives the id as a string and runs on the shared thread pool, so several downloads
            // can progress at once.
            AsyncTask task = browser.new DownloadProgressTask(item);
            // If starting the task throws, the error is only printed and the queue is still saved.
            try {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "" + enqueueId);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The whole queue, including the new item, is stored under
            // downbkeysw, and apply() writes it in the background.
            SharedPreferences prefs = browser.getSharedPreferences("downxkeyw", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            browser.lastSavedJson = browser.gson.toJson(browser.downloadQueue);
            editor.putString("downbkeysw", browser.lastSavedJson);
            editor.apply();

            Toast.makeText(browser, "Downloading file...", Toast.LENGTH_SHORT).show();
            browser.downloadsEmptyText.setVisibility(View.INVISIBLE);
            browser.captionLayout.setVisibility(View.INVISIBLE);
            browser.loadSearchAd();
            // The dialog is dismissed only on this path. Without permission it stays open, so the
            // download button can be pressed again.
            dialog.dismiss();
        } else {
            ActivityCompat.requestPermissions(listener.browser,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 193);
        }
    }
}
