/*
 * Checks that the launcher's grid shows six cells. It then checks that a cell tap and a feed
 * button each record an intent to the right activity, carrying the right extra.
 */
package com.example.jigs.hdwallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void showsTheSixGroupsAndOpensWhatIsTapped() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, activity.grid.getChildCount());
        View lats = activity.grid.getChildAt(4);
        assertEquals("Lats", ((TextView) lats.findViewById(R.id.txt)).getText().toString());

        // Position 4 must map to key "lats"; the same index picks both the cell and the extra.
        activity.grid.performItemClick(lats, 4, 0);
        // Robolectric records started activities instead of launching them, so each one is read
        // back here in order.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(listviewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("lats", started.getStringExtra("position"));

        activity.findViewById(R.id.gif).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(gridview.class.getName(), started.getComponent().getClassName());
        assertEquals("gif", started.getStringExtra("type"));
    }
}
