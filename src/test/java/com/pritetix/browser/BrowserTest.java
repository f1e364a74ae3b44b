package com.pritetix.browser;

import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.actions.AppFlags;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Starts BrowserActivity as the launcher does; each test begins unpaid, with no purchase or product. */
@RunWith(RobolectricTestRunner.class)
public abstract class BrowserTest {

    @After
    public void resetProcessState() {
        m2.c_2.reset();
        AppFlags.adsEnabled = false;
        AppFlags.privateModeEnabled = false;
        AppFlags.historyEnabled = false;
    }

    protected static BrowserActivity start() {
        return start(new Intent(Intent.ACTION_MAIN));
    }

    protected static BrowserActivity start(Intent intent) {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Lays a view out 1080 pixels wide, tall enough that the rows a test taps exist.
    protected static void layout(View v, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, height);
    }

    // Lays the window out so that the tile and search-history rows exist.
    protected static void layoutWindow(BrowserActivity a) {
        layout(a.getWindow().getDecorView(), 1920);
    }

    protected static View tile(BrowserActivity a, String title) {
        layoutWindow(a);
        for (int i = 0; i < a.mainRecycler.getChildCount(); i++) {
            View row = a.mainRecycler.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    // Adds a user tile through the "Add" tile's dialog.
    protected static void addTile(BrowserActivity a, String text) {
        tile(a, "Add").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.text3)).setText(text);
        dialog.findViewById(R.id.text5).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    // Back to the home screen, then a user tile's search, which installs the gated client.
    protected static void showAndTapUserTile(BrowserActivity a) {
        BrowserActivity.showSearchMode(a);
        addTile(a, "news");
        tile(a, "news").performClick();
    }
}
