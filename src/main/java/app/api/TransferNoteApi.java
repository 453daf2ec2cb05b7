/*
 * Creates, updates and searches transfer notes and their shipments under the transfernote path.
 * Every call wraps or unwraps a TransferNoteSelection. Writes put the StockTransfer2 into it as
 * transferNote, single reads take transferNote back out, and the search reads the transferNotes
 * list. saveTransferNote picks create or update from the note's id. The write calls pass the token
 * string as the first ApiRequest argument, and the GET calls do not.
 */
package app.api;

import android.net.Uri;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2;
import com.obtevia.xilnex.api.logic.v2.model.TransferNoteSelection;

import g9.DateUtils;
import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.ApiCall;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TransferNoteApi extends LogicApi {

    /**
     * Return absolute Uri builder common to all paths under this API
     *
     * @return base Uri.Builder
     */
    @Override
    protected Uri.Builder baseUriBuilder() {
        // For example, updateTransferNote for id 9 resolves to the parent base followed by
        // transfernote/9.
        return super.baseUriBuilder().appendPath("transfernote");
    }

    /**
     * POSTs to the bare transfernote path; the note in the response's transferNote is passed to
     * success, and a missing one goes to error when both callbacks are set.
     */
    public void createTransferNote(String token, StockTransfer2 stockTransfer2, final ApiCall.SuccessCallback2<StockTransfer2> success, ApiCall.ErrorCallback error, Object caller, boolean progress) {
        final String url = baseUriBuilder().build().toString();
        Type type = new TypeToken<ApiResponse<TransferNoteSelection>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();
        TransferNoteSelection selection = new TransferNoteSelection();
        selection.setTransferNote(stockTransfer2);

        final ApiRequest<ApiResponse<TransferNoteSelection>> request = new ApiRequest<>(token, Request.Method.POST, url, type, selection,
                new ApiCall.SuccessCallback2<ApiResponse<TransferNoteSelection>>() {
                    @Override
                    public void onSuccess(ApiResponse<TransferNoteSelection> result) {
                        if (success != null && result != null && result.getData() != null && result.getData().getTransferNote() != null) {
                            success.onSuccess(result.getData().getTransferNote());
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(progress);
    }

    /**
     * The id in the URL is read from stockTransfer2 itself, so a note with id 0 posts to
     * transfernote/0/shipments.
     */
    public void createShipment(String token, StockTransfer2 stockTransfer2, String outletTo,
                                 final ApiCall.SuccessCallback2<StockTransfer2> success, ApiCall.ErrorCallback error, Object caller, boolean progress) {
        long transferNoteId = stockTransfer2.getId();

        final String url = baseUriBuilder().appendPath(Long.toString(transferNoteId)).appendPath("shipments").build().toString();
        Type type = new TypeToken<ApiResponse<TransferNoteSelection>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();

        // The whole note is sent again as the body, in the same wrapper that createTransferNote
        // uses.
        TransferNoteSelection selection = new TransferNoteSelection();
        selection.setTransferNote(stockTransfer2);

        final ApiRequest<ApiResponse<TransferNoteSelection>> request = new ApiRequest<>(token, Request.Method.POST, url, type, selection,
                new ApiCall.SuccessCallback2<ApiResponse<TransferNoteSelection>>() {
                    @Override
                    public void onSuccess(ApiResponse<TransferNoteSelection> result) {
                        if (success != null && result != null && result.getData() != null && result.getData().getTransferNote() != null) {
                            success.onSuccess(result.getData().getTransferNote());
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(progress);
    }


    /**
     * success receives a single StockTransfer2 read from transferNote, not a list.
     */
    public void listShipments(long id, final ApiCall.SuccessCallback2<StockTransfer2> success, ApiCall.ErrorCallback error, Object caller, boolean progress) {
        final String url = baseUriBuilder().appendPath(Long.toString(id)).appendPath("shipments").build().toString();
        Type type = new TypeToken<ApiResponse<TransferNoteSelection>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();

        final ApiRequest<ApiResponse<TransferNoteSelection>> request = new ApiRequest<>(Request.Method.GET, url, type, null,
                new ApiCall.SuccessCallback2<ApiResponse<TransferNoteSelection>>() {
                    @Override
                    public void onSuccess(ApiResponse<TransferNoteSelection> result) {
                        // transferNote is not checked for null here, so success may receive null
                        // when the data lacks it.
                        if (success != null && result != null && result.getData() != null) {
                            success.onSuccess(result.getData().getTransferNote());
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(progress);
    }

    /**
     * Each filter is added only when non-null, in the order outletFrom, outletTo, dateFrom,
     * dateTo; for example, only outletFromId "3" gives search?outletFrom=3&limit=5000.
     */
    public void searchTransferNotes(String outletFromId, String outletToId, Date from, Date to, final ApiCall.SuccessCallback2<List<StockTransfer2>> success, ApiCall.ErrorCallback error, Object caller, boolean showProgressDialog) {
        Uri.Builder uriBuilder = baseUriBuilder().appendPath("search");

        final String url;

        if (outletFromId != null) {
            uriBuilder.appendQueryParameter("outletFrom", outletFromId);
        }
        if (outletToId != null) {
            uriBuilder.appendQueryParameter("outletTo", outletToId);
        }
        if (from != null) {
            uriBuilder.appendQueryParameter("dateFrom", DateUtils.formatIsoDate(from));
        }
        if (to != null) {
            uriBuilder.appendQueryParameter("dateTo", DateUtils.formatIsoDate(to));
        }
        // The limit is fixed at 5000 and is not a parameter of this method.
        uriBuilder.appendQueryParameter("limit", "5000");
        url = uriBuilder.build().toString();
        final Type type = new TypeToken<ApiResponse<TransferNoteSelection>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();

        final ApiRequest<ApiResponse<TransferNoteSelection>> request = new ApiRequest<>(Request.Method.GET, url, type, null,
                new ApiCall.SuccessCallback2<ApiResponse<TransferNoteSelection>>() {
                    @Override
                    public void onSuccess(ApiResponse<TransferNoteSelection> result) {
                        // A null list goes to the error callback, while an empty list is passed to
                        // success.
                        if (success != null && result != null && result.getData() != null && result.getData().getTransferNotes() != null) {
                            success.onSuccess(result.getData().getTransferNotes());
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(showProgressDialog);
    }

    /**
     * PUTs to transfernote/{id} with the note wrapped in a TransferNoteSelection, so
     * stockTransfer2 must be non-null.
     */
    public void updateTransferNote(String token, final StockTransfer2 stockTransfer2, final ApiCall.SuccessCallback2<StockTransfer2> success, ApiCall.ErrorCallback error, Object caller, boolean progress) {
        final String url = baseUriBuilder().appendPath(String.valueOf(stockTransfer2.getId())).build().toString();
        final Type type = new TypeToken<ApiResponse<TransferNoteSelection>>() {}.getType();
        final Map<String, String> headers = defaultHeaders();
        TransferNoteSelection selection = new TransferNoteSelection();
        selection.setTransferNote(stockTransfer2);
        final ApiRequest<ApiResponse<TransferNoteSelection>> request = new ApiRequest<>(token, Request.Method.PUT, url, type, selection,        // we are updating the transfer note
                new ApiCall.SuccessCallback2<ApiResponse<TransferNoteSelection>>() {
                    @Override
                    public void onSuccess(ApiResponse<TransferNoteSelection> result) {
                        if (success != null && result != null && result.getData() != null && result.getData().getTransferNote() != null) {
                            success.onSuccess(result.getData().getTransferNote());       // we get back the transfer note
                        } else if (success != null && error != null) {
                            error.onError(new ApiError());
                        }
                    }
                }, error, headers);

        request.setTag(caller);
        Analytics.getInstance().add(request);
        request.setForceWithoutCache(progress);
    }

    public void saveTransferNote(String token, StockTransfer2 stockTransfer2, ApiCall.SuccessCallback2<StockTransfer2> success, ApiCall.ErrorCallback error, Object caller, boolean progress) {
        // Ids below 1 create and the rest update; for example, id 0 or -5 calls
        // createTransferNote, and id 12 calls updateTransferNote.
        if (stockTransfer2.getId() < 1) {
            createTransferNote(token, stockTransfer2, success, error, caller, progress);
        } else {
            updateTransferNote(token, stockTransfer2, success, error, caller, progress);
        }
    }
}
