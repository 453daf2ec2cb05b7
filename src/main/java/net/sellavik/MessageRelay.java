/*
 * Passes each submitted message and success flag, unchanged, to the ResultCallback given at
 * construction, through its onResult method.
 */
package net.sellavik;

import app.callback.ResultCallback;

public class MessageRelay {

    private final ResultCallback delegate;

    public MessageRelay(ResultCallback delegate) {
        this.delegate = delegate;
    }

    private void forward(String message, boolean isSuccessful) {
        delegate.onResult(message, isSuccessful);
    }

    public void submit(String message, boolean isSuccessful) {
        forward(message, isSuccessful);
    }
}
