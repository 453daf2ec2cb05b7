package qr.geometry;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * <p>Detects the corners of a bordered region in an image.</p>
 *
 * <p>A square sampling area is grown outward, one side at a time, until each side has passed
 * over black pixels and reached a line without any. Each corner is then searched along a
 * diagonal starting from the corresponding corner of the resulting rectangle.</p>
 */
public final class BorderDetector{

  private final BitMatrix image;
  private final int height;
  private final int width;
  private final int left;
  private final int right;
  private final int top;
  private final int bottom;

  /**
   * Creates a BorderDetector
   * @param image barcode image to detect the border from
   * @throws ReaderException if the sampling area extends beyond the image
   */
  public BorderDetector(BitMatrix image) throws ReaderException {
    // Uses a 10-pixel sampling area centred in the image.
    this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
  }

  /**
   * Creates a BorderDetector
   * @param image barcode image to detect border from
   * @param size size of the sampling area to use to find the top, bottom, left, and right of the border
   * @param initX X coordinate to center inspection area around
   * @param initY Y coordinate to center inspection area around
   * @throws ReaderException if the sampling area extends beyond the image
   */
  public BorderDetector(BitMatrix image, int size, int initX, int initY) throws ReaderException {
    this.image = image;
    this.height = image.getHeight();
    this.width = image.getWidth();
    // The bounds are inclusive, so the box is size+1 pixels wide for even sizes. Size 10 at x=50
    // spans 45 to 55.
    int halfSize = size / 2;
    this.left = initX - halfSize;
    this.right = initX + halfSize;
    this.top = initY - halfSize;
    this.bottom = initY + halfSize;

    // The whole starting box must lie inside the image, with right and bottom strictly less than
    // width and height.
    if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width)
      throw NotFoundException.getNotFoundInstance();
  }

  /**
   * Grows the search rectangle outward from the sampling area until none of its sides touches
   * a black pixel, then locates the four corners of the region inside it.
   *
   * @return {@link ResultPoint}[] describing the corners of the region, each moved by 1 px
   * @throws ReaderException if the rectangle reaches the edge of the image, no black pixel
   *                         was found, or a corner cannot be located
   */
  public ResultPoint[] detect() throws ReaderException {
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;

    boolean sizeExceeded = false;
    boolean hasBorder = false;
    boolean shifted = true;

    boolean lockTop = false;
    boolean lockBottom = false;
    boolean lockLeft = false;
    boolean lockRight = false;

    // Passes repeat until a whole pass moves no side because of black pixels. At that point every
    // side rests on an all-white line.
    while (shifted) {
      shifted = false;

      boolean transitionFound = true;
      // Before its first black hit, a side grows freely. Once locked, it only grows while its
      // current line still contains black.
      while ((transitionFound || !lockRight) && (right < this.width)) {
        transitionFound = this.hasBlackInRange(top, bottom, right, false);
        if (transitionFound) {
          right++;
          lockRight = true;
          shifted = true;
        } else if(!lockRight) {
          right++;
        }
      }
      // Running off the image means the region never closed. The loop stops, and detect() then
      // throws.
      if (right >= this.width) {
        sizeExceeded = true;
        break;
      }

      transitionFound = true;
      while ((transitionFound || !lockBottom) && (bottom < this.height)) {
        transitionFound = hasBlackInRange(left, right, bottom, true);
        if (transitionFound) {
          bottom++;
          lockBottom = true;
          shifted = true;
        } else if(!lockBottom) {
          bottom++;
        }
      }
      if (bottom >= this.height) {
        sizeExceeded = true;
        break;
      }

      transitionFound = true;
      while ((transitionFound || !lockLeft) && (left >= 0)) {
        transitionFound = hasBlackInRange(top, bottom, left, false);
        if (transitionFound) {
          left--;
          lockLeft = true;
          shifted = true;
        } else if(!lockLeft) {
          left--;
        }
      }
      if (left < 0) {
        sizeExceeded = true;
        break;
      }

      transitionFound = true;
      while ((transitionFound || !lockTop) && (top >= 0)) {
        transitionFound = hasBlackInRange(left, right, top, true);
        if (transitionFound) {
          top--;
          lockTop = true;
          shifted = true;
        } else if(!lockTop) {
          top--;
        }
      }
      if (top < 0) {
        sizeExceeded = true;
        break;
      }

      // The flag is set only on a pass that found black. A region with no black pixel at all never
      // sets it.
      if (shifted) {
        hasBorder = true;
      }
    }

    if (sizeExceeded || !hasBorder) {
      throw NotFoundException.getNotFoundInstance();
    }

    // This is the horizontal extent, right minus left. It bounds all four diagonal searches.
    int border_height = right - left;

    ResultPoint bottomPoint = null;
    //Bottom-Left
    ResultPoint rightPoint = null;
    // Each try scans a 45° segment cutting the corner at distance n, moving inward. The first
    // black pixel hit is taken as the corner.
    int n = 1;
    while (rightPoint == null && n < border_height) {
      rightPoint = findBlackAlongLine(left, bottom - n, left + n, bottom);
      n++;
    }
    if (rightPoint == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint leftPoint = null;
    //Top-Left
    n = 1;
    while (leftPoint == null && n < border_height) {
      leftPoint = findBlackAlongLine(left, top + n, left + n, top);
      n++;
    }
    if (leftPoint == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint topPoint = null;
    //Top-Right
    n = 1;
    while (topPoint == null && n < border_height) {
      topPoint = findBlackAlongLine(right, top + n, right - n, top);
      n++;
    }
    if (topPoint == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    //Bottom-Right
    n = 1;
    while (bottomPoint == null && n < border_height) {
      bottomPoint = findBlackAlongLine(right, bottom - n, right - n, bottom);
      n++;
    }
    if (bottomPoint == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    // The corner order here must match the parameter order of expandCorners.
    return expandCorners(bottomPoint, rightPoint, topPoint, leftPoint);
  }

  /**
   * Moves each of the 4 found corners by 1 px; the directions depend on which half of the
   * image the first corner lies in.
   */

  private ResultPoint[] expandCorners(ResultPoint bottomPoint, ResultPoint rightPoint, ResultPoint topPoint, ResultPoint leftPoint) {
    float bX = bottomPoint.getX();
    float bY = bottomPoint.getY();
    float rX = rightPoint.getX();
    float rY = rightPoint.getY();
    float tX = topPoint.getX();
    float tY = topPoint.getY();
    float lX = leftPoint.getX();
    float lY = leftPoint.getY();

    // The direction of each 1 px nudge depends on whether the first corner's x lies left of the
    // image centre.
    if (bX < (this.width / 2.0f)) {
      return new ResultPoint[]{new ResultPoint(lX-1, lY+1), new ResultPoint(rX+1, rY+1),
              new ResultPoint(tX-1, tY-1), new ResultPoint(bX+1, bY-1)};
    } else {
      return new ResultPoint[]{new ResultPoint(lX+1, lY+1), new ResultPoint(rX+1, rY-1),
              new ResultPoint(tX-1, tY+1), new ResultPoint(bX-1, bY-1)};
    }
  }

  /**
   * Determines whether a segment contains a black point
   *
   * @param a          min value of the scanned coordinate
   * @param b          max value of the scanned coordinate
   * @param fixed      value of fixed coordinate
   * @param horizontal set to true if scan must be horizontal, false if vertical
   * @return true if a black point has been found, else false.
   */
  private boolean hasBlackInRange(int a, int b, int fixed, boolean horizontal) {
    // Both ends of the range are scanned.
    if (horizontal) {
      for (int x = a; x <= b; x++) {
        if (this.image.get(x, fixed))
          return true;
      }
    } else {
      for (int y = a; y <= b; y++) {
        if (this.image.get(fixed, y))
          return true;
      }
    }
    return false;
  }

  /**
   * Rounds to nearest int the distance between (a, b) and (c, d) and searches along the line towards (c, d)
   * starting at (a, b) until it hits a black pixel.
   */
  private ResultPoint findBlackAlongLine(float a, float b, float c, float d) {
    // With n ≥ 1 the distance is at least 1. For example, n=3 gives round(4.24)=4 steps of 0.75 in
    // each axis, and the end point itself is not tested.
    int distance = MathUtils.round(MathUtils.distance(a, b, c, d));

    float xStep = (c - a) / distance;
    float yStep = (d - b) / distance;

    for (int i = 0; i < distance; i++) {
      int x = MathUtils.round(a + (i * xStep));
      int y = MathUtils.round(b + (i * yStep));
      if (this.image.get(x, y))
        return new ResultPoint(x, y);
    }
    return null;
  }
}
