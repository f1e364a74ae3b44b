/*
 * Wraps a DownloadBarClick so a tap on the snackbar action first runs it and then calls
 * snackbar.b(1).
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.actions.DownloadBarClick;

public final class SnackbarActionClickListener implements View.OnClickListener {

    public final View.OnClickListener listener;
    public final Snackbar snackbar;

    public SnackbarActionClickListener(Snackbar snackbar, DownloadBarClick listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The wrapped listener runs before b(1), while the snackbar is still in its prior state.
        listener.onClick(view);
        snackbar.b(1);
    }
}
