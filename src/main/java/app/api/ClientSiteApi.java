package app.api;

import android.net.Uri;

import app.settings.CompanySession;

import com.obtevia.xilnex.api.logic.v2.model.ComputerInfo;
import com.obtevia.xilnex.api.logic.v2.model.Site;

import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;

import java.lang.reflect.Type;
import java.util.Map;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

/**
 * Client for "clientSite", registering a computer under a site.
 */
public class ClientSiteApi extends LogicApi
{
	@Override
	protected Uri.Builder baseUriBuilder()
	{
		return super.baseUriBuilder().appendPath("clientSite");
	}

	/**
	 * Add computer info under a site
	 *
	 * @param computerInfo Computer info
	 * @param token Company session sent as the token header
	 * @param sc A generic success callback for calling the success function
	 * @param ec A generic error callback for calling the error function
	 * @param tag Tag object
	 * @param persist Persistence flag for the request
	 */
	@SuppressWarnings("unchecked")
	public void addClientSite(ComputerInfo computerInfo, CompanySession token, final Response.Listener<Site> sc, final Response.ErrorListener ec, final Object tag,
			boolean persist)
	{
		String url = baseUriBuilder().build().toString();
		Type type = new TypeToken<ApiResponse<Site>>()
		{
		}.getType();

		Map headers = defaultHeaders();

		// session must not be null here; unlike the session requests, the header is never
		// optional.
		headers.put("token", token.getName());

		// The ComputerInfo is posted directly, with no wrapper object.
		ApiRequest request = new ApiRequest<>(Request.Method.POST, url, type, computerInfo,
				new Response.Listener<ApiResponse<Site>>()
				{
					@Override
					public void onResponse(ApiResponse<Site> response)
					{
						if (sc == null || response == null || response.getData() == null)
						{
							if (sc != null && ec != null)
							{
								ec.onErrorResponse(new ApiError());
							}
							return;
						}
						// The whole data payload is the Site, not a field of it.
						sc.onResponse(response.getData());
					}
				}, ec, headers);
		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}
}
