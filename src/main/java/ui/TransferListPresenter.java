/*
 * Adapts presenter calls to screen callbacks, each method firing a fixed sequence of them. The
 * order matters because the start and finish calls bracket one request.
 */
package ui;

import app.delivery.Order;
import app.mapper4.LineItemMapper;
import app.view.TransferView;
import listener.TransferListener;
import views.ErrorDetail;

/**
 * Turns what the transfer presenter reports into the callbacks of the transfer screen.
 */
public class TransferListPresenter implements TransferView {
    private final TransferListener screen;
    private final LineItemMapper mapper;

    public TransferListPresenter(TransferListener screen, LineItemMapper mapper) {
        this.screen = screen;
        this.mapper = mapper;
    }

    @Override
    public void showProgress(String message) {
        // The request is marked started before any loading text appears.
        screen.onRequestStarted();
        screen.onLoadingStart(message);
    }

    @Override
    public void showTransfer(Order transfer) {
        screen.onLoadingEnd();
        screen.onReady();
        screen.refreshState();
    }

    @Override
    public void onTransferLoaded(Order transfer) {
        // The note is updated before the request is marked finished, so the screen already holds
        // the new data when the request ends.
        screen.onNoteUpdated(transfer);
        screen.onRequestFinished();
    }

    @Override
    public void showSuccess(String message) {
        screen.onMessage(message);
    }

    @Override
    public void showShipSuccess(String message) {
        screen.onStatus(message);
    }

    @Override
    public void showError(String requestId, Exception error, ErrorDetail retry, boolean cancellable) {
        // Loading and the request are closed before the error is reported, so no progress stays up
        // behind the error.
        screen.onLoadingEnd();
        screen.onRequestFinished();
        screen.onError(requestId, error, retry, cancellable);
    }
}
