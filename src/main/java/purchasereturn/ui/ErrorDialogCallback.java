/*
 * Turns a failed API call into an alert dialog for PurchaseReturnActionFragment, after ending the
 * fragment's loading state. Local errors and HTTP 409 responses get a load-failed message whose OK
 * button runs RetryLoadDialogListener. Any other error shows the text from
 * ErrorMessages.messageFor, with OK running RetryLoadCancelListener and a plain Cancel.
 */
package purchasereturn.ui;

import androidx.appcompat.app.AlertDialog;

import app.net.ErrorMessages;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import app.net.LocalError;
import app.res.SharedStrings;

class ErrorDialogCallback implements ApiCall.ErrorCallback {
    final PurchaseReturnActionFragment fragment;
    /**
     * Not read here; kept for the listeners that are handed this callback.
     */
    final boolean retry;

    @Override
    public void onError(VolleyError error) {
        this.fragment.onLoadingEnd();
        // Local errors and HTTP 409 conflicts get a fixed, non-cancelable message
        if (!(error instanceof LocalError) && (error.networkResponse == null || error.networkResponse.statusCode != 409)) {
            (new AlertDialog.Builder(this.fragment.requireContext())).setMessage(ErrorMessages.messageFor(error)).setPositiveButton(SharedStrings.ok_button, new RetryLoadCancelListener(this)).setNegativeButton(SharedStrings.cancel_button, null).show();
        } else {
            (new AlertDialog.Builder(this.fragment.requireContext())).setMessage(SharedStrings.load_failed_message).setPositiveButton(SharedStrings.ok_button, new RetryLoadDialogListener(this)).setCancelable(false).show();
        }
    }

    ErrorDialogCallback(PurchaseReturnActionFragment fragment, boolean retry) {
        this.fragment = fragment;
        this.retry = retry;
    }
}
