/*
 * Builds and sends REST calls for calnetor packing orders under the "calnetor" segment added to
 * LogicApi's path. Each method forms a URL, picks the Gson type ApiResponse<CalnetorWrapper>,
 * takes defaultHeaders(), and wraps the caller's callback in one that unwraps the response data
 * before passing it on. The result is one PackingOrder from getCalnetor(), or a list from
 * getPrepackings() for the query. saveCalnetor routes to updateCalnetor or createCalnetor by the
 * order's id, and every request gets the caller's tag, is passed to Analytics.getInstance().add,
 * then has its cache flag set.
 */
package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.PackingOrder;
import com.obtevia.xilnex.api.logic.v2.model.CalnetorWrapper;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

import app.net.ApiCall;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.Analytics;
import com.google.gson.reflect.TypeToken;
import g9.DateUtils;

/**
 * Calls for calnetor orders; write calls send the order wrapped in a CalnetorWrapper body.
 */
public class CalnetorApi extends LogicApi {

    /**
     * Appends "calnetor" to the logic/v2 path from LogicApi, so every URL built here starts at
     * .../logic/v2/calnetor.
     */
    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder()
                .appendPath("calnetor");
    }

    public void cancelCalnetor(String companyToken, PackingOrder packingOrder, final ApiCall.SuccessCallback2<PackingOrder> successCallback, final ApiCall.ErrorCallback errorCallback, Object tag, boolean enabledCache){
        // The order's id goes into the path before "cancel", so for id 57 the URL ends in
        // /calnetor/57/cancel; a null packingOrder throws here, before any request is built.
        String url = baseUriBuilder().appendPath(String.valueOf(packingOrder.getId())).appendPath("cancel").build().toString();
        // The anonymous TypeToken subclass keeps the generic argument, so Gson can parse the body
        // into ApiResponse<CalnetorWrapper> rather than a raw ApiResponse.
        Type type = new TypeToken<ApiResponse<CalnetorWrapper>>() {}.getType();
        Map<String, String> headers = defaultHeaders();
        // Write calls use the constructor taking a company token and a method code; this one
        // shares PUT with update.
        ApiRequest<ApiResponse<CalnetorWrapper>> apiRequest = new ApiRequest<>(companyToken, Request.Method.PUT, url, type, new CalnetorWrapper(packingOrder), new ApiCall.SuccessCallback2<ApiResponse<CalnetorWrapper>>() {
            @Override public void onSuccess(ApiResponse<CalnetorWrapper> response) {
                // A null response, null data or null order inside the data all count as failure;
                // with no successCallback nothing is reported, and errorCallback runs only when
                // both callbacks exist.
                if(successCallback == null || response == null || response.getData() == null || response.getData().getCalnetor() == null){
                    if(successCallback != null && errorCallback != null){
                        // The ApiError is built empty, so the error callback cannot tell which of
                        // the null checks failed.
                        errorCallback.onError(new ApiError());
                    }
                    return;

                }
                successCallback.onSuccess(response.getData().getCalnetor());
            }
        }, errorCallback, headers);
        // The tag lets callers find this request again as part of a group, for example to cancel
        // all requests sharing it through Volley.
        apiRequest.setTag(tag);
        Analytics.getInstance().add(apiRequest);
        // Whether Volley may cache the response follows enabledCache; the flag is set after the
        // request has been passed to add.
        apiRequest.setShouldCache(enabledCache);

    }


    /**
     * Creates an order at the base path; POST is used only here.
     */
    public void createCalnetor(String companyToken, PackingOrder packingOrder, final ApiCall.SuccessCallback2<PackingOrder> successCallback, final ApiCall.ErrorCallback errorCallback, Object tag, boolean enabledCache){
        // No id is appended, since saveCalnetor routes here only when getId() is 0 or less.
        String url = baseUriBuilder().build().toString();
        Type type = new TypeToken<ApiResponse<CalnetorWrapper>>() {}.getType();
        Map<String, String> headers = defaultHeaders();
        ApiRequest<ApiResponse<CalnetorWrapper>> apiRequest = new ApiRequest<>(companyToken, Request.Method.POST, url, type, new CalnetorWrapper(packingOrder), new ApiCall.SuccessCallback2<ApiResponse<CalnetorWrapper>>() {
            @Override public void onSuccess(ApiResponse<CalnetorWrapper> response) {
                if(successCallback == null || response == null || response.getData() == null || response.getData().getCalnetor() == null){
                    if(successCallback != null && errorCallback != null){
                        errorCallback.onError(new ApiError());
                    }
                    return;

                }
                // The caller receives the order parsed from the response, a different object from
                // the packingOrder argument that was sent.
                successCallback.onSuccess(response.getData().getCalnetor());
            }
        }, errorCallback, headers);
        apiRequest.setTag(tag);
        Analytics.getInstance().add(apiRequest);
        apiRequest.setShouldCache(enabledCache);

    }

    /**
     * Reads one order by id; unlike the write calls it takes no company token.
     */
    public void fetchCalnetor(long packingId, final ApiCall.SuccessCallback2<PackingOrder> successCallback, final ApiCall.ErrorCallback errorCallback, Object tag, boolean enabledCache){
        String url = baseUriBuilder().appendPath(Long.toString(packingId)).build().toString();
        Type type = new TypeToken<ApiResponse<CalnetorWrapper>>() {}.getType();
        Map<String, String> headers = defaultHeaders();
        // This constructor takes no company token and a null body, as every GET in this class
        // does.
        ApiRequest<ApiResponse<CalnetorWrapper>> apiRequest = new ApiRequest<>(Request.Method.GET, url, type, null, new ApiCall.SuccessCallback2<ApiResponse<CalnetorWrapper>>() {
            @Override public void onSuccess(ApiResponse<CalnetorWrapper> response) {
                if(successCallback == null || response == null || response.getData() == null || response.getData().getCalnetor() == null){
                    if(successCallback != null && errorCallback != null){
                        errorCallback.onError(new ApiError());
                    }
                    return;

                }
                successCallback.onSuccess(response.getData().getCalnetor());
            }
        }, errorCallback, headers);
        apiRequest.setTag(tag);
        Analytics.getInstance().add(apiRequest);
        apiRequest.setShouldCache(enabledCache);
    }


    /**
     * Queries orders within an optional date range and outlet; each null argument leaves its query
     * parameter out, so with all three null the URL is just .../calnetor/query.
     */
    public void queryPrepackings(Date fromDate, Date toDate, String outletId, final ApiCall.SuccessCallback2<List<PackingOrder>> successCallback, final ApiCall.ErrorCallback errorCallback, Object tag, boolean enableCache){
        final Uri.Builder uriBuilder = baseUriBuilder().appendPath("query");
        if(fromDate != null){
            // Dates are formatted by DateUtils, so the server format follows that helper.
            uriBuilder.appendQueryParameter("datefrom", DateUtils.formatIsoDate(fromDate));
        }
        if(toDate != null){
            uriBuilder.appendQueryParameter("dateto", DateUtils.formatIsoDate(toDate));
        }
        if(outletId != null){
            // Example: with only toDate and outletId "7" set, the URL carries dateto and then
            // outletid=7, in the order the checks run.
            uriBuilder.appendQueryParameter("outletid", outletId);
        }
        String url = uriBuilder.build().toString();
        Type type = new TypeToken<ApiResponse<CalnetorWrapper>>() {}.getType();
        Map<String, String> headers = defaultHeaders();
        ApiRequest<ApiResponse<CalnetorWrapper>> apiRequest = new ApiRequest<>(Request.Method.GET, url, type, null, new ApiCall.SuccessCallback2<ApiResponse<CalnetorWrapper>>() {
            @Override public void onSuccess(ApiResponse<CalnetorWrapper> response) {
                // Success depends on getPrepackings() rather than getCalnetor(), since this call
                // returns a list; an empty list still counts as success.
                if(successCallback == null || response == null || response.getData() == null || response.getData().getPrepackings() == null){
                    if(successCallback != null && errorCallback != null){
                        errorCallback.onError(new ApiError());
                    }
                    return;

                }
                successCallback.onSuccess(response.getData().getPrepackings());
            }
        }, errorCallback, headers);
        apiRequest.setTag(tag);
        Analytics.getInstance().add(apiRequest);
        apiRequest.setShouldCache(enableCache);
    }

    /**
     * Both branches pass every argument through unchanged, so callers get the same callbacks and
     * result type either way.
     */
    public void saveCalnetor(String companyToken, final PackingOrder packingOrder, final ApiCall.SuccessCallback2<PackingOrder> successCallback, final ApiCall.ErrorCallback errorCallback, Object tag, boolean enabledCache){
        // orders that already have an id are updated, others are created
        if(packingOrder.getId() > 0){
            // Example: getId() 57 gives a PUT to /calnetor/57, while getId() 0 or any negative
            // value gives a POST to /calnetor.
            updateCalnetor(companyToken, packingOrder, successCallback, errorCallback, tag, enabledCache);
        }
        else{
            createCalnetor(companyToken, packingOrder, successCallback, errorCallback, tag, enabledCache);
        }
    }

    /**
     * Updates the order at "{id}"; the id must be positive, which saveCalnetor checks before
     * calling.
     */
    public void updateCalnetor(String companyToken, final PackingOrder packingOrder, final ApiCall.SuccessCallback2<PackingOrder> successCallback, final ApiCall.ErrorCallback errorCallback, Object tag, boolean enabledCache){
        // Same id-based path as cancelCalnetor without its trailing "cancel" segment, so the path
        // alone separates the two calls.
        String url = baseUriBuilder().appendPath(String.valueOf(packingOrder.getId())).build().toString();
        Type type = new TypeToken<ApiResponse<CalnetorWrapper>>() {}.getType();
        Map<String, String> headers = defaultHeaders();
        ApiRequest<ApiResponse<CalnetorWrapper>> apiRequest = new ApiRequest<>(companyToken, Request.Method.PUT, url, type, new CalnetorWrapper(packingOrder), new ApiCall.SuccessCallback2<ApiResponse<CalnetorWrapper>>() {
            @Override public void onSuccess(ApiResponse<CalnetorWrapper> response) {
                if(successCallback == null || response == null || response.getData() == null || response.getData().getCalnetor() == null){
                    if(successCallback != null && errorCallback != null){
                        errorCallback.onError(new ApiError());
                    }
                    return;

                }
                successCallback.onSuccess(response.getData().getCalnetor());
            }
        }, errorCallback, headers);
        apiRequest.setTag(tag);
        Analytics.getInstance().add(apiRequest);
        apiRequest.setShouldCache(enabledCache);
    }
}
