/*
 * Fetches collection totals with one GET to .../logic/v2/payments/total, passing declarationId and
 * eodId as query parameters. The body is parsed as ApiResponse<CollectionInfo>, and the success
 * callback receives the CollectionTotals from getCollectionInfo().
 */
package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.CollectionInfo;
import com.obtevia.xilnex.api.logic.v2.model.CollectionTotals;

import java.lang.reflect.Type;
import java.util.Map;

import app.net.ApiCall;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.Analytics;
import com.google.gson.reflect.TypeToken;

public class PaymentApi extends LogicApi {

    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder()
                .appendPath("payments");
    }

    public void fetchTotal(long declarationId, long eodId, final ApiCall.SuccessCallback2<CollectionTotals> successCallback, final ApiCall.ErrorCallback errorCallback, Object tag, boolean enableCache){
        // Both ids are always sent, since primitives cannot be null; for example, declarationId 12
        // and eodId 3 give /payments/total?declarationid=12&eodid=3.
        final Uri.Builder uriBuilder = baseUriBuilder().appendPath("total")
                .appendQueryParameter("declarationid", Long.toString(declarationId))
                .appendQueryParameter("eodid", Long.toString(eodId));
        String url = uriBuilder.build().toString();
        Type type = new TypeToken<ApiResponse<CollectionInfo>>() {}.getType();
        Map<String, String> headers = defaultHeaders();
        ApiRequest<ApiResponse<CollectionInfo>> apiRequest = new ApiRequest<>(Request.Method.GET, url, type, null, new ApiCall.SuccessCallback2<ApiResponse<CollectionInfo>>() {
            @Override public void onSuccess(ApiResponse<CollectionInfo> response) {
                // Only the response and its data are checked, so a null getCollectionInfo() still
                // reaches successCallback as null.
                if(successCallback == null || response == null || response.getData() == null){
                    if(successCallback != null && errorCallback != null){
                        errorCallback.onError(new ApiError());
                    }
                    return;

                }
                successCallback.onSuccess(response.getData().getCollectionInfo());
            }
        }, errorCallback, headers);
        apiRequest.setTag(tag);
        Analytics.getInstance().add(apiRequest);
        apiRequest.setShouldCache(enableCache);
    }

}
