/*
 * Fetches one generated queue by id. fetchById builds .../queue/{id}, sends a token-less GET
 * through ApiRequest, and Gson parses the reply into ApiResponse<QueueResponse>. The success
 * handler hands getQueue to the callback, or a blank ApiError when envelope or data is missing and
 * both callbacks are set. The request is tagged, passed to Analytics.getInstance().add, and then
 * given showProgress as its force-without-cache flag.
 */
package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.GeneratedQueue;
import com.obtevia.xilnex.api.logic.v2.model.QueueResponse;

import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.ApiCall.ErrorCallback;
import app.net.ApiCall.SuccessCallback2;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

@SuppressWarnings("unused")
public class QueueApi extends LogicApi {

    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder().appendPath("queue");
    }

    /**
     * Method to fetch queue by its ID
     * @param id
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    public void fetchById(long id, final SuccessCallback2<GeneratedQueue> callback, final ErrorCallback errorCallback, Object tag, boolean showProgress) {
        // For id 9 the path ends .../queue/9.
        String uri = baseUriBuilder()
                .appendPath(Long.toString(id))
                .build()
                .toString();

        Type type = new TypeToken<ApiResponse<QueueResponse>>() {
        }.getType();

        Map<String, String> headers = defaultHeaders();

        ApiRequest<ApiResponse<QueueResponse>> queueResponseApiResponseApiRequest =
                new ApiRequest<>(Request.Method.GET, uri, type, null,
                        new SuccessCallback2<ApiResponse<QueueResponse>>() {
            @Override
            public void onSuccess(ApiResponse<QueueResponse> queueResponseApiResponse) {
                // Only envelope and data are checked, so callback can receive null when the data
                // holds no queue.
                if (callback != null && queueResponseApiResponse != null && queueResponseApiResponse.getData() != null) {
                    callback.onSuccess(queueResponseApiResponse.getData().getQueue());
                } else {
                    if (callback != null && errorCallback != null) {
                        errorCallback.onError(new ApiError());
                    }
                }
            }
                        }, errorCallback, headers);

        queueResponseApiResponseApiRequest.setTag(tag);

        Analytics.getInstance()
                .add(queueResponseApiResponseApiRequest);

        queueResponseApiResponseApiRequest.setForceWithoutCache(showProgress);
    }
}
