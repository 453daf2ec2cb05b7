/*
 * Builds ReceivedItem domain models from two sources: StockItem lines from the Xilnex library
 * (toLineModel and toLineModels) and stored StockAdjustmentItem records (fromRecord and
 * fromRecords). Each path turns enum values or integer codes back into text labels. It then passes
 * the fields through the ReceivedItem builder under a new random UUID, so converting the same
 * input twice gives two items with different ids. The line path writes the caller's group id into
 * every item's extra notes; the record path fills that slot from the record's approver. No state
 * is kept between calls.
 */
package app.mapper;

import app.domain.CostBreakdown;
import app.domain.ReceivedItem;
import app.feed.api.StockType;
import com.obtevia.xilnex.api.logic.v2.model.StockItem;
import io.realm.RealmList;
import stockadjustment.StockAdjustmentItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class InventoryModelConverter {

    /**
     * A null line gives null, which toLineModels keeps as a null entry.
     */
    public ReceivedItem toLineModel(StockItem line, String groupId) {
        if (line == null) {
            return null;
        }
        // The eight price levels are copied through the CostBreakdown builder in order. Null price
        // schemes give a null breakdown, unlike fromRecord, which always builds one.
        CostBreakdown costBreakdown = line.getPriceSchemes() != null ? new CostBreakdown.CostBreakdownBuilder().setPriceLevel1(line.getPriceSchemes().getPriceLevel1()).setPriceLevel2(line.getPriceSchemes().getPriceLevel2()).setPriceLevel3(line.getPriceSchemes().getPriceLevel3()).setPriceLevel4(line.getPriceSchemes().getPriceLevel4()).setPriceLevel5(line.getPriceSchemes().getPriceLevel5()).setPriceLevel6(line.getPriceSchemes().getPriceLevel6()).setPriceLevel7(line.getPriceSchemes().getPriceLevel7()).setPriceLevel8(line.getPriceSchemes().getPriceLevel8()).build() : null;

        // Each AdjustType constant maps to exactly one label, so testing them in a different order
        // from InventoryLineMapper gives the same results. A null or unlisted constant leaves
        // adjustType null.
        String adjustType = null;
        if (StockItem.AdjustType.ADJUST_UP == line.getAdjustType()) {
            adjustType = "Adjust Up";

        } else if (StockItem.AdjustType.ADJUST_DOWN == line.getAdjustType()) {
            adjustType = "Adjust Down";

        } else if (StockItem.AdjustType.INTERNAL_USE == line.getAdjustType()) {
            adjustType = "Internal Use";

        } else if (StockItem.AdjustType.DISPOSAL == line.getAdjustType()) {
            adjustType = "Disposal";

        } else if (StockItem.AdjustType.REVALUATION == line.getAdjustType()) {
            adjustType = "Revaluation";

        } else if (StockItem.AdjustType.WRITE_OFF == line.getAdjustType()) {
            adjustType = "Write Off";

        } else if (StockItem.AdjustType.WASTAGE == line.getAdjustType()) {
            adjustType = "Wastage";

        } else if (StockItem.AdjustType.WASTAGE_REVERSAL == line.getAdjustType()) {
            adjustType = "Wastage Reversal";
        }
        // Uses the same constant-to-label table as above, applied to the restricted adjust type;
        // it is null when nothing matches.
        String restrictedAdjustType = null;

        if (StockItem.AdjustType.ADJUST_UP == line.getRestrictedAdjustType()) {
            restrictedAdjustType = "Adjust Up";

        } else if (StockItem.AdjustType.ADJUST_DOWN == line.getRestrictedAdjustType()) {
            restrictedAdjustType = "Adjust Down";

        } else if (StockItem.AdjustType.INTERNAL_USE == line.getRestrictedAdjustType()) {
            restrictedAdjustType = "Internal Use";

        } else if (StockItem.AdjustType.DISPOSAL == line.getRestrictedAdjustType()) {
            restrictedAdjustType = "Disposal";

        } else if (StockItem.AdjustType.REVALUATION == line.getRestrictedAdjustType()) {
            restrictedAdjustType = "Revaluation";

        } else if (StockItem.AdjustType.WRITE_OFF == line.getRestrictedAdjustType()) {
            restrictedAdjustType = "Write Off";

        } else if (StockItem.AdjustType.WASTAGE == line.getRestrictedAdjustType()) {
            restrictedAdjustType = "Wastage";

        } else if (StockItem.AdjustType.WASTAGE_REVERSAL == line.getRestrictedAdjustType()) {
            restrictedAdjustType = "Wastage Reversal";
        }
        // Seven item kinds are turned back into labels; a null or unlisted value gives null.
        String stockAdjustType = null;

        if (StockItem.StockAdjustType.NORMAL_ITEM == line.getStockAdjustType()) {
            stockAdjustType = "Normal";

        } else if (StockItem.StockAdjustType.MATRIX_ITEM == line.getStockAdjustType()) {
            stockAdjustType = "Matrix";

        } else if (StockItem.StockAdjustType.SERIAL_ITEM == line.getStockAdjustType()) {
            stockAdjustType = "Serial";

        } else if (StockItem.StockAdjustType.BATCH_ITEM == line.getStockAdjustType()) {
            stockAdjustType = "Batch";

        } else if (StockItem.StockAdjustType.WEIGHTED_ITEM == line.getStockAdjustType()) {
            stockAdjustType = "Weighted";

        } else if (StockItem.StockAdjustType.RECIPE_ITEM == line.getStockAdjustType()) {
            stockAdjustType = "Recipe";

        } else if (StockItem.StockAdjustType.UNFOUND_ITEM == line.getStockAdjustType()) {
            stockAdjustType = "Unfound";
        }

        // Defaults to UNKNOWN, so the tracking type set on the item is never null even when the
        // line's stock type is null.
        StockType stockType = StockType.UNKNOWN;

        if (StockItem.StockType.NORMAL == line.getStockType()) {
            stockType = StockType.NORMAL;

        } else if (StockItem.StockType.MATRIX == line.getStockType()) {
            stockType = StockType.MATRIX;

        } else if (StockItem.StockType.SERIAL == line.getStockType()) {
            stockType = StockType.SERIAL;

        } else if (StockItem.StockType.BUNDLE == line.getStockType()) {
            stockType = StockType.BUNDLE;

        } else if (StockItem.StockType.POSTPACK == line.getStockType()) {
            stockType = StockType.POSTPACK;

        } else if (StockItem.StockType.PREPACK == line.getStockType()) {
            stockType = StockType.PREPACK;

        } else if (StockItem.StockType.SERVICE == line.getStockType()) {
            stockType = StockType.SERVICE;

        } else if (StockItem.StockType.VOUCHER == line.getStockType()) {
            stockType = StockType.VOUCHER;

        } else if (StockItem.StockType.WEIGHTED == line.getStockType()) {
            stockType = StockType.WEIGHTED;

        } else if (StockItem.StockType.RECIPE == line.getStockType()) {
            stockType = StockType.RECIPE;
        }
        // Each converted line gets a freshly generated identifier
        return new ReceivedItem.ReceivedItemBuilder(UUID.randomUUID().toString())
                .setTotalCost(line.getAdjustAvailable())
                .setVendorCode(line.getAdjustedBy())
                .setUnitCost(line.getAdjustQuantity())
                .setBarcode(adjustType)
                .setUom(line.getAlternateLookUp())
                .setLotNumber(line.getAlternateSerialNo())
                .setReceivedQuantity(line.getAvailableQuantity())
                .setDiscount(line.getAverageCost())
                .setSubcategory(line.getBarcode())
                .setReceivedDate(line.getBatchExpiry())
                .setReceiptNumber(line.getBatchNo())
                .setComment(line.getBatchOutletId())
                .setInspectionNotes(line.getBranchId())
                .setReasonCode(line.getBrand())
                .setOrderedQuantity(line.getCalculationPrice())
                .setOrigin(line.getCategory())
                .setNote(line.getConfirmedBy())
                .setCreatedDate(line.getDateTime())
                .setExpiryDate(line.getDateTime())
                .setLotId(line.getId())
                .setTrackingNumber(line.getInstoreLocation())
                .setTracked(line.isBatchControl())
                .setPackaged(line.isInclusiveMgst())
                .setItemNumber(line.getItemCode())
                .setItemId(line.getItemId())
                .setSerialNumber(line.getName())
                .setWarehouse(line.getMatrixBarcode())
                .setBatchCode(line.getMatrixX())
                .setSupplier(line.getMatrixY())
                .setVolume(line.getMgstTaxAmount())
                .setProjectCode(line.getMgstTaxCode())
                .setHeight(line.getMgstTaxPercentage())
                .setModifiedDate(line.getDateTime())
                .setAcceptedQuantity(line.getOnhandQuantity())
                .setUnit(line.getPackageId())
                .setContainer(line.getPairId())
                .setExtraNotes(groupId)
                .setRejectedQuantity(line.getPhysicalQuantity())
                .setItemCategory(costBreakdown)
                .setBinCode(line.getRemark())
                .setVendor(line.getRequestedBy())
                .setTaxRate(line.getRestrictedAdjustQuantity())
                .setCategory(restrictedAdjustType)
                .setDamagedQuantity(line.getRestrictedQuantity())
                .setBrand(stockAdjustType)
                .setPackageCount(line.getStockTakeId())
                .setTrackingType(stockType)
                .setPackageWeight(line.getTotalTaxAmount())
                .setLocation(line.getType())
                .setItemName(line.getUniqueId())
                .setPackageType(line.getUom())
                .setPackageWidth(line.getUomAvailableQuantity())
                .setPackageLength(line.getUomOnhandQuantity())
                .setPackageVolume(line.getUomQuantity())
                .setPackageLabel(line.getVendor())
                .build();
    }

    /**
     * Every item in the result gets the same groupId. The output keeps the input order and size,
     * and null elements become null entries. A null list throws NullPointerException at the loop.
     */
    public List<ReceivedItem> toLineModels(List<StockItem> lineList, String groupId) {
        List<ReceivedItem> result = new ArrayList<ReceivedItem>();
        for (StockItem line : lineList) {
            result.add(toLineModel(line, groupId));
        }
        return result;
    }

    /**
     * A null record gives null instead of an exception, so fromRecords keeps null elements as null
     * entries.
     */
    public ReceivedItem fromRecord(StockAdjustmentItem record) {
        if (record == null) {
            return null;
        }
        // The breakdown is always built here. Net, gross, weight, volume, height, width, depth and
        // length fill price levels 1 to 8 in that order, which matches the order LineRecordMapper
        // uses when it writes those eight columns.
        CostBreakdown costBreakdown = new CostBreakdown(record.getNetAmount(), record.getGrossAmount(), record.getWeight(), record.getVolume(), record.getHeight(), record.getWidth(), record.getDepth(), record.getLength());

        // The integer code table is: 0 Adjust Up, 1 Adjust Down, 2 Write Off, 3 Internal Use, 4
        // Disposal, 5 Revaluation, 6 Wastage, 7 Wastage Reversal. These are the codes
        // LineRecordMapper writes. Any other value, such as 8 or -1, leaves adjustType null.
        String adjustType = null;
        if (0 == record.getSortOrder()) {
            adjustType = "Adjust Up";

        } else if (1 == record.getSortOrder()) {
            adjustType = "Adjust Down";

        } else if (3 == record.getSortOrder()) {
            adjustType = "Internal Use";

        } else if (4 == record.getSortOrder()) {
            adjustType = "Disposal";

        } else if (5 == record.getSortOrder()) {
            adjustType = "Revaluation";

        } else if (2 == record.getSortOrder()) {
            adjustType = "Write Off";

        } else if (6 == record.getSortOrder()) {
            adjustType = "Wastage";

        } else if (7 == record.getSortOrder()) {
            adjustType = "Wastage Reversal";
        }

        // The same code table is applied to the min stock column, which holds the restricted
        // adjust type. For example, 2 gives "Write Off".
        String restrictedAdjustType = null;
        if (0 == record.getMinStock()) {
            restrictedAdjustType = "Adjust Up";

        } else if (1 == record.getMinStock()) {
            restrictedAdjustType = "Adjust Down";

        } else if (3 == record.getMinStock()) {
            restrictedAdjustType = "Internal Use";

        } else if (4 == record.getMinStock()) {
            restrictedAdjustType = "Disposal";

        } else if (5 == record.getMinStock()) {
            restrictedAdjustType = "Revaluation";

        } else if (2 == record.getMinStock()) {
            restrictedAdjustType = "Write Off";

        } else if (6 == record.getMinStock()) {
            restrictedAdjustType = "Wastage";

        } else if (7 == record.getMinStock()) {
            restrictedAdjustType = "Wastage Reversal";
        }

        // Cycle count codes are: 0 Unfound, 1 Normal, 2 Matrix, 3 Serial, 4 Batch, 5 Weighted. No
        // code gives "Recipe". LineRecordMapper writes 0 for any brand outside Normal through
        // Weighted, including "Recipe", so such a record reads back as "Unfound".
        String stockAdjustType = null;

        if (1 == record.getCycleCount()) {
            stockAdjustType = "Normal";

        } else if (2 == record.getCycleCount()) {
            stockAdjustType = "Matrix";

        } else if (3 == record.getCycleCount()) {
            stockAdjustType = "Serial";

        } else if (4 == record.getCycleCount()) {
            stockAdjustType = "Batch";

        } else if (5 == record.getCycleCount()) {
            stockAdjustType = "Weighted";

        } else if (0 == record.getCycleCount()) {
            stockAdjustType = "Unfound";
        }
        // The tracking type is taken straight from the record's stock task type, with no UNKNOWN
        // fallback, so it can be null here. Created date comes from createdAt and expiry date from
        // createdDate, while the approver fills extra notes.
        return new ReceivedItem.ReceivedItemBuilder(UUID.randomUUID().toString())
                .setTotalCost(record.getQuantity())
                .setVendorCode(record.getName())
                .setUnitCost(record.getCostPrice())
                .setBarcode(adjustType)
                .setUom(record.getUnit())
                .setLotNumber(record.getBatchNo())
                .setReceivedQuantity(record.getUnitCost())
                .setDiscount(record.getUnitPrice())
                .setSubcategory(record.getReason())
                .setReceivedDate(record.getExpiryDate())
                .setReceiptNumber(record.getLocationId())
                .setComment(record.getProductId())
                .setInspectionNotes(record.getProductName())
                .setReasonCode(record.getProductCode())
                .setOrderedQuantity(record.getCountedQty())
                .setOrigin(record.getRemark())
                .setNote(record.getParentId())
                .setCreatedDate(record.getCreatedAt())
                .setExpiryDate(record.getCreatedDate())
                .setLotId(record.getRowId())
                .setTrackingNumber(record.getCategory())
                .setTracked(record.isSynced())
                .setPackaged(record.isVoided())
                .setItemNumber(record.getBrand())
                .setItemId(record.getVersion())
                .setSerialNumber(record.getNote())
                .setWarehouse(record.getBarcode())
                .setBatchCode(record.getSupplierId())
                .setSupplier(record.getSupplierName())
                .setVolume(record.getTaxAmount())
                .setProjectCode(record.getTaxCode())
                .setHeight(record.getDiscount())
                .setModifiedDate(record.getUpdatedAt())
                .setAcceptedQuantity(record.getTotalAmount())
                .setUnit(record.getCurrency())
                .setContainer(record.getStatus())
                .setExtraNotes(record.getApprovedBy())
                .setRejectedQuantity(record.getLineTotal())
                .setItemCategory(costBreakdown)
                .setBinCode(record.getLotNumber())
                .setVendor(record.getUnitLabel())
                .setTaxRate(record.getReorderLevel())
                .setCategory(restrictedAdjustType)
                .setDamagedQuantity(record.getMaxStock())
                .setBrand(stockAdjustType)
                .setPackageCount(record.getTimestampMs())
                .setTrackingType(record.getStockTaskType())
                .setPackageWeight(record.getAdjustedQty())
                .setLocation(record.getReasonCode())
                .setItemName(record.getUom())
                .setPackageType(record.getImageUrl())
                .setPackageWidth(record.getSystemQty())
                .setPackageLength(record.getActualQty())
                .setPackageVolume(record.getVarianceQty())
                .setPackageLabel(record.getComment())
                .build();
    }

    /**
     * The result keeps the order and size of the RealmList, with null elements becoming null
     * entries. A null list throws NullPointerException at the loop.
     */
    public List<ReceivedItem> fromRecords(RealmList<StockAdjustmentItem> records) {
        List<ReceivedItem> result = new ArrayList<ReceivedItem>();
        for (StockAdjustmentItem item : records) {
            result.add(fromRecord(item));
        }
        return result;
    }
}
