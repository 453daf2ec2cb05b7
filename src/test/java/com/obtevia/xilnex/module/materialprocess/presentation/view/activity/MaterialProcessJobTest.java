package com.obtevia.xilnex.module.materialprocess.presentation.view.activity;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.base.StandIn;
import apiserver.ApiServer;
import app.calnetor.Calnetor;
import app.calnetor.CalnetorDao;
import app.settings.SessionManager2;

import com.obtevia.xilnex.mobility.R;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;

import java.util.Date;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The material process job from the home card: today's documents on the device, the sales report
 * of the server's documents, one opened and its remark edited; the edit sheet's save reaches the
 * server through the document's repository.
 */
@RunWith(RobolectricTestRunner.class)
public class MaterialProcessJobTest {

    @After
    public void tearDown() {
        StandIn.stop();
    }

    @Test
    public void theReportOpensADocumentWhoseEditIsSaved() throws Exception {
        HomeActivity home = StandIn.signIn();
        CalnetorDao device = new CalnetorDao(SessionManager2.getInstance().getCurrentAccount());
        Calnetor kept = new Calnetor(77);
        kept.setCalnetorDateTime(new Date());
        kept.setNote("alice");
        device.save(kept);
        device.close();

        home.findViewById(R.id.vMaterialProcess).performClick();
        CalnetorListingActivity listing = StandIn.next(home);
        RecyclerView onDevice = listing.findViewById(R.id.recycler_view);
        await(() -> onDevice.getAdapter().getItemCount() == 1);
        assertEquals("77", text(row(onDevice, 0), R.id.row_id));

        shadowOf(listing).clickMenuItem(R.id.calnetor_salesReport);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView report = listing.findViewById(R.id.recycler_view);
        await(() -> report.getVisibility() == View.VISIBLE && report != onDevice);
        assertEquals("9001", text(row(report, 0), R.id.row_id));

        row(report, 0).performClick();
        CalnetorActivity document = StandIn.next(listing);
        await(() -> ((TextView) document.findViewById(R.id.calnetor_header)).getText().toString().contains("Main Street"));
        document.findViewById(R.id.calnetor_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.calnetor_edit_remark)).setText("Two bags short");
        sheet.findViewById(R.id.calnetor_edit_save).performClick();

        await(() -> "Two bags short".equals(ApiServer.str(StandIn.api.find("prepackings", "id", "9001"), "remark")));
        assertTrue(StandIn.api.requests.contains("PUT /logic/v2/calnetor/9001"));
        assertEquals("Saved", ApiServer.str(StandIn.api.find("prepackings", "id", "9001"), "packingStatus"));
    }
}
