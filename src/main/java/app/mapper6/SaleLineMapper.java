/*
 * Builds the ReceivingItem for one received-note line. An anonymous ItemDetails view, like the one
 * in the detail mapper, wraps the request in a CostedItem. The ReceivingItem takes that at
 * construction and then applies it for item, package and storage info. The price type is turned
 * into a numeric id and the remaining fields are copied. ReceiveLineMapper calls this before
 * SaleLineDetailMapper, since the detail record needs this item's uuid.
 */
package app.mapper6;

import android.text.TextUtils;

import com.obtevia.xilnex.api.logic.v2.model.ReceivedNoteItemRequest;

import java.util.Date;

import app.feed.api.CostedItem;
import app.feed.api.ItemDetails;
import app.feed.api.StockType;
import app.feed.api.PricedItem;
import app.receiving2.ReceivingItem;

public class SaleLineMapper {

    /**
     * uuid here is the owning document's id, as ReceiveLineMapper passes it. A null request gives
     * null, and that is the only case that does.
     */
    public ReceivingItem mapSaleLine(String uuid, ReceivedNoteItemRequest item) {
        if (item == null) {
            return null;
        }

        final ReceivedNoteItemRequest finalItem = item;
        // Getters read finalItem lazily on each call. The stock type goes through nine named
        // branches, and everything else, including null, reads as UNKNOWN.
        ItemDetails itemDetails = new ItemDetails() {

            @Override
            public long getItemId() {
                return finalItem.getItemId();
            }

            @Override
            public StockType getPriceType() {
                if (ReceivedNoteItemRequest.StockType.NORMAL == finalItem.getStockType()) {
                    return StockType.NORMAL;
                } else if (ReceivedNoteItemRequest.StockType.SERIAL == finalItem.getStockType()) {
                    return StockType.SERIAL;
                } else if (ReceivedNoteItemRequest.StockType.MATRIX == finalItem.getStockType()) {
                    return StockType.MATRIX;
                } else if (ReceivedNoteItemRequest.StockType.BUNDLE == finalItem.getStockType()) {
                    return StockType.BUNDLE;
                } else if (ReceivedNoteItemRequest.StockType.PREPACK == finalItem.getStockType()) {
                    return StockType.PREPACK;
                } else if (ReceivedNoteItemRequest.StockType.POSTPACK == finalItem.getStockType()) {
                    return StockType.POSTPACK;
                } else if (ReceivedNoteItemRequest.StockType.SERVICE == finalItem.getStockType()) {
                    return StockType.SERVICE;
                } else if (ReceivedNoteItemRequest.StockType.WEIGHTED == finalItem.getStockType()) {
                    return StockType.WEIGHTED;
                } else if (ReceivedNoteItemRequest.StockType.VOUCHER == finalItem.getStockType()) {
                    return StockType.VOUCHER;
                }
                return StockType.UNKNOWN;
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

        PricedItem costedItem = new CostedItem(itemDetails, null, finalItem.getEnterQuantity());
        ReceivingItem record = new ReceivingItem(uuid, costedItem);
        record.setItemId(finalItem.getId());
        // The three apply calls come after construction and all take the same costed item, so they
        // read one view of the request.
        record.applyItemInfo(costedItem);
        record.applyPackageInfo(costedItem);
        record.applyStorage(costedItem);

        // Resolve the numeric id of the item's price type
        int itemType = 0;
        // itemType stays 0 for any type without a branch, UNKNOWN among them. Otherwise it is that
        // constant's own getId(), so the stored number follows StockType's ids rather than the API
        // enum.
        if (StockType.NORMAL == costedItem.getPriceType()) {
            itemType = StockType.NORMAL.getId();
        } else if (StockType.MATRIX == costedItem.getPriceType()) {
            itemType = StockType.MATRIX.getId();
        } else if (StockType.SERIAL == costedItem.getPriceType()) {
            itemType = StockType.SERIAL.getId();
        } else if (StockType.BUNDLE == costedItem.getPriceType()) {
            itemType = StockType.BUNDLE.getId();
        } else if (StockType.POSTPACK == costedItem.getPriceType()) {
            itemType = StockType.POSTPACK.getId();
        } else if (StockType.PREPACK == costedItem.getPriceType()) {
            itemType = StockType.PREPACK.getId();
        } else if (StockType.SERVICE == costedItem.getPriceType()) {
            itemType = StockType.SERVICE.getId();
        } else if (StockType.WEIGHTED == costedItem.getPriceType()) {
            itemType = StockType.WEIGHTED.getId();
        } else if (StockType.VOUCHER == costedItem.getPriceType()) {
            itemType = StockType.VOUCHER.getId();
        } else if (StockType.RECIPE == costedItem.getPriceType()) {
            itemType = StockType.RECIPE.getId();
        }

        record.setOutletCode(itemType);
        record.setPackageIdValue(finalItem.getPurchaseOrderItemId());
        // The package id is parsed strictly with Long.valueOf: "12" gives 12, but "12.0" or
        // letters throw NumberFormatException out of the method. The detail mapper instead parses
        // via double and logs failures. Null or empty stores null.
        record.setLotCode(!TextUtils.isEmpty(finalItem.getPackageId()) ? Long.valueOf(finalItem.getPackageId()) : null);
        record.setPackageSku(finalItem.getUom());
        // A unit quantity of zero or less is stored as 1, the same clamp the detail mapper uses;
        // for example, 0 becomes 1 and 6 stays 6.
        record.setPendingQuantity(finalItem.getUomQuantity() <= 0 ? 1 : finalItem.getUomQuantity());
        // The entered quantity is copied as is; no unit factor is applied on this record.
        record.setLineValue(finalItem.getEnterQuantity());
        record.setTotalQuantity(finalItem.getDiscountPercentage());
        record.setLineQuantity(finalItem.getTotalDiscountAmount());
        record.setUomValue(finalItem.getItemRemark());
        return record;
    }

}
