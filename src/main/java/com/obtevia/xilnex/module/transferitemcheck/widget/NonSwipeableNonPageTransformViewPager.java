/*
 * A ViewPager whose pages change only from code. Both touch hooks return false, so swipes never
 * move it, and the constructor swaps the library's private scroller for one that gives every
 * animated page change the same 350 ms.
 */
package com.obtevia.xilnex.module.transferitemcheck.widget;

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

    /**
     * getDeclaredField sees only fields declared on ViewPager itself, which is why it uses the
     * class literal rather than getClass(). If the lookup or the set fails, the trace is printed
     * and the default scroller stays in place, so paging still works with the library's own
     * timing.
     */
    private void replaceScroller() {
        try {

            // Get a reference to the Scroller-field using reflection
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new FixedDurationScroller(getContext()));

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
        // The one-argument form always jumps without animation.
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }


    public class FixedDurationScroller extends Scroller {

        public FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // this duration is set fixed at 350
            super.startScroll(startX, startY, dx, dy, 350);
        }
    }

}
