/*
 * Drives the transfer screens (item check, transfer note, transfer request and bulk receive)
 * through Robolectric as a user would, by tapping views, filling dialogs and pickers, and scanning
 * codes, then asserts on what StandIn.api kept and on what the listings show. Each helper that
 * acts ends by idling the main looper, so work posted by a tap has run before the next step or
 * assertion. pause moves the clock on between taps, and tests call it before any tap that follows
 * another closely. The static home field is set by each test's sign-in and reused later to reopen
 * menu entries. start and stop bracket every test with StandIn.start and StandIn.stop.
 */
package app.transfer4;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import api.base.StandIn;
import app.printing.PrintJobLauncherTest;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.xilnex.mobility.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The transfer jobs from the home menu, signed in as alice with the seed's outlets, transfer types
 * and synced items, against the API server stand-in: what it keeps and what the listings show.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {

    @Before
    public void start() throws Exception {
        // The screens beep on each scan; the beep's sound is a media file the player must know.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // The media provider is set first, so the server and app state the test uses come after
        // it, and stop undoes this after each test.
        StandIn.start();
    }

    @After
    public void stop() {
        StandIn.stop();
    }

    /** Lets a second of the clock pass, as between a user's taps (the screens drop quicker ones). */
    private static void pause() {
        // idleFor moves the main looper's clock on by 1100 ms and runs any task that falls due in
        // that span, which is just past one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static Dialog dialog() throws Exception {
        // ShadowDialog's latest dialog is the one most recently created, so this check fails while
        // that dialog is dismissed, even if an older one is still up.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The latest dialog is cast to the androidx AlertDialog, so it must be one; which is a
     * DialogInterface.BUTTON_ constant such as BUTTON_POSITIVE.
     */
    private static void press(int which) throws Exception {
        ((AlertDialog) dialog()).getButton(which).performClick();
        // Idling runs what the click posted, such as the dismissal and the listener's follow-up
        // work, before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row of the showing dialog's list that shows the text. */
    private static View rowOf(String text) throws Exception {
        // The tree is searched again after the wait, because await only waits and hands back no
        // view; the match must sit in the dialog's window.
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search in child order. A view counts only when it is a direct child of a
     * RecyclerView, so the whole row is returned rather than its TextView, and performClick
     * reaches the row's listener. For example, RecyclerView > LinearLayout > TextView "Dock" gives
     * the LinearLayout. Matching text outside a list is never returned, and null means that no row
     * matched.
     */
    private static View find(View view, String text) {
        if (view.getParent() instanceof RecyclerView && has(view, text)) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean has(View view, String text) {
        // contentEquals needs the whole text to match with the same case, so "Dock" does not match
        // a row that shows "Dock 2".
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        // The instanceof test sits in the loop condition, so a leaf that is not a TextView ends
        // here with false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (has(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Taps the button that opens a picker and picks the row with the text. */
    private static void pick(Activity screen, int button, String text) throws Exception {
        // The pause keeps this tap at least a second after the caller's last one, so the screen
        // does not drop it.
        pause();
        screen.findViewById(button).performClick();
        rowOf(text).performClick();
        // Runs the row's click work, such as closing the picker and filling the button, before the
        // next pick or assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen's page, as its tab does. */
    private static void tab(Activity screen, int index) {
        ((androidx.viewpager.widget.ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(index, false);
        // With smooth scroll off the page changes at once, and idling lets the new page's views be
        // laid out before callers look them up by id.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Passing true as the submit flag fires the view's query-submit listener, as pressing search
     * on the keyboard does.
     */
    private static void search(Activity screen, int searchView, String text) {
        ((SearchView) screen.findViewById(searchView)).setQuery(text, true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The sign of times picks the button and its size gives the click count: 4 gives four
     * increments, -1 one decrement, and 0 no click. The looper is not idled between clicks.
     */
    private static void step(QuantitySelectorView quantity, int times) {
        for (int i = 0; i < Math.abs(times); i++) {
            (times > 0 ? quantity.getIncrementButton() : quantity.getDecrementButton()).performClick();
        }
    }

    /** Opens a type field's list from its end icon and picks the first type, as a user taps it. */
    private static void firstType(Activity screen, int layout) throws Exception {
        com.google.android.material.textfield.TextInputLayout field = screen.findViewById(layout);
        field.findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        android.widget.AutoCompleteTextView input = (android.widget.AutoCompleteTextView) field.getEditText();
        // choose picks position 0, so the list must hold at least one type before the first entry
        // can be picked.
        await(() -> input.getAdapter() != null && input.getAdapter().getCount() > 0);
        choose(input, 0);
    }

    /** Searches an item and saves the quantity dialog, stepped up from one to the quantity; returns the dialog. */
    private static Dialog add(Activity screen, int searchView, String code, int quantity) throws Exception {
        // The search opens the quantity dialog, which starts at one, so quantity - 1 steps reach
        // the wanted amount: 5 takes four increments. The dialog is returned so that callers can
        // still read its fields after it closes.
        search(screen, searchView, code);
        Dialog dialog = dialog();
        step(dialog.findViewById(R.id.quantity_selector), quantity - 1);
        press(DialogInterface.BUTTON_POSITIVE);
        return dialog;
    }

    /** Picks the entry of a dropdown field, as a user taps it in the list. */
    private static void choose(android.widget.AutoCompleteTextView field, int position) throws Exception {
        // setListSelection only acts while the popup is showing, which is why the wait comes
        // between the two calls. performCompletion then puts the selected entry into the field and
        // fires its item-click listener.
        field.showDropDown();
        await(field::isPopupShowing);
        field.setListSelection(position);
        field.performCompletion();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the scan screen's result back to the screen that started it, as the camera would. */
    private static void scan(Activity screen, int button, String code) {
        // The click only records the started intent, and no camera runs. The result is handed back
        // with RESULT_OK and the code under SCAN_RESULT, and it reaches the screen's
        // onActivityResult when the looper idles.
        screen.findViewById(button).performClick();
        android.content.Intent camera = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new android.content.Intent().putExtra("SCAN_RESULT", code));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each element's values under the keys, joined by ':'; the elements joined by ' '. */
    private static String fields(com.google.gson.JsonArray array, String... keys) {
        // For elements {itemId 1001, quantity 5.0} and {itemId 1002, quantity 3.0} with keys
        // itemId and quantity, the result is "1001:5.0 1002:3.0". Every key must be in every
        // element, since Gson's get returns null for a missing member.
        StringBuilder text = new StringBuilder();
        array.forEach(e -> {
            // The builder is empty only before the first element, so the space goes between
            // elements and never at the start.
            text.append(text.length() == 0 ? "" : " ");
            for (int i = 0; i < keys.length; i++) text.append(i == 0 ? "" : ":").append(e.getAsJsonObject().get(keys[i]).getAsString());
        });
        return text.toString();
    }

    /** The item's stock at the outlet, as the API stand-in keeps it. */
    private static String stock(String item, String outlet) {
        // stockByOutlet is keyed by outlet id. The value comes back as Gson's string form of the
        // number, such as "188.0".
        return StandIn.api.find("items", "id", item).getAsJsonObject("stockByOutlet").get(outlet).getAsString();
    }

    /** The day the given number of days ago, as the date range picker's text fields take it. */
    private static String day(int daysAgo) {
        // The date is in local time, counted back from the moment of the call.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // The default locale's short date pattern is used with every run of whitespace taken out,
        // and the date is formatted with the result.
        String pattern = ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT)).toPattern().replaceAll("\\s+", "");
        return new SimpleDateFormat(pattern).format(day.getTime());
    }

    /** Picks the range from..to days ago in the screen's date range picker, typed into its text fields. */
    private static void range(Activity screen, int from, int to) {
        // The pause spaces this chip tap from the caller's last tap.
        pause();
        screen.findViewById(R.id.chip_date_range).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog picker = null;
        // Looks through the activity's fragments for the MaterialDatePicker that the chip opened;
        // if several are present, the last one found is used. The picker must be showing, because
        // otherwise picker stays null and the next line throws.
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) picker = ((MaterialDatePicker<?>) f).getDialog();
        }
        // The header toggle switches the picker from its calendar to text input, which is the mode
        // where the range start and end fields are shown.
        picker.findViewById(R.id.mtrl_picker_header_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextInputLayout) picker.findViewById(R.id.mtrl_picker_text_input_range_start)).getEditText().setText(day(from));
        ((TextInputLayout) picker.findViewById(R.id.mtrl_picker_text_input_range_end)).getEditText().setText(day(to));
        // Confirming applies the range, and idling lets the listing apply it before the caller
        // asserts.
        picker.findViewById(R.id.confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The home screen that sign-in opened. */
    private static Activity home;

    /**
     * Sign-in comes first and then the sync, so items and outlets are in place before the check
     * screen opens. The sign-in also sets home for later reuse.
     */
    private static Activity openCheck() throws Exception {
        home = StandIn.signIn();
        StandIn.sync();
        home.findViewById(R.id.vTransferItemCheck).performClick();
        Activity history = StandIn.next(home);
        // The pause keeps the new-check tap from landing within a second of the menu tap.
        pause();
        history.findViewById(R.id.fab_new).performClick();
        Activity check = StandIn.next(history);
        // The outlet and transfer type are picked by the text of their rows in the picker dialogs.
        pick(check, R.id.outlet_button, "Dock");
        pick(check, R.id.transfer_type_button, "Replenishment");
        return check;
    }

    @Test
    public void transferItemCheck() throws Exception {
        Activity check = openCheck();
        tab(check, 1);
        // Page 1 is the items page, and its sort field's hint is checked before any item is added.
        assertEquals("Sort by", String.valueOf(((TextView) check.findViewById(R.id.sort_dropdown)).getHint()));
        search(check, R.id.item_search_view, "ITEM-001");
        // The quantity dialog starts at one, so four increments give the 5.0 that the sent line
        // for 1001 carries.
        step(dialog().findViewById(R.id.quantity_selector), 4);
        press(DialogInterface.BUTTON_POSITIVE);
        pause();
        check.findViewById(R.id.filter_button).performClick();
        // Three increments on the filter list's row give 3.0 in the sent line for 1002, so this
        // row's selector starts at zero, unlike the search dialog's.
        step(rowOf("Instant Noodles Curry").findViewById(R.id.quantity_selector), 3);
        ShadowDialog.getLatestDialog().findViewById(R.id.add_button).performClick();
        // Both lines must be on the items page before the actions page submits them.
        await(() -> ((RecyclerView) check.findViewById(R.id.item_list)).getAdapter().getItemCount() == 2);

        tab(check, 2);
        pause();
        check.findViewById(R.id.btn_submit).performClick();
        // The positive button confirms the submit prompt, which is what sends the check.
        press(DialogInterface.BUTTON_POSITIVE);
        await(() -> StandIn.api.list("transferItemCheckings").size() == 1);

        JsonObject sent = StandIn.api.list("transferItemCheckings").get(0).getAsJsonObject();
        assertEquals("Dock", sent.get("transferTo").getAsString());
        assertEquals("20", sent.get("transferToId").getAsString());
        assertEquals("Replenishment", sent.get("transfertype").getAsString());
        assertEquals("1001:5.0 1002:3.0", fields(sent.getAsJsonArray("checkingItems"), "itemId", "quantity"));
        // After sending, the submit button turns disabled, so the same check cannot be sent twice.
        await(() -> !check.findViewById(R.id.btn_submit).isEnabled());

        home.findViewById(R.id.vTransferItemCheck).performClick();
        Activity history = StandIn.next(home);
        RecyclerView records = history.findViewById(R.id.records_list);
        // Reopening history from home reloads the list, which now holds just the check that was
        // sent.
        await(() -> records.getAdapter().getItemCount() == 1);
        // The row's title shows the transfer type and its reference shows the outlet, which
        // together read "Replenishment Dock".
        assertEquals("Replenishment Dock", text(row(records, 0), R.id.record_title_text) + " " + text(row(records, 0), R.id.record_reference_text));
        // A range with no checks shows its message; Today then shows the check without it.
        View message = history.findViewById(R.id.error_retry_view);
        // From 60 to 50 days back leaves out today, when the check was made, so the listing is
        // empty and shows its message.
        range(history, 60, 50);
        assertEquals(View.VISIBLE, message.getVisibility());
        pause();
        history.findViewById(R.id.chip_today).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, records.getVisibility());
        assertEquals(View.GONE, message.getVisibility());

        // The check made a transfer note from the checked outlet, dated today: the note listing finds it.
        home.findViewById(R.id.vTransferNote).performClick();
        Activity notes = StandIn.next(home);
        pause();
        // The from filter lists notes by their sending outlet, which here is the outlet that was
        // checked.
        notes.findViewById(R.id.from_radio).performClick();
        RecyclerView list = notes.findViewById(R.id.note_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        // The new note takes number 2, and comes out confirmed rather than saved.
        assertEquals("# 2 Confirmed", text(row(list, 0), R.id.ord_text_order_number) + " " + text(row(list, 0), R.id.ord_text_order_status));
    }

    @Test
    public void transferItemCheckRefusesNoItemsAndAZeroQuantity() throws Exception {
        Activity check = openCheck();
        pause();
        // Submitting with no lines opens a message dialog and sends nothing.
        check.findViewById(R.id.btn_submit).performClick();
        assertEquals(check.getString(R.string.transfer_check_error_empty_items),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // Pressing positive closes the message, so the next dialog() call finds the quantity
        // dialog.
        press(DialogInterface.BUTTON_POSITIVE);

        tab(check, 1);
        search(check, R.id.item_search_view, "ITEM-001");
        Dialog quantity = dialog();
        // One decrement from the starting quantity of one gives zero.
        step(quantity.findViewById(R.id.quantity_selector), -1);
        press(DialogInterface.BUTTON_POSITIVE);
        // A zero quantity keeps the dialog open with its error shown, and no line is added.
        assertTrue(quantity.isShowing());
        assertEquals(View.VISIBLE, quantity.findViewById(R.id.tv_error).getVisibility());
        // The request log is searched as a string, so no sent request may contain this path text.
        assertFalse(StandIn.api.requests.toString().contains("transferitemChecking"));
    }

    @Test
    public void aBundleFoundWithTheQuantityCheckOffAddsItsContents() throws Exception {
        // ITEM-002 as a bundle of two ITEM-001 (the seed's package PK-1002), with alice's quantity check off.
        StandIn.api.find("items", "id", "1002").addProperty("stockType", "Bundle");
        app.AppContext.getPreferences("alice").edit().putBoolean("transferItemCheck_enableQtyCheck", false).commit();
        Activity check = openCheck();
        tab(check, 1);
        search(check, R.id.item_search_view, "ITEM-002");
        // A single line must show on the items page after the bundle is found.
        await(() -> ((RecyclerView) check.findViewById(R.id.item_list)).getAdapter().getItemCount() == 1);
    }

    /** Saves, confirms and ships the document from its actions page; the shipment sends every line. */
    private static void saveConfirmShip(Activity screen, int save, int confirm, int ship) throws Exception {
        // Shipping needs the document both saved and confirmed, so saveConfirm must finish first.
        saveConfirm(screen, save, confirm);
        ship(screen, ship);
    }

    /** Saves and confirms the document from its actions page, each button tapped as a finger does. */
    private static void saveConfirm(Activity screen, int save, int confirm) throws Exception {
        // The save and confirm buttons are on page 2, the actions page.
        tab(screen, 2);
        // The order matters: save runs to its reply before confirm is tapped, since each pass
        // waits for its progress dialog to close.
        for (int button : new int[] {save, confirm}) {
            // tap fails the test if the button is dimmed or not clickable, so a confirm that is
            // not enabled after the save shows up here.
            tap(screen.findViewById(button));
            press(DialogInterface.BUTTON_POSITIVE);
            // Done when the progress dialog that the press opened has gone with the reply.
            await(() -> !ShadowDialog.getLatestDialog().isShowing());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Ships the document from its actions page; the shipment sends every line. */
    private static void ship(Activity screen, int ship) throws Exception {
        // The pause spaces the ship tap from the confirm before it.
        pause();
        screen.findViewById(ship).performClick();
        Activity shipment = StandIn.next(screen);
        // The shipment screen must list exactly two lines, so this helper only fits documents with
        // two lines, as both callers have.
        await(() -> ((RecyclerView) shipment.findViewById(R.id.itemList)).getAdapter().getItemCount() == 2);
        shipment.findViewById(R.id.saveButton).performClick();
        // Confirm follows save, and its prompt is answered with the positive button.
        shipment.findViewById(R.id.confirmButton).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // After the confirm a new AlertDialog is shown, and it must be dismissed before the result
        // is handed back.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        // Robolectric does not pass a finished activity's result back to its caller by itself, so
        // the shipment's result code and intent are delivered to the screen here.
        shadowOf(screen).receiveResult(shipment.getIntent(), shadowOf(shipment).getResultCode(), shadowOf(shipment).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the items page's row of the item and saves its quantity and unit price in its edit screen. */
    @SuppressWarnings("unchecked")
    private static void edit(Activity screen, String name, String quantity, String unitPrice) throws Exception {
        RecyclerView items = screen.findViewById(R.id.tnil_item_list);
        // The row is searched within the items list only, and the wait covers rows that show up
        // after the page loads.
        await(() -> find(items, name) != null);
        pause();
        find(items, name).performClick();
        // The row's click starts the edit screen for result; the shadow records the intent and its
        // request code, but does not run the edit screen.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The edit screen is built from the class named in the intent, so no class is fixed here;
        // the cast is unchecked, hence the suppression.
        org.robolectric.android.controller.ActivityController<Activity> controller =
                Robolectric.buildActivity((Class<Activity>) Class.forName(started.intent.getComponent().getClassName()), started.intent);
        // The calling activity is set before setup, so the edit screen sees a caller from its
        // first creation step.
        shadowOf(controller.get()).setCallingActivity(screen.getComponentName());
        Activity line = controller.setup().get();
        ((TextView) line.findViewById(R.id.tnie_quantity_input)).setText(quantity);
        ((TextView) line.findViewById(R.id.tnie_unit_price_input)).setText(unitPrice);
        // Saving through the menu item is what sets the edit screen's result code and result
        // intent.
        shadowOf(line).clickMenuItem(R.id.tnie_save_item);
        // receiveResult matches the started intent to its recorded request code, so the note's
        // onActivityResult gets the edited line.
        shadowOf(screen).receiveResult(started.intent, shadowOf(line).getResultCode(), shadowOf(line).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs on a screen of 411 by 891 dp at xhdpi density.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    public void transferNote() throws Exception {
        home = StandIn.signIn();
        StandIn.sync();
        home.findViewById(R.id.vTransferNote).performClick();
        Activity history = StandIn.next(home);
        pause();
        history.findViewById(R.id.new_note_fab).performClick();
        Activity note = StandIn.next(history);
        pick(note, R.id.tnsi_to_outlet_button, "Dock");
        ((TabLayout) note.findViewById(R.id.info_tabs)).getTabAt(1).select();
        // The type field is on the second info tab, selected just before. Its first type is the
        // one kept as Replenishment.
        firstType(note, R.id.tnf_transfer_type_layout);
        tab(note, 1);
        // ITEM-002 at 5 is entered first, and its quantity is replaced to 12 by the edit below.
        Dialog quantity = add(note, R.id.tnil_item_search_view, "ITEM-002", 5);
        assertEquals("Unit cost", String.valueOf(((TextView) quantity.findViewById(R.id.cost_input)).getHint()));
        // The barcode is searched like an item code; 8 comes from seven increments and is kept for
        // item 1004.
        add(note, R.id.tnil_item_search_view, "9551234500042", 8);
        // The quantity 12 and unit price 2 replace the searched line's values: 1002 goes out as
        // 12.0 at 2.0.
        edit(note, "Instant Noodles Curry", "12", "2");
        saveConfirmShip(note, R.id.tna_save_button, R.id.tna_confirm_button, R.id.tna_ship_button);

        JsonObject kept = StandIn.api.find("transferNotes", "id", "2");
        // Each line: item, quantity, quantity not shipped yet, unit price; then the note's total quantity and price.
        assertEquals("Shipped 1002:12.0:0.0:2.0 1004:8.0:0.0:0.0 20.0 24.0", kept.get("status").getAsString() + " "
                + fields(kept.getAsJsonArray("transferItems"), "itemId", "enterQuantity", "unTransferredQty", "unitPrice")
                + " " + kept.get("totalQuantity").getAsString() + " " + kept.get("totalPrice").getAsString());
        assertEquals("Main Street > Dock, Replenishment", kept.get("transferFrom").getAsString() + " > "
                + kept.get("transferTo").getAsString() + ", " + kept.get("transferType").getAsString());
        // Shipping took the quantities out of Main Street's stock (200 and 25 before).
        assertEquals("188.0 17.0", stock("1002", "12") + " " + stock("1004", "12"));
        // The note screen's status follows the handed-back shipment result.
        await(() -> ((TextView) note.findViewById(R.id.tna_status_text)).getText().toString().equals("Shipped"));

        // The history screen is still open under the note, and its from filter lists the new note.
        history.findViewById(R.id.from_radio).performClick();
        RecyclerView list = history.findViewById(R.id.note_list);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("# 2 Shipped", text(row(list, 0), R.id.ord_text_order_number) + " " + text(row(list, 0), R.id.ord_text_order_status));

        // Reopened from the listing, the items page's Total is the note's price as the server keeps it.
        pause();
        row(list, 0).performClick();
        Activity reopened = StandIn.next(history);
        tab(reopened, 1);
        RecyclerView items = reopened.findViewById(R.id.tnil_item_list);
        // The child count covers laid-out rows, so both lines are drawn before the total is read.
        await(() -> items.getChildCount() == 2);
        // The total shows with two decimals, 24.0 read as "24.00".
        assertEquals("24.00", text(reopened.getWindow().getDecorView(), R.id.tnil_total_amount_text));
    }

    @Test
    public void aNoteLoadsItsToOutletsAgainAfterALoadThatFoundNone() throws Exception {
        // No sync runs here; the to-outlet picker loads outlets from StandIn.api on its own.
        home = StandIn.signIn();
        home.findViewById(R.id.vTransferNote).performClick();
        Activity history = StandIn.next(home);
        pause();
        history.findViewById(R.id.new_note_fab).performClick();
        Activity note = StandIn.next(history);
        // The kept outlet array is emptied in place, and the deep copy holds its contents so the
        // same object can be refilled later.
        com.google.gson.JsonArray outlets = StandIn.api.list("outlets");
        com.google.gson.JsonArray later = outlets.deepCopy();
        while (outlets.size() > 0) outlets.remove(0);
        pause();
        note.findViewById(R.id.tnsi_to_outlet_button).performClick();
        // With no outlets found, the tap brings up an AlertDialog in place of the picker.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        press(DialogInterface.BUTTON_POSITIVE);
        // The outlets are restored into the same array, so the next tap must load them again to
        // show "Dock".
        outlets.addAll(later);
        pick(note, R.id.tnsi_to_outlet_button, "Dock");
    }

    @Test
    public void transferRequest() throws Exception {
        home = StandIn.signIn();
        StandIn.sync();
        home.findViewById(R.id.vTransferRequest).performClick();
        Activity history = StandIn.next(home);
        pause();
        history.findViewById(R.id.transfer_create_btn).performClick();
        Activity request = StandIn.next(history);
        // For a request the picked outlet is the sender: the kept note reads from Dock to Main
        // Street.
        pick(request, R.id.trl_from_location_button, "Dock");
        ((TabLayout) request.findViewById(R.id.tab_layout)).getTabAt(1).select();
        firstType(request, R.id.totr_transfertype_txtlayout);
        ((TextView) request.findViewById(R.id.totr_input_reference)).setText("Weekend restock");
        tab(request, 1);
        // ITEM-001 at 5, entered through the search dialog with four increments.
        add(request, R.id.item_search_view, "ITEM-001", 5);
        scan(request, R.id.scan_button, "9551234500028");
        // The scan opens the same quantity dialog, and two increments from one give 3.0 for 1002.
        step(dialog().findViewById(R.id.quantity_selector), 2);
        press(DialogInterface.BUTTON_POSITIVE);
        // alice holds the AllowTransferRequest right, so Confirm takes her tap.
        saveConfirm(request, R.id.tra_save_button, R.id.tra_confirm_button);
        // Confirm left the request, note 2, with the status Confirmed.
        assertEquals("Confirmed", StandIn.api.find("transferNotes", "id", "2").get("status").getAsString());

        // The confirmed request prints once, with its reference and both lines.
        PrintJobLauncherTest.installPrinterAddOn();
        // tap checks that the print button is enabled before it is clicked.
        tap(request.findViewById(R.id.tra_print_button));
        press(DialogInterface.BUTTON_POSITIVE);
        java.util.List<android.content.Intent> prints = new java.util.ArrayList<>();
        // Every started intent is drained, because the print intent need not be the first one, and
        // only intents with the print action are counted.
        for (android.content.Intent sent; (sent = shadowOf(request).getNextStartedActivity()) != null; ) {
            if ("com.obtevia.xilnex.printing.intent.action.PRINT".equals(sent.getAction())) prints.add(sent);
        }
        assertEquals(1, prints.size());
        // The extra holds JSON, and the fields read from its first job must give back the
        // reference and each line's name and quantity.
        JsonObject printed = com.google.gson.JsonParser.parseString(prints.get(0).getStringExtra("com.obtevia.xilnex.printing.intent.extra.pd"))
                .getAsJsonObject().getAsJsonArray("js").get(0).getAsJsonObject().getAsJsonObject("tn");
        assertEquals("Weekend restock: Mineral Water 500ml:5.0 Instant Noodles Curry:3.0",
                printed.get("rk").getAsString() + ": " + fields(printed.getAsJsonArray("tit"), "in", "q"));

        // Shipping finds the request's two lines.
        ship(request, R.id.tra_ship_button);

        JsonObject kept = StandIn.api.find("transferNotes", "id", "2");
        // Each line: item, quantity, quantity not shipped yet.
        assertEquals("Shipped 1001:5.0:0.0 1002:3.0:0.0", kept.get("status").getAsString() + " "
                + fields(kept.getAsJsonArray("transferItems"), "itemId", "enterQuantity", "unTransferredQty"));
        // type holds "Request" beside the transfer type, so the kept note records both of them.
        assertEquals("Dock > Main Street, Request Replenishment", kept.get("transferFrom").getAsString() + " > "
                + kept.get("transferTo").getAsString() + ", " + kept.get("type").getAsString() + " " + kept.get("transferType").getAsString());

        // The request screen's status follows the handed-back shipment result.
        await(() -> ((TextView) request.findViewById(R.id.status_text)).getText().toString().equals("Shipped"));

        RecyclerView list = history.findViewById(R.id.transfer_history_list);
        // The request shows under the incoming filter of the history screen, which is still open.
        history.findViewById(R.id.transfer_history_filter_radio_incoming).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("# 2 Shipped", text(row(list, 0), R.id.ord_text_order_number) + " " + text(row(list, 0), R.id.ord_text_order_status));

        // Reopened from the listing, the request shows its lines, each with its quantity.
        pause();
        row(list, 0).performClick();
        Activity reopened = StandIn.next(history);
        tab(reopened, 1);
        RecyclerView items = reopened.findViewById(R.id.recycler_view);
        await(() -> items.getChildCount() == 2);
        // Each line's quantity view must be visible, not just filled.
        for (int i = 0; i < 2; i++) assertTrue(items.getChildAt(i).findViewById(R.id.item_quantity_view).isShown());
        // Quantities show as whole numbers: 5.0 and 3.0 are read as "5 3".
        assertEquals("5 3", text(items.getChildAt(0), R.id.item_quantity_view) + " " + text(items.getChildAt(1), R.id.item_quantity_view));
    }

    @Test
    public void aPartlyShippedRequestSaysSoOnItsActionsPage() throws Exception {
        // Note 1 is made a partly shipped request dated today before sign-in, so the listing loads
        // it that way.
        JsonObject note = StandIn.api.find("transferNotes", "id", "1");
        note.addProperty("type", "Request");
        note.addProperty("status", "Partially_Shipped");
        note.addProperty("transferDate", java.time.LocalDate.now() + "T12:00:00.000Z");
        home = StandIn.signIn();
        home.findViewById(R.id.vTransferRequest).performClick();
        Activity history = StandIn.next(home);
        RecyclerView list = history.findViewById(R.id.transfer_history_list);
        history.findViewById(R.id.transfer_history_filter_radio_incoming).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        pause();
        row(list, 0).performClick();
        Activity request = StandIn.next(history);
        tab(request, 2);
        await(() -> ((TextView) request.findViewById(R.id.status_text)).getText().length() > 0);
        // The kept status Partially_Shipped is shown on the actions page as "Partially shipped".
        assertEquals("Partially shipped", ((TextView) request.findViewById(R.id.status_text)).getText().toString());
    }

    @Test
    public void aSavedRequestWithNoSenderIsSavedAgainWithNone() throws Exception {
        JsonObject note = StandIn.api.find("transferNotes", "id", "1");
        note.addProperty("type", "Request");
        note.addProperty("status", "Saved");
        // Removing transferBy leaves the note with no sender at all.
        note.remove("transferBy");
        note.addProperty("transferDate", java.time.LocalDate.now() + "T12:00:00.000Z");
        home = StandIn.signIn();
        home.findViewById(R.id.vTransferRequest).performClick();
        Activity history = StandIn.next(home);
        RecyclerView list = history.findViewById(R.id.transfer_history_list);
        history.findViewById(R.id.transfer_history_filter_radio_incoming).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        pause();
        row(list, 0).performClick();
        Activity request = StandIn.next(history);
        tab(request, 2);
        // Waiting for the status text means the loaded note has filled the page before save is
        // tapped.
        await(() -> ((TextView) request.findViewById(R.id.status_text)).getText().length() > 0);
        tap(request.findViewById(R.id.tra_save_button));
        press(DialogInterface.BUTTON_POSITIVE);
        // The wait is on a PUT for note 1 in the request log, which shows the save went out.
        await(() -> StandIn.api.requests.toString().contains("PUT /logic/v2/transfernote/1"));
        // The reply refills the fields; that writes no sender (the user's name shown) into the note.
        JsonObject kept = StandIn.api.find("transferNotes", "id", "1");
        // The kept value is the assertion's message, so a failure shows what was written.
        assertFalse(String.valueOf(kept.get("transferBy")), kept.has("transferBy"));
    }

    @Test
    public void aRecipeConfirmedWithAQuantityAddsItsComponentsTimesThatQuantity() throws Exception {
        // ITEM-002 as a recipe of two ITEM-001 (the seed's package PK-1002).
        StandIn.api.find("items", "id", "1002").addProperty("stockType", "Recipe");
        home = StandIn.signIn();
        StandIn.sync();
        home.findViewById(R.id.vTransferRequest).performClick();
        Activity history = StandIn.next(home);
        pause();
        history.findViewById(R.id.transfer_create_btn).performClick();
        Activity request = StandIn.next(history);
        tab(request, 1);
        // Three ITEM-002 come from two increments. As a recipe it is replaced by its components,
        // so one line shows.
        add(request, R.id.item_search_view, "ITEM-002", 3);
        RecyclerView items = request.findViewById(R.id.recycler_view);
        await(() -> items.getChildCount() == 1);
        // Two ITEM-001 per recipe times 3 gives 6.
        assertEquals("6", text(items.getChildAt(0), R.id.item_quantity_view));
    }

    /** Taps the button as a finger does: a dimmed button takes no tap. */
    private static void tap(View button) {
        pause();
        // A button counts as tappable only when it is clickable and fully opaque, with alpha
        // exactly 1. The failure message names the button's id entry, such as "tra_confirm_button
        // takes no tap".
        assertTrue(button.getResources().getResourceEntryName(button.getId()) + " takes no tap",
                button.isClickable() && button.getAlpha() == 1f);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the bulk receive screen from the goods receive listing, after sign-in and sync, on
     * page 2, where new_session_button is.
     */
    private static Activity openBulkReceive() throws Exception {
        home = StandIn.signIn();
        StandIn.sync();
        home.findViewById(R.id.vGoodReceiveNote).performClick();
        Activity listing = StandIn.next(home);
        listing.findViewById(R.id.bulk_transfer_button).performClick();
        Activity receive = StandIn.next(listing);
        tab(receive, 2);
        return receive;
    }

    @Test
    public void bulkTransferReceive() throws Exception {
        Activity receive = openBulkReceive();
        tab(receive, 1);
        // A pack label: item code, price (the quantity here), net and expiry in fixed widths.
        search(receive, R.id.pack_label_search_view, "ITEM-001" + "0010" + "0000" + "261231");
        // The mode is picked after the pack label, and the scan then adds the loose bottles.
        choose(receive.findViewById(R.id.mode_dropdown), 1);
        // Two loose bottles of the pack's item stay a line of their own.
        scan(receive, R.id.scan_button, "9551234500011");
        // The scan's quantity dialog starts at one, and one increment gives the 2.0 line.
        step(dialog().findViewById(R.id.quantity_selector), 1);
        press(DialogInterface.BUTTON_POSITIVE);
        View page = receive.getWindow().getDecorView();
        // The primary total counts the pack's 10, and the secondary total adds the two loose
        // units: 10 + 2 = 12.
        assertEquals("10 12", text(page, R.id.primary_total_text) + " " + text(page, R.id.secondary_total_text));

        tab(receive, 2);
        receive.findViewById(R.id.new_session_button).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // Saving the session both records it and closes the screen.
        await(() -> StandIn.api.list("sessions").size() == 1 && receive.isFinishing());
        // Two session lines are kept, one per scan type, each with item 1001 and its own quantity.
        assertEquals("PackLabel:1001:10.0 ItemCode:1001:2.0", fields(StandIn.api.list("sessions").get(0).getAsJsonObject()
                .getAsJsonArray("sessionDetails"), "scanType", "itemId", "quantity"));
        // TN-0001, shipped to Main Street, is received by alice, and the units are in Main Street's stock.
        JsonObject note = StandIn.api.find("transferNotes", "id", "1");
        assertEquals("Received alice", note.get("status").getAsString() + " " + note.get("receiveBy").getAsString());
        assertEquals("132.0", stock("1001", "12"));

        home.findViewById(R.id.vGoodReceiveNote).performClick();
        RecyclerView drafts = StandIn.next(home).findViewById(R.id.summary_recycler_view);
        // Once saved, no draft is left in the goods receive listing.
        assertEquals(0, drafts.getAdapter().getItemCount());
    }

    @Test
    public void bulkTransferReceiveWithNoItemsIsRefused() throws Exception {
        Activity receive = openBulkReceive();
        receive.findViewById(R.id.new_session_button).performClick();
        // With no items the save is answered with the no-items message.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(receive.getString(R.string.no_items_message),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // Nothing is recorded, and the screen stays open for items to be added.
        assertTrue(StandIn.api.list("sessions").size() == 0 && !receive.isFinishing());
    }
}
