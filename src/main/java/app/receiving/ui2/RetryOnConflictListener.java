/*
 * A dialog button listener that, on click, calls the fragment's loadRequiredFields with the
 * required flag from the SaveErrorCallback that created it.
 */
package app.receiving.ui2;

import android.content.DialogInterface;

/**
 * Reloads the required fields after a conflict
 */
class RetryOnConflictListener implements DialogInterface.OnClickListener {

	final SaveErrorCallback callback;

	RetryOnConflictListener(SaveErrorCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		callback.fragment.loadRequiredFields(callback.required);
	}
}
