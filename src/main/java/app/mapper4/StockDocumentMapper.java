/*
 * Builds Delivery objects from StockTransferItem API models; LineItemMapper uses it for a
 * transfer's item list. map translates the stock type, item category and status enums, builds a
 * Courier from the nested price scheme when one is present, and copies every other getter into the
 * builder. Each Delivery gets a newly generated random id instead of one taken from the item.
 */
package app.mapper4;

import app.delivery.Courier;
import app.delivery.Delivery;
import app.feed.api.StockType;

import com.obtevia.xilnex.api.logic.v2.model.StockTransferItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class StockDocumentMapper {
    /**
     * Requires a non-null list; each input element, null included, yields one output entry in the
     * same order.
     */
    public List<Delivery> mapAll(List<StockTransferItem> documents) {
        List<Delivery> result = new ArrayList<>();
        for(StockTransferItem account : documents) {
            result.add(map(account));
        }
        return result;
    }

    public Delivery map(StockTransferItem document) {
        // Null input returns null, so mapAll keeps a null placeholder at that index.
        if (document == null) return null;
        // Ten stock types map by name; a null or unmatched value falls back to StockType.UNKNOWN
        // and is never null. For example WEIGHTED becomes StockType.WEIGHTED.
        final StockType contact =
                StockTransferItem.StockType.NORMAL == document.getStockType()? StockType.NORMAL :
                        StockTransferItem.StockType.MATRIX == document.getStockType()? StockType.MATRIX :
                                StockTransferItem.StockType.SERIAL == document.getStockType()? StockType.SERIAL :
                                        StockTransferItem.StockType.BUNDLE == document.getStockType()? StockType.BUNDLE :
                                                StockTransferItem.StockType.POSTPACK == document.getStockType()? StockType.POSTPACK :
                                                        StockTransferItem.StockType.PREPACK == document.getStockType()? StockType.PREPACK :
                                                                StockTransferItem.StockType.SERVICE == document.getStockType()? StockType.SERVICE :
                                                                        StockTransferItem.StockType.WEIGHTED == document.getStockType()? StockType.WEIGHTED :
                                                                                StockTransferItem.StockType.VOUCHER == document.getStockType()? StockType.VOUCHER :
                                                                                        StockTransferItem.StockType.RECIPE == document.getStockType()? StockType.RECIPE : StockType.UNKNOWN;

        // Only the AUTO, EXPRESS and TRANSFER_NOTE categories are recognised; any other category,
        // or null, leaves the delivery mode null.
        final Delivery.DeliveryMode mode =
                StockTransferItem.ItemCategory.AUTO == document.getCategory() ? Delivery.DeliveryMode.AUTO :
                        StockTransferItem.ItemCategory.EXPRESS == document.getCategory() ? Delivery.DeliveryMode.EXPRESS :
                        StockTransferItem.ItemCategory.TRANSFER_NOTE == document.getCategory() ? Delivery.DeliveryMode.TRANSFER_NOTE : null;

        // Only the CANCEL status is carried over; every other status, including null, produces no
        // cancellation action.
        final Delivery.CancelAction cancellation =
                StockTransferItem.TransferStatus.CANCEL == document.getStatus() ? Delivery.CancelAction.CANCEL : null;

        // The courier is built only when the price scheme object exists, and its eight price
        // fields are copied over; without a price scheme the courier is null rather than an empty
        // Courier.
        final Courier courier =
                null != document.getPriceScheme() ? new Courier.CourierBuilder().withCustomCost(document.getPriceScheme().getCustomCost()).
                withCustomPrice(document.getPriceScheme().getCustomPrice()).withEmployeePrice(document.getPriceScheme().getEmployeePrice()).withManufacturerSuggestedRetailPrice(document.getPriceScheme().getManufacturerSuggestedRetailPrice()).withSalePrice(document.getPriceScheme().getSalePrice()).withWebDealerPrice(
                        document.getPriceScheme().getWebDealerPrice()).withWebPrice(document.getPriceScheme().getWebPrice()).withWholesalePrice(document.getPriceScheme().getWholesalePrice()).build() : null;

        // Because the id is a fresh UUID on every call, mapping the same item twice yields two
        // deliveries with different ids; the item's own record id is kept in the account id field
        // instead. All remaining values are passed through unchanged.
        return new Delivery.DeliveryBuilder(UUID.randomUUID().toString()).withClientName(document.getAltLookup()).withMerchantName(document.getAlternateSerialNo()).
                withReference(document.getApprovedBy()).withUrgent(document.getBatchControl()).withCreatedAt(document.getBatchExpiryDateValue()).
                withTrackingCode(document.getBatchNo()).withReceiverName(document.getBatchOutletId()).withWeight(document.getCarton()).withMode(mode).
                withScheduledDate(document.getDateTimeValue()).withFlagged(document.isDeleted()).withHeight(document.getEnterCost()).
                withDepth(document.getEnterQuantity()).withOrigin(document.getFromIsLocation()).withDestination(document.getFromItemCode()).
                withCarrier(document.getFromItemId()).withPickupPoint(document.getFromItemName()).withDropoffPoint(document.getFromOutlet()).
                withAccountId(document.getRecordId()).withServiceCode(document.getItemCode()).withItemId(document.getItemId()).withProductCode(document.getItemName()).
                withNote(document.getItemRemark()).withSubcategory(document.getItemType()).withComment(document.getLabelNo()).withPackaging(document.getMatrixBarcode()).
                withStatusCode(document.getValueX()).withStatusMessage(document.getValueY()).withLabel(document.getPackageId()).withCourier(courier).
                withPickupAddress(document.getReceivedBy()).withDeliveryAddress(document.getReceiverStockTransferId()).withReturnAddress(document.getRemark()).
                withSignature(document.getRequestedBy()).withProofOfDelivery(document.getSenderStockTransferId()).withHandoverNote(document.getSerialNo()).
                withDeclaredValue(document.getShippingQuantity()).withCancellation(cancellation).withContact(contact).withInsuredValue(document.getSubtotal()).
                withExtraInfo(document.getToIsLocation()).withBarcode(document.getToItemCode()).withSecondaryCode(document.getToItemId()).withRouteCode(document.getToItemName()).
                withZone(document.getToOutlet()).withDiscount(document.getTransferQty()).withRegion(document.getTransferredBy()).
                withPriority(document.getTransferReturnRefId()).withBatchNote(document.getUniqueItemReceiveId()).withTax(document.getUnitPrice()).
                withFee(document.getUnTransferredQty()).withTrackingUrl(document.getUom()).withVolume(document.getUomQuantity()).build();
    }
}
