/*
 * Converts one stored check session into the API checking model, copying header fields first and
 * then each line into an ItemBatchDetail. map calls the other two methods, but mapItems and
 * mapItem can also be used alone.
 */
package service;

import com.obtevia.xilnex.api.logic.v2.model.ItemBatchDetail;
import com.obtevia.xilnex.api.logic.v2.model.TransferItemChecking;

import java.util.ArrayList;
import java.util.List;

import app.feed.api.StockType;
import app.transfer3.TransferItemCheckItem;
import app.transfer3.TransferItemCheckSession;

/**
 * Builds the transfer item checking request (app.cart2.CartController.checkout) from a local
 * check session: the session's outlet, staff and status, the outlet and transfer type chosen on its
 * info page, and one checking line per cart line.
 * Lines are read through the cart's own keys: barcode is the item code, vendor name the matrix
 * barcode, a taxable line is batch tracked with its batch in the vendor code and its expiry in
 * the expiration, a serial line carries its serial as the supplier, and the score is the counted
 * quantity.
 */
public class CheckingMapper {

    public TransferItemChecking map(TransferItemCheckSession session) {
        // A null session gives a null request, not an empty one.
        if (session == null) {
            return null;
        }
        TransferItemChecking checking = new TransferItemChecking();
        checking.setId(session.getLocalId());
        checking.setOutletId(session.getOutletId());
        checking.setOutlet(session.getShopName());
        checking.setTransferBy(session.getStaffName());
        checking.setStatus(mapStatus(session.getStatus()));
        // Notes, reference and remark are read as the destination outlet id, its name and the
        // transfer type chosen on the info page.
        checking.setTransferToId(session.getNotes());
        checking.setTransferTo(session.getReference());
        checking.setTransferType(session.getRemark());
        checking.setCheckingItems(mapItems(session.getOrCreateItems()));
        return checking;
    }

    public List<ItemBatchDetail> mapItems(List<TransferItemCheckItem> items) {
        // The result is never null: a null list gives an empty list, and null lines are skipped,
        // so the result can be shorter than the input.
        List<ItemBatchDetail> result = new ArrayList<>();
        if (items == null) {
            return result;
        }
        for (TransferItemCheckItem item : items) {
            if (item != null) {
                result.add(mapItem(item));
            }
        }
        return result;
    }

    public ItemBatchDetail mapItem(TransferItemCheckItem item) {
        // item must not be null; mapItems filters out nulls before calling here.
        ItemBatchDetail detail = new ItemBatchDetail();
        detail.setItemId(item.getItemId());
        detail.setItemCode(item.getBarcode());
        detail.setQuantity(item.getScore());
        detail.setUnitCost(item.getWeight());
        // The price type decides which identifier is sent: only a MATRIX line gets a matrix
        // barcode and only a SERIAL line gets a serial number. A null type gets neither, because
        // the enum is compared by identity.
        if (StockType.MATRIX == item.getPriceType()) {
            detail.setMatrixBarcode(item.getVendorName());
        }
        if (StockType.SERIAL == item.getPriceType()) {
            detail.setSerialNo(item.getSupplier());
        }
        // The taxable flag is checked separately from the price type, so a taxable matrix or
        // serial line also gets a batch number and expiry.
        if (item.isTaxable()) {
            detail.setBatchNo(item.getVendorCode());
            detail.setBatchExpiryDate(item.getExpiration());
        }
        return detail;
    }

    /**
     * The session's status text matched by name, ignoring case; an empty or unknown status is
     * sent as NEW.
     */
    private TransferItemChecking.TransferStatus mapStatus(String status) {
        if (status != null) {
            for (TransferItemChecking.TransferStatus value : TransferItemChecking.TransferStatus.values()) {
                // Surrounding spaces are trimmed before matching, so " new " also gives NEW. A
                // null status skips the loop entirely.
                if (value.name().equalsIgnoreCase(status.trim())) {
                    return value;
                }
            }
        }
        return TransferItemChecking.TransferStatus.NEW;
    }
}
