/*
 * A factory: create wraps a non-null Runnable in a RunnableDisposable, and empty returns the
 * shared EmptyDisposable.
 */
package app.disposable;

import io.reactivex.internal.functions.ObjectHelper;
import internal.EmptyDisposable;

public final class Disposables {
    public static Disposable create(Runnable run) {
        ObjectHelper.requireNonNull(run, "run is null");

        return new RunnableDisposable(run);
    }

    public static Disposable empty() {
        return EmptyDisposable.INSTANCE;
    }
}
