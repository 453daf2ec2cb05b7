/*
 * Read-only view of an item's descriptive data. It declares no setters, so each implementation
 * decides where every value comes from, and callers can only read the item through it.
 */
package app.model8;

import java.util.Date;

import app.feed.api.StockType;

/**
 * The descriptive attributes of an item picked into a document: names and codes, stock type, unit,
 * expiry, and the variant details (brand, colour, size, variant) shown when it is listed.
 */
public interface ItemAttributes {
    long getItemId();
    String getName();
    String getSku();
    String getDescription();
    String getCode();
    String getCategory();
    StockType getType();
    String getUnit();
    boolean isTaxable();
    Date getExpiryDate();
    String getBrand();
    String getColor();
    String getSize();
    String getVariant();
    String getNote();
}
