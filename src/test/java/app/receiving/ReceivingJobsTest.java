/*
 * Drives the goods-receive screens end to end under Robolectric. Each test signs in through
 * StandIn, opens the receiving listing from the home screen, starts a receive by purchase order,
 * transfer note or scanned barcodes, and presses through the dialogs. It then checks the notes
 * StandIn.api recorded and what the screens show. The private helpers each model one user step and
 * idle the main looper, so posted work runs before the next check. StandIn is stopped after every
 * test and LocalBroadcastManager's singleton is cleared before each; the last tests open the older
 * ReceivingSessionActivity through form(), which first saves the document with ReceivingDao.
 */
package app.receiving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.base.RecordingApiServer;
import api.base.StandIn;

import app.base.ItemCostDialog;
import app.base.ReceivingFormFragment;
import app.data.PackageContent;
import app.feed.api.CostedItem;
import app.printing.PrintJobLauncherTest;
import app.receiving.ui2.ReceivedNoteListFragment;
import app.receiving2.ReceivingDao;
import app.receiving2.ReceivingDocument;
import app.receiving.ui2.ReceivingSummaryFragment;
import app.settings.SessionManager;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;
import com.obtevia.xilnex.module.receiving.presentation.view.activity.ReceivingSessionActivity;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteSessionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/** Goods receive notes from the home card: by purchase order, by transfer note, direct; drafts and printing. */
@RunWith(RobolectricTestRunner.class)
public class ReceivingJobsTest {

    /**
     * StandIn is static and shared by all tests, so each test's use of it is ended here, whether
     * the test passed or failed.
     */
    @After
    public void stop() {
        StandIn.stop();
    }

    /** Screens of earlier tests are never destroyed: their scan receivers must not hear this test's scans. */
    @Before
    public void freshBroadcasts() throws Exception {
        // Reflection reaches the library's private static singleton field; setAccessible lets set
        // write it.
        java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        // The target is null because the field is static. Once the field is null, the next
        // LocalBroadcastManager.getInstance builds a new manager with no receivers registered.
        instance.set(null, null);
    }

    /**
     * The phone-sized screen qualifiers and native graphics mode are the conditions under which
     * drawn() expects views to have nonzero width and height.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void receiveByPurchaseOrder() throws Exception {
        // signIn returns the home screen; listing advances the clock and opens the receiving
        // listing from its card.
        Activity listing = listing(StandIn.signIn());
        // true ticks the first vendor in the filter dialog before the single order is applied.
        Activity session = fromPurchaseOrder(listing, true);

        ((EditText) row(session.findViewById(R.id.session_item_list), 0).findViewById(R.id.selectorInput)).setText("40");
        // Without a delivery order number the save is refused with a dialog asking for one, as the
        // over-receiving test shows.
        enterDeliveryOrder(session, "DO-3001");
        // action moves the session's lower pager to its third page and clicks Save there; the
        // positive button then confirms the dialog that follows.
        action(session, R.id.button_save);
        press(DialogInterface.BUTTON_POSITIVE);
        // The latest dialog's message beginning with Received note marks the save as done.
        RecordingApiServer.await(() -> message().startsWith("Received note"));
        JsonObject note = lastNote();
        assertEquals("PurchaseOrder", ApiServer(note, "receiveType"));
        assertEquals("Saved", ApiServer(note, "receivedStatus"));
        // refId is compared as JSON text: an array holding the order's id.
        assertEquals("[3001]", note.get("refId").toString());
        JsonObject noodles = note.getAsJsonArray("receivedItems").get(0).getAsJsonObject();
        assertEquals(40.0, noodles.get("enterQuantity").getAsDouble(), 0);
        // The line's cost is the order's, in the order's unit.
        assertEquals(0.55, noodles.get("enterCost").getAsDouble(), 0);
        assertEquals(1.0, noodles.get("uomQuantity").getAsDouble(), 0);
        // The water left at its loaded 48 counts in the total beside the typed noodles.
        assertEquals(60.4, note.get("grandTotal").getAsDouble(), 0.001);

        // The positive button of the Received note dialog leads on to the report screen, which
        // opened() builds from the started intent.
        press(DialogInterface.BUTTON_POSITIVE);
        Activity report = opened(session);
        TextView lines = report.findViewById(R.id.receiving_report_lines);
        // The report's lines are filled later, so the test waits for any text first.
        RecordingApiServer.await(() -> lines.length() > 0);
        // The line shows the item name and the typed 40.
        assertTrue(lines.getText().toString().startsWith("Instant Noodles Curry  x 40"));

        // The History tab lists it; opened from there, it is confirmed.
        note.addProperty("exchangeRate", 4.3512);
        // fromHistory builds a new home screen and opens the one note its History tab lists.
        Activity saved = fromHistory();
        // Its vendor tab, drawn before the note came in, shows the loaded note.
        RecordingApiServer.await(() -> "(V-FRESH) Fresh Farms Trading".equals(((TextView) saved.findViewById(R.id.vendor_edit)).getText().toString()));
        // Tapping its exchange rate only shows it; the rate is kept as it came.
        ((ViewPager) saved.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // Idling runs work posted by the page change before the rate field is focused.
        ShadowLooper.idleMainLooper();
        saved.findViewById(R.id.exchange_rate_input).requestFocus();
        action(saved, R.id.button_confirm);
        press(DialogInterface.BUTTON_POSITIVE);
        RecordingApiServer.await(() -> message().endsWith("completed"));
        // The last recorded request is a PUT to the note's own id: confirming a saved note updates
        // it, while the transfer test's new note ends in a POST.
        assertEquals("PUT /logic/v2/goodsReceive/" + ApiServer(note, "id"), StandIn.api.requests.get(StandIn.api.requests.size() - 1));
        assertEquals("Completed", ApiServer(lastNote(), "receivedStatus"));
        assertEquals(4.3512, lastNote().get("exchangeRate").getAsDouble(), 0);
        // Worked: 40 packets at 0.55 give 22.0. The rest of the 60.4 total, 38.4, is the water's
        // 48 units at 0.8 each.
        assertEquals(22.0, lastNote().getAsJsonArray("receivedItems").get(0).getAsJsonObject().get("totalCost").getAsDouble(), 0.001);
        assertEquals(60.4, lastNote().get("grandTotal").getAsDouble(), 0.001);
        // The order is received in part, and the outlet holds the 40 packets more.
        assertEquals("PartiallyReceived", ApiServer(StandIn.api.find("purchaseOrders", "id", "3001"), "status"));
        // Stock for outlet 12 is expected at 240, that is 200 before plus the 40 received.
        assertEquals(240.0, StandIn.api.find("items", "id", "1002").getAsJsonObject("stockByOutlet").get("12").getAsDouble(), 0);

        // Received again, the order brings only the 20 packets left.
        Activity again = listing(Robolectric.buildActivity(HomeActivity.class).setup().get());
        Activity rest = fromPurchaseOrder(again, true);
        View left = row(rest.findViewById(R.id.session_item_list), 0);
        // Worked: 60 ordered minus 40 already received leaves 20 loaded into the row.
        assertEquals("20", ((EditText) left.findViewById(R.id.selectorInput)).getText().toString());
        // Completed as loaded, the note counts the 20 packets it holds.
        enterDeliveryOrder(rest, "DO-3001B");
        action(rest, R.id.button_confirm);
        press(DialogInterface.BUTTON_POSITIVE);
        RecordingApiServer.await(() -> message().endsWith("completed"));
        // Worked: 20 packets at 0.55 make 11.0, so the total is the noodles alone.
        assertEquals(11.0, lastNote().get("grandTotal").getAsDouble(), 0.001);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void receiveByTransferNote() throws Exception {
        Activity listing = listing(StandIn.signIn());
        // The transfer button opens the create screen, which StandIn.next returns.
        listing.findViewById(R.id.transfer_receive_button).performClick();
        Activity create = StandIn.next(listing);
        ((EditText) create.findViewById(R.id.document_input)).setText("1");
        // Searching number 1 adds that transfer note and reports it in a dialog, which the
        // positive button closes.
        create.findViewById(R.id.search_button).performClick();
        RecordingApiServer.await(() -> message().startsWith("TN document 1 added"));
        press(DialogInterface.BUTTON_POSITIVE);
        ((EditText) create.findViewById(R.id.remark_input)).setText("Van from Dock, one carton wet");
        // Creating hands the session back to the listing; returnTo passes that result on and
        // returns the session screen the listing opens.
        create.findViewById(R.id.create_button).performClick();
        Activity session = returnTo(listing, create);
        enterDeliveryOrder(session, "DO-TN1");

        // Its print preview hands the note to the printer add-on.
        PrintJobLauncherTest.installPrinterAddOn();
        action(session, R.id.button_preview);
        press(DialogInterface.BUTTON_POSITIVE);
        // The preview's reference is the transfer note's number.
        Activity preview = opened(session);
        assertEquals("1", ((TextView) preview.findViewById(R.id.reference_text)).getText().toString());
        // The print button must have room before it is clicked.
        drawn(preview, R.id.print_button);
        preview.findViewById(R.id.print_button).performClick();
        // The click starts an activity with the print action, and its extra carries the print job
        // as JSON.
        Intent print = shadowOf(preview).getNextStartedActivity();
        assertEquals("com.obtevia.xilnex.printing.intent.action.PRINT", print.getAction());
        // The job is read at js, its first entry, then rg. Its array its is expected to hold two
        // entries, as many as the note's received items.
        JsonObject job = JsonParser.parseString(print.getStringExtra("com.obtevia.xilnex.printing.intent.extra.pd")).getAsJsonObject()
                .getAsJsonArray("js").get(0).getAsJsonObject().getAsJsonObject("rg");
        assertEquals(2, job.getAsJsonArray("its").size());

        action(session, R.id.button_confirm);
        press(DialogInterface.BUTTON_POSITIVE);
        RecordingApiServer.await(() -> message().endsWith("completed"));
        // This note is created by a POST, since it was not saved before confirming.
        assertEquals("POST /logic/v2/goodsReceive", StandIn.api.requests.get(StandIn.api.requests.size() - 1));
        JsonObject note = lastNote();
        assertEquals("TransferReceive", ApiServer(note, "receiveType"));
        assertEquals("Completed", ApiServer(note, "receivedStatus"));
        // refId holds the transfer note's id 1.
        assertEquals("[1]", note.get("refId").toString());
        assertEquals(2, note.getAsJsonArray("receivedItems").size());
        assertEquals(17.4, note.get("grandTotal").getAsDouble(), 0.001);
        // The create screen's remark is the note's remark, not its invoice number.
        assertEquals("Van from Dock, one carton wet", ApiServer(note, "remark"));
        assertEquals(null, ApiServer(note, "invoiceNo"));
        assertEquals("Received", ApiServer(StandIn.api.find("transferNotes", "id", "1"), "status"));
        // Item 1001's stock at outlet 12 is expected to be 130 after receiving.
        assertEquals(130.0, StandIn.api.find("items", "id", "1001").getAsJsonObject("stockByOutlet").get("12").getAsDouble(), 0);

        // Reopened from the History tab, the completed note shows its two rows, with nothing to change it.
        Activity done = fromHistory();
        RecyclerView rows = done.findViewById(R.id.session_item_list);
        // Waits until the list is shown with exactly the note's two rows.
        RecordingApiServer.await(() -> rows.isShown() && rows.getAdapter().getItemCount() == 2);
        // A completed note offers no scan button.
        assertFalse(done.findViewById(R.id.session_item_scan).isShown());
        ((ViewPager) done.findViewById(R.id.receiving_view_pager)).setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        // On the lower pager's third page, both Save and Confirm are hidden.
        assertFalse(done.findViewById(R.id.button_save).isShown());
        assertFalse(done.findViewById(R.id.button_confirm).isShown());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void directReceiveKeptAsDraftAndReopened() throws Exception {
        HomeActivity home = StandIn.signIn();
        StandIn.sync();
        Activity listing = listing(home);
        // On a phone's screen the listing shows its tabs and the buttons that start a receive.
        drawn(listing, R.id.r_tab_layout, R.id.rn_fab_btn, R.id.direct_receive_button, R.id.purchase_receive_button,
                R.id.transfer_receive_button, R.id.bulk_transfer_button);
        listing.findViewById(R.id.direct_receive_button).performClick();
        // Direct receive opens the session screen at once, with no create screen in between.
        Activity session = StandIn.next(listing);
        // The scan button must have room before scan() clicks it.
        drawn(session, R.id.session_item_scan);
        // The note's own tabs, below its pages.
        ViewGroup noteScreen = (ViewGroup) session.findViewById(R.id.receiving_view_pager).getParent();
        // The last child of the pager's parent is taken as the note's tab strip, and it must have
        // nonzero size.
        assertTrue("the note's tabs have no room", drawn(noteScreen.getChildAt(noteScreen.getChildCount() - 1)));
        // Three scans of two barcodes, one of them scanned twice, make two item rows.
        scan(session, "9551234500035");
        scan(session, "9551234500011");
        scan(session, "9551234500011");
        RecyclerView items = session.findViewById(R.id.session_item_list);
        drawn(session, R.id.session_item_list);
        assertEquals(2, items.getAdapter().getItemCount());
        // The water scanned twice is one line of 2, which the typed 24 replaces.
        ReceivingDocument receiving = ((ReceivedNoteSessionActivity) session).getPresenter().getReceiving();
        // Row order is not assumed. The water's index is found by its name and reused for the row
        // and for the saved note.
        int water = receiving.getItems().get(0).getItemName().startsWith("Mineral Water") ? 0 : 1;
        assertEquals(1, receiving.getItems().get(water).getLines().size());
        // The two scans of the water merged into one line of quantity 2.
        assertEquals(2.0, receiving.getItems().get(water).getLines().get(0).getLineQuantity(), 0);
        ((EditText) row(items, water).findViewById(R.id.selectorInput)).setText("24");
        // Finishing leaves the session on the device as a draft.
        session.finish();

        // The Draft tab lists the session kept on the device, with its typed total, and reopens it.
        Activity drafts = listing(Robolectric.buildActivity(HomeActivity.class).setup().get());
        // tab finds the Draft tab's fragment among the activity's fragments and returns its view.
        RecyclerView kept = tab(drafts, ReceivingSummaryFragment.class).findViewById(R.id.summary_recycler_view);
        drawn(drafts, R.id.summary_recycler_view);
        // Worked: the 24 typed for the water plus the other item's 1 make 25.
        assertEquals("25", ((TextView) row(kept, 0).findViewById(R.id.total_quantity)).getText().toString());
        row(kept, 0).performClick();
        // Tapping the draft starts the session screen, which opened() builds.
        Activity reopened = opened(drafts);
        ((ViewPager) reopened.findViewById(R.id.view_pager)).setCurrentItem(0, false);
        // Page 0 of the upper pager is the vendor page, whose button must have room.
        drawn(reopened, R.id.vendor_button);
        // The vendor tab's own Vendor / DO / Invoice / Others tabs, below its pages.
        TabLayout pages = ((View) reopened.findViewById(R.id.view_pager).getParent()).findViewById(R.id.tab_layout);
        // Each tab of that strip must have room, and the failure message names the tab.
        for (int i = 0; i < pages.getTabCount(); i++) assertTrue(pages.getTabAt(i).getText() + " has no room", drawn(pages.getTabAt(i).view));
        reopened.findViewById(R.id.vendor_button).performClick();
        // The vendor button opens a dialog whose list appears once loaded; its first vendor is
        // picked.
        RecordingApiServer.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 0).performClick();
        enterDeliveryOrder(reopened, "DO-D1");
        ((EditText) reopened.findViewById(R.id.invoice_no_input)).setText("INV-55120");
        // The delivery order, invoice number and terms remark boxes must all have room on this
        // page.
        drawn(reopened, R.id.do_no_input, R.id.invoice_no_input, R.id.terms_remarks_input);
        ((ViewPager) reopened.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        // Page 2 of the upper pager holds the remarks box.
        drawn(reopened, R.id.remarks_input);
        ((EditText) reopened.findViewById(R.id.remarks_input)).setText("Left at the back door");
        ((ViewPager) reopened.findViewById(R.id.receiving_view_pager)).setCurrentItem(2, false);
        // The lower pager's third page holds Save, which must have room before action clicks it.
        drawn(reopened, R.id.button_save);
        action(reopened, R.id.button_save);
        press(DialogInterface.BUTTON_POSITIVE);
        RecordingApiServer.await(() -> message().startsWith("Received note"));
        JsonObject note = lastNote();
        // A direct receive is saved with type Receive.
        assertEquals("Receive", ApiServer(note, "receiveType"));
        assertEquals("INV-55120", ApiServer(note, "invoiceNo"));
        assertEquals("Left at the back door", ApiServer(note, "remark"));
        // Only the remarks were typed, so the terms remark is expected to be null.
        assertEquals(null, ApiServer(note, "termsRemark"));
        assertEquals(2, note.getAsJsonArray("receivedItems").size());
        // The water's session index is used here as well, so the saved items are expected in the
        // session's order.
        assertEquals(24.0, note.getAsJsonArray("receivedItems").get(water).getAsJsonObject().get("enterQuantity").getAsDouble(), 0);

        // Reopened from the History tab, it finds its vendor and shows its quantity.
        Activity saved = fromHistory();
        RecordingApiServer.await(() -> "(V-FRESH) Fresh Farms Trading".equals(((TextView) saved.findViewById(R.id.vendor_edit)).getText().toString()));
        // Loading the vendor must not raise the toast that reports a failed vendor load.
        assertNotEquals("Failed to load vendor information", ShadowToast.getTextOfLatestToast());
        // The quantity box shows the 25 units as 25.0.
        assertEquals("25.0", ((TextView) saved.findViewById(R.id.quantity_edit)).getText().toString());
        drawn(saved, R.id.vendor_edit, R.id.quantity_edit);
        // Each of the vendor page's boxes says what it holds.
        int[] boxes = {R.id.session_number_edit, R.id.status_edit, R.id.quantity_edit, R.id.type_edit,
                R.id.receiving_date_edit, R.id.vendor_edit, R.id.reference_edit};
        String[] hints = {"Received note number", "Status", "Total quantity", "Receive type", "Receive date", "Vendor", "Reference documents"};
        // boxes and hints are matched by index, so both arrays must keep the same length and
        // order.
        for (int i = 0; i < boxes.length; i++) assertEquals(hints[i], String.valueOf(((TextView) saved.findViewById(boxes[i])).getHint()));
    }

    @Test
    public void transferNoteNumberThatIsNotValid() throws Exception {
        Activity listing = listing(StandIn.signIn());
        listing.findViewById(R.id.transfer_receive_button).performClick();
        Activity create = StandIn.next(listing);
        EditText number = create.findViewById(R.id.document_input);
        // TN-1 is not a plain number. The screen refuses it itself: the error is on the box right
        // after the click, with no wait.
        number.setText("TN-1");
        create.findViewById(R.id.search_button).performClick();
        assertEquals("Invalid transfer note number", number.getError().toString());

        // 99 passes that check, and the server answers that no such record exists.
        number.setText("99");
        create.findViewById(R.id.search_button).performClick();
        // A dialog is checked for first, since getLatestDialog is null until one has been shown.
        RecordingApiServer.await(() -> ShadowDialog.getLatestDialog() != null && !message().isEmpty());
        assertEquals("The requested record was not found.", message());
        // With no document added, creating is refused and no result is set for the listing.
        create.findViewById(R.id.create_button).performClick();
        assertEquals("Cannot start receiving session without documents", message());
        assertEquals(null, shadowOf(create).getResultIntent());
    }

    @Test
    public void overReceivingAndAMissingCompulsoryFieldAreRefused() throws Exception {
        Activity listing = listing(StandIn.signIn());
        // false leaves every vendor unticked before the order is applied.
        Activity session = fromPurchaseOrder(listing, false);

        // 60 packets were ordered, and the outlet allows 10% more.
        ((EditText) row(session.findViewById(R.id.session_item_list), 0).findViewById(R.id.selectorInput)).setText("67");
        // Worked: 10% over 60 allows up to 66, so 67 is refused with this toast.
        assertEquals("You have no rights to receive more than purchased quantity.(Item Instant Noodles Curry)",
                ShadowToast.getTextOfLatestToast());
        ReceivingDocument kept = ((ReceivedNoteSessionActivity) session).getPresenter().getReceiving();
        // The refused entry leaves the line at its loaded 60.
        assertEquals(60.0, kept.getItems().get(0).getLines().get(0).getLineQuantity(), 0);

        // Saving with no delivery order number stops at a dialog asking for one.
        action(session, R.id.button_save);
        press(DialogInterface.BUTTON_POSITIVE);
        RecordingApiServer.await(() -> message().equals("Please enter the DO number"));
        // No POST to goodsReceive was recorded, so nothing was saved.
        assertEquals(0, StandIn.api.requests.stream().filter(r -> r.startsWith("POST /logic/v2/goodsReceive")).count());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLineTappedInANoteShowsItsDetails() throws Exception {
        Activity session = fromPurchaseOrder(listing(StandIn.signIn()), true);
        // Tapping the first row opens the line's screen.
        row(session.findViewById(R.id.session_item_list), 0).performClick();
        // The line's screen names the item; its row, the order it came from.
        Activity line = opened(session);
        drawn(line, R.id.item_view_name, R.id.item_list);
        assertEquals("Instant Noodles Curry", ((TextView) line.findViewById(R.id.item_view_name)).getText().toString());
        View received = ((RecyclerView) line.findViewById(R.id.item_list)).getChildAt(0);
        assertTrue(drawn(received.findViewById(R.id.header_text)));
        // The received row's header names the purchase order by its number.
        assertEquals("PO#3001", ((TextView) received.findViewById(R.id.header_text)).getText().toString());
        assertTrue(((TextView) received.findViewById(R.id.detail_text)).getText().toString().startsWith("(Ref) 3001"));
        // Tapped, the row opens the item's received lines.
        received.performClick();
        // opened(line) builds the received-lines screen that the row started.
        assertEquals("Instant Noodles Curry", ((TextView) opened(line).findViewById(R.id.document_item_name)).getText().toString());

        // A direct receive: water scanned twice, rice three times. Rice's received lines show one row: its unit and 3, read-only.
        StandIn.sync();
        Activity direct = listing(Robolectric.buildActivity(HomeActivity.class).setup().get());
        direct.findViewById(R.id.direct_receive_button).performClick();
        Activity scanned = StandIn.next(direct);
        drawn(scanned, R.id.session_item_scan);
        scan(scanned, "9551234500011");
        scan(scanned, "9551234500011");
        // The third barcode is scanned three times, which gives the rice line its 3.
        for (int i = 0; i < 3; i++) scan(scanned, "9551234500042");
        RecyclerView items = scanned.findViewById(R.id.session_item_list);
        drawn(scanned, R.id.session_item_list);
        // Rice's row index is found by name, since row order is not assumed.
        int rice = ((ReceivedNoteSessionActivity) scanned).getPresenter().getReceiving().getItems().get(0).getItemName().startsWith("Rice") ? 0 : 1;
        row(items, rice).performClick();
        Activity riceLine = opened(scanned);
        drawn(riceLine, R.id.item_list);
        ((RecyclerView) riceLine.findViewById(R.id.item_list)).getChildAt(0).performClick();
        Activity riceLines = opened(riceLine);
        assertEquals("Rice 5kg", ((TextView) riceLines.findViewById(R.id.document_item_name)).getText().toString());
        drawn(riceLines, R.id.document_item_lines);
        // The first row of the rice lines list is checked for its name, unit and quantity.
        View riceRow = ((RecyclerView) riceLines.findViewById(R.id.document_item_lines)).getChildAt(0);
        assertEquals("Rice 5kg", ((TextView) riceRow.findViewById(R.id.item_name_text)).getText().toString());
        assertTrue(drawn(riceRow.findViewById(R.id.item_name_text)));
        // Its unit: the item's unit of measure, one to a unit.
        assertEquals("BAG (1.0)", ((TextView) riceRow.findViewById(R.id.item_unit_text)).getText().toString());
        assertTrue(drawn(riceRow.findViewById(R.id.item_unit_text)));
        QuantitySelectorView quantity = riceRow.findViewById(R.id.item_quantity_selector);
        // The label shows the quantity 3 as text.
        assertEquals("3", quantity.getLabelView().getText().toString());
        assertTrue(drawn(quantity.getLabelView()));
        // Both stepper buttons are gone, so the quantity is shown read-only.
        assertEquals(View.GONE, quantity.getIncrementButton().getVisibility());
        assertEquals(View.GONE, quantity.getDecrementButton().getVisibility());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anArrivalDayPickedWestOfUtcListsTheOrdersArrivingThatDay() throws Exception {
        // The device's zone is saved and New York, west of UTC, is set; the finally block puts the
        // saved zone back for later tests.
        TimeZone deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            Activity listing = listing(StandIn.signIn());
            listing.findViewById(R.id.purchase_receive_button).performClick();
            Activity create = StandIn.next(listing);
            RecordingApiServer.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.vendor_list) != null);
            press(DialogInterface.BUTTON_POSITIVE);
            RecyclerView orders = create.findViewById(R.id.items_recycler_view);
            // Waits for the single order that the vendor filter leaves.
            RecordingApiServer.await(() -> orders.getAdapter().getItemCount() == 1);

            // PO 3001 arrives in three days; that day is typed into the filter's range picker.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            // The filter button opens a dialog fragment, the first in the manager's list, and its
            // filter_b_buttons view opens the date range picker.
            create.findViewById(R.id.filter_button).performClick();
            ShadowLooper.idleMainLooper();
            ((DialogFragment) ((FragmentActivity) create).getSupportFragmentManager().getFragments().get(0))
                    .requireDialog().findViewById(R.id.filter_b_buttons).performClick();
            ShadowLooper.idleMainLooper();
            Dialog picker = null;
            // The picker is found by type among the activity's fragments; if several match, the
            // last one wins.
            for (Fragment f : ((FragmentActivity) create).getSupportFragmentManager().getFragments()) {
                if (f instanceof MaterialDatePicker) picker = ((MaterialDatePicker<?>) f).requireDialog();
            }
            // The header toggle switches the picker from the calendar to text entry.
            picker.findViewById(R.id.mtrl_picker_header_toggle).performClick();
            ShadowLooper.idleMainLooper();
            Calendar arrival = Calendar.getInstance();
            // The arrival day is three days from now, in the New York zone just set as default.
            arrival.add(Calendar.DAY_OF_MONTH, 3);
            // The text is formatted with the locale's short date pattern after all whitespace is
            // removed from the pattern; the same text goes into both ends of the range.
            String typed = new SimpleDateFormat(((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT)).toPattern().replaceAll("\\s+", "")).format(arrival.getTime());
            ((TextInputLayout) picker.findViewById(R.id.mtrl_picker_text_input_range_start)).getEditText().setText(typed);
            ((TextInputLayout) picker.findViewById(R.id.mtrl_picker_text_input_range_end)).getEditText().setText(typed);
            picker.findViewById(R.id.confirm_button).performClick();
            ShadowLooper.idleMainLooper();
            // Worked: the label gives that same day in dd-MM-yyyy as both ends of the range.
            String day = new SimpleDateFormat("dd-MM-yyyy").format(arrival.getTime());
            assertEquals("Filtering(Expected Arrival Date) : " + day + " to " + day, ((TextView) create.findViewById(R.id.date_filter_label)).getText().toString());
            // The order arriving that day is still listed.
            assertEquals(1, orders.getAdapter().getItemCount());

            ((CheckBox) row(orders, 0).findViewById(R.id.select_box)).setChecked(true);
            drawn(create, R.id.apply_button);
            create.findViewById(R.id.apply_button).performClick();
            // Ticking the order and applying sets the create screen's result.
            RecordingApiServer.await(() -> shadowOf(create).getResultIntent() != null);
        } finally {
            TimeZone.setDefault(deviceZone);
        }
    }

    @Test
    public void aPostpackLineIsReceivedAsTheItemItsPackHolds() throws Exception {
        // With the UOM function on, a line of the pack ITEM-002 (two of ITEM-001, as PKT) is
        // received as ITEM-001, with the pack as its unit.
        JsonObject uom = new JsonObject();
        // The allowUomFunction setting is added to the company before sign-in.
        uom.addProperty("settingName", "allowUomFunction");
        uom.addProperty("settingValue", "TRUE");
        uom.addProperty("dataType", "Boolean");
        StandIn.start().object("company").getAsJsonArray("settings").add(uom);
        FragmentActivity home = StandIn.signIn();
        StandIn.sync();
        // A costed line for item 1002, with price type POSTPACK and cost 3.
        CostedItem line = new Gson().fromJson("{\"itemId\":1002,\"name\":\"Instant Noodles Curry\",\"priceType\":\"POSTPACK\",\"cost\":3}", CostedItem.class);
        ItemCostDialog dialog = ItemCostDialog.newInstance(line, null, 0, new Date());
        // The anonymous listener can only write through an effectively final reference, so an
        // array receives the confirmed item and its package content.
        Object[] confirmed = new Object[2];
        dialog.setCostListener(new ItemCostDialog.CostListener() {
            @Override
            public void onCostConfirmed(CostedItem item, Double itemCost, String uomName, PackageContent packageContent) {
                confirmed[0] = item;
                confirmed[1] = packageContent;
            }

            @Override
            public void onCostCancelled() {
            }
        });
        // The dialog is shown and the looper idled before its positive button is clicked.
        dialog.show(home.getSupportFragmentManager(), "cost");
        ShadowLooper.idleMainLooper();
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Worked: the line's item 1002 comes back as 1001, its cost still 3.0, and the package
        // content's notes give PKT as the unit.
        assertEquals(1001, ((CostedItem) confirmed[0]).getItemId());
        assertEquals(3.0, ((CostedItem) confirmed[0]).getCost(), 0);
        assertEquals("PKT", ((PackageContent) confirmed[1]).getNotes());
    }

    // ---- the steps a user takes ----

    /** Receives by purchase order: the vendor filter (its first vendor picked, or none), the one order listed, apply. */
    private static Activity fromPurchaseOrder(Activity listing, boolean pickVendor) throws Exception {
        // The purchase button opens the create screen, which first shows the vendor filter dialog.
        listing.findViewById(R.id.purchase_receive_button).performClick();
        Activity create = StandIn.next(listing);
        // Waits until the latest dialog holds the vendor list.
        RecordingApiServer.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.vendor_list) != null);
        if (pickVendor) {
            Dialog vendors = ShadowDialog.getLatestDialog();
            ((CheckBox) row(vendors.findViewById(R.id.vendor_list), 0).findViewById(R.id.vendor_check_box)).setChecked(true);
        }
        press(DialogInterface.BUTTON_POSITIVE);
        RecyclerView orders = create.findViewById(R.id.items_recycler_view);
        // The filter must leave exactly one order.
        RecordingApiServer.await(() -> orders.getAdapter().getItemCount() == 1);
        ((CheckBox) row(orders, 0).findViewById(R.id.select_box)).setChecked(true);
        drawn(create, R.id.apply_button);
        create.findViewById(R.id.apply_button).performClick();
        // Applying sets the create screen's result intent, which returnTo hands to the listing.
        RecordingApiServer.await(() -> shadowOf(create).getResultIntent() != null);
        return returnTo(listing, create);
    }

    /** Opens the one note that the listing's History tab lists. */
    private static Activity fromHistory() throws Exception {
        Activity listed = listing(Robolectric.buildActivity(HomeActivity.class).setup().get());
        ((ViewPager) listed.findViewById(R.id.r_view_pager)).setCurrentItem(1, false);
        // Page 1 of the listing's pager is History; tab returns its fragment's view.
        RecyclerView history = tab(listed, ReceivedNoteListFragment.class).findViewById(R.id.recycler_view);
        // The condition holds only once the adapter exists and lists exactly one note.
        RecordingApiServer.await(() -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        row(history, 0).performClick();
        return opened(listed);
    }

    /** Scans a barcode from the session's items tab; the camera screen hands it back. */
    private static void scan(Activity session, String barcode) {
        session.findViewById(R.id.session_item_scan).performClick();
        // The scan click started a camera activity for a result; that request is taken back here.
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = shadowOf(session).getNextStartedActivityForResult();
        // The result goes back as RESULT_OK with the barcode in the SCAN_RESULT extra.
        shadowOf(session).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", barcode));
        // Idling lets the session handle the result before the next scan.
        ShadowLooper.idleMainLooper();
    }

    private static Activity listing(Activity home) throws Exception {
        // The receiving dialogs ignore taps within two seconds of the device's start.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // The home screen's goods-receive card starts the listing, which StandIn.next returns.
        home.findViewById(R.id.vGoodReceiveNote).performClick();
        return StandIn.next(home);
    }

    private static View tab(Activity activity, Class<? extends Fragment> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // requireView throws if the fragment has no view yet.
            if (type.isInstance(f)) return f.requireView();
        }
        // If no fragment of the type is found, the test fails.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The session the create screen hands back to the listing, which opens it. */
    private static Activity returnTo(Activity listing, Activity create) throws Exception {
        // The listing started the create screen for a result; that request is matched here.
        Intent started = shadowOf(listing).getNextStartedActivityForResult().intent;
        // create's result intent is delivered as RESULT_OK, and the listing then starts the
        // session.
        shadowOf(listing).receiveResult(started, Activity.RESULT_OK, shadowOf(create).getResultIntent());
        return StandIn.next(listing);
    }

    private static void enterDeliveryOrder(Activity session, String number) {
        ((ViewPager) session.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // Page 1 of the upper pager holds the delivery order box; idling lets the box be found
        // before it is filled.
        ShadowLooper.idleMainLooper();
        ((EditText) session.findViewById(R.id.do_no_input)).setText(number);
    }

    /** Clicks a button of the session's action tab. */
    private static void action(Activity session, int button) {
        ((ViewPager) session.findViewById(R.id.receiving_view_pager)).setCurrentItem(2, false);
        // Idling after the page switch lets the button be found, and idling after the click runs
        // what the click posted.
        ShadowLooper.idleMainLooper();
        session.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen the activity (or one of its fragments, through the application) started. */
    private static Activity opened(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If neither recorded a start, intent stays null and the next line throws.
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The class named by the intent's component is loaded by name and set up with that intent.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** Once the screen is laid out, each view has room to be seen and pressed. */
    private static void drawn(Activity activity, int... ids) {
        // Idling first lets pending layout run before sizes are read.
        ShadowLooper.idleMainLooper();
        for (int id : ids) {
            // The failure message names the view by its resource entry name.
            assertTrue(activity.getResources().getResourceEntryName(id) + " has no room", drawn(activity.findViewById(id)));
        }
    }

    private static boolean drawn(View view) {
        // A view counts as drawn only when both its width and its height are above zero, so an
        // unmeasured view fails.
        return view.getWidth() > 0 && view.getHeight() > 0;
    }

    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String message() {
        TextView text = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // A dialog with no message view gives an empty string, so checks such as isEmpty or
        // startsWith still run.
        return text == null ? "" : text.getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Scrolling brings the position into the list's window.
        list.scrollToPosition(position);
        // Measuring and laying out in a fixed 1000 by 2000 pixel box places the rows at once,
        // without waiting for a frame; findViewByPosition returns null for a position that is
        // still not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The goods receive note the stand-in kept last. */
    private static JsonObject lastNote() {
        // Returns the last note in the goodsReceives list; an empty list throws.
        return StandIn.api.list("goodsReceives").get(StandIn.api.list("goodsReceives").size() - 1).getAsJsonObject();
    }

    private static String ApiServer(JsonObject doc, String key) {
        // Reads a field as a string through ApiServer.str; the tests expect null for fields that
        // are not set.
        return apiserver.ApiServer.str(doc, key);
    }

    // ---- the older receiving screen (ReceivingSessionActivity) and its form page ----

    @Test
    public void refreshingTheFormKeepsTheExchangeRateAsStored() throws Exception {
        StandIn.signIn();
        // A document kept on the device, with source type 2 as this test's direct receive and a
        // rate with four decimals.
        ReceivingDocument direct = new ReceivingDocument("form-rate");
        direct.setCreatedDate(new Date());
        direct.setSourceType(2);
        direct.setExchangeRate(4.3512);
        ReceivingFormFragment form = form(direct);
        // Shown at the two price decimals, the rate is not written back rounded.
        assertEquals("4.35", ((EditText) form.requireView().findViewById(R.id.exchange_rate_input)).getText().toString());
        // refresh is expected to leave the stored rate untouched.
        form.refresh();
        assertEquals(4.3512, ((ReceivingSessionActivity) form.requireActivity()).getPresenter2().getDocument().getExchangeRate(), 0);
    }

    @Test
    public void anInvoiceDatePickedKeepsTheStoredPostingDate() throws Exception {
        // The setting that fills an empty posting date when an invoice date exists is turned on
        // before sign-in.
        JsonObject auto = new JsonObject();
        auto.addProperty("settingName", "autoSetEmptyPostingDateAsCurrentDateWhenInvoiceDateExists");
        auto.addProperty("settingValue", "TRUE");
        auto.addProperty("dataType", "Boolean");
        StandIn.start().object("company").getAsJsonArray("settings").add(auto);
        StandIn.signIn();
        Date posting = new SimpleDateFormat("yyyy-MM-dd").parse("2024-03-05");
        ReceivingDocument direct = new ReceivingDocument("form-posting");
        direct.setCreatedDate(new Date());
        direct.setSourceType(2);
        // The posting date is already set, so the setting has nothing empty to fill.
        direct.setPostingDate(posting);
        ReceivingFormFragment form = form(direct);
        // The invoice date button opens a date picker among the form's child fragments, which is
        // confirmed with its default selection.
        form.requireView().findViewById(R.id.invoice_date_button).performClick();
        ShadowLooper.idleMainLooper();
        for (Fragment f : form.getChildFragmentManager().getFragments()) {
            if (f instanceof MaterialDatePicker) ((MaterialDatePicker<?>) f).requireDialog().findViewById(R.id.confirm_button).performClick();
        }
        ShadowLooper.idleMainLooper();
        ReceivingDocument kept = ((ReceivingSessionActivity) form.requireActivity()).getPresenter2().getDocument();
        assertTrue(kept.getInvoiceDate() != null);
        // The invoice date is now set and the stored posting date is unchanged.
        assertEquals(posting, kept.getPostingDate());
    }

    /** Opens the older receiving screen on a session kept on the device, at its form page. */
    private static ReceivingFormFragment form(ReceivingDocument document) {
        // The document is saved for the signed-in account so that the screen can load it.
        new ReceivingDao(SessionManager.getInstance().getCurrentAccount()).save(document);
        // The rid extra carries the document's uid.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReceivingSessionActivity.class).putExtra("rid", document.getDocumentUid());
        FragmentActivity session = Robolectric.buildActivity(ReceivingSessionActivity.class, open).setup().get();
        // The first fragment holds the session's pages, and page 1 of its pager is the form.
        Fragment tabs = session.getSupportFragmentManager().getFragments().get(0);
        ((ViewPager) tabs.requireView().findViewById(R.id.view_pager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
            if (f instanceof ReceivingFormFragment) return (ReceivingFormFragment) f;
        }
        // If no form page is found, the test fails.
        throw new AssertionError("no form page");
    }

    @Test
    public void anInvoiceDatePickedInANoteKeepsItsPostingDate() throws Exception {
        JsonObject auto = new JsonObject();
        auto.addProperty("settingName", "autoSetEmptyPostingDateAsCurrentDateWhenInvoiceDateExists");
        auto.addProperty("settingValue", "TRUE");
        auto.addProperty("dataType", "Boolean");
        StandIn.start().object("company").getAsJsonArray("settings").add(auto);
        Activity listing = listing(StandIn.signIn());
        listing.findViewById(R.id.direct_receive_button).performClick();
        Activity session = StandIn.next(listing);
        ReceivingDocument note = ((ReceivedNoteSessionActivity) session).getPresenter().getReceiving();
        // The note's posting date is kept from its start, to the second.
        Date posting = note.getPostingDate();
        ((ViewPager) session.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        session.findViewById(R.id.invoice_date_button).performClick();
        ShadowLooper.idleMainLooper();
        // picked searches the activity's fragments, and their children, for the picker.
        picked(((FragmentActivity) session).getSupportFragmentManager().getFragments());
        ShadowLooper.idleMainLooper();
        assertTrue(note.getInvoiceDate() != null);
        assertEquals(posting, note.getPostingDate());
    }

    /** Confirms the date picker open among these fragments or their children. */
    private static void picked(java.util.List<Fragment> fragments) {
        // The search is depth first: a picker is confirmed, and any other fragment's children are
        // searched, so every picker found gets confirmed.
        for (Fragment f : fragments) {
            if (f instanceof MaterialDatePicker) ((MaterialDatePicker<?>) f).requireDialog().findViewById(R.id.confirm_button).performClick();
            else picked(f.getChildFragmentManager().getFragments());
        }
    }

    @Test
    public void aDocumentOfAnotherTypeShowsTheFieldsASettingHidFromThePreviousOne() throws Exception {
        JsonArray settings = StandIn.start().object("company").getAsJsonArray("settings");
        // Each of these four purchase-receive fields gets a show setting of FALSE.
        for (String field : new String[]{"Remarks", "InvoiceNo", "InvoiceDate", "InvoiceAmount"}) {
            JsonObject hide = new JsonObject();
            hide.addProperty("settingName", "Mobility_Show_PurchaseReceive_" + field);
            hide.addProperty("settingValue", "FALSE");
            hide.addProperty("dataType", "Boolean");
            settings.add(hide);
        }
        StandIn.signIn();
        ReceivingDocument purchase = new ReceivingDocument("form-purchase");
        purchase.setCreatedDate(new Date());
        // Source type 1 is this test's purchase receive, the type whose fields the settings hide.
        purchase.setSourceType(1);
        ReceivingFormFragment form = form(purchase);
        View remarks = form.requireView().findViewById(R.id.remarks_container);
        View invoice = form.requireView().findViewById(R.id.invoice_group);
        // Both the remarks container and the invoice group are hidden.
        assertEquals(View.GONE, remarks.getVisibility());
        assertEquals(View.GONE, invoice.getVisibility());

        // A direct receive selected next shows them again.
        ReceivingDao documents = new ReceivingDao(SessionManager.getInstance().getCurrentAccount());
        // A second document, with source type 2, is saved and then loaded back by uid.
        ReceivingDocument direct = new ReceivingDocument("form-direct");
        direct.setCreatedDate(new Date());
        direct.setSourceType(2);
        documents.save(direct);
        ((ReceivingSessionActivity) form.requireActivity()).getPresenter2().setReceiving(documents.findByUid("form-direct"));
        // The presenter's document is replaced first; then the form is told that the new document
        // was selected.
        form.onItemSelected(documents.findByUid("form-direct"));
        // For the other type, both hidden parts are visible again.
        assertEquals(View.VISIBLE, remarks.getVisibility());
        assertEquals(View.VISIBLE, invoice.getVisibility());
    }
}
