package g9;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats numbers for display with a fixed count of decimal places. No grouping separators, so
 * the text parses back with Double.parseDouble.
 */
public class NumberFormatter {

    public static String format(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(Math.max(decimals, 0), RoundingMode.HALF_UP).toPlainString();
    }

    /** Two decimal places. */
    public static String format(double value) {
        return format(value, 2);
    }
}
