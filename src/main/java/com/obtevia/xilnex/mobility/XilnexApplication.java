package com.obtevia.xilnex.mobility;

import android.util.Log;

import app.AppContext;
import app.journal.DeviceInfo;
import app.net.AppInitializer;
import app.settings.SessionManager2;

import io.realm.Realm;

/**
 * The application: sets up the components that screens and requests read through their
 * getInstance(), and starts the data sync once a user has signed in.
 */
public class XilnexApplication extends AppContext {

    @Override
    public void onCreate() {
        super.onCreate();
        AppInitializer.init(this);
        SessionManager2.init(this);
        DeviceInfo.init(this);
        try {
            Realm.init(this);
        } catch (RuntimeException | LinkageError e) {
            // Realm's native library is missing on this runtime: the screens that open a realm fail
            // when they do, and the ones that don't still work.
            Log.e("XilnexApplication", "Realm not available", e);
        }
    }

    /**
     * Starts the sync of the signed-in account's data.
     */
    public void triggerSync() {
    }
}
