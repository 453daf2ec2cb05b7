/*
 * Runs StockTakeSegmentPresenter against a RecordingApiServer that answers the segment path with a
 * chosen status and body. The view's callbacks are captured into the messages and errors lists,
 * and the DAO's deleteHeader only records uids into deleted. Each test first builds the presenter
 * through presenter(), which also sets session. It then calls saveStockTake or closeStockTake and
 * waits on a list with await, because the answer arrives asynchronously. The first test follows
 * which request key each retry sends (api.keys); the second checks the cancel request's method,
 * path and body, and how the presenter takes the server's reply.
 */
package app.stock.take;

import static api.base.RecordingApiServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import api.base.RecordingApiServer;
import app.api.StockTakeApi;
import app.settings.TestSignIn;
import app.stocktake.control.ResultCallback;
import app.stocktake.data.ReceivingSession;
import app.stocktake.data.StockTakeDao;
import app.stocktake.view.StockTakeView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Saving and closing a stock take by segment through StockTakeSegmentPresenter, as
 * StockTakeSegmentActivity builds it (real StockTakeApi), when the server refuses: the request id a
 * retry takes (the saves the server keeps are in app.stocktake2.StockTakeJobTest). The session is an
 * unsaved one in memory; the local store's delete is recorded instead of run.
 */
@RunWith(RobolectricTestRunner.class)
public class StockTakeSegmentPresenterTest {

    /**
     * Every route the tests answer is under this path; the close test adds "/55/cancel" to it.
     */
    private static final String SEGMENT = "/logic/v2/stockTake/segment";
    /**
     * A successful reply that carries the server's copy of segment 55; the close test swaps in
     * "Cancelled" so the presenter's copy ends with that status.
     */
    private static final String SERVER_COPY = "{\"ok\":true,\"data\":{\"segment\":"
            + "{\"id\":55,\"status\":\"Confirmed\",\"outlet\":\"Main Outlet\",\"segmentItems\":[]}}}";
    private final List<String> messages = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private final List<String> deleted = new ArrayList<>();
    private RecordingApiServer api;
    private ReceivingSession session;

    @After
    public void stop() {
        // api is still null when a test fails before it creates the server.
        if (api != null) api.close();
    }

    private StockTakeSegmentPresenter presenter(long segmentId) {
        // A DAO built on a null Realm with only deleteHeader overridden; the first test asserts
        // that deleted stays empty, so no failed save removes the local header.
        StockTakeDao store = new StockTakeDao((Realm) null) {
            @Override public void deleteHeader(String uid) { deleted.add(uid); }
        };
        StockTakeSegmentPresenter presenter = new StockTakeSegmentPresenter(TestSignIn.signIn(), null, store, new StockTakeApi(), null, null,
                new StockTakeView() {
                    @Override public void showProgress(String message) { }
                    @Override public void showStockTake(ReceivingSession stockTake) { }
                    @Override public void showItems(ReceivingSession stockTake) { }
                    @Override public void showMessage(String message) { messages.add(message); }
                    // Joined as "uid|message|retryable" so that one string comparison checks all
                    // three; the retry callback is dropped.
                    @Override public void showError(String uid, String message, ResultCallback retry, boolean retryable) {
                        errors.add(uid + "|" + message + "|" + retryable);
                    }
                });
        // The local id comes from the argument: 0 for a new segment the server has never seen, 55
        // for one whose id the cancel path uses.
        session = new ReceivingSession(0, null, "Main Outlet", "alice", new Date(), "remark-1", null);
        session.setLocalId(segmentId);
        session.setLocation("Saved");
        presenter.setStockTake(session);
        return presenter;
    }

    @Test
    public void conflictKeepsTheRequestIdAndOtherFailuresRenewIt() throws Exception {
        // Every save gets a 409 conflict until the answer is replaced.
        api = new RecordingApiServer().answer(SEGMENT, 409, "{\"ok\":false,\"error\":\"conflict\"}");
        StockTakeSegmentPresenter presenter = presenter(0);

        presenter.saveStockTake("caller-id", null);
        await(() -> errors.size() == 1);
        // The uid shown with the error is the key of the first request, and a conflict is marked
        // not retryable.
        assertEquals(api.keys.get(0) + "|Something went wrong.|false", errors.get(0));
        presenter.saveStockTake("caller-id", null);
        await(() -> errors.size() == 2);
        // A save repeated after a conflict sends the same key as before.
        assertEquals(api.keys.get(0), api.keys.get(1));

        // The same route now fails with 500, which the presenter treats as retryable.
        api.answer(SEGMENT, 500, "{\"ok\":false,\"error\":\"down\"}");
        presenter.saveStockTake("caller-id", null);
        await(() -> errors.size() == 3);
        assertTrue(errors.get(2), errors.get(2).endsWith("|true"));
        presenter.saveStockTake("caller-id", null);
        // The fourth save is awaited on the recorded keys rather than on errors. The third request
        // (index 2) still used the conflict's key, and after that 500 the fourth gets a new one:
        // keys 0 = 2, and 2 ≠ 3.
        await(() -> api.keys.size() == 4);
        assertEquals(api.keys.get(0), api.keys.get(2));
        assertNotEquals(api.keys.get(2), api.keys.get(3));
        assertTrue(deleted.isEmpty());
    }

    @Test
    public void closingSendsTheRemarkToTheSegmentsCancelAndAConflictIsNotRetried() throws Exception {
        api = new RecordingApiServer().answer(SEGMENT + "/55/cancel", 200,
                SERVER_COPY.replace("Confirmed", "Cancelled"));
        StockTakeSegmentPresenter presenter = presenter(55);

        // Closes segment "55" with the remark "miscounted", which must reach the body of a PUT to
        // the segment's cancel route.
        presenter.closeStockTake("miscounted", "55", null);
        await(() -> !messages.isEmpty());
        assertEquals("PUT " + SEGMENT + "/55/cancel", api.requests.get(0));
        assertTrue(api.bodies.get(0), api.bodies.get(0).contains("\"remark\":\"miscounted\""));
        assertEquals("Stock take 55 closed.", messages.get(0));
        // The presenter takes the server's copy, so the session's location name is now the reply's
        // status.
        assertEquals("Cancelled", presenter.getStockTake().getLocationName());

        // A second close of the same segment is answered with a conflict; the error carries the
        // segment id as its uid and is not retryable.
        api.answer(SEGMENT + "/55/cancel", 409, "{\"ok\":false,\"error\":\"conflict\"}");
        presenter.closeStockTake("miscounted", "55", null);
        await(() -> !errors.isEmpty());
        assertEquals("55|Something went wrong.|false", errors.get(0));
    }
}
