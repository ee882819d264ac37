// Stand-in for Firebase Realtime Database (outside code that can't be had here): the tree is read
// from the local JSON file named by the system property "firebase.database.file".
package com.google.firebase.database;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static FirebaseDatabase instance;

    /** The instance. */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** A reference to the node at a path like "/a/b". */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
