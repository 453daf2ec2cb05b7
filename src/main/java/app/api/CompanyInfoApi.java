package app.api;

import android.net.Uri;

import app.settings.CompanySession;

import com.obtevia.xilnex.api.logic.v2.model.CompanyInfo;
import com.obtevia.xilnex.api.logic.v2.model.CompanyInfoWrapper;

import network.Analytics;
import network.ApiError;
import network.ApiRequest;
import network.ApiResponse;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Client for the "companyInfo" endpoint.
 */
public class CompanyInfoApi extends MatrixParcel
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
	public void getCompanyInfo(CompanySession session, String outletName, final n1.p_2.b_2<CompanyInfo> sc, final n1.p_2.a_2 ec, final Object tag,
			boolean persist)
	{
		// outletName must not be null. Surrounding whitespace is trimmed, so " A1 " is sent as
		// outletId=A1.
		String url = baseUriBuilder().appendQueryParameter("outletId", outletName.trim()).build().toString();
		Type type = new n7.a_2<ApiResponse<CompanyInfoWrapper>>()
		{
		}.e();

		Map headers = defaultHeaders();
		// session must not be null; its name is sent as the token header.
		headers.put("token", session.getName());

		ApiRequest request = new ApiRequest<>(0, url, type, null,
				new n1.p_2.b_2<ApiResponse<CompanyInfoWrapper>>()
				{
					@Override
					public void a(ApiResponse<CompanyInfoWrapper> response)
					{
						if (sc == null || response == null || response.getData() == null)
						{
							if (sc != null && ec != null)
							{
								ec.a(new ApiError());
							}
							return;
						}

						sc.a(response.getData().getCompanyInfo());
					}
				}, ec, headers);

		request.e0(tag);
		Analytics.getInstance().add(request);
		request.i0(persist);
	}
}
