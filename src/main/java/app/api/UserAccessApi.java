/*
 * Fetches a list of AccessRight from the userAccess path. The company session's name is added to
 * the default headers under "token". The accesses list from the UserAccess data is passed to the
 * success callback, and a missing list goes to the error callback when both callbacks are set.
 */
package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.AccessRight;
import com.obtevia.xilnex.api.logic.v2.model.UserAccess;

import app.settings.CompanySession;
import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.ApiCall;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class UserAccessApi extends LogicApi {

    /**
     * Return absolute Uri builder common to all paths under this API
     *
     * @return base Uri.Builder
     */
    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder().appendPath("userAccess");
    }

    /**
     * session must be non-null, since its name is read for the header.
     */
    public void getUserAccess(final CompanySession session, final ApiCall.SuccessCallback2<List<AccessRight>> success, ApiCall.ErrorCallback error, Object caller, boolean showDialogue) {
        final String url = baseUriBuilder().build().toString();
        final Type type = new TypeToken<ApiResponse<UserAccess>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();
        // The name is written into the map returned by defaultHeaders, so that map must accept
        // writes; the request is then built with the updated map.
        headers.put("token", session.getName());
        final ApiRequest<ApiResponse<UserAccess>> request = new ApiRequest<>(Request.Method.GET, url, type, null,
                new ApiCall.SuccessCallback2<ApiResponse<UserAccess>>() {
                    @Override
                    public void onSuccess(ApiResponse<UserAccess> result) {
                        // An empty accesses list still counts as success; only a null list, data
                        // or result reaches the error callback.
                        if (success != null && result != null && result.getData() != null && result.getData().getAccesses() != null) {
                            success.onSuccess(result.getData().getAccesses());
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(showDialogue);
    }
}
