/*
 * Forwards public calls to an ExtendedActionListener through private one-line helpers, each of
 * which calls exactly one listener method. startSync, startSyncFor and processItem each fire a
 * fixed sequence of three listener calls, and the other public methods forward a single call. The
 * listener given to the constructor is the only state.
 */
package app.sync.control;

import app.data.item.PurchaseReturn;
import app.listener.ExtendedActionListener;

/**
 * Delegates calls to an {@link ExtendedActionListener}.
 */
public class SyncController {

    private ExtendedActionListener controller;

    public SyncController(final ExtendedActionListener controller) {
        this.controller = controller;
    }

    /**
     * The helper names do not match the listener methods they call. For example, notifyError calls
     * onQueryChanged and begin calls onDismiss, so read each body before changing a call site.
     */
    private void setFlag(final String event, final boolean action) {
        controller.onToggle(event, action);
    }

    private void notifyError(final String message) {
        controller.onQueryChanged(message);
    }

    private void cancel() {
        controller.onCancel();
    }

    private void clearPending() {
        controller.onConfirm();
    }

    private void prepare() {
        controller.onRefresh();
    }

    private void reset() {
        controller.onClear();
    }

    private void dispatch(final PurchaseReturn item) {
        controller.onDetailLoaded(item);
    }

    private void runSync(final String endpoint, final String fileName, final SyncListener listener, final boolean syncMode) {
        controller.showDialog(endpoint, fileName, listener, syncMode);
    }

    private void reportError(final String code) {
        controller.onError(code);
    }

    private void begin() {
        controller.onDismiss();
    }

    private void store(final String snapshot) {
        controller.onEdit(snapshot);
    }

    // ---- instance APIs ----

    public void startSync(final String type, final String id, final SyncListener listener, final boolean reportResult) {
        // Calls onRefresh, then onConfirm, then showDialog with the type, id, listener and flag,
        // in that order.
        prepare();
        clearPending();
        runSync(type, id, listener, reportResult);
    }

    public void startSyncFor(final String type) {
        // Calls onRefresh, then onError with the type, then onCancel.
        prepare();
        reportError(type);
        cancel();
    }

    public void processItem(final PurchaseReturn item) {
        // Calls onDismiss, then onConfirm, then onCancel.
        begin();
        clearPending();
        cancel();
    }

    public void setStatus(final String event, final boolean enabled) {
        this.setFlag(event, enabled);
    }

    public void remove(final String reason) {
        this.notifyError(reason);
    }

    public void recordEvent(final String saleId) {
        this.store(saleId);
    }

    public void restart() {
        this.reset();
    }

    public void dispatchItem(final PurchaseReturn account) {
        this.dispatch(account);
    }
}
