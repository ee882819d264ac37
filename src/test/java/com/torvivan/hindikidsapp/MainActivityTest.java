/*
 * Clicks every entry of MainActivity's menu list and checks what each one opens. Entries 0 to 22
 * start SubTaskActivity with a position extra, 23 starts Directions, and 24 starts MyPaint1. Entry
 * 25 starts no activity and instead swaps InfoFragment into MainFrame.
 */
package com.torvivan.hindikidsapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.lessons.InfoFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView menu = main.findViewById(R.id.menu);
        ShadowActivity shadow = shadowOf(main);
        for (int entry = 0; entry < 23; entry++) {
            menu.performItemClick(null, entry, entry);
            Intent lesson = shadow.getNextStartedActivity();
            assertEquals(SubTaskActivity.class.getName(), lesson.getComponent().getClassName());
            // Positions are entry + 1 for entries 0 to 21, so entry 21 sends 22, but entry 22
            // sends 24, skipping 23.
            assertEquals(entry < 22 ? entry + 1 : 24, lesson.getIntExtra("position", 0));
        }
        menu.performItemClick(null, 23, 23);
        assertEquals(Directions.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        menu.performItemClick(null, 24, 24);
        Intent paint = shadow.getNextStartedActivity();
        assertEquals(MyPaint1.class.getName(), paint.getComponent().getClassName());
        // The default of 2 makes a missing extra fail, since only an explicit 1 passes.
        assertEquals(1, paint.getIntExtra("activity", 2));

        menu.performItemClick(null, 25, 25);
        // Idling runs the pending fragment transaction so that findFragmentById can see
        // InfoFragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment info = main.getSupportFragmentManager().findFragmentById(R.id.MainFrame);
        assertTrue(info instanceof InfoFragment);
        assertTrue(info.getView().findViewById(R.id.Appdetail).isShown());
    }
}
