/*
 * Application subclass whose onCreate initializes app services and registers a sync trigger with a
 * DispatcherGuardian, which calls back into triggerSync.
 */
package com.obtevia.xilnex.mobility;

import app.AppContext;
import app.journal.DeviceInfo;
import app.net.AppInitializer;
import app.settings.SessionManager;
import app.settings.UserProfile;
import app.sync2.SyncScopeFactory;

import com.obtevia.xilnex.core.sync.DispatcherGuardian;
import com.obtevia.xilnex.mobility.sync.MobilitySyncService;

import io.realm.Realm;

/**
 * The application: sets up the components that screens and requests read through their
 * getInstance(), and starts the data sync once a user has signed in.
 */
public class XilnexApplication extends AppContext {

    /** Fires triggerSync on its tick while a screen is shown and a user is signed in. */
    private DispatcherGuardian syncGuardian;

    @Override
    public void onCreate() {
        // The base class's onCreate runs before any initializer is handed this context.
        super.onCreate();
        AppInitializer.init(this);
        SessionManager.init(this);
        DeviceInfo.init(this);
        Realm.init(this);
        syncGuardian = new DispatcherGuardian(this);
        // The trigger is registered before start, so the guardian already has it on its first
        // tick.
        syncGuardian.addTrigger(new DispatcherGuardian.SyncTrigger() {
            @Override
            public void fire() {
                triggerSync();
            }
        });
        syncGuardian.start();
    }

    /**
     * Starts the sync of every scope of the signed-in account's data; without a signed-in account
     * there is nothing to sync.
     */
    public void triggerSync() {
        UserProfile account = SessionManager.getInstance().getCurrentAccount();
        // A null account ends the call with no sync started, and callers get no sign that it was
        // skipped.
        if (account == null) {
            return;
        }
        // Every scope built for the account's username is passed in a single start call.
        MobilitySyncService.start(this, SyncScopeFactory.createAllScopes(account.getUsername()));
    }
}
