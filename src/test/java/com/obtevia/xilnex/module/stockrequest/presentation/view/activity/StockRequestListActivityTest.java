package com.obtevia.xilnex.module.stockrequest.presentation.view.activity;

import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.base.RecordingApiServer;
import app.resid.StringIds;
import app.resid.ViewIds;
import app.settings.TestSignIn;

import com.obtevia.widget.ErrorRetryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The stock request list (StockRequestListFragment -> ShipmentItemPresenter -> StockRequestApi.query
 * -> OrderMapper) against an API server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class StockRequestListActivityTest {

    @Test
    public void listsTheOutletsStockRequestsWithTheirStatus() throws Exception {
        TestSignIn.signIn();
        try (RecordingApiServer api = new RecordingApiServer(200, "{\"ok\":true,\"data\":{\"stockRequests\":["
                + "{\"id\":71,\"status\":\"Confirmed\",\"approvalStatus\":\"Approved\",\"toLocation\":\"North\"},"
                + "{\"id\":72,\"fromLocation\":\"Main Store\"}]}}")) {
            StockRequestListActivity screen = Robolectric.buildActivity(StockRequestListActivity.class).setup().get();
            RecyclerView list = screen.findViewById(ViewIds.recycler_view);

            RecordingApiServer.await(() -> list.getAdapter().getItemCount() == 2);
            String request = api.requests.get(api.requests.size() - 1);
            assertTrue(request, request.startsWith("GET /logic/v2/stockrequest/query?outletFrom=Main Outlet&dateFrom="));
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals("CONFIRMED", text(row(list, 0), ViewIds.state));
            assertEquals("Approved", text(row(list, 0), ViewIds.code));
            assertEquals("OPEN", text(row(list, 1), ViewIds.state));
        }
    }

    @Test
    public void emptyAnswerShowsNoResultWithRetry() throws Exception {
        TestSignIn.signIn();
        try (RecordingApiServer api = new RecordingApiServer(200, "{\"ok\":true,\"data\":{\"stockRequests\":[]}}")) {
            StockRequestListActivity screen = Robolectric.buildActivity(StockRequestListActivity.class).setup().get();
            ErrorRetryView error = screen.findViewById(ViewIds.error_retry_view);

            RecordingApiServer.await(() -> error.getVisibility() == View.VISIBLE
                    && screen.getString(StringIds.NO_RESULT).equals(String.valueOf(error.getErrorDescriptionView().getText())));
            assertEquals(View.GONE, screen.findViewById(ViewIds.recycler_view).getVisibility());
            int before = api.requests.size();
            error.getRetryButton().performClick();
            RecordingApiServer.await(() -> api.requests.size() > before);
        }
    }

    @Test
    public void answerWithoutAListIsAnError() throws Exception {
        TestSignIn.signIn();
        try (RecordingApiServer api = new RecordingApiServer(200, "{\"ok\":true,\"data\":{}}")) {
            StockRequestListActivity screen = Robolectric.buildActivity(StockRequestListActivity.class).setup().get();
            ErrorRetryView error = screen.findViewById(ViewIds.error_retry_view);

            RecordingApiServer.await(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(0, ((RecyclerView) screen.findViewById(ViewIds.recycler_view)).getAdapter().getItemCount());
        }
    }
}
