/*
 * A Material text field whose focus search skips a disabled neighbour by searching again from it.
 * It also saves the background it had before its first setBackgroundResource call in
 * defaultBackground.
 */
package com.obtevia.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public class SmartTextInputEditText extends TextInputEditText {

   Drawable defaultBackground = null;

    public SmartTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public View focusSearch(int direction) {
        View nextFocus = super.focusSearch(direction);
        if(nextFocus!=null) {
            if(nextFocus.isEnabled())
                return nextFocus;
            // Searches again from the disabled view in the same direction and returns that result
            // without checking whether it is enabled.
            return nextFocus.focusSearch(direction);
        }
        return nextFocus;
    }

    @Override
    public void setBackgroundResource(int resId) {
        if(defaultBackground==null)
            defaultBackground = getBackground();
        super.setBackgroundResource(resId);
    }
}
