package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.view.Window;

import androidx.core.content.ContextCompat;

/** App helper that minification moved here (not ad code): the navigation-bar half of the theme styling. */
public final class q6_2 {

    /** Sets the navigation bar to the colour resource. */
    public static void b(Activity activity, int colorRes, Window window) {
        window.setNavigationBarColor(ContextCompat.getColor(activity, colorRes));
    }
}
