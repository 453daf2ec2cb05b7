package mapper3;

import com.obtevia.xilnex.api.logic.v2.model.PurchaseLine;

import app.feed.api.StockType;
import purchaseorder.ReorderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Reverse of ProductMapper for sending lines to the API.
 */
public class ProductApiMapper {

    /**
     * Returns null for a null item. Price-scheme fields and updatedDate are not copied back, so
     * they do not survive a round trip.
     */
    public PurchaseLine toApiProduct(ReorderItem item) {
        if (item == null) {
            return null;
        }

        PurchaseLine purchaseLine1 = new PurchaseLine();

        purchaseLine1.setId(item.getId());
        purchaseLine1.setItemId(item.getItemId());
        purchaseLine1.setEnterQuantity(item.getEnterQuantity());
        purchaseLine1.setEnterCost(item.getEnterCost());
        purchaseLine1.setItemCode(item.getItemCode());
        purchaseLine1.setItemName(item.getItemName());
        purchaseLine1.setUomEnterQuantity(item.getUomEnterQuantity());
        purchaseLine1.setPrice(item.getPrice());
        purchaseLine1.setRemark(item.getRemark());
        purchaseLine1.setDiscountPercentage(item.getDiscountPercentage());
        purchaseLine1.setTotalReceived(item.getTotalReceived());
        purchaseLine1.setItemType(item.getItemType());
        purchaseLine1.setAlternateLookup(item.getAlternateLookup());
        purchaseLine1.setMatrixBarcode(item.getMatrixBarcode());

        purchaseLine1.setPurchaseUom(item.getPurchaseUom());
        purchaseLine1.setUomFactor(item.getUomFactor());
        purchaseLine1.setPackageId(item.getPackageId());
        purchaseLine1.setTaxCode(item.getTaxCode());
        purchaseLine1.setTaxPercentage(item.getTaxPercentage());
        purchaseLine1.setTaxAmount(item.getTaxAmount());
        purchaseLine1.setInclusiveMgst(item.isInclusiveMgst());
        purchaseLine1.setMatrixX(item.getMatrixX());
        purchaseLine1.setMatrixY(item.getMatrixY());
        purchaseLine1.setForeignEnterCost(item.getForeignEnterCost());
        purchaseLine1.setForeignTotalCost(item.getForeignTotalCost());
        purchaseLine1.setRemarks2(item.getRemarks2());
        purchaseLine1.setGstPercent(item.getGstPercent());
        purchaseLine1.setGstAmount(item.getGstAmount());
        purchaseLine1.setSubTotal(item.getSubTotal());
        purchaseLine1.setTotalTaxAmount(item.getTotalTaxAmount());
        purchaseLine1.setTotalDiscountAmount(item.getTotalDiscountAmount());
        purchaseLine1.setVatCode(item.getVatCode());
        purchaseLine1.setVatRate(item.getVatRate());
        purchaseLine1.setIntExtend1(item.getIntExtend1());
        purchaseLine1.setIntExtend2(item.getIntExtend2());
        purchaseLine1.setIntExtend3(item.getIntExtend3());
        purchaseLine1.setStringExtend3(item.getStringExtend3());
        purchaseLine1.setBatchControl(item.isBatchControl());
        purchaseLine1.setBatchNo(item.getBatchNo());
        purchaseLine1.setBatchExpiryDate(item.getBatchExpiryDate());
        purchaseLine1.setBatchOutletId(item.getBatchOutletId());
        purchaseLine1.setSerialNo(item.getSerialNo());
        purchaseLine1.setAltSerialNo(item.getAltSerialNo());

        // Same name-for-name mapping as ProductMapper. Null or any unlisted local type becomes
        // UNKNOWN.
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
     * A null list gives null, and a null element gives a null entry.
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
