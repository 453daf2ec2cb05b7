/*
 * Handles a failed save of a receiving document from the action fragment by hiding progress and
 * offering a retry dialog. A local failure or an HTTP 409 shows a conflict dialog that cannot be
 * cancelled. Any other error first refreshes the activity, then shows the error's message with
 * Retry and Cancel. Both retry listeners choose a request id and call sendReceiveRequest with the
 * same document and updateExisting flag held here.
 */
package app.base;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.UUID;

import app.net.ErrorMessages;
import app.net.ApiCall;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import app.net.LocalError;
import app.receiving2.ReceivingDocument;
import app.res.StringResourceIds;

class SaveReceivingCallback implements ApiCall.ErrorCallback {
     final ReceivingSessionActionFragment fragment;
     final ReceivingDocument document;
     /**
      * The id sent with the failed attempt; it is reused on a timeout retry, and on a conflict
      * retry when the session's receiving already has a saved id.
      */
     final String uid;
     final boolean updateExisting;

     SaveReceivingCallback(ReceivingSessionActionFragment fragment, String uid, ReceivingDocument document, boolean updateExisting) {
        this.fragment = fragment;
        this.uid = uid;
        this.document = document;
        this.updateExisting = updateExisting;
    }

    @Override
    public void onError(VolleyError error) {
        this.fragment.hideProgress();
        // Local failures and 409 conflicts get the non-cancelable conflict dialog
        if (!(error instanceof LocalError) && (error.networkResponse == null || error.networkResponse.statusCode != 409)) {
            // Only this branch refreshes the activity; the conflict branch leaves it as it is.
            fragment.refreshActivity();
            (new AlertDialog.Builder(this.fragment.requireContext())).setMessage(ErrorMessages.getErrorMessage(error)).setPositiveButton(StringResourceIds.retryLabel, new NewSessionClickListener(this, error instanceof TimeoutError)).setNegativeButton(StringResourceIds.cancelLabel, null).show();
        } else {
            (new AlertDialog.Builder(this.fragment.requireContext())).setMessage(StringResourceIds.conflictMessage).setPositiveButton(StringResourceIds.retryLabel, new ExistingSessionClickListener(this)).setCancelable(false).show();
        }

    }

     class ExistingSessionClickListener implements DialogInterface.OnClickListener {
         final SaveReceivingCallback callback;

         ExistingSessionClickListener(SaveReceivingCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Example: a receiving with id 42 retries with the original uid, while an id of null
            // or 0 switches to getNewReceiveId().
            String id = this.callback.uid;
            // A session without a saved id gets a fresh receive id
            if (null == this.callback.fragment.getSessionState().getReceiving().getId() || this.callback.fragment.getSessionState().getReceiving().getId() < 1) {
                id = this.callback.fragment.getNewReceiveId();
            }

            this.callback.fragment.sendReceiveRequest(id, this.callback.document, this.callback.updateExisting);
        }
    }

     class NewSessionClickListener implements DialogInterface.OnClickListener {
         final SaveReceivingCallback callback;
         final boolean timedOut;

         NewSessionClickListener(SaveReceivingCallback callback, boolean timedOut) {
            this.callback = callback;
            this.timedOut = timedOut;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // A timed-out save may have been stored, so its retry keeps the first attempt's uid
            // for the server to match. Other errors retry with a new random UUID.
            String id = UUID.randomUUID().toString();
            // Example: a TimeoutError retries with the original uid even when the receiving has no
            // id, while a server error on a receiving with id 42 gets a new random UUID.
            if (timedOut) {
                id = this.callback.uid;
            } else if (null == this.callback.fragment.getSessionState().getReceiving().getId() || this.callback.fragment.getSessionState().getReceiving().getId() < 1) {
                // A session without a saved id gets a fresh receive id
                id = this.callback.fragment.getNewReceiveId();
            }

            this.callback.fragment.sendReceiveRequest(id, this.callback.document, this.callback.updateExisting);
        }
    }
}
