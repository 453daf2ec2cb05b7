/*
 * Loads shipment records for a date range and two optional references and hands them to a view.
 * load shows a progress message, cancels requests still pending under this presenter's tag, then
 * queries the repository with anonymous listeners. Non-empty results are mapped through the
 * converter to the view; empty results and request errors reach the view as error messages. detach
 * cancels the same tag and drops the view, so load must only be called before detach.
 */
package app.cart.sync;

import app.api.StockRequestApi;
import app.AppContext;
import app.core.exception.MessageException;
import app.mapper3.OrderMapper;
import app.model.Reference;
import app.net.Analytics;
import app.net.AppInitializer;
import app.resid.StringIds;
import app.view.DialogOwner;
import app.view.ShipmentItemListView;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer;

import declaration.Declaration;

import java.util.Date;
import java.util.List;

public class ShipmentItemListPresenter {
    // Request tag, also used to cancel pending requests
    private String tag = this + "tg.gt.sk.rt.lt";

    private ShipmentItemListView view;
    private StockRequestApi repository;
    private final OrderMapper converter;

    public ShipmentItemListPresenter(StockRequestApi repository, OrderMapper converter, ShipmentItemListView view) {
        this.repository = repository;
        this.converter = converter;
        this.view = view;
    }

    public void detach() {
        Analytics.getInstance().cancelPendingRequests(tag);
        view = null;
    }

    public void load(Date fromDate, Date toDate, Reference from, Reference to, DialogOwner owner) {
        view.showProgress(AppContext.getContext().getString(StringIds.LOADING));

        // Runs before the new query so a request from an earlier load is cancelled instead of left
        // pending alongside it.
        Analytics.getInstance().cancelPendingRequests(tag);

        // A null reference, or one whose name is null or empty, passes null for that side of the
        // query, never an empty string.
        String fromReferenceName = from != null && !TextUtils.isEmpty(from.getName()) ? from.getName() : null;
        String toReferenceName = to != null && !TextUtils.isEmpty(to.getName()) ? to.getName() : null;

        repository.query(fromReferenceName, toReferenceName, fromDate, toDate, new Response.Listener<List<StockTransfer>>() {
            @Override
            public void onResponse(List<StockTransfer> result) {
                if (result != null && result.size() != 0) {
                    List<Declaration> shipments = converter.mapOrders(result);
                    view.showShipments(shipments);
                } else {
                    // A null or empty list ends here with the no-result message, and showShipments
                    // is not called on this path.
                    view.showError(null, new MessageException(AppContext.getContext().getString(StringIds.NO_RESULT)), owner, true);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = AppInitializer.getErrorMessage(AppContext.getContext(), error);
                view.showError(null, new MessageException(message), owner, true);
                // Unlike the empty-result path, an error also passes null to showShipments after
                // showing the message.
                view.showShipments(null);
            }
        }, tag, true);
    }
}
