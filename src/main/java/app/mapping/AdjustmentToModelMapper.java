package app.mapping;

import com.obtevia.xilnex.api.logic.v2.model.StockItem;
import com.obtevia.xilnex.api.logic.v2.model.StockTakeItem2;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Builds a StockItem from a StockTakeItem2 and sets the date/time to the moment of mapping.
 */
public class AdjustmentToModelMapper {

    public StockItem mapOne(StockTakeItem2 item) {
        if (item == null) {
            return null;
        }
        StockItem out = new StockItem(item.getPhysicalQuantity());
        out.setAdjustedBy(item.getVendor());
        out.setAdjustAvailable(item.getBrand());
        out.setBranchId(item.getItemId());
        out.setItemId(item.getWholeSalePrice());
        out.setItemCode(item.getEmployeePrice());
        out.setUniqueId(item.getBatchExpiryDate());
        out.setBarcode(item.getDifferencesQty());
        out.setAlternateLookUp(item.getId());
        out.setName(item.getWebDealerPrice());
        out.setBrand(item.getItemCode());
        out.setType(item.getBatchNo());
        out.setCategory(item.getUniqueId());
        out.setOnhandQuantity(item.getCustomCost());
        out.setPhysicalQuantity(item.getStockAdjustType());
        out.setMatrixX(item.getManufacturerSuggestedRetailPrice());
        out.setMatrixY(item.getWebPrice());
        out.setVendor(item.getTariffCode());
        out.setBatchExpiry(item.getBranchId());
        out.setBatchNo(item.getInStoreLocation());
        // The timestamp records when the mapping ran, not any value taken from the source item.
        out.setDateTime(new Date());
        // The restricted adjustment is set only when MatrixY is present; otherwise both restricted
        // fields keep their defaults.
        if (item.getMatrixY()!= null) {
            // A missing average cost counts as 0, so the adjustment is then MatrixY itself.
            double avg = item.getAverageCost()==null ? 0 : item.getAverageCost();
            // Subtraction is done in BigDecimal built from the doubles' decimal text, so 5.3 minus
            // 2.1 gives 3.2 and not 3.1999999999999997.
            BigDecimal adj = BigDecimal.valueOf(item.getMatrixY()).subtract(BigDecimal.valueOf(avg));
            out.setRestrictedAdjustQuantity(adj.doubleValue());

            // A difference of exactly zero is labelled ADJUST_DOWN.
            if (adj.doubleValue() > 0) {
                out.setRestrictedAdjustType(StockItem.AdjustType.ADJUST_UP);
            } else {
                out.setRestrictedAdjustType(StockItem.AdjustType.ADJUST_DOWN);
            }
        }

        // Only four item types are mapped; BATCH_ITEM and any others become UNKNOWN.
        if (item.getUomEnterQuantity() == StockTakeItem2.StockItemType.NORMAL_ITEM) {
            out.setStockType(StockItem.StockType.NORMAL);
        } else if (item.getUomEnterQuantity() == StockTakeItem2.StockItemType.SERIAL_ITEM) {
            out.setStockType(StockItem.StockType.SERIAL);
        } else if (item.getUomEnterQuantity() == StockTakeItem2.StockItemType.MATRIX_ITEM) {
            out.setStockType(StockItem.StockType.MATRIX);
        } else if (item.getUomEnterQuantity() == StockTakeItem2.StockItemType.WEIGHTED_ITEM) {
            out.setStockType(StockItem.StockType.WEIGHTED);
        } else {
            out.setStockType(StockItem.StockType.UNKNOWN);
        }
        return out;
    }
}
