/*
 * Robolectric tests of BrowserActivity's first screen. Started with a plain MAIN intent, it shows
 * the placeholder address text, ten named tiles ending in "Add", and the Google start icon, and it
 * loads no URL. Started with a VIEW intent carrying a URL, it loads that URL in the visible web
 * view.
 */
package com.pritetix.browser;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.pritetix.pb22.mod.BrowserTab;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The app starts on its home screen and opens a shortcut's URL. */
public class LaunchTest extends BrowserTest {

    private static List<String> tileNames(BrowserActivity a) {
        // Lays the grid out 2000 pixels tall so that all ten tiles are children, then reads each
        // one's name in child order.
        layout(a.mainRecycler, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < a.mainRecycler.getChildCount(); i++) {
            names.add(((TextView) a.mainRecycler.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    @Test
    public void startsOnTheHomeScreenWithItsTiles() {
        BrowserActivity a = start();
        assertEquals("Search or type web address", a.urlText.getText().toString());
        assertEquals(View.VISIBLE, a.webLayout.getVisibility());
        assertEquals(View.VISIBLE, a.mainRecycler.getVisibility());
        assertEquals(Arrays.asList("Facebook", "YouTube", "Instagram", "Twitter", "Google", "WhatsApp", "ChatGPT",
                "Yahoo", "Snapchat", "Add"), tileNames(a));
        List<String> markers = new ArrayList<>();
        // getTalan on each shortcut returns a marker string, one per tile in tile order, from
        // shortcuta to shortcutj.
        for (BrowserTab tile : a.shortcuts) {
            markers.add(tile.getTalan());
        }
        assertEquals(Arrays.asList("shortcuta", "shortcutb", "shortcutc", "shortcutd", "shortcute", "shortcutf",
                "shortcutg", "shortcuth", "shortcuti", "shortcutj"), markers);
        assertEquals(R.drawable.google, shadowOf(a.startIcon.getDrawable()).getCreatedFromResId());
        // A plain start loads nothing into the web view.
        assertEquals(null, shadowOf(a.webView).getLastLoadedUrl());
    }

    @Test
    public void openedWithAUrlLoadsIt() {
        BrowserActivity a = start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/page")));
        assertEquals("https://example.com/page", shadowOf(a.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, a.webView.getVisibility());
    }
}
