/*
 * Shifts each page's content horizontally by its offset times its width. For a width of 1000,
 * position -0.25 gives scrollX -250, position 0.5 gives 500, and the centred page gets 0.
 */
package ui.pagetransform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScrollXPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        if (position < 0) {
            view.setScrollX((int) (position * view.getWidth()));
        } else if (position > 0) {
            // The double negation gives the same positive result as position × width, truncated
            // toward zero.
            view.setScrollX(-(int) (-position * view.getWidth()));
        } else {
            view.setScrollX(0);
        }
    }
}
