/*
 * Decodes UPC-E barcodes on one scanned row, working with the base reader's guard search and
 * checksum. decodeMiddle reads six digits, records which were matched in mirrored form as a
 * six-bit parity value, and looks that value up to add the leading number-system digit and the
 * trailing check digit. Validation expands the eight-digit result to UPC-A with convertToUpcA so
 * the base checksum runs on the expanded form.
 */
package barcode.upc;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class UpcEReader extends UpcEanReader {
   /**
    * Indexed as [number system][check digit]; addNumberSystemAndCheck looks the parity value up
    * here.
    */
   static final int[][] parityPatterns;
   private static final int[] upcEEndGuard;
   /**
    * Scratch widths reused on each decodeMiddle call, so one instance should not decode two rows
    * at once.
    */
   private final int[] counters = new int[4];

   static {
      upcEEndGuard = new int[]{1, 1, 1, 1, 1, 1};
      int[] numberSystemZero = new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37};
      int[] numberSystemOne = new int[]{7, 11, 13, 14, 19, 25, 28, 21, 22, 26};
      parityPatterns = new int[][]{numberSystemZero, numberSystemOne};
   }

   /**
    * Expects at least seven characters: the number system at index 0 and six middle digits at
    * 1..6, with an optional check digit at index 7. For example, "01234565" has middle "123456"
    * and last digit '6', which takes the default branch: "0" + "12345" + "0000" + "6" + "5" gives
    * "012345000065".
    */
   public static String convertToUpcA(String upce) {
      char[] middle = new char[6];
      upce.getChars(1, 7, middle, 0);
      StringBuilder result = new StringBuilder(12);
      result.append(upce.charAt(0));
      char lastChar = middle[5];
      // The cases are the character codes for '0'..'2', '3' and '4'; any other last digit is
      // copied through at the end.
      switch(lastChar) {
      case 48:
      case 49:
      case 50:
         result.append(middle, 0, 2);
         result.append(lastChar);
         result.append("0000");
         result.append(middle, 2, 3);
         break;
      case 51:
         result.append(middle, 0, 3);
         result.append("00000");
         result.append(middle, 3, 2);
         break;
      case 52:
         result.append(middle, 0, 4);
         result.append("00000");
         result.append(middle[4]);
         break;
      default:
         result.append(middle, 0, 5);
         result.append("0000");
         result.append(lastChar);
      }

      // The check digit is appended only when the input carries one.
      if(upce.length() >= 8) {
         result.append(upce.charAt(7));
      }

      return result.toString();
   }

   private static void addNumberSystemAndCheck(StringBuilder result, int parity) throws NotFoundException {
      for(int numberSystem = 0; numberSystem <= 1; ++numberSystem) {
         for(int digit = 0; digit < 10; ++digit) {
            if(parity == parityPatterns[numberSystem][digit]) {
               char numberSystemChar = (char)(numberSystem + 48);
               result.insert(0, numberSystemChar);
               char checkChar = (char)(digit + 48);
               result.append(checkChar);
               return;
            }
         }
      }

      throw NotFoundException.getNotFoundInstance();
   }

   @Override
   protected int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException {
      int[] counters = this.counters;
      counters[0] = 0;
      counters[1] = 0;
      counters[2] = 0;
      counters[3] = 0;
      int end = row.getSize();
      int parity = 0;
      int rowOffset = startRange[1];

      // Reads six digits, stopping early if the row runs out.
      for(int x = 0; x < 6 && rowOffset < end; ++x) {
         int bestMatch = decodeDigit(row, counters, rowOffset, digitPatterns);
         // Matches at index 10 or above are mirrored patterns, so % 10 gives the digit either way.
         char digitChar = (char)(48 + bestMatch % 10);
         result.append(digitChar);
         int[] widths = counters;
         int count = widths.length;

         // Moves past the four runs that decodeDigit just recorded.
         for(int i = 0; i < count; ++i) {
            int width = widths[i];
            rowOffset += width;
         }

         if(bestMatch >= 10) {
            // The first digit sets bit 5 and the sixth sets bit 0, so the parity value stays
            // within 0..63.
            parity |= 1 << 5 - x;
         }
      }

      // After this call the result holds eight characters: number system, six digits and check
      // digit.
      addNumberSystemAndCheck(result, parity);
      return rowOffset;
   }

   @Override
   protected boolean isValid(String text) throws FormatException {
      // The checksum is checked on the UPC-A expansion, not on the raw eight characters.
      return super.isValid(convertToUpcA(text));
   }

   @Override
   protected int[] findEndGuard(BitArray row, int endStart) throws NotFoundException {
      // The UPC-E end guard starts with white and has six runs, unlike the three-run default.
      return findGuardPattern(row, endStart, true, upcEEndGuard);
   }

   @Override
   BarcodeFormat getBarcodeFormat() {
      return BarcodeFormat.UPC_E;
   }
}
