// Stand-in for Firebase Realtime Database's reference (outside code that can't be had here).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.Reader;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the file once and posts onDataChange (a missing path gives an empty snapshot) or,
     * when the file can't be read, onCancelled to the main looper.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        try {
            if (file == null) throw new FileNotFoundException(FirebaseDatabase.FILE_PROPERTY + " is not set");
            JsonElement node;
            try (Reader reader = new FileReader(file)) {
                node = JsonParser.parseReader(reader);
            }
            for (String key : path.split("/")) {
                if (key.isEmpty()) continue;
                node = node != null && node.isJsonObject() ? node.getAsJsonObject().get(key) : null;
            }
            DataSnapshot snapshot = new DataSnapshot(node);
            main.post(() -> listener.onDataChange(snapshot));
        } catch (Exception e) {
            DatabaseError error = new DatabaseError(e.toString());
            main.post(() -> listener.onCancelled(error));
        }
        return listener;
    }
}
