package compat;

import android.app.DownloadManager;

/** App helper for the download request settings that need API 24. */
public final class DownloadRequestCompat {

    /** Lets the download run while the device is not charging. */
    public static DownloadManager.Request configure(DownloadManager.Request request) {
        return request.setRequiresCharging(false);
    }
}
