package app.stockrequest;

import views.ErrorDetail;

/**
 * Owner of a failed stock request operation: handed along with an error so the screen can offer a
 * retry, which calls {@link #retry(String)} with the operation's key.
 */
public interface DialogOwner extends ErrorDetail {
}
