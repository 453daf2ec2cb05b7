/*
 * Callback contract reporting an operation's result string and a success flag.
 */
package app.callback;

public interface ResultCallback {
    void onResult(String result, boolean success);
}
