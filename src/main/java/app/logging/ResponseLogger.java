/*
 * Dumps each Volley NetworkResponse to Logcat as a ResponseInterceptor hook, only when
 * AppInitializer.isDebug() is true. Between two banner lines it logs the round-trip time, the
 * status code, every header and the body text.
 */
package app.logging;

import android.util.Log;

import app.net.AppInitializer;
import app.net.ResponseInterceptor;

import com.android.volley.Header;
import com.android.volley.NetworkResponse;

public class ResponseLogger implements ResponseInterceptor {

    private final String tag;

    public ResponseLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void onResponse(NetworkResponse response) {
        if (!AppInitializer.isDebug()) return;

        Log.d(tag, " ");
        Log.d(tag, " logResponse : ================================================== ");
        Log.d(tag, "  round-trip : " + response.networkTimeMs  + " ms");
        Log.d(tag, "  statusCode : " + response.statusCode);
        // The null check is on allHeaders but the size check is on headers, so a non-null
        // allHeaders with an empty headers map logs as having no headers.
        if (response.allHeaders != null && response.headers.size() > 0) {
            // Iterating allHeaders rather than the headers map keeps repeated header names, giving
            // one log line per occurrence.
            for (Header header : response.allHeaders) {
                Log.d(tag, "      header : [" + header.getName() + "] " + header.getValue());
            }
        } else {
            Log.d(tag, "      header :  -- No header(s) -- ");
        }

        if (response.data != null) {
            // The body bytes are decoded with the platform default charset and logged whole as one
            // line.
            Log.d(tag, "        data : " + new String(response.data));
        } else {
            Log.d(tag, "        data :  -- No data -- ");
        }
        Log.d(tag, " logResponse : ======================= END ====================== ");
        Log.d(tag, " ");
    }
}
