/*
 * Handles the fullscreen-video switch: it sets the static BrowserActivity.fullscreenVideoMode,
 * swaps fullscreenModeText between a long on message and "Normal Mode", and stores the value as an
 * int in a private preferences file.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.pritetix.browser.BrowserActivity;

/**
 * Saves the fullscreen switch in fullscreenVideoMode. The stored value is inverted: 0 means
 * fullscreen and 1 means normal.
 */
public final class FullscreenModeSwitch implements CompoundButton.OnCheckedChangeListener {

    public final PanelHostWrapper host;

    public FullscreenModeSwitch(PanelHostWrapper panelHostWrapper) {
        host = panelHostWrapper;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BrowserActivity act = host.activity;
        if (isChecked) {
            BrowserActivity.fullscreenVideoMode = 0;
            act.fullscreenModeText.setText("Fullscreen Mode (This feature is in BETA version and hence it doesn't apply to all website videos)");
        } else {
            act.fullscreenModeText.setText("Normal Mode");
            BrowserActivity.fullscreenVideoMode = 1;
        }
        // The value is written for both states.
        SharedPreferences.Editor editor = act.getSharedPreferences("playvideoxxxkeydd", Context.MODE_PRIVATE).edit();
        // Stored under its own key, so after each change the preferences hold the same 0 or 1 as
        // the static field.
        editor.putInt("playvideobxxkeysdd", BrowserActivity.fullscreenVideoMode);
        editor.apply();
    }
}
