/*
 * Turns the request-side getters that subclasses implement into ItemDetails answers. Nothing is
 * stored: every ItemDetails method either forwards to one abstract getter or returns a fixed
 * value, so the answers always match the subclass's current data. Subclasses implement
 * getBatchCode, getSerialNote, isActive, getColor and getSize directly for ItemDetails.
 */
package app.stockrequest;

import app.feed.api.ItemDetails;
import app.feed.api.StockType;

import java.util.Date;

/**
 * The item details a stock request screen hands to a CostedItem, written by the names the stock
 * request screens use (item name, stock type, batch, serial, matrix code, colour, size). The
 * ItemDetails answers come from those, following PricedItem's mapping: the batch is the coupon
 * (batch number = code, expiry = expiration), the serial is the title and the matrix code is the
 * vendor name. What the screens do not know (category, supplier, vendor code and contact,
 * subtitle) is null, and such an item is not marked batch-tracked (taxable).
 */
public abstract class RequestItemDetails implements ItemDetails {

    public abstract String getItemName();

    public abstract StockType getStockType();

    public abstract Date getExpiryDate();

    public abstract String getBatchNumber();

    @Override
    public abstract String getBatchCode();

    @Override
    public abstract String getSerialNote();

    public abstract String getMatrixCode();

    @Override
    public abstract boolean isActive();

    @Override
    public abstract String getColor();

    @Override
    public abstract String getSize();

    public abstract String getSerialNumber();

    /**
     * Forwards without any check, so a null item name surfaces as a null ItemDetails name.
     */
    @Override
    public String getName() {
        return getItemName();
    }

    @Override
    public String getCategory() {
        return null;
    }

    @Override
    public StockType getPriceType() {
        return getStockType();
    }

    /**
     * Always false, whatever the subclass returns from its own getters.
     */
    @Override
    public boolean isTaxable() {
        return false;
    }

    @Override
    public String getSupplier() {
        return null;
    }

    @Override
    public String getVendorName() {
        return getMatrixCode();
    }

    @Override
    public String getVendorCode() {
        return null;
    }

    @Override
    public String getVendorContact() {
        return null;
    }

    /**
     * getCode comes from getBatchNumber. getBatchCode is a separate abstract answer, so the two
     * can differ.
     */
    @Override
    public String getCode() {
        return getBatchNumber();
    }

    @Override
    public Date getExpiration() {
        return getExpiryDate();
    }

    @Override
    public String getTitle() {
        return getSerialNumber();
    }

    @Override
    public String getSubtitle() {
        return null;
    }
}
