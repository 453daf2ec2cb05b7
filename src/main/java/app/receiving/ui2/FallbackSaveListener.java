package app.receiving.ui2;

import android.content.DialogInterface;

/**
 * Retries the submit after a conflict, keeping the first receiving ID unless the session ID is
 * null or below 1.
 */
class FallbackSaveListener implements DialogInterface.OnClickListener {
	final SubmitCallback callback;

	FallbackSaveListener(SubmitCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Retry save - re-use the original ID if the session has an id of at least 1,
		// else use a new receiving ID
		String receivingId = callback.receivingId;
		// getId is called twice; a null check must come before the comparison to avoid unboxing
		// null.
		if (callback.fragment.getSessionState().getSession().getId() == null ||
				callback.fragment.getSessionState().getSession().getId() < 1) {
			receivingId = callback.fragment.newReceivingId();
		}
		callback.fragment.sendReceivedNote(receivingId, callback.document, callback.closeAfter);
	}
}
