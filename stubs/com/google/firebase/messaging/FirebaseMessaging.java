package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firebase Messaging's FirebaseMessaging: the topics this device subscribes to are
 * kept here; no server is asked.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final Set<String> subscribedTopics = new LinkedHashSet<>();

    /** The app's instance. */
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * This returns no Task, unlike Firebase's.
     */
    public void subscribeToTopic(String topic) {
        subscribedTopics.add(topic);
    }
}
