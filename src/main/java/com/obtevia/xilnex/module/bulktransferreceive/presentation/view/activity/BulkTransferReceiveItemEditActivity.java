package com.obtevia.xilnex.module.bulktransferreceive.presentation.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.obtevia.design.widget.QuantitySelectorView;
import com.obtevia.xilnex.mobility.R;

import ui.SessionActivity;

/**
 * Edits one line of a bulk transfer receive: its received weight/quantity (when the line allows
 * it), or removes it. The caller gets RESULT_OK with the line's uid and the new value, or
 * RESULT_REMOVED with the uid; BulkTransferReceiveActivity applies it to the order.
 */
public class BulkTransferReceiveItemEditActivity extends SessionActivity {

    public static final int RESULT_REMOVED = 1;
    public static final String EXTRA_UID = "bulkTransferReceiveItem.extra.uid";
    public static final String EXTRA_VALUE = "bulkTransferReceiveItem.extra.value";
    public static final String EXTRA_OLD_VALUE = "bulkTransferReceiveItem.extra.old.value";

    private static final String EXTRA_POSITION = "bulkTransferReceiveItem.extra.position";
    private static final String EXTRA_CODE = "bulkTransferReceiveItem.extra.code";
    private static final String EXTRA_BARCODE = "bulkTransferReceiveItem.extra.barcode";
    private static final String EXTRA_NAME = "bulkTransferReceiveItem.extra.name";
    private static final String EXTRA_EDITABLE = "bulkTransferReceiveItem.extra.editable";
    private static final String EXTRA_NOTE = "bulkTransferReceiveItem.extra.note";
    private static final String EXTRA_PACK_LABEL = "bulkTransferReceiveItem.extra.pack.label";

    private String uid;
    private double oldValue;
    private QuantitySelectorView quantitySelector;

    /**
     * Opens the editor for a line. editable is false for lines whose quantity is fixed (serial
     * items); a pack label line shows its label (note) instead of an item code.
     */
    public static void start(Activity activity, int requestCode, String uid, double value, int position,
                             String itemCode, String barcode, String name, boolean editable,
                             String note, boolean isPackLabel) {
        Intent intent = new Intent(activity, BulkTransferReceiveItemEditActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_VALUE, value);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_CODE, itemCode);
        intent.putExtra(EXTRA_BARCODE, barcode);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_EDITABLE, editable);
        intent.putExtra(EXTRA_NOTE, note);
        intent.putExtra(EXTRA_PACK_LABEL, isPackLabel);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        uid = intent.getStringExtra(EXTRA_UID);
        oldValue = intent.getDoubleExtra(EXTRA_VALUE, 0d);
        boolean isPackLabel = intent.getBooleanExtra(EXTRA_PACK_LABEL, false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            String name = intent.getStringExtra(EXTRA_NAME);
            getSupportActionBar().setTitle(TextUtils.isEmpty(name) ? getString(R.string.unnamed_item) : name);
        }

        setContentView(R.layout.bulk_transfer_receive_item_edit);
        ((TextView) findViewById(R.id.item_title_value)).setText(intent.getStringExtra(EXTRA_NAME));
        ((TextView) findViewById(R.id.item_code_value)).setText(
                isPackLabel ? intent.getStringExtra(EXTRA_NOTE) : intent.getStringExtra(EXTRA_CODE));
        ((TextView) findViewById(R.id.description_value)).setText(intent.getStringExtra(EXTRA_BARCODE));

        quantitySelector = findViewById(R.id.quantity_selector);
        quantitySelector.setCurrentValue(oldValue);
        quantitySelector.setEnabled(intent.getBooleanExtra(EXTRA_EDITABLE, true) && !isPackLabel);

        MaterialButton saveButton = findViewById(R.id.save_button);
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        double value = quantitySelector.getCurrentValue();
        if (value <= 0) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.zero_quantity_message)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_UID, uid);
        data.putExtra(EXTRA_VALUE, value);
        data.putExtra(EXTRA_OLD_VALUE, oldValue);
        setResult(RESULT_OK, data);
        finish();
    }

    private void remove() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.bt_remove_line_message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent data = new Intent();
                        data.putExtra(EXTRA_UID, uid);
                        setResult(RESULT_REMOVED, data);
                        finish();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cancel_done, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        } else if (R.id.cancel_menu == item.getItemId()) {
            remove();
            return true;
        } else if (R.id.done_menu == item.getItemId()) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
