/*
 * Robolectric tests that drive the purchase order screens against StandIn's recording API server
 * and check both what the views show and what the server stored. Each test signs in, syncs, and
 * opens the home card. It then moves between activities with StandIn.next, which hands back the
 * activity started from the one given. The helper pick waits for a dialog's list and taps its
 * first row. The helper save opens the details sheet from the menu, picks a vendor and an outlet,
 * taps the sheet's action and waits for the activity to finish. Server assertions read its store
 * through find and list, and its recorded requests through requests.
 */
package com.obtevia.xilnex.module.purchaseorder.presentation.view.activity;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.base.StandIn;
import apiserver.ApiServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ui.orderpicker.PurchaseOrderTabSheet;

/**
 * The purchase order job from the home card: the server's orders of today, one opened in the order
 * sheet, its vendor and outlet picked and saved; the server keeps it, the listing shows it and the
 * device's tab lists the copy kept there, which opens again. A new order takes two lines from the
 * profile item picker, is saved, listed on both tabs, reopened from the device's with its number and
 * lines, a quantity and a price changed and saved again over the same order. Three packs of a
 * pack size of 1.2 are taken as 3.6.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderJobTest {

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so the server state that signIn or start set up,
        // including added settings, does not carry into the next test.
        StandIn.stop();
    }

    /** Picks the first row of the list in the dialog that shows it. */
    private static void pick(int listId) throws InterruptedException {
        // The list belongs to a dialog opened by the click before and may appear only after
        // background work. Reading the latest dialog too early would give a null view.
        await(() -> ShadowDialog.getLatestDialog().findViewById(listId) != null);
        // This always takes row zero, and the tests then assert on that first entry, such as the
        // vendor name the server keeps.
        row(ShadowDialog.getLatestDialog().findViewById(listId), 0).performClick();
    }

    private static String hint(Dialog dialog, int id) {
        // String.valueOf turns a missing hint into the text "null" instead of throwing, so a field
        // with no hint fails the comparison with a readable message.
        return String.valueOf(((TextView) dialog.findViewById(id)).getHint());
    }

    @Test
    public void aServerOrderIsOpenedEditedAndSaved() throws Exception {
        // The sync comes right after sign-in, so the device holds the server's data before the
        // purchase order card is opened.
        HomeActivity home = StandIn.signIn();
        StandIn.sync();
        home.findViewById(R.id.vPurchaseOrder).performClick();
        PurchaseOrderListingActivity listing = StandIn.next(home);
        ((ViewPager) listing.findViewById(R.id.listingTabs_pager)).setCurrentItem(1);
        // Page 1 of the pager holds the server's orders. The third of its three rows, # 3004, has
        // no supplier yet and shows " - ".
        RecyclerView orders = listing.findViewById(R.id.order_list);
        await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 3);
        View saved = row(orders, 2);
        assertEquals("# 3004", text(saved, R.id.order_number));
        assertEquals(" - ", text(saved, R.id.order_supplier));

        // Opening an order shows a PurchaseOrderTabSheet fragment first. From then on that sheet
        // is the latest dialog, and the number and hint checks read from it.
        saved.performClick();
        PurchaseOrderActivity order = StandIn.next(listing);
        await(() -> !order.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(order.getSupportFragmentManager().getFragments().get(0) instanceof PurchaseOrderTabSheet);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("3004", text(sheet.getWindow().getDecorView(), R.id.number_input));
        // The Details page says what each box holds, the two dates told apart.
        assertEquals("Vendor, Receiving outlet, Status, PO number, Order date, Expected delivery date",
                hint(sheet, R.id.contact_input) + ", " + hint(sheet, R.id.payment_input) + ", "
                        + hint(sheet, R.id.status_input) + ", " + hint(sheet, R.id.number_input) + ", "
                        + hint(sheet, R.id.from_date_input) + ", " + hint(sheet, R.id.to_date_input));

        // The vendor is picked first, and picking it fills info_number_input with "30". The outlet
        // comes next from its own list, and only then does the sheet's action save.
        sheet.findViewById(R.id.contact_input).performClick();
        pick(R.id.recycler_view);
        assertEquals("30", text(sheet.getWindow().getDecorView(), R.id.info_number_input));
        sheet.findViewById(R.id.payment_input).performClick();
        pick(R.id.outlet_list);
        sheet.findViewById(R.id.purchase_sheet_action).performClick();

        // The activity finishes only once the save is done, so the stored vendor and outlet and
        // the PUT to the order's path are checked after that.
        await(order::isFinishing);
        JsonObject kept = StandIn.api.find("purchaseOrders", "id", "3004");
        assertEquals("Fresh Farms Trading", ApiServer.str(kept, "vendorName"));
        assertEquals("Main Street", ApiServer.str(kept, "producerOutlet"));
        assertTrue(StandIn.api.requests.contains("PUT /logic/v2/PurchaseOrder/3004"));
        // After today_chip is tapped, the test waits for the list to show again; row 2 then
        // carries the picked vendor, so the listing reflects the save.
        listing.findViewById(R.id.today_chip).performClick();
        await(() -> orders.getVisibility() == View.VISIBLE);
        assertEquals("Fresh Farms Trading", text(row(orders, 2), R.id.order_supplier));
        // chip_today leads to the device's list, whose first row is the copy of 3004 kept there;
        // opening it shows the sheet again with the same number.
        listing.findViewById(R.id.chip_today).performClick();
        RecyclerView onDevice = listing.findViewById(R.id.recycler_view);
        assertEquals("# 3004", text(row(onDevice, 0), R.id.order_number));
        row(onDevice, 0).performClick();
        StandIn.next(listing);
        assertEquals("3004", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.number_input));
    }

    /** Opens the order sheet and saves the order from it. */
    private static void save(PurchaseOrderActivity order) throws InterruptedException {
        // Idling the main looper lets the sheet opened by the menu item show, so the latest dialog
        // read next is that sheet.
        shadowOf(order).clickMenuItem(R.id.purchaseOrder_details);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.contact_input).performClick();
        pick(R.id.recycler_view);
        sheet.findViewById(R.id.payment_input).performClick();
        pick(R.id.outlet_list);
        sheet.findViewById(R.id.purchase_sheet_action).performClick();
        // Waiting for the activity to finish lets callers read the server's store only after the
        // save has been sent.
        await(order::isFinishing);
    }

    @Test
    public void aNewOrderTakesPickedLinesAndIsReopenedWithThem() throws Exception {
        HomeActivity home = StandIn.signIn();
        StandIn.sync();
        home.findViewById(R.id.vPurchaseOrder).performClick();
        PurchaseOrderListingActivity listing = StandIn.next(home);
        // listing_new starts a blank order whose sheet opens at once; closing it frees the order
        // screen so its menu and list can be used.
        shadowOf(listing).clickMenuItem(R.id.listing_new);
        PurchaseOrderActivity order = StandIn.next(listing);
        ShadowDialog.getLatestDialog().findViewById(R.id.purchase_sheet_close).performClick();

        // Add items starts ProfileActivity for a result; the picker's chosen lines come back only
        // through that result.
        shadowOf(order).clickMenuItem(R.id.purchaseOrder_addItems);
        ProfileActivity picker = StandIn.next(order);
        RecyclerView profiles = picker.findViewById(R.id.recycler_view);
        // The default profile comes checked, with Next off: a tap unchecks it, a second checks it.
        View profile = row(profiles, 0);
        profile.performClick();
        profile.performClick();
        // The picker's buttons take no second tap within a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Next turns the same screen from profiles to items under the same recycler_view id, so
        // the list is looked up again after idling.
        picker.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = picker.findViewById(R.id.recycler_view);
        await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 3);
        // As the third test shows, each add tap adds one pack. The server later keeps 24 after two
        // taps on the first item and 1 after one tap on the second.
        row(items, 0).findViewById(R.id.add_button).performClick();
        row(items, 0).findViewById(R.id.add_button).performClick();
        row(items, 1).findViewById(R.id.add_button).performClick();
        // Idling a second lets the screen's Add button take its tap despite the taps just made on
        // the rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The screen's Add button, beside the rows' own add buttons.
        ViewGroup screen = (ViewGroup) items.getParent();
        // The Add button is found as the next child after the list in the same parent.
        screen.getChildAt(screen.indexOfChild(items) + 1).performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not deliver results by itself. The request that started the picker and
        // the picker's result intent are handed to the order, which then shows two lines.
        Intent request = shadowOf(order).getNextStartedActivityForResult().intent;
        shadowOf(order).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        RecyclerView lines = order.findViewById(R.id.recycler_view);
        assertEquals(2, lines.getAdapter().getItemCount());
        save(order);

        // The new order is the fifth entry in the server's store, at index 4. Its lines keep the
        // quantities the taps gave.
        JsonObject kept = StandIn.api.list("purchaseOrders").get(4).getAsJsonObject();
        JsonArray keptLines = kept.getAsJsonArray("poItems");
        assertEquals(2, keptLines.size());
        assertEquals(24.0, keptLines.get(0).getAsJsonObject().get("enterQuantity").getAsDouble(), 0);
        assertEquals(1.0, keptLines.get(1).getAsJsonObject().get("enterQuantity").getAsDouble(), 0);

        ((ViewPager) listing.findViewById(R.id.listingTabs_pager)).setCurrentItem(1);
        RecyclerView orders = listing.findViewById(R.id.order_list);
        // The server's tab now counts four rows, one more than the three the first test sees.
        await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 4);
        listing.findViewById(R.id.chip_today).performClick();
        RecyclerView onDevice = listing.findViewById(R.id.recycler_view);
        // The device's first row carries the id the server gave the order, not one typed in.
        assertEquals("# " + ApiServer.str(kept, "id"), text(row(onDevice, 0), R.id.order_number));
        row(onDevice, 0).performClick();
        PurchaseOrderActivity reopened = StandIn.next(listing);
        assertEquals(ApiServer.str(kept, "id"), text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.number_input));
        RecyclerView reopenedLines = reopened.findViewById(R.id.recycler_view);
        await(() -> reopenedLines.getAdapter().getItemCount() == 2);
        // Closing the sheet clears the screen so the lines beneath it can be tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.purchase_sheet_close).performClick();
        // The increment on the second line raises it from 1 to 2. Tapping the first line opens the
        // dialog where its price is typed.
        row(reopenedLines, 1).findViewById(R.id.selectorIncrementButton).performClick();
        row(reopenedLines, 0).performClick();
        Dialog priceDialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) priceDialog.findViewById(android.R.id.edit)).setText("0.75");
        ((androidx.appcompat.app.AlertDialog) priceDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Still five orders after the second save: the save replaced the same order instead of
        // adding one.
        save(reopened);
        assertEquals(5, StandIn.api.list("purchaseOrders").size());

        // Re-read by id: the first line keeps 24 and now costs 0.75, and the second is raised to
        // 2.
        keptLines = StandIn.api.find("purchaseOrders", "id", ApiServer.str(kept, "id")).getAsJsonArray("poItems");
        assertEquals(2, keptLines.size());
        assertEquals(24.0, keptLines.get(0).getAsJsonObject().get("enterQuantity").getAsDouble(), 0);
        assertEquals(2.0, keptLines.get(1).getAsJsonObject().get("enterQuantity").getAsDouble(), 0);
        assertEquals(0.75, keptLines.get(0).getAsJsonObject().get("enterCost").getAsDouble(), 0);
    }

    @Test
    public void aQuantityInWholePacksOfAFractionalSizeIsTaken() throws Exception {
        // ITEM-002 orders in packs of 1.2 at Main Street; order quantities take two decimals.
        StandIn.start();
        // StandIn.start runs before the edits so the server's data exists. It must be changed
        // before signing in, so the sync brings the pack size and the decimals setting to the
        // device.
        StandIn.api.find("reorderPoints", "id", "1").addProperty("packQuantity", 1.2);
        JsonObject decimals = new JsonObject();
        decimals.addProperty("settingName", "purchaseOrderQuantityDecimalPoint");
        decimals.addProperty("settingValue", "2");
        decimals.addProperty("dataType", "Int32");
        StandIn.api.object("company").getAsJsonArray("settings").add(decimals);
        HomeActivity home = StandIn.signIn();
        StandIn.sync();
        home.findViewById(R.id.vPurchaseOrder).performClick();
        PurchaseOrderListingActivity listing = StandIn.next(home);
        shadowOf(listing).clickMenuItem(R.id.listing_new);
        PurchaseOrderActivity order = StandIn.next(listing);
        ShadowDialog.getLatestDialog().findViewById(R.id.purchase_sheet_close).performClick();

        shadowOf(order).clickMenuItem(R.id.purchaseOrder_addItems);
        ProfileActivity picker = StandIn.next(order);
        View profile = row(picker.findViewById(R.id.recycler_view), 0);
        profile.performClick();
        profile.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView items = picker.findViewById(R.id.recycler_view);
        await(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 3);
        // Three packs: 3.6.
        View noodles = row(items, 0);
        noodles.findViewById(R.id.add_button).performClick();
        noodles.findViewById(R.id.add_button).performClick();
        noodles.findViewById(R.id.add_button).performClick();
        // Each tap adds a pack of 1.2, giving 1.2, 2.4 and then 3.6, shown with the two decimals
        // the setting asks for.
        assertEquals("3.60", text(noodles, R.id.quantity_input));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ViewGroup screen = (ViewGroup) items.getParent();
        screen.getChildAt(screen.indexOfChild(items) + 1).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        save(order);

        // The kept quantity is compared with no tolerance. Three doubles of 1.2 summed give
        // 3.5999999999999996, so the stored value must come out exactly 3.6.
        JsonArray keptLines = StandIn.api.list("purchaseOrders").get(4).getAsJsonObject().getAsJsonArray("poItems");
        assertEquals(1, keptLines.size());
        assertEquals(3.6, keptLines.get(0).getAsJsonObject().get("enterQuantity").getAsDouble(), 0);
    }
}
