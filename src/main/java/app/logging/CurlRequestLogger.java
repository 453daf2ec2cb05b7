/*
 * Logs an outgoing ApiRequest to Logcat as a multi-line cURL command, running as a
 * RequestInterceptor hook only when AppInitializer.isDebug() is true. intercept writes an opening
 * banner and builds the command in one StringBuilder from the HTTP method, URL, headers and body.
 * It logs the command as one debug line and then writes a closing banner. Methods other than GET,
 * POST, PUT and DELETE end early with an error-level JSON dump of the request instead.
 */
package app.logging;

import android.util.Log;

import com.google.gson.Gson;

import app.net.ApiRequest;
import app.net.AppInitializer;
import app.net.RequestInterceptor;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

public class CurlRequestLogger implements RequestInterceptor {

    /**
     * Logcat tag used for every line this logger writes, fixed at construction.
     */
    private final String tag;

    public CurlRequestLogger(String tag){
        this.tag = tag;
    }

    @Override
    public void intercept(ApiRequest<?> request) {
        // Non-debug runs return here, so header values and request bodies reach the log only in
        // debug runs.
        if (!AppInitializer.isDebug()) return;

        Log.d(tag, " ");
        Log.d(tag, "cURL-Request : ================================================== ");
        StringBuilder stringBuilder = new StringBuilder();

        // GET, POST, PUT and DELETE are written out; any other method dumps the request as JSON
        // and logs no cURL line.
        stringBuilder.append("\n\ncurl --location --request ");
        switch (request.getMethod()) {
            case Request.Method.GET: {
                stringBuilder.append("GET");
                break;
            }
            case Request.Method.POST: {
                stringBuilder.append("POST");
                break;
            }
            case Request.Method.PUT: {
                stringBuilder.append("PUT");
                break;
            }
            case Request.Method.DELETE: {
                stringBuilder.append("DELETE");
                break;
            }
            default: {
                Log.e(tag, "cURL-Request : Unsupported/unrecognized request method", null);
                Log.e(tag, "cURL-Request : [START of raw request]", null);
                Log.e(tag, "cURL-Request : " + new Gson().toJson(request), null);
                Log.e(tag, "cURL-Request : [END of raw request]", null);
                return;
            }
        }
        stringBuilder.append("\n");

        stringBuilder.append("'");
        stringBuilder.append(request.getUrl());
        stringBuilder.append("'");
        // Each emitted line after the URL ends in a space and backslash, so the shell reads the
        // following header or data line as part of the same command.
        stringBuilder.append(" \\");
        // getHeaders and getBody can throw AuthFailureError. If they do, the partly built command
        // is dropped and the error is logged, and the END banner below is still written.
        try {
            for (String header : request.getHeaders().keySet()) {
                stringBuilder.append("\n   --header '").append(header).append(": ").append(request.getHeaders().get(header)).append("'");
                stringBuilder.append(" \\");
            }
            // A body whose bytes decode to exactly the text null, using the platform default
            // charset, is treated as absent, so no Content-Type or data flag is added.
            if (request.getBody() != null) {
                String body = new String(request.getBody());
                if (!"null".equals(body)) {
                    stringBuilder.append("\n   --header 'Content-Type: application/json' \\");
                    stringBuilder.append("\n   --data-raw ");
                    body = body.replaceAll("'", "\\'");
                    stringBuilder.append("'").append(body).append("'");
                    stringBuilder.append(" \\");
                }
            }
            stringBuilder.append("\n ");
            Log.d(tag, "        cURL : " + stringBuilder.toString());
        }
        catch (AuthFailureError e) {
            Log.e(tag, "cURL-Request : AuthFailureError - " + e.getMessage(), e);
        }
        Log.d(tag, "cURL-Request : ======================= END ====================== ");
        Log.d(tag, " ");
    }
}
