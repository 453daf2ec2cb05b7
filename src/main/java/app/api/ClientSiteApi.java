package app.api;

import android.net.Uri;

import app.settings.CompanySession;

import com.obtevia.xilnex.api.logic.v2.model.ComputerInfo;
import com.obtevia.xilnex.api.logic.v2.model.Site;

import network.Analytics;
import network.ApiError;
import network.ApiRequest;
import network.ApiResponse;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Client for "clientSite", registering a computer under a site.
 */
public class ClientSiteApi extends MatrixParcel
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
	public void addClientSite(ComputerInfo computerInfo, CompanySession token, final n1.p_2.b_2<Site> sc, final n1.p_2.a_2 ec, final Object tag,
			boolean persist)
	{
		String url = baseUriBuilder().build().toString();
		Type type = new n7.a_2<ApiResponse<Site>>()
		{
		}.e();

		Map headers = defaultHeaders();

		// session must not be null here; unlike the session requests, the header is never
		// optional.
		headers.put("token", token.getName());

		// The ComputerInfo is posted directly, with no wrapper object.
		ApiRequest request = new ApiRequest<>(1, url, type, computerInfo,
				new n1.p_2.b_2<ApiResponse<Site>>()
				{
					@Override
					public void a(ApiResponse<Site> response)
					{
						if (sc == null || response == null || response.getData() == null)
						{
							if (sc != null && ec != null)
							{
								ec.a(new ApiError());
							}
							return;
						}
						// The whole data payload is the Site, not a field of it.
						sc.a(response.getData());
					}
				}, ec, headers);
		request.e0(tag);
		Analytics.getInstance().add(request);
		request.i0(persist);
	}
}
