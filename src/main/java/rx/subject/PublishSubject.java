package rx.subject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subject that, once an Observer has subscribed, emits all subsequently observed items to the
 * subscriber.
 * <p>
 * A new empty instance of this {@code PublishSubject} can be created via the {@link #create()} method.
 *
 * @param <T> the value type
 */
public final class PublishSubject<T> extends Subject<T> {
    /**
     * Marks that no observer is subscribed.
     */
    static final PublishDisposable[] empty = new PublishDisposable[0];
    /**
     * Marks the terminated state.
     */
    static final PublishDisposable[] terminated = new PublishDisposable[0];

    /**
     * The array of currently subscribed observers.
     */
    final AtomicReference<PublishDisposable<T>[]> subscribers;

    /**
     * The error, write before terminating and read after checking subscribers.
     */
    Throwable error;

    /**
     * Constructs a PublishSubject.
     */
    @SuppressWarnings("unchecked")
    PublishSubject() {
        // Starts with the empty marker. empty and terminated are both zero-length, so state is
        // told apart only by identity with these two arrays.
        subscribers = new AtomicReference<PublishDisposable<T>[]>(empty);
    }

    /**
     * Construct a new, empty instance of the {@link PublishSubject} class.
     *
     * @param <T> the value type
     * @return the created subject
     */
    public static <T> PublishSubject<T> create() {
        return new PublishSubject<T>();
    }

    // Disposes the upstream when the subject has already terminated.
    @Override
    public void onSubscribe(Disposable s) {
        if (subscribers.get() == terminated) {
            s.dispose();
        }
    }

    // Emits the item to every current subscriber.
    @Override
    public void onNext(T t) {
        ObjectHelper.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Works on a snapshot: observers added during the loop miss this item. After termination
        // the array is zero-length, so nothing is emitted.
        PublishDisposable<T>[] array = subscribers.get();
        for (PublishDisposable<T> s : array) {
            s.next(t);
        }
    }

    @Override
    public void onError(Throwable t) {
        ObjectHelper.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");

        PublishDisposable<T>[] array = subscribers.get();
        // A second terminal error reaches no observer; it is handed to RxJavaPlugins.onError.
        if (array == terminated) {
            RxJavaPlugins.onError(t);
            return;
        }
        // Written before the swap to terminated, so a late subscriber that finds terminated in
        // addSubscriber reads this error.
        error = t;

        // getAndSet takes the current observers and installs terminated in one step; any later add
        // fails and gets the terminal event instead.
        for (PublishDisposable<T> s : subscribers.getAndSet(terminated)) {
            s.error(t);
        }
    }

    // Terminates the subject and completes every current subscriber.
    @Override
    public void onComplete() {
        PublishDisposable<T>[] array = subscribers.get();
        if (array == terminated) {
            return;
        }
        for (PublishDisposable<T> s : subscribers.getAndSet(terminated)) {
            s.complete();
        }
    }

    // Subscribes the observer, or replays the terminal event if already terminated.
    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        PublishDisposable<T> ps = new PublishDisposable<T>(observer, this);
        // The observer gets its disposable before it is added, so it may dispose during this call.
        // That remove finds nothing, hence the second remove below.
        observer.onSubscribe(ps);
        if (addSubscriber(ps)) {
            // if cancellation happened while a successful add, the remove() didn't work
            // so we need to do it again
            if (ps.isDisposed()) {
                removeSubscriber(ps);
            }
        } else {
            // Reached only after termination: a non-null error means the subject failed; otherwise
            // it completed.
            Throwable ex = error;
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }

    /**
     * Tries to add the given subscriber to the subscribers array atomically
     * or returns false if the subject has terminated.
     *
     * @param ps the subscriber to add
     * @return true if successful, false if the subject has terminated
     */
    boolean addSubscriber(PublishDisposable<T> ps) {
        // Copy-on-write: each add builds a new array, so loops over an older snapshot are
        // unaffected. A lost compareAndSet retries with the fresh array.
        for (; ; ) {
            PublishDisposable<T>[] a = subscribers.get();
            if (a == terminated) {
                return false;
            }

            int n = a.length;

            @SuppressWarnings("unchecked")
            PublishDisposable<T>[] b = new PublishDisposable[n + 1];
            System.arraycopy(a, 0, b, 0, n);
            b[n] = ps;

            if (subscribers.compareAndSet(a, b)) {
                return true;
            }
        }
    }

    /**
     * Atomically removes the given subscriber if it is subscribed to the subject.
     *
     * @param ps the subscriber to remove
     */
    @SuppressWarnings("unchecked")
    void removeSubscriber(PublishDisposable<T> ps) {
        for (; ; ) {
            PublishDisposable<T>[] a = subscribers.get();
            // Nothing to remove: no observers, or terminated, which must never be replaced.
            if (a == terminated || a == empty) {
                return;
            }

            int n = a.length;
            int j = -1;

            for (int i = 0; i < n; i++) {
                if (a[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                return;
            }

            PublishDisposable<T>[] b;

            if (n == 1) {
                // Removing the last observer restores the shared empty marker instead of
                // allocating a zero-length array.
                b = empty;
            } else {
                b = new PublishDisposable[n - 1];
                // With n = 4 and j = 1: a[0] goes to b[0], and a[2..3] move to b[1..2].
                System.arraycopy(a, 0, b, 0, j);
                System.arraycopy(a, j + 1, b, j, n - j - 1);
            }
            if (subscribers.compareAndSet(a, b)) {
                return;
            }
        }
    }

    /**
     * Wraps the actual subscriber and makes cancellation
     * remove itself from the current subscribers array.
     *
     * @param <T> the value type
     */
    static final class PublishDisposable<T> extends AtomicBoolean implements Disposable {
        /**
         * The actual subscriber.
         */
        final Observer<? super T> actual;
        /**
         * The subject state.
         */
        final PublishSubject<T> parent;

        /**
         * Constructs a PublishDisposable, wraps the actual subscriber and the state.
         *
         * @param actual the actual subscriber
         * @param parent the parent PublishSubject object
         */
        PublishDisposable(Observer<? super T> actual, PublishSubject<T> parent) {
            this.actual = actual;
            this.parent = parent;
        }

        /**
         * The AtomicBoolean value is true once disposed; a disposed observer gets no further
         * events.
         */
        public void complete() {
            if (!get()) {
                actual.onComplete();
            }
        }

        public void error(Throwable t) {
            // An error for a disposed observer goes to RxJavaPlugins.onError rather than being dropped.
            if (get()) {
                RxJavaPlugins.onError(t);
            } else {
                actual.onError(t);
            }
        }

        public void next(T t) {
            if (!get()) {
                actual.onNext(t);
            }
        }

        @Override
        public void dispose() {
            // Only the first dispose removes the observer; repeated calls do nothing.
            if (compareAndSet(false, true)) {
                parent.removeSubscriber(this);
            }
        }

        public boolean isDisposed() {
            return get();
        }
    }
}
