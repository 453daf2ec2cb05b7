/*
 * Creates stock sessions. create POSTs to the base path plus "sessionX" with the caller's token,
 * and Gson parses the reply into ApiResponse<StockSessionResponse>. The success handler passes the
 * returned session to the callback. When any part of the reply is missing, it reports a blank
 * ApiError instead, provided both callbacks are set. The request is tagged, given to
 * Analytics.getInstance().add, and then has showProgress set as its force-without-cache flag.
 */
package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.StockSessionResponse;
import com.obtevia.xilnex.api.logic.v2.model.StockSession;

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
public class SessionApi extends LogicApi {

    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder().appendPath("sessionX");
    }

    /**
     * Method to create stock session
     *
     * @param stockSession
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    public void create(final String token, final StockSession stockSession, final SuccessCallback2<StockSession> callback, final ErrorCallback errorCallback, Object tag, boolean showProgress) {
        // Posts a new stock session to the bare collection URI. The session is wrapped in
        // StockSessionResponse so request and reply share one envelope.
        String uri = baseUriBuilder()
                .build()
                .toString();

        // The TypeToken subclass keeps the generic argument, so Gson can type both the envelope
        // and the session inside it.
        Type type = new TypeToken<ApiResponse<StockSessionResponse>>() {
        }.getType();

        Map<String, String> headers = defaultHeaders();
        StockSessionResponse postdata = new StockSessionResponse();
        postdata.setSession(stockSession);
        ApiRequest<ApiResponse<StockSessionResponse>> stockSessionResponseApiResponseApiRequest =
                new ApiRequest(token, Request.Method.POST,
                        uri, type, postdata, new SuccessCallback2<ApiResponse<StockSessionResponse>>() {
            @Override
            public void onSuccess(ApiResponse<StockSessionResponse> stockSessionResponseApiResponse) {
                // Envelope, data and session are each checked before the callback runs. With
                // callback null, nothing is reported on any outcome.
                if (callback != null && stockSessionResponseApiResponse != null && stockSessionResponseApiResponse.getData() != null && stockSessionResponseApiResponse.getData().getSession() != null) {
                    callback.onSuccess(stockSessionResponseApiResponse.getData().getSession());
                } else {
                    if (callback != null && errorCallback != null) {
                        errorCallback.onError(new ApiError());
                    }
                }
            }
                        }, errorCallback, headers);

        stockSessionResponseApiResponseApiRequest.setTag(tag);

        Analytics.getInstance()
                .add(stockSessionResponseApiResponseApiRequest);

        stockSessionResponseApiResponseApiRequest.setForceWithoutCache(showProgress);
    }
}
