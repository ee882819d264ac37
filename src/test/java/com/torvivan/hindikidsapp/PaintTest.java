/*
 * Tests MyPaint1's drawing screen and CustomView by sending touch events and reading back what was
 * drawn. A stroke is a down at x=10, a move to x=60 and an up, all at y=70. The paint used
 * mid-stroke is captured by drawing into a Canvas subclass, and finished output is read from the
 * shadow bitmap's text description of drawing calls. Dialog helpers click toolbar buttons and act
 * on the latest dialog, so colour, brush, eraser, opacity, new and save can be driven as a user
 * would.
 */
package com.torvivan.hindikidsapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PaintTest {
    private MyPaint1 paint;
    private DrawingView drawing;
    private ViewGroup swatches;

    @Before
    public void setUp() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // activity=1 opens a blank drawing, and visible() lays out the views so they have a size
        // to draw into.
        paint = Robolectric.buildActivity(MyPaint1.class, new Intent().putExtra("activity", 1))
                .setup().visible().get();
        drawing = paint.findViewById(R.id.drawing);
        swatches = paint.findViewById(R.id.paint_colors);
    }

    private void touch(View view, int action, float x) {
        // Every event shares time 0 and y=70, so only the action and x differ between calls.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 70, 0));
    }

    /** What the view shows, as Robolectric describes it. */
    private String picture(View view) {
        // The bitmap takes the view's laid-out size; a view with zero width or height would make
        // createBitmap throw.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return shadowOf(b).getDescription();
    }

    /** A stroke; returns the paint it shows with while in progress. */
    private Paint stroke() {
        Paint[] seen = new Paint[1];
        touch(drawing, MotionEvent.ACTION_DOWN, 10);
        touch(drawing, MotionEvent.ACTION_MOVE, 60);
        // The drawPath override keeps the last paint passed to it while the stroke is still open.
        // seen[0] stays null if no path is drawn.
        drawing.draw(new Canvas(Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawPath(Path path, Paint p) {
                seen[0] = p;
            }
        });
        touch(drawing, MotionEvent.ACTION_UP, 60);
        return seen[0];
    }

    private Dialog open(int button) {
        paint.findViewById(button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private void answerYes(int button) {
        ((AlertDialog) open(button)).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int art(int swatch) {
        return shadowOf(((ImageButton) swatches.getChildAt(swatch)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void strokeChangesTheDrawingAndNewClearsIt() {
        assertFalse(picture(drawing).contains("Point"));
        stroke();
        // The description records the move point, so its presence shows the stroke reached
        // (60,70).
        assertTrue(picture(drawing).contains("Point(60.0,70.0"));
        answerYes(R.id.new_btn);
        assertFalse(picture(drawing).contains("Point"));
    }

    @Test
    public void swatchSetsColourAndMovesSelection() {
        swatches.getChildAt(1).performClick();
        // Swatch 1 yields opaque red. Its button art switches to the selected drawable, while
        // swatch 0 reverts to the plain one.
        assertEquals(0xffff0000, stroke().getColor());
        assertEquals(R.drawable.paint_selected, art(1));
        assertEquals(R.drawable.paint, art(0));
    }

    @Test
    public void brushAndEraserDialogsSetSizeAndMode() {
        open(R.id.draw_btn).findViewById(R.id.small_brush).performClick();
        assertEquals(10f, stroke().getStrokeWidth(), 0);
        open(R.id.erase_btn).findViewById(R.id.large_brush).performClick();
        Paint eraser = stroke();
        assertEquals(30f, eraser.getStrokeWidth(), 0);
        // The eraser is a wide stroke that clears pixels through BlendMode.CLEAR instead of
        // painting a colour.
        assertEquals(BlendMode.CLEAR, eraser.getBlendMode());
        // A colour pick leaves the eraser for the last drawing size.
        swatches.getChildAt(0).performClick();
        Paint brush = stroke();
        assertEquals(10f, brush.getStrokeWidth(), 0);
        // A null blend mode means the normal brush is back.
        assertNull(brush.getBlendMode());
    }

    @Test
    public void opacityDialogSetsAlpha() {
        Dialog dialog = open(R.id.opacity_btn);
        ((SeekBar) dialog.findViewById(R.id.opacity_seek)).setProgress(40);
        dialog.findViewById(R.id.opq_ok).performClick();
        // Progress 40 becomes an alpha of 40 × 255 / 100 = 102, and reopening the dialog reports
        // 40%.
        assertEquals(102, stroke().getAlpha());
        assertEquals("40%", ((TextView) open(R.id.opacity_btn).findViewById(R.id.opq_txt)).getText().toString());
    }

    @Test
    public void saveWritesJpegIntoSavedImage2() throws Exception {
        stroke();
        answerYes(R.id.save_btn);
        File[] saved = new File(Environment.getExternalStorageDirectory(), "SavedImage2").listFiles();
        assertEquals(1, saved.length);
        // The second byte of a JPEG file is 0xd8, part of its start marker.
        assertEquals((byte) 0xd8, Files.readAllBytes(saved[0].toPath())[1]);
        assertEquals("एसडी कार्ड में सफलतापूर्वक संग्रहीत छवि", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedSaveSaysSo() throws Exception {
        // A plain file named SavedImage2 blocks creation of the folder, so saving fails and the
        // failure toast is shown.
        new File(Environment.getExternalStorageDirectory(), "SavedImage2").createNewFile();
        stroke();
        answerYes(R.id.save_btn);
        assertEquals("छवि सहेजी नहीं जा सकी", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customViewKeepsStrokeUnderTheOneInProgress() {
        // Built directly, with no attributes, and given a 100 by 100 layout, since it is not part
        // of the activity's layout.
        CustomView view = new CustomView(paint, null);
        view.layout(0, 0, 100, 100);
        touch(view, MotionEvent.ACTION_DOWN, 10);
        touch(view, MotionEvent.ACTION_MOVE, 50);
        touch(view, MotionEvent.ACTION_UP, 50);
        touch(view, MotionEvent.ACTION_DOWN, 20);
        touch(view, MotionEvent.ACTION_MOVE, 80);
        String shown = picture(view);
        int finished = shown.indexOf("Point(50.0");
        // The finished stroke ending at x=50 must be described before the live one at x=80, so the
        // live stroke is drawn on top.
        assertTrue(finished >= 0 && shown.indexOf("Point(80.0") > finished);
    }
}
