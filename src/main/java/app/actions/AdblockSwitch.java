/*
 * Handles the ad-block switch: it sets the static BrowserActivity.adBlockEnabled, updates
 * adBlockerLabel2's text to match, and stores the value as an int in a private preferences file,
 * so later reads of that key see the same number.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.pritetix.browser.BrowserActivity;

public final class AdblockSwitch implements CompoundButton.OnCheckedChangeListener {

    public final PanelHostWrapper host;

    public AdblockSwitch(PanelHostWrapper panelHostWrapper) {
        host = panelHostWrapper;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BrowserActivity act = host.activity;
        // Checked maps to 0 and unchecked to 1, so a 0 read back from the stored key means the
        // switch was on.
        if (isChecked) {
            BrowserActivity.adBlockEnabled = 0;
            act.adBlockerLabel2.setText("Adblocker is On (Due to Adblocker some web pages may work as desktop sites)");
        } else {
            act.adBlockerLabel2.setText("Adblocker is OFF");
            BrowserActivity.adBlockEnabled = 1;
        }
        // The value is persisted for both states.
        SharedPreferences.Editor editor = act.getSharedPreferences("blockadsxxxkeydd", Context.MODE_PRIVATE).edit();
        editor.putInt("blockadsbxxkeysdd", BrowserActivity.adBlockEnabled);
        editor.apply();
    }
}
