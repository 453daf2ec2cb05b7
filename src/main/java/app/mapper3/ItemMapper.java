/*
 * Converts transfer note items from the remote API into DeclarationItem objects. mapItems walks a
 * list and hands each element to mapItem. mapItem first translates the API's stock type enum into
 * the app's StockType, then copies the item's attributes into a DeclarationItem builder. Each
 * mapped item gets a newly generated random UUID as its builder identifier, so mapping the same
 * source twice gives two different identifiers.
 */
package app.mapper3;

import android.text.TextUtils;

import app.feed.api.StockType;

import com.obtevia.xilnex.api.logic.v2.model.TransferNoteItem;

import declaration.DeclarationItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ItemMapper {

    /**
     * Keeps input order and size: each source element yields one entry, and a null element becomes
     * a null entry because mapItem returns null for it. A null list itself throws
     * NullPointerException from the for-each loop.
     */
    public List<DeclarationItem> mapItems (final List<TransferNoteItem> items) {
        final List<DeclarationItem> ret = new ArrayList< DeclarationItem > ();

        for (TransferNoteItem item : items) {
            ret.add (mapItem (item));
        }

        return ret;
    }

    public DeclarationItem mapItem (final TransferNoteItem pItem) {
        // A null item maps to null instead of throwing.
        if (pItem == null) {
            return null;
        }

        // Any stock type not matched below, including a null one, leaves the default UNKNOWN; each
        // branch compares enum constants by identity.
        StockType type = StockType.UNKNOWN;

        if (TransferNoteItem.StockType.NORMAL == pItem.getStockType ()) {
            type = StockType.NORMAL;
        } else if (TransferNoteItem.StockType.SERIAL == pItem.getStockType ()) {
            type = StockType.SERIAL;
        } else if (TransferNoteItem.StockType.MATRIX == pItem.getStockType ()) {
            type = StockType.MATRIX;
        } else if (TransferNoteItem.StockType.BUNDLE == pItem.getStockType ()) {
            type = StockType.BUNDLE;
        } else if (TransferNoteItem.StockType.POSTPACK == pItem.getStockType ()) {
            type = StockType.POSTPACK;
        } else if (TransferNoteItem.StockType.PREPACK == pItem.getStockType ()) {
            type = StockType.PREPACK;
        } else if (TransferNoteItem.StockType.SERVICE == pItem.getStockType ()) {
            type = StockType.SERVICE;
        } else if (TransferNoteItem.StockType.WEIGHTED == pItem.getStockType ()) {
            type = StockType.WEIGHTED;
        } else if (TransferNoteItem.StockType.VOUCHER == pItem.getStockType ()) {
            type = StockType.VOUCHER;
        }

        // Two package id strings are parsed as numbers. A null or empty string gives a null count
        // or piece value, while text such as "12" gives 12L. Non-numeric text makes Long.parseLong
        // throw NumberFormatException, which aborts the whole mapItems call.
        return new DeclarationItem.ItemBuilder (UUID.randomUUID ().toString ())
                .withSupplementaryUnit (pItem.getAlternateLookup ())
                .withPreferential (pItem.isBatchControl ())
                .withNoteCode (pItem.getConfirmedBy ())
                .withEndDate (pItem.getConfirmedDate ())
                .withQuantityFactor (pItem.getConfirmedEnterQuantity ())
                .withCount (TextUtils.isEmpty (pItem.getConfirmedPackageId ()) ? null :
                        Long.parseLong (pItem.getConfirmedPackageId ()))
                .withNetWeight (pItem.getConfirmedQuantity ())
                .withTax (pItem.getConfirmedUOM ())
                .withAdjustment (pItem.getConfirmedUOMFactor ())
                .withValue (pItem.getEnterCost ())
                .withCountryCode (pItem.getFromInstoreLocation ())
                .withCurrency (pItem.getFromLocation ())
                .withQuantity (pItem.getHeaderId ())
                .withEodId (pItem.getId ())
                .withPreviousProcedure (pItem.getItemCode ())
                .withItemId (pItem.getItemId ())
                .withProcedure (pItem.getItemName ())
                .withTariffCode (pItem.getItemRemark ())
                .withTaxCode (pItem.getItemType ())
                .withItemCode (pItem.getMatrixBarcode ())
                .withDescription (pItem.getMatrixX ())
                .withUnitCode (pItem.getMatrixY ())
                .withSequence (pItem.getPoItemRefId ())
                .withRemark (pItem.getRequestedBy ())
                .withDate (pItem.getRequestedDate ())
                .withUnitPrice (pItem.getRequestEnterQuantity ())
                .withPieces (TextUtils.isEmpty (pItem.getRequestPackageId ()) ? null :
                        Long.parseLong (pItem.getRequestPackageId ()))
                .withGrossWeight (pItem.getRequestQuantity ())
                .withSupplier (pItem.getRequestUOM ())
                .withDutyRate (pItem.getRequestUOMFactor ())
                .withReference (pItem.getStatus ())
                .withConsignee (pItem.getStatusRemark ())
                .withPackaging (type)
                .withOriginCode (pItem.getToInstoreLocation ())
                .withHsCode (pItem.getToLocation ())
                .withWeight (pItem.getTotalCost ())
                .withUnit (pItem.getTransferNoteId ())
                .withOrigin (pItem.getUom ())
                .withExtra (pItem.getUomFactor ())
                .build ();
    }
}
