/*
 * Provides a ViewPager that users cannot swipe, because touch handling is switched off and pages
 * change only when code calls setCurrentItem. At construction a reflective step swaps in a
 * scroller that runs each programmatic smooth scroll over a fixed 350 ms with deceleration. The
 * single-argument setCurrentItem jumps without any animation.
 */
package com.obtevia.xilnex.module.stocktake.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeAbleNonPageTransformViewPager extends ViewPager {
    public NonSwipeAbleNonPageTransformViewPager(Context context, AttributeSet attr) {
        super(context, attr);
        this.initScroller();
    }

    /**
     * Runs from the constructor; if the field lookup or assignment throws, the stack trace is
     * printed and the pager keeps its default scroller.
     */
    private void initScroller() {
        try {
            // Replace the pager's internal scroller so page changes use a fixed duration
            Field field = androidx.viewpager.widget.ViewPager.class.getDeclaredField("w");
            field.setAccessible(true);
            com.obtevia.xilnex.module.stocktake.util.NonSwipeAbleNonPageTransformViewPager.FixedSpeedScroller scroller = new com.obtevia.xilnex.module.stocktake.util.NonSwipeAbleNonPageTransformViewPager.FixedSpeedScroller(this.getContext());
            field.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void setCurrentItem(int index, boolean smoothScroll) {
        super.setCurrentItem(index, smoothScroll);
    }

    /**
     * Returning false consumes no touches, so the pager never starts a drag.
     */
    public boolean onTouchEvent(MotionEvent arg0) {
        return false;
    }

    /**
     * Not intercepting leaves touches to child views, so controls inside pages still respond.
     */
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        return false;
    }

    /**
     * Always passes false, so only setCurrentItem(index, true) uses the fixed-speed scroller.
     */
    public void setCurrentItem(int position) {
        super.setCurrentItem(position, false);
    }

    public class FixedSpeedScroller extends Scroller {
        public FixedSpeedScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        /**
         * The caller's duration is ignored, so a one-page and a three-page scroll both take 350
         * ms.
         */
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
