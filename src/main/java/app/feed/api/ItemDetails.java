package app.feed.api;

/** Everything known about an item: its core fields, vendor, batch or serial, and title. */
public interface ItemDetails extends VendorItem, Coupon, TitledItem {
}
