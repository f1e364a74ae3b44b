package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;

/** App helper that minification moved here (not ad code). */
public final class nw0 {

    /** Applies editor, then returns an editor for the preferences file name. */
    public static SharedPreferences.Editor c(SharedPreferences.Editor editor, Context context, String name, int mode) {
        editor.apply();
        return context.getSharedPreferences(name, mode).edit();
    }
}
