package app.feed.api;

import java.util.Date;

/** The batch or serial part of an item: its code, description and expiry date. */
public interface Coupon {
    String getCode();
    String getDescription();
    Date getExpiration();
}
