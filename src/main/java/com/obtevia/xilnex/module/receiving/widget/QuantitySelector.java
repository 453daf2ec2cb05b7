/*
 * Adapts the shared selector's one-value listener into a listener that receives both the old and
 * the new value. previousValue holds the baseline for the next report. The baseline is reset to
 * the current value on construction, when a listener is set, and after every silent setValue.
 */
package com.obtevia.xilnex.module.receiving.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The shared quantity selector, with a listener that is told the previous value as well as the
 * new one.
 */
public class QuantitySelector extends com.obtevia.widget.QuantitySelector {

    private double previousValue;

    public QuantitySelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        previousValue = getCurrentValue();
    }

    public void setOnValueChangeListener(final OnValueChangeListener listener) {
        previousValue = getCurrentValue();
        // Example: the value is 2 and the user steps to 3, so the listener gets (2, 3) and the
        // baseline becomes 3; a next step to 4 reports (3, 4). A null listener clears the wrapper.
        setOnValueChangeListener(listener == null ? null : new ValueChangeListener() {
            @Override
            public void onValueChanged(double value) {
                double was = previousValue;
                // The baseline moves before the listener is called, so a listener that changes the
                // value again is measured from the new value.
                previousValue = value;
                listener.onValueChanged(was, value);
            }
        });
    }

    /** A value set without telling the listener is the one the next change is reported from. */
    @Override
    public void setValue(double value, boolean notifyListener) {
        super.setValue(value, notifyListener);
        // Only a silent set moves the baseline here; a notified set leaves the update to the
        // wrapper above.
        if (!notifyListener) {
            previousValue = getCurrentValue();
        }
    }

    public interface OnValueChangeListener {
        void onValueChanged(double was, double current);
    }
}
