/*
 * Robolectric tests that open SubTaskActivity with a "position" extra and check what each lesson
 * shows. They cover item counts and first texts, letter taps that start Detail_Activity, built
 * barakhadi, number and month texts, and a picture gallery that moves its pager and plays a sound.
 * Each open builds a fresh activity and keeps it in the activity field for the helpers that
 * follow.
 */
package app.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torvivan.hindikidsapp.Detail_Activity;
import com.torvivan.hindikidsapp.R;
import com.torvivan.hindikidsapp.SubTaskActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
    private SubTaskActivity activity;

    @Before
    public void setUp() {
        // Gives every media source a 100 ms duration and no preparation delay, so the players that
        // lessons create can prepare and start under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    private AdapterView<?> open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubTaskActivity.class)
                .putExtra("position", position);
        activity = Robolectric.buildActivity(SubTaskActivity.class, intent).setup().get();
        // Idling the main looper runs work posted during setup, such as fragment transactions,
        // before the views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> grid = activity.findViewById(R.id.LessonGrid);
        // Grid lessons expose LessonGrid; picture lessons expose PictureGallery instead.
        return grid != null ? grid : activity.findViewById(R.id.PictureGallery);
    }

    /**
     * Depth-first search that returns the text of the first TextView found, even when that text is
     * empty, or null when the subtree holds none.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    @Test
    public void eachLessonShowsItsItems() {
        // Each row is a lesson position, its item count and a prefix of its first item's text; the
        // numbers lesson at position 4, for example, must list 100 items.
        Object[][] table = {{1, 49, "अ"}, {2, 26, "A"}, {3, 36, "क  का  कि"}, {4, 100, "१\n1"},
                {5, 12, "चैत्र"}, {6, 12, "January / जनवरी"}, {7, 7, "रविवार / Sunday"}, {14, 10, "भालू"},
                {16, 6, "वसंत"}, {17, 10, "बड़ा - छोटा"}, {18, 10, "डॉक्टर"}, {19, 10, "किताब"}, {21, 10, "माँ"}};
        for (Object[] row : table) {
            AdapterView<?> items = open((int) row[0]);
            ViewPager pager = activity.findViewById(R.id.viewPager);
            // Pager lessons render the item text in the pager's first page, not in the gallery
            // cell.
            String shown = firstText(pager != null ? pager.getChildAt(0) : items.getChildAt(0));
            assertEquals("position " + row[0], row[1], items.getAdapter().getCount());
            if (pager != null) assertEquals(row[1], pager.getAdapter().getCount());
            assertTrue("position " + row[0] + ": " + shown, shown.startsWith((String) row[2]));
        }
    }

    private void assertTapOpensLetter(AdapterView<?> grid, int position, int indexPoint, int index) {
        grid.performItemClick(grid.getChildAt(position), position, position);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Detail_Activity.class.getName(), started.getComponent().getClassName());
        assertEquals(indexPoint, started.getIntExtra("index_point", -1));
        assertEquals(index, started.getIntExtra("index", -1));
    }

    @Test
    public void letterTapOpensDetailWithItsSetAndPlace() {
        AdapterView<?> varnmala = open(1);
        assertTapOpensLetter(varnmala, 3, 0, 3);
        // Position 18 lands in set 1 at index 5, so the first set holds 13 letters.
        assertTapOpensLetter(varnmala, 13 + 5, 1, 5);
        assertTapOpensLetter(open(2), 2, 2, 2);
    }

    @Test
    public void barakhadiNumbersAndMonthsAreMade() {
        assertEquals("क  का  कि  की  कु  कू  के  कै  को  कौ  कं  कः", open(3).getAdapter().getItem(0));
        assertEquals("१००\n100", open(4).getAdapter().getItem(99));
        AdapterView<?> months = open(6);
        // getView with no view to recycle inflates the February row directly, without it being
        // laid out on screen.
        View february = months.getAdapter().getView(1, null, months);
        assertEquals("February / फ़रवरी", ((TextView) february.findViewById(R.id.text)).getText().toString());
        assertTrue(((TextView) february.findViewById(R.id.MonthText)).getText().toString().startsWith("कुल दिन २८."));
    }

    @Test
    public void choosingAPictureMovesThePagerAndPlaysItsSound() {
        AdapterView<?> gallery = open(14);
        gallery.performItemClick(null, 3, 3);
        AnimalFragment lesson = (AnimalFragment) activity.getSupportFragmentManager().findFragmentById(R.id.BaseFrame);
        // Gallery position 3 plays animal4, because the sound files are numbered from one.
        assertEquals(3, lesson.viewPager.getCurrentItem());
        assertEquals(DataSource.toDataSource("android.resource://com.torvivan.hindikidsapp/" + R.raw.animal4),
                shadowOf(lesson.mediaPlayer).getDataSource());
    }
}
