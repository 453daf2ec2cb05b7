/*
 * Resets every page to no offset and full scale on each frame, and sets its alpha from its
 * position alone.
 */
package transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The plain slide between pages: pages off screen are hidden, the others are shown untouched.
 */
public class DefaultPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(0f);
        page.setScaleX(1f);
        page.setScaleY(1f);
        // Example: position 0.4 keeps alpha 1, while -1, 1 or anything beyond gives alpha 0, so a
        // page exactly one width away is already hidden.
        page.setAlpha(position <= -1f || position >= 1f ? 0f : 1f);
    }
}
