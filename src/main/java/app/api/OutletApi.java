/*
 * Fetches outlet lists from the "outlets" endpoint under logic/v2 in three ways: all outlets,
 * outlets eligible for a named setting, and outlets permitted for a company session. Each is a GET
 * parsed as ApiResponse<OutletResponse> whose getOutlets() list goes to the success callback. They
 * differ in headers: defaultHeaders() alone, headers from buildHeaders(userProfile), or
 * defaultHeaders() plus the session name as "token". fetchOutlets detects missing data by catching
 * a NullPointerException, while the other two check each level for null.
 */
package app.api;

import android.net.Uri;

import app.settings.UserProfile;
import app.settings.CompanySession;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.Outlet;
import com.obtevia.xilnex.api.logic.v2.model.OutletResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import app.net.ApiCall;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.Analytics;
import com.google.gson.reflect.TypeToken;

public class OutletApi extends LogicApi {

    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder()
                .appendPath("outlets");
    }

    public void fetchOutlets(
            final ApiCall.SuccessCallback2<List<Outlet>> successCallback,
            final ApiCall.ErrorCallback errorCallback,
            Object tag,
            boolean enableCache){
        // Nothing is appended, so this lists outlets at the bare .../logic/v2/outlets path.
        final Uri.Builder uriBuilder = baseUriBuilder();
        String url = uriBuilder.build().toString();
        Type type = new TypeToken<ApiResponse<OutletResponse>>(){}.getType();
        Map<String, String> headers = defaultHeaders();
        ApiRequest<ApiResponse<OutletResponse>> apiRequest = new ApiRequest<>(Request.Method.GET, url, type, null, new ApiCall.SuccessCallback2<ApiResponse<OutletResponse>>() {
            @Override public void onSuccess(ApiResponse<OutletResponse> response) {
                if(successCallback != null){
                    try{
                        // A null response or null data throws here, and both cases land in the
                        // catch below.
                        List<Outlet> outlets = response.getData().getOutlets();
                        if(outlets == null){
                            // A null list is turned into the same exception so that it reaches
                            // errorCallback through the catch instead of reaching successCallback
                            // as null.
                            throw new NullPointerException();
                        }
                        successCallback.onSuccess(outlets);
                    }
                    catch (NullPointerException exception){
                        if(errorCallback != null){
                            // The ApiError carries the exception, whether it came from a null
                            // dereference or from the explicit throw above.
                            errorCallback.onError(new ApiError(exception));
                        }
                    }
                }
            }
        }, errorCallback, headers);
        apiRequest.setTag(tag);
        Analytics.getInstance().add(apiRequest);
        apiRequest.setShouldCache(enableCache);
    }

    public void fetchEligibleOutlets(UserProfile userProfile, String settingName, final ApiCall.SuccessCallback2<List<Outlet>> successCallback, final ApiCall.ErrorCallback errorCallback, Object tag, boolean enableCache){
        final Uri.Builder uriBuilder = baseUriBuilder().appendPath("eligibleoutlets");
        // settingName is appended with no null or empty check, unlike the optional parameters in
        // the other API classes.
        uriBuilder.appendQueryParameter("settingname", settingName);
        uriBuilder.build();
        String url = uriBuilder.toString();
        Type type = new TypeToken<ApiResponse<OutletResponse>>(){}.getType();
        // Headers come from buildHeaders(userProfile) rather than defaultHeaders(), the only
        // method in this class that uses it.
        Map<String, String> headers = buildHeaders(userProfile);
        ApiRequest<ApiResponse<OutletResponse>> apiRequest = new ApiRequest<>(Request.Method.GET, url, type, null, new ApiCall.SuccessCallback2<ApiResponse<OutletResponse>>() {
            @Override public void onSuccess(ApiResponse<OutletResponse> response) {
                if(successCallback == null || response == null || response.getData() == null || response.getData().getOutlets() == null){
                    if(successCallback != null && errorCallback != null){
                        errorCallback.onError(new ApiError());
                    }
                    return;

                }
                successCallback.onSuccess(response.getData().getOutlets());
            }
        }, errorCallback, headers);
        apiRequest.setTag(tag);
        Analytics.getInstance().add(apiRequest);
        apiRequest.setShouldCache(enableCache);
    }

    public void fetchPermittedOutlets(CompanySession companySession, final ApiCall.SuccessCallback2<List<Outlet>> successCallback, final ApiCall.ErrorCallback errorCallback, Object tag, boolean enableCache){
        // This segment is "permittedOutlets" in camel case while the eligible call uses
        // "eligibleoutlets" in lower case; each is sent exactly as written.
        String url = baseUriBuilder().appendPath("permittedOutlets").build().toString();
        Type type = new TypeToken<ApiResponse<OutletResponse>>(){}.getType();
        Map<String, String> headers = defaultHeaders();
        // The session name overwrites any "token" entry from defaultHeaders; a null companySession
        // throws before the request is built.
        headers.put("token", companySession.getName());
        ApiRequest<ApiResponse<OutletResponse>> apiRequest = new ApiRequest<>(Request.Method.GET, url, type, null, new ApiCall.SuccessCallback2<ApiResponse<OutletResponse>>() {
            @Override public void onSuccess(ApiResponse<OutletResponse> response) {
                if(successCallback == null || response == null || response.getData() == null || response.getData().getOutlets() == null){
                    if(successCallback != null && errorCallback != null){
                        errorCallback.onError(new ApiError());
                    }
                    return;

                }
                successCallback.onSuccess(response.getData().getOutlets());
            }
        }, errorCallback, headers);
        apiRequest.setTag(tag);
        Analytics.getInstance().add(apiRequest);
        apiRequest.setShouldCache(enableCache);
    }
}
