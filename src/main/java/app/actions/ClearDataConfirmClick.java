/*
 * Runs on the dialog's confirm button: it restyles the system bars, resets the tab UI and the tabs
 * list, launches a new BrowserActivity and finishes this one, deletes the cache directory tree,
 * then overwrites the stored tab count and tab JSON with the reset values. The steps after
 * finish() still run, because finish() only schedules the end of the activity and does not return
 * from this method.
 */
package app.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.pritetix.browser.BrowserActivity;
import com.pritetix.browser.R;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import app.ui.WindowStyler;

public final class ClearDataConfirmClick implements DialogInterface.OnClickListener {

    public final BrowserActivity activity;

    public ClearDataConfirmClick(BrowserActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int appTheme = f.j_2.j;
        int white = R.color.white;
        BrowserActivity act = activity;
        // When f.j_2.j equals 1 the status and navigation bars get the white colour plus
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; every other value gets black with no flags.
        if (appTheme == 1) {
            WindowStyler.applyNavigationBar(act, white, WindowStyler.applyFlags(act, white, act.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        } else {
            WindowStyler.applyNavigationBar(act, R.color.black, WindowStyler.applyFlags(act, R.color.black, act.getWindow(), 0));
        }
        act.toolbarLeft.setVisibility(View.VISIBLE);
        act.bottomOverlay.setVisibility(View.VISIBLE);
        act.tabCountView.setText("1");
        act.tabsPanel.setVisibility(View.INVISIBLE);
        BrowserActivity.tabCount = 1;
        act.tabs.clear();
        act.tabAdapter.notifyDataSetChanged();
        act.urlText.setText("Search or type web address");
        act.micButton.setImageResource(R.drawable.mic);
        act.micButton.setId(R.drawable.mic);
        act.webView.setVisibility(View.INVISIBLE);
        act.webLayout.setVisibility(View.VISIBLE);
        // Starting a fresh BrowserActivity and finishing this one, with
        // overridePendingTransition(0, 0), swaps the screens without an animation.
        act.startActivity(new Intent(act, BrowserActivity.class));
        act.finish();
        act.overridePendingTransition(0, 0);
        act.updateLoadingView();
        System.gc();
        act.getApplicationContext().getCacheDir().deleteOnExit();
        // A folder is deleted only when empty, so its files go first, deepest first.
        try (Stream<Path> cached = Files.walk(act.getApplicationContext().getCacheDir().toPath())) {
            cached.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
        } catch (IOException e) {
        }
        // With its contents removed by the walk, the root cache directory itself can now be
        // deleted; an IOException during the walk is swallowed, so this line runs either way.
        act.getApplicationContext().getCacheDir().delete();
        // Reads back the "1" set above, so parseInt stores 1; tabs was cleared, so the saved JSON
        // is an empty array, "[]".
        BrowserActivity.tabCountText = String.valueOf(act.tabCountView.getText());
        SharedPreferences.Editor editor = act.getSharedPreferences("xxxkeydd", Context.MODE_PRIVATE).edit();
        editor.putInt("bxxkeysdd", Integer.parseInt(BrowserActivity.tabCountText));
        editor.apply();
        SharedPreferences.Editor editor2 = act.getSharedPreferences("xkeyw", Context.MODE_PRIVATE).edit();
        act.lastSavedJson = act.gson.toJson(act.tabs);
        editor2.putString("bkeysw", act.lastSavedJson);
        editor2.apply();
        dialog.dismiss();
    }
}
