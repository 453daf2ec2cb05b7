/*
 * Turns a ReceivedItem into a StockAdjustmentItem record for storage, keyed by the model's sku.
 * The text labels for the two adjust types and the item kind are stored as integer codes, using
 * the same codes that InventoryModelConverter.fromRecord reads back. The eight price levels of the
 * item category are spread over eight numeric columns. All other fields are copied through the
 * record builder, and no state is kept between calls.
 */
package app.mapper;

import app.domain.ReceivedItem;
import stockadjustment.StockAdjustmentItem;

public class LineRecordMapper {

    /**
     * A null model gives null rather than a record with empty fields.
     */
    public StockAdjustmentItem toRecord(ReceivedItem model) {
        if (model == null) {
            return null;
        }
        // Adjust and item types are stored as integer codes on the record
        int adjustType = 0;
        // Zero is both the code for "Adjust Up" and the starting value, so a null or unmatched
        // barcode2 is also stored as 0 and reads back as "Adjust Up". For example, "write off" is
        // stored as 2.
        if ("Adjust Up".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = 0;

        } else if ("Adjust Down".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = 1;

        } else if ("Disposal".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = 4;

        } else if ("Internal Use".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = 3;

        } else if ("Revaluation".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = 5;

        } else if ("Write Off".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = 2;

        } else if ("Wastage".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = 6;

        } else if ("Wastage Reversal".equalsIgnoreCase(model.getBarcode2())) {
            adjustType = 7;
        }

        // Only the non-zero labels are tested. "Adjust Up", null and any unmatched category2 all
        // keep the starting value 0, which fromRecord decodes as "Adjust Up".
        int restrictedAdjustType = 0;
        if ("Adjust Down".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = 1;

        } else if ("Disposal".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = 4;

        } else if ("Internal Use".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = 3;

        } else if ("Revaluation".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = 5;

        } else if ("Write Off".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = 2;

        } else if ("Wastage".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = 6;

        } else if ("Wastage Reversal".equalsIgnoreCase(model.getCategory2())) {
            restrictedAdjustType = 7;
        }

        // "Normal" through "Weighted" are stored as 1 to 5. "Unfound", "Recipe", null and anything
        // else keep 0, which fromRecord decodes as "Unfound".
        int stockAdjustType = 0;
        if ("Normal".equalsIgnoreCase(model.getBrand())) {
            stockAdjustType = 1;

        } else if ("Matrix".equalsIgnoreCase(model.getBrand())) {
            stockAdjustType = 2;

        } else if ("Serial".equalsIgnoreCase(model.getBrand())) {
            stockAdjustType = 3;

        } else if ("Batch".equalsIgnoreCase(model.getBrand())) {
            stockAdjustType = 4;

        } else if ("Weighted".equalsIgnoreCase(model.getBrand())) {
            stockAdjustType = 5;
        }
        // When the item category is null, all eight price columns are written as 0d. Since
        // fromRecord always builds a breakdown, a missing category comes back as eight zero
        // levels. getId is called on the price type directly, so a null price type throws
        // NullPointerException.
        return new StockAdjustmentItem.StockAdjustmentItemBuilder(model.getSku())
                .withQuantity(model.getTotalCost())
                .withName(model.getVendorCode2())
                .withCostPrice(model.getUnitCost())
                .withSortOrder(adjustType)
                .withUnit(model.getSupplier())
                .withBatchNo(model.getSubtitle())
                .withUnitCost(model.getReceivedQuantity())
                .withUnitPrice(model.getDiscount())
                .withReason(model.getSubcategory())
                .withExpiryDate(model.getExpiration())
                .withLocationId(model.getCode())
                .withProductId(model.getDescription())
                .withProductName(model.getInspectionNotes())
                .withProductCode(model.getReasonCode())
                .withCountedQty(model.getOrderedQuantity())
                .withRemark(model.getOrigin())
                .withParentId(model.getNote())
                .withCreatedAt(model.getCreatedDate())
                .withCreatedDate(model.getExpiryDate())
                .withRowId(model.getLotId())
                .withCategory(model.getTrackingNumber())
                .withSynced(model.isTaxable())
                .withVoided(model.isPackaged())
                .withBrand(model.getBarcode())
                .withVersion(model.getItemId())
                .withNote(model.getName())
                .withBarcode(model.getVendorName())
                .withSupplierId(model.getVendorCode())
                .withSupplierName(model.getVendorContact())
                .withTaxAmount(model.getVolume())
                .withTaxCode(model.getProjectCode())
                .withDiscount(model.getHeight())
                .withUpdatedAt(model.getUpdatedDate())
                .withTotalAmount(model.getAcceptedQuantity())
                .withCurrency(model.getUnit())
                .withStatus(model.getContainer())
                .withApprovedBy(model.getExtraNotes())
                .withLineTotal(model.getRejectedQuantity())
                .withNetAmount(model.getItemCategory() != null ? model.getItemCategory().getPriceLevel1() : 0d)
                .withGrossAmount(model.getItemCategory() != null ? model.getItemCategory().getPriceLevel2() : 0d)
                .withWeight(model.getItemCategory() != null ? model.getItemCategory().getPriceLevel3() : 0d)
                .withVolume(model.getItemCategory() != null ? model.getItemCategory().getPriceLevel4() : 0d)
                .withHeight(model.getItemCategory() != null ? model.getItemCategory().getPriceLevel5() : 0d)
                .withWidth(model.getItemCategory() != null ? model.getItemCategory().getPriceLevel6() : 0d)
                .withDepth(model.getItemCategory() != null ? model.getItemCategory().getPriceLevel7() : 0d)
                .withLength(model.getItemCategory() != null ? model.getItemCategory().getPriceLevel8() : 0d)
                .withLotNumber(model.getBinCode())
                .withUnitLabel(model.getVendor())
                .withReorderLevel(model.getTaxRate())
                .withMinStock(restrictedAdjustType)
                .withMaxStock(model.getDamagedQuantity())
                .withCycleCount(stockAdjustType)
                .withTimestampMs(model.getPackageCount())
                .withStockTakeType(model.getPriceType().getId())
                .withAdjustedQty(model.getPackageWeight())
                .withReasonCode(model.getCategory())
                .withUom(model.getTitle())
                .withImageUrl(model.getPackageType())
                .withSystemQty(model.getPackageWidth())
                .withActualQty(model.getPackageLength())
                .withVarianceQty(model.getPackageVolume())
                .withComment(model.getPackageLabel())
                .build();
    }
}
