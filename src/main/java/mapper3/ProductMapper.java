package mapper3;

import com.obtevia.xilnex.api.logic.v2.model.PurchaseLine;
import app.feed.api.StockType;
import purchaseorder.ReorderItem;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;

/**
 * Builds local ReorderItem rows from API purchase lines. It copies fields one by one, and the
 * StockType enum is translated by name.
 */
public class ProductMapper {
    /**
     * Returns null for a null line.
     */
    public ReorderItem toProduct(PurchaseLine purchaseLine) {
        if (purchaseLine == null) {
            return null;
        }

        ReorderItem reorderItem = new ReorderItem(purchaseLine.getId());
        reorderItem.setItemId(purchaseLine.getItemId());
        reorderItem.setEnterQuantity(purchaseLine.getEnterQuantity());
        reorderItem.setEnterCost(purchaseLine.getEnterCost());
        reorderItem.setItemCode(purchaseLine.getItemCode());
        reorderItem.setItemName(purchaseLine.getItemName());
        reorderItem.setUomEnterQuantity(purchaseLine.getUomEnterQuantity());
        reorderItem.setPrice(purchaseLine.getPrice());
        reorderItem.setRemark(purchaseLine.getRemark());
        reorderItem.setDiscountPercentage(purchaseLine.getDiscountPercentage());
        reorderItem.setTotalReceived(purchaseLine.getTotalReceived());
        reorderItem.setItemType(purchaseLine.getItemType());
        reorderItem.setAlternateLookup(purchaseLine.getAlternateLookup());
        reorderItem.setMatrixBarcode(purchaseLine.getMatrixBarcode());
        // Price-scheme fields are copied only when a scheme is present. Otherwise those prices
        // keep whatever ReorderItem starts with.
        if (purchaseLine.getPriceScheme() != null) {
            reorderItem.setListPrice(purchaseLine.getPriceScheme().getListPrice());
            reorderItem.setRetailPrice(purchaseLine.getPriceScheme().getRetailPrice());
            reorderItem.setDiscountPrice(purchaseLine.getPriceScheme().getDiscountPrice());
            reorderItem.setWholesalePrice(purchaseLine.getPriceScheme().getWholesalePrice());
            reorderItem.setDealerPrice(purchaseLine.getPriceScheme().getDealerPrice());
            reorderItem.setWebPrice(purchaseLine.getPriceScheme().getWebPrice());
            reorderItem.setVipPrice(purchaseLine.getPriceScheme().getVipPrice());
            reorderItem.setCostPrice(purchaseLine.getPriceScheme().getCostPrice());
        }
        reorderItem.setPurchaseUom(purchaseLine.getPurchaseUom());
        reorderItem.setUomFactor(purchaseLine.getUomFactor());
        reorderItem.setPackageId(purchaseLine.getPackageId());
        reorderItem.setTaxCode(purchaseLine.getTaxCode());
        reorderItem.setTaxPercentage(purchaseLine.getTaxPercentage());
        reorderItem.setTaxAmount(purchaseLine.getTaxAmount());
        reorderItem.setInclusiveMgst(purchaseLine.isInclusiveMgst());
        reorderItem.setMatrixX(purchaseLine.getMatrixX());
        reorderItem.setMatrixY(purchaseLine.getMatrixY());
        reorderItem.setForeignEnterCost(purchaseLine.getForeignEnterCost());
        reorderItem.setForeignTotalCost(purchaseLine.getForeignTotalCost());
        reorderItem.setRemarks2(purchaseLine.getRemarks2());
        reorderItem.setGstPercent(purchaseLine.getGstPercent());
        reorderItem.setGstAmount(purchaseLine.getGstAmount());
        reorderItem.setSubTotal(purchaseLine.getSubTotal());
        reorderItem.setTotalTaxAmount(purchaseLine.getTotalTaxAmount());
        reorderItem.setTotalDiscountAmount(purchaseLine.getTotalDiscountAmount());
        reorderItem.setVatCode(purchaseLine.getVatCode());
        reorderItem.setVatRate(purchaseLine.getVatRate());
        reorderItem.setIntExtend1(purchaseLine.getIntExtend1());
        reorderItem.setIntExtend2(purchaseLine.getIntExtend2());
        reorderItem.setIntExtend3(purchaseLine.getIntExtend3());
        reorderItem.setStringExtend3(purchaseLine.getStringExtend3());
        reorderItem.setBatchControl(purchaseLine.isBatchControl());
        reorderItem.setBatchNo(purchaseLine.getBatchNo());
        reorderItem.setBatchExpiryDate(purchaseLine.getBatchExpiryDate());
        reorderItem.setBatchOutletId(purchaseLine.getBatchOutletId());
        reorderItem.setSerialNo(purchaseLine.getSerialNo());
        reorderItem.setAltSerialNo(purchaseLine.getAltSerialNo());

        // Each API stock type maps to the local constant of the same name. Null or any type not
        // listed becomes UNKNOWN, so a newly added API type is not an error, it just loses its
        // meaning.
        if (PurchaseLine.StockType.NORMAL == purchaseLine.getStockType()){
            reorderItem.setStockType(StockType.NORMAL);
        } else if (PurchaseLine.StockType.MATRIX == purchaseLine.getStockType()){
            reorderItem.setStockType(StockType.MATRIX);
        } else if (PurchaseLine.StockType.SERIAL == purchaseLine.getStockType()){
            reorderItem.setStockType(StockType.SERIAL);
        } else if (PurchaseLine.StockType.BUNDLE == purchaseLine.getStockType()){
            reorderItem.setStockType(StockType.BUNDLE);
        } else if (PurchaseLine.StockType.POSTPACK == purchaseLine.getStockType()){
            reorderItem.setStockType(StockType.POSTPACK);
        } else if (PurchaseLine.StockType.PREPACK == purchaseLine.getStockType()){
            reorderItem.setStockType(StockType.PREPACK);
        } else if (PurchaseLine.StockType.SERVICE == purchaseLine.getStockType()){
            reorderItem.setStockType(StockType.SERVICE);
        } else if (PurchaseLine.StockType.WEIGHTED == purchaseLine.getStockType()){
            reorderItem.setStockType(StockType.WEIGHTED);
        } else if (PurchaseLine.StockType.VOUCHER == purchaseLine.getStockType()){
            reorderItem.setStockType(StockType.VOUCHER);
        } else if (PurchaseLine.StockType.RECIPE == purchaseLine.getStockType()){
            reorderItem.setStockType(StockType.RECIPE);
        } else {
            reorderItem.setStockType(StockType.UNKNOWN);
        }

        // Stamped with the time of mapping, not a time from the API, so the value changes every
        // time the line is converted.
        reorderItem.setUpdatedDate(new Date());
        return reorderItem;
    }

    /**
     * A null list gives null. A null element gives a null entry in the RealmList.
     */
    public RealmList<ReorderItem> toProducts(List<PurchaseLine> purchaseLine) {
        if (purchaseLine == null) {
            return null;
        }

        RealmList<ReorderItem> reorderItem = new RealmList<ReorderItem>();
        for (PurchaseLine purchaseLine1: purchaseLine) {
            reorderItem.add(toProduct(purchaseLine1));
        }

        return reorderItem;
    }
}
