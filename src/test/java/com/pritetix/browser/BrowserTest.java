package com.pritetix.browser;

import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.actions.AppFlags;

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
}
