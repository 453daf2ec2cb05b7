/*
 * Builds fixed-width decimal text by putting zeros between the optional minus sign and the digits.
 */
package util;

/** Zero-padding of numbers for fixed-width text (e.g. the "hhmm" of a GMT offset). */
public final class Padding {
   private Padding() {}

   /** The number in decimal, with leading zeros up to count digits; e.g. padded(4, 2) is "04". */
   public static String padded(int value, int count) {
      // The value is widened to long before abs, so Integer.MIN_VALUE keeps its magnitude.
      // padded(-5, 3) gives "-005", because the sign is not counted, and longer numbers are never
      // cut.
      String digits = String.valueOf(Math.abs((long) value));
      StringBuilder text = new StringBuilder(value < 0 ? "-" : "");
      for (int i = digits.length(); i < count; i++) {
         text.append('0');
      }
      return text.append(digits).toString();
   }
}
