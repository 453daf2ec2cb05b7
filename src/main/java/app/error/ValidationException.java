/*
 * Checked exception that carries only a message, passed to the Exception superclass.
 */
package app.error;

public class ValidationException extends Exception {
    public ValidationException(String message) {
        super(message);
    }
}
