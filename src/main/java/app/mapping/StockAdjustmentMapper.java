/*
 * Copies a server stock adjustment record into a local stock-take item, field by field under the
 * local setters' names. Three enums are turned into stored values along the way. The adjust type
 * becomes a state word and the restricted adjust type an error-message word, both using the same
 * word table. The stock type becomes a StockType id, and the adjust-item kind becomes a unit word.
 * Eight price levels and the tax and batch values are copied into numeric and text slots. Records
 * built by AdjustmentToModelMapper pass through here too, so their restricted direction arrives as
 * "AdjustUp" or "AdjustDown".
 */
package app.mapping;

import app.feed.api.StockType;
import app.stocktake.data.StockTakeItem;

import com.obtevia.xilnex.api.logic.v2.model.StockItem;

import io.realm.RealmList;

import java.util.List;

public class StockAdjustmentMapper {

    /**
     * Returns null for a null record. Otherwise it needs getPriceSchemes to be non-null, because
     * all eight price-level reads go through it with no check.
     */
    public StockTakeItem mapOne(StockItem item) {
        if (item == null) {
            return null;
        }
        // The record id is the key of the local item.
        StockTakeItem out = new StockTakeItem(item.getId());
        out.setOwnerName(item.getAdjustedBy());
        out.setSessionId(item.getRequestedBy());
        out.setOutletId(item.getConfirmedBy());
        // The adjust quantity is the expected quantity, while the available adjustment is stored
        // separately further down as the discount.
        out.setExpectedQuantity(item.getAdjustQuantity());
        // Each adjust type maps to a fixed word. The same table is repeated below for the
        // restricted adjust type, so a new type has to be added to both chains.
        if (StockItem.AdjustType.ADJUST_UP==item.getAdjustType()){
            out.setState("AdjustUp");
        }else if (StockItem.AdjustType.ADJUST_DOWN==item.getAdjustType()){
            out.setState("AdjustDown");
        }else if (StockItem.AdjustType.WRITE_OFF==item.getAdjustType()){
            out.setState("WriteOff");
        }else if (StockItem.AdjustType.INTERNAL_USE==item.getAdjustType()){
            out.setState("InternalUse");
        }else if (StockItem.AdjustType.DISPOSAL==item.getAdjustType()){
            out.setState("Disposal");
        }else if (StockItem.AdjustType.REVALUATION==item.getAdjustType()){
            out.setState("Revaluation");
        }else if (StockItem.AdjustType.WASTAGE==item.getAdjustType()){
            out.setState("Wastage");
        }else if (StockItem.AdjustType.WASTAGE_REVERSAL==item.getAdjustType()){
            out.setState("Wastage REVERSAL");
        }else {
            // A null type, or any type without a branch, stores a null state rather than a word.
            out.setState(null);
        }
        out.setTitle(item.getMatrixBarcode());
        out.setStockTakeUser(item.getRemark());
        out.setZone(item.getBranchId());
        out.setRack(item.getInstoreLocation());
        out.setVersion(item.getItemId());
        out.setRowId(item.getStockTakeId());
        // The sort order holds the numeric id of the matching local StockType. RECIPE has no
        // branch here, unlike OrderMapper's conversion, so it falls through with the other values.
        if (StockItem.StockType.NORMAL==item.getStockType()){
            out.setSortOrder(StockType.NORMAL.getId());
        }else if (StockItem.StockType.MATRIX==item.getStockType()){
            out.setSortOrder(StockType.MATRIX.getId());
        }else if (StockItem.StockType.SERIAL==item.getStockType()){
            out.setSortOrder(StockType.SERIAL.getId());
        }else if (StockItem.StockType.BUNDLE==item.getStockType()){
            out.setSortOrder(StockType.BUNDLE.getId());
        }else if (StockItem.StockType.POSTPACK==item.getStockType()){
            out.setSortOrder(StockType.POSTPACK.getId());
        }else if (StockItem.StockType.PREPACK==item.getStockType()){
            out.setSortOrder(StockType.PREPACK.getId());
        }else if (StockItem.StockType.SERVICE==item.getStockType()){
            out.setSortOrder(StockType.SERVICE.getId());
        }else if (StockItem.StockType.WEIGHTED==item.getStockType()){
            out.setSortOrder(StockType.WEIGHTED.getId());
        }else if (StockItem.StockType.VOUCHER==item.getStockType()){
            out.setSortOrder(StockType.VOUCHER.getId());
        }else {
            // Null and unlisted stock types store UNKNOWN's id.
            out.setSortOrder(StockType.UNKNOWN.getId());
        }
        out.setBarcode(item.getItemCode());
        out.setDescription(item.getUniqueId());
        out.setNote(item.getBarcode());
        out.setSku(item.getAlternateLookUp());
        out.setCode(item.getName());
        out.setProductName(item.getBrand());
        out.setGroupName(item.getType());
        out.setCategory(item.getCategory());
        out.setUnitPrice(item.getOnhandQuantity());
        out.setRetailPrice(item.getPhysicalQuantity());
        // Price levels 1 to 8 are copied in order into the counted quantity through to the weight
        // slot.
        out.setCountedQuantity(item.getPriceSchemes().getPriceLevel1());
        out.setSystemQuantity(item.getPriceSchemes().getPriceLevel2());
        out.setVarianceValue(item.getPriceSchemes().getPriceLevel3());
        out.setTotalValue(item.getPriceSchemes().getPriceLevel4());
        out.setDifference(item.getPriceSchemes().getPriceLevel5());
        out.setLastCost(item.getPriceSchemes().getPriceLevel6());
        out.setAdjustment(item.getPriceSchemes().getPriceLevel7());
        out.setWeight(item.getPriceSchemes().getPriceLevel8());
        // Recipe items have a branch here, while null and other kinds become "Unfound".
        if (item.getStockAdjustType() == StockItem.StockAdjustType.NORMAL_ITEM) {
            out.setUnit("Normal");
        } else if (item.getStockAdjustType() == StockItem.StockAdjustType.SERIAL_ITEM) {
            out.setUnit("Serial");
        } else if (item.getStockAdjustType() == StockItem.StockAdjustType.MATRIX_ITEM) {
            out.setUnit("Matrix");
        } else if (item.getStockAdjustType() == StockItem.StockAdjustType.BATCH_ITEM) {
            out.setUnit("Batch");
        } else if (item.getStockAdjustType() == StockItem.StockAdjustType.WEIGHTED_ITEM) {
            out.setUnit("Weighted");
        } else if (item.getStockAdjustType() == StockItem.StockAdjustType.RECIPE_ITEM) {
            out.setUnit("Recipe");
        } else {
            out.setUnit("Unfound");
        }
        out.setBatchNumber(item.getMatrixX());
        out.setExpiryNote(item.getMatrixY());
        out.setLocation(item.getVendor());
        // Available quantity, available adjustment and average cost go to the tax rate, discount
        // and subtotal slots.
        out.setTaxRate(item.getAvailableQuantity());
        out.setDiscount(item.getAdjustAvailable());
        out.setSubtotal(item.getAverageCost());
        out.setSupplier(item.getUom());
        out.setMinQuantity(item.getUomQuantity());
        out.setReason(item.getPackageId());
        out.setAverageCost(item.getUomOnhandQuantity());
        out.setMaxQuantity(item.getUomAvailableQuantity());
        out.setComment(item.getAlternateSerialNo());
        out.setReference(item.getPairId());
        out.setExternalRef(item.getBatchNo());
        out.setDeleted(item.isBatchControl());
        out.setCountedAt(item.getBatchExpiry());
        out.setRemark(item.getBatchOutletId());
        out.setAttachment(item.getMgstTaxCode());
        out.setReserved(item.getMgstTaxPercentage());
        out.setSystemValue(item.getMgstTaxAmount());
        out.setCountedValue(item.getTotalTaxAmount());
        out.setCompleted(item.isInclusiveMgst());
        out.setOpeningStock(item.getCalculationPrice());
        out.setModifiedAt(item.getDateTime());
        // The restricted quantity becomes the target quantity, and the restricted adjustment
        // becomes the tolerance on the next line.
        out.setTargetQuantity(item.getRestrictedQuantity());

        // For example, a record from AdjustmentToModelMapper with restricted 3 and on-hand
        // restricted 7 gives a tolerance of -4.0, and the chain below stores "AdjustDown".
        out.setTolerance(item.getRestrictedAdjustQuantity());

        // This is the same word table as the main adjust type, applied to the restricted
        // direction.
        if (StockItem.AdjustType.ADJUST_UP==item.getRestrictedAdjustType()){
            out.setErrorMessage("AdjustUp");
        }else if (StockItem.AdjustType.ADJUST_DOWN==item.getRestrictedAdjustType()){
            out.setErrorMessage("AdjustDown");
        }else if (StockItem.AdjustType.WRITE_OFF==item.getRestrictedAdjustType()){
            out.setErrorMessage("WriteOff");
        }else if (StockItem.AdjustType.INTERNAL_USE==item.getRestrictedAdjustType()){
            out.setErrorMessage("InternalUse");
        }else if (StockItem.AdjustType.DISPOSAL==item.getRestrictedAdjustType()){
            out.setErrorMessage("Disposal");
        }else if (StockItem.AdjustType.REVALUATION==item.getRestrictedAdjustType()){
            out.setErrorMessage("Revaluation");
        }else if (StockItem.AdjustType.WASTAGE==item.getRestrictedAdjustType()){
            out.setErrorMessage("Wastage");
        }else if (StockItem.AdjustType.WASTAGE_REVERSAL==item.getRestrictedAdjustType()){
            out.setErrorMessage("Wastage REVERSAL");
        }else {
            // No restricted direction, as when AdjustmentToModelMapper had no restricted quantity,
            // stores null.
            out.setErrorMessage(null);
        }

        return out;
    }

    /**
     * A null list gives null. Each record is mapped in order into a RealmList, and a null record
     * gives the null that mapOne returns.
     */
    public RealmList<StockTakeItem> mapAll(List<StockItem> list) {
        if (list == null) {
            return null;
        }

        RealmList<StockTakeItem> out = new RealmList<>();
        for (StockItem item : list) {
            out.add(mapOne(item));
        }

        return out;
    }
}
