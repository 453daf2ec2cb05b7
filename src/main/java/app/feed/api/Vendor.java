/*
 * Read-only vendor contract, implemented by VendorInfo and tested by VendorChecks.
 */
package app.feed.api;

/** The vendor (supplier) part of an item: its name, code and contact. */
public interface Vendor {
    String getVendorName();
    String getVendorCode();
    String getVendorContact();
}
