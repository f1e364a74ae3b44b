/*
 * Handles the pop-up blocking switch: it sets the static BrowserActivity.multiWindowMode, shows
 * the matching message in popupBlockText, and writes the value as an int to a private preferences
 * file under its own key.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.pritetix.browser.BrowserActivity;

public final class PopupBlockSwitch implements CompoundButton.OnCheckedChangeListener {

    public final PanelHostWrapper host;

    public PopupBlockSwitch(PanelHostWrapper panelHostWrapper) {
        host = panelHostWrapper;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BrowserActivity act = host.activity;
        // Checked gives multiWindowMode 0 and unchecked gives 1, so a stored 0 means pop-ups and
        // redirects were set to blocked.
        if (isChecked) {
            BrowserActivity.multiWindowMode = 0;
            act.popupBlockText.setText("Pop-ups and redirects are Blocked (Due to make app more secure some web pages may not open while using this feature. If this happens,We suggest you to disable and re-enable this feature whenever needed)");
        } else {
            act.popupBlockText.setText("Pop-ups and redirects are Allowed");
            BrowserActivity.multiWindowMode = 1;
        }
        // The value is persisted on every change, so it survives restarts.
        SharedPreferences.Editor editor = act.getSharedPreferences("blockpopxxxkeydd", Context.MODE_PRIVATE).edit();
        editor.putInt("blockpopbxxkeysdd", BrowserActivity.multiWindowMode);
        editor.apply();
    }
}
