/*
 * Launches Splash with a launcher intent, grants storage permission, taps Play and opens
 * MainActivity from the intent Splash started. After each screen, show lays the window out at 480
 * by 800 pixels, renders it into a PNG under target and prints every visible non-empty text.
 * Native graphics mode lets that drawing produce real pixels.
 */
package com.torvivan.hindikidsapp;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app as Android would: BaseApp, Splash, the permission granted, then Play. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLaunch {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().visible().get();
        // The grant is recorded first and the result then delivered directly, as the system would
        // after its dialog.
        shadowOf(splash.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        splash.onRequestPermissionsResult(909, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        show(splash, "splash");
        splash.findViewById(R.id.ply).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // MainActivity is built from the intent Splash tried to start, so it receives that
        // intent's extras.
        show(Robolectric.buildActivity(MainActivity.class, next).setup().visible().get(), "menu");
    }

    private static void show(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist for the stream to open.
        File png = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + png.getAbsolutePath() + ")");
        print(decor);
    }

    private static void print(View view) {
        // Skips hidden or gone views with their whole subtree; buttons are TextViews and are
        // printed too.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
