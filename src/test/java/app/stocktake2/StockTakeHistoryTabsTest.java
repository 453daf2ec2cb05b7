package app.stocktake2;

import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.show;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.base.RecordingApiServer;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.settings.TestSignIn;

import com.obtevia.widget.ErrorRetryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The History tabs of the stock take listing (StockTakeListFragment) and of the stock take segment
 * listing (StockTakeHistoryFragment), which load from the API. The Draft tabs beside them read the
 * local store (the listing screens open with them in app.fragments.HomeInventoryFragmentTest), so
 * each History tab is hosted on its own.
 */
@RunWith(RobolectricTestRunner.class)
public class StockTakeHistoryTabsTest {

    private static View host(Fragment tab) {
        TestSignIn.signIn();
        return show(tab).requireView();
    }

    @Test
    public void stockTakeHistoryListsTheOutletsStockTakes() throws Exception {
        try (RecordingApiServer api = new RecordingApiServer(200, "{\"ok\":true,\"data\":{\"stockTakeTitles\":["
                + "{\"id\":31,\"status\":\"CONFIRMED\",\"outlet\":\"Main Store\"},{\"id\":32,\"status\":\"SAVED\"}]}}")) {
            View tab = host(new StockTakeListFragment());
            RecyclerView list = tab.findViewById(ViewIds.STOCKTAKE_LIST_RECYCLER_VIEW);

            RecordingApiServer.await(() -> list.getVisibility() == View.VISIBLE);
            String request = api.requests.get(0);
            assertTrue(request, request.startsWith("GET /logic/v2/stockTake?showAll=false&stockTakeType=StockTake&issuedateFrom="));
            assertTrue(request, request.endsWith("&outlet=Main Outlet"));
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("CONFIRMED", text(row(list, 0), ViewIds.status_name));
            assertEquals("SAVED", text(row(list, 1), ViewIds.status_name));
            assertEquals("Main Store", text(row(list, 0), ViewIds.warehouse));
        }
    }

    @Test
    public void segmentHistoryListsTheOutletsSegments() throws Exception {
        try (RecordingApiServer api = new RecordingApiServer(200, "{\"ok\":true,\"data\":{\"segments\":["
                + "{\"id\":41,\"status\":\"Saved\",\"outlet\":\"Main Store\",\"issueDate\":\"2026-12-01T10:00:00.000Z\",\"segmentItems\":[]}]}}")) {
            View tab = host(new StockTakeHistoryFragment());
            RecyclerView list = tab.findViewById(ViewIds.RECYCLER_VIEW);

            RecordingApiServer.await(() -> list.getVisibility() == View.VISIBLE);
            String request = api.requests.get(0);
            assertTrue(request, request.startsWith("GET /logic/v2/stockTake/segment?"));
            assertTrue(request, request.contains("outlet=Main Outlet"));
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("Main Store", text(row(list, 0), ViewIds.description_text));
        }
    }

    @Test
    public void noStockTakesShowsTheEmptyMessage() throws Exception {
        try (RecordingApiServer api = new RecordingApiServer(200, "{\"ok\":true,\"data\":{\"stockTakeTitles\":[]}}")) {
            View tab = host(new StockTakeListFragment());
            ErrorRetryView error = tab.findViewById(ViewIds.STOCKTAKE_LIST_ERROR_VIEW);

            RecordingApiServer.await(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(tab.getContext().getString(LayoutIds.NO_STOCKTAKES), error.getErrorDescriptionView().getText().toString());
            assertEquals(View.GONE, tab.findViewById(ViewIds.STOCKTAKE_LIST_RECYCLER_VIEW).getVisibility());
        }
    }

    @Test
    public void failedLoadShowsARetryForTheSameRange() throws Exception {
        try (RecordingApiServer api = new RecordingApiServer(500, "{\"ok\":false,\"error\":\"down\"}")) {
            View tab = host(new StockTakeListFragment());
            ErrorRetryView error = tab.findViewById(ViewIds.STOCKTAKE_LIST_ERROR_VIEW);

            RecordingApiServer.await(() -> error.getVisibility() == View.VISIBLE);
            error.getRetryButton().performClick();
            RecordingApiServer.await(() -> api.requests.size() == 2);
            assertEquals(api.requests.get(0), api.requests.get(1));
        }
    }
}
