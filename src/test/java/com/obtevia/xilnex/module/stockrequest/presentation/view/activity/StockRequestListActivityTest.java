package com.obtevia.xilnex.module.stockrequest.presentation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.base.LocalApiServer;
import app.fragments.HomeInventoryFragmentTest;
import app.resid.StringIds;
import app.resid.ViewIds;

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

    private static String rowText(RecyclerView list, int position, int viewId) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(new FrameLayout(list.getContext()), 0);
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(viewId)).getText().toString();
    }

    @Test
    public void listsTheOutletsStockRequestsWithTheirStatus() throws Exception {
        HomeInventoryFragmentTest.signIn("{}");
        try (LocalApiServer api = new LocalApiServer(200, "{\"ok\":true,\"data\":{\"stockRequests\":["
                + "{\"id\":71,\"status\":\"Confirmed\",\"approvalStatus\":\"Approved\",\"toLocation\":\"North\"},"
                + "{\"id\":72,\"fromLocation\":\"Main Store\"}]}}")) {
            StockRequestListActivity screen = Robolectric.buildActivity(StockRequestListActivity.class).setup().get();
            RecyclerView list = screen.findViewById(ViewIds.recycler_view);

            LocalApiServer.await(() -> list.getAdapter().getItemCount() == 2);
            String request = api.requests.get(api.requests.size() - 1);
            assertTrue(request, request.startsWith("GET /logic/v2/stockrequest/query?outletFrom=Main%20Store&dateFrom="));
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals("CONFIRMED", rowText(list, 0, ViewIds.state));
            assertEquals("Approved", rowText(list, 0, ViewIds.code));
            assertEquals("OPEN", rowText(list, 1, ViewIds.state));
        }
    }

    @Test
    public void emptyAnswerShowsNoResultWithRetry() throws Exception {
        HomeInventoryFragmentTest.signIn("{}");
        try (LocalApiServer api = new LocalApiServer(200, "{\"ok\":true,\"data\":{\"stockRequests\":[]}}")) {
            StockRequestListActivity screen = Robolectric.buildActivity(StockRequestListActivity.class).setup().get();
            ErrorRetryView error = screen.findViewById(ViewIds.error_retry_view);

            LocalApiServer.await(() -> error.getVisibility() == View.VISIBLE
                    && screen.getString(StringIds.NO_RESULT).equals(String.valueOf(error.getErrorDescriptionView().getText())));
            assertEquals(View.GONE, screen.findViewById(ViewIds.recycler_view).getVisibility());
            int before = api.requests.size();
            error.getRetryButton().performClick();
            LocalApiServer.await(() -> api.requests.size() > before);
        }
    }

    @Test
    public void answerWithoutAListIsAnError() throws Exception {
        HomeInventoryFragmentTest.signIn("{}");
        try (LocalApiServer api = new LocalApiServer(200, "{\"ok\":true,\"data\":{}}")) {
            StockRequestListActivity screen = Robolectric.buildActivity(StockRequestListActivity.class).setup().get();
            ErrorRetryView error = screen.findViewById(ViewIds.error_retry_view);

            LocalApiServer.await(() -> error.getVisibility() == View.VISIBLE);
            assertEquals(0, ((RecyclerView) screen.findViewById(ViewIds.recycler_view)).getAdapter().getItemCount());
        }
    }
}
