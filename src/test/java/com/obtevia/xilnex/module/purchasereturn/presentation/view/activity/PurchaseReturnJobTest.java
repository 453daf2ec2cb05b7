/*
 * Robolectric tests that drive the purchase return screens against StandIn's recording server and
 * check the goods receives it stores. One open overload signs in and opens a row of the history
 * tab, waiting for the status NEW. The other overload does the navigation from a given home
 * screen. answer taps the latest alert's button and runs the posted work. add searches a barcode,
 * raises the quantity in the item dialog and types a cost. keptStatus and keptLines read returns
 * 8101 and 8103 from the server's store. laidOut and scrolledTo need real view sizes, which is why
 * the second test sets a screen size and native graphics.
 */
package com.obtevia.xilnex.module.purchasereturn.presentation.view.activity;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import api.base.StandIn;
import apiserver.ApiServer;
import app.printing.PrintJobLauncherTest;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;
import com.obtevia.xilnex.module.item.widget.ItemSearchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The purchase return job from the home card: a return from the server's history opened, saved
 * and confirmed to goodsReceive with each button's status, printed through the printer add-on and
 * previewed; a new return started from the listing's menu takes two searched items through the
 * quantity dialog and is saved, listed, reopened with its lines and their names, and a line's quantity raised is saved again at its cost;
 * a return with no items is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseReturnJobTest {

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so the server's stored returns and recorded
        // requests start fresh each time.
        StandIn.stop();
    }

    /** Signs in and opens the return in the given row of the history tab. */
    private static PurchaseReturnActivity open(int index) throws Exception {
        // The history tab starts with two rows. The wait for NEW makes sure the return has loaded
        // before any button is tapped.
        PurchaseReturnActivity screen = open(StandIn.signIn(), 2, index);
        await(() -> "NEW".equals(((TextView) screen.findViewById(R.id.status_text)).getText().toString()));
        return screen;
    }

    /** From the home card, opens the return in the given row of the history tab once it lists the rows. */
    private static PurchaseReturnActivity open(HomeActivity home, int rows, int index) throws Exception {
        home.findViewById(R.id.vPurchaseReturn).performClick();
        PurchaseReturnListingActivity listing = StandIn.next(home);
        ((ViewPager) listing.findViewById(R.id.listingTabs_pager)).setCurrentItem(1);
        RecyclerView returns = listing.findViewById(R.id.purchase_return_list);
        // A tap before the adapter is filled would hit no row, so the test waits for the exact row
        // count first.
        await(() -> returns.getAdapter() != null && returns.getAdapter().getItemCount() == rows);
        row(returns, index).performClick();
        return StandIn.next(listing);
    }

    /** Clicks a button of the alert that shows last. */
    private static void answer(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // Idling runs what the click posted, such as a save request or the next dialog, before the
        // caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each view is laid out with room to be seen and pressed. */
    private static void laidOut(View... views) {
        for (View view : views) {
            // The failure message names the view's resource entry and its size, so a zero-size
            // view is easy to spot.
            assertTrue(view.getResources().getResourceEntryName(view.getId()) + " " + view.getWidth() + "x" + view.getHeight(),
                    view.getWidth() > 0 && view.getHeight() > 0);
        }
    }

    /** Opens the page's tab and scrolls the page to the view, as a user would; the view then has room and shows. */
    private static void scrolledTo(PurchaseReturnActivity screen, int tab, int id) {
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // Idling lays out the chosen tab's page, so the view has a size before the rectangle to
        // scroll to is built from it.
        shadowOf(Looper.getMainLooper()).idle();
        View view = screen.findViewById(id);
        // With immediate set to true, the parents scroll the whole view into sight at once,
        // without animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        laidOut(view);
        // getGlobalVisibleRect is false when no part of the view is visible, so a view hidden
        // off-screen fails here even with a size.
        assertTrue(view.getResources().getResourceEntryName(id) + " is not on screen", view.getGlobalVisibleRect(new Rect()));
    }

    /** The hints the fields show, in order. */
    private static String hints(PurchaseReturnActivity screen, int... ids) {
        java.util.List<CharSequence> hints = new java.util.ArrayList<>();
        for (int id : ids) {
            hints.add(((TextView) screen.findViewById(id)).getHint());
        }
        // List.toString gives the "[a, b]" form that the test compares against.
        return hints.toString();
    }

    private static String keptStatus() {
        // 8101 is the return in row 0 of the history tab, the one opened by open(0).
        return ApiServer.str(StandIn.api.find("goodsReceives", "id", "8101"), "receivedStatus");
    }

    @Test
    public void aReturnIsSavedConfirmedAndPrinted() throws Exception {
        PurchaseReturnActivity screen = open(0);

        // Save asks first; the positive answer sends it, and the server's status then reads Saved.
        screen.findViewById(R.id.tra_save_button).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> "Saved".equals(keptStatus()));

        // After confirming, the toast names the return. The server then holds Completed with the
        // same two received lines.
        screen.findViewById(R.id.tra_confirm_button).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        await(() -> "Purchase Return 8101 Confirmed successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Completed", keptStatus());
        assertEquals(2, StandIn.api.find("goodsReceives", "id", "8101").getAsJsonArray("receivedItems").size());

        // With the add-on installed, printing starts an activity with the add-on's PRINT action,
        // and preview starts the preview screen.
        PrintJobLauncherTest.installPrinterAddOn();
        screen.findViewById(R.id.tra_print_button).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent print = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.obtevia.xilnex.printing.intent.action.PRINT", print.getAction());
        screen.findViewById(R.id.pr_preview_button).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(PurchaseReturnPrintPreviewActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Searches the item and adds it through the quantity dialog, its quantity raised the given times, at the cost typed. */
    private static void add(PurchaseReturnActivity screen, String barcode, int raise, String cost) throws Exception {
        ((ItemSearchView) screen.findViewById(R.id.item_search_view)).setQuery(barcode, true);
        // Submitting the query runs the search. The item dialog is awaited until it shows with its
        // quantity selector.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pr_quantity_selector) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        laidOut(dialog.findViewById(R.id.pr_quantity_selector), dialog.findViewById(R.id.pr_price_input), dialog.findViewById(R.id.pr_uom_dropdown));
        // Each increment adds one to the quantity, which starts at 1, so a raise of 1 keeps 2.
        for (int i = 0; i < raise; i++) {
            ((QuantitySelectorView) dialog.findViewById(R.id.pr_quantity_selector)).getIncrementButton().performClick();
        }
        ((TextView) dialog.findViewById(R.id.pr_price_input)).setText(cost);
        // The positive answer adds the line to the return.
        answer(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aNewReturnTakesSearchedItemsAndIsReopenedWithThem() throws Exception {
        HomeActivity home = StandIn.signIn();
        StandIn.sync();
        home.findViewById(R.id.vPurchaseReturn).performClick();
        PurchaseReturnListingActivity listing = StandIn.next(home);
        shadowOf(listing).clickMenuItem(R.id.listing_new);
        PurchaseReturnActivity screen = StandIn.next(listing);
        // The first item is raised once at cost 2 and the second not at all at cost 3. They are
        // kept as "1001 2.0 2.0" and "1002 1.0 3.0", the item added last listed first.
        add(screen, "9551234500011", 1, "2");
        add(screen, "9551234500028", 0, "3");
        RecyclerView lines = screen.findViewById(R.id.purchase_return_items);
        assertEquals(2, lines.getAdapter().getItemCount());

        scrolledTo(screen, 1, R.id.pr_posting_date_button);
        // The General info page and the Others page beside it say what each field holds.
        assertEquals("[Invoice no., Invoice amount, PO no., Type, Reference, Exchange rate, Notes]", hints(screen, R.id.pr_invoice_no_edit,
                R.id.pr_invoice_amount_edit, R.id.pr_po_no_edit, R.id.pr_type_dropdown, R.id.pr_reference_input, R.id.pr_exchange_rate_input, R.id.pr_notes_input));
        // Back on page 0, the vendor button must have a size before it is tapped.
        scrolledTo(screen, 0, R.id.pr_return_type_dropdown);
        laidOut(screen.findViewById(R.id.pr_vendor_button));
        screen.findViewById(R.id.pr_vendor_button).performClick();
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view) != null);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view), 0).performClick();
        screen.findViewById(R.id.tra_save_button).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // The new return is stored as 8103 once the save reaches the server.
        await(() -> StandIn.api.find("goodsReceives", "id", "8103") != null);
        assertEquals("[1002 1.0 3.0, 1001 2.0 2.0]", keptLines());

        // Listed in the history tab and reopened with its lines and their names: a line's quantity raised, saved again at its cost.
        await(() -> "SAVED".equals(((TextView) screen.findViewById(R.id.status_text)).getText().toString()));
        // The history tab now counts three rows, and the new return is row 2.
        PurchaseReturnActivity reopened = open(home, 3, 2);
        RecyclerView reopenedLines = reopened.findViewById(R.id.purchase_return_items);
        await(() -> reopenedLines.getAdapter().getItemCount() == 2);
        assertEquals("Instant Noodles Curry", text(row(reopenedLines, 0), R.id.info_item_name));
        // Tapping the first line, item 1002, opens its dialog. One increment raises it from 1 to
        // 2, and its cost stays 3.
        row(reopenedLines, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((QuantitySelectorView) ShadowDialog.getLatestDialog().findViewById(R.id.pr_quantity_selector)).getIncrementButton().performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        reopened.findViewById(R.id.tra_save_button).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // The alert hides once the save is done, so the stored lines are read only after that.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("[1002 2.0 3.0, 1001 2.0 2.0]", keptLines());
    }

    private static String keptLines() {
        java.util.List<String> lines = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement line : StandIn.api.find("goodsReceives", "id", "8103").getAsJsonArray("receivedItems")) {
            // Each line reads "itemId quantity cost" in the order the server stored them, so both
            // order and values are compared.
            lines.add(ApiServer.str(line.getAsJsonObject(), "itemId") + " " + ApiServer.str(line.getAsJsonObject(), "enterQuantity")
                    + " " + ApiServer.str(line.getAsJsonObject(), "enterCost"));
        }
        return lines.toString();
    }

    @Test
    public void aReturnWithNoItemsIsNotSent() throws Exception {
        // Row 1 of the history tab is a return with no lines.
        PurchaseReturnActivity screen = open(1);

        screen.findViewById(R.id.tra_save_button).performClick();

        assertEquals(screen.getString(R.string.purchase_return_no_items),
                ((TextView) ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // The alert gives the no-items message, and no goodsReceive PUT is recorded, so nothing
        // was sent.
        assertFalse(StandIn.api.requests.toString().contains("PUT /logic/v2/goodsReceive"));
    }
}
