/*
 * Runs the stock request list activity against a RecordingApiServer that gives every request one
 * fixed reply, and checks the screen's error view. An empty stockRequests array brings up the
 * no-result message with a retry that sends a new request. A data object without the list brings
 * up the error view over an empty adapter. Each test signs in first and closes the server through
 * try-with-resources.
 */
package com.obtevia.xilnex.module.stockrequest.presentation.view.activity;

import static org.junit.Assert.assertEquals;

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
 * The stock request list's error paths (StockRequestListFragment -> ShipmentItemPresenter ->
 * StockRequestApi.query) against an API server on 127.0.0.1; the listing itself is in
 * StockRequestJobTest.
 */
@RunWith(RobolectricTestRunner.class)
public class StockRequestListActivityTest {

    @Test
    public void emptyAnswerShowsNoResultWithRetry() throws Exception {
        TestSignIn.signIn();
        // Try-with-resources closes the server even when an await times out.
        try (RecordingApiServer api = new RecordingApiServer(200, "{\"ok\":true,\"data\":{\"stockRequests\":[]}}")) {
            StockRequestListActivity screen = Robolectric.buildActivity(StockRequestListActivity.class).setup().get();
            ErrorRetryView error = screen.findViewById(ViewIds.error_retry_view);

            // The load's result arrives after setup returns, so both the visibility and the text
            // are polled rather than asserted at once.
            RecordingApiServer.await(() -> error.getVisibility() == View.VISIBLE
                    && screen.getString(StringIds.NO_RESULT).equals(String.valueOf(error.getErrorDescriptionView().getText())));
            assertEquals(View.GONE, screen.findViewById(ViewIds.recycler_view).getVisibility());
            // The count is taken before the retry, so the wait below shows the retry sent at least
            // one more request.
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
            // Without a list in the answer, the adapter still exists but holds no rows.
            assertEquals(0, ((RecyclerView) screen.findViewById(ViewIds.recycler_view)).getAdapter().getItemCount());
        }
    }
}
