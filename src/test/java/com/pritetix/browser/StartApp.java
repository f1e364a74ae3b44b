/*
 * Launches the browser activity under Robolectric, optionally opened on a URL, then renders its
 * window to a PNG and prints the URL bar, the web view's last loaded URL, the visible panels and
 * the tile names. Drains the main looper after setup so that posted work finishes before anything
 * is read.
 */
package com.pritetix.browser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): runs BrowserActivity through create, start and resume, with the URL in
 * -Durl= as intent data when given, saves the window as target/screen.png and prints what it shows.
 * Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // An empty or absent url property keeps the plain ACTION_MAIN launch, with no intent data.
        String url = System.getProperty("url", "");
        if (!url.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        // setup() drives the activity through create, start and resume, and makes it visible.
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        shadowOf(activity.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // A view that was never laid out has a width or height of 0, and createBitmap rejects 0,
        // so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // Creates target/ when it is missing; the path is relative to the working directory.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Screen saved as " + png.getPath());
        System.out.println("URL bar: " + activity.urlText.getText());
        System.out.println("Web view URL: " + shadowOf(activity.webView).getLastLoadedUrl());
        StringBuilder panels = new StringBuilder();
        ViewGroup content = activity.findViewById(R.id.rl);
        for (int i = 0; i < content.getChildCount(); i++) {
            View panel = content.getChildAt(i);
            // Lists only visible children that have an id, because getResourceEntryName needs a
            // real resource id.
            if (panel.getVisibility() == View.VISIBLE && panel.getId() != View.NO_ID) {
                panels.append(' ').append(activity.getResources().getResourceEntryName(panel.getId()));
            }
        }
        System.out.println("Visible panels:" + panels);
        StringBuilder tiles = new StringBuilder();
        // Lists only the tiles currently attached as child views.
        for (int i = 0; i < activity.mainRecycler.getChildCount(); i++) {
            TextView name = activity.mainRecycler.getChildAt(i).findViewById(R.id.name);
            tiles.append(" [").append(name.getText()).append(']');
        }
        System.out.println("Tiles:" + tiles);
    }
}
