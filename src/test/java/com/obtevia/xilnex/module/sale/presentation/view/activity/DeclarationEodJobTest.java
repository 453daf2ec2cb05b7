/*
 * Drives declarations and end of day end to end under Robolectric against the StandIn server,
 * opening each listing from the home options menu. Helpers pick a date range through the listing's
 * DatePickerDialogs and apply it, read the row titles, wait for the empty-result message, and
 * confirm the create button's dialog. Loading is asynchronous, so every check first awaits an
 * adapter count, a visible view or a server record. StandIn is stopped after each test, and every
 * test signs in through it again.
 */
package com.obtevia.xilnex.module.sale.presentation.view.activity;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import api.base.StandIn;
import apiserver.ApiServer;

import com.google.gson.JsonObject;
import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Declarations and end of day from the home screen's options menu: each listing over a range that
 * holds seeded entries and one that holds none; a declaration created from the counted amounts and
 * an end of day performed, each read back from its listing and opened from there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class DeclarationEodJobTest {

    @After
    public void tearDown() {
        // Stops StandIn after every test, because each test starts over with its own sign-in.
        StandIn.stop();
    }

    private static <A extends Activity> A open(int menuItem) throws Exception {
        // Signs in and clicks the menu item on the home screen. The activity that the click
        // started is returned, with its type taken from the variable it is assigned to.
        HomeActivity home = StandIn.signIn();
        shadowOf(home).clickMenuItem(menuItem);
        return StandIn.next(home);
    }

    /** Picks the days from and to (days ago) with the listing's date buttons and applies them. */
    private static void range(Activity listing, int fromDaysAgo, int toDaysAgo) {
        // The from date is picked first and then the to date, each through its own button and
        // dialog.
        pick(listing, R.id.vFromDateButton, fromDaysAgo);
        pick(listing, R.id.vToDateButton, toDaysAgo);
        // Applies both picked dates in a single reload of the listing.
        listing.findViewById(R.id.vApplyFilter).performClick();
    }

    private static void pick(Activity listing, int button, int daysAgo) {
        listing.findViewById(button).performClick();
        Calendar day = Calendar.getInstance();
        // Counts back from the current day, and Calendar rolls back the month and year when
        // needed. For example, daysAgo 0 keeps today.
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // The date button's click has just shown a DatePickerDialog, so it is the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so the positive button's posted work reaches the listing before
        // the next pick or Apply.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Collects the row titles in adapter order, so the tests can check both the rows and their
        // order as one string.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) titles.add(text(row(list, i), R.id.vSaleRowTitle));
        return titles;
    }

    /** Waits for the listing's "no results" message. */
    private static void awaitNone(Activity listing) throws Exception {
        ErrorRetryView error = listing.findViewById(R.id.vErrorRetryView);
        // The empty result arrives asynchronously, so this waits for the error view to show before
        // checking its text.
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("No result(s) found", error.getErrorDescriptionView().getText().toString());
    }

    /** Confirms the listing's create / perform button. */
    private static void create(Activity listing) {
        // The create button asks first. Its AlertDialog is confirmed, then the looper is idled so
        // the confirmation's handler runs and starts the next screen.
        listing.findViewById(R.id.vCreateSegmentButton).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void declarationsOfARangeAreListedAndARangeWithoutAnySaysSo() throws Exception {
        DeclarationListingActivity listing = open(R.id.home_declarations);
        RecyclerView list = listing.findViewById(R.id.vDeclarationListing);
        // Before any range is picked, the listing loads one declaration on its own.
        await(() -> list.getAdapter().getItemCount() == 1);

        // Seven days back through today holds three declarations, listed newest first (104, 103,
        // 102).
        range(listing, 7, 0);
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("[Declaration 104, Declaration 103, Declaration 102]", titles(list).toString());
        // The detail ends with the status and a two-decimal total.
        assertTrue(text(row(list, 0), R.id.vSaleRowDetail).endsWith(" · Declared · 860.50"));

        // Six to three days ago holds none of them, so the empty message shows and the list is
        // emptied.
        range(listing, 6, 3);
        awaitNone(listing);
        assertEquals(0, list.getAdapter().getItemCount());

        // Returning to the wider range brings the same three back, so an empty result does not
        // stop later reloads.
        range(listing, 7, 0);
        await(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("[Declaration 104, Declaration 103, Declaration 102]", titles(list).toString());
    }

    @Test
    public void endOfDayLogsOfARangeAreListedAndARangeWithoutAnySaysSo() throws Exception {
        EodListingActivity listing = open(R.id.home_endOfDay);
        RecyclerView list = listing.findViewById(R.id.vRecyclerView);
        // Today's log is still open, so today lists none.
        awaitNone(listing);

        // Here the two closed logs are listed oldest first (5002, 5003), the reverse of the
        // declaration order.
        range(listing, 7, 0);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("[End of day 5002, End of day 5003]", titles(list).toString());
        // An end of day detail ends with the drawer and the user instead of a status and total.
        assertTrue(text(row(list, 0), R.id.vSaleRowDetail).endsWith(" · DRAWER-1 · alice"));

        range(listing, 6, 3);
        awaitNone(listing);
        assertEquals(0, list.getAdapter().getItemCount());

        range(listing, 7, 0);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("[End of day 5002, End of day 5003]", titles(list).toString());
        // Today holds only the open log, which is not listed.
        range(listing, 0, 0);
        awaitNone(listing);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aCreatedDeclarationIsListedWithItsTotalAndALoneDotReadsAsZero() throws Exception {
        DeclarationListingActivity listing = open(R.id.home_declarations);
        RecyclerView list = listing.findViewById(R.id.vDeclarationListing);
        await(() -> list.getAdapter().getItemCount() == 1);
        // Creating here opens a DeclarationActivity form for a new declaration session.
        create(listing);
        DeclarationActivity form = StandIn.next(listing);
        // The form is filled only after the server holds session 105 and the fragment tagged
        // declarationEod is gone.
        await(() -> StandIn.api.find("declarationSessions", "declarationSessionId", "105") != null
                && form.getSupportFragmentManager().findFragmentByTag("declarationEod") == null);
        ((EditText) form.findViewById(R.id.vCashDeclaration)).setText(".");
        ((EditText) form.findViewById(R.id.vCardDeclaration)).setText("180.5");
        ((EditText) form.findViewById(R.id.vOthersDeclaration)).setText("12");
        ((EditText) form.findViewById(R.id.vDeclarationRemarks)).setText("Float counted twice");
        // The lone "." in cash counts as zero, so the total is 0 + 180.5 + 12 = 192.5, which the
        // server keeps as totalDeclaration.
        form.findViewById(R.id.vDeclarationSave).performClick();
        // The form finishes once it has saved, so finishing marks the save as done.
        await(form::isFinishing);
        JsonObject kept = StandIn.api.find("declarations", "declarationSessionId", "105");
        assertEquals("192.5", ApiServer.str(kept, "totalDeclaration"));

        // Reapplies the current range to reload the list, so the new declaration shows as the
        // second row.
        listing.findViewById(R.id.vApplyFilter).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Declaration 105", text(row(list, 1), R.id.vSaleRowTitle));
        row(list, 1).performClick();
        DeclarationActivity shown = StandIn.next(listing);
        TextView details = shown.findViewById(R.id.vSaleDetails);
        // Opened from the listing, the amounts show with two decimals: 192.50 in total and 0.00
        // for the dotted cash.
        await(() -> details.getText().toString().contains("Total declared: 192.50\nCash declared: 0.00"));
        assertTrue(details.getText().toString().endsWith("Remarks: Float counted twice"));
    }

    @Test
    public void aDeclarationSavedAfterTheScreenTurnedKeepsItsSession() throws Exception {
        DeclarationListingActivity listing = open(R.id.home_declarations);
        RecyclerView list = listing.findViewById(R.id.vDeclarationListing);
        await(() -> list.getAdapter().getItemCount() == 1);
        create(listing);
        ActivityController<DeclarationActivity> form =
                Robolectric.buildActivity(DeclarationActivity.class, shadowOf(listing).getNextStartedActivity()).setup();
        // The form is built through an ActivityController, not StandIn.next, so that it can be
        // recreated below.
        await(() -> StandIn.api.find("declarationSessions", "declarationSessionId", "105") != null
                && form.get().getSupportFragmentManager().findFragmentByTag("declarationEod") == null);

        // Recreating rebuilds the form as a screen turn does. A declaration found under session
        // 105 afterwards shows the rebuilt form kept its session.
        form.recreate();
        ((EditText) form.get().findViewById(R.id.vCashDeclaration)).setText("50");
        form.get().findViewById(R.id.vDeclarationSave).performClick();

        await(() -> StandIn.api.find("declarations", "declarationSessionId", "105") != null);
        await(form.get()::isFinishing);
    }

    @Test
    public void aPerformedEndOfDayIsClosedByTheUserAndListed() throws Exception {
        EodListingActivity listing = open(R.id.home_endOfDay);
        RecyclerView list = listing.findViewById(R.id.vRecyclerView);
        // Today's log is still open, so the listing starts empty.
        awaitNone(listing);
        // Performing the end of day here opens an EodActivity, which finishes on its own once
        // done.
        create(listing);
        EodActivity eod = StandIn.next(listing);
        await(eod::isFinishing);
        // The closed log is 5004, and it records the signed-in user and a closing date.
        JsonObject kept = StandIn.api.find("eodLogs", "id", "5004");
        assertEquals("alice", ApiServer.str(kept, "closedBy"));
        assertNotNull(ApiServer.str(kept, "closingDate"));

        listing.findViewById(R.id.vApplyFilter).performClick();
        // After the reload, the newly closed log is the only row in the current range.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("End of day 5004", text(row(list, 0), R.id.vSaleRowTitle));
        row(list, 0).performClick();
        // Opening an end of day row starts an EodReportActivity, not the form.
        EodReportActivity report = StandIn.next(listing);
        TextView details = report.findViewById(R.id.vSaleDetails);
        await(() -> details.getText().toString().contains("Closed by alice on"));
        assertTrue(details.getText().toString().contains("Gross sales: 870.00"));
    }
}
