/*
 * Copies the bottom, left and right insets from each dispatch into the bar's h, i and j fields and
 * then calls bar.f(); the top inset is not copied, and the same insets object is returned.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import app.viewsupport.InsetsCompat;
import app.viewsupport.InsetsListener;

public final class SnackbarInsetsListener implements InsetsListener {
    public final BaseTransientBottomBar bar;

    public SnackbarInsetsListener(BaseTransientBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
        this.bar.h = insets.getBottomInset();
        this.bar.i = insets.getLeftInset();
        this.bar.j = insets.getRightInset();
        this.bar.f();
        return insets;
    }
}
