/*
 * Sends license activation and license-check calls as queued network requests and reports the
 * outcome through a LicenseCallback. activate posts the activation code with device and app
 * details; when it succeeds and a callback exists, it calls validate, so callers receive a
 * LicenseResult instead of an empty reply. validate posts the same details to "checkLicense" and
 * turns the reply status into a LicenseResult. Network failures in both calls go through mapError
 * to callback.onError. Query parameters come from buildParams, which subclasses replace.
 */
package app.license;

import android.net.Uri;

import app.net.ApiRequest;
import app.net.ApiError;
import app.net.Analytics;
import com.obtevia.license.LicenseComponent;
import com.obtevia.license.LicenseResult;

import java.lang.reflect.Type;
import java.util.HashMap;

import com.google.gson.reflect.TypeToken;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class LicenseClient extends com.obtevia.license.LicenseClient {

    protected final Uri baseUri;
    protected final String deviceKey;
    protected final String authToken;

    /**
     * appInfo and deviceInfo are built when the client is constructed from this singleton's
     * context, so LicenseComponent must hold a context before any client is created.
     */
    protected final LicenseComponent licenseManager = LicenseComponent.getInstance();
    protected final AppInfo appInfo = new AppInfo(licenseManager.getContext());
    protected final DeviceInfo deviceInfo = new DeviceInfo(licenseManager.getContext());

    public LicenseClient(final Uri baseUri, final String deviceKey, final String authToken) {
        this.baseUri = baseUri;
        this.deviceKey = deviceKey;
        this.authToken = authToken;
    }


    @Override
    public void activate(final String activationKey, final LicenseCallback callback, final Object requestTag) {
        final String url = baseUri.buildUpon().appendPath("activate").toString();

        // Gson serializes the map values, giving a JSON body with activationCode, device and
        // application keys.
        final HashMap<String, Object> portlandRequest = new HashMap<>();
        portlandRequest.put("activationCode", activationKey);
        portlandRequest.put("device", deviceInfo);
        portlandRequest.put("application", appInfo);

        final ApiRequest request = new ApiRequest<Void>(1, url, null,
                portlandRequest, new Response.Listener<Void>() {

            @Override
            public void onResponse(final Void response) {

                // With a null callback the activation still runs, but no follow-up validate call
                // is made.
                if (callback != null) {
                    // Fetch the license state once activation succeeded
                    validate(callback, requestTag);

                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(final VolleyError error) {

                if (callback != null) {
                    callback.onError(mapError(error));
                }
            }
        }, buildParams(), true);

        // Response caching follows whether the license component is enabled; the tag lets callers
        // cancel the request through the queue by requestTag.
        request.setShouldCache(licenseManager.isEnabled());
        request.setTag(requestTag);
        // The request runs asynchronously on the queue taken from the Analytics instance; this
        // method returns before any callback fires.
        Analytics.getInstanceWithContext(licenseManager.getContext()).asQueue().add(request);
    }

    /**
     * Reports each server status as a LicenseResult. A null reply body becomes an
     * ApiError passed through mapError.
     */
    @Override
    public void validate(final LicenseCallback callback, final Object requestTag) {
        // Only device and app details are sent; the server identifies the license from them and
        // the query parameters.
        final String url = baseUri.buildUpon().appendPath("checkLicense").toString();

        final HashMap<String, Object> portlandRequest = new HashMap<>();
        portlandRequest.put("device", deviceInfo);
        portlandRequest.put("application", appInfo);

        // The anonymous TypeToken subclass keeps the generic type so the reply body can be parsed
        // as LicenseResponse.
        final Type responseType = new TypeToken<LicenseResponse>() {
        }.getType();

        final ApiRequest request = new ApiRequest<LicenseResponse>(1, url, responseType,
                portlandRequest, new Response.Listener<LicenseResponse>() {

            @Override
            public void onResponse(final LicenseResponse response) {

                if (callback != null) {
                    if (response != null) {

                        // getStatus never returns null, so the switch below always gets a value;
                        // ACTIVATED is handled here and so never reaches the switch.
                        if (response.getStatus() == LicenseResponse.LicenseStatus.ACTIVATED) {
                            // An activated result carries only the license key and company id,
                            // without the error message.
                            final LicenseResult result = LicenseResult.createActivated(response.getLicenseKey(),
                                    response.getComId());
                            callback.onResult(result);

                        } else {
                            final LicenseResult.LicenseStatus status;
                            switch (response.getStatus()) {
                                case SUSPENDED:
                                    status = LicenseResult.LicenseStatus.SUSPENDED;
                                    break;
                                case NOT_ACTIVATED:
                                    status = LicenseResult.LicenseStatus.NOT_ACTIVATED;
                                    break;
                                case EXPIRED:
                                    status = LicenseResult.LicenseStatus.EXPIRED;
                                    break;
                                case DELETED:
                                    status = LicenseResult.LicenseStatus.DELETED;
                                    break;
                                default:
                                    // UNKNOWN from the server, or a missing status read as
                                    // UNKNOWN, lands here.
                                    status = LicenseResult.LicenseStatus.UNKNOWN;
                                    break;
                            }

                            // Non-activated results also carry the server's error message, key and
                            // company id, any of which may be null.
                            final LicenseResult result = LicenseResult.create(status,
                                    response.getErrorMessage(), response.getLicenseKey(), response.getComId());
                            callback.onResult(result);

                        }

                    } else {
                        callback.onError(mapError(new ApiError()));

                    }
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(final VolleyError error) {
                if (callback != null) {
                    callback.onError(mapError(error));
                }

            }

        }, buildParams());

        request.setShouldCache(licenseManager.isEnabled());
        request.setTag(requestTag);
        Analytics.getInstanceWithContext(licenseManager.getContext()).asQueue().add(request);
    }

    /**
     * Base parameters are the device key and auth token; a null deviceKey is put into the map as a
     * null value.
     */
    protected HashMap<String, String> buildParams() {
        final HashMap<String, String> params = new HashMap<>();
        params.put("dkey", deviceKey);
        params.put("token", authToken);
        return params;
    }
}
