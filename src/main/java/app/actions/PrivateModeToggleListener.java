/*
 * Reacts to the private-mode switch by setting BrowserActivity's static privateMode and
 * cookieSetting and updating privateModeText. It then saves privateMode under
 * privatemodexxxkeydd/privatemodebxxkeysdd every time the switch changes.
 */
package app.actions;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.pritetix.browser.BrowserActivity;

public final class PrivateModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final BrowserActivity host;

    public PrivateModeToggleListener(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked gives privateMode 0 and cookieSetting 2; unchecked gives 1 and 1.
        if (isChecked) {
            // In this scheme 0 stands for private mode on and 1 for off, so code that reads the
            // saved int must treat 0 as enabled.
            BrowserActivity.privateMode = 0;
            BrowserActivity.cookieSetting = 2;
            host.privateModeText.setText("Private Mode is On ( This will block all cookies and your browsing history wiil not be saved )");
        } else {
            host.privateModeText.setText("Private Mode is Off");
            BrowserActivity.privateMode = 1;
            BrowserActivity.cookieSetting = 1;
        }
        // apply() writes the preference asynchronously, and a later toggle replaces the value.
        SharedPreferences sharedPreferences4 = host.getSharedPreferences("privatemodexxxkeydd", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences4.edit();
        // Only privateMode is persisted, so cookieSetting is not written here.
        editor.putInt("privatemodebxxkeysdd", BrowserActivity.privateMode);
        editor.apply();
    }
}
