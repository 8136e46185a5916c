/*
 * Starts MainActivity and idles the main looper, then dumps the screen: every TextView's text goes
 * to standard output, and a PNG is drawn from the decor view. When the type property names a
 * button, the test taps it and launches the recorded intent by hand, because Robolectric only
 * records it. The feed screen is then dumped after the same waits GridviewTest uses.
 */
package com.example.jigs.hdwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command, not a test: launches MainActivity as Android does, prints the texts
 * its screen shows and writes a picture of it to target/main.png. With -Dtype=top, gif or photo it
 * then taps that button and shows the feed section the same way, in target/TYPE.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void launch() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity, "main");
        String type = System.getProperty("type");
        if (type != null) {
            // getIdentifier turns the type string into a button id in this package, so only id
            // names that exist in the layout work, such as top, gif or photo.
            activity.findViewById(activity.getResources().getIdentifier(type, "id", activity.getPackageName())).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            gridview feed = GridviewTest.awaitFeed(Robolectric.buildActivity(gridview.class, intent).setup().get());
            GridviewTest.awaitImages(feed.grid);
            show(feed, type);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        print(decor);
        // The bitmap takes the size the decor view was given by layout during setup.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream does not create folders, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/" + name + ".png");
    }

    /**
     * Walks the view tree depth first, printing a view's text before visiting its children. Button
     * extends TextView, so button labels print too.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
