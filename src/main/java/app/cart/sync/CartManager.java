/*
 * Holds a stock request cart as two Declarations: cart, the last one set or mapped from the
 * server, and cartWrapper, the working copy that all line edits go to. Outgoing orders are mapped
 * from cartWrapper to a StockTransfer, filled in by prepareOrder, and sent through StockRequestApi
 * to fetch, save, confirm or cancel. Each request is tagged with this object's string plus a fixed
 * suffix, and any pending request with the same tag is cancelled first. Successful replies are
 * mapped back through setCart and shown in the view. Errors go to the view with a request id
 * chosen from sessionId, which is renewed after a save or submit succeeds or fails with a
 * non-conflict error.
 */
package app.cart.sync;

import app.model.Reference;

import android.text.TextUtils;

import app.resid.StringIds;

import com.obtevia.xilnex.api.logic.v2.model.StockTransfer;
import com.obtevia.xilnex.api.logic.v2.model.TransferNoteItem;

import app.net.ErrorMessages;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;

import app.net.ApiCall;
import com.android.volley.TimeoutError;

import app.feed.api.CostedItem;
import app.feed.api.StockType;

import declaration.Declaration;
import declaration.DeclarationItem;

import app.api.StockRequestApi;

import tf.DialogOwner;
import tf.OrderView;

import app.settings.SessionManager;
import app.result.Result;
import app.core.exception.MessageException;
import app.mapper3.OrderMapper;
import app.mapping3.PaymentMapper;

import app.net.Analytics;
import app.AppContext;

/**
 * Keeps the cart of a stock request and saves, confirms, cancels
 * or fetches it through the api.
 */
public class CartManager {

    /**
     * Last cart set through setCart or mapped from a server reply; the line-editing methods here
     * never change it, only cartWrapper.
     */
    private Declaration cart;
    /**
     * Working copy that addItem, addLineItem and removeItem edit and that every outgoing order is
     * mapped from; getCartWrapper creates it on first use.
     */
    private Declaration cartWrapper;
    private final StockRequestApi api;
    private final OrderMapper mapper;
    private Reference store;
    /**
     * Receives loading, cart, summary, message and error updates; release sets it to null.
     */
    private OrderView view;

    /**
     * Request id used while the cart has no server id yet.
     */
    private String sessionId = null;

    public CartManager(
            Reference store,
            StockRequestApi api,
            OrderMapper mapper,
            OrderView view) {
        this.store = store;
        this.api = api;
        this.mapper = mapper;
        this.view = view;
        // A session id exists from construction on, so saving a cart that has no server id yet
        // always has a request id to send.
        resetSessionId();
    }

    /**
     * Only reached through getCartWrapper when no working cart exists; the returned object becomes
     * the cart that every line edit goes to.
     */
    private Declaration createCart() {
        cart = new Declaration();
        return cartWrapper = Declaration.copyOf(cart);
    }

    private void fetchOrder(long id, DialogOwner owner) {
        view.showLoading(AppContext.get().getString(StringIds.LOADING));
        // The same tag is passed to api.fetch below, so this call targets any earlier fetch still
        // pending from this instance.
        Analytics.getInstance().cancelAll(this + "gt.sk.rt");
        this.api.fetch(
                id,
                new ApiCall.SuccessCallback2<StockTransfer>() {
                    @Override
                    public void onSuccess(StockTransfer result) {
                        if (result == null) {
                            view.showError(
                                    null,
                                    new MessageException(AppContext.get().getString(StringIds.NOT_FOUND)),
                                    owner,
                                    true);
                            return;
                        }
                        Declaration cart = mapper.mapOrder(result);
                        setCart(cart);
                        // The view gets the freshly mapped object here, while cartWrapper holds
                        // the copy made by setCart.
                        view.showCart(cart);
                        view.showSummary(cart);
                    }
                },
                error -> {
                    // Every fetch error, timeouts included, is shown with no request id and true,
                    // unlike save, submit and cancel, which handle timeouts and 409 separately.
                    String msg = ErrorMessages.getErrorMessage(error);
                    view.showError(null, new MessageException(msg), owner, true);
                },
                this + "gt.sk.rt", true);
    }

    /**
     * Replaces the line whose declaration id equals the new item's, ignoring case, or appends the
     * item. Lines or items with an empty id never match, so such an item is always appended. It
     * always returns success.
     */
    public Result addItem(DeclarationItem item) {
        List<DeclarationItem> items = getCartWrapper().getItems();
        // check if item is already existing
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.isEmpty(items.get(i).getDeclarationId()) == false) {
                if (!TextUtils.isEmpty(item.getDeclarationId())) {
                    if (items.get(i).getDeclarationId().equalsIgnoreCase(item.getDeclarationId())) {
                        getCartWrapper().getItems().set(i, item);
                        return Result.success();
                    }
                }
            }
        }
        getCartWrapper().getItems().add(item);
        return Result.success();
    }

    /**
     * Merges a costed item into the working cart or adds it as a new line. The eight listed stock
     * types match an existing line by declaration id or by barcode plus unit, MATRIX items match
     * by vendor name, and any other type fails. On a match, cost is added to the line's unit price
     * and cost times dim to its weights, while count, ref, dim and weight replace earlier values.
     * Example: unit price 2.0 and gross weight 6.0 merged with cost 2.0 and dim 3 give 4.0 and
     * 12.0.
     */
    public Result addLineItem(CostedItem inputItem, String ref, double dim, long count, double weight, String des, String id) {
        if (StockType.NORMAL == inputItem.getPriceType() ||
                StockType.PREPACK == inputItem.getPriceType() ||
                StockType.POSTPACK == inputItem.getPriceType() ||
                StockType.SERIAL == inputItem.getPriceType() ||
                StockType.BUNDLE == inputItem.getPriceType() ||
                StockType.SERVICE == inputItem.getPriceType() ||
                StockType.WEIGHTED == inputItem.getPriceType() ||
                StockType.RECIPE == inputItem.getPriceType()) {
            // An item without a barcode adds and changes nothing, yet the method still returns
            // success below.
            if (!TextUtils.isEmpty(inputItem.getBarcode())) {
                boolean updated = false;
                //check if item is already existing
                for (int i = 0; i < getCartWrapper().getItems().size(); i++) {
                    DeclarationItem existingItem = getCartWrapper().getItems().get(i);
                    // For each line, an id match is checked before the barcode rule, and only the
                    // first line in list order that matches either rule is changed.
                    if (id != null && (!TextUtils.isEmpty(id) && id.equalsIgnoreCase(existingItem.getDeclarationId()))) {
                        updated = true;
                        // merge values into the existing line
                        double previousUnitPrice = getCartWrapper().getItems().get(i).getUnitPrice();
                        double previousNetWeight = getCartWrapper().getItems().get(i).getGrossWeight();
                        double margeTotalNet = previousNetWeight + (inputItem.getCost() * dim);
                        getCartWrapper().getItems().get(i).setQuantityFactor(previousUnitPrice + inputItem.getCost());
                        // Count and pieces take the new count instead of adding to it, so merging
                        // 2 into a line of 5 leaves 2.
                        getCartWrapper().getItems().get(i).setCount(count);
                        getCartWrapper().getItems().get(i).setNetWeight(previousNetWeight + (inputItem.getCost() * dim));
                        getCartWrapper().getItems().get(i).setTax(ref);
                        getCartWrapper().getItems().get(i).setAdjustment(dim);
                        getCartWrapper().getItems().get(i).setValue(weight);
                        getCartWrapper().getItems().get(i).setTariffCode(des);
                        getCartWrapper().getItems().get(i).setUnitPrice(previousUnitPrice + inputItem.getCost());
                        getCartWrapper().getItems().get(i).setPieces(count);
                        getCartWrapper().getItems().get(i).setGrossWeight(margeTotalNet);
                        getCartWrapper().getItems().get(i).setSupplier(ref);
                        getCartWrapper().getItems().get(i).setDutyRate(dim);
                        // Weight becomes weight times dim, e.g. 0.5 and 3 give 1.5, replacing the
                        // old value.
                        getCartWrapper().getItems().get(i).setWeight(weight * dim);
                        getCartWrapper().getItems().get(i).setDescription(ref);
                        getCartWrapper().getItems().get(i).setExtra(dim);
                        break;
                    }
                    // A barcode match also needs the units to agree. Either ref and the line's
                    // supplier3 are both empty or "Each" ignoring case, or ref is a named unit
                    // equal to supplier3 and the line's pieces equal count. For example, ref "Box"
                    // with count 6 merges only into a "Box" line of 6 pieces, while a "Box" line
                    // of 12 pieces gets a new line instead.
                    if (existingItem.getBarcode() != null && !TextUtils.isEmpty(existingItem.getBarcode()) &&
                            !TextUtils.isEmpty(inputItem.getBarcode()) &&
                            existingItem.getBarcode().equalsIgnoreCase(inputItem.getBarcode()) &&
                            ((TextUtils.isEmpty(ref) || "Each".equalsIgnoreCase(ref)) && (TextUtils.isEmpty(existingItem.getSupplier3()) || "Each".equalsIgnoreCase(existingItem.getSupplier3())) ||
                            (ref != null && !TextUtils.isEmpty(ref)
                                    && !"Each".equalsIgnoreCase(ref) && ref.equalsIgnoreCase(existingItem.getSupplier3()) && existingItem.getPieces() != null && count == existingItem.getPieces()))) {
                        updated = true;
                        // merge values into the existing line
                        double previousUnitPrice = getCartWrapper().getItems().get(i).getUnitPrice();
                        double previousNetWeight = getCartWrapper().getItems().get(i).getGrossWeight();
                        double margeTotalNet = previousNetWeight + (inputItem.getCost() * dim);
                        getCartWrapper().getItems().get(i).setQuantityFactor(previousUnitPrice + inputItem.getCost());
                        getCartWrapper().getItems().get(i).setCount(count);
                        getCartWrapper().getItems().get(i).setNetWeight(previousNetWeight + (inputItem.getCost() * dim));
                        getCartWrapper().getItems().get(i).setTax(ref);
                        getCartWrapper().getItems().get(i).setAdjustment(dim);
                        getCartWrapper().getItems().get(i).setValue(weight);
                        getCartWrapper().getItems().get(i).setTariffCode(des);
                        getCartWrapper().getItems().get(i).setUnitPrice(previousUnitPrice + inputItem.getCost());
                        getCartWrapper().getItems().get(i).setPieces(count);
                        getCartWrapper().getItems().get(i).setGrossWeight(margeTotalNet);
                        getCartWrapper().getItems().get(i).setSupplier(ref);
                        getCartWrapper().getItems().get(i).setDutyRate(dim);
                        getCartWrapper().getItems().get(i).setWeight(weight * dim);
                        getCartWrapper().getItems().get(i).setDescription(ref);
                        getCartWrapper().getItems().get(i).setExtra(dim);
                        break;
                    }
                }
                // A new line starts with unit price equal to cost and both weights equal to cost
                // times dim, so cost 2.0 and dim 3 give 2.0 and 6.0.
                if (!updated) {
                    final String uuid = UUID.randomUUID().toString();
                    double grossWeight = inputItem.getCost() * dim;
                    double totalNet;
                    totalNet = inputItem.getCost();
                    // The remark copies the working cart's regime only when it is non-empty, and
                    // the reference is always the default string resource.
                    DeclarationItem item = new DeclarationItem.ItemBuilder(uuid)
                            .withSupplementaryUnit(inputItem.getSupplier())
                            .withPreferential(false)
                            .withQuantityFactor(totalNet)
                            .withCount(count)
                            .withNetWeight(grossWeight)
                            .withTax(ref)
                            .withAdjustment(dim)
                            .withValue(weight)
                            .withPieces(count)
                            .withPreviousProcedure(inputItem.getBarcode())
                            .withItemId(inputItem.getItemId())
                            .withProcedure(inputItem.getName())
                            .withTariffCode(des)
                            .withTaxCode(inputItem.getCategory())
                            .withItemCode(inputItem.getVendorName())
                            .withDescription(inputItem.getVendorCode())
                            .withUnitCode(inputItem.getVendorContact())
                            .withRemark(getCartWrapper() != null && !TextUtils.isEmpty(getCartWrapper().getRegime()) ? getCartWrapper().getRegime() : null)
                            .withQuantity(count)
                            .withUnitPrice(inputItem.getCost())
                            .withGrossWeight(grossWeight)
                            .withSupplier(ref)
                            .withDutyRate(dim)
                            .withReference(AppContext.get().getString(StringIds.DEFAULT_REFERENCE))
                            .withPackaging(inputItem.getPriceType())
                            .withWeight(weight * dim)
                            .withOrigin(ref)
                            .withExtra(dim)
                            .build();
                    getCartWrapper().getItems().add(item);
                }
            }
            return Result.success();
        } else if (StockType.MATRIX == inputItem.getPriceType()) {
            // MATRIX items are keyed by vendor name alone; barcode, unit and id play no part, and
            // an empty vendor name adds nothing but still reports success.
            if (!TextUtils.isEmpty(inputItem.getVendorName())) {
                boolean updated = false;
                //check if item is already existing
                for (int i = 0; i < getCartWrapper().getItems().size(); i++) {
                    DeclarationItem existingItem = getCartWrapper().getItems().get(i);
                    if (existingItem.getVendorName() != null && !TextUtils.isEmpty(existingItem.getVendorName()) &&
                            !TextUtils.isEmpty(inputItem.getVendorName()) &&
                            existingItem.getVendorName().equalsIgnoreCase(inputItem.getVendorName())) {
                        // Same merge as the barcode branch: cost adds to unit price, cost times
                        // dim adds to the weights, and the remaining values are replaced.
                        updated = true;
                        // merge values into the existing line
                        double previousUnitPrice = getCartWrapper().getItems().get(i).getUnitPrice();
                        double previousNetWeight = getCartWrapper().getItems().get(i).getGrossWeight();
                        double margeTotalNet = previousNetWeight + (inputItem.getCost() * dim);
                        getCartWrapper().getItems().get(i).setQuantityFactor(previousUnitPrice + inputItem.getCost());
                        getCartWrapper().getItems().get(i).setCount(count);
                        getCartWrapper().getItems().get(i).setNetWeight(previousNetWeight + (inputItem.getCost() * dim));
                        getCartWrapper().getItems().get(i).setTax(ref);
                        getCartWrapper().getItems().get(i).setAdjustment(dim);
                        getCartWrapper().getItems().get(i).setValue(weight);
                        getCartWrapper().getItems().get(i).setTariffCode(des);
                        getCartWrapper().getItems().get(i).setUnitPrice(previousUnitPrice + inputItem.getCost());
                        getCartWrapper().getItems().get(i).setPieces(count);
                        getCartWrapper().getItems().get(i).setGrossWeight(margeTotalNet);
                        getCartWrapper().getItems().get(i).setSupplier(ref);
                        getCartWrapper().getItems().get(i).setDutyRate(dim);
                        getCartWrapper().getItems().get(i).setWeight(weight * dim);
                        getCartWrapper().getItems().get(i).setDescription(ref);
                        getCartWrapper().getItems().get(i).setExtra(dim);
                        break;
                    }
                }
                // The new matrix line is built as in the branch above, except that no pieces value
                // is passed to the builder.
                if (!updated) {
                    final String uuid = UUID.randomUUID().toString();
                    double grossWeight = inputItem.getCost() * dim;
                    double totalNet;
                    totalNet = inputItem.getCost();
                    DeclarationItem item = new DeclarationItem.ItemBuilder(uuid)
                            .withSupplementaryUnit(inputItem.getSupplier())
                            .withPreferential(false)
                            .withQuantityFactor(totalNet)
                            .withCount(count)
                            .withNetWeight(grossWeight)
                            .withTax(ref)
                            .withAdjustment(dim)
                            .withValue(weight)
                            .withPreviousProcedure(inputItem.getBarcode())
                            .withItemId(inputItem.getItemId())
                            .withProcedure(inputItem.getName())
                            .withTariffCode(des)
                            .withTaxCode(inputItem.getCategory())
                            .withItemCode(inputItem.getVendorName())
                            .withDescription(inputItem.getVendorCode())
                            .withUnitCode(inputItem.getVendorContact())
                            .withRemark(getCartWrapper() != null && !TextUtils.isEmpty(getCartWrapper().getRegime()) ? getCartWrapper().getRegime() : null)
                            .withQuantity(count)
                            .withUnitPrice(inputItem.getCost())
                            .withGrossWeight(grossWeight)
                            .withSupplier(ref)
                            .withDutyRate(dim)
                            .withReference(AppContext.get().getString(StringIds.DEFAULT_REFERENCE))
                            .withPackaging(inputItem.getPriceType())
                            .withWeight(weight * dim)
                            .withOrigin(ref)
                            .withExtra(dim)
                            .build();
                    getCartWrapper().getItems().add(item);
                }
            }
            return Result.success();
        } else {
            // Any other price type leaves the cart untouched and returns a failure message built
            // from the item's name, barcode and price type.
            return Result.failure(AppContext.get().getString(StringIds.INVALID_ITEM, inputItem.getName(), inputItem.getBarcode(), inputItem.getPriceType().toString()));
        }
    }

    /**
     * Sends the working cart to api.cancel with name stored as the cancelled remark, after
     * prepareOrder stamps the confirmation date and user. The server's reply then replaces both
     * cart copies.
     */
    public void renameOrder(String id, String name, DialogOwner owner) {
        this.view.showLoading(AppContext.get().getString(StringIds.LOADING));

        Analytics.getInstance().cancelAll(this + "cl.sk.rt");

        // The order is mapped from this.cartWrapper directly, not through getCartWrapper, so the
        // working cart must exist before this call.
        StockTransfer printableCopyStockTransactionOrder = new PaymentMapper().mapPayment(this.cartWrapper);
        printableCopyStockTransactionOrder = prepareOrder(printableCopyStockTransactionOrder, true);

        printableCopyStockTransactionOrder.setCancelledRemark(name);

        this.api.cancel(
                id,
                printableCopyStockTransactionOrder.getId(),
                printableCopyStockTransactionOrder,
                new ApiCall.SuccessCallback2<StockTransfer>() {
                    @Override
                    public void onSuccess(StockTransfer result) {
                        // Both cart copies are replaced by the cancelled order, and the message
                        // carries the id the server returned.
                        Declaration cart = mapper.mapOrder(result);
                        setCart(cart);
                        view.showCart(cartWrapper);
                        view.showSummary(cart);
                        view.showMessage(AppContext.get().getString(StringIds.CANCELLED, String.valueOf(result.getId())));
                    }
                },
                error -> {
                    String msg = ErrorMessages.getErrorMessage(error);
                    // A TimeoutError, or an error whose code is 409, is treated as a conflict. The
                    // view gets the request id and false, while every other error gets true and no
                    // id.
                    if (error instanceof TimeoutError || (error.networkResponse != null && error.networkResponse.statusCode == 409)) {
                        msg = AppContext.get().getString(StringIds.CONFLICT);
                        view.showError(id, new MessageException(msg), owner, false);
                    } else {
                        view.showError(null, new MessageException(msg), owner, true);
                    }
                },
                this + "cl.sk.rt", true);
    }

    /**
     * Confirms the working cart on the server, passing id and the prepared order's own id. On
     * success or a non-conflict failure sessionId is renewed, while a conflict keeps it, so the id
     * handed to the view stays the same.
     */
    public void submitOrder(String id, Reference reference, DialogOwner owner) {
        this.view.showLoading(AppContext.get().getString(StringIds.LOADING));
        Analytics.getInstance().cancelAll(this + "cm.sk.rt");

        StockTransfer printableCopyStockTransactionOrder = new PaymentMapper().mapPayment(this.cartWrapper);
        printableCopyStockTransactionOrder = prepareOrder(printableCopyStockTransactionOrder, true);

        this.api.confirm(
                id,
                printableCopyStockTransactionOrder.getId(),
                printableCopyStockTransactionOrder,
                new ApiCall.SuccessCallback2<StockTransfer>() {
                    @Override
                    public void onSuccess(StockTransfer order) {
                        resetSessionId();
                        Declaration cart = mapper.mapOrder(order);
                        setCart(cart);
                        view.showCart(cartWrapper);
                        view.showSummary(cart);
                        view.showMessage(AppContext.get().getString(StringIds.SUBMITTED, String.valueOf(order.getId())));
                    }
                },
                error -> {
                    String msg = ErrorMessages.getErrorMessage(error);
                    // For a timeout or 409 the view gets false and a retry id. That id is
                    // sessionId while the cart has no server id (id below 1), otherwise it is id,
                    // or a random UUID when id is null. For example, a cart with id 0 reports
                    // sessionId.
                    if (error instanceof TimeoutError || (error.networkResponse != null && error.networkResponse.statusCode == 409)) {
                        msg = AppContext.get().getString(StringIds.CONFLICT);
                        String retryId = id == null ? UUID.randomUUID().toString() : id;
                        String requestId = getCartWrapper().getId() < 1 ? sessionId : retryId;
                        view.showError(requestId, new MessageException(msg), owner, false);
                    } else {
                        // Other errors renew sessionId first, so an unsaved cart reports the new
                        // session id and a saved one reports null.
                        resetSessionId();
                        String requestId = getCartWrapper().getId() < 1 ? sessionId : null;
                        view.showError(requestId, new MessageException(msg), owner, true);
                    }
                },
                this + "cm.sk.rt", true);
    }

    /**
     * Cancels by each of the four tags this class gives its requests (fetch, save, cancel and
     * confirm), then drops the view reference.
     */
    public void release() {
        // cancel all pending operations
        Analytics.getInstance().cancelAll(this + "gt.sk.rt");
        Analytics.getInstance().cancelAll(this + "se.sk.rt");
        Analytics.getInstance().cancelAll(this + "cl.sk.rt");
        Analytics.getInstance().cancelAll(this + "cm.sk.rt");

        // drop the view reference
        this.view = null;
    }

    /**
     * Creates an empty cart on first use, so callers get a non-null working cart; setCart(null)
     * does not clear an existing one.
     */
    public Declaration getCartWrapper() {
        return this.cartWrapper != null ? this.cartWrapper : createCart();
    }

    /**
     * Removes the first line whose non-empty declaration id equals id, ignoring case. An empty id
     * or no match returns a failure and leaves the list unchanged. A one-line list is cleared
     * rather than indexed, with the same effect.
     */
    public Result removeItem(String id) {
        List<DeclarationItem> items = getCartWrapper().getItems();
        // find the item to remove
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.isEmpty(items.get(i).getDeclarationId()) == false) {
                if (!TextUtils.isEmpty(id)) {
                    if (items.get(i).getDeclarationId().equalsIgnoreCase(id)) {
                        if (items.size() == 1) {
                            getCartWrapper().getItems().clear();
                        } else {
                            getCartWrapper().getItems().remove(i);
                        }
                        return Result.success();
                    }
                }
            }
        }
        return Result.failure("Target item to removed was not found on the list.");
    }

    /**
     * Saves the current cart and, if {@code submitNext} is set, submits it afterwards.
     */
    public void saveOrder(final String id, Reference reference, boolean submitNext, DialogOwner owner) {
        this.view.showLoading(AppContext.get().getString(StringIds.LOADING));
        Analytics.getInstance().cancelAll(this + "se.sk.rt");

        // The order is marked SAVED and prepared without confirmation stamps, unlike submit and
        // cancel, which pass true to prepareOrder.
        StockTransfer order = new PaymentMapper().mapPayment(this.cartWrapper);
        order.setStatus(StockTransfer.TransferStatus.SAVED);
        // Prepare the transaction before sending to server
        order = prepareOrder(order, false);

        // The server request id is sessionId while the cart has no server id (getId below 1), and
        // otherwise id, or a random UUID when id is null. For example, a cart with id 0 uses
        // sessionId even when id is given.
        final String requestId = id != null ? id : UUID.randomUUID().toString();
        String tid = getCartWrapper().getId() < 1 ? sessionId : requestId;

        api.save(
                tid,
                order,
                new ApiCall.SuccessCallback2<StockTransfer>() {
                    @Override
                    public void onSuccess(StockTransfer result) {
                        // A successful save renews sessionId before anything else, then may chain
                        // a submit under a fresh UUID whose conflicts retry through
                        // submitWithNewId.
                        resetSessionId();
                        Declaration cart = mapper.mapOrder(result);
                        setCart(cart);
                        view.showCart(cartWrapper);
                        view.showSummary(cart);
                        view.showMessage(AppContext.get().getString(StringIds.SAVED, String.valueOf(result.getId())));
                        if (submitNext) submitWithNewId(UUID.randomUUID().toString(), reference);
                    }
                },
                error -> {
                    String msg = ErrorMessages.getErrorMessage(error);
                    // Conflicts keep sessionId, so an unsaved cart reports the same id the failed
                    // request used; a saved cart with a null id gets a new UUID, not the one that
                    // was sent.
                    if (error instanceof TimeoutError || (error.networkResponse != null && error.networkResponse.statusCode == 409)) {
                        msg = AppContext.get().getString(StringIds.CONFLICT);
                        String requestId2 = id != null ? id : UUID.randomUUID().toString();
                        String tid1 = getCartWrapper().getId() < 1 ? sessionId : requestId2;
                        view.showError(tid1, new MessageException(msg), owner, false);
                    } else {
                        // Other errors renew sessionId, so an unsaved cart reports the new id,
                        // while a saved one reports null with true.
                        resetSessionId();
                        String tid12 = getCartWrapper().getId() < 1 ? sessionId : null;
                        view.showError(tid12, new MessageException(msg), owner, true);
                    }
                },
                this + "se.sk.rt", true);
    }

    /**
     * A null cart clears cart but keeps the previous working copy, so getCartWrapper keeps
     * returning the old lines.
     */
    public void setCart(Declaration cart) {
        this.cart = cart;
        if (cart != null) this.cartWrapper = Declaration.copyOf(cart);
    }

    /**
     * Fills missing or mismatching item fields from the order before it is sent;
     * when {@code apply} is set, also stamps the confirmation date and user.
     */
    public StockTransfer prepareOrder(final StockTransfer order, boolean apply) {
        if (order == null) {
            return null;
        }
        // Each item's from and to location are set to the order's unless already equal ignoring
        // case. A missing requested date or requester falls back to the order's issue date and
        // issuer.
        for (int i = 0; i < order.getRequestItems().size(); i++) {
            TransferNoteItem orderItem = order.getRequestItems().get(i);
            if (TextUtils.isEmpty(orderItem.getFromLocation()) == false &&
                    orderItem.getFromLocation().equalsIgnoreCase(order.getFromLocation())) {
            } else {
                order.getRequestItems().get(i).setFromLocation(order.getFromLocation());
            }
            if (TextUtils.isEmpty(orderItem.getToLocation()) == false &&
                    orderItem.getToLocation().equalsIgnoreCase(order.getToLocation())) {
            } else {
                order.getRequestItems().get(i).setToLocation(order.getToLocation());
            }
            if (orderItem.getRequestedDate() == null) {
                order.getRequestItems().get(i).setRequestedDate(order.getIssueDate());
            }
            if (TextUtils.isEmpty(orderItem.getRequestedBy())) {
                order.getRequestItems().get(i).setRequestedBy(order.getIssueBy());
            }
            // All three quantity fields are forced to the request quantity, so a line requested as
            // 5 and confirmed as 3 is sent as confirmed 5.
            if (orderItem.getConfirmedQuantity() != orderItem.getRequestQuantity()){
                order.getRequestItems().get(i).setConfirmedQuantity(orderItem.getRequestQuantity());
            }
            if (orderItem.getConfirmedEnterQuantity() != orderItem.getRequestQuantity()){
                order.getRequestItems().get(i).setConfirmedEnterQuantity(orderItem.getRequestQuantity());
            }
            if (orderItem.getRequestEnterQuantity() != orderItem.getRequestQuantity()){
                order.getRequestItems().get(i).setRequestEnterQuantity(orderItem.getRequestQuantity());
            }
            // The confirming user is the current session account's first name, a space and last
            // name, and the date is the device's current time; a session account must exist when
            // apply is set.
            if (apply) {
                order.getRequestItems().get(i).setConfirmedDate(Calendar.getInstance().getTime());
                order.getRequestItems().get(i).setConfirmedBy(
                        SessionManager.getInstance().getCurrentAccount().getUser().getFirstName() + " " +
                                SessionManager.getInstance().getCurrentAccount().getUser().getLastName());
            }
        }
        return order;
    }

    /**
     * Submits with a DialogOwner whose retry submits again with the id the view passes, or with a
     * random UUID when it passes null. Each retry builds a new owner, so retries repeat for as
     * long as the view keeps calling retry.
     */
    private void submitWithNewId(final String id, Reference reference) {
        submitOrder(id, reference, new DialogOwner() {
            @Override
            public void retry(String id2) {
                // retry with the returned id, or with a random one if none was given
                String autoId = id2 != null ? id2 : UUID.randomUUID().toString();
                submitWithNewId(autoId, reference);
            }
        });
    }

    /**
     * Called at construction and after a save or submit succeeds or fails with a non-conflict
     * error; conflicts skip it, so the next attempt on an unsaved cart reuses the same id.
     */
    public void resetSessionId() {
        this.sessionId = UUID.randomUUID().toString();
    }

    /**
     * Loads an order by server id; the given owner receives not-found and network errors.
     */
    public void fetch(long id, DialogOwner forSubmit) {
        fetchOrder(id, forSubmit);
    }
}
