/*
 * Runs a stock take by segment. It loads a session from the server by number or from local storage
 * by uid, then fetches the segment fields, and reports each step to a StockTakeView. Scanned items
 * are checked against the segment criteria, the item type and the batch expiry, then merged into
 * an existing line or appended as a new one. save, confirm and close send the session to the
 * server and replace it with the server's answer. Shared state is the current session, the cached
 * segments and criteria, and a random request id that is sent while the session has no remote
 * number. A session must be set before items are added or sent, and cancelPending closes both
 * repositories at the end.
 */
package app.stock.take;

import app.net.ApiCall;

import app.api.CompulsoryFieldApi;
import app.api.StockTakeApi;
import app.AppContext;
import app.net.Analytics;
import app.net.ErrorMessages;
import app.data.ItemDao;
import app.data.ProductPricing;
import app.feed.api.CostedItem;
import app.feed.api.StockType;
import app.mapping.OrderMapper;
import app.mapping.OrderToModelMapper;
import app.mapping.SaleLineMapper;
import app.model3.RecordInfo;
import app.profile.DocumentLineRepository;
import app.profile.ProfileItem;
import app.resources.LayoutIds;
import app.result.Result;
import app.stocktake.control.ResultCallback;
import app.settings.UserProfile;
import app.stocktake.data.ReceivingItem;
import app.stocktake.data.ReceivingSession;
import app.stocktake.data.StockTakeDao;
import app.stocktake.view.StockTakeView;
import g9.DateUtils;
import g9.NumberFormatter;

import com.obtevia.xilnex.api.logic.v2.model.CompulsoryField;
import com.obtevia.xilnex.api.logic.v2.model.StockIssue;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class StockTakeSegmentPresenter {

    /**
     * Source of the value limits, decimal places and access flags read by addItem and
     * validateLine.
     */
    private final UserProfile settings;
    /**
     * Local item table used by validateLine to look up the master record; it is closed by
     * cancelPending.
     */
    private final ItemDao items;
    private final StockTakeDao stockTakeRepository;
    private final StockTakeApi stockTakeApi;
    private final CompulsoryFieldApi segmentApi;
    private final DocumentLineRepository criteriaRepository;

    /**
     * A request id, not the session's number. It is sent in place of the caller's id while the
     * session's getLocalIdValue is below 1, and newRequestId replaces it.
     */
    private String stockTakeId = null;

    private final StockTakeView view;

    /**
     * Current session; setStockTake replaces the whole object after each load or server response.
     */
    private ReceivingSession stockTake;
    /**
     * Mapped segment fields from the last successful load; null until getSegments or a load sets
     * it.
     */
    private List<RecordInfo> segments;
    /**
     * Built lazily by getCriteria from the session's item ids and then reused.
     */
    private List<ProfileItem> segmentCriteria;

    public StockTakeSegmentPresenter(UserProfile settings, ItemDao items,
            StockTakeDao stockTakeRepository, StockTakeApi stockTakeApi,
            CompulsoryFieldApi segmentApi, DocumentLineRepository criteriaRepository,
            StockTakeView view) {
        this.settings = settings;
        this.items = items;
        this.stockTakeRepository = stockTakeRepository;
        this.stockTakeApi = stockTakeApi;
        this.segmentApi = segmentApi;
        this.criteriaRepository = criteriaRepository;
        this.view = view;
        // A request id exists from construction, so save or confirm on a never-synced stock take
        // always has one to send.
        newRequestId();
    }

    /**
     * cancelAll is called with the same tag that the request below is given, so a repeated call
     * drops the earlier pending one. The tag joins this instance's string form with a fixed
     * suffix, so it differs between presenters.
     */
    private void loadSegments() {
        view.showProgress(AppContext.getContext().getString(LayoutIds.LOADING));
        Analytics.getInstance().cancelAll(this + "tg.gt.cy.fd");
        segmentApi.queryByModule(CompulsoryField.Module.STOCK_TAKE_BY_SEGMENT, new ApiCall.SuccessCallback2<List<CompulsoryField>>() {
            @Override
            public void onSuccess(List<CompulsoryField> result) {
                // The stock take is shown only once the segment fields arrive, not when the
                // request starts.
                view.showStockTake(stockTake);
                SaleLineMapper mapper = new SaleLineMapper();
                segments = mapper.mapAll(result);
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                // A TimeoutError error or a 409 status gets a generic message; other errors use their own
                // text. Both offer a retry that reloads segments.
                if (error instanceof TimeoutError || (error.networkResponse != null
                        && error.networkResponse.statusCode == 409)) {
                    String message = AppContext.getContext().getString(LayoutIds.GENERIC_ERROR);
                    view.showError(null, message, new ResultCallback() {
                        @Override
                        public void onResult(String requestId) {
                            // The retry ignores the id the view passes back and simply repeats the
                            // load.
                            loadSegments();
                        }
                    }, true);
                    return;
                }
                String errorMessage = ErrorMessages.getErrorMessage(error);
                view.showError(null, errorMessage, new ResultCallback() {
                    @Override
                    public void onResult(String requestId) {
                        loadSegments();
                    }
                }, true);
            }
        }, this + "tg.gt.cy.fd", true);
    }

    /**
     * Unlike loadSegments, which retries itself, this method hands the caller's callback to the
     * view on not-found or failure.
     */
    private void loadStockTake(long id, final ResultCallback callback) {
        view.showProgress(AppContext.getContext().getString(LayoutIds.LOADING));
        Analytics.getInstance().cancelAll(this + "tg.gt.sk.te.st.sn");
        stockTakeApi.getSegment(id, new ApiCall.SuccessCallback2<StockIssue>() {
            @Override
            public void onSuccess(StockIssue result) {
                // A null body is treated as not found rather than as a failure.
                if (result == null) {
                    view.showError(null, AppContext.getContext().getString(LayoutIds.STOCK_TAKE_NOT_FOUND), callback, true);
                    return;
                }

                OrderMapper mapper = new OrderMapper();
                // The server record is mapped into a new session object, which replaces the
                // current one.
                ReceivingSession stockTake = mapper.mapOne(result);
                setStockTake(stockTake);

                view.showStockTake(stockTake);
                view.showItems(stockTake);
                // Segments load after the stock take is set so the segment step sees the new
                // session.
                loadSegments();
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                // Every load failure here can be retried and carries no id.
                view.showError(null, ErrorMessages.getErrorMessage(error), callback, true);
            }
        }, this + "tg.gt.sk.te.st.sn", true);
    }

    private void restoreStockTake(String stockTakeId) {
        // Restoring reads the local header by uid; a missing header leaves stockTake null for
        // later calls.
        ReceivingSession stockTake = stockTakeRepository.findHeaderByUid(stockTakeId);
        setStockTake(stockTake);

        // Segments are fetched even when no header was found.
        loadSegments();
    }

    /**
     * Checks the item first, then adds its cost to a matching line or creates a new line, so a
     * line's total price is the sum of the costs scanned into it. For example, with a general
     * limit of 10 and a segment limit of 6, the limit is 6; an existing total of 5 plus a cost of
     * 3 gives 8, which is refused unless AllowToExceedQuantityLimitForInventory is set.
     */
    public Result addItem(CostedItem item, boolean custom) {
        Result result = validateLine(item);
        if (!result.isSuccess()) {
            return result;
        }

        ReceivingItem stockTakeItem = findExistingLine(item, custom);
        if (stockTakeItem != null) {
            // A stock-take-segment limit above zero overrides the general inventory limit; zero on
            // both means no limit.
            double restrictedValue = settings.getSetting("inventoryRestrictedValue", 0d);
            // An unset key falls back to 0, which counts as no limit.
            double stockTakeValue = settings.getSetting("inventoryRestrictedValue_StockTakeSegment",
                0d);
            if (stockTakeValue > 0) {
                restrictedValue = stockTakeValue;
            }

            // BigDecimal keeps the sum exact, e.g. 0.1 plus 0.2 compares as 0.3 against the limit
            // instead of 0.30000000000000004.
            double updatedValue = BigDecimal.valueOf(stockTakeItem.getTotalPrice()).add(
                BigDecimal.valueOf(item.getCost())).doubleValue();
            // The limit is checked only when the line already exists; a new line is added at any
            // cost.
            if (!settings.getAccessFlag("AllowToExceedQuantityLimitForInventory", false)
                    && restrictedValue > 0 && updatedValue > restrictedValue) {
                // The decimals only format the limit in the message; the comparison is not
                // rounded.
                int decimals = settings.getSetting("globalQuantityDecimalPoint", 0);
                return Result.failure(AppContext.getContext().getString(LayoutIds.QUANTITY_LIMIT_EXCEEDED, item.getName(),
                    item.getBarcode(), NumberFormatter.format(restrictedValue, decimals)));
            }

            // Here the plain double sum is stored, not the BigDecimal result used for the check.
            stockTakeItem.updatePrice(stockTakeItem.getTotalPrice() + item.getCost());
            // Each merge moves the received time to now.
            stockTakeItem.updateReceivedAt(new Date());
        } else {
            // The new line is appended to the session's list; stockTake must be set before any
            // item is added.
            stockTakeItem = ReceivingItem.createItem(RealmObject.getRealm(stockTake), stockTake.getUuidText(), item);
            stockTakeItem.updatePrice(item.getCost());
            // Custom lines get status 1 and others 0.
            stockTakeItem.updateItemStatus(custom ? 1 : 0);
            stockTakeItem.updateReceivedAt(new Date());

            // Adding to a managed Realm list needs an active write transaction. addItem starts
            // none, so the caller must hold one, and the same holds for the price update on the
            // merge path.
            stockTake.getItemList().add(stockTakeItem);
        }

        return Result.success();
    }

    /**
     * A line matches on item id, custom flag and storage, and in non-zero status also on storage
     * name and outlet, compared case-insensitively with null matched as null.
     */
    public ReceivingItem findExistingLine(CostedItem item, boolean custom) {
        // The search starts from the session's own item list, so only lines of the current stock
        // take are considered.
        RealmQuery<ReceivingItem> query = stockTake.getItemList()
            .where()
            .equalTo("itemId", item.getItemId())
            .and()
            .equalTo("customStockType", custom ? 1 : 0);

        if (stockTake.getSafeStatus() == 0) {
            query.and();
            query.equalTo("storageId", item.getQuantity());
        } else {
            query.and();
            query.equalTo("storageId", item.getQuantity());

            query.and();
            if (item.getLabel() == null) {
                query.isNull("storageName");
            } else {
                query.equalTo("storageName", item.getLabel(), Case.INSENSITIVE);
            }

            query.and();
            if (item.getSku() == null) {
                query.isNull("storageOutletId");
            } else {
                query.equalTo("storageOutletId", item.getSku(), Case.INSENSITIVE);
            }
        }

        // Batch items must also match batch number, outlet and expiry, so another expiry makes a
        // separate line.
        if (item.isTaxable()) {
            query.and()
                .equalTo("batchNumber", item.getCode(), Case.INSENSITIVE)
                .and()
                .equalTo("batchOutletId", item.getDescription(), Case.INSENSITIVE)
                .and()
                .equalTo("batchExpiry", item.getExpiration());
        }

        // Serial number and matrix barcode are compared case-sensitively here, unlike the storage
        // and batch fields.
        if (item.getPriceType() == StockType.SERIAL) {
            query.and().equalTo("serialNumber", item.getTitle());
        }

        if (item.getPriceType() == StockType.MATRIX) {
            query.and().equalTo("matrixBarcode", item.getVendorName());
        }

        // findFirst gives null when nothing matches, and addItem takes that as the signal to
        // create a new line.
        return query.findFirst();
    }

    /**
     * Runs three checks in order, the segment profile, the item type and the batch expiry, and
     * returns the first failure, or success when all of them pass.
     */
    private Result validateLine(CostedItem item) {
        // Items outside the segment profile are rejected unless the setting allows them
        if (getCriteria() != null && getCriteria().size() > 0
                && !settings.hasAccess("AllowToAddItemInStockTakeBySegmentEvenItIsNotInProfile")) {
            // master is dereferenced for every Item criterion, so the item must exist in the local
            // item table.
            ProductPricing master = items.findItemById(item.getItemId());
            boolean segmentMatched = false;
            // One matching criterion is enough, because the loop never resets segmentMatched. For
            // example, criteria ItemType=Food and ItemCode=X accept a Food item whose code is Y.
            for (ProfileItem criteria : getCriteria()) {
                // Only criteria of type Item and operator EqualsTo can match; other types and
                // fields never set segmentMatched.
                if (criteria.getType().equalsIgnoreCase("Item")) {
                    // The field names in this switch are case-sensitive, while the type, operator
                    // and value comparisons ignore case.
                    switch (criteria.getField()) {
                        case "ItemType":
                            if (criteria.getOperator().equalsIgnoreCase("EqualsTo")
                                    && criteria.getValue().equalsIgnoreCase(master.getItemType())) {
                                segmentMatched = true;
                            }
                            break;
                        case "ItemCode":
                            if (criteria.getOperator().equalsIgnoreCase("EqualsTo")
                                    && criteria.getValue().equalsIgnoreCase(master.getItemCode())) {
                                segmentMatched = true;
                            }
                            break;
                        case "ItemCustomField1":
                            if (criteria.getOperator().equalsIgnoreCase("EqualsTo")
                                    && criteria.getValue().equalsIgnoreCase(master.getCustomField1())) {
                                segmentMatched = true;
                            }
                            break;
                        case "ItemCustomField2":
                            if (criteria.getOperator().equalsIgnoreCase("EqualsTo")
                                    && criteria.getValue().equalsIgnoreCase(master.getCustomField2())) {
                                segmentMatched = true;
                            }
                            break;
                        case "ItemCustomField3":
                            if (criteria.getOperator().equalsIgnoreCase("EqualsTo")
                                    && criteria.getValue().equalsIgnoreCase(master.getCustomField3())) {
                                segmentMatched = true;
                            }
                            break;
                        case "ItemCustomField4":
                            if (criteria.getOperator().equalsIgnoreCase("EqualsTo")
                                    && criteria.getValue().equalsIgnoreCase(master.getCustomField4())) {
                                segmentMatched = true;
                            }
                            break;
                        case "ItemCustomField5":
                            if (criteria.getOperator().equalsIgnoreCase("EqualsTo")
                                    && criteria.getValue().equalsIgnoreCase(master.getCustomField5())) {
                                segmentMatched = true;
                            }
                            break;
                        case "ItemCustomField6":
                            if (criteria.getOperator().equalsIgnoreCase("EqualsTo")
                                    && criteria.getValue().equalsIgnoreCase(master.getCustomField6())) {
                                segmentMatched = true;
                            }
                            break;
                        case "ItemModel":
                            if (criteria.getOperator().equalsIgnoreCase("EqualsTo")
                                    && criteria.getValue().equalsIgnoreCase(master.getModel())) {
                                segmentMatched = true;
                            }
                            break;
                        case "ItemGroup":
                            if (criteria.getOperator().equalsIgnoreCase("EqualsTo")
                                    && criteria.getValue().equalsIgnoreCase(master.getGroup())) {
                                segmentMatched = true;
                            }
                            break;
                        case "Item_Division":
                            if (criteria.getOperator().equalsIgnoreCase("EqualsTo")
                                    && criteria.getValue().equalsIgnoreCase(master.getDivision())) {
                                segmentMatched = true;
                            }
                            break;
                        case "ItemDepartment":
                            if (criteria.getOperator().equalsIgnoreCase("EqualsTo")
                                    && criteria.getValue().equalsIgnoreCase(master.getDepartment())) {
                                segmentMatched = true;
                            }
                            break;
                        case "Category":
                            if (criteria.getOperator().equalsIgnoreCase("EqualsTo")
                                    && criteria.getValue().equalsIgnoreCase(master.getCategory())) {
                                segmentMatched = true;
                                break;
                            }
                            break;
                        case "TariffCode":
                            if (criteria.getOperator().equalsIgnoreCase("EqualsTo")
                                    && criteria.getValue().equalsIgnoreCase(master.getTariffCode())) {
                                segmentMatched = true;
                            }
                            break;
                        case "Unknown":
                        default:
                            break;
                    }
                }
            }

            // With no criteria, or with the access flag set, this check is skipped entirely.
            if (!segmentMatched) {
                return Result.failure(String.format(AppContext.getContext()
                    .getString(LayoutIds.ITEM_NOT_IN_PROFILE), item.getName()));
            }
        }

        // All lines for this item id, searched below for a repeated serial.
        RealmResults<ReceivingItem> itemList = stockTake.getItemList()
            .where()
            .equalTo("itemId", item.getItemId())
            .findAll();

        // A serial may appear only once per item, and bundle, service, voucher and unknown types
        // are refused outright.
        switch (item.getPriceType()) {
            case SERIAL:
                // Serials are compared case-insensitively here, so "ab1" is refused after "AB1",
                // while findExistingLine matches serials exactly.
                ReceivingItem stockTakeLine = itemList.where()
                    .equalTo("serialNumber", item.getTitle(), Case.INSENSITIVE)
                    .findFirst();
                if (stockTakeLine != null) {
                    return Result.failure(String.format(AppContext.getContext()
                        .getString(LayoutIds.SERIAL_ALREADY_ADDED), item.getTitle()));
                }
                break;

            case BUNDLE:
                return Result.failure(AppContext.getContext().getString(LayoutIds.BUNDLE_NOT_SUPPORTED));

            case SERVICE:
            case VOUCHER:
            case UNKNOWN:
                return Result.failure(AppContext.getContext().getString(LayoutIds.ITEM_TYPE_NOT_SUPPORTED,
                    item.getName(), item.getBarcode()));

            // Types not listed here, such as MATRIX, pass this step.
            default:
                break;
        }

        // A batch already counted with a different expiry is refused, so one batch keeps one
        // expiry per stock take.
        if (item.isTaxable()) {
            Date expiry = item.getExpiration();
            // This lookup ignores expiry and storage, unlike findExistingLine, so it finds the
            // batch whatever expiry it was counted with.
            ReceivingItem stockTakeItem = stockTake.getItemList()
                .where()
                .equalTo("itemId", item.getItemId())
                .equalTo("batchNumber", item.getCode(), Case.INSENSITIVE)
                .equalTo("batchOutletId", item.getDescription(), Case.INSENSITIVE)
                .findFirst();
            // expiry is dereferenced when a matching batch exists, so batch items need a non-null
            // expiration.
            if (stockTakeItem != null && expiry.compareTo(stockTakeItem.getExpiration()) != 0) {
                return Result.failure(String.format(AppContext.getContext()
                    .getString(LayoutIds.BATCH_EXPIRY_MISMATCH), item.getName(), item.getCode(),
                    DateUtils.formatSimpleDate(expiry), DateUtils.formatSimpleDate(stockTakeItem.getExpiration())));
            }
        }

        return Result.success();
    }

    // PUBLIC API
    public List<RecordInfo> getSegments() {
        // Never returns null; an empty list is kept until segments load.
        if (segments == null) {
            segments = new ArrayList<>();
        }

        return segments;
    }

    public List<ProfileItem> getCriteria() {
        // Criteria are built once and cached; later changes to the segment list are not picked up.
        if (segmentCriteria == null) {
            List<ProfileItem> criteriaList = new ArrayList<>();
            // Each segment's lines are copied into new objects so the cache does not hold
            // repository records.
            for (Long segmentId : stockTake.getItemIdList()) {
                // Each value from getItemIdList is used as a segment id for the lookup. A session
                // with no ids gives an empty list, which turns the profile check in validateLine
                // off.
                List<ProfileItem> criteria = criteriaRepository.findLines(segmentId);
                for (ProfileItem criterion : criteria) {
                    criteriaList.add(new ProfileItem(criterion.getId(), criterion.getType(),
                        criterion.getField(), criterion.getValue(), criterion.getOperator(),
                        criterion.getDescription(), criterion.getName(), criterion.getCategory(),
                        criterion.getSegmentId()));
                }
            }

            segmentCriteria = criteriaList;
        }

        return segmentCriteria;
    }

    /**
     * Sends the current session with the remark through cancelSegment, using the caller's id as
     * given; unlike save and confirm, the request id is never put in its place.
     */
    public void closeStockTake(String remark, final String stockTakeId, final ResultCallback callback) {
        view.showProgress(AppContext.getContext().getString(LayoutIds.LOADING));
        Analytics.getInstance().cancelAll(this + "tg.cl.sl.te.st.sn");

        OrderToModelMapper mapper = new OrderToModelMapper();
        // stockTake must already be set, because it is mapped here without a check.
        StockIssue stockIssue = mapper.mapOne(stockTake);
        stockIssue.setRemark(remark);
        stockTakeApi.cancelSegment(stockTakeId, stockIssue, new ApiCall.SuccessCallback2<StockIssue>() {
            @Override
            public void onSuccess(StockIssue result) {
                OrderMapper mapper = new OrderMapper();
                // The server's answer replaces the session. This local variable hides the field,
                // so the view calls below read the field, which by then holds the same object.
                ReceivingSession stockTake = mapper.mapOne(result);
                setStockTake(stockTake);

                view.showStockTake(StockTakeSegmentPresenter.this.stockTake);
                view.showItems(StockTakeSegmentPresenter.this.stockTake);
                view.showMessage(AppContext.getContext().getString(LayoutIds.STOCK_TAKE_CLOSED,
                    StockTakeSegmentPresenter.this.stockTake.getLocalIdValue()));
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                // On TimeoutError or 409 the error keeps the stock take id and is not retryable; other
                // errors carry no id.
                if (error instanceof TimeoutError || (error.networkResponse != null
                        && error.networkResponse.statusCode == 409)) {
                    String message = AppContext.getContext().getString(LayoutIds.GENERIC_ERROR);
                    view.showError(stockTakeId, message, callback, false);
                    return;
                }
                view.showError(null, ErrorMessages.getErrorMessage(error), callback, true);
            }
        }, this + "tg.cl.sl.te.st.sn", true);
    }

    /**
     * CONFIRMED is set only on the outgoing request; the local session changes only when the
     * server's answer replaces it on success.
     */
    public void confirmStockTake(final String stockTakeId, final ResultCallback callback) {
        view.showProgress(AppContext.getContext().getString(LayoutIds.LOADING));
        Analytics.getInstance().cancelAll(this + "tg.cm.sk.te.st.sn");

        OrderToModelMapper mapper = new OrderToModelMapper();
        StockIssue stockIssue = mapper.mapOne(stockTake);
        stockIssue.setStatus(StockIssue.StockIssueStatus.CONFIRMED);
        // A session without a remote number (below 1) sends the presenter's request id instead of
        // the caller's id, keeping retries under one key.
        String remoteId = getStockTake().getLocalIdValue() < 1 ? this.stockTakeId
            : stockTakeId;
        // For example, getLocalIdValue 0 sends the UUID held in the field, while 42 sends the
        // stockTakeId argument.
        stockTakeApi.saveSegment(remoteId, stockIssue, new ApiCall.SuccessCallback2<StockIssue>() {
            @Override
            public void onSuccess(StockIssue result) {
                // A new request id after success keeps the next save from reusing the finished
                // request's key.
                newRequestId();
                // The local header is deleted under the old session uid before the server copy
                // replaces it.
                stockTakeRepository.deleteHeader(stockTake.getUuidText());

                OrderMapper mapper = new OrderMapper();
                ReceivingSession stockTake = mapper.mapOne(result);
                setStockTake(stockTake);

                view.showStockTake(StockTakeSegmentPresenter.this.stockTake);
                view.showItems(StockTakeSegmentPresenter.this.stockTake);
                view.showMessage(AppContext.getContext().getString(LayoutIds.STOCK_TAKE_CONFIRMED,
                    StockTakeSegmentPresenter.this.stockTake.getLocalIdValue()));
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                if (error instanceof TimeoutError || (error.networkResponse != null
                        && error.networkResponse.statusCode == 409)) {
                    String message = AppContext.getContext().getString(LayoutIds.GENERIC_ERROR);
                    // After a TimeoutError or 409 failure the same request id is reused, so a retry repeats
                    // the original request.
                    String tempId = getStockTake().getLocalIdValue() < 1 ? StockTakeSegmentPresenter.this.stockTakeId
                        : stockTakeId;
                    view.showError(tempId, message, callback, false);
                    return;
                }
                // Other failures renew the request id, so a retry becomes a new request.
                newRequestId();
                // The error then carries the new request id when the session has no remote number,
                // and otherwise no id.
                String tempId = getStockTake().getLocalIdValue() < 1 ? StockTakeSegmentPresenter.this.stockTakeId
                    : null;
                view.showError(tempId, ErrorMessages.getErrorMessage(error), callback, true);
            }
        }, this + "tg.cm.sk.te.st.sn", true);
    }

    public void cancelPending() {
        // Closes both repositories; the presenter must not touch items or local stock takes
        // afterwards.
        items.close();
        stockTakeRepository.close();

        // Events go out under every request tag this instance uses.
        Analytics.getInstance().cancelAll(this + "tg.gt.sk.te.st.sn");
        Analytics.getInstance().cancelAll(this + "tg.se.sk.te.st.sn");
        Analytics.getInstance().cancelAll(this + "tg.cm.sk.te.st.sn");
        Analytics.getInstance().cancelAll(this + "tg.gt.cy.fd");
        Analytics.getInstance().cancelAll(this + "tg.cl.sl.te.st.sn");
    }

    /**
     * Follows the same flow as confirmStockTake, but with status SAVED and a tag of its own, so a
     * pending save and a pending confirm do not cancel each other.
     */
    public void saveStockTake(final String stockTakeId, final ResultCallback callback) {
        view.showProgress(AppContext.getContext().getString(LayoutIds.LOADING));
        Analytics.getInstance().cancelAll(this + "tg.se.sk.te.st.sn");

        OrderToModelMapper mapper = new OrderToModelMapper();
        StockIssue stockIssue = mapper.mapOne(stockTake);
        stockIssue.setStatus(StockIssue.StockIssueStatus.SAVED);
        // Same id rule as confirm: no remote number (below 1) means the request id is sent.
        String remoteId = getStockTake().getLocalIdValue() < 1 ? this.stockTakeId
            : stockTakeId;
        stockTakeApi.saveSegment(remoteId, stockIssue, new ApiCall.SuccessCallback2<StockIssue>() {
            @Override
            public void onSuccess(StockIssue result) {
                // Same order as confirm: renew the id, drop the local header, then keep the server
                // copy.
                newRequestId();
                stockTakeRepository.deleteHeader(stockTake.getUuidText());

                OrderMapper mapper = new OrderMapper();
                ReceivingSession stockTake = mapper.mapOne(result);
                setStockTake(stockTake);

                view.showStockTake(StockTakeSegmentPresenter.this.stockTake);
                view.showItems(StockTakeSegmentPresenter.this.stockTake);
                view.showMessage(AppContext.getContext().getString(LayoutIds.STOCK_TAKE_SAVED,
                    StockTakeSegmentPresenter.this.stockTake.getLocalIdValue()));
            }
        }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                if (error instanceof TimeoutError || (error.networkResponse != null
                        && error.networkResponse.statusCode == 409)) {
                    String message = AppContext.getContext().getString(LayoutIds.GENERIC_ERROR);
                    String tempId = getStockTake().getLocalIdValue() < 1 ? StockTakeSegmentPresenter.this.stockTakeId
                        : stockTakeId;
                    view.showError(tempId, message, callback, false);
                    return;
                }
                // Non-conflict failures renew the request id before offering a retry.
                newRequestId();
                String tempId = getStockTake().getLocalIdValue() < 1 ? StockTakeSegmentPresenter.this.stockTakeId
                    : null;
                view.showError(tempId, ErrorMessages.getErrorMessage(error), callback, true);
            }
        }, this + "tg.se.sk.te.st.sn", true);
    }

    /**
     * Null until a load, an import or a server response sets it; addItem and the send methods use
     * it without a check.
     */
    public ReceivingSession getStockTake() {
        return stockTake;
    }

    /**
     * A random UUID string. It is renewed in the constructor, after each successful save or
     * confirm, and after failures other than TimeoutError or 409.
     */
    public void newRequestId() {
        stockTakeId = UUID.randomUUID().toString();
    }

    /**
     * Fetches the session from the server by number; the callback is used only on not-found or
     * failure.
     */
    public void openStockTake(long id, ResultCallback callback) {
        loadStockTake(id, callback);
    }

    /**
     * Restores the session from local storage by uid without a network call for it; only the
     * segment fields are fetched.
     */
    public void importStockTake(String stockTakeId) {
        restoreStockTake(stockTakeId);
    }

    /**
     * segmentCriteria is not reset here, so criteria built for an earlier session stay cached.
     */
    public void setStockTake(ReceivingSession stockTake) {
        this.stockTake = stockTake;
    }

}
