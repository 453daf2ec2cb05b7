/*
 * Walks the approval flow end to end through StandIn: sign-in and sync, the home card, the
 * document-type dialogs, the listing and one approval's lines. Actions are checked against the
 * server's stored approval record. openFirstApproval stores the listing in a field and returns the
 * opened approval with its three lines loaded. lineStatus reads a line's status back from the
 * server record with id 7001, so the tests assert what the server kept and not only what the
 * screen shows. tearDown stops StandIn after every test.
 */
package com.obtevia.xilnex.module.approval.presentation.view.activity;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import api.base.StandIn;
import apiserver.ApiServer;
import app.ui.dialog.DocTypeFilterDialog;
import app.ui.dialog.DocTypeSortDialog;

import com.google.gson.JsonObject;
import com.obtevia.xilnex.mobility.presentation.activity.HomeActivity;
import com.obtevia.xilnex.module.purchaseorder.presentation.view.activity.PurchaseOrderActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resources.IdRes;
import resources.R;

/**
 * The approval job from the home card: the outlet's approvals for the chosen document types, one
 * opened, a line of the user's group approved and another rejected on the server, the list showing
 * the outcome; its document opens. A line of another group can't be acted on.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalJobTest {

    /**
     * Set by openFirstApproval; the first test needs it later to hand the detail screen's result
     * back to the listing.
     */
    private ApprovalListingActivity listing;

    @After
    public void tearDown() {
        StandIn.stop();
    }

    private static <F extends Fragment> F find(FragmentActivity screen, Class<F> type) {
        // Returns the first attached fragment of the given type, and fails the test if none is
        // attached.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Signs in (with the sync that sign-in starts), opens the listing from its card with every document type, and the first approval. */
    private ApprovalInfoActivity openFirstApproval() throws Exception {
        HomeActivity home = StandIn.signIn();
        StandIn.sync();
        home.findViewById(com.obtevia.xilnex.mobility.R.id.vApprovalList).performClick();
        listing = StandIn.next(home);
        // Three seconds of idling let the listing put up its sort dialog, which is then found
        // among its fragments.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Choosing the first sort option leads to the filter dialog. Confirming that dialog with
        // its defaults loads the listing with every document type.
        find(listing, DocTypeSortDialog.class).getDialog().findViewById(app.res.IdRes.sortOptionOne).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) find(listing, DocTypeFilterDialog.class).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView approvals = listing.findViewById(R.id.list_entries);
        // The seeded data gives two approvals, and the first is still PENDING.
        await(() -> approvals.getAdapter().getItemCount() == 2);
        assertEquals("PENDING", text(row(approvals, 0), app.res.IdRes.order_status));
        row(approvals, 0).performClick();
        ApprovalInfoActivity info = StandIn.next(listing);
        RecyclerView lines = info.findViewById(IdRes.list);
        // The adapter is set only once the lines arrive, so null is checked before the count.
        await(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 3);
        return info;
    }

    private static String lineStatus(int index) {
        JsonObject approval = StandIn.api.find("approvals", "id", "7001");
        return ApiServer.str(approval.getAsJsonArray("approvalDetails").get(index).getAsJsonObject(), "status");
    }

    @Test
    public void oneLineIsApprovedAndAnotherRejected() throws Exception {
        ApprovalInfoActivity info = openFirstApproval();
        RecyclerView lines = info.findViewById(IdRes.list);

        row(lines, 0).performClick();
        info.findViewById(IdRes.approveButton).performClick();
        // Waiting on the server record rather than the screen proves the approve request reached
        // the server. The action container then hides.
        await(() -> "Approved".equals(lineStatus(0)));
        await(() -> info.findViewById(IdRes.actionContainer).getVisibility() == View.GONE);
        row(lines, 1).performClick();
        info.findViewById(IdRes.rejectButton).performClick();
        await(() -> "Rejected".equals(lineStatus(1)));
        // One rejected line turns the whole approval to Rejected on the server, even with another
        // line approved.
        assertEquals("Rejected", ApiServer.str(StandIn.api.find("approvals", "id", "7001"), "status"));

        info.onBackPressed();
        // Robolectric does not deliver a finished screen's result on its own, so the result is
        // handed to the listing by hand. The listing then shows the new status in upper case.
        shadowOf(listing).receiveResult(info.getIntent(), shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        RecyclerView approvals = listing.findViewById(R.id.list_entries);
        await(() -> "REJECTED".equals(text(row(approvals, 0), app.res.IdRes.order_status)));

        info.findViewById(IdRes.viewDocument).performClick();
        StandIn.<PurchaseOrderActivity>next(info);
        await(() -> StandIn.api.requests.contains("GET /logic/v2/PurchaseOrder/3002"));
        // The detail screen's result code is RESULT_OK after the back press and the document open.
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
    }

    @Test
    public void aLineOfAnotherGroupCanNotBeActedOn() throws Exception {
        ApprovalInfoActivity info = openFirstApproval();

        // The third line belongs to another group. Selecting it must not show the action container
        // or send an approve request, and the line stays Pending on the server.
        row(info.findViewById(IdRes.list), 2).performClick();

        assertEquals(View.GONE, info.findViewById(IdRes.actionContainer).getVisibility());
        assertFalse(String.valueOf(StandIn.api.requests), StandIn.api.requests.toString().contains("/approve"));
        assertEquals("Pending", lineStatus(2));
    }
}
