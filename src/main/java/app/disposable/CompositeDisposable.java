/*
 * A thread-safe container that disposes a set of disposables together. add, delete and dispose
 * share the volatile flag and the lazily created set. Each checks the flag first without locking,
 * then checks again under this object's monitor. After dispose the container stays disposed: later
 * adds dispose their argument at once and deletes return false. The detached resources are
 * disposed outside the lock, with failures collected and rethrown together.
 */
package app.disposable;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import internal.DisposableContainer;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * The set is created by the first add and nulled by dispose. It is guarded by this object's
     * monitor.
     */
    OpenHashSet<Disposable> disposables;
    volatile boolean disposed;

    @Override
    public boolean remove(Disposable d) {
        // The item is disposed only if it was really present. Removing an unknown item leaves it
        // untouched.
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                // The flag is rechecked because dispose may have run between the unlocked read and
                // taking the monitor.
                if (!disposed) {
                    OpenHashSet<Disposable> ds = disposables;
                    if (ds == null) {
                        ds = new OpenHashSet<Disposable>();
                        disposables = ds;
                    }
                    ds.add(disposable);
                    return true;
                }
            }
        }

        // This is reached only after dispose. The argument is disposed instead of being kept, and
        // false reports that the add was refused.
        disposable.dispose();
        return false;
    }

    // Takes the disposable out of the set without disposing it
    @Override
    public boolean delete(Disposable disposable) {
        ObjectHelper.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<Disposable> ds = disposables;
            if (ds == null || !ds.remove(disposable)) {
                return false;
            }

            return true;
        }
    }

    void disposeAll(OpenHashSet<Disposable> resources) {
        if (resources == null) {
            return;
        }
        List<Throwable> errors = null;
        Object[] array = resources.keys();
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    // Fatal errors propagate immediately. Other errors are collected so every
                    // remaining resource is still disposed.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single failure is rethrown through wrapOrThrow. Two or more failures are combined
            // into one CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable> ds;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            ds = disposables;
            disposables = null;
        }

        // The set was detached under the lock, so no other call can reach it. Disposing outside
        // the monitor keeps slow dispose calls from blocking other threads.
        disposeAll(ds);
    }

    public boolean isDisposed() {
        return disposed;
    }
}
