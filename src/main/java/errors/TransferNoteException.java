/*
 * A checked exception, so callers must catch or declare it. It wraps no cause.
 */
package errors;

/**
 * Checked exception that carries only a message about a failed transfer note step.
 */
public class TransferNoteException extends Exception {
    public TransferNoteException(String message) {
        super(message);
    }
}
