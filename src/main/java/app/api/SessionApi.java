package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.SessionResponse2;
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

/**
 * Stock session endpoints under the "sessionX" segment of the LogicApi base URI.
 */
@SuppressWarnings("unused")
public class SessionApi extends LogicApi {

    @Override
    protected Uri.Builder baseUriBuilder() {
        // Every session URI derives from this segment.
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
        // SessionResponse2 so request and reply share one envelope.
        String uri = baseUriBuilder()
                .build()
                .toString();

        Type type = new TypeToken<ApiResponse<SessionResponse2>>() {
        }.getType();

        Map<String, String> headers = defaultHeaders();
        SessionResponse2 postdata = new SessionResponse2();
        postdata.setSession(stockSession);
        ApiRequest<ApiResponse<SessionResponse2>> sessionResponse2ApiResponseApiRequest =
                new ApiRequest(token, Request.Method.POST,
                        uri, type, postdata, new SuccessCallback2<ApiResponse<SessionResponse2>>() {
            @Override
            public void onSuccess(ApiResponse<SessionResponse2> sessionResponse2ApiResponse) {
                // Success needs the envelope, its data and the session all to be non-null.
                // Otherwise a blank ApiError goes to errorCallback, but only when callback is also
                // set.
                if (callback != null && sessionResponse2ApiResponse != null && sessionResponse2ApiResponse.getData() != null && sessionResponse2ApiResponse.getData().getSession() != null) {
                    callback.onSuccess(sessionResponse2ApiResponse.getData().getSession());
                } else {
                    if (callback != null && errorCallback != null) {
                        errorCallback.onError(new ApiError());
                    }
                }
            }
                        }, errorCallback, headers);

        sessionResponse2ApiResponseApiRequest.setTag(tag);

        Analytics.getInstance()
                .add(sessionResponse2ApiResponseApiRequest);

        sessionResponse2ApiResponseApiRequest.setForceWithoutCache(showProgress);
    }
}
