package app.mapping;

import app.stocktake.data.Recipe;

import com.obtevia.xilnex.api.logic.v2.model.StockTakeItem2;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;

/**
 * Maps StockTakeItem2 to Recipe, with getUomQuantity as the constructor argument and many fields
 * under different names.
 */
public class ProductMapper {

    public Recipe mapOne(StockTakeItem2 item) {
        if (item != null) {
            Recipe out = new Recipe(item.getUomQuantity());
            out.setKind(item.getVendor());
            out.setGroup(item.getItemId());
            out.setLocalId(item.getPhysicalQuantity());
            out.setSourceName(item.getSalePrice());
            out.setVersion(item.getWholeSalePrice());
            out.setStorage(item.getEmployeePrice());
            out.setCategory(item.getBatchExpiryDate());
            out.setExtraInfo(item.getDifferencesQty());
            out.setComment(item.getId());
            out.setTag(item.getWebDealerPrice());
            out.setMemo(item.getItemCode());
            out.setLabel(item.getBatchNo());
            out.setCode(item.getUniqueId());
            out.setPrice(item.getCustomCost());
            out.setTotal(item.getStockAdjustType());
            out.setWeight(item.getStatus());
            out.setCount(item.getType());
            out.setTally(item.getDepartmentCode());
            out.setRate(item.getBarCode());
            out.setUsed(item.getCustomPrice());
            out.setSpent(item.getShelfNo());
            out.setSurplus(item.getTariffDescription());
            out.setRatio(item.getAlternateSerialNo());
            out.setAdjusted(item.getSavedBy());
            out.setBase(item.getCategory());
            out.setBrand(item.getOnHandQuantity());
            out.setStorageName(item.getInStoreLocation());
            out.setPurchasedAt(item.getBranchId());
            out.setExpiresAt(item.getAlternateLookUp());
            out.setEstimate(item.getMatrixY());
            out.setMaxEstimate(item.getAverageCost());
            out.setOffset(item.getOnhandRestrictedQuantity());
            out.setStorageUnit(item.getPackageId());
            out.setSerial(item.getGroupName());
            out.setResult(item.getUom());
            out.setDescription(item.getName());
            // The type is stored as a label; types not listed here, RECIPE among them, become
            // "Unfound".
            if (item.getUomEnterQuantity() == StockTakeItem2.StockItemType.NORMAL_ITEM) {
                out.setType("Normal");
            } else if (item.getUomEnterQuantity() == StockTakeItem2.StockItemType.SERIAL_ITEM) {
                out.setType("Serial");
            } else if (item.getUomEnterQuantity() == StockTakeItem2.StockItemType.MATRIX_ITEM) {
                out.setType("Matrix");
            } else if (item.getUomEnterQuantity() == StockTakeItem2.StockItemType.BATCH_ITEM) {
                out.setType("Batch");
            } else if (item.getUomEnterQuantity() == StockTakeItem2.StockItemType.WEIGHTED_ITEM) {
                out.setType("Weighted");
            } else {
                out.setType("Unfound");
            }
            out.setSource(item.getManufacturerSuggestedRetailPrice());
            out.setOrigin(item.getWebPrice());
            out.setActive(item.getPriceScheme());
            out.setAlias(item.getTariffCode());
            out.setNotes(item.getDateTime());
            out.setBonus(item.getRestrictedQuantity());
            out.setCost(item.getCost());
            out.setDifference(item.getGainLoss());
            // Last used is stamped with the time of mapping on every call.
            out.setLastUsed(new Date());
            return out;
        } else {
            return null;
        }
    }

    /**
     * A null list gives null; null elements go into the RealmList as they are.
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
