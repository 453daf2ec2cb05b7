package rx.subject;

import fi.e_2;
import fi.g_2;

/**
 * Represents an Observer and an Observable at the same time.
 *
 * @param <T> the item value type
 */
public abstract class Subject<T> extends e_2<T> implements g_2<T> {
}
