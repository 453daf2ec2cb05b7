/*
 * Builds a StockAdjustmentManager with real API and mapper objects and a StocktakeActions that
 * reports to a recording screen listener, then adds two lines. The save tests run against a
 * RecordingApiServer that answers every call with one status. They compare the retry keys the
 * server received with the error tag the screen got. The last test checks that updates and
 * removals find lines by SKU regardless of case.
 */
package app.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import api.base.RecordingApiServer;
import app.api.GeneralSettingApi;
import app.api.StockAdjustmentApi;
import app.domain.ReceivedItem;
import app.domain.StockAdjustment;
import app.mapper.ReferenceMapper;
import app.mapper.TransactionMapper;
import app.model.Reference;
import app.settings.TestSignIn;
import app.stocktake.control.ResultCallback;
import app.stocktake.control.StocktakeActions;


import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * StockAdjustmentManager as StockAdjustmentMainActivity builds it (real StockAdjustmentApi and
 * mappers, StocktakeActions reporting to the screen): the retry keys of a failed save against an
 * API server on 127.0.0.1, and the line matching rule. Saving itself is in StockAdjustmentJobTest.
 */
@RunWith(RobolectricTestRunner.class)
public class StockAdjustmentManagerTest {

    /**
     * Filled by the screen listener: the adjustments shown, and errors formatted as tag, message
     * and isRetry joined by bars.
     */
    private final List<StockAdjustment> shown = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    /**
     * Signs in first so the manager sees a current account; wastage is passed straight to the
     * constructor. The first line has a negative unit cost and the second a vendor code.
     */
    private StockAdjustmentManager manager(boolean wastage) {
        TestSignIn.signIn();
        listener.StockAdjustmentListener screen = new listener.StockAdjustmentListener() {
            @Override public void onAdjustmentChanged(StockAdjustment adjustment) { shown.add(adjustment); }
            @Override public void onError(String tag, Exception error, ResultCallback callback, boolean isRetry) {
                errors.add(tag + "|" + error.getMessage() + "|" + isRetry);
            }
        };
        StockAdjustmentManager manager = new StockAdjustmentManager(new Reference("7", "Main Outlet"),
                new GeneralSettingApi(), new ReferenceMapper(), new StockAdjustmentApi(), null,
                new TransactionMapper(), new StocktakeActions(screen, new ReferenceMapper(), new TransactionMapper()),
                wastage, false);
        ReceivedItem line = new ReceivedItem.ReceivedItemBuilder("SKU-1").setItemNumber("ITEM-1").setUnitCost(-2.0).build();
        manager.addOrUpdateItem(line);
        manager.addOrUpdateItem(new ReceivedItem.ReceivedItemBuilder("SKU-2").setItemNumber("ITEM-2").setVendorCode("bob").build());
        return manager;
    }

    @Test
    public void conflictIsSavedOfflineAndTheRetryReusesTheKey() throws Exception {
        // Every request is answered with 409.
        try (RecordingApiServer api = new RecordingApiServer(409, "{\"ok\":false,\"error\":\"busy\"}")) {
            StockAdjustmentManager manager = manager(false);
            manager.saveAdjustment("0", null, false, null);
            RecordingApiServer.await(() -> errors.size() == 1);
            // The second save starts only after the first error has been reported, so each save is
            // a separate request.
            manager.saveAdjustment("0", null, false, null);
            RecordingApiServer.await(() -> errors.size() == 2);

            // After a conflict both saves sent the same key. The error tag is that key, the
            // message is "Saved offline." with isRetry false, and no adjustment was shown.
            assertEquals(api.keys.get(0), api.keys.get(1));
            assertEquals(api.keys.get(0) + "|Saved offline.|false", errors.get(0));
            assertTrue(shown.isEmpty());
        }
    }

    @Test
    public void otherFailureIsRetryableUnderANewKey() throws Exception {
        // Every request is answered with 500.
        try (RecordingApiServer api = new RecordingApiServer(500, "{\"ok\":false,\"error\":\"down\"}")) {
            StockAdjustmentManager manager = manager(false);
            manager.saveAdjustment("0", null, false, null);
            RecordingApiServer.await(() -> errors.size() == 1);
            manager.saveAdjustment("0", null, false, null);
            RecordingApiServer.await(() -> errors.size() == 2);

            // Here each save uses a new key. The first error is marked retryable, and its tag
            // equals the key of the second request, so the tag given to the screen is the key the
            // retry will send.
            assertNotEquals(api.keys.get(0), api.keys.get(1));
            assertTrue(errors.get(0), errors.get(0).endsWith("|true"));
            assertEquals(api.keys.get(1), errors.get(0).split("\\|")[0]);
        }
    }

    @Test
    public void linesAreMatchedBySkuIgnoringCase() {
        StockAdjustmentManager manager = manager(false);
        // Setting a lot id on the first line lets the test show that an update keeps fields the
        // new item does not carry.
        manager.getAdjustment().getLines().get(0).setLotId(55L);

        // "sku-1" updates the "SKU-1" line in place instead of adding a third line: the unit cost
        // becomes 4.0 and the lot id stays 55.
        manager.addOrUpdateItem(new ReceivedItem.ReceivedItemBuilder("sku-1").setItemNumber("ITEM-1").setUnitCost(4.0).build());
        assertEquals(2, manager.getAdjustment().getLines().size());
        assertEquals(Double.valueOf(4.0), manager.getAdjustment().getLines().get(0).getUnitCost());
        assertEquals(55L, manager.getAdjustment().getLines().get(0).getLotId());

        // An empty SKU and an unknown SKU both fail, while "Sku-1" removes the first line and
        // leaves SKU-2.
        assertTrue(!manager.removeItem("").isSuccess());
        assertTrue(!manager.removeItem("SKU-3").isSuccess());
        assertTrue(manager.removeItem("Sku-1").isSuccess());
        assertEquals("SKU-2", manager.getAdjustment().getLines().get(0).getSku());
        assertEquals(1, manager.getAdjustment().getLines().size());
    }
}
