/*
 * Wraps the purchase-order resource under the base path plus "PurchaseOrder". create, update and
 * cancel send the order inside a PurchaseOrderResponse envelope with the caller's token, while
 * fetchList, fetchById and fetchByIds issue token-less GETs built from query filters or path ids.
 * Gson parses every reply into ApiResponse<PurchaseOrderResponse>, and an anonymous success
 * handler pulls out getPurchaseOrder or getPurchaseOrders for the callback. When that part is
 * missing, it reports a blank ApiError instead. save chooses update or create from the record id,
 * and each request is tagged, passed to Analytics.getInstance().add, and then given showProgress
 * as its force-without-cache flag.
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrder;
import com.obtevia.xilnex.api.logic.v2.model.PurchaseOrderResponse;

import g9.DateUtils;
import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;
import app.net.ApiCall.ErrorCallback;
import app.net.ApiCall.SuccessCallback2;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unused")
public class PurchaseOrderApi extends LogicApi {

    @Override
    protected Uri.Builder baseUriBuilder() {
        // The segment is sent exactly as written, capital P included, and every URI in this class
        // builds on it.
        return super.baseUriBuilder().appendPath("PurchaseOrder");
    }

    /**
     * Method to create purchase order
     *
     * @param purchaseOrder
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    @SuppressWarnings("unchecked")
    public void create(final String token, final PurchaseOrder purchaseOrder, final SuccessCallback2<PurchaseOrder> callback, final ErrorCallback errorCallback, Object tag, boolean showProgress) {
        // POSTs to the bare collection URI. The callback receives the order returned in the reply,
        // not the object passed in.
        String uri = baseUriBuilder()
                .build()
                .toString();

        Type type = new TypeToken<ApiResponse<PurchaseOrderResponse>>() {
        }.getType();

        Map<String, String> headers = defaultHeaders();
        PurchaseOrderResponse postdata = new PurchaseOrderResponse();
        postdata.setPurchaseOrder(purchaseOrder);
        // The callback gets getPurchaseOrder only when envelope, data and order are all present.
        // Otherwise a blank ApiError goes out, and only if both callbacks are set.
        ApiRequest<ApiResponse<PurchaseOrderResponse>> purchaseOrderResponseApiResponseApiRequest = new ApiRequest(token, Request.Method.POST, uri, type, postdata, new SuccessCallback2<ApiResponse<PurchaseOrderResponse>>() {
            @Override
            public void onSuccess(ApiResponse<PurchaseOrderResponse> productCategoryResponseApiResponse) {
                if (callback != null && productCategoryResponseApiResponse != null && productCategoryResponseApiResponse.getData() != null && productCategoryResponseApiResponse.getData().getPurchaseOrder() != null) {
                    callback.onSuccess(productCategoryResponseApiResponse.getData().getPurchaseOrder());
                } else {
                    if (callback != null && errorCallback != null) {
                        errorCallback.onError(new ApiError());
                    }
                }
            }
        }, errorCallback, headers);

        purchaseOrderResponseApiResponseApiRequest.setTag(tag);

        Analytics.getInstance()
                .add(purchaseOrderResponseApiResponseApiRequest);


        purchaseOrderResponseApiResponseApiRequest.setForceWithoutCache(showProgress);
    }


    /**
     * Method to update purchase order
     *
     * @param purchaseOrder
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    @SuppressWarnings("unchecked")
    public void update(final String token, final PurchaseOrder purchaseOrder, final SuccessCallback2<PurchaseOrder> callback, final ErrorCallback errorCallback, Object tag, boolean showProgress) {
        // The order is addressed by getRecordId: for record id 15 this PUTs to
        // .../PurchaseOrder/15.
        String uri = baseUriBuilder()
                .appendPath(String.valueOf(purchaseOrder.getRecordId()))
                .build()
                .toString();

        Type type = new TypeToken<ApiResponse<PurchaseOrderResponse>>() {
        }.getType();

        Map<String, String> headers = defaultHeaders();
        PurchaseOrderResponse postdata = new PurchaseOrderResponse();
        postdata.setPurchaseOrder(purchaseOrder);

        ApiRequest<ApiResponse<PurchaseOrderResponse>> purchaseOrderResponseApiResponseApiRequest = new ApiRequest(token, Request.Method.PUT, uri, type, postdata, new SuccessCallback2<ApiResponse<PurchaseOrderResponse>>() {
            @Override
            public void onSuccess(ApiResponse<PurchaseOrderResponse> productCategoryResponseApiResponse) {
                if (callback != null && productCategoryResponseApiResponse != null && productCategoryResponseApiResponse.getData() != null && productCategoryResponseApiResponse.getData().getPurchaseOrder() != null) {
                    callback.onSuccess(productCategoryResponseApiResponse.getData().getPurchaseOrder());
                } else {
                    if (callback != null && errorCallback != null) {
                        errorCallback.onError(new ApiError());
                    }
                }
            }
        }, errorCallback, headers);

        purchaseOrderResponseApiResponseApiRequest.setTag(tag);

        Analytics.getInstance()
                .add(purchaseOrderResponseApiResponseApiRequest);

        purchaseOrderResponseApiResponseApiRequest.setForceWithoutCache(showProgress);
    }

    /**
     * Create or update a purchase order
     *
     * @param purchaseOrder
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    public void save(final String token, final PurchaseOrder purchaseOrder, SuccessCallback2<PurchaseOrder> callback, ErrorCallback errorCallback, final Object tag, boolean showProgress) {
        // Only a record id above zero selects update; zero or negative ids go to create. Unlike
        // GoodsReceiveApi.save there is no null test, so getRecordId must yield a value.
        if (purchaseOrder.getRecordId() > 0) {
            update(token, purchaseOrder, callback, errorCallback, tag, showProgress);
        } else {
            create(token, purchaseOrder, callback, errorCallback, tag, showProgress);
        }
    }

    /**
     * Method to fetch purchase orders
     *
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    public void fetchList(Date dateFrom, Date dateTo, boolean disableDateFilter, String outletId, Long id, List<Long> vendorIdList, List<String> vendorNameList, List<String> referencePoNoList, boolean simplified,
                          final SuccessCallback2<List<PurchaseOrder>> callback, ErrorCallback errorCallback, Object tag, boolean showProgress) {
        // outletid is appended on every call without a null check, whereas the date, id and list
        // filters below are added only when given.
        Uri.Builder builder = baseUriBuilder()
                .appendQueryParameter("outletid", outletId);

        if (dateFrom != null) {
            builder.appendQueryParameter("datefrom", DateUtils.formatIsoDate(dateFrom));
        }

        if (dateTo != null) {
            builder.appendQueryParameter("dateto", DateUtils.formatIsoDate(dateTo));
        }

        // simplified is always sent, as true or false.
        builder.appendQueryParameter("simplified", String.valueOf(simplified));

        if (id != null) {
            builder.appendQueryParameter("id", String.valueOf(id));
        }


        // Vendor ids are joined with commas, skipping any id of zero or less, so [5, 0, 9] gives
        // "5,9". If every id is skipped, the parameter is left out. Each element is unboxed to
        // long, so the list must not hold null.
        if (vendorIdList != null && vendorIdList.size() > 0) {
            String vendorId = "";
            for (int i = 0; i < vendorIdList.size(); i++) {
                long vendorIdn = vendorIdList.get(i);
                if (vendorIdn > 0) {
                    // The empty-string test decides whether a comma is needed, so a skipped first
                    // element leaves no leading comma: [0, 4] gives "4".
                    if (TextUtils.isEmpty(vendorId)) {
                        vendorId += String.valueOf(vendorIdn);
                    } else {
                        vendorId += "," + String.valueOf(vendorIdn);
                    }
                }
            }
            if (!TextUtils.isEmpty(vendorId)) {
                builder.appendQueryParameter("vendorId", vendorId);
            }
        }

        // Vendor names follow the same join, dropping null or empty entries through
        // TextUtils.isEmpty, so ["A", "", "B"] is sent as "A,B".
        if (vendorNameList != null && vendorNameList.size() > 0) {
            String vendorNames = "";
            for (int i = 0; i < vendorNameList.size(); i++) {
                String vendorName = vendorNameList.get(i);
                if (!TextUtils.isEmpty(vendorName)) {
                    if (TextUtils.isEmpty(vendorNames)) {
                        vendorNames += vendorName;
                    } else {
                        vendorNames += "," + vendorName;
                    }
                }
            }
            if (!TextUtils.isEmpty(vendorNames)) {
                builder.appendQueryParameter("vendorName", vendorNames);
            }
        }

        // Reference numbers use the same rule and go out as referencePoNo. As with the other
        // lists, a list with no usable entries sends nothing.
        if (referencePoNoList != null && referencePoNoList.size() > 0) {
            String referenceNumberList = "";
            for (int i = 0; i < referencePoNoList.size(); i++) {
                String referenceNo = referencePoNoList.get(i);
                if (!TextUtils.isEmpty(referenceNo)) {
                    if (TextUtils.isEmpty(referenceNumberList)) {
                        referenceNumberList += referenceNo;
                    } else {
                        referenceNumberList += "," + referenceNo;
                    }
                }
            }
            if (!TextUtils.isEmpty(referenceNumberList)) {
                builder.appendQueryParameter("referencePoNo", referenceNumberList);
            }
        }

        // disableDateFilter is sent only when true; false leaves the parameter out rather than
        // sending false.
        if (disableDateFilter == true) {
            builder.appendQueryParameter("disableDateFilter", String.valueOf(disableDateFilter));
        }

        String uri = builder
                .build()
                .toString();

        Type type = new TypeToken<ApiResponse<PurchaseOrderResponse>>() {
        }.getType();

        Map<String, String> headers = defaultHeaders();

        // The success check needs getPurchaseOrders to be non-null. An empty list still reaches
        // the callback as success.
        ApiRequest<ApiResponse<PurchaseOrderResponse>> purchaseOrderResponseApiResponseApiRequest = new ApiRequest(Request.Method.GET, uri, type, null, new SuccessCallback2<ApiResponse<PurchaseOrderResponse>>() {
            @Override
            public void onSuccess(ApiResponse<PurchaseOrderResponse> purchaseOrderResponseApiResponse) {
                if (callback != null && purchaseOrderResponseApiResponse != null && purchaseOrderResponseApiResponse.getData() != null && purchaseOrderResponseApiResponse.getData().getPurchaseOrders() != null) {
                    callback.onSuccess(purchaseOrderResponseApiResponse.getData().getPurchaseOrders());
                } else {
                    if (callback != null && errorCallback != null) {
                        errorCallback.onError(new ApiError());
                    }
                }
            }
        }, errorCallback, headers);

        purchaseOrderResponseApiResponseApiRequest.setTag(tag);

        Analytics.getInstance()
                .add(purchaseOrderResponseApiResponseApiRequest);

        purchaseOrderResponseApiResponseApiRequest.setForceWithoutCache(showProgress);
    }

    /**
     * Method to fetch a purchase order by its ID
     *
     * @param id
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    public void fetchById(final long id, final SuccessCallback2<PurchaseOrder> callback, final ErrorCallback errorCallback, Object tag, boolean showProgress) {
        // GETs .../PurchaseOrder/{id}; id 15 ends the path in /15.
        String uri = baseUriBuilder()
                .appendPath(Long.toString(id))
                .build()
                .toString();

        Type type = new TypeToken<ApiResponse<PurchaseOrderResponse>>() {
        }.getType();

        Map<String, String> headers = defaultHeaders();

        ApiRequest<ApiResponse<PurchaseOrderResponse>> purchaseOrderResponseApiResponseApiRequest = new ApiRequest(Request.Method.GET, uri, type, null, new SuccessCallback2<ApiResponse<PurchaseOrderResponse>>() {
            @Override
            public void onSuccess(ApiResponse<PurchaseOrderResponse> purchaseOrderResponseApiResponse) {
                // Only envelope and data are checked, so callback may receive a null order when
                // data carries none.
                if (callback != null && purchaseOrderResponseApiResponse != null && purchaseOrderResponseApiResponse.getData() != null) {
                    callback.onSuccess(purchaseOrderResponseApiResponse.getData().getPurchaseOrder());
                } else {
                    if (callback != null && errorCallback != null) {
                        errorCallback.onError(new ApiError());
                    }
                }
            }
        }, errorCallback, headers);

        purchaseOrderResponseApiResponseApiRequest.setTag(tag);

        Analytics.getInstance()
                .add(purchaseOrderResponseApiResponseApiRequest);

        purchaseOrderResponseApiResponseApiRequest.setForceWithoutCache(showProgress);
    }

    /**
     * Method to fetch a purchase order Ids
     *
     * @param callback
     * @param errorCallback
     * @param tag
     * @param showProgress
     */
    public void fetchByIds(List<Long> targetIdList,
                           final SuccessCallback2<List<PurchaseOrder>> callback, ErrorCallback errorCallback, Object tag, boolean showProgress) {
        // Joins the ids with commas, so [3, 8] gives "3,8". targetIdList must be non-null. An
        // empty list leaves targetIds empty, and the request still goes out with an empty
        // purchaseOrderId.
        String targetIds = "";
        for (int i = 0; i < targetIdList.size(); i++) {
            Long targetId = targetIdList.get(i);
            String target;
            try {
                // String.valueOf resolves to the Object overload for a Long. That overload returns
                // the text "null" for a null element, which is then joined like any id.
                target = String.valueOf(targetId);
            } catch (Exception e) {
                target = null;
                Log.e("PurchaseOrderApi", "fetchPurchaseOrdersWithTargetIdList: Error ", e);
            }
            if (target != null) {
                // The comma is placed by index: element 0 opens the string, and each later element
                // is preceded by a comma.
                if (i == 0) {
                    targetIds += target;
                } else {
                    targetIds = targetIds + "," + target;
                }
            }
        }

        // Ids go to the query sub-path rather than the collection. [3, 8] yields
        // .../PurchaseOrder/query?purchaseOrderId=3%2C8, with the comma percent-encoded by
        // appendQueryParameter.
        String uri = baseUriBuilder()
                .appendPath("query")
                .appendQueryParameter("purchaseOrderId", targetIds)
                .build()
                .toString();

        Type type = new TypeToken<ApiResponse<PurchaseOrderResponse>>() {
        }.getType();

        Map<String, String> headers = defaultHeaders();

        ApiRequest<ApiResponse<PurchaseOrderResponse>> purchaseOrderResponseApiResponseApiRequest = new ApiRequest<>(Request.Method.GET, uri, type, null, new SuccessCallback2<ApiResponse<PurchaseOrderResponse>>() {
            @Override
            public void onSuccess(ApiResponse<PurchaseOrderResponse> parkedSalesOrderResponseApiResponse) {
                // Needs a non-null order list, as fetchList does; an empty list is passed on as
                // success.
                if (callback != null && parkedSalesOrderResponseApiResponse != null && parkedSalesOrderResponseApiResponse.getData() != null && parkedSalesOrderResponseApiResponse.getData().getPurchaseOrders() != null) {
                    callback.onSuccess(parkedSalesOrderResponseApiResponse.getData().getPurchaseOrders());
                } else {
                    if (callback != null && errorCallback != null) {
                        errorCallback.onError(new ApiError());
                    }
                }
            }
        }, errorCallback, headers);
        purchaseOrderResponseApiResponseApiRequest.setTag(tag);

        Analytics.getInstance()
                .add(purchaseOrderResponseApiResponseApiRequest);
        purchaseOrderResponseApiResponseApiRequest.setForceWithoutCache(showProgress);
    }

    /**
     * Method to cancel purchase order
     */

    public void cancel(final String token, final PurchaseOrder purchaseOrder, final SuccessCallback2<PurchaseOrder> callback, final ErrorCallback errorCallback, final Object tag, final boolean showProgress) {
        // Cancelling is a PUT to .../PurchaseOrder/{recordId}/Cancel, so record id 15 gives
        // .../PurchaseOrder/15/Cancel. purchaseOrder must be non-null for the id to be read.
        String uri = baseUriBuilder()
                .appendPath(Long.toString(purchaseOrder.getRecordId()))
                .appendPath("Cancel")
                .build()
                .toString();

        Type type = new TypeToken<ApiResponse<PurchaseOrderResponse>>() {
        }.getType();

        Map<String, String> headers = defaultHeaders();
        // The whole order is sent as the body in the shared envelope, the same way update sends
        // it.
        PurchaseOrderResponse postdata = new PurchaseOrderResponse();
        postdata.setPurchaseOrder(purchaseOrder);

        ApiRequest<ApiResponse<PurchaseOrderResponse>> purchaseOrderResponseApiResponseApiRequest = new ApiRequest<>(token, Request.Method.PUT, uri, type, postdata, new SuccessCallback2<ApiResponse<PurchaseOrderResponse>>() {
            @Override
            public void onSuccess(ApiResponse<PurchaseOrderResponse> goodsReceiveApiResponse) {
                // The reply must carry the order back. The callback gets that returned order, not
                // the one passed in.
                if (callback != null && goodsReceiveApiResponse != null && goodsReceiveApiResponse.getData() != null && goodsReceiveApiResponse.getData().getPurchaseOrder() != null) {
                    callback.onSuccess(goodsReceiveApiResponse.getData().getPurchaseOrder());
                } else {
                    if (callback != null && errorCallback != null) {
                        errorCallback.onError(new ApiError());
                    }
                }
            }
        }, errorCallback, headers);

        purchaseOrderResponseApiResponseApiRequest.setTag(tag);

        Analytics.getInstance()
                .add(purchaseOrderResponseApiResponseApiRequest);

        purchaseOrderResponseApiResponseApiRequest.setForceWithoutCache(showProgress);
    }
}
