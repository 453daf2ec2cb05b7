/*
 * Fetches a user's group account from the usergroup endpoint. fetchGroups builds the URL with the
 * username parameter and adds a token header, taken from the company session's name, to the
 * default headers. It then hands a GET ApiRequest to Analytics.getInstance().add, and its callback
 * adapter takes the UserAccount out of the response envelope.
 */
package app.api;

import android.net.Uri;

import app.settings.CompanySession;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.UserAccount;

import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;

import app.net.ApiCall.ErrorCallback;
import app.net.ApiCall.SuccessCallback2;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class UserGroupApi extends LogicApi {

	@Override
	protected Uri.Builder baseUriBuilder() {
		return super.baseUriBuilder().appendPath("usergroup");
	}

	public void fetchGroups(CompanySession companySession, String userName,
						SuccessCallback2<UserAccount> callback,
						ErrorCallback errorCallback, Object tag, boolean forceWithoutCache) {

		String url = baseUriBuilder().appendPath("groups").appendQueryParameter("username", userName)
				.build().toString();
		Type type = new TypeToken<ApiResponse<UserAccount>>(){}.getType();

		Map<String, String> headers = defaultHeaders();
		// The header value comes from companySession.getName(), so a null companySession throws a
		// NullPointerException here before any request is built.
		headers.put("token", companySession.getName());

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, type, null,
				new SuccessCallback2<ApiResponse<UserAccount>>() {
			@Override
			public void onSuccess(ApiResponse<UserAccount> response) {
				// The whole data object is passed on as the UserAccount. Missing data yields a
				// generic ApiError only when both callbacks are non-null.
				if (callback != null && response != null && response.getData() != null) {
					callback.onSuccess(response.getData());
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
