package widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Custom page transition animation for ViewPager that produces a parallax effect on its children views
 */
public class ParallaxPageTransformer implements ViewPager.PageTransformer {

    public ParallaxPageTransformer() {
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < 0) {
            // Scrolling by a fraction of the page width moves the content against the slide, which
            // gives the parallax effect.
            page.setScrollX((int)(page.getWidth() * position));
        }
        else if (position > 0) {
            // The two negations cancel, so this equals width times position, the same as the
            // negative branch.
            page.setScrollX(-(int)(page.getWidth() * -position));
        }
        else { // (position == 0)
            page.setScrollX(0);
        }
    }
}
