/*
 * Shows ReturnHistoryFragment against a RecordingApiServer answering the goods receive listing
 * path. The first answer is a data object without goodsReceiveds; after a retry it is an empty
 * goodsReceiveds list. The first shows the error view with its retry button, and the second puts
 * the no-record message in the same view. answer() swaps the reply between the two loads, and the
 * server is closed after the test.
 */
package purchasereturn.ui;

import static api.base.RecordingApiServer.await;
import static api.base.RecordingApiServer.show;
import static org.junit.Assert.assertEquals;

import android.view.View;

import api.base.RecordingApiServer;
import app.settings.TestSignIn;

import com.obtevia.widget.ErrorRetryView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import resources.ResString;
import resources.ViewIds;

/** Purchase returns: the listing's server tab when the answer has no list or an empty one (the listing: PurchaseReturnJobTest). */
@RunWith(RobolectricTestRunner.class)
public class ReturnHistoryFragmentTest {

    private static final String LIST = "/logic/v2/goodsReceive";
    private RecordingApiServer api;

    @After
    public void stop() {
        if (api != null) api.close();
    }

    @Test
    public void answerWithoutListIsAnErrorAndEmptyListSaysNoRecords() throws Exception {
        api = new RecordingApiServer().answer(LIST, 200, "{\"ok\":true,\"data\":{}}");
        TestSignIn.signIn();
        ReturnHistoryFragment tab = show(new ReturnHistoryFragment());
        ErrorRetryView error = tab.getView().findViewById(ViewIds.errorRetryView);
        // The first load's result arrives after show returns, so visibility is polled.
        await(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getRetryButton().getVisibility());

        // The reply is swapped before the retry, so the second load gets the empty list.
        api.answer(LIST, 200, "{\"ok\":true,\"data\":{\"goodsReceiveds\":[]}}");
        error.getRetryButton().performClick();
        await(() -> tab.getString(ResString.noRecordFound).equals(error.getErrorDescriptionView().getText().toString()));
        // Two requests: the first load and the retry.
        assertEquals(2, api.requests.size());
    }
}
