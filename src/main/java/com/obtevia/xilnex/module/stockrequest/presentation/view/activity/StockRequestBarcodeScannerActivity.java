/*
 * Runs an embedded ZXing barcode scan screen. onCreate loads the layout, lets CaptureManager read
 * the launching intent and saved state, then applies the autofocus extra and starts a decode.
 * Pause, resume, destroy and state saving are forwarded to CaptureManager so the camera follows
 * the activity lifecycle. Key events go to the barcode view before the default handling.
 */
package com.obtevia.xilnex.module.stockrequest.presentation.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import resources.R;

public class StockRequestBarcodeScannerActivity extends BaseStockRequestActivity {

    /**
     * Boolean extra: false turns the camera's autofocus off. Autofocus stays on when it is absent.
     */
    public static final String EXTRA_AUTO_FOCUS = "stockRequest.scanner.extra.autoFocus";

    /**
     * Runs the camera and decoding for barcodeView and hands the decoded result back to the
     * caller.
     */
    private CaptureManager captureManager;
    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_scanner);
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        captureManager = new CaptureManager(this, barcodeView);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Set after the intent is read, since reading it gives the view fresh camera settings.
        barcodeView.getBarcodeView().getCameraSettings()
                .setAutoFocusEnabled(getIntent().getBooleanExtra(EXTRA_AUTO_FOCUS, true));
        // Must come after the camera settings are applied, so the scan uses the requested
        // autofocus mode.
        captureManager.decode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        captureManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        captureManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        return (barcodeView.onKeyDown(keyCode, event) ||
                super.onKeyDown(keyCode, event));
    }
}
