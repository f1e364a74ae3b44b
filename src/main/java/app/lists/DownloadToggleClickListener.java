/*
 * Switches a download between paused and running, chosen by its progress text. For
 * "Downloading..." it sets the playdown icon, writes control 1 to the system downloads provider
 * row whose _id is the item's download id, and marks the item "PAUSE"/"Paused"; for "Paused" it
 * sets pausedown, writes control 0 and marks it "RESUME"/"Downloading...". Any other text changes
 * nothing but is still saved. The item's progress text and the whole queue as JSON are then
 * written to SharedPreferences; no adapter notify call is made here.
 */
package app.lists;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.pritetix.browser.BrowserActivity;
import com.pritetix.browser.R;
import com.pritetix.pb22.mod.DownloadItem;

import app.actions.DataCallbackHolder;

public final class DownloadToggleClickListener implements View.OnClickListener {
    public final DownloadAdapter adapter;
    public final DownloadAdapter.DownloadHolder holder;

    public DownloadToggleClickListener(DownloadAdapter adapter, DownloadAdapter.DownloadHolder holder) {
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
        BrowserActivity browser = ((DataCallbackHolder) adapter.listener).host;
        // Exact string match: a null progress text throws NullPointerException, and any other
        // wording falls through to the save with no change.
        if (browser.downloadQueue.get(position).getDownprogress().equals("Downloading...")) {
            browser.downloadQueue.get(position).setPause(R.drawable.playdown);

            DownloadAdapter helper = browser.downloadAdapter;
            DownloadItem downloadItem = browser.downloadQueue.get(position);

            helper.getClass();
            // control = 1 pauses the download in the system download provider
            ContentValues values = new ContentValues();
            String b = "control";
            values.put(b, 1);
            try {
                // The row is matched by the id that DownloadManager.enqueue gave.
                Uri uri = Uri.parse("content://downloads/my_downloads");
                ContentResolver contentResolver = helper.context.getContentResolver();
                String c = "_id=?";
                // The selection argument is the id as text, for example id 42 gives "_id=?" with
                // {"42"}, so only that row is updated.
                contentResolver.update(uri, values, c, new String[]{String.valueOf(downloadItem.getDownloadId())
                });
            } catch (Exception e3) {
                // A failed provider update is only printed; the item is still marked paused below.
                e3.printStackTrace();
            }

            // The item's status and text change even if the provider update did nothing, so they
            // follow the last tap.
            browser.downloadQueue.get(position).setStatus("PAUSE");
            browser.downloadQueue.get(position).setDownprogress("Paused");

        } else if (browser.downloadQueue.get(position).getDownprogress().equals("Paused")) {
            browser.downloadQueue.get(position).setPause(R.drawable.pausedown);


            DownloadAdapter helper = browser.downloadAdapter;
            DownloadItem downloadItem = browser.downloadQueue.get(position);

            helper.getClass();
            // control = 0 resumes the download in the system download provider
            ContentValues values = new ContentValues();
            String b = "control";
            values.put(b, 0);
            try {
                Uri uri = Uri.parse("content://downloads/my_downloads");
                ContentResolver contentResolver = helper.context.getContentResolver();
                String c = "_id=?";
                contentResolver.update(uri, values, c, new String[]{String.valueOf(downloadItem.getDownloadId())
                });
            } catch (Exception e3) {
                e3.printStackTrace();
            }


            browser.downloadQueue.get(position).setStatus("RESUME");
            browser.downloadQueue.get(position).setDownprogress("Downloading...");
        }

        // Read after the change, so pausing saves "Paused"; this key holds a single value and is
        // overwritten by each toggle of any row.
        String downprogress = browser.downloadQueue.get(position).getDownprogress();

        SharedPreferences sharedPreferences = browser.getSharedPreferences("xkeywdowngetall", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("bkeyswdowngetall", downprogress);
        edit.apply();

        SharedPreferences sharedPreferences2 = browser.getSharedPreferences("downxkeyw", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit2 = sharedPreferences2.edit();

        // The full queue is saved under the same key the open and remove listeners use, and
        // lastSavedJson is set to match.
        String json = browser.gson.toJson(browser.downloadQueue);
        browser.lastSavedJson = json;
        edit2.putString("downbkeysw", json);
        edit2.apply();
    }
}
