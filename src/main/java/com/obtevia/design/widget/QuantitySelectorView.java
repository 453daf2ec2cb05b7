/*
 * Keeps a bounded decimal value and lets the user change it with a row of three views (a decrement
 * button, a center label and an increment button), or by typing in a dialog when touch editing is
 * on. Value, minimum, maximum and step are BigDecimal values truncated to 0 or
 * maximumFractionDigits decimals, depending on floatEnabled. Button presses, the dialog and the
 * bound setters all change the value through setCurrentValue. That method truncates, clamps to the
 * bounds, refreshes the label and then notifies the listener. Attributes are applied in the
 * constructor before the child views exist, so the setters called there must tolerate a missing
 * label.
 */
package com.obtevia.design.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.resourceIds.Attr;
import app.resourceIds.DimensionIds;
import app.resourceIds.DrawableIds;
import app.resourceIds.StringIds;
import resourceids.StyleIds;
import app.resourceIds.Styleable;

/**
 * Increment/decrement view.<br/>
 * {@link MaterialButton} key's for increment/decrement, {@link MaterialTextView} display current state,
 * optionally in 'currentValue / maxValue' format.<br/>
 * You can use TouchEditable option to turn-on the ability for the user to enter values manually.<br/>
 *
 */
public class QuantitySelectorView extends LinearLayout {

    /**
     * Theme attributes for button styles, indexed by the decrementButtonStyle and
     * incrementButtonStyle attribute values. The default of 1 picks the second entry, and any
     * value outside 0 to 8 throws ArrayIndexOutOfBoundsException in initFromAttributes.
     */
    private static final int[] buttonStyleAttrs = new int[]{
            Attr.buttonStyle1, Attr.buttonStyle2, Attr.buttonStyle3, Attr
            .buttonStyle4, Attr.buttonStyle5, Attr.buttonStyle6, Attr.buttonStyle7, Attr
            .buttonStyle8, Attr.buttonStyle9};
    private static final int defaultTextAppearance = Attr.defaultTextAppearance;

    /**
     * Held as BigDecimal so that repeated steps such as 0.1 add exactly. Setters truncate it with
     * RoundingMode.DOWN to scale 0, or to maximumFractionDigits when floatEnabled is true.
     */
    private BigDecimal currentValue;
    /**
     * Formats the value prefilled into the touch-edit dialog; its maximum fraction digits are
     * reset each time the dialog opens.
     */
    private DecimalFormat decimalFormat;
    /**
     * Bounds and step share the value's scale rule, and every one of them is capped to the int
     * range by its setter.
     */
    private BigDecimal maxValue;
    private BigDecimal minValue;
    private BigDecimal stepSize;
    private boolean touchEditable;
    private boolean floatEnabled;
    private boolean maxValueVisible;

    private MaterialButton decrementButton;
    private MaterialButton incrementButton;
    private OnValueChangeListener onValueChangeListener;
    private MaterialTextView labelView;
    /**
     * Pixel padding around the dialog's input field, read once in the constructor; it is 0 when
     * the attribute is absent.
     */
    private final int dialogPadding;

    private CharSequence touchEditTitleText;
    private CharSequence touchEditCancelText;
    private CharSequence touchEditApplyText;

    /**
     * Builds the label text from this view's getters; updateLabel calls it after value or bound
     * changes.
     */
    private ValueFormatter formatter = new DefaultValueFormatter();
    /**
     * Decimal places kept when floatEnabled is true. It also caps the digits typed after the point
     * in the dialog and the digits shown in the label.
     */
    private int maximumFractionDigits = 4;

    public QuantitySelectorView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuantitySelectorView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Defaults are set before initFromAttributes so its setters compare against real bounds.
        // maxValue starts at Integer.MAX_VALUE, the same cap the setters apply.
        this.stepSize = BigDecimal.ONE;
        this.minValue = BigDecimal.ZERO;
        this.maxValue = new BigDecimal(Integer.MAX_VALUE);
        this.currentValue = BigDecimal.ZERO;

        final TypedValue outValue = new TypedValue();
        final int[] iArray = new int[]{
                Attr.dialogPadding,
        };
        final TypedArray arr = context.obtainStyledAttributes(outValue.data, iArray);
        dialogPadding = arr.getDimensionPixelSize(0, 0);
        arr.recycle();

        decimalFormat = new DecimalFormat();
        // A '.' separator is used so the prefilled text can be read back by Double.parseDouble.
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        // Grouping is off so 1234 is prefilled as 1234 rather than 1,234, which Double.parseDouble
        // would reject.
        decimalFormat.setGroupingUsed(false);
        decimalFormat.setMinimumFractionDigits(0);

        setOrientation(LinearLayout.HORIZONTAL);
        setFocusable(false);
        initFromAttributes(context, attrs, defStyle);
    }

    /**
     * Opens a dialog with a single numeric field prefilled with the current value. Apply parses
     * the text and passes it to setCurrentValue, which truncates and clamps it; cancel only closes
     * the dialog.
     */
    private void showTouchEditDialog() {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        final AlertDialog dialog = dialogBuilder.create();
        final EditText input = new EditText(dialog.getContext());
        // The keyboard mode starts from plain digits and adds a decimal point only when
        // floatEnabled is true.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        if (floatEnabled) {
            input.setInputType(input.getInputType() | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        if (minValue.compareTo(BigDecimal.ZERO) < 0) {
            //Negative values are allowed
            input.setInputType(input.getInputType() | InputType.TYPE_NUMBER_FLAG_SIGNED);
        }
        // Limits the decimals typed to maximumFractionDigits; DecimalInputFilter explains how the
        // limit is tested.
        input.setFilters(new InputFilter[]{new DecimalInputFilter(maximumFractionDigits)});
        decimalFormat.setMaximumFractionDigits(maximumFractionDigits);
        input.setText(decimalFormat.format(currentValue));
        input.setSingleLine();
        input.setSelectAllOnFocus(true);
        dialog.setTitle(getTouchEditTitleText());
        // Left, top and right padding use dialogPadding, while the bottom padding is 0.
        dialog.setView(input, this.dialogPadding, this.dialogPadding, this.dialogPadding, 0);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getTouchEditApplyText(),
                new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int which) {
                        try {
                            // An empty field or a lone '-' or '.' makes parseDouble throw, which
                            // shows a toast and leaves the value unchanged.
                            setCurrentValue(Double.parseDouble(input.getText().toString()));
                        } catch (final NumberFormatException e) {
                            Toast.makeText(getContext(), "An error occurred", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getTouchEditCancelText(), (DialogInterface.OnClickListener) null);
        if (dialog.getWindow() != null) {
            // Resizes the window when the keyboard opens so the field and buttons stay visible.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                // Focus is requested once the dialog is shown; with select-all-on-focus the
                // prefilled text is selected, so typing replaces it.
                input.requestFocus();
            }
        });
        dialog.show();
    }

    /**
     * Reads the styled attributes and applies them through the public setters. It then builds the
     * three child views and adds them in the order decrement, label, increment.
     */
    private void initFromAttributes(final Context context, final AttributeSet attrs, final int defStyle) {
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, Styleable.quantitySelectorView, defStyle, 0);

        // floatEnabled is set first because the min, max and step setters below choose their scale
        // from it. In the reverse order a minValue of 0.5 would be truncated to 0, and later
        // enabling floats would not restore it.
        setFloatEnabled(array.getBoolean(Styleable.floatEnabled, false));

        if (array.hasValue(Styleable.minValue)) {
            // Bounds and step are read as strings and parsed as BigDecimal, so a malformed string
            // throws NumberFormatException during inflation.
            setMinValue(new BigDecimal(array.getString(Styleable.minValue)).doubleValue());
        }
        if (array.hasValue(Styleable.maxValue)) {
            setMaxValue(new BigDecimal(array.getString(Styleable.maxValue)).doubleValue());
        }
        if (array.hasValue(Styleable.stepSize)) {
            setStepSize(new BigDecimal(array.getString(Styleable.stepSize)).doubleValue());
        }
        setTouchEditable(array.getBoolean(Styleable.touchEditable, false));
        setTouchEditTitleText(array.getText(Styleable.touchEditTitleText));
        setTouchEditCancelText(array.getText(Styleable.touchEditCancelText));
        setTouchEditApplyText(array.getText(Styleable.touchEditApplyText));
        setMaxValueVisible(array.getBoolean(Styleable.maxValueVisible, false));

        final int decrementButtonAttrId =
                array.getInt(Styleable.decrementButtonStyle, 1);
        final int decrementButtonStyle = buttonStyleAttrs[decrementButtonAttrId];
        final int incrementButtonAttrId =
                array.getInt(Styleable.incrementButtonStyle, 1);
        final int incrementButtonStyle = buttonStyleAttrs[incrementButtonAttrId];
        // In the layout editor a fixed theme style replaces the default text appearance.
        final int textAppearance = array.getResourceId(
                Styleable.textAppearance, isInEditMode() ? StyleIds.AppTheme :
                        defaultTextAppearance);
        final int paddingSize = context.getResources()
                .getDimensionPixelSize(DimensionIds.quantity_selector_text_padding);

        decrementButton = new MaterialButton(context, null, decrementButtonStyle);
        decrementButton.setGravity(Gravity.CENTER_VERTICAL);
        decrementButton.setIcon(
                ContextCompat.getDrawable(context, DrawableIds.decrementIcon));
        decrementButton.setText(StringIds.decrement);
        decrementButton.setOnClickListener(new OnClickListener() {
            public void onClick(final View v) {
                // Subtracts one step and lets setCurrentValue clamp. At minValue 0 with step 1, a
                // press computes -1, which is clamped to 0 and fires no listener because the value
                // is unchanged.
                setCurrentValue(currentValue.subtract(stepSize).doubleValue());
            }
        });

        incrementButton = new MaterialButton(context, null, incrementButtonStyle);
        incrementButton.setGravity(Gravity.CENTER_VERTICAL);
        incrementButton.setIcon(
                ContextCompat.getDrawable(context, DrawableIds.incrementIcon));
        incrementButton.setText(StringIds.increment);
        incrementButton.setOnClickListener(new OnClickListener() {
            public void onClick(final View v) {
                // Adds one step; for example, 9 with step 2 and maxValue 10 gives 11, which is
                // clamped to 10.
                setCurrentValue(currentValue.add(stepSize).doubleValue());
            }
        });

        labelView = new MaterialTextView(context, null);
        labelView.setPadding(paddingSize, 0, paddingSize, 0);
        // MATCH_PARENT width with weight 1 lets the label take the space left between the two
        // buttons.
        labelView
                .setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        labelView.setSingleLine();
        labelView.setMinEms(4);
        labelView.setMinLines(1);
        labelView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        labelView.setGravity(Gravity.CENTER);
        TextViewCompat.setTextAppearance(labelView, textAppearance);
        labelView.setOnClickListener(new OnClickListener() {
            public void onClick(final View v) {
                // The flag is checked on each tap, so touch editing can be toggled after
                // inflation.
                if (touchEditable) {
                    showTouchEditDialog();
                }
            }
        });
        // The setters called above ran before labelView existed and skipped the label, so it is
        // filled here for the first time.
        updateLabel();

        addView(decrementButton);
        addView(labelView);
        addView(incrementButton);

        // The enabled state is applied after the children are added so the setEnabled override
        // reaches all three.
        setEnabled(array.getBoolean(Styleable.enabled, true));
        array.recycle();
    }

    /**
     * Passes the given previous value and reads the current one from the field, so it must run
     * after currentValue is assigned.
     */
    private void notifyValueChange(final double previous) {
        if (null != this.onValueChangeListener) {
            this.onValueChangeListener.onValueChanged(this, previous, this.currentValue
                    .doubleValue());
        }
    }

    public CharSequence getTouchEditApplyText() {
        // Falls back to the string resource when the stored text is null or empty.
        return (!TextUtils.isEmpty(this.touchEditApplyText) ?
                this.touchEditApplyText :
                getContext()
                        .getString(StringIds.touchEditApply));
    }

    public CharSequence getTouchEditCancelText() {
        // Uses the same null-or-empty fallback as the apply text, with the cancel string resource.
        return (!TextUtils.isEmpty(this.touchEditCancelText) ?
                this.touchEditCancelText :
                getContext().getString(
                        StringIds.touchEditCancel));
    }

    /**
     * Converts through Double.toString so 0.1 becomes exactly 0.1 rather than the double's binary
     * expansion, then truncates toward zero. With floatEnabled false, 2.7 and -2.7 become 2 and
     * -2; with 4 fraction digits, 1.23456 becomes 1.2345.
     */
    public void setCurrentValue(final double currentValue) {
        BigDecimal aux =
                new BigDecimal(Double.toString(currentValue))
                        .setScale((floatEnabled ? maximumFractionDigits : 0),
                                RoundingMode.DOWN);
        // Clamping follows truncation, so with maxValue 10 an input of 12.9 first becomes 12 and
        // then 10.
        if (aux.compareTo(minValue) < 0) {
            aux = minValue;
        } else if (aux.compareTo(maxValue) > 0) {
            aux = maxValue;
        }
        // compareTo ignores scale, so 2 and 2.0000 count as equal and neither the label nor the
        // listener is touched.
        if (this.currentValue.compareTo(aux) == 0) {
            return;
        }
        final BigDecimal previous = this.currentValue;
        this.currentValue = aux;
        // The label is refreshed before the listener runs, so a listener reading the label sees
        // the new text.
        updateLabel();
        notifyValueChange(previous.doubleValue());
    }

    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);
        // Propagates the state to both buttons and the label, so a disabled label no longer opens
        // the touch-edit dialog.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    public void setFloatEnabled(final boolean floatEnabled) {
        // Turning the flag on only changes the scale used by later setter calls; stored values
        // keep their current scale.
        if (this.floatEnabled == floatEnabled) {
            return;
        }
        this.floatEnabled = floatEnabled;
        if (!floatEnabled) {
            // Turning the flag off truncates step, bounds and value to integers. For example, a
            // value of 2.5 becomes 2 and the listener receives previous 2.5 and current 2. The
            // value is assigned directly, not through setCurrentValue.
            this.stepSize = this.stepSize.setScale(0, RoundingMode.DOWN);
            this.minValue = this.minValue.setScale(0, RoundingMode.DOWN);
            this.maxValue = this.maxValue.setScale(0, RoundingMode.DOWN);
            final BigDecimal previous = this.currentValue;
            this.currentValue = this.currentValue.setScale(0, RoundingMode.DOWN);
            if (previous.compareTo(this.currentValue) != 0) {
                updateLabel();
                notifyValueChange(previous.doubleValue());
            }
        }
    }

    public void setMaxValue(final double maxValue) {
        // The bound is first clamped to the int range and then truncated to the active scale.
        double aux = maxValue;
        if (aux < Integer.MIN_VALUE) {
            aux = Integer.MIN_VALUE;
        } else if (aux > Integer.MAX_VALUE) {
            aux = Integer.MAX_VALUE;
        }
        this.maxValue =
                new BigDecimal(Double.toString(aux)).setScale((floatEnabled ? maximumFractionDigits : 0),
                        RoundingMode.DOWN);
        // Lowering the maximum below the value pulls the value down through setCurrentValue, which
        // also notifies. The label is refreshed either way because it may show the maximum.
        if (this.currentValue.compareTo(this.maxValue) > 0) {
            setCurrentValue(this.maxValue.doubleValue());
        }
        updateLabel();
    }

    /**
     * Zero is accepted and truncates to whole numbers even with floatEnabled true. Stored values
     * keep their scale until their own setters run again.
     */
    public void setMaximumFractionDigits(final int maximumFractionDigits) {
        if (maximumFractionDigits < 0) {
            throw new IllegalStateException("'maximumFractionDigits' must be positive number");
        }
        this.maximumFractionDigits = maximumFractionDigits;
    }

    public void setMinValue(final double minValue) {
        double aux = minValue;
        if (aux < Integer.MIN_VALUE) {
            aux = Integer.MIN_VALUE;
        } else if (aux > Integer.MAX_VALUE) {
            aux = Integer.MAX_VALUE;
        }
        this.minValue =
                new BigDecimal(Double.toString(aux))
                        .setScale((floatEnabled ? maximumFractionDigits : 0),
                                RoundingMode.DOWN);
        // Raising the minimum above the value lifts it through setCurrentValue. The label is
        // otherwise not refreshed, since the default formatter never shows the minimum.
        if (this.currentValue.compareTo(this.minValue) < 0) {
            setCurrentValue(this.minValue.doubleValue());
        }
    }

    public void setStepSize(final double stepSize) {
        // Zero and negative steps throw. With floatEnabled false, a step of 2.9 is stored as 2.
        if (stepSize <= 0) {
            throw new IllegalStateException("'stepSize' must be non-zero positive number");
        }
        double aux = stepSize;
        if (aux > Integer.MAX_VALUE) {
            aux = Integer.MAX_VALUE;
        }
        this.stepSize =
                new BigDecimal(Double.toString(aux))
                        .setScale(
                                (floatEnabled ? maximumFractionDigits : 0),
                                RoundingMode.DOWN);
    }

    private void updateLabel() {
        // labelView is null while initFromAttributes is still running its setters, so those calls
        // return here.
        if (null == labelView) {
            return;
        }
        labelView.setText(this.formatter.format(this));
    }

    public boolean isMaxValueVisible() {
        return maxValueVisible;
    }

    public double getCurrentValue() {
        return this.currentValue.doubleValue();
    }

    public MaterialButton getDecrementButton() {
        return this.decrementButton;
    }

    public MaterialButton getIncrementButton() {
        return this.incrementButton;
    }

    public MaterialTextView getLabelView() {
        return this.labelView;
    }

    public double getMaxValue() {
        return this.maxValue.doubleValue();
    }

    public int getMaximumFractionDigits() {
        return maximumFractionDigits;
    }

    public double getMinValue() {
        return this.minValue.doubleValue();
    }

    public double getStepSize() {
        return this.stepSize.doubleValue();
    }

    public CharSequence getTouchEditTitleText() {
        return touchEditTitleText;
    }

    /**
     * Takes effect on the next updateLabel call, which this setter does not make.
     */
    public void setMaxValueVisible(boolean maxValueVisible) {
        this.maxValueVisible = maxValueVisible;
    }

    public void setOnValueChangeListener(final OnValueChangeListener onValueChangeListener) {
        this.onValueChangeListener = onValueChangeListener;
    }

    public void setTouchEditable(final boolean touchEditable) {
        this.touchEditable = touchEditable;
    }

    public void setTouchEditApplyText(final CharSequence touchEditApplyText) {
        this.touchEditApplyText = touchEditApplyText;
    }

    public void setTouchEditCancelText(final CharSequence touchEditCancelText) {
        this.touchEditCancelText = touchEditCancelText;
    }

    public void setTouchEditTitleText(final CharSequence touchEditTitleText) {
        this.touchEditTitleText = touchEditTitleText;
    }

    /**
     * Rejects typed text once the field already holds maxDecimals or more digits after its first
     * '.'.
     */
    private static class DecimalInputFilter implements InputFilter {
        private int maxDecimals;

        public DecimalInputFilter(final int maxDecimals) {
            this.maxDecimals = maxDecimals;
        }

        @Override
        public CharSequence filter(final CharSequence source, final int sourceStart,
                                   final int sourceEnd,
                                   final Spanned destination, final int destinationStart,
                                   final int destinationEnd) {
            // With maxDecimals 4, "1.2345" splits into "1" and "2345", and 4 + 1 - 4 = 1 > 0, so
            // the inserted text is replaced by "". For "1.234" the result is 0, and returning null
            // keeps the input as typed.
            final String[] parts = destination.toString().split("\\" + ".");
            if ((parts.length > 1) && ((parts[1].length() + 1) - this.maxDecimals > 0)) {
                return ("");
            }
            return (null);
        }
    }

    /**
     * Called only when the stored value actually changes, after the label is refreshed; both
     * values are converted from the stored BigDecimals.
     */
    public static interface OnValueChangeListener {

        void onValueChanged(final QuantitySelectorView quantitySelectorView, final double previous,
                            final double current);
    }

    /**
     * Receives the whole view so an implementation can read the value, bounds and display flags
     * through its getters.
     */
    public interface ValueFormatter {
        String format(final QuantitySelectorView view);
    }

    static class DefaultValueFormatter implements ValueFormatter {

        private final DecimalFormat formatter;

        /**
         * Uses the default locale's symbols with grouping every three digits, so in an English
         * locale 12345.5 reads 12,345.5.
         */
        public DefaultValueFormatter() {
            formatter = new DecimalFormat();
            formatter.setGroupingUsed(true);
            formatter.setGroupingSize(3);
            formatter.setMinimumFractionDigits(0);
        }

        @Override
        public String format(final QuantitySelectorView view) {
            // The digit limit is copied from the view on every call, so a later
            // setMaximumFractionDigits shows on the next refresh.
            this.formatter.setMaximumFractionDigits(view.getMaximumFractionDigits());
            // With maxValueVisible true, current 3 and max 10 give "3 / 10"; otherwise the result
            // is just "3".
            if (view.isMaxValueVisible()) {
                return (String.format("%s / %s",
                        new Object[]{
                                this.formatter.format(view.getCurrentValue()),
                                this.formatter.format(view.getMaxValue()),
                        }));
            }
            return (String.format("%s", new Object[]{this.formatter
                    .format(view.getCurrentValue())}));
        }
    }
}
