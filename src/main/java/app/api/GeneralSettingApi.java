/*
 * Fetches settings from the "generalsetting" endpoint under logic/v2: maintenance settings
 * filtered by category and type, and the mobile configuration as a list of ModuleSetting. Both
 * methods build a GET URL, parse into a typed ApiResponse, and unwrap one list from the data
 * before calling the success callback. fetchMobileConfiguration also sends the company session
 * name as a "token" header, and getSettings only forwards to fetchMaintenanceSettings.
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;

import app.settings.CompanySession;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.FieldSettingsWrapper;
import com.obtevia.xilnex.api.logic.v2.model.MaintenanceSetting;
import com.obtevia.xilnex.api.logic.v2.model.MaintenanceSettingsResponse;
import com.obtevia.xilnex.api.logic.v2.model.ModuleSetting;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import app.net.ApiCall;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.Analytics;
import com.google.gson.reflect.TypeToken;

public class GeneralSettingApi extends LogicApi {

    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder()
                .appendPath("generalsetting");
    }

    public void fetchMaintenanceSettings(
            String category,
            String type,
            final ApiCall.SuccessCallback2<List<MaintenanceSetting>> successCallback,
            final ApiCall.ErrorCallback errorCallback,
            Object tag,
            boolean enableCache){
        final Uri.Builder uriBuilder = baseUriBuilder().appendPath("maintenancesetting");
        // TextUtils.isEmpty is true for both null and "", so an empty category is left out rather
        // than sent as "category=".
        if(!TextUtils.isEmpty(category)){
            uriBuilder.appendQueryParameter("category",category);
        }
        if(!TextUtils.isEmpty(type)){
            // Example: category "A" with type null gives .../maintenancesetting?category=A, and
            // both set gives category first, then type.
            uriBuilder.appendQueryParameter("type",type);
        }
        String url = uriBuilder.build().toString();
        // Named type_ because the String parameter type is in scope, and Java does not allow a
        // local variable to reuse a parameter's name.
        Type type_ = new TypeToken<ApiResponse<MaintenanceSettingsResponse>>(){}.getType();
        Map<String, String> headers = defaultHeaders();
        ApiRequest<ApiResponse<MaintenanceSettingsResponse>> apiRequest = new ApiRequest<>(Request.Method.GET, url, type_, null, new ApiCall.SuccessCallback2<ApiResponse<MaintenanceSettingsResponse>>() {
            @Override public void onSuccess(ApiResponse<MaintenanceSettingsResponse> response) {
                // Only the response and its data are checked, so a null getMaintenanceSettings()
                // still reaches successCallback as null.
                if(successCallback == null || response == null || response.getData() == null){
                    if(successCallback != null && errorCallback != null){
                        errorCallback.onError(new ApiError());
                    }
                    return;

                }
                successCallback.onSuccess(response.getData().getMaintenanceSettings());
            }
        }, errorCallback, headers);
        apiRequest.setTag(tag);
        Analytics.getInstance().add(apiRequest);
        apiRequest.setShouldCache(enableCache);
    }

    public void fetchMobileConfiguration(CompanySession companySession, final ApiCall.SuccessCallback2<List<ModuleSetting>> successCallback, final ApiCall.ErrorCallback errorCallback, Object tag, boolean enableCache){
        String url = baseUriBuilder().appendPath("mobileconfiguration").build().toString();
        Type type = new TypeToken<ApiResponse<FieldSettingsWrapper>>(){}.getType();
        Map<String, String> headers = defaultHeaders();
        // The session name overwrites any "token" entry from defaultHeaders; a null companySession
        // throws here, before the request is built.
        headers.put("token", companySession.getName());
        ApiRequest<ApiResponse<FieldSettingsWrapper>> apiRequest = new ApiRequest<>(Request.Method.GET, url, type, null, new ApiCall.SuccessCallback2<ApiResponse<FieldSettingsWrapper>>() {
            @Override public void onSuccess(ApiResponse<FieldSettingsWrapper> response) {
                // Here the list itself is also checked, so a null field-settings list becomes an
                // error, unlike in fetchMaintenanceSettings.
                if(successCallback == null || response == null || response.getData() == null || response.getData().getFieldSettings() == null){
                    if(successCallback != null && errorCallback != null){
                        errorCallback.onError(new ApiError());
                    }
                    return;

                }
                successCallback.onSuccess(response.getData().getFieldSettings());
            }
        }, errorCallback, headers);
        apiRequest.setTag(tag);
        Analytics.getInstance().add(apiRequest);
        apiRequest.setShouldCache(enableCache);
    }

    /**
     * The maintenance settings of a category and type, as
     * {@link #fetchMaintenanceSettings(String, String, ApiCall.SuccessCallback2, ApiCall.ErrorCallback, Object, boolean)}.
     */
    public void getSettings(String category, String type,
            final ApiCall.SuccessCallback2<List<MaintenanceSetting>> successCallback,
            final ApiCall.ErrorCallback errorCallback, Object tag, boolean enableCache) {
        fetchMaintenanceSettings(category, type, successCallback, errorCallback, tag, enableCache);
    }
}
