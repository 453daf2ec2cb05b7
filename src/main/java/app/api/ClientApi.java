/*
 * Wraps the client endpoints under the clients path: adding a client by POST, and fetching one
 * client, its sales history or a code search by GET. Each method builds the URL, pairs it with a
 * Gson TypeToken for the expected ApiResponse wrapper, sends an ApiRequest through the shared
 * Analytics instance and unwraps the data in an anonymous listener. Absent data becomes an
 * ApiError for the error callback, but only when a success callback exists; with a null success
 * callback the result is discarded.
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;

import com.obtevia.xilnex.api.logic.v2.model.ClientSelection;
import com.obtevia.xilnex.api.logic.v2.model.Customer2;
import com.obtevia.xilnex.api.logic.v2.model.OutletSales;
import com.obtevia.xilnex.api.logic.v2.model.PurchaseHistoryResponse;

import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class ClientApi extends LogicApi
{

	@Override
	protected Uri.Builder baseUriBuilder()
	{
		// All methods here build on this base, so each URL begins with the parent path plus
		// "clients".
		return super.baseUriBuilder().appendPath("clients");
	}

	/**
	 * Adds a client
	 *
	 * @param token Token
	 * @param client Client to add
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	@SuppressWarnings("unchecked")
	public void addClient(String token, Customer2 client, final Response.Listener<Customer2> successCallback, final Response.ErrorListener errorCallback,
			final Object tag, boolean persist)
	{
		// The URL is clients/client; the client travels in the POST body wrapped in a
		// ClientSelection, the same wrapper type the reply is parsed into.
		String url = baseUriBuilder().appendPath("client").build().toString();
		Type responseType = new TypeToken<ApiResponse<ClientSelection>>()
		{
		}.getType();

		Map headers = defaultHeaders();
		ClientSelection clientSelection = new ClientSelection();
		clientSelection.setClient(client);
		ApiRequest request = new ApiRequest<>(token,
				Request.Method.POST, url, responseType, clientSelection, new Response.Listener<ApiResponse<ClientSelection>>()
		{

			@Override
			public void onResponse(ApiResponse<ClientSelection> response)
			{
				if (successCallback != null)
				{
					// A null response or null data makes the getter chain throw
					// NullPointerException, and a null client is thrown explicitly, so all three
					// absent cases reach the catch and become an ApiError carrying the exception.
					try
					{
						Customer2 clientResponse = response.getData().getClient();
						if (clientResponse == null)
						{
							throw new NullPointerException();
						}
						successCallback.onResponse(clientResponse);
					} catch (NullPointerException e)
					{
						if (errorCallback != null)
						{
							errorCallback.onErrorResponse(new ApiError(e));
						}
					}
				}

			}
		}, errorCallback, headers);
		// The tag lets the caller cancel this request as a group through the Volley queue, and
		// persist decides whether Volley may cache the response.
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}

	/**
	 * Get client given client id
	 *
	 * @param clientId Client id
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	@SuppressWarnings("unchecked")
	public void getClient(long clientId, final Response.Listener<Customer2> successCallback, final Response.ErrorListener errorCallback, final Object tag,
			boolean persist)
	{
		// The id is the only path segment, so id 42 gives .../clients/42.
		String url = baseUriBuilder().appendPath(Long.toString(clientId)).build().toString();
		Type responseType = new TypeToken<ApiResponse<ClientSelection>>()
		{
		}.getType();

		Map headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, responseType, null,
				new Response.Listener<ApiResponse<ClientSelection>>()
				{

					@Override
					public void onResponse(ApiResponse<ClientSelection> response)
					{
						if (successCallback == null || response == null || response.getData() == null)
						{
							if (successCallback != null && errorCallback != null)
							{
								errorCallback.onErrorResponse(new ApiError());
							}
							return;
						}
						// Only the wrapper and its data are checked, so data whose client is null
						// reaches the success callback as null.
						successCallback.onResponse(response.getData().getClient());
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}

	@SuppressWarnings("unchecked")
	public void getClientSales(long clientId, final Response.Listener<List<OutletSales>> successCallback, final Response.ErrorListener errorCallback,
			final Object tag, boolean persist)
	{
		// The URL is clients/{clientId}/sales, for example .../clients/42/sales.
		String url = baseUriBuilder().appendPath(Long.toString(clientId)).appendPath("sales").build().toString();
		Type responseType = new TypeToken<ApiResponse<PurchaseHistoryResponse>>()
		{
		}.getType();

		Map headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url,
				responseType, null, new Response.Listener<ApiResponse<PurchaseHistoryResponse>>()
				{

					@Override
					public void onResponse(ApiResponse<PurchaseHistoryResponse> response)
					{
						// Unlike getClient, a null purchase history list also counts as failure,
						// so the success callback always receives a non-null list.
						if (successCallback == null || response == null || response.getData() == null || response.getData().getPurchaseHistories() == null)
						{
							if (successCallback != null && errorCallback != null)
							{
								errorCallback.onErrorResponse(new ApiError());
							}
							return;
						}
						successCallback.onResponse(response.getData().getPurchaseHistories());
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);

	}

	/**
	 * Search clients by code
	 *
	 * @param code Code to search for
	 * @param outlet Outlet filter, null or empty to ignore
	 * @param successCallback Success callback
	 * @param errorCallback Error callback
	 * @param tag Request tag
	 * @param persist Persistence flag for the request
	 */
	@SuppressWarnings("unchecked")
	public void searchClients(String code, String outlet, final Response.Listener<List<Customer2>> successCallback, final Response.ErrorListener errorCallback,
			final Object tag, boolean persist)
	{
		// The code parameter is always added, while outlet is added only when TextUtils.isEmpty is
		// false, which treats null and "" alike.
		Uri.Builder builder = baseUriBuilder();
		builder.appendPath("search");
		builder.appendQueryParameter("code", code);
		if (!TextUtils.isEmpty(outlet))
		{
			builder.appendQueryParameter("outlet", outlet);
		}
		String url = builder.build().toString();
		Type responseType = new TypeToken<ApiResponse<ClientSelection>>()
		{
		}.getType();

		Map headers = defaultHeaders();

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, responseType, null,
				new Response.Listener<ApiResponse<ClientSelection>>()
				{

					@Override
					public void onResponse(ApiResponse<ClientSelection> response)
					{
						if (successCallback == null || response == null || response.getData() == null)
						{
							if (successCallback != null && errorCallback != null)
							{
								errorCallback.onErrorResponse(new ApiError());
							}
							return;
						}
						// The client list itself is not checked, so data whose client list is null
						// is passed through as null.
						successCallback.onResponse(response.getData().getClients());
					}
				}, errorCallback, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}

}
