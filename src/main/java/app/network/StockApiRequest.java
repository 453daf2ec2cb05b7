/*
 * Builds logic/v1/stock URLs for stock lookups and queues a GET on the context-bound queue. The
 * JSON reply is parsed into ApiResponse<ItemStockResponse> and handed unchanged to the caller's
 * listener.
 */
package app.network;

import android.net.Uri;
import android.text.TextUtils;

import app.model6.ItemStockResponse;

import app.net.Analytics;
import app.net.ApiRequest;
import app.net.ApiResponse;

import com.android.volley.Request;
import com.android.volley.Response;

import app.AppContext;

import java.lang.reflect.Type;
import java.util.Map;
import com.google.gson.reflect.TypeToken;

public class StockApiRequest extends LogicApiRequest {

    @Override
    protected Uri.Builder baseUriBuilder() {
        // Adds stock after logic/v1, so every URL built by this class sits under logic/v1/stock.
        return super.baseUriBuilder().appendPath("stock");
    }

    public void fetchStockEntries(final String type, final String entityId, final Response.Listener<ApiResponse<ItemStockResponse>> callback, final Response.ErrorListener onError, Object tag, boolean shouldCache){
        Uri.Builder builder = baseUriBuilder();
        // type must be non-null and is trimmed before use; for example, " Item " becomes the path
        // segment Item.
        builder.appendPath(type.trim());
        // With an entityId the path becomes stock/{type}/EntityStocks/{id}, while a null or empty
        // entityId leaves just stock/{type}.
        if(!TextUtils.isEmpty(entityId)){
            builder.appendPath("EntityStocks");
            builder.appendPath(entityId.trim());
        }
        String url = builder.build().toString();
        Type listType = new TypeToken<ApiResponse<ItemStockResponse>>(){}.getType();
        Map<String, String> map = defaultHeaders();
        final ApiRequest<ApiResponse<ItemStockResponse>> request = new ApiRequest<>(Request.Method.GET, url, listType, null, callback, onError, map);

        request.setTag(tag);

        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setShouldCache(shouldCache);

    }
}
