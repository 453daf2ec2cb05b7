package rx.subject;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Represents an Observer and an Observable at the same time.
 *
 * @param <T> the item value type
 */
public abstract class Subject<T> extends Observable<T> implements Observer<T> {
}
