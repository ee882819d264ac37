/*
 * Checks that Directions starts playing the disha1 raw sound when created, and that tapping its
 * image view replaces the player with a new one playing the same sound. The media info provider is
 * set first so the shadow player accepts that source and can report playback.
 */
package com.torvivan.hindikidsapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class DirectionsTest {
    @Test
    public void playsDisha1AndAgainOnTap() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        DataSource disha1 = DataSource.toDataSource("android.resource://com.torvivan.hindikidsapp/" + R.raw.disha1);
        Directions directions = Robolectric.buildActivity(Directions.class).setup().get();
        MediaPlayer first = directions.mediaPlayer;
        assertEquals(disha1, shadowOf(first).getDataSource());
        assertTrue(first.isPlaying());
        // Comparing identities shows that a tap builds a fresh player rather than rewinding the
        // first one.
        directions.findViewById(R.id.imageView).performClick();
        assertNotSame(first, directions.mediaPlayer);
        assertEquals(disha1, shadowOf(directions.mediaPlayer).getDataSource());
        assertTrue(directions.mediaPlayer.isPlaying());
    }
}
