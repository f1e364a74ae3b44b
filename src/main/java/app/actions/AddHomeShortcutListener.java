/*
 * Closes the bottom list panel and restores the browser chrome, then asks the launcher to pin a
 * shortcut that reopens BrowserActivity on a stored URL. The icon is the page favicon, or an
 * engine drawable when the favicon has no drawn pixels. The label is read from the dialog's text
 * field when the button is pressed. The request is followed by a toast, two preference writes and
 * the dialog's dismissal, in that order.
 */
package app.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.pritetix.browser.R;
import com.pritetix.browser.BrowserActivity;

import java.io.ByteArrayOutputStream;

import app.data.Preferences;
import app.ui.WindowStyler;

/**
 * Builds a home screen shortcut from urls[0], label and the current favicon, then stores
 * shortcutId and shortcutAdded.
 */
public final class AddHomeShortcutListener implements DialogInterface.OnClickListener {
    /**
     * Activity whose views, window, favicon and static fields this handler reads and changes; its
     * application context also builds and pins the shortcut.
     */
    public final BrowserActivity host;
    /**
     * Shared array from the caller; only slot 0 is used, and it is overwritten here, so the caller
     * sees the change.
     */
    public final String[] urls;
    /**
     * Used only for its resources, to decode the engine drawable.
     */
    public final Context context;
    /**
     * Read at click time, so edits made while the dialog is open end up in the label.
     */
    public final EditText label;

    public AddHomeShortcutListener(BrowserActivity host, String[] urls, Context context, EditText label) {
        this.host = host;
        this.urls = urls;
        this.context = context;
        this.label = label;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // When f.j_2.j is 1, white bars are used and the light-status-bar flag is set; any other
        // value gives black bars and no flags.
        if (f.j_2.j == 1) {
            WindowStyler.applyNavigationBar(host, R.color.white, WindowStyler.applyFlags(host, R.color.white, host.getWindow(),
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        } else {
            WindowStyler.applyNavigationBar(host, R.color.black, WindowStyler.applyFlags(host, R.color.black, host.getWindow(),
                    0));
        }
        // Puts the browser layout back: toolbars and bottom bar visible, fade and list panel
        // hidden, and the URL box showing the current page title.
        host.bottomOverlay.setVisibility(View.VISIBLE);
        host.toolbarLeft.setVisibility(View.VISIBLE);
        host.urlText.setText(host.webView.getTitle());
        host.fadeLayout.setVisibility(View.INVISIBLE);
        host.bottomListLayout.setVisibility(View.INVISIBLE);
        host.bottomBar.setVisibility(View.VISIBLE);
        // TranslateAnimation takes pixel deltas, so the panel slides 900 px straight down over 300
        // ms.
        Animation slide = new TranslateAnimation(0.0f, 0.0f, 0.0f, 900.0f);
        slide.setDuration(300);
        host.bottomListLayout.startAnimation(slide);
        if (f.j_2.j == 1) {
            WindowStyler.applyNavigationBar(host, R.color.white, WindowStyler.applyFlags(host, R.color.white, host.getWindow(),
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        } else {
            WindowStyler.applyNavigationBar(host, R.color.black, WindowStyler.applyFlags(host, R.color.black, host.getWindow(),
                    0));
        }
        // From API 23, if the app may not draw over other apps, the overlay settings screen for
        // this package opens with request code 0; the shortcut steps below still run without
        // waiting for that result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(host)) {
            Intent i = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + host.getPackageName()));
            host.startActivityForResult(i, 0);
        }

        // Engine index 0 to 3 picks one of four drawables; any other value leaves engineIconRes as
        // it was, and that resource is decoded below as the fallback icon.
        if (BrowserActivity.searchEngine == 0) { host.engineIconRes = R.drawable.duckduckgo; }
        else if (BrowserActivity.searchEngine == 1) { host.engineIconRes = R.drawable.google; }
        else if (BrowserActivity.searchEngine == 2) { host.engineIconRes = R.drawable.bing; }
        else if (BrowserActivity.searchEngine == 3) { host.engineIconRes = R.drawable.yaho; }
        // setClass sets an explicit component, so the intent targets BrowserActivity; the URL
        // becomes the intent data that the activity receives.
        Intent shortcutIntent = new Intent(Intent.ACTION_VIEW);
        shortcutIntent.setPackage("com.pritetix.pb22");
        shortcutIntent.setClass(host, BrowserActivity.class);
        shortcutIntent.setData(Uri.parse(urls[0]));
        // The Uri has already been parsed from slot 0, so blanking the slot does not affect the
        // intent.
        urls[0] = "";
        // Set before the preference write below, so the value saved under bkeysx is 2.
        BrowserActivity.shortcutAdded = 2;
        // Decoded on every click, but only the blank-favicon branch uses it as the icon.
        host.pendingThumbnail = BitmapFactory.decodeResource(context.getResources(), host.engineIconRes);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        host.favicon.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Base64.encodeToString(byteArray, 0);
        // A new bitmap with the favicon's width, height and config has every pixel zero, so sameAs
        // matches only a favicon with nothing drawn in it.
        Bitmap emptyBitmap = Bitmap.createBitmap(host.favicon.getWidth(), host.favicon.getHeight(), host.favicon.getConfig());
        // A blank favicon falls back to the search engine icon
        if (!host.favicon.sameAs(emptyBitmap)) {
            // The shortcut ID is shortcutId as text.
            ShortcutInfoCompat.Builder shortcutInfo = new ShortcutInfoCompat.Builder(host.getApplicationContext(), String.valueOf(BrowserActivity.shortcutId));
            shortcutInfo.setIntents(new Intent[]{shortcutIntent});
            shortcutInfo.setShortLabel(label.getText().toString());
            IconCompat icon = IconCompat.createWithBitmap(host.favicon);
            shortcutInfo.setIcon(icon);
            // build() throws on an empty label or no intent, so no shortcut, toast, preference
            // write or dismiss happens.
            ShortcutManagerCompat.requestPinShortcut(host.getApplicationContext(), shortcutInfo.build(), null);
            Toast.makeText(host, "Added To Home Screen", Toast.LENGTH_SHORT).show();
        } else {
            // Same ID, intent and label as the favicon branch; only the icon source differs.
            ShortcutInfoCompat.Builder shortcutInfo = new ShortcutInfoCompat.Builder(host.getApplicationContext(), String.valueOf(BrowserActivity.shortcutId));
            shortcutInfo.setIntents(new Intent[]{shortcutIntent});
            shortcutInfo.setShortLabel(label.getText().toString());
            IconCompat icon = IconCompat.createWithBitmap(host.pendingThumbnail);
            shortcutInfo.setIcon(icon);
            ShortcutManagerCompat.requestPinShortcut(host.getApplicationContext(), shortcutInfo.build(), null);
            Toast.makeText(host, "Added To Home Screen", Toast.LENGTH_SHORT).show();
        }
            // Stores shortcutId under xkey/bkeys and shortcutAdded, now 2, under xkeyx/bkeysx.
            SharedPreferences sharedPreferences1 = host.getSharedPreferences("xkey", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorone = sharedPreferences1.edit();
            editorone.putInt("bkeys", BrowserActivity.shortcutId);
            // editorone is not applied in this method itself; it goes to Preferences.applyAndEdit
            // along with the xkeyx file name, and the editor that call returns takes the bkeysx
            // value and is applied.
            SharedPreferences.Editor editortwo2 = Preferences.applyAndEdit(editorone, host, "xkeyx", Context.MODE_PRIVATE);
            editortwo2.putInt("bkeysx", BrowserActivity.shortcutAdded);
            editortwo2.apply();

        // Runs last, so the dialog closes only after the pin request, the toast and both
        // preference writes.
        dialog.dismiss();
    }
}
