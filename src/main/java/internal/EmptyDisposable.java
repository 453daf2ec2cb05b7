/*
 * One enum constant, so every caller shares the same no-op disposable.
 */
package internal;

import app.disposable.Disposable;

/**
 * The disposable that holds nothing: disposing it does nothing.
 */
public enum EmptyDisposable implements Disposable {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
