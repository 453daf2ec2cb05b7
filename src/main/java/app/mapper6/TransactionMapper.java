/*
 * Builds StockMovement models from ShipmentDocuments. For each document, the ids are copied, the
 * type is reduced to TRANSFER or SALES, and the items are mapped through ReturnMapper.
 */
package app.mapper6;

import com.obtevia.xilnex.api.logic.v2.model.ShipmentDocument;
import com.obtevia.xilnex.api.logic.v2.model.ShipmentDocument.ShipmentDocumentType;

import app.model2.StockMovement;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper to convert ShipmentDocument API model to StockMovement app model
 */
public class TransactionMapper {

    /**
     * Convert API ShipmentDocument to app's StockMovement model object
     * @param document API model object
     * @return StockMovement
     */
    public StockMovement toTransaction(ShipmentDocument document) {
        StockMovement movement = new StockMovement();
        movement.setMovementId(document.getShipmentId());
        movement.setNote(document.getDocumentId());
        // Only TRANSFER documents become TRANSFER; every other type, including null, is recorded
        // as SALES.
        if (document.getDocumentType() == ShipmentDocumentType.TRANSFER) {
            movement.setType(StockMovement.MovementType.TRANSFER);
        }
        else {
            movement.setType(StockMovement.MovementType.SALES);
        }
        // A new ReturnMapper is created for each document to convert its shipment items.
        movement.setItems(new ReturnMapper().mapReturns(document.getShipmentItems()));
        return movement;
    }

    public List<StockMovement> toTransactions(List<ShipmentDocument> documents) {
        // There is no null check here: a null list throws, an empty list returns an empty list,
        // and the order is kept.
        List<StockMovement> movements = new ArrayList<>();
        for (ShipmentDocument d: documents) {
            movements.add(toTransaction(d));
        }
        return movements;
    }
}
