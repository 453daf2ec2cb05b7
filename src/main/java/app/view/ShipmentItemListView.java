/*
 * Callbacks a shipment list presenter makes on its screen during a load; ShipmentItemView
 * implements them by forwarding to a list screen and its adapter.
 */
package app.view;

import java.util.List;

import declaration.Declaration;

/**
 * A screen that lists shipments loaded by a presenter: progress while loading, the list (null
 * when a load failed) and errors with the owner that can retry them.
 */
public interface ShipmentItemListView {

    void showProgress(String message);

    void showShipments(List<Declaration> shipments);

    void showError(String tag, Exception e, DialogOwner owner, boolean showErrorDialog);
}
