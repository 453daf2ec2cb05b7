package app.receiving.ui2;

import android.content.DialogInterface;

import java.util.UUID;

/**
 * Retries the submit after a general error with a random UUID, or a new receiving ID when the
 * session ID is null or below 1.
 */
class GeneratedIdSaveListener implements DialogInterface.OnClickListener {
	final SubmitCallback callback;

	GeneratedIdSaveListener(SubmitCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Retry save - use a random ID if the session has an id of at least 1,
		// else use a new receiving ID
		String receivingId = UUID.randomUUID().toString();
		if (callback.fragment.getSessionState().getSession().getId() == null ||
				callback.fragment.getSessionState().getSession().getId() < 1) {
			receivingId = callback.fragment.newReceivingId();
		}
		callback.fragment.sendReceivedNote(receivingId, callback.document, callback.closeAfter);
	}
}
