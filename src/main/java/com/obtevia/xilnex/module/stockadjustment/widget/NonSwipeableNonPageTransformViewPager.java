/*
 * A ViewPager that the user cannot swipe and that animates page changes over a fixed time. Both
 * touch hooks return false, so pages change only through setCurrentItem. The one-argument form
 * jumps without animation. The two-argument form with smoothScroll true scrolls through
 * FixedDurationScroller, which the constructor installs by reflection.
 */
package com.obtevia.xilnex.module.stockadjustment.widget;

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
        initScroller();
    }

    private void initScroller() {
        try {
            // Swaps the pager's internal scroller, read through reflection by the field name "mScroller",
            // so that page changes use a fixed duration.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new FixedDurationScroller(getContext()));
        } catch (Exception e) {
            // If the field is missing or can't be accessed, the error is only printed and the
            // pager keeps its default scroller and duration.
            e.printStackTrace();
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false from this and from onInterceptTouchEvent means drags never move the
        // pager, so swiping is off.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    public class FixedDurationScroller extends Scroller {

        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The requested duration is ignored, so each scroll started here lasts 350 ms and
            // slows down through the DecelerateInterpolator given in the constructor.
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }
}
