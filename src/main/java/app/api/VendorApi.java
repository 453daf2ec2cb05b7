/*
 * Queries vendor lists from the vendors endpoint, either by optional code and name or by outlet.
 * Each query builds its URL, reads defaultHeaders(), and constructs a GET ApiRequest typed as
 * ApiResponse<VendorResponse>. It then tags the request, hands it to Analytics.getInstance().add
 * and sets the force-without-cache flag. Both queries take getVendors() out of the response in
 * their callback adapters. The overload that takes Volley listeners adapts them and delegates to
 * the first query.
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.Vendor;
import com.obtevia.xilnex.api.logic.v2.model.VendorResponse;

import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;

import app.net.ApiCall.ErrorCallback;
import app.net.ApiCall.SuccessCallback2;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class VendorApi extends LogicApi {

	@Override
	protected Uri.Builder baseUriBuilder() {
		return super.baseUriBuilder().appendPath("vendors");
	}

	public void query(String code, String name,
					  SuccessCallback2<List<Vendor>> callback, ErrorCallback errorCallback,
					  Object tag, boolean forceWithoutCache) {

		Uri.Builder builder = baseUriBuilder().appendPath("query");
		// TextUtils.isEmpty treats null and "" alike, so blank filters are left out; query("",
		// null, ...) requests .../vendors/query with no parameters.
		if (!TextUtils.isEmpty(code))
			builder.appendQueryParameter("code", code);
		if (!TextUtils.isEmpty(name))
			builder.appendQueryParameter("name", name);
		String url = builder.build().toString();

		Type type = new TypeToken<ApiResponse<VendorResponse>>(){}.getType();
		Map<String, String> headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, type, null,
				new SuccessCallback2<ApiResponse<VendorResponse>>() {
					@Override
					public void onSuccess(ApiResponse<VendorResponse> response) {
						if (callback != null && response != null && response.getData() != null) {
							callback.onSuccess(response.getData().getVendors());
						} else if (callback != null && errorCallback != null) {
							errorCallback.onError(new ApiError());
						}
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setForceWithoutCache(forceWithoutCache);
	}

	public void queryBranchVendors(String outletId, SuccessCallback2<List<Vendor>> callback,
								   ErrorCallback errorCallback, Object tag, boolean forceWithoutCache) {
		// The path is .../vendors/branchvendors/query. The limit is Integer.MAX_VALUE, sent as the
		// string "2147483647", the largest value an int can hold.
		String url = baseUriBuilder().appendPath("branchvendors").appendPath("query")
				.appendQueryParameter("outletid", outletId)
				.appendQueryParameter("limit", String.valueOf(Integer.MAX_VALUE))
				.build().toString();
		Type type = new TypeToken<ApiResponse<VendorResponse>>(){}.getType();
		Map<String, String> headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, type, null,
				new SuccessCallback2<ApiResponse<VendorResponse>>() {
					@Override
					public void onSuccess(ApiResponse<VendorResponse> response) {
						// A null data field becomes a generic ApiError, but a null vendor list
						// inside non-null data is passed to the callback as is.
						if (callback != null && response != null && response.getData() != null) {
							callback.onSuccess(response.getData().getVendors());
						} else if (callback != null && errorCallback != null) {
							errorCallback.onError(new ApiError());
						}
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setForceWithoutCache(forceWithoutCache);
	}

	/**
	 * {@link #query(String, String, SuccessCallback2, ErrorCallback, Object, boolean)} for callers
	 * that pass plain Volley listeners.
	 */
	public void query(String code, String name,
					  com.android.volley.Response.Listener<List<Vendor>> callback, com.android.volley.Response.ErrorListener errorCallback,
					  Object tag, boolean forceWithoutCache) {
		// Wraps the Volley listeners with ApiCall.success and ApiCall.error, so both query
		// overloads share one request-building path.
		query(code, name, app.net.ApiCall.success(callback), app.net.ApiCall.error(errorCallback), tag, forceWithoutCache);
	}
}
