/*
 * Maps API stock-transfer items into Delivery records. Most fields copy straight across, and three
 * enum fields are translated with explicit branches. The nested price scheme goes through
 * AddressMapper, and mapTransfers applies mapTransfer to a whole list in order.
 */
package app.mapper6;

import com.obtevia.xilnex.api.logic.v2.model.StockTransferItem;

import java.util.ArrayList;
import java.util.List;

import app.feed.api.StockType;
import app.model2.Delivery;

public class TransferMapper {

    /**
     * Expects a non-null item with a non-null price scheme, since AddressMapper reads the scheme
     * without a check.
     */
    public Delivery mapTransfer(StockTransferItem item) {
        Delivery record = new Delivery();
        record.setShipmentId(item.getRecordId());
        record.setTax(item.getEnterQuantity());
        record.setScheduledDate(item.getDateTimeValue());
        // Only a CANCEL status is carried over. For any other status, or null, setStatus isn't
        // called and the Delivery keeps its initial status.
        if (item.getStatus() == StockTransferItem.TransferStatus.CANCEL) {
            record.setStatus(Delivery.DeliveryStatus.CANCEL);
        }
        // Three categories map by name; for example, EXPRESS gives DeliveryMethod.EXPRESS. Any
        // other or null category leaves the service level unset.
        if (item.getCategory() == StockTransferItem.ItemCategory.AUTO) {
            record.setServiceLevel(Delivery.DeliveryMethod.AUTO);
        } else if (item.getCategory() == StockTransferItem.ItemCategory.EXPRESS) {
            record.setServiceLevel(Delivery.DeliveryMethod.EXPRESS);
        } else if (item.getCategory() == StockTransferItem.ItemCategory.TRANSFER_NOTE) {
            record.setServiceLevel(Delivery.DeliveryMethod.TRANSFER_NOTE);
        }
        record.setBaseRate(item.getTransferQty());
        record.setSignatureRequired(item.getBatchControl());
        record.setDriverId(item.getBatchNo());
        record.setPickupDate(item.getBatchExpiryDateValue());
        record.setDropoffNote(item.getBatchOutletId());
        record.setCompany(item.getRemark());
        record.setZone(item.getMatrixBarcode());
        record.setRegion(item.getValueX());
        record.setDistrict(item.getValueY());
        record.setSector(item.getSerialNo());
        record.setDepot(item.getAlternateSerialNo());
        record.setHub(item.getPackageId());
        record.setLane(item.getLane());
        record.setDock(item.getFromOutlet());
        record.setBay(item.getToOutlet());
        record.setLength(item.getUnitPrice());
        record.setWidth(item.getCarton());
        record.setContainer(item.getLabelNo());
        record.setLabel(item.getItemRemark());
        // Constant-first == comparisons send a null stock type to UNKNOWN without throwing, as
        // they do for every unlisted value.
        if (StockTransferItem.StockType.NORMAL == item.getStockType()) {
            record.setStockType(StockType.NORMAL);
        } else if (StockTransferItem.StockType.MATRIX == item.getStockType()) {
            record.setStockType(StockType.MATRIX);
        } else if (StockTransferItem.StockType.SERIAL == item.getStockType()) {
            record.setStockType(StockType.SERIAL);
        } else if (StockTransferItem.StockType.BUNDLE == item.getStockType()) {
            record.setStockType(StockType.BUNDLE);
        } else if (StockTransferItem.StockType.POSTPACK == item.getStockType()) {
            record.setStockType(StockType.POSTPACK);
        } else if (StockTransferItem.StockType.PREPACK == item.getStockType()) {
            record.setStockType(StockType.PREPACK);
        } else if (StockTransferItem.StockType.SERVICE == item.getStockType()) {
            record.setStockType(StockType.SERVICE);
        } else if (StockTransferItem.StockType.WEIGHTED == item.getStockType()) {
            record.setStockType(StockType.WEIGHTED);
        } else if (StockTransferItem.StockType.VOUCHER == item.getStockType()) {
            record.setStockType(StockType.VOUCHER);
        } else if (StockTransferItem.StockType.RECIPE == item.getStockType()) {
            record.setStockType(StockType.RECIPE);
        } else {
            record.setStockType(StockType.UNKNOWN);
        }
        record.setCity(item.getAltLookup());
        record.setState(item.getFromItemId());
        record.setPostalCode(item.getFromItemCode());
        record.setCountry(item.getFromItemName());
        record.setPhone(item.getFromIsLocation());
        record.setEmail(item.getToItemId());
        record.setToItemCode(item.getToItemCode());
        record.setAltPhone(item.getToItemName());
        record.setInstructions(item.getUniqueItemReceiveId());
        record.setToIsLocation(item.getToIsLocation());
        record.setDestinationCode(item.getDestinationCode());
        record.setDestinationName(item.getDestinationName());
        record.setReceiveReference(item.getReceiveReference());
        record.setDestinationType(item.getDestinationType());
        // A new AddressMapper builds a fresh Extent for each transfer, so no two records share a
        // price-scheme object.
        record.setMethod(new AddressMapper().mapAddress(item.getPriceScheme()));
        record.setTrackingNumber(item.getUom());
        record.setShippingCost(item.getUomQuantity());
        record.setInsuranceValue(item.getUnTransferredQty());
        record.setWeight(item.getShippingQuantity());
        record.setDistance(item.getEnterCost());
        record.setDriverName(item.getRequestedBy());
        record.setSignature(item.getApprovedBy());
        record.setReceivedBy(item.getReceivedBy());
        record.setReference(item.getReceiverStockTransferId());
        record.setNotes(item.getSenderStockTransferId());
        // The deleted flag sets the cancelled flag independently of the CANCEL status check above.
        // A record can therefore be marked cancelled here while its status stays unset.
        record.setCancelled(item.isDeleted());
        record.setFee(item.getSubtotal());
        return record;
    }

    /**
     * Returns one Delivery per input item, in the same order. An empty list gives an empty list,
     * while a null list or element throws NullPointerException.
     */
    public List<Delivery> mapTransfers(List<StockTransferItem> items) {
        List<Delivery> records = new ArrayList<>();
        for (StockTransferItem item : items) {
            records.add(mapTransfer(item));
        }
        return records;
    }

}
