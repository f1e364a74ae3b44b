package com.pritetix.browser;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.pritetix.pb22.mod.DownloadItem;

import java.util.ArrayList;

import app.lists.DownloadAdapter;

/**
 * The minified name of the browser activity's base: the download list files reach the activity
 * through it. BrowserActivity extends it, so both names share these members.
 */
public class ho extends Activity {
    // 2 while the bookmarks panel is built (BookmarkAdapter then places native ads).
    public static int menuNavState;

    // The download queue, saved as JSON under "downxkeyw"/"downbkeysw".
    public final ArrayList<DownloadItem> downloadQueue = new ArrayList<>();
    public DownloadAdapter downloadManagerHelper;
    public View emptyDownloadsView;
    // Serializes every saved list.
    public final Gson tabSerializer = new Gson();
    // The JSON last written for the download queue or the tabs.
    public String savedTabsJson;
}
