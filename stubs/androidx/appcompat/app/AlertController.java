// Stand-in for AppCompat's androidx.appcompat.app.AlertController: only its AlertParams, the values
// an AlertDialog.Builder collects (minified fields d = mTitle, n = mView; DownloadStartListener
// writes the view under its real name mView).
package androidx.appcompat.app;

import android.view.View;

public class AlertController {

    public static class AlertParams {
        public CharSequence d;
        public View n;
        public View mView;
    }
}
