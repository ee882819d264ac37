/*
 * Robolectric tests for the picture lessons, the colour lesson and the good-habits pager, each
 * opened through SubTaskActivity's "position" extra. The controller field keeps the last opened
 * activity so tests can move it through pause, stop and destroy. The fragment hosted in BaseFrame
 * is inspected by reflection to reach its MediaPlayer. Sounds are identified by the raw resource
 * URI the player was given and by its shadow state.
 */
package app.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.torvivan.hindikidsapp.R;
import com.torvivan.hindikidsapp.SubTaskActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PictureLessonsTest {
    private ActivityController<SubTaskActivity> controller;

    @Before
    public void setUp() {
        // Every media source gets a 100 ms duration with no preparation delay, so lesson players
        // can reach STARTED.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private SubTaskActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubTaskActivity.class);
        controller = Robolectric.buildActivity(SubTaskActivity.class, intent.putExtra("position", position)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private Fragment lesson() {
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.BaseFrame);
    }

    /**
     * Lesson fragments differ in class, so the player is found as the first field declared with
     * type MediaPlayer. Inherited fields are not searched, and null comes back when there is none.
     */
    private static MediaPlayer player(Fragment f) throws Exception {
        for (Field field : f.getClass().getDeclaredFields()) {
            if (field.getType() == MediaPlayer.class) {
                field.setAccessible(true);
                return (MediaPlayer) field.get(f);
            }
        }
        return null;
    }

    private void assertPlaying(MediaPlayer player, String sound) {
        // The raw name is resolved to its id, which is the form the expected android.resource URI
        // uses.
        int id = controller.get().getResources().getIdentifier(sound, "raw", "com.torvivan.hindikidsapp");
        assertEquals(DataSource.toDataSource("android.resource://com.torvivan.hindikidsapp/" + id),
                shadowOf(player).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void galleryLessonsKeepGalleryAndPagerTogetherAndPlay() throws Exception {
        // Columns are position, gallery id, name array and sound-name prefix. Sounds count from
        // one, so gallery item 2 plays the prefix plus "3".
        Object[][] lessons = {
                {8, R.id.ShapeGallery, R.array.shapes, "shape"},
                {9, R.id.FruitGallery, R.array.fruits, "hfruit"},
                {10, R.id.VegetableGallery, R.array.vegetables, "hveg"},
                {11, R.id.FlowerGallery, R.array.flowers, "hflw"},
                {12, R.id.VehicleGallery, R.array.vehicle, "hveh"},
                {13, R.id.BirdGallery, R.array.birdsname, "bird"},
                {20, R.id.FoodGallery, R.array.body, "bodyparts"}};
        for (Object[] l : lessons) {
            SubTaskActivity activity = open((Integer) l[0]);
            String[] names = activity.getResources().getStringArray((Integer) l[2]);
            Gallery gallery = activity.findViewById((Integer) l[1]);
            ViewPager pager = activity.findViewById(R.id.viewPager);
            assertEquals(names.length, gallery.getAdapter().getCount());
            assertEquals(names.length, pager.getAdapter().getCount());
            assertTrue(shows(pager, names[0]));

            // A gallery click must move the pager and play that item's sound; the next steps check
            // the reverse direction, pager to gallery.
            gallery.performItemClick(null, 2, 0);
            assertEquals(2, pager.getCurrentItem());
            assertPlaying(player(lesson()), l[3] + "3");

            pager.setCurrentItem(4);
            assertEquals(4, gallery.getSelectedItemPosition());
            // Captured before teardown so its state can still be checked once the fragment has
            // gone.
            MediaPlayer last = player(lesson());
            assertPlaying(last, l[3] + "5");

            controller.pause().stop().destroy();
            // END is the state a released player reaches, so destroying the activity must release
            // the current player.
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(last).getState());
        }
    }

    @Test
    public void colourTapPaintsNamesPlaysAndKeepsHighlightOnRetap() throws Exception {
        SubTaskActivity activity = open(15);
        ImageButton first = activity.findViewById(R.id.button1);
        ImageButton blue = activity.findViewById(R.id.button3);
        TextView name = activity.findViewById(R.id.textView1);
        CharSequence firstName = name.getText();
        assertEquals(R.drawable.image_press, shadowOf(first.getDrawable()).getCreatedFromResId());

        // Tapping a colour sets the main background to it, changes the name text and plays color3.
        // It also moves the highlight from the first button to this one.
        blue.performClick();
        assertEquals(activity.getColor(R.color.blue),
                ((ColorDrawable) activity.findViewById(R.id.main).getBackground()).getColor());
        assertNotEquals(firstName, name.getText());
        assertPlaying(player(lesson()), "color3");
        assertEquals(R.drawable.image_press, shadowOf(blue.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.paint, shadowOf(first.getDrawable()).getCreatedFromResId());

        // A second tap on the selected colour must leave its highlight in place.
        blue.performClick();
        assertEquals(R.drawable.image_press, shadowOf(blue.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void goodHabitsPagesPlayAndMuteUntilLeft() throws Exception {
        SubTaskActivity activity = open(22);
        String[] captions = activity.getResources().getStringArray(R.array.habit_captions);
        ViewPager pager = activity.findViewById(R.id.pager);
        // The habits pager holds 64 pages, each with a caption from habit_captions.
        assertEquals(64, pager.getAdapter().getCount());
        assertTrue(shows(pager, captions[0]));

        pager.setCurrentItem(5);
        // Idling lets the work posted by the page change run before caption and sound are checked;
        // page 5 plays godhbtsound6.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(pager, captions[5]));
        assertPlaying(player(lesson()), "godhbtsound6");

        CheckBox mute = activity.findViewById(R.id.checkBox1);
        AudioManager audio = activity.getSystemService(AudioManager.class);
        mute.performClick();
        // Checking the box mutes the music stream; pausing the activity must unmute it and clear
        // the box again.
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        controller.pause();
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertFalse(mute.isChecked());
    }
}
