/*
 * Runs a full-screen barcode scan through the embedded ZXing CaptureManager. onCreate loads the
 * layout, hands the intent's scan options and any saved state to the manager, applies the
 * auto-focus extra and starts decoding. Each lifecycle and saved-state callback is passed on to
 * the manager, so the camera follows the activity's lifecycle.
 */
package com.obtevia.xilnex.module.stockadjustment.presentation.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import res.IdRes;
import res.LayoutId;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class StockAdjustmentBarcodeScannerActivity extends StockAdjustmentBaseActivity {
    /** Intent extra (boolean, default true): whether the camera focuses automatically. */
    public static final String EXTRA_AUTO_FOCUS = "stockAdjustment.scanner.extra.autoFocus";

    /**
     * Scanner view from the layout; it also gets the first chance to handle key presses.
     */
    private DecoratedBarcodeView  barcodeView;

    private CaptureManager captureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutId.activityBarcodeScanner);

        barcodeView = (DecoratedBarcodeView) findViewById(IdRes.barcodeScanner);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        captureManager = new CaptureManager(this, barcodeView);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        // Set after the intent is read, since reading it gives the view fresh camera settings.
        barcodeView.getBarcodeView().getCameraSettings()
                .setAutoFocusEnabled(getIntent().getBooleanExtra(EXTRA_AUTO_FOCUS, true));
        // decode starts scanning; the capture manager handles the decoded result from there.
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
        // The Up button behaves the same as the back button.
        onBackPressed();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view handles the key first; keys it does not consume fall through to the
        // default handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
