package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

/** App helper that minification moved here (not ad code): saves a list as JSON. */
public final class p6_2 {

    /** Puts the list as JSON under key and applies the editor. */
    public static void k(Gson gson, ArrayList list, SharedPreferences.Editor editor, String key) {
        editor.putString(key, gson.toJson(list));
        editor.apply();
    }
}
