/*
 * Abstract RxJava observer that keeps its upstream Disposable in an atomic reference and accepts
 * it only once. It implements dispose, leaving isDisposed and the signal methods to subclasses.
 */
package observers;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResourceObserverBase<T> implements Observer<T>, Disposable {

    final AtomicReference<Disposable> upstream = new AtomicReference<>();

    @Override
    public final void onSubscribe(Disposable d) {
        // onStart runs only when the upstream is set for the first time
        if (EndConsumerHelper.setOnce(this.upstream, d, getClass())) {
            onStart();
        }
    }

    protected void onStart() {}

    @Override
    public final void dispose() {
        // Swaps in the disposed marker and disposes the previous upstream. If this runs before
        // onSubscribe, the later Disposable is disposed when it arrives.
        DisposableHelper.dispose(upstream);
    }
}
