/*
 * Base for one step of a scope's sync. SyncService calls execute() with a fresh request id and a
 * callback, and a subclass reports its outcome through getCallback(), which returns null after
 * cancel().
 */
package com.obtevia.xilnex.core.sync;

import app.settings.SessionManager;
import app.settings.UserProfile;

import app.session.errors.ErrorResult;

public abstract class SyncTask {

    private final SyncScope scope;
    private Callback callback;
    private boolean cancelled;
    private String requestId;

    public SyncTask(SyncScope scope) {
        this.scope = scope;
    }

    public void cancel() {
        callback = null;
        cancelled = true;
    }

    public void execute(String requestId, Callback callback) {
        this.requestId = requestId;
        this.callback = callback;
    }

    protected Callback getCallback() {
        return callback;
    }

    public abstract String getName();

    protected String getRequestId() {
        return requestId;
    }

    public final SyncScope getScope() {
        return scope;
    }

    protected UserProfile getSessionConfig() {
        // Resolves the account of the scope's user through SessionManager. SyncService shows that
        // account's company id in the notification and uses an empty id when the result is null.
        return SessionManager.getInstance().findAccount(getScope().getUserId());
    }

    /**
     * When this returns false, SyncService does not execute the task and queues its scope for
     * retry.
     */
    boolean isRunnable() {
        return true;
    }

    public interface Callback {

        /**
         * called when error executing current task
         */
        void onError(SyncScope scope, String requestId, ErrorResult error);

        /**
         * called when the current task is done
         */
        void onSuccess(SyncScope scope, String requestId);
    }
}
