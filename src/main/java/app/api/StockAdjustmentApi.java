/*
 * Builds the stock-adjustment calls of the logic API, each under the stocks segment added to the
 * LogicApi base URI. Every method follows the same steps: build the URL, take the Gson type for
 * ApiResponse<StockTakeResult> and defaultHeaders(), and wrap the caller's success callback so it
 * pulls the StockTake or list out of the response envelope. It then creates an ApiRequest, tags
 * it, passes it to Analytics.getInstance() and sets caching. Writes put the model inside a new
 * StockTakeResult as the body and carry the access token, while reads send no body and no token.
 * save chooses between create and update from the model's id and type.
 */
package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.CancelInfo;
import com.obtevia.xilnex.api.logic.v2.model.StockTake;
import com.obtevia.xilnex.api.logic.v2.model.StockTakeResult;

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
 * The class holds no fields, so every call is independent and results reach the caller only
 * through the callbacks it passes in.
 */
public class StockAdjustmentApi extends LogicApi {
    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder().appendPath("stocks");
    }

    /**
     * Cancels the adjustment with the given id by sending cancelInfo as a PUT body; for id 15 the
     * path ends stocks/stockadjustment/15/cancel.
     */
    public void cancel(String accessToken, long id, CancelInfo cancelInfo, final ApiCall.SuccessCallback2<StockTake> callback,
                       final ApiCall.ErrorCallback callback2, Object tag, boolean useCache) {
        // appendPath percent-encodes its segment, while appendEncodedPath adds cancel as given;
        // for this plain literal both produce the same path.
        final String url = baseUriBuilder()
                .appendPath("stockadjustment")
                .appendPath(Long.toString(id))
                .appendEncodedPath("cancel")
                .build().toString();
        // The anonymous TypeToken subclass keeps the generic argument at run time, so Gson can
        // parse the reply as an envelope holding a StockTakeResult rather than a raw type.
        Type type = new TypeToken<ApiResponse<StockTakeResult>>() {
        }.getType();
        Map<String, String> headers = defaultHeaders();

        ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>> wrappedListener = new ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>>() {
            @Override
            public void onSuccess(ApiResponse<StockTakeResult> response) {
                // Success needs the whole chain to be non-null; a missing primary record becomes a
                // blank ApiError instead. If callback is null nothing is reported at all, not even
                // to callback2.
                if (callback != null && response != null && response.getData() != null && response.getData().getPrimaryStockTakeTitle() != null) {
                    callback.onSuccess(response.getData().getPrimaryStockTakeTitle());
                } else if (callback != null && callback2 != null) {
                    callback2.onError(new ApiError());
                }
            }
        };

        // Network and parse failures go straight to callback2 unwrapped; only the missing-data
        // case above is turned into an ApiError here.
        ApiRequest<ApiResponse<StockTakeResult>> request = new ApiRequest<ApiResponse<StockTakeResult>>(accessToken, Request.Method.PUT, url, type, cancelInfo, wrappedListener, callback2, headers);
        // In Volley a tag lets the queue cancel every request that shares it, for example all
        // requests made by one screen.
        request.setTag(tag);
        // Analytics.getInstance() receives every request built in these two classes.
        Analytics.getInstance().add(request);
        request.setShouldCache(useCache);
    }

    /**
     * Creates a new adjustment by POSTing to stocks/stockadjustment with no id segment.
     */
    public void create(String accessToken, StockTake model, final ApiCall.SuccessCallback2<StockTake> callback,
                       final ApiCall.ErrorCallback callback2, Object tag, boolean useCache) {
        final String url = baseUriBuilder().appendPath("stockadjustment").build().toString();
        Type type = new TypeToken<ApiResponse<StockTakeResult>>() {
        }.getType();
        Map<String, String> headers = defaultHeaders();

        // The model is not sent bare: it goes into the wrapper's stocks-take-title slot, so the
        // body has the same StockTakeResult shape that the reply is parsed into.
        StockTakeResult stockTakeResult = new StockTakeResult();
        stockTakeResult.setStocksTakeTitle(model);

        ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>> wrappedListener = new ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>>() {
            @Override
            public void onSuccess(ApiResponse<StockTakeResult> response) {
                if (callback != null && response != null && response.getData() != null && response.getData().getPrimaryStockTakeTitle() != null) {
                    callback.onSuccess(response.getData().getPrimaryStockTakeTitle());
                } else if (callback != null && callback2 != null) {
                    callback2.onError(new ApiError());
                }
            }
        };

        // POST is used only by the create calls in these files. Update and cancel use PUT.
        ApiRequest<ApiResponse<StockTakeResult>> request = new ApiRequest<ApiResponse<StockTakeResult>>(accessToken, Request.Method.POST, url, type, stockTakeResult, wrappedListener, callback2, headers);
        request.setTag(tag);
        Analytics.getInstance().add(request);
        request.setShouldCache(useCache);
    }

    /**
     * Reads one adjustment by id, for example stocks/stockadjustment/15 for id 15, with no access
     * token.
     */
    public void fetch(long id, final ApiCall.SuccessCallback2<StockTake> callback,
                      final ApiCall.ErrorCallback callback2, Object tag, boolean useCache) {
        final String url = baseUriBuilder().appendPath("stockadjustment").appendPath(Long.toString(id)).build().toString();
        Type type = new TypeToken<ApiResponse<StockTakeResult>>() {
        }.getType();
        Map<String, String> headers = defaultHeaders();

        ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>> wrappedListener = new ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>>() {
            @Override
            public void onSuccess(ApiResponse<StockTakeResult> response) {
                // Unlike the write calls, this check stops at getData(), so callback can receive a
                // null getStocksTakeTitle(). This method reads getStocksTakeTitle, not
                // getPrimaryStockTakeTitle.
                if (callback != null && response != null && response.getData() != null) {
                    callback.onSuccess(response.getData().getStocksTakeTitle());
                } else if (callback != null && callback2 != null) {
                    callback2.onError(new ApiError());
                }
            }
        };

        // No body and no token. GET is shared by every read call in these files.
        ApiRequest<ApiResponse<StockTakeResult>> request = new ApiRequest<ApiResponse<StockTakeResult>>(Request.Method.GET, url, type, null, wrappedListener, callback2, headers);
        request.setTag(tag);
        Analytics.getInstance().add(request);
        request.setShouldCache(useCache);
    }

    /**
     * Lists adjustments from stocks/stockadjustment/query, adding each optional filter only when
     * its argument is non-null.
     */
    public void query(Date dateFrom, Date dateTo, String stockTakeType, String outlet, String outletId, boolean showAll, final ApiCall.SuccessCallback2<List<StockTake>> callback,
                      final ApiCall.ErrorCallback callback2, Object tag, boolean useCache) {

        Uri.Builder builder = baseUriBuilder().appendPath("stockadjustment").appendPath("query");
        // Both dates go through DateUtils.formatIsoDate; with both null, no date filter is sent.
        if (dateFrom != null)
            builder.appendQueryParameter("issueDateFrom", DateUtils.formatIsoDate(dateFrom));
        if (dateTo != null)
            builder.appendQueryParameter("issueDateTo", DateUtils.formatIsoDate(dateTo));
        // Only the null check uses stockTakeType: any non-null value sends the fixed value
        // StockAdjustment,StockTake, so both types are requested together whatever the caller
        // passed.
        if (stockTakeType != null)
            builder.appendQueryParameter("stocktaketype", "StockAdjustment,StockTake");
        // showAll is always sent, as true or false, even when every other filter is absent.
        builder.appendQueryParameter("showAll", String.valueOf(showAll));
        if (outlet != null)
            builder.appendQueryParameter("outlet", outlet);
        // outletId is appended without a null check, unlike outlet above.
        builder.appendQueryParameter("outletId", outletId);
        final String url = builder.build().toString();
        Type type = new TypeToken<ApiResponse<StockTakeResult>>() {
        }.getType();
        Map<String, String> headers = defaultHeaders();

        ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>> wrappedListener = new ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>>() {
            @Override
            public void onSuccess(ApiResponse<StockTakeResult> response) {
                // A missing list counts as failure rather than being passed on as null, so a
                // caller gets either a list or an ApiError.
                if (callback != null && response != null && response.getData() != null && response.getData().getStockTakeTitles() != null) {
                    callback.onSuccess(response.getData().getStockTakeTitles());
                } else if (callback != null && callback2 != null) {
                    callback2.onError(new ApiError());
                }
            }
        };

        ApiRequest<ApiResponse<StockTakeResult>> request = new ApiRequest<ApiResponse<StockTakeResult>>(Request.Method.GET, url, type, null, wrappedListener, callback2, headers);
        request.setTag(tag);
        Analytics.getInstance().add(request);
        request.setShouldCache(useCache);
    }

    /**
     * Reads progress entries as a list of strings from stocks/stockadjustment/progress, with no
     * token.
     */
    public void getProgress(final ApiCall.SuccessCallback2<List<String>> callback,
                            final ApiCall.ErrorCallback callback2, Object tag, boolean useCache) {
        final String url = baseUriBuilder().appendPath("stockadjustment").appendPath("progress").build().toString();
        Type type = new TypeToken<ApiResponse<StockTakeResult>>() {
        }.getType();
        Map<String, String> headers = defaultHeaders();

        ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>> wrappedListener = new ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>>() {
            @Override
            public void onSuccess(ApiResponse<StockTakeResult> response) {
                // As in fetch, only the envelope and its data are checked, so a null progress list
                // can reach callback.
                if (callback != null && response != null && response.getData() != null) {
                    callback.onSuccess(response.getData().getAdjustmentProgresses());
                } else if (callback != null && callback2 != null) {
                    callback2.onError(new ApiError());
                }
            }
        };

        ApiRequest<ApiResponse<StockTakeResult>> request = new ApiRequest<ApiResponse<StockTakeResult>>(Request.Method.GET, url, type, null, wrappedListener, callback2, headers);
        request.setTag(tag);
        Analytics.getInstance().add(request);
        request.setShouldCache(useCache);
    }


    /**
     * Updates with a PUT to stocks/stockadjustment/{model id}; model must be non-null because its
     * id is read before anything else.
     */
    public void update(String accessToken, StockTake model, final ApiCall.SuccessCallback2<StockTake> callback,
                       final ApiCall.ErrorCallback callback2, Object tag, boolean useCache) {
        final String url = baseUriBuilder().appendPath("stockadjustment").appendPath(String.valueOf(model.getId())).build().toString();
        Type type = new TypeToken<ApiResponse<StockTakeResult>>() {
        }.getType();
        Map<String, String> headers = defaultHeaders();

        StockTakeResult stockTakeResult = new StockTakeResult();
        stockTakeResult.setStocksTakeTitle(model);

        ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>> wrappedListener = new ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>>() {
            @Override
            public void onSuccess(ApiResponse<StockTakeResult> response) {
                if (callback != null && response != null && response.getData() != null && response.getData().getPrimaryStockTakeTitle() != null) {
                    callback.onSuccess(response.getData().getPrimaryStockTakeTitle());
                } else if (callback != null && callback2 != null) {
                    callback2.onError(new ApiError());
                }
            }
        };

        ApiRequest<ApiResponse<StockTakeResult>> request = new ApiRequest<ApiResponse<StockTakeResult>>(accessToken, Request.Method.PUT, url, type, stockTakeResult, wrappedListener, callback2, headers);
        request.setTag(tag);
        Analytics.getInstance().add(request);
        request.setShouldCache(useCache);
    }


    /**
     * Picks the endpoint for a model. Ids below 1 mean the model is not yet saved, and STOCK_TAKE
     * records always go through create even when they have an id. For id 0 this POSTs; for id 42
     * of type STOCK_TAKE it still POSTs; for id 42 of any other type it PUTs to
     * stockadjustment/42.
     */
    public void save(String accessToken, StockTake model, final ApiCall.SuccessCallback2<StockTake> callback,
                     final ApiCall.ErrorCallback errorCallback, Object tag, boolean useCache) {
        if (model.getId() < 1 || model.getStockTakeType() == StockTake.StockTakeType.STOCK_TAKE) {
            create(accessToken, model, callback, errorCallback, tag, useCache);
        } else {
            update(accessToken, model, callback, errorCallback, tag, useCache);
        }
    }
}
