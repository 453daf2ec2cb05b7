/*
 * Builds StockMove domain objects from two sources: StockTakeItem2 items of the xilnex API model,
 * and locally stored StockAdjustmentRecordItem rows read through a Realm list. Both paths give
 * each move a fresh random UUID as its key, fill a CostBreakdown from eight values, turn a type
 * code into one of six colour words, and copy the remaining fields through the StockMove builder.
 * toItems and fromItemRows loop over the single-item methods, keeping order and size.
 * TransactionMapper calls both list methods when it assembles a StockAdjustment, and on the API
 * path it passes the document number as the memo.
 */
package app.mapper;

import app.domain.CostBreakdown;
import app.domain.StockMove;
import com.obtevia.xilnex.api.logic.v2.model.StockTakeItem2;

import io.realm.RealmList;

import stockadjustment.StockAdjustmentRecordItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ItemMapper {
    /**
     * memo is written unchanged into the move and is the only value not taken from the item. A
     * null item returns null before any builder runs.
     */
    public StockMove toItem(StockTakeItem2 item, String memo){
        String colour = null;

        if(item == null) {
            return null;
        }

        // Price levels are set one by one on the CostBreakdown builder. An item without a price
        // scheme gets a null location, not a breakdown with empty levels.
        CostBreakdown costBreakdown = (
                item.getPriceScheme() != null ? new CostBreakdown.CostBreakdownBuilder()
                        .setPriceLevel1(item.getPriceScheme().getPriceLevel1())
                        .setPriceLevel2(item.getPriceScheme().getPriceLevel2())
                        .setPriceLevel3(item.getPriceScheme().getPriceLevel3())
                        .setPriceLevel4(item.getPriceScheme().getPriceLevel4())
                        .setPriceLevel5(item.getPriceScheme().getPriceLevel5())
                        .setPriceLevel6(item.getPriceScheme().getPriceLevel6())
                        .setPriceLevel7(item.getPriceScheme().getPriceLevel7())
                        .setPriceLevel8(item.getPriceScheme().getPriceLevel8())
                .build() : null);

        // Reverses the word-to-type mapping of ItemApiMapper, comparing the enum by identity; a
        // null or unlisted type leaves colour null. For example, MATRIX_ITEM gives "Matrix", which
        // toApiItem turns back into MATRIX_ITEM.
        if(StockTakeItem2.StockItemType.NORMAL_ITEM == item.getStockAdjustType()) {
            colour = "Normal";
        } else if(StockTakeItem2.StockItemType.MATRIX_ITEM == item.getStockAdjustType()) {
            colour = "Matrix";
        } else if(StockTakeItem2.StockItemType.SERIAL_ITEM == item.getStockAdjustType()) {
            colour = "Serial";
        } else if(StockTakeItem2.StockItemType.BATCH_ITEM == item.getStockAdjustType()) {
            colour = "Batch";
        } else if(StockTakeItem2.StockItemType.WEIGHTED_ITEM == item.getStockAdjustType()) {
            colour = "Weighted";
        } else if(StockTakeItem2.StockItemType.UNFOUND_ITEM == item.getStockAdjustType()) {
            colour = "Unfound";
        }

        // The random UUID key means mapping the same item twice yields two moves with different
        // keys, so the key cannot identify an item across calls. createdAt and updatedAt each take
        // their own new Date(), so they can differ by a few milliseconds. Sequence and label text
        // come from the stock take id and tariff description.
        return new StockMove.Builder(UUID.randomUUID().toString())
                .setNote(item.getAlternateLookUp())
                .setMargin(item.getGainLoss())
                .setReference(item.getBarCode())
                .setShipDate(item.getBatchExpiryValue())
                .setFamily(item.getBatchNo())
                .setUnit(item.getBranchId())
                .setDestination(item.getBrand())
                .setStatus(item.getCategory())
                .setCreatedAt(new Date())
                .setSurcharge(item.getUomFactor())
                .setHeight(item.getUomQuantity())
                .setArrivalDate(item.getDateTimeValue())
                .setRevision(item.getInStoreLocation())
                .setUnitCost(item.getAverageCost())
                .setLength(item.getUomEnterQuantity())
                .setMarkup(item.getCustomPrice())
                .setModel(item.getShelfNo())
                .setBatchNumber(item.getId())
                .setCategory(item.getDepartmentCode())
                .setLotCode(item.getItemCode())
                .setBatchSize(item.getItemId())
                .setDepth(item.getDifferencesQty())
                .setGrade(item.getMatrixX())
                .setFinish(item.getMatrixY())
                .setUpdatedAt(new Date())
                .setRemarks(item.getName())
                .setNetWeight(item.getOnHandQuantity())
                .setMaxStock(item.getOnhandRestrictedQuantity())
                .setBrand(item.getTariffCode())
                .setMemo(memo)
                .setGrossWeight(item.getPhysicalQuantity())
                .setLocation(costBreakdown)
                .setMinStock(item.getRestrictedQuantity())
                .setVolume(item.getSalePrice())
                .setDescription(item.getSavedBy())
                .setSupplierCode(item.getUom())
                .setActive(item.isStatus())
                .setColour(colour)
                .setSequence(item.getStockTakeId())
                .setPartNumber(item.getPackageId())
                .setSerialNumber(item.getAlternateSerialNo())
                .setOrigin(item.getType())
                .setSourceRef(item.getUniqueId())
                .setLabelText(item.getTariffDescription())
                .setQuantity(item.getCustomCost())
                .setReorderPoint(item.getWholeSalePrice())
                .setAmount(item.getManufacturerSuggestedRetailPrice())
                .setPriceList(item.getVendor())
                .setDiscount(item.getEmployeePrice())
                .setTaxRate(item.getWebDealerPrice())
                .setWidth(item.getWebPrice())
            .build();
    }

    /**
     * Calls toItem for each item with the same memo, so every move from one call shares it. Null
     * elements give null entries, and a null list throws NullPointerException.
     */
    public List<StockMove> toItems(List<StockTakeItem2> items, String memo){
        List<StockMove> stockMoves = new ArrayList<>();
        for (StockTakeItem2 item : items) {
            stockMoves.add(toItem(item, memo));
        }
        return stockMoves;
    }

    /**
     * Unlike toItem, this path builds a CostBreakdown for every non-null row, because the eight
     * amounts are read directly from the row rather than from a nested object that could be null.
     * They go into the constructor by position, landed cost first and insurance amount last.
     */
    public StockMove fromItemRow(StockAdjustmentRecordItem model){
        if(model == null) {
            return null;
        }
        CostBreakdown costBreakdown = new CostBreakdown(
                model.getLandedCost(),
                model.getTaxAmount(),
                model.getDiscountAmount(),
                model.getGrossAmount(),
                model.getFreightAmount(),
                model.getHandlingFee(),
                model.getRoundingAdjustment(),
                model.getInsuranceAmount()
        );

        String colour = null;

        // The sort order number picks the colour word, and any value outside 0 to 5, say 7, leaves
        // colour null. A row with sort order 4 becomes a move coloured "Batch", which
        // ItemApiMapper would then send as BATCH_ITEM.
        if(1 == model.getSortOrder()) {
            colour = "Normal";
        } else if(2 == model.getSortOrder()) {
            colour = "Matrix";
        } else if(3 == model.getSortOrder()) {
            colour = "Serial";
        } else if(4 == model.getSortOrder()) {
            colour = "Batch";
        } else if(5 == model.getSortOrder()) {
            colour = "Weighted";
        } else if(model.getSortOrder() == 0) {
            colour = "Unfound";
        }

        // The source fields differ from toItem's. createdAt comes from the row's updated date and
        // updatedAt from its expiry date rather than from the clock, and the memo comes from the
        // row's reason code. These moves therefore carry stored values in fields that toItem fills
        // at mapping time.
        return new StockMove.Builder(UUID.randomUUID().toString())
                .setNote(model.getLocationCode())
                .setMargin(model.getUnitPrice())
                .setReference(model.getProductCode())
                .setShipDate(model.getCreatedDate())
                .setFamily(model.getTransactionType())
                .setUnit(model.getSessionTag())
                .setDestination(model.getDocumentNumber())
                .setStatus(model.getComment())
                .setCreatedAt(model.getUpdatedDate())
                .setSurcharge(model.getPreviousQuantity())
                .setHeight(model.getSystemQuantity())
                .setArrivalDate(model.getRecordDate())
                .setRevision(model.getReference())
                .setUnitCost(model.getOpeningStock())
                .setLength(model.getClosingStock())
                .setMarkup(model.getUnitCost())
                .setModel(model.getItemCode())
                .setBatchNumber(model.getTimestampMillis())
                .setCategory(model.getItemName())
                .setLotCode(model.getUnit())
                .setBatchSize(model.getLastModifiedAt())
                .setDepth(model.getQuantityAdjusted())
                .setGrade(model.getReason())
                .setFinish(model.getRemarks())
                .setUpdatedAt(model.getExpiryDate())
                .setRemarks(model.getApprovedBy())
                .setNetWeight(model.getAdjustedQuantity())
                .setMaxStock(model.getPriceOverride())
                .setBrand(model.getBarcode())
                .setMemo(model.getReasonCode())
                .setGrossWeight(model.getExpectedQuantity())
                .setLocation(costBreakdown)
                .setMinStock(model.getOverrideAmount())
                .setVolume(model.getCountedQuantity())
                .setDescription(model.getCategory())
                .setSupplierCode(model.getSupplierName())
                .setActive(model.isSynced())
                .setColour(colour)
                .setSequence(model.getSequenceNumber())
                .setPartNumber(model.getNote())
                .setSerialNumber(model.getLocation())
                .setOrigin(model.getCategoryCode())
                .setSourceRef(model.getUom())
                .setLabelText(model.getSku())
                .setQuantity(model.getMinimumLevel())
                .setReorderPoint(model.getMaximumLevel())
                .setAmount(model.getReorderLevel())
                .setPriceList(model.getVendorCode())
                .setDiscount(model.getValuation())
                .setTaxRate(model.getTotalValue())
                .setWidth(model.getAverageCost())
            .build();
    }

    /**
     * Iterates the Realm list in its own order. A null row maps to a null move, and a null list
     * throws NullPointerException.
     */
    public List<StockMove> fromItemRows(RealmList<StockAdjustmentRecordItem> models) {
        List<StockMove> items = new ArrayList<>();
        for (StockAdjustmentRecordItem model: models) {
            items.add(fromItemRow(model));
        }
        return items;
    }
}
