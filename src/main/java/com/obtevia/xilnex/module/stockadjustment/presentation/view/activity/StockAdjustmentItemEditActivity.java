/*
 * Reads one stock adjustment line from JSON in the launching intent and shows its name, code,
 * quantity and unit cost. It locks every field and button when the adjustment's status is final.
 * Save validates the fields, writes them into the same line object and returns it as JSON under
 * the key it came in on; Remove asks for confirmation first. The caller tells the two outcomes
 * apart by result code and reads the line from that key in both cases.
 */
package com.obtevia.xilnex.module.stockadjustment.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.obtevia.xilnex.mobility.R;

import app.domain.ReceivedItem;
import g9.LogTags;

/**
 * Edits one line of a stock adjustment: its quantity and unit cost. Save returns the edited line
 * with {@link Activity#RESULT_OK}; Remove returns it with result code 1 and a removal message in
 * {@link #extraRemovalMessage}. The line travels as JSON under "stockAdjustmentItemVo.extra".
 */
public class StockAdjustmentItemEditActivity extends StockAdjustmentBaseActivity {

    public static final String TAG = LogTags.makeTag("StockAdjustmentItemEditActivity");

    /** Result extra holding the message to show after the line was removed. */
    public static final String extraRemovalMessage = "stockAdjustmentItemVo.extra.removalMessage";

    /** Result code for a removed line. */
    public static final int RESULT_REMOVED = 1;

    /**
     * Used both for the line passed in and for the line passed back in every result, so callers
     * read the result under this key too.
     */
    private static final String EXTRA_ITEM = "stockAdjustmentItemVo.extra";
    private static final String EXTRA_VERSION = "stockAdjustmentVo.extra.version";
    private static final String EXTRA_STATUS = "stockAdjustmentVo.extra.status";
    private static final String EXTRA_WASTAGE = "stockAdjustmentVo.extra.wastage";

    private ReceivedItem item;
    private TextInputEditText quantityInput;
    private TextInputEditText unitCostInput;

    /**
     * Opens the editor for the given line of the adjustment; the result comes back to the
     * activity's onActivityResult under requestCode.
     */
    public static void launchForResult(Activity activity, long version, int requestCode, String status,
                                       boolean isWastage, ReceivedItem item) {
        Intent intent = new Intent(activity, StockAdjustmentItemEditActivity.class);
        intent.putExtra(EXTRA_VERSION, version);
        intent.putExtra(EXTRA_STATUS, status);
        intent.putExtra(EXTRA_WASTAGE, isWastage);
        // The line is serialised with toJson, so item must not be null. Changes made here never
        // reach the caller's object; only the returned JSON carries them.
        intent.putExtra(EXTRA_ITEM, item.toJson());
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_adjustment_item_edit);

        String json = getIntent().getStringExtra(EXTRA_ITEM);
        // Without a line there is nothing to edit, and finishing without setResult gives the
        // caller RESULT_CANCELED.
        if (json == null) {
            finish();
            return;
        }
        item = ReceivedItem.fromJson(json);
        String status = getIntent().getStringExtra(EXTRA_STATUS);
        boolean isWastage = getIntent().getBooleanExtra(EXTRA_WASTAGE, false);

        TextView nameText = findViewById(R.id.item_name);
        TextView codeText = findViewById(R.id.item_code);
        quantityInput = findViewById(R.id.quantity_input);
        unitCostInput = findViewById(R.id.unit_cost_input);
        MaterialButton saveButton = findViewById(R.id.save_button);
        MaterialButton removeButton = findViewById(R.id.remove_button);

        setTitle(isWastage ? R.string.wastage : R.string.adjustment);
        nameText.setText(item.getName());
        codeText.setText(item.getSku());
        quantityInput.setText(String.valueOf(item.getReceivedQuantity()));
        // A null unit cost leaves the field blank instead of showing the text null.
        unitCostInput.setText(item.getUnitCost() == null ? null : String.valueOf(item.getUnitCost()));

        // A completed or cancelled adjustment can no longer be changed.
        boolean editable = status == null
                || !("COMPLETED".equalsIgnoreCase(status) || "CANCELLED".equalsIgnoreCase(status));
        // Status is matched ignoring case, so a lowercase completed locks the screen too, and a
        // missing status counts as editable. Locking both buttons leaves back as the only way out.
        quantityInput.setEnabled(editable);
        unitCostInput.setEnabled(editable);
        saveButton.setEnabled(editable);
        removeButton.setEnabled(editable);

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmRemove();
            }
        });
    }

    private void save() {
        // Quantity is required. Blank or non-numeric text shows an error on the field and keeps
        // the screen open with nothing changed.
        Double quantity = parse(quantityInput);
        if (quantity == null) {
            quantityInput.setError(getString(R.string.quantity_required));
            return;
        }
        item.setReceivedQuantity(quantity);
        // Unit cost is optional. If it is blank or invalid, the line keeps its old unit cost and
        // total cost. Otherwise total is unit cost times quantity, so 2.5 and 4 give 10.0.
        Double unitCost = parse(unitCostInput);
        if (unitCost != null) {
            item.setUnitCost(unitCost);
            item.setTotalCost(unitCost * quantity);
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_ITEM, item.toJson());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void confirmRemove() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.remove_confirmation_message)
                .setPositiveButton(R.string.action_yes, (dialog, which) -> {
                    // The line is returned as it was opened, because field edits reach item only
                    // in save.
                    Intent data = new Intent();
                    data.putExtra(EXTRA_ITEM, item.toJson());
                    data.putExtra(extraRemovalMessage, "Item '" + item.getName() + "' removed");
                    setResult(RESULT_REMOVED, data);
                    finish();
                })
                .setNegativeButton(R.string.action_cancel, null)
                .show();
    }

    /**
     * Returns null for absent, blank or unparseable text, so callers need only one check.
     * Double.valueOf also accepts forms such as 1e2, which reads as 100.0.
     */
    private static Double parse(TextInputEditText input) {
        String text = input.getText() == null ? null : input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
