/*
 * Sets each ViewPager page's horizontal scroll to its width times its position, truncated toward
 * zero: at width 400, position -0.5 scrolls to -200, position 0.5 to 200, and the centred page to
 * 0.
 */
package app.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class HorizontalScrollTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        if (position < 0) {
            int pageWidth = view.getWidth();
            view.setScrollX((int) (pageWidth * position));
        } else if (position > 0) {
            int pageWidth = view.getWidth();
            view.setScrollX(-(int) (pageWidth * (-position)));
        } else {
            view.setScrollX(0);
        }
    }
}
