package com.obtevia.xilnex.module.item.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import catalog.Strings;

/**
 * An outlined toggle button that says whether quantities are restricted to the stock on hand.
 * A tap flips the setting unless the screen sets its own click listener.
 */
public class StockRestrictView extends MaterialButton {

    private boolean restrictStock;

    public StockRestrictView(Context context) {
        this(context, null);
    }

    public StockRestrictView(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.materialButtonOutlinedStyle);
    }

    public StockRestrictView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAllCaps(false);
        updateText();
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setRestrictStock(!restrictStock);
            }
        });
    }

    public boolean isRestrictStock() {
        return restrictStock;
    }

    public void setRestrictStock(boolean restrictStock) {
        this.restrictStock = restrictStock;
        updateText();
    }

    private void updateText() {
        setText(restrictStock ? Strings.stockRestrictOn : Strings.stockRestrictOff);
    }
}
