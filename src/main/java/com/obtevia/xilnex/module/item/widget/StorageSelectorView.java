package com.obtevia.xilnex.module.item.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;

import app.feed.api.SimpleStock;
import app.feed.api.Stock;

import catalog.Strings;

/**
 * An outlined button that shows the selected storage (shelf) label. Tapping it lets the user type
 * a storage label or clear the selection; every change is reported to the
 * {@link OnChangeListener}.
 */
public class StorageSelectorView extends MaterialButton {

    /**
     * Told whenever the selected storage changes; the storage is null once cleared.
     */
    public interface OnChangeListener {
        void onStorageChanged(Stock stock);
    }

    private Stock storage;
    private OnChangeListener onChangeListener;

    public StorageSelectorView(Context context) {
        this(context, null);
    }

    public StorageSelectorView(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.materialButtonOutlinedStyle);
    }

    public StorageSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAllCaps(false);
        updateText();
        if (!isInEditMode()) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInputDialog();
                }
            });
        }
    }

    public Stock getStorage() {
        return storage;
    }

    /**
     * Shows the given storage, or the empty text for null, and tells the listener.
     */
    public void setStorage(Stock storage) {
        this.storage = storage;
        updateText();
        if (onChangeListener != null) {
            onChangeListener.onStorageChanged(storage);
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.onChangeListener = listener;
    }

    private void updateText() {
        if (storage == null || TextUtils.isEmpty(storage.getLabel())) {
            setText(Strings.storageSelectorEmpty);
        } else {
            setText(storage.getLabel());
        }
    }

    /**
     * A typed label keeps the sku of the current storage when the label is unchanged; a new label
     * has no sku and an unknown (-1) quantity.
     */
    void onLabelEntered(String label) {
        if (TextUtils.isEmpty(label)) {
            setStorage(null);
        } else if (storage != null && label.equalsIgnoreCase(storage.getLabel())) {
            setStorage(storage);
        } else {
            setStorage(new SimpleStock(-1, label, null));
        }
    }

    private void showInputDialog() {
        final EditText input = new EditText(getContext());
        input.setSingleLine(true);
        input.setHint(Strings.storageSelectorHint);
        if (storage != null) {
            input.setText(storage.getLabel());
            input.setSelection(input.getText().length());
        }
        new AlertDialog.Builder(getContext())
                .setTitle(Strings.storageSelectorTitle)
                .setView(input)
                .setPositiveButton(Strings.storageSelectorOk, (dialog, which) -> onLabelEntered(input.getText().toString().trim()))
                .setNeutralButton(Strings.storageSelectorClear, (dialog, which) -> setStorage(null))
                .setNegativeButton(Strings.storageSelectorCancel, null)
                .show();
    }
}
