/*
 * A LinearLayout that can be made square by measuring with the same spec on both axes. Mode 0 from
 * the squareMode attribute uses the width spec for both axes and mode 1 uses the height spec. Any
 * other value, including the default -1, measures normally.
 */
package com.obtevia.widget;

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
    TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.SquareLinearLayout);
    squareMode = a.getInt(StyleableAttrs.SquareLinearLayout_squareMode, -1);
    a.recycle();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (squareMode == 0) {
      // Passing the width spec as the height spec gives both axes the same constraint, so an
      // EXACTLY 300 px width yields a 300 × 300 layout.
      super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    } else if (squareMode == 1) {
      super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
