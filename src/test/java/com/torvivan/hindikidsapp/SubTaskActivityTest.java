/*
 * Robolectric tests that start SubTaskActivity with a "position" extra and check two things: which
 * fragment ends up in BaseFrame, and which line, if any, is logged under the Analytics tag.
 * Position 1 must show the varnmala lesson and log its action, while position 23 must add no
 * fragment and log nothing.
 */
package com.torvivan.hindikidsapp;

import static org.junit.Assert.*;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SubTaskActivityTest {

    @Before
    public void setUp() {
        // Every data source gets media info with a 100 ms duration and no preparation delay, so
        // any MediaPlayer the activity opens is not rejected by Robolectric's shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private static Fragment open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubTaskActivity.class).putExtra("position", position);
        // setup() drives the activity through create, start and resume, so a fragment added in
        // onCreate is attached before findFragmentById runs; with no fragment this returns null.
        return Robolectric.buildActivity(SubTaskActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.BaseFrame);
    }

    @Test
    public void positionShowsItsLessonAndLogsIt() {
        assertEquals("app.lessons.HindiVarnmalaFragment", open(1).getClass().getName());
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream()
                .anyMatch(l -> l.msg.equals("user_activity action=Hindi Varnmala")));
    }

    @Test
    public void position23ShowsNothing() {
        assertNull(open(23));
        assertTrue(ShadowLog.getLogsForTag("Analytics").isEmpty());
    }
}
