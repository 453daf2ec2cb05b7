package eg;

import com.obtevia.xilnex.api.logic.v2.model.StockTakeItem2;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.stocktake.data.Recipe;
import app.stocktake.data.SalesOrder;

import app.feed.api.Item;
import app.feed.api.ItemDetails;
import app.feed.api.Stock;
import app.feed.api.StockType;

/**
 * Fills domain Recipe objects from API stock take items; getter and setter names on the two sides
 * don't correspond, so the pairing below is the mapping itself.
 */
public class ItemMapper {

    /**
     * The Recipe is created in the same Realm as salesOrder, so salesOrder must be a managed
     * object.
     */
    public Recipe toDomainItem(SalesOrder salesOrder, StockTakeItem2 stockTakeItem2) {
        final StockTakeItem2 item = stockTakeItem2;
        Item item1 = new Item(new ItemDetails() {
            @Override
            public StockType getPriceType() {
                // Any item type not listed here, including null, maps to UNKNOWN.
                if(item.getItemType()== StockTakeItem2.StockItemType.NORMAL_ITEM)
                    return StockType.NORMAL;
                else if(item.getItemType()== StockTakeItem2.StockItemType.SERIAL_ITEM)
                    return StockType.SERIAL;
                else if(item.getItemType()== StockTakeItem2.StockItemType.MATRIX_ITEM)
                    return StockType.MATRIX;
                else if(item.getItemType()== StockTakeItem2.StockItemType.WEIGHTED_ITEM)
                    return StockType.WEIGHTED;
                else
                    return StockType.UNKNOWN;
            }

            @Override
            public String getSubtitle() {
                return item.getStockTakeId();
            }

            @Override
            public String getSupplier() {
                return item.getId();
            }

            @Override
            public String getTitle() {
                return item.getBatchExpiryDate();
            }

            @Override
            public String getName() {
                return item.getWebDealerPrice();
            }

            @Override
            public String getCode() {
                return item.getInStoreLocation();
            }

            @Override
            public String getBarcode() {
                return item.getEmployeePrice();
            }

            @Override
            public String getCategory() {
                return item.getBatchNo();
            }

            @Override
            public String getVendorName() {
                return item.getDifferencesQty();
            }

            @Override
            public String getVendorContact() {
                return item.getWebPrice();
            }

            @Override
            public long getItemId() {
                return item.getWholeSalePrice();
            }

            @Override
            public Date getExpiration() {
                return item.getBranchId();
            }

            @Override
            public String getDescription() {
                return salesOrder.getReference();
            }

            @Override
            public boolean isTaxable() {
                return item.getInStoreLocation() != null;
            }

            @Override
            public String getVendorCode() {
                return item.getManufacturerSuggestedRetailPrice();
            }
        }, new Stock() {
            @Override
            public String getSku() {
                return item.getItemId();
            }

            @Override
            public String getLabel() {
                return item.getUom();
            }

            @Override
            public long getQuantity() {
                // -1 is a fixed quantity for every mapped item; the real counts are set on the
                // Recipe afterwards.
                return -1;
            }
        });

        Recipe recipe = Recipe.create(RealmObject.getRealm(salesOrder), salesOrder.getUuid(), item1);
        recipe.setLocalId(stockTakeItem2.getPhysicalQuantity());
        recipe.setKind(stockTakeItem2.getVendor());
        recipe.setGroup(stockTakeItem2.getItemId());
        recipe.setSourceName(stockTakeItem2.getSalePrice());
        recipe.setExtraInfo(stockTakeItem2.getDifferencesQty());
        recipe.setMemo(stockTakeItem2.getItemCode());
        recipe.setLabel(stockTakeItem2.getBatchNo());
        recipe.setCode(stockTakeItem2.getUniqueId());
        recipe.setWeight(stockTakeItem2.getStatus());
        recipe.setCount(stockTakeItem2.getType());
        recipe.setTally(stockTakeItem2.getDepartmentCode());
        recipe.setRate(stockTakeItem2.getBarCode());
        recipe.setUsed(stockTakeItem2.getCustomPrice());
        recipe.setSpent(stockTakeItem2.getShelfNo());
        recipe.setSurplus(stockTakeItem2.getTariffDescription());
        recipe.setRatio(stockTakeItem2.getAlternateSerialNo());
        recipe.setAdjusted(stockTakeItem2.getSavedBy());
        recipe.setBase(stockTakeItem2.getCategory());
        recipe.setActive(stockTakeItem2.getPriceScheme());
        recipe.setAlias(stockTakeItem2.getTariffCode());
        recipe.setNotes(stockTakeItem2.getDateTime());
        recipe.setBonus(stockTakeItem2.getRestrictedQuantity());
        recipe.setCost(stockTakeItem2.getUnitCost());
        recipe.setSummary(stockTakeItem2.getGainLoss());
        recipe.setBrand(stockTakeItem2.getOnHandQuantity());
        recipe.setExpiresAt(stockTakeItem2.getAlternateLookUp());
        recipe.setOffset(stockTakeItem2.getOnhandRestrictedQuantity());
        recipe.setStorageUnit(stockTakeItem2.getPackageId());
        recipe.setSerial(stockTakeItem2.getGroupName());
        recipe.setDescription(stockTakeItem2.getName());
        // Stamped with the local mapping time, not a time from the API.
        recipe.setLastUsed(new Date());

        return recipe;
    }

    /**
     * One API item can give zero, one or two Recipes.
     */
    public List<Recipe> toDomainItems(SalesOrder salesOrder, List<StockTakeItem2> apiItems) {
        List<Recipe> items = new ArrayList<>();
        for (StockTakeItem2 apiItem : apiItems) {
            Recipe item1 = null;
            // The first Recipe is made when the adjust type is positive, or is zero with no
            // matrixY; a negative adjust type with no matrixY gives none.
            if (apiItem.getStockAdjustType() > 0 || (apiItem.getStockAdjustType() == 0 && apiItem.getMatrixY() == null)) {
                item1 = toDomainItem(salesOrder, apiItem);
                item1.setTotal(apiItem.getStockAdjustType());
                item1.setPrice(apiItem.getCustomCost());
                item1.setDeleted(false);
                item1.setResult(apiItem.getUom());
                items.add(item1);
            }
            // A non-null matrixY always adds a second Recipe, flagged deleted, that carries the
            // estimate values.
            if (apiItem.getMatrixY() != null) {
                item1 = toDomainItem(salesOrder, apiItem);
                item1.setEstimate(apiItem.getMatrixY());
                item1.setMaxEstimate(apiItem.getAverageCost());
                item1.setDeleted(true);
                item1.setResult(apiItem.getUom());
                items.add(item1);
            }
        }
        return items;
    }
}
