/*
 * A checked exception that carries only a caller-supplied message.
 */
package app.core.exception;

public class MessageException extends Exception{
    public MessageException(String message) {
        super(message);
    }
}
