package com.obtevia.xilnex.module.stockrequest.presentation.view.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import java.util.UUID;

import app.resid.StringIds;

/**
 * Binds the void dialog's positive button once the dialog is shown, so the reason can be checked
 * before the dialog closes.
 */
class ShowListener implements DialogInterface.OnShowListener {

    private final StockRequestRecordActivity activity;
    private final AlertDialog dialog;
    private final TextInputEditText reason;

    ShowListener(StockRequestRecordActivity activity, AlertDialog dialog, TextInputEditText reason) {
        this.activity = activity;
        this.dialog = dialog;
        this.reason = reason;
    }

    @Override
    public void onShow(DialogInterface d) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reason.setError(null);
                // A missing or blank reason shows an inline error and leaves the dialog open.
                if (reason.getText() == null || TextUtils.isEmpty(reason.getText().toString().trim())) {
                    reason.setError(activity.getString(StringIds.voidReasonRequired));
                    return;
                }
                // The void goes out under a new operation id; the dialog closes without waiting.
                activity.fetchRequest(UUID.randomUUID().toString(), reason.getText().toString().trim());
                dialog.dismiss();
            }
        });
    }
}
