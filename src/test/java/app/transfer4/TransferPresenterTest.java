/*
 * Saves a transfer through TransferPresenter against a RecordingApiServer that answers every
 * request with 409, then saves again after the failure. It checks that both requests carry the
 * same request key and that the view's error gets that key, a fixed message and cancellable false.
 * The view stub records only showError calls in a shared list, and the test polls that list to
 * know each save has finished.
 */
package app.transfer4;

import static org.junit.Assert.assertEquals;

import api.base.RecordingApiServer;
import app.api.TransferNoteApi;
import app.mapper4.LineItemMapper;
import app.model.Reference;
import app.settings.TestSignIn;
import app.view.TransferView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import views.ErrorDetail;

/**
 * A refused save of a transfer (TransferPresenter, as TransferRequestActivity and
 * TransferNoteActivity build it with the real TransferNoteApi and LineItemMapper) against an API
 * server on 127.0.0.1; saving, confirming and shipping run in TransferJobsTest.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferPresenterTest {

    /**
     * Each entry is "requestId|message|cancellable", so one string comparison checks all three
     * values passed to showError.
     */
    private final List<String> errors = new ArrayList<>();

    private TransferPresenter presenter() {
        TestSignIn.signIn();
        TransferPresenter presenter = new TransferPresenter(new Reference("7", "Main Outlet"), null, null,
                new TransferNoteApi(), new LineItemMapper(), new TransferView() {
                    @Override public void showProgress(String message) { }
                    @Override public void showTransfer(app.delivery.Order transfer) { }
                    @Override public void onTransferLoaded(app.delivery.Order transfer) { }
                    @Override public void showSuccess(String message) { }
                    @Override public void showShipSuccess(String message) { }
                    @Override public void showError(String requestId, Exception error, ErrorDetail retry, boolean cancellable) {
                        errors.add(requestId + "|" + error.getMessage() + "|" + cancellable);
                    }
                });
        presenter.getTransfer();
        return presenter;
    }

    @Test
    public void conflictKeepsTheRequestKey() throws Exception {
        try (RecordingApiServer api = new RecordingApiServer(409, "{\"ok\":false,\"error\":\"duplicate\"}")) {
            TransferPresenter presenter = presenter();
            presenter.saveTransfer(null, new Reference("u1", "Alice"), true, null);
            // Waiting for the first error before saving again makes the second save a retry after
            // a refusal, not a request that overlaps the first.
            RecordingApiServer.await(() -> errors.size() == 1);
            presenter.saveTransfer(null, new Reference("u1", "Alice"), true, null);
            RecordingApiServer.await(() -> errors.size() == 2);

            // api.keys holds one key per request in arrival order, so equal entries mean the retry
            // reused the refused request's key.
            assertEquals(api.keys.get(0), api.keys.get(1));
            // The server's "duplicate" text never reaches the view: the message is a fixed one,
            // and the refused save is reported as not cancellable.
            assertEquals(api.keys.get(0) + "|The request could not be completed. Please try again.|false", errors.get(0));
        }
    }
}
