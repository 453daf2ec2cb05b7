/*
 * Callbacks that report a selection toggle by id and a chosen BulkTransferSession.
 */
package callbacks;

import bulktransfer.BulkTransferSession;

public interface SelectionListener {
    void onSelectionChanged(String id,boolean selected);
    void onItemSelected(BulkTransferSession item);
}
