/*
 * Single-method interface, so a lambda that takes the key can serve as the hook.
 */
package ui;

/**
 * Retry hook handed along with an error: the screen calls onRetry with the key (uid or request
 * key) the failed operation used when the user asks to try again.
 */
public interface ErrorType {
    void onRetry(String uid);
}
