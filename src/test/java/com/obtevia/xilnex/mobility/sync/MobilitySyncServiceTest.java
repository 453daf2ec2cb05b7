package com.obtevia.xilnex.mobility.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import api.base.RecordingApiServer;
import app.settings.SessionManager2;
import app.settings.TestSignIn;
import app.sync2.SyncScopeFactory;

import com.obtevia.xilnex.core.sync.SyncScope;
import com.obtevia.xilnex.mobility.XilnexApplication;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The data sync a signed-in user's screens trigger (DispatcherGuardian, once per tick): the scopes
 * it queues, and how the service ends a run whose user is no longer signed in. (Each task reads
 * and writes the local realm, which this JVM can't load; the item pages they fetch are tested in
 * sync.api.SyncApiTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class MobilitySyncServiceTest {

    @After
    public void signOut() {
        SessionManager2.getInstance().setCurrentAccount(null);
    }

    @Test
    public void signedInUsersScreenStartsTheSyncOfEveryScopeOncePerTick() throws Exception {
        XilnexApplication app = (XilnexApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).clearStartedServices();
        TestSignIn.signIn();

        Robolectric.buildActivity(HomeActivity.class).setup();
        RecordingApiServer.await(() -> shadowOf(app).peekNextStartedService() != null);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MobilitySyncService.class.getName(), started.getComponent().getClassName());
        ArrayList<SyncScope> scopes = started.getParcelableArrayListExtra("extra.sc.ps");
        assertEquals(SyncScopeFactory.createAllScopes("alice").size(), scopes.size());
        assertEquals("sync.scope.item", scopes.get(0).getScopeId());
        assertEquals("alice", scopes.get(0).getUserId());
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void scopesOfAUserNoLongerSignedInEndAsAuthErrorsWithoutRetry() throws Exception {
        try (RecordingApiServer api = new RecordingApiServer()) {
            Context app = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(app, MobilitySyncService.class)
                    .putParcelableArrayListExtra("extra.sc.ps", SyncScopeFactory.createAllScopes("bob"));
            ServiceController<MobilitySyncService> controller =
                    Robolectric.buildService(MobilitySyncService.class, intent).create().startCommand(0, 1);
            MobilitySyncService service = controller.get();

            assertTrue(shadowOf(service).isStoppedBySelf());
            assertNull(service.getCurrentScope());
            assertTrue(service.getRetryQueue().isEmpty());
            controller.destroy();
            assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
            assertTrue(api.requests.isEmpty());
        }
    }
}
