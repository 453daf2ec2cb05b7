/*
 * Scrolls each ViewPager page's content by its width times its position; a page of width 1000 at
 * -0.5 gets scrollX -500.
 */
package app.receiving.check;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ParallaxPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position < 0) {
            page.setScrollX((int) (page.getWidth() * position));
        } else if (position > 0) {
            page.setScrollX(-(int) (page.getWidth() * (-position)));
        } else {
            page.setScrollX(0);
        }
    }
}
