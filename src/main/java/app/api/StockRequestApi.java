/*
 * Builds the stock-request calls of the logic API, each under the stockrequest segment added to
 * the LogicApi base URI. Each method builds its URL and takes the Gson type for
 * ApiResponse<StockRequestResult> and defaultHeaders(). It wraps the caller's callback so the
 * StockTransfer or list is taken out of the envelope, then creates, tags and passes an ApiRequest
 * to Analytics.getInstance() with caching set. Create, update, cancel and confirm send the model
 * inside a new StockRequestResult with the access token, while fetch and query send neither. save
 * routes to create or update by id, and a second query overload adapts plain Volley listeners to
 * the main one.
 */
package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.StockRequestResult;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

import g9.DateUtils;
import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.ApiCall;
import com.google.gson.reflect.TypeToken;

/**
 * No state is kept between calls; the callbacks passed in are the only route for results.
 */
public class StockRequestApi extends LogicApi {

    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder().appendPath("stockrequest");

    }

    /**
     * Cancels request id by PUT to stockrequest/{id}/cancelled, sending the model as the body; for
     * id 7 the path ends stockrequest/7/cancelled.
     */
    public void cancel(String accessToken, long id, StockTransfer model, final ApiCall.SuccessCallback2<StockTransfer> callback,
                       final ApiCall.ErrorCallback errorCallback, Object tag, boolean useCache) {
        final String url = baseUriBuilder().appendPath(String.valueOf(id)).appendPath("cancelled").build().toString();
        Type type = new TypeToken<ApiResponse<StockRequestResult>>() {
        }.getType();
        Map<String, String> headers = defaultHeaders();

        // Wrapping puts the transfer under the stock-request field, the same StockRequestResult
        // shape that the reply is parsed as.
        final StockRequestResult stockRequestResult = new StockRequestResult();
        stockRequestResult.setStockRequest(model);

        ApiCall.SuccessCallback2<ApiResponse<StockRequestResult>> wrappedListener = new ApiCall.SuccessCallback2<ApiResponse<StockRequestResult>>() {
            @Override
            public void onSuccess(ApiResponse<StockRequestResult> response) {
                // A null stock request in the reply is reported as a blank ApiError; with callback
                // null nothing is reported, not even to errorCallback.
                if (callback != null && response != null && response.getData() != null && response.getData().getStockRequest() != null) {
                    callback.onSuccess(response.getData().getStockRequest());
                } else if (callback != null && errorCallback != null) {
                    errorCallback.onError(new ApiError());
                }
            }
        };

        // This is an authenticated PUT, the same as `update` and `confirm`.
        ApiRequest<ApiResponse<StockRequestResult>> request = new ApiRequest<ApiResponse<StockRequestResult>>(accessToken, Request.Method.PUT, url, type, stockRequestResult, wrappedListener, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstance().add(request);
        request.setShouldCache(useCache);

    }

    /**
     * Confirms request id by PUT to stockrequest/{id}/confirm; apart from this last path segment
     * it matches cancel.
     */
    public void confirm(String accessToken, long id, StockTransfer model, final ApiCall.SuccessCallback2<StockTransfer> callback,
                        final ApiCall.ErrorCallback errorCallback, Object tag, boolean useCache) {
        final String url = baseUriBuilder().appendPath(String.valueOf(id)).appendPath("confirm").build().toString();
        Type type = new TypeToken<ApiResponse<StockRequestResult>>() {
        }.getType();
        Map<String, String> headers = defaultHeaders();

        final StockRequestResult stockRequestResult = new StockRequestResult();
        stockRequestResult.setStockRequest(model);

        ApiCall.SuccessCallback2<ApiResponse<StockRequestResult>> wrappedListener = new ApiCall.SuccessCallback2<ApiResponse<StockRequestResult>>() {
            @Override
            public void onSuccess(ApiResponse<StockRequestResult> response) {
                if (callback != null && response != null && response.getData() != null && response.getData().getStockRequest() != null) {
                    callback.onSuccess(response.getData().getStockRequest());
                } else if (callback != null && errorCallback != null) {
                    errorCallback.onError(new ApiError());
                }
            }
        };

        // The body, token and method match cancel, so the path is the only thing that tells the
        // two actions apart.
        ApiRequest<ApiResponse<StockRequestResult>> request = new ApiRequest<ApiResponse<StockRequestResult>>(accessToken, Request.Method.PUT, url, type, stockRequestResult, wrappedListener, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstance().add(request);
        request.setShouldCache(useCache);
    }

    /**
     * Creates a request by POSTing the wrapped model to the bare stockrequest path, with no id
     * segment.
     */
    public void create(String accessToken, final StockTransfer model, final ApiCall.SuccessCallback2<StockTransfer> callback,
                       final ApiCall.ErrorCallback errorCallback, Object tag, boolean useCache) {
        final String url = baseUriBuilder().build().toString();
        Type type = new TypeToken<ApiResponse<StockRequestResult>>() {
        }.getType();
        Map<String, String> headers = defaultHeaders();

        // The server takes the id from the path in update, but here no id exists yet, so the body
        // alone carries the new record.
        final StockRequestResult stockRequestResult = new StockRequestResult();
        stockRequestResult.setStockRequest(model);

        ApiCall.SuccessCallback2<ApiResponse<StockRequestResult>> wrappedListener = new ApiCall.SuccessCallback2<ApiResponse<StockRequestResult>>() {
            @Override
            public void onSuccess(ApiResponse<StockRequestResult> response) {
                if (callback != null && response != null && response.getData() != null && response.getData().getStockRequest() != null) {
                    callback.onSuccess(response.getData().getStockRequest());
                } else if (callback != null && errorCallback != null) {
                    errorCallback.onError(new ApiError());
                }
            }
        };

        // POST is reserved for creation, matching `StockAdjustmentApi.create`.
        ApiRequest<ApiResponse<StockRequestResult>> request = new ApiRequest<ApiResponse<StockRequestResult>>(accessToken, Request.Method.POST, url, type, stockRequestResult, wrappedListener, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstance().add(request);
        request.setShouldCache(useCache);

    }

    /**
     * Reads one request by id, for example stockrequest/7 for id 7, with no access token.
     */
    public void fetch(long id, final ApiCall.SuccessCallback2<StockTransfer> callback,
                      final ApiCall.ErrorCallback errorCallback, Object tag, boolean useCache) {
        final String url = baseUriBuilder().appendPath(Long.toString(id)).build().toString();
        Type type = new TypeToken<ApiResponse<StockRequestResult>>() {
        }.getType();
        Map<String, String> headers = defaultHeaders();

        ApiCall.SuccessCallback2<ApiResponse<StockRequestResult>> wrappedListener = new ApiCall.SuccessCallback2<ApiResponse<StockRequestResult>>() {
            @Override
            public void onSuccess(ApiResponse<StockRequestResult> response) {
                // This check stops at getData(), so callback may receive a null stock request
                // instead of an error.
                if (callback != null && response != null && response.getData() != null) {
                    callback.onSuccess(response.getData().getStockRequest());
                } else if (callback != null && errorCallback != null) {
                    errorCallback.onError(new ApiError());
                }
            }
        };

        // This is a read-only GET with no body.
        ApiRequest<ApiResponse<StockRequestResult>> request = new ApiRequest<ApiResponse<StockRequestResult>>(Request.Method.GET, url, type, null, wrappedListener, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstance().add(request);
        request.setShouldCache(useCache);

    }

    /**
     * Lists requests from stockrequest/query, adding outletFrom, outletTo, dateFrom and dateTo
     * only when non-null; with all four null the URL has no query string.
     */
    public void query(final String outletFrom, String outletTo, Date dateFrom, Date dateTo, final ApiCall.SuccessCallback2<List<StockTransfer>> callback,
                      final ApiCall.ErrorCallback errorCallback, Object tag, boolean useCache) {
        Uri.Builder builder = baseUriBuilder().appendPath("query");
        if (outletFrom != null)
            builder.appendQueryParameter("outletFrom", outletFrom);
        if (outletTo != null)
            builder.appendQueryParameter("outletTo", outletTo);
        // Dates go through the same DateUtils.formatIsoDate as StockAdjustmentApi.query, but under
        // the names dateFrom and dateTo rather than issueDateFrom and issueDateTo.
        if (dateFrom != null)
            builder.appendQueryParameter("dateFrom", DateUtils.formatIsoDate(dateFrom));
        if (dateTo != null)
            builder.appendQueryParameter("dateTo", DateUtils.formatIsoDate(dateTo));

        final String url = builder.build().toString();
        Type type = new TypeToken<ApiResponse<StockRequestResult>>() {
        }.getType();
        Map<String, String> headers = defaultHeaders();

        ApiCall.SuccessCallback2<ApiResponse<StockRequestResult>> wrappedListener = new ApiCall.SuccessCallback2<ApiResponse<StockRequestResult>>() {
            @Override
            public void onSuccess(ApiResponse<StockRequestResult> response) {
                // A null list is turned into an ApiError, so a caller with both callbacks set gets
                // either a list or an error, never null.
                if (callback != null && response != null && response.getData() != null && response.getData().getStockRequests() != null) {


                    callback.onSuccess(response.getData().getStockRequests());
                } else if (callback != null && errorCallback != null) {
                    errorCallback.onError(new ApiError());
                }
            }
        };

        ApiRequest<ApiResponse<StockRequestResult>> request = new ApiRequest<ApiResponse<StockRequestResult>>(Request.Method.GET, url, type, null, wrappedListener, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstance().add(request);
        request.setShouldCache(useCache);
    }

    /**
     * PUTs the wrapped model to stockrequest/{model id}; model must be non-null because getId() is
     * read first.
     */
    public void update(String accessToken, final StockTransfer model, final ApiCall.SuccessCallback2<StockTransfer> callback,
                       final ApiCall.ErrorCallback errorCallback, Object tag, boolean useCache) {
        final String url = baseUriBuilder().appendPath(String.valueOf(model.getId())).build().toString();
        Type type = new TypeToken<ApiResponse<StockRequestResult>>() {
        }.getType();
        Map<String, String> headers = defaultHeaders();

        final StockRequestResult stockRequestResult = new StockRequestResult();
        stockRequestResult.setStockRequest(model);

        ApiCall.SuccessCallback2<ApiResponse<StockRequestResult>> wrappedListener = new ApiCall.SuccessCallback2<ApiResponse<StockRequestResult>>() {
            @Override
            public void onSuccess(ApiResponse<StockRequestResult> response) {
                if (callback != null && response != null && response.getData() != null && response.getData().getStockRequest() != null) {
                    callback.onSuccess(response.getData().getStockRequest());
                } else if (callback != null && errorCallback != null) {
                    errorCallback.onError(new ApiError());
                }
            }
        };

        ApiRequest<ApiResponse<StockRequestResult>> request = new ApiRequest<ApiResponse<StockRequestResult>>(accessToken, Request.Method.PUT, url, type, stockRequestResult, wrappedListener, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstance().add(request);
        request.setShouldCache(useCache);
    }

    /**
     * An id below 1 means create (POST) and any other id means update (PUT); unlike
     * StockAdjustmentApi.save there is no type check. For id 0 it POSTs to stockrequest; for id 12
     * it PUTs to stockrequest/12.
     */
    public void save(String accessToken, StockTransfer model, final ApiCall.SuccessCallback2<StockTransfer> callback,
                     final ApiCall.ErrorCallback errorCallback, Object tag, boolean useCache) {
        if (model.getId() < 1) {
            create(accessToken, model, callback, errorCallback, tag, useCache);
        } else {
            update(accessToken, model, callback, errorCallback, tag, useCache);
        }
    }

    /**
     * {@link #query(String, String, Date, Date, ApiCall.SuccessCallback2, ApiCall.ErrorCallback, Object, boolean)}
     * for callers that pass plain Volley listeners.
     */
    public void query(final String outletFrom, String outletTo, Date dateFrom, Date dateTo, com.android.volley.Response.Listener<List<StockTransfer>> callback,
                      com.android.volley.Response.ErrorListener errorCallback, Object tag, boolean useCache) {
        // ApiCall.success and ApiCall.error wrap the Volley listeners, and the main query does the
        // rest, so the URL building and response checks stay in one place.
        query(outletFrom, outletTo, dateFrom, dateTo, ApiCall.success(callback), ApiCall.error(errorCallback), tag, useCache);
    }
}
