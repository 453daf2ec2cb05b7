/*
 * Runs an embedded barcode scanner screen on the journeyapps CaptureManager. onCreate binds the
 * manager to the layout's barcode view, applies the scan options from the launching intent and
 * starts decoding. The activity lifecycle callbacks and key presses are forwarded to the manager
 * and the view, and the manager returns the scan to the caller as the activity result.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public class ReceivedNoteSessionBarcodeScannerActivity extends ReceivedNoteBaseActivity {

    private DecoratedBarcodeView barcodeView;
    private CaptureManager captureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.receivedNoteSessionBarcodeScanner);

        // find view
        this.barcodeView = (DecoratedBarcodeView) findViewById(ResourceIds.barcodeScannerView);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // start
        this.captureManager = new CaptureManager(this, barcodeView);
        // Reads the scan settings from the launching intent and restores saved state (such as the
        // orientation lock) after recreation; it must run before decode.
        this.captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts a single decode; once a barcode is read, the manager sets the result and finishes
        // the activity.
        this.captureManager.decode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager is created in onCreate, so it exists for every later lifecycle callback.
        this.captureManager.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing and resuming the manager stops and restarts the camera preview along with the
        // activity.
        this.captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.captureManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view sees each key first; only keys it does not consume reach the default
        // handling.
        return this.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
