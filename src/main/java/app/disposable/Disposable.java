/*
 * A minimal contract for something that can be released by calling dispose.
 */
package app.disposable;

public interface Disposable {
    void dispose();
}
