package app.ui.contract;

import approval.Approval;

/**
 * Receives the outcome of an approval request.
 */
public interface Callback {

    void onResult(Approval approval);

}
