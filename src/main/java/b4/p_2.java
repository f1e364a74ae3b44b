package b4;

import android.app.Activity;
import android.view.Window;

import androidx.core.content.ContextCompat;

/** App helper that minification moved here: the status-bar half of the theme styling. */
public final class p_2 {

    /** Sets the system-UI flags and the status-bar colour, and returns the window. */
    public static Window b(Activity activity, int colorRes, Window window, int flags) {
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        return window;
    }
}
