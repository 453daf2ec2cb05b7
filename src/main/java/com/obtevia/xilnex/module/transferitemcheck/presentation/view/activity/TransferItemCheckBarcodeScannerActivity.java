/*
 * Full-screen barcode capture built on the ZXing embedded CaptureManager. onCreate binds the
 * manager to the layout's scanner view, reads the scan options from the launching intent and
 * starts decoding. Each lifecycle callback is forwarded to the manager after the superclass call,
 * so the camera follows the screen's state. The manager hands the decoded text back as this
 * activity's result.
 */
package com.obtevia.xilnex.module.transferitemcheck.presentation.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import res.Id;
import res.Layout;

public class TransferItemCheckBarcodeScannerActivity extends SessionActivity {

    private DecoratedBarcodeView barcodeView;
    private CaptureManager capture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(Layout.BARCODE_SCANNER);
        barcodeView = (DecoratedBarcodeView) findViewById(Id.BARCODE_VIEW);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        capture = new CaptureManager(this, barcodeView);
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view consumes the keys it handles, such as the volume keys that switch the
        // torch. Other keys fall back to the default handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
