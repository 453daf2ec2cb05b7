/*
 * Keeps the running Application in a static field set in onCreate, so static helpers can reach a
 * Context, and derives the names of the per-user and legacy SharedPreferences stores from it.
 * Every helper reads that field, so calls made before onCreate get null or fail.
 */
package app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

/**
 * The application: holds the process-wide context that code outside any screen reads, and the
 * per-user preference stores.
 */
public class AppContext extends Application {

    private static AppContext instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static AppContext get() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    /** Whether requests are printed to the log: only in a debuggable build. */
    public static boolean shouldPrintRequest() {
        // False before onCreate has run, since instance is still null.
        return instance != null && (instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getAppId() {
        return instance.getPackageName();
    }

    /** The key this device was registered with, or null when it has none. */
    public static String getDeviceKey() {
        // Read from the store named after the package itself, under the key "dkey".
        return instance.getSharedPreferences(instance.getPackageName(), Context.MODE_PRIVATE).getString("dkey", null);
    }

    public static String getPreferenceName(String username) {
        // For username "u1" this gives the package name followed by ".u1".
        return instance.getPackageName() + "." + username;
    }

    /** Each user keeps a store of their own. */
    public static SharedPreferences getPreferences(String username) {
        return instance.getSharedPreferences(getPreferenceName(username), Context.MODE_PRIVATE);
    }

    /** The store of older versions, named by the username alone. */
    @Deprecated
    public static SharedPreferences getLegacyPreferences(String username) {
        return instance.getSharedPreferences(username, Context.MODE_PRIVATE);
    }

    /** Whether requests may be answered from the response cache (Volley's default: yes). */
    public static boolean isCacheEnabled() {
        return true;
    }
}
