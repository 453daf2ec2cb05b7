/*
 * Runs OrderPresenter's approve path against a RecordingApiServer, with a pending Approval cached
 * in the Realm opened for the signed-in user. approveLine stores that approval and wires the
 * presenter to a repository over the same Realm, the API, and a SyncController around a recording
 * view. It then approves one pending line with a remark. The recording view turns each dialog into
 * a string of title, message and cancelable flag, so each test can wait for the exact dialog its
 * server answer leads to. Both tests then check that the cached approval is still there.
 */
package app.presenter;

import static api.base.RecordingApiServer.await;
import static org.junit.Assert.assertEquals;

import api.base.RecordingApiServer;
import app.api.ApprovalApi;
import app.mapping2.LineItemApiMapper;
import app.settings.TestSignIn;
import app.ui.contract.Presenter;

import approval.cache.ApprovalCache;

import com.obtevia.xilnex.api.logic.v2.model.ApprovalDetailList;

import controller.MessageListener;
import controller.SyncController;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.Approval;
import model.ApprovalDetail;
import model.ApprovalRepository;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.StringRes;

/**
 * Approving a line, as ApprovalInfoActivity does through OrderPresenter, with the approval in its cache store,
 * when the server answers with a conflict or without the approval (the approval itself: ApprovalJobTest).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPresenterTest {

    private static final String APPROVE = "/logic/v2/approval/5/approve";
    /**
     * Each recording view call appends one string here; only showItems, showMessage and showDialog
     * record anything.
     */
    private final List<String> shown = new ArrayList<>();
    /**
     * The retry listener does nothing; the tests check only which dialog is shown, not what a
     * retry does.
     */
    private final MessageListener retry = id -> { };
    private RecordingApiServer api;
    /**
     * Kept so stop can close the Realm that approveLine opens.
     */
    private Realm cache;

    @After
    public void stop() {
        if (api != null) api.close();
        if (cache != null) cache.close();
    }

    private int cached() {
        // Counts cached approvals with uid key-5; a count of one means the approval written in
        // approveLine was neither removed nor duplicated.
        return cache.where(Approval.class).equalTo("uid", "key-5").findAll().size();
    }

    private OrderPresenter approveLine() {
        cache = ApprovalCache.openRealm(TestSignIn.signIn());
        Approval current = new Approval.CachedOrderBuilder("key-5").id(5).status("Pending").build();
        // Realm writes must happen inside a transaction, so the approval is copied in between
        // begin and commit.
        cache.beginTransaction();
        cache.copyToRealm(current);
        cache.commitTransaction();
        OrderPresenter presenter = new OrderPresenter(new ApprovalRepository(cache), new ApprovalApi(), new SyncController(view()));
        presenter.setCurrent(current);
        ApprovalDetailList lines = new ApprovalDetailList();
        // The line is built as a cached ApprovalDetail and converted by LineItemApiMapper, so the
        // request carries it in its API form.
        lines.setApprovalDetails(Collections.singletonList(new LineItemApiMapper().toApi(
                new ApprovalDetail.CachedLineItemBuilder("d9").id(9).status("Pending").userGroup("G1").build())));
        presenter.approve("remark-1", lines, retry);
        return presenter;
    }

    @Test
    public void conflictHandsTheRemarkBackForARetryThatCannotBeDismissed() throws Exception {
        api = new RecordingApiServer().answer(APPROVE, 409, "{\"ok\":false,\"error\":\"conflict\"}");
        approveLine();
        String conflict = RuntimeEnvironment.getApplication().getString(StringRes.conflict);
        // On 409 the dialog's title is the remark and its message is the conflict string; the
        // trailing false is the cancelable flag.
        await(() -> shown.contains("dialog remark-1 " + conflict + " false"));
        assertEquals(1, cached());
    }

    @Test
    public void answerWithoutApprovalOffersACancellableRetryWithoutRemark() throws Exception {
        api = new RecordingApiServer().answer(APPROVE, 200, "{\"ok\":true,\"data\":{}}");
        approveLine();
        // With no approval in the answer's data, the dialog has a null title and is cancellable;
        // its message is not checked, only the two ends of the string.
        await(() -> shown.stream().anyMatch(s -> s.startsWith("dialog null ") && s.endsWith(" true")));
        assertEquals(1, cached());
    }

    private Presenter view() {
        return new Presenter() {
            @Override public void showItems(Approval result) { shown.add("items " + result.getStatus()); }
            @Override public void showMessage(String message) { shown.add("message " + message); }
            @Override public void onRetry() { }
            @Override public void onClose() { }
            @Override public void onRequestStart() { }
            @Override public void onRequestEnd() { }
            @Override public void showError(String message) { }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showDialog(String title, String message, MessageListener listener, boolean cancelable) {
                shown.add("dialog " + title + " " + message + " " + cancelable);
            }
        };
    }
}
