/*
 * Opens the file of a tapped download row in another app, then saves the download list. On click
 * it takes the holder's adapter position, reaches the BrowserActivity through the adapter's
 * listener cast to DataCallbackHolder, reads that entry's file path from downloadQueue, and either
 * asks for storage permission or sends an ACTION_VIEW intent with a MIME type from the file
 * extension. In every case the queue is then written to two SharedPreferences files and kept as
 * lastSavedJson. The adapter's listener must be a DataCallbackHolder, or the cast throws
 * ClassCastException.
 */
package app.lists;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.pritetix.browser.BrowserActivity;

import app.actions.DataCallbackHolder;
import app.actions.UriPathResolver;
import app.data.Preferences;

import java.io.File;

public final class DownloadOpenClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final DownloadAdapter.DownloadHolder holder;

    public DownloadOpenClickListener(DownloadAdapter adapter, DownloadAdapter.DownloadHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        // A row that is being removed has no position (-1), so its taps are dropped.
        if (position == -1) {
            return;
        }
        DataCallbackHolder delegate = (DataCallbackHolder) adapter.listener;
        BrowserActivity browser = delegate.host;

        int i = position;
        // The position indexes browser.downloadQueue directly, so the adapter rows must be in the
        // same order as that list.
        String path = browser.downloadQueue.get(i).getFile_path();


        // On API 23 and up without WRITE_EXTERNAL_STORAGE, this tap only requests the permission
        // with request code 101 and does not open the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(browser, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(browser, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        } else {

            try {
                // The stored path is parsed as a Uri and resolved to a file path; any exception
                // from here on, through FileProvider and startActivity, ends in the catch below.
                File file = new File(UriPathResolver.resolveFilePath(delegate.host, Uri.parse(path)));

                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));

                String mime = mimeType;
                if (mime == null) {
                    mime = "*/*";
                }
                Intent intent1 = new Intent(Intent.ACTION_VIEW);

                // From Android N on, files must be shared through the FileProvider
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The read grant lets the receiving app open the content URI; the authority
                    // must match a provider in the manifest and the file must lie under its
                    // configured paths, or getUriForFile throws IllegalArgumentException and the
                    // toast is shown.
                    intent1.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri uri = FileProvider.getUriForFile(browser, "com.example.pb22", file);
                    intent1.setDataAndType(uri, mime);
                } else {
                    intent1.setDataAndType(Uri.fromFile(file), mime);
                }


                browser.startActivity(intent1);

            } catch (Exception ex) {

                Toast.makeText(browser, "Unable to Open File", Toast.LENGTH_SHORT).show();
                ex.printStackTrace();
            }


        }

        // The queue is saved twice: through Preferences.saveList under "bkeyswdown", and below as
        // raw Gson JSON under "downbkeysw", the same key the remove and toggle listeners write.
        SharedPreferences sharedPreferences = browser.getSharedPreferences("xkeywdown", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit2 = sharedPreferences.edit();
        Preferences.saveList(browser.gson, browser.downloadQueue, edit2, "bkeyswdown");


        SharedPreferences sharedPreferences2 = browser.getSharedPreferences("downxkeyw", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences2.edit();

        String json = browser.gson.toJson(browser.downloadQueue);
        browser.lastSavedJson = json;
        edit.putString("downbkeysw", json);
        edit.apply();

    }
}
