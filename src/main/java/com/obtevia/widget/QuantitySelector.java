/*
 * A numeric input that places decrement and increment buttons around a text field and holds the
 * value as a BigDecimal. Button clicks parse the field, step by stepSize and pass the result to
 * setValue. setValue truncates to the allowed scale, raises the value to minValue if needed,
 * stores it, rewrites the text and notifies the listener only when asked. Typing updates the value
 * through a text watcher, and the updatingText flag keeps the view's own text writes from looping
 * back into it. Losing focus reformats the text and then notifies the focus listener. A Formatter
 * produces the displayed text; the default one shows "current / max" when maxValueVisible is set.
 */
package com.obtevia.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import g9.DecimalInputFilter;
import g9.NumberFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import ui.eventdialog.LayoutIds;
import ui.eventdialog.ViewIds;

public class QuantitySelector extends LinearLayout {

  private MaterialButton decrementButton;
  private MaterialButton incrementButton;
  private TextInputEditText inputEditText;
  private TextInputLayout inputLayout;

  private EditorLoseFocusListener editorLoseFocusListener;
  private ValueChangeListener valueChangeListener;

  /**
   * When false, values, steps and bounds are truncated to whole numbers. When true, they are
   * truncated to maximumFractionDigits decimal places.
   */
  private boolean floatEnabled;
  private int maximumFractionDigits = 4;
  private BigDecimal stepSize = BigDecimal.ONE;
  private BigDecimal minValue = BigDecimal.ZERO;
  /**
   * Read through getMaxValue, which the default formatter shows in its "current / max" text.
   * setValue checks only the minimum.
   */
  private BigDecimal maxValue = new BigDecimal(Integer.MAX_VALUE);
  private BigDecimal currentValue = BigDecimal.ZERO;
  private Formatter formatter = new DefaultFormatter();
  private boolean notifyListener;
  private boolean maxValueVisible;
  /**
   * True only while updateText writes the field. This stops the watcher from parsing formatted
   * text such as "1,234", which would fail to parse and reset the value to 0.
   */
  private boolean updatingText;

  public QuantitySelector(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  private void initView() {
    setOrientation(VERTICAL);
    LayoutInflater.from(getContext()).inflate(LayoutIds.quantitySelector, this, true);

    inputLayout = findViewById(ViewIds.selectorInputLayout);
    inputEditText = findViewById(ViewIds.selectorInput);
    decrementButton = findViewById(ViewIds.selectorDecrementButton);
    incrementButton = findViewById(ViewIds.selectorIncrementButton);

    decrementButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            inputEditText.requestFocus();
            // Empty or unparsable text counts as 0, so a step starts from 0; the "current / max"
            // text steps from the stored value.
            double value = maxValueVisible ? currentValue.doubleValue() : 0;

            // While the user is editing, the field holds plain digits. In the "current / max" form
            // parsing fails, so the stored value set on the line above is used instead.
            try {
              value =
                  Double.parseDouble(
                      inputEditText.getText() == null
                          ? "0.00"
                          : inputEditText.getText().toString());
            } catch (NumberFormatException ignored) {
            }

            // BigDecimal.valueOf goes through Double.toString, so 0.3 minus a step of 0.1000 gives
            // exactly 0.2 instead of a binary rounding error.
            BigDecimal current = BigDecimal.valueOf(value);
            double diff = current.subtract(stepSize).doubleValue();

            // setValue truncates the result and raises it to minValue, so 0 minus 1 with minValue
            // 0 stays 0.
            setValue(diff, true);
          }
        });

    incrementButton.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            inputEditText.requestFocus();
            double value = maxValueVisible ? currentValue.doubleValue() : 0;
            try {
              value =
                  Double.parseDouble(
                      inputEditText.getText() == null
                          ? "0.00"
                          : inputEditText.getText().toString());
            } catch (NumberFormatException ignored) {
            }

            BigDecimal current = BigDecimal.valueOf(value);
            // With floatEnabled off, the text "2.5" plus a step of 1 sums to 3.5, which setValue
            // then truncates to 3.
            double sum = current.add(stepSize).doubleValue();

            setValue(sum, true);
          }
        });

    inputEditText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            if (updatingText) {
              return;
            }
            // Empty or unparsable text counts as 0. A typed value is stored without truncation or
            // the minimum check. The listener is told only when the value differs numerically;
            // compareTo ignores scale, so 2 and 2.00 count as equal.
            double value = 0;

            try {
              value =
                  Double.parseDouble(
                      inputEditText.getText() == null
                          ? "0.00"
                          : inputEditText.getText().toString());
            } catch (NumberFormatException ignored) {
            }

            if (currentValue.compareTo(BigDecimal.valueOf(value)) != 0) {
              currentValue = BigDecimal.valueOf(value);

              notifyValueChanged();
            }
          }
        });

    inputEditText.setOnFocusChangeListener(
        new View.OnFocusChangeListener() {
          @Override
          public void onFocusChange(View v, boolean hasFocus) {
            // Replaces whatever was typed with the formatter's rendering of the stored value
            // before the focus listener runs.
            if (!hasFocus) {
              updateText();
              notifyEditorLoseFocus();
            }
          }
        });
  }

  private void notifyEditorLoseFocus() {
    if (editorLoseFocusListener != null) {
      editorLoseFocusListener.onEditorLoseFocus();
    }
  }

  private void notifyValueChanged() {
    if (valueChangeListener != null) {
      valueChangeListener.onValueChanged(currentValue.doubleValue());
    }
  }

  /**
   * Converting through Double.toString avoids the double's binary expansion. The scale is then
   * truncated toward zero: with floatEnabled off, 2.9 becomes 2 and -0.5 becomes 0; with it on and
   * 4 digits, 1.23456 becomes 1.2345.
   */
  public void setValue(double value, boolean notifyListener) {
    BigDecimal newValue =
        new BigDecimal(Double.toString(value))
            .setScale(floatEnabled ? maximumFractionDigits : 0, RoundingMode.DOWN);

    this.notifyListener = notifyListener;

    if (newValue.compareTo(minValue) < 0) {
      newValue = minValue;
    }

    // An unchanged value still rewrites the text, so a raised or unparsable entry in the field is
    // replaced by the stored value. No notification is sent in this case.
    if (currentValue.compareTo(newValue) == 0) {
      updateText();
      return;
    }

    currentValue = newValue;

    updateText();

    if (this.notifyListener) {
      notifyValueChanged();
    }
  }

  public void setEditable(boolean editable) {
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

  public void setFloatEnabled(boolean enabled) {
    if (this.floatEnabled == enabled) {
      return;
    }

    this.floatEnabled = enabled;

    // Turning decimals off truncates the step, both bounds and the current value to whole numbers.
    // If the current value changed, the listener is always notified, whatever notify flag setValue
    // last received. Turning decimals on rescales nothing; later setters use the new scale.
    if (!this.floatEnabled) {
      stepSize = stepSize.setScale(0, RoundingMode.DOWN);
      minValue = minValue.setScale(0, RoundingMode.DOWN);
      maxValue = maxValue.setScale(0, RoundingMode.DOWN);

      BigDecimal scaledValue = currentValue.setScale(0, RoundingMode.DOWN);

      if (currentValue.compareTo(scaledValue) != 0) {
        currentValue = scaledValue;
        updateText();

        notifyValueChanged();
      }
    }
  }

  /**
   * The value is clamped into the int range first, so 1e12 is stored as 2147483647. The scale
   * follows floatEnabled at the moment of the call, so call setFloatEnabled before setting
   * fractional bounds or steps.
   */
  public void setMaxValue(double maxValue) {
    if (maxValue < Integer.MIN_VALUE) {
      maxValue = Integer.MIN_VALUE;
    } else if (maxValue > Integer.MAX_VALUE) {
      maxValue = Integer.MAX_VALUE;
    }
    this.maxValue =
        new BigDecimal(Double.toString(maxValue))
            .setScale(floatEnabled ? maximumFractionDigits : 0, RoundingMode.DOWN);
  }

  public void setMaximumFractionDigits(int maximumFractionDigits) {
    if (maximumFractionDigits < 0) {
      throw new IllegalStateException("'maximumFractionDigits' must be positive number");
    }
    // Replaces every input filter on the field with one DecimalInputFilter built from this count.
    // Bounds and the step that are already stored keep their old scale.
    this.maximumFractionDigits = maximumFractionDigits;
    inputEditText.setFilters(
        new InputFilter[] {new DecimalInputFilter(9, maximumFractionDigits)});
  }

  public void setMinValue(double minValue) {
    if (minValue < Integer.MIN_VALUE) {
      minValue = Integer.MIN_VALUE;
    } else if (minValue > Integer.MAX_VALUE) {
      minValue = Integer.MAX_VALUE;
    }
    this.minValue =
        new BigDecimal(Double.toString(minValue))
            .setScale(floatEnabled ? maximumFractionDigits : 0, RoundingMode.DOWN);
  }

  public void setStepSize(double stepSize) {
    if (stepSize <= 0) {
      throw new IllegalStateException("'stepSize' must be non-zero positive number");
    }
    if (stepSize > Integer.MAX_VALUE) {
      stepSize = Integer.MAX_VALUE;
    }
    // With floatEnabled off, a step of 2.7 is stored as 2.
    this.stepSize =
        new BigDecimal(Double.toString(stepSize))
            .setScale(floatEnabled ? maximumFractionDigits : 0, RoundingMode.DOWN);
  }

  /**
   * The finally block clears the guard even if the formatter throws, so later typing is not
   * ignored.
   */
  private void updateText() {
    updatingText = true;
    try {
      inputEditText.setText(formatter.format(this));
    } finally {
      updatingText = false;
    }
  }

  public double getCurrentValue() {
    return currentValue.doubleValue();
  }

  public double getMaxValue() {
    return maxValue.doubleValue();
  }

  public int getMaximumFractionDigits() {
    return maximumFractionDigits;
  }

  public double getMinValue() {
    return minValue.doubleValue();
  }

  public double getStepSize() {
    return stepSize.doubleValue();
  }

  public boolean isMaxValueVisible() {
    return maxValueVisible;
  }

  public void setError(String message) {
    inputLayout.setError(message);
  }

  /**
   * Takes effect on the next text update, since it does not call updateText. It also changes the
   * fallback the buttons use when the field does not parse.
   */
  public void setMaxValueVisible(boolean visible) {
    maxValueVisible = visible;
  }

  public void setOnEditorLoseFocusListener(EditorLoseFocusListener l) {
    editorLoseFocusListener = l;
  }

  /**
   * Sends key listeners to the text field, because key events arrive there rather than at this
   * layout.
   */
  @Override
  public void setOnKeyListener(View.OnKeyListener listener) {
    inputEditText.setOnKeyListener(listener);
  }

  public void setOnValueChangeListener(ValueChangeListener l) {
    valueChangeListener = l;
  }

  public interface EditorLoseFocusListener {

    void onEditorLoseFocus();
  }

  public interface ValueChangeListener {

    void onValueChanged(double value);
  }

  /** The name some callers give ValueChangeListener. */
  public interface OnValueChangeListener extends ValueChangeListener {
  }

  /** The name some callers give EditorLoseFocusListener. */
  public interface OnEditorLoseFocusListener extends EditorLoseFocusListener {
  }

  /**
   * Receives the whole view so it can read the current value, the maximum and the fraction-digit
   * count.
   */
  public interface Formatter {

    String format(QuantitySelector view);
  }

  /**
   * Reuses one DecimalFormat and resets its maximum fraction digits on every call, because the
   * view's setting can change between calls.
   */
  static class DefaultFormatter implements Formatter {

    private final DecimalFormat decimalFormat;

    public DefaultFormatter() {
      decimalFormat = new DecimalFormat();
      decimalFormat.setGroupingUsed(true);
      decimalFormat.setGroupingSize(3);
      decimalFormat.setMinimumFractionDigits(0);
    }

    @Override
    public String format(QuantitySelector view) {
      decimalFormat.setMaximumFractionDigits(view.getMaximumFractionDigits());
      // In a locale that groups with commas, a value of 1234.5 with a maximum of 5000 renders as
      // "1,234.5 / 5,000".
      if (view.isMaxValueVisible()) {
        return String.format(
            "%s / %s",
            decimalFormat.format(view.getCurrentValue()),
            decimalFormat.format(view.getMaxValue()));
      }

      return NumberFormatter.formatDecimal(view.getCurrentValue(), view.maximumFractionDigits);
    }
  }
}
