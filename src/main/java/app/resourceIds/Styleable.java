/*
 * Exposes two styleable attribute arrays from R.styleable and, for each, the index fields that
 * locate one attribute inside it. A custom view passes the array to obtainStyledAttributes and
 * reads each value from the resulting TypedArray by index. For example, a TypedArray getter given
 * minValue as its index reads that attribute from the QuantitySelectorView set.
 */
package app.resourceIds;

import com.obtevia.xilnex.mobility.R;

/** Styleable attribute arrays and indexes, named after the resources they stand for. */
public final class Styleable {
    /**
     * The index fields below, through enabled, are positions in this array only. Using them on a
     * TypedArray built from eventLogView would hit a different attribute or fall out of range.
     */
    public static final int[] quantitySelectorView = R.styleable.QuantitySelectorView;
    public static final int floatEnabled = R.styleable.QuantitySelectorView_floatEnabled;
    public static final int minValue = R.styleable.QuantitySelectorView_minValue;
    public static final int maxValue = R.styleable.QuantitySelectorView_maxValue;
    public static final int stepSize = R.styleable.QuantitySelectorView_stepSize;
    public static final int touchEditable = R.styleable.QuantitySelectorView_touchEditable;
    public static final int touchEditTitleText = R.styleable.QuantitySelectorView_touchEditTitleText;
    public static final int touchEditCancelText = R.styleable.QuantitySelectorView_touchEditCancelText;
    public static final int touchEditApplyText = R.styleable.QuantitySelectorView_touchEditApplyText;
    public static final int maxValueVisible = R.styleable.QuantitySelectorView_maxValueVisible;
    public static final int decrementButtonStyle = R.styleable.QuantitySelectorView_decrementButtonStyle;
    public static final int incrementButtonStyle = R.styleable.QuantitySelectorView_incrementButtonStyle;
    /**
     * The android_ prefix in these R names marks the framework attributes android:textAppearance
     * and android:enabled, listed in the same array as the view's own attributes.
     */
    public static final int textAppearance = R.styleable.QuantitySelectorView_android_textAppearance;
    public static final int enabled = R.styleable.QuantitySelectorView_android_enabled;

    /**
     * The indexes from positiveBackground to neutralText belong to this array and must not be
     * mixed with the QuantitySelectorView ones.
     */
    public static final int[] eventLogView = R.styleable.EventLogView;
    public static final int positiveBackground = R.styleable.EventLogView_positiveBackground;
    public static final int positiveText = R.styleable.EventLogView_positiveText;
    public static final int negativeBackground = R.styleable.EventLogView_negativeBackground;
    public static final int negativeText = R.styleable.EventLogView_negativeText;
    public static final int neutralBackground = R.styleable.EventLogView_neutralBackground;
    public static final int neutralText = R.styleable.EventLogView_neutralText;
}
