/*
 * Adds a shortcut tile from the dialog's text field: it picks an icon from the current
 * search-engine index, rebuilds the tail of activity.shortcuts so the "Add" tile stays last,
 * refreshes shortcutAdapter, saves the list with Preferences.saveList and closes the dialog.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.b_2;

import com.pritetix.browser.BrowserActivity;
import com.pritetix.browser.R;
import com.pritetix.pb22.mod.BrowserTab;

import java.util.ArrayList;

import app.data.Preferences;

public final class AddBookmarkClick implements View.OnClickListener {

    public final b_2 dialog;
    public final EditText input;
    public final BrowserActivity activity;

    public AddBookmarkClick(BrowserActivity activity2, EditText editText, b_2 d) {
        activity = activity2;
        input = editText;
        dialog = d;
    }

    @Override
    public final void onClick(View v) {
        String inputText = input.getText().toString();
        int i = BrowserActivity.searchEngine;
        BrowserActivity act = activity;
        // Only indexes 0 to 3 are handled; any other value leaves engineIconRes at whatever an
        // earlier step set.
        if (i == 0) {
            act.engineIconRes = R.drawable.duckduckgo;
        } else if (i == 1) {
            act.engineIconRes = R.drawable.google;
        } else if (i == 2) {
            act.engineIconRes = R.drawable.bing;
        } else if (i == 3) {
            act.engineIconRes = R.drawable.yaho;
        }
        ArrayList<BrowserTab> list = act.shortcuts;
        // Drops the trailing "Add" entry before appending, then re-adds it; for example [X, Add]
        // becomes [X, new, Add]. An empty list makes remove(-1) throw IndexOutOfBoundsException.
        list.remove(list.size() - 1);
        act.shortcuts.add(new BrowserTab(inputText, act.engineIconRes, "shortcutx"));
        act.shortcuts.add(new BrowserTab("Add", R.drawable.addred, "shortcutj"));
        act.shortcutAdapter.notifyDataSetChanged();
        SharedPreferences.Editor editor = act.getSharedPreferences("xxkeywface", Context.MODE_PRIVATE).edit();
        Preferences.saveList(act.gson, act.shortcuts, editor, "bbkeyswface");
        dialog.dismiss();
    }
}
