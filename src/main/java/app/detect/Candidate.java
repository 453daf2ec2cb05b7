/*
 * Holds one candidate found on a single row: an id, its element counts, and the row's left and
 * right end points. Equality and hash go by the id alone, so two candidates with one id are equal
 * even if their counts or points differ.
 */
package app.detect;

import com.google.zxing.ResultPoint;

public final class Candidate {

  private final int id;
  private final int[] counts;
  private final ResultPoint[] points;

  public Candidate(int id, int[] counts, int left, int right, int row) {
    this.id = id;
    // The array is kept as passed, and getCounts returns that same array.
    this.counts = counts;
    this.points = new ResultPoint[] {new ResultPoint(left, row), new ResultPoint(right, row)};
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Candidate)) {
      return false;
    }
    Candidate other = (Candidate) o;
    return id == other.id;
  }

  public ResultPoint[] getPoints() {
    return points;
  }

  public int[] getCounts() {
    return counts;
  }

  public int getId() {
    return id;
  }

  @Override
  public int hashCode() {
    return id;
  }
}
