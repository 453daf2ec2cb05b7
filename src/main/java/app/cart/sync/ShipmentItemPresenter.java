/*
 * Queries the repository for shipment records between two dates and two optional references, and
 * shows the outcome in a view. load shows progress, cancels requests under this presenter's tag,
 * then sends the query with lambdas that forward the caller's DialogOwner to onItems on success or
 * onError on failure. detach cancels that tag and sets the view to null, so load must not be
 * called after detach.
 */
package app.cart.sync;

import android.text.TextUtils;

import app.api.StockRequestApi;
import app.AppContext;
import app.core.exception.MessageException;
import app.mapper3.OrderMapper;
import app.model.Reference;
import app.net.Analytics;
import app.net.ErrorMessages;
import app.resid.StringIds;
import app.view.DialogOwner;
import app.view.ShipmentItemView;

import com.android.volley.VolleyError;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer;

import declaration.Declaration;

import java.util.Date;
import java.util.List;

public class ShipmentItemPresenter {
    // Request tag, also used to cancel pending requests
    private final String tag = this + "tg.gt.sk.rt.lt";

    private ShipmentItemView view;
    private final StockRequestApi repository;
    private final OrderMapper converter;

    public ShipmentItemPresenter(StockRequestApi repository, OrderMapper converter, ShipmentItemView view) {
        this.repository = repository;
        this.converter = converter;
        this.view = view;
    }

    /**
     * A non-empty list is mapped into declarations for the view; null or empty shows the no-result
     * message and skips showShipments.
     */
    private void onItems(DialogOwner owner, List<StockTransfer> items) {
        if (items != null && items.size() != 0) {
            List<Declaration> shipments = this.converter.mapOrders(items);
            this.view.showShipments(shipments);
        } else {
            this.view.showError(null, new MessageException(AppContext.getContext().getString(StringIds.NO_RESULT)), owner, true);
        }
    }

    /**
     * The message comes from ErrorMessages rather than the raw error, and showShipments receives
     * null after it.
     */
    private void onError(DialogOwner owner, VolleyError error) {
        String message = ErrorMessages.getErrorMessage(error);
        this.view.showError(null, new MessageException(message), owner, true);
        this.view.showShipments(null);
    }

    public void detach() {
        Analytics.getInstance().cancelAll(tag);
        view = null;
    }

    public void load(Date fromDate, Date toDate, Reference from, Reference to, DialogOwner owner) {
        this.view.showProgress(AppContext.getContext().getString(StringIds.LOADING));

        Analytics.getInstance().cancelAll(tag);

        // A null reference, or one whose name is null or empty, sends null for that side of the
        // query.
        String fromReferenceName = from != null && !TextUtils.isEmpty(from.getName()) ? from.getName() : null;
        String toReferenceName = to != null && !TextUtils.isEmpty(to.getName()) ? to.getName() : null;

        this.repository.query(fromReferenceName, toReferenceName, fromDate, toDate, items -> onItems(owner, items), error -> onError(owner, error), tag, true);
    }
}
