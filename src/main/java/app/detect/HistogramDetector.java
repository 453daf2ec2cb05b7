package app.detect;

import com.google.zxing.oned.OneDReader;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

/**
 * <p>Base class that holds reusable count and score buffers, with static helpers
 * to adjust and match element counts.</p>
 */
public abstract class HistogramDetector extends OneDReader {

  /**
   * Fixed-size buffers are reused across calls rather than allocated per scan. The getters below
   * hand out these same arrays, so two overlapping scans on one detector would share them.
   */
  private final int[] patternCounts = new int[4];
  private final int[] rowCounts = new int[8];
  private final float[] rowScores = new float[4];
  private final float[] columnScores = new float[4];
  /**
   * Half of the eight-entry row buffer, so four entries each, matching the score arrays.
   */
  private final int[] columnCounts = new int[rowCounts.length / 2];
  private final int[] bestCounts = new int[rowCounts.length / 2];

  protected HistogramDetector() {
    super();
  }

  /**
   * Find the bucket with the minimum score, and decrement its count
   */
  protected static void decrementMinBucket(int[] buckets, float[] scores) {
    // Strict comparison, so on a tie the earliest bucket wins. Only the first buckets.length
    // scores are read, so scores must be at least that long.
    int lowest = 0;
    float val = scores[0];
    for (int i = 1; i < buckets.length; i++) {
      float curr = scores[i];
      if (curr < val) {
        lowest = i;
        val = curr;
      }
    }
    buckets[lowest]--;
  }

  /**
   * Find the bucket with the maximum score, and increment its count
   */
  protected static void incrementMaxBucket(int[] buckets, float[] scores) {
    // Same scan as above; ties go to the earliest bucket.
    int highest = 0;
    float val = scores[0];
    for (int i = 1; i < buckets.length; i++) {
      float curr = scores[i];
      if (curr > val) {
        highest = i;
        val = curr;
      }
    }
    buckets[highest]++;
  }

  /**
   * Checks that the first two counts make up a fitting share of all four counts
   * and that no count is ten or more times the smallest one.
   */
  protected static boolean isValidRatio(int[] elements) {
    // Reads exactly four counts. For {10, 10, 2, 2} the share is 20 / 24, about 0.83, which is
    // inside the bounds.
    int a = elements[0] + elements[1];
    int b = elements[2];
    int c = elements[3] + a + b;

    // share of the first two counts in the total
    float ratio = a / (float) c;
    if (ratio < 0.7916667F || ratio > 0.89285713F) {
      return false;
    }

    int min = Integer.MAX_VALUE;
    int max = Integer.MIN_VALUE;

    for (int count : elements) {
      if (count > max) {
        max = count;
      }
      if (count < min) {
        min = count;
      }
    }
    // Strict, so a max of exactly ten times the min fails, and any zero count fails.
    return max < (min * 10);
  }

  /**
   * Returns the first encoding whose variance is under 0.2, not the closest one, so the order of
   * encodings settles close calls. Throws when none qualifies, including for an empty table.
   */
  protected static int findBestMatch(int[] elements, int[][] encodings) throws ReaderException {
    for (int i = 0; i < encodings.length; i++) {
      int[] encoding = encodings[i];
      float diff = OneDReader.patternMatchVariance(elements, encoding, 0.45F);
      if (diff < 0.2F) {
        return i;
      }
    }
    throw NotFoundException.getNotFoundInstance();
  }

  /**
   * Returns the live buffer, not a copy.
   */
  protected final int[] getRowCounts() {
    return rowCounts;
  }

  protected final int[] getPatternCounts() {
    return patternCounts;
  }

  protected final int[] getBestCounts() {
    return bestCounts;
  }

  protected final float[] getColumnScores() {
    return columnScores;
  }

  protected final int[] getColumnCounts() {
    return columnCounts;
  }

  protected final float[] getRowScores() {
    return rowScores;
  }
}
