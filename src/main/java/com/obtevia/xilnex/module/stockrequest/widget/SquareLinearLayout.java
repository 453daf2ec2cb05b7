package com.obtevia.xilnex.module.stockrequest.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ui.eventdialog.StyleableAttrs;

/**
 * LinearLayout that can force a square size based on one of its measure specs.
 */
public class SquareLinearLayout extends LinearLayout {

  // 0 for width; 1 for height
  private int squareMode = -1;

  public SquareLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.readAttributes(attrs);
  }

  private void readAttributes(AttributeSet attrs) {
    // squareMode stays -1 when the attribute is absent, which gives normal measuring.
    TypedArray array = this.getContext().obtainStyledAttributes(attrs, StyleableAttrs.squareLinearLayout);

    this.squareMode = array.getInt(StyleableAttrs.squareLinearLayoutSquareMode, -1);

    // The TypedArray must be recycled after reading; it is not used again here.
    array.recycle();
  }

  /**
   * Passing the same spec for both axes makes the layout measure square, within what that spec
   * allows.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (squareMode == 0) {
      super.onMeasure(widthMeasureSpec, widthMeasureSpec); // forces the view to make itself square using the width
    } else if (squareMode == 1) {
      super.onMeasure(heightMeasureSpec, heightMeasureSpec); // forces the view to make itself square using the height
    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
