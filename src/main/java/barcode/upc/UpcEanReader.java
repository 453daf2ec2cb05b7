/*
 * Shared base for UPC/EAN row readers built on the library's one-dimensional reader. decodeRow
 * finds a start guard with a quiet zone before it; a subclass's decodeMiddle writes the digits
 * into a shared builder; then the end guard and the quiet zone after it are checked. Only after
 * that are the length, the checksum, an optional extension and the allowed-extension hint tested,
 * in that order. Guard and digit matching compare run widths against fixed patterns within the
 * variance limits held here.
 */
package barcode.upc;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import java.util.Arrays;
import java.util.Map;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

public abstract class UpcEanReader extends OneDReader {
   static final int[] startGuard;
   static final int[] middleGuard;
   static final int[] endGuard;
   /**
    * Each entry gives the widths of four runs for one digit, indexed by digit value.
    */
   static final int[][] leftPatterns;
   // The ten left-hand patterns followed by their mirrored forms.
   static final int[][] digitPatterns;
   /**
    * Bounds passed to the library's pattern-variance check; a candidate must stay below the
    * average limit, and each run is checked against the individual limit.
    */
   private static final float MAX_AVG_VARIANCE = 0.48F;
   private static final float MAX_INDIVIDUAL_VARIANCE = 0.7F;
   /**
    * The extension reader, result builder and country lookup are per instance and reused on each
    * call, so one instance should not decode two rows at once.
    */
   private final UpcEanExtensionReader extensionReader = new UpcEanExtensionReader();
   private final StringBuilder resultBuilder = new StringBuilder(20);
   private final CountryCodeReader countryCodeReader = new CountryCodeReader();

   static {
      startGuard = new int[]{1, 1, 1};
      middleGuard = new int[]{1, 1, 1, 1, 1};
      endGuard = new int[]{1, 1, 1, 1, 1, 1};
      int[][] patterns = new int[][]{{3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2}, {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
      leftPatterns = patterns;
      digitPatterns = new int[20][];
      System.arraycopy(patterns, 0, digitPatterns, 0, 10);

      // Entries 10..19 are entries 0..9 with their run order reversed, so a match index of 10 or
      // more marks a mirrored digit.
      for(int i = 10; i < 20; ++i) {
         int[] pattern = leftPatterns[i - 10];
         int[] reversed = new int[pattern.length];

         for(int j = 0; j < pattern.length; ++j) {
            reversed[j] = pattern[pattern.length - j - 1];
         }

         digitPatterns[i] = reversed;
      }

   }

   protected UpcEanReader() {
   }

   static boolean checkChecksum(CharSequence text) throws FormatException {
      int length = text.length();
      boolean valid;
      // Empty text is invalid rather than an error.
      if(length == 0) {
         valid = false;
      } else {
         int checkIndex = length - 1;
         // Character.digit returns -1 for a non-digit check character, which never equals a
         // computed checksum, so the text then fails without an exception.
         if(computeChecksum(text.subSequence(0, checkIndex)) == Character.digit(text.charAt(checkIndex), 10)) {
            valid = true;
         } else {
            valid = false;
         }
      }

      return valid;
   }

   /**
    * recordPattern fills counters with the widths of the next counters.length runs from rowOffset.
    * Each candidate is scored, and the lowest variance under MAX_AVG_VARIANCE wins; ties keep the
    * earlier index. If no candidate scores below the limit, NotFoundException is thrown.
    */
   static int decodeDigit(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
      OneDReader.recordPattern(row, rowOffset, counters);
      int patternCount = patterns.length;
      float bestVariance = MAX_AVG_VARIANCE;
      int bestMatch = -1;

      for(int i = 0; i < patternCount; ++i) {
         float variance = OneDReader.patternMatchVariance(counters, patterns[i], MAX_INDIVIDUAL_VARIANCE);
         if(variance < bestVariance) {
            bestVariance = variance;
            bestMatch = i;
         }
      }

      if(bestMatch < 0) {
         throw NotFoundException.getNotFoundInstance();
      } else {
         return bestMatch;
      }
   }

   /**
    * Slides a window of pattern.length runs along the row. counters must arrive all zero, since
    * the first run is counted from that state. On a match it returns {start of the first run, end
    * of the last run}; otherwise it throws NotFoundException once the row is exhausted.
    */
   private static int[] findGuardPatternRaw(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern, int[] counters) throws NotFoundException {
      int width = row.getSize();
      int rowStart;
      if(whiteFirst) {
         // Skips to the first pixel of the expected starting color, so leading pixels of the other
         // color are not counted.
         rowStart = row.getNextUnset(rowOffset);
      } else {
         rowStart = row.getNextSet(rowOffset);
      }

      int patternLength = pattern.length;
      int patternStart = rowStart;
      boolean isWhite = whiteFirst;
      int counterPosition = 0;

      for(int x = rowStart; x < width; ++x) {
         // Same color as the current run: widen it.
         if(row.get(x) != isWhite) {
            ++counters[counterPosition];
         } else {
            if(counterPosition == patternLength - 1) {
               if(OneDReader.patternMatchVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                  return new int[]{patternStart, x};
               }

               // On a miss, the first bar and space are dropped and the window shifts by two runs,
               // keeping the starting color of the window unchanged.
               patternStart += counters[0] + counters[1];
               System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
               counters[counterPosition - 1] = 0;
               counters[counterPosition] = 0;
               --counterPosition;
            } else {
               ++counterPosition;
            }

            // The new run begins with the pixel at x.
            counters[counterPosition] = 1;
            boolean toggled;
            // Flips the expected color for the next run.
            if(!isWhite) {
               toggled = true;
            } else {
               toggled = false;
            }

            isWhite = toggled;
         }
      }

      throw NotFoundException.getNotFoundInstance();
   }

   /**
    * Retries until a start guard is found with a clear quiet zone before it; when none remains,
    * the NotFoundException from the raw search ends the loop.
    */
   static int[] findStartGuard(BitArray row) throws NotFoundException {
      boolean foundStart = false;
      int nextStart = 0;
      int[] startRange = null;

      while(!foundStart) {
         int[] pattern = startGuard;
         int[] counters = new int[pattern.length];
         Arrays.fill(counters, 0, pattern.length, 0);
         startRange = findGuardPatternRaw(row, nextStart, false, pattern, counters);
         int start = startRange[0];
         int end = startRange[1];
         // The quiet zone before the guard must be as wide as the guard itself.
         int quietStart = start - (end - start);
         nextStart = end;
         // A guard too close to the left edge for a full quiet zone is skipped, and the search
         // resumes after it.
         if(quietStart >= 0) {
            foundStart = row.isRange(quietStart, start, false);
         }
      }

      return startRange;
   }

   /**
    * Weights the last digit and every second digit to its left by 3 and the rest by 1, and returns
    * the digit that brings the total to a multiple of ten. For example, "01234500006" gives 3 × 12
    * + 9 = 45, and (1000 − 45) % 10 = 5. Any non-digit character throws FormatException.
    */
   static int computeChecksum(CharSequence text) throws FormatException {
      int length = text.length();
      int sum = 0;

      int j;
      for(int i = length - 1; i >= 0; i -= 2) {
         int digit = text.charAt(i) - 48;
         if(digit < 0 || digit > 9) {
            throw FormatException.getFormatInstance();
         }

         sum += digit;
      }

      int total = sum * 3;

      for(j = length - 2; j >= 0; j -= 2) {
         int digit = text.charAt(j) - 48;
         if(digit < 0 || digit > 9) {
            throw FormatException.getFormatInstance();
         }

         total += digit;
      }

      return (1000 - total) % 10;
   }

   public Result decodeRowWithHints(int rowNumber, BitArray row, int[] startGuardRange, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException, ChecksumException {
      ResultPointCallback callback;
      if(hints == null) {
         callback = null;
      } else {
         // The callback hint is optional; without it, no intermediate points are reported.
         callback = (ResultPointCallback)hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
      }

      ResultPoint startPoint = null;
      if(callback != null) {
         startPoint = new ResultPoint((float)(startGuardRange[0] + startGuardRange[1]) / 2.0F, (float)rowNumber);
         callback.foundPossibleResultPoint(startPoint);
      }

      StringBuilder result = this.resultBuilder;
      // Clears what the previous call left in the shared builder.
      result.setLength(0);
      // decodeMiddle returns the row offset just past the digits, which is where the end guard
      // search starts.
      int endStart = this.decodeMiddle(row, startGuardRange, result);
      ResultPoint middlePoint = null;
      if(callback != null) {
         middlePoint = new ResultPoint((float)endStart, (float)rowNumber);
         callback.foundPossibleResultPoint(middlePoint);
      }

      int[] endRange = this.findEndGuard(row, endStart);
      ResultPoint endPoint = null;
      if(callback != null) {
         endPoint = new ResultPoint((float)(endRange[0] + endRange[1]) / 2.0F, (float)rowNumber);
         callback.foundPossibleResultPoint(endPoint);
      }

      int end = endRange[1];
      // The quiet zone after the end guard must be as wide as the guard, e.g. a guard at 90..96
      // needs white from 96 up to 102, and 102 must be inside the row.
      int quietEnd = end - endRange[0] + end;
      if(quietEnd < row.getSize() && row.isRange(end, quietEnd, false)) {
         String resultString = result.toString();
         // Fewer than eight characters is rejected before any checksum is computed.
         if(resultString.length() < 8) {
            throw FormatException.getFormatInstance();
         } else if(this.isValid(resultString)) {
            BarcodeFormat format = this.getBarcodeFormat();
            Result decodeResult = new Result(resultString, null, new ResultPoint[]{new ResultPoint((float)(startGuardRange[1] + startGuardRange[0]) / 2.0F, (float)rowNumber), new ResultPoint((float)(endRange[1] + endRange[0]) / 2.0F, (float)rowNumber)}, format);
            int extensionLength = 0;

            // An extension is optional; when none decodes, extensionLength stays 0.
            try {
               Result extensionResult = this.extensionReader.decodeRow(rowNumber, row, end);
               decodeResult.putMetadata(ResultMetadataType.UPC_EAN_EXTENSION, extensionResult.getText());
               decodeResult.putAllMetadata(extensionResult.getResultMetadata());
               decodeResult.addResultPoints(extensionResult.getResultPoints());
               int length = extensionResult.getText().length();
               extensionLength = length;
            } catch (ReaderException ignored) {
               // no extension present
            }

            int[] allowedExtensions;
            if(hints == null) {
               allowedExtensions = null;
            } else {
               allowedExtensions = (int[])hints.get(DecodeHintType.ALLOWED_EAN_EXTENSIONS);
            }

            // When the hint lists allowed extension lengths, the found length, or 0 for none, must
            // be one of them, or the row is rejected.
            if(allowedExtensions != null) {
               int i = 0;
               int count = allowedExtensions.length;
               boolean valid = false;

               search: {
                  while(true) {
                     if(i >= count) {
                        // Leaves the labelled block with valid still false when no listed length
                        // matched.
                        break search;
                     }

                     int allowedLength = allowedExtensions[i];
                     if(extensionLength == allowedLength) {
                        break;
                     }

                     ++i;
                  }

                  valid = true;
               }

               if(!valid) {
                  throw NotFoundException.getNotFoundInstance();
               }
            }

            // The country lookup runs only for EAN-13 and UPC-A results.
            if(format == BarcodeFormat.EAN_13 || format == BarcodeFormat.UPC_A) {
               String countryId = this.countryCodeReader.lookupCountryIdentifier(resultString);
               if(countryId != null) {
                  decodeResult.putMetadata(ResultMetadataType.POSSIBLE_COUNTRY, countryId);
               }
            }

            return decodeResult;
         } else {
            throw ChecksumException.getChecksumInstance();
         }
      } else {
         throw NotFoundException.getNotFoundInstance();
      }
   }

   /**
    * Allocates fresh zeroed counters, which findGuardPatternRaw needs.
    */
   static int[] findGuardPattern(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern) throws NotFoundException {
      return findGuardPatternRaw(row, rowOffset, whiteFirst, pattern, new int[pattern.length]);
   }

   @Override
   public Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException, FormatException, ChecksumException {
      // Finds the start guard first and passes its range on as the left edge for the digits.
      return this.decodeRowWithHints(rowNumber, row, findStartGuard(row), hints);
   }

   protected abstract int decodeMiddle(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException;

   abstract BarcodeFormat getBarcodeFormat();

   /**
    * Subclasses may override this to check a converted form of the text.
    */
   boolean isValid(String text) throws FormatException {
      return checkChecksum(text);
   }

   /**
    * By default the end guard has the same three-run shape as the start guard and begins with a
    * bar.
    */
   int[] findEndGuard(BitArray row, int endStart) throws NotFoundException {
      return findGuardPattern(row, endStart, false, startGuard);
   }
}
