/*
 * Handles the desktop-site switch: it sets the static BrowserActivity.desktopModeEnabled, updates
 * desktopModeText, reloads the page when one is on screen, and stores the value as an int in a
 * private preferences file.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;

import com.pritetix.browser.BrowserActivity;

public final class DesktopModeSwitch implements CompoundButton.OnCheckedChangeListener {

    public final BrowserActivity activity;

    public DesktopModeSwitch(BrowserActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked stores 0 and unchecked stores 1; the reload runs only while webView is VISIBLE,
        // so with no page shown the new value is only kept in the static field and preferences.
        if (isChecked) {
            BrowserActivity.desktopModeEnabled = 0;
            activity.desktopModeText.setText("Desktop Site is On");
            if (activity.webView.getVisibility() == View.VISIBLE) {
                BrowserActivity.reloadWebView(activity);
            }
        } else {
            activity.desktopModeText.setText("Mobile Site is On");
            BrowserActivity.desktopModeEnabled = 1;
            if (activity.webView.getVisibility() == View.VISIBLE) {
                BrowserActivity.reloadWebView(activity);
            }
        }
        // apply() writes in the background without blocking the click.
        SharedPreferences.Editor editor = activity.getSharedPreferences("desktopmodexxxkeydd", Context.MODE_PRIVATE).edit();
        editor.putInt("desktopmodebxxkeysdd", BrowserActivity.desktopModeEnabled);
        editor.apply();
    }
}
