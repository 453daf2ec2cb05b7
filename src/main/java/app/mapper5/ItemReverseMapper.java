/*
 * Rebuilds ScanItem models from stored BulkTransferItem records by reading each record getter into
 * a ScanItem setter, after turning the stored label text back into a scan type and the stored
 * StockType back into an item kind. toModelItems maps a whole list in order, treating a null list
 * as empty.
 */
package app.mapper5;

import app.feed.api.StockType;

import bulktransfer.BulkTransferItem;

import com.obtevia.xilnex.api.logic.v2.model.Item;
import com.obtevia.xilnex.api.logic.v2.model.ScanItem;

import java.util.ArrayList;
import java.util.List;

public class ItemReverseMapper {

    public ScanItem toModelItem(BulkTransferItem source) {

        if (source == null) {
            return null;
        }

        // Defaults to ITEM_CODE; only a label equal to "Pack Label" ignoring case switches it, and
        // a null label keeps the default because equalsIgnoreCase returns false for null.
        ScanItem.ScanType scanType = ScanItem.ScanType.ITEM_CODE;

        if ("Pack Label".equalsIgnoreCase(source.getLabelCopy())) {
            scanType = ScanItem.ScanType.PACK_LABEL;
        }

        // Compares by identity with each StockType constant; a null or unlisted type leaves
        // UNKNOWN.
        Item.ItemKind stockType = Item.ItemKind.UNKNOWN;
        if (StockType.NORMAL == source.getPriceType()) {
            stockType = Item.ItemKind.NORMAL;
        } else if (StockType.MATRIX == source.getPriceType()) {
            stockType = Item.ItemKind.MATRIX;
        } else if (StockType.SERIAL == source.getPriceType()) {
            stockType = Item.ItemKind.SERIAL;
        } else if (StockType.BUNDLE == source.getPriceType()) {
            stockType = Item.ItemKind.BUNDLE;
        } else if (StockType.POSTPACK == source.getPriceType()) {
            stockType = Item.ItemKind.POSTPACK;
        } else if (StockType.PREPACK == source.getPriceType()) {
            stockType = Item.ItemKind.PREPACK;
        } else if (StockType.SERVICE == source.getPriceType()) {
            stockType = Item.ItemKind.SERVICE;
        } else if (StockType.WEIGHTED == source.getPriceType()) {
            stockType = Item.ItemKind.WEIGHTED;
        } else if (StockType.VOUCHER == source.getPriceType()) {
            stockType = Item.ItemKind.VOUCHER;
        } else if (StockType.RECIPE == source.getPriceType()) {
            stockType = Item.ItemKind.RECIPE;
        }

        // Getter names differ from the fields they fill (for example getBarcode feeds
        // setItemCode), so any change here must be checked against the builder slots ItemMapper
        // fills.
        ScanItem target = new ScanItem();
        target.setAlternateLookup(source.getSupplier());
        target.setAltSerialNo(source.getSubtitle());
        target.setBatchControl(source.isTaxable());
        target.setExpiryDate(source.getExpiration());
        target.setBatchNo(source.getCode());
        target.setBatchOutletId(source.getDescription());
        target.setCellId(source.getQuantityAlias());
        target.setCellOutletId(source.getReferenceAlias());
        target.setUnit(source.getSerialCopy());
        target.setId(source.getSeqAlias());
        target.setItemCode(source.getBarcode());
        target.setItemId(source.getItemId());
        target.setItemName(source.getName());
        target.setItemType(source.getCategory());
        target.setMatrixBarcode(source.getVendorName());
        target.setMatrixX(source.getVendorCode());
        target.setMatrixY(source.getVendorContact());
        target.setQuantity(source.getWeightValue());
        target.setScanCode(source.getNoteCopy());
        // Uses the values derived above instead of raw record fields.
        target.setScanType(scanType);
        target.setSerialNo(source.getTitle());
        target.setSessionId(source.getOffsetAlias());
        target.setStockType(stockType);

        return target;
    }

    /**
     * Returns a new empty list for null input so callers can always iterate; null elements still
     * produce null entries.
     */
    public List<ScanItem> toModelItems(List<BulkTransferItem> source) {

        if (source == null) {
            return new ArrayList<ScanItem>();
        }

        List<ScanItem> target = new ArrayList<ScanItem>();

        for (BulkTransferItem targetItem : source) {
            ScanItem converted = toModelItem(targetItem);
            target.add(converted);
        }

        return target;
    }
}
