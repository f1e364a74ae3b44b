/*
 * Handles the dialog button that declines the shortcut. It restores the browser layout and window
 * colours as the shortcut-adding handler does, but makes no pin request. It then writes shortcutId
 * and shortcutAdded back to preferences and dismisses the dialog.
 */
package app.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.pritetix.browser.R;
import com.pritetix.browser.BrowserActivity;

import app.data.Preferences;
import app.ui.WindowStyler;

public final class ShortcutConfirmListener implements DialogInterface.OnClickListener {
    public final BrowserActivity host;

    public ShortcutConfirmListener(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Same layout reset as in AddHomeShortcutListener, except that the URL box text is left
        // unchanged.
        host.bottomOverlay.setVisibility(View.VISIBLE);
        host.toolbarLeft.setVisibility(View.VISIBLE);
        host.fadeLayout.setVisibility(View.INVISIBLE);
        host.bottomListLayout.setVisibility(View.INVISIBLE);
        host.bottomBar.setVisibility(View.VISIBLE);
        // Pixel deltas: the panel moves 900 px down over 300 ms.
        Animation slide = new TranslateAnimation(0.0f, 0.0f, 0.0f, 900.0f);
        slide.setDuration(300);
        host.bottomListLayout.startAnimation(slide);
        // White bars with the light-status-bar flag when f.j_2.j is 1; black bars with no flag
        // otherwise.
        if (f.j_2.j == 1) {
            WindowStyler.applyNavigationBar(host, R.color.white, WindowStyler.applyFlags(host, R.color.white, host.getWindow(),
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        } else {
            WindowStyler.applyNavigationBar(host, R.color.black, WindowStyler.applyFlags(host, R.color.black, host.getWindow(),
                    0));
        }
        // Rewrites shortcutId and shortcutAdded as they stand, since neither is changed here.
        SharedPreferences sharedPreferences1 = host.getSharedPreferences("xkey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorone = sharedPreferences1.edit();
        editorone.putInt("bkeys", BrowserActivity.shortcutId);
        // editorone is passed to Preferences.applyAndEdit with the xkeyx file name; only the
        // editor that call returns gets the bkeysx value and an apply() here.
        SharedPreferences.Editor editortwo2 = Preferences.applyAndEdit(editorone, host, "xkeyx", Context.MODE_PRIVATE);
        editortwo2.putInt("bkeysx", BrowserActivity.shortcutAdded);
        editortwo2.apply();
        // Dismisses the dialog only after both preference writes have been queued.
        dialog.dismiss();
    }
}
