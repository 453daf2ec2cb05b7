/*
 * Converts API PurchaseLine objects into ReorderItem rows, either singly or as a RealmList ready
 * to store. toProduct builds the ReorderItem around the line's id, copies each line value into a
 * fixed apply method, copies the price scheme when there is one, translates the stock type and
 * stamps a creation time. toProducts runs it over a list in order, and PurchaseOrderMapper uses
 * that list as an order's items.
 */
package mapper3;

import com.obtevia.xilnex.api.logic.v2.model.PurchaseLine;
import app.feed.api.StockType;
import purchaseorder.ReorderItem;

import io.realm.RealmList;

import java.util.Date;
import java.util.List;

public class ProductMapper {
    /**
     * Null in gives null out. Values pass unchanged; for example, getDiscountPercentage goes to
     * applySalePrice and getTotalReceived to applyCost.
     */
    public ReorderItem toProduct(PurchaseLine purchaseLine) {
        if (purchaseLine == null) {
            return null;
        }

        // The line's getId is the constructor argument, which ProductApiMapper sends back from
        // getLocalId when converting the other way.
        ReorderItem reorderItem = new ReorderItem(purchaseLine.getId());
        reorderItem.applyItemId(purchaseLine.getItemId());
        reorderItem.applyPurchasePrice(purchaseLine.getEnterQuantity());
        reorderItem.applyBasePrice(purchaseLine.getEnterCost());
        reorderItem.applyBarcode(purchaseLine.getItemCode());
        reorderItem.applyName(purchaseLine.getItemName());
        reorderItem.applyListPrice(purchaseLine.getUomEnterQuantity());
        reorderItem.applyCostPrice(purchaseLine.getPrice());
        reorderItem.applyNote(purchaseLine.getRemark());
        reorderItem.applySalePrice(purchaseLine.getDiscountPercentage());
        reorderItem.applyCost(purchaseLine.getTotalReceived());
        reorderItem.applyCode(purchaseLine.getItemType());
        reorderItem.applySupplier(purchaseLine.getAlternateLookup());
        reorderItem.applyVendorName(purchaseLine.getMatrixBarcode());
        // The eight price scheme values are copied only when the line has a scheme; without one,
        // applyMargin through applyMinStock are not called and those values stay as the new
        // ReorderItem starts. For example, getListPrice goes to applyMargin and getCostPrice to
        // applyMinStock.
        if (purchaseLine.getPriceScheme() != null) {
            reorderItem.applyMargin(purchaseLine.getPriceScheme().getListPrice());
            reorderItem.applyLeadTime(purchaseLine.getPriceScheme().getRetailPrice());
            reorderItem.applyReserved(purchaseLine.getPriceScheme().getDiscountPrice());
            reorderItem.applyTaxRate(purchaseLine.getPriceScheme().getWholesalePrice());
            reorderItem.applyDiscount(purchaseLine.getPriceScheme().getDealerPrice());
            reorderItem.applyTax(purchaseLine.getPriceScheme().getWebPrice());
            reorderItem.applyDiscountRate(purchaseLine.getPriceScheme().getVipPrice());
            reorderItem.applyMinStock(purchaseLine.getPriceScheme().getCostPrice());
        }
        reorderItem.applySku(purchaseLine.getPurchaseUom());
        reorderItem.applyUnitPrice(purchaseLine.getUomFactor());
        reorderItem.applyCategory(purchaseLine.getPackageId());
        reorderItem.applyLocation(purchaseLine.getTaxCode());
        reorderItem.applyWeightLimit(purchaseLine.getTaxPercentage());
        reorderItem.applyShippingCost(purchaseLine.getTaxAmount());
        reorderItem.applyEnabled(purchaseLine.isInclusiveMgst());
        reorderItem.applyVendorCode(purchaseLine.getMatrixX());
        reorderItem.applyVendorContact(purchaseLine.getMatrixY());
        reorderItem.applyLength(purchaseLine.getForeignEnterCost());
        reorderItem.applyHeight(purchaseLine.getForeignTotalCost());
        reorderItem.applyLocationName(purchaseLine.getRemarks2());
        reorderItem.applyWidth(purchaseLine.getGstPercent());
        reorderItem.applyDepth(purchaseLine.getGstAmount());
        reorderItem.applyVolume(purchaseLine.getSubTotal());
        reorderItem.applyWeight(purchaseLine.getTotalTaxAmount());
        reorderItem.applyReorderLevel(purchaseLine.getTotalDiscountAmount());
        reorderItem.applyLocationId(purchaseLine.getVatCode());
        reorderItem.applyReorderQty(purchaseLine.getVatRate());
        reorderItem.applyMinQuantity(purchaseLine.getIntExtend1());
        reorderItem.applyQuantity(purchaseLine.getIntExtend2());
        reorderItem.applyStatusId(purchaseLine.getIntExtend3());
        reorderItem.applyComment(purchaseLine.getStringExtend3());
        // isBatchControl fills the active flag, and getBatchNo, getBatchExpiryDate and
        // getBatchOutletId fill the coupon values, so batch data is kept under those names.
        reorderItem.applyActive(purchaseLine.isBatchControl());
        reorderItem.applyCouponCode(purchaseLine.getBatchNo());
        reorderItem.applyCouponExpiration(purchaseLine.getBatchExpiryDate());
        reorderItem.applyCouponDescription(purchaseLine.getBatchOutletId());
        reorderItem.applyTitle(purchaseLine.getSerialNo());
        reorderItem.applySubtitle(purchaseLine.getAltSerialNo());

        // Each PurchaseLine stock type is matched with == to the app constant of the same name;
        // null or an unlisted constant becomes UNKNOWN.
        if (PurchaseLine.StockType.NORMAL == purchaseLine.getStockType()){
            reorderItem.applyType(StockType.NORMAL);
        } else if (PurchaseLine.StockType.MATRIX == purchaseLine.getStockType()){
            reorderItem.applyType(StockType.MATRIX);
        } else if (PurchaseLine.StockType.SERIAL == purchaseLine.getStockType()){
            reorderItem.applyType(StockType.SERIAL);
        } else if (PurchaseLine.StockType.BUNDLE == purchaseLine.getStockType()){
            reorderItem.applyType(StockType.BUNDLE);
        } else if (PurchaseLine.StockType.POSTPACK == purchaseLine.getStockType()){
            reorderItem.applyType(StockType.POSTPACK);
        } else if (PurchaseLine.StockType.PREPACK == purchaseLine.getStockType()){
            reorderItem.applyType(StockType.PREPACK);
        } else if (PurchaseLine.StockType.SERVICE == purchaseLine.getStockType()){
            reorderItem.applyType(StockType.SERVICE);
        } else if (PurchaseLine.StockType.WEIGHTED == purchaseLine.getStockType()){
            reorderItem.applyType(StockType.WEIGHTED);
        } else if (PurchaseLine.StockType.VOUCHER == purchaseLine.getStockType()){
            reorderItem.applyType(StockType.VOUCHER);
        } else if (PurchaseLine.StockType.RECIPE == purchaseLine.getStockType()){
            reorderItem.applyType(StockType.RECIPE);
        } else {
            reorderItem.applyType(StockType.UNKNOWN);
        }

        // The creation time is the moment of mapping, not a value from the line, so mapping the
        // same line twice gives two different times.
        reorderItem.applyCreatedAt(new Date());
        return reorderItem;
    }

    /**
     * A null list gives null. Otherwise it builds a new unmanaged RealmList in input order, so
     * nothing is stored until a caller saves it; a null line becomes a null entry.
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
