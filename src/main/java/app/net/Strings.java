/*
 * Groups the string resource ids for request-failure messages, one per kind of failure, as
 * package-private int constants. Code in app.net can then pick a message by kind without reaching
 * into R itself.
 */
package app.net;

import com.obtevia.xilnex.mobility.R;

/**
 * The messages ErrorMessages gives for each kind of request failure.
 */
final class Strings {
    static final int errorNetwork = R.string.net_error_network;
    static final int errorTimeout = R.string.net_error_timeout;
    static final int errorParse = R.string.net_error_parse;
    static final int errorBadRequestParse = R.string.net_error_bad_request_parse;
    static final int errorBadRequest = R.string.net_error_bad_request;
    static final int errorServiceUnavailable = R.string.net_error_service_unavailable;
    static final int errorNotFound = R.string.net_error_not_found;
    static final int errorUnauthorized = R.string.net_error_unauthorized;
    static final int errorForbidden = R.string.net_error_forbidden;
    static final int errorServer = R.string.net_error_server;
    static final int errorConflict = R.string.net_error_conflict;
    static final int errorGeneric = R.string.net_error_generic;

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private Strings() {
    }
}
