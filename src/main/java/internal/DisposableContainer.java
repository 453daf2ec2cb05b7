/*
 * Contract only: implementers choose the storage, and each operation returns a boolean outcome.
 */
package internal;

import app.disposable.Disposable;

/**
 * Holds disposables: remove disposes the one it takes out, delete only takes it out.
 */
public interface DisposableContainer {

    boolean add(Disposable d);

    boolean remove(Disposable d);

    boolean delete(Disposable d);
}
