/*
 * Reads and writes settings under the base path plus "settings". saveClient PUTs a
 * LocalSettingsRequest built from the given site settings to settings/client.
 * fetchLocationSettings GETs settings/location for one outlet, optionally narrowed to named
 * settings, and passes the reply's company location settings to the callback. Both methods add a
 * "token" header, taken from the company session's name, on top of the default headers instead of
 * passing a token to the ApiRequest constructor. Each request is tagged, handed to
 * Analytics.getInstance().add, and then given showProgress as its force-without-cache flag.
 */
package app.api;

import android.net.Uri;

import app.settings.CompanySession;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.LocalSettingsRequest;
import com.obtevia.xilnex.api.logic.v2.model.LocationSettings;
import com.obtevia.xilnex.api.logic.v2.model.Setting;
import com.obtevia.xilnex.api.logic.v2.model.SiteSetting;

import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.ApiCall.ErrorCallback;
import app.net.ApiCall.SuccessCallback2;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class SettingsApi extends LogicApi {

    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder().appendPath("settings");
    }

    /**
     * Save local settings
     *
     * @param companySession
     * @param localSettings
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    public void saveClient(CompanySession companySession,
                           List<SiteSetting> localSettings,
                           final SuccessCallback2<Void> callback,
                           ErrorCallback errorCallback, Object tag, boolean showProgress) {
        // Targets .../settings/client with no id in the path; the whole list goes out in one body.
        String uri = baseUriBuilder()
                .appendPath("client")
                .build()
                .toString();

        Map<String, String> headers = defaultHeaders();
        // The header named token carries companySession.getName(), so companySession must be
        // non-null.
        headers.put("token", companySession.getName());

        // The response type is null and the generic type is Void, so no reply body is unwrapped
        // here. The trailing true is an extra ApiRequest argument that no other request in these
        // files passes.
        ApiRequest<Void> request =
                new ApiRequest<>(Request.Method.PUT,
                        uri,
                        null,
                        new LocalSettingsRequest(localSettings),
                        new SuccessCallback2<Void>() {
                            @Override
                            public void onSuccess(Void newLocalSettings) {
                                // The argument is ignored and the callback is always given null,
                                // so it learns only that the success path ran.
                                if (callback != null) {
                                    callback.onSuccess(null);
                                }
                            }
                        },
                        errorCallback,
                        headers,
                        true
                );

        request.setTag(tag);

        Analytics.getInstance()
                .add(request);

        request.setForceWithoutCache(showProgress);
    }

    /**
     * Fetch location settings
     *
     * @param companySession
     * @param outletId
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    public void fetchLocationSettings(CompanySession companySession, String outletId,
                                      String[] settingNames, final SuccessCallback2<List<Setting>> callback,
                                      ErrorCallback errorCallback, Object tag, boolean showProgress) {

        // outletId is appended without a null check, unlike settingName below.
        Uri.Builder builder = baseUriBuilder()
                .appendPath("location")
                .appendQueryParameter("outletId", outletId);

        // A null or empty settingNames array leaves settingName out entirely. As a result, the
        // deleteCharAt below runs only after at least one comma has been written.
        if(settingNames != null && settingNames.length > 0) {
            StringBuilder settingNamesBuilder = new StringBuilder();
            for(String settingName : settingNames) {
                settingNamesBuilder.append(settingName)
                        .append(",");
            }

            // Each name is followed by a comma, so the last character is always a trailing comma
            // to drop: {"a", "b"} builds "a,b," and sends "a,b".
            settingNamesBuilder.deleteCharAt(settingNamesBuilder.length() - 1);
            builder.appendQueryParameter("settingName", settingNamesBuilder.toString());
        }

        String uri = builder.build()
                .toString();

        Type type = new TypeToken<ApiResponse<LocationSettings>>() {}.getType();

        Map<String, String> headers = defaultHeaders();
        headers.put("token", companySession.getName());

        ApiRequest<ApiResponse<LocationSettings>> locationSettingsRequest =
                new ApiRequest<>(Request.Method.GET, uri, type, null,
                        new SuccessCallback2<ApiResponse<LocationSettings>>() {
                            @Override
                            public void onSuccess(ApiResponse<LocationSettings> response) {
                                // Only envelope and data are checked, so
                                // getCompanyLocationSettings can hand the callback null when data
                                // carries no list.
                                if (callback != null && response != null && response.getData() != null) {
                                    callback.onSuccess(response.getData().getCompanyLocationSettings());
                                } else {
                                    if (callback != null && errorCallback != null) {
                                        errorCallback.onError(new ApiError());
                                    }
                                }
                            }
                        }, errorCallback, headers);

        locationSettingsRequest.setTag(tag);

        Analytics.getInstance()
                .add(locationSettingsRequest);

        locationSettingsRequest.setForceWithoutCache(showProgress);
    }
}
