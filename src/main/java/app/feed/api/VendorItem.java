package app.feed.api;

/** An item that also carries its vendor, such as a matrix variant. */
public interface VendorItem extends Item, Vendor {
}
