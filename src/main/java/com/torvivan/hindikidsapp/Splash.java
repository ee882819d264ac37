/*
 * Shows a fullscreen splash screen. If the app was launched from a push on one topic, it sends a
 * broadcast to FirebaseBroadcastReceiver. It asks for storage permission, and its two buttons open
 * MainActivity only once that permission is granted. A four-column grid lists other apps, read
 * from JSON cached in SharedPreferences while that cache is fresh, or otherwise read from Firebase
 * Realtime Database and cached again with a timestamp.
 */
package com.torvivan.hindikidsapp;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.kids.adapters.OtherAppsAdapter;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torvivan.Model.OtherApps;
import com.torvivan.utils.push_service.FirebaseBroadcastReceiver;
import com.app.core.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Splash extends AppCompatActivity {


    private List<OtherApps> otherApps = new ArrayList<>();
    /**
     * Static, so the result outlives this instance; it is set by requestStoragePermission when
     * already granted and by onRequestPermissionsResult.
     */
    private static boolean storageGranted;
    private SharedPreferences prefs;

    private void requestStoragePermission() {
        boolean permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        // Request code 909 must match the check in onRequestPermissionsResult, or the answer is
        // never recorded.
        if (!permission) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    909);
        } else storageGranted = true;
    }

    @Override
    public void onBackPressed() {
        // Closes this activity and those below it in the task, rather than only this one.
        finishAffinity();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 909) {
            // An empty grantResults array, as when the dialog is cancelled, counts as denied.
            storageGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        setContentView(R.layout.activity_splash);



        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();

            // Only a launch from a push on the "/topics/HindiKidsApp" topic sends the broadcast.
            if (extras.containsKey("from")) {
                if (extras.get("from").equals("/topics/HindiKidsApp"))
                    this.sendBroadcast(new Intent(this, FirebaseBroadcastReceiver.class));
            }
        }

        requestStoragePermission();
        getSupportActionBar().hide();

        Gson gson = new Gson();
        prefs = getSharedPreferences("other_apps_data", MODE_PRIVATE);

        Button playButton = findViewById(R.id.ply);
        findViewById(R.id.newView).setOnClickListener(this::onNewViewClicked);

        // Alpha runs from 1 to 0 over one second and then back, without end, so the play button
        // pulses.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(1000);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        playButton.startAnimation(anim);
        playButton.setOnClickListener(this::onPlayButtonClicked);


        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 4));

        rv.setHasFixedSize(true);


        rv.setItemViewCacheSize(20);
        rv.setDrawingCacheEnabled(true);
        rv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);



        long saveTime = prefs.getLong("saved_time", 0);
        // Integer division floors the value: a save 11.9 hours ago gives 11. With no saved time
        // the default 0 makes the gap huge, which forces a fetch.
        long hoursSinceSave = (new Date().getTime() - saveTime) / DateUtils.HOUR_IN_MILLIS;

        // The cached list is reused for up to 12 hours
        boolean isOld = hoursSinceSave >= 12;

        // The cache is used only if it is both non-empty and fresh; otherwise the list comes from
        // Firebase.
        if(!(prefs.getString("other_apps", "").isEmpty()) && !isOld){
            otherApps = gson.fromJson(prefs.getString("other_apps", ""), new TypeToken<ArrayList<OtherApps>>() {
            }.getType());
            rv.setAdapter(new OtherAppsAdapter(getApplicationContext(),otherApps));
        }else {
            Logger.log("Firebase Database Fresh Fetch ");
            ValueEventListener otherAppsListener = new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // Only logs, so the grid stays without an adapter.
                    Logger.log("Failed to load Data."+databaseError.getMessage());
                }

                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // This runs on the first load and again on each later change at that path,
                    // because the listener is added with addValueEventListener. Each run appends
                    // the children to otherApps, saves the list as JSON with the current time, and
                    // sets a new adapter.
                    for (DataSnapshot dataSnapshot: snapshot.getChildren()) {

                        OtherApps otherApp = dataSnapshot.getValue(OtherApps.class);

                        otherApps.add(otherApp);
                    }

                    String otherAppsJson = gson.toJson(otherApps);

                    prefs.edit().putLong("saved_time", new Date().getTime()).putString("other_apps", otherAppsJson).apply();

                    rv.setAdapter(new OtherAppsAdapter(getApplicationContext(), otherApps));
                }


            };
            FirebaseDatabase.getInstance().getReference("/HindiKidsApp/OtherApp").addValueEventListener(otherAppsListener);

        }


    }

    /**
     * Same logic as onPlayButtonClicked. finish() keeps Back from returning to the splash. When
     * permission is missing it is requested again, and the result callback only records it, so a
     * further tap is needed to move on.
     */
    private void onNewViewClicked(View view) {
        if (storageGranted) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else requestStoragePermission();
    }

    private void onPlayButtonClicked(View view) {
        if (storageGranted) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else requestStoragePermission();
    }
}
