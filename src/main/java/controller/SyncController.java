/*
 * Turns each public call into one or more Presenter callbacks on the held target, and keeps no
 * state besides that reference, with no checks or threading of its own. The calls that combine
 * steps fix their order. attachItem hides loading, ends the request, then starts a new one.
 * startTransfer shows loading, ends the request, then opens the dialog with all four arguments.
 * resumeWith shows loading, shows the error, then starts a request. Each of the other public
 * methods forwards to exactly one callback.
 */
package controller;

import app.ui.contract.Presenter;
import model.Approval;

public class SyncController  {
    /**
     * Every method goes through this reference, so constructing with null makes the first call
     * throw NullPointerException.
     */
    private final Presenter target;

/** @noinspection ALL*/
    public SyncController(Presenter target) {
        this.target = target;
    }
/** @noinspection ALL*/
    public void attachItem(Approval approval) {
        prepare();
        reloadData();
        requestRefresh();
    }

    private void requestRefresh() {
        target.onRequestStart();
    }
/** @noinspection ALL*/
    public void startTransfer(String first, String second, MessageListener listener, boolean flag) {
        beginSession();
        reloadData();
        dispatchTransfer(first, second, listener, flag);
    }

    private void reloadData() {
        target.onRequestEnd();
    }
/** @noinspection ALL*/
    public void resumeWith(String value) {
        beginSession();
        dispatchResume(value);
        requestRefresh();
    }

    private void beginSession() {
        target.showLoading();
    }

    private void completeSession() {
        target.onClose();
    }

    private void clearState() {
        target.onRetry();
    }

    private void addEntry(Approval approval) {
        target.showItems(approval);
    }

    private void dispatchTransfer(String first, String second, MessageListener listener, boolean flag) {
        target.showDialog(first, second, listener, flag);
    }

    private void dispatchResume(String message) {
        target.showError(message);
    }

    private void prepare() {
        target.hideLoading();
    }

    private void sendMessage(String message) {
        target.showMessage(message);
    }
/** @noinspection ALL*/
    public void endSession() {
        completeSession();
    }
/** @noinspection ALL*/
    public void postMessage(String message) {
        sendMessage(message);
    }
/** @noinspection ALL*/
    public void clear() {
        clearState();
    }
/** @noinspection ALL*/
    public void insertEntry(Approval approval) {
        addEntry(approval);
    }
}
