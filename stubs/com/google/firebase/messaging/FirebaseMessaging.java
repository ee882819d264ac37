// Stand-in for Firebase Cloud Messaging (outside code that can't be had here): it keeps the
// subscribed topics and makes a token for this install.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Set<String> topics = new LinkedHashSet<>();
    private final String token = UUID.randomUUID().toString();

    /** The instance. */
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** Subscribes to a topic. */
    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    /** A task for this install's token. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    public Set<String> getTopics() {
        return topics;
    }
}
