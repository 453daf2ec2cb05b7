/*
 * Declares the getters a sales line offers: item identity, a fractional quantity, a stock type as
 * both a string and a StockType, and the batch, matrix and serial fields it was picked with.
 */
package app.model5;

import java.util.Date;

import app.feed.api.StockType;

/**
 * What a sales line tells about the item it sold: identity, quantity, and the batch, matrix and
 * serial details it was picked with.
 */
public interface SalesLine {
    String getUniqueId();
    long getItemId();
    String getItemType();
    String getItemName();
    String getItemCode();
    /**
     * A double, unlike the long quantity of Stock, so a sold quantity may be fractional.
     */
    double getQuantity();
    String getAltSerialNo();
    String getMatrixBarcode();
    String getMatrixX();
    String getMatrixY();
    Date getBatchExpiryDate();
    String getBatchOutletId();
    String getBatchNo();
    String getAlternateLookup();
    StockType getStockTypeEnum();
    boolean isBatchControl();
}
