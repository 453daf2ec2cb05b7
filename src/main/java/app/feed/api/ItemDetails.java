/*
 * Joins the vendor, coupon and title views into one type, so a single object can stand for every
 * part, as the PricedItem and CostedItem constructors pass it.
 */
package app.feed.api;

/** Everything known about an item: its core fields, vendor, batch or serial, and title. */
public interface ItemDetails extends VendorItem, Coupon, TitledItem {
    // Details that only some items carry; an item without them keeps these answers.
    default boolean isActive() { return true; }

    default String getColor() { return null; }

    default String getSize() { return null; }

    default String getSerialNote() { return null; }

    default String getBatchCode() { return null; }
}
