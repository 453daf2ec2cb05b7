/*
 * Sets each ViewPager page's content scroll in proportion to how far the page sits from the
 * current position, scaled by the page width.
 */
package app.ui.transition;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScrollPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // Both signed branches give width times position, truncated. At a width of 1080 px, -0.5
        // gives -540 and 0.25 gives 270.
        if (position < 0) {
            int w = page.getWidth();
            page.setScrollX((int) (w * position));
        } else if (position > 0) {
            int w = page.getWidth();
            page.setScrollX(-(int) (w * -position));
        } else {
            page.setScrollX(0);
        }
    }

}
