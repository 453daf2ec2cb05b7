/*
 * Immutable integer pair with value equality. hashCode XORs the values, so (2,3) and (3,2) share a
 * hash but are not equal.
 */
package app.detect;

/**
 * <p>An immutable pair of int values, equal when both values are equal.</p>
 */
public class Point {

  private final int x;
  private final int y;

  public Point(int x, int y) {
    this.x = x;
    this.y = y;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Point)) {
      return false;
    }
    Point other = (Point) o;
    return x == other.x && y == other.y;
  }

  public final int getY() {
    return y;
  }

  public final int getX() {
    return x;
  }

  @Override
  public final int hashCode() {
    return x ^ y;
  }

  @Override
  public final String toString() {
    // Prints x and then y in parentheses, for example 4(7).
    return x + "(" + y + ")";
  }

}
