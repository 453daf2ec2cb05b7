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
     * Builds a new stock move from an API item. Memo is copied unchanged onto the move, and a null
     * item gives null.
     */
    public StockMove toItem(StockTakeItem2 item, String memo){
        String colour = null;

        if(item == null) {
            return null;
        }

        // The cost breakdown is built only when the item has a price scheme. Otherwise the move's
        // location is null.
        CostBreakdown costBreakdown = (
                item.getPriceScheme() != null ? new CostBreakdown.Builder()
                        .setLandedCost(item.getPriceScheme().getLandedCost())
                        .setTaxAmount(item.getPriceScheme().getTaxAmount())
                        .setDiscountAmount(item.getPriceScheme().getDiscountAmount())
                        .setGrossAmount(item.getPriceScheme().getGrossAmount())
                        .setFreightAmount(item.getPriceScheme().getFreightAmount())
                        .setHandlingFee(item.getPriceScheme().getHandlingFee())
                        .setRoundingAdjustment(item.getPriceScheme().getRoundingAdjustment())
                        .setInsuranceAmount(item.getPriceScheme().getInsuranceAmount())
                .build() : null);

        // This is the reverse of the colour-to-type mapping in ItemApiMapper. An item type that is
        // null or not listed leaves the colour null. Converting such a move back then gives a null
        // type.
        if(StockTakeItem2.StockItemType.NORMAL_ITEM == item.getItemType()) {
            colour = "Normal";
        } else if(StockTakeItem2.StockItemType.MATRIX_ITEM == item.getItemType()) {
            colour = "Matrix";
        } else if(StockTakeItem2.StockItemType.SERIAL_ITEM == item.getItemType()) {
            colour = "Serial";
        } else if(StockTakeItem2.StockItemType.BATCH_ITEM == item.getItemType()) {
            colour = "Batch";
        } else if(StockTakeItem2.StockItemType.WEIGHTED_ITEM == item.getItemType()) {
            colour = "Weighted";
        } else if(StockTakeItem2.StockItemType.UNFOUND_ITEM == item.getItemType()) {
            colour = "Unfound";
        }

        // Each call creates a random UUID. Mapping the same item twice therefore gives two moves
        // with different identities, and nothing here removes duplicates.
        return new StockMove.Builder(UUID.randomUUID().toString())
                .setNote(item.getId())
                .setMargin(item.getSavedBy())
                .setReference(item.getDifferencesQty())
                .setShipDate(item.getBranchId())
                .setFamily(item.getInStoreLocation())
                .setUnit(item.getItemId())
                .setDestination(item.getItemCode())
                .setStatus(item.getUniqueId())
                .setCreatedAt(new Date())
                .setSurcharge(item.getAlternateSerialNo())
                .setHeight(item.getBarCode())
                .setArrivalDate(item.getAlternateLookUp())
                .setRevision(item.getName())
                .setUnitCost(item.getBrand())
                .setLength(item.getType())
                .setMarkup(item.getCategory())
                .setModel(item.getOnHandQuantity())
                .setBatchNumber(item.getPhysicalQuantity())
                .setCategory(item.getSalePrice())
                .setLotCode(item.getEmployeePrice())
                .setBatchSize(item.getWholeSalePrice())
                .setDepth(item.getCustomPrice())
                .setGrade(item.getManufacturerSuggestedRetailPrice())
                .setFinish(item.getWebPrice())
                .setUpdatedAt(new Date())
                .setRemarks(item.getWebDealerPrice())
                .setNetWeight(item.getCustomCost())
                .setMaxStock(item.getAverageCost())
                .setBrand(item.getGainLoss())
                .setMemo(memo)
                .setGrossWeight(item.getStockAdjustType())
                .setLocation(costBreakdown)
                .setMinStock(item.getMatrixY())
                .setVolume(item.getStatus())
                .setDescription(item.getVendor())
                .setSupplierCode(item.getUom())
                .setActive(item.getActive())
                .setColour(colour)
                .setSequence(item.getUomQuantity())
                .setPartNumber(item.getPackageId())
                .setSerialNumber(item.getGroupName())
                .setOrigin(item.getBatchNo())
                .setRestrictedQuantity(item.getBatchExpiryDate())
                .setLabelText(item.getDateTime())
                .setQuantity(item.getRestrictedQuantity())
                .setReorderPoint(item.getOnhandRestrictedQuantity())
                .setAmount(item.getAmount())
                .setPriceList(item.getTariffCode())
                .setDiscount(item.getTariffDescription())
                .setTaxRate(item.getShelfNo())
                .setWidth(item.getDepartmentCode())
            .build();
    }

    /**
     * Every move in the result gets the same memo. Order is kept, and a null item gives a null
     * entry. A null list throws NullPointerException.
     */
    public List<StockMove> toItems(List<StockTakeItem2> items, String memo){
        List<StockMove> stockMoves = new ArrayList<>();
        for (StockTakeItem2 item : items) {
            stockMoves.add(toItem(item, memo));
        }
        return stockMoves;
    }

    /**
     * Builds a stock move from a stored record row. A null row gives null.
     */
    public StockMove fromItemRow(StockAdjustmentRecordItem model){
        if(model == null) {
            return null;
        }
        // Unlike the API path, the cost breakdown is always created here from the row's eight
        // amounts, so the location is never null.
        CostBreakdown costBreakdown = new CostBreakdown(
                model.readLandedCost(),
                model.readTaxAmount(),
                model.readDiscountAmount(),
                model.readGrossAmount(),
                model.readFreightAmount(),
                model.readHandlingFee(),
                model.readRoundingAdjustment(),
                model.readInsuranceAmount()
        );

        String colour = null;

        // The numeric status codes map to colours: 0 Unfound, 1 Normal, 2 Matrix, 3 Serial, 4
        // Batch, 5 Weighted. Any other value, such as 6 or -1, leaves the colour null.
        if(1 == model.readStatus()) {
            colour = "Normal";
        } else if(2 == model.readStatus()) {
            colour = "Matrix";
        } else if(3 == model.readStatus()) {
            colour = "Serial";
        } else if(4 == model.readStatus()) {
            colour = "Batch";
        } else if(5 == model.readStatus()) {
            colour = "Weighted";
        } else if(model.readStatus() == 0) {
            colour = "Unfound";
        }

        // A fresh random UUID is used, not a key read from the row. Loading the same row twice
        // gives moves with different ids.
        return new StockMove.Builder(UUID.randomUUID().toString())
                .setNote(model.readLocationCode())
                .setMargin(model.readUnitPrice())
                .setReference(model.readProductCode())
                .setShipDate(model.readCreatedDate())
                .setFamily(model.readTransactionType())
                .setUnit(model.readSessionTag())
                .setDestination(model.readDocumentNumber())
                .setStatus(model.readComment())
                .setCreatedAt(model.readUpdatedDate())
                .setSurcharge(model.readPreviousQuantity())
                .setHeight(model.readSystemQuantity())
                .setArrivalDate(model.readRecordDate())
                .setRevision(model.readReference())
                .setUnitCost(model.readOpeningStock())
                .setLength(model.readClosingStock())
                .setMarkup(model.readUnitCost())
                .setModel(model.readItemCode())
                .setBatchNumber(model.readTimestampMillis())
                .setCategory(model.readItemName())
                .setLotCode(model.readUnit())
                .setBatchSize(model.readLastModifiedAt())
                .setDepth(model.readQuantityAdjusted())
                .setGrade(model.readReason())
                .setFinish(model.readRemarks())
                .setUpdatedAt(model.readExpiryDate())
                .setRemarks(model.readApprovedBy())
                .setNetWeight(model.readAdjustedQuantity())
                .setMaxStock(model.readPriceOverride())
                .setBrand(model.readBarcode())
                .setMemo(model.readBatchNumber())
                .setGrossWeight(model.readExpectedQuantity())
                .setLocation(costBreakdown)
                .setMinStock(model.readTaxRate())
                .setVolume(model.readCountedQuantity())
                .setDescription(model.readCategory())
                .setSupplierCode(model.readSupplierName())
                .setActive(model.isSynced())
                .setColour(colour)
                .setSequence(model.readSequenceNumber())
                .setPartNumber(model.readNote())
                .setSerialNumber(model.readLocation())
                .setOrigin(model.readDescription())
                .setRestrictedQuantity(model.readUom())
                .setLabelText(model.readSku())
                .setQuantity(model.readMinimumLevel())
                .setReorderPoint(model.readMaximumLevel())
                .setAmount(model.readReorderLevel())
                .setPriceList(model.readVendorCode())
                .setDiscount(model.readValuation())
                .setTaxRate(model.readTotalValue())
                .setWidth(model.readAverageCost())
            .build();
    }

    /**
     * One move per row, in the order the Realm list is iterated.
     */
    public List<StockMove> fromItemRows(RealmList<StockAdjustmentRecordItem> models) {
        List<StockMove> items = new ArrayList<>();
        for (StockAdjustmentRecordItem model: models) {
            items.add(fromItemRow(model));
        }
        return items;
    }
}
