/*
 * Keeps one transfer item check session in memory and edits its item list inside Realm
 * transactions on the DAO's Realm, then submits the session through the API and reports results to
 * a view. A session is loaded by uid, set directly, or created on first use by getCart(). addItem
 * picks a merge key from the stock type: barcode for most types, vendor name for matrix items and
 * supplier for serial items. Merged lines add the new score to the existing one, and new lines are
 * priced from the given unit price or local pricing data. checkout sends a request key that stays
 * the same after a timeout or 409 response and is regenerated after success or any other failure.
 */
package app.cart2;

import android.text.TextUtils;

import app.api.TransferItemCheckApi;

import com.obtevia.xilnex.api.logic.v2.model.DocumentReference;
import com.obtevia.xilnex.api.logic.v2.model.TransferItemChecking;

import app.AppContext;

import app.data.ItemDao;
import app.data.ItemLocationPrice;
import app.data.ItemLocationPriceDao;
import app.data.ProductPricing;
import app.data.StockRepository;

import app.error3.TransferItemCheckException;

import app.feed.api.CostedItem;
import app.feed.api.StockType;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.model.Reference;

import app.net.ApiCall;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import app.net.Analytics;
import app.net.ErrorMessages;

import resources.Strings;

import app.result.Result;

import service.CheckingMapper;
import service.PricingService;

import app.settings.SessionManager;
import app.settings.UserProfile;

import app.transfer3.TransferItemCheckDao;
import app.transfer3.TransferItemCheckItem;
import app.transfer3.TransferItemCheckSession;

import ui.CartView;
import ui.ErrorType;

/**
 * This class drives a transfer item check cart: it loads a session, adds, merges and removes
 * lines, and submits the cart. Changes to cart items are made between a beginTransaction() call
 * and the database getRealm().commitTransaction() call.
 */
public class CartController {

    /**
     * All collaborators are stored as given, and a first request key is generated so that a
     * checkout on a never-saved session has a key to send.
     */
    public CartController(TransferItemCheckApi api, TransferItemCheckDao database, PricingService pricing, CartView view) {
        this.api = api;
        this.database = database;
        this.pricing = pricing;
        this.view = view;
        refreshRequestKey();
    }

    /**
     * The body is empty, so a poll tick changes no state and calls nothing on the view.
     */
    private void onPollTick(long duration, ErrorType errorType) {
    }

    /**
     * Forwards both arguments to onPollTick and does nothing else.
     */
    public void poll(long duration, final ErrorType errorType) {
        onPollTick(duration, errorType);
    }

    /**
     * Reloads the session with this uid from the DAO and redraws the view by calling loadCart.
     */
    public void refreshCart(String uid) {
        loadCart(uid);
    }

    /**
     * Shows the loading message first, then looks up the session, makes it the current cart and
     * passes the same object to the view for both the item list and the totals.
     */
    private void loadCart(String id) {
        view.showLoading(AppContext.getInstance().getString(Strings.loadingMessage));
        // Whatever the DAO returns, including null if it returns that, replaces the current cart
        // without any check.
        TransferItemCheckSession cart = database.findSessionByUid(id);

        setCart(cart);
        view.showCart(cart);
        view.showTotals(cart);
    }

    /**
     * Upserts a line by uid. A line whose uid matches ignoring case is replaced at its own index;
     * otherwise the line is appended and also saved through the DAO. A line with an empty uid
     * never matches, so it is always appended. Both paths return success.
     */
    public Result saveItem(TransferItemCheckItem item) {
        // Requires a loaded cart; throws when there is none.
        getCurrentCart().getUid();

        // This list is only used to find the index of the match; writes go through getCart() again
        // inside the transaction.
        List<TransferItemCheckItem> items = getCart().getOrCreateItems();

        // Only the first matching line is replaced, because the method returns right after the
        // commit.
        for (int i = 0; i < items.size(); i++) {
            if (!TextUtils.isEmpty(items.get(i).getUid()) && !TextUtils.isEmpty(item.getUid())
                && items.get(i).getUid().equalsIgnoreCase(item.getUid())) {
                getDatabase().getRealm().beginTransaction();

                getCart().getOrCreateItems().set(i, item);

                getDatabase().getRealm().commitTransaction();

                return Result.success();
            }
        }

        // The append and the DAO save share one transaction, so both are committed together.
        getDatabase().getRealm().beginTransaction();

        getCart().getOrCreateItems().add(item);

        database.saveItem(item);

        getDatabase().getRealm().commitTransaction();

        return Result.success();
    }

    /**
     * Adds a costed item to the cart, merging it into an existing line when the stock type allows.
     * score is the quantity to add. unitPrice, when not null, overrides looked-up costs.
     * newItemLine true skips merging for barcode and matrix items. The result is a failure only
     * for a duplicate serial, a bundle, or an unknown stock type. It is success in every other
     * case, including when nothing is added because the merge key is empty.
     */
    public Result addItem(
            CostedItem item,
            double score,
            Double unitPrice,
            boolean newItemLine
    ) {
        // These six stock types share one path that is keyed by barcode. An item with an empty
        // barcode falls through, adds nothing and still returns success.
        if (
                StockType.NORMAL == item.getPriceType() ||
                        StockType.PREPACK == item.getPriceType() ||
                        StockType.POSTPACK == item.getPriceType() ||
                        StockType.RECIPE == item.getPriceType() ||
                        StockType.SERVICE == item.getPriceType() ||
                        StockType.WEIGHTED == item.getPriceType()
        ) {
            // isBarcodeDuplication becomes true only when a merge has been committed, and a new
            // line is built only when it stays false.
            if (!TextUtils.isEmpty(item.getBarcode())) {
                boolean isBarcodeDuplication = false;

                // When newItemLine is true the scan is skipped, so the same barcode can sit on
                // several lines.
                if (!newItemLine) {
                    for (int i = 0; i < getCart().getOrCreateItems().size(); i++) {
                        TransferItemCheckItem data = getCart().getOrCreateItems().get(i);

                        // Barcodes are compared ignoring case, so "ab12" and "AB12" count as the
                        // same item.
                        if (
                                null != data.getBarcode() && !TextUtils.isEmpty(data.getBarcode())
                                        && !TextUtils.isEmpty(item.getBarcode())
                                        && data.getBarcode().equalsIgnoreCase(item.getBarcode())
                        ) {
                            // For a non-taxable item a barcode match is enough. For a taxable item
                            // the vendor codes must also match, ignoring case, in the else branch.
                            if (
                                    !item.isTaxable()
                            ) {
                                // A matching line with a score of zero or less is not merged. The
                                // scan moves on, and if no other line merges, a new line is added.
                                if (data.getScore() > 0) {
                                    Double quantityDb = getCart().getOrCreateItems().get(i).getScore();
                                    // The new score is the line's score plus the added one, for
                                    // example 2.0 + 3.0 = 5.0. A null line score takes the added
                                    // score alone.
                                    Double newQuantityDb = quantityDb != null ? quantityDb + score : score;

                                    isBarcodeDuplication = true;
                                    database.getRealm().beginTransaction();

                                    // The in-memory line always gets the summed score, even when
                                    // the added score is zero or negative.
                                    getCart().getOrCreateItems().get(i).setScore(newQuantityDb);

                                    // The DAO copy of the line is fetched by the same uid and
                                    // written back with copyToRealmOrUpdate before the commit.
                                    TransferItemCheckItem itemDb = database.findItemByUid(data.getUid());
                                    // The DAO copy is updated only for a positive added score.
                                    // With a score of 0 or less it is saved back unchanged while
                                    // the in-memory line still changes.
                                    if (score > 0) {
                                        itemDb.setScore(newQuantityDb);
                                    }

                                    database.getRealm().copyToRealmOrUpdate(itemDb);

                                    database.getRealm().commitTransaction();

                                    // Only the first line that qualifies absorbs the score.
                                    break;
                                }
                            } else {
                                // Same merge steps as the non-taxable branch, but only when both
                                // vendor codes are non-empty and equal ignoring case.
                                if (
                                        !TextUtils.isEmpty(data.getVendorCode()) && !TextUtils.isEmpty(item.getVendorCode())
                                                && null != data.getVendorCode() && data.getVendorCode().equalsIgnoreCase(item.getVendorCode())
                                ) {
                                    if (data.getScore() > 0) {
                                        Double quantityDb = getCart().getOrCreateItems().get(i).getScore();
                                        Double newQuantityDb = quantityDb != null ? quantityDb + score : score;

                                        isBarcodeDuplication = true;
                                        database.getRealm().beginTransaction();

                                        getCart().getOrCreateItems().get(i).setScore(newQuantityDb);

                                        TransferItemCheckItem itemDb = database.findItemByUid(data.getUid());
                                        if (score > 0) {
                                            itemDb.setScore(newQuantityDb);
                                        }

                                        database.getRealm().copyToRealmOrUpdate(itemDb);

                                        database.getRealm().commitTransaction();

                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // Building a line needs the current account. The product pricing and the location
                // price are looked up by item id, and the location price also uses the account's
                // copy detail id. Either lookup may be null; the builder below falls back for each
                // field.
                if (!isBarcodeDuplication) {
                    UserProfile userProfile = SessionManager.getInstance().getCurrentAccount();
                    StockRepository stockRepository = new StockRepository(userProfile);
                    ItemDao itemDao = new ItemDao(userProfile);

                    ItemLocationPriceDao iLPDao = new ItemLocationPriceDao(userProfile);

                    ProductPricing pricing = itemDao.findItemById(item.getItemId());
                    // The location price lookup must happen before the transaction opens, because
                    // its result feeds the cost set inside it.
                    ItemLocationPrice itemLocationPrice = iLPDao.findPrice(item.getItemId(), userProfile.getCopyDetail().getId());

                    database.getRealm().beginTransaction();

                    // The new line gets a random uid and remoteId 0, and is linked to the cart
                    // through sessionUid. Product fields are null, and vendorItem is false, when
                    // no pricing is found. The cost is chosen in order: unitPrice if given, else
                    // the location price cost, else the product's base cost, else 0. For example,
                    // with no unitPrice and a location price of 4.50, the cost is 4.50.
                    TransferItemCheckItem newItem = new TransferItemCheckItem.Builder(UUID.randomUUID().toString())
                            .label(item.getLabel())
                            .subtitle(item.getSubtitle())
                            .taxable(item.isTaxable())
                            .expiration(item.getExpiration())
                            .vendorCode(item.getVendorCode())
                            .description(item.getDescription())
                            .createdAt(new Date())
                            .remoteId(0L)
                            .remark(null == pricing ? null : pricing.getRemark())
                            .barcode(item.getBarcode())
                            .itemId(item.getItemId())
                            .name(item.getName())
                            .priceTypeName(item.getPriceTypeName())
                            .groupName(null == pricing ? null : pricing.getGroupName())
                            .deviceName(null == pricing ? null : pricing.getDeviceName())
                            .batchCode(null == pricing ? null : pricing.getBatchCode())
                            .outletName(null == pricing ? null : pricing.getOutletName())
                            .locationName(null == pricing ? null : pricing.getLocationName())
                            .contactName(null == pricing ? null : pricing.getContactName())
                            .shortCode(null == pricing ? null : pricing.getShortCode())
                            .category(null == pricing ? null : pricing.getCategory())
                            .productDescription(null == pricing ? null : pricing.getDescription())
                            .unit(null == pricing ? null : pricing.getUnit())
                            .comment(null == pricing ? null : pricing.getComment())
                            .title(null == pricing ? null : pricing.getTitle())
                            .productSubtitle(null == pricing ? null : pricing.getSubtitle())
                            .reference(null == pricing ? null : pricing.getReference())
                            .productBarcode(null == pricing ? null : pricing.getBarcode())
                            .vendorName(item.getVendorName())
                            .code(item.getCode())
                            .vendorContact(item.getVendorContact())
                            .updatedAt(new Date())
                            .sessionUid(getCart().getUid())
                            .score(score)
                            .vendorItem(null == pricing ? false : (pricing.isVendorItem() ? true : false))
                            .supplier(item.getSupplier())
                            .priceTypeId(item.getPriceType()
                                    .getId())
                            .cost(
                                    null == unitPrice ?
                                            null == itemLocationPrice ? (null == pricing ? 0 : pricing.getBaseCost()) : itemLocationPrice.getCost()
                                            : unitPrice
                            )
                            .build();

                    // The new line only joins the cart's list inside this transaction; unlike
                    // saveItem, there is no separate DAO save call.
                    getCart().getOrCreateItems().add(newItem);

                    database
                            .getRealm()
                            .commitTransaction();

                    // The three helpers are closed only on the success path; an exception before
                    // this point leaves them open.
                    stockRepository.close();
                    itemDao.close();
                    iLPDao.close();
                }
            }
        } else if (StockType.SERIAL == item.getPriceType()) {
            // Serial items are keyed by supplier. An empty supplier adds nothing and returns
            // success, and newItemLine has no effect here.
            if (null != item.getSupplier() && !TextUtils.isEmpty(item.getSupplier())) {
                // The loop condition calls getCart() at least once, which makes sure the cart
                // field is set before cart.getUid() is read below.
                for (int i = 0; i < getCart().getOrCreateItems().size(); i++) {
                    TransferItemCheckItem data = getCart().getOrCreateItems().get(i);

                    // Any existing line with the same supplier, ignoring case, rejects the whole
                    // add, so each serial appears at most once per cart.
                    if (
                            null != data.getSupplier() && !TextUtils.isEmpty(data.getSupplier())
                                    && !TextUtils.isEmpty(item.getSupplier())
                                    && data.getSupplier().equalsIgnoreCase(item.getSupplier())
                    ) {
                        // An empty name is turned into null so that the plain message is used.
                        // Otherwise the message names both the item and the supplier.
                        String name = TextUtils.isEmpty(item.getName())
                                ? null
                                : item.getName();
                        String message = AppContext.getInstance().getString(
                                Strings.duplicateSerialMessage,
                                item.getSupplier()
                        );

                        return Result.failure(
                                TextUtils.isEmpty(name)
                                        ?
                                        message
                                        :
                                        AppContext.getInstance().getString(
                                                Strings.duplicateSerialWithNameMessage,
                                                name,
                                                item.getSupplier()
                                        )

                        );
                    }
                }

                // No duplicate was found, so a new line is built with the same lookups and cost
                // fallback as the barcode path.
                UserProfile userProfile = SessionManager.getInstance().getCurrentAccount();
                StockRepository stockRepository = new StockRepository(userProfile);
                ItemDao itemDao = new ItemDao(userProfile);

                ItemLocationPriceDao iLPDao = new ItemLocationPriceDao(userProfile);

                ProductPricing pricing = itemDao.findItemById(item.getItemId());
                ItemLocationPrice itemLocationPrice = iLPDao.findPrice(item.getItemId(), userProfile.getCopyDetail().getId());

                database.getRealm().beginTransaction();

                // The line always gets the full score passed in, because serial lines are never
                // merged.
                TransferItemCheckItem newItem = new TransferItemCheckItem.Builder(UUID.randomUUID().toString())
                        .label(item.getLabel())
                        .subtitle(item.getSubtitle())
                        .taxable(item.isTaxable())
                        .expiration(item.getExpiration())
                        .vendorCode(item.getVendorCode())
                        .description(item.getDescription())
                        .createdAt(new Date())
                        .groupName(null == pricing ? null : pricing.getGroupName())
                        .deviceName(null == pricing ? null : pricing.getDeviceName())
                        .batchCode(null == pricing ? null : pricing.getBatchCode())
                        .outletName(null == pricing ? null : pricing.getOutletName())
                        .locationName(null == pricing ? null : pricing.getLocationName())
                        .contactName(null == pricing ? null : pricing.getContactName())
                        .shortCode(null == pricing ? null : pricing.getShortCode())
                        .category(null == pricing ? null : pricing.getCategory())
                        .productDescription(null == pricing ? null : pricing.getDescription())
                        .unit(null == pricing ? null : pricing.getUnit())
                        .comment(null == pricing ? null : pricing.getComment())
                        .title(null == pricing ? null : pricing.getTitle())
                        .productSubtitle(null == pricing ? null : pricing.getSubtitle())
                        .reference(null == pricing ? null : pricing.getReference())
                        .productBarcode(null == pricing ? null : pricing.getBarcode())
                        .remoteId(0L)
                        .remark(null == pricing ? null : pricing.getRemark())
                        .barcode(item.getBarcode())
                        .itemId(item.getItemId())
                        .name(item.getName())
                        .priceTypeName(item.getPriceTypeName())
                        .vendorName(item.getVendorName())
                        .code(item.getCode())
                        .vendorContact(item.getVendorContact())
                        .updatedAt(new Date())
                        .sessionUid(cart.getUid())
                        .score(score)
                        .vendorItem(null != pricing && pricing.isVendorItem())
                        .supplier(item.getSupplier())
                        .priceTypeId(item.getPriceType()
                                .getId())
                        .cost(
                                null == unitPrice ?
                                        null == itemLocationPrice ? (null == pricing ? 0 : pricing.getBaseCost()) : itemLocationPrice.getCost()
                                        : unitPrice
                        )
                        .build();

                getCart().getOrCreateItems().add(newItem);

                database
                        .getRealm()
                        .commitTransaction();

                stockRepository.close();
                itemDao.close();
                iLPDao.close();
            }
        } else if (StockType.MATRIX == item.getPriceType()) {
            // Matrix items are keyed by vendor name. An empty vendor name adds nothing and returns
            // success.
            if (!TextUtils.isEmpty(item.getVendorName())) {
                boolean isMatrixDuplication = false;

                // The steps match the barcode path exactly, except that lines are matched on
                // vendor name instead of barcode.
                if (!newItemLine) {
                    for (int i = 0; i < getCart().getOrCreateItems().size(); i++) {
                        TransferItemCheckItem data = getCart().getOrCreateItems().get(i);

                        if (
                                null != data.getVendorName() && !TextUtils.isEmpty(data.getVendorName())
                                        && !TextUtils.isEmpty(item.getVendorName())
                                        && data.getVendorName().equalsIgnoreCase(item.getVendorName())
                        ) {
                            // Non-taxable matrix items merge on vendor name alone. Taxable ones
                            // also need matching vendor codes.
                            if (
                                    !item.isTaxable()
                            ) {
                                if (data.getScore() > 0) {
                                    Double quantityDb = getCart().getOrCreateItems().get(i).getScore();
                                    Double newQuantityDb = quantityDb != null ? quantityDb + score : score;

                                    isMatrixDuplication = true;
                                    database.getRealm().beginTransaction();

                                    getCart().getOrCreateItems().get(i).setScore(newQuantityDb);

                                    TransferItemCheckItem itemDb = database.findItemByUid(data.getUid());
                                    if (score > 0) {
                                        itemDb.setScore(newQuantityDb);
                                    }

                                    database.getRealm().copyToRealmOrUpdate(itemDb);

                                    database.getRealm().commitTransaction();

                                    break;
                                }
                            } else {
                                // Both vendor codes must be non-empty and equal ignoring case
                                // before the line's score is summed.
                                if (
                                        !TextUtils.isEmpty(data.getVendorCode()) && !TextUtils.isEmpty(item.getVendorCode())
                                                && null != data.getVendorCode() && data.getVendorCode().equalsIgnoreCase(item.getVendorCode())
                                ) {
                                    if (data.getScore() > 0) {
                                        Double quantityDb = getCart().getOrCreateItems().get(i).getScore();
                                        Double newQuantityDb = quantityDb != null ? quantityDb + score : score;

                                        isMatrixDuplication = true;
                                        database.getRealm().beginTransaction();

                                        getCart().getOrCreateItems().get(i).setScore(newQuantityDb);

                                        TransferItemCheckItem itemDb = database.findItemByUid(data.getUid());
                                        if (score > 0) {
                                            itemDb.setScore(newQuantityDb);
                                        }

                                        database.getRealm().copyToRealmOrUpdate(itemDb);

                                        database.getRealm().commitTransaction();

                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // Reached when no line was merged, either because newItemLine was true or because
                // no line matched with a positive score.
                if (!isMatrixDuplication) {
                    UserProfile userProfile = SessionManager.getInstance().getCurrentAccount();
                    StockRepository stockRepository = new StockRepository(userProfile);
                    ItemDao itemDao = new ItemDao(userProfile);

                    ItemLocationPriceDao iLPDao = new ItemLocationPriceDao(userProfile);

                    ProductPricing pricing = itemDao.findItemById(item.getItemId());
                    ItemLocationPrice itemLocationPrice = iLPDao.findPrice(item.getItemId(), userProfile.getCopyDetail().getId());

                    database.getRealm().beginTransaction();

                    // Built with the same field mapping and cost fallback order as the other two
                    // new-line builders.
                    TransferItemCheckItem newItem = new TransferItemCheckItem.Builder(UUID.randomUUID().toString())
                            .label(item.getLabel())
                            .subtitle(item.getSubtitle())
                            .taxable(item.isTaxable())
                            .expiration(item.getExpiration())
                            .vendorCode(item.getVendorCode())
                            .description(item.getDescription())
                            .createdAt(new Date())
                            .groupName(null == pricing ? null : pricing.getGroupName())
                            .deviceName(null == pricing ? null : pricing.getDeviceName())
                            .batchCode(null == pricing ? null : pricing.getBatchCode())
                            .outletName(null == pricing ? null : pricing.getOutletName())
                            .locationName(null == pricing ? null : pricing.getLocationName())
                            .contactName(null == pricing ? null : pricing.getContactName())
                            .shortCode(null == pricing ? null : pricing.getShortCode())
                            .category(null == pricing ? null : pricing.getCategory())
                            .productDescription(null == pricing ? null : pricing.getDescription())
                            .unit(null == pricing ? null : pricing.getUnit())
                            .comment(null == pricing ? null : pricing.getComment())
                            .title(null == pricing ? null : pricing.getTitle())
                            .productSubtitle(null == pricing ? null : pricing.getSubtitle())
                            .reference(null == pricing ? null : pricing.getReference())
                            .productBarcode(null == pricing ? null : pricing.getBarcode())
                            .remoteId(0L)
                            .remark(null == pricing ? null : pricing.getRemark())
                            .barcode(item.getBarcode())
                            .itemId(item.getItemId())
                            .name(item.getName())
                            .priceTypeName(item.getPriceTypeName())
                            .vendorName(item.getVendorName())
                            .code(item.getCode())
                            .vendorContact(item.getVendorContact())
                            .updatedAt(new Date())
                            .sessionUid(getCart().getUid())
                            .score(score)
                            .vendorItem(null != pricing && pricing.isVendorItem())
                            .supplier(item.getSupplier())
                            .priceTypeId(item.getPriceType()
                                    .getId())
                            .cost(
                                    null == unitPrice ?
                                            null == itemLocationPrice ? (null == pricing ? 0 : pricing.getBaseCost()) : itemLocationPrice.getCost()
                                            : unitPrice
                            )
                            .build();

                    getCart().getOrCreateItems().add(newItem);

                    database
                            .getRealm()
                            .commitTransaction();

                    stockRepository.close();
                    itemDao.close();
                    iLPDao.close();
                }
            }
        } else if (StockType.BUNDLE == item.getPriceType()) {
            // Bundle items are rejected with a fixed message and leave the cart unchanged.
            return Result.failure("Bundle Group Item Not supported yet.");
        } else {
            // Any stock type not handled above returns the localized unsupported-type failure.
            return Result.failure(
                    AppContext.getInstance().getString(Strings.unsupportedStockTypeMessage)
            );
        }

        // Success here also covers the cases where an empty key meant nothing was added.
        return Result.success();
    }

    /**
     * Removes the first line whose uid equals the given one, ignoring case, inside a transaction.
     * It fails when the uid is empty or not found. Only the line's entry in the cart list is
     * removed here.
     */
    public Result removeItem(String uid) {
        List<TransferItemCheckItem> items = getCart().getOrCreateItems();
        for (int i = 0; i < items.size(); i++) {
            if (!TextUtils.isEmpty(items.get(i).getUid()) && !TextUtils.isEmpty(uid)
                    && items.get(i).getUid().equalsIgnoreCase(uid)) {
                database.getRealm().beginTransaction();
                // The index comes from the same list object, read before the transaction opened.
                getCart().getOrCreateItems().remove(i);
                database.getRealm().commitTransaction();

                return Result.success();
            }
        }

        return Result.failure("Target item to removed was not found on the list.");
    }

    /**
     * Submits the current cart. A missing orderId is replaced by a random UUID. The request key
     * sent is the controller's requestKey for a session with localId below 1, and targetOrderId
     * otherwise. Any earlier request under the same tag is cancelled first so that only one
     * submission is in flight.
     */
    public void checkout(String orderId, Reference vendor, ErrorType errorType) {
        view.showLoading(AppContext.getInstance().getString(Strings.loadingMessage));
        // The tag is built from this instance's toString, so cancelling only touches requests
        // started by this controller.
        Analytics.getInstance().cancelAll(this + "pt.tr.im.ck");

        // The cart field is mapped directly here, before getCart() is called on the next lines.
        CheckingMapper mapper = new CheckingMapper();
        TransferItemChecking checking = mapper.map(
                cart
        );

        String targetOrderId = null != orderId ? orderId : UUID.randomUUID().toString();

        // For example, a session with localId 0 sends requestKey, while one with localId 7 sends
        // targetOrderId.
        String targetRequestKey = getCart().getLocalId() < 1 ? this.requestKey : targetOrderId;

        api.checkTransferItem(
                targetRequestKey,
                checking,
                new ApiCall.SuccessCallback2<DocumentReference>() {
                    @Override
                    public void onSuccess(DocumentReference result) {
                        // A fresh key is made after success so that the next submission of an
                        // unsaved session does not reuse the accepted key.
                        refreshRequestKey();

                        Long adjustmentId = result.getStockAdjustmentId();
                        Long transferId = result.getTransferNoteId();

                        String message = AppContext.getInstance().getString(Strings.checkCompletedMessage);

                        // Both ids must be non-null and above zero to get the combined message.
                        // With only one valid id, the message for that document is used. With
                        // neither, the generic completion message stays.
                        if (
                                null != adjustmentId && adjustmentId > 0
                                        &&
                                        null != transferId && transferId > 0
                        ) {
                            message = AppContext.getInstance().getString(
                                    Strings.checkCompletedBothMessage,
                                    String.valueOf(transferId),
                                    String.valueOf(adjustmentId)
                            );
                        } else if (
                                null != adjustmentId && adjustmentId > 0
                        ) {
                            message = AppContext.getInstance().getString(
                                    Strings.checkCompletedAdjustmentMessage,
                                    String.valueOf(adjustmentId)
                            );
                        } else if (
                                null != transferId && transferId > 0
                        ) {
                            message = AppContext.getInstance().getString(
                                    Strings.checkCompletedTransferMessage,
                                    String.valueOf(transferId)
                            );
                        }

                        cart.getUid();

                        // The view is redrawn from the cart field before the message and the
                        // success notice are shown.
                        view.showCart(cart);
                        view.showTotals(cart);
                        view.showMessage(message);
                        view.showSuccess(message);
                    }
                },
                new ApiCall.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        // The error text is extracted up front, but only the non-conflict branch
                        // shows it. The conflict branch shows a fixed localized message instead.
                        String apiError = ErrorMessages.getErrorMessage(error);

                        // A local failure or a 409 conflict may mean the check was already recorded.
                        if (
                                error instanceof TimeoutError
                                        ||
                                        (null != error.networkResponse && error.networkResponse.statusCode == 409)
                        ) {
                            // The key is not refreshed here, so the view gets the same key that
                            // was sent: requestKey for unsaved sessions, targetOrderId otherwise.
                            view.showError(
                                    getCart().getLocalId() < 1 ? requestKey : targetOrderId,
                                    new TransferItemCheckException(
                                        AppContext.getInstance().getString(
                                            Strings.checkConflictMessage
                                        )
                                    ),
                                    errorType,
                                    false
                            );
                        } else {
                            // Refreshing before showError means an unsaved session hands the view
                            // a new key, not the one that failed.
                            refreshRequestKey();

                            // For a session with localId 1 or more, no key is passed, which
                            // differs from the conflict branch.
                            view.showError(
                                    getCart().getLocalId() < 1 ? requestKey : null,
                                    new TransferItemCheckException(apiError),
                                    errorType,
                                    true
                            );
                        }
                    }
                },
                this + "pt.tr.im.ck",
                true
        );
    }

    /**
     * Exposes the DAO whose Realm every transaction in this controller uses.
     */
    public TransferItemCheckDao getDatabase() {
        return database;
    }

    /**
     * Creates a session with a random uid and stores it as the current cart in the same
     * assignment.
     */
    private TransferItemCheckSession createCart() {
        return cart = new TransferItemCheckSession(UUID.randomUUID().toString());
    }

    /**
     * Returns the field as it is, without creating a session, so callers can tell that no cart is
     * loaded.
     */
    private TransferItemCheckSession getCurrentCart() {
        return cart;
    }

    /**
     * A random UUID is used, so each call gives a new key for the next unsaved checkout.
     */
    public void refreshRequestKey() {
        requestKey = UUID.randomUUID().toString();
    }

    /**
     * Cancels requests under three tags built from this instance, then drops the view. View calls
     * made after this, such as loadCart, would hit a null view.
     */
    public void release() {
        Analytics.getInstance().cancelAll(this + "pt.tr.im.ck");
        Analytics.getInstance().cancelAll(this + "gt.tr.im.ck.tr.te");
        Analytics.getInstance().cancelAll(this + "gt.tr.im.ck.tr.to.ot");

        view = null;
    }

    /**
     * Lazily creates and stores a new session the first time it is needed, so every later call
     * returns that same object until setCart replaces it.
     */
    public TransferItemCheckSession getCart() {
        if (null != cart) {
            return cart;
        }

        return this.createCart();
    }

    /**
     * Replaces the current cart without touching the DAO. Passing null makes the next getCart()
     * create a new session.
     */
    public void setCart(TransferItemCheckSession cart) {
        this.cart = cart;
    }

    /**
     * Holds the session being edited. It is null until loadCart, setCart or getCart sets it.
     */
    private TransferItemCheckSession cart;

    /**
     * Used only by checkout, to submit the mapped session.
     */
    private final TransferItemCheckApi api;

    private final PricingService pricing;

    /**
     * Not final so that release can clear it.
     */
    private CartView view;

    /**
     * Set in the constructor and replaced after each success or non-conflict error. It is sent
     * only for sessions with localId below 1.
     */
    private String requestKey = null;

    /**
     * Supplies the Realm for all transactions and the session and item lookups.
     */
    private final TransferItemCheckDao database;
}
