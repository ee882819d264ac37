// Stand-in for Firebase Realtime Database's listener (outside code that can't be had here).
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
