/*
 * Builds a new PackingOrder graph from a local Calnetor, its PrepackItem lines and their
 * NormalItem children, reading only and never writing the Realm. map copies the header and calls
 * mapPacking for each line, which in turn calls mapChild for each child. Each level turns a null
 * list into an empty one and skips null entries.
 */
package mapper;

import com.obtevia.xilnex.api.logic.v2.model.Packing;
import com.obtevia.xilnex.api.logic.v2.model.PackingChildItem;
import com.obtevia.xilnex.api.logic.v2.model.PackingOrder;
import com.obtevia.xilnex.api.logic.v2.model.PriceScheme;

import java.util.ArrayList;
import java.util.List;

import app.calnetor.Calnetor;
import app.calnetor.NormalItem;
import app.calnetor.PrepackItem;

/**
 * Builds the packing order request body from a local calnetor document: the reverse of
 * CalnetorMapper, field for field (see there). Line and child names are not sent (the request
 * model has no setter for them).
 */
public class PackingOrderMapper {

    public PackingOrder map(Calnetor calnetor) {
        // A null document gives null rather than an empty order.
        if (calnetor == null) {
            return null;
        }
        // The server id is taken from rowId, not from the local uid.
        PackingOrder dto = new PackingOrder(calnetor.getRowId());
        PackingOrder.PackingStatus[] statuses = PackingOrder.PackingStatus.values();
        int status = calnetor.getStatus();
        // Turns the stored ordinal back into the enum; anything outside the constants' range, such
        // as -1 or a number at or past the constant count, becomes OPEN.
        dto.setPackingStatus(status >= 0 && status < statuses.length ? statuses[status] : PackingOrder.PackingStatus.OPEN);
        dto.setOutletId(calnetor.getName());
        dto.setOutlet(calnetor.getCode());
        dto.setCreateBy(calnetor.getNote());
        dto.setVerifyBy(calnetor.getBarcode());
        dto.setConfirmBy(calnetor.getDescription());
        dto.setRemark(calnetor.getRemark());
        dto.setDeleted(calnetor.isSynced());
        dto.setCalnetorDate(calnetor.getCalnetorDateTime());
        dto.setVerifyDate(calnetor.getClosedDate());
        dto.setConfirmDate(calnetor.getConfirmedDate());

        List<Packing> packings = new ArrayList<>();
        if (calnetor.getItems() != null) {
            for (PrepackItem item : calnetor.getItems()) {
                if (item != null) {
                    packings.add(mapPacking(item));
                }
            }
        }
        dto.setParentItems(packings);
        return dto;
    }

    private Packing mapPacking(PrepackItem item) {
        Packing packing = new Packing(item.getRowId(), item.getSerialNumber());
        packing.setParentItemId(item.getItemId());
        packing.setParentItemCode(item.getBarcode());
        packing.setPackQuantity(item.getTax());
        packing.setOutletId(item.getUnit());
        packing.setPackageId(item.getNote());
        packing.setUom(item.getCode());
        packing.setUomQuantity(item.getBasePrice());
        packing.setDeleted(item.isSelected());
        // A null line price is sent as 0; the other seven values are passed as stored.
        packing.setPriceScheme(new PriceScheme(item.getTotal(), item.getVolume(), item.getDiscount(),
                item.getPrice() == null ? 0 : item.getPrice(), item.getCount(), item.getHeight(), item.getWeight(),
                item.getLength()));
        List<PackingChildItem> children = new ArrayList<>();
        if (item.getItems() != null) {
            for (NormalItem child : item.getItems()) {
                if (child != null) {
                    children.add(mapChild(child));
                }
            }
        }
        packing.setChildItems(children);
        return packing;
    }

    private PackingChildItem mapChild(NormalItem item) {
        // The constructor takes the row id, packing id and parent line id, the three values
        // CalnetorMapper stored in rowId, count and batchId.
        PackingChildItem child = new PackingChildItem(item.getRowId(), item.getCount(), item.getBatchId());
        child.setParentItemId(item.getPosition());
        child.setItemId(item.getItemId());
        child.setItemCode(item.getBarcode());
        child.setActualQuantity(item.getLength());
        child.setDefaultQuantity(item.getQuantity());
        child.setWasteQuantity(item.getSurcharge());
        child.setWastePercentage(item.getTax());
        child.setOutletId(item.getUnit());
        child.setDeleted(item.isSelected());
        child.setPriceScheme(new PriceScheme(item.getMargin(), item.getVolume(), item.getBasePrice(),
                item.getPrice(), item.getCost(), item.getDepth(), item.getDiscount(), item.getLineTotal()));
        return child;
    }
}
