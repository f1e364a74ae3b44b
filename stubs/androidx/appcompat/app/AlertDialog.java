// Stand-in for AppCompat's androidx.appcompat.app.AlertDialog (minified b_2) and its Builder, with
// the minified Builder members the files use: field a (= P), a() = create, b() = setNegativeButton,
// c() = setPositiveButton, d() = show.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends b_2 {

    protected AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams a = new AlertController.AlertParams();
        // The same params under the library's real field name.
        public final AlertController.AlertParams P = a;
        private final Context context;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder c(CharSequence text, DialogInterface.OnClickListener listener) {
            return setPositiveButton(text, listener);
        }

        public Builder b(CharSequence text, DialogInterface.OnClickListener listener) {
            return setNegativeButton(text, listener);
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            if (a.d != null) {
                dialog.setTitle(a.d);
            }
            // The files set the view as n or, in DownloadStartListener, as mView.
            View view = a.n != null ? a.n : a.mView;
            if (view != null) {
                dialog.setView(view);
            }
            // The platform dialog calls each listener with (dialog, button id), then dismisses.
            if (positiveText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            return dialog;
        }

        public AlertDialog a() {
            return create();
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        public AlertDialog d() {
            return show();
        }
    }
}
