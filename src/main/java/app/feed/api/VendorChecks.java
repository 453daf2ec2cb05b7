/*
 * Judges a vendor by its name alone.
 */
package app.feed.api;

import android.text.TextUtils;

public final class VendorChecks {
    /** A vendor counts only when it has a name. */
    public static boolean isValid(final Vendor vendor) {
        // Rejects null and empty names; a name of spaces still passes.
        return vendor != null && !TextUtils.isEmpty(vendor.getVendorName());
    }
}
