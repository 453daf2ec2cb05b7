/*
 * Exercises stock and wastage adjustments end to end: it signs in through StandIn, clicks a home
 * card into the listing, and drives its tabs, rows, dialogs and the info sheet as a user would. It
 * then reads back what StandIn.api recorded, meaning the kept adjustments, the request lines and
 * their bodies. Most helpers follow one pattern: act on a view, idle the main looper so the work
 * the action posted runs, then await a condition, because loading and saving are not finished when
 * a click returns. listing and confirm are public so other tests can reuse them, and tearDown
 * stops StandIn after each test.
 */
package com.obtevia.xilnex.module.stockadjustment.presentation.view.activity;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.base.ApiBase;
import api.base.RecordingApiServer;
import api.base.StandIn;
import apiserver.ApiServer;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Stock and wastage adjustments from their home cards, against the API server stand-in: the
 * outlet's adjustments listed and opened, one confirmed and one cancelled with a reason; a new
 * adjustment's info sheet picks its category, type and adjust type from the server's lists, an
 * item found by search goes up and two picked from the item list go down, a listed line is
 * changed through its row's dialog, and it is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class StockAdjustmentJobTest {

    @After
    public void tearDown() {
        // Tests that change the server's data call StandIn.start() themselves, edit what it
        // returns, and only then sign in.
        StandIn.stop();
    }

    /** The listing a home card opens. */
    public static StockAdjustmentListingActivity listing(HomeActivity home, int card) throws Exception {
        // The card click asks the home screen to start the listing, and StandIn.next returns the
        // activity that click started from home.
        home.findViewById(card).performClick();
        return StandIn.next(home);
    }

    /** The list of the listing's tab, once it has loaded. */
    private static RecyclerView tab(StockAdjustmentListingActivity listing, int position) {
        ((ViewPager) listing.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        // Idling runs the pager's posted work so the tab's fragment and its view exist. The
        // fragment list is indexed by tab position, so position 1 is the All tab that confirm and
        // the tests use.
        shadowOf(Looper.getMainLooper()).idle();
        return listing.getSupportFragmentManager().getFragments().get(position).getView().findViewById(R.id.adjustment_list);
    }

    /** Picks the row of the list in the picker dialog, once it shows. */
    private static void pick(int pos) throws InterruptedException {
        // The picker's list may only appear after its data loads, so this waits for the recycler
        // view before clicking; pos counts from 0.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), pos).performClick();
    }

    /** Opens the listed adjustment at the row and waits until it is loaded. */
    private static StockAdjustmentMainActivity open(StockAdjustmentListingActivity listing, RecyclerView list, int pos)
            throws Exception {
        row(list, pos).performClick();
        StockAdjustmentMainActivity screen = StandIn.next(listing);
        // The screen starts before its adjustment arrives, and a version above 0 marks it as
        // loaded, so later steps do not act on an empty adjustment.
        await(() -> screen.getAdjustmentManager().getAdjustment().getVersion() > 0);
        return screen;
    }

    /** Confirms the adjustment listed at the row of the All tab and waits until the server keeps it completed. */
    public static StockAdjustmentMainActivity confirm(StockAdjustmentListingActivity listing, int pos, String id) throws Exception {
        // Waiting for more than pos rows keeps the click from landing on a row the adapter has not
        // yet bound.
        RecyclerView all = tab(listing, 1);
        await(() -> all.getAdapter().getItemCount() > pos);
        StockAdjustmentMainActivity screen = open(listing, all, pos);
        screen.findViewById(R.id.confirm).performClick();
        positive();
        // Success is read from the server's kept record, not the screen, so the wait ends only
        // once the confirm has been stored as COMPLETED.
        await(() -> "COMPLETED".equals(ApiServer.str(kept(id), "status")));
        return screen;
    }

    /** Clicks the latest dialog's positive button, as its handler delivers the click. */
    private static void positive() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's click handler posts its work, and idling runs it before the caller reads
        // any result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Advances the looper two seconds first so delayed callbacks already queued have run, clicks,
     * then idles so whatever the click posted has run too.
     */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JsonObject kept(String id) {
        // Returns the stockAdjustments record with that id as StandIn's API holds it now. It is
        // null while none exists, which the save test relies on when it waits.
        return StandIn.api.find("stockAdjustments", "id", id);
    }

    @Test
    public void adjustmentsAreListedOpenedConfirmedAndCancelled() throws Exception {
        // Tab 0 has no rows here, so its error view must come up with the no-adjustments message.
        // It shows only after a load, hence the await.
        StockAdjustmentListingActivity listing = listing(StandIn.signIn(), R.id.vStockAdjustment);
        ErrorRetryView onDevice = listing.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.error_view);
        await(() -> onDevice.getVisibility() == View.VISIBLE);
        assertEquals(listing.getString(R.string.no_adjustments_found), onDevice.getErrorDescriptionView().getText().toString());

        RecyclerView all = tab(listing, 1);
        // The All tab lists the outlet's two adjustments from the server's data: 801, still SAVED,
        // and 802.
        await(() -> all.getAdapter().getItemCount() == 2);
        assertEquals("# 801", text(row(all, 0), R.id.number_text));
        assertEquals("SAVED", text(row(all, 0), R.id.status_text));
        assertEquals("# 802", text(row(all, 1), R.id.number_text));

        // Confirming 801 loads its two lines. The server then records alice as the confirmer on
        // its first item and isWastage false, since this is the stock card.
        StockAdjustmentMainActivity first = confirm(listing, 0, "801");
        assertEquals(2, first.getAdjustmentManager().getAdjustment().getLines().size());
        await(() -> first.getString(R.string.stock_adjust_status_completed_message)
                .equals(text(first.getWindow().getDecorView(), R.id.status_label)));
        JsonObject confirmed = kept("801");
        assertEquals("alice", ApiServer.str(confirmed.getAsJsonArray("adjustItems").get(0).getAsJsonObject(), "confirmedBy"));
        assertEquals("false", ApiServer.str(confirmed, "isWastage"));

        StockAdjustmentMainActivity second = open(listing, all, 1);
        // Both buttons must have a real laid-out size, not merely exist, before cancel is pressed.
        laidOut(second.getWindow().getDecorView(), R.id.confirm, R.id.cancel);
        second.findViewById(R.id.cancel).performClick();
        // The first positive click agrees to cancel; the reason dialog that follows needs its text
        // set before its own positive click sends it.
        positive();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.cancel_reason_view)).setText("Found the bottle");
        positive();
        await(() -> "CANCELLED".equals(ApiServer.str(kept("802"), "status")));
        assertEquals("Found the bottle", ApiServer.str(kept("802"), "cancelRemark"));
        // The cancel goes through its own PUT route, and the typed reason is stored as
        // cancelRemark.
        assertTrue(StandIn.api.requests.contains("PUT /logic/v2/stocks/stockadjustment/802/cancel"));

        // Pressing the Today chip refreshes the All tab, so the rows end up showing the statuses
        // the server now holds: 802 cancelled and 801 completed.
        click(listing.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.chip_today));
        await(() -> "CANCELLED".equals(text(row(all, 1), R.id.status_text)));
        assertEquals("COMPLETED", text(row(all, 0), R.id.status_text));
    }

    @Test
    public void aConflictOnConfirmIsReportedOnceAndItsRetryConfirms() throws Exception {
        // The company has confirms checked against its purchase limits first.
        JsonObject limits = new JsonObject();
        // The setting is added as a company settings entry before sign-in, so the signed-in
        // session carries it when the confirm runs.
        limits.addProperty("settingName", "usePurchaseLimitControlV2");
        limits.addProperty("settingValue", "TRUE");
        limits.addProperty("dataType", "Boolean");
        StandIn.start().object("company").getAsJsonArray("settings").add(limits);
        StockAdjustmentListingActivity listing = listing(StandIn.signIn(), R.id.vStockAdjustment);
        RecyclerView all = tab(listing, 1);
        await(() -> all.getAdapter().getItemCount() == 2);
        StockAdjustmentMainActivity screen = open(listing, all, 0);
        screen.findViewById(R.id.confirm).performClick();
        String conflict = screen.getString(R.string.conflict_error_message);
        // The server answers the confirm's limit check with 409 Conflict.
        try (RecordingApiServer busy = new RecordingApiServer(409, "{\"ok\":false,\"error\":\"conflict\"}")) {
            positive();
            await(() -> busy.requests.size() == 1 && ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing());
        }
        AlertDialog reported = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(conflict, text(reported.getWindow().getDecorView(), android.R.id.message));
        // It is the only report: no second, general one over it.
        int open = 0;
        // Counts the AlertDialogs still showing; a second, general error over the conflict message
        // would make this 2.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof AlertDialog) open++;
        }
        assertEquals(1, open);
        // Its Retry, with the server back, confirms the same adjustment.
        ApiBase.setOverrideUri(Uri.parse(StandIn.api.url()));
        positive();
        await(() -> "COMPLETED".equals(ApiServer.str(kept("801"), "status")));
    }

    @Test
    public void wastageListsOnlyWastageAndSendsIt() throws Exception {
        StockAdjustmentListingActivity listing = listing(StandIn.signIn(), R.id.vWastageAdjustment);
        RecyclerView all = tab(listing, 1);
        await(() -> all.getAdapter().getItemCount() == 1);
        assertEquals("# 803", text(row(all, 0), R.id.number_text));

        // The wastage card titles the screen "Wastage adjustment". The PUT body for 803 is found
        // at the index of its request line, because requests and bodies are recorded in the same
        // order.
        assertEquals("Wastage adjustment", confirm(listing, 0, "803").getSupportActionBar().getTitle().toString());
        String sent = StandIn.api.bodies.get(StandIn.api.requests.indexOf("PUT /logic/v2/stocks/stockadjustment/803"));
        assertTrue(sent, sent.contains("\"isWastage\":true"));
        // Its line (Wastage, 3 noodles) takes the stock down at the outlet.
        assertEquals(200 - 3, StandIn.api.find("items", "id", "1002").getAsJsonObject("stockByOutlet").get("12").getAsDouble(), 0);
    }

    /** The day the given number of days ago, as the date range picker's text fields take it. */
    private static String day(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // The typed text follows the default locale's short date pattern with all whitespace
        // removed, formatted from the Calendar moved back daysAgo days.
        String pattern = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT)).toPattern().replaceAll("\\s+", "");
        return new SimpleDateFormat(pattern).format(day.getTime());
    }

    /** Picks the range from..to days ago in the tab's date range picker, typed into its text fields. */
    private static void range(StockAdjustmentListingActivity listing, Fragment tab, int from, int to) {
        // The custom chip opens a MaterialDatePicker. It is looked up among the listing's
        // fragments, and if several exist the last one found is used.
        click(tab.getView().findViewById(R.id.chip_custom));
        Dialog picker = null;
        for (Fragment f : listing.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) picker = ((MaterialDatePicker<?>) f).getDialog();
        }
        // The header toggle switches the picker to its text inputs so the range can be typed
        // instead of tapped.
        picker.findViewById(R.id.mtrl_picker_header_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextInputLayout) picker.findViewById(R.id.mtrl_picker_text_input_range_start)).getEditText().setText(day(from));
        ((TextInputLayout) picker.findViewById(R.id.mtrl_picker_text_input_range_end)).getEditText().setText(day(to));
        picker.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRangeWithNoAdjustmentsListsNoRows() throws Exception {
        HomeActivity home = StandIn.signIn();
        // Adjustment 806, made at the outlet 20 days ago.
        JsonObject older = kept("801").deepCopy();
        older.addProperty("id", 806);
        Calendar made = Calendar.getInstance();
        made.add(Calendar.DAY_OF_MONTH, -20);
        older.addProperty("issueDateTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH).format(made.getTime()));
        StandIn.api.list("stockAdjustments").add(older);

        StockAdjustmentListingActivity listing = listing(home, R.id.vStockAdjustment);
        RecyclerView all = tab(listing, 1);
        Fragment allTab = listing.getSupportFragmentManager().getFragments().get(1);
        // 25 to 15 days ago covers day 20, so only 806 is listed. 60 to 50 covers none of the kept
        // adjustments, so the rows empty out and the error view shows.
        range(listing, allTab, 25, 15);
        await(() -> all.getAdapter().getItemCount() == 1);
        assertEquals("# 806", text(row(all, 0), R.id.number_text));

        range(listing, allTab, 60, 50);
        ErrorRetryView none = allTab.getView().findViewById(R.id.error_view);
        await(() -> none.getVisibility() == View.VISIBLE);
        assertEquals(listing.getString(R.string.no_adjustments_found), none.getErrorDescriptionView().getText().toString());
        assertEquals(0, all.getAdapter().getItemCount());
    }

    /** Asserts that each view is drawn with a width and a height, so the user sees and can press it. */
    private static void laidOut(View in, int... ids) {
        for (int id : ids) {
            View view = in.findViewById(id);
            // The view's resource entry name is the failure message, so a failing assertion names
            // the view that has no size.
            assertTrue(view.getResources().getResourceEntryName(id), view.getWidth() > 0 && view.getHeight() > 0);
        }
    }

    /** Sets the adjust type (row 0 up, 1 down) in the info sheet, after its category and type when asked. */
    private static void info(StockAdjustmentMainActivity screen, boolean categoryAndType, int adjustType) throws Exception {
        View opener = screen.findViewById(R.id.search_items);
        // The opener must be on screen with a height, and carries the adjustment-info label,
        // before it is clicked.
        assertTrue(opener.isShown() && opener.getHeight() > 0);
        assertEquals(screen.getString(R.string.sa_adjustment_info), ((TextView) opener).getText().toString());
        click(opener);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((ViewPager) sheet.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(sheet.getWindow().getDecorView(), R.id.categoryButton, R.id.typeButton, R.id.adjustTypeButton, R.id.statusButton);
        assertEquals(screen.getString(R.string.sa_remark), String.valueOf(((TextInputLayout) sheet.findViewById(R.id.remarkLayout)).getHint()));
        if (categoryAndType) {
            // Row 1 picks the second entry of each list; the save test later expects Expired and
            // Stock Out from these picks.
            click(sheet.findViewById(R.id.categoryButton));
            pick(1);
            click(sheet.findViewById(R.id.typeButton));
            pick(1);
        }
        click(sheet.findViewById(R.id.adjustTypeButton));
        pick(adjustType);
        sheet.findViewById(R.id.close_button).performClick();
    }

    /**
     * The screen-size qualifiers and native graphics mode give views measured sizes, which the
     * laidOut checks in this test rely on.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewAdjustmentIsBuiltFromTheSheetSearchAndPickerAndSaved() throws Exception {
        StockAdjustmentListingActivity listing = listing(StandIn.signIn(), R.id.vStockAdjustment);
        StandIn.sync();
        listing.findViewById(R.id.add_button).performClick();
        StockAdjustmentMainActivity screen = StandIn.next(listing);
        laidOut(screen.getWindow().getDecorView(), R.id.search_items, R.id.show_search, R.id.add_items, R.id.show_scanner,
                R.id.toggle_costs, R.id.sort_list, R.id.show_searchView);
        // Scan shows the camera view with Retry under it; Scan again hides them.
        click(screen.findViewById(R.id.show_scanner));
        assertTrue(screen.findViewById(R.id.barcode_view).isShown());
        laidOut(screen.getWindow().getDecorView(), R.id.rescan);
        click(screen.findViewById(R.id.show_scanner));
        // Saving with no lines yet shows the must-add-items message instead of saving.
        shadowOf(screen).clickMenuItem(R.id.save);
        assertEquals(screen.getString(R.string.sa_item_must_added_message),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));

        // Category and type are picked and adjust type row 0 is chosen, so the searched item is
        // added as up.
        info(screen, true, 0);
        click(screen.findViewById(R.id.show_search));
        ((ItemSearchView) screen.findViewById(R.id.item_search_view)).setQuery("9551234500011", true);
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.quantity_input) != null);
        Dialog item = ShadowDialog.getLatestDialog();
        // A new entry has no stock figure to show, so it shows no stock line.
        assertFalse(item.findViewById(R.id.stock_text).isShown());
        // A positive click with an empty quantity keeps the dialog open and sets quantity_required
        // as the field's error; 5 then adds Mineral Water.
        positive();
        assertEquals(screen.getString(R.string.quantity_required),
                String.valueOf(((EditText) item.findViewById(R.id.quantity_input)).getError()));
        ((EditText) item.findViewById(R.id.quantity_input)).setText("5");
        positive();
        RecyclerView lines = screen.findViewById(R.id.list_items);
        assertEquals("Mineral Water 500ml", text(row(lines, 0), R.id.item_name));

        // Adjust type row 1 now applies to the items picked next, so they go down.
        info(screen, false, 1);
        click(screen.findViewById(R.id.add_items));
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        Fragment picker = shown.get(shown.size() - 1);
        RecyclerView items = picker.getView().findViewById(R.id.item_list);
        // The picker lists four items. Row 1 (Noodles) is raised twice and row 3 three times,
        // giving lines of 2 and 3 down.
        await(() -> items.getAdapter().getItemCount() == 4);
        QuantitySelectorView noodles = row(items, 1).findViewById(R.id.quantity_selector);
        noodles.getIncrementButton().performClick();
        noodles.getIncrementButton().performClick();
        QuantitySelectorView rice = row(items, 3).findViewById(R.id.quantity_selector);
        for (int i = 0; i < 3; i++) {
            rice.getIncrementButton().performClick();
        }
        picker.getView().findViewById(R.id.add_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One searched line plus two picked ones makes three lines.
        assertEquals(3, screen.getAdjustmentManager().getAdjustment().getLines().size());
        // Details opens the totals (5 up, 2 and 3 down); Costs shows each line's cost, in the price decimals.
        View details = screen.findViewById(R.id.view_details_view);
        assertTrue(!details.isShown() && screen.findViewById(R.id.show_details).isShown());
        click(screen.findViewById(R.id.show_details));
        assertTrue(details.isShown());
        // Worked total: 5 up plus 2 and 3 down gives 10, so the total sums quantities whatever
        // their direction.
        assertEquals("10", text(details, R.id.quantity));
        // A row's cost row stays hidden until the costs toggle is pressed.
        assertEquals(View.GONE, row(lines, 1).findViewById(R.id.secondary_row).getVisibility());
        click(screen.findViewById(R.id.toggle_costs));
        assertEquals(View.VISIBLE, row(lines, 1).findViewById(R.id.secondary_row).getVisibility());
        assertTrue(text(row(lines, 1), R.id.price_text).matches("\\d+\\.\\d\\d"));
        // The Noodles row's dialog shows the outlet's 200 on hand; 12 there fills both of the row's boxes and the total.
        click(row(lines, 0));
        Dialog edit = ShadowDialog.getLatestDialog();
        // Rows are ordered by name, so row 0 is now Noodles, and its dialog shows the outlet's
        // stock on hand.
        assertEquals(screen.getString(R.string.sa_stock_on_hand, "200.0"), text(edit.getWindow().getDecorView(), R.id.stock_text));
        ((EditText) edit.findViewById(R.id.quantity_input)).setText("12");
        positive();
        // The dialog's value is set into both the quantity selector and the stock selector of the
        // row.
        assertEquals("12 12", box(row(lines, 0), R.id.quantity_selector) + " " + box(row(lines, 0), R.id.stock_selector));
        // Noodles goes from 2 to 12, so the total becomes 5 + 12 + 3 = 20.
        assertEquals("20", text(details, R.id.quantity));

        shadowOf(screen).clickMenuItem(R.id.save);
        // Save asks for confirmation first; the new record appears on the server as 805, so the
        // test waits for it by lookup.
        positive();
        await(() -> kept("805") != null);
        JsonObject saved = kept("805");
        assertEquals("SAVED", ApiServer.str(saved, "status"));
        assertEquals("Expired", ApiServer.str(saved, "category"));
        assertEquals("Stock Out", ApiServer.str(saved, "type"));
        // The outlet id matches the outlet key "12" whose stock the wastage test checks.
        assertEquals("12", ApiServer.str(saved, "outletId"));
        // The issuer joins the user's first and last name; the user name is all there is of it.
        assertEquals("alice", ApiServer.str(saved, "issueBy").trim());
        // The lines go by name, as the list shows them.
        assertEquals("1002 Instant Noodles Curry AdjustDown 12.0", line(saved, 0));
        // adjustAvailable carries the same 12 that was entered for the Noodles line.
        assertEquals("12.0", ApiServer.str(saved.getAsJsonArray("adjustItems").get(0).getAsJsonObject(), "adjustAvailable"));
        assertEquals("1001 Mineral Water 500ml AdjustUp 5.0", line(saved, 1));
        await(() -> screen.getString(R.string.stock_adjust_status_saved_message)
                .equals(text(screen.getWindow().getDecorView(), R.id.status_label)));
        // Removing Water through its row's dialog leaves 12 and 3.
        click(row(lines, 1));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Removing Water's 5 leaves 12 + 3 = 15.
        assertEquals("15", text(details, R.id.quantity));

        RecyclerView all = tab(listing, 1);
        // After the save, the All tab holds three adjustments, with the new 805 in the last row.
        await(() -> all.getAdapter().getItemCount() == 3);
        assertEquals("# 805", text(row(all, 2), R.id.number_text));
        StockAdjustmentMainActivity reopened = open(listing, all, 2);
        // Reopening 805 loads its lines from the server in the same name order, with Noodles
        // first.
        assertEquals("Instant Noodles Curry", text(row(reopened.findViewById(R.id.list_items), 0), R.id.item_name));
    }

    @Test
    public void theOnlyTypeTheServerHasIsOfferedAndPicked() throws Exception {
        // The server has one type, Stock In.
        StandIn.start().list("maintenanceSettings").remove(4);
        StockAdjustmentListingActivity listing = listing(StandIn.signIn(), R.id.vStockAdjustment);
        listing.findViewById(R.id.add_button).performClick();
        StockAdjustmentMainActivity screen = StandIn.next(listing);
        click(screen.findViewById(R.id.search_items));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((ViewPager) sheet.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(sheet.findViewById(R.id.typeButton));
        pick(0);
        // The picked type is stored on the adjustment as its reason.
        assertEquals("Stock In", screen.getAdjustmentManager().getAdjustment().getReason());
    }

    @Test
    public void aNumberBelowZeroEnteredInABoxAtZeroShowsZero() throws Exception {
        StockAdjustmentListingActivity listing = listing(StandIn.signIn(), R.id.vStockAdjustment);
        RecyclerView all = tab(listing, 1);
        await(() -> all.getAdapter().getItemCount() == 2);
        // The first line's stock box shows 0, its lowest value; -4 entered there is held at 0.
        EditText box = row(open(listing, all, 0).findViewById(R.id.list_items), 0)
                .findViewById(R.id.stock_selector).findViewById(R.id.quantity_input);
        assertEquals("0", box.getText().toString());
        box.setText("-4");
        // The Done editor action commits the typed text, which is then held at the box's lowest
        // value of 0.
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("0", box.getText().toString());
    }

    /** The text in a row's quantity box. */
    private static String box(View row, int selector) {
        return text(row.findViewById(selector), R.id.quantity_input);
    }

    /** A kept adjustment's line as "item name type quantity". */
    private static String line(JsonObject adjustment, int index) {
        // Each value is read as a string, so a double quantity comes back as, for example, 12.0.
        JsonObject line = adjustment.getAsJsonArray("adjustItems").get(index).getAsJsonObject();
        return ApiServer.str(line, "itemId") + " " + ApiServer.str(line, "name") + " " + ApiServer.str(line, "adjustType") + " "
                + ApiServer.str(line, "adjustQuantity");
    }
}
