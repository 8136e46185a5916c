/*
 * Launches listviewActivity with a position extra and checks the header text and the list
 * adapter's rows. It covers one known group and one key outside the six.
 */
package com.example.jigs.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListviewActivityTest {
    private listviewActivity launch(String position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), listviewActivity.class)
                .putExtra("position", position);
        listviewActivity activity = Robolectric.buildActivity(listviewActivity.class, intent).setup().get();
        // Idling lets posted layout run, so the ListView has children for the on-screen check.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String name(listviewActivity activity, int row) {
        ListAdapter adapter = activity.list.getAdapter();
        // getView with no recycled row inflates a new one, so rows off screen, such as row 7, can
        // be read too.
        return ((TextView) adapter.getView(row, null, activity.list).findViewById(R.id.txt)).getText().toString();
    }

    @Test
    public void chestShowsItsHeaderAndEightExercises() {
        listviewActivity activity = launch("chest");
        assertEquals("CHEST WORKOUT", activity.txt.getText().toString());
        assertEquals(8, activity.list.getAdapter().getCount());
        assertEquals("Push UPs", name(activity, 0));
        assertEquals("Dumbbell Bent Arm Pull Over", name(activity, 7));
        // Row 0 is also checked as a laid-out child, which shows the adapter's rows reach the
        // ListView itself.
        assertEquals("Push UPs", ((TextView) activity.list.getChildAt(0).findViewById(R.id.txt)).getText().toString());
    }

    @Test
    public void unknownKeyShowsTheSixpackGroup() {
        // "legs" is none of MainActivity's keys, and the activity is expected to fall back to the
        // six-exercise sixpack group.
        listviewActivity activity = launch("legs");
        assertEquals("SIXPACK WORKOUT", activity.txt.getText().toString());
        assertEquals(6, activity.list.getAdapter().getCount());
        assertEquals("Reverse Crunches", name(activity, 5));
    }
}
