/*
 * Posts one transfer item check to the transferitemChecking path and hands the returned
 * DocumentReference to the success callback. The check is wrapped in a
 * TransferItemCheckingResponse body, and the response data itself, not a field of it, is the
 * result. Missing data goes to the error callback when both callbacks are set.
 */
package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.DocumentReference;
import com.obtevia.xilnex.api.logic.v2.model.TransferItemChecking;
import com.obtevia.xilnex.api.logic.v2.model.TransferItemCheckingResponse;

import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.ApiCall;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public class TransferItemCheckApi extends LogicApi {

    /**
     * Return absolute Uri builder common to all paths under this API
     *
     * @return base Uri.Builder
     */
    @Override
    protected Uri.Builder baseUriBuilder() {
        // The single call in this class goes to this path as it is, with no id or extra segment.
        return super.baseUriBuilder().appendPath("transferitemChecking");
    }

    public void checkTransferItem(String companyName, TransferItemChecking itemChecking, final ApiCall.SuccessCallback2<DocumentReference> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        final String url = baseUriBuilder().build().toString();
        Type type = new TypeToken<ApiResponse<DocumentReference>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();
        // The check is nested in a TransferItemCheckingResponse wrapper, and that wrapper is the
        // POST body.
        TransferItemCheckingResponse res = new TransferItemCheckingResponse();
        res.setTransferItemChecking(itemChecking);
        final ApiRequest<ApiResponse<DocumentReference>> request = new ApiRequest<>(companyName, Request.Method.POST, url, type, res,
                new ApiCall.SuccessCallback2<ApiResponse<DocumentReference>>() {
                    @Override
                    public void onSuccess(ApiResponse<DocumentReference> result) {
                        // Here the whole data object is the result, so any non-null
                        // DocumentReference counts as success.
                        if (success != null && result != null && result.getData() != null) {
                            success.onSuccess(result.getData());
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(showProgressDialog);
    }
}
