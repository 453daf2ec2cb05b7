/*
 * Drives the History tab of ReceivedNoteListFragment against a RecordingApiServer that answers the
 * goods-receive listing path, first with a 503 error and then with an empty list. One
 * ErrorRetryView shows both the service-unavailable text and, after retry, the no-notes text.
 */
package app.receiving.ui2;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.show;
import static org.junit.Assert.assertEquals;

import android.view.View;

import api.base.RecordingApiServer;
import app.res.ResourceIds;
import app.res.StringResourceIds;
import app.settings.TestSignIn;

import com.obtevia.widget.ErrorRetryView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receiving: the received-note listing's History tab when the server fails or has no notes (the listing itself is in the receiving job test). */
@RunWith(RobolectricTestRunner.class)
public class ReceivedNoteListFragmentTest {

    /**
     * The path the server answers for the listing request.
     */
    private static final String LIST = "/logic/v2/goodsReceive";
    private RecordingApiServer api;

    /**
     * Closes the server after each test so it cannot answer requests from later tests.
     */
    @After
    public void stop() {
        if (api != null) api.close();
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

        // The answer is changed before retry is pressed, so the second request succeeds with an
        // empty goodsReceiveds array.
        api.answer(LIST, 200, "{\"ok\":true,\"data\":{\"goodsReceiveds\":[]}}");
        error.getRetryButton().performClick();
        await(() -> tab.getString(StringResourceIds.noReceivedNotes).equals(error.getErrorDescriptionView().getText().toString()));
        // The retry sends a request identical to the first, so the same range is asked for again.
        assertEquals(api.requests.get(0), api.requests.get(1));
    }
}
