// Stand-in for Firebase Cloud Messaging's FirebaseMessaging, which no registry here serves: the
// registration token is a random per-install value kept in the app's shared preferences, and topic
// subscriptions are recorded there too. No message is ever delivered.
package com.google.firebase.messaging;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Has no unsubscribeFromTopic or deleteToken, unlike the Firebase class.
 */
public final class FirebaseMessaging {
    private static final String PREFS = "com.google.firebase.messaging.standin";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_TOPICS = "topics";
    private static final Pattern TOPIC = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static final char[] TOKEN_CHARS =
            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_".toCharArray();

    private static FirebaseMessaging instance;

    private final SharedPreferences prefs;

    private FirebaseMessaging(FirebaseApp app) {
        prefs = app.getApplicationContext().getSharedPreferences(PREFS, 0);
    }

    /** Needs FirebaseApp.initializeApp to have run; throws IllegalStateException otherwise. */
    @NonNull
    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance());
        }
        return instance;
    }

    /** This install's token, made on first use and the same on every later call. */
    @NonNull
    public synchronized Task<String> getToken() {
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            // Made locally from random characters with ':' at index 22; the Firebase library
            // obtains the token from the FCM service.
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder(152);
            for (int i = 0; i < 152; i++) {
                sb.append(i == 22 ? ':' : TOKEN_CHARS[random.nextInt(TOKEN_CHARS.length)]);
            }
            token = sb.toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }

    /** Records the topic; fails (as a failed task) for a name outside [a-zA-Z0-9-_.~%]{1,900}. */
    @NonNull
    public synchronized Task<Void> subscribeToTopic(@NonNull String topic) {
        if (topic != null && topic.startsWith("/topics/")) {
            topic = topic.substring("/topics/".length());
        }
        if (topic == null || !TOPIC.matcher(topic).matches()) {
            return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        Set<String> topics = new HashSet<>(prefs.getStringSet(KEY_TOPICS, new HashSet<>()));
        topics.add(topic);
        // Stored only on the device; the Firebase library also registers the subscription with
        // FCM.
        prefs.edit().putStringSet(KEY_TOPICS, topics).apply();
        return Tasks.forResult(null);
    }
}
