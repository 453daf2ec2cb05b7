/*
 * Turns one ReorderPoint into a new ReorderType by passing each getter's value to a fixed apply
 * method, with no checks or arithmetic.
 */
package mapper3;

import app.pricing.ReorderPoint;
import purchaseorder.ReorderType;

/**
 * Copies a ReorderPoint into a ReorderType field by field, in column order (see ReorderType).
 */
public class AddressMapper {
    /**
     * Null in gives null out. Values pass unchanged, so, for example, getDecimalReorderPoint lands
     * in applySellPrice and getMatrixBarcode in applyName.
     */
    public ReorderType toAddress(ReorderPoint address) {
        if (address == null) {
            return null;
        }

        ReorderType address1 = new ReorderType();
        address1.applyLocalId(address.getId());
        address1.applyItemId(address.getItemId());
        address1.applyOutletId(address.getOutletId());
        address1.applySellPrice(address.getDecimalReorderPoint());
        address1.applyBuyPrice(address.getSafetyPoint());
        address1.applyMarkup(address.getMinOrdering());
        address1.applyDiscount(address.getPackQuantity());
        address1.applyTaxable(address.isNotified());
        address1.applyActive(address.isWarned());
        address1.applyTax(address.getMinQuantity());
        address1.applyCode(address.getInstoreLocation());
        address1.applyDeleted(address.isDeleted());
        address1.applyName(address.getMatrixBarcode());
        address1.applyTitle(address.getMatrixX());
        address1.applyDescription(address.getMatrixY());

        return address1;
    }
}
