/*
 * ViewPager that ignores user touches, so pages change only through setCurrentItem. The
 * one-argument form jumps without animation, while the two-argument form passes smoothScroll
 * through unchanged. The constructor uses reflection to swap ViewPager's private scroller for one
 * with a fixed duration. If that swap fails, the stack trace is printed and the default scroller
 * stays in place.
 */
package com.obtevia.xilnex.module.transfer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class NonSwipeableNonPageTransformViewPager extends ViewPager {

    public NonSwipeableNonPageTransformViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        replaceScroller();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercepting leaves touches to the child views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Not consuming the event means swipes never move the pager.
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    private void replaceScroller() {
        try {
            // The field name must match ViewPager's private field; if it is absent, the exception
            // is caught below.
            Field f =  ViewPager.class.getDeclaredField("mScroller");
            f.setAccessible(true);
            Scroller scroller = new FixedDurationScroller(getContext());
            f.set(this, scroller);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Uses a decelerating interpolator for animated page changes.
     */
    public class FixedDurationScroller extends Scroller {

        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        // Ignore the requested duration and always scroll for 350 ms
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }

}
