package com.obtevia.xilnex.module.stockrequest.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Pager that ignores all touch input, so pages change only through code, and whose scroll
 * animation always runs for a fixed time.
 */
public class NonSwipeableNonPageTransformViewPager extends ViewPager {

  public NonSwipeableNonPageTransformViewPager(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    installFixedDurationScroller();
  }

  // Replaces the ViewPager's scroller field with a fixed-duration scroller.
  private void installFixedDurationScroller() {
    try {
      // The field is looked up by the name "mScroller"; if it is not found, the exception is caught and
      // the pager keeps its default scroller.
      Field field = ViewPager.class.getDeclaredField("mScroller");
      field.setAccessible(true);
      field.set(this, new FixedDurationScroller(getContext()));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void setCurrentItem(int item, boolean smoothScroll) {

    super.setCurrentItem(item, smoothScroll);
  }

  @Override public void setCurrentItem(int item) {
    // Single-argument selection always jumps without animation.
    super.setCurrentItem(item, false);
  }

  @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Returning false here and in onTouchEvent means swipes never reach the pager, so the user
    // cannot drag between pages.
    return false;
  }

  @Override public boolean onTouchEvent(MotionEvent ev) {
    return false;
  }

  /**
   * Scroller that uses a decelerating curve and ignores the duration the caller asks for.
   */
  public class FixedDurationScroller extends Scroller {

    public FixedDurationScroller(Context context) {
      super(context, new DecelerateInterpolator());
    }

    @Override public void startScroll(int startX, int startY, int dx, int dy, int duration) {
      // Use a fixed duration of 350ms.
      super.startScroll(startX, startY, dx, dy, 350);
    }
  }
}
