/*
 * Error whose message states that the given text lacks a valid user session.
 */
package app.session.errors;

public class AuthError extends ErrorResult {

    public AuthError(String message) {

        super(String.format("'%s' does not have a valid user session.", message));
    }

}
