// Stand-in for Firebase Crashlytics (not served): keeps keys in memory, logs to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the crash-report client (not served here): keeps the user id and custom keys in
 * memory and writes log lines to the Android log. Only the members the app calls.
 */
public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, Object> keys = new HashMap<>();
    private String userId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    public synchronized void setCustomKey(String key, String value) {
        // Custom keys are only kept in this map, unlike Crashlytics, which attaches them to the
        // crash reports it uploads.
        keys.put(key, value);
    }

    public synchronized void setCustomKey(String key, int value) {
        keys.put(key, value);
    }

    public void log(String message) {
        Log.i("Crashlytics", message);
    }
}
