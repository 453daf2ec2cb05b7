/*
 * Tests the background sync service. Opening the home screen as a signed-in user starts the
 * service once, carrying every scope for that user under "extra.sc.ps". A single scope pulls pages
 * from a recording server, keeps each page's live rows in the Realm item store and stops after an
 * empty page. A run for a user who is not signed in ends at once, without requests, retries or
 * alarms. A full sync through StandIn links the outlet prices it fetches to their items.
 */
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
import api.base.StandIn;
import app.data.ProductPricing;
import app.data.Item;
import app.settings.SessionManager;
import app.settings.TestSignIn;
import app.sync2.SyncScopeFactory;

import com.google.gson.JsonParser;
import com.obtevia.xilnex.core.sync.SyncScope;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import com.obtevia.xilnex.mobility.XilnexApplication;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The data sync a signed-in user's screens trigger (DispatcherGuardian, once per tick): the scopes
 * it queues, what a scope keeps in the item store page by page, and how the service ends a run
 * whose user is no longer signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class MobilitySyncServiceTest {

    /**
     * Clears the current account after each test so no sign-in leaks into the next one; the
     * signed-out case relies on nobody being signed in.
     */
    @After
    public void signOut() {
        SessionManager.getInstance().setCurrentAccount(null);
    }

    @Test
    public void signedInUsersScreenStartsTheSyncOfEveryScopeOncePerTick() throws Exception {
        XilnexApplication app = (XilnexApplication) RuntimeEnvironment.getApplication();
        // Clears earlier service starts so the next recorded start is the one triggered by this
        // home screen.
        shadowOf(app).clearStartedServices();
        TestSignIn.signIn();

        Robolectric.buildActivity(HomeActivity.class).setup();
        // The sync service is not started while setup runs, so the test waits until a start has
        // been recorded.
        RecordingApiServer.await(() -> shadowOf(app).peekNextStartedService() != null);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MobilitySyncService.class.getName(), started.getComponent().getClassName());
        ArrayList<SyncScope> scopes = started.getParcelableArrayListExtra("extra.sc.ps");
        // Compares only the count with a freshly built list for alice, then checks the first entry
        // is the item scope tagged with alice's user id.
        assertEquals(SyncScopeFactory.createAllScopes("alice").size(), scopes.size());
        assertEquals("sync.scope.item", scopes.get(0).getScopeId());
        assertEquals("alice", scopes.get(0).getUserId());
        // A second home screen in the same tick, with the looper drained, must record no further
        // service start.
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void scopeKeepsEachPageInTheItemStoreUntilAnEmptyPage() throws Exception {
        try (RecordingApiServer api = new RecordingApiServer()) {
            api.answer("alternateUniqueItems", 200, "{\"ok\":true,\"data\":{\"lastTimestamp\":\"0x00A1\",\"alternateUniqueItems\":["
                    + "{\"id\":5,\"uniqueId\":\"SN-1\",\"alternateUniqueId\":\"ALT-1\"},{\"id\":6,\"uniqueId\":\"SN-2\",\"deleted\":true}]}}");
            // Signs in before building the intent; the store opened for that account is the one
            // the service writes to.
            Realm store = RealmProvider.openRealm(TestSignIn.signIn());
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobilitySyncService.class)
                    .putParcelableArrayListExtra("extra.sc.ps", SyncScopeFactory.createScopes("sync.scope.alternateUniqueItem", "alice"));
            // Drives onCreate and then onStartCommand with flags 0 and start id 1.
            MobilitySyncService service = Robolectric.buildService(MobilitySyncService.class, intent).create().startCommand(0, 1).get();

            // The first page holds one live row (id 5) and one flagged deleted (id 6); waiting for
            // an item means that page has been stored.
            RecordingApiServer.await(() -> store.where(Item.class).findFirst() != null);
            // Only now is the next page answered as empty, which ends the scope, so the service
            // stops itself.
            api.answer("alternateUniqueItems", 200, "{\"ok\":true,\"data\":{\"lastTimestamp\":\"0x00A2\",\"alternateUniqueItems\":[]}}");
            RecordingApiServer.await(() -> shadowOf(service).isStoppedBySelf());

            List<Item> kept = store.where(Item.class).findAll();
            assertEquals(1, kept.size());
            // Only id 5 with both of its ids survives; the row flagged deleted is not kept.
            assertEquals("5 SN-1 ALT-1", kept.get(0).realmGet$id() + " " + kept.get(0).getUniqueId() + " " + kept.get(0).getAlternateUniqueId());
            // The second request resumes from the first page's lastTimestamp "0x00A1" with limit
            // 1000.
            assertEquals("GET /apps/v2/sync/alternateUniqueItems?startTimeStamp=0x00A1&limit=1000", api.requests.get(1));
            assertTrue(service.getRetryQueue().isEmpty());
            store.close();
        }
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

            // Nobody is signed in as bob, so the service has already stopped itself by the time
            // startCommand returns.
            assertTrue(shadowOf(service).isStoppedBySelf());
            assertNull(service.getCurrentScope());
            assertTrue(service.getRetryQueue().isEmpty());
            controller.destroy();
            // The service must not schedule an alarm for a later try, even after destroy.
            assertNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
            // No scope reached the server.
            assertTrue(api.requests.isEmpty());
        }
    }

    @Test
    public void fullSyncLinksTheOutletPricesItFetchesToTheirItems() throws Exception {
        try {
            // The fixture's price row uses unquoted keys and single quotes, which Gson's parser
            // accepts leniently.
            StandIn.start().list("locationPrices").add(JsonParser.parseString(
                    "{id: 1, itemId: 1001, outletId: '12', priceScheme: {customCost: 0.9}, timestamp: 1765000000, deleted: false}"));
            StandIn.signIn();
            StandIn.sync();

            Realm store = RealmProvider.openRealm(SessionManager.getInstance().getCurrentAccount());
            // The custom cost 0.9 for outlet "12" must come back as the base price of item 1001.
            assertEquals(0.9, store.where(ProductPricing.class).equalTo("id", 1001L).findFirst().resolveBasePrice("12", null, null), 0);
            store.close();
        } finally {
            // Stops the fixture even when an assertion fails.
            StandIn.stop();
        }
    }
}
