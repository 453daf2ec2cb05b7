/*
 * Shows StockTakeSegmentFragment as a dialog over a bare BaseSessionActivity and drives its search
 * box against a RecordingApiServer. It checks the requests sent, the results list, the status line
 * and the ErrorRetryView. Opening the dialog starts a first search on the segment path with a
 * datefrom parameter. A numeric query asks for the segment path plus "/id", and non-numeric text
 * is refused without a request. Each test creates api before open() so the first search reaches
 * it, and stop closes the server after every test.
 */
package app.ui.stocktake;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import api.base.RecordingApiServer;
import app.resources.ViewIds;
import app.settings.TestSignIn;
import app.stocktake.activity.BaseSessionActivity;
import app.stocktake.data.ReceivingSession;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.mobility.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The segment search dialog StockTakeActivity opens, by segment id and when a search fails (the
 * search by day range and the merge of the ticked segments are in app.stocktake2.StockTakeJobTest).
 * The host here is a bare session activity that takes the selection, as StockTakeActivity does.
 */
@RunWith(RobolectricTestRunner.class)
public class StockTakeSegmentFragmentTest {

    /**
     * Implementing the selection listener lets the fragment hand chosen sessions to its activity;
     * selected records their local ids.
     */
    public static class Host extends BaseSessionActivity implements StockTakeSegmentFragment.SegmentSelectionListener {
        final List<Long> selected = new ArrayList<>();

        @Override
        public void onSegmentsSelected(List<ReceivingSession> sessions) {
            for (ReceivingSession s : sessions) selected.add(s.getLocalIdValue());
        }
    }

    /**
     * Path of the opening search; id searches append "/" and the id.
     */
    private static final String SEGMENT = "/logic/v2/stockTake/segment";
    private RecordingApiServer api;
    private Host host;
    private StockTakeSegmentFragment dialog;

    @After
    public void stop() {
        // api stays null if a test fails before creating the server.
        if (api != null) api.close();
    }

    private View open() {
        TestSignIn.signIn();
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class);
        controller.get().setTheme(R.style.AppTheme);
        host = controller.setup().get();
        dialog = StockTakeSegmentFragment.newInstance();
        dialog.show(host.getSupportFragmentManager(), null);
        // Draining the main looper shows the dialog and starts its opening search before the view
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog.requireView();
    }

    private static RecyclerView list(View view) {
        return view.findViewById(ViewIds.results_list);
    }

    @Test
    public void idSearchAsksForThatSegmentAndATextIdIsRefused() throws Exception {
        // The opening search gets an empty segment list, and the request for id 41 gets one
        // segment.
        api = new RecordingApiServer().answer(SEGMENT, 200, "{\"ok\":true,\"data\":{\"segments\":[]}}")
                .answer(SEGMENT + "/41", 200, "{\"ok\":true,\"data\":{\"segment\":"
                        + "{\"id\":41,\"issueDate\":\"2026-12-01T10:00:00.000Z\",\"issueBy\":\"alice\",\"segmentItems\":[]}}}");
        View view = open();
        ErrorRetryView error = view.findViewById(ViewIds.error_view);
        // An empty opening answer shows the error view with the no-results text instead of an
        // empty list.
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(view.getContext().getString(R.string.no_results), error.getErrorDescriptionView().getText().toString());

        SearchView search = view.findViewById(ViewIds.search_view);
        search.setQuery("41", true);
        RecyclerView list = list(view);
        await(() -> list.getVisibility() == View.VISIBLE);
        // Request 0 is the opening search and request 1 is the id search, recorded as method and
        // path.
        assertEquals("GET " + SEGMENT + "/41", api.requests.get(1));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Searched for stock take segment ID : 41", text(view, ViewIds.status_text));

        // "S-41" is not a number, so the error is shown without a call: the list is hidden and the
        // count stays at 2.
        search.setQuery("S-41", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Please enter a valid StockTakeSegment Id.", error.getErrorDescriptionView().getText().toString());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(2, api.requests.size());
    }

    /**
     * before is the number of requests already recorded. The helper waits for one more request to
     * fail with the error shown, taps retry and expects the next request to match the failed one
     * exactly.
     */
    private static void failsThenRetries(RecordingApiServer api, ErrorRetryView error, int before) throws Exception {
        await(() -> api.requests.size() == before + 1 && error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getRetryButton().getVisibility());
        error.getRetryButton().performClick();
        await(() -> api.requests.size() == before + 2);
        assertEquals(api.requests.get(before), api.requests.get(before + 1));
    }

    @Test
    public void failedSearchesShowTheErrorAndRetryTheSameQuery() throws Exception {
        api = new RecordingApiServer(500, "{\"ok\":false,\"error\":\"down\"}");
        View view = open();
        ErrorRetryView error = view.findViewById(ViewIds.error_view);
        failsThenRetries(api, error, 0);
        // Request 1 is the retry of the opening search, so the opening search carried datefrom.
        assertTrue(api.requests.get(1).contains("datefrom="));

        ((SearchView) view.findViewById(ViewIds.search_view)).setQuery("77", true);
        // before is 2 because the opening search and its retry used slots 0 and 1; the "77" search
        // is slot 2 and its retry slot 3.
        failsThenRetries(api, error, 2);
        assertTrue(api.requests.get(3).endsWith(SEGMENT + "/77"));
    }
}
