/*
 * Shows a full-width camera scanner dialog and passes the first decoded barcode text to a
 * BarcodeResultListener, then closes. The scanner view decodes continuously, so each result must
 * pass a 1.3 second throttle before it reaches the listener. The listener comes from the host
 * activity in onAttach or from setResultListener, and onDetach clears it. onCreateDialog and
 * onResume start scanning and set the keep-screen-on window flag; onPause stops both.
 */
package app.receiving.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import g9.KeyboardUtils;
import app.res.LayoutRes;
import app.res.ResourceIds;

import java.util.List;

public class BarcodeScanDialog extends DialogFragment implements View.OnClickListener {
    private DecoratedBarcodeView scannerView;
    private MaterialButton cancelButton;
    private Context context;
    private BarcodeResultListener resultListener;
    private long lastClickTime = 0;
    /**
     * Compared against System.currentTimeMillis, while lastClickTime uses the boot-relative
     * elapsedRealtime; the two clocks are never mixed.
     */
    private long lastScanTime = 0;

    /**
     * Attaches an empty arguments bundle; nothing in this class reads from it.
     */
    public static BarcodeScanDialog newInstance() {
        BarcodeScanDialog dialogFragment = new BarcodeScanDialog();
        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    /**
     * Needs scannerView to be assigned by onCreateDialog first, or resume() throws a
     * NullPointerException. Both onCreateDialog and onResume call it, so resume() can run twice
     * when the dialog first appears.
     */
    private void startScanning() {
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        scannerView.resume();
    }

    @Override
    public void onResume() {
        super.onResume();
        startScanning();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the camera before clearing the screen-on flag, undoing startScanning in reverse
        // order.
        scannerView.pause();
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated without a parent; the AlertDialog below takes the view through setView.
        View dialogView = requireActivity().getLayoutInflater().inflate(LayoutRes.dialogBarcodeScan, null);
        scannerView = dialogView.findViewById(ResourceIds.barcodeScannerView);
        cancelButton = dialogView.findViewById(ResourceIds.cancelButton);
        cancelButton.setOnClickListener(this);
        // IntentIntegrator only builds the scan Intent here and starts no activity;
        // initializeFromIntent reads the scanner settings from that Intent.
        Intent barcodeCaptureIntent = new com.google.zxing.integration.android.IntentIntegrator(getActivity()).createScanIntent();
        scannerView.initializeFromIntent(barcodeCaptureIntent);
        // decodeContinuous reports every decode until the view is paused, which is why
        // scanCallback throttles.
        scannerView.decodeContinuous(scanCallback);

        startScanning();

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(null)
                .setView(dialogView)
                .setCancelable(false)
                .create();

        // Set dialog size to 90% of screen height
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int dialogWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int screenHeight = displayMetrics.heightPixels;
        // Multiplying before dividing keeps the integer math useful: a 2000 px screen gives
        // 2000*90/100 = 1800 px, whereas 2000*(90/100) would be 0.
        int dialogHeightPx = (screenHeight * 90) / 100;
        dialog.getWindow().setLayout(dialogWidth, dialogHeightPx);
        dialog.setCanceledOnTouchOutside(false);
        KeyboardUtils.hideKeyboard(requireActivity());
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Only a host activity that implements the interface is picked up; otherwise
        // resultListener keeps whatever setResultListener set, or null.
        if (context instanceof BarcodeResultListener) {
            resultListener = (BarcodeResultListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After a re-attach, a listener given through setResultListener has to be set again.
        resultListener = null;
    }

    @Override
    public void onClick(View v) {
        // Drops clicks that come within 2000 ms of the last accepted one; elapsedRealtime is
        // unaffected by wall-clock changes.
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        KeyboardUtils.hideKeyboard(requireActivity());

        if (ResourceIds.cancelButton == v.getId()) {
            dismiss();
        } else if (ResourceIds.cancelButton == v.getId()) {
            KeyboardUtils.hideKeyboard(requireActivity());
            dismiss();
        }
    }

    // Scan callback
    private final com.journeyapps.barcodescanner.BarcodeCallback scanCallback = new com.journeyapps.barcodescanner.BarcodeCallback() {
        @Override
        public void barcodeResult(com.journeyapps.barcodescanner.BarcodeResult result) {
            // Ignores results that arrive within 1300 ms of the previous one. The timestamp is
            // stored before the null check, so even a result without text starts a new 1300 ms
            // window.
            if (System.currentTimeMillis() - lastScanTime < 1300) {
                return;
            }

            lastScanTime = System.currentTimeMillis();
            String code = result.getText();
            if (code == null) {
                return;
            }
            // With no listener the result is dropped and the dialog stays open, so scanning
            // continues.
            if (resultListener != null) {
                resultListener.onBarcodeScanned(code);
                dismiss();
            }
        }

        @Override
        public void possibleResultPoints(List<com.google.zxing.ResultPoint> resultPoints) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Whichever of this call and onAttach runs last decides the listener.
     */
    public void setResultListener(BarcodeResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Receives the decoded text, which is never null, just before the dialog dismisses itself.
     */
    public interface BarcodeResultListener {
        void onBarcodeScanned(String barcode);
    }
}
