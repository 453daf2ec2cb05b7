package com.obtevia.xilnex.module.bulktransferreceive.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The bulk transfer receive screens' pager: the same swipe-less, instantly switching pager the
 * transfer item check screens use.
 */
public class NonSwipeableNonPageTransformViewPager
        extends com.obtevia.xilnex.module.transferitemcheck.widget.NonSwipeableNonPageTransformViewPager {

    public NonSwipeableNonPageTransformViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
