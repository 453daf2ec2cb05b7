package app.api;

import android.net.Uri;

import app.settings.CompanySession;

import com.obtevia.xilnex.api.logic.v2.model.CashDrawer;
import com.obtevia.xilnex.api.logic.v2.model.DeclarationResponse;
import com.obtevia.xilnex.api.logic.v2.model.ConversionFactor;
import com.obtevia.xilnex.api.logic.v2.model.EodLog;
import com.obtevia.xilnex.api.logic.v2.model.EodLogResponse;
import com.obtevia.xilnex.api.logic.v2.model.FactorList;
import com.obtevia.xilnex.api.logic.v2.model.PreDeclaration;
import com.obtevia.xilnex.api.logic.v2.model.SessionDeclaration;
import com.obtevia.xilnex.api.logic.v2.model.SessionReference;
import com.obtevia.xilnex.api.logic.v2.model.SessionResponse;

import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import g9.DateUtils;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * Client for the business session endpoints (declarations, EODs, denomination factors and
 * predeclaration drawers), all built under the "businesssession" path. Every method sends the
 * request and returns at once; results arrive only through the callbacks.
 */
public class BusinessSessionApi extends LogicApi
{

	@Override
	protected Uri.Builder baseUriBuilder()
	{
		// All endpoint paths in this class are appended after this segment, so changing it moves
		// every request below.
		return super.baseUriBuilder().appendPath("businesssession");
	}

	/**
	 * Adds declaration
	 *
	 * @param token Token
	 * @param declaration Declaration to add
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	@SuppressWarnings("unchecked")
	public void addDeclaration(String token, final SessionDeclaration declaration,
			final Response.Listener<SessionDeclaration> successCallback, final Response.ErrorListener errorCallback, final Object tag, boolean persist)
	{
		String url = baseUriBuilder().appendPath("declaration").build().toString();
		// The anonymous subclass keeps the full generic type so the response can be parsed as
		// ApiResponse<DeclarationResponse>; a plain class literal would lose the type argument.
		Type responseType = new TypeToken<ApiResponse<DeclarationResponse>>()
		{
		}.getType();

		Map headers = defaultHeaders();
		// The declaration is sent wrapped in a DeclarationResponse, the same envelope the server
		// answers with.
		DeclarationResponse data = new DeclarationResponse();
		data.setDeclaration(declaration);

		// This overload takes the token and 1 as its first two arguments, while the read methods
		// pass 0 and no token; writes and reads differ only in these leading arguments and the
		// body.
		ApiRequest request = new ApiRequest<>(
				token, Request.Method.POST, url, responseType, data, new Response.Listener<ApiResponse<DeclarationResponse>>()
		{

			@Override
			public void onResponse(ApiResponse<DeclarationResponse> response)
			{
				// A missing payload is reported through the error callback, so the success
				// callback never receives null from this check. With no success callback nothing
				// is reported, even when an error callback is given.
				if (successCallback == null || response == null || response.getData() == null)
				{
					if (successCallback != null && errorCallback != null)
					{
						errorCallback.onErrorResponse(new ApiError());
					}
					return;
				}
				// getDeclaration() itself may still be null; only the response and its data are
				// checked.
				successCallback.onResponse(response.getData().getDeclaration());
			}
		}, errorCallback, headers);
		// Tag, queue and persistence are set in this order in every method. The persistence flag
		// is set after the request is queued, so any reordering must keep the request object the
		// same one that was added.
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}

	/**
	 * Get declaration
	 *
	 * @param declarationId Declaration id
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	@SuppressWarnings("unchecked")
	public void getDeclaration(long declarationId, final Response.Listener<SessionDeclaration> successCallback, final Response.ErrorListener errorCallback,
			final Object tag, boolean persist)
	{
		// The id is placed in the path, giving declaration/{id}.
		String url = baseUriBuilder().appendPath("declaration").appendPath(Long.toString(declarationId)).build().toString();
		Type responseType = new TypeToken<ApiResponse<DeclarationResponse>>()
		{
		}.getType();

		Map headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, responseType,
				null, new Response.Listener<ApiResponse<DeclarationResponse>>()
				{

					@Override
					public void onResponse(ApiResponse<DeclarationResponse> response)
					{
						if (successCallback == null || response == null || response.getData() == null)
						{
							if (successCallback != null && errorCallback != null)
							{
								errorCallback.onErrorResponse(new ApiError());
							}
							return;
						}
						successCallback.onResponse(response.getData().getDeclaration());
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}

	/**
	 * Query declarations
	 *
	 * @param siteId Site id, 0 to exclude
	 * @param dateFrom From date, null to exclude
	 * @param dateTo End date, null to exclude
	 * @param outlet Outlet , null to exclude
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	@SuppressWarnings("unchecked")
	public void queryDeclarations(int siteId, Date dateFrom, Date dateTo, String outlet, final Response.Listener<List<SessionDeclaration>> successCallback,
			final Response.ErrorListener errorCallback, final Object tag, boolean persist)
	{
		Uri.Builder builder = baseUriBuilder().appendPath("declaration").appendPath("query");

		// Zero means no site filter, so a real site id of 0 cannot be queried.
		if (siteId != 0)
		{
			builder.appendQueryParameter("siteid", String.valueOf(siteId));
		}

		// Each filter is appended only when given; with none given the query returns whatever the
		// server returns unfiltered.
		if (dateFrom != null)
		{
			// Dates are sent in the DateUtils.format form, and both bounds are independent, so an
			// open-ended range is allowed.
			builder.appendQueryParameter("datefrom", DateUtils.formatIsoDate(dateFrom));
		}

		if (dateTo != null)
		{
			builder.appendQueryParameter("dateto", DateUtils.formatIsoDate(dateTo));
		}

		if (outlet != null)
		{
			builder.appendQueryParameter("outlet", outlet);
		}

		String url = builder.build().toString();
		Type responseType = new TypeToken<ApiResponse<DeclarationResponse>>()
		{
		}.getType();

		Map headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, responseType,
				null, new Response.Listener<ApiResponse<DeclarationResponse>>()
				{
					@Override
					public void onResponse(ApiResponse<DeclarationResponse> response)
					{
						if (successCallback == null || response == null || response.getData() == null)
						{
							if (successCallback != null && errorCallback != null)
							{
								errorCallback.onErrorResponse(new ApiError());
							}
							return;
						}
						// The list itself may be null; only the wrapper is checked.
						successCallback.onResponse(response.getData().getDeclarations());
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}

	/**
	 * Get denomination factors
	 *
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	@SuppressWarnings("unchecked")
	public void getDenominationFactors(final Response.Listener<List<ConversionFactor>> successCallback, final Response.ErrorListener errorCallback,
			final Object tag, boolean persist)
	{
		String url = baseUriBuilder().appendPath("denominationfactors").build().toString();
		Type responseType = new TypeToken<ApiResponse<FactorList>>()
		{
		}.getType();

		Map headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, responseType, null,
				new Response.Listener<ApiResponse<FactorList>>()
				{
					@Override
					public void onResponse(ApiResponse<FactorList> response)
					{
						if (successCallback == null || response == null || response.getData() == null)
						{
							if (successCallback != null && errorCallback != null)
							{
								errorCallback.onErrorResponse(new ApiError());
							}
							return;
						}
						successCallback.onResponse(response.getData().getFactors());
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}

	/**
	 * Get EOD
	 *
	 * @param eodId EOD Id
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	@SuppressWarnings("unchecked")
	public void getEod(long eodId, final Response.Listener<EodLog> successCallback, final Response.ErrorListener errorCallback, final Object tag,
			boolean persist)
	{
		// GET on eod/{id}; updateEod uses the same URL with a body.
		String url = baseUriBuilder().appendPath("eod").appendPath(Long.toString(eodId)).build().toString();
		Type responseType = new TypeToken<ApiResponse<EodLogResponse>>()
		{
		}.getType();

		Map headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, responseType, null,
				new Response.Listener<ApiResponse<EodLogResponse>>()
				{
					@Override
					public void onResponse(ApiResponse<EodLogResponse> response)
					{
						if (successCallback == null || response == null || response.getData() == null)
						{
							if (successCallback != null && errorCallback != null)
							{
								errorCallback.onErrorResponse(new ApiError());
							}
							return;
						}

						successCallback.onResponse(response.getData().getEodLog());
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}

	/**
	 * Query EOds
	 *
	 * @param siteId Site id, 0 to exclude
	 * @param dateFrom From date, null to exclude
	 * @param dateTo End date, null to exclude
	 * @param outlet Outlet , null to exclude
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	@SuppressWarnings("unchecked")
	public void queryEods(int siteId, Date dateFrom, Date dateTo, String outlet, final Response.Listener<List<EodLog>> successCallback,
			final Response.ErrorListener errorCallback, final Object tag, boolean persist)
	{
		Uri.Builder builder = baseUriBuilder().appendPath("eod").appendPath("query");

		if (siteId != 0)
		{
			builder.appendQueryParameter("siteid", String.valueOf(siteId));
		}

		if (dateFrom != null)
		{
			builder.appendQueryParameter("datefrom", DateUtils.formatIsoDate(dateFrom));
		}

		if (dateTo != null)
		{
			builder.appendQueryParameter("dateto", DateUtils.formatIsoDate(dateTo));
		}

		if (outlet != null)
		{
			builder.appendQueryParameter("outlet", outlet);
		}

		String url = builder.build().toString();
		Type responseType = new TypeToken<ApiResponse<EodLogResponse>>()
		{
		}.getType();

		Map headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, responseType, null,
				new Response.Listener<ApiResponse<EodLogResponse>>()
				{

					@Override
					public void onResponse(ApiResponse<EodLogResponse> response)
					{
						if (successCallback == null || response == null || response.getData() == null)
						{
							if (successCallback != null && errorCallback != null)
							{
								errorCallback.onErrorResponse(new ApiError());
							}
							return;
						}
						successCallback.onResponse(response.getData().getEodLogList());
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}

	/**
	 * Requests the declaration session for the given siteId and outlet
	 *
	 * @param token Company session sent as the token header, null to ignore
	 * @param siteId Site id
	 * @param outlet Outlet
	 * @param createIfNotExist Sent as the createIfNotExist query parameter
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	public void requestDeclarationSessionWithToken(CompanySession token, int siteId, String outlet, boolean createIfNotExist,
			final Response.Listener<SessionReference> successCallback, final Response.ErrorListener errorCallback, final Object tag, boolean persist)
	{
		// The outlet is appended even when null, unlike the query methods, which skip null
		// filters. createIfNotExist is sent as "true" or "false".
		String url = baseUriBuilder().appendPath("declarationsession").appendPath("id").appendQueryParameter("siteid", String.valueOf(siteId))
				.appendQueryParameter("outlet", outlet).appendQueryParameter("createIfNotExist", String.valueOf(createIfNotExist)).build().toString();
		Type type = new TypeToken<ApiResponse<SessionResponse>>()
		{
		}.getType();
		Map headers = defaultHeaders();

		// Without a session no token header is added, which is how the token-free overloads below
		// call this method.
		if (token != null)
		{
			// The session name is sent as the token header value.
			headers.put("token", token.getName());
		}
		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, type, null,
				new Response.Listener<ApiResponse<SessionResponse>>()
				{
					@Override
					public void onResponse(ApiResponse<SessionResponse> response)
					{

						if (successCallback == null || response == null || response.getData() == null)
						{
							if (successCallback != null && errorCallback != null)
							{
								errorCallback.onErrorResponse(new ApiError());
							}
							return;
						}


						successCallback.onResponse(response.getData().getBusinessSession());
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}

	/**
	 * Requests the EOD session for the given siteId and outlet
	 *
	 * @param token Company session sent as the token header, null to ignore
	 * @param siteId Site id
	 * @param outlet Outlet
	 * @param createIfNotExist Sent as the createIfNotExist query parameter
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	public void requestEodSessionWithToken(CompanySession token, int siteId, String outlet, boolean createIfNotExist,
			final Response.Listener<SessionReference> successCallback, final Response.ErrorListener errorCallback, final Object tag, boolean persist)
	{
		// Same as the declaration session request but under eod/id.
		String url = baseUriBuilder().appendPath("eod").appendPath("id").appendQueryParameter("siteid", String.valueOf(siteId))
				.appendQueryParameter("outlet", outlet).appendQueryParameter("createIfNotExist", String.valueOf(createIfNotExist)).build().toString();
		Type type = new TypeToken<ApiResponse<SessionResponse>>()
		{
		}.getType();
		Map headers = defaultHeaders();

		if (token != null)
		{
			headers.put("token", token.getName());
		}

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, type, null,
				new Response.Listener<ApiResponse<SessionResponse>>()
				{
					@Override
					public void onResponse(ApiResponse<SessionResponse> response)
					{

						if (successCallback == null || response == null || response.getData() == null)
						{
							if (successCallback != null && errorCallback != null)
							{
								errorCallback.onErrorResponse(new ApiError());
							}
							return;
						}


						successCallback.onResponse(response.getData().getBusinessSession());
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}

	/**
	 * Updates EOD
	 *
	 * @param token Token
	 * @param eodId EOD Id
	 * @param eodLog EOD to update
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	@SuppressWarnings("unchecked")
	public void updateEod(String token, long eodId, EodLog eodLog, final Response.Listener<EodLog> successCallback, final Response.ErrorListener errorCallback,
			final Object tag, boolean persist)
	{
		String url = baseUriBuilder().appendPath("eod").appendPath(Long.toString(eodId)).build().toString();
		Type responseType = new TypeToken<ApiResponse<EodLogResponse>>()
		{
		}.getType();

		Map headers = defaultHeaders();
		EodLogResponse data = new EodLogResponse();
		data.setEodLog(eodLog);

		// Sends the body with the token to eod/{id}, the same URL that getEod reads.
		ApiRequest request = new ApiRequest<>(token, Request.Method.POST,
				url, responseType, data, new Response.Listener<ApiResponse<EodLogResponse>>()
				{

					@Override
					public void onResponse(ApiResponse<EodLogResponse> response)
					{
						if (successCallback == null || response == null || response.getData() == null)
						{
							if (successCallback != null && errorCallback != null)
							{
								errorCallback.onErrorResponse(new ApiError());
							}
							return;
						}

						successCallback.onResponse(response.getData().getEodLog());
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}

	/**
	 * Fetches predeclaration drawer
	 *
	 * @param declarationId Declaration id
	 * @param eodId EOD id
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	@SuppressWarnings("unchecked")
	public void getPredeclaration(long declarationId, long eodId, final Response.Listener<CashDrawer> successCallback, final Response.ErrorListener errorCallback,
			final Object tag, boolean persist)
	{
		// Both ids always go in as query parameters, including 0.
		String url = baseUriBuilder().appendPath("predeclaration").appendQueryParameter("declarationid", Long.toString(declarationId))
				.appendQueryParameter("eodid", Long.toString(eodId)).build().toString();
		Type responseType = new TypeToken<ApiResponse<PreDeclaration>>()
		{
		}.getType();

		Map headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, responseType, null,
				new Response.Listener<ApiResponse<PreDeclaration>>()
				{
					@Override
					public void onResponse(ApiResponse<PreDeclaration> response)
					{
						if (successCallback == null || response == null || response.getData() == null)
						{
							if (successCallback != null && errorCallback != null)
							{
								errorCallback.onErrorResponse(new ApiError());
							}
							return;
						}
						successCallback.onResponse(response.getData().getPreDeclaration());
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}

	/**
	 * Requests the declaration session for the given siteId and outlet, without a token header
	 *
	 * @param siteId Site id
	 * @param outlet Outlet
	 * @param createIfNotExist Sent as the createIfNotExist query parameter
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	public void requestDeclarationSession(int siteId, String outlet, boolean createIfNotExist, final Response.Listener<SessionReference> successCallback,
			final Response.ErrorListener errorCallback, final Object tag, boolean persist)
	{
		// Passes a null session, so no token header is sent.
		requestDeclarationSessionWithToken(null, siteId, outlet, createIfNotExist, successCallback, errorCallback, tag, persist);
	}

	/**
	 * Requests the EOD session for the given siteId and outlet, without a token header
	 *
	 * @param siteId Site id
	 * @param outlet Outlet
	 * @param createIfNotExist Sent as the createIfNotExist query parameter
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	public void requestEodSession(int siteId, String outlet, boolean createIfNotExist, final Response.Listener<SessionReference> successCallback,
			final Response.ErrorListener errorCallback, final Object tag, boolean persist)
	{
		// Passes a null session, so no token header is sent.
		requestEodSessionWithToken(null, siteId, outlet, createIfNotExist, successCallback, errorCallback, tag, persist);
	}
}
