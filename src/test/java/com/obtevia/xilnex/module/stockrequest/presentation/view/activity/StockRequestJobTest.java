/*
 * Drives the stock request screens end to end under Robolectric. list() signs in and opens the
 * list from the home card, and open() and header() work a record's header sheet. click(),
 * positive() and closeSheet() run the main looper so that posted clicks and dialogs take effect
 * before the next step. Checks read both the screens and the records the API server holds, through
 * status() and StandIn.api.find. The first test takes a new request from its header to a print job
 * and then voids the second listed request. The second test shows Save refusing a request that
 * lacks a from outlet, then one that lacks items.
 */
package com.obtevia.xilnex.module.stockrequest.presentation.view.activity;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.base.StandIn;
import apiserver.ApiServer;
import app.printing.PrintJobLauncherTest;
import app.resid.ViewIds;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Stock requests from the home card, against the API server stand-in: a new request's header
 * takes the from outlet and the ETA, two items are picked, it is saved, confirmed and printed
 * through the printer add-on; another listed request is voided with a reason.
 */
@RunWith(RobolectricTestRunner.class)
public class StockRequestJobTest {

    /**
     * Runs after every test, whether it passed or failed, so StandIn is stopped in both cases.
     */
    @After
    public void tearDown() {
        StandIn.stop();
    }

    private static StockRequestListActivity list() throws Exception {
        // Signs in to reach the home screen and clicks its stock request card; StandIn.next
        // returns the activity that click started, which is the list screen.
        HomeActivity home = StandIn.signIn();
        home.findViewById(R.id.vStockRequest).performClick();
        return StandIn.next(home);
    }

    private static RecyclerView rows(StockRequestListActivity list) {
        return list.findViewById(ViewIds.recycler_view);
    }

    /** Opens the listed request at the row, loaded, with its header sheet closed. */
    private static StockRequestRecordActivity open(StockRequestListActivity list, int pos) throws Exception {
        row(rows(list), pos).performClick();
        StockRequestRecordActivity record = StandIn.next(list);
        // A record counts as loaded once its cart id is above zero, so the sheet is only closed
        // after that.
        await(() -> record.getPresenter().getCartWrapper().getId() > 0);
        closeSheet(record);
        return record;
    }

    private static void closeSheet(StockRequestRecordActivity record) {
        // Idles the main looper first so that anything posted to it has run before the latest
        // dialog is taken, which is the header sheet here; its apply button closes it.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.button_apply_filter).performClick();
    }

    /** Clicks past the screens' 1 s double-click guard. */
    private static void click(View view) {
        // Moving the clock two seconds, past the 1 s guard, keeps a click that follows another
        // from being dropped; the idle afterwards lets whatever the click posted run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each button is laid out with room to be seen and pressed, its word on one line. */
    private static void laidOut(StockRequestRecordActivity record, int... ids) {
        for (int id : ids) {
            TextView button = record.findViewById(id);
            // The failure message carries the button's text, size and line count, so a failure
            // shows which button was squeezed and in what way.
            assertTrue(button.getText() + " " + button.getWidth() + "x" + button.getHeight() + ", lines " + button.getLineCount(),
                    button.getWidth() > 0 && button.getHeight() > 0 && button.getLineCount() == 1);
        }
    }

    /** Clicks the latest dialog's positive button, as its handler delivers the click. */
    private static void positive() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Without this idle, effects the click handler posts would not have run when the caller
        // checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        // The cast needs the latest dialog to be an AppCompat AlertDialog; a DatePickerDialog or a
        // plain Dialog on top would make it throw.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String status(String id) {
        // Finds the record by id in the server's stockRequests collection and reads its status,
        // which the await calls poll until the server side changes.
        return ApiServer.str(StandIn.api.find("stockRequests", "id", id), "status");
    }

    /** Picks the from outlet (row 1, Dock) and an ETA two days on in the header sheet that shows. */
    private static Calendar header(StockRequestRecordActivity record) throws Exception {
        // The sheet is kept here because the outlet list and the date picker each become the
        // latest dialog in turn, while its ETA field and apply button are still needed after them.
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(ViewIds.outletDropdown));
        // The outlet list is waited for before row 1 is clicked, since it may not be in the latest
        // dialog straight after the dropdown click.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.outlet_list) != null);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.outlet_list), 1).performClick();
        click(sheet.findViewById(ViewIds.etaInput));
        Calendar eta = Calendar.getInstance();
        // Calendar carries an overflowing day into the next month; for example, the 30th of a
        // 31-day month plus 2 gives the 1st of the next month.
        eta.add(Calendar.DAY_OF_MONTH, 2);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based like Calendar.MONTH, so the three fields pass
        // through unchanged.
        picker.updateDate(eta.get(Calendar.YEAR), eta.get(Calendar.MONTH), eta.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the picker's OK lets the chosen date reach the sheet before apply closes
        // it.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(ViewIds.button_apply_filter).performClick();
        // Returned so that the caller can match the saved ETADate against the same day.
        return eta;
    }

    /**
     * The fixed screen qualifiers and native graphics let text be measured for real, so laidOut's
     * widths, heights and line counts mean something.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewRequestIsSavedConfirmedAndPrintedAndAnotherVoided() throws Exception {
        StockRequestListActivity list = list();
        // After sync the list must show two requests, the first one SAVED, before a new one is
        // started.
        StandIn.sync();
        await(() -> rows(list).getAdapter().getItemCount() == 2);
        assertEquals("SAVED", text(row(rows(list), 0), ViewIds.state));

        shadowOf(list).clickMenuItem(ViewIds.menuNewRequest);
        // The new record opens with its header sheet showing; the reference typed there is what
        // the server later stores as issueBy.
        StockRequestRecordActivity record = StandIn.next(list);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(ViewIds.referenceInput)).setText("Weekend top-up");
        Calendar eta = header(record);
        laidOut(record, ViewIds.btnItemPicker, ViewIds.btnScan, ViewIds.btnTextInput, ViewIds.btnQtyEditor, ViewIds.btnSearch, ViewIds.btnSort, ViewIds.btnConfirm);
        click(record.findViewById(ViewIds.btnItemPicker));
        List<Fragment> shown = record.getSupportFragmentManager().getFragments();
        // The item picker is taken to be the fragment added last to the record's manager.
        Fragment picker = shown.get(shown.size() - 1);
        RecyclerView items = picker.getView().findViewById(R.id.item_list);
        // The picker lists four items; rows 0 and 2 each get one increment, so the saved request
        // should hold exactly two lines of quantity 1.
        await(() -> items.getAdapter().getItemCount() == 4);
        String picked = text(row(items, 0), R.id.info_item_name);
        ((QuantitySelectorView) row(items, 0).findViewById(R.id.quantity_selector)).getIncrementButton().performClick();
        ((QuantitySelectorView) row(items, 2).findViewById(R.id.quantity_selector)).getIncrementButton().performClick();
        // Add moves the picked items into the record's cart; the idle lets the line list refresh
        // before row 0 is clicked.
        picker.getView().findViewById(R.id.add_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A line's dialog says what its stock box holds: the outlet's stock on hand.
        click(row(record.findViewById(ViewIds.rvItems), 0));
        assertEquals(record.getString(R.string.sr_hint_stock_on_hand),
                String.valueOf(((TextInputLayout) dialog().findViewById(ViewIds.retailPriceLayout)).getHint()));
        // Negative closes the line dialog without changing the line.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(record).clickMenuItem(ViewIds.menuSave);
        positive();
        // Save asks for confirmation first; the new request is then looked up under id 904 until
        // the server shows it Saved.
        await(() -> "Saved".equals(status("904")));
        JsonObject saved = StandIn.api.find("stockRequests", "id", "904");
        // The outlet picked in the header, Dock, is asserted under toLocation, and fromLocation
        // holds Main Street.
        assertEquals("Main Street", ApiServer.str(saved, "fromLocation"));
        assertEquals("Dock", ApiServer.str(saved, "toLocation"));
        assertEquals("Weekend top-up", ApiServer.str(saved, "issueBy"));
        // Only the yyyy-MM-dd prefix is compared, so a time part in ETADate does not matter;
        // Locale.ENGLISH keeps the formatted digits ASCII.
        assertTrue(ApiServer.str(saved, "ETADate").startsWith(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(eta.getTime())));
        assertEquals(2, saved.getAsJsonArray("requestItems").size());
        // A set compares the lines in any order; each entry is the name followed by the quantity
        // as the server holds it, for example the picked name plus " 1.0".
        Set<String> lines = new HashSet<>();
        for (JsonElement line : saved.getAsJsonArray("requestItems")) {
            lines.add(ApiServer.str(line.getAsJsonObject(), "itemName") + " " + ApiServer.str(line.getAsJsonObject(), "requestQuantity"));
        }
        assertEquals(new HashSet<>(Arrays.asList(picked + " 1.0", text(row(items, 2), R.id.info_item_name) + " 1.0")), lines);
        // Confirm must act on the saved request, so the test waits until the record has taken id
        // 904 from the server.
        await(() -> record.getPresenter().getCartWrapper().getId() == 904);

        // Confirm also asks first; the checks then cover the server status, the exact PUT path
        // sent and the record's own state.
        click(record.findViewById(ViewIds.btnConfirm));
        positive();
        await(() -> "Confirmed".equals(status("904")));
        assertTrue(StandIn.api.requests.contains("PUT /logic/v2/stockrequest/904/confirm"));
        await(() -> "CONFIRMED".equals(record.getPresenter().getCartWrapper().getState()));

        // The printer add-on is installed before the preview so that Print hands the job to it as
        // an intent.
        PrintJobLauncherTest.installPrinterAddOn();
        shadowOf(record).clickMenuItem(ViewIds.menuPrintPreview);
        positive();
        // The preview shows one row per line, each with the single unit that was picked.
        StockRequestPrintPreviewActivity preview = StandIn.next(record);
        RecyclerView previewed = preview.findViewById(R.id.srPreviewLines);
        assertEquals("Quantity: 1", text(row(previewed, 0), android.R.id.text2));
        assertEquals("Quantity: 1", text(row(previewed, 1), android.R.id.text2));
        preview.findViewById(R.id.srPreviewPrint).performClick();
        // Print starts an activity with the job as a string extra; only selected fields of that
        // text are checked, not the whole job.
        Intent print = shadowOf(preview).getNextStartedActivity();
        assertEquals("com.obtevia.xilnex.printing.intent.action.PRINT", print.getAction());
        String job = print.getStringExtra("com.obtevia.xilnex.printing.intent.extra.pd");
        assertTrue(job, job.contains("\"id\":904") && job.contains("\"fo\":\"Dock\"") && job.contains("\"st\":\"CONFIRMED\"")
                && job.contains("\"ocn\":\"03-1234 5678\""));

        // Row 1 of the list is a request that is already on the server, 903, which is voided
        // below.
        StockRequestRecordActivity other = open(list, 1);
        // Previewed with costs, it totals its line's value as the record screen does (6 x 0.80).
        shadowOf(other).clickMenuItem(ViewIds.menuPrintPreview);
        ((android.widget.CheckBox) dialog().findViewById(ViewIds.cbShowCost)).setChecked(true);
        positive();
        assertEquals("Total: 4.80", text(StandIn.next(other).getWindow().getDecorView(), R.id.srPreviewTotal));
        // The first positive press leaves the reason empty, so the dialog stays open and marks the
        // field with the required-reason error; the dialog is kept in a variable to reach its
        // field afterwards.
        laidOut(other, ViewIds.btnVoid);
        click(other.findViewById(ViewIds.btnVoid));
        Dialog reason = dialog();
        positive();
        assertEquals(other.getString(R.string.void_reason_required),
                String.valueOf(((EditText) reason.findViewById(ViewIds.etVoidReason)).getError()));
        ((EditText) reason.findViewById(ViewIds.etVoidReason)).setText("Oil came in");
        // With a reason filled in, the second press voids 903, and the server stores the text as
        // cancelledRemark.
        positive();
        await(() -> "Cancelled".equals(status("903")));
        assertEquals("Oil came in", ApiServer.str(StandIn.api.find("stockRequests", "id", "903"), "cancelledRemark"));

        // Calling onResume on the list's fragment reloads it, and it now shows three rows: the
        // voided one as row 1 and the new confirmed one as row 2.
        list.getSupportFragmentManager().getFragments().get(0).onResume();
        await(() -> rows(list).getAdapter().getItemCount() == 3);
        assertEquals("CANCELLED", text(row(rows(list), 1), ViewIds.state));
        assertEquals("CONFIRMED", text(row(rows(list), 2), ViewIds.state));
    }

    @Test
    public void aNewRequestNeedsAFromOutletAndItems() throws Exception {
        StockRequestListActivity list = list();
        shadowOf(list).clickMenuItem(ViewIds.menuNewRequest);
        StockRequestRecordActivity record = StandIn.next(list);
        // The sheet is closed without a header, so the first Save must stop at the missing from
        // outlet.
        closeSheet(record);
        shadowOf(record).clickMenuItem(ViewIds.menuSave);
        assertEquals(record.getString(R.string.request_from_required), text(dialog().getWindow().getDecorView(), android.R.id.message));

        // btnSheet reopens the header sheet; once header() fills it, the cart's from outlet is
        // Dock, and Save stops at the empty cart instead.
        click(record.findViewById(ViewIds.btnSheet));
        header(record);
        assertEquals("Dock", record.getPresenter().getCartWrapper().getFromOutlet());
        shadowOf(record).clickMenuItem(ViewIds.menuSave);
        assertEquals(record.getString(R.string.no_items), text(dialog().getWindow().getDecorView(), android.R.id.message));
        // Neither refused Save reached the server, so no request exists under the id that a saved
        // one would get.
        assertNull(StandIn.api.find("stockRequests", "id", "904"));
    }
}
