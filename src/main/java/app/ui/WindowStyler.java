package app.ui;

import android.app.Activity;
import android.view.Window;

import androidx.core.content.ContextCompat;

/** The theme styling of the system bars. */
public final class WindowStyler {

    /** Sets the system-UI flags and the status-bar colour, and returns the window. */
    public static Window applyFlags(Activity activity, int colorRes, Window window, int flags) {
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        return window;
    }

    /** Sets the navigation bar to the colour resource. */
    public static void applyNavigationBar(Activity activity, int colorRes, Window window) {
        window.setNavigationBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
