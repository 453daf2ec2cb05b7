/*
 * Checks two transfer history screens against a RecordingApiServer that returns a fixed set of
 * transfer notes. Request history keeps only notes of type Request and note history only type
 * Transfer, so NOTES gives two rows and one row. Filters are read from the recorded request lines:
 * the default query sends outletTo, while the outgoing or from choice sends outletFrom, each with
 * Main Outlet. After a failed load, the retry must repeat the last filter chosen; the tests check
 * this by swapping in a good answer with answer().
 */
package com.obtevia.xilnex.module.transfer.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.base.RecordingApiServer;
import app.settings.TestSignIn;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.mobility.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Transfer request and transfer note history: each screen loads the outlet's transfer notes from
 * the API on resume and lists only its own type (TransferHistoryPresenter / TransferNotePresenter).
 */
@RunWith(RobolectricTestRunner.class)
public class TransferHistoryActivitiesTest {

    /**
     * Notes 501 and 503 are of type Request and 502 of type Transfer, so request history expects 2
     * rows and note history 1.
     */
    private static final String NOTES = "{\"ok\":true,\"data\":{\"transferNotes\":["
            + "{\"id\":501,\"type\":\"Request\",\"status\":\"Saved\",\"transferFrom\":\"North\"},"
            + "{\"id\":502,\"type\":\"Transfer\",\"status\":\"Shipped\",\"transferFrom\":\"South\"},"
            + "{\"id\":503,\"type\":\"Request\",\"status\":\"Confirmed\",\"transferFrom\":\"East\"}]}}";

    /**
     * Returns the row count of the list with that id; the adapter is expected to be set once the
     * screen is set up.
     */
    private static int rows(Activity screen, int listId) {
        RecyclerView list = screen.findViewById(listId);
        return list.getAdapter().getItemCount();
    }

    @Test
    public void transferRequestHistoryListsOnlyRequestsSentToTheOutlet() throws Exception {
        TestSignIn.signIn();
        try (RecordingApiServer api = new RecordingApiServer(200, NOTES)) {
            TransferRequestHistoryActivity screen = Robolectric.buildActivity(TransferRequestHistoryActivity.class).setup().get();

            RecordingApiServer.await(() -> rows(screen, R.id.transfer_history_list) == 2);
            // The first recorded request is the load on resume; by default it filters by outletTo
            // and sets a dateFrom.
            String request = api.requests.get(0);
            assertTrue(request, request.startsWith("GET /logic/v2/transfernote/search?outletTo=Main Outlet&dateFrom="));
            // The absence of outletFrom shows the default lists only incoming requests.
            assertTrue(request, !request.contains("outletFrom"));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.transfer_history_list).getVisibility());
        }
    }

    @Test
    public void outgoingChoiceLoadsTransfersFromTheOutletAndIsRemembered() throws Exception {
        TestSignIn.signIn();
        try (RecordingApiServer api = new RecordingApiServer(200, NOTES)) {
            TransferRequestHistoryActivity screen = Robolectric.buildActivity(TransferRequestHistoryActivity.class).setup().get();
            // Waits for the first load before switching, so the request counts stay in step.
            RecordingApiServer.await(() -> api.requests.size() == 1);
            screen.findViewById(R.id.transfer_history_filter_radio_outgoing).performClick();
            RecordingApiServer.await(() -> api.requests.size() == 2);
            // A second, new screen also loads outgoing transfers, which shows the choice is kept
            // between screens; its load is the third request.
            Robolectric.buildActivity(TransferRequestHistoryActivity.class).setup();
            RecordingApiServer.await(() -> api.requests.size() == 3);

            // Requests 1 and 2, the switch and the new screen's load, must both filter by
            // outletFrom only.
            for (String request : api.requests.subList(1, 3)) {
                assertTrue(request, request.contains("outletFrom=Main Outlet") && !request.contains("outletTo"));
            }
        }
    }

    @Test
    public void transferNoteHistoryListsOnlyTransfers() throws Exception {
        TestSignIn.signIn();
        try (RecordingApiServer api = new RecordingApiServer(200, NOTES)) {
            TransferNoteHistoryActivity screen = Robolectric.buildActivity(TransferNoteHistoryActivity.class).setup().get();

            // Only 502 is of type Transfer, so a single row.
            RecordingApiServer.await(() -> rows(screen, resources.ViewIds.note_list) == 1);
        }
    }

    @Test
    public void noRequestAmongTheNotesShowsNoRecords() throws Exception {
        TestSignIn.signIn();
        // The only note is a Transfer, which request history drops, so there is nothing to list.
        try (RecordingApiServer api = new RecordingApiServer(200,
                "{\"ok\":true,\"data\":{\"transferNotes\":[{\"id\":502,\"type\":\"Transfer\",\"status\":\"Shipped\"}]}}")) {
            TransferRequestHistoryActivity screen = Robolectric.buildActivity(TransferRequestHistoryActivity.class).setup().get();
            ErrorRetryView error = screen.findViewById(R.id.transfer_history_error_view);

            RecordingApiServer.await(() -> error.getVisibility() == View.VISIBLE);
            // An empty result gives the no-records message, not an error.
            assertEquals(screen.getString(common.CommonStrings.noRecordsMessage),
                    error.getErrorDescriptionView().getText().toString());
            assertEquals(View.GONE, screen.findViewById(R.id.transfer_history_list).getVisibility());
        }
    }

    @Test
    public void serverErrorShowsARetryThatLoadsAgain() throws Exception {
        TestSignIn.signIn();
        try (RecordingApiServer api = new RecordingApiServer(500, "{\"ok\":false,\"error\":\"down\"}")) {
            TransferNoteHistoryActivity screen = Robolectric.buildActivity(TransferNoteHistoryActivity.class).setup().get();
            ErrorRetryView error = screen.findViewById(resources.ViewIds.error_view);

            RecordingApiServer.await(() -> error.getVisibility() == View.VISIBLE);
            // A failed load leaves the list with no rows.
            assertEquals(0, rows(screen, resources.ViewIds.note_list));
            error.getRetryButton().performClick();
            // Exactly two requests: the load on resume and the retry.
            RecordingApiServer.await(() -> api.requests.size() == 2);
        }
    }

    @Test
    public void retryAfterAFailedOutgoingLoadLoadsTheOutgoingTransfers() throws Exception {
        TestSignIn.signIn();
        // Both early loads fail here, the one on resume and the one the outgoing switch sends, so
        // the retry is request index 2.
        try (RecordingApiServer api = new RecordingApiServer(500, "{\"ok\":false,\"error\":\"down\"}")) {
            TransferRequestHistoryActivity screen = Robolectric.buildActivity(TransferRequestHistoryActivity.class).setup().get();
            ErrorRetryView error = screen.findViewById(R.id.transfer_history_error_view);
            RecordingApiServer.await(() -> error.getVisibility() == View.VISIBLE);
            screen.findViewById(R.id.transfer_history_filter_radio_outgoing).performClick();
            RecordingApiServer.await(() -> error.getVisibility() == View.VISIBLE);

            // The search path now answers with NOTES, so the retry succeeds.
            api.answer("/transfernote/search", 200, NOTES);
            error.getRetryButton().performClick();
            RecordingApiServer.await(() -> rows(screen, R.id.transfer_history_list) == 2);
            // The retry must still carry the outgoing filter chosen before it.
            String retried = api.requests.get(2);
            assertTrue(retried, retried.contains("outletFrom=Main Outlet") && !retried.contains("outletTo"));
        }
    }

    @Test
    public void retryAfterAFailedFromLoadLoadsTheNotesFromTheOutlet() throws Exception {
        TestSignIn.signIn();
        try (RecordingApiServer api = new RecordingApiServer(500, "{\"ok\":false,\"error\":\"down\"}")) {
            TransferNoteHistoryActivity screen = Robolectric.buildActivity(TransferNoteHistoryActivity.class).setup().get();
            ErrorRetryView error = screen.findViewById(resources.ViewIds.error_view);
            RecordingApiServer.await(() -> error.getVisibility() == View.VISIBLE);
            // On note history the from choice must likewise be kept by the retry.
            screen.findViewById(resources.ViewIds.from_radio).performClick();
            RecordingApiServer.await(() -> error.getVisibility() == View.VISIBLE);

            api.answer("/transfernote/search", 200, NOTES);
            error.getRetryButton().performClick();
            RecordingApiServer.await(() -> rows(screen, resources.ViewIds.note_list) == 1);
            String retried = api.requests.get(2);
            assertTrue(retried, retried.contains("outletFrom=Main Outlet") && !retried.contains("outletTo"));
        }
    }
}
