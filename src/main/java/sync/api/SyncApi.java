/*
 * Fetches pages of records from sync endpoints, one public method each, and reports results only
 * through the callbacks the caller passes in. Every method appends the sync segment and its own
 * path, then an optional startTimeStamp and a limit. It then queues a GET ApiRequest with headers
 * built from the user profile and a response type captured by a Gson TypeToken. An anonymous
 * listener unwraps the reply into a TimestampedList of rows plus last timestamp, or reports a bare
 * ApiError. The class keeps no fields; each call builds and queues its own request and returns at
 * once.
 */
package sync.api;

import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

import app.AppContext;
import app.settings.UserProfile;

import app.pricing.AlternateUniqueItemResponse;
import app.pricing.BarcodeLookup;
import app.pricing.BarcodeLookupResponse;
import app.pricing.Batch;
import app.pricing.BatchResponse;
import app.pricing.ItemIdentifier;
import app.pricing.ItemVendor;
import app.pricing.ItemVendorsResponse;
import app.pricing.ItemPrice;
import app.pricing.ItemsResponse;
import app.pricing.Item;
import app.pricing.LocationPrice;
import app.pricing.LocationPricesResponse;
import app.pricing.OutletStock;
import app.pricing.PackageItem;
import app.pricing.PackageItemsResponse;
import app.pricing.ProductMatrix;
import app.pricing.ProductMatricesResponse;
import app.pricing.ProfileItem;
import app.pricing.ProfileItemsResponse;
import app.pricing.ProfileLocation;
import app.pricing.ProfileLocationsResponse;
import app.pricing.ProfilesResponse;
import app.pricing.ReorderPoint;
import app.pricing.ReorderPointResponse;
import app.pricing.StockCell;
import app.pricing.StockCellResponse;
import app.pricing.StockMovement;
import app.pricing.StockResponse;
import app.pricing.StockTakeProfile;
import app.pricing.TaxCode;
import app.pricing.TaxCodeResponse;
import app.pricing.TimestampedList;
import app.pricing.UniqueItemsResponse;
import app.pricing.VendorPriceResponse;

import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

/**
 * Holds no fields, so all per-call data lives in method locals and in the anonymous listener each
 * method creates; nothing carries over from one fetch to the next.
 */
public class SyncApi extends AppsApiBase {

    /**
     * All endpoints below sit under this sync segment, so a fetch URL reads as the ApiBase root,
     * then apps/v2/sync, then the endpoint name, for example .../apps/v2/sync/items?limit=100.
     */
    @Override
    protected Uri.Builder baseUriBuilder() {
        return super.baseUriBuilder()
                .appendPath("sync");
    }

    /**
     * Requests one page from alternateUniqueItems and hands ItemIdentifier rows to
     * successCallback. The method itself returns nothing; the callbacks run later, when the queue
     * delivers the response.
     */
    public void fetchAlternateUniqueItems(UserProfile currentUser,
                                          String startTimestamp,
                                          int limit,
                                          final Response.Listener<TimestampedList<ItemIdentifier>> successCallback,
                                          final Response.ErrorListener errorCallback,
                                          Object tag, boolean printRequest) {
        Uri.Builder builder = baseUriBuilder().appendPath("alternateUniqueItems");
        // TextUtils.isEmpty is true for both null and "", so either one leaves the startTimeStamp
        // parameter out rather than sending an empty value; the query key spells TimeStamp with a
        // capital S, unlike the Java parameter name.
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        // limit is always sent as its decimal text, with no range check, so zero or a negative
        // number goes out unchanged; for startTimestamp "T1" and limit 200 the query reads
        // ?startTimeStamp=T1&limit=200, with Uri.Builder percent-encoding each value.
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        // The URL string is taken here, once every segment and parameter is in place; anything
        // appended to the builder after this point would not reach the request.
        String url = builder.toString();

        // The anonymous TypeToken subclass keeps the full generic type
        // ApiResponse<AlternateUniqueItemResponse>, which a plain class literal would lose to
        // erasure; ApiRequest receives it as the response type.
        Type responseType = new TypeToken<ApiResponse<AlternateUniqueItemResponse>>() {}.getType();
        // Headers come from the base class for the given profile and are built afresh on every
        // call, so a change of user shows up on the next fetch.
        Map<String, String> headers = buildHeaders(currentUser);
        // errorCallback is also handed to ApiRequest directly, so it can be called from there as
        // well as from the data check below; the success side is wrapped so the caller never sees
        // the raw ApiResponse.
        ApiRequest<ApiResponse<AlternateUniqueItemResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<AlternateUniqueItemResponse>>() {
            @Override
            public void onResponse(ApiResponse<AlternateUniqueItemResponse> response) {

                // Success needs the callback, the response, its data, the list and the last
                // timestamp all non-null; an empty but present list still passes, so a caller gets
                // a page of zero rows rather than an error.
                if (successCallback != null && response != null && response.getData() != null && response.getData().getAlternateUniqueItems()!=null && response.getData().getLastTimestamp()!=null) {
                    // The reply's last timestamp goes first and its list second, the same
                    // constructor order every fetch here uses.
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getAlternateUniqueItems()));
                } else {
                    // If successCallback is null nothing is reported at all, and if only
                    // errorCallback is null the bad response is dropped without any signal.
                    if (successCallback != null && errorCallback != null) {
                        // A new ApiError with no details is the only signal here, so the caller
                        // cannot tell which field was missing.
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        // The tag is set before the request is queued, so cancelling by this tag on the queue can
        // match it from the moment it is added.
        request.setTag(tag);
        // Uses the queue held by the Analytics singleton for the application context. The vendor
        // price and reorder point calls ask for the singleton without a context; it is the same
        // queue.
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Same flow as the alternate unique items fetch, against barcodeLookups; the caller receives
     * BarcodeLookup rows paired with the reply's last timestamp.
     */
    public void fetchBarcodeLookups(UserProfile currentUser,
                                          String startTimestamp,
                                          int limit,
                                          final Response.Listener<TimestampedList<BarcodeLookup>> successCallback,
                                          final Response.ErrorListener errorCallback,
                                          Object tag, boolean printRequest) {
        // Each segment is sent exactly as written, and the endpoints here mix camel case with
        // lower case, so copy the spelling exactly when adding or renaming one.
        Uri.Builder builder = baseUriBuilder().appendPath("barcodeLookups");
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        String url = builder.toString();

        // Each fetch names its own payload class inside ApiResponse; BarcodeLookupResponse must
        // expose getBarcodeLookups and getLastTimestamp for the listener below to compile.
        Type responseType = new TypeToken<ApiResponse<BarcodeLookupResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<BarcodeLookupResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<BarcodeLookupResponse>>() {
            @Override
            public void onResponse(ApiResponse<BarcodeLookupResponse> response) {

                // Rows that arrive without a last timestamp count as failure: the caller gets an
                // ApiError, not the rows.
                if (successCallback != null && response != null && response.getData() != null && response.getData().getBarcodeLookups()!=null && response.getData().getLastTimestamp()!=null) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getBarcodeLookups()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches a page of Batch records from batches and passes them, with the last timestamp, only
     * through successCallback.
     */
    public void fetchBatches(UserProfile currentUser,
                                    String startTimestamp,
                                    int limit,
                                    final Response.Listener<TimestampedList<Batch>> successCallback,
                                    final Response.ErrorListener errorCallback,
                                    Object tag, boolean printRequest) {
        Uri.Builder builder = baseUriBuilder().appendPath("batches");
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        // With an empty startTimestamp and limit 50 only the limit is appended, so the URL ends in
        // .../apps/v2/sync/batches?limit=50.
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        String url = builder.toString();

        Type responseType = new TypeToken<ApiResponse<BatchResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<BatchResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<BatchResponse>>() {
            @Override
            public void onResponse(ApiResponse<BatchResponse> response) {

                // The list comes from getBatches; the TypeToken above, this getter and the
                // listener's element type must change together if the payload class changes.
                if (successCallback != null && response != null && response.getData() != null && response.getData().getBatches()!=null && response.getData().getLastTimestamp() !=null) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getBatches()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        // Tagging before the add keeps this request reachable by a cancel with the same tag, as in
        // every fetch here.
        request.setTag(tag);
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches StockCell rows from cells by the same build, queue and unwrap steps as the other
     * fetches.
     */
    public void fetchCells(UserProfile currentUser,
                                    String startTimestamp,
                                    int limit,
                                    final Response.Listener<TimestampedList<StockCell>> successCallback,
                                    final Response.ErrorListener errorCallback,
                                    Object tag, boolean printRequest) {
        Uri.Builder builder = baseUriBuilder().appendPath("cells");
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        String url = builder.toString();

        // StockCellResponse is the type the reply is parsed into, so the class named here and the
        // getters read below belong together.
        Type responseType = new TypeToken<ApiResponse<StockCellResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<StockCellResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<StockCellResponse>>() {
            @Override
            public void onResponse(ApiResponse<StockCellResponse> response) {

                // Only getCells and getLastTimestamp are read from the data; any other fields the
                // reply carries are ignored here.
                if (successCallback != null && response != null && response.getData() != null && response.getData().getCells()!=null && response.getData().getLastTimestamp() != null) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getCells()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches ProfileItem rows from datafilteringprofileitems; ProfileItemsResponse is the parsed
     * type and its getProfileItems list is what the caller receives.
     */
    public void fetchDataFilteringProfileItems(UserProfile currentUser,
                                               String startTimestamp,
                                               int limit,
                                               final Response.Listener<TimestampedList<ProfileItem>> successCallback,
                                               final Response.ErrorListener errorCallback,
                                               Object tag, boolean printRequest) {
        // This endpoint name is all lower case, unlike alternateUniqueItems, barcodeLookups,
        // productMatrix or uniqueItems.
        Uri.Builder builder = baseUriBuilder().appendPath("datafilteringprofileitems");
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        String url = builder.toString();

        Type responseType = new TypeToken<ApiResponse<ProfileItemsResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<ProfileItemsResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<ProfileItemsResponse>>() {
            @Override
            public void onResponse(ApiResponse<ProfileItemsResponse> response) {

                // A null profile item list or timestamp turns into a bare ApiError, and only when
                // both callbacks were supplied.
                if (successCallback != null && response != null && response.getData() != null && response.getData().getProfileItems() != null && response.getData().getLastTimestamp() !=null) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getProfileItems()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches ProfileLocation rows from datafilteringprofilelocations, parsed as
     * ProfileLocationsResponse and read from its getProfileLocations list.
     */
    public void fetchDataFilteringProfileLocations(UserProfile currentUser,
                                                   String startTimestamp,
                                                   int limit,
                                                   final Response.Listener<TimestampedList<ProfileLocation>> successCallback,
                                                   final Response.ErrorListener errorCallback,
                                                   Object tag, boolean printRequest) {
        Uri.Builder builder = baseUriBuilder().appendPath("datafilteringprofilelocations");
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        String url = builder.toString();

        Type responseType = new TypeToken<ApiResponse<ProfileLocationsResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<ProfileLocationsResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<ProfileLocationsResponse>>() {
            @Override
            public void onResponse(ApiResponse<ProfileLocationsResponse> response) {

                // As in the other fetches, a present but empty location list is delivered as
                // success with the reply's timestamp.
                if (successCallback != null && response != null && response.getData() != null && response.getData().getProfileLocations()!=null && response.getData().getLastTimestamp() != null) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getProfileLocations()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches datafilteringprofiles; the rows are StockTakeProfile objects read from getProfiles
     * of ProfilesResponse.
     */
    public void fetchDataFilteringProfiles(UserProfile currentUser,
                                           String startTimestamp,
                                           int limit,
                                           final Response.Listener<TimestampedList<StockTakeProfile>> successCallback,
                                           final Response.ErrorListener errorCallback,
                                           Object tag, boolean printRequest) {
        Uri.Builder builder = baseUriBuilder().appendPath("datafilteringprofiles");
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        String url = builder.toString();

        // The payload class is ProfilesResponse, while the listener's elements are
        // StockTakeProfile; getProfiles is what links the two.
        Type responseType = new TypeToken<ApiResponse<ProfilesResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<ProfilesResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<ProfilesResponse>>() {
            @Override
            public void onResponse(ApiResponse<ProfilesResponse> response) {

                if (successCallback != null && response != null && response.getData() != null && response.getData().getProfiles()!=null && response.getData().getLastTimestamp() !=null) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getProfiles()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches a page of Item records from items, parsed as ItemsResponse; results and failures
     * arrive only through the two callbacks.
     */
    public void fetchItems(UserProfile currentUser,
                                    String startTimestamp,
                                    int limit,
                                    final Response.Listener<TimestampedList<Item>> successCallback,
                                    final Response.ErrorListener errorCallback,
                                    Object tag, boolean printRequest) {
        // A first call with no timestamp and limit 500 requests .../sync/items?limit=500; a later
        // call passing "T2" requests .../sync/items?startTimeStamp=T2&limit=500.
        Uri.Builder builder = baseUriBuilder().appendPath("items");
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        String url = builder.toString();

        Type responseType = new TypeToken<ApiResponse<ItemsResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<ItemsResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<ItemsResponse>>() {
            @Override
            public void onResponse(ApiResponse<ItemsResponse> response) {

                // The item list and last timestamp must both be present; either one missing sends
                // a bare ApiError to errorCallback when both callbacks are set.
                if (successCallback != null && response != null && response.getData() != null  && response.getData().getItems() !=null && response.getData().getLastTimestamp() !=null) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getItems()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches LocationPrice rows from locationprices, parsed as LocationPricesResponse.
     */
    public void fetchLocationPrices(UserProfile currentUser,
                                              String startTimestamp,
                                              int limit,
                                              final Response.Listener<TimestampedList<LocationPrice>> successCallback,
                                              final Response.ErrorListener errorCallback,
                                              Object tag, boolean printRequest) {
        Uri.Builder builder = baseUriBuilder().appendPath("locationprices");
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        String url = builder.toString();

        Type responseType = new TypeToken<ApiResponse<LocationPricesResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<LocationPricesResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<LocationPricesResponse>>() {
            @Override
            public void onResponse(ApiResponse<LocationPricesResponse> response) {

                // getLocationPrices supplies the rows; an empty list is delivered, and only a null
                // one is treated as failure.
                if (successCallback != null && response != null && response.getData() != null &&response.getData().getLocationPrices()!=null && response.getData().getLastTimestamp() != null) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getLocationPrices()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches ItemVendor rows from itemvendors, parsed as ItemVendorsResponse and read from
     * getItemVendors.
     */
    public void fetchItemVendors(UserProfile currentUser,
                                          String startTimestamp,
                                          int limit,
                                          final Response.Listener<TimestampedList<ItemVendor>> successCallback,
                                          final Response.ErrorListener errorCallback,
                                          Object tag, boolean printRequest) {
        Uri.Builder builder = baseUriBuilder().appendPath("itemvendors");
        // Here limit is appended before the optional startTimeStamp, so with limit 100 and "T1"
        // the query reads ?limit=100&startTimeStamp=T1; only the order within the URL string
        // differs from most fetches.
        builder.appendQueryParameter("limit", Integer.toString(limit));
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        builder.build();
        String url = builder.toString();

        Type responseType = new TypeToken<ApiResponse<ItemVendorsResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<ItemVendorsResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<ItemVendorsResponse>>() {
            @Override
            public void onResponse(ApiResponse<ItemVendorsResponse> response) {

                if (successCallback != null && response != null && response.getData() != null && response.getData().getItemVendors() !=null && response.getData().getLastTimestamp() !=null) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getItemVendors()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches PackageItem rows from packages, read from getPackageItems of PackageItemsResponse.
     */
    public void fetchPackages(UserProfile currentUser,
                                       String startTimestamp,
                                       int limit,
                                       final Response.Listener<TimestampedList<PackageItem>> successCallback,
                                       final Response.ErrorListener errorCallback,
                                       Object tag, boolean printRequest) {
        Uri.Builder builder = baseUriBuilder().appendPath("packages");
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        String url = builder.toString();

        Type responseType = new TypeToken<ApiResponse<PackageItemsResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<PackageItemsResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<PackageItemsResponse>>() {
            @Override
            public void onResponse(ApiResponse<PackageItemsResponse> response) {

                if (successCallback != null && response != null && response.getData() != null && response.getData().getPackageItems() !=null && response.getData().getLastTimestamp() !=null) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getPackageItems()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches ProductMatrix rows from the singular productMatrix endpoint; the list itself comes
     * from getProductMatrices of ProductMatricesResponse.
     */
    public void fetchProductMatrix(UserProfile currentUser,
                                              String startTimestamp,
                                              int limit,
                                              final Response.Listener<TimestampedList<ProductMatrix>> successCallback,
                                              final Response.ErrorListener errorCallback,
                                              Object tag, boolean printRequest) {
        // The segment is singular and camel case, while the getter below is plural; keep both
        // spellings as they are.
        Uri.Builder builder = baseUriBuilder().appendPath("productMatrix");
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        String url = builder.toString();

        Type responseType = new TypeToken<ApiResponse<ProductMatricesResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<ProductMatricesResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<ProductMatricesResponse>>() {
            @Override
            public void onResponse(ApiResponse<ProductMatricesResponse> response) {

                if (successCallback != null && response != null && response.getData() != null  && response.getData().getProductMatrices() != null && response.getData().getLastTimestamp() !=null) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getProductMatrices()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches vendorpricechanges; the caller's list holds ItemPrice objects taken from
     * getVendorPriceSchedules of VendorPriceResponse.
     */
    public void fetchVendorPriceChanges(UserProfile currentUser,
                                      String startTimestamp,
                                      int limit,
                                      final Response.Listener<TimestampedList<ItemPrice>> successCallback,
                                      final Response.ErrorListener errorCallback,
                                      Object tag, boolean printRequest) {
        Uri.Builder builder = baseUriBuilder().appendPath("vendorpricechanges");
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        String url = builder.toString();

        Type responseType = new TypeToken<ApiResponse<VendorPriceResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<VendorPriceResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<VendorPriceResponse>>() {
            @Override
            public void onResponse(ApiResponse<VendorPriceResponse> response) {

                // The rows come from getVendorPriceSchedules, so a payload without that list fails
                // even if its timestamp is filled.
                if (successCallback != null && response != null && response.getData() != null && response.getData().getVendorPriceSchedules() !=null && response.getData().getLastTimestamp() !=null) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getVendorPriceSchedules()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        request.setTag(tag);
        // This request asks for Analytics' queue without a context; it is the same singleton queue.
        Analytics.getInstance().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches ReorderPoint rows from reorderpoints, parsed as ReorderPointResponse and read from
     * getReorderPoints.
     */
    public void fetchReorderPoints(UserProfile currentUser,
                                              String startTimestamp,
                                              int limit,
                                              final Response.Listener<TimestampedList<ReorderPoint>> successCallback,
                                              final Response.ErrorListener errorCallback,
                                              Object tag, boolean printRequest) {
        Uri.Builder builder = baseUriBuilder().appendPath("reorderpoints");
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        String url = builder.toString();

        Type responseType = new TypeToken<ApiResponse<ReorderPointResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<ReorderPointResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<ReorderPointResponse>>() {
            @Override
            public void onResponse(ApiResponse<ReorderPointResponse> response) {

                // A null reorder point list or timestamp yields a bare ApiError, reported only
                // when both callbacks are non-null.
                if (successCallback != null && response != null && response.getData() != null && response.getData().getReorderPoints() !=null && response.getData().getLastTimestamp() !=null) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getReorderPoints()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        request.setTag(tag);
        // Like vendor price changes, this asks for the queue without a context. Cancelling by tag
        // targets that same singleton queue.
        Analytics.getInstance().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches OutletStock rows from stocks; it is the only fetch with an extra filter, outletId,
     * and the only one that accepts a reply with no list.
     */
    public void fetchStocks(UserProfile currentUser,
                                              String startTimestamp,
                                              int limit,
                            String outletId,
                                              final Response.Listener<TimestampedList<OutletStock>> successCallback,
                                              final Response.ErrorListener errorCallback,
                                              Object tag, boolean printRequest) {
        Uri.Builder builder = baseUriBuilder().appendPath("stocks");
        // Parameters go in as limit, then startTimeStamp, then outletId, and each optional one is
        // left out when null or empty; limit 100 with no timestamp and outlet "O1" gives
        // ?limit=100&outletId=O1.
        builder.appendQueryParameter("limit", Integer.toString(limit));
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        if(!TextUtils.isEmpty(outletId)) {
            builder.appendQueryParameter("outletId", outletId);
        }
        builder.build();
        String url = builder.toString();

        Type responseType = new TypeToken<ApiResponse<StockResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        // Same GET request shape as the other fetches; only the URL and the success check below
        // differ.
        ApiRequest<ApiResponse<StockResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<StockResponse>>() {
            @Override
            public void onResponse(ApiResponse<StockResponse> response) {

                // The stock list is not part of this check, so only the callback, response, data
                // and timestamp decide between success and error.
                if (successCallback != null && response != null && response.getData() != null  && response.getData().getLastTimestamp() !=null) {

                    // a missing stock list is delivered as an empty one
                    if(response.getData().getStocks() == null) {
                        // The empty list is typed as OutletStock so the TimestampedList matches
                        // the listener's element type, and it still carries the reply's timestamp.
                        successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), new ArrayList<OutletStock>()));
                        // Returning here keeps the later onResponse from firing a second time for
                        // the same reply.
                        return;
                    }
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getStocks()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches TaxCode rows from taxcodes, parsed as TaxCodeResponse and read from getTaxCodes.
     */
    public void fetchTaxCodes(UserProfile currentUser,
                                              String startTimestamp,
                                              int limit,
                                              final Response.Listener<TimestampedList<TaxCode>> successCallback,
                                              final Response.ErrorListener errorCallback,
                                              Object tag, boolean printRequest) {
        Uri.Builder builder = baseUriBuilder().appendPath("taxcodes");
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        String url = builder.toString();

        Type responseType = new TypeToken<ApiResponse<TaxCodeResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<TaxCodeResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<TaxCodeResponse>>() {
            @Override
            public void onResponse(ApiResponse<TaxCodeResponse> response) {

                // Tax codes follow the common rule: a null list or timestamp is a failure, an
                // empty list is a page of zero rows.
                if (successCallback != null && response != null && response.getData() != null && response.getData().getTaxCodes() !=null && response.getData().getLastTimestamp() !=null ) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getTaxCodes()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        // The tag is set before queueing, so a cancel by the same tag can reach this request as
        // soon as it is added.
        request.setTag(tag);
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }

    /**
     * Fetches uniqueItems; although the reply type is UniqueItemsResponse, the rows handed to the
     * caller are StockMovement objects from getUniqueItems.
     */
    public void fetchUniqueItems(UserProfile currentUser,
                                              String startTimestamp,
                                              int limit,
                                              final Response.Listener<TimestampedList<StockMovement>> successCallback,
                                              final Response.ErrorListener errorCallback,
                                              Object tag, boolean printRequest) {
        // With startTimestamp "T3" and limit 250 the URL ends in
        // .../sync/uniqueItems?startTimeStamp=T3&limit=250.
        Uri.Builder builder = baseUriBuilder().appendPath("uniqueItems");
        if(!TextUtils.isEmpty(startTimestamp)) {
            builder.appendQueryParameter("startTimeStamp", startTimestamp);
        }
        builder.appendQueryParameter("limit", Integer.toString(limit));
        builder.build();
        String url = builder.toString();

        Type responseType = new TypeToken<ApiResponse<UniqueItemsResponse>>() {}.getType();
        Map<String, String> headers = buildHeaders(currentUser);
        ApiRequest<ApiResponse<UniqueItemsResponse>> request = new ApiRequest<>(Request.Method.GET, url, responseType, null, new Response.Listener<ApiResponse<UniqueItemsResponse>>() {
            @Override
            public void onResponse(ApiResponse<UniqueItemsResponse> response) {

                // As in every fetch except stocks, a null list is a failure, while an empty one is
                // delivered as a page of zero rows.
                if (successCallback != null && response != null && response.getData() != null && response.getData().getUniqueItems() !=null && response.getData().getLastTimestamp() !=null) {
                    successCallback.onResponse(new TimestampedList<>(response.getData().getLastTimestamp(), response.getData().getUniqueItems()));
                } else {
                    if (successCallback != null && errorCallback != null) {
                        errorCallback.onErrorResponse(new ApiError());
                    }
                }
            }

        }, errorCallback, headers);
        request.setTag(tag);
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setPrintRequest(printRequest);
    }
}
