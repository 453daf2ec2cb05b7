/*
 * Turns Volley errors into strings shown to the user, and builds the common request headers that
 * ApiRequest sends. getCommonHeaders collects device, package and install details under x-wb-
 * names once, then reuses that map for the rest of the process. getErrorMessage chooses a string
 * resource first by error type and then by HTTP status, and reads the server's JSON body only for
 * status 400. Both methods get the context from AppInitializer, so init must have run first.
 */
package app.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;

public class ErrorMessages {

    /**
     * Built once under the class lock; every later call gets back this same map object.
     */
    private static Map<String, String> headerCache;

    @SuppressLint("HardwareIds")
    static synchronized Map<String, String> getCommonHeaders() {
        if (headerCache == null) {
            HashMap<String, String> headerMap = new HashMap<>();
            Context context = AppInitializer.getContext();
            String packageName = context.getPackageName();
            // Generated only while the cache is empty, so one random id is shared by every request
            // until the process ends.
            headerMap.put("x-wb-sid", UUID.randomUUID().toString());
            headerMap.put("x-wb-pkg", packageName);
            // Each field is written as key=value and ends with ';', including the last one.
            headerMap.put("x-wb-c", String.format("p=%s;osv=%s;model=%s;brand=%s;man=%s;",
                    "android", Build.VERSION.SDK_INT, Build.MODEL, Build.BRAND, Build.MANUFACTURER));
            headerMap.put("x-wb-cid", "and-" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

            // If the package lookup fails, the map is still cached without the two version
            // headers, so those headers stay absent for the life of the process.
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                headerMap.put("x-wb-pkg-ver", String.valueOf(getVersionCode(packageInfo)));
                // Both install times are the raw millisecond values from PackageInfo.
                headerMap.put("x-wb-pkg-meta", String.format("fi=%s;lu=%s;", packageInfo.firstInstallTime, packageInfo.lastUpdateTime));
            } catch (PackageManager.NameNotFoundException e) {
                // package headers are left out
            }

            headerCache = headerMap;
        }
        return headerCache;
    }

    @SuppressWarnings("deprecation")
    private static long getVersionCode(PackageInfo packageInfo) {
        // Android P added getLongVersionCode; older versions only have the int versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return packageInfo.getLongVersionCode();
        }else{
            return packageInfo.versionCode;
        }
    }

    /**
     * NetworkError, TimeoutError and ParseError are checked first and get fixed messages whatever
     * error.networkResponse holds. With no networkResponse, the exception message is returned and may be null.
     */
    public static String getErrorMessage(VolleyError error) {
        Context context = AppInitializer.getContext();
        if (error instanceof NetworkError) {
            return context.getString(Strings.errorNetwork);
        } else if (error instanceof TimeoutError) {
            return context.getString(Strings.errorTimeout);
        } else if (error instanceof ParseError) {
            Log.e(AppInitializer.getTag(), "getErrorMessage: ParseError", error);
            return context.getString(Strings.errorParse);
        }

        NetworkResponse response = error.networkResponse;
        if (response == null)
            return error.getMessage();

        // A status not listed below, such as 502, gets the generic message, and 400 is the only
        // status whose body is read.
        int code = error.networkResponse.statusCode;
        switch (code) {
            case 400: {
                Gson gson = new Gson();
                Type type = new TypeToken<ApiResponse<Object>>() {}.getType();
                ApiResponse<Object> resp;
                try {
                    // The body is decoded with the platform's default charset; malformed JSON
                    // makes Gson throw, and the method then returns the bad-request-parse string.
                    resp = gson.fromJson(new String(error.networkResponse.data), type);
                } catch (Exception e) {
                    Log.e(AppInitializer.getTag(), "getErrorMessage: (400) ParseError", e);
                    return context.getString(Strings.errorBadRequestParse);
                }

                // Gson returns null for an empty body, which falls through to the generic
                // bad-request text; when both warning and error are set, the warning is returned.
                if (resp != null) {
                    if (resp.getWarning() != null)
                        return resp.getWarning();
                    else if (resp.getError() != null)
                        return resp.getError();
                }
                return context.getString(Strings.errorBadRequest);
            }
            case 503:
                return context.getString(Strings.errorServiceUnavailable);
            case 404:
                return context.getString(Strings.errorNotFound);
            case 401:
                return context.getString(Strings.errorUnauthorized);
            case 403:
                return context.getString(Strings.errorForbidden);
            case 500:
                return context.getString(Strings.errorServer);
            case 409:
                return context.getString(Strings.errorConflict);
            default:
                return context.getString(Strings.errorGeneric);
        }
    }

    /**
     * The same message as {@link #getErrorMessage(VolleyError)}; the name some callers use.
     */
    public static String fromError(VolleyError error) {
        return getErrorMessage(error);
    }

    /**
     * The same message as {@link #getErrorMessage(VolleyError)}; the name some callers use.
     */
    public static String messageFor(VolleyError error) {
        return getErrorMessage(error);
    }

    /**
     * The same message as {@link #getErrorMessage(VolleyError)}; the name some callers use.
     */
    public static String getMessage(VolleyError error) {
        return getErrorMessage(error);
    }

    /**
     * The same message as {@link #getErrorMessage(VolleyError)}; the name some callers use.
     */
    public static String describe(VolleyError error) {
        return getErrorMessage(error);
    }
}
