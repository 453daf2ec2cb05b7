package app.api;

import android.net.Uri;
import android.text.TextUtils;

import com.obtevia.xilnex.api.logic.v2.model.CellResponse;
import com.obtevia.xilnex.api.logic.v2.model.StorageCell;

import core.AppContext;
import network.Analytics;
import network.ApiError;
import network.ApiRequest;
import network.ApiResponse;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Client for the "cells" endpoint. Unlike the other classes, it takes its queue and persistence
 * flag from the application context instead of from parameters.
 */
public class CellApi extends MatrixParcel
{
    @Override
    protected Uri.Builder baseUriBuilder()
    {
        return super.baseUriBuilder().appendPath("cells");
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void fetchCells(CellFilter filter, n1.p_2.b_2<List<StorageCell>> successCallback, n1.p_2.a_2 errorCallback, Object o)
    {
        Uri.Builder builder = baseUriBuilder();
        if( filter != null )
        {
            // showAll is always sent once a filter exists; with a null filter no query parameters
            // are sent at all.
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
        String url = builder.build().toString();
        Type type = new n7.a_2<ApiResponse<CellResponse>>(){ }.e();
        Map headers = defaultHeaders();
        ApiRequest request = new ApiRequest<>(0, url, type, null,
                new n1.p_2.b_2<ApiResponse<CellResponse>>() {

                    @Override
                    public void a(ApiResponse<CellResponse> response)
                    {
                        // A null cell list is treated as an error here, so success always gets a
                        // non-null list.
                        if( successCallback == null || response == null || response.getData() == null || response.getData().getCells() == null )
                        {
                            if(successCallback != null && errorCallback != null)
                            {
                                errorCallback.a(new ApiError());
                            }
                            return;
                        }

                        successCallback.a(response.getData().getCells());
                    }
                }, errorCallback, headers);
        request.e0(o);
        Analytics.with(AppContext.getContext()).get().add(request);
        // The persistence flag comes from the application context, not from the caller.
        request.i0(AppContext.shouldPersist());
    }

    /**
     * Immutable filter for fetchCells. Only showAll is required; every other field is optional and
     * left out of the query when unset.
     */
    public static class CellFilter
    {
        private final boolean showAll;
        private final String outlet;
        private final String unit;
        private final Long itemId;
        private final Boolean pickable;
        /**
         * archived is stored but never added to the query by fetchCells.
         */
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

        /**
         * pickable and archived have no setters here, so filters built this way always leave them
         * null.
         */
        public static class CellFilterBuilder
        {
            private final boolean showAll;
            private String outlet;
            private String unit;
            private Long itemId;
            private Boolean pickable;
            private Boolean archived;

            public CellFilterBuilder(boolean showAll)
            {
                this.showAll = showAll;
            }

            public CellFilter build()
            {
                return new CellFilter(showAll, outlet, unit, itemId, pickable, archived);
            }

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
