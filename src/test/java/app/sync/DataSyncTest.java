package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import api.base.StandIn;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.settings.SessionManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.XilnexApplication;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentJobTest;

import io.realm.Realm;

import purchaseorder.ReorderDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The data sync that sign-in starts: the item store it fills, a later sync of only what changed
 * since (a changed row, a row marked deleted, an item's stock moved by a completed adjustment), and
 * a sync whose token the server refuses; rows of one timestamp across a page boundary.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSyncTest {

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /**
     * findFirst yields null when no row has the id, which is how the deleted-row assertion below
     * sees that item 1004 was removed.
     */
    private static ProductPricing item(Realm items, long id) {
        return items.where(ProductPricing.class).equalTo("id", id).findFirst();
    }

    @Test
    public void signInSyncsTheItemsAndALaterSyncTakesWhatChangedSince() throws Exception {
        // The home screen is kept because the stock adjustment below is opened from its card.
        HomeActivity home = StandIn.signIn();
        StandIn.sync();

        Realm items = RealmProvider.openRealm(SessionManager.getInstance().getCurrentAccount());
        assertEquals(4, items.where(ProductPricing.class).findAll().size());
        assertEquals("Mineral Water 500ml", item(items, 1001).getItemName());
        assertEquals(2, item(items, 1001).getDiscounts().size()); // its stock at outlet 12 and its master row
        ReorderDao reorder = new ReorderDao(SessionManager.getInstance().getCurrentAccount());
        // A delta of 0 makes the float comparison exact.
        assertEquals(12, reorder.findType(1002, "12").getQuantityStep(), 0);
        reorder.close();

        JsonObject oil = StandIn.api.find("items", "id", "1003");
        oil.addProperty("itemName", "Cooking Oil 2L");
        oil.addProperty("timestamp", 1765000100);
        JsonObject rice = StandIn.api.find("items", "id", "1004");
        rice.addProperty("deleted", true);
        rice.addProperty("timestamp", 1765000100);
        // Adjustment 801, completed from its home card, puts 5 bottles of water up at Main Street.
        StockAdjustmentJobTest.confirm(StockAdjustmentJobTest.listing(home, R.id.vStockAdjustment), 0, "801");
        ((XilnexApplication) RuntimeEnvironment.getApplication()).triggerSync();
        // Runs the sync that the app just asked for through to its end, so the asserts below see
        // its result.
        StandIn.sync();

        // The second request sends startTimeStamp=1765000000, the newest timestamp the first sync
        // stored, with the same limit of 1000.
        assertTrue(StandIn.api.requests.contains("GET /apps/v2/sync/items?startTimeStamp=1765000000&limit=1000"));
        // 4 items before, minus 1004 marked deleted, leaves 3. The renamed 1003 is updated in
        // place, not added.
        assertEquals(3, items.where(ProductPricing.class).findAll().size());
        assertEquals("Cooking Oil 2L", item(items, 1003).getItemName());
        assertNull(item(items, 1004));
        // The adjustment's 5 bottles are included in this stock row's 125.
        assertEquals(125, items.where(StockItem2.class).equalTo("id", 1001012L).findFirst().getQuantity(), 0);
        items.close();
    }

    @Test
    public void rowsSharingATimestampAcrossAPageBoundaryAllArrive() throws Exception {
        // 501 items of one timestamp: their stock rows at Main Street are more than a page (500).
        JsonArray seeded = StandIn.start().list("items");
        // Adds 497 copies (ids 2001 through 2497) to the 4 seeded items, which gives the 501 the
        // assert expects.
        for (long id = 2001; id <= 2497; id++) {
            // Each copy is a deep copy, because setting the id on one shared object would change
            // every added entry.
            JsonObject copy = seeded.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("id", id);
            seeded.add(copy);
        }
        StandIn.signIn();
        StandIn.sync();

        Realm items = RealmProvider.openRealm(SessionManager.getInstance().getCurrentAccount());
        // 501 stock rows at outlet 12 means the second page was read, even though all its rows
        // share the timestamp of the first page's last row.
        assertEquals(501, items.where(StockItem2.class).equalTo("outletId", "12").findAll().size());
        items.close();
    }

    @Test
    public void aRefusedTokenEndsEachScopeAsAnAuthErrorWithoutRetry() throws Exception {
        StandIn.signIn();
        // Every user's token is replaced, so whatever token the app sends is refused.
        for (JsonElement user : StandIn.api.list("users")) user.getAsJsonObject().addProperty("token", "tok-expired");

        // An empty retry queue shows that the refusal is not queued to be tried again.
        assertTrue(StandIn.sync().getRetryQueue().isEmpty());
        // The first sync sends no startTimeStamp. It asks for items from the beginning, one page
        // of 1000.
        assertTrue(StandIn.api.requests.contains("GET /apps/v2/sync/items?limit=1000"));
        Realm items = RealmProvider.openRealm(SessionManager.getInstance().getCurrentAccount());
        // A refused sync stores no item.
        assertEquals(0, items.where(ProductPricing.class).findAll().size());
        items.close();
    }
}
