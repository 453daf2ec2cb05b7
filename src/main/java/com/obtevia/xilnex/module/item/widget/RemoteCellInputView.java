package com.obtevia.xilnex.module.item.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The storage (cell) input of the item resolver dialog; it selects a storage the same way as
 * {@link StorageSelectorView}.
 */
public class RemoteCellInputView extends StorageSelectorView {

    public RemoteCellInputView(Context context) {
        super(context);
    }

    public RemoteCellInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
