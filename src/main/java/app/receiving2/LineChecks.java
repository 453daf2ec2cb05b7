/*
 * Runs three checks in order and returns the first failure, with a message naming the item, or
 * success when all of them pass. A line that fails several checks reports only the first.
 */
package app.receiving2;

import app.feed.api.CostedItem;
import app.feed.api.CouponChecks;
import app.feed.api.StockType;
import app.feed.api.TextValidator;
import app.feed.api.VendorChecks;
import app.result.Result;

/**
 * Checks a costed item before it becomes a received line: a batch-tracked item needs a complete
 * batch (number, outlet, expiry), a matrix item a matrix barcode and a serial item a serial number.
 */
final class LineChecks {

    private LineChecks() {
    }

    static Result check(CostedItem item) {
        // This check applies only when isTaxable is true. The other two depend on getPriceType, so
        // an item of any other type skips them.
        if (item.isTaxable() && !CouponChecks.isValid(item)) {
            return Result.failure(String.format("Item '%s' needs a batch number, batch outlet and expiry date", item.getName()));
        }
        if (StockType.MATRIX == item.getPriceType() && !VendorChecks.isValid(item)) {
            return Result.failure(String.format("Item '%s' needs a matrix barcode", item.getName()));
        }
        if (StockType.SERIAL == item.getPriceType() && !TextValidator.hasNonBlankLabel(item)) {
            return Result.failure(String.format("Item '%s' needs a serial number", item.getName()));
        }
        return Result.success();
    }
}
