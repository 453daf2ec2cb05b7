/*
 * Maps API shipment items into LineItem records field by field. The item's nested stock type is
 * translated into the app's StockType and stored through setLocation. mapReturns applies mapReturn
 * across a list.
 */
package app.mapper6;

import com.obtevia.xilnex.api.logic.v2.model.ShipmentItem;

import java.util.ArrayList;
import java.util.List;

import app.feed.api.StockType;
import app.model2.LineItem;

public class ReturnMapper {

    /**
     * Expects a non-null item. Every field except the stock type is copied as returned, nulls
     * included.
     */
    public LineItem mapReturn(ShipmentItem item) {
        LineItem record = new LineItem();
        record.setOrderId(item.getId());
        record.setProductId(item.getShipmentId());
        record.setQuantity(item.getItemId());
        record.setSku(item.getItemCode());
        record.setProductName(item.getItemName());
        record.setBarcode(item.getItemType());
        // Constant-first == comparisons let a null stock type fall through every branch to UNKNOWN
        // without throwing, and any unlisted API value ends there too. For example, BUNDLE on the
        // item stores StockType.BUNDLE.
        if (ShipmentItem.ItemStockType.NORMAL == item.getStockType()) {
            record.setLocation(StockType.NORMAL);
        } else if (ShipmentItem.ItemStockType.MATRIX == item.getStockType()) {
            record.setLocation(StockType.MATRIX);
        } else if (ShipmentItem.ItemStockType.BUNDLE == item.getStockType()) {
            record.setLocation(StockType.BUNDLE);
        } else if (ShipmentItem.ItemStockType.POSTPACK == item.getStockType()) {
            record.setLocation(StockType.POSTPACK);
        } else if (ShipmentItem.ItemStockType.PREPACK == item.getStockType()) {
            record.setLocation(StockType.PREPACK);
        } else if (ShipmentItem.ItemStockType.SERVICE == item.getStockType()) {
            record.setLocation(StockType.SERVICE);
        } else if (ShipmentItem.ItemStockType.SERIAL == item.getStockType()) {
            record.setLocation(StockType.SERIAL);
        } else if (ShipmentItem.ItemStockType.WEIGHTED == item.getStockType()) {
            record.setLocation(StockType.WEIGHTED);
        } else if (ShipmentItem.ItemStockType.VOUCHER == item.getStockType()) {
            record.setLocation(StockType.VOUCHER);
        } else if (ShipmentItem.ItemStockType.RECIPE == item.getStockType()) {
            record.setLocation(StockType.RECIPE);
        } else {
            record.setLocation(StockType.UNKNOWN);
        }
        record.setDescription(item.getMatrixX());
        record.setUnit(item.getMatrixY());
        record.setCategory(item.getMatrixBarcode());
        record.setBrand(item.getSerialNo());
        record.setSupplier(item.getAlternateSerialNo());
        record.setActive(item.isBatchControl());
        record.setComment(item.getBatchNo());
        record.setCreatedDate(item.getExpiryDate());
        record.setColor(item.getBatchOutletId());
        record.setSize(item.getAlternateLookUp());
        record.setRevision(item.getDocumentItemId());
        record.setImageUrl(item.getRemark());
        record.setThumbnail(item.getPackageId());
        record.setVariant(item.getUom());
        record.setUnitPrice(item.getUomQuantity());
        record.setSalePrice(item.getUomFactor());
        record.setDiscount(item.getExpectedQuantity());
        return record;
    }

    /**
     * Returns a new list with one LineItem per shipment item, in the same order. Empty input gives
     * an empty list, and a null list or null element throws NullPointerException.
     */
    public List<LineItem> mapReturns(List<ShipmentItem> items) {
        List<LineItem> records = new ArrayList<>();
        for (ShipmentItem item : items) {
            records.add(mapReturn(item));
        }
        return records;
    }

}
