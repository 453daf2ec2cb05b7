/*
 * Runs sync scopes one at a time in an Android service; the subclass splits each scope into tasks,
 * which execute one after another. Scopes are queued without duplicates and start when
 * executeNextScope() is called. Each finished task, whether it succeeds or fails, pulls the next
 * task and then the next scope, and the service stops itself once both queues are empty. Scopes
 * whose tasks cannot run, or fail with anything but an AuthError, are collected for retry. On
 * destroy they are saved as JSON in preferences and the subclass schedules a retry; a later start
 * command carrying the retry flag reads them back into the queue.
 */
package com.obtevia.xilnex.core.sync;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import app.settings.UserProfile;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import app.session.errors.AuthError;
import app.session.errors.ErrorResult;

import g9.LogTags;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class SyncService extends Service {

    private final static String TAG = LogTags.makeTag(SyncRecordStore.class.getSimpleName());
    private final static Gson GSON = new Gson();

    /**
     * Scopes waiting to run, in arrival order, with no duplicates by SyncScope.equals.
     */
    private final List<SyncScope> pendingScopes = new ArrayList<>();
    /**
     * Scopes to retry after this service is destroyed, kept without duplicates.
     */
    private final List<SyncScope> retryQueue = new ArrayList<>();
    private final List<SyncTask> pendingTasks = new ArrayList<>();
    private final List<String> requestIds = new ArrayList<>();

    private SyncScope currentScope = null;
    private SyncTask currentTask = null;

    /**
     * Both outcomes clear currentTask and continue with the rest of the same scope's tasks, so one
     * failed task does not abandon its scope.
     */
    private SyncTask.Callback taskCallback = new SyncTask.Callback() {
        @Override
        public void onError(SyncScope scope, String requestId, ErrorResult error) {
            Log.d(TAG, "onSyncError: [Scope] " + scope.getScopeId() + "  Err : " + error.getMessage());

            currentTask = null;

            // scopes failing with an AuthError are not retried
            if (!(error instanceof AuthError)) {
                addToRetryQueue(scope);
            }

            onScopeError(scope, error);
            runNextTask();
        }

        @Override
        public void onSuccess(SyncScope scope, String requestId) {
            currentTask = null;

            onScopeCompleted(scope);
            runNextTask();
        }
    };

    private void addToRetryQueue(SyncScope scope) {
        if (!retryQueue.contains(scope)) {
            retryQueue.add(scope);
            Log.d(TAG, "addToRetryQueue: [Scope] " + scope.getScopeId() + " [RetryCount] " + scope.getRetryCount());
        }
    }

    private void startScope(SyncScope scope) {
        currentScope = scope;
        pendingTasks.addAll(createTasks(scope));
        runNextTask();
    }

    private void runNextTask() {
        // With no tasks left the scope is finished; clearing currentScope first lets
        // executeNextScope start the next scope or stop the service.
        if (pendingTasks.size() == 0) {
            currentScope = null;
            executeNextScope();
        } else {
            final SyncTask task = pendingTasks.remove(0);
            if (task == null)
                runNextTask();
            else {
                // A task that cannot run is skipped and its scope is queued for retry, and the
                // remaining tasks still run.
                if (!task.isRunnable()) {
                    addToRetryQueue(task.getScope());
                    runNextTask();
                }
                else {
                    // Each run gets a fresh random request id, which is passed to the task and
                    // reported back through the callback.
                    String requestId = UUID.randomUUID().toString();
                    requestIds.add(requestId);
                    currentTask = task;

                    UserProfile userProfile = task.getSessionConfig();
                    updateNotification(String.format("%s (COM_%s)",
                            task.getName(),
                            userProfile != null ? userProfile.getCompanyId() : ""));

                    task.execute(requestId, taskCallback);
                }
            }
        }
    }

    protected void enqueueRetryScopes() {
        SharedPreferences preferences = getSharedPreferences("__core_sync", MODE_PRIVATE);
        String jsonEncodedScopes = preferences.getString("ss.pd.fr.ry", null);
        // The saved key is removed before parsing, so malformed JSON is dropped instead of being
        // read again on every start. A missing key gives null from Gson, and then nothing is
        // enqueued.
        preferences.edit().remove("ss.pd.fr.ry").apply();

        List<SyncScope> retryPendingScopes;
        try {
            retryPendingScopes = GSON.fromJson(jsonEncodedScopes, new TypeToken<List<SyncScope>>() {
            }.getType());
            if (retryPendingScopes != null) {
                Log.d(TAG, "enqueueRetryScopes: Enqueuing retryPendingScopes ..." + "\n\n" + jsonEncodedScopes);
                // Only queues the scopes; they run once executeNextScope() is called.
                enqueueScopes(retryPendingScopes);
            }
        } catch (JsonSyntaxException e) {
            // unreadable saved scopes are dropped
        }
    }

    protected void enqueueScopes(final List<SyncScope> scopes) {
        for (SyncScope scope : scopes) {
            if (!pendingScopes.contains(scope)) {
                //skip the scope which is currently in execution
                if (scope.equals(getCurrentScope())) continue;

                Log.d(TAG, "enqueueScope: +++++ [ID] " + scope.getScopeId() + " [Name] " + scope.getScopeName() + " [RetryCount] " + scope.getRetryCount());
                pendingScopes.add(scope);
            }
        }
    }

    protected void executeNextScope() {
        if (pendingScopes.size() == 0)
            stopIfDone();
        else {
            if (getCurrentScope() != null) {
                Log.d(TAG, "executeNextScope: There is a scope in execution, let the job complete and it will proceed on its own.");
                return;
            }

            startScope(pendingScopes.remove(0));
        }
    }

    protected void onScopeCompleted(SyncScope scope) {
    }

    protected void onScopeError(SyncScope scope, ErrorResult error) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        initialize();
        updateNotification(getString(SyncResIds.appNameRes));
    }

    protected void updateNotification(final String appName) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //if there are retry scopes
        //schedule a retry job
        if (getRetryQueue().size() > 0) {
            Log.d(TAG, "onDestroy: Schedule for retry");

            // Saved before scheduleRetry() so that the retry start finds the scopes in
            // preferences.
            saveRetryQueue(getRetryQueue());
            scheduleRetry();
        } else
            Log.d(TAG, "onDestroy: Nothing in retryQueue, no retry needed");

        if (currentTask != null) {
            // cancel() drops the task's callback, so a task that finishes after destruction does
            // not restart the queue.
            currentTask.cancel();
            currentTask = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //enqueue the retry scopes
        int retCode = super.onStartCommand(intent, flags, startId);
        // Only a start intent with this extra set reloads the saved retry scopes; a null intent
        // does not.
        if (intent != null && intent.getBooleanExtra("flag.rs.rt.sc", false)) {
            enqueueRetryScopes();
        }
        return retCode;
    }

    protected void saveRetryQueue(List<SyncScope> syncScopes) {
        getSharedPreferences("__core_sync", MODE_PRIVATE)
                .edit()
                .putString("ss.pd.fr.ry", GSON.toJson(syncScopes))
                .apply();
    }

    private void stopIfDone() {
        if (getCurrentScope() == null)
            stopSelf();
    }

    protected abstract void scheduleRetry();

    protected void initialize() {
    }

    public final SyncScope getCurrentScope() {
        return currentScope;
    }

    public List<SyncScope> getRetryQueue() {
        // Returns a copy, so callers cannot change the service's queue.
        return new ArrayList<>(retryQueue);
    }

    protected abstract List<SyncTask> createTasks(SyncScope scope);
}
