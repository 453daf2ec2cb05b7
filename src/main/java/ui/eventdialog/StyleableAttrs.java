/*
 * Attribute array and index ids for the square layout and the aspect-ratio image view.
 * squareLinearLayout and squareLinearLayoutSquareMode are second names for the same array and
 * index. The array fields refer to R's own arrays rather than copies, so writing into them changes
 * R's.
 */
package ui.eventdialog;

import com.obtevia.xilnex.mobility.R;

/** Styleable attribute arrays and indexes, named after the resources they stand for. */
public final class StyleableAttrs {
    public static final int[] SquareLinearLayout = R.styleable.SquareLinearLayout;
    public static final int SquareLinearLayout_squareMode = R.styleable.SquareLinearLayout_squareMode;
    public static final int[] squareLinearLayout = R.styleable.SquareLinearLayout;
    public static final int squareLinearLayoutSquareMode = R.styleable.SquareLinearLayout_squareMode;
    public static final int[] AspectRatioImageView = R.styleable.AspectRatioImageView;
    /**
     * Each index is a position inside the AspectRatioImageView array, valid only against that
     * array.
     */
    public static final int AspectRatioImageView_aspectRatio = R.styleable.AspectRatioImageView_aspectRatio;
    public static final int AspectRatioImageView_aspectRatioEnabled = R.styleable.AspectRatioImageView_aspectRatioEnabled;
    public static final int AspectRatioImageView_dominantMeasurement = R.styleable.AspectRatioImageView_dominantMeasurement;
}
