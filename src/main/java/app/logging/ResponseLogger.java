package app.logging;

import android.util.Log;

import app.network.AppInitializer;
import app.network.ResponseInterceptor;

import n1.g_2;
import n1.k_2;

/**
 * Logs round-trip time, status, headers and body of a response to logcat, only when logging is
 * enabled.
 */
public class ResponseLogger implements ResponseInterceptor {

    private final String tag;

    public ResponseLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void logResponse(k_2 response) {
        if (!AppInitializer.isLoggingEnabled()) return;

        Log.d(tag, " ");
        Log.d(tag, " logResponse : ================================================== ");
        Log.d(tag, "  round-trip : " + response.f  + " ms");
        Log.d(tag, "  statusCode : " + response.a);
        // The null check is on d but the size check is on c, so a non-null d with an empty c logs
        // as having no headers.
        if (response.d != null && response.c.size() > 0) {
            for (g_2 header : response.d) {
                Log.d(tag, "      header : [" + header.a() + "] " + header.b());
            }
        } else {
            Log.d(tag, "      header :  -- No header(s) -- ");
        }

        if (response.b != null) {
            // The body bytes are decoded with the platform default charset.
            Log.d(tag, "        data : " + new String(response.b));
        } else {
            Log.d(tag, "        data :  -- No data -- ");
        }
        Log.d(tag, " logResponse : ======================= END ====================== ");
        Log.d(tag, " ");
    }
}
