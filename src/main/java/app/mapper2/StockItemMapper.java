package app.mapper2;

import android.util.Log;

import app.data.item.ItemRecord;
import app.feed.api.ItemType;

import com.obtevia.xilnex.api.logic.v2.model.StockLineItem;

import io.realm.x0_2;

import java.util.Date;
import java.util.List;

/**
 * Maps API stock line items to local ItemRecord entities.
 */
public class StockItemMapper {

    /**
     * A null list gives null. Elements are mapped in order, and a null element becomes a null
     * entry.
     */
    public x0_2<ItemRecord> toRealmList(List<StockLineItem> list) {
        if (list != null) {
            x0_2<ItemRecord> realmList = new x0_2<>();

            for (StockLineItem item : list) {
                realmList.add(toEntity(item));
            }

            return realmList;
        } else {
            return null;
        }
    }

    public ItemRecord toEntity(StockLineItem dto) {
        if (dto != null) {
            ItemRecord m = new ItemRecord(dto.getId());
            // Quantity is kept as a magnitude, so an entered -3 is stored as 3.
            m.setQuantity(Math.abs(dto.getEnterQuantity()));
            m.setItemId(dto.getItemId());

            // Each stock type maps to the ItemType of the same name. A null or unlisted type
            // becomes UNKNOWN rather than failing the mapping.
            if (dto.getStockType() == StockLineItem.StockType.NORMAL) {
                m.setItemType(ItemType.NORMAL);
            } else if (dto.getStockType() == StockLineItem.StockType.MATRIX) {
                m.setItemType(ItemType.MATRIX);
            } else if (dto.getStockType() == StockLineItem.StockType.SERIAL) {
                m.setItemType(ItemType.SERIAL);
            } else if (dto.getStockType() == StockLineItem.StockType.BUNDLE) {
                m.setItemType(ItemType.BUNDLE);
            } else if (dto.getStockType() == StockLineItem.StockType.POSTPACK) {
                m.setItemType(ItemType.POSTPACK);
            } else if (dto.getStockType() == StockLineItem.StockType.PREPACK) {
                m.setItemType(ItemType.PREPACK);
            } else if (dto.getStockType() == StockLineItem.StockType.SERVICE) {
                m.setItemType(ItemType.SERVICE);
            } else if (dto.getStockType() == StockLineItem.StockType.WEIGHTED) {
                m.setItemType(ItemType.WEIGHTED);
            } else if (dto.getStockType() == StockLineItem.StockType.VOUCHER) {
                m.setItemType(ItemType.VOUCHER);
            } else {
                m.setItemType(ItemType.UNKNOWN);
            }

            m.setSku(dto.getItemCode());
            m.setNote(dto.getItemRemark());
            m.setAlias(dto.getAltLookup());
            m.setAltSerialNo(dto.getAltSerialNo());
            m.setBatchControl(dto.isBatchControl());
            m.setBatchNo(dto.getBatchNo());
            m.setBatchOutletId(dto.getBatchOutletId());
            m.setBatchExpiryDate(dto.getBatchExpiryDate());
            m.setMatrixBarcode(dto.getMatrixBarcode());
            m.setValueX(dto.getValueX());
            m.setValueY(dto.getValueY());
            m.setSerialNo(dto.getSerialNo());
            m.setAdditionalInfo(dto.getAdditionalInfo());

            // The package id arrives as text. It is parsed as a double and then truncated, so
            // "12.0" and "12.9" both give 12. Unparseable text is only logged, the package id
            // stays unset and the rest of the mapping still runs.
            if (dto.getPackageId() != null) {
                try {
                    m.setPackageId((long) Double.parseDouble(dto.getPackageId()));
                } catch (Exception ex) {
                    Log.e("pe.rn.tm.do.mr", "Invalid pattern. Failed to convert String to Long", ex);
                }
            }

            m.setUom(dto.getUom());
            m.setUomQuantity(dto.getUomQuantity());
            m.setQuantityReceived(dto.getQuantityReceived());
            m.setEnterCost(dto.getEnterCost());
            m.setTotalCost(dto.getTotalCost());
            m.setDiscountPercentage(dto.getDiscountPercentage());
            m.setTotalDiscountAmount(dto.getTotalDiscountAmount());

            // This is the time of mapping, not a server value, so every remap refreshes it.
            m.setUpdatedAt(new Date());

            return m;
        } else {
            return null;
        }
    }
}
