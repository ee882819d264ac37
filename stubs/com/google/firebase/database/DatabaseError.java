// Stand-in for Firebase Realtime Database's error (outside code that can't be had here).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    /** The message. */
    public String getMessage() {
        return message;
    }
}
