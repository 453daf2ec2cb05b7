/*
 * Keeps process-wide settings for the networking code in static fields: the application context
 * set by init, the log tag prefix, the debug flag, and the values used to build Volley retry
 * policies. Other classes read the context through getContext, which throws until init has run, so
 * init must be called before the first request.
 */
package app.net;

import android.annotation.SuppressLint;
import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

public class AppInitializer {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    private static String tagPrefix = "wb_volley";

    /**
     * maxRetries and backoffMultiplier are never assigned in this class, so they stay 0 and 0.0,
     * and the three override fields stay null.
     */
    private static int timeoutMs = 40000;
    private static int maxRetries;
    private static float backoffMultiplier;
    private static Integer timeoutOverride;
    private static Integer retriesOverride;
    private static Float backoffOverride;

    private static boolean debugEnabled;

    static Context getContext() {
        if(appContext == null)
            throw new IllegalStateException("Call #init(context) to begin");
        return appContext;
    }

    public static void init(Context context){
        // Only the first call stores a context, and it keeps the application context rather than
        // the one passed in.
        if(appContext == null)
            appContext = context.getApplicationContext();
    }

    static RetryPolicy createRetryPolicy() {
        return new DefaultRetryPolicy(
                timeoutOverride == null ? timeoutMs : timeoutOverride,
                retriesOverride == null ? maxRetries : retriesOverride,
                backoffOverride == null ? backoffMultiplier : backoffOverride);
    }

    static RetryPolicy createDefaultRetryPolicy() {
        return new DefaultRetryPolicy(timeoutMs, maxRetries, backoffMultiplier);
    }

    @Deprecated
    public static String errorMessage(Context context, VolleyError error){
        return ErrorMessages.getErrorMessage(error);
    }

    public static String getTag(){
        return tagPrefix;
    }

    public static String prefixed(String beg){
        // Example: "req" gives "wb_volley_req".
        return getTag() + "_" + beg;
    }

    public static boolean isDebug() {
        return debugEnabled;
    }

    public static void setDebug(boolean debugEnabled) {
        AppInitializer.debugEnabled = debugEnabled;
    }

    /**
     * The message ErrorMessages gives for the error; the context is not needed (the one given to
     * init is used), as in {@link #errorMessage(Context, VolleyError)}.
     */
    public static String getErrorMessage(Context context, VolleyError error) {
        return ErrorMessages.getErrorMessage(error);
    }
}
