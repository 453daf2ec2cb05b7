/*
 * Checks that a CartManager holding an open stock request saves it, submits it and merges repeated
 * items, with the outcome read from what it sends and what it reports. Each test calls manager(),
 * which signs in, wires the manager to a view that records messages and errors, and loads a cart
 * with two lines. The server-backed tests open a RecordingApiServer first, so the manager's
 * requests reach it. Those tests then wait on the recorded lists, because results come back
 * asynchronously. The merge test needs no server, since adding lines only changes the cart.
 */
package app.cart.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import api.base.RecordingApiServer;
import app.api.StockRequestApi;
import app.feed.api.CostedItem;
import app.feed.api.Item;
import app.feed.api.StockType;
import app.mapper3.OrderMapper;
import app.model.Reference;
import app.settings.TestSignIn;

import declaration.Declaration;
import declaration.DeclarationItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tf.DialogOwner;
import tf.OrderView;

/**
 * Saving and submitting a stock request (CartManager, as StockRequestRecordActivity builds it with
 * the real StockRequestApi and OrderMapper) against an API server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class CartManagerTest {

    /**
     * showMessage texts in the order they arrive; the save test waits until two are present, one
     * for the save and one for the submit.
     */
    private final List<String> messages = new ArrayList<>();
    /**
     * Each error is kept as "id|message|dismiss", so one string comparison checks all three
     * arguments at once.
     */
    private final List<String> errors = new ArrayList<>();

    /**
     * Builds a fresh manager per call, so tests share no cart state. Sign-in comes first so the
     * API calls run under an account. The cart ends with exactly two lines, which is why a newly
     * added item lands at index 2.
     */
    private CartManager manager() {
        TestSignIn.signIn();
        CartManager manager = new CartManager(new Reference("7", "Main Outlet"), new StockRequestApi(), new OrderMapper(),
                new OrderView() {
                    @Override public void showLoading(String message) { }
                    @Override public void showError(String id, Exception e, DialogOwner owner, boolean dismiss) {
                        errors.add(id + "|" + e.getMessage() + "|" + dismiss);
                    }
                    @Override public void showMessage(String message) { messages.add(message); }
                    @Override public void showCart(Declaration cart) { }
                    @Override public void showSummary(Declaration cart) { }
                });
        // The request is initialized and marked OPEN before the manager takes it, so the two lines
        // below are added to an open request.
        Declaration request = new Declaration();
        request.initialize();
        request.setState("OPEN");
        manager.setCart(request);
        // ITEM-1's gross weight of 3.0 is what the save body carries as requestQuantity and
        // confirmedQuantity 3.0; the two packagings become stockType "Normal" and "Postpack".
        manager.addItem(new DeclarationItem.ItemBuilder("L1").withBarcode("ITEM-1").withGrossWeight(3.0)
                .withPackaging(StockType.NORMAL).build());
        manager.addItem(new DeclarationItem.ItemBuilder("L2").withBarcode("ITEM-2").withGrossWeight(1.0)
                .withPackaging(StockType.POSTPACK).build());
        return manager;
    }

    @Test
    public void saveThenSubmitConfirmsTheSavedRequest() throws Exception {
        // Every request gets this same 200 reply naming request 71, so the confirm URL and both
        // messages use the id 71 taken from the save's reply.
        try (RecordingApiServer api = new RecordingApiServer(200, "{\"ok\":true,\"data\":{\"stockRequest\":"
                + "{\"id\":71,\"status\":\"Saved\",\"requestItems\":[{\"itemCode\":\"ITEM-1\",\"requestQuantity\":3.0}]}}}")) {
            // With true as the third argument the save is followed by a confirm, as the two
            // recorded requests show.
            manager().saveOrder(null, null, true, null);

            RecordingApiServer.await(() -> messages.size() == 2);
            assertEquals("POST /logic/v2/stockrequest", api.requests.get(0));
            assertEquals("PUT /logic/v2/stockrequest/71/confirm", api.requests.get(1));
            String save = api.bodies.get(0);
            String confirm = api.bodies.get(1);
            // The save body is wrapped under stockRequest and has no confirmedBy; only the later
            // confirm body names the confirming user.
            assertTrue(save, save.startsWith("{\"stockRequest\":{"));
            assertTrue(save, save.contains("\"status\":\"Saved\"") && save.contains("\"itemCode\":\"ITEM-1\""));
            assertTrue(save, save.contains("\"requestQuantity\":3.0") && save.contains("\"confirmedQuantity\":3.0"));
            assertTrue(save, !save.contains("confirmedBy"));
            assertTrue(save, save.contains("\"stockType\":\"Normal\"") && save.contains("\"stockType\":\"Postpack\""));
            assertTrue(confirm, confirm.contains("\"confirmedBy\":\"Alice Tan\""));
            assertEquals("Stock request 71 saved.", messages.get(0));
            assertEquals("Stock request 71 submitted.", messages.get(1));
        }
    }

    @Test
    public void conflictOnANewRequestKeepsItsKey() throws Exception {
        // Every request gets a 409 conflict reply, so both attempts fail.
        try (RecordingApiServer api = new RecordingApiServer(409, "{\"ok\":false,\"error\":\"changed\"}")) {
            CartManager manager = manager();
            // The same manager saves twice, and each attempt is awaited before the next, so the
            // second save is a retry after a reported conflict.
            manager.saveOrder(null, null, false, null);
            RecordingApiServer.await(() -> errors.size() == 1);
            manager.saveOrder(null, null, false, null);
            RecordingApiServer.await(() -> errors.size() == 2);

            // After a conflict the retry reuses the first request's key rather than minting a new
            // one.
            assertEquals(api.keys.get(0), api.keys.get(1));
            // The error id is the request key, the server's "changed" is replaced by a fixed
            // conflict sentence, and dismiss is false.
            assertEquals(api.keys.get(0) + "|This request was changed by someone else. Please try again.|false", errors.get(0));
        }
    }

    @Test
    public void anItemAddedAgainInTheSameUnitAddsToItsLine() {
        // Soap is not among the two starting lines. The first addLineItem therefore appends a
        // third line of 2, and the second, in the same unit "Box", adds 3 to it: the cart keeps 3
        // lines and that line weighs 2 + 3 = 5.0.
        CartManager manager = manager();
        CostedItem soap = new CostedItem(new Item() {
            @Override public long getItemId() { return 1003; }
            @Override public String getName() { return "Soap"; }
            @Override public String getBarcode() { return "ITEM-3"; }
            @Override public String getCategory() { return null; }
            @Override public StockType getPriceType() { return StockType.NORMAL; }
            @Override public boolean isTaxable() { return false; }
            @Override public String getSupplier() { return null; }
        }, null, null, null, null, 1.0);
        manager.addLineItem(soap, "Box", 2, -1L, 0, null, null);
        manager.addLineItem(soap, "Box", 3, -1L, 0, null, null);

        assertEquals(3, manager.getCartWrapper().getItems().size());
        assertEquals(5.0, manager.getCartWrapper().getItems().get(2).getGrossWeight(), 0);
    }
}
