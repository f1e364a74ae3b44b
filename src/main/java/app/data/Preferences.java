package app.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

/** The preference writes that the lists and the home-screen shortcut share. */
public final class Preferences {

    /** Puts the list as JSON under key and applies the editor. */
    public static void saveList(Gson gson, ArrayList list, SharedPreferences.Editor editor, String key) {
        editor.putString(key, gson.toJson(list));
        editor.apply();
    }

    /** Applies editor, then returns an editor for the preferences file name. */
    public static SharedPreferences.Editor applyAndEdit(SharedPreferences.Editor editor, Context context, String name, int mode) {
        editor.apply();
        return context.getSharedPreferences(name, mode).edit();
    }
}
