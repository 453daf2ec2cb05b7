package app.mapper6;

import android.text.TextUtils;

import com.obtevia.xilnex.api.logic.v2.model.ReceivedNoteItemRequest;

import java.util.Date;

import app.feed.api.CostedItem;
import app.feed.api.ItemDetails;
import app.feed.api.ItemType;
import app.feed.api.PricedItem;
import app.receiving2.ReceivingItem;

/**
 * Builds one ReceivingItem for a received-note line, exposing the line through an ItemDetails view
 * so CostedItem can read it.
 */
public class SaleLineMapper {

    /**
     * Returns null for a null item, and callers must handle that. uuid is handed to the
     * ReceivingItem constructor unchanged.
     */
    public ReceivingItem mapSaleLine(String uuid, ReceivedNoteItemRequest item) {
        if (item == null) {
            return null;
        }

        // The anonymous class reads the request on each call, so later changes to the request show
        // through its getters.
        final ReceivedNoteItemRequest finalItem = item;
        ItemDetails itemDetails = new ItemDetails() {

            @Override
            public long getItemId() {
                return finalItem.getItemId();
            }

            @Override
            public ItemType getPriceType() {
                // RECIPE has no branch here, so a recipe line reports UNKNOWN, unlike the other
                // mappers.
                if (ReceivedNoteItemRequest.StockType.NORMAL == finalItem.getStockType()) {
                    return ItemType.NORMAL;
                } else if (ReceivedNoteItemRequest.StockType.SERIAL == finalItem.getStockType()) {
                    return ItemType.SERIAL;
                } else if (ReceivedNoteItemRequest.StockType.MATRIX == finalItem.getStockType()) {
                    return ItemType.MATRIX;
                } else if (ReceivedNoteItemRequest.StockType.BUNDLE == finalItem.getStockType()) {
                    return ItemType.BUNDLE;
                } else if (ReceivedNoteItemRequest.StockType.PREPACK == finalItem.getStockType()) {
                    return ItemType.PREPACK;
                } else if (ReceivedNoteItemRequest.StockType.POSTPACK == finalItem.getStockType()) {
                    return ItemType.POSTPACK;
                } else if (ReceivedNoteItemRequest.StockType.SERVICE == finalItem.getStockType()) {
                    return ItemType.SERVICE;
                } else if (ReceivedNoteItemRequest.StockType.WEIGHTED == finalItem.getStockType()) {
                    return ItemType.WEIGHTED;
                } else if (ReceivedNoteItemRequest.StockType.VOUCHER == finalItem.getStockType()) {
                    return ItemType.VOUCHER;
                }
                return ItemType.UNKNOWN;
            }

            @Override
            public String getName() {
                return finalItem.getItemName();
            }

            @Override
            public String getBarcode() {
                return finalItem.getItemCode();
            }

            @Override
            public String getTitle() {
                return finalItem.getSerialNo();
            }

            @Override
            public String getSubtitle() {
                return finalItem.getAltSerialNo();
            }

            @Override
            public String getCategory() {
                return finalItem.getItemBrand();
            }

            @Override
            public String getDescription() {
                return finalItem.getBatchOutletId();
            }

            @Override
            public boolean isTaxable() {
                return finalItem.isBatchControl();
            }

            @Override
            public String getVendorName() {
                return finalItem.getMatrixBarcode();
            }

            @Override
            public String getVendorCode() {
                return finalItem.getValueX();
            }

            @Override
            public String getVendorContact() {
                return finalItem.getValueY();
            }

            @Override
            public String getSupplier() {
                return finalItem.getAltLookup();
            }

            @Override
            public String getCode() {
                return finalItem.getBatchNo();
            }

            @Override
            public Date getExpiration() {
                return finalItem.getBatchExpiryDate();
            }
        };

        // The second argument is passed as null and the entered quantity is the quantity.
        PricedItem costedItem = new CostedItem(itemDetails, null, finalItem.getEnterQuantity());
        ReceivingItem record = new ReceivingItem(uuid, costedItem);
        record.setItemId(finalItem.getId());
        // The three apply calls copy item, package and storage data from costedItem onto the
        // record.
        record.applyItemInfo(costedItem);
        record.applyPackageInfo(costedItem);
        record.applyStorage(costedItem);

        // Resolve the numeric id of the item's price type
        int itemType = 0;
        if (ItemType.NORMAL == costedItem.getPriceType()) {
            itemType = ItemType.NORMAL.getId();
        } else if (ItemType.MATRIX == costedItem.getPriceType()) {
            itemType = ItemType.MATRIX.getId();
        } else if (ItemType.SERIAL == costedItem.getPriceType()) {
            itemType = ItemType.SERIAL.getId();
        } else if (ItemType.BUNDLE == costedItem.getPriceType()) {
            itemType = ItemType.BUNDLE.getId();
        } else if (ItemType.POSTPACK == costedItem.getPriceType()) {
            itemType = ItemType.POSTPACK.getId();
        } else if (ItemType.PREPACK == costedItem.getPriceType()) {
            itemType = ItemType.PREPACK.getId();
        } else if (ItemType.SERVICE == costedItem.getPriceType()) {
            itemType = ItemType.SERVICE.getId();
        } else if (ItemType.WEIGHTED == costedItem.getPriceType()) {
            itemType = ItemType.WEIGHTED.getId();
        } else if (ItemType.VOUCHER == costedItem.getPriceType()) {
            itemType = ItemType.VOUCHER.getId();
        } else if (ItemType.RECIPE == costedItem.getPriceType()) {
            itemType = ItemType.RECIPE.getId();
        }

        record.setOutletCode(itemType);
        record.setPackageIdValue(finalItem.getReferenceId());
        // An empty or null package id gives null. Non-numeric text, or a decimal such as "12.0",
        // makes Long.valueOf throw.
        record.setLotCode(!TextUtils.isEmpty(finalItem.getPackageId()) ? Long.valueOf(finalItem.getPackageId()) : null);
        record.setPackageSku(finalItem.getUom());
        // A UOM quantity of zero or below becomes 1, so a pending quantity is never under 1.
        record.setPendingQuantity(finalItem.getUomQuantity() <= 0 ? 1 : finalItem.getUomQuantity());
        record.setLineValue(finalItem.getEnterQuantity());
        record.setTotalQuantity(finalItem.getDiscountPercentage());
        record.setLineQuantity(finalItem.getTotalDiscountAmount());
        record.setUomValue(finalItem.getItemRemark());
        return record;
    }

}
