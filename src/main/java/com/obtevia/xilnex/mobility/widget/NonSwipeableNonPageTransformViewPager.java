package com.obtevia.xilnex.mobility.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Pager that ignores touch input and switches pages without animation unless smooth scrolling is
 * requested through setCurrentItem(int, boolean).
 */
public class NonSwipeableNonPageTransformViewPager extends ViewPager {

    public class FixedDurationScroller extends Scroller {

        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        // Ignores the requested duration and always scrolls for 350 ms.
        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }

    {
        setUpScroller();
    }

    public NonSwipeableNonPageTransformViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Replaces the pager's internal scroller field "mScroller" with a fixed-duration scroller.
    private void setUpScroller() {
        try {
            Field mScroller;
            // Relies on the field name "mScroller"; if it is absent, the exception is only printed and the
            // default scroller stays in place.
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedDurationScroller scroller = new FixedDurationScroller(getContext());
            mScroller.set(this, scroller);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // Page changes made through setCurrentItem always jump with smooth scrolling turned off.
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev){
        // Consuming no touch events, together with never intercepting them, prevents any swipe
        // between pages.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
        return false;
    }
}
