/*
 * A callback that takes the id of the request to send again.
 */
package views;

/** Retries a failed request; handed along with an error so the screen can offer a retry. */
public interface ErrorDetail {
    void retry(String requestId);
}
