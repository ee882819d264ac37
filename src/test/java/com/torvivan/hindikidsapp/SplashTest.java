/*
 * Tests Splash in four areas: loading the other-apps list, caching it in the other_apps_data
 * preferences for twelve hours, the storage permission gate on the play button, and push-launch
 * handling. setUp writes a small JSON tree with two apps under HindiKidsApp/OtherApp and points
 * the FirebaseDatabase.FILE_PROPERTY system property at that file, which the tests expect the list
 * to be read from. start builds the activity and idles, so queued callbacks such as data delivery
 * run before the assertions. Results are read through the RecyclerView adapter, the preferences,
 * the log and started intents.
 */
package com.torvivan.hindikidsapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.core.Logger;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static final String PERM = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final long HOUR = 3600000;
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("other_apps_data", 0);
        File db = File.createTempFile("other_apps", ".json");
        db.deleteOnExit();
        Files.writeString(db.toPath(), "{\"HindiKidsApp\":{\"OtherApp\":{\"a\":{\"name\":\"One\",\"link\":\"https://x/1\"},"
                + "\"b\":{\"name\":\"Two\",\"link\":\"https://x/2\"}}}}");
        // Tests that need an unreadable source overwrite this property after setUp.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, db.getPath());
    }

    private Splash start(Intent intent) {
        Splash splash = Robolectric.buildActivity(Splash.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static RecyclerView grid(Splash splash) {
        return splash.findViewById(R.id.rv);
    }

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void startSubscribesToTopicAndLogsToken() {
        // No activity is started here; idling only runs main-looper work already queued before the
        // test body.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("HindiKidsApp"));
        assertTrue(logged(Logger.TAG, "FirebaseMessaging Token: " + FirebaseMessaging.getInstance().getToken().getResult()));
    }

    @Test
    public void withoutCacheGridComesFromDatabaseAndIsCached() {
        RecyclerView rv = grid(start(null));
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(prefs.getString("other_apps", "").contains("Two"));
        // saved_time is a System.currentTimeMillis value, so being under a minute old means it was
        // written during this launch.
        assertTrue(System.currentTimeMillis() - prefs.getLong("saved_time", 0) < 60000);

        // An exact 800 by 800 measure and layout makes the RecyclerView create child views that
        // can be clicked.
        int exactly = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY);
        rv.measure(exactly, exactly);
        rv.layout(0, 0, 800, 800);
        rv.getChildAt(1).performClick();
        // The intent is taken from the application's shadow. FLAG_ACTIVITY_NEW_TASK is the flag
        // needed when an activity is started from a non-activity context.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://x/2", store.getDataString());
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void cacheUnder12HoursIsUsedAndOlderIsFetchedAgain() {
        String cached = "[{\"name\":\"Cached\",\"link\":\"l\"}]";
        long now = System.currentTimeMillis();
        // A cache 11 h 59 min old is still used and shows its single entry. At exactly 12 h the
        // list is fetched again, giving two entries and a fresh saved_time.
        prefs.edit().putString("other_apps", cached).putLong("saved_time", now - 12 * HOUR + 60000).commit();
        assertEquals(1, grid(start(null)).getAdapter().getItemCount());

        prefs.edit().putLong("saved_time", now - 12 * HOUR).commit();
        assertEquals(2, grid(start(null)).getAdapter().getItemCount());
        assertTrue(prefs.getLong("saved_time", 0) >= now);
    }

    @Test
    public void unreadableDatabaseLeavesGridEmptyAndLogs() {
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, "/nonexistent/db.json");
        // A null adapter shows that none was ever set when loading failed.
        assertNull(grid(start(null)).getAdapter());
        assertTrue(logged(Logger.TAG, "Failed to load Data."));
    }

    @Test
    public void playAsksAgainWhileDeniedAndOpensMenuWhenGranted() {
        shadowOf(app).denyPermissions(PERM);
        Splash splash = start(null);
        ShadowActivity shadow = shadowOf(splash);
        // Splash requests the permission as it starts, and the test answers that request with a
        // denial.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{PERM})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_DENIED}));
        splash.findViewById(R.id.ply).performClick();
        // With the permission still denied, the play button asks again with request code 909, and
        // neither opens the menu nor finishes the activity.
        assertEquals(909, shadow.getLastRequestedPermission().requestCode);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The permission is granted before a fresh Splash starts, so play goes straight to
        // MainActivity and finishes the splash.
        shadowOf(app).grantPermissions(PERM);
        splash = start(null);
        splash.findViewById(R.id.ply).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchFromPushOnAppTopicReachesReceiver() {
        // The from extra matches the app's topic, and the test expects an Analytics log entry
        // containing push_notification.
        start(new Intent(app, Splash.class).putExtra("from", "/topics/HindiKidsApp"));
        assertTrue(logged("Analytics", "push_notification"));
    }
}
