/*
 * Converts stored ItemRecord lines into ReceivedNoteItemRequest models for the API, one field at a
 * time; PurchaseOrderDtoMapper uses it for its received items. toApiModelList maps a whole list in
 * order through toApiModel.
 */
package app.mapper2;

import app.data.item.ItemRecord;

import com.obtevia.xilnex.api.logic.v2.model.ReceivedNoteItemRequest;

import java.util.ArrayList;
import java.util.List;

public class StockItemDtoMapper {

    /**
     * A null entity gives null; otherwise the result is a new request carrying the record's own
     * id.
     */
    public ReceivedNoteItemRequest toApiModel(ItemRecord entity) {
        if (entity != null) {
            ReceivedNoteItemRequest dto = new ReceivedNoteItemRequest();
            dto.setId(entity.getId());
            // Quantities and costs pass through unchanged here. StockItemMapper, by contrast,
            // strips the sign from the entered quantity on the way in.
            dto.setEnterQuantity(entity.getEnterQuantity());
            dto.setDiscountPercentage(entity.getDiscountPercentage());
            dto.setItemId(entity.getItemId());
            dto.setItemCode(entity.getItemCode());
            dto.setItemRemark(entity.getItemRemark());
            dto.setBatchNo(entity.getBatchNumber());
            dto.setBatchOutletId(entity.getBatchOutletId());
            dto.setBatchExpiryDate(entity.getBatchExpiry());
            dto.setMatrixBarcode(entity.getMatrixBarcode());
            dto.setValueX(entity.getMatrixX());
            dto.setValueY(entity.getMatrixY());
            dto.setSerialNo(entity.getSerialNumber());
            dto.setAltSerialNo(entity.getAlternateSerialNumber());
            dto.setEnterCost(entity.getEnterCost());
            dto.setTotalCost(entity.getTotalCost());
            dto.setTotalDiscountAmount(entity.getTotalDiscountAmount());
            // Only a positive package id is sent, as decimal text. Null, zero or a negative value
            // sends null.
            dto.setPackageId(entity.getPackageId() != null && entity.getPackageId() > 0 ? String.valueOf(entity.getPackageId()) : null);
            dto.setUom(entity.getUom());
            dto.setUomQuantity(entity.getUomQuantity());
            dto.setQuantityReceived(entity.getQuantityReceived());

            return dto;
        } else {
            return null;
        }
    }

    /**
     * A null list gives null, not an empty list. Each element, null included, maps to one entry at
     * the same position, so the input and output sizes match.
     */
    public List<ReceivedNoteItemRequest> toApiModelList(List<ItemRecord> entities) {
        if (entities != null) {
            List<ReceivedNoteItemRequest> list = new ArrayList<>();

            for (ItemRecord entity : entities) {
                list.add(toApiModel(entity));
            }

            return list;
        } else {
            return null;
        }
    }
}
