/*
 * Writes neutral translation, alpha and scale on every frame, which undoes any such values set on
 * the page earlier.
 */
package transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Leaves every page where the pager puts it: no shift, no fade, no scaling.
 */
public class NoPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(0f);
        page.setAlpha(1f);
        page.setScaleX(1f);
        page.setScaleY(1f);
    }
}
