/*
 * Builds and sends the approval endpoint requests. Each method builds a URL under the "approval"
 * segment added by baseUriBuilder, uses a Gson TypeToken for ApiResponse<ApprovalResult>, and
 * wraps the caller's callback in an adapter that takes the approval or approval list out of the
 * response envelope. Every method follows the same order: build the URL, take defaultHeaders(),
 * construct an ApiRequest, set its tag, pass it to Analytics.getInstance().add, then apply the
 * force-without-cache flag. Read calls use GET without a token. The checking calls POST a wrapper
 * body, and approve and reject PUT an ApprovalDetailList, passing the caller's token to the
 * ApiRequest constructor.
 */
package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.ApprovalDetailList;
import com.obtevia.xilnex.api.logic.v2.model.ApprovalRequest;
import com.obtevia.xilnex.api.logic.v2.model.ApprovalResult;
import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder;
import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrderResponse;
import com.obtevia.xilnex.api.logic.v2.model.StockRequestResult;
import com.obtevia.xilnex.api.logic.v2.model.StockTake;
import com.obtevia.xilnex.api.logic.v2.model.StockTakeResult;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer;

import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;

import app.net.ApiCall.ErrorCallback;
import app.net.ApiCall.SuccessCallback2;

import com.google.gson.reflect.TypeToken;

import g9.DateUtils;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Inherits defaultHeaders and the base URI from LogicApi; every method returns void and delivers
 * its result only through the callbacks.
 */
public class ApprovalApi extends LogicApi {

	@Override
	protected Uri.Builder baseUriBuilder() {
		// Every endpoint here starts from this builder, so a call such as fetchById(42) resolves
		// to the LogicApi base followed by /approval/42.
		return super.baseUriBuilder().appendPath("approval");
	}

	public void query(Date dateFrom, Date dateTo, String status, String outletId,
					  SuccessCallback2<List<ApprovalRequest>> callback, ErrorCallback errorCallback,
					  Object tag, boolean forceWithoutCache) {

		// Each filter is optional: a null argument leaves out its query parameter, so query(null,
		// null, ...) requests .../approval/query with no filters, and a non-null dateFrom adds
		// datefrom formatted by DateUtils.formatIsoDate.
		Uri.Builder builder = baseUriBuilder().appendPath("query");
		if (dateFrom != null)
			builder.appendQueryParameter("datefrom", DateUtils.formatIsoDate(dateFrom));
		if (dateTo != null)
			builder.appendQueryParameter("dateto", DateUtils.formatIsoDate(dateTo));
		if (outletId != null)
			builder.appendQueryParameter("outlet", outletId);
		String url = builder.build().toString();

		// The anonymous TypeToken subclass keeps the full generic type at runtime so the response
		// can be parsed into ApiResponse<ApprovalResult>; the same envelope type serves list and
		// single results.
		Type type = new TypeToken<ApiResponse<ApprovalResult>>(){}.getType();
		Map<String, String> headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, type, null,
				new SuccessCallback2<ApiResponse<ApprovalResult>>() {
					@Override
					public void onSuccess(ApiResponse<ApprovalResult> response) {
						// Success is forwarded only when both the envelope and its data are
						// present. A response without data becomes a generic ApiError, and nothing
						// is reported when either callback is null.
						if (callback != null && response != null && response.getData() != null) {
							callback.onSuccess(response.getData().getApprovals());
						} else if (callback != null && errorCallback != null) {
							errorCallback.onError(new ApiError());
						}
					}
				}, errorCallback, headers);
		// The tag is attached before the request is handed to Analytics.getInstance().add, so
		// callers can identify the request by the tag they passed.
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setForceWithoutCache(forceWithoutCache);
	}

	public void fetchById(long id, SuccessCallback2<ApprovalRequest> callback, ErrorCallback errorCallback,
						  Object tag, boolean forceWithoutCache) {

		// The numeric id becomes its own path segment, e.g. id 42 gives .../approval/42.
		String url = baseUriBuilder().appendPath(Long.toString(id)).build().toString();
		Type type = new TypeToken<ApiResponse<ApprovalResult>>(){}.getType();

		Map<String, String> headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, type, null,
				new SuccessCallback2<ApiResponse<ApprovalResult>>() {
					@Override
					public void onSuccess(ApiResponse<ApprovalResult> response) {
						if (callback != null && response != null && response.getData() != null) {
							// Takes the single approval rather than the list; a null approval
							// inside non-null data is still passed to the callback.
							callback.onSuccess(response.getData().getApproval());
						} else if (callback != null && errorCallback != null) {
							errorCallback.onError(new ApiError());
						}
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setForceWithoutCache(forceWithoutCache);
	}

	public void checkStockRequest(String token, StockTransfer stockTransfer,
							 SuccessCallback2<ApprovalRequest> callback, ErrorCallback errorCallback,
							 Object tag, boolean forceWithoutCache) {

		// The path is .../approval/checking/stockrequest, and the transfer is wrapped in a
		// StockRequestResult, which is what goes out as the POST body.
		String url = baseUriBuilder().appendPath("checking").appendPath("stockrequest").build().toString();
		Type type = new TypeToken<ApiResponse<ApprovalResult>>(){}.getType();

		Map<String, String> headers = defaultHeaders();

		StockRequestResult stockRequestResult = new StockRequestResult();
		stockRequestResult.setStockRequest(stockTransfer);

		// Uses the constructor that takes the token, with the wrapper object as the request body.
		ApiRequest request = new ApiRequest<>(token, Request.Method.POST, url, type, stockRequestResult,
				new SuccessCallback2<ApiResponse<ApprovalResult>>() {
					@Override
					public void onSuccess(ApiResponse<ApprovalResult> response) {
						if (callback != null && response != null && response.getData() != null) {
							callback.onSuccess(response.getData().getApproval());
						} else if (callback != null && errorCallback != null) {
							errorCallback.onError(new ApiError());
						}
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setForceWithoutCache(forceWithoutCache);
	}

	public void checkStockAdjust(String token, StockTake stockTake,
							  SuccessCallback2<ApprovalRequest> callback, ErrorCallback errorCallback,
							  Object tag, boolean forceWithoutCache) {

		String url = baseUriBuilder().appendPath("checking").appendPath("stockadjust").build().toString();
		Type type = new TypeToken<ApiResponse<ApprovalResult>>(){}.getType();

		Map<String, String> headers = defaultHeaders();

		// The StockTake is placed in a StockTakeResult through setStocksTakeTitle, in the same way
		// the stock-request call wraps its transfer.
		StockTakeResult stockTakeResult = new StockTakeResult();
		stockTakeResult.setStocksTakeTitle(stockTake);

		ApiRequest request = new ApiRequest<>(token, Request.Method.POST, url, type, stockTakeResult,
				new SuccessCallback2<ApiResponse<ApprovalResult>>() {
					@Override
					public void onSuccess(ApiResponse<ApprovalResult> response) {
						if (callback != null && response != null && response.getData() != null) {
							callback.onSuccess(response.getData().getApproval());
						} else if (callback != null && errorCallback != null) {
							errorCallback.onError(new ApiError());
						}
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setForceWithoutCache(forceWithoutCache);
	}

	public void checkPurchaseOrder(String token, PurchaseOrder purchaseOrder,
							 SuccessCallback2<ApprovalRequest> callback, ErrorCallback errorCallback,
							 Object tag, boolean forceWithoutCache) {

		String url = baseUriBuilder().appendPath("checking").appendPath("purchaseorder").build().toString();
		Type type = new TypeToken<ApiResponse<ApprovalResult>>(){}.getType();

		Map<String, String> headers = defaultHeaders();

		// The purchase order is wrapped in a PurchaseOrderResponse, and that wrapper is sent as
		// the POST body to .../approval/checking/purchaseorder.
		PurchaseOrderResponse purchaseOrderResponse = new PurchaseOrderResponse();
		purchaseOrderResponse.setPurchaseOrder(purchaseOrder);

		ApiRequest request = new ApiRequest<>(token, Request.Method.POST, url, type, purchaseOrderResponse,
				new SuccessCallback2<ApiResponse<ApprovalResult>>() {
					@Override
					public void onSuccess(ApiResponse<ApprovalResult> response) {
						if (callback != null && response != null && response.getData() != null) {
							callback.onSuccess(response.getData().getApproval());
						} else if (callback != null && errorCallback != null) {
							errorCallback.onError(new ApiError());
						}
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setForceWithoutCache(forceWithoutCache);
	}

	public void reject(String token, long id, ApprovalDetailList mobileKeys,
							 SuccessCallback2<ApprovalRequest> callback, ErrorCallback errorCallback,
							 Object tag, boolean forceWithoutCache) {

		// For example, id 42 gives .../approval/42/reject, sent as a PUT with the
		// ApprovalDetailList as its body.
		String url = baseUriBuilder().appendPath(String.valueOf(id)).appendPath("reject").build().toString();
		Type type = new TypeToken<ApiResponse<ApprovalResult>>(){}.getType();

		Map<String, String> headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(token, Request.Method.PUT, url, type, mobileKeys,
				new SuccessCallback2<ApiResponse<ApprovalResult>>() {
					@Override
					public void onSuccess(ApiResponse<ApprovalResult> response) {
						// Unlike the fetch and checking calls, this check also requires a non-null
						// approval, so an envelope with data but no approval goes to
						// errorCallback.
						if (callback != null && response != null && response.getData() != null && response.getData().getApproval() != null) {
							callback.onSuccess(response.getData().getApproval());
						} else if (callback != null && errorCallback != null) {
							errorCallback.onError(new ApiError());
						}
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setForceWithoutCache(forceWithoutCache);
	}

	public void approve(String token, long id, ApprovalDetailList mobileKeys,
					   SuccessCallback2<ApprovalRequest> callback, ErrorCallback errorCallback,
					   Object tag, boolean forceWithoutCache) {

		// Same shape as reject; only the last path segment, approve, differs.
		String url = baseUriBuilder().appendPath(String.valueOf(id)).appendPath("approve").build().toString();
		Type type = new TypeToken<ApiResponse<ApprovalResult>>(){}.getType();

		Map<String, String> headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(token, Request.Method.PUT, url, type, mobileKeys,
				new SuccessCallback2<ApiResponse<ApprovalResult>>() {
					@Override
					public void onSuccess(ApiResponse<ApprovalResult> response) {
						if (callback != null && response != null && response.getData() != null && response.getData().getApproval() != null) {
							callback.onSuccess(response.getData().getApproval());
						} else if (callback != null && errorCallback != null) {
							errorCallback.onError(new ApiError());
						}
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setForceWithoutCache(forceWithoutCache);
	}
}
