package preview;

import android.graphics.Rect;
import android.util.Log;

import com.journeyapps.barcodescanner.Size;

/**
 * A PreviewSizeSelector that gives the best size for filling the entire viewfinder, cropping the
 * preview as necessary.
 */
public class CenterCropSelector extends PreviewSizeSelector {
    private static final String TAG2 = "i";

    @Override
    protected float computeScore(Size size, Size viewfinderSize) {
        // A non-positive dimension would divide by zero below, so such sizes rank last.
        if (size.width <= 0 || size.height <= 0) {
            return 0.0F;
        }

        // Sizes that have to be scaled up to cover the viewfinder are penalized.
        Size scaledSize = size.scaleCrop(viewfinderSize);
        // Ratio of the covering width to the native width; above 1 the preview is enlarged, so the
        // score is inverted and raised to 1.1 to penalize upscaling slightly more than
        // downscaling.
        float scaleScore = (float) scaledSize.width * 1.0F / (float) size.width;
        if (scaleScore > 1.0F) {
            scaleScore = (float) Math.pow(1.0F / scaleScore, 1.1);
        }

        // Each ratio is at most 1 when the scaled preview covers the viewfinder; their product is
        // the fraction of the scaled preview that stays visible.
        float cropNeeded = (float) viewfinderSize.width * 1.0F / (float) scaledSize.width;
        float cropUnits = (float) viewfinderSize.height * 1.0F / (float) scaledSize.height;
        float zoomScore = cropNeeded * cropUnits;

        // Sizes whose scaled preview would be cropped heavily are penalized.
        float zoomPenalty = zoomScore * zoomScore * zoomScore;

        return scaleScore * zoomPenalty;
    }

    /**
     * The rules for preview are:
     * - horizontal and vertical borders should be equal
     * - the scaled preview is centered on the viewfinder
     */
    @Override
    public Rect computeFramingRect(Size size, Size viewfinderSize) {
        Size scaledSize = size.scaleCrop(viewfinderSize);
        Log.i(TAG2, "Preview: " + size + "; Scaled: " + scaledSize
                + "; Want: " + viewfinderSize);

        // Offsets that center the scaled preview on the viewfinder.
        int deltaX = (scaledSize.width - viewfinderSize.width) / 2;
        int deltaY = (scaledSize.height - viewfinderSize.height) / 2;
        // Negative offsets put the crop outside the viewfinder on both sides equally, e.g. scaled
        // 1200 wide on a 1000 wide viewfinder gives left -100 and right 1100.
        return new Rect(-deltaX, -deltaY, scaledSize.width - deltaX, scaledSize.height - deltaY);
    }
}
