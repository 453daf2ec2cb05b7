/*
 * Hook that ApiRequest calls with each raw response before parsing it.
 */
package app.net;

import com.android.volley.NetworkResponse;

public interface ResponseInterceptor {

    void onResponse(NetworkResponse response);

}
