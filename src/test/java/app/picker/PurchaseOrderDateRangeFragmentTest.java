/*
 * Shows the purchase order date-range tab against a RecordingApiServer that first refuses the
 * listing with 400 and then answers with an empty list. The error view shows the server's own
 * error text. After the answer is swapped, pressing retry sends the identical request, and the
 * empty answer shows the no-purchase-orders text in the same view while the order list stays
 * hidden.
 */
package app.picker;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import api.base.RecordingApiServer;
import app.resources3.IdResIds;
import app.resources3.Strings;
import app.settings.TestSignIn;

import com.obtevia.widget.ErrorRetryView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Purchase orders: the listing's server tab when the server refuses (the listing itself: PurchaseOrderJobTest). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseOrderDateRangeFragmentTest {

    private static final String LIST = "/logic/v2/PurchaseOrder";
    private RecordingApiServer api;

    @After
    public void stop() {
        // api is still null when the test failed before the server was built.
        if (api != null) api.close();
    }

    @Test
    public void refusalShowsTheServersReasonRetriesTheSameRangeAndEmptyAnswerSaysNoOrders() throws Exception {
        api = new RecordingApiServer().answer(LIST, 400, "{\"ok\":false,\"error\":\"Outlet is closed\"}");
        TestSignIn.signIn();
        PurchaseOrderDateRangeFragment tab = show(new PurchaseOrderDateRangeFragment());
        ErrorRetryView error = tab.getView().findViewById(IdResIds.errorView);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Outlet is closed", error.getErrorDescriptionView().getText().toString());

        // The answer for the same path is swapped before the retry, so the second request meets
        // the 200 reply; the equality check below shows the retry kept the same range.
        api.answer(LIST, 200, "{\"ok\":true,\"data\":{\"purchaseOrders\":[]}}");
        error.getRetryButton().performClick();
        await(() -> tab.getString(Strings.noPurchaseOrders).equals(error.getErrorDescriptionView().getText().toString()));

        assertEquals(api.requests.get(0), api.requests.get(1));
        assertFalse(tab.getView().findViewById(IdResIds.orderList).isShown());
    }
}
