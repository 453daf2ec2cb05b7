/*
 * Shows one confirmation dialog as soon as the screen is created. It then closes with RESULT_OK or
 * RESULT_CANCELED, and in both cases it hands back the uid it was started with.
 */
package com.obtevia.xilnex.module.stocktake.presentation.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Profile choice before a new segment stock take opens. The caller (StockTakeSegmentListingActivity)
 * reads the session's uid back from the result on both outcomes: RESULT_OK opens the session,
 * RESULT_CANCELED deletes the draft header.
 */
public class StockTakeSegmentProfileSelectionActivity extends AppCompatActivity {

    public static final String EXTRA_UID = "uid";

    /**
     * The outcome is only reported through setResult, so this screen must be started for a result.
     */
    public static void start(Activity activity, int requestCode, String uid) {
        Intent intent = new Intent(activity, StockTakeSegmentProfileSelectionActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        activity.startActivityForResult(intent, requestCode);
    }

    private void finishWith(int resultCode) {
        Intent data = new Intent();
        // The uid is copied from the launching intent; it is null if the screen was started
        // without one.
        data.putExtra(EXTRA_UID, getIntent().getStringExtra(EXTRA_UID));
        setResult(resultCode, data);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle("Stock take profile")
                .setMessage("Count without a profile?")
                .setPositiveButton(android.R.string.ok, (d, w) -> finishWith(RESULT_OK))
                .setNegativeButton(android.R.string.cancel, (d, w) -> finishWith(RESULT_CANCELED))
                .setOnCancelListener(d -> finishWith(RESULT_CANCELED))
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back reaching the activity itself also ends with RESULT_CANCELED, so every way out sets
        // a result and the uid.
        finishWith(RESULT_CANCELED);
    }
}
