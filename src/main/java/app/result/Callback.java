package app.result;

/**
 * Receives exactly one of two outcomes from an asynchronous operation.
 */
public interface Callback<R> {

    /**
     * Called with the result on success.
     *
     * @param result the result
     */
    void onSuccess(R result);

    /**
     * Called with the error on failure.
     *
     * @param e the error
     */
    void onError(Throwable e);

}
