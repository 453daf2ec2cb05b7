/*
 * An image view that can replace its measured size so one side is derived from the other by
 * multiplying by a ratio. The constructor reads three XML attributes: the ratio (default 1),
 * whether the ratio is enabled (default false) and which side is dominant (default 0, the width).
 * onMeasure lets the superclass measure first and then overrides the result only while the ratio
 * is enabled. Each setter requests a layout so the next measure pass uses the new value.
 */
package com.obtevia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ui.eventdialog.StyleableAttrs;

public class AspectRatioImageView extends AppCompatImageView {

  private float aspectRatio;
  private boolean aspectRatioEnabled;
  private int dominantMeasurement;

  public AspectRatioImageView(Context context, AttributeSet attrs) {
    super(context, attrs);

    TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.AspectRatioImageView);
    aspectRatio = a.getFloat(StyleableAttrs.AspectRatioImageView_aspectRatio, 1f);
    aspectRatioEnabled = a.getBoolean(StyleableAttrs.AspectRatioImageView_aspectRatioEnabled, false);
    dominantMeasurement = a.getInt(StyleableAttrs.AspectRatioImageView_dominantMeasurement, 0);
    a.recycle();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (!aspectRatioEnabled) {
      return;
    }

    int newWidth;
    int newHeight;
    // Mode 0 keeps the measured width and sets height = width × ratio, e.g. 200 px × 0.5 gives 100
    // px. Mode 1 keeps the height and sets width = height × ratio. The int cast truncates toward
    // zero.
    switch (dominantMeasurement) {
      case 0:
        newWidth = getMeasuredWidth();
        newHeight = (int) (newWidth * aspectRatio);
        break;
      case 1:
        newHeight = getMeasuredHeight();
        newWidth = (int) (newHeight * aspectRatio);
        break;
      default:
        // setDominantMeasurement rejects values other than 0 and 1, so only an XML attribute
        // holding another value can reach this branch.
        throw new IllegalStateException("Unknown measurement with ID " + dominantMeasurement);
    }

    setMeasuredDimension(newWidth, newHeight);
  }

  public void setAspectRatio(float aspectRatio) {
    this.aspectRatio = aspectRatio;
    // The ratio affects layout only while it is enabled, so no relayout is requested otherwise.
    if (aspectRatioEnabled) {
      requestLayout();
    }
  }

  public void setAspectRatioEnabled(boolean aspectRatioEnabled) {
    this.aspectRatioEnabled = aspectRatioEnabled;
    requestLayout();
  }

  public void setDominantMeasurement(int dominantMeasurement) {
    if (dominantMeasurement != 1 && dominantMeasurement != 0) {
      throw new IllegalArgumentException("Invalid measurement type.");
    }
    this.dominantMeasurement = dominantMeasurement;
    requestLayout();
  }

  public float getAspectRatio() {
    return aspectRatio;
  }

  public boolean getAspectRatioEnabled() {
    return aspectRatioEnabled;
  }

  public int getDominantMeasurement() {
    return dominantMeasurement;
  }
}
