/*
 * Computes binomial coefficients and, from them, how many width combinations come before a given
 * one.
 */
package app.detect;

public final class Combinatorics {

  // n choose k, dividing along the way to keep the intermediate values small
  private static int binomial(int n, int k) {
    int maxDenom = n - k;
    int minDenom = k;
    if (maxDenom <= minDenom) {
      int temp = maxDenom;
      maxDenom = minDenom;
      minDenom = temp;
    }
    int r = 1;
    int d = 1;
    while (n > maxDenom) {
      r *= n--;
      if (d <= minDenom) {
        r /= d++;
      }
    }
    while (d <= minDenom) {
      r /= d++;
    }
    return r;
  }

  /**
   * Counts the width combinations ordered before the given counts, with no width above maxDepth.
   */
  public static int countCombinations(int[] counts, int maxDepth, boolean inMiddle) {
    int count = 0;
    for (int i : counts) {
      count += i;
    }
    int left = counts.length;
    int result = 0;
    int stacked = 0;
    for (int k = 0; k < left - 1; k++) {
      int bit = 1 << k;
      stacked |= bit;
      int d;
      for (d = 1; d < counts[k]; d++) {
        int remaining = count - d;
        int remainingLeft = left - k;
        int requiredLeft = remainingLeft - 2;
        // Counts the ways to split the remaining width among the remainingLeft - 1 later elements
        // with each at least 1, using C(remaining - 1, remainingLeft - 2).
        int ways = binomial(remaining - 1, requiredLeft);
        if (inMiddle && (stacked == 0)) {
          if (remaining - (remainingLeft - 1) >= remainingLeft - 1) {
            ways -= binomial(remaining - remainingLeft, requiredLeft);
          }
        }

        // When several later elements remain, this takes away the splits where one element is
        // wider than maxDepth.
        if ((remainingLeft - 1) > 1) {
          int lessThanMax = 0;
          for (int w = remaining - requiredLeft; w > maxDepth; w--) {
            lessThanMax += binomial(remaining - w - 1, remainingLeft - 2 - 1);
          }
          ways -= lessThanMax * ((left - 1) - k);
        } else if (remaining > maxDepth) {
          ways--;
        }
        result += ways;
        stacked &= ~bit;
      }
      // When counts[k] is at least 1, d ends equal to it, so the element's own width leaves the
      // total.
      count -= d;
    }

    return result;
  }
}
