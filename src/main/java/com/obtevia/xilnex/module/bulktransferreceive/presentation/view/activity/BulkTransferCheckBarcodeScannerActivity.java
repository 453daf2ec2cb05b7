package com.obtevia.xilnex.module.bulktransferreceive.presentation.view.activity;

import com.obtevia.xilnex.module.transferitemcheck.presentation.view.activity.TransferItemCheckBarcodeScannerActivity;

/**
 * Camera scanner of the bulk transfer receive item list; the same capture screen as the transfer
 * item check one (its result comes back to the caller through IntentIntegrator).
 */
public class BulkTransferCheckBarcodeScannerActivity extends TransferItemCheckBarcodeScannerActivity {
}
