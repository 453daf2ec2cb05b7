package app.receiving.ui2;

import androidx.appcompat.app.AlertDialog;

import app.net.ErrorMessages;
import app.res.StringResourceIds;

/**
 * Error handling for a failed save request
 */
class SaveErrorCallback implements app.net.ApiCall.ErrorCallback {

	final boolean required;
	final ReceivedNoteSessionActionFragment fragment;

	SaveErrorCallback(ReceivedNoteSessionActionFragment fragment, boolean required) {
		this.fragment = fragment;
		this.required = required;
	}

	@Override
	public void onError(com.android.volley.VolleyError apiError) {
		fragment.hideProgress();
		// Both the TimeoutError error type and an HTTP 409 status count as a conflict.
		if (apiError instanceof com.android.volley.TimeoutError || (apiError.networkResponse != null && apiError.networkResponse.statusCode == 409)) {
			// Conflict dialog
			new AlertDialog.Builder(fragment.requireContext())
					.setMessage(StringResourceIds.conflictMessage)
					.setPositiveButton(StringResourceIds.retryLabel, new RetryOnConflictListener(this))
					.setCancelable(false)
					.show();
		} else {
			// Error dialog with option to retry
			new AlertDialog.Builder(fragment.requireContext())
					.setMessage(ErrorMessages.getErrorMessage(apiError))
					.setPositiveButton(StringResourceIds.retryLabel, new RetryOnErrorListener(this))
					.setNegativeButton(StringResourceIds.cancelLabel, null)
					.show();
		}
	}
}
