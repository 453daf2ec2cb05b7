/*
 * Handles a failed submit of a receiving document by hiding progress and offering a retry that
 * resends the same document and closeAfter flag through sendReceivedNote. On retry only the
 * receiving ID can change, and the listener attached to the dialog chooses it.
 */
package app.receiving.ui2;

import androidx.appcompat.app.AlertDialog;

import app.net.ErrorMessages;
import app.receiving2.ReceivingDocument;
import app.res.StringResourceIds;

/**
 * Error callback for a failed submit request
 */
class SubmitCallback implements app.net.ApiCall.ErrorCallback {

	final String receivingId;
	final ReceivingDocument document;
	final boolean closeAfter;
	final ReceivedNoteSessionActionFragment fragment;

	SubmitCallback(ReceivedNoteSessionActionFragment fragment, String receivingId,
	               ReceivingDocument document, boolean closeAfter) {
		this.fragment = fragment;
		this.receivingId = receivingId;
		this.document = document;
		this.closeAfter = closeAfter;
	}

	@Override
	public void onError(com.android.volley.VolleyError apiError) {
		fragment.hideProgress();
		// A timeout counts as a conflict, just like HTTP 409. That dialog cannot be cancelled, so
		// retry is its only button.
		if (apiError instanceof com.android.volley.TimeoutError
				|| (apiError.networkResponse != null && apiError.networkResponse.statusCode == 409)) {
			// Conflict dialog, retry keeps the original receiving ID when possible
			new AlertDialog.Builder(fragment.requireContext())
					.setMessage(StringResourceIds.conflictMessage)
					.setPositiveButton(StringResourceIds.retryLabel, new FallbackSaveListener(this))
					.setCancelable(false)
					.show();
		} else {
			// Show error dialog with option to retry the submit
			fragment.reloadSession();
			// Retrying here uses a random UUID, or a fresh receiving ID when the session id is
			// null or below 1.
			new AlertDialog.Builder(fragment.requireContext())
					.setMessage(ErrorMessages.getErrorMessage(apiError))
					.setPositiveButton(StringResourceIds.retryLabel, new GeneratedIdSaveListener(this))
					.setNegativeButton(StringResourceIds.cancelLabel, null)
					.show();
		}
	}
}
