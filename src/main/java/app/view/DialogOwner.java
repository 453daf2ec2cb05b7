package app.view;

import views.ErrorDetail;

/**
 * Owner of a failed list load: handed along with the error so the screen can offer a retry, which
 * calls {@link #retry(String)} with the request's tag.
 */
public interface DialogOwner extends ErrorDetail {
}
