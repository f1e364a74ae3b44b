/*
 * Handles the night-mode switch: it sets the static BrowserActivity.nightModeEnabled, passes a
 * mode number to f.j_2.w, refreshes shortcutAdapter and historyAdapter, restyles the activity and
 * saves the value as an int in a private preferences file.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.pritetix.browser.BrowserActivity;

public final class NightModeSwitch implements CompoundButton.OnCheckedChangeListener {

    public final BrowserActivity activity;

    public NightModeSwitch(BrowserActivity act) {
        activity = act;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            BrowserActivity.nightModeEnabled = 0;
            activity.nightModeText.setText("Night Mode is On");
            // Checked passes 2 to f.j_2.w and stores 0; unchecked passes 1 and stores 1. The two
            // branches also end differently, in applyTheme() versus applyThemeColors().
            f.j_2.w(2);
            activity.shortcutAdapter.notifyDataSetChanged();
            activity.historyAdapter.notifyDataSetChanged();
            activity.applyTheme();
        } else {
            activity.nightModeText.setText("Light Mode is On");
            BrowserActivity.nightModeEnabled = 1;
            f.j_2.w(1);
            activity.shortcutAdapter.notifyDataSetChanged();
            activity.historyAdapter.notifyDataSetChanged();
            activity.applyThemeColors();
        }
        // The write runs for both branches.
        SharedPreferences.Editor editor = activity.getSharedPreferences("nightmodexxxkeydd", Context.MODE_PRIVATE).edit();
        editor.putInt("nightmodebxxkeysdd", BrowserActivity.nightModeEnabled);
        editor.apply();
    }
}
