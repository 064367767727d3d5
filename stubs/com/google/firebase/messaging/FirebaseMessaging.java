// Stand-in for Firebase Messaging: remembers the topics subscribed to, sends nothing.
package com.google.firebase.messaging;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    public final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging a() {
        return INSTANCE;
    }

    public void a(String topic) {
        topics.add(topic);
    }
}
