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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import api.base.StandIn;
import apiserver.ApiServer;
import app.printing.PrintJobLauncherTest;
import app.resid.ViewIds;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;

import java.time.Duration;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Stock requests from the home card, against the API server stand-in: the outlet's requests
 * listed, one opened, confirmed and printed through the printer add-on, another voided with a
 * reason; a new request's header takes the from outlet and the ETA.
 */
@RunWith(RobolectricTestRunner.class)
public class StockRequestJobTest {

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private static StockRequestListActivity list() throws Exception {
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
        await(() -> record.getPresenter().getCartWrapper().getId() > 0);
        closeSheet(record);
        return record;
    }

    private static void closeSheet(StockRequestRecordActivity record) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(ViewIds.button_apply_filter).performClick();
    }

    /** Clicks past the screens' 1 s double-click guard. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the latest dialog's positive button, as its handler delivers the click. */
    private static void positive() {
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String status(String id) {
        return ApiServer.str(StandIn.api.find("stockRequests", "id", id), "status");
    }

    @Test
    public void requestsAreListedConfirmedPrintedAndVoided() throws Exception {
        StockRequestListActivity list = list();
        await(() -> rows(list).getAdapter().getItemCount() == 2);
        assertEquals("SAVED", text(row(rows(list), 0), ViewIds.state));

        StockRequestRecordActivity first = open(list, 0);
        assertEquals("Dock", first.getPresenter().getCartWrapper().getFromOutlet());
        click(first.findViewById(ViewIds.btnConfirm));
        positive();
        await(() -> "Confirmed".equals(status("901")));
        assertTrue(StandIn.api.requests.contains("PUT /logic/v2/stockrequest/901/confirm"));
        await(() -> "CONFIRMED".equals(first.getPresenter().getCartWrapper().getState()));

        PrintJobLauncherTest.installPrinterAddOn();
        shadowOf(first).clickMenuItem(ViewIds.menuPrintPreview);
        shadowOf(Looper.getMainLooper()).idle();
        positive();
        StockRequestPrintPreviewActivity preview = StandIn.next(first);
        preview.findViewById(R.id.srPreviewPrint).performClick();
        Intent print = shadowOf(preview).getNextStartedActivity();
        assertEquals("com.obtevia.xilnex.printing.intent.action.PRINT", print.getAction());
        String job = print.getStringExtra("com.obtevia.xilnex.printing.intent.extra.pd");
        assertTrue(job, job.contains("\"id\":901") && job.contains("\"fo\":\"Dock\"") && job.contains("\"st\":\"CONFIRMED\""));

        StockRequestRecordActivity second = open(list, 1);
        click(second.findViewById(ViewIds.btnVoid));
        Dialog reason = dialog();
        positive();
        assertEquals(second.getString(R.string.void_reason_required),
                String.valueOf(((EditText) reason.findViewById(ViewIds.etVoidReason)).getError()));
        ((EditText) reason.findViewById(ViewIds.etVoidReason)).setText("Oil came in");
        positive();
        await(() -> "Cancelled".equals(status("903")));
        assertEquals("Oil came in", ApiServer.str(StandIn.api.find("stockRequests", "id", "903"), "cancelledRemark"));

        list.getSupportFragmentManager().getFragments().get(0).onResume();
        await(() -> "CANCELLED".equals(text(row(rows(list), 1), ViewIds.state)));
        assertEquals("CONFIRMED", text(row(rows(list), 0), ViewIds.state));
    }

    @Test
    public void aNewRequestNeedsAFromOutletAndItems() throws Exception {
        StockRequestListActivity list = list();
        shadowOf(list).clickMenuItem(ViewIds.menuNewRequest);
        StockRequestRecordActivity record = StandIn.next(list);
        closeSheet(record);
        shadowOf(record).clickMenuItem(ViewIds.menuSave);
        assertEquals(record.getString(R.string.request_from_required), text(dialog().getWindow().getDecorView(), android.R.id.message));

        click(record.findViewById(ViewIds.btnSheet));
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(ViewIds.outletDropdown));
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.outlet_list) != null);
        row(ShadowDialog.getLatestDialog().findViewById(R.id.outlet_list), 1).performClick();
        click(sheet.findViewById(ViewIds.etaInput));
        Calendar eta = Calendar.getInstance();
        eta.add(Calendar.DAY_OF_MONTH, 2);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(eta.get(Calendar.YEAR), eta.get(Calendar.MONTH), eta.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sheet.findViewById(ViewIds.button_apply_filter).performClick();
        assertEquals("Dock", record.getPresenter().getCartWrapper().getFromOutlet());
        assertEquals(eta.get(Calendar.DAY_OF_MONTH), record.getPresenter().getCartWrapper().getEta().getDate());

        shadowOf(record).clickMenuItem(ViewIds.menuSave);
        assertEquals(record.getString(R.string.no_items), text(dialog().getWindow().getDecorView(), android.R.id.message));
        assertNull(StandIn.api.find("stockRequests", "id", "1"));
    }
}
