/*
 * Reads a single item by id with a GET to .../logic/v2/items/{id}. The body is parsed as
 * ApiResponse<ItemSyncResponse>, and the success callback receives the Item from getItem().
 */
package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.Item;
import com.obtevia.xilnex.api.logic.v2.model.ItemSyncResponse;

import java.lang.reflect.Type;
import java.util.Map;

import app.net.ApiCall;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.Analytics;
import com.google.gson.reflect.TypeToken;

public class ItemApi extends LogicApi {

    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder()
                .appendPath("items");
    }

    public void fetchItem(final long itemId, final ApiCall.SuccessCallback2<Item> successCallback, final ApiCall.ErrorCallback errorCallback, Object tag, boolean enableCache){
        // Example: itemId 42 gives the path .../items/42; Long.toString writes a negative id with
        // its minus sign.
        final Uri.Builder uriBuilder = baseUriBuilder().appendPath(Long.toString(itemId));
        String url = uriBuilder.build().toString();
        Type type = new TypeToken<ApiResponse<ItemSyncResponse>>(){}.getType();
        Map<String, String> headers = defaultHeaders();
        ApiRequest<ApiResponse<ItemSyncResponse>> apiRequest = new ApiRequest<>(Request.Method.GET, url, type, null, new ApiCall.SuccessCallback2<ApiResponse<ItemSyncResponse>>() {
            @Override public void onSuccess(ApiResponse<ItemSyncResponse> response) {
                // With no successCallback the response is dropped and errorCallback is never
                // called.
                if(successCallback != null){
                    try{
                        // A null response or null data throws here and lands in the catch; a null
                        // item does not throw and is passed on as null.
                        Item item = response.getData().getItem();
                        successCallback.onSuccess(item);
                    }
                    catch (NullPointerException exception){
                        if(errorCallback != null){
                            // The caught exception is kept inside the ApiError, unlike the empty
                            // ApiError used by the null-check style in the other API classes.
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
}
