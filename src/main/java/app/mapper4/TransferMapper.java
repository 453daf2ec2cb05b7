/*
 * Converts ShipmentDocument shipments into Bundle2 objects, mapping each shipment's items to
 * Refund objects through ItemMapper; LineItemMapper calls it for a transfer's shipments.
 */
package app.mapper4;

import app.delivery.Bundle2;

import com.obtevia.xilnex.api.logic.v2.model.ShipmentDocument;

import java.util.ArrayList;
import java.util.List;

public class TransferMapper {

    /**
     * A null list throws on iteration, while null elements become null entries.
     */
    public List<Bundle2> mapAll(List<ShipmentDocument> transferBatches) {
        List<Bundle2> result = new ArrayList<>();
        for (ShipmentDocument transferBatch : transferBatches) {
            result.add(map(transferBatch));
        }
        return result;
    }

    public Bundle2 map(ShipmentDocument transferBatch) {
        if (transferBatch == null) return null;
        final ItemMapper subMapper = new ItemMapper();
        // SALES and TRANSFER map by name; any other or null document type gives a null bundle
        // type.
        final Bundle2.BundleType type =
                ShipmentDocument.ShipmentDocumentType.SALES == transferBatch.getDocumentType() ? Bundle2.BundleType.SALES :
                        ShipmentDocument.ShipmentDocumentType.TRANSFER == transferBatch.getDocumentType() ? Bundle2.BundleType.TRANSFER :
                                null;
        // The shipment id seeds the bundle and the document id becomes its name; a null item list
        // stays null instead of becoming an empty list.
        return new Bundle2.BundleBuilder(transferBatch.getShipmentId())
                .withName(transferBatch.getDocumentId())
                .withType(type)
                .withItems(transferBatch.getShipmentItems() != null ? subMapper.mapAll(transferBatch.getShipmentItems()) : null)
                .build();
    }
}
