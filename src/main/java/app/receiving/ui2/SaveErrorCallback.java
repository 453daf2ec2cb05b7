package app.receiving.ui2;

import androidx.appcompat.app.AlertDialog;

import i9.ErrorMessages;
import app.res.ResourceIds2;

/**
 * Error handling for a failed save request
 */
class SaveErrorCallback implements n1.p_2.a_2 {

	final boolean required;
	final ReceivedNoteSessionActionFragment fragment;

	SaveErrorCallback(ReceivedNoteSessionActionFragment fragment, boolean required) {
		this.fragment = fragment;
		this.required = required;
	}

	@Override
	public void a(n1.u_2 apiError) {
		fragment.hideProgress();
		// Both the t_2 error type and an HTTP 409 status count as a conflict.
		if (apiError instanceof n1.t_2 || (apiError.n != null && apiError.n.a == 409)) {
			// Conflict dialog
			new AlertDialog.Builder(fragment.a3())
					.g(ResourceIds2.conflictMessage)
					.q(ResourceIds2.retryLabel, new RetryOnConflictListener(this))
					.d(false)
					.x();
		} else {
			// Error dialog with option to retry
			new AlertDialog.Builder(fragment.a3())
					.h(ErrorMessages.messageFor(apiError))
					.q(ResourceIds2.retryLabel, new RetryOnErrorListener(this))
					.j(ResourceIds2.cancelLabel, null)
					.x();
		}
	}
}
