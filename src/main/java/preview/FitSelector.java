package preview;

import android.graphics.Rect;

import com.journeyapps.barcodescanner.Size;

/**
 * A PreviewSizeSelector that prefers sizes close to the viewfinder size and aspect ratio, and
 * frames the preview to the whole viewfinder.
 */
public class FitSelector extends PreviewSizeSelector {

    /**
     * Folds a ratio onto values of at least 1, so 0.5 and 2.0 both become 2.0 and being too small
     * counts the same as being too large.
     */
    private static float invertIfSmall(float cropUnits) {
        float zoomScore;
        if (cropUnits < 1.0F) {
            zoomScore = 1.0F / cropUnits;
        } else {
            zoomScore = cropUnits;
        }
        return zoomScore;
    }

    @Override
    protected float computeScore(Size size, Size viewfinderSize) {
        // A non-positive dimension would give infinite or undefined ratios below, so such sizes
        // score 0 and rank last.
        if (size.width <= 0 || size.height <= 0) {
            return 0.0F;
        }
        // The further each dimension is from the viewfinder's, the lower the score.
        float cropNeeded = (float) size.width * 1.0F / ((float) viewfinderSize.width);
        float cropUnits = (float) size.height * 1.0F / ((float) viewfinderSize.height);
        cropNeeded = invertIfSmall(cropNeeded);
        cropUnits = invertIfSmall(cropUnits);
        // Equals 1 only when both dimensions match the viewfinder exactly; any mismatch lowers it.
        float zoomScore = 1.0F / cropNeeded / cropUnits;

        // Aspect ratio mismatch is penalized.
        float zoomAngle = (float) size.width * 1.0F / (float) size.height
                / ((float) viewfinderSize.width * 1.0F / (float) viewfinderSize.height);
        zoomAngle = invertIfSmall(zoomAngle);
        // Cubing makes aspect mismatch weigh more than size mismatch, e.g. a ratio off by 1.2 cuts
        // the score to about 0.58.
        float zoomPenalty = 1.0F / zoomAngle / zoomAngle / zoomAngle;

        return zoomScore * zoomPenalty;
    }

    /**
     * The preview is framed to the whole viewfinder.
     */
    @Override
    public Rect computeFramingRect(Size size, Size viewfinderSize) {
        // The whole viewfinder is returned whatever the preview size, so a differing aspect ratio
        // is stretched to fit.
        return new Rect(0, 0, viewfinderSize.width, viewfinderSize.height);
    }
}
