/*
 * Exercises the saved-pictures flow. setUp mounts shadow external storage, creates two empty files
 * in SavedImage2, and reaches Demo by clicking MyPaint1's gallery button and launching the intent
 * it started. The tests then drive Demo's grid with taps and long-press menus, following the
 * started intents into ViewHgImage and back into MyPaint1 in edit mode. Bitmap origins are
 * compared by the file path that the shadow Bitmap records.
 */
package com.torvivan.hindikidsapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {
    private File dir;
    private Demo demo;
    private GridView grid;

    @Before
    public void setUp() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        dir = new File(Environment.getExternalStorageDirectory(), "SavedImage2");
        dir.mkdirs();
        new File(dir, "Savedimg-1.jpeg").createNewFile();
        new File(dir, "Savedimg-2.jpeg").createNewFile();
        // activity=1 opens the painter in its plain drawing mode; the editing path later expects
        // the value 2.
        MyPaint1 paint = Robolectric.buildActivity(MyPaint1.class, new Intent().putExtra("activity", 1)).setup().get();
        paint.findViewById(R.id.gallery).performClick();
        demo = Robolectric.buildActivity(Demo.class, shadowOf(paint).getNextStartedActivity()).setup().get();
        grid = demo.findViewById(R.id.gv2);
    }

    @Test
    public void listsPicturesAndTapEditsOne() {
        // The grid order is assumed to match dir.listFiles(), so position 1 names the second
        // listed file.
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        Intent view = shadowOf(demo).getNextStartedActivity();
        // The viewer receives the whole path array plus the tapped position, rather than a single
        // path.
        String path = view.getStringArrayExtra("filepath")[view.getIntExtra("pos", 0)];
        assertEquals(dir.listFiles()[1].getPath(), path);
        ViewHgImage viewer = Robolectric.buildActivity(ViewHgImage.class, view).setup().get();
        ImageView image = viewer.findViewById(R.id.imageView1);
        assertEquals(path, source(image.getDrawable()));
        image.performClick();
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(2, edit.getIntExtra("activity", 0));
        MyPaint1 editor = Robolectric.buildActivity(MyPaint1.class, edit).setup().get();
        assertEquals(path, source(editor.findViewById(R.id.drawing).getBackground()));
    }

    @Test
    public void titleSitsOnALightBar() {
        // Reads isLightTheme from the action bar's themed context, which is true only when the bar
        // uses a light theme.
        TypedArray bar = demo.getSupportActionBar().getThemedContext().obtainStyledAttributes(new int[]{R.attr.isLightTheme});
        assertTrue(demo.getSupportActionBar().isShowing());
        assertTrue(bar.getBoolean(0, false));
    }

    private String source(Drawable picture) {
        return shadowOf(((BitmapDrawable) picture).getBitmap()).getCreatedFromPath();
    }

    private void choose(int position, int item) {
        // Calls the long-click listener directly with a null view, so only the position reaches
        // the code under test.
        grid.getOnItemLongClickListener().onItemLongClick(grid, null, position, position);
        // Menu item 0 is share and item 1 is delete, as the two tests below show.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shareSendsThePicture() {
        File picture = dir.listFiles()[0];
        choose(0, 0);
        Intent share = shadowOf(demo).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.fromFile(picture), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesThePicture() {
        File picture = dir.listFiles()[1];
        choose(1, 1);
        assertFalse(picture.exists());
        assertEquals(1, grid.getAdapter().getCount());
    }

    @Test
    public void opensEmptyWithoutStorage() {
        // The two files from setUp still exist, so an empty grid shows that Demo checks the
        // storage state before listing.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        Demo empty = Robolectric.buildActivity(Demo.class).setup().get();
        assertEquals(0, ((GridView) empty.findViewById(R.id.gv2)).getAdapter().getCount());
    }
}
