/*
 * Turns DeclarationItem objects into TransferNoteItem objects by copying each source getter into
 * one target setter and translating the price type into the target's stock-type enum. mapItems
 * walks a list and calls mapItem for each element, keeping the order and the size, which gives
 * PaymentMapper one transfer item for each declaration item.
 */
package app.mapping3;

import app.feed.api.StockType;

import com.obtevia.xilnex.api.logic.v2.model.TransferNoteItem;

import declaration.DeclarationItem;

import java.util.ArrayList;
import java.util.List;

public class SaleItemMapper {
    /**
     * A null item maps to null, so a null element in the list passed to mapItems becomes a null
     * element in its result.
     */
    public TransferNoteItem mapItem(DeclarationItem payment) {
        if (payment == null) {
            return null;
        }

        TransferNoteItem entity = new TransferNoteItem();

        entity.setAlternateLookup(payment.getSupplier());
        entity.setBatchControl(payment.isTaxable());
        entity.setConfirmedBy(payment.getNoteCode());
        entity.setConfirmedDate(payment.getEndDate());
        entity.setConfirmedEnterQuantity(payment.getQuantityFactor());
        // The count is turned into text, so 12 gives "12". The null check keeps a missing count
        // null, because String.valueOf on a null boxed number would return the text "null".
        entity.setConfirmedPackageId(payment.getCount() == null ? null : String.valueOf(payment.getCount()));
        entity.setConfirmedQuantity(payment.getNetWeight());
        entity.setConfirmedUOM(payment.getTax());
        entity.setConfirmedUOMFactor(payment.getAdjustment());
        entity.setEnterCost(payment.getValue());
        entity.setFromInstoreLocation(payment.getCountryCode());
        entity.setFromLocation(payment.getCurrency());
        entity.setHeaderId(payment.getQuantity());
        entity.setId(payment.getEodId());
        entity.setItemCode(payment.getBarcode());
        entity.setItemId(payment.getItemId());
        entity.setItemName(payment.getName());
        entity.setItemRemark(payment.getTariffCode());
        entity.setItemType(payment.getCategory());
        entity.setMatrixBarcode(payment.getVendorName());
        entity.setMatrixX(payment.getVendorCode());
        entity.setMatrixY(payment.getVendorContact());
        entity.setPoItemRefId(payment.getSequence());
        entity.setRequestedBy(payment.getRemark());
        entity.setRequestedDate(payment.getDate());
        entity.setRequestEnterQuantity(payment.getUnitPrice());
        // Same rule as the confirmed package id: a pieces value of 3 gives "3", and null stays
        // null.
        entity.setRequestPackageId(payment.getPieces() == null ? null : String.valueOf(payment.getPieces()));
        entity.setRequestQuantity(payment.getGrossWeight());
        entity.setRequestUOM(payment.getSupplier3());
        entity.setRequestUOMFactor(payment.getDutyRate());
        entity.setStatus(payment.getReference());
        entity.setStatusRemark(payment.getConsignee());
        entity.setToInstoreLocation(payment.getOriginCode());
        entity.setToLocation(payment.getHsCode());
        entity.setTotalCost(payment.getWeight());
        entity.setTransferNoteId(payment.getUnit());
        entity.setUom(payment.getOrigin());
        entity.setUomFactor(payment.getExtra());
        // A null price type throws here. A type matching
        // none of these leaves stock type unset.
        if(payment.getPriceType().equals(StockType.NORMAL)){
            // Each feed StockType value maps to the target constant of the same name. Since the
            // branches exclude one another, the stock type is set at most once.
            entity.setStockType(TransferNoteItem.StockType.NORMAL);
        }
        else if(payment.getPriceType().equals(StockType.MATRIX)){
            entity.setStockType(TransferNoteItem.StockType.MATRIX);
        }
        else if(payment.getPriceType().equals(StockType.SERIAL)){
            entity.setStockType(TransferNoteItem.StockType.SERIAL);
        }
        else if(payment.getPriceType().equals(StockType.BUNDLE)){
            entity.setStockType(TransferNoteItem.StockType.BUNDLE);
        }
        else if(payment.getPriceType().equals(StockType.POSTPACK)){
            entity.setStockType(TransferNoteItem.StockType.POSTPACK);
        }
        else if(payment.getPriceType().equals(StockType.SERVICE)){
            entity.setStockType(TransferNoteItem.StockType.SERVICE);
        }
        else if(payment.getPriceType().equals(StockType.WEIGHTED)){
            entity.setStockType(TransferNoteItem.StockType.WEIGHTED);
        }
        else if(payment.getPriceType().equals(StockType.VOUCHER)){
            entity.setStockType(TransferNoteItem.StockType.VOUCHER);
        }
        else if(payment.getPriceType().equals(StockType.UNKNOWN)){
            entity.setStockType(TransferNoteItem.StockType.UNKNOWN);
        }
        // Every field copied above keeps whatever the source getter returned, including null,
        // because no other defaults are applied.
        return entity;
    }

    /**
     * A null list throws at the loop, and an empty list gives an empty result. A new list is built
     * on each call, so callers may change it without affecting anything else.
     */
    public List<TransferNoteItem> mapItems(List<DeclarationItem> items) {
        List<TransferNoteItem> result = new ArrayList<>();
        for (DeclarationItem item : items) {
            // Results are appended in input order, so index i of the result comes from index i of
            // the input.
            result.add(mapItem(item));
        }

        return result;
    }
}
