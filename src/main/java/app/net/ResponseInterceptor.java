package app.net;

import n1.k_2;

/**
 * Receives every network response of an ApiRequest, before parsing.
 */
public interface ResponseInterceptor {

    void onResponse(k_2 response);

}
