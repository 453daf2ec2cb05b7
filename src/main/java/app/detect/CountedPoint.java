package app.detect;

/**
 * <p>A special type of point that keeps track of the candidate used to create
 * itself.</p>
 */
final class CountedPoint extends Point {

  /**
   * Starts at 0 and only grows. Equality inherited from Point ignores both it and the candidate.
   */
  private int count;
  private final Candidate candidate;

  CountedPoint(int centerX, int centerY, Candidate candidate) {
    super(centerX, centerY);
    this.candidate = candidate;
  }

  int getCount() {
    return count;
  }

  Candidate getCandidate() {
    return candidate;
  }

  void increment() {
    count++;
  }
}
