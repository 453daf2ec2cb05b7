/*
 * A disposable that keeps a non-null value in an atomic reference and hands it to onDispose once.
 * A null reference means it is disposed.
 */
package app.disposable;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceDisposable<T> extends AtomicReference<T> implements Disposable {
    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet ensures that when threads race, only one of them receives the value and
            // calls onDispose.
            T value = getAndSet(null);
            if (value != null) {
                onDispose(value);
            }
        }
    }

    protected abstract void onDispose(T value);

    ReferenceDisposable(T value) {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    public final boolean isDisposed() {
        return get() == null;
    }
}
