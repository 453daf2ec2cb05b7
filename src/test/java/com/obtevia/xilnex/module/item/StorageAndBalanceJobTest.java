/*
 * Tests three stock screens against StandIn data: storage by cell, storage by item and the outlet
 * balance. Each test signs in, runs the sync and opens its screen from the home screen's options
 * menu, except the sort test, which opens one balance screen directly for another outlet. Results
 * are read back from the screen's RecyclerView rows. The balance test also prints a report and
 * reads the print intent's JSON payload. StandIn is stopped after every test.
 */
package com.obtevia.xilnex.module.item;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import api.base.StandIn;
import app.data.StockItem2;
import app.model.Reference;
import app.printing.PrintJobLauncherTest;
import app.settings.SessionManager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;
import com.obtevia.xilnex.module.item.internal.RealmProvider;
import com.obtevia.xilnex.module.item.presentation.activity.StockOutletBalanceActivity;
import com.obtevia.xilnex.module.item.storage.presentation.activity.StorageSearchByCellActivity;
import com.obtevia.xilnex.module.item.storage.presentation.activity.StorageSearchByItemActivity;

import io.realm.Realm;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Storage by cell, storage by item and the outlet balance, each opened from the home screen's
 * options menu after sign-in as alice (Main Street) and the sync.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageAndBalanceJobTest {

    @After
    public void stop() {
        // Stops the fixture after each test, including failed ones, so the next sign-in starts
        // fresh.
        StandIn.stop();
    }

    /** Signs in, runs the sync and opens the home screen's options menu entry. */
    private static <A extends android.app.Activity> A open(int entry) throws Exception {
        // The sync must finish before the menu click, or the screen would open on an empty store.
        HomeActivity home = StandIn.signIn();
        StandIn.sync();
        shadowOf(home).clickMenuItem(entry);
        // Returns whichever activity the click started; the caller's variable type decides A.
        return StandIn.next(home);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void storageByCellListsWhatTheCellHolds() throws Exception {
        StorageSearchByCellActivity screen = open(R.id.home_storageByCell);
        ((SearchView) screen.findViewById(R.id.search_view)).setQuery("A-01", false);
        RecyclerView list = screen.findViewById(R.id.res_result_list);
        ErrorRetryView error = screen.findViewById(R.id.error_desc);
        // Waits for whichever comes first, a result list or the error view, so a failed search
        // ends the wait too.
        await(() -> list.getAdapter() != null || error.getVisibility() == View.VISIBLE);

        // Passes the error view's text as the failure message, so a failed search reports the
        // screen's own error instead of a bare null.
        assertNotNull(error.getErrorDescriptionView().getText().toString(), list.getAdapter());
        // Cell A-01 holds two items, listed with name, code and the amount in that cell.
        assertEquals(2, list.getAdapter().getItemCount());
        View water = row(list, 0);
        assertEquals("Mineral Water 500ml / ITEM-001 / 80.00", text(water, R.id.info_item_name) + " / "
                + text(water, R.id.info_primary_text) + " / " + text(water, R.id.item_price));
        View noodles = row(list, 1);
        assertEquals("Instant Noodles Curry / ITEM-002 / 200.00", text(noodles, R.id.info_item_name) + " / "
                + text(noodles, R.id.info_primary_text) + " / " + text(noodles, R.id.item_price));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void storageByItemShowsTheItemsQuantityInEachCell() throws Exception {
        StorageSearchByItemActivity screen = open(R.id.home_storageByItem);
        ((SearchView) screen.findViewById(R.id.item_search_view)).setQuery("ITEM-002", true);
        RecyclerView list = screen.findViewById(R.id.res_result_list);
        await(() -> list.getAdapter() != null || screen.findViewById(R.id.error_desc).getVisibility() == View.VISIBLE);

        assertEquals("Instant Noodles Curry", text(screen.findViewById(R.id.item_info_view), R.id.info_item_name));
        assertEquals(1, list.getAdapter().getItemCount());
        // ITEM-002 sits only in cell A-01, with 200.00 units.
        assertEquals("A-01 200.00", text(row(list, 0), R.id.cell_unit) + " " + text(row(list, 0), R.id.cell_amount));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void outletBalanceListsTheItemsByCodeAndPrintsTheReport() throws Exception {
        StockOutletBalanceActivity screen = open(R.id.home_outletBalance);
        // The hint names the outlet of the signed-in user.
        assertEquals("Showing items in 'Main Street'", text(screen.getWindow().getDecorView(), R.id.textselect_search_hint));
        SearchView search = screen.findViewById(R.id.search_items);
        assertEquals(screen.getString(R.string.balance_search_hint), String.valueOf(search.getQueryHint()));
        RecyclerView list = screen.findViewById(R.id.res_active_items);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            rows.append(text(row, R.id.balance_name)).append(" ").append(text(row, R.id.balance_code)).append(" ")
                    .append(text(row, R.id.balance_on_hand)).append("\n");
        }
        // The screen lists the four items in name order, Cooking Oil to Rice, not in code order.
        assertEquals("Cooking Oil 1L ITEM-003 30.00\nInstant Noodles Curry ITEM-002 200.00\n"
                + "Mineral Water 500ml ITEM-001 120.00\nRice 5kg ITEM-004 25.00\n", rows.toString());
        // The lower-case "item-004" still finds ITEM-004, so the search ignores case.
        search.setQuery("item-004", true);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Rice 5kg", text(row(list, 0), R.id.balance_name));

        // Installs the printer add-on before the menu click, then confirms the dialog that
        // follows.
        PrintJobLauncherTest.installPrinterAddOn();
        shadowOf(screen).clickMenuItem(R.id.menu_opt_balance_report);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent print = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.obtevia.xilnex.printing.intent.action.PRINT", print.getAction());
        // The payload is JSON; the balance sits under "sblc", with its lines in "ohl".
        JsonObject report = JsonParser.parseString(print.getStringExtra("com.obtevia.xilnex.printing.intent.extra.pd"))
                .getAsJsonObject().getAsJsonObject("sblc");
        StringBuilder lines = new StringBuilder();
        for (JsonElement line : report.getAsJsonArray("ohl")) {
            lines.append(line.getAsJsonObject().get("in").getAsString()).append(" ").append(line.getAsJsonObject().get("qt").getAsDouble()).append("\n");
        }
        // The report lists all four items in code order, ITEM-001 to ITEM-004, although the screen
        // was filtered down to one.
        assertEquals("Mineral Water 500ml 120.0\nInstant Noodles Curry 200.0\nCooking Oil 1L 30.0\nRice 5kg 25.0\n", lines.toString());
        // The "ohq" total is the sum of the four quantities: 120 + 200 + 30 + 25 = 375.
        assertEquals(375.0, report.get("ohq").getAsDouble(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Draining the looper after the first print must start no second activity.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A later change to the outlet's stock prints no second report.
        Realm stocks = RealmProvider.openRealm(SessionManager.getInstance().getCurrentAccount());
        stocks.beginTransaction();
        // Changes the restricted quantity of the first stock row for outlet "12" inside a
        // transaction, so the store reports a change.
        stocks.where(StockItem2.class).equalTo("outletId", "12").findFirst().setRestrictedQty(1);
        stocks.commitTransaction();
        stocks.close();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void outletBalanceKeepsTheSortChosenForEachOutlet() throws Exception {
        // Sign-in and sync come first so both balance screens see the same synced stock.
        HomeActivity home = StandIn.signIn();
        StandIn.sync();
        // The Dock's balance, opened for that outlet, sorted by name Z-A.
        StockOutletBalanceActivity dock = Robolectric.buildActivity(StockOutletBalanceActivity.class,
                new Intent(home, StockOutletBalanceActivity.class).putExtra("outlet", new Reference("20", "Dock"))).setup().get();
        dock.findViewById(R.id.btn_outlet_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking the select button shows a popup whose content view is the list of entries.
        ListView entries = (ListView) shadowOf(dock.getApplication()).getLatestPopupWindow().getContentView();
        // Clicks the first entry to pick the sort for the Dock screen.
        entries.performItemClick(entries.getChildAt(0), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();

        // Main Street's balance keeps its own sort, by name A-Z.
        shadowOf(home).clickMenuItem(R.id.home_outletBalance);
        StockOutletBalanceActivity mainStreet = StandIn.next(home);
        RecyclerView list = mainStreet.findViewById(R.id.res_active_items);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.append(text(row(list, i), R.id.balance_name)).append("\n");
        }
        // The Main Street screen still lists its items A-Z, so the Dock's choice did not carry
        // over.
        assertEquals("Cooking Oil 1L\nInstant Noodles Curry\nMineral Water 500ml\nRice 5kg\n", rows.toString());
    }
}
