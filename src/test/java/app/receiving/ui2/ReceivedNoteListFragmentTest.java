package app.receiving.ui2;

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
import app.res.ResourceIds;
import app.res.ResourceIds2;
import app.settings.TestSignIn;

import com.obtevia.widget.ErrorRetryView;
import com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity.ReceivedNoteSessionInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receiving: the received-note listing's History tab (the outlet's received notes by date range). */
@RunWith(RobolectricTestRunner.class)
public class ReceivedNoteListFragmentTest {

    private static final String LIST = "/logic/v2/goodsReceive";
    private RecordingApiServer api;

    @After
    public void stop() {
        if (api != null) api.close();
    }

    @Test
    public void listsTodaysReceivedNotesAndOpensTheTappedOne() throws Exception {
        api = new RecordingApiServer().answer(LIST, 200, "{\"ok\":true,\"data\":{\"goodsReceiveds\":["
                + "{\"id\":41,\"invoiceNo\":\"INV-9\",\"receiveType\":\"PurchaseOrder\",\"receivedStatus\":\"Completed\"}]}}");
        TestSignIn.signIn();
        ReceivedNoteListFragment tab = show(new ReceivedNoteListFragment());
        RecyclerView list = tab.getView().findViewById(ResourceIds.recyclerView);

        await(() -> list.getAdapter().getItemCount() == 1);

        View first = row(list, 0);
        assertEquals("# INV-9", text(first, ResourceIds.number));
        assertEquals("Purchase Order", text(first, ResourceIds.source));
        assertEquals("COMPLETED", text(first, ResourceIds.state));
        String request = api.requests.get(0);
        assertTrue(request, request.startsWith("GET " + LIST + "?receiveType=TransferReceive,Receive,PurchaseOrder&datefrom="));
        assertTrue(request, request.endsWith("&outlet=7&showAll=false"));

        first.performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(ReceivedNoteSessionInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(41L, next.getLongExtra("on_rid", 0));
    }

    @Test
    public void serverErrorRetriesTheSameRangeAndEmptyAnswerSaysNoNotes() throws Exception {
        api = new RecordingApiServer().answer(LIST, 503, "{\"ok\":false,\"error\":\"busy\"}");
        TestSignIn.signIn();
        ReceivedNoteListFragment tab = show(new ReceivedNoteListFragment());
        ErrorRetryView error = tab.getView().findViewById(ResourceIds.errorRetryView);
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(tab.getString(com.obtevia.xilnex.mobility.R.string.net_error_service_unavailable),
                error.getErrorDescriptionView().getText().toString());

        api.answer(LIST, 200, "{\"ok\":true,\"data\":{\"goodsReceiveds\":[]}}");
        error.getRetryButton().performClick();
        await(() -> tab.getString(ResourceIds2.noReceivedNotes).equals(error.getErrorDescriptionView().getText().toString()));
        assertEquals(api.requests.get(0), api.requests.get(1));
    }
}
