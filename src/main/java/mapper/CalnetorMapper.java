/*
 * Converts a packing order from the server into a Calnetor with PrepackItem lines, each holding
 * NormalItem children, then writes the whole graph to the given Realm and returns the stored copy.
 * map builds the document first so that its uid can be stamped on every line and child. mapPacking
 * builds each line and passes the line's uid down to mapChild, so each child gets both the
 * document uid and its parent line's uid. The write joins the caller's transaction if one is open.
 */
package mapper;

import com.obtevia.xilnex.api.logic.v2.model.Packing;
import com.obtevia.xilnex.api.logic.v2.model.PackingChildItem;
import com.obtevia.xilnex.api.logic.v2.model.PackingOrder;
import com.obtevia.xilnex.api.logic.v2.model.PriceScheme;

import app.calnetor.Calnetor;
import app.calnetor.NormalItem;
import app.calnetor.PrepackItem;

import io.realm.Realm;
import io.realm.RealmList;

/**
 * Stores a server packing order (material process) in the given realm as a calnetor document with
 * its prepack lines and their child lines, and returns the stored copy (a new uid each time).
 *
 * Field pairs (the reverse of PackingOrderMapper): document id = rowId, packing status (OPEN,
 * SAVED, CONFIRMED, CANCELLED) = status 0..3, outlet id = name, outlet = code, created by = note,
 * verified by = barcode, confirmed by = description, remark = remark, deleted = synced, calnetor
 * date = calnetorDateTime, verify date = closedDate, confirm date = confirmedDate. A packing line:
 * id = rowId, packing id = serialNumber, item id / code / name = itemId / reference / name, pack
 * quantity = tax, custom cost = total, outlet id = unit, package id = note, uom = code, uom
 * quantity = basePrice, deleted = selected, and the seven prices (MSRP, sale, employee,
 * wholesale, custom, web, web dealer) = price, count, discount, length, volume, weight, height.
 * A child line: id = rowId, packing id = count, packing parent line id = batchId, parent item id =
 * position, item id / code / name = itemId / reference / label, actual quantity = length, default
 * quantity = quantity, waste quantity = surcharge, waste percentage = tax, custom cost = margin,
 * outlet id = unit, deleted = selected, and the seven prices = price, cost, basePrice, lineTotal,
 * volume, discount, depth.
 */
public class CalnetorMapper {

    public Calnetor map(Realm realm, PackingOrder dto) {
        // A null order returns before any transaction is opened, so the Realm is left untouched.
        if (dto == null) {
            return null;
        }
        Calnetor calnetor = new Calnetor(dto.getId());
        // Stores the enum's ordinal; a null status stores 0, which reads back the same as the
        // first constant.
        calnetor.setStatus(dto.getPackingStatus() == null ? 0 : dto.getPackingStatus().ordinal());
        calnetor.setName(dto.getOutletId());
        calnetor.setCode(dto.getOutlet());
        calnetor.setNote(dto.getCreateBy());
        calnetor.setBarcode(dto.getVerifyBy());
        calnetor.setDescription(dto.getConfirmBy());
        calnetor.setRemark(dto.getRemark());
        calnetor.setSynced(dto.isDeleted());
        calnetor.setCalnetorDateTime(dto.getCalnetorDate());
        calnetor.setClosedDate(dto.getVerifyDate());
        calnetor.setConfirmedDate(dto.getConfirmDate());

        RealmList<PrepackItem> items = new RealmList<>();
        // A null line list stores an empty one, and null lines are skipped, so the stored line
        // count can be lower than the server's.
        if (dto.getParentItems() != null) {
            for (Packing packing : dto.getParentItems()) {
                if (packing != null) {
                    items.add(mapPacking(calnetor.getUid(), packing));
                }
            }
        }
        calnetor.setItems(items);

        // Stored in its own transaction unless the caller already holds one.
        boolean ownTransaction = !realm.isInTransaction();
        if (ownTransaction) {
            realm.beginTransaction();
        }
        // The returned managed copy is what callers should keep; calnetor itself stays unmanaged,
        // and later edits to it do not reach the database.
        Calnetor stored = realm.copyToRealmOrUpdate(calnetor);
        if (ownTransaction) {
            realm.commitTransaction();
        }
        return stored;
    }

    private PrepackItem mapPacking(String documentUid, Packing packing) {
        PrepackItem item = new PrepackItem();
        // description holds the document uid, linking the line back to its document.
        item.setDescription(documentUid);
        item.setRowId(packing.getId());
        item.setSerialNumber(packing.getPackingId());
        item.setItemId(packing.getParentItemId());
        item.setReference(packing.getParentItemCode());
        item.setName(packing.getParentItemName());
        item.setTax(packing.getPackQuantity());
        item.setUnit(packing.getOutletId());
        item.setNote(packing.getPackageId());
        item.setCode(packing.getUom());
        item.setBasePrice(packing.getUomQuantity());
        item.setSelected(packing.isDeleted());
        PriceScheme prices = packing.getPriceScheme();
        // Without a price scheme, the eight price fields keep the values a new PrepackItem starts
        // with.
        if (prices != null) {
            item.setTotal(prices.getCustomCost());
            item.setPrice(prices.getManufacturerSuggestedRetailPrice());
            item.setCount(prices.getSalePrice());
            item.setDiscount(prices.getEmployeePrice());
            item.setLength(prices.getWholesalePrice());
            item.setVolume(prices.getCustomPrice());
            item.setWeight(prices.getWebPrice());
            item.setHeight(prices.getWebDealerPrice());
        }
        RealmList<NormalItem> children = new RealmList<>();
        if (packing.getChildItems() != null) {
            for (PackingChildItem child : packing.getChildItems()) {
                if (child != null) {
                    // item.getUid() is read after the line is built, so each child's code holds
                    // the uid of the line it sits under.
                    children.add(mapChild(documentUid, item.getUid(), child));
                }
            }
        }
        item.setItems(children);
        return item;
    }

    private NormalItem mapChild(String documentUid, String parentUid, PackingChildItem child) {
        NormalItem item = new NormalItem();
        item.setDescription(documentUid);
        // code links the child to its parent line, and description links it to the document.
        item.setCode(parentUid);
        item.setRowId(child.getId());
        item.setCount(child.getPackingId());
        item.setBatchId(child.getPackingParentItemId());
        item.setPosition(child.getParentItemId());
        item.setItemId(child.getItemId());
        item.setReference(child.getItemCode());
        item.setLabel(child.getItemName());
        item.setLength(child.getActualQuantity());
        item.setQuantity(child.getDefaultQuantity());
        item.setSurcharge(child.getWasteQuantity());
        item.setTax(child.getWastePercentage());
        item.setUnit(child.getOutletId());
        item.setSelected(child.isDeleted());
        PriceScheme prices = child.getPriceScheme();
        if (prices != null) {
            item.setMargin(prices.getCustomCost());
            item.setPrice(prices.getManufacturerSuggestedRetailPrice());
            item.setCost(prices.getSalePrice());
            item.setBasePrice(prices.getEmployeePrice());
            item.setLineTotal(prices.getWholesalePrice());
            item.setVolume(prices.getCustomPrice());
            item.setDiscount(prices.getWebPrice());
            item.setDepth(prices.getWebDealerPrice());
        }
        return item;
    }
}
