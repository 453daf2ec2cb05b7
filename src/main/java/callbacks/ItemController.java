/*
 * Item-screen contract: adds item-detail, error and dialog-visibility callbacks to ViewCallbacks.
 */
package callbacks;

import bulktransfer.BulkTransferSession;

public interface ItemController extends ViewCallbacks {

    void onItemDetailLoaded(BulkTransferSession item);

    void onErrorShown(String errorMsg);

    void onDialogToggled(String tag, boolean show);
}
