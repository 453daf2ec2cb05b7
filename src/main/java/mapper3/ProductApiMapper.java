/*
 * Converts ReorderItem rows into PurchaseLine objects of the API model, which is the direction
 * opposite to ProductMapper. toApiProduct copies each value from a ReorderItem getter or read
 * method into one PurchaseLine setter and then translates the stock type; toApiProducts maps a
 * list element by element. ProductMapper.toProduct holds the reverse pairs, for example
 * setEnterQuantity(readPurchasePrice) here against applyPurchasePrice(getEnterQuantity) there, so
 * a change to one side should be checked against the other.
 */
package mapper3;

import com.obtevia.xilnex.api.logic.v2.model.PurchaseLine;

import app.feed.api.StockType;
import purchaseorder.ReorderItem;

import java.util.ArrayList;
import java.util.List;

public class ProductApiMapper {

    /**
     * Null in gives null out. Values pass with no unit, rounding or sign change; for example,
     * readSalePrice fills setDiscountPercentage and isTaxable fills setBatchControl.
     */
    public PurchaseLine toApiProduct(ReorderItem item) {
        if (item == null) {
            return null;
        }

        PurchaseLine purchaseLine1 = new PurchaseLine();

        // The item's local id becomes the line id, and ProductMapper passes the line's getId back
        // to the ReorderItem constructor.
        purchaseLine1.setId(item.getLocalId());
        purchaseLine1.setItemId(item.getItemId());
        purchaseLine1.setEnterQuantity(item.readPurchasePrice());
        purchaseLine1.setEnterCost(item.readBasePrice());
        purchaseLine1.setItemCode(item.getBarcode());
        purchaseLine1.setItemName(item.getName());
        purchaseLine1.setUomEnterQuantity(item.readListPrice());
        purchaseLine1.setPrice(item.readCostPrice());
        purchaseLine1.setRemark(item.readNote());
        purchaseLine1.setDiscountPercentage(item.readSalePrice());
        purchaseLine1.setTotalReceived(item.readCost());
        purchaseLine1.setItemType(item.readCode());
        purchaseLine1.setAlternateLookup(item.getSupplier());
        purchaseLine1.setMatrixBarcode(item.getVendorName());

        purchaseLine1.setPurchaseUom(item.readSku());
        purchaseLine1.setUomFactor(item.readUnitPrice());
        purchaseLine1.setPackageId(item.readCategory());
        purchaseLine1.setTaxCode(item.readLocation());
        purchaseLine1.setTaxPercentage(item.readWeightLimit());
        purchaseLine1.setTaxAmount(item.readShippingCost());
        purchaseLine1.setInclusiveMgst(item.readEnabled());
        purchaseLine1.setMatrixX(item.getVendorCode());
        purchaseLine1.setMatrixY(item.getVendorContact());
        purchaseLine1.setForeignEnterCost(item.readLength());
        purchaseLine1.setForeignTotalCost(item.readHeight());
        purchaseLine1.setRemarks2(item.readLocationName());
        purchaseLine1.setGstPercent(item.readWidth());
        purchaseLine1.setGstAmount(item.readDepth());
        purchaseLine1.setSubTotal(item.readVolume());
        purchaseLine1.setTotalTaxAmount(item.readWeight());
        purchaseLine1.setTotalDiscountAmount(item.readReorderLevel());
        purchaseLine1.setVatCode(item.readLocationId());
        purchaseLine1.setVatRate(item.readReorderQty());
        purchaseLine1.setIntExtend1(item.readMinQuantity());
        purchaseLine1.setIntExtend2(item.readQuantity());
        purchaseLine1.setIntExtend3(item.readStatusId());
        purchaseLine1.setStringExtend3(item.readComment());
        purchaseLine1.setBatchControl(item.isTaxable());
        purchaseLine1.setBatchNo(item.getCode());
        purchaseLine1.setBatchExpiryDate(item.getExpiration());
        purchaseLine1.setBatchOutletId(item.getDescription());
        purchaseLine1.setSerialNo(item.getSerialNumber());
        purchaseLine1.setAltSerialNo(item.getSubtitle());

        // Maps the app's StockType to the PurchaseLine constant of the same name, compared with
        // ==. A null stock type, or any constant not listed, ends as UNKNOWN, and an item already
        // marked UNKNOWN reaches the same branch.
        if (item.getStockType() == StockType.NORMAL){
            purchaseLine1.setStockType(PurchaseLine.StockType.NORMAL);
        } else if (item.getStockType() == StockType.MATRIX){
            purchaseLine1.setStockType(PurchaseLine.StockType.MATRIX);
        } else if (item.getStockType() == StockType.SERIAL){
            purchaseLine1.setStockType(PurchaseLine.StockType.SERIAL);
        } else if (item.getStockType() == StockType.BUNDLE){
            purchaseLine1.setStockType(PurchaseLine.StockType.BUNDLE);
        } else if (item.getStockType() == StockType.POSTPACK){
            purchaseLine1.setStockType(PurchaseLine.StockType.POSTPACK);
        } else if (item.getStockType() == StockType.PREPACK){
            purchaseLine1.setStockType(PurchaseLine.StockType.PREPACK);
        } else if (item.getStockType() == StockType.SERVICE){
            purchaseLine1.setStockType(PurchaseLine.StockType.SERVICE);
        } else if (item.getStockType() == StockType.WEIGHTED){
            purchaseLine1.setStockType(PurchaseLine.StockType.WEIGHTED);
        } else if (item.getStockType() == StockType.VOUCHER){
            purchaseLine1.setStockType(PurchaseLine.StockType.VOUCHER);
        } else if (item.getStockType() == StockType.RECIPE){
            purchaseLine1.setStockType(PurchaseLine.StockType.RECIPE);
        } else {
            purchaseLine1.setStockType(PurchaseLine.StockType.UNKNOWN);
        }

        return purchaseLine1;
    }

    /**
     * A null list gives null. Otherwise the result is a plain ArrayList in input order, where a
     * null item becomes a null entry.
     */
    public List<PurchaseLine> toApiProducts(List<ReorderItem> item) {
        if (item == null) {
            return null;
        }

        List<PurchaseLine> purchaseLine1 = new ArrayList<PurchaseLine>();
        for (ReorderItem reorderItem: item) {
            purchaseLine1.add(toApiProduct(reorderItem));
        }

        return purchaseLine1;
    }

}
