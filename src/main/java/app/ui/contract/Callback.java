/*
 * Single-method listener that is handed an Approval through onResult.
 */
package app.ui.contract;

import model.Approval;

public interface Callback {

    void onResult(Approval approval);

}
