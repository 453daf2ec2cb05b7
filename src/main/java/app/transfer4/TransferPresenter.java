/*
 * Keeps one editable stock transfer, adds, replaces and removes its lines, and sends it to a
 * remote transfer-note service to be saved, confirmed or shipped, or loads it by id. Line edits go
 * to a working copy of an Order, which toTransferModel turns into a StockTransfer2 before each
 * request; each response is mapped back through LineItemMapper and replaces both the raw order and
 * its working copy. pendingId is shared by all three send methods: it is the request id for an
 * order that has no server id yet, and it is renewed after every success and after every error
 * except a local one or HTTP 409. Every result and error is reported to TransferView, which
 * release sets to null after cancelling this presenter's tagged requests.
 */
package app.transfer4;

import android.text.TextUtils;

import app.data.ItemDao;
import app.data.ItemLocationPrice;
import app.data.ItemLocationPriceDao;
import app.data.ProductPricing;
import app.delivery.Bundle2;
import app.delivery.Courier;
import app.delivery.Delivery;
import app.delivery.Order;
import app.delivery.Refund;
import app.feed.api.CostedItem;
import app.feed.api.StockType;
import app.api.TransferNoteApi;
import app.mapper4.LineItemMapper;
import app.model.Reference;
import app.result.Result;
import app.settings.SessionManager;
import app.settings.UserProfile;

import com.obtevia.xilnex.api.logic.v2.model.PriceScheme;
import com.obtevia.xilnex.api.logic.v2.model.ShipmentDocument;
import com.obtevia.xilnex.api.logic.v2.model.ShipmentItem;
import com.obtevia.xilnex.api.logic.v2.model.StockTransfer2;
import com.obtevia.xilnex.api.logic.v2.model.StockTransferItem;

import g9.DateUtils;

import app.net.AppInitializer;
import app.net.Analytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import app.net.ApiCall;
import com.android.volley.VolleyError;
import app.net.LocalError;

import app.res.StringIds;

import app.AppContext;

import errors.TransferNoteException;

import views.ErrorDetail;
import app.view.TransferView;

/**
 * Each request tag is this instance's toString plus a per-operation suffix, so cancelAll with that
 * tag only drops requests this presenter started for that operation.
 */
public class TransferPresenter {
    /**
     * Gives the item's own price schemes by item id; addItem reads it and release closes it.
     */
    private ItemDao itemStore;
    /**
     * Location price rows, looked up by item id together with the current account's copy detail
     * id.
     */
    private ItemLocationPriceDao matrixStore;
    private Reference session;
    private TransferNoteApi service;
    /**
     * Turns each StockTransfer2 returned by the service into an Order before setTransfer stores
     * it.
     */
    private final LineItemMapper mapper;
    /**
     * Every progress, success and error report goes here; release sets it to null.
     */
    private TransferView view;
    /**
     * Sent as the request id while the order id is below 1. A retry after a local error or HTTP
     * 409 reuses it, because only those two cases leave it unchanged.
     */
    private String pendingId = null;

    /**
     * rawTransfer is the order as created or as mapped from a response; transfer is the copy made
     * by Order.copy that all line edits change.
     */
    private Order rawTransfer, transfer;

    /**
     * Creates the first pendingId here, so even the first save of a new transfer has a request id
     * to send.
     */
    public TransferPresenter(Reference session, ItemDao itemStore, ItemLocationPriceDao matrixStore, TransferNoteApi service, LineItemMapper mapper, TransferView view) {
        this.session = session;
        this.service = service;
        this.mapper = mapper;
        this.view = view;
        this.itemStore = itemStore;
        this.matrixStore = matrixStore;

        newRequestId();
    }

    /**
     * Cancels the requests of all four tagged operations, drops the view and closes itemStore, so
     * addItem cannot look up prices after this call.
     */
    public void release() {
        Analytics.getInstance().cancelAll(this + "gt.tr.ne");
        Analytics.getInstance().cancelAll(this + "se.tr.ne");
        Analytics.getInstance().cancelAll(this + "cm.tr.ne");
        Analytics.getInstance().cancelAll(this + "dy.tr.ne");
        view = null;
        itemStore.close();
    }

    /**
     * Creates an empty order with id 0 the first time it is read, then returns the same working
     * copy until setTransfer replaces it.
     */
    public Order getTransfer() {
        if (transfer == null) {
            return createTransfer();
        }
        return transfer;
    }

    /**
     * Removes the first line whose order number equals itemSerialNo, ignoring case. A null or
     * empty serial, or lines with empty order numbers, never match, so these cases end in the
     * failure result.
     */
    public Result removeItem(String itemSerialNo) {
        List<Delivery> lineItems = getTransfer().getItems();

        for (int i = 0; i < lineItems.size(); i++) {
            if (!TextUtils.isEmpty(lineItems.get(i).getOrderNumber()) && !TextUtils.isEmpty(itemSerialNo)) {
                if (lineItems.get(i).getOrderNumber().equalsIgnoreCase(itemSerialNo)) {
                    // Returning right after the removal means the loop never reads an index that
                    // the removal has shifted.
                    getTransfer().getItems().remove(i);
                    return Result.success();
                }
            }
        }

        return Result.failure("Target item to removed was not found on the list.");
    }

    /**
     * Inserts or replaces by order number, ignoring case. Example: with lines "A1" and "B2",
     * putting "b2" replaces index 1 and the list keeps its size. A delivery with an empty order
     * number never matches, so it is always appended.
     */
    public Result putItem(Delivery deliveryItem) {
        List<Delivery> lineItems = getTransfer().getItems();

        for (int i = 0; i < lineItems.size(); i++) {
            if (!TextUtils.isEmpty(lineItems.get(i).getOrderNumber()) && !TextUtils.isEmpty(deliveryItem.getOrderNumber())) {
                if (lineItems.get(i).getOrderNumber().equalsIgnoreCase(deliveryItem.getOrderNumber())) {
                    getTransfer().getItems().set(i, deliveryItem);
                    return Result.success();
                }
            }
        }

        getTransfer().getItems().add(deliveryItem);

        return Result.success();
    }

    /**
     * Adds one entered item to the working copy, either by adding its amount to a matching line or
     * by appending a new line, and picks the matching rule by stock type. Every branch that
     * appends attaches the same Courier of eight prices. Some branches report success without
     * changing anything (an empty barcode or an empty serial).
     */
    public Result addItem(CostedItem item, Double quantity) {
        // This local shadows the session field and is the account that picks the location price
        // row.
        final UserProfile session = SessionManager.getInstance().getCurrentAccount();
        // Besides filling the Courier, its CUSTOM_COST price becomes a new line's height when no
        // quantity is given.
        final ProductPricing price = this.itemStore.findItemById(item.getItemId());

        // Location specific prices take precedence over the item's own prices
        ItemLocationPrice matrixPrice = null;
        // With no current account no location row is looked up, so all eight prices come from the
        // item.
        if(session != null) {
            matrixPrice = this.matrixStore.findPrice(item.getItemId(), session.getCopyDetail().getId());
        }

        // The eight prices all come from one source: all from the location row when one was found,
        // or all from the item's schemes. The two are never mixed field by field.
        Courier courier = new Courier.CourierBuilder()
                .withCustomCost(matrixPrice != null?matrixPrice.getCost():price.priceFor(app.feed.api.PriceScheme.CUSTOM_COST))
                .withCustomPrice(matrixPrice != null?matrixPrice.getCustomPrice():price.priceFor(app.feed.api.PriceScheme.CUSTOM_PRICE))
                .withEmployeePrice(matrixPrice != null?matrixPrice.getEmployeePrice():price.priceFor(app.feed.api.PriceScheme.EMPLOYEE_PRICE))
                .withManufacturerSuggestedRetailPrice(matrixPrice != null?matrixPrice.getManufacturerPrice():price.priceFor(app.feed.api.PriceScheme.MANUFACTURER_SUGGESTED_RETAIL_PRICE))
                .withSalePrice(matrixPrice != null?matrixPrice.getDefaultPrice():price.priceFor(app.feed.api.PriceScheme.SALE_PRICE))
                .withWebDealerPrice(matrixPrice != null?matrixPrice.getWebDealerPrice():price.priceFor(app.feed.api.PriceScheme.WEB_DEALER_PRICE))
                .withWebPrice(matrixPrice != null?matrixPrice.getWebPrice():price.priceFor(app.feed.api.PriceScheme.WEB_PRICE))
                .withWholesalePrice(matrixPrice != null?matrixPrice.getWholesalePrice():price.priceFor(app.feed.api.PriceScheme.WHOLESALE_PRICE))
                .build();

        // These five stock types share one rule: a line is found by barcode and its amount grows.
        if (StockType.NORMAL == item.getPriceType() || StockType.PREPACK == item.getPriceType() ||
                StockType.POSTPACK == item.getPriceType() || StockType.SERVICE == item.getPriceType() ||
                StockType.WEIGHTED == item.getPriceType()) {


            // An item with an empty barcode adds nothing, yet the branch still ends in success.
            if (!TextUtils.isEmpty(item.getBarcode())) {

                boolean found = false;
                for (int i = 0; i < getTransfer().getItems().size(); i++) {
                    Delivery lineItem = getTransfer().getItems().get(i);
                    if (lineItem.getBarcode() != null && !TextUtils.isEmpty(lineItem.getBarcode()) && !TextUtils.isEmpty(item.getBarcode())) {
                        // Lines with a depth of zero or less never take in more, so a new line is
                        // appended beside them.
                        if (lineItem.getBarcode().equalsIgnoreCase(item.getBarcode()) && lineItem.getDepth() > 0) {
                            // A null quantity matches any height; otherwise the height must be
                            // exactly equal as a double. Example: a line with height 12.5 takes an
                            // entry with quantity 12.5, but one with 12.0 starts a new line.
                            if (quantity == null || quantity.doubleValue() == lineItem.getHeight()) {
                                // A non-taxable item merges on barcode alone; a taxable one also
                                // needs the same code, ignoring case.
                                if(!item.isTaxable()){
                                    // Depth and discount both get the old depth plus the entered
                                    // amount. Example: depth 3 and cost 2 set both to 5.
                                    double newQuantity = getTransfer().getItems().get(i).getDepth();
                                    getTransfer().getItems().get(i).setDepth(newQuantity+item.getCost());
                                    getTransfer().getItems().get(i).setDiscount(newQuantity+item.getCost());
                                    found = true;
                                    // The break makes only the first matching line grow.
                                    break;
                                }
                                else {
                                    if (!TextUtils.isEmpty(lineItem.getCode()) && !TextUtils.isEmpty(item.getCode())) {
                                        if(lineItem.getCode() != null && lineItem.getCode().equalsIgnoreCase(item.getCode())) {
                                            double newQuantity = getTransfer().getItems().get(i).getDepth();
                                            getTransfer().getItems().get(i).setDepth(newQuantity+item.getCost());
                                            getTransfer().getItems().get(i).setDiscount(newQuantity+item.getCost());
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // A new line's height is the given quantity, or the item's CUSTOM_COST price when
                // quantity is null. Later entries merge into the line only when they give that
                // same quantity or none.
                if (!found) {
                    // A new line gets a random UUID as its identifier and line id 0, which marks a
                    // line the server has not stored. Depth and requested quantity both start at
                    // the entered amount (the item's cost).
                    Delivery transferItem = new Delivery.DeliveryBuilder(UUID.randomUUID().toString())
                            .withClientName(item.getSupplier())
                            .withMerchantName(item.getSubtitle())
                            .withUrgent(item.isTaxable())
                            .withCreatedAt(item.getExpiration())
                            .withTrackingCode(item.getCode())
                            .withReceiverName(item.getDescription())
                            .withDepth(item.getCost())
                            .withAccountId(0L)
                            .withServiceCode(item.getBarcode())
                            .withItemId(item.getItemId())
                            .withProductCode(item.getName())
                            .withPackaging(item.getVendorName())
                            .withStatusCode(item.getVendorCode())
                            .withStatusMessage(item.getVendorContact())
                            .withCourier(courier)
                            .withHandoverNote(item.getTitle())
                            .withContact(item.getPriceType())
                            .withDiscount(item.getCost())
                            .withHeight(quantity == null?price.priceFor(app.feed.api.PriceScheme.CUSTOM_COST):quantity.doubleValue())
                            .build();

                    getTransfer().getItems().add(transferItem);
                }
            }

            return Result.success();
        } else if (StockType.SERIAL == item.getPriceType()) {
            // An empty serial adds nothing but still returns success.
            if (!TextUtils.isEmpty(item.getTitle())) {
                for (int i = 0; i < getTransfer().getItems().size(); i++) {
                    Delivery lineItem = getTransfer().getItems().get(i);
                    if (lineItem.getTitle() != null && !TextUtils.isEmpty(lineItem.getTitle()) && !TextUtils.isEmpty(item.getTitle())) {
                        // The check runs over every line, whatever its stock type, and ignores
                        // case.
                        if (lineItem.getTitle().equalsIgnoreCase(item.getTitle())) {
                            String itemDesc = "";
                            if(!TextUtils.isEmpty(item.getName())){
                                itemDesc = item.getName();
                            }
                            // The message names only the serial, unless the item has a non-empty
                            // name, which the second string then includes.
                            String message = AppContext.get().getString(StringIds.SERIAL_ALREADY_ADDED, item.getTitle());
                            if(!TextUtils.isEmpty(itemDesc)) {
                                message = AppContext.get().getString(StringIds.ITEM_SERIAL_ALREADY_ADDED, itemDesc, item.getTitle());
                            }
                            return Result.failure(message);
                        }
                    }
                }

                // A serial line is built like the new line in the barcode branch, with depth set
                // to the entered amount.
                Delivery transferItem = new Delivery.DeliveryBuilder(UUID.randomUUID().toString())
                        .withClientName(item.getSupplier())
                        .withMerchantName(item.getSubtitle())
                        .withUrgent(item.isTaxable())
                        .withCreatedAt(item.getExpiration())
                        .withTrackingCode(item.getCode())
                        .withReceiverName(item.getDescription())
                        .withDepth(item.getCost())
                        .withAccountId(0L)
                        .withServiceCode(item.getBarcode())
                        .withItemId(item.getItemId())
                        .withProductCode(item.getName())
                        .withPackaging(item.getVendorName())
                        .withStatusCode(item.getVendorCode())
                        .withStatusMessage(item.getVendorContact())
                        .withCourier(courier)
                        .withHandoverNote(item.getTitle())
                        .withContact(item.getPriceType())
                        .withDiscount(item.getCost())
                        .withHeight(quantity == null?price.priceFor(app.feed.api.PriceScheme.CUSTOM_COST):quantity.doubleValue())
                        .build();

                getTransfer().getItems().add(transferItem);
            }
            return Result.success();
        } else if (StockType.MATRIX == item.getPriceType()) {
            // Unlike the barcode branch, an empty vendor name is reported as a failure rather than
            // silently skipped.
            if (!TextUtils.isEmpty(item.getVendorName())) {

                boolean found = false;
                for (int i = 0; i < getTransfer().getItems().size(); i++) {
                    Delivery lineItem = getTransfer().getItems().get(i);
                    if (lineItem.getVendorName() != null && !TextUtils.isEmpty(lineItem.getVendorName()) && !TextUtils.isEmpty(item.getVendorName())) {
                        if (lineItem.getVendorName().equalsIgnoreCase(item.getVendorName()) && lineItem.getDepth() > 0) {
                            if (quantity == null || quantity.doubleValue() == lineItem.getHeight()) {
                                if(!item.isTaxable()){
                                    double newQuantity = getTransfer().getItems().get(i).getDepth();
                                    getTransfer().getItems().get(i).setDepth(newQuantity+item.getCost());
                                    getTransfer().getItems().get(i).setDiscount(newQuantity+item.getCost());
                                    found = true;
                                    break;
                                }
                                else {
                                    if (!TextUtils.isEmpty(lineItem.getCode()) && !TextUtils.isEmpty(item.getCode())) {
                                        if (lineItem.getCode() != null && lineItem.getCode().equalsIgnoreCase(item.getCode())) {
                                            double newQuantity = getTransfer().getItems().get(i).getDepth();
                                            getTransfer().getItems().get(i).setDepth(newQuantity+item.getCost());
                                            getTransfer().getItems().get(i).setDiscount(newQuantity+item.getCost());
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (!found) {
                    Delivery transferItem = new Delivery.DeliveryBuilder(UUID.randomUUID().toString())
                            .withClientName(item.getSupplier())
                            .withMerchantName(item.getSubtitle())
                            .withUrgent(item.isTaxable())
                            .withCreatedAt(item.getExpiration())
                            .withTrackingCode(item.getCode())
                            .withReceiverName(item.getDescription())
                            .withDepth(item.getCost())
                            .withAccountId(0L)
                            .withServiceCode(item.getBarcode())
                            .withItemId(item.getItemId())
                            .withProductCode(item.getName())
                            .withPackaging(item.getVendorName())
                            .withStatusCode(item.getVendorCode())
                            .withStatusMessage(item.getVendorContact())
                            .withCourier(courier)
                            .withHandoverNote(item.getTitle())
                            .withContact(item.getPriceType())
                            .withDiscount(item.getCost())
                            .withHeight(quantity == null?price.priceFor(app.feed.api.PriceScheme.CUSTOM_COST):quantity.doubleValue())
                            .build();

                    getTransfer().getItems().add(transferItem);
                }
            } else {
                return Result.failure("Item '" + item.getName() + "' with Matrix Group stock type not supported yet");
            }
            return Result.success();
        } else if (StockType.BUNDLE == item.getPriceType()) {
            // Bundle items are always rejected and the transfer is left unchanged.
            return Result.failure("Item '" + item.getName() + "' with Bundle Group stock type not supported yet");
        } else {
            // Any other stock type, such as VOUCHER or RECIPE, ends here with a localized message
            // naming the item and its barcode.
            return Result.failure(AppContext.get().getString(StringIds.STOCK_TYPE_NOT_SUPPORTED, item.getName(), item.getBarcode()));
        }
    }

    /**
     * Sends the working copy as a SAVED transfer note. id is the caller's id for an order the
     * server already holds; for an unstored order, pendingId is sent instead.
     */
    public void saveTransfer(String id, Reference requestor, final boolean isRequest, final ErrorDetail networkError) {
        view.showProgress(AppContext.get().getString(StringIds.PROCESSING));
        // Cancelling the previous save request first leaves at most one save of this presenter
        // waiting for an answer.
        Analytics.getInstance().cancelAll(this + "se.tr.ne");

        // Reads the transfer field directly rather than getTransfer, so it converts whatever
        // working copy is held at this moment.
        final StockTransfer2 transferModel = toTransferModel(transfer);

        // An existing transfer date is kept; only a missing one is set to now.
        if (transferModel.getTransferDate() == null) {
            transferModel.setTransferDate(Calendar.getInstance().getTime());
        }
        transferModel.setStatus(StockTransfer2.TransferStatus.SAVED);
        // The type chosen by isRequest replaces the type that toTransferModel mapped from the
        // order.
        transferModel.setType(isRequest ? StockTransfer2.TransferType.REQUEST : StockTransfer2.TransferType.TRANSFER);

        // A transfer that was never stored reuses the pending request id
        final String transferId = id != null ? id : UUID.randomUUID().toString();
        // Example: with order id 0 the request id is pendingId; with order id 42 it is the given
        // id, or a new random UUID on each call when id is null.
        final String requestId = getTransfer().getOrderId() < 1 ? pendingId : transferId;

        service.saveTransferNote(requestId, transferModel, new ApiCall.SuccessCallback2<StockTransfer2>() {
            @Override
            public void onSuccess(StockTransfer2 response) {
                // pendingId is renewed before anything else, so the next new transfer never reuses
                // the id this save was sent with.
                newRequestId();

                // The response replaces both orders; the view is shown the new working copy, while
                // onTransferLoaded gets the mapped order itself.
                Order loadedTransfer = mapper.map(response);
                setTransfer(loadedTransfer);
                view.showTransfer(transfer);
                view.onTransferLoaded(loadedTransfer);
                // The success message includes the id the server returned.
                view.showSuccess(AppContext.get().getString(StringIds.TRANSFER_SAVED, String.valueOf(response.getId())));
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                // This message is only shown in the second branch; the first shows a fixed title
                // instead.
                final String message = AppInitializer.errorMessage(AppContext.get(), error);

                // Local failures and conflicts keep the current request id
                if (error instanceof LocalError || (error.networkResponse != null && error.networkResponse.statusCode == 409)) {
                    final String title = AppContext.get().getString(StringIds.REQUEST_NOT_COMPLETED);
                    // The view is given the id a retry should send again (pendingId or the
                    // caller's id), and false as the last argument.
                    view.showError(getTransfer().getOrderId() < 1 ? pendingId : id, new TransferNoteException(title), networkError, false);
                } else {
                    // pendingId is renewed before the report, so the id passed for an unstored
                    // order is already the new one. A stored order gets null, and the last
                    // argument is true.
                    newRequestId();

                    view.showError(getTransfer().getOrderId() < 1 ? pendingId : null, new TransferNoteException(message), networkError, true);
                }


            }
        }, this + "se.tr.ne", true);
    }

    /**
     * Works like saveTransfer but sets CONFIRMED, uses its own tag and success message, and needs
     * a non-null requestor because its name is read.
     */
    public void confirmTransfer(String id, Reference requestor, final boolean isRequest, final ErrorDetail networkError) {
        view.showProgress(AppContext.get().getString(StringIds.PROCESSING));
        Analytics.getInstance().cancelAll(this + "cm.tr.ne");

        final StockTransfer2 transferModel = toTransferModel(transfer);
        requestor.getName();

        // An existing transfer date is kept; only a missing one is set to now.
        if (transferModel.getTransferDate() == null) {
            transferModel.setTransferDate(Calendar.getInstance().getTime());
        }
        transferModel.setStatus(StockTransfer2.TransferStatus.CONFIRMED);
        transferModel.setType(isRequest ? StockTransfer2.TransferType.REQUEST : StockTransfer2.TransferType.TRANSFER);

        final String transferId = id != null ? id : UUID.randomUUID().toString();
        // The request id is chosen as in saveTransfer: pendingId for an order id below 1, else the
        // given id or a fresh UUID.
        final String requestId = getTransfer().getOrderId() < 1 ? pendingId : transferId;

        service.saveTransferNote(requestId, transferModel, new ApiCall.SuccessCallback2<StockTransfer2>() {
            @Override
            public void onSuccess(StockTransfer2 response) {
                // pendingId is renewed first, then the response replaces both orders and the view
                // is updated as after a save.
                newRequestId();

                Order loadedTransfer = mapper.map(response);
                setTransfer(loadedTransfer);
                view.showTransfer(transfer);
                view.onTransferLoaded(loadedTransfer);
                view.showSuccess(AppContext.get().getString(StringIds.TRANSFER_CONFIRMED, String.valueOf(response.getId())));
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError apiError) {
                final String message = AppInitializer.errorMessage(AppContext.get(), apiError);

                // A local error or HTTP 409 keeps pendingId and reports the retry id; any other
                // error renews it and reports as saveTransfer does.
                if (apiError instanceof LocalError || (apiError.networkResponse != null && apiError.networkResponse.statusCode == 409)) {
                    final String title = AppContext.get().getString(StringIds.REQUEST_NOT_COMPLETED);
                    view.showError(getTransfer().getOrderId() < 1 ? pendingId : id, new TransferNoteException(title), networkError, false);
                } else {
                    newRequestId();
                    view.showError(getTransfer().getOrderId() < 1 ? pendingId : null, new TransferNoteException(message), networkError, true);
                }
            }
        }, this + "cm.tr.ne", true);
    }

    /**
     * Sends the working copy to createShipment along with the requestor's name, which must be
     * readable, so requestor cannot be null. Unlike save and confirm, it leaves the status, type
     * and date as toTransferModel mapped them.
     */
    public void shipTransfer(String id, Reference requestor, final ErrorDetail networkError) {
        view.showProgress(AppContext.get().getString(StringIds.PROCESSING));
        Analytics.getInstance().cancelAll(this + "dy.tr.ne");

        final StockTransfer2 transferModel = toTransferModel(transfer);
        final String requestorName = requestor.getName();

        final String requestId = id != null ? id : UUID.randomUUID().toString();
        // The id sent is transferId: pendingId for an order id below 1, otherwise the caller's id
        // or a fresh UUID held in requestId.
        final String transferId = getTransfer().getOrderId() < 1 ? pendingId : requestId;

        service.createShipment(transferId, transferModel, requestorName, new ApiCall.SuccessCallback2<StockTransfer2>() {
            @Override
            public void onSuccess(StockTransfer2 response) {
                // pendingId is renewed on success, as in the other two send methods.
                newRequestId();

                Order loadedTransfer = mapper.map(response);
                setTransfer(loadedTransfer);
                view.showTransfer(transfer);
                view.onTransferLoaded(loadedTransfer);
                // The ship message carries no server id, unlike the save and confirm messages.
                view.showShipSuccess(AppContext.get().getString(StringIds.TRANSFER_SHIPPED));
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                final String message = AppInitializer.errorMessage(AppContext.get(), error);

                // The same retry rule applies: a local error or HTTP 409 keeps pendingId, any
                // other error renews it.
                if (error instanceof LocalError || (error.networkResponse != null && error.networkResponse.statusCode == 409)) {
                    final String title = AppContext.get().getString(StringIds.REQUEST_NOT_COMPLETED);
                    view.showError(getTransfer().getOrderId() < 1 ? pendingId : id, new TransferNoteException(title), networkError, false);
                } else {
                    newRequestId();

                    view.showError(getTransfer().getOrderId() < 1 ? pendingId : null, new TransferNoteException(message), networkError, true);
                }
            }
        }, this + "dy.tr.ne", true);
    }

    /**
     * Builds the API model field by field. Each enum is mapped by comparing it against every known
     * value; a value with no match becomes null, except stock types, which fall back to UNKNOWN. A
     * null order returns null.
     */
    private StockTransfer2 toTransferModel(Order transfer) {
        if (transfer == null) {
            return null;
        }

        List<ShipmentDocument> documents = new ArrayList<>();
        List<StockTransferItem> deliveryItems = new ArrayList<>();

        // The status history must not be null, since it is iterated; each bundle becomes one
        // shipment document in the same order.
        List<Bundle2> fulfillmentHistory = transfer.getStatusHistory();

        for (Bundle2 deliveryBundle : fulfillmentHistory) {

            List<ShipmentItem> invoiceItems = new ArrayList<>();
            for (Refund refundItem : deliveryBundle.getItems()) {

                // A price type with no matching branch stays UNKNOWN instead of null.
                ShipmentItem.ItemStockType stockType = ShipmentItem.ItemStockType.UNKNOWN;
                if (StockType.NORMAL == refundItem.getPriceType()) {
                    stockType = ShipmentItem.ItemStockType.NORMAL;
                } else if (StockType.MATRIX == refundItem.getPriceType()) {
                    stockType = ShipmentItem.ItemStockType.MATRIX;
                } else if (StockType.SERIAL == refundItem.getPriceType()) {
                    stockType = ShipmentItem.ItemStockType.SERIAL;
                } else if (StockType.BUNDLE == refundItem.getPriceType()) {
                    stockType = ShipmentItem.ItemStockType.BUNDLE;
                } else if (StockType.POSTPACK == refundItem.getPriceType()) {
                    stockType = ShipmentItem.ItemStockType.POSTPACK;
                } else if (StockType.PREPACK == refundItem.getPriceType()) {
                    stockType = ShipmentItem.ItemStockType.PREPACK;
                } else if (StockType.SERVICE == refundItem.getPriceType()) {
                    stockType = ShipmentItem.ItemStockType.SERVICE;
                } else if (StockType.WEIGHTED == refundItem.getPriceType()) {
                    stockType = ShipmentItem.ItemStockType.WEIGHTED;
                } else if (StockType.VOUCHER == refundItem.getPriceType()) {
                    stockType = ShipmentItem.ItemStockType.VOUCHER;
                } else if (StockType.RECIPE == refundItem.getPriceType()) {
                    stockType = ShipmentItem.ItemStockType.RECIPE;
                }

                // The constructor takes its arguments by position, so their order must follow
                // ShipmentItem's parameter list exactly.
                invoiceItems.add(new ShipmentItem(refundItem.getRefundId(), refundItem.getSequence(), refundItem.getItemId(),
                        refundItem.getBarcode(), refundItem.getName(), refundItem.getCategory(), stockType, refundItem.getVendorCode(), refundItem.getVendorContact(),
                        refundItem.getVendorName(), refundItem.getTitle(), refundItem.getSubtitle(), refundItem.isTaxable(), refundItem.getCode(), refundItem.getDescription(),
                        refundItem.getSupplier(), refundItem.getAmount(), refundItem.getDetail(), refundItem.getTrackingNumber(), refundItem.getMemo(), refundItem.getNetTotal(),
                        refundItem.getTotal(), refundItem.getRefundAmount(), refundItem.getExpiration()));
            }
            ShipmentDocument invoice = null;
            ShipmentDocument.ShipmentDocumentType invoiceType = null;
            // Bundle types other than TRANSFER and SALES give a document with a null type.
            if (Bundle2.BundleType.TRANSFER == deliveryBundle.getType()) {
                invoiceType = ShipmentDocument.ShipmentDocumentType.TRANSFER;
            } else if (Bundle2.BundleType.SALES == deliveryBundle.getType()) {
                invoiceType = ShipmentDocument.ShipmentDocumentType.SALES;
            }
            invoice = new ShipmentDocument(deliveryBundle.getBundleId(), deliveryBundle.getName(), invoiceType, invoiceItems);

            documents.add(invoice);
        }

        for (Delivery purchaseItem : transfer.getItems()) {

            StockTransferItem.TransferStatus status = null;
            // Only CANCEL maps to a status; any other value sends a null item status.
            if (Delivery.CancelAction.CANCEL == purchaseItem.getCancellation()) {
                status = StockTransferItem.TransferStatus.CANCEL;
            }

            StockTransferItem.ItemCategory category = null;
            // Modes other than the three listed send a null category.
            if (Delivery.DeliveryMode.AUTO == purchaseItem.getMode()) {
                category = StockTransferItem.ItemCategory.AUTO;
            } else if (Delivery.DeliveryMode.EXPRESS == purchaseItem.getMode()) {
                category = StockTransferItem.ItemCategory.EXPRESS;
            } else if (Delivery.DeliveryMode.TRANSFER_NOTE == purchaseItem.getMode()) {
                category = StockTransferItem.ItemCategory.TRANSFER_NOTE;
            }

            StockTransferItem.StockType stockType = StockTransferItem.StockType.UNKNOWN;
            if (StockType.NORMAL == purchaseItem.getPriceType()) {
                stockType = StockTransferItem.StockType.NORMAL;
            } else if (StockType.MATRIX == purchaseItem.getPriceType()) {
                stockType = StockTransferItem.StockType.MATRIX;
            } else if (StockType.SERIAL == purchaseItem.getPriceType()) {
                stockType = StockTransferItem.StockType.SERIAL;
            } else if (StockType.BUNDLE == purchaseItem.getPriceType()) {
                stockType = StockTransferItem.StockType.BUNDLE;
            } else if (StockType.POSTPACK == purchaseItem.getPriceType()) {
                stockType = StockTransferItem.StockType.POSTPACK;
            } else if (StockType.PREPACK == purchaseItem.getPriceType()) {
                stockType = StockTransferItem.StockType.PREPACK;
            } else if (StockType.SERVICE == purchaseItem.getPriceType()) {
                stockType = StockTransferItem.StockType.SERVICE;
            } else if (StockType.WEIGHTED == purchaseItem.getPriceType()) {
                stockType = StockTransferItem.StockType.WEIGHTED;
            } else if (StockType.VOUCHER == purchaseItem.getPriceType()) {
                stockType = StockTransferItem.StockType.VOUCHER;
            } else if (StockType.RECIPE == purchaseItem.getPriceType()) {
                stockType = StockTransferItem.StockType.RECIPE;
            }

            PriceScheme priceScheme = null;
            // A line without a courier sends a null price scheme; lines built by addItem always
            // carry one.
            if(purchaseItem.getCourier() != null) {
                priceScheme = new PriceScheme(
                        purchaseItem.getCourier().getCustomCost(),
                        purchaseItem.getCourier().getCustomPrice(),
                        purchaseItem.getCourier().getEmployeePrice(),
                        purchaseItem.getCourier().getMsrp(),
                        purchaseItem.getCourier().getSalePrice(),
                        purchaseItem.getCourier().getWebDealerPrice(),
                        purchaseItem.getCourier().getWebPrice(),
                        purchaseItem.getCourier().getWholesalePrice()
                );
            }

            // Positional again: depth, discount and height travel in these slots, and any
            // reordering in StockTransferItem must be matched here.
            StockTransferItem item =
                    new StockTransferItem(purchaseItem.getAccountId(), purchaseItem.getDepth(), status, category, purchaseItem.getDiscount(), purchaseItem.isTaxable(),
                            purchaseItem.getCode(), purchaseItem.getDescription(), purchaseItem.getReturnAddress(), purchaseItem.getVendorName(), purchaseItem.getVendorCode(),
                            purchaseItem.getVendorContact(), purchaseItem.getTitle(), purchaseItem.getSubtitle(), purchaseItem.getLabel(), purchaseItem.getRegion(),
                            purchaseItem.getDropoffPoint(), purchaseItem.getZone(), purchaseItem.getTax(), purchaseItem.getWeight(), purchaseItem.getComment(),
                            purchaseItem.getNote(), stockType, purchaseItem.getItemId(), purchaseItem.getBarcode(), purchaseItem.getName(), purchaseItem.getCategory(),
                            purchaseItem.getSupplier(), purchaseItem.getCarrier(), purchaseItem.getDestination(), purchaseItem.getPickupPoint(), purchaseItem.getOrigin(),
                            purchaseItem.getSecondaryCode(), purchaseItem.getBarcode5(), purchaseItem.getRouteCode(), purchaseItem.getBatchNote(),
                            purchaseItem.getExtraInfo(), priceScheme, purchaseItem.getTrackingUrl(), purchaseItem.getVolume(), purchaseItem.getFee(), purchaseItem.getDeclaredValue(),
                            purchaseItem.getHeight(), purchaseItem.getSignature(), purchaseItem.getReference(), purchaseItem.getPickupAddress(), purchaseItem.getDeliveryAddress(), purchaseItem.getProofOfDelivery(), purchaseItem.getPriority(), purchaseItem.isFlagged(), purchaseItem.getInsuredValue(), purchaseItem.getScheduledDate(), purchaseItem.getExpiration());

            deliveryItems.add(item);
        }

        // Header enums left without a match stay null in the model.
        StockTransfer2.TransferStatus status = null;
        StockTransfer2.BillStatus billStatus = null;
        StockTransfer2.TransferType type = null;
        StockTransfer2.PriceScheme priceType = null;

        // Seven order statuses are mapped one to one; any other status sends null.
        if (Order.OrderStatus.CANCELLED == transfer.getOrderStatus()) {
            status = StockTransfer2.TransferStatus.CANCELLED;
        } else if (Order.OrderStatus.COMPLETED == transfer.getOrderStatus()) {
            status = StockTransfer2.TransferStatus.COMPLETED;
        } else if (Order.OrderStatus.CONFIRMED == transfer.getOrderStatus()) {
            status = StockTransfer2.TransferStatus.CONFIRMED;
        } else if (Order.OrderStatus.PARTIALLY_SHIPPED == transfer.getOrderStatus()) {
            status = StockTransfer2.TransferStatus.PARTIALLY_SHIPPED;
        } else if (Order.OrderStatus.RECEIVED == transfer.getOrderStatus()) {
            status = StockTransfer2.TransferStatus.RECEIVED;
        } else if (Order.OrderStatus.SAVED == transfer.getOrderStatus()) {
            status = StockTransfer2.TransferStatus.SAVED;
        } else if (Order.OrderStatus.SHIPPED == transfer.getOrderStatus()) {
            status = StockTransfer2.TransferStatus.SHIPPED;
        }

        if (Order.BillingStatus.BILLED == transfer.getBillingStatus()) {
            billStatus = StockTransfer2.BillStatus.BILLED;
        } else if (Order.BillingStatus.NON_BILLABLE == transfer.getBillingStatus()) {
            billStatus = StockTransfer2.BillStatus.NON_BILLABLE;
        } else if (Order.BillingStatus.UNBILLED == transfer.getBillingStatus()) {
            billStatus = StockTransfer2.BillStatus.UNBILLED;
        }

        if (Order.OrderType.REQUEST == transfer.getOrderType()) {
            type = StockTransfer2.TransferType.REQUEST;
        } else if (Order.OrderType.TRANSFER == transfer.getOrderType()) {
            type = StockTransfer2.TransferType.TRANSFER;
        }

        // The order's price type is mapped to the matching scheme of the same name, or to null
        // when none matches.
        if (Order.PriceType.CUSTOM_COST == transfer.getPriceType()) {
            priceType = StockTransfer2.PriceScheme.CUSTOM_COST;
        } else if (Order.PriceType.CUSTOM_PRICE == transfer.getPriceType()) {
            priceType = StockTransfer2.PriceScheme.CUSTOM_PRICE;
        } else if (Order.PriceType.EMPLOYEE_PRICE == transfer.getPriceType()) {
            priceType = StockTransfer2.PriceScheme.EMPLOYEE_PRICE;
        } else if (Order.PriceType.MANUFACTURER_SUGGESTED_RETAIL_PRICE == transfer.getPriceType()) {
            priceType = StockTransfer2.PriceScheme.MANUFACTURER_SUGGESTED_RETAIL_PRICE;
        } else if (Order.PriceType.SALE_PRICE == transfer.getPriceType()) {
            priceType = StockTransfer2.PriceScheme.SALE_PRICE;
        } else if (Order.PriceType.WEB_DEALER_PRICE == transfer.getPriceType()) {
            priceType = StockTransfer2.PriceScheme.WEB_DEALER_PRICE;
        } else if (Order.PriceType.WEB_PRICE == transfer.getPriceType()) {
            priceType = StockTransfer2.PriceScheme.WEB_PRICE;
        } else if (Order.PriceType.WHOLESALE_PRICE == transfer.getPriceType()) {
            priceType = StockTransfer2.PriceScheme.WHOLESALE_PRICE;
        }

        long batchId = 0;

        // A null batch id is sent as 0.
        if (transfer.getBatchId() != null) {
            batchId = transfer.getBatchId();
        }

        // The order id is passed as is, so a transfer created here still carries 0 until a
        // response replaces it.
        return new StockTransfer2(transfer.getOrderId(), status, billStatus, type, transfer.getShippingNote(), transfer.getVoidReason(), transfer.getCloseNote(), transfer.getInternalNote(),
                transfer.getTrackingNumber(), transfer.getCopies(), priceType, deliveryItems,
                documents, batchId, transfer.getBatchCode(), transfer.getComments(), transfer.getPaymentTerms(), transfer.getCustomerRef(),
                transfer.getRefundReason(), transfer.getSalesperson(), transfer.getNotes(), transfer.getChannel(), transfer.getReferenceNumber(),
                transfer.getShippingMethod(), transfer.getContactName(), transfer.getContactPhone(), transfer.getContactEmail(), transfer.getAddressLine1(),
                transfer.getAddressLine2(), transfer.getCity(), transfer.getRegion(), transfer.getPostalCode(), transfer.getCountry(), transfer.getPickupNote(),
                transfer.getCancelReason(), transfer.getTotal(), transfer.getSubtotal(), transfer.getCreatedDate(), transfer.getDueDate(), transfer.getShipDate(),
                transfer.getDeliveryDate(), transfer.getCompletedDate());
    }

    /**
     * Starts a new empty order with id 0; the raw order is kept and only its copy is handed out
     * for editing.
     */
    private Order createTransfer() {
        final Order transfer = new Order(0L);
        rawTransfer = transfer;
        this.transfer = Order.copy(rawTransfer);
        return this.transfer;
    }

    /**
     * A null argument clears rawTransfer but leaves the previous working copy in place, so
     * getTransfer does not create a new order then.
     */
    public void setTransfer(Order transfer) {
        this.rawTransfer = transfer;
        if (this.rawTransfer != null) {
            this.transfer = Order.copy(this.rawTransfer);
        }
    }

    /**
     * Each call replaces the id with a new random UUID; the send methods call it after success and
     * after non-retryable errors.
     */
    private void newRequestId() {
        pendingId = UUID.randomUUID().toString();
    }

    /**
     * Loads the transfer with this server id into the presenter and the view.
     */
    public void load(long transferId, final ErrorDetail networkError) {
        fetchTransfer(transferId, networkError);
    }

    /**
     * Cancels any earlier fetch by this presenter before starting, so only the latest load can
     * update the view.
     */
    private void fetchTransfer(long id, final ErrorDetail networkError) {
        view.showProgress(AppContext.get().getString(StringIds.PROCESSING));
        Analytics.getInstance().cancelAll(this + "gt.tr.ne");

        service.listShipments(id, new ApiCall.SuccessCallback2<StockTransfer2>() {
            @Override
            public void onSuccess(StockTransfer2 result) {
                // A null result is reported as not found, and the current transfer stays
                // unchanged.
                if (result == null) {
                    view.showError(null,new TransferNoteException(AppContext.get().getString(StringIds.TRANSFER_NOT_FOUND)), networkError,true);
                    return;
                }

                Order loadedTransfer = mapper.map(result);
                setTransfer(loadedTransfer);
                // Unlike the send methods, the view gets the mapped order itself rather than the
                // working copy.
                view.showTransfer(loadedTransfer);
                view.onTransferLoaded(loadedTransfer);
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                String message = AppInitializer.errorMessage(AppContext.get(), error);
                // A fetch error passes null as the id and true as the last argument, and leaves
                // pendingId unchanged.
                view.showError(null,new TransferNoteException(message), networkError, true);
            }
        }, this + "gt.tr.ne", true);
    }
}
