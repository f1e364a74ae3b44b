// Stand-in for androidx.core's WindowInsetsCompat: the system-window insets of platform insets.
package app.viewsupport;

import android.view.WindowInsets;

/**
 * Reads system-window insets straight from the wrapped platform insets.
 */
public class InsetsCompat {
    public final WindowInsets insets;

    public InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }
}
