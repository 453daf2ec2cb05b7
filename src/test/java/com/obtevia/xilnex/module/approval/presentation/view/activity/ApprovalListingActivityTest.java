package com.obtevia.xilnex.module.approval.presentation.view.activity;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import api.base.RecordingApiServer;
import app.res.IdRes;
import app.settings.TestSignIn;
import app.ui.dialog.DocTypeFilterDialog;
import app.ui.dialog.DocTypeSortDialog;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import resources.R;

/** Approvals: the listing asks for document types first, then loads the default range. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalListingActivityTest {

    private RecordingApiServer api;

    @After
    public void stop() {
        if (api != null) api.close();
    }

    private static <F extends Fragment> F find(FragmentActivity screen, Class<F> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    @Test
    public void docTypeChoiceLoadsLastYearsApprovalsOfTheOutlet() throws Exception {
        api = new RecordingApiServer().answer("/logic/v2/approval/query", 200, "{\"ok\":true,\"data\":{\"approvals\":["
                + "{\"id\":5,\"documentId\":17,\"requestBy\":\"bob\",\"status\":\"Pending\",\"type\":\"PurchaseOrder\"},"
                + "{\"id\":6,\"status\":\"Approved\",\"type\":\"StockRequest\"}]}}");
        TestSignIn.signIn();
        ApprovalListingActivity screen = Robolectric.buildActivity(ApprovalListingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        find(screen, DocTypeSortDialog.class).getDialog().findViewById(IdRes.sortOptionOne).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) find(screen, DocTypeFilterDialog.class).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        RecyclerView list = screen.findViewById(R.id.list_entries);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("# 5", text(row(list, 0), IdRes.number));
        String request = api.requests.get(0);
        assertTrue(request, request.startsWith("GET /logic/v2/approval/query?datefrom=") && request.endsWith("&outlet=7"));
        assertEquals("tkn-1", api.tokens.get(0));
    }
}
