/*
 * Requests the compulsory fields defined for a module from the "compulsoryField" endpoint under
 * logic/v2. queryByModule builds the GET URL, parses the body as
 * ApiResponse<CompulsoryFieldWrapper> and hands the caller the list from getCompulsoryFields();
 * getFields only forwards to it.
 */
package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.CompulsoryField;
import com.obtevia.xilnex.api.logic.v2.model.CompulsoryFieldWrapper;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import app.net.ApiCall;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.Analytics;
import com.google.gson.reflect.TypeToken;

public class CompulsoryFieldApi extends LogicApi {

    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder()
                .appendPath("compulsoryField");
    }


    public void queryByModule(CompulsoryField.Module module, final ApiCall.SuccessCallback2<List<CompulsoryField>> successCallback, final ApiCall.ErrorCallback errorCallback, Object tag, boolean enableCache){
        final Uri.Builder uriBuilder = baseUriBuilder().appendPath("query");
        // A null module omits the "module" parameter, leaving the URL as .../compulsoryField/query
        // with no filter sent.
        if(module != null){
            // The value sent is the text from Module.getDisplayText, not the enum constant's name,
            // so changing that text changes what the server receives.
            uriBuilder.appendQueryParameter("module", CompulsoryField.Module.getDisplayText(module));
        }
        String url = uriBuilder.build().toString();
        Type type = new TypeToken<ApiResponse<CompulsoryFieldWrapper>>(){}.getType();
        Map<String, String> headers = defaultHeaders();
        ApiRequest<ApiResponse<CompulsoryFieldWrapper>> apiRequest = new ApiRequest<>(Request.Method.GET, url, type, null, new ApiCall.SuccessCallback2<ApiResponse<CompulsoryFieldWrapper>>() {
            @Override public void onSuccess(ApiResponse<CompulsoryFieldWrapper> response) {
                // A missing list is reported through errorCallback, when both callbacks exist; an
                // empty list is passed on as success.
                if(successCallback == null || response == null || response.getData() == null || response.getData().getCompulsoryFields() == null){
                    if(successCallback != null && errorCallback != null){
                        errorCallback.onError(new ApiError());
                    }
                    return;

                }
                successCallback.onSuccess(response.getData().getCompulsoryFields());
            }
        }, errorCallback, headers);
        apiRequest.setTag(tag);
        Analytics.getInstance().add(apiRequest);
        apiRequest.setShouldCache(enableCache);
    }

    /**
     * The compulsory fields of a module, as
     * {@link #queryByModule(CompulsoryField.Module, ApiCall.SuccessCallback2, ApiCall.ErrorCallback, Object, boolean)}.
     */
    public void getFields(CompulsoryField.Module module, final ApiCall.SuccessCallback2<List<CompulsoryField>> successCallback,
            final ApiCall.ErrorCallback errorCallback, Object tag, boolean enableCache) {
        queryByModule(module, successCallback, errorCallback, tag, enableCache);
    }
}
