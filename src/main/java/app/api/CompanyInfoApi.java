package app.api;

import android.net.Uri;

import app.settings.CompanySession;

import com.obtevia.xilnex.api.logic.v2.model.CompanyInfo;
import com.obtevia.xilnex.api.logic.v2.model.CompanyInfoWrapper;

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
 * Client for the "companyInfo" endpoint.
 */
public class CompanyInfoApi extends LogicApi
{
	@Override
	protected Uri.Builder baseUriBuilder()
	{
		return super.baseUriBuilder().appendPath("companyInfo");
	}

	/**
	 * Fetch Company Info
	 * 
	 * @param session CompanySession sent as the token header
	 * @param outletName Outlet, trimmed and sent as outletId
	 * @param sc A generic success callback for calling the success function
	 * @param ec A generic error callback for calling the error function
	 * @param tag Tag object
	 * @param persist Persistence flag for the request
	 */
	@SuppressWarnings("unchecked")
	public void getCompanyInfo(CompanySession session, String outletName, final Response.Listener<CompanyInfo> sc, final Response.ErrorListener ec, final Object tag,
			boolean persist)
	{
		// outletName must not be null. Surrounding whitespace is trimmed, so " A1 " is sent as
		// outletId=A1.
		String url = baseUriBuilder().appendQueryParameter("outletId", outletName.trim()).build().toString();
		Type type = new TypeToken<ApiResponse<CompanyInfoWrapper>>()
		{
		}.getType();

		Map headers = defaultHeaders();
		// session must not be null; its name is sent as the token header.
		headers.put("token", session.getName());

		ApiRequest request = new ApiRequest<>(Request.Method.GET, url, type, null,
				new Response.Listener<ApiResponse<CompanyInfoWrapper>>()
				{
					@Override
					public void onResponse(ApiResponse<CompanyInfoWrapper> response)
					{
						if (sc == null || response == null || response.getData() == null)
						{
							if (sc != null && ec != null)
							{
								ec.onErrorResponse(new ApiError());
							}
							return;
						}

						sc.onResponse(response.getData().getCompanyInfo());
					}
				}, ec, headers);

		request.setTag(tag);
		Analytics.getInstance().add(request);
		request.setShouldCache(persist);
	}
}
