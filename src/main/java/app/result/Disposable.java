/*
 * Contract for an object that can be disposed and queried afterwards.
 */
package app.result;

public interface Disposable {

    boolean isDisposed();

    void dispose();

}
