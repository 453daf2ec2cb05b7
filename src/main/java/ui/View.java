/*
 * Sessions arrive as a RealmList, and errors carry an ErrorType whose onRetry receives the failed
 * operation's key.
 */
package ui;

import app.transfer3.TransferItemCheckSession;

import io.realm.RealmList;

/**
 * Screen fed by app.cart2.HistoryPresenter: the transfer item check sessions of an outlet and date
 * range, or an error with an optional retry hook.
 */
public interface View {
    void showSessions(RealmList<TransferItemCheckSession> sessions);

    void showError(String uid, Exception exception, ErrorType errorType, boolean canRetry);
}
