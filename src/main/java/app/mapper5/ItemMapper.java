/*
 * Converts a scanned item model into a BulkTransferItem record through the record's builder,
 * copying each ScanItem value into a builder slot whose name usually differs from the source
 * field. Scan type and stock kind are turned into a label string and a StockType id first. toItems
 * applies toItem to every element and stamps each record with the same caller-given uid.
 */
package app.mapper5;

import app.feed.api.StockType;

import bulktransfer.BulkTransferItem;

import com.obtevia.xilnex.api.logic.v2.model.Item;
import com.obtevia.xilnex.api.logic.v2.model.ScanItem;

import io.realm.RealmList;

import java.util.List;
import java.util.UUID;

public class ItemMapper {

    public BulkTransferItem toItem(ScanItem source, String uid) {

        if (source == null) {
            return null;
        }



        // Only PACK_LABEL becomes "Pack Label"; any other scan type, including null, is stored as
        // "Item Code", and ItemReverseMapper matches these strings ignoring case.
        String labelValue = ScanItem.ScanType.PACK_LABEL == source.getScanType() ? "Pack Label" : "Item Code";
        // Stays UNKNOWN when the kind is null or not in the chain, so unmatched kinds are stored
        // as UNKNOWN's id.
        StockType stockTypeValue = StockType.UNKNOWN;
        if (Item.ItemKind.NORMAL == source.getStockType()) {
            stockTypeValue = StockType.NORMAL;
        } else if (Item.ItemKind.MATRIX == source.getStockType()) {
            stockTypeValue = StockType.MATRIX;
        } else if (Item.ItemKind.SERIAL == source.getStockType()) {
            stockTypeValue = StockType.SERIAL;
        } else if (Item.ItemKind.BUNDLE == source.getStockType()) {
            stockTypeValue = StockType.BUNDLE;
        } else if (Item.ItemKind.POSTPACK == source.getStockType()) {
            stockTypeValue = StockType.POSTPACK;
        } else if (Item.ItemKind.PREPACK == source.getStockType()) {
            stockTypeValue = StockType.PREPACK;
        } else if (Item.ItemKind.SERVICE == source.getStockType()) {
            stockTypeValue = StockType.SERVICE;
        } else if (Item.ItemKind.WEIGHTED == source.getStockType()) {
            stockTypeValue = StockType.WEIGHTED;
        } else if (Item.ItemKind.VOUCHER == source.getStockType()) {
            stockTypeValue = StockType.VOUCHER;
        } else if (Item.ItemKind.RECIPE == source.getStockType()) {
            stockTypeValue = StockType.RECIPE;
        }

        // A fresh random key on every call, so mapping the same scan item twice gives two records
        // with different keys.
        String seqUid = UUID.randomUUID().toString();

        // The pairing is by position in this chain, not by name: for example the item code goes
        // into withSubCode, the item name into withCode, and the alt serial number into both
        // withCarton and withPallet.
        return new BulkTransferItem.ItemBuilder(seqUid)
                .withRemark(source.getAlternateLookup())
                .withCarton(source.getAltSerialNo())
                .withPackLabel(source.isBatchControl())
                .withReceiveDate(source.getExpiryDate())
                .withBatch(source.getBatchNo())
                .withLocation(source.getBatchOutletId())
                .withCount(source.getCellId())
                .withReference(source.getCellOutletId())
                .withSerial(source.getUnit())
                .withSeq(source.getId())
                .withSubCode(source.getItemCode())
                .withSize(source.getItemId())
                .withCode(source.getItemName())
                .withName(source.getItemType())
                .withSku(source.getMatrixBarcode())
                .withEan(source.getMatrixX())
                .withLot(source.getMatrixY())
                .withBarcode(uid)
                .withWeight(source.getQuantity())
                .withNote(source.getScanCode())
                .withLabel(labelValue)
                .withPallet(source.getAltSerialNo())
                .withOffset(source.getSessionId())
                .withItemType(stockTypeValue.getId())
                .build();
    }

    /**
     * Keeps list order and length; a null element becomes a null entry because toItem returns
     * null, an empty list gives an empty RealmList, and a null list throws on iteration.
     */
    public RealmList<BulkTransferItem> toItems(List<ScanItem> source, String uid) {
        RealmList<BulkTransferItem> target = new RealmList<>();

        for (ScanItem sourceItem : source) {
            BulkTransferItem targetItem = toItem(sourceItem, uid);
            target.add(targetItem);
        }

        return target;
    }
}
