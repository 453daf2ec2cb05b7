/*
 * Fires registered sync triggers at most once per timer tick, and only while an activity is
 * resumed and a user session exists. Each tick of a repeating RxJava interval sets an
 * authorization flag and tries to dispatch. If the app is in the background or no account is
 * active, the flag stays set, and the next activity resume performs the dispatch instead. Callers
 * add triggers and then call start(). dispose() stops the timer and unregisters the lifecycle
 * listener, after which addTrigger and start throw.
 */
package com.obtevia.xilnex.core.sync;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.result.Disposable;
import app.result.ResultException;
import app.settings.SessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DispatcherGuardian implements Disposable {

    private final Application application;
    /**
     * Counts resumed activities to tell whether the app is in the foreground; it is registered in
     * the constructor and unregistered in dispose().
     */
    private final VisibilityTracker lifecycleTracker = new VisibilityTracker();
    private final List<SyncTrigger> triggers = new ArrayList<>();
    private io.reactivex.disposables.Disposable tickSubscription;
    private boolean debugEnabled;
    /**
     * Tick period: the first tick fires immediately, then one fires every 30 minutes.
     */
    private long intervalMinutes = 30L;
    /**
     * Each tick sets this and a successful dispatch clears it, so several resumes after one tick
     * cause only one dispatch. Both writers run on the main thread, because ticks are observed
     * there and lifecycle callbacks are delivered there.
     */
    private boolean authorized;
    private final SessionManager sessionManager = SessionManager.getInstance();

    public DispatcherGuardian(Context context) {
        // Taking the application context means a context from any component yields the same
        // Application to register with.
        context = context.getApplicationContext();
        application = Objects.requireNonNull((Application) context);
        application.registerActivityLifecycleCallbacks(lifecycleTracker);
    }

    private void dispatchIfReady() {
        if (isDisposed()) return;

        // @IMPORTNAT
        // Ensures trigger only dispatched when authorized after the tick.
        // It also ensure when the app enters the visibility state
        if (!authorized) {
            return;
        }
        if (!lifecycleTracker.hasVisibleActivity()) {
            log("[DispatcherGuardian] No visible activity");
            return;
        }
        if (sessionManager.getCurrentAccount() == null) {
            log("[DispatcherGuardian] No active user session");
            return;
        }
        log("[DispatcherGuardian] Consume authorization flag");
        // Cleared before firing, so later resumes do not fire again until the next tick.
        authorized = false;

        log("[DispatcherGuardian] Dispatch triggers");
        // Triggers fire synchronously, in the order they were added.
        for (SyncTrigger trigger : triggers) {
            trigger.fire();
        }
    }

    private void log(String message) {
        if (debugEnabled) {
            Log.d("wb_SyncTrigger", message == null ? "" : message);
        }
    }

    private void startTicker() {
        // Disposes any earlier subscription, so calling start() twice does not leave two timers
        // running.
        stopTicker();
        tickSubscription = io.reactivex.Observable.interval(0L, intervalMinutes, TimeUnit.MINUTES)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        log("[syncTick] Obtain authorization flag");
                        // allows the next dispatch
                        authorized = true;
                        dispatchIfReady();
                    }
                });
    }

    private void stopTicker() {
        if (tickSubscription != null) {
            tickSubscription.dispose();
        }
    }

    private void checkNotDisposed() {
        if (isDisposed()) {
            throw new ResultException("Object already disposed!");
        }
    }

    public void addTrigger(SyncTrigger t) {
        checkNotDisposed();
        triggers.add(t);
    }

    public void start() {
        checkNotDisposed();
        startTicker();
    }

    private class VisibilityTracker implements Application.ActivityLifecycleCallbacks {

        /**
         * Example: A resumes (1); opening B pauses A (0), then resumes B (1), so the count stays
         * above zero during in-app navigation.
         */
        private final AtomicInteger resumedCount = new AtomicInteger();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            log("onActivityResumed() activity = [" + activity.getClass().getSimpleName() + "]");
            resumedCount.incrementAndGet();
            // Lets a tick that arrived while the app was in the background dispatch once an
            // activity resumes.
            dispatchIfReady();
        }

        @Override
        public void onActivityPaused(Activity activity) {
            log("onActivityPaused() activity = [" + activity.getClass().getSimpleName() + "]");
            resumedCount.decrementAndGet();
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        public boolean hasVisibleActivity() {
            return resumedCount.get() > 0;
        }
    }

    public interface SyncTrigger {
        void fire();
    }

    private boolean disposed;

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public void dispose() {
        // dispatchIfReady returns early once this is set.
        disposed = true;
        stopTicker();
        application.unregisterActivityLifecycleCallbacks(lifecycleTracker);
    }
}
