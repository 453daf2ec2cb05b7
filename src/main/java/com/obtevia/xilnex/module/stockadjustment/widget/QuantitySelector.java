/*
 * A numeric input with minus and plus buttons that keeps a clamped, truncated quantity as a
 * BigDecimal. The buttons always call setValue. Focus loss and the keyboard Next, Previous and
 * Done actions call it only while a listener is set. setValue truncates to 0 or
 * maximumFractionDigits decimals, clamps to minValue..maxValue, stores the result and rewrites the
 * text through the formatter. It notifies the listener when the value changed. Step, min and max
 * are truncated with the floatEnabled setting in force when they are set, so enabling fractions
 * afterwards does not restore decimals they lost.
 */
package com.obtevia.xilnex.module.stockadjustment.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import bi.IdRes;
import bi.LayoutId;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import g9.NumberFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import app.input.DecimalInputFilter;

public class QuantitySelector extends LinearLayout {

    private TextInputLayout inputLayout;
    private TextInputEditText editText;
    private MaterialButton decrementButton;
    private MaterialButton incrementButton;
    /**
     * Switches the formatter to the "current / max" text; setMaxValueVisible only stores it and
     * does not redraw.
     */
    private boolean maxValueVisible;

    /**
     * Defaults to 4, but no input filter is installed on the field until setMaximumFractionDigits
     * is called.
     */
    private int maximumFractionDigits;
    private BigDecimal stepSize;
    private BigDecimal minValue;
    private BigDecimal maxValue;
    /**
     * Only setValue clamps this value, so setting min or max later leaves it as it is.
     */
    private BigDecimal currentValue;
    private ValueChangeListener listener;
    private ValueFormatter formatter;

    /**
     * Starts false, so by default setValue and the step, min and max setters truncate to whole
     * numbers.
     */
    private boolean floatEnabled;

    public QuantitySelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        maximumFractionDigits = 4;
        stepSize = BigDecimal.ONE;
        minValue = BigDecimal.ZERO;
        maxValue = new BigDecimal(Integer.MAX_VALUE);
        currentValue = BigDecimal.ZERO;

        formatter = new DefaultValueFormatter();

        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater.from(getContext()).inflate(LayoutId.quantity_selector, this, true);

        inputLayout = findViewById(IdRes.quantity_input_layout);
        editText = findViewById(IdRes.quantity_input);
        decrementButton = findViewById(IdRes.decrement_button);
        incrementButton = findViewById(IdRes.increment_button);

        decrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.requestFocus();
                // If the text doesn't parse, the step starts from 0, so pressing decrement on
                // garbage sets the value to minValue; the "current / max" text steps from the
                // stored value.
                double parsed = maxValueVisible ? currentValue.doubleValue() : 0;
                try {
                    Editable value = editText.getText();
                    // "0.00" is parsed only when getText() returns null; an empty field throws
                    // instead and leaves parsed at its fallback.
                    String valueToParse = "0.00";
                    if (value != null) {
                        valueToParse = editText.getText().toString();
                    }
                    parsed = Double.parseDouble(valueToParse);
                } catch (NumberFormatException e) {
                }
                // The sum is done in BigDecimal: with text 0.3 and step 0.1, the double sum
                // 0.19999999999999998 would truncate to 0.1999, while this gives 0.2. A result
                // below minValue, such as 0 − 1, clamps to minValue.
                setValue(BigDecimal.valueOf(parsed).subtract(stepSize).doubleValue(), true);
            }
        });
        incrementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.requestFocus();
                double parsed = maxValueVisible ? currentValue.doubleValue() : 0;
                try {
                    Editable value = editText.getText();
                    String valueToParse = "0.00";
                    if (value != null) {
                        valueToParse = editText.getText().toString();
                    }
                    parsed = Double.parseDouble(valueToParse);
                } catch (NumberFormatException e) {
                }
                // Mirrors decrement but adds the step, e.g. text 9 with step 5 and max 10 gives
                // 14, which setValue clamps to 10.
                setValue(BigDecimal.valueOf(parsed).add(stepSize).doubleValue(), true);
            }
        });

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                try {
                    // Without a listener, losing focus leaves the typed text in place and
                    // currentValue unchanged.
                    if (!hasFocus && listener != null) {
                        Editable value = editText.getText();
                        String valueToParse = "0.00";
                        if (value != null) {
                            valueToParse = editText.getText().toString();
                        }
                        setValue(Double.parseDouble(valueToParse), true);
                    }
                } catch (NumberFormatException e) {
                }
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Next and Previous commit the text and return true, marking the action as
                // handled.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_NEXT:
                    case EditorInfo.IME_ACTION_PREVIOUS:
                        try {
                            if (listener != null) {
                                Editable value = editText.getText();
                                String valueToParse = "0.00";
                                if (value != null) {
                                    valueToParse = editText.getText().toString();
                                }
                                setValue(Double.parseDouble(valueToParse), true);
                            }
                        } catch (NumberFormatException e) {
                        }
                        return true;
                    case EditorInfo.IME_ACTION_DONE:
                        // Done also hides the soft keyboard before committing the text.
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (v != null) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                        try {
                            if (listener != null) {
                                Editable value = editText.getText();
                                String valueToParse = "0.00";
                                if (value != null) {
                                    valueToParse = editText.getText().toString();
                                }
                                setValue(Double.parseDouble(valueToParse), true);
                            }
                        } catch (NumberFormatException e) {
                        }
                        return true;
                }
                // Any other action returns false, so it is left to default handling.
                return false;
            }
        });
    }

    private void notifyListener() {
        if (listener != null) {
            // Reports the stored value, already truncated and clamped, not the raw input.
            listener.onValueChanged(currentValue.doubleValue());
        }
    }

    public void setValue(double newVal, boolean notifyListener) {
        // RoundingMode.DOWN truncates toward zero, e.g. 2.56789 becomes 2.5678 with fractions on
        // and 4 digits, and −1.5 becomes −1 with fractions off.
        BigDecimal newValue = new BigDecimal(Double.toString(newVal)).setScale(floatEnabled ? maximumFractionDigits : 0, RoundingMode.DOWN);
        if (newValue.compareTo(minValue) < 0) {
            newValue = minValue;
        } else if (newValue.compareTo(maxValue) > 0) {
            newValue = maxValue;
        }
        // An unchanged value never notifies. The text is still rewritten with notify false, or when
        // the input was clamped or cut to the stored value, which resets whatever the user typed
        // back to the stored value.
        if (currentValue.compareTo(newValue) == 0) {
            if (!notifyListener || newValue.compareTo(BigDecimal.valueOf(newVal)) != 0) {
                updateText();
            }
            return;
        }
        currentValue = newValue;
        updateText();
        // With notify false the text is still rewritten but the listener is not called, so updates
        // from code stay silent.
        if (notifyListener) {
            notifyListener();
        }
    }

    public void setEditable(boolean editable) {
        // Disabling the input layout and hiding both buttons makes the value read-only for the
        // user; setValue still changes it from code.
        if (!editable) {
            inputLayout.setEnabled(false);
            incrementButton.setVisibility(GONE);
            decrementButton.setVisibility(GONE);
        } else {
            inputLayout.setEnabled(true);
            incrementButton.setVisibility(VISIBLE);
            decrementButton.setVisibility(VISIBLE);
        }
    }

    /**
     * @param enabled true to enable fractional, else disable
     */
    public void setFloatEnabled(boolean enabled) {
        // A repeated call does nothing, and turning fractions on only sets the flag without
        // rescaling any stored value.
        if (floatEnabled == enabled)
            return;

        floatEnabled = enabled;

        if (!floatEnabled) {
            // Turning fractions off truncates the stored limits to whole numbers, e.g. a max of
            // 10.75 becomes 10.
            stepSize = stepSize.setScale(0, RoundingMode.DOWN);
            minValue = minValue.setScale(0, RoundingMode.DOWN);
            maxValue = maxValue.setScale(0, RoundingMode.DOWN);

            // The left operand is read before the assignment on the right runs, so the old value
            // is compared with its truncated form, e.g. 2.75 with 2. The text is redrawn and the
            // listener called only when digits were lost.
            if (this.currentValue.compareTo(currentValue = currentValue.setScale(0, RoundingMode.DOWN)) != 0) {
                updateText();
                notifyListener();
            }
        }
    }

    public boolean isMaxValueVisible() {
        return maxValueVisible;
    }

    public void setMaxValueVisible(boolean maxValueVisible) {
        this.maxValueVisible = maxValueVisible;
    }

    public double getCurrentValue() {
        return currentValue.doubleValue();
    }

    public void setOnValueChangeListener(ValueChangeListener listener) {
        this.listener = listener;
    }

    public double getMaxValue() {
        return maxValue.doubleValue();
    }

    public void setMaxValue(double value) {
        // The input is first clamped to the int range; a lower max does not pull down a
        // currentValue above it.
        if (value < Integer.MIN_VALUE) {
            value = Integer.MIN_VALUE;
        } else if (value > Integer.MAX_VALUE) {
            value = Integer.MAX_VALUE;
        }
        // Going through Double.toString keeps 0.3 as 0.3; the exact binary value would truncate
        // to 0.2999 at 4 digits.
        this.maxValue = new BigDecimal(Double.toString(value)).setScale(floatEnabled ? maximumFractionDigits : 0, RoundingMode.DOWN);
    }

    public int getMaximumFractionDigits() {
        return maximumFractionDigits;
    }

    public void setMaximumFractionDigits(int maximumFractionDigits) {
        // Negative counts throw; the new count feeds later truncation and formatting, but stored
        // values keep their current scale.
        if (maximumFractionDigits < 0) {
            throw new IllegalStateException("'maximumFractionDigits' must be positive number");
        }

        this.maximumFractionDigits = maximumFractionDigits;
        // setFilters replaces any filters the field already had.
        editText.setFilters(new InputFilter[]{new DecimalInputFilter(9, maximumFractionDigits)});
    }

    public double getMinValue() {
        return minValue.doubleValue();
    }

    public void setMinValue(double value) {
        // Clamped to the int range like setMaxValue; a higher min does not raise a currentValue
        // below it.
        if (value < Integer.MIN_VALUE) {
            value = Integer.MIN_VALUE;
        } else if (value > Integer.MAX_VALUE) {
            value = Integer.MAX_VALUE;
        }
        this.minValue = new BigDecimal(Double.toString(value)).setScale(floatEnabled ? maximumFractionDigits : 0, RoundingMode.DOWN);
    }

    public double getStepSize() {
        return stepSize.doubleValue();
    }

    public void setStepSize(double stepSize) {
        // Zero or negative steps throw, and values above Integer.MAX_VALUE are capped; with
        // fractions off, a step such as 2.7 becomes 2.
        if (stepSize <= 0) {
            throw new IllegalStateException("'stepSize' must be non-zero positive number");
        }
        if (stepSize > Integer.MAX_VALUE) {
            stepSize = Integer.MAX_VALUE;
        }
        this.stepSize = new BigDecimal(Double.toString(stepSize)).setScale(floatEnabled ? maximumFractionDigits : 0, RoundingMode.DOWN);
    }

    private void updateText() {
        // The formatter reads the value, the max and the digit count back through this selector.
        final String text = formatter.format(this);
        editText.setText(text);
    }

    public static interface ValueFormatter {
        String format(QuantitySelector value);
    }

    static class DefaultValueFormatter implements ValueFormatter {
        private final DecimalFormat decimalFormat;

        public DefaultValueFormatter() {
            decimalFormat = new DecimalFormat();
            // Grouping by 3 puts separators between thousands in the "current / max" form, e.g.
            // 12345.5 shows as 12,345.5 in a locale with comma grouping.
            decimalFormat.setGroupingUsed(true);
            decimalFormat.setGroupingSize(3);
            decimalFormat.setMinimumFractionDigits(0);
        }

        public String format(QuantitySelector value) {
            // Set on each call because the selector's digit count can change between calls.
            decimalFormat.setMaximumFractionDigits(value.getMaximumFractionDigits());
            if (value.isMaxValueVisible()) {
                return String.format("%s / %s",
                        decimalFormat.format(value.getCurrentValue()),
                        decimalFormat.format(value.getMaxValue()));
            }
            // The plain form goes to NumberFormatter with the same digit limit.
            return NumberFormatter.format(value.getCurrentValue(), value.maximumFractionDigits);
        }

    }
    public static interface ValueChangeListener {
        public void onValueChanged(double value);
    }
}
