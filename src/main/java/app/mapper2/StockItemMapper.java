/*
 * Converts API stock line items into ItemRecord rows held in a Realm list; PurchaseOrderMapper
 * uses it for received items. toRealmList maps each element in order through toEntity. toEntity
 * copies the fields, maps the API stock type enum to the app's StockType, parses the text package
 * id into a number and stamps the record with the time of mapping.
 */
package app.mapper2;

import android.util.Log;

import app.data.item.ItemRecord;
import app.feed.api.StockType;

import com.obtevia.xilnex.api.logic.v2.model.StockLineItem;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;

public class StockItemMapper {

    /**
     * Accepts a list of any StockLineItem subtype. A null list gives null, and a null element adds
     * a null entry.
     */
    public RealmList<ItemRecord> toRealmList(List<? extends StockLineItem> list) {
        if (list != null) {
            RealmList<ItemRecord> realmList = new RealmList<>();

            for (StockLineItem item : list) {
                realmList.add(toEntity(item));
            }

            return realmList;
        } else {
            return null;
        }
    }

    /**
     * A null model gives null; otherwise the result is a record keyed by the model id.
     */
    public ItemRecord toEntity(StockLineItem dto) {
        if (dto != null) {
            ItemRecord m = new ItemRecord(dto.getId());
            // The entered quantity is stored without its sign: -3 and 3 both give 3.
            m.setEnterQuantity(Math.abs(dto.getEnterQuantity()));
            m.setItemId(dto.getItemId());

            // Each stock type maps to the StockType of the same name. A null or unlisted type
            // becomes UNKNOWN rather than failing the mapping.
            if (dto.getStockType() == StockLineItem.StockType.NORMAL) {
                m.setItemType(StockType.NORMAL);
            } else if (dto.getStockType() == StockLineItem.StockType.MATRIX) {
                m.setItemType(StockType.MATRIX);
            } else if (dto.getStockType() == StockLineItem.StockType.SERIAL) {
                m.setItemType(StockType.SERIAL);
            } else if (dto.getStockType() == StockLineItem.StockType.BUNDLE) {
                m.setItemType(StockType.BUNDLE);
            } else if (dto.getStockType() == StockLineItem.StockType.POSTPACK) {
                m.setItemType(StockType.POSTPACK);
            } else if (dto.getStockType() == StockLineItem.StockType.PREPACK) {
                m.setItemType(StockType.PREPACK);
            } else if (dto.getStockType() == StockLineItem.StockType.SERVICE) {
                m.setItemType(StockType.SERVICE);
            } else if (dto.getStockType() == StockLineItem.StockType.WEIGHTED) {
                m.setItemType(StockType.WEIGHTED);
            } else if (dto.getStockType() == StockLineItem.StockType.VOUCHER) {
                m.setItemType(StockType.VOUCHER);
            } else {
                m.setItemType(StockType.UNKNOWN);
            }

            m.setItemCode(dto.getItemCode());
            m.setItemRemark(dto.getItemRemark());
            m.setAlternateLookup(dto.getAltLookup());
            m.setAlternateSerialNumber(dto.getAltSerialNo());
            m.setBatchControl(dto.isBatchControl());
            m.setBatchNumber(dto.getBatchNo());
            m.setBatchOutletId(dto.getBatchOutletId());
            m.setBatchExpiry(dto.getBatchExpiryDate());
            m.setMatrixBarcode(dto.getMatrixBarcode());
            m.setMatrixX(dto.getValueX());
            m.setMatrixY(dto.getValueY());
            m.setSerialNumber(dto.getSerialNo());
            m.setItemName(dto.getItemName());

            // The package id arrives as text and is parsed as a double, then cast to long. So "12"
            // and "12.0" give 12, and "12.9" truncates to 12. Text that does not parse is logged
            // and leaves the package id unset, and a null id skips parsing entirely.
            // StockItemDtoMapper sends only positive ids back.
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

            // Stamps the record with the device's current time at mapping, not with any time from
            // the model.
            m.setUpdateOn(new Date());

            return m;
        } else {
            return null;
        }
    }
}
