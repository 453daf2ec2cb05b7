/*
 * Carries one string back to whoever handed out the callback, with no return value and no error
 * path.
 */
package app.stocktake.control;

/**
 * Single-method callback handed to a request: it is called back with a string (an id, tag or
 * the uid of the request to repeat), e.g. when the user asks to retry after an error.
 */
public interface ResultCallback {
    void onResult(String result);
}
