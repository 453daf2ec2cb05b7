/*
 * Wraps an Observer so that signals from several threads reach it one at a time and nothing
 * follows a terminal event. The first caller to find emitting false delivers outside the lock.
 * Callers arriving meanwhile append to a queue, which that caller drains before clearing emitting.
 * terminated is read before locking and again inside, so late signals are dropped cheaply.
 */
package observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;

public final class SerializedObserver<T> implements Observer<T>, Disposable {

    final Observer<? super T> downstream;
    /**
     * False lets an error that arrives during emission overtake queued items; true makes it wait
     * behind them.
     */
    final boolean delayError;

    Disposable upstream;

    boolean emitting;
    /**
     * Guarded by this object's lock, like emitting; it is created only when a signal must wait.
     */
    AppendOnlyLinkedArrayList<Object> queue;

    volatile boolean terminated;

    public SerializedObserver(Observer<? super T> downstream) {
        this(downstream, false);
    }

    public SerializedObserver(Observer<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.complete());
                return;
            }
            // Once terminated is true, every later signal returns at the first check, so
            // downstream onComplete runs at most once here.
            terminated = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate rejects a null or second Disposable. The downstream receives this wrapper, so
        // its dispose calls reach the upstream.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (terminated) {
            return;
        }

        // A null item ends the stream: the upstream is cancelled and the downstream gets a
        // NullPointerException through onError.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }

        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                AppendOnlyLinkedArrayList<Object> q = queue;
                if (q == null) {
                    q = new AppendOnlyLinkedArrayList<Object>(4);
                    queue = q;
                }
                q.add(NotificationLite.next(t));
                return;
            }
            emitting = true;
        }

        downstream.onNext(t);

        drainLoop();
    }

    // delivers queued events until the queue is empty or a terminal event was delivered
    void drainLoop() {
        for (;;) {
            AppendOnlyLinkedArrayList<Object> q;

            // The whole batch is taken and the queue reset under the lock, then delivered outside
            // it; emitting clears only when nothing is left.
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // accept returns true after delivering a complete or error, leaving emitting set so
            // nothing further is sent.
            if (q.accept(downstream)) {
                return;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (terminated) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (terminated) {
                reportError = true;
            } else {
                if (emitting) {
                    terminated = true;

                    AppendOnlyLinkedArrayList<Object> q = queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<Object>(4);
                        queue = q;
                    }
                    Object err = NotificationLite.error(t);
                    if (delayError) {
                        q.add(err);
                    } else {
                        // The error overwrites the queue's first slot, so the drain delivers it
                        // first and stops there.
                        q.setFirst(err);
                    }
                    return;
                }
                terminated = true;
                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            RxJavaPlugins.onError(t);
            return;
        }
        downstream.onError(t);
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
