/*
 * Copies a server stock-take line into a local Recipe, mostly one field to one setter whose name
 * differs from the source. The stock-take id is the Recipe key and the line id its local id.
 * Quantities and prices go to numeric slots, and the adjust type is stored as a fixed word. The
 * lastUsed field is stamped with the mapping time. ProductToModelMapper reads back only part of
 * these fields.
 */
package app.mapping;

import app.stocktake.data.Recipe;

import com.obtevia.xilnex.api.logic.v2.model.StockTakeItem2;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;

public class ProductMapper {

    /**
     * Returns null for a null line and otherwise always builds a new Recipe.
     */
    public Recipe mapOne(StockTakeItem2 item) {
        if (item != null) {
            Recipe out = new Recipe(item.getStockTakeId());
            out.setKind(item.getSavedBy());
            out.setGroup(item.getBranchId());
            // Set apart from the constructor key, so both the stock-take id and the line id are
            // kept.
            out.setLocalId(item.getId());
            out.setSourceName(item.getDepartmentCode());
            out.setVersion(item.getItemId());
            out.setStorage(item.getItemCode());
            out.setCategory(item.getUniqueId());
            out.setExtraInfo(item.getBarCode());
            out.setComment(item.getAlternateLookUp());
            out.setTag(item.getName());
            out.setMemo(item.getBrand());
            out.setLabel(item.getType());
            out.setReference(item.getCategory());
            // Price receives the on-hand quantity and total receives the physical count.
            // ProductToModelMapper reads these same two back in that pairing.
            out.setPrice(item.getOnHandQuantity());
            out.setTotal(item.getPhysicalQuantity());
            out.setWeight(item.getSalePrice());
            out.setCount(item.getUomEnterQuantity());
            out.setTally(item.getWebPrice());
            out.setRate(item.getUomQuantity());
            out.setUsed(item.getDifferencesQty());
            out.setSpent(item.getWebDealerPrice());
            out.setSurplus(item.getEmployeePrice());
            out.setRatio(item.getUomFactor());
            out.setAdjusted(item.getGainLoss());
            out.setBase(item.getCustomPrice());
            out.setBrand(item.getShelfNo());
            out.setBatchNo(item.getBatchNo());
            // Purchase date holds the batch expiry, and expiry date holds the line's own date-time
            // value.
            out.setPurchasedAt(item.getBatchExpiryValue());
            out.setExpiresAt(item.getDateTimeValue());
            // Estimate and max estimate carry the restricted and on-hand restricted quantities.
            // ProductToModelMapper returns both only when estimate is non-null.
            out.setEstimate(item.getRestrictedQuantity());
            out.setMaxEstimate(item.getOnhandRestrictedQuantity());
            out.setOffset(item.getWholeSalePrice());
            out.setStorageUnit(item.getPackageId());
            out.setSerial(item.getAlternateSerialNo());
            out.setResultString(item.getUom());
            out.setDescription(item.getInStoreLocation());
            // Unlike AdjustmentToModelMapper, batch items have their own branch here.
            if (item.getStockAdjustType() == StockTakeItem2.StockItemType.NORMAL_ITEM) {
                out.setType("Normal");
            } else if (item.getStockAdjustType() == StockTakeItem2.StockItemType.SERIAL_ITEM) {
                out.setType("Serial");
            } else if (item.getStockAdjustType() == StockTakeItem2.StockItemType.MATRIX_ITEM) {
                out.setType("Matrix");
            } else if (item.getStockAdjustType() == StockTakeItem2.StockItemType.BATCH_ITEM) {
                out.setType("Batch");
            } else if (item.getStockAdjustType() == StockTakeItem2.StockItemType.WEIGHTED_ITEM) {
                out.setType("Weighted");
            } else {
                // Null, and any other adjust type, is stored as "Unfound".
                out.setType("Unfound");
            }
            out.setSource(item.getMatrixX());
            out.setOrigin(item.getMatrixY());
            out.setActive(item.isStatus());
            out.setAlias(item.getVendor());
            out.setNotes(item.getTariffDescription());
            out.setBonus(item.getCustomCost());
            out.setCost(item.getManufacturerSuggestedRetailPrice());
            out.setSummary(item.getTariffCode());
            // Stamped with the current time, so mapping the same line twice gives different
            // values.
            out.setLastUsed(new Date());
            return out;
        } else {
            return null;
        }
    }

    /**
     * A null list gives null. Each line is mapped in order into a RealmList, and a null line gives
     * the null that mapOne returns.
     */
    public RealmList<Recipe> mapAll(List<StockTakeItem2> list) {
        if (list != null) {
            RealmList<Recipe> out = new RealmList<>();
            for (StockTakeItem2 item : list) {
                out.add(mapOne(item));
            }

            return out;
        } else {
            return null;
        }
    }
}
