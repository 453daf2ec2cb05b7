/*
 * Hosts a barcode scanner for the transfer module, built on the ZXing embedded CaptureManager
 * bound to the layout's DecoratedBarcodeView. onCreate wires up the manager, configures it from
 * the launching intent and starts decoding. Each lifecycle callback then forwards to the manager,
 * so scanning pauses, resumes, saves its state and shuts down along with the activity.
 */
package com.obtevia.xilnex.module.transfer.presentation.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import resources.LayoutIds;
import resources.ViewIds;

public class TransferBarcodeScannerActivity extends BaseActivity {
    private com.journeyapps.barcodescanner.CaptureManager barcodeManager;
    private DecoratedBarcodeView barcodeView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.transferBarcodeScannerLayout);
        this.barcodeView = (DecoratedBarcodeView)this.findViewById(ViewIds.barcodeScannerView);
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The manager needs the view found above, so it must come after findViewById, and
        // initializing from the intent before decode lets intent extras and saved state set up the
        // scan first.
        this.barcodeManager = new com.journeyapps.barcodescanner.CaptureManager(this, this.barcodeView);
        this.barcodeManager.initializeFromIntent(this.getIntent(), savedInstanceState);
        this.barcodeManager.decode();
    }

    protected void onDestroy() {
        super.onDestroy();
        this.barcodeManager.onDestroy();
    }

    protected void onPause() {
        super.onPause();
        this.barcodeManager.onPause();
    }

    protected void onResume() {
        super.onResume();
        this.barcodeManager.onResume();
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.barcodeManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance at each key, and only keys it does not consume
        // reach the default activity handling.
        return this.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
