/*
 * Builds a new StockItem adjustment record from one stock-take line. Identity, lookup and
 * descriptive fields are copied straight across. The record is stamped with the current time. A
 * restricted-stock adjustment and its direction are worked out from the line's two restricted
 * quantities. The line's item kind becomes the record's stock type.
 */
package app.mapping;

import com.obtevia.xilnex.api.logic.v2.model.StockItem;
import com.obtevia.xilnex.api.logic.v2.model.StockTakeItem2;

import java.math.BigDecimal;
import java.util.Date;

public class AdjustmentToModelMapper {

    /**
     * Returns null for a null line, so callers mapping lists get a null entry in its place.
     */
    public StockItem mapOne(StockTakeItem2 item) {
        if (item == null) {
            return null;
        }
        StockItem out = new StockItem(item.getId());
        out.setAdjustedBy(item.getSavedBy());
        // The counted-versus-system difference becomes the available quantity to adjust.
        out.setAdjustAvailable(item.getDifferencesQty());
        out.setBranchId(item.getBranchId());
        out.setItemId(item.getItemId());
        out.setItemCode(item.getItemCode());
        out.setUniqueId(item.getUniqueId());
        out.setBarcode(item.getBarCode());
        out.setAlternateLookUp(item.getAlternateLookUp());
        out.setName(item.getName());
        out.setBrand(item.getBrand());
        out.setType(item.getType());
        out.setCategory(item.getCategory());
        out.setOnhandQuantity(item.getOnHandQuantity());
        out.setPhysicalQuantity(item.getPhysicalQuantity());
        out.setMatrixX(item.getMatrixX());
        out.setMatrixY(item.getMatrixY());
        out.setVendor(item.getVendor());
        out.setBatchExpiry(item.getBatchExpiryValue());
        out.setBatchNo(item.getBatchNo());
        // The timestamp is the moment of mapping, not any time carried by the line.
        out.setDateTime(new Date());
        // The restricted adjustment is set only when the restricted quantity is present; otherwise
        // both restricted fields keep their defaults.
        if (item.getRestrictedQuantity()!= null) {
            // A missing on-hand restricted quantity counts as 0, so the adjustment is then the
            // restricted quantity itself.
            double avg = item.getOnhandRestrictedQuantity()==null ? 0 : item.getOnhandRestrictedQuantity();
            // The subtraction is done in BigDecimal and only then turned back into a double. For
            // example, restricted 3 with on-hand restricted 7 gives an adjustment of -4.
            BigDecimal adj = BigDecimal.valueOf(item.getRestrictedQuantity()).subtract(BigDecimal.valueOf(avg));
            out.setRestrictedAdjustQuantity(adj.doubleValue());

            // Only a strictly positive adjustment counts as up, so an adjustment of exactly 0 is
            // recorded as ADJUST_DOWN.
            if (adj.doubleValue() > 0) {
                out.setRestrictedAdjustType(StockItem.AdjustType.ADJUST_UP);
            } else {
                out.setRestrictedAdjustType(StockItem.AdjustType.ADJUST_DOWN);
            }
        }

        if (item.getStockAdjustType() == StockTakeItem2.StockItemType.NORMAL_ITEM) {
            out.setStockType(StockItem.StockType.NORMAL);
        } else if (item.getStockAdjustType() == StockTakeItem2.StockItemType.SERIAL_ITEM) {
            out.setStockType(StockItem.StockType.SERIAL);
        } else if (item.getStockAdjustType() == StockTakeItem2.StockItemType.MATRIX_ITEM) {
            out.setStockType(StockItem.StockType.MATRIX);
        } else if (item.getStockAdjustType() == StockTakeItem2.StockItemType.WEIGHTED_ITEM) {
            out.setStockType(StockItem.StockType.WEIGHTED);
        } else {
            // Any item kind without its own branch, including a null kind, is stored as UNKNOWN.
            out.setStockType(StockItem.StockType.UNKNOWN);
        }
        return out;
    }
}
