/*
 * When run, calls c() on the a field of the f_2 instance it holds.
 */
package app.snackbar;

import com.google.android.material.snackbar.f_2;

public final class SnackbarDismissRunnable implements Runnable {
    public final f_2 host;

    public SnackbarDismissRunnable(f_2 host) {
        this.host = host;
    }

    @Override
    public void run() {
        this.host.a.c();
    }
}
