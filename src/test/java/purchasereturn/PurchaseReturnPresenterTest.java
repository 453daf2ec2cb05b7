/*
 * Tests PurchaseReturnPresenter with the recording view() listener instead of a screen:
 * onDetailLoaded adds to loaded and showDialog adds a line to shown, and the tests poll both.
 * Totals are computed directly on a return built in memory. The fetch tests answer the return's
 * goodsReceive path from a RecordingApiServer that is created before sign-in and closed after the
 * test.
 */
package purchasereturn;

import static api.base.RecordingApiServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.base.RecordingApiServer;
import app.api.GoodsReceiveApi;
import app.api.VendorApi;
import app.config.TypedValue2;
import app.data.item.ItemRecord;
import app.data.item.PurchaseReturn;
import app.listener.ExtendedActionListener;
import app.settings.TestSignIn;
import app.sync.control.SyncController;
import app.sync.control.SyncListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import resources.ResString;

/** Purchase returns: totals of a return, and a completed or missing return opened from the server (the job: PurchaseReturnJobTest). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseReturnPresenterTest {

    private final List<String> shown = new ArrayList<>();
    private final List<PurchaseReturn> loaded = new ArrayList<>();
    private RecordingApiServer api;

    @After
    public void stop() {
        // The totals test makes no server, so api can still be null here.
        if (api != null) api.close();
    }

    private PurchaseReturnPresenter presenter() {
        // The view reaches the presenter through the SyncController, so dialogs and loads end up
        // in shown and loaded.
        return new PurchaseReturnPresenter(null, null, new GoodsReceiveApi(), new VendorApi(), new SyncController(view()));
    }

    private static ItemRecord line(double quantity, double cost) {
        ItemRecord line = new ItemRecord();
        line.setQuantityReceived(quantity);
        line.setEnterCost(cost);
        return line;
    }

    @Test
    public void totalIsRoundedLinesPlusServiceChargeLessDiscount() {
        TestSignIn.signIn();
        // Both settings round to two places, so quantity 1.234 and cost 3.456 enter the line sum
        // as 1.23 and 3.46.
        TestSignIn.setting("receivingquantitydecimalpoint", 2.0, TypedValue2.ValueType.NUMBER);
        TestSignIn.setting("receivingpricedecimalpoint", 2.0, TypedValue2.ValueType.NUMBER);
        PurchaseReturn purchaseReturn = new PurchaseReturn(31L);
        purchaseReturn.getItems().add(line(2, 12.5));
        purchaseReturn.getItems().add(line(1.234, 3.456));
        purchaseReturn.setExchangeRate(10);
        purchaseReturn.setVolume(5);
        PurchaseReturnPresenter presenter = presenter();
        presenter.setPurchaseReturn(purchaseReturn);

        presenter.recalculateTotals();

        // lines 2 x 12.50 + 1.23 x 3.46 = 29.2558; plus 10 % service charge, less 5 % discount
        assertEquals(29.2558, purchaseReturn.getNetTotal(), 1e-9);
        // The freight is held to 1.05 times the net total, within 1e-9.
        assertEquals(29.2558 * 1.05, purchaseReturn.getFreight(), 1e-9);
    }

    @Test
    public void completedReturnIsShownWithoutAskingForTheVendor() throws Exception {
        api = new RecordingApiServer().answer("/logic/v2/goodsReceive/31", 200, "{\"ok\":true,\"data\":{\"goodsReceive\":"
                + "{\"id\":31,\"receivedStatus\":\"Completed\",\"vendorCode\":\"V9\"}}}");
        TestSignIn.signIn();
        presenter().fetchReturnById(31, null);

        await(() -> loaded.size() == 1);
        // Only one request was made: a Completed return is loaded without a further call for its
        // vendor V9.
        assertEquals(1, api.requests.size());
    }

    @Test
    public void missingReturnIsReportedWithARetryableDialog() throws Exception {
        api = new RecordingApiServer().answer("/logic/v2/goodsReceive/31", 200, "{\"ok\":true,\"data\":{}}");
        TestSignIn.signIn();
        presenter().fetchReturnById(31, null);
        String notFound = RuntimeEnvironment.getApplication().getString(ResString.RETURN_NOT_FOUND);
        // The expected line is a null title, the not-found message and showLoading true, in the
        // format view() records.
        await(() -> shown.contains("dialog null " + notFound + " true"));
        // When data has no goodsReceive, nothing reaches onDetailLoaded.
        assertTrue(loaded.isEmpty());
    }

    private ExtendedActionListener view() {
        // Only onDetailLoaded and showDialog record anything; every other callback is ignored.
        return new ExtendedActionListener() {
            @Override public void onDetailLoaded(PurchaseReturn purchaseReturn) { loaded.add(purchaseReturn); }
            @Override public void onQueryChanged(String query) { }
            @Override public void onEdit(String status) { }
            @Override public void onClear() { }
            @Override public void onToggle(String action, boolean isChecked) { }
            @Override public void showDialog(String title, String message, SyncListener listener, boolean showLoading) {
                shown.add("dialog " + title + " " + message + " " + showLoading);
            }
            @Override public void onRefresh() { }
            @Override public void onConfirm() { }
            @Override public void onCancel() { }
            @Override public void onDismiss() { }
            @Override public void onError(String message) { }
        };
    }
}
