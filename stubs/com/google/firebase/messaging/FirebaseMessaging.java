package com.google.firebase.messaging;

import c.c.d.u.j;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firebase Messaging's FirebaseMessaging: the topics this device subscribes to are
 * kept here; no server is asked.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final Topics f = new Topics();

    /** The app's instance. */
    public static FirebaseMessaging a() {
        return INSTANCE;
    }

    public static class Topics {
        public final Set<String> subscribed = new LinkedHashSet<>();

        /** Subscribes to the subscription's topic. */
        public void m(j subscription) {
            subscribed.add(subscription.topic);
        }
    }
}
