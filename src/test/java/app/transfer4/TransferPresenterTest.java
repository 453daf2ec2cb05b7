package app.transfer4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
 * Saving and confirming transfer requests and notes (TransferPresenter, as TransferRequestActivity
 * and TransferNoteActivity build it with the real TransferNoteApi and LineItemMapper) against an
 * API server on 127.0.0.1. The item stores (Realm) are only used when adding scanned items.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferPresenterTest {

    private static final String NOTE = "{\"ok\":true,\"data\":{\"transferNote\":{\"id\":88,\"type\":\"Request\",\"status\":\"Saved\"}}}";

    private final List<String> success = new ArrayList<>();
    private final List<String> errors = new ArrayList<>();
    private final List<Long> loaded = new ArrayList<>();

    private TransferPresenter presenter() {
        TestSignIn.signIn();
        TransferPresenter presenter = new TransferPresenter(new Reference("7", "Main Outlet"), null, null,
                new TransferNoteApi(), new LineItemMapper(), new TransferView() {
                    @Override public void showProgress(String message) { }
                    @Override public void showTransfer(app.delivery.Order transfer) { }
                    @Override public void onTransferLoaded(app.delivery.Order transfer) { loaded.add(transfer.getOrderId()); }
                    @Override public void showSuccess(String message) { success.add(message); }
                    @Override public void showShipSuccess(String message) { }
                    @Override public void showError(String requestId, Exception error, ErrorDetail retry, boolean cancellable) {
                        errors.add(requestId + "|" + error.getMessage() + "|" + cancellable);
                    }
                });
        presenter.getTransfer();
        return presenter;
    }

    @Test
    public void savingARequestPostsASavedRequestNote() throws Exception {
        try (RecordingApiServer api = new RecordingApiServer(200, NOTE)) {
            TransferPresenter presenter = presenter();
            presenter.saveTransfer(null, new Reference("u1", "Alice"), true, null);

            RecordingApiServer.await(() -> !success.isEmpty());
            assertEquals("POST /logic/v2/transfernote", api.requests.get(0));
            String request = api.bodies.get(0);
            assertTrue(request, request.startsWith("{\"transferNote\":{"));
            assertTrue(request, request.contains("\"status\":\"Saved\"") && request.contains("\"type\":\"Request\""));
            assertEquals("Transfer note 88 saved.", success.get(0));
            assertEquals(Long.valueOf(88), loaded.get(0));
            assertEquals(88L, presenter.getTransfer().getOrderId());
        }
    }

    @Test
    public void confirmingANoteSendsAConfirmedTransfer() throws Exception {
        try (RecordingApiServer api = new RecordingApiServer(200, NOTE)) {
            presenter().confirmTransfer(null, new Reference("u1", "Alice"), false, null);

            RecordingApiServer.await(() -> !success.isEmpty());
            String request = api.bodies.get(0);
            assertTrue(request, request.contains("\"status\":\"Confirmed\"") && request.contains("\"type\":\"Transfer\""));
            assertEquals("Transfer note 88 confirmed.", success.get(0));
        }
    }

    @Test
    public void conflictKeepsTheRequestKey() throws Exception {
        try (RecordingApiServer api = new RecordingApiServer(409, "{\"ok\":false,\"error\":\"duplicate\"}")) {
            TransferPresenter presenter = presenter();
            presenter.saveTransfer(null, new Reference("u1", "Alice"), true, null);
            RecordingApiServer.await(() -> errors.size() == 1);
            presenter.saveTransfer(null, new Reference("u1", "Alice"), true, null);
            RecordingApiServer.await(() -> errors.size() == 2);

            assertEquals(api.keys.get(0), api.keys.get(1));
            assertEquals(api.keys.get(0) + "|The request could not be completed. Please try again.|false", errors.get(0));
        }
    }
}
