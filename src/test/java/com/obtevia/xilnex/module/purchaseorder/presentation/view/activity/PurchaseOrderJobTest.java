package com.obtevia.xilnex.module.purchaseorder.presentation.view.activity;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import api.base.StandIn;
import apiserver.ApiServer;

import com.google.gson.JsonObject;
import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ui.orderpicker.PurchaseOrderTabSheet;

/**
 * The purchase order job from the home card: the server's orders of today, one opened in the order
 * sheet, its vendor and outlet picked and saved; the server keeps it, the listing shows it and the
 * device's tab lists the copy kept there.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderJobTest {

    @After
    public void tearDown() {
        StandIn.stop();
    }

    /** Picks the first row of the list in the dialog that shows it. */
    private static void pick(int listId) throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog().findViewById(listId) != null);
        row(ShadowDialog.getLatestDialog().findViewById(listId), 0).performClick();
    }

    @Test
    public void aServerOrderIsOpenedEditedAndSaved() throws Exception {
        HomeActivity home = StandIn.signIn();
        home.findViewById(R.id.vPurchaseOrder).performClick();
        PurchaseOrderListingActivity listing = StandIn.next(home);
        ((ViewPager) listing.findViewById(R.id.listingTabs_pager)).setCurrentItem(1);
        RecyclerView orders = listing.findViewById(R.id.order_list);
        await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 3);
        View saved = row(orders, 2);
        assertEquals("# 3004", text(saved, R.id.order_number));
        assertEquals(" - ", text(saved, R.id.order_supplier));

        saved.performClick();
        PurchaseOrderActivity order = StandIn.next(listing);
        await(() -> !order.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(order.getSupportFragmentManager().getFragments().get(0) instanceof PurchaseOrderTabSheet);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("3004", text(sheet.getWindow().getDecorView(), R.id.number_input));

        sheet.findViewById(R.id.contact_input).performClick();
        pick(R.id.recycler_view);
        sheet.findViewById(R.id.payment_input).performClick();
        pick(R.id.outlet_list);
        sheet.findViewById(R.id.purchase_sheet_action).performClick();

        await(order::isFinishing);
        JsonObject kept = StandIn.api.find("purchaseOrders", "id", "3004");
        assertEquals("Fresh Farms Trading", ApiServer.str(kept, "vendorName"));
        assertEquals("Main Street", ApiServer.str(kept, "producerOutlet"));
        assertTrue(StandIn.api.requests.contains("PUT /logic/v2/PurchaseOrder/3004"));
        listing.findViewById(R.id.today_chip).performClick();
        await(() -> orders.getVisibility() == View.VISIBLE);
        assertEquals("Fresh Farms Trading", text(row(orders, 2), R.id.order_supplier));
        listing.findViewById(R.id.chip_today).performClick();
        RecyclerView onDevice = listing.findViewById(R.id.recycler_view);
        assertEquals("# 3004", text(row(onDevice, 0), R.id.order_number));
    }
}
