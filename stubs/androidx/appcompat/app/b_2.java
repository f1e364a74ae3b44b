// Stand-in for AppCompat's androidx.appcompat.app.AlertDialog under its minified name b_2.
// The dialog itself is the platform's android.app.AlertDialog; AlertDialog (the real name) extends this.
package androidx.appcompat.app;

import android.content.Context;

public class b_2 extends android.app.AlertDialog {

    protected b_2(Context context) {
        super(context);
    }
}
