/*
 * Loads the item segment checkings with one GET to the bare "itemSegmentChecking" endpoint under
 * logic/v2. The request carries the company session name as a "token" header, the body is parsed
 * as ApiResponse<ItemSegmentCheckingResult>, and the success callback receives the list from
 * getItemSegmentCheckings().
 */
package app.api;

import android.net.Uri;

import app.settings.CompanySession;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.ItemSegmentChecking;
import com.obtevia.xilnex.api.logic.v2.model.ItemSegmentCheckingResult;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import app.net.ApiCall;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.Analytics;
import com.google.gson.reflect.TypeToken;

public class ItemSegmentCheckingApi  extends LogicApi {

    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder()
                .appendPath("itemSegmentChecking");
    }


    public void fetchItemSegments(CompanySession companySession, final ApiCall.SuccessCallback2<List<ItemSegmentChecking>> successCallback, final ApiCall.ErrorCallback errorCallback, Object tag, boolean enableCache){
        // The URL is the endpoint path alone, with no id or query parameters.
        String url = baseUriBuilder().build().toString();
        Type type = new TypeToken<ApiResponse<ItemSegmentCheckingResult>>(){}.getType();
        Map<String, String> headers = defaultHeaders();
        // Overwrites any "token" entry from defaultHeaders with the session name; a null
        // companySession throws here, before anything is sent.
        headers.put("token", companySession.getName());
        ApiRequest<ApiResponse<ItemSegmentCheckingResult>> apiRequest = new ApiRequest<>(Request.Method.GET, url, type, null, new ApiCall.SuccessCallback2<ApiResponse<ItemSegmentCheckingResult>>() {
            @Override public void onSuccess(ApiResponse<ItemSegmentCheckingResult> response) {
                // A null response, data or list are all reported as the same empty ApiError, and
                // only when both callbacks are present.
                if(successCallback == null || response == null || response.getData() == null || response.getData().getItemSegmentCheckings() == null){
                    if(successCallback != null && errorCallback != null){
                        errorCallback.onError(new ApiError());
                    }
                    return;

                }
                successCallback.onSuccess(response.getData().getItemSegmentCheckings());
            }
        }, errorCallback, headers);
        apiRequest.setTag(tag);
        Analytics.getInstance().add(apiRequest);
        apiRequest.setShouldCache(enableCache);
    }

}
