/*
 * Behaves exactly like the conflict listener, but SaveErrorCallback attaches it to the retry
 * button of the generic error dialog.
 */
package app.receiving.ui2;

import android.content.DialogInterface;

/**
 * Reloads the required fields after an error
 */
class RetryOnErrorListener implements DialogInterface.OnClickListener {

	final SaveErrorCallback callback;

	RetryOnErrorListener(SaveErrorCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		callback.fragment.loadRequiredFields(callback.required);
	}
}
