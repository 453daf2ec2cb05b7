package app.mapper5;

import app.feed.api.StockType;

import bulktransfer.BulkTransferItem;

import com.obtevia.xilnex.api.logic.v2.model.Item;
import com.obtevia.xilnex.api.logic.v2.model.ScanItem;

import java.util.ArrayList;
import java.util.List;

public class ItemReverseMapper {

    /**
     * Returns null for null input.
     */
    public ScanItem toModelItem(BulkTransferItem source) {

        if (source == null) {
            return null;
        }

        ScanItem.ScanType scanType = ScanItem.ScanType.ITEM_CODE;

        // Only "Pack Label", in any case, becomes PACK_LABEL; everything else becomes ITEM_CODE.
        if ("Pack Label".equalsIgnoreCase(source.getLabelCopy())) {
            scanType = ScanItem.ScanType.PACK_LABEL;
        }

        // Stays UNKNOWN for any stock type not listed below, including null.
        Item.ItemKind stockType = Item.ItemKind.UNKNOWN;
        if (StockType.NORMAL == source.getStockType()) {
            stockType = Item.ItemKind.NORMAL;
        } else if (StockType.MATRIX == source.getStockType()) {
            stockType = Item.ItemKind.MATRIX;
        } else if (StockType.SERIAL == source.getStockType()) {
            stockType = Item.ItemKind.SERIAL;
        } else if (StockType.BUNDLE == source.getStockType()) {
            stockType = Item.ItemKind.BUNDLE;
        } else if (StockType.POSTPACK == source.getStockType()) {
            stockType = Item.ItemKind.POSTPACK;
        } else if (StockType.PREPACK == source.getStockType()) {
            stockType = Item.ItemKind.PREPACK;
        } else if (StockType.SERVICE == source.getStockType()) {
            stockType = Item.ItemKind.SERVICE;
        } else if (StockType.WEIGHTED == source.getStockType()) {
            stockType = Item.ItemKind.WEIGHTED;
        } else if (StockType.VOUCHER == source.getStockType()) {
            stockType = Item.ItemKind.VOUCHER;
        } else if (StockType.RECIPE == source.getStockType()) {
            stockType = Item.ItemKind.RECIPE;
        }

        ScanItem target = new ScanItem();
        target.setAlternateLookup(source.getAlternateLookup());
        target.setAltSerialNo(source.getAltSerialNo());
        target.setBatchControl(source.isBatchControl());
        target.setExpiryDate(source.getExpiryDate());
        target.setBatchNo(source.getBatchNo());
        target.setBatchOutletId(source.getBatchOutletId());
        target.setCellId(source.getQuantityAlias());
        target.setCellOutletId(source.getReferenceAlias());
        target.setUnit(source.getSerialCopy());
        target.setId(source.getSeqAlias());
        target.setItemCode(source.getItemCode());
        target.setItemId(source.getItemId());
        target.setItemName(source.getItemName());
        target.setItemType(source.getItemType());
        target.setMatrixBarcode(source.getMatrixBarcode());
        target.setMatrixX(source.getMatrixX());
        target.setMatrixY(source.getMatrixY());
        target.setQuantity(source.getWeightValue());
        target.setScanCode(source.getNoteCopy());
        target.setScanType(scanType);
        target.setSerialNo(source.getSerialNo());
        target.setSessionId(source.getOffsetAlias());
        target.setStockType(stockType);

        return target;
    }

    public List<ScanItem> toModelItems(List<BulkTransferItem> source) {

        // Null input gives an empty list, never null.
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
