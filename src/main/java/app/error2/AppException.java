/*
 * Checked exception that carries only a message, handed straight to Exception's constructor.
 */
package app.error2;

public class AppException extends Exception {
    public AppException(String msg) {
        super(msg);
    }
}
