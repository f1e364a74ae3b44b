/*
 * Handles the picture-in-picture switch: it sets the static BrowserActivity.pipModeEnabled, shows
 * a matching message in pipModeText, and stores the value as an int in a private preferences file
 * under its own key.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.pritetix.browser.BrowserActivity;

public final class PipModeSwitch implements CompoundButton.OnCheckedChangeListener {

    public final PanelHostWrapper host;

    public PipModeSwitch(PanelHostWrapper panelHostWrapper) {
        host = panelHostWrapper;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BrowserActivity act = host.activity;
        // Checked maps to 0 and unchecked to 1, so a stored 0 means the switch was on when it last
        // changed.
        if (isChecked) {
            BrowserActivity.pipModeEnabled = 0;
            act.pipModeText.setText("Picture In Picture Mode is ON on app exit while playing any website video.PIP mode may not work properly on some videos");
        } else {
            act.pipModeText.setText("Picture In Picture Mode is OFF");
            BrowserActivity.pipModeEnabled = 1;
        }
        // The value is written for both states.
        SharedPreferences.Editor editor = act.getSharedPreferences("pipmodexxxkeydd", Context.MODE_PRIVATE).edit();
        editor.putInt("pipmodebxxkeysdd", BrowserActivity.pipModeEnabled);
        editor.apply();
    }
}
