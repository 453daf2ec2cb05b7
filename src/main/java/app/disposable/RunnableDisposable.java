/*
 * Lets a Runnable act as a disposable: ReferenceDisposable hands the held Runnable to onDispose,
 * which runs it.
 */
package app.disposable;

/**
 * Runs its Runnable once, on the first dispose.
 */
final class RunnableDisposable extends ReferenceDisposable<Runnable> {

    RunnableDisposable(Runnable value) {
        super(value);
    }

    @Override
    protected void onDispose(Runnable value) {
        value.run();
    }
}
