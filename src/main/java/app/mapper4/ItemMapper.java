/*
 * Converts ShipmentItem API models into Refund objects, one builder call per field, and
 * TransferMapper uses it for each shipment's items. mapAll walks the list in order and keeps one
 * output slot per input, so a null element yields a null entry. map translates the stock type enum
 * and copies every other getter into the builder unchanged.
 */
package app.mapper4;

import app.delivery.Refund;
import app.feed.api.StockType;

import com.obtevia.xilnex.api.logic.v2.model.ShipmentItem;

import java.util.ArrayList;
import java.util.List;

public class ItemMapper {
    /**
     * The list itself must not be null, since the for-each throws a NullPointerException on a null
     * list; output order and size match the input.
     */
    public List<Refund> mapAll(List<ShipmentItem> reasons) {
        List<Refund> result = new ArrayList<>();
        for (ShipmentItem reason : reasons) {
            result.add(map(reason));
        }
        return result;
    }

    public Refund map(ShipmentItem reason) {
        if (reason == null) return null;
        // Each enum constant is compared by identity in turn, and the first match picks the
        // StockType of the same name, so SERIAL becomes StockType.SERIAL. A null stock type or any
        // constant not listed falls through to UNKNOWN rather than null.
        final StockType contact =
                ShipmentItem.ItemStockType.NORMAL == reason.getStockType() ? StockType.NORMAL :
                        ShipmentItem.ItemStockType.SERIAL == reason.getStockType() ? StockType.SERIAL :
                                ShipmentItem.ItemStockType.MATRIX == reason.getStockType() ? StockType.MATRIX :
                                        ShipmentItem.ItemStockType.BUNDLE == reason.getStockType() ? StockType.BUNDLE :
                                                ShipmentItem.ItemStockType.POSTPACK == reason.getStockType() ? StockType.POSTPACK :
                                                        ShipmentItem.ItemStockType.PREPACK == reason.getStockType() ? StockType.PREPACK :
                                                                ShipmentItem.ItemStockType.SERVICE == reason.getStockType() ? StockType.SERVICE :
                                                                        ShipmentItem.ItemStockType.WEIGHTED == reason.getStockType() ? StockType.WEIGHTED :
                                                                                ShipmentItem.ItemStockType.VOUCHER == reason.getStockType() ? StockType.VOUCHER :
                                                                                        ShipmentItem.ItemStockType.RECIPE == reason.getStockType() ? StockType.RECIPE : StockType.UNKNOWN;
        // The Refund id comes from the item id; the remaining values, including the translated
        // contact type, are passed through without conversion.
        return new Refund.RefundBuilder(reason.getId())
                .withCustomerName(reason.getAlternateLookUp())
                .withMerchantName(reason.getAlternateSerialNo())
                .withApproved(reason.isBatchControl())
                .withCreatedAt(reason.getExpiryDate())
                .withTrackingCode(reason.getBatchNo())
                .withReceiverName(reason.getBatchOutletId())
                .withAmount(reason.getDocumentItemId())
                .withRefundAmount(reason.getExpectedQuantity())
                .withCurrency(reason.getItemCode())
                .withItemId(reason.getItemId())
                .withReason(reason.getItemName())
                .withNote(reason.getItemType())
                .withCode(reason.getMatrixBarcode())
                .withStatusCode(reason.getMatrixX())
                .withStatusMessage(reason.getMatrixY())
                .withDetail(reason.getRemark())
                .withDescription(reason.getSerialNo())
                .withSequence(reason.getShipmentId())
                .withContact(contact)
                .withTrackingNumber(reason.getPackageId())
                .withMemo(reason.getUom())
                .withTotal(reason.getUomFactor())
                .withNetTotal(reason.getUomQuantity())
                .build();
    }
}
