/*
 * ViewPager transformer that scrolls each page's content sideways in proportion to the page's
 * position.
 */
package app.transition;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ParallaxPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {

        // scrolls the page content by its offset from the centre
        if (position < 0) {
            view.setScrollX((int)(view.getWidth() * position));
        }else if(position > 0) {
            // Both branches give width times position, truncated toward zero. Width 1000 at 0.5
            // gives -(int)(-500) = 500; at -0.25 the branch above gives -250.
            view.setScrollX(-(int)(view.getWidth() * -position));
        }else{
            view.setScrollX(0);
        }
    }
}
