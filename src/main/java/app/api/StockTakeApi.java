/*
 * Wraps the stock-take and segment endpoints under the stockTake path in asynchronous calls that
 * take success and error callbacks. Each public method builds a URL, picks a Gson response type,
 * wraps any body in a request model, and creates an ApiRequest. That request's inner callback
 * unwraps the ApiResponse data and passes one field of it to the caller's success callback. When
 * that field is missing, it raises a new ApiError on the error callback instead, but only when
 * both callbacks are non-null. The save methods choose between create and update by the entity's
 * id, and complete and submit forward straight to completeStockTake and saveStockTake.
 */
package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.StockIssue;
import com.obtevia.xilnex.api.logic.v2.model.SegmentResponse;
import com.obtevia.xilnex.api.logic.v2.model.StockTake;
import com.obtevia.xilnex.api.logic.v2.model.StockTakeResult;

import g9.DateUtils;
import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.ApiCall;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Every method returns void, so results reach the caller only through the success and error
 * callbacks passed in.
 */
public class StockTakeApi extends LogicApi {

    /**
     * Return absolute Uri builder common to all paths under this API
     *
     * @return base Uri.Builder
     */
    @Override
    protected Uri.Builder baseUriBuilder() {
        // Every URL in this class starts from this builder, so cancelStockTake(42, ...) resolves
        // to the parent base followed by stockTake/42/Cancel.
        return super.baseUriBuilder().appendPath("stockTake");
    }

    /**
     * Sends no body and no company string, so it uses the shorter ApiRequest constructor; the
     * cancelled stock take is read from the response's stocksTakeTitle field.
     */
    public void cancelStockTake(long stockTakeId, final ApiCall.SuccessCallback2<StockTake> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        final String url = baseUriBuilder().appendPath(Long.toString(stockTakeId)).appendPath("Cancel").build().toString();
        // The anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson can
        // parse the nested ApiResponse<StockTakeResult> instead of a raw ApiResponse.
        final Type type = new TypeToken<ApiResponse<StockTakeResult>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();

        final ApiRequest<ApiResponse<StockTakeResult>> request = new ApiRequest<>(Request.Method.PUT, url, type, null,
                new ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>>() {
                    @Override
                    public void onSuccess(ApiResponse<StockTakeResult> result) {
                        // A null result, null data or null title counts as failure; when success
                        // is null the response is dropped, and when error is null no failure is
                        // reported either.
                        if (success != null && result != null && result.getData() != null && result.getData().getStocksTakeTitle() != null) {
                            success.onSuccess(result.getData().getStocksTakeTitle());
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        // The caller object is stored as the request tag, so requests can be grouped by whoever
        // issued them.
        request.setTag(caller);
        Analytics.getInstance().add(request);
        // The showProgressDialog flag is passed unchanged to setForceWithoutCache, as in every
        // other method of this class.
        request.setForceWithoutCache(showProgressDialog);
    }

    /**
     * stockIssue must be non-null because its id is read for the URL; the whole issue is also sent
     * as the body, wrapped in a SegmentResponse, to segment/{id}/cancel.
     */
    public void cancelSegment(String companyName, StockIssue stockIssue, final ApiCall.SuccessCallback2<StockIssue> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        final String url = baseUriBuilder().appendPath("segment").appendPath(Long.toString(stockIssue.getId())).appendPath("cancel").build().toString();
        final Type type = new TypeToken<ApiResponse<SegmentResponse>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();
        SegmentResponse segmentResponse = new SegmentResponse(stockIssue);

        // Unlike cancelStockTake, this call passes companyName as the first ApiRequest argument
        // and sends a body with the PUT.
        final ApiRequest<ApiResponse<SegmentResponse>> request = new ApiRequest<>(companyName, Request.Method.PUT, url, type, segmentResponse,
                new ApiCall.SuccessCallback2<ApiResponse<SegmentResponse>>() {
                    @Override
                    public void onSuccess(ApiResponse<SegmentResponse> result) {
                        if (success != null && result != null && result.getData() != null && result.getData().getSegment() != null) {
                            success.onSuccess(result.getData().getSegment());
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(showProgressDialog);
    }

    /**
     * Sends a PUT to {id}/Complete with no response type and no body; the extra true argument
     * selects a different ApiRequest constructor from the other methods.
     */
    public void completeStockTake(String companyName, StockTake stockTake, final ApiCall.SuccessCallback2<Void> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        final String url = baseUriBuilder().appendPath(String.valueOf(stockTake.getId())).appendPath("Complete").build().toString();
        final Map<String, String> headers = defaultHeaders();
        final ApiRequest<ApiResponse<Void>> request = new ApiRequest<>(companyName, Request.Method.PUT, url, null, null,
                new ApiCall.SuccessCallback2<ApiResponse<Void>>() {
                    @Override
                    public void onSuccess(ApiResponse<Void> result) {
                        // Success is reported with null whatever the response holds, since there
                        // is no data to unwrap, and no check sends an empty response to the error
                        // callback.
                        if (success != null) {
                            success.onSuccess(null);
                        }
                    }
                }, error, headers, true);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(showProgressDialog);
    }

    /**
     * POSTs the issue to the bare segment path with no id in the URL; the created segment is read
     * back from the response's segment field.
     */
    public void createSegment(String companyName, StockIssue stockIssue, final ApiCall.SuccessCallback2<StockIssue> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        final String url = baseUriBuilder().appendPath("segment").build().toString();
        final Type type = new TypeToken<ApiResponse<SegmentResponse>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();
        SegmentResponse segmentResponse = new SegmentResponse(stockIssue);

        final ApiRequest<ApiResponse<SegmentResponse>> request = new ApiRequest<>(companyName, Request.Method.POST, url, type, segmentResponse,
                new ApiCall.SuccessCallback2<ApiResponse<SegmentResponse>>() {
                    @Override
                    public void onSuccess(ApiResponse<SegmentResponse> result) {
                        if (success != null && result != null && result.getData() != null && result.getData().getSegment() != null) {
                            success.onSuccess(result.getData().getSegment());
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(showProgressDialog);
    }

    /**
     * Creates a stock take and the ids of the segments to attach in one StockTakeResult body;
     * segmentIds is set on the body as given, so a null or empty list is sent unchanged.
     */
    public void createStockTake(String companyName, StockTake stockTake, List<Long> segmentIds, final ApiCall.SuccessCallback2<StockTake> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        final String url = baseUriBuilder().build().toString();
        final Type type = new TypeToken<ApiResponse<StockTakeResult>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();
        StockTakeResult stockTakeResult = new StockTakeResult();
        stockTakeResult.setStocksTakeTitle(stockTake);
        stockTakeResult.setSegmentHeaderIds(segmentIds);

        final ApiRequest<ApiResponse<StockTakeResult>> request = new ApiRequest<>(companyName, Request.Method.POST, url, type, stockTakeResult,
                new ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>>() {
                    @Override
                    public void onSuccess(ApiResponse<StockTakeResult> result) {
                        // Reads primaryStockTakeTitle here, whereas cancelStockTake and
                        // getStockTake read stocksTakeTitle from the same StockTakeResult type.
                        if (success != null && result != null && result.getData() != null && result.getData().getPrimaryStockTakeTitle() != null) {
                            success.onSuccess(result.getData().getPrimaryStockTakeTitle());
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(showProgressDialog);
    }

    /**
     * GETs stockTake/{id} without a company string.
     */
    public void getStockTake(long stockTakeId, final ApiCall.SuccessCallback2<StockTake> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        final String url = baseUriBuilder().appendPath(Long.toString(stockTakeId)).build().toString();
        final Type type = new TypeToken<ApiResponse<StockTakeResult>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();

        final ApiRequest<ApiResponse<StockTakeResult>> request = new ApiRequest<>(Request.Method.GET, url, type, null,
                new ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>>() {
                    @Override
                    public void onSuccess(ApiResponse<StockTakeResult> result) {
                        // Unlike the other handlers, this one does not require stocksTakeTitle to
                        // be non-null, so success may be called with null when the data carries no
                        // title.
                        if (success != null && result != null && result.getData() != null) {
                            success.onSuccess(result.getData().getStocksTakeTitle());
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(showProgressDialog);
    }

    /**
     * GETs segment/{id}; a response without a segment goes to the error callback.
     */
    public void getSegment(long segmentId, final ApiCall.SuccessCallback2<StockIssue> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        final String url = baseUriBuilder().appendPath("segment").appendPath(Long.toString(segmentId)).build().toString();
        final Type type = new TypeToken<ApiResponse<SegmentResponse>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();

        final ApiRequest<ApiResponse<SegmentResponse>> request = new ApiRequest<>(Request.Method.GET, url, type, null,
                new ApiCall.SuccessCallback2<ApiResponse<SegmentResponse>>() {
                    @Override
                    public void onSuccess(ApiResponse<SegmentResponse> result) {
                        if (success != null && result != null && result.getData() != null && result.getData().getSegment() != null) {
                            success.onSuccess(result.getData().getSegment());
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(showProgressDialog);
    }

    /**
     * showAll is always sent, while the dates and the outlet are added only when non-null; for
     * example, showWeb false, from null, to set and outletId "7" give
     * segment?showAll=false&dateto=...&outlet=7.
     */
    public void listSegments(Date from, Date to, String outletId, boolean showWeb, final ApiCall.SuccessCallback2<List<StockIssue>> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        Uri.Builder uriBuilder = baseUriBuilder().appendPath("segment");

        final String url;

        // showWeb is sent under the name showAll, as the text "true" or "false" from
        // String.valueOf.
        uriBuilder.appendQueryParameter("showAll", String.valueOf(showWeb));

        if (from != null) {
            // Segment filters use the lowercase names datefrom and dateto, unlike the
            // issuedateFrom and issuedateTo of listStockTakes; DateUtils.formatIsoDate supplies
            // the text.
            uriBuilder.appendQueryParameter("datefrom", DateUtils.formatIsoDate(from));
        }
        if (to != null) {
            uriBuilder.appendQueryParameter("dateto", DateUtils.formatIsoDate(to));
        }
        if (outletId != null) {
            uriBuilder.appendQueryParameter("outlet", outletId);
        }
        url = uriBuilder.build().toString();


        final Type type = new TypeToken<ApiResponse<SegmentResponse>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();

        final ApiRequest<ApiResponse<SegmentResponse>> request = new ApiRequest<>(Request.Method.GET, url, type, null,
                new ApiCall.SuccessCallback2<ApiResponse<SegmentResponse>>() {
                    @Override
                    public void onSuccess(ApiResponse<SegmentResponse> result) {
                        // The list is read from segments, the plural field, while the
                        // single-segment calls read segment.
                        if (success != null && result != null && result.getData() != null && result.getData().getSegments() != null) {
                            success.onSuccess(result.getData().getSegments());
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(showProgressDialog);
    }

    /**
     * Builds its query the same way as listSegments, but at the stockTake root, with a fixed
     * stockTakeType of StockTake and issue-date filters.
     */
    public void listStockTakes(Date from, Date to, String outletId, boolean showWeb, final ApiCall.SuccessCallback2<List<StockTake>> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        Uri.Builder uriBuilder = baseUriBuilder();

        final String url;

        uriBuilder.appendQueryParameter("showAll", String.valueOf(showWeb));
        uriBuilder.appendQueryParameter("stockTakeType", "StockTake");
        if (from != null) {
            uriBuilder.appendQueryParameter("issuedateFrom", DateUtils.formatIsoDate(from));
        }
        if (to != null) {
            uriBuilder.appendQueryParameter("issuedateTo", DateUtils.formatIsoDate(to));
        }

        // Like the dates, outlet is appended only when outletId is non-null.
        if (outletId != null) {
            uriBuilder.appendQueryParameter("outlet", outletId);
        }

        url = uriBuilder.build().toString();

        final Type type = new TypeToken<ApiResponse<StockTakeResult>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();

        final ApiRequest<ApiResponse<StockTakeResult>> request = new ApiRequest<>(Request.Method.GET, url, type, null,
                new ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>>() {
                    @Override
                    public void onSuccess(ApiResponse<StockTakeResult> result) {
                        // The list comes from stockTakeTitles; a null list goes to the error
                        // callback, while an empty list is passed to success.
                        if (success != null && result != null && result.getData() != null && result.getData().getStockTakeTitles() != null) {
                            success.onSuccess(result.getData().getStockTakeTitles());
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(showProgressDialog);
    }

    /**
     * Ids greater than zero update and all others create; for example, id 15 goes to
     * updateSegment, and ids 0 and -1 go to createSegment.
     */
    public void saveSegment(String companyName, StockIssue stockIssue, ApiCall.SuccessCallback2<StockIssue> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        if (stockIssue.getId() > 0) {
            updateSegment(companyName, stockIssue, success, error, caller, showProgressDialog);
        } else {
            createSegment(companyName, stockIssue, success, error, caller, showProgressDialog);
        }
    }

    /**
     * Only an id of exactly zero creates, so a negative id goes to updateStockTake; on that path
     * segmentIds is not used, since updateStockTake takes no segment list.
     */
    public void saveStockTake(String companyName, StockTake stockTake, List<Long> segmentIds, ApiCall.SuccessCallback2<StockTake> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        if (stockTake.getId() == 0) {
            createStockTake(companyName, stockTake, segmentIds, success, error, caller, showProgressDialog);
        } else {
            updateStockTake(companyName, stockTake, success, error, caller, showProgressDialog);
        }
    }

    /**
     * PUTs the whole issue, wrapped in a SegmentResponse, to segment/{id}.
     */
    public void updateSegment(String companyName, StockIssue stockIssue, final ApiCall.SuccessCallback2<StockIssue> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        final String url = baseUriBuilder().appendPath("segment").appendPath(String.valueOf(stockIssue.getId())).build().toString();
        final Type type = new TypeToken<ApiResponse<SegmentResponse>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();
        SegmentResponse segmentResponse = new SegmentResponse(stockIssue);

        final ApiRequest<ApiResponse<SegmentResponse>> request = new ApiRequest<>(companyName, Request.Method.PUT, url, type, segmentResponse,        // we are updating the StockIssue
                new ApiCall.SuccessCallback2<ApiResponse<SegmentResponse>>() {
                    @Override
                    public void onSuccess(ApiResponse<SegmentResponse> result) {
                        if (success != null && result != null && result.getData() != null && result.getData().getSegment() != null) {
                            success.onSuccess(result.getData().getSegment());       // we get back the StockIssue
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(showProgressDialog);
    }

    public void updateStockTake(String companyName, StockTake stockTake, final ApiCall.SuccessCallback2<StockTake> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        // The update goes to stockTake/update/{id}, not to stockTake/{id} as the get and cancel
        // paths do.
        final String url = baseUriBuilder().appendPath("update").appendPath(String.valueOf(stockTake.getId())).build().toString();
        final Type type = new TypeToken<ApiResponse<StockTakeResult>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();
        // Only the title is set on this body, so segmentHeaderIds keeps whatever value
        // StockTakeResult starts with.
        StockTakeResult stockTakeResult = new StockTakeResult();
        stockTakeResult.setStocksTakeTitle(stockTake);

        final ApiRequest<ApiResponse<StockTakeResult>> request = new ApiRequest<>(companyName, Request.Method.PUT, url, type, stockTakeResult,        // we are updating the stockTake
                new ApiCall.SuccessCallback2<ApiResponse<StockTakeResult>>() {
                    @Override
                    public void onSuccess(ApiResponse<StockTakeResult> result) {
                        // As in createStockTake, the result is read from primaryStockTakeTitle.
                        if (success != null && result != null && result.getData() != null && result.getData().getPrimaryStockTakeTitle() != null) {
                            success.onSuccess(result.getData().getPrimaryStockTakeTitle());       // we get back the stockTake
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(showProgressDialog);
    }

    /**
     * Marks the stock take as complete under the idempotency key {@code uid}, as
     * {@link #completeStockTake(String, StockTake, ApiCall.SuccessCallback2, ApiCall.ErrorCallback, Object, boolean)}.
     */
    public void complete(String uid, StockTake stockTake, ApiCall.SuccessCallback2<Void> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        completeStockTake(uid, stockTake, success, error, caller, showProgressDialog);
    }

    /**
     * Sends the stock take with the ids of the merged segments under the idempotency key
     * {@code uid}: created when new, else updated, as
     * {@link #saveStockTake(String, StockTake, List, ApiCall.SuccessCallback2, ApiCall.ErrorCallback, Object, boolean)}.
     */
    public void submit(String uid, StockTake stockTake, List<Long> segmentIds, ApiCall.SuccessCallback2<StockTake> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        saveStockTake(uid, stockTake, segmentIds, success, error, caller, showProgressDialog);
    }
}
