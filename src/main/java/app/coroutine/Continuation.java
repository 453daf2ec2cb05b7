/*
 * A callback contract: resumeWith delivers a result and getContext supplies the coroutine context.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;

public interface Continuation<T> {
    void resumeWith(Object result);
    CoroutineContext getContext();
}
