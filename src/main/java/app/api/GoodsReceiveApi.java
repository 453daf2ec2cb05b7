/*
 * Wraps the goods-receive REST resource. Each public method builds a URI from the base path plus
 * "goodsReceive", wraps any record it sends in a GoodsReceiveResponse envelope, and sends the call
 * as an ApiRequest handed to Analytics.getInstance().add. Gson parses each reply into
 * ApiResponse<GoodsReceiveResponse>. An anonymous success handler then pulls out the single record
 * or the list for the caller's callback, or reports a blank ApiError when the expected data is
 * absent. save picks update or create from the record's id, and the Volley-listener overloads
 * adapt plain Volley listeners through ApiCall before delegating.
 */
package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.GoodsReceive;
import com.obtevia.xilnex.api.logic.v2.model.GoodsReceiveResponse;

import g9.DateUtils;
import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.ApiCall.ErrorCallback;
import app.net.ApiCall.SuccessCallback2;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class GoodsReceiveApi extends LogicApi {

    @Override
    protected Uri.Builder baseUriBuilder() {
        // Every URI in this class starts from the parent's base builder with a "goodsReceive"
        // segment appended, so the methods below only add an id, a sub-path or query parameters.
        return super.baseUriBuilder().appendPath("goodsReceive");
    }

    /**
     * POSTs a new goods receive to the bare collection URI, passing token to ApiRequest ahead of
     * the HTTP method. On success the callback gets the record carried back in the reply's data,
     * not the object passed in.
     */
    public void create(final String token, final GoodsReceive goodsReceive, final SuccessCallback2<GoodsReceive> callback, final ErrorCallback errorCallback, Object tag, boolean showProgress) {
        String uri = baseUriBuilder()
                .build()
                .toString();

        // The anonymous TypeToken subclass keeps the full generic type
        // ApiResponse<GoodsReceiveResponse> for Gson. A plain class literal would lose the type
        // argument to erasure, and the payload could not be typed.
        Type type = new TypeToken<ApiResponse<GoodsReceiveResponse>>() {
        }.getType();

        Map<String, String> headers = defaultHeaders();
        // The record goes out inside the same envelope type used for replies, so the request body
        // has the same shape as the reply payload.
        GoodsReceiveResponse postdata = new GoodsReceiveResponse();
        postdata.setGoodsReceive(goodsReceive);
        ApiRequest<ApiResponse<GoodsReceiveResponse>> goodsReceiveResponseApiResponseApiRequest =
                new ApiRequest(token, Request.Method.POST,
                        uri, type, postdata, new SuccessCallback2<ApiResponse<GoodsReceiveResponse>>() {
            @Override
            public void onSuccess(ApiResponse<GoodsReceiveResponse> goodsReceiveApiResponse) {
                // Each link in the chain is null-checked, so a missing envelope, data or record
                // falls to the else branch instead of throwing.
                if (callback != null && goodsReceiveApiResponse != null && goodsReceiveApiResponse.getData() != null && goodsReceiveApiResponse.getData().getGoodsReceive() != null) {
                    callback.onSuccess(goodsReceiveApiResponse.getData().getGoodsReceive());
                } else {
                    // When callback is null nothing is reported, even if errorCallback is set.
                    // Otherwise a fresh ApiError with no details stands for the empty reply.
                    // errorCallback is also handed to the ApiRequest itself.
                    if (callback != null && errorCallback != null) {
                        errorCallback.onError(new ApiError());
                    }
                }
            }
                        }, errorCallback, headers);

        // The tag is set before add, so the request carries it from the moment it is handed over.
        goodsReceiveResponseApiResponseApiRequest.setTag(tag);

        Analytics.getInstance()
                .add(goodsReceiveResponseApiResponseApiRequest);

        // The showProgress argument is passed through as the request's force-without-cache flag,
        // and this happens after add has been called.
        goodsReceiveResponseApiResponseApiRequest.setForceWithoutCache(showProgress);
    }

    /**
     * Method to Fetch returns
     *
     * @param dateFrom
     * @param dateTo
     * @param outletId
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    public void fetchReturns(Date dateFrom, Date dateTo, String outletId, boolean isShowAll,
                             final SuccessCallback2<List<GoodsReceive>> callback, ErrorCallback errorCallback, Object tag, boolean showProgress) {
        // Builds the list query: receiveType is fixed, and the date, outlet and showAll values
        // narrow it.
        Uri.Builder builder = baseUriBuilder();
        // receiveType is one comma-separated value. appendQueryParameter percent-encodes it, so
        // the commas travel as %2C.
        builder.appendQueryParameter("receiveType", "ReturnToVendor,InternalPurchaseReturn,ConsignmentReturn");

        // A null date or outlet simply leaves its parameter out. For example, dateFrom set, dateTo
        // null, outletId "12" and isShowAll false give ?receiveType=...&datefrom=<formatted
        // date>&outlet=12&showAll=false.
        if (dateFrom != null) {
            builder.appendQueryParameter("datefrom", DateUtils.formatIsoDate(dateFrom));
        }

        if (dateTo != null) {
            builder.appendQueryParameter("dateto", DateUtils.formatIsoDate(dateTo));
        }
        if (outletId != null) {
            builder.appendQueryParameter("outlet", outletId);
        }
        // showAll is sent on every call as the text true or false, unlike the optional filters
        // above.
        builder.appendQueryParameter("showAll", String.valueOf(isShowAll));

        String uri = builder
                .build()
                .toString();

        Type type = new TypeToken<ApiResponse<GoodsReceiveResponse>>() {
        }.getType();

        Map<String, String> headers = defaultHeaders();
        // This GET uses the ApiRequest constructor without a token, as the other fetch methods do,
        // while create and update pass one.
        ApiRequest<ApiResponse<GoodsReceiveResponse>> goodsReceiveResponseApiResponseApiRequest =
                new ApiRequest(Request.Method.GET, uri, type, null,
                        new SuccessCallback2<ApiResponse<GoodsReceiveResponse>>() {
            @Override
            public void onSuccess(ApiResponse<GoodsReceiveResponse> goodsReceiveApiResponse) {
                // The list case checks getGoodsReceiveList rather than the single record. An empty
                // list still counts as success and reaches the callback.
                if (callback != null && goodsReceiveApiResponse != null && goodsReceiveApiResponse.getData() != null && goodsReceiveApiResponse.getData().getGoodsReceiveList() != null) {
                    callback.onSuccess(goodsReceiveApiResponse.getData().getGoodsReceiveList());
                } else {
                    if (callback != null && errorCallback != null) {
                        errorCallback.onError(new ApiError());
                    }
                }
            }
                        }, errorCallback, headers);

        goodsReceiveResponseApiResponseApiRequest.setTag(tag);

        Analytics.getInstance()
                .add(goodsReceiveResponseApiResponseApiRequest);

        goodsReceiveResponseApiResponseApiRequest.setForceWithoutCache(showProgress);
    }

    /**
     * Method to fetch a goods receive by its ID
     * @param id
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    public void fetchById(long id, final SuccessCallback2<GoodsReceive> callback, final ErrorCallback errorCallback, Object tag, boolean showProgress) {
        // GETs a single record at goodsReceive/{id}; for id 57 the path ends .../goodsReceive/57.
        String uri = baseUriBuilder()
                .appendPath(Long.toString(id))
                .build()
                .toString();

        Type type = new TypeToken<ApiResponse<GoodsReceiveResponse>>() {
        }.getType();

        Map<String, String> headers = defaultHeaders();

        ApiRequest<ApiResponse<GoodsReceiveResponse>> goodsReceiveResponseApiResponseApiRequest =
                new ApiRequest<>(Request.Method.GET, uri, type, null,
                        new SuccessCallback2<ApiResponse<GoodsReceiveResponse>>() {
            @Override
            public void onSuccess(ApiResponse<GoodsReceiveResponse> goodsReceiveApiResponse) {
                // Only the envelope and its data are checked here, not the record itself, so
                // callback can be called with null when data holds no goods receive.
                if (callback != null && goodsReceiveApiResponse != null && goodsReceiveApiResponse.getData() != null) {
                    callback.onSuccess(goodsReceiveApiResponse.getData().getGoodsReceive());
                } else {
                    if (callback != null && errorCallback != null) {
                        errorCallback.onError(new ApiError());
                    }
                }
            }
                        }, errorCallback, headers);

        goodsReceiveResponseApiResponseApiRequest.setTag(tag);

        Analytics.getInstance()
                .add(goodsReceiveResponseApiResponseApiRequest);

        goodsReceiveResponseApiResponseApiRequest.setForceWithoutCache(showProgress);
    }

    /**
     * Method to fetch transfers and receives
     *
     * @param dateFrom
     * @param dateTo
     * @param outletId
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    public void fetchTransfers(Date dateFrom, Date dateTo, String outletId, boolean isShowAll,
                               final SuccessCallback2<List<GoodsReceive>> callback, ErrorCallback errorCallback, Object tag, boolean showProgress) {
        Uri.Builder builder = baseUriBuilder();
        // Same query shape as fetchReturns but with a different set of three types in receiveType.
        // The remaining parameters and the reply handling match fetchReturns step for step.
        builder.appendQueryParameter("receiveType", "TransferReceive,Receive,PurchaseOrder");

        if (dateFrom != null) {
            builder.appendQueryParameter("datefrom", DateUtils.formatIsoDate(dateFrom));
        }

        if (dateTo != null) {
            builder.appendQueryParameter("dateto", DateUtils.formatIsoDate(dateTo));
        }
        if (outletId != null) {
            builder.appendQueryParameter("outlet", outletId);
        }
        builder.appendQueryParameter("showAll", String.valueOf(isShowAll));

        String uri = builder
                .build()
                .toString();

        Type type = new TypeToken<ApiResponse<GoodsReceiveResponse>>() {
        }.getType();

        Map<String, String> headers = defaultHeaders();
        ApiRequest<ApiResponse<GoodsReceiveResponse>> goodsReceiveResponseApiResponseApiRequest =
                new ApiRequest(Request.Method.GET, uri, type, null,
                        new SuccessCallback2<ApiResponse<GoodsReceiveResponse>>() {
            @Override
            public void onSuccess(ApiResponse<GoodsReceiveResponse> goodsReceiveApiResponse) {
                if (callback != null && goodsReceiveApiResponse != null && goodsReceiveApiResponse.getData() != null && goodsReceiveApiResponse.getData().getGoodsReceiveList() != null) {
                    callback.onSuccess(goodsReceiveApiResponse.getData().getGoodsReceiveList());
                } else {
                    if (callback != null && errorCallback != null) {
                        errorCallback.onError(new ApiError());
                    }
                }
            }
                        }, errorCallback, headers);

        goodsReceiveResponseApiResponseApiRequest.setTag(tag);

        Analytics.getInstance()
                .add(goodsReceiveResponseApiResponseApiRequest);

        goodsReceiveResponseApiResponseApiRequest.setForceWithoutCache(showProgress);
    }

    /**
     * Method to update a goods receive
     *
     * @param goodsReceive
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    public void update(final String token, final GoodsReceive goodsReceive, final SuccessCallback2<GoodsReceive> callback, final ErrorCallback errorCallback, Object tag, boolean showProgress) {
        // The record's id becomes the last path segment, so goodsReceive must be non-null.
        // String.valueOf on a null id would give the segment "null"; save avoids that by sending
        // such records to create.
        String uri = baseUriBuilder()
                .appendPath(String.valueOf(goodsReceive.getId()))
                .build()
                .toString();

        Type type = new TypeToken<ApiResponse<GoodsReceiveResponse>>() {
        }.getType();

        Map<String, String> headers = defaultHeaders();
        GoodsReceiveResponse postdata = new GoodsReceiveResponse();
        postdata.setGoodsReceive(goodsReceive);

        // Sends the same envelope shape as create, but as a PUT to the record's own URI.
        ApiRequest<ApiResponse<GoodsReceiveResponse>> goodsReceiveResponseApiResponseApiRequest =
                new ApiRequest(token, Request.Method.PUT,
                        uri, type, postdata, new SuccessCallback2<ApiResponse<GoodsReceiveResponse>>() {
            @Override
            public void onSuccess(ApiResponse<GoodsReceiveResponse> goodsReceiveApiResponse) {
                if (callback != null && goodsReceiveApiResponse != null && goodsReceiveApiResponse.getData() != null && goodsReceiveApiResponse.getData().getGoodsReceive() != null) {
                    callback.onSuccess(goodsReceiveApiResponse.getData().getGoodsReceive());
                } else {
                    if (callback != null && errorCallback != null) {
                        errorCallback.onError(new ApiError());
                    }
                }
            }
                        }, errorCallback, headers);

        goodsReceiveResponseApiResponseApiRequest.setTag(tag);

        Analytics.getInstance()
                .add(goodsReceiveResponseApiResponseApiRequest);

        goodsReceiveResponseApiResponseApiRequest.setForceWithoutCache(showProgress);
    }


    /**
     * Create or update a goods receive
     *
     * @param goodsReceive
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    public void save(final String token, final GoodsReceive goodsReceive, SuccessCallback2<GoodsReceive> callback, ErrorCallback errorCallback, final Object tag, boolean showProgress) {
        // A positive id selects update: id 42 becomes a PUT to .../goodsReceive/42. A null, zero
        // or negative id goes to create as a POST. The null test must come first, because the > 0
        // comparison unboxes the id.
        if (goodsReceive.getId() != null && goodsReceive.getId() > 0) {
            update(token, goodsReceive, callback, errorCallback, tag, showProgress);
        } else {
            create(token, goodsReceive, callback, errorCallback, tag, showProgress);
        }
    }

    /**
     * {@link #fetchById(long, SuccessCallback2, ErrorCallback, Object, boolean)} for callers that
     * pass plain Volley listeners.
     */
    public void fetchById(long id, com.android.volley.Response.Listener<GoodsReceive> callback, com.android.volley.Response.ErrorListener errorCallback, Object tag, boolean showProgress) {
        // ApiCall.success and ApiCall.error adapt the Volley listeners to this class's callback
        // types, then the main fetchById does the work.
        fetchById(id, app.net.ApiCall.success(callback), app.net.ApiCall.error(errorCallback), tag, showProgress);
    }

    /**
     * {@link #save(String, GoodsReceive, SuccessCallback2, ErrorCallback, Object, boolean)} for
     * callers that pass plain Volley listeners.
     */
    public void save(final String token, final GoodsReceive goodsReceive, com.android.volley.Response.Listener<GoodsReceive> callback, com.android.volley.Response.ErrorListener errorCallback, final Object tag, boolean showProgress) {
        // Adapts the Volley listeners the same way, then lets the main save choose between update
        // and create.
        save(token, goodsReceive, app.net.ApiCall.success(callback), app.net.ApiCall.error(errorCallback), tag, showProgress);
    }
}
