/*
 * Checks that CartController.checkout posts a saved transfer item check and turns the reply into a
 * success message or an error. controller() first stores a session "check-1" with outlet 7, then
 * builds the controller on the same store. It loads the session with refreshCart, so checkout
 * works on what the store holds. A recording view keeps success texts and "uid|message|canRetry"
 * error strings. The retry tests compare the request keys the server recorded to see when a key is
 * kept and when it is replaced.
 */
package app.cart2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import api.base.RecordingApiServer;
import app.api.TransferItemCheckApi;
import app.settings.TestSignIn;
import app.transfer3.TransferItemCheckDao;
import app.transfer3.TransferItemCheckSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ui.CartView;

/**
 * Submitting a transfer item check (CartController.checkout, as TransferItemCheckActivity builds it
 * with the real TransferItemCheckApi and its check store, on a saved cart) against an API server on
 * 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class CartControllerTest {

    /**
     * Cleared at the start of each checkout(answer) call, so success.get(0) is always that call's
     * message.
     */
    private final List<String> success = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();

    /**
     * The session is saved before the controller exists, so refreshCart("check-1") finds it. The
     * assertion confirms that the refresh leaves the stored outlet at "7".
     */
    private CartController controller() {
        TransferItemCheckDao store = new TransferItemCheckDao(TestSignIn.signIn());
        TransferItemCheckSession saved = new TransferItemCheckSession("check-1");
        saved.setOutletId("7");
        store.saveSession(saved);
        CartController controller = new CartController(new TransferItemCheckApi(), store, null, new CartView() {
            @Override public void showLoading(String message) { }
            @Override public void showCart(TransferItemCheckSession cart) { }
            @Override public void showTotals(TransferItemCheckSession cart) { }
            @Override public void showMessage(String message) { }
            @Override public void showSuccess(String message) { success.add(message); }
            @Override public void showError(String uid, Exception exception, ui.ErrorType errorType, boolean canRetry) {
                errors.add(uid + "|" + exception.getMessage() + "|" + canRetry);
            }
        });
        controller.refreshCart("check-1");
        assertEquals("7", store.findSessionByUid("check-1").getOutletId());
        return controller;
    }

    /**
     * Each call opens its own server with the given reply and builds a new controller. It waits
     * for the first success message, checks that the single request is the transferItemChecking
     * POST, and returns that message.
     */
    private String checkout(String answer) throws Exception {
        success.clear();
        try (RecordingApiServer api = new RecordingApiServer(200, answer)) {
            controller().checkout(null, null, null);
            RecordingApiServer.await(() -> !success.isEmpty());
            assertEquals("POST /logic/v2/transferitemChecking", api.requests.get(0));
            assertTrue(api.bodies.get(0), api.bodies.get(0).startsWith("{\"transferItemChecking\":{"));
            return success.get(0);
        }
    }

    @Test
    public void checkoutPostsTheCheckAndNamesTheDocumentsItCreated() throws Exception {
        // Both ids present name the transfer note first. A transferNoteId of 0 counts as absent,
        // like a missing field. With neither id the sentence ends after "completed".
        assertEquals("Transfer item check completed: transfer note 7 and stock adjustment 5 created.",
                checkout("{\"ok\":true,\"data\":{\"stockAdjustmentId\":5,\"transferNoteId\":7}}"));
        assertEquals("Transfer item check completed: stock adjustment 5 created.",
                checkout("{\"ok\":true,\"data\":{\"stockAdjustmentId\":5,\"transferNoteId\":0}}"));
        assertEquals("Transfer item check completed: transfer note 7 created.",
                checkout("{\"ok\":true,\"data\":{\"transferNoteId\":7}}"));
        assertEquals("Transfer item check completed.", checkout("{\"ok\":true,\"data\":{}}"));
    }

    @Test
    public void conflictKeepsTheRequestKeyForTheRetry() throws Exception {
        // On a 409 reply both attempts carry the same key, the message says the check may already
        // be recorded, and canRetry is false.
        try (RecordingApiServer api = new RecordingApiServer(409, "{\"ok\":false,\"error\":\"duplicate\"}")) {
            CartController controller = controller();
            controller.checkout(null, null, null);
            RecordingApiServer.await(() -> errors.size() == 1);
            controller.checkout(null, null, null);
            RecordingApiServer.await(() -> errors.size() == 2);

            assertEquals(api.keys.get(0), api.keys.get(1));
            assertEquals(api.keys.get(0) + "|This check may already have been recorded. Please try again.|false", errors.get(0));
        }
    }

    @Test
    public void otherFailureIsRetryableUnderANewKey() throws Exception {
        // On a 500 reply the key is replaced, so the two attempts send different keys.
        try (RecordingApiServer api = new RecordingApiServer(500, "{\"ok\":false,\"error\":\"down\"}")) {
            CartController controller = controller();
            controller.checkout(null, null, null);
            RecordingApiServer.await(() -> errors.size() == 1);
            controller.checkout(null, null, null);
            RecordingApiServer.await(() -> errors.size() == 2);

            assertNotEquals(api.keys.get(0), api.keys.get(1));
            // The uid reported with the first failure is already the new key that the retry then
            // sends.
            assertEquals(api.keys.get(1), errors.get(0).split("\\|")[0]);
            assertTrue(errors.get(0), errors.get(0).endsWith("|true"));
        }
    }
}
