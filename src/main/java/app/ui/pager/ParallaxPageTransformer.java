/*
 * Shifts each page's content by its pager offset: scrollX becomes the page width times its
 * position.
 */
package app.ui.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ParallaxPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        if (position < 0) {
            view.setScrollX((int) (view.getWidth() * position));
        } else if (position > 0) {
            // The two negations cancel, e.g. width 400 at 0.5 gives 200 and at -0.5 gives -200.
            view.setScrollX(-(int) (view.getWidth() * -position));
        } else {
            view.setScrollX(0);
        }
    }
}
