/*
 * Holds an in-memory cart for a stock transfer, edits its lines locally, and keeps it in step with
 * a remote stock request service through fetch, save, confirm and cancel calls. Save, commit and
 * checkout turn the cart into a StockTransfer with PaymentMapper, then fill line defaults with
 * fillDefaults. On success, the server's reply is mapped back through OrderMapper into a new cart
 * and shown on the view. A session id goes out as the request id whenever the cart has no server
 * id (id below 1). It is renewed after each successful save or commit and after their non-conflict
 * failures. dispose cancels every tagged request and drops the view, so it must come last.
 */
package app.cart.sync;

import android.text.TextUtils;

import app.api.StockRequestApi;
import app.net.Analytics;
import app.net.ErrorMessages;
import app.AppContext;
import app.core.exception.MessageException;
import app.dialog.DialogOwner;
import app.dialog.DialogView;
import app.feed.api.CostedItem;
import app.feed.api.StockType;
import app.mapper3.OrderMapper;
import app.mapping3.PaymentMapper;
import app.model.Reference;
import app.net.ApiCall;
import com.android.volley.VolleyError;
import app.net.LocalError;
import app.resid.StringIds;
import app.result.Result;
import app.settings.SessionManager;

import com.obtevia.xilnex.api.logic.v2.model.StockTransfer;

import declaration.Declaration;
import declaration.DeclarationItem;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class CartSyncManager {
    private final OrderMapper mapper;
    private StockRequestApi api;
    private Reference account;
    private DialogView view;
    /**
     * Last cart given to setCart or made by createCart; the working cart field is built from it
     * with Declaration.copyOf.
     */
    private Declaration rawCart;
    private Declaration cart;
    /**
     * Set in the constructor and by resetSessionId, so it is non-null from construction on.
     */
    private String sessionId = null;


    /**
     * Creates the first session id so save and commit have one to send for a cart that has no
     * server id yet.
     */
    public CartSyncManager(Reference account, StockRequestApi api, OrderMapper mapper, DialogView view) {
        this.account = account;
        this.api = api;
        this.mapper = mapper;
        this.view = view;
        resetSessionId();
    }

    /**
     * Sets both fields, so later getCart calls return this same working cart instead of building
     * another.
     */
    private Declaration createCart() {
        //create raw cart
        rawCart = new Declaration();
        //clone raw cart to cart object
        cart = Declaration.copyOf(rawCart);
        return cart;
    }

    /**
     * The request tag is this instance's toString plus a suffix; Object.toString includes the
     * identity hash, so cancelAll only drops an earlier fetch from this same manager.
     */
    private void fetchOrder(long orderId, DialogOwner owner) {
        view.showProgress(AppContext.getContext().getString(StringIds.LOADING));
        Analytics.getInstance().cancelAll(toString()+"gt.sk.rt");
        api.fetch(orderId, new ApiCall.SuccessCallback2<StockTransfer>() {
            @Override
            public void onSuccess(StockTransfer transferNote) {
                // A null reply is reported as not found with no sale id, and the current cart is
                // left as it was.
                if(transferNote==null) {
                    view.showError(null,
                            new MessageException(AppContext.getContext().getString(StringIds.NOT_FOUND)),
                            owner, true);
                    return;
                }

                // The view receives newCart itself, while the manager keeps the copy that setCart
                // builds.
                Declaration newCart = mapper.mapOrder(transferNote);
                setCart(newCart);
                view.showCart(newCart);
                view.showDeclaration(newCart);
            }
        }, new ApiCall.ErrorCallback(){
            @Override
            public void onError(VolleyError error) {
                String message = ErrorMessages.getErrorMessage(error);
                view.showError(null, new MessageException(message), owner, true);
            }
        }, toString()+"gt.sk.rt", true);
    }

    /**
     * Rewrites each request line in place from the header, and returns the same object, which
     * callers ignore. With isConfirming, each line also gets the current time as confirmed date
     * and the logged-in user's first and last name, joined by a space, as confirmer. A null order
     * returns null.
     */
    private StockTransfer fillDefaults(StockTransfer order, boolean isConfirming) {
        if(order==null) {
            return null;
        }
        for(int i=0 ;i < order.getRequestItems().size(); i++){
        // A line's location is replaced when blank or when it differs from the header's ignoring
        // case, so after this every line carries the header's from and to locations.
        if(TextUtils.isEmpty(order.getRequestItems().get(i).getFromLocation()) || (!order.getRequestItems().get(i).getFromLocation().equalsIgnoreCase(order.getFromLocation()))){
            order.getRequestItems().get(i).setFromLocation(order.getFromLocation());
            }
        if(TextUtils.isEmpty(order.getRequestItems().get(i).getToLocation()) || (!order.getRequestItems().get(i).getToLocation().equalsIgnoreCase(order.getToLocation()))){
            order.getRequestItems().get(i).setToLocation(order.getToLocation());
            }
        // Missing request date and requester fall back to the header's issue date and issuer;
        // values already set are kept.
        if(order.getRequestItems().get(i).getRequestedDate()==null){
            order.getRequestItems().get(i).setRequestedDate(order.getIssueDate());
        }
        if(TextUtils.isEmpty(order.getRequestItems().get(i).getRequestedBy())){
            order.getRequestItems().get(i).setRequestedBy(order.getIssueBy());
        }
        // Both confirmed quantities and the request enter quantity are forced to the request
        // quantity, e.g. request 5 with confirmed 3 ends with confirmed 5.
        if(order.getRequestItems().get(i).getConfirmedQuantity()!=order.getRequestItems().get(i).getRequestQuantity()){
            order.getRequestItems().get(i).setConfirmedQuantity(order.getRequestItems().get(i).getRequestQuantity());

        }
        if(order.getRequestItems().get(i).getConfirmedEnterQuantity()!=order.getRequestItems().get(i).getRequestQuantity()){
            order.getRequestItems().get(i).setConfirmedEnterQuantity(order.getRequestItems().get(i).getRequestQuantity());

        }
        if(order.getRequestItems().get(i).getRequestEnterQuantity()!=order.getRequestItems().get(i).getRequestQuantity()){
            order.getRequestItems().get(i).setRequestEnterQuantity(order.getRequestItems().get(i).getRequestQuantity());

            }
        if(isConfirming) { //set default confirmed by to cashier logged in
            order.getRequestItems().get(i).setConfirmedDate(Calendar.getInstance().getTime());
            order.getRequestItems().get(i).setConfirmedBy(SessionManager.getInstance().getCurrentAccount().getUser().getFirstName() + " " + SessionManager.getInstance().getCurrentAccount().getUser().getLastName());
        }
        }
        return order;
    }

    /**
     * Replaces the first line whose declaration id equals the item's ignoring case; otherwise
     * appends. A blank id on either side never matches, so such items are always appended. Always
     * returns success.
     */
    public Result addItem(DeclarationItem item){
        List<DeclarationItem> items = getCart().getItems();
        for(int i=0; i<items.size(); i++) {
            if (!TextUtils.isEmpty(items.get(i).getDeclarationId()) && !TextUtils.isEmpty(item.getDeclarationId())
                    && items.get(i).getDeclarationId().equalsIgnoreCase(item.getDeclarationId()) ) {
                getCart().getItems().set(i, item);
                return Result.success();
            }
        }
        getCart().getItems().add(item);

        return Result.success();
    }

    /**
     * Six price types take the barcode path and MATRIX takes the vendor-name path. Any other type
     * fails with an INVALID_ITEM message built from the product's name, barcode and type.
     */
    public Result addOrMergeItem(CostedItem product) {

        if(product.getPriceType() == StockType.NORMAL || StockType.PREPACK ==product.getPriceType() || StockType.POSTPACK==product.getPriceType() ||
                StockType.SERIAL == product.getPriceType() || StockType.BUNDLE == product.getPriceType() || StockType.RECIPE == product.getPriceType()) {
            // A blank barcode adds nothing, yet the method still returns success.
            if(!TextUtils.isEmpty(product.getBarcode())){
                boolean addItem=true;
                for(int i=0; i<getCart().getItems().size(); i++){
                    // A line matches on barcode ignoring case and only if its gross weight is
                    // above zero; the product cost is then added to it. Example: gross weight 2.0
                    // plus cost 1.5 sets quantity factor, net weight and gross weight to 3.5.
                    // Lines with zero gross weight are never merged, so a new line is added.
                    if(getCart().getItems().get(i).getBarcode()!=null && !TextUtils.isEmpty(getCart().getItems().get(i).getBarcode()) && !TextUtils.isEmpty(product.getBarcode()) && getCart().getItems().get(i).getBarcode().equalsIgnoreCase(product.getBarcode()) && (getCart().getItems().get(i).getGrossWeight()>0.00)){
                        double grossWeights = getCart().getItems().get(i).getGrossWeight();
                        getCart().getItems().get(i).setQuantityFactor(grossWeights+product.getCost());
                        getCart().getItems().get(i).setNetWeight(grossWeights+product.getCost());
                        getCart().getItems().get(i).setGrossWeight(grossWeights+product.getCost());
                        getCart().getItems().get(i).setGrossWeight(grossWeights+product.getCost());
                        addItem=false;
                        // only the first matching line is merged
                        break;
                    }
                 }

                if(addItem) {
                    // The new line is keyed by a random UUID. Cost fills quantity factor, net
                    // weight, gross weight and unit price; the barcode goes into previous
                    // procedure. The remark copies the cart's regime when it is not blank, else
                    // null.
                    String uuid = UUID.randomUUID().toString();
                    DeclarationItem item = new DeclarationItem.ItemBuilder(uuid)
                            .withSupplementaryUnit(product.getSupplier())
                            .withPreferential(false)
                            .withQuantityFactor(product.getCost())
                            .withNetWeight(product.getCost())
                            .withPreviousProcedure(product.getBarcode())
                            .withItemId(product.getItemId())
                            .withProcedure(product.getName())
                            .withTaxCode(product.getCategory())
                            .withItemCode(product.getVendorName())
                            .withDescription(product.getVendorCode())
                            .withUnitCode(product.getVendorContact())
                            .withRemark(getCart() != null && !TextUtils.isEmpty(getCart().getRegime()) ? getCart().getRegime() : null)
                            .withUnitPrice(product.getCost()/(double) 1)
                            .withGrossWeight(product.getCost())
                            .withReference(AppContext.getContext().getString(StringIds.DEFAULT_REFERENCE))
                            .withPackaging(product.getPriceType())
                            .build();
                    getCart().getItems().add(item);
                }
            }
            return Result.success();
        }
        // MATRIX products merge on vendor name instead of barcode, with the same positive gross
        // weight rule; a blank vendor name adds nothing but still ends in success.
        if(StockType.MATRIX == product.getPriceType()) {
            if (!TextUtils.isEmpty(product.getVendorName())) {
                boolean addItems = true;
                for (int i = 0; i < getCart().getItems().size(); i++) {
                    if (getCart().getItems().get(i).getVendorName() != null && !TextUtils.isEmpty(getCart().getItems().get(i).getVendorName()) && !TextUtils.isEmpty(product.getVendorName()) && getCart().getItems().get(i).getVendorName().equalsIgnoreCase(product.getVendorName()) && (getCart().getItems().get(i).getGrossWeight() > 0.00)) {
                        double grossWeights = getCart().getItems().get(i).getGrossWeight();
                        getCart().getItems().get(i).setQuantityFactor(grossWeights + product.getCost());
                        getCart().getItems().get(i).setNetWeight(grossWeights + product.getCost());
                        getCart().getItems().get(i).setGrossWeight(grossWeights + product.getCost());
                        getCart().getItems().get(i).setGrossWeight(grossWeights + product.getCost());
                        addItems = false;
                        // only the first matching line is merged
                        break;
                    }
                }

                if (addItems) {
                    String uuid = UUID.randomUUID().toString();
                    // Built like the barcode-path line, except it also sets eod id 0.
                    DeclarationItem item = new DeclarationItem.ItemBuilder(uuid)
                            .withSupplementaryUnit(product.getSupplier())
                            .withPreferential(false)
                            .withQuantityFactor(product.getCost())
                            .withNetWeight(product.getCost())
                            .withEodId(0)
                            .withPreviousProcedure(product.getBarcode())
                            .withItemId(product.getItemId())
                            .withProcedure(product.getName())
                            .withTaxCode(product.getCategory())
                            .withItemCode(product.getVendorName())
                            .withDescription(product.getVendorCode())
                            .withUnitCode(product.getVendorContact())
                            .withRemark(getCart() != null && !TextUtils.isEmpty(getCart().getRegime()) ? getCart().getRegime() : null)
                            .withUnitPrice(product.getCost() / (double) 1)
                            .withGrossWeight(product.getCost())
                            .withReference(AppContext.getContext().getString(StringIds.DEFAULT_REFERENCE))
                            .withPackaging(product.getPriceType())
                            .build();
                    getCart().getItems().add(item);
                }
            }
        }

        else
            return Result.failure(AppContext.getContext().getString(StringIds.INVALID_ITEM,product.getName(),product.getBarcode(),product.getPriceType().toString()));
        return Result.success();
    }

        /**
         * Sends the working cart to api.cancel with the given remark and the defaults used when
         * confirming. On a 409 response or a LocalError, the error keeps saleId for the owner's
         * retry; other errors pass a null id. The session id is not touched here.
         */
        public void checkout(final String saleId, String cancelledRemark, final DialogOwner owner) {
        view.showProgress(AppContext.getContext().getString(StringIds.LOADING));
        Analytics.getInstance().cancelAll(toString()+ "cl.sk.rt");
        PaymentMapper paymentMapper = new PaymentMapper();
        final StockTransfer order = paymentMapper.mapPayment(cart);
        fillDefaults(order, true);
        order.setCancelledRemark(cancelledRemark);
        api.cancel(saleId, order.getId(), order, new ApiCall.SuccessCallback2<StockTransfer>() {
            @Override
            public void onSuccess(StockTransfer transferNote) {
                Declaration cart = mapper.mapOrder(transferNote);
                setCart(cart);
                // showCart gets the manager's own copy, while showDeclaration gets the freshly
                // mapped cart.
                view.showCart(CartSyncManager.this.cart);
                view.showDeclaration(cart);
                view.showMessage(AppContext.getContext().getString(StringIds.CANCELLED,String.valueOf(transferNote.getId())));
            }
        }, new ApiCall.ErrorCallback() {
        @Override
        public void onError(VolleyError error) {
        String message = ErrorMessages.getErrorMessage(error);

        if (error instanceof LocalError || (error.networkResponse !=null && error.networkResponse.statusCode==409)) {
        message = AppContext.getContext().getString(StringIds.CONFLICT);
        view.showError(saleId, new MessageException(message), owner, false);

        } else {
        view.showError(null, new MessageException(message), owner, true);
        }
        }
        }, toString()+ "cl.sk.rt", true);


    }

    /**
     * Confirms the working cart. The request id is saleId, or a random UUID when null, but the
     * session id wins whenever the cart's id is below 1. Example: a new cart with id 0 and saleId
     * "abc" sends the session id.
     */
    public void commitOrder(final String saleId, Reference account, final DialogOwner owner) {
        view.showProgress(AppContext.getContext().getString(StringIds.LOADING));
        Analytics.getInstance().cancelAll(toString()+ "cm.sk.rt");
        PaymentMapper paymentMapper = new PaymentMapper();
        final StockTransfer order = paymentMapper.mapPayment(cart);
        fillDefaults(order, true);

        String uuid = saleId != null? saleId: UUID.randomUUID().toString();
        if(getCart().getId() < 1) { //if not backed with id, use session id
            uuid = sessionId;
        }

        // Held in a final variable so the error callback can offer the exact id that was sent.
        final String sentUuid = uuid;
        api.confirm(uuid, order.getId(), order, new ApiCall.SuccessCallback2<StockTransfer>() {
            @Override
            public void onSuccess(StockTransfer order) {
                // Renewed on success so the next unsaved cart is sent under a fresh id.
                resetSessionId();

                Declaration cart = mapper.mapOrder(order);
                setCart(cart);
                view.showCart(CartSyncManager.this.cart);
                view.showDeclaration(cart);
                view.showMessage(AppContext.getContext().getString(StringIds.SUBMITTED,String.valueOf(order.getId())));
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                String message = ErrorMessages.getErrorMessage(error);

                // On conflict the session id is not renewed, so a retry for an unsaved cart
                // resends the same id as before.
                if (error instanceof LocalError || (error.networkResponse !=null && error.networkResponse.statusCode==409)) {
                    message = AppContext.getContext().getString(StringIds.CONFLICT);
                    String retryId = sentUuid;
                    if (retryId == null) {
                        //generate new one to reuse for next retry
                        retryId = UUID.randomUUID().toString();
                    }

                    if(getCart().getId() < 1) { //if not backed with id, use session id
                        retryId = sessionId;
                    }
                    view.showError(retryId, new MessageException(message), owner, false);

                } else {
                    // Renewed before the id is chosen, so for an unsaved cart the view gets the
                    // new session id, not the one just sent.
                    resetSessionId();

                    String cartId = null;
                    if(getCart().getId() < 1) { //if not backed with id, use session id
                        cartId = sessionId;
                    }
                    view.showError(cartId, new MessageException(message), owner, true);
                }
            }
        }, toString()+ "cm.sk.rt", true);
    }

    /**
     * Cancels the fetch, save, cancel and confirm tags of this instance, then clears the view; no
     * other public method may run afterwards, since each one uses the view.
     */
    public void dispose() {
        Analytics.getInstance().cancelAll(toString()+"gt.sk.rt");
        Analytics.getInstance().cancelAll(toString()+"se.sk.rt");
        Analytics.getInstance().cancelAll(toString()+"cl.sk.rt");
        Analytics.getInstance().cancelAll(toString()+ "cm.sk.rt");
        view = null;
    }

    /**
     * Never returns null: an empty cart is created on first use and kept.
     */
    public Declaration getCart() {
        return cart != null ? cart: createCart();
    }

    /**
     * Matches the argument against each line's declaration id ignoring case and removes only the
     * first match; a blank argument or no match gives a failure result.
     */
    public Result removeItem(String barcode) {
        List<DeclarationItem> items = getCart().getItems();
        for(int i=0; i<items.size(); i++) {
            if (!TextUtils.isEmpty(items.get(i).getDeclarationId()) && !TextUtils.isEmpty(barcode) && items.get(i).getDeclarationId().equalsIgnoreCase(barcode) ) {
                getCart().getItems().remove(i);
                return Result.success();
            }
        }
        return Result.failure("Target item to removed was not found on the list.");
    }

    /**
     * Saves the working cart with status SAVED, filling defaults without the confirming fields.
     * The request id is chosen as in commitOrder.
     */
    public void saveOrder(final String saleId, Reference account, final boolean isCommitAfter, final DialogOwner owner) {
        view.showProgress(AppContext.getContext().getString(StringIds.LOADING));
        Analytics.getInstance().cancelAll(toString()+ "se.sk.rt");
        PaymentMapper paymentMapper = new PaymentMapper();
        final StockTransfer order = paymentMapper.mapPayment(cart);
        order.setStatus(StockTransfer.TransferStatus.SAVED);
        fillDefaults(order, false);
        String uuid = saleId != null? saleId: UUID.randomUUID().toString();

        if(getCart().getId() < 1) { //if not backed with id, use session id
            uuid = sessionId;
        }

        final String sentUuid = uuid;
        api.save(uuid, order, new ApiCall.SuccessCallback2<StockTransfer>() {
            @Override
            public void onSuccess(StockTransfer order) {
                resetSessionId();

                Declaration cart = mapper.mapOrder(order);
                setCart(cart);
                view.showCart(CartSyncManager.this.cart);
                view.showDeclaration(cart);
                view.showMessage(AppContext.getContext().getString(StringIds.SAVED, String.valueOf(order.getId())));
                // With isCommitAfter, a commit starts right after a successful save, using a fresh
                // UUID and the cart just mapped from the reply. If that cart now has an id of 1 or
                // more, the UUID is what gets sent.
                if(isCommitAfter) {
                    String saleId2 = UUID.randomUUID().toString();
                    retryCommit(saleId2, account);
                }
            }
        }, new ApiCall.ErrorCallback(){
            @Override
            public void onError(VolleyError error) {
                String message = ErrorMessages.getErrorMessage(error);

                if (error instanceof LocalError || (error.networkResponse !=null && error.networkResponse.statusCode==409)) {
                    message = AppContext.getContext().getString(StringIds.CONFLICT);
                    String retryId = sentUuid;
                    if (retryId == null) {
                        //generate new one to reuse for next retry
                        retryId = UUID.randomUUID().toString();
                    }

                    // For a cart still without a server id, the retry offered is the unchanged
                    // session id, so a retried save reuses it.
                    if(getCart().getId() < 1) { //if not backed with id, use session id
                        retryId = sessionId;
                    }

                    view.showError(retryId, new MessageException(message), owner, false);

                } else {
                    resetSessionId();

                    String cartId = null;
                    if(getCart().getId() < 1) { //if not backed with id, use session id
                        cartId = sessionId;
                    }
                    view.showError(cartId, new MessageException(message), owner, true);
                }

            }
        }, toString()+ "se.sk.rt", true);
    }

    /**
     * A null argument clears rawCart but leaves the working cart as it was.
     */
    public void setCart(Declaration cart) {
        this.rawCart= cart;
        if(this.rawCart !=null) {
            this.cart = Declaration.copyOf(rawCart);
        }
    }

    /**
     * Each retry commits again with the id the view offers, or a new UUID when it offers null.
     * Every attempt installs a new owner, so retries can repeat as often as the owner's retry is
     * called.
     */
    private void retryCommit(final String saleId, final Reference account) {
        commitOrder(saleId, account, new DialogOwner() {
            @Override
            public void retry(String retrySaleId) {
                String retryWith = retrySaleId != null? retrySaleId: UUID.randomUUID().toString();
                retryCommit(retryWith, account);
            }
        });
    }

    /**
     * Called after each successful save or commit and after their non-conflict failures; callers
     * may also call it directly to start a new id.
     */
    public void resetSessionId() {
        sessionId = UUID.randomUUID().toString();
    }

    /**
     * Public entry point that runs the tagged fetch, so a newer load cancels an older one from
     * this manager.
     */
    public void loadOrder(long transferId, DialogOwner owner) {
        fetchOrder(transferId, owner);
    }
}
