package purchasereturn.ui;

import androidx.appcompat.app.AlertDialog;

import app.net.ErrorMessages;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import app.net.LocalError;
import app.res.SharedStrings;

/**
 * Error callback for a purchase return load; every error first ends the fragment's loading state,
 * then shows one of two dialogs depending on the error kind.
 */
class ErrorDialogCallback implements ApiCall.ErrorCallback {
    final PurchaseReturnFragment2 fragment;
    final boolean retry;

    @Override
    public void onError(VolleyError error) {
        // Runs before either dialog so the loading indicator never stays up behind the error
        // message.
        this.fragment.onLoadingEnd();
        // Local errors and HTTP 409 conflicts get a fixed, non-cancelable message
        if (!(error instanceof LocalError) && (error.response == null || error.response.statusCode != 409)) {
            (new AlertDialog.Builder(this.fragment.a3())).h(ErrorMessages.messageFor(error)).q(SharedStrings.ok_button, new RetryLoadCancelListener(this)).j(SharedStrings.cancel_button, null).x();
        } else {
            (new AlertDialog.Builder(this.fragment.a3())).g(SharedStrings.load_failed_message).q(SharedStrings.ok_button, new RetryLoadDialogListener(this)).d(false).x();
        }
    }

    /**
     * The retry flag is only stored here and is read by the dialog listeners that receive this
     * callback.
     */
    ErrorDialogCallback(PurchaseReturnFragment2 fragment, boolean retry) {
        this.fragment = fragment;
        this.retry = retry;
    }
}
