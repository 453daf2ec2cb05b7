/*
 * Null-tolerant check: TextUtils.isEmpty counts null and zero-length text alike as missing, so
 * either one fails the code or description test.
 */
package app.feed.api;

import android.text.TextUtils;

public final class CouponChecks {
    /** A coupon counts only when it has a code, a description and an expiry date. */
    public static boolean isValid(final Coupon coupon) {
        return coupon != null && !TextUtils.isEmpty(coupon.getCode())
                && !TextUtils.isEmpty(coupon.getDescription()) && coupon.getExpiration() != null;
    }
}
