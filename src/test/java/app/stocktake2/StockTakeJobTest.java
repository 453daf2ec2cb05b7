/*
 * Runs stock take and segment stock take end to end from the home screen's cards, with StandIn.api
 * holding the server's lists ("stockTakes", "stockAdjustments", "stockTakeSegments", "users",
 * "items", "compulsoryFields"), which the tests read and edit directly. Before each test the user
 * signs in and syncs and the number of existing adjustments is stored, so new adjustments are
 * found at that index; StandIn.stop runs after each. Tests tap views, press the latest
 * AlertDialog's buttons through button(), and follow most taps with a bare await(() -> true)
 * before reading. Private helpers open a card's listing, create a stock take or segment past its
 * opening dialogs, set storage, pick or search items with a quantity, and flatten rows or server
 * lines into strings for one assert.
 */
package app.stocktake2;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import api.base.StandIn;
import app.item.ItemQuantityEditorDialog;
import app.itemselect.ItemPickerFragment;
import app.printing.PrintJobLauncherTest;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.stocktake.data.StockTakeDao;
import app.ui.stocktake.StockTakeSegmentFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;
import com.obtevia.xilnex.module.stockadjustment.presentation.view.activity.StockAdjustmentMainActivity;
import com.obtevia.xilnex.module.stocktake.internal.StockTakeRealmProvider;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeActivity;
import com.obtevia.xilnex.module.stocktake.newstocktakesegment.presentation.view.activity.StockTakeSegmentActivity;

import io.realm.Realm;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Stock take and stock take by segment as a user runs them from the home menu, against the API
 * server stand-in (stubs/apiserver/StockTakeRoutes) and the Realm stand-in, with the seed's items
 * synced after sign-in; then the refusals those screens make.
 */
@RunWith(RobolectricTestRunner.class)
public class StockTakeJobTest {

    /**
     * The HomeActivity from the latest sign-in; tests that sign in again replace it, because
     * open() taps cards on this instance.
     */
    private HomeActivity home;
    /** The adjustments the seed holds before a stock take adds its own. */
    private int seeded;

    /**
     * Each test starts signed in and synced, so the helpers can go straight to the home cards.
     */
    @Before
    public void signIn() throws Exception {
        // The screens beep on every scan; the device's player takes any sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        home = StandIn.signIn();
        StandIn.sync();
        // Read from the server's list, so tests compare against seeded + 1 and index the new
        // adjustment at seeded rather than assuming an empty list.
        seeded = StandIn.api.list("stockAdjustments").size();
    }

    @After
    public void stop() {
        StandIn.stop();
    }

    @Test
    public void stockTakeFromTheHomeCard() throws Exception {
        StockTakeActivity take = newStockTake();
        // The latest dialog is the new-stock-take sheet that newStockTake waited for, the one
        // holding a tabLayout.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TabLayout) sheet.findViewById(ViewIds.tabLayout)).getTabAt(1).select();
        // The name field shows only once the tab switch has run, so the text is set after this
        // wait.
        await(() -> sheet.findViewById(ViewIds.ID_NAME).isShown());
        ((EditText) sheet.findViewById(ViewIds.ID_NAME)).setText("Aisle 3");
        ((EditText) sheet.findViewById(ViewIds.ID_TYPE)).setText("Full Count");
        // Confirming creates the stock take with "Aisle 3" and "Full Count", which come back later
        // as the server record's description and type.
        sheet.findViewById(ViewIds.confirmButton).performClick();
        // Picker position 0 at 7 is the line that reaches the server as item 1003 with quantity 7.
        pick(take, 0, 7);
        // The search button opens the item search here; later searches on the same screen pass 0
        // because the field stays open.
        search(take, ViewIds.btn_item_search, ViewIds.item_search, "9551234500028", 3);
        take.finish();

        // The draft is listed and reopens with its lines; a second draft is deleted.
        FragmentActivity listing = open(R.id.vStockTake);
        RecyclerView drafts = listing.findViewById(ViewIds.STOCKTAKE_LIST_RECYCLER_VIEW);
        // The draft row shows the name given on the sheet in its note view.
        assertEquals("Aisle 3", text(row(drafts, 0), ViewIds.note));
        row(drafts, 0).performClick();
        // StandIn.next returns the activity the listing just started, the reopened draft.
        take = StandIn.next(listing);
        // Reopening shows the sheet again, and it is dismissed without changes.
        ShadowDialog.getLatestDialog().dismiss();
        // Two records: the picked item and the searched one.
        assertEquals(2, take.getStockTakeSession().getRealm().getRecordItems().size());
        // Each line shows one "+", and it counts the line up (the first row is item 1002, at 3).
        RecyclerView counted = take.findViewById(ViewIds.items_list);
        // Measuring and laying out a 1000 by 5000 area gets both rows bound as child views before
        // getChildAt reads them.
        counted.measure(0, 0);
        counted.layout(0, 0, 1000, 5000);
        assertEquals(2, counted.getChildCount());
        // The second child is checked for a single "+" only; the first child's "+" is the one
        // pressed.
        assertEquals(1, shown(counted.getChildAt(1), "+").size());
        java.util.List<android.view.View> plus = shown(counted.getChildAt(0), "+");
        assertEquals(1, plus.size());
        plus.get(0).performClick();
        // Child 0 holds record index 1: rows run in reverse of the record list, so pressing its
        // "+" takes item 1002 from 3 to 4.
        assertEquals(4.0, take.getStockTakeSession().getRealm().getRecordItems().get(1).getPhysicalQuantity(), 0);
        // A second stock take is made only to be deleted.
        StockTakeActivity spare = newStockTake();
        // The uid is read before deleting so the lookup below can check the local record is gone.
        String spareUid = spare.getStockTakeSession().getRealm().getUid();
        spare.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_delete));
        button(DialogInterface.BUTTON_POSITIVE);
        assertTrue(spare.isFinishing());
        // A null lookup by uid shows the draft was removed from local storage, not only closed.
        assertNull(new StockTakeDao(spare.getUserProfile()).findDetailByUid(spareUid));

        take.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_submit));
        button(DialogInterface.BUTTON_POSITIVE);
        // Submission posts asynchronously; exactly one record is expected because the deleted
        // stock take was never submitted.
        await(() -> StandIn.api.list("stockTakes").size() == 1);
        JsonObject kept = StandIn.api.list("stockTakes").get(0).getAsJsonObject();
        // After submit the server record's status is SAVED.
        assertEquals("SAVED", kept.get("status").getAsString());
        assertEquals("Aisle 3", kept.get("description").getAsString());
        assertEquals("Full Count", kept.get("type").getAsString());
        JsonArray lines = kept.getAsJsonArray("recordItems");
        // Server line order is 1003 (picked at 7) then 1002 (searched at 3, plus one from the
        // row's "+").
        assertEquals(1003, lines.get(0).getAsJsonObject().get("itemId").getAsLong());
        assertEquals(1002, lines.get(1).getAsJsonObject().get("itemId").getAsLong());
        assertEquals(7.0, lines.get(0).getAsJsonObject().get("physicalQuantity").getAsDouble(), 0);
        assertEquals(4.0, lines.get(1).getAsJsonObject().get("physicalQuantity").getAsDouble(), 0);
        take.finish();

        // The History tab lists it and opening it loads it from the server.
        listing = open(R.id.vStockTake);
        ((TabLayout) listing.findViewById(ViewIds.tab_layout)).getTabAt(1).select();
        // tab() waits for the fragment of that class; the History tab reuses the
        // STOCKTAKE_LIST_RECYCLER_VIEW id.
        RecyclerView history = tab(listing, StockTakeListFragment.class).findViewById(ViewIds.STOCKTAKE_LIST_RECYCLER_VIEW);
        // The History list fills from the server after the tab opens, hence the wait for one row.
        await(() -> history.getAdapter().getItemCount() == 1);
        row(history, 0).performClick();
        take = StandIn.next(listing);
        // Lambdas capture only effectively final locals, and take is reassigned, so the awaits
        // below use this copy.
        StockTakeActivity loaded = take;
        // Opened from History the record loads from the server, so the sheet is dismissed only
        // once it exists with status 2, the state that the chip reads as "Saved".
        await(() -> loaded.getStockTakeSession().getRealm() != null && loaded.getStockTakeSession().getRealm().getStatus() == 2);
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(2, ((RecyclerView) take.findViewById(ViewIds.items_list)).getAdapter().getItemCount());
        assertEquals("Saved", text(take.getWindow().getDecorView(), ViewIds.chip_status));

        // Completing posts the count's differences as an adjustment (under the stock take's id)
        // and opens it; complete and adjust posts it again, completed.
        complete(take, ViewIds.btn_complete_save);
        // Exactly one new adjustment is expected after completing with save.
        await(() -> StandIn.api.list("stockAdjustments").size() == seeded + 1);
        // The new adjustment is appended after the seed's, so index seeded is it.
        JsonObject adjustment = StandIn.api.list("stockAdjustments").get(seeded).getAsJsonObject();
        assertEquals("SAVED", adjustment.get("status").getAsString());
        // The adjustment carries the server id of the submitted stock take.
        assertEquals(kept.get("id"), adjustment.get("stockTakeId"));
        // The first adjust item's quantity is 7.0 - 30, that is -23, and the counted 7 comes from
        // the picked line.
        assertEquals(7.0 - 30, adjustment.getAsJsonArray("adjustItems").get(0).getAsJsonObject().get("adjustQuantity").getAsDouble(), 0);
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity below consumes
        // it, so later checks see only newer starts.
        await(() -> shadowOf(loaded).peekNextStartedActivity() != null);
        assertEquals(StockAdjustmentMainActivity.class.getName(), shadowOf(take).getNextStartedActivity().getComponent().getClassName());
        complete(take, ViewIds.btn_complete_adjust);
        // The same adjustment record turns COMPLETED, which only an update of index seeded can
        // show.
        await(() -> "COMPLETED".equals(StandIn.api.list("stockAdjustments").get(seeded).getAsJsonObject().get("status").getAsString()));
        // The count staying at seeded + 1 shows complete and adjust reused the adjustment instead
        // of posting another.
        assertEquals(seeded + 1, StandIn.api.list("stockAdjustments").size());

        // The stock take is completed with its adjustment, and History lists it so.
        take.finish();
        // The listing is opened again from home so History reloads after the completion.
        listing = open(R.id.vStockTake);
        ((TabLayout) listing.findViewById(ViewIds.tab_layout)).getTabAt(1).select();
        RecyclerView done = tab(listing, StockTakeListFragment.class).findViewById(ViewIds.STOCKTAKE_LIST_RECYCLER_VIEW);
        await(() -> done.getAdapter().getItemCount() == 1);
        // The History row's status text reads COMPLETED.
        assertEquals("COMPLETED", text(row(done, 0), ViewIds.status_name));
        // Reopened, the completed one is no longer offered to complete or to add items to.
        row(done, 0).performClick();
        // This local variable is assigned once, so the await below can capture it directly.
        StockTakeActivity completed = StandIn.next(listing);
        // The chip assert runs only after the load reaches status 4, the state that reads
        // "Completed".
        await(() -> completed.getStockTakeSession().getRealm() != null && completed.getStockTakeSession().getRealm().getStatus() == 4);
        assertEquals("Completed", text(completed.getWindow().getDecorView(), ViewIds.chip_status));
        // isShown is false if the view or any ancestor is hidden, so this passes however the
        // screen hides the two buttons.
        assertFalse(completed.findViewById(ViewIds.btn_complete).isShown() || completed.findViewById(ViewIds.btn_add_items).isShown());
    }

    @Test
    public void aLineKeepsItsStorageThroughItsDialogTheSubmitAndHistory() throws Exception {
        // Counted in storage BAY-4: Water 117, Rice 23 and Oil 29.
        StockTakeActivity take = newStockTake();
        // The new-stock-take sheet is dismissed without filling it in.
        ShadowDialog.getLatestDialog().dismiss();
        // BAY-4 is chosen on the screen, and every line searched afterwards shows it.
        shelf(take.findViewById(ViewIds.storage_selector_primary), "BAY-4");
        search(take, ViewIds.btn_item_search, ViewIds.item_search, "9551234500011", 117);
        // Passing 0 as toggle skips the tap, since the search field is already open from the line
        // above.
        search(take, 0, ViewIds.item_search, "9551234500042", 23);
        search(take, 0, ViewIds.item_search, "9551234500035", 29);
        // storages() sorts rows alphabetically, so this order is not the order of counting.
        assertEquals("Cooking Oil 1L BAY-4, Mineral Water 500ml BAY-4, Rice 5kg BAY-4", storages(take));

        // The first row's (Oil, the last counted) dialog reads its storage; BAY-5 chosen there stays
        // on that line alone.
        RecyclerView rows = take.findViewById(ViewIds.items_list);
        // Row 0 is Oil, because rows are listed newest first.
        row(rows, 0).performClick();
        // The quantity dialog is a fragment added after the click, so its lookup waits until it
        // exists.
        await(() -> fragment(take, ItemQuantityEditorDialog.class) != null);
        ItemQuantityEditorDialog dialog = fragment(take, ItemQuantityEditorDialog.class);
        TextView storage = dialog.requireDialog().findViewById(ViewIds.locationStorageSelector);
        assertEquals("BAY-4", storage.getText().toString());
        shelf(storage, "BAY-5");
        dialog.clickPositive();
        // A bare await lets the dialog's result reach the rows before they are read.
        await(() -> true);
        // Only Oil's storage changed; the other two lines keep BAY-4.
        assertEquals("Cooking Oil 1L BAY-5, Mineral Water 500ml BAY-4, Rice 5kg BAY-4", storages(take));

        // Submitted, each line carries its storage as its shelf number, and no batch number.
        take.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_submit));
        // The positive button confirms the submit prompt.
        button(DialogInterface.BUTTON_POSITIVE);
        await(() -> StandIn.api.list("stockTakes").size() == 1);
        JsonArray lines = StandIn.api.list("stockTakes").get(0).getAsJsonObject().getAsJsonArray("recordItems");
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            JsonObject line = lines.get(i).getAsJsonObject();
            // Each line becomes "itemId shelfNo" plus " batchNo" if present; a missing shelfNo
            // appends the text "null", because StringBuilder does that for a null String.
            kept.append(i > 0 ? ", " : "").append(line.get("itemId").getAsLong()).append(" ")
                    .append(line.has("shelfNo") ? line.get("shelfNo").getAsString() : null)
                    .append(line.has("batchNo") ? " " + line.get("batchNo").getAsString() : "");
        }
        // Server lines follow the counting order, Water, Rice, Oil, as 1001, 1004, 1003; no batch
        // part appears, so no line carries batchNo.
        assertEquals("1001 BAY-4, 1004 BAY-4, 1003 BAY-5", kept.toString());
        take.finish();

        // Reopened from History, each row shows its line's storage.
        FragmentActivity listing = open(R.id.vStockTake);
        ((TabLayout) listing.findViewById(ViewIds.tab_layout)).getTabAt(1).select();
        RecyclerView history = tab(listing, StockTakeListFragment.class).findViewById(ViewIds.STOCKTAKE_LIST_RECYCLER_VIEW);
        await(() -> history.getAdapter().getItemCount() == 1);
        row(history, 0).performClick();
        StockTakeActivity loaded = StandIn.next(listing);
        // Waits for the server load, at status 2, before dismissing the sheet and reading rows.
        await(() -> loaded.getStockTakeSession().getRealm() != null && loaded.getStockTakeSession().getRealm().getStatus() == 2);
        ShadowDialog.getLatestDialog().dismiss();
        // The reloaded rows show the same storages as before submit, Oil's BAY-5 included.
        assertEquals("Cooking Oil 1L BAY-5, Mineral Water 500ml BAY-4, Rice 5kg BAY-4", storages(loaded));
    }

    @Test
    public void aUserWithoutTheOnHandRightSeesNoOnHandOnARow() throws Exception {
        // The right is turned off on the server's first user before a second sign-in, and home is
        // replaced so open() uses the new session's screen.
        StandIn.start().list("users").get(0).getAsJsonObject().getAsJsonObject("accesses")
                .addProperty("AllowToViewOnhandquantityInStocktake", false);
        home = StandIn.signIn();
        StandIn.sync();
        StockTakeActivity take = newStockTake();
        ShadowDialog.getLatestDialog().dismiss();
        pick(take, 0, 7);
        RecyclerView rows = take.findViewById(ViewIds.items_list);
        // Measure and layout bind the first row before its views are read.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 5000);
        // isShown fails if the view or any ancestor is hidden, so either way of hiding the
        // countedText view passes.
        assertFalse(rows.getChildAt(0).findViewById(ViewIds.countedText).isShown());
    }

    @Test
    public void completeAndAdjustKeepsTheCategoryAndTypePicked() throws Exception {
        for (String field : new String[] {"Category", "Type"}) {
            // Gson's JsonParser.parseString reads leniently, so the unquoted names and values
            // still parse; both fields are added before the stock take is created.
            StandIn.api.list("compulsoryFields").add(com.google.gson.JsonParser.parseString(
                    "{module: StockAdjustment, field: " + field + ", isCompulsory: true, deleted: false}"));
        }
        StockTakeActivity take = newStockTake();
        ShadowDialog.getLatestDialog().dismiss();
        pick(take, 0, 7);
        // With Category and Type compulsory, complete and adjust opens the EntryDialog before
        // anything is posted.
        complete(take, ViewIds.btn_complete_adjust);
        await(() -> fragment(take, app.item.EntryDialog.class) != null);
        Dialog entry = fragment(take, app.item.EntryDialog.class).requireDialog();
        // Each dropdown offers the company's settings; the first of each is picked.
        for (int id : new int[] {ViewIds.categoryInput, ViewIds.typeInput}) {
            android.widget.AutoCompleteTextView input = entry.findViewById(id);
            // The click comes before the adapter is read, and item 0's text is then set as the
            // choice.
            input.performClick();
            input.setText(input.getAdapter().getItem(0).toString());
        }
        ((AlertDialog) entry).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> StandIn.api.list("stockAdjustments").size() == seeded + 1);
        JsonObject adjustment = StandIn.api.list("stockAdjustments").get(seeded).getAsJsonObject();
        // The first choices are "Damaged" and "Stock In", and both reach the posted adjustment.
        assertEquals("Damaged, Stock In", adjustment.get("category").getAsString() + ", " + adjustment.get("type").getAsString());
    }

    @Test
    public void aCategoryAndTypePickedAfterARefusedConfirmLetTheAdjustmentGoOn() throws Exception {
        for (String field : new String[] {"Category", "Type"}) {
            StandIn.api.list("compulsoryFields").add(com.google.gson.JsonParser.parseString(
                    "{module: StockAdjustment, field: " + field + ", isCompulsory: true, deleted: false}"));
        }
        StockTakeActivity take = newStockTake();
        ShadowDialog.getLatestDialog().dismiss();
        pick(take, 0, 7);
        complete(take, ViewIds.btn_complete_adjust);
        await(() -> fragment(take, app.item.EntryDialog.class) != null);
        Dialog entry = fragment(take, app.item.EntryDialog.class).requireDialog();
        // Confirmed with both empty, the dialog stays with its errors; then both are picked.
        ((AlertDialog) entry).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog stays open when confirmed with both compulsory fields empty.
        assertTrue(entry.isShowing());
        for (int id : new int[] {ViewIds.categoryInput, ViewIds.typeInput}) {
            android.widget.AutoCompleteTextView input = entry.findViewById(id);
            input.performClick();
            input.setText(input.getAdapter().getItem(0).toString());
        }
        ((AlertDialog) entry).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The second confirm, with both fields set, posts exactly one adjustment.
        await(() -> StandIn.api.list("stockAdjustments").size() == seeded + 1);
    }

    /**
     * The qualifiers give a 411dp by 891dp xhdpi screen, and native graphics gives real text
     * measurement, so the label's line count below is meaningful.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void segmentFromTheHomeCard() throws Exception {
        // Two items on two shelves, each through the item search that its toggle opens.
        StockTakeSegmentActivity segment = newSegment();
        // On a phone the button row keeps More's word on one line.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        TextView more = segment.findViewById(ViewIds.more_button);
        // A non-zero size shows the button was laid out, and the text Layout's line count checks
        // that More's word did not wrap.
        assertTrue(more.getWidth() > 0 && more.getHeight() > 0 && more.getLayout().getLineCount() == 1);
        // shelf(Activity) clicks the screen's storage_selector and types the label.
        shelf(segment, "A1");
        search(segment, ViewIds.text_input_toggle, ViewIds.item_search_view, "9551234500028", 5);
        shelf(segment, "B2");
        // The search field stays open after the first search, so 0 skips the toggle tap.
        search(segment, 0, ViewIds.item_search_view, "9551234500011", 2);
        android.view.View counted0 = row(segment.findViewById(ViewIds.item_list), 0);
        // Segment rows keep insertion order, unlike the stock take list, so row 0 is the first
        // line added (A1, at 5).
        assertEquals("On hand: 200, 5.000", text(counted0, R.id.segment_line_on_hand) + ", " + text(counted0, ViewIds.quantity_input));
        // The quantity field's hint reads "Counted".
        assertEquals("Counted", String.valueOf(((EditText) counted0.findViewById(ViewIds.quantity_input)).getHint()));
        segment.onOptionsItemSelected(new RoboMenuItem(ViewIds.menu_save));
        button(DialogInterface.BUTTON_POSITIVE);
        // Saving is asynchronous; the chip turning "Saved" marks it done before the server list is
        // read.
        await(() -> "Saved".equals(text(segment.getWindow().getDecorView(), ViewIds.status_chip)));
        JsonObject kept = StandIn.api.list("stockTakeSegments").get(0).getAsJsonObject();
        assertEquals("Saved", kept.get("status").getAsString());
        JsonArray counted = kept.getAsJsonArray("segmentItems");
        // line() gives "shelf item quantity", so both server lines are checked in one string.
        assertEquals("A1 1002 5.0, B2 1001 2.0", line(counted, 0) + ", " + line(counted, 1));

        // Confirmed, it goes into a new stock take with its lines.
        segment.findViewById(ViewIds.more_button).performClick();
        // The confirm button is in the panel that the More tap above opened.
        segment.findViewById(ViewIds.confirm_button).performClick();
        button(DialogInterface.BUTTON_POSITIVE);
        // After confirmation the server status is Confirmed and a further AlertDialog appears,
        // whose positive button opens a stock take.
        await(() -> "Confirmed".equals(kept(0).get("status").getAsString()) && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        button(DialogInterface.BUTTON_POSITIVE);
        StockTakeActivity take = StandIn.next(segment);
        assertEquals(2, take.getStockTakeSession().getRealm().getRecordItems().size());
        assertEquals(5.0, take.getStockTakeSession().getRealm().getRecordItems().get(0).getPhysicalQuantity(), 0);
        // The new stock take records the confirmed segment's server id in its segmentAdded list.
        assertEquals(Long.valueOf(kept.get("id").getAsLong()), take.getStockTakeSession().getRealm().getSegmentAdded().get(0));
        take.finish();
        // Confirmed, the segment offers the transfer and the cancel, no longer the confirm.
        segment.findViewById(ViewIds.more_button).performClick();
        // Both the transfer and the cancel buttons are shown after confirmation.
        assertTrue(segment.findViewById(ViewIds.transfer_button).isShown() && segment.findViewById(ViewIds.cancel_button).isShown());
        assertFalse(segment.findViewById(ViewIds.confirm_button).isShown());

        // Another is cancelled with a reason.
        StockTakeSegmentActivity other = newSegment();
        // Storage B2 is set first, then picker position 1 is added with quantity 4.
        shelf(other, "B2");
        pick(other, 1, 4);
        other.onOptionsItemSelected(new RoboMenuItem(ViewIds.menu_save));
        button(DialogInterface.BUTTON_POSITIVE);
        await(() -> "Saved".equals(text(other.getWindow().getDecorView(), ViewIds.status_chip)));
        other.findViewById(ViewIds.more_button).performClick();
        other.findViewById(ViewIds.cancel_button).performClick();
        // The first positive button confirms the cancel; the reason dialog that follows needs its
        // own confirm.
        button(DialogInterface.BUTTON_POSITIVE);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(ViewIds.cancel_reason_input)).setText("Counted twice");
        button(DialogInterface.BUTTON_POSITIVE);
        // kept(1) is the second segment on the server, this one.
        await(() -> "Cancelled".equals(kept(1).get("status").getAsString()));
        assertEquals("Counted twice", kept(1).get("remark").getAsString());
        other.finish();

        // A draft left unsaved is in the Draft tab, the server's two in History; one prints.
        newSegment().finish();
        // The overview fragment here is the Draft tab's list; it holds only the unsaved draft made
        // above.
        FragmentActivity listing = open(R.id.vStockTakeSegment);
        assertEquals(1, ((RecyclerView) tab(listing, StockTakeOverviewFragment.class).findViewById(ViewIds.RECYCLER_VIEW)).getAdapter().getItemCount());
        // The date label is built from today's date.
        assertEquals("Date: " + g9.DateUtils.formatSimpleDate(new Date()), text(tab(listing, StockTakeOverviewFragment.class), ViewIds.DATE_RANGE_LABEL));
        ((TabLayout) listing.findViewById(ViewIds.tab_layout)).getTabAt(1).select();
        RecyclerView history = tab(listing, StockTakeHistoryFragment.class).findViewById(ViewIds.RECYCLER_VIEW);
        // History loads from the server; its two rows are the confirmed and the cancelled
        // segments.
        await(() -> history.getAdapter().getItemCount() == 2);
        row(history, 0).performClick();
        StockTakeSegmentActivity confirmed = StandIn.next(listing);
        // The first History row opens the confirmed segment.
        await(() -> "Confirmed".equals(text(confirmed.getWindow().getDecorView(), ViewIds.status_chip)));
        PrintJobLauncherTest.installPrinterAddOn();
        confirmed.onOptionsItemSelected(new RoboMenuItem(ViewIds.menu_print));
        button(DialogInterface.BUTTON_POSITIVE);
        await(() -> shadowOf(confirmed).peekNextStartedActivity() != null);
        // The print menu, once confirmed, starts an activity with this PRINT action.
        assertEquals("com.obtevia.xilnex.printing.intent.action.PRINT", shadowOf(confirmed).getNextStartedActivity().getAction());

        // The stock take's segment list merges the confirmed segment into another stock take.
        take = newStockTake();
        ShadowDialog.getLatestDialog().dismiss();
        // This opens the segment list as a fragment on the stock take screen.
        take.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_segments));
        // take is reassigned later in this method, so the lambda below captures this final copy.
        StockTakeActivity merging = take;
        await(() -> fragment(merging, StockTakeSegmentFragment.class) != null);
        StockTakeSegmentFragment segments = fragment(take, StockTakeSegmentFragment.class);
        RecyclerView found = segments.requireView().findViewById(ViewIds.results_list);
        // The segment list fills asynchronously and is awaited at two results.
        await(() -> found.getAdapter().getItemCount() == 2);
        // Measure and layout bind the result rows so getChildAt(0) can be clicked.
        found.measure(0, 0);
        found.layout(0, 0, 1000, 1000);
        found.getChildAt(0).performClick();
        segments.requireView().findViewById(ViewIds.confirm_button).performClick();
        // Merging the first result adds two record items to the new stock take.
        assertEquals(2, take.getStockTakeSession().getRealm().getRecordItems().size());
    }

    @Test
    public void aCancelRetriedAfterItFailedKeepsItsReason() throws Exception {
        StockTakeSegmentActivity segment = newSegment();
        shelf(segment, "B2");
        pick(segment, 1, 4);
        segment.onOptionsItemSelected(new RoboMenuItem(ViewIds.menu_save));
        button(DialogInterface.BUTTON_POSITIVE);
        await(() -> "Saved".equals(text(segment.getWindow().getDecorView(), ViewIds.status_chip)));
        // The server has lost the segment when the cancel comes, and has it again for the retry.
        JsonObject saved = kept(0);
        // Removing the saved record from the server list makes the coming cancel fail.
        StandIn.api.list("stockTakeSegments").remove(saved);
        segment.findViewById(ViewIds.more_button).performClick();
        segment.findViewById(ViewIds.cancel_button).performClick();
        button(DialogInterface.BUTTON_POSITIVE);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(ViewIds.cancel_reason_input)).setText("Counted twice");
        button(DialogInterface.BUTTON_POSITIVE);
        // Waits for an AlertDialog whose positive button carries the retry text, the sign that the
        // cancel failed.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && segment.getString(LayoutIds.retry).contentEquals(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText()));
        // The same object is put back, so the retry finds the record again.
        StandIn.api.list("stockTakeSegments").add(saved);
        button(DialogInterface.BUTTON_POSITIVE);
        await(() -> "Cancelled".equals(text(segment.getWindow().getDecorView(), ViewIds.status_chip)));
        // Reading remark from the very object put back shows the retry kept the reason typed
        // before the failure.
        assertEquals("Counted twice", saved.get("remark").getAsString());
    }

    @Test
    public void aSegmentWithARecipeWithoutIngredientsIsReportedWhenMerged() throws Exception {
        // A recipe item whose ingredients are not set up yet.
        StandIn.start().list("items").add(com.google.gson.JsonParser.parseString("{id: 1005, itemCode: ITEM-005,"
                + " itemName: 'Gift Hamper', barcode: '9551234500059', alternateLookup: ITEM-005-ALT, category: Grocery,"
                + " brand: House, unitOfMeasurement: BOX, uomFactor: 1, activePrice: 25, stockType: Recipe,"
                + " isBranchAssortment: false, isDisable: false, stockByOutlet: {'12': 10}, timestamp: 1766000000, deleted: false}"));
        // Sign-in and sync run again after the item is added to the server's list, so the new item
        // is present on the device.
        home = StandIn.signIn();
        StandIn.sync();
        StockTakeSegmentActivity segment = newSegment();
        shelf(segment, "A1");
        search(segment, ViewIds.text_input_toggle, ViewIds.item_search_view, "9551234500059", 2);
        segment.onOptionsItemSelected(new RoboMenuItem(ViewIds.menu_save));
        button(DialogInterface.BUTTON_POSITIVE);
        await(() -> "Saved".equals(text(segment.getWindow().getDecorView(), ViewIds.status_chip)));
        segment.findViewById(ViewIds.more_button).performClick();
        segment.findViewById(ViewIds.confirm_button).performClick();
        button(DialogInterface.BUTTON_POSITIVE);
        await(() -> "Confirmed".equals(kept(0).get("status").getAsString()) && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The negative button passes on the stock take that the positive one would open.
        button(DialogInterface.BUTTON_NEGATIVE);
        segment.finish();

        // Merged from a stock take's segment list, the recipe is reported and nothing is added.
        StockTakeActivity take = newStockTake();
        ShadowDialog.getLatestDialog().dismiss();
        take.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_segments));
        await(() -> fragment(take, StockTakeSegmentFragment.class) != null);
        StockTakeSegmentFragment segments = fragment(take, StockTakeSegmentFragment.class);
        RecyclerView found = segments.requireView().findViewById(ViewIds.results_list);
        // Only the one confirmed segment is listed.
        await(() -> found.getAdapter().getItemCount() == 1);
        found.measure(0, 0);
        found.layout(0, 0, 1000, 1000);
        found.getChildAt(0).performClick();
        segments.requireView().findViewById(ViewIds.confirm_button).performClick();
        // The event log names the segment's server id and the item's name.
        assertEquals(take.getString(LayoutIds.msg_segment_recipe_missing, kept(0).get("id").getAsString(), "Gift Hamper"),
                text(take.getWindow().getDecorView(), ViewIds.event_log));
        // No record items are added when the merge reports the recipe.
        assertEquals(0, take.getStockTakeSession().getRealm().getRecordItems().size());
    }

    @Test
    public void refusals() throws Exception {
        // Submit with no items.
        StockTakeActivity take = newStockTake();
        ShadowDialog.getLatestDialog().dismiss();
        // Submitting with no items shows a message instead of posting.
        take.onOptionsItemSelected(new RoboMenuItem(ViewIds.action_submit));
        assertEquals(take.getString(LayoutIds.msg_no_items), message());

        // A completion dated before today.
        Realm realm = StockTakeRealmProvider.getRealm(take.getUserProfile());
        // Realm objects can only be changed inside a transaction.
        realm.beginTransaction();
        // 86400000 ms is one day, so the issue date becomes yesterday.
        take.getStockTakeSession().getRealm().setIssueDateTime(new Date(System.currentTimeMillis() - 86400000L));
        realm.commitTransaction();
        // The Realm instance fetched above is closed once the change is committed.
        realm.close();
        take.findViewById(ViewIds.btn_complete).performClick();
        // Completing with save on a past issue date is refused with the backdate message.
        take.findViewById(ViewIds.btn_complete_save).performClick();
        assertEquals(take.getString(LayoutIds.msg_backdate_not_allowed), message());

        // A segment line without the compulsory shelf number.
        StockTakeSegmentActivity segment = newSegment();
        // No shelf is set before this search, so the compulsory-shelf check fires.
        search(segment, ViewIds.text_input_toggle, ViewIds.item_search_view, "9551234500028", 2);
        assertEquals(segment.getString(LayoutIds.shelf_mandatory_message), message());
        // The refused line is not added to the segment.
        assertEquals(0, segment.getController().getStockTake().getItemList().size());
        assertEquals(0, StandIn.api.list("stockTakes").size());
        // None of the refusals reached the server: no stock take, no new adjustment.
        assertEquals(seeded, StandIn.api.list("stockAdjustments").size());
    }

    @Test
    public void aStockSectionSearchedKeepsToItsOwnState() {
        // The bad stock page's sections take the first flag over lines of state 1, the good stock
        // page's the second over lines of state 0.
        java.util.List<app.model3.LibraryItem> lines = java.util.Arrays.asList(
                new app.model3.LibraryItem.Builder("a").withTitle("Tea").withDownloadState(1).build(),
                new app.model3.LibraryItem.Builder("b").withTitle("Tea").withDownloadState(0).build());
        // Every mode from 0 to 7 is run through both adapters.
        for (int mode = 0; mode <= 7; mode++) {
            // The bad adapter's flags are true, false and the good one's are false, true, matching
            // the sections described above.
            app.inventory.ui.StockTakeAdapter bad = new app.inventory.ui.StockTakeAdapter(lines, mode, true, false, null, null);
            app.inventory.ui.StockTakeAdapter good = new app.inventory.ui.StockTakeAdapter(lines, mode, false, true, null, null);
            // Filtering with lower-case "tea" matches the title "Tea".
            bad.filter("tea");
            good.filter("tea");
            // Each adapter keeps just one of the two Tea lines, the one of its own state.
            assertEquals("mode " + mode, 1, bad.getItemCount());
            assertEquals("mode " + mode, 1, good.getItemCount());
        }
    }

    @Test
    public void theNoTypePlaceholderPickedIsNotSavedAsTheType() throws Exception {
        StockTakeActivity take = newStockTake();
        ShadowDialog.getLatestDialog().dismiss();
        // The presenter gets a new record from SalesOrder(0) for the fragment to edit.
        take.getPresenter().setStockTake(new app.stocktake.data.SalesOrder(0));
        app.stocktake.segment.StockTakeGeneralInfoFragment info = app.stocktake.segment.StockTakeGeneralInfoFragment.newInstance();
        // commitNow adds the fragment at once, so requireView works on the next line.
        take.getSupportFragmentManager().beginTransaction().add(android.R.id.content, info).commitNow();
        android.widget.AutoCompleteTextView type = info.requireView().findViewById(ViewIds.dropdown_type);
        // The dropdown's first entry is the placeholder shown when no type is set up.
        assertEquals("(Type is not setup)", type.getAdapter().getItem(0));
        // Passing false to setText skips filtering, so no dropdown opens.
        type.setText("(Type is not setup)", false);
        // The listener is called directly with position 0, as if the placeholder were picked.
        type.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertNull(take.getPresenter().getStockTake().getApprovalCode());
        // The placeholder is cleared from the field as well as kept off the record.
        assertEquals("", type.getText().toString());
    }

    /**
     * Taps a card on the current home and returns the listing activity it started.
     */
    private FragmentActivity open(int card) throws Exception {
        home.findViewById(card).performClick();
        FragmentActivity listing = StandIn.next(home);
        await(() -> true);
        return listing;
    }

    private StockTakeActivity newStockTake() throws Exception {
        FragmentActivity listing = open(R.id.vStockTake);
        listing.findViewById(ViewIds.fab_new_stock_take).performClick();
        StockTakeActivity take = StandIn.next(listing);
        // Returns only once the latest dialog is the sheet holding the tabLayout, so callers can
        // dismiss or fill it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(ViewIds.tabLayout) != null);
        return take;
    }

    /** A new segment past the profile choice, with its compulsory fields and edit sheet loaded. */
    private StockTakeSegmentActivity newSegment() throws Exception {
        FragmentActivity listing = open(R.id.vStockTakeSegment);
        listing.findViewById(ViewIds.fab_new_segment_stock_take).performClick();
        // The intent is peeked, not consumed, and kept so the profile's result can be delivered
        // against it.
        Intent choice = shadowOf(listing).peekNextStartedActivity();
        Activity profile = StandIn.next(listing);
        // Confirms the profile choice in the profile screen's dialog.
        button(DialogInterface.BUTTON_POSITIVE);
        // The profile screen's result code and data are handed back to the listing for the intent
        // that started it, so the listing then starts the segment.
        shadowOf(listing).receiveResult(choice, shadowOf(profile).getResultCode(), shadowOf(profile).getResultIntent());
        StockTakeSegmentActivity segment = StandIn.next(listing);
        await(() -> segment.getSupportFragmentManager().getFragments().size() > 0);
        ((androidx.fragment.app.DialogFragment) segment.getSupportFragmentManager().getFragments().get(0)).dismiss();
        return segment;
    }

    private static void shelf(Activity screen, String label) throws Exception {
        // The screen's own storage selector, unlike the stock take's primary one passed in
        // directly.
        shelf(screen.findViewById(ViewIds.storage_selector), label);
    }

    /** Types the storage label in the dialog that the storage selector opens. */
    private static void shelf(android.view.View selector, String label) throws Exception {
        selector.performClick();
        // The label field is the first child of the AlertDialog's custom view area.
        android.view.ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.custom);
        ((EditText) custom.getChildAt(0)).setText(label);
        button(DialogInterface.BUTTON_POSITIVE);
    }

    /** Picks the item at the position in the item picker with a quantity. */
    private static void pick(FragmentActivity screen, int position, double quantity) throws Exception {
        // The two screen classes use different ids for their add-items button.
        screen.findViewById(screen instanceof StockTakeActivity ? ViewIds.btn_add_items : ViewIds.add_items_button).performClick();
        await(() -> true);
        // A confirmation may show before the picker; it is accepted only if it is an AlertDialog
        // still showing.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) button(DialogInterface.BUTTON_POSITIVE);
        ItemPickerFragment picker = fragment(screen, ItemPickerFragment.class);
        RecyclerView items = picker.requireView().findViewById(res.MenuIds.itemList);
        ((QuantitySelectorView) row(items, position).findViewById(app.ids.MenuIds.quantitySelector)).setCurrentValue(quantity);
        picker.requireView().findViewById(res.MenuIds.addButton).performClick();
        await(() -> true);
    }

    /**
     * Searches a code in the screen's item search (opened by tapping its toggle, unless 0 says it
     * is open) and enters the quantity in the dialog it opens, the last of it through the dialog's
     * "+" and "−".
     */
    private static void search(FragmentActivity screen, int toggle, int field, String code, double quantity) throws Exception {
        // 0 as toggle means the field is already open and no tap is needed.
        if (toggle != 0) screen.findViewById(toggle).performClick();
        assertTrue(screen.findViewById(field).isShown());
        ((SearchView) screen.findViewById(field)).setQuery(code, true);
        await(() -> fragment(screen, ItemQuantityEditorDialog.class) != null);
        ItemQuantityEditorDialog dialog = fragment(screen, ItemQuantityEditorDialog.class);
        // The variants' filter is not offered for an item without variants.
        assertFalse(dialog.requireDialog().findViewById(ViewIds.filterButton).isShown());
        QuantitySelectorView selector = dialog.requireDialog().findViewById(ViewIds.quantitySelector);
        // The − and + icons keep their own red and green, with no tint over them.
        assertTrue(selector.getDecrementButton().getIconTint() == null && selector.getIncrementButton().getIconTint() == null);
        // Setting quantity - 1 and then pressing +, +, − lands on quantity; for 3 the value goes
        // 2, 3, 4, 3.
        selector.setCurrentValue(quantity - 1);
        // Its buttons by their words: twice up, once down.
        for (String word : new String[] {"+", "+", "−"}) {
            java.util.List<android.view.View> pressed = shown(selector, word);
            // Exactly one shown view per word, so each press hits a single button.
            assertEquals(word, 1, pressed.size());
            pressed.get(0).performClick();
        }
        dialog.clickPositive();
        await(() -> true);
        // Without a storage the screen asks once whether to go on.
        Dialog latest = ShadowDialog.getLatestDialog();
        // Only an AlertDialog other than the quantity dialog, still showing, is confirmed;
        // otherwise nothing is pressed.
        if (latest != dialog.getDialog() && latest instanceof AlertDialog && latest.isShowing()) button(DialogInterface.BUTTON_POSITIVE);
    }

    private static void complete(StockTakeActivity take, int option) throws Exception {
        // The complete button opens the options; the chosen one is tapped and its prompt
        // confirmed.
        take.findViewById(ViewIds.btn_complete).performClick();
        take.findViewById(option).performClick();
        button(DialogInterface.BUTTON_POSITIVE);
    }

    private static android.view.View tab(FragmentActivity listing, Class<? extends Fragment> type) throws Exception {
        // Waits for the tab's fragment, then returns its view.
        await(() -> fragment(listing, type) != null);
        return fragment(listing, type).requireView();
    }

    private static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        // Only fragments in the activity's own manager are searched, and the first of the class is
        // returned; null if none.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /**
     * Each row of the stock take as its item's name and the storage it shows, sorted: rows are
     * listed newest first by a time stamped when they are added or loaded, so lines loaded
     * together come in an order the clock decides.
     */
    private static String storages(StockTakeActivity take) throws Exception {
        RecyclerView rows = take.findViewById(ViewIds.items_list);
        // A bare await lets pending row updates land before the rows are read.
        await(() -> true);
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Each row is bound through row(), so rows beyond the screen are read too.
            android.view.View row = row(rows, i);
            shown.add(text(row, ViewIds.item_name) + " " + text(row, ViewIds.rowNameText));
        }
        // Sorting removes the clock-dependent order noted above, so the joined string can be
        // compared.
        java.util.Collections.sort(shown);
        return String.join(", ", shown);
    }

    /** A segment line as "shelf item quantity". */
    private static String line(JsonArray lines, int index) {
        JsonObject line = lines.get(index).getAsJsonObject();
        return line.get("shelfNo").getAsString() + " " + line.get("itemId").getAsString() + " " + line.get("quantity").getAsString();
    }

    /** The views under root that are on screen and show the word. */
    private static java.util.List<android.view.View> shown(android.view.View root, String word) {
        java.util.List<android.view.View> found = new java.util.ArrayList<>();
        // A view counts only if it is a TextView, shown with all its ancestors, and its text
        // equals the word exactly.
        if (root instanceof TextView && root.isShown() && word.contentEquals(((TextView) root).getText())) found.add(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                // The search recurses through every child, so nested buttons are found.
                found.addAll(shown(((android.view.ViewGroup) root).getChildAt(i), word));
            }
        }
        return found;
    }

    private static JsonObject kept(int index) {
        // Reads the server's segment at that index of the list.
        return StandIn.api.list("stockTakeSegments").get(index).getAsJsonObject();
    }

    private static void button(int which) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        await(() -> true);
    }

    private static String message() throws Exception {
        await(() -> true);
        // Reads the message text of the latest dialog, where refusals are shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
