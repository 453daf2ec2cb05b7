/*
 * Builds and sends GET requests for storage cells. fetchCells turns an optional CellFilter into
 * query parameters on the cells path and queues an ApiRequest that Gson parses as
 * ApiResponse<CellResponse>. The listener then hands the cell list to the success callback, or an
 * ApiError to the error callback. CellFilter is immutable and is made only through its nested
 * CellFilterBuilder, which fixes showAll at construction and lets the other criteria be set by
 * chained setters before build().
 */
package app.api;

import android.net.Uri;
import android.text.TextUtils;

import com.obtevia.xilnex.api.logic.v2.model.CellResponse;
import com.obtevia.xilnex.api.logic.v2.model.StorageCell;

import app.AppContext;
import app.net.Analytics;
import app.net.ApiError;
import app.net.ApiRequest;
import app.net.ApiResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import com.android.volley.Request;
import com.android.volley.Response;
import com.google.gson.reflect.TypeToken;

public class CellApi extends LogicApi
{
    @Override
    protected Uri.Builder baseUriBuilder()
    {
        // Every URL from this class starts at the parent base path plus "cells", so fetchCells
        // queries that collection directly.
        return super.baseUriBuilder().appendPath("cells");
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void fetchCells(CellFilter filter, Response.Listener<List<StorageCell>> successCallback, Response.ErrorListener errorCallback, Object o)
    {
        Uri.Builder builder = baseUriBuilder();
        // A null filter gives a bare URL with no query string, while a non-null filter always
        // sends showAll, even when it is false.
        if( filter != null )
        {
            builder.appendQueryParameter("showAll", Boolean.toString(filter.showAll));

            // Outlet
            if( !TextUtils.isEmpty(filter.outlet) )
                builder.appendQueryParameter("outlet", filter.outlet);

            // Unit
            if( !TextUtils.isEmpty(filter.unit) )
                builder.appendQueryParameter("unit", filter.unit);

            // itemId
            if( filter.itemId != null )
                builder.appendQueryParameter("itemId", Long.toString(filter.itemId));

            // pickable
            if( filter.pickable != null )
                builder.appendQueryParameter("pickable", Boolean.toString(filter.pickable));
        }
        // For example, a filter built with showAll true, outlet "A1" and unit "" yields
        // ...cells?showAll=true&outlet=A1, because the empty unit and the null itemId and pickable
        // are skipped.
        String url = builder.build().toString();
        Type type = new TypeToken<ApiResponse<CellResponse>>(){ }.getType();
        Map headers = defaultHeaders();
        ApiRequest request = new ApiRequest<>(Request.Method.GET, url, type, null,
                new Response.Listener<ApiResponse<CellResponse>>() {

                    @Override
                    public void onResponse(ApiResponse<CellResponse> response)
                    {
                        // A missing cell list counts as failure, so the success callback never
                        // receives null; with no success callback the response is dropped and no
                        // error is reported either.
                        if( successCallback == null || response == null || response.getData() == null || response.getData().getCellList() == null )
                        {
                            if(successCallback != null && errorCallback != null)
                            {
                                errorCallback.onErrorResponse(new ApiError());
                            }
                            return;
                        }

                        successCallback.onResponse(response.getData().getCellList());
                    }
                }, errorCallback, headers);
        request.setTag(o);
        // This method takes no persist flag; it queues through the context-bound instance and
        // takes its caching choice from the app-wide setting.
        Analytics.getInstanceWithContext(AppContext.getContext()).asQueue().add(request);
        request.setShouldCache(AppContext.isCacheEnabled());
    }

    /**
     * The constructor is private and every criterion is final, so a filter is set once, through
     * CellFilterBuilder.
     */
    public static class CellFilter
    {
        private final boolean showAll;
        private final String outlet;
        private final String unit;
        private final Long itemId;
        private final Boolean pickable;
        private final Boolean archived;

        private CellFilter(boolean showAll, String outlet, String unit, Long itemId, Boolean pickable, Boolean archived)
        {
            this.showAll = showAll;
            this.outlet = outlet;
            this.unit = unit;
            this.itemId = itemId;
            this.pickable = pickable;
            this.archived = archived;
        }

        public static class CellFilterBuilder
        {
            private final boolean showAll;
            private String outlet;
            private String unit;
            private Long itemId;
            private Boolean pickable;
            private Boolean archived;

            /**
             * showAll is the only required criterion, so it is fixed here; the others stay null
             * until set, and null means the parameter is left off the URL.
             */
            public CellFilterBuilder(boolean showAll)
            {
                this.showAll = showAll;
            }

            public CellFilter build()
            {
                return new CellFilter(showAll, outlet, unit, itemId, pickable, archived);
            }

            /**
             * Each setter returns this so calls can be chained before build(); setting a value
             * again overwrites the earlier one.
             */
            public CellFilterBuilder setItemId(Long itemId)
            {
                this.itemId = itemId;
                return this;
            }

            public CellFilterBuilder setOutlet(String outlet)
            {
                this.outlet = outlet;
                return this;
            }

            public CellFilterBuilder setUnit(String unit)
            {
                this.unit = unit;
                return this;
            }
        }
    }
}
