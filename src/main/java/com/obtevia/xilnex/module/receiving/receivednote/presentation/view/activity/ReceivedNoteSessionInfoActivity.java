/*
 * Opens a received note either from a local session or from the server. Each launch method sets
 * only one extra, and fetchReceiveTemplates reads "on_rid" to choose between a server reload
 * through the presenter and a plain refresh. generateSessionToken is overridden so that every
 * token the parent makes is also kept in sessionUuid. The retry paths use regenerateSessionId,
 * submitReceivedNote and fetchReceiveTemplates; the resubmit itself is handed to the attached
 * action fragment.
 */
package com.obtevia.xilnex.module.receiving.receivednote.presentation.view.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.receiving.ui2.ReceivedNoteSessionActionFragment;
import app.receiving2.ReceivingDocument;
import app.transfer.StringCallback;

/**
 * Session screen opened on one received note, either a local session by its uid ("rid") or a
 * note on the server by its id ("on_rid"). It hosts the same tabs as ReceivedNoteSessionActivity
 * and adds the calls its retry dialogs use: a new submission id, a resubmit and a reload.
 */
public class ReceivedNoteSessionInfoActivity extends ReceivedNoteSessionActivity {

	/** Id the next submission is sent under; a new one is made after a failed save. */
	String sessionUuid;

	public static void launchByReceivingId(Context context, String receivingId) {
		Intent intent = new Intent(context, ReceivedNoteSessionInfoActivity.class);
		intent.putExtra("rid", receivingId);
		context.startActivity(intent);
	}

	public static void launchByOnlineId(Context context, long onlineId) {
		Intent intent = new Intent(context, ReceivedNoteSessionInfoActivity.class);
		intent.putExtra("on_rid", onlineId);
		context.startActivity(intent);
	}

	@Override
	public void generateSessionToken() {
		super.generateSessionToken();
		// Reading the token after the parent call keeps sessionUuid equal to the parent's current
		// token.
		sessionUuid = getSessionToken();
	}

	/** Makes a new submission id, so a retry after an unknown failure is not taken as a repeat. */
	void regenerateSessionId() {
		generateSessionToken();
	}

	void hideLoading() {
		dismissProgressDialog();
	}

	@Override
	public boolean isInfoMode() {
		return isRemoteReceiving();
	}

	/** Sends the note again through the action tab, which shows the outcome. */
	void submitReceivedNote(String sessionId, ReceivingDocument document, boolean shouldPrint) {
		// Only the first attached ReceivedNoteSessionActionFragment receives the call; when none
		// is attached, the loop ends and nothing is sent.
		for (Fragment fragment : getSupportFragmentManager().getFragments()) {
			if (fragment instanceof ReceivedNoteSessionActionFragment) {
				((ReceivedNoteSessionActionFragment) fragment).resubmitReceivedNote(sessionId, document, shouldPrint);
				return;
			}
		}
	}

	/**
	 * Loads the note from the server again when it came from there; a local session is only
	 * redrawn. forceRefresh also redraws a server note that is already loaded.
	 */
	void fetchReceiveTemplates(final boolean forceRefresh) {
		// A missing "on_rid" reads as 0, which marks a local session. Example: launched with 1234
		// and nothing loaded yet, the note is loaded and then redrawn. Launched by "rid", the id
		// is 0 and the screen is only redrawn.
		final long onlineId = getIntent().getLongExtra("on_rid", 0);
		if (onlineId > 0 && (forceRefresh || getPresenter().getReceiving() == null)) {
			getPresenter().loadReceiving(onlineId, new StringCallback() {
				@Override
				public void handle(String message) {
					// The redraw runs after loading finishes, whatever the message says; the
					// message itself is ignored.
					ReceivedNoteSessionInfoActivity.this.refresh();
				}
			});
		} else {
			refresh();
		}
	}
}
