/*
 * Hosts StockTakeListFragment by itself against a RecordingApiServer that answers every request
 * with one status and body. Each test signs in, shows the fragment, waits for its error view to
 * become visible and then reads it. One test has an empty title list, which shows the
 * no-stock-takes text and hides the list. The other has a 500, where the retry button must resend
 * exactly the request that failed.
 */
package app.stocktake2;

import static api.base.RecordingApiServer.show;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import api.base.RecordingApiServer;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.settings.TestSignIn;

import com.obtevia.widget.ErrorRetryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The stock take listing's History tab (StockTakeListFragment) when the API has nothing or fails;
 * the tab listing what the server keeps is in StockTakeJobTest. The tab is hosted on its own.
 */
@RunWith(RobolectricTestRunner.class)
public class StockTakeHistoryTabsTest {

    /**
     * Signs in before the fragment is shown, because its load starts as soon as it is shown;
     * requireView throws if the fragment has no view.
     */
    private static View host(Fragment tab) {
        TestSignIn.signIn();
        return show(tab).requireView();
    }

    @Test
    public void noStockTakesShowsTheEmptyMessage() throws Exception {
        // A successful reply whose stockTakeTitles array is empty.
        try (RecordingApiServer api = new RecordingApiServer(200, "{\"ok\":true,\"data\":{\"stockTakeTitles\":[]}}")) {
            View tab = host(new StockTakeListFragment());
            ErrorRetryView error = tab.findViewById(ViewIds.STOCKTAKE_LIST_ERROR_VIEW);

            // The load completes asynchronously, so the check waits until the error view is
            // visible.
            RecordingApiServer.await(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(tab.getContext().getString(LayoutIds.NO_STOCKTAKES), error.getErrorDescriptionView().getText().toString());
            // With nothing to list, the error view replaces the recycler, which is gone rather
            // than just empty.
            assertEquals(View.GONE, tab.findViewById(ViewIds.STOCKTAKE_LIST_RECYCLER_VIEW).getVisibility());
        }
    }

    @Test
    public void failedLoadShowsARetryForTheSameRange() throws Exception {
        // Every request fails, the retry included.
        try (RecordingApiServer api = new RecordingApiServer(500, "{\"ok\":false,\"error\":\"down\"}")) {
            View tab = host(new StockTakeListFragment());
            ErrorRetryView error = tab.findViewById(ViewIds.STOCKTAKE_LIST_ERROR_VIEW);

            RecordingApiServer.await(() -> error.getVisibility() == View.VISIBLE);
            error.getRetryButton().performClick();
            RecordingApiServer.await(() -> api.requests.size() == 2);
            // The retried request string equals the first one, so the retry asks for the same date
            // range.
            assertEquals(api.requests.get(0), api.requests.get(1));
        }
    }
}
