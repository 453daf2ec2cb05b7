/*
 * Tests the storage-cell look-up screen on its own, against a RecordingApiServer that answers the
 * cells path as each test sets it. search signs in, builds the screen, types the query without
 * submitting and idles, so the look-up is triggered by the typed query alone. list and error look
 * up the result list and the error view afresh on each call. Each test sets api before searching,
 * and stop closes it.
 */
package com.obtevia.xilnex.module.item.storage.presentation.activity;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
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
import org.robolectric.shadows.ShadowToast;

/** Item look-up by storage cell: the signed-in outlet's cell with the typed unit, and what it holds. */
@RunWith(RobolectricTestRunner.class)
public class StorageSearchByCellActivityTest {

    /**
     * The path the server answers, and also the start of the expected request line after "GET ".
     */
    private static final String CELLS = "/logic/v2/cells";
    private RecordingApiServer api;
    private StorageSearchByCellActivity screen;

    @After
    public void stop() {
        if (api != null) api.close();
    }

    private void search(String query) {
        TestSignIn.signIn();
        screen = Robolectric.buildActivity(StorageSearchByCellActivity.class).setup().get();
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery(query, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView list() {
        return screen.findViewById(R.id.res_result_list);
    }

    private ErrorRetryView error() {
        return screen.findViewById(R.id.error_desc);
    }

    @Test
    public void unitAsksTheOutletsCellsAndListsTheFirstCellsItems() throws Exception {
        // Two cells come back: A-1, with a serial item and a normal one, and A-10, whose unit also
        // starts with A-1. Only the first cell's two items may be listed.
        api = new RecordingApiServer().answer(CELLS, 200, "{\"ok\":true,\"data\":{\"cells\":["
                + "{\"unit\":\"A-1\",\"contents\":["
                + "{\"itemId\":5,\"itemName\":\"Soap\",\"itemCode\":\"S-5\",\"stockType\":\"Serial\",\"quantity\":2,"
                + "\"serialInfo\":[{\"serialNo\":\"X1\"},{\"serialNo\":\"X2\"}]},"
                + "{\"itemId\":6,\"itemName\":\"Rice\",\"itemCode\":\"R-6\",\"stockType\":\"Normal\",\"quantity\":12.5}]},"
                + "{\"unit\":\"A-10\",\"contents\":[{\"itemId\":7,\"itemName\":\"Salt\",\"stockType\":\"Normal\"}]}]}}");
        // The spaces around the unit are trimmed before the request is sent.
        search(" A-1 ");

        await(() -> list().getAdapter() != null);
        // The last request carries showAll=true, the signed-in outlet's name and the trimmed unit.
        assertEquals("GET " + CELLS + "?showAll=true&outlet=Main Outlet&unit=A-1", api.requests.get(api.requests.size() - 1));
        assertEquals(2, list().getAdapter().getItemCount());
        View soap = row(list(), 0);
        assertEquals("Soap", text(soap, R.id.info_item_name));
        // The price view shows the quantity with two decimals: 2 becomes 2.00, and 12.5 becomes
        // 12.50.
        assertEquals("2.00", text(soap, R.id.item_price));
        // Only the serial item, which has serial numbers, gets a visible expand icon.
        assertEquals(View.VISIBLE, soap.findViewById(R.id.expand_icon).getVisibility());
        View rice = row(list(), 1);
        assertEquals("Rice", text(rice, R.id.info_item_name));
        assertEquals("12.50", text(rice, R.id.item_price));
        assertEquals(View.GONE, rice.findViewById(R.id.expand_icon).getVisibility());
    }

    @Test
    public void noCellFoundSaysSoWithoutRetry() throws Exception {
        // An empty cells array counts as "no cell found", not as a server error.
        api = new RecordingApiServer().answer(CELLS, 200, "{\"ok\":true,\"data\":{\"cells\":[]}}");
        search("Z-9");

        await(() -> error().getVisibility() == View.VISIBLE);
        assertEquals(screen.getString(R.string.error_no_cell_found), error().getErrorDescriptionView().getText().toString());
        assertNull(list().getAdapter());
        // There is nothing to retry, so the retry button stays hidden.
        assertEquals(View.GONE, error().getRetryButton().getVisibility());
    }

    @Test
    public void serverErrorOffersARetryOfTheSameUnit() throws Exception {
        api = new RecordingApiServer().answer(CELLS, 500, "{\"ok\":false,\"error\":\"down\"}");
        search("B-2");
        await(() -> error().getVisibility() == View.VISIBLE);

        // The answer is switched before the retry, so the retried request gets B-2 with empty
        // contents. An empty cell still sets the adapter, unlike no cell at all.
        api.answer(CELLS, 200, "{\"ok\":true,\"data\":{\"cells\":[{\"unit\":\"B-2\",\"contents\":[]}]}}");
        assertEquals(View.VISIBLE, error().getRetryButton().getVisibility());
        error().getRetryButton().performClick();
        await(() -> list().getAdapter() != null);
        assertEquals(2, api.requests.size());
        // The retry repeats the first request exactly, for the same unit.
        assertEquals(api.requests.get(0), api.requests.get(1));
        assertTrue(api.requests.get(1).endsWith("unit=B-2"));
    }

    @Test
    public void blankUnitAsksForACellCodeAndSendsNothing() throws Exception {
        api = new RecordingApiServer();
        // A blank query shows a toast instead of sending a request.
        search("   ");
        assertEquals(screen.getString(R.string.msg_cell_missing), ShadowToast.getTextOfLatestToast());
        assertTrue(api.requests.isEmpty());
    }
}
