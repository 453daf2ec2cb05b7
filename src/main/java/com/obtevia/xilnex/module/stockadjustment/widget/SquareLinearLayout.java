/*
 * A LinearLayout that can force itself square by measuring with one dimension's spec for both. The
 * squareMode attribute chooses which: 0 reuses the width spec and 1 the height spec. Any other
 * value, including the default −1 when the attribute is absent, measures normally.
 */
package com.obtevia.xilnex.module.stockadjustment.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ui.eventdialog.StyleableAttrs;

public class SquareLinearLayout extends LinearLayout {
    private int squareMode = -1;

    public SquareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(
                attrs,
                StyleableAttrs.SquareLinearLayout
        );

        squareMode = a.getInt(StyleableAttrs.SquareLinearLayout_squareMode, -1);
        // The TypedArray is recycled once its only value has been read.
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (squareMode == 0) {
            // The height gets the same constraint as the width, e.g. an exact width of 200 px
            // yields a 200 by 200 px layout.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else if (squareMode == 1) {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
