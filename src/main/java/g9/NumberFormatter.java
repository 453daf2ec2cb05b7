/*
 * Formats through BigDecimal: the format methods round half up to a fixed scale, and formatDecimal
 * truncates, then drops trailing zeros.
 */
package g9;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats numbers for display with a fixed count of decimal places. No grouping separators, so
 * the text parses back with Double.parseDouble.
 */
public class NumberFormatter {

    public static String format(double value, int decimals) {
        // BigDecimal.valueOf goes through the double's shortest decimal text, so 2.345 rounds to
        // 2.35. Negative decimals act as 0, and NaN or infinity throws NumberFormatException.
        return BigDecimal.valueOf(value).setScale(Math.max(decimals, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /** Two decimal places. */
    public static String format(double value) {
        return format(value, 2);
    }

    /**
     * Plain text without grouping, at most maxFractionDigits decimal places (the rest cut off),
     * trailing zeros dropped.
     */
    public static String formatDecimal(double value, int maxFractionDigits) {
        // DOWN truncates toward zero: 1.239 with 2 digits gives 1.23, and 1.50 gives 1.5 after
        // stripping.
        BigDecimal scaled = BigDecimal.valueOf(value).setScale(Math.max(maxFractionDigits, 0), RoundingMode.DOWN);
        if (scaled.signum() == 0) {
            // Anything that truncates to zero, such as 0.004 with 2 digits, returns 0.
            return "0";
        }
        // toPlainString keeps a stripped 100 from printing as 1E+2.
        return scaled.stripTrailingZeros().toPlainString();
    }

    /** An amount, two decimal places. */
    public static String formatAmount(double value) {
        return format(value, 2);
    }
}
