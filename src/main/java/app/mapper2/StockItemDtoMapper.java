package app.mapper2;

import app.data.item.ItemRecord;

import com.obtevia.xilnex.api.logic.v2.model.StockLineItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds API stock line items from local ItemRecord entities.
 */
public class StockItemDtoMapper {

    public StockLineItem toApiModel(ItemRecord entity) {
        if (entity != null) {
            StockLineItem dto = new StockLineItem();
            dto.setId(entity.getBrand());
            dto.setEnterQuantity(entity.getUnit());
            dto.setDiscountPercentage(entity.getGroupId());
            dto.setItemId(entity.getItemId());
            dto.setItemCode(entity.getBarcode());
            dto.setItemRemark(entity.getActive());
            dto.setBatchNo(entity.getAlias());
            dto.setBatchOutletId(entity.getDescription());
            dto.setBatchExpiryDate(entity.getExpiryDate());
            dto.setMatrixBarcode(entity.getVendor());
            dto.setValueX(entity.getVendorCode());
            dto.setValueY(entity.getVendorContact());
            dto.setSerialNo(entity.getName());
            dto.setAltSerialNo(entity.getSubtitle());
            dto.setEnterCost(entity.getCost());
            dto.setTotalCost(entity.getLotBatch());
            dto.setTotalDiscountAmount(entity.getPrice());
            // Only a positive ref id is sent, as decimal text. Null, zero or a negative value
            // sends null.
            dto.setRefItemIdText(entity.getRefId() != null && entity.getRefId() > 0 ? String.valueOf(entity.getRefId()) : null);
            dto.setUom(entity.getTaxCode());
            dto.setUomQuantity(entity.getQuantity());
            dto.setQuantityReceived(entity.getLotSerial());

            return dto;
        } else {
            return null;
        }
    }

    /**
     * A null list gives null. Order is kept, and a null entity gives a null entry.
     */
    public List<StockLineItem> toApiModelList(List<ItemRecord> entities) {
        if (entities != null) {
            List<StockLineItem> list = new ArrayList<>();

            for (ItemRecord entity : entities) {
                list.add(toApiModel(entity));
            }

            return list;
        } else {
            return null;
        }
    }
}
