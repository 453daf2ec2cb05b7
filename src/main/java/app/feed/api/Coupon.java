/*
 * Implementations supply only code, description and expiration; the batch getters forward to them,
 * so both names always give the same values.
 */
package app.feed.api;

import java.util.Date;

/** The batch or serial part of an item: its code, description and expiry date. */
public interface Coupon {
    String getCode();
    String getDescription();
    Date getExpiration();

    /** The batch number: the code. */
    default String getBatchNo() {
        return getCode();
    }

    /** The batch's expiry date: the expiration. */
    default Date getExpiryDate() {
        return getExpiration();
    }
}
