/*
 * Opens ItemStockActivity for an item against a RecordingApiServer that answers the stock and
 * cells requests. The tests check the two sections: outlet balances, and storage cells grouped by
 * outlet. They also check the empty-result messages and the case where no item id is given. Every
 * test signs in first, and each test's server is closed afterwards.
 */
package com.obtevia.xilnex.mobility.presentation.activity;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.base.RecordingApiServer;
import app.settings.TestSignIn;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.mobility.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Item look-up: an item's stock balances per outlet and the storage cells that hold it. */
@RunWith(RobolectricTestRunner.class)
public class ItemStockActivityTest {

    /**
     * The stock request path carries item 501 and the outlet name "Main Outlet", space included.
     */
    private static final String STOCK = "/logic/v1/stock/501/EntityStocks/Main Outlet";
    private RecordingApiServer api;

    @After
    public void stop() {
        // Null when a test failed before building its server.
        if (api != null) api.close();
    }

    /**
     * The item id travels in the "extra.im.id" extra. An id of 0 is the missing-item case.
     */
    private Activity open(long itemId) {
        TestSignIn.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ItemStockActivity.class).putExtra("extra.im.id", itemId);
        return Robolectric.buildActivity(ItemStockActivity.class, intent).setup().get();
    }

    /**
     * Both sections reuse view ids such as vErrorRetryView and vOutletName, so each lookup starts
     * from its section's container.
     */
    private static View part(Activity screen, int container, int id) {
        return screen.findViewById(container).findViewById(id);
    }

    @Test
    public void showsBalancesWithSignedInOutletFirstAndCellsGroupedByOutlet() throws Exception {
        api = new RecordingApiServer()
                .answer(STOCK, 200, "{\"ok\":true,\"data\":{\"stockInfo\":["
                        + "{\"locationId\":\"3\",\"locationName\":\"North\",\"availableQty\":2.5,\"onHandQty\":4},"
                        + "{\"locationId\":\"7\",\"locationName\":\"Main Outlet\",\"availableQty\":10,\"onHandQty\":12}]}}")
                .answer("/logic/v2/cells", 200, "{\"ok\":true,\"data\":{\"cells\":["
                        + "{\"outlet\":{\"id\":\"3\",\"name\":\"North\"},\"unit\":\"A-1\"},"
                        + "{\"outlet\":{\"id\":\"7\",\"name\":\"main outlet\"},\"unit\":\"B-2\"},"
                        + "{\"outlet\":{\"id\":\"7\",\"name\":\"Main Outlet\"},\"unit\":\"B-3\"}]}}");
        Activity screen = open(501);
        RecyclerView balances = (RecyclerView) part(screen, R.id.itemStock_balance, R.id.vContentRootContainer);
        RecyclerView cells = (RecyclerView) part(screen, R.id.itemStock_location, R.id.vCellsRecyclerView);

        // Loading is asynchronous. The cells list has 2 rows for 3 cells because the two cells of
        // outlet 7 share one row.
        await(() -> balances.getAdapter().getItemCount() == 2 && cells.getAdapter().getItemCount() == 2);

        // Main Outlet comes first although the response lists North first.
        assertEquals("Main Outlet", text(row(balances, 0), R.id.vOutletName));
        // A whole quantity shows without decimals ("10"), and a fractional one keeps them ("2.5").
        assertEquals("10", text(row(balances, 0), R.id.vAvailableQuantity));
        assertEquals("2.5", text(row(balances, 1), R.id.vAvailableQuantity));
        // The two outlet-7 entries differ only in the case of their names and still form one
        // group, whose heading is upper case.
        assertEquals("MAIN OUTLET", text(row(cells, 0), R.id.vOutletName));
        // The group's cells are listed one per line, each prefixed "- ", in response order.
        assertEquals("- B-2\n- B-3", text(row(cells, 0), R.id.vCellLocation));
        // Cells are asked for by item id with showAll=false.
        assertTrue(api.requests.contains("GET /logic/v2/cells?showAll=false&itemId=501"));
    }

    @Test
    public void noStockAndNoCellsShowMessagesWithoutRetry() throws Exception {
        // Both requests succeed with empty lists, which is not a failure.
        api = new RecordingApiServer().answer(STOCK, 200, "{\"ok\":true,\"data\":{\"stockInfo\":[]}}")
                .answer("/logic/v2/cells", 200, "{\"ok\":true,\"data\":{\"cells\":[]}}");
        Activity screen = open(501);
        ErrorRetryView balanceError = (ErrorRetryView) part(screen, R.id.itemStock_balance, R.id.vErrorRetryView);
        ErrorRetryView cellError = (ErrorRetryView) part(screen, R.id.itemStock_location, R.id.vErrorRetryView);

        await(() -> balanceError.getVisibility() == View.VISIBLE && cellError.getVisibility() == View.VISIBLE);

        assertEquals(screen.getString(R.string.itemStock_noContent), balanceError.getErrorDescriptionView().getText().toString());
        assertEquals(screen.getString(R.string.itemStockLocation_itemNotRegisteredWithAnyCell), cellError.getErrorDescriptionView().getText().toString());
        // Retry is hidden in both sections because retrying cannot change an empty answer.
        assertEquals(View.GONE, balanceError.getRetryButton().getVisibility());
        assertEquals(View.GONE, cellError.getRetryButton().getVisibility());
    }

    @Test
    public void missingItemIdIsReportedWithoutAskingForStock() throws Exception {
        api = new RecordingApiServer().answer("/logic/v2/cells", 200, "{\"ok\":true,\"data\":{\"cells\":[]}}");
        Activity screen = open(0);
        ErrorRetryView error = (ErrorRetryView) part(screen, R.id.itemStock_balance, R.id.vErrorRetryView);

        // The message is checked without waiting, so it is set while the screen starts up.
        assertEquals(screen.getString(R.string.item_invalid), error.getErrorDescriptionView().getText().toString());
        // Only the cells request is made, so a missing item id never reaches the stock endpoint.
        await(() -> api.requests.size() == 1);
        assertTrue(api.requests.get(0).startsWith("GET /logic/v2/cells"));
    }
}
