package tf;

import views.ErrorDetail;

/**
 * Owner of a failed request operation: handed along with the error so the screen can offer a
 * retry, which calls {@link #retry(String)} with the operation's id.
 */
public interface DialogOwner extends ErrorDetail {
}
