/*
 * A checked exception that carries only a message about a failed check.
 */
package app.error3;

public class TransferItemCheckException extends Exception {
    public TransferItemCheckException(String message) {
        super(message);
    }
}
