package app.net;

import com.android.volley.VolleyError;

/**
 * A failure found on the device, without an answer from the server.
 */
public class LocalError extends VolleyError {
}
