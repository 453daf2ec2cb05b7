package app.picker;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.show;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.base.RecordingApiServer;
import app.resources3.IdResIds;
import app.resources3.Strings;
import app.settings.TestSignIn;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.purchaseorder.presentation.view.activity.PurchaseOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Purchase orders: the listing's server tab (the outlet's orders by date range). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderDateRangeFragmentTest {

    private static final String LIST = "/logic/v2/PurchaseOrder";
    private RecordingApiServer api;

    @After
    public void stop() {
        if (api != null) api.close();
    }

    @Test
    public void listsTodaysOutletOrdersAndOpensTheTappedOne() throws Exception {
        api = new RecordingApiServer().answer(LIST, 200, "{\"ok\":true,\"data\":{\"purchaseOrders\":["
                + "{\"id\":11,\"vendorName\":\"Acme\",\"status\":\"Confirmed\",\"approvalStatus\":\"Approved\"}]}}");
        TestSignIn.signIn();
        PurchaseOrderDateRangeFragment tab = show(new PurchaseOrderDateRangeFragment());
        RecyclerView list = tab.getView().findViewById(IdResIds.orderList);

        await(() -> list.getAdapter().getItemCount() == 1);

        View first = row(list, 0);
        assertEquals("# 11", text(first, IdResIds.orderNumber));
        assertEquals("Acme", text(first, IdResIds.orderSupplier));
        String request = api.requests.get(0);
        assertTrue(request, request.startsWith("GET " + LIST + "?outletid=7&datefrom="));
        assertTrue(request, request.contains("simplified=true") && !request.contains("disableDateFilter"));

        first.performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(PurchaseOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(11L, next.getLongExtra("extra.po.number", 0));
    }

    @Test
    public void refusalShowsTheServersReasonRetriesTheSameRangeAndEmptyAnswerSaysNoOrders() throws Exception {
        api = new RecordingApiServer().answer(LIST, 400, "{\"ok\":false,\"error\":\"Outlet is closed\"}");
        TestSignIn.signIn();
        PurchaseOrderDateRangeFragment tab = show(new PurchaseOrderDateRangeFragment());
        ErrorRetryView error = tab.getView().findViewById(IdResIds.errorView);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Outlet is closed", error.getErrorDescriptionView().getText().toString());

        api.answer(LIST, 200, "{\"ok\":true,\"data\":{\"purchaseOrders\":[]}}");
        error.getRetryButton().performClick();
        await(() -> tab.getString(Strings.noPurchaseOrders).equals(error.getErrorDescriptionView().getText().toString()));

        assertEquals(api.requests.get(0), api.requests.get(1));
        assertFalse(tab.getView().findViewById(IdResIds.orderList).isShown());
    }
}
