package preview;

import android.graphics.Rect;
import android.util.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import com.journeyapps.barcodescanner.Size;

/**
 * A class for selecting the preferred preview size for the camera. Subclasses can specify a rule
 * by computing an order of preference with computeScore(). 
 */
public abstract class PreviewSizeSelector {
  private static final String TAG = "l";

  protected abstract float computeScore(Size size, Size viewfinderSize);

  /**
   * Gets the frame to display in the viewfinder, given the preview's size and the viewfinder's
   * size.
   * @param bestEffort
   * 		the size of the preview
   * @param viewfinderSize
   * 		the size of the viewfinder
   */
  public abstract Rect computeFramingRect(Size bestEffort, Size viewfinderSize);

/**
 * Choose the optimal size for this preview screen and desired size
 * @param availablePreviewSizes 
 * 			the list of available preview size
 * @param viewfinderSize
 * 			the desired viewfinder size
 */
  public Size chooseOptimalSize(List<Size> availablePreviewSizes, Size viewfinderSize) {
    List<Size> options = sortByPreference(availablePreviewSizes, viewfinderSize);
    Log.i(TAG, "Viewfinder size: " + viewfinderSize);
    Log.i(TAG, "Preview in order of preference: " + options);
    // Throws on an empty list; the caller must supply at least one size.
    return options.get(0);
  }

  /**
   * Sorts the given list in place and returns the same list; with a null viewfinder size the order
   * is left as given.
   */
  public List<Size> sortByPreference(List<Size> sizes, final Size viewfinderSize) {
    if (viewfinderSize == null) {
      return sizes;
    }
    Collections.sort(sizes, new Comparator<Size>() {
      @Override
      public int compare(Size size1, Size size2) {
        float score1 = computeScore(size1, viewfinderSize);
        float score2 = computeScore(size2, viewfinderSize);
        // Arguments are swapped so higher scores sort first.
        return Float.compare(score2, score1);
      }
    });
    return sizes;
  }
}
