/*
 * Turns a local ReceivingItem back into the API's StockItem2 stock line, copying identifiers,
 * names and matrix, batch and serial details by a fixed field pairing. The item's total price
 * becomes either the regular or the restricted quantity depending on its status, and its price
 * type is translated to the matching StockItem2 stock type.
 */
package app.mapping;

import android.annotation.SuppressLint;

import com.obtevia.xilnex.api.logic.v2.model.StockItem2;

import app.feed.api.StockType;
import app.stocktake.data.ReceivingItem;

public class ItemMapper {

    /**
     * Android lint's WrongConstant check is silenced for the whole method; null input yields null.
     */
    @SuppressLint("WrongConstant")
    public StockItem2 toItemModel(ReceivingItem object) {
        StockItem2 newObject = null;
        if (object != null) {
            // The local id is both passed to the constructor and set again as the id.
            newObject = new StockItem2(object.getLocalIdValue());
            newObject.setId(object.getLocalIdValue());
            newObject.setItemId(object.getItemId());
            newObject.setItemCode(object.getBarcode());
            newObject.setItemName(object.getName());
            // Status 0 counts as regular quantity, any other status as restricted quantity
            if(object.getItemStatusValue() == 0){
                newObject.setQuantity(object.getTotalPrice());
                newObject.setRestrictedQuantity(0.0);
            }else {
                newObject.setQuantity(0.0);
                newObject.setRestrictedQuantity(object.getTotalPrice());
            }
            newObject.setShelfNo(object.getLabel());
            newObject.setSerialNo(object.getTitle());
            newObject.setMatrixBarcode(object.getVendorName());
            newObject.setMatrixX(object.getVendorCode());
            newObject.setMatrixY(object.getVendorContact());
            newObject.setBatchNo(object.getCode());
            // Each of the ten local types maps to the StockItem2 type of the same name; anything
            // else, null included, becomes UNKNOWN.
            if(object.getPriceType() == StockType.NORMAL) {
                newObject.setStockType(StockItem2.StockType.NORMAL);
            }else if(object.getPriceType() == StockType.MATRIX) {
                newObject.setStockType(StockItem2.StockType.MATRIX);
            }else if(object.getPriceType() == StockType.SERIAL) {
                newObject.setStockType(StockItem2.StockType.SERIAL);
            }else if(object.getPriceType() == StockType.BUNDLE) {
                newObject.setStockType(StockItem2.StockType.BUNDLE);
            }else if(object.getPriceType() == StockType.POSTPACK) {
                newObject.setStockType(StockItem2.StockType.POSTPACK);
            }else if(object.getPriceType() == StockType.PREPACK) {
                newObject.setStockType(StockItem2.StockType.PREPACK);
            }else if(object.getPriceType() == StockType.SERVICE) {
                newObject.setStockType(StockItem2.StockType.SERVICE);
            }else if(object.getPriceType() == StockType.WEIGHTED) {
                newObject.setStockType(StockItem2.StockType.WEIGHTED);
            }else if(object.getPriceType() == StockType.VOUCHER) {
                newObject.setStockType(StockItem2.StockType.VOUCHER);
            }else if(object.getPriceType() == StockType.RECIPE) {
                newObject.setStockType(StockItem2.StockType.RECIPE);
            }else{
                newObject.setStockType(StockItem2.StockType.UNKNOWN);
            }
            // A null expiration leaves the batch expiry date unset by this method.
            if(object.getExpiration() != null) {
                newObject.setBatchExpiryDate(object.getExpiration());
            }
        }
        return newObject;
    }

}
