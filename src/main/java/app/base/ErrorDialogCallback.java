/*
 * Turns a failed request from the receiving action fragment into a retry dialog, after first
 * hiding the fragment's progress indicator. A local failure or an HTTP 409 reply gets a conflict
 * dialog that cannot be cancelled. Any other error gets a cancelable dialog that shows the error's
 * own message. In both dialogs the retry button calls the fragment's loadRequiredFieldsThenSubmit
 * with the checkRequired flag held here, so a retry repeats the submission with the same setting.
 */
package app.base;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.net.ErrorMessages;
import app.res.StringResourceIds;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import app.net.LocalError;

class ErrorDialogCallback implements ApiCall.ErrorCallback {
     final ReceivingSessionActionFragment fragment;
     /**
      * Passed unchanged to loadRequiredFieldsThenSubmit on every retry from either dialog.
      */
     final boolean checkRequired;

    ErrorDialogCallback(ReceivingSessionActionFragment fragment, boolean checkRequired) {
        this.fragment = fragment;
        this.checkRequired = checkRequired;
    }

    @Override
    public void onError(VolleyError error) {
        // Runs before either branch, so the progress indicator is dismissed before any dialog
        // appears.
        fragment.hideProgress();
        // Local failures and 409 conflicts get the non-cancelable conflict dialog
        if (!(error instanceof LocalError) && (error.networkResponse == null || error.networkResponse.statusCode != 409)) {
            (new AlertDialog.Builder(this.fragment.requireContext())).setMessage(ErrorMessages.getErrorMessage(error)).setPositiveButton(StringResourceIds.retryLabel, new ErrorResendClickListener(this)).setNegativeButton(StringResourceIds.cancelLabel, null).show();
        } else {
            (new AlertDialog.Builder(this.fragment.requireContext())).setMessage(StringResourceIds.conflictMessage).setPositiveButton(StringResourceIds.retryLabel, new ErrorRetryClickListener(this)).setCancelable(false).show();
        }
    }

    /**
     * Retry action of the conflict dialog; that dialog is not cancelable and has no other button,
     * so this is its only exit.
     */
    class ErrorRetryClickListener implements DialogInterface.OnClickListener {
        final ErrorDialogCallback callback;
        ErrorRetryClickListener(ErrorDialogCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            this.callback.fragment.loadRequiredFieldsThenSubmit(this.callback.checkRequired);
        }
    }

    /**
     * Retry action of the cancelable error dialog; its Cancel button has no listener, so
     * cancelling only closes the dialog and nothing is resubmitted.
     */
    class ErrorResendClickListener implements DialogInterface.OnClickListener {
        final ErrorDialogCallback callback;

        ErrorResendClickListener(ErrorDialogCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            this.callback.fragment.loadRequiredFieldsThenSubmit(this.callback.checkRequired);
        }
    }
}
