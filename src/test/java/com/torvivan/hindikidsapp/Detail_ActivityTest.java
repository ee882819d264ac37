/*
 * Drives Detail_Activity under Robolectric. Each launch passes an index_point set selector and an
 * index, and each check looks at the shown picture, the sound's resource URI and playback, through
 * the shadow ImageSwitcher and MediaPlayer. Navigation is exercised by button clicks, a synthetic
 * swipe and the back button. Tracing mode is entered through checkBox2, and from there the tests
 * drive the colour dialog and the clear button. Every test calls open first, because all the
 * helpers read the activity and controller fields it sets.
 */
package com.torvivan.hindikidsapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Detail_ActivityTest {
    private ActivityController<Detail_Activity> controller;
    private Detail_Activity activity;

    @Before
    public void setUp() {
        // Registers a 100 ms media length with no preparation delay for every data source. The
        // shadow player rejects a source it has no media info for, so without this the players the
        // activity creates could not prepare or report isPlaying.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /**
     * Reopening replaces both fields, which lets a test switch sets part-way through, as the first
     * two tests do. setup() takes the activity through create, start and resume; idling the main
     * looper then runs work the activity posted during start-up.
     */
    private void open(int point, int index) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.torvivan.hindikidsapp", Detail_Activity.class.getName())
                .putExtra("index_point", point).putExtra("index", index);
        controller = Robolectric.buildActivity(Detail_Activity.class, intent).setup().visible();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private ImageSwitcher switcher() {
        return (ImageSwitcher) view(R.id.imageSwitcher1);
    }

    /**
     * Checks all three outputs of one item: the current index, a switcher child whose drawable
     * came from the expected picture resource, and a playing player whose data source is the
     * android.resource URI built from the package and the raw resource id.
     */
    private void assertShows(int index, int picture, int sound) {
        assertEquals(index, activity.currentIndex);
        // Robolectric's ViewAnimator shadow keeps its own displayed child, so any child may show it.
        boolean shown = false;
        for (int i = 0; i < switcher().getChildCount(); i++) {
            Drawable d = ((ImageView) switcher().getChildAt(i)).getDrawable();
            shown |= d != null && shadowOf(d).getCreatedFromResId() == picture;
        }
        assertTrue(shown);
        assertEquals(DataSource.toDataSource("android.resource://com.torvivan.hindikidsapp/" + sound),
                shadowOf(activity.mediaPlayer).getDataSource());
        assertTrue(activity.mediaPlayer.isPlaying());
    }

    /**
     * Advancing the looper by one second lets delayed work scheduled by the checkbox click run
     * before the test inspects the tracing views.
     */
    private void trace() {
        view(R.id.checkBox2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void opensAtTheIndexOfEachSet() {
        // index_point values 0, 1 and 2 select three different item sets. Index 35 in set 1 shows
        // the picture numbered 36, so indices are zero-based.
        open(0, 4);
        assertShows(4, R.drawable.letter_swar5, R.raw.swar5);
        open(1, 35);
        assertShows(35, R.drawable.letter_vyanjan36, R.raw.vanj36);
        open(2, 0);
        assertShows(0, R.drawable.letter_en1, R.raw.alpha);
    }

    @Test
    public void nextAndPreviousMoveByOneAndStopAtTheEnds() {
        // Index 25 is the last item of set 2: next shows a toast and leaves the index at 25, while
        // previous moves to 24.
        open(2, 25);
        view(R.id.btnnext).performClick();
        assertEquals("अंतिम", ShadowToast.getTextOfLatestToast());
        assertEquals(25, activity.currentIndex);
        view(R.id.btnprevious).performClick();
        assertShows(24, R.drawable.letter_en25, R.raw.alphy);
        // Index 0 of set 1 is the first item, so previous only shows a toast and next moves to 1.
        open(1, 0);
        view(R.id.btnprevious).performClick();
        assertEquals("पहला", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.currentIndex);
        view(R.id.btnnext).performClick();
        assertShows(1, R.drawable.letter_vyanjan2, R.raw.vanj2);
    }

    @Test
    public void swipeRightToLeftGoesForward() {
        open(0, 0);
        // The finger goes down at x=200 and lifts at x=50 ten milliseconds later, a 150 px
        // leftward move that the switcher's touch handling treats as forward.
        switcher().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200, 100, 0));
        switcher().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, 100, 0));
        assertShows(1, R.drawable.letter_swar2, R.raw.swar2);
    }

    @Test
    public void playPlaysAgain() {
        open(0, 3);
        MediaPlayer first = activity.mediaPlayer;
        // Replaying discards the old player, which the shadow reports as released (END), and
        // starts a new player on the same sound.
        view(R.id.btnplaysound).performClick();
        assertNotSame(first, activity.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertShows(3, R.drawable.letter_swar4, R.raw.swar4);
    }

    @Test
    public void muteMutesMusicUntilLeaving() {
        open(0, 0);
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        view(R.id.checkBox1).performClick();
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        // Pausing and stopping the activity restores the music stream and unchecks the mute box,
        // so the next visit starts unmuted.
        controller.pause().stop();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertFalse(activity.muteBox.isChecked());
    }

    @Test
    public void traceShowsDrawView() {
        open(0, 2);
        trace();
        assertEquals(View.VISIBLE, view(R.id.clear).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.colour).getVisibility());
        // Tracing puts a DrawView in the switcher's first slot and gives the surface view a bitmap
        // background.
        assertTrue(switcher().getChildAt(0) instanceof DrawView);
        assertTrue(view(R.id.surfaceview).getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void chosenColourBecomesTracingColour() {
        open(0, 0);
        trace();
        view(R.id.colour).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView swatches = dialog.getListView();
        // The dialog's list adapter yields the colour value at each position. Position 3 is picked
        // and confirmed with the positive button, and its value must reach the static paint shared
        // through DrawView.
        int colour = (Integer) swatches.getAdapter().getItem(3);
        swatches.performItemClick(null, 3, 3);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(colour, DrawView.paint.getColor());
    }

    @Test
    public void clearGivesFreshSurface() {
        open(0, 0);
        trace();
        View old = switcher().getChildAt(0);
        view(R.id.clear).performClick();
        // Clearing leaves exactly one child, and it is a new DrawView instance rather than the old
        // one wiped.
        assertEquals(1, switcher().getChildCount());
        assertTrue(switcher().getChildAt(0) instanceof DrawView);
        assertNotSame(old, switcher().getChildAt(0));
    }

    @Test
    public void backReturnsToTheLesson() {
        open(2, 5);
        view(R.id.btnback).performClick();
        assertTrue(activity.isFinishing());
        // Back only finishes the activity and starts no new screen, so the user returns to
        // whatever screen launched it.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

