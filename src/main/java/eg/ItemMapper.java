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
import app.feed.api.PricedItem;

public class ItemMapper {

    public Recipe toDomainItem(SalesOrder salesOrder, StockTakeItem2 stockTakeItem2) {
        // The anonymous classes below read from this item each time one of their methods is
        // called.
        final StockTakeItem2 item = stockTakeItem2;
        PricedItem item1 = new PricedItem(new ItemDetails() {
            @Override
            public StockType getPriceType() {
                // Any adjust type outside the four listed, null included, becomes UNKNOWN.
                if(item.getStockAdjustType()== StockTakeItem2.StockItemType.NORMAL_ITEM)
                    return StockType.NORMAL;
                else if(item.getStockAdjustType()== StockTakeItem2.StockItemType.SERIAL_ITEM)
                    return StockType.SERIAL;
                else if(item.getStockAdjustType()== StockTakeItem2.StockItemType.MATRIX_ITEM)
                    return StockType.MATRIX;
                else if(item.getStockAdjustType()== StockTakeItem2.StockItemType.WEIGHTED_ITEM)
                    return StockType.WEIGHTED;
                else
                    return StockType.UNKNOWN;
            }

            @Override
            public String getSubtitle() {
                return item.getGroupName();
            }

            @Override
            public String getSupplier() {
                return item.getAlternateLookUp();
            }

            @Override
            public String getTitle() {
                return item.getUniqueId();
            }

            @Override
            public String getName() {
                return item.getName();
            }

            @Override
            public String getCode() {
                return item.getBatchNo();
            }

            @Override
            public String getBarcode() {
                return item.getItemCode();
            }

            @Override
            public String getCategory() {
                return item.getType();
            }

            @Override
            public String getVendorName() {
                return item.getBarCode();
            }

            @Override
            public String getVendorContact() {
                return item.getMatrixY();
            }

            @Override
            public long getItemId() {
                return item.getItemId();
            }

            @Override
            public Date getExpiration() {
                return item.getBatchExpiryValue();
            }

            @Override
            public String getDescription() {
                // The description comes from the sales order's reference, not from the item.
                return salesOrder.getReference();
            }

            @Override
            public boolean isTaxable() {
                // Taxable is true whenever a batch number is present, even an empty one.
                return item.getBatchNo() != null;
            }

            @Override
            public String getVendorCode() {
                return item.getMatrixX();
            }
        }, new Stock() {
            @Override
            public String getSku() {
                return item.getBranchId();
            }

            @Override
            public String getLabel() {
                return item.getUom();
            }

            @Override
            public long getQuantity() {
                // The quantity is fixed at -1, whatever the item holds.
                return -1;
            }
        });

        // getRealm gives null for an unmanaged object, so salesOrder must be a managed Realm
        // object for the recipe to be created in its Realm.
        Recipe recipe = Recipe.create(RealmObject.getRealm(salesOrder), salesOrder.getUuid(), item1);
        recipe.setLocalId(stockTakeItem2.getId());
        recipe.setKind(stockTakeItem2.getSavedBy());
        recipe.setGroup(stockTakeItem2.getBranchId());
        recipe.setSourceName(stockTakeItem2.getDepartmentCode());
        recipe.setExtraInfo(stockTakeItem2.getBarCode());
        recipe.setMemo(stockTakeItem2.getBrand());
        recipe.setLabel(stockTakeItem2.getType());
        recipe.setReference(stockTakeItem2.getCategory());
        recipe.setWeight(stockTakeItem2.getSalePrice());
        recipe.setCount(stockTakeItem2.getUomEnterQuantity());
        recipe.setTally(stockTakeItem2.getWebPrice());
        recipe.setRate(stockTakeItem2.getUomQuantity());
        recipe.setUsed(stockTakeItem2.getDifferencesQty());
        recipe.setSpent(stockTakeItem2.getWebDealerPrice());
        recipe.setSurplus(stockTakeItem2.getEmployeePrice());
        recipe.setRatio(stockTakeItem2.getUomFactor());
        recipe.setAdjusted(stockTakeItem2.getGainLoss());
        recipe.setBase(stockTakeItem2.getCustomPrice());
        recipe.setActive(stockTakeItem2.isStatus());
        recipe.setAlias(stockTakeItem2.getVendor());
        recipe.setNotes(stockTakeItem2.getTariffDescription());
        recipe.setBonus(stockTakeItem2.getCustomCost());
        recipe.setCost(stockTakeItem2.getManufacturerSuggestedRetailPrice());
        recipe.setSummary(stockTakeItem2.getTariffCode());
        recipe.setBrand(stockTakeItem2.getShelfNo());
        recipe.setExpiresAt(stockTakeItem2.getDateTimeValue());
        recipe.setOffset(stockTakeItem2.getWholeSalePrice());
        recipe.setStorageUnit(stockTakeItem2.getPackageId());
        recipe.setSerial(stockTakeItem2.getAlternateSerialNo());
        recipe.setDescription(stockTakeItem2.getInStoreLocation());
        // Last used is stamped with the mapping time, not with any time from the API.
        recipe.setLastUsed(new Date());

        return recipe;
    }

    public List<Recipe> toDomainItems(SalesOrder salesOrder, List<StockTakeItem2> apiItems) {
        // One input item can give zero, one or two recipes: physical 5 with restricted 2 gives
        // two; physical 0 with restricted null gives one regular recipe; physical -1 with
        // restricted null gives none.
        List<Recipe> items = new ArrayList<>();
        for (StockTakeItem2 apiItem : apiItems) {
            Recipe item1 = null;
            // The first Recipe is made when the physical quantity is positive, or is zero with no
            // restricted quantity; a negative physical quantity with none gives none.
            if (apiItem.getPhysicalQuantity() > 0 || (apiItem.getPhysicalQuantity() == 0 && apiItem.getRestrictedQuantity() == null)) {
                item1 = toDomainItem(salesOrder, apiItem);
                // A regular recipe holds the physical quantity as its total and the on-hand
                // quantity as its price.
                item1.setTotal(apiItem.getPhysicalQuantity());
                item1.setPrice(apiItem.getOnHandQuantity());
                item1.setDeleted(false);
                item1.setResultString(apiItem.getShelfNo());
                items.add(item1);
            }
            // A non-null restricted quantity always adds a second Recipe, flagged deleted, that carries the
            // estimate values.
            if (apiItem.getRestrictedQuantity() != null) {
                item1 = toDomainItem(salesOrder, apiItem);
                // The deleted recipe carries the restricted and on-hand restricted quantities as
                // estimates; its total and price are not set here.
                item1.setEstimate(apiItem.getRestrictedQuantity());
                item1.setMaxEstimate(apiItem.getOnhandRestrictedQuantity());
                item1.setDeleted(true);
                item1.setResultString(apiItem.getShelfNo());
                items.add(item1);
            }
        }
        return items;
    }
}
