/*
 * Checks item look-up from the home card against the items a sync brings. openSearch signs in,
 * syncs, presses the item card and returns the search screen. search() submits text in the action
 * bar's search field and waits until either the result list or the error view is shown. Opening a
 * found item shows its stock per outlet and its storage cells. The second test removes an item
 * from the server's list so its stock look-up fails, then restores it and retries.
 */
package app.itemsearch;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import api.base.StandIn;

import com.google.gson.JsonObject;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;
import com.obtevia.xilnex.mobility.presentation.activity.ItemStockActivity;
import com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Item look-up from the home card: the synced items found by barcode and by name, and a found
 * item's stock per outlet (after a completed adjustment) and storage cells; a code nothing has, and a refused stock look-up.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemLookUpTest {

    /**
     * Runs after every test, including failed ones, so the next test does not inherit what StandIn
     * started.
     */
    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** Opens the item search from the home card after sign-in and the sync it starts. */
    static ItemSearchActivity openSearch() throws Exception {
        return openSearch(StandIn.signIn());
    }

    /**
     * Syncs before pressing the card, so the search reads items already held locally.
     */
    static ItemSearchActivity openSearch(HomeActivity home) throws Exception {
        StandIn.sync();
        home.findViewById(R.id.vItem).performClick();
        return StandIn.next(home);
    }

    /** Submits the text in the search screen's action bar search field. */
    static RecyclerView search(Activity screen, String text) throws Exception {
        // The search field sits in the action bar, so it is found by walking the whole decor view
        // for the first SearchView.
        SearchView field = find(screen.getWindow().getDecorView(), SearchView.class);
        field.setQuery(text, true);
        RecyclerView results = screen.findViewById(R.id.result_list);
        // Either outcome ends the wait: results shown, or the error view shown when nothing
        // matches.
        await(() -> results.getVisibility() == View.VISIBLE
                || screen.findViewById(R.id.error_retry_view).getVisibility() == View.VISIBLE);
        return results;
    }

    /**
     * Depth-first search that returns the first match in child order, or null when the tree has
     * none.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void itemsFoundByBarcodeAndByNameOpenTheirStock() throws Exception {
        HomeActivity home = StandIn.signIn();
        // Adjustment 801, completed from its home card, takes 2 noodles down at Main Street.
        StockAdjustmentJobTest.confirm(StockAdjustmentJobTest.listing(home, R.id.vStockAdjustment), 0, "801");
        ItemSearchActivity screen = openSearch(home);

        RecyclerView results = search(screen, "9551234500011");
        assertEquals(2, results.getAdapter().getItemCount()); // "Most matched result" and the item
        assertEquals("Mineral Water 500ml", text(row(results, 1), R.id.info_item_name));

        // A search by name shows no "Most matched result" header, so the item is row 0.
        results = search(screen, "noodles");
        assertEquals(1, results.getAdapter().getItemCount());
        View noodles = row(results, 0);
        assertEquals("Instant Noodles Curry", text(noodles, R.id.info_item_name));

        noodles.performClick();
        ItemStockActivity stock = StandIn.next(screen);
        RecyclerView balances = stock.findViewById(R.id.itemStock_balance).findViewById(R.id.vContentRootContainer);
        RecyclerView cells = stock.findViewById(R.id.itemStock_location).findViewById(R.id.vCellsRecyclerView);
        // The balances and the cells load separately, so the wait covers both lists.
        await(() -> balances.getAdapter().getItemCount() == 2 && cells.getAdapter().getItemCount() == 1);
        assertEquals("Main Street", text(row(balances, 0), R.id.vOutletName));
        // The available quantity at Main Street reflects the adjustment confirmed before the
        // search.
        assertEquals("198", text(row(balances, 0), R.id.vAvailableQuantity));
        assertEquals("Dock", text(row(balances, 1), R.id.vOutletName));
        // The cell row shows the outlet name in capitals and the location prefixed with "- ".
        assertEquals("MAIN STREET", text(row(cells, 0), R.id.vOutletName));
        assertEquals("- A-01", text(row(cells, 0), R.id.vCellLocation));
    }

    @Test
    public void aCodeNothingHasShowsNoResultsAndAStockReplyErrorOffersRetry() throws Exception {
        ItemSearchActivity screen = openSearch();

        search(screen, "9550000000000");
        ErrorRetryView noMatch = screen.findViewById(R.id.error_retry_view);
        assertEquals(View.VISIBLE, noMatch.getVisibility());
        // A code with no match shows the error view, whose text formats the searched code into
        // no_results_format.
        assertEquals(screen.getString(R.string.no_results_format, "9550000000000"), noMatch.getErrorDescriptionView().getText().toString());

        // The server no longer knows an item the sync brought: its stock look-up is refused.
        JsonObject rice = StandIn.api.find("items", "id", "1004");
        StandIn.api.list("items").remove(rice);
        // The stock screen is opened directly with the item id extra, so no search is needed to
        // reach item 1004.
        ItemStockActivity stock = Robolectric.buildActivity(ItemStockActivity.class,
                new Intent(screen, ItemStockActivity.class).putExtra("extra.im.id", 1004L)).setup().get();
        ErrorRetryView error = stock.findViewById(R.id.itemStock_balance).findViewById(R.id.vErrorRetryView);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(stock.getString(R.string.net_error_not_found), error.getErrorDescriptionView().getText().toString());

        // The removed object is added back so the retry finds the item. The error view is then
        // hidden and both balances load.
        StandIn.api.list("items").add(rice);
        error.getRetryButton().performClick();
        RecyclerView balances = stock.findViewById(R.id.itemStock_balance).findViewById(R.id.vContentRootContainer);
        await(() -> balances.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, error.getVisibility());
    }
}
