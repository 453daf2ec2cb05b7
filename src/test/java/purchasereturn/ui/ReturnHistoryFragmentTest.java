package purchasereturn.ui;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.row;
import static api.base.RecordingApiServer.show;
import static api.base.RecordingApiServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.base.RecordingApiServer;
import app.settings.TestSignIn;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.purchasereturn.presentation.view.activity.PurchaseReturnActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resources.ResString;
import resources.ViewIds;

/** Purchase returns: the listing's server tab (the outlet's returns by date range). */
@RunWith(RobolectricTestRunner.class)
public class ReturnHistoryFragmentTest {

    private static final String LIST = "/logic/v2/goodsReceive";
    private RecordingApiServer api;

    @After
    public void stop() {
        if (api != null) api.close();
    }

    @Test
    public void listsTodaysReturnsAndOpensTheTappedOne() throws Exception {
        api = new RecordingApiServer().answer(LIST, 200, "{\"ok\":true,\"data\":{\"goodsReceiveds\":["
                + "{\"id\":31,\"invoiceNo\":\"RT-31\",\"receivedStatus\":\"Completed\"}]}}");
        TestSignIn.signIn();
        ReturnHistoryFragment tab = show(new ReturnHistoryFragment());
        RecyclerView list = tab.getView().findViewById(ViewIds.returnList);

        await(() -> list.getAdapter().getItemCount() == 1);

        View first = row(list, 0);
        assertEquals("# 31", text(first, ViewIds.documentNumberText));
        assertEquals("COMPLETED", text(first, ViewIds.statusText));
        String request = api.requests.get(0);
        assertTrue(request, request.startsWith(
                "GET " + LIST + "?receiveType=ReturnToVendor,InternalPurchaseReturn,ConsignmentReturn&datefrom="));
        assertTrue(request, request.endsWith("&outlet=7&showAll=false"));

        first.performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(PurchaseReturnActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31L, next.getLongExtra(PurchaseReturnActivity.EXTRA_ID, 0));
    }

    @Test
    public void answerWithoutListIsAnErrorAndEmptyListSaysNoRecords() throws Exception {
        api = new RecordingApiServer().answer(LIST, 200, "{\"ok\":true,\"data\":{}}");
        TestSignIn.signIn();
        ReturnHistoryFragment tab = show(new ReturnHistoryFragment());
        ErrorRetryView error = tab.getView().findViewById(ViewIds.errorRetryView);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getRetryButton().getVisibility());

        api.answer(LIST, 200, "{\"ok\":true,\"data\":{\"goodsReceiveds\":[]}}");
        error.getRetryButton().performClick();
        await(() -> tab.getString(ResString.noRecordFound).equals(error.getErrorDescriptionView().getText().toString()));
        assertEquals(2, api.requests.size());
    }
}
