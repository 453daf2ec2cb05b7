/*
 * Keeps one in-progress stock adjustment document in memory, lets the screen add, merge and remove
 * its lines, and sends it to the server to be saved, completed or cancelled. Lines come in through
 * addItem, which either merges costs into a matching line or builds a new line from local stock,
 * pricing and batch tables, and through addOrUpdateItem and removeItem, which work by SKU. While
 * local mirroring is on, each line change is also written to the local adjustment store, and a
 * successful save, complete or cancel deletes that local draft and turns mirroring off. Server
 * results are mapped back into a new document through setAdjustment, and both results and errors
 * are handed to the view. Each request is tagged with this instance's string plus a fixed suffix,
 * so cancelAllRequests can cancel them together before the view is released.
 */
package app.stock;

import android.text.TextUtils;

import app.api.GeneralSettingApi;
import app.api.StockAdjustmentApi;
import app.data.BatchStock;
import app.data.BatchStockStore;
import app.data.ItemDao;
import app.data.ItemLocationPrice;
import app.data.ItemLocationPriceDao;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockItemStore;
import app.data.StockRepository;
import app.domain.CostBreakdown;
import app.domain.ItemSummary;
import app.domain.ReceivedItem;
import app.domain.StockAdjustment;
import app.error.ValidationException;
import app.feed.api.CostedItem;
import app.feed.api.StockType;
import app.mapper.LineRecordMapper;
import app.mapper.ReferenceMapper;
import app.mapper.StockDocumentMapper;
import app.mapper.TransactionMapper;
import app.model.Reference;
import app.result.Result;
import app.settings.SessionManager;
import app.settings.UserProfile;
import app.stocktake.control.ResultCallback;
import app.stocktake.control.StocktakeActions;

import resources.ResourceStrings;

import app.net.ApiCall;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import com.obtevia.xilnex.api.logic.v2.model.CancelInfo;
import com.obtevia.xilnex.api.logic.v2.model.MaintenanceSetting;
import com.obtevia.xilnex.api.logic.v2.model.StockItem;
import com.obtevia.xilnex.api.logic.v2.model.StockTake;

import app.net.Analytics;
import app.net.ErrorMessages;

import stockadjustment.StockAdjustmentDao;
import stockadjustment.StockAdjustmentItem;
import stockadjustment.StockAdjustmentSession;

import app.AppContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Two documents are kept. lastAdjustment is the record as last set from a load, a server result or
 * a fresh start. adjustment is a copy of that record, and line edits change the copy.
 * getAdjustment returns the copy and creates a new empty document on first use.
 */
public class StockAdjustmentManager {

    /**
     * Working copy that every line operation edits. It is made by StockAdjustment.copy in
     * setAdjustment and newAdjustment, and save, complete and cancel map it to a server document.
     */
    private StockAdjustment adjustment;
    /**
     * The record the working copy was copied from: as loaded, as returned by the server, or as
     * newly created.
     */
    private StockAdjustment lastAdjustment;
    private Reference userSession;
    private GeneralSettingApi dataService;
    /**
     * Maps maintenance setting records to the ItemSummary lists used for categories and types.
     */
    private final ReferenceMapper itemConverter;
    /**
     * Local store of draft adjustments and their lines. The line methods write to it only while
     * localEnabled is true.
     */
    private StockAdjustmentDao localStore;
    /**
     * Turns a server StockTake or a local session row into a StockAdjustment. Each server result
     * is given a fresh random UUID as its local key.
     */
    private final TransactionMapper adjustmentFactory;
    /**
     * Receives status text, loaded lists, documents, messages and errors. cancelAllRequests sets
     * it to null.
     */
    private StocktakeActions view;
    private StockAdjustmentApi remoteService;

    /**
     * These lists start empty and are replaced as a whole by each successful load. The getters
     * below turn a null back into an empty list.
     */
    private List<ItemSummary> categories = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    private List<ItemSummary> types = new ArrayList<>();
    /**
     * Key sent with a save or complete while the working document's version is below 1. It is
     * regenerated by the constructor, after each successful save or complete, and after any
     * failure other than a timeout or 409. A retry after a timeout or conflict therefore sends the
     * same key.
     */
    private String tempId = null;
    /**
     * Default display and origin code for new lines that addItem builds when no batch name is
     * given.
     */
    private String typeLabel;
    private boolean wastage;
    /**
     * When true, line changes are also written to localStore. A successful save, complete or
     * cancel turns it off after deleting the draft.
     */
    private boolean localEnabled;



    /**
     * Stores the collaborators and flags as given. The type label is derived from wastage: true
     * gives "Wastage" and false gives "Adjust Up". A first temporary key is generated so that a
     * save can run before any server id exists.
     */
    public StockAdjustmentManager(Reference userSession, GeneralSettingApi dataService, ReferenceMapper itemConverter, StockAdjustmentApi remoteService, StockAdjustmentDao localStore, TransactionMapper adjustmentFactory, StocktakeActions view, boolean wastage, boolean localEnabled) {
        this.userSession = userSession;
        this.dataService = dataService;
        this.remoteService = remoteService;
        this.localStore = localStore;
        this.adjustmentFactory = adjustmentFactory;
        this.itemConverter = itemConverter;
        this.view = view;
        this.wastage = wastage;
        this.localEnabled = localEnabled;
        // setTypeLabel can later replace this default. Only new lines read it.
        this.typeLabel = wastage ? "Wastage" : "Adjust Up";

        resetTempId();
    }





    /**
     * Loads the adjustment categories from the maintenance settings service and replaces the
     * cached category list with the mapped result. The list is passed to the view twice, once to
     * load and once to submit. A null result or a network error is reported to the view as a
     * ValidationException, with the given callback and true.
     */
    private void fetchCategories(final ResultCallback callback) {
        view.showStatus(AppContext.getInstance().getString(ResourceStrings.LOADING_CATEGORIES));
        // Calls cancelAll with the same tag string that is passed to the request below. The tag
        // starts with this instance's toString, so it differs between manager instances and is
        // also cancelled by cancelAllRequests.
        Analytics.getInstance().cancelAll(this + "gt.cl.sk.at.cy");

        dataService.fetchMaintenanceSettings("StockAdjustment", "Category", new ApiCall.SuccessCallback2<List<MaintenanceSetting>>() {
            @Override
            public void onSuccess(List<MaintenanceSetting> result) {
                // A null body counts as a failure and reports ERROR_NO_DATA. An empty list is
                // accepted and shown as it is.
                if (result == null) {
                    view.reportError(null, new ValidationException(AppContext.getInstance().getString(ResourceStrings.ERROR_NO_DATA)), callback, true);
                }
                else {
                    // Assigns the field rather than appending to it, so the list holds only the
                    // latest response.
                    categories = itemConverter.mapRecords(result);
                    view.loadStocktake(categories);
                    view.submitSegments(categories);
                }
            }
        }, new ApiCall.ErrorCallback() {
            public void onError(VolleyError e) {
                // Turns the Volley error into display text. Every network failure here is passed
                // on with true as the last reportError argument.
                String message = ErrorMessages.getErrorMessage(e);

                view.reportError(null, new ValidationException(message), callback, true);
            }
        }, this + "gt.cl.sk.at.cy", true);
    }

    /**
     * Loads a list of names through the adjustment service's getProgress call and hands it to the
     * view unchanged. A null result and network errors are reported the same way as for
     * categories.
     */
    private void fetchNames(final ResultCallback callback) {
        view.showStatus(AppContext.getInstance().getString(ResourceStrings.LOADING_NAMES));
        Analytics.getInstance().cancelAll(this + "gt.cl.sk.at.ps");

        remoteService.getProgress(new ApiCall.SuccessCallback2<List<String>>() {
            @Override
            public void onSuccess(List<String> result) {
                if (result == null) {
                    view.reportError(null, new ValidationException(AppContext.getInstance().getString(ResourceStrings.ERROR_NO_DATA)), callback, true);
                }
                else {
                    // Keeps the server's list object itself, so getNames returns the same list
                    // object that was handed to the view.
                    names = result;
                    view.loadNames(names);
                    view.submitNames(names);
                }
            }
        }, new ApiCall.ErrorCallback() {
            public void onError(VolleyError e) {
                String message = ErrorMessages.getErrorMessage(e);

                view.reportError(null, new ValidationException(message), callback, true);
            }
        }, this + "gt.cl.sk.at.ps", true);
    }

    /**
     * Loads the adjustment types from the maintenance settings service. It replaces the cached
     * type list with the mapped result and hands it to the view through loadSegments and
     * submitItems. Failures are reported as for categories.
     */
    private void fetchTypes(final ResultCallback callback) {
        view.showStatus(AppContext.getInstance().getString(ResourceStrings.LOADING_TYPES));
        Analytics.getInstance().cancelAll(this + "gt.cl.sk.at.te");
        dataService.fetchMaintenanceSettings("StockAdjustment", "Type", new ApiCall.SuccessCallback2<List<MaintenanceSetting>>() {
            @Override
            public void onSuccess(List<MaintenanceSetting> result) {
                if (result == null) {
                    view.reportError(null, new ValidationException(AppContext.getInstance().getString(ResourceStrings.ERROR_NO_DATA)), callback, true);
                }
                else {
                    // Assigns the field rather than appending to it, so an earlier type list is
                    // dropped.
                    types = itemConverter.mapRecords(result);
                    view.loadSegments(types);
                    view.submitItems(types);
                }
            }
        }, new ApiCall.ErrorCallback() {
            public void onError(VolleyError e) {
                String message = ErrorMessages.getErrorMessage(e);
                view.reportError(null, new ValidationException(message), callback, true);
            }
        }, this + "gt.cl.sk.at.te", true);
    }




    /**
     * Stamps audit fields on every adjust item of a document that is about to be sent. adjustedBy
     * and branchId are filled only where empty, using the current account's username and its copy
     * detail code. When doConfirmation is true, confirmedBy is overwritten with the username on
     * every item. A null record gives null back. Example: signed in as u1 at branch B1, an item
     * with adjustedBy u2 and no branch ends with u2 and B1, and on completion with confirmedBy u1.
     */
    private StockTake fillMissingIds(StockTake record, boolean doConfirmation) {
        if (record == null)
            return null;

        String adjustedBy = null;
        String branchId = null;
        UserProfile profile = SessionManager.getInstance().getCurrentAccount();

        // With no signed-in account both values stay null, so empty fields are written as null.
        if (profile != null) {
            adjustedBy = profile.getUsername();
        }

        if (profile != null) {
            branchId = profile.getCopyDetail().getCode();
        }

        // Changes the items in place and returns the same record, so the caller's document is
        // changed too.
        for (int i = 0; i < record.getAdjustItems().size(); i++) {
            StockItem item = record.getAdjustItems().get(i);

            // TextUtils.isEmpty treats null and "" alike, so either is replaced.
            if (TextUtils.isEmpty(item.getAdjustedBy())) {
                record.getAdjustItems().get(i).setAdjustedBy(adjustedBy);
            }

            if (TextUtils.isEmpty(item.getBranchId())) {
                record.getAdjustItems().get(i).setBranchId(branchId);
            }

            // Confirmation overwrites any existing value, unlike the two fields above.
            if (doConfirmation) {
                record.getAdjustItems().get(i).setConfirmedBy(adjustedBy);
            }
        }

        return record;
    }


    /**
     * Starts an empty document keyed by a random UUID. It stores the document as the last record
     * and a copy of it as the working document, then returns the copy.
     */
    private StockAdjustment newAdjustment() {
        lastAdjustment = new StockAdjustment(UUID.randomUUID().toString());
        adjustment = StockAdjustment.copy(lastAdjustment);
        return adjustment;
    }


    /**
     * Fetches one server adjustment by numeric id and makes it the working document. A null result
     * is reported as ADJUSTMENT_NOT_FOUND, and network errors are reported with their message.
     * Both view methods receive the mapped record.
     */
    private void fetchAdjustment(final long id, final ResultCallback callback) {
        view.showStatus(AppContext.getInstance().getString(ResourceStrings.PROCESSING));
        Analytics.getInstance().cancelAll(this + "gt.sk.at");

        remoteService.fetch(id, new ApiCall.SuccessCallback2<StockTake>() {
            @Override
            public void onSuccess(StockTake result) {
                if (result == null) {
                    view.reportError(null, new ValidationException(AppContext.getInstance().getString(ResourceStrings.ADJUSTMENT_NOT_FOUND)), callback, true);
                }
                else {
                    // The local variable shadows the field. The view gets the mapped record, and
                    // setAdjustment keeps a copy of it as the working document.
                    StockAdjustment adjustment = adjustmentFactory.toTransaction(UUID.randomUUID().toString(), result);
                    setAdjustment(adjustment);
                    view.saveItem(adjustment);
                    view.save(adjustment);
                }
            }
        }, new ApiCall.ErrorCallback() {
            public void onError(VolleyError e) {
                String message = ErrorMessages.getErrorMessage(e);
                view.reportError(null, new ValidationException(message), callback, true);
            }
        }, this + "gt.sk.at", true);
    }


    /**
     * Rebuilds a document synchronously from the local draft stored under the given id and makes
     * it the working document. It then hands the document to the view the same way as a server
     * load. No request or tag is involved.
     */
    private void loadLocalAdjustment(String id) {
        view.showStatus(AppContext.getInstance().getString(ResourceStrings.PROCESSING));

        // The id here is the local draft key, a string, unlike the numeric server id used by
        // fetchAdjustment.
        StockAdjustmentSession session = localStore.findStockAdjustment(id);

        StockAdjustment adjustment = adjustmentFactory.fromTransactionRow(session);

        setAdjustment(adjustment);
        view.saveItem(adjustment);
        view.save(adjustment);
    }





    /**
     * Never returns null. A null list is replaced by an empty one and kept, so later calls return
     * that same list.
     */
    public List<ItemSummary> getCategories() {
        if (categories == null) {
            categories = new ArrayList<ItemSummary>();
        }

        return categories;
    }

    public List<String> getNames() {
        if (names == null) {
            names = new ArrayList<String>();
        }

        return names;
    }

    public List<ItemSummary> getTypes() {
        if (types == null) {
            types = new ArrayList<ItemSummary>();
        }

        return types;
    }




    /**
     * Removes the first line whose SKU equals the given one, ignoring case. When mirroring is on,
     * it also deletes the stored line by that SKU. Lines without a SKU are skipped, and a null or
     * empty argument skips every line, so the result is a failure. Example: with lines a1 and A2,
     * sku "a2" removes the second line and returns success.
     */
    public Result removeItem(String sku) {
        // getAdjustment never returns null, so an untouched manager scans an empty new document
        // and fails.
        List<ReceivedItem> items = getAdjustment().getLines();

        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.isEmpty(items.get(i).getSku()) || TextUtils.isEmpty(sku))
                continue;

            // equalsIgnoreCase means "ABC" and "abc" count as the same SKU.
            if (items.get(i).getSku().equalsIgnoreCase(sku)) {
                // The method returns right after removing, so the shifted indices are never
                // visited.
                getAdjustment().getLines().remove(i);
                if (isLocalEnabled()) {
                    // The local delete uses the argument, not the stored line's SKU, so
                    // differences in case are passed through to the store as they were given.
                    getLocalStore().deleteItem(sku);
                }

                return Result.success();
            }
        }

        // Returned when no line matched, including when the list is empty.
        return Result.failure("Target item to removed was not found on the list.");
    }


    /**
     * Sends the working document to the server with status SAVED and audit fields filled but not
     * confirmed. A document whose version is below 1 is sent under tempId, otherwise under the
     * given id. On success the local draft is dropped, the server result becomes the working
     * document and the view is shown the new server id. When isPartial is true, a completion is
     * started straight after through retryCommit.
     */
    public void saveAdjustment(final String id, final Reference user, final boolean isPartial, final ResultCallback callback) {
        view.showStatus(AppContext.getInstance().getString(ResourceStrings.PROCESSING));
        Analytics.getInstance().cancelAll(this + "se.sk.at");
        // The status is set only when the mapper returns a document. fillMissingIds also passes a
        // null through unchanged.
        StockTake stocktake = new StockDocumentMapper().toDocument(adjustment);

        if (stocktake != null) {
            stocktake.setStatus(StockTake.StockTakeStatus.SAVED);
        }

        StockTake stocktake2 = fillMissingIds(stocktake, false);
        // Example: a new document at version 0 is sent under tempId, while a loaded one at version
        // 3 is sent under id.
        String value = getAdjustment().getVersion() < 1 ? tempId : id;

        remoteService.save(value, stocktake2, new ApiCall.SuccessCallback2<StockTake>() {
                    @Override
                    public void onSuccess(StockTake result) {
                        // A new tempId after success, so a later new document does not reuse this
                        // key.
                        resetTempId();

                        // The draft is found by the working document's number before that document
                        // is replaced below, so this step has to come first.
                        if (isLocalEnabled()) {
                            String localId = getAdjustment().getDocumentNumber();

                            localStore.deleteWithChildren(localId);
                            // After this, line changes stay in memory only until mirroring is
                            // turned on again.
                            setLocalEnabled(false);
                        }

                        // The server result is mapped under a fresh random key and replaces both
                        // the last and working documents.
                        StockAdjustment adjustment = adjustmentFactory.toTransaction(UUID.randomUUID().toString(), result);
                        setAdjustment(adjustment);
                        // saveItem gets the working copy made by setAdjustment, while save gets
                        // the mapped record itself.
                        view.saveItem(StockAdjustmentManager.this.adjustment);
                        view.save(adjustment);
                        view.lookup(AppContext.getInstance().getString(ResourceStrings.SAVED_WITH_ID, String.valueOf(result.getId())));

                        // A partial save chains into completion with a new random key instead of
                        // this id.
                        if (isPartial)
                            retryCommit(UUID.randomUUID().toString(), user);
                    }
                }, new ApiCall.ErrorCallback() {
                public void onError(VolleyError e) {
                    String message = ErrorMessages.getErrorMessage(e);

                    // A timeout or HTTP 409 is reported with SAVED_OFFLINE and false, and tempId
                    // is kept so the next attempt sends the same key. Other failures get a new
                    // tempId first. For a document below version 1 the new tempId is reported,
                    // otherwise null is reported, with true.
                    if (e instanceof TimeoutError || (e.networkResponse != null && e.networkResponse.statusCode == 409)) {
                        String info = AppContext.getInstance().getString(ResourceStrings.SAVED_OFFLINE);
                        String targetId = getAdjustment().getVersion() < 1 ? tempId : id;

                        view.reportError(targetId, new ValidationException(info), callback, false);
                    } else {
                        resetTempId();

                        String targetId = getAdjustment().getVersion() < 1 ? tempId : null;
                        view.reportError(targetId, new ValidationException(message), callback, true);
                    }
                }
            }, this + "se.sk.at", true);
    }


    /**
     * Stores the record as the last one and a copy of it as the working document. A null record
     * clears only the last one and leaves the working document as it was.
     */
    public void setAdjustment(StockAdjustment record) {
        this.lastAdjustment = record;

        if (record != null) {
            this.adjustment = StockAdjustment.copy(record);
        }
    }




    /**
     * Replaces the line with the same SKU, ignoring case, by the given item, or appends the item
     * when no line matches. A replacement stamps the update date and carries over the old line's
     * lot id. Either way the result is mirrored to the local store while enabled, a null mapped
     * record is skipped, and success is always returned. An item with an empty SKU never matches,
     * so it is always appended.
     */
    public Result addOrUpdateItem(ReceivedItem item) {
        List<ReceivedItem> items = getAdjustment().getLines();

        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.isEmpty(items.get(i).getSku()) || TextUtils.isEmpty(item.getSku()))
                continue;

            // Only the first match is replaced, and the method returns immediately after it.
            if (items.get(i).getSku().equalsIgnoreCase(item.getSku())) {
                item.setUpdatedDate(new Date());
                // The incoming item takes the existing lot id even if it had its own.
                item.setLotId(items.get(i).getLotId());
                getAdjustment().getLines().set(i, item);

                if (isLocalEnabled()) {
                    // Maps the element now stored in the list, which is the item just set.
                    StockAdjustmentItem record = new LineRecordMapper().toRecord(getAdjustment().getLines().get(i));
                    if (record != null) {
                        getLocalStore().saveItem(record);
                    }
                }

                return Result.success();
            }
        }

        // Appended without an update date or lot id being set here.
        getAdjustment().getLines().add(item);

        if (isLocalEnabled()) {
            StockAdjustmentItem record = new LineRecordMapper().toRecord(item);
            if (record != null) {
                getLocalStore().saveItem(record);
            }
        }

        return Result.success();
    }


    /**
     * Adds a scanned item to the working document or merges its costs into a line already there,
     * matching by stock type. Normal, prepack, postpack, weighted and recipe items match on item
     * code. Serial items match on serial number, and duplicates are rejected. Matrix items match
     * on barcode. New lines are built from local stock, item pricing, location price and batch
     * tables. Bundle and any other type return a failure, and an item without the code its type
     * needs returns success with no change.
     */
    public Result addItem(CostedItem sku, Double totalCost, Double unitCost, Double totalTax, Double maxPrice, long packId, String packName, double packVolume, String batchName, boolean forceAllowPack, boolean ignoreDuplicate, boolean isParent) {
        // Types matched by item code. A batch item must also match on batch number.
        if (StockType.NORMAL == sku.getStockType() || StockType.PREPACK == sku.getStockType() || StockType.POSTPACK == sku.getStockType() || StockType.WEIGHTED == sku.getStockType() || StockType.RECIPE == sku.getStockType()) {
            // An empty item code skips everything and falls through to success.
            if (!TextUtils.isEmpty(sku.getItemCode())) {
                boolean valid = false;

                // isParent skips the merge scan, so a parent item always gets a new line.
                if (!isParent) {
                    for (int i = 0; i < getAdjustment().getLines().size(); i++) {
                        // Existing lines without an item code are never merge targets.
                        if (getAdjustment().getLines().get(i).getItemCode() != null && !TextUtils.isEmpty(getAdjustment().getLines().get(i).getItemCode()) && !TextUtils.isEmpty(sku.getItemCode())) {
                            if (getAdjustment().getLines().get(i).getItemCode().equalsIgnoreCase(sku.getItemCode())) {
                                // A non-batch item merges on item code alone, even into a line
                                // that carries a batch number.
                                if (!sku.isBatchItem()) {
                                    // Merges only into a line that already has a positive unit
                                    // cost, total cost or tax. A matching line whose values are
                                    // all null or zero is passed over, and if nothing merges a new
                                    // line is appended.
                                    if ((getAdjustment().getLines().get(i).getUnitCost() != null && getAdjustment().getLines().get(i).getUnitCost() > 0) || (getAdjustment().getLines().get(i).getTotalCost() != null && getAdjustment().getLines().get(i).getTotalCost() > 0) || (getAdjustment().getLines().get(i).getTotalTax() != null && getAdjustment().getLines().get(i).getTotalTax() > 0)) {
                                        valid = true;
                                        Double viewCostValue = getAdjustment().getLines().get(i).getUnitCost();
                                        Double viewTotalValue = getAdjustment().getLines().get(i).getTotalCost();
                                        Double viewTotalTaxValue = getAdjustment().getLines().get(i).getTotalTax();

                                        // Each value is the existing one plus the incoming one
                                        // when both are present, otherwise whichever is present.
                                        // Example: an existing unit cost of 2.5 with an incoming
                                        // 1.5 gives 4.0, and an existing null with an incoming 1.5
                                        // gives 1.5.
                                        Double allocatedCost = (viewCostValue != null && unitCost != null ? Double.valueOf(viewCostValue + unitCost) : (unitCost != null ? unitCost : viewCostValue));
                                        Double allocatedTotal = (viewTotalValue != null && totalCost != null ? Double.valueOf(viewTotalValue + totalCost) : (totalCost != null ? totalCost : viewTotalValue));
                                        Double allocatedTotalTax = (viewTotalTaxValue != null && totalTax != null ? Double.valueOf(viewTotalTaxValue + totalTax) : (totalTax != null ? totalTax : viewTotalTaxValue));

                                        // Only positive incoming values are written, so a null or
                                        // zero input leaves the line's value unchanged even though
                                        // a sum was computed.
                                        if (totalCost != null && totalCost > 0) {
                                            getAdjustment().getLines().get(i).setTotalCost(allocatedTotal);
                                        }

                                        if (unitCost != null && unitCost > 0) {
                                            getAdjustment().getLines().get(i).setUnitCost(allocatedCost);
                                        }

                                        if (totalTax != null && totalTax > 0) {
                                            getAdjustment().getLines().get(i).setTotalTax(allocatedTotalTax);
                                        }

                                        // Pack fields are replaced, not summed, and only when
                                        // forceAllowPack is set. They are not mirrored to the
                                        // local store below.
                                        if (forceAllowPack) {
                                            getAdjustment().getLines().get(i).setPackId(String.valueOf(packId));
                                            getAdjustment().getLines().get(i).setPackVolume(packVolume);
                                            getAdjustment().getLines().get(i).setPackName(packName);
                                        }

                                        // Mirrors the merged values onto the stored line inside
                                        // one Realm transaction, using the same positive-only
                                        // rule.
                                        if (isLocalEnabled()) {
                                            getLocalStore().getRealm().beginTransaction();

                                            // The stored line is found by the in-memory line's
                                            // SKU, so both must share that SKU.
                                            StockAdjustmentItem item = getLocalStore().findItem(getAdjustment().getLines().get(i).getSku());

                                            if (totalCost != null && totalCost > 0) {
                                                item.setTotalCost(allocatedTotal);
                                            }

                                            if (unitCost != null && unitCost > 0) {
                                                item.setUnitCost(allocatedCost);
                                            }

                                            if (totalTax != null && totalTax > 0) {
                                                item.setTotalTax(allocatedTotalTax);
                                            }

                                            // copyToRealmOrUpdate writes the changed fields back
                                            // before the commit.
                                            getLocalStore().getRealm().copyToRealmOrUpdate(item);
                                            getLocalStore().getRealm().commitTransaction();
                                        }
                                        // Stops at the first merged line, so later lines with the
                                        // same code are left alone.
                                        break;
                                    }
                                } else {
                                    // For batch items the batch number must match too, ignoring
                                    // case, so the same item code with another batch gets its own
                                    // line.
                                    if (getAdjustment().getLines().get(i).getBatchNumber() != null && !TextUtils.isEmpty(getAdjustment().getLines().get(i).getBatchNumber()) && !TextUtils.isEmpty(sku.getBatchNumber())) {
                                        if (getAdjustment().getLines().get(i).getBatchNumber().equalsIgnoreCase(sku.getBatchNumber())) {
                                            if ((getAdjustment().getLines().get(i).getUnitCost() != null && getAdjustment().getLines().get(i).getUnitCost() > 0) || (getAdjustment().getLines().get(i).getTotalCost() != null && getAdjustment().getLines().get(i).getTotalCost() > 0) || (getAdjustment().getLines().get(i).getTotalTax() != null && getAdjustment().getLines().get(i).getTotalTax() > 0)) {
                                                valid = true;

                                                Double viewCostValue = getAdjustment().getLines().get(i).getUnitCost();
                                                Double viewTotalValue = getAdjustment().getLines().get(i).getTotalCost();
                                                Double viewTotalTaxValue = getAdjustment().getLines().get(i).getTotalTax();
                                                Double allocatedCost = (viewCostValue != null && unitCost != null ? Double.valueOf(viewCostValue + unitCost) : (unitCost != null ? unitCost : viewCostValue));
                                                Double allocatedTotal = (viewTotalValue != null && totalCost != null ? Double.valueOf(viewTotalValue + totalCost) : (totalCost != null ? totalCost : viewTotalValue));
                                                Double allocatedTotalTax = (viewTotalTaxValue != null && totalTax != null ? Double.valueOf(viewTotalTaxValue + totalTax) : (totalTax != null ? totalTax : viewTotalTaxValue));

                                                if (totalCost != null && totalCost > 0) {
                                                    getAdjustment().getLines().get(i).setTotalCost(allocatedTotal);
                                                }

                                                if (unitCost != null && unitCost > 0) {
                                                    getAdjustment().getLines().get(i).setUnitCost(allocatedCost);
                                                }

                                                if (totalTax != null && totalTax > 0) {
                                                    getAdjustment().getLines().get(i).setTotalTax(allocatedTotalTax);
                                                }

                                                if (forceAllowPack) {
                                                    getAdjustment().getLines().get(i).setPackId(String.valueOf(packId));
                                                    getAdjustment().getLines().get(i).setPackVolume(packVolume);
                                                    getAdjustment().getLines().get(i).setPackName(packName);
                                                }

                                                if (isLocalEnabled()) {
                                                    getLocalStore().getRealm().beginTransaction();

                                                    StockAdjustmentItem item = getLocalStore().findItem(getAdjustment().getLines().get(i).getSku());

                                                    if (totalCost != null && totalCost > 0) {
                                                        item.setTotalCost(allocatedTotal);
                                                    }

                                                    if (unitCost != null && unitCost > 0) {
                                                        item.setUnitCost(allocatedCost);
                                                    }

                                                    if (totalTax != null && totalTax > 0) {
                                                        item.setTotalTax(allocatedTotalTax);
                                                    }

                                                    getLocalStore().getRealm().copyToRealmOrUpdate(item);
                                                    getLocalStore().getRealm().commitTransaction();
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // No line merged, so a new line is built from local data for the signed-in
                // account's branch.
                if (!valid) {
                    UserProfile profile = SessionManager.getInstance().getCurrentAccount();
                    StockRepository dataHelper = new StockRepository(profile);
                    ItemDao itemDataHelper = new ItemDao(profile);
                    ItemLocationPriceDao localPriceHelper = new ItemLocationPriceDao(profile);
                    BatchStockStore batchDataHelper = new BatchStockStore(profile);

                    // Stock, pricing and location price are all looked up by item id. Any of them
                    // may be missing, and the builder below then falls back to zero, null or 1.
                    StockItem2 stock = dataHelper.findFirstStock(sku.getItemId(), profile.getCopyDetail().getCode(), false, true);
                    ProductPricing pricing = itemDataHelper.findItemById(sku.getItemId());
                    ItemLocationPrice price = localPriceHelper.findPrice(sku.getItemId(), profile.getCopyDetail().getCode());

                    CostBreakdown costBreakdown = null;

                    // Price level 1 takes maxPrice when given, else the location's cost, else the
                    // item's base cost. The other levels come straight from the item pricing.
                    // Without pricing there is no cost breakdown at all.
                    if (pricing != null) {
                        CostBreakdown.CostBreakdownBuilder builder = new CostBreakdown.CostBreakdownBuilder()
                                .setPriceLevel1(maxPrice != null ? maxPrice : (price != null ? price.getCost() : pricing.getBaseCost()))
                                .setPriceLevel2(pricing.getLabourCost())
                                .setPriceLevel3(pricing.getOverheadCost())
                                .setPriceLevel4(pricing.getPackagingCost())
                                .setPriceLevel5(pricing.getFreightCost())
                                .setPriceLevel6(pricing.getInsuranceCost())
                                .setPriceLevel7(pricing.getDutyCost())
                                .setPriceLevel8(pricing.getOtherCost());
                        costBreakdown = builder.build();
                    }

                    // Display and origin code default to the type label, for example "Wastage" for
                    // a wastage manager. A non-empty batch name replaces both.
                    String displayCode = getTypeLabel();
                    String originCode = getTypeLabel();

                    if (!TextUtils.isEmpty(batchName)) {
                        displayCode = batchName;
                        originCode = batchName;
                    }

                    // In this branch the stock type is normal, prepack, postpack, weighted or
                    // recipe. A normal batch item gets "Batch", a weighted one "Weighted", and a
                    // prepack or postpack item keeps null.
                    String typeCode = null;

                    if (StockType.NORMAL == sku.getStockType() && !sku.isBatchItem()) {
                        typeCode = "Normal";
                    }

                    else if (StockType.MATRIX == sku.getStockType()) {
                        typeCode = "Matrix";
                    }

                    else if (StockType.SERIAL == sku.getStockType()) {
                        typeCode = "Serial";
                    }

                    else if (StockType.NORMAL == sku.getStockType() && sku.isBatchItem()) {
                        typeCode = "Batch";
                    }

                    else if (StockType.WEIGHTED == sku.getStockType()) {
                        typeCode = "Weighted";
                    }

                    else if (StockType.RECIPE == sku.getStockType()) {
                        typeCode = "Recipe";
                    }

                    else if (StockType.UNKNOWN == sku.getStockType()) {
                        typeCode = "Unfound";
                    }

                    // Each new line gets a fresh random id, version 0, the current time for its
                    // created, modified and adjustment dates, and the working document's number.
                    // Pack id is -1 unless forceAllowPack is set, and pack volume falls back to
                    // the item's pack volume, then to 1.
                    ReceivedItem.ReceivedItemBuilder builder = new ReceivedItem.ReceivedItemBuilder(UUID.randomUUID().toString())
                            .withTotalCost(totalCost)
                            .withUnitCost(unitCost)
                            .withDisplayCode(displayCode)
                            .withDescription(sku.getDescription())
                            .withUnitOfMeasure(sku.getUnitOfMeasure())
                            .withOnHandQuantity(stock != null ? stock.getOnHandQuantity() : 0)
                            .withStockInfo(stock)
                            .withSellingPrice(pricing != null ? pricing.getSellingPrice() : null)
                            .withManufactureDate(sku.getManufactureDate())
                            .withBatchNumber(sku.getBatchNumber())
                            .withExpiryDate(sku.getExpiryDate())
                            .withCreatedDate(new Date())
                            .withModifiedDate(new Date())
                            .withVersion(0)
                            .withBatchItem(sku.isBatchItem())
                            .withItemCode(sku.getItemCode())
                            .withItemId(sku.getItemId())
                            .withItemName(sku.getItemName())
                            .withCategory(sku.getCategory())
                            .withBarcode(sku.getBarcode())
                            .withBrand(sku.getBrand())
                            .withDepartment(sku.getDepartment())
                            .withAdjustmentDate(new Date())
                            .withAvailableQuantity(stock != null ? stock.getAvailableQuantity() : 0)
                            .withPackId(forceAllowPack ? String.valueOf(packId) : String.valueOf(-1))
                            .withDocumentNumber(getAdjustment().getDocumentNumber())
                            .withCostBreakdown(costBreakdown)
                            .withTotalTax(totalTax)
                            .withOriginCode(originCode)
                            .withReservedQuantity(stock != null ? stock.getReservedQuantity() : 0)
                            .withTypeCode(typeCode)
                            .withStockType(sku.getStockType())
                            .withSerialNumber(sku.getSerialNumber())
                            .withPackName(forceAllowPack ? packName : pricing != null ? pricing.getPackName() : null)
                            .withPackVolume(forceAllowPack ? packVolume : pricing != null ? pricing.getPackVolume() : 1);

                    // A batch item that has a batch number, manufacture date and expiry date takes
                    // its quantities from the matching batch. Available and on-hand are both set
                    // to the batch quantity, replacing the stock figures.
                    if (sku.isBatchItem() && sku.getBatchNumber() != null && sku.getManufactureDate() != null && sku.getExpiryDate() != null) {
                        BatchStock batch = batchDataHelper.findFirstBatch(sku.getItemId(), sku.getBatchNumber(), sku.getExpiryDate(), sku.getBatchOutletId());

                        if (batch != null) {
                            builder.withAvailableQuantity(batch.fetchQuantity()).withOnHandQuantity(batch.fetchQuantity());
                        }
                    }

                    // The line is built after any batch override, so the added line carries the
                    // batch quantities.
                    getAdjustment().getLines().add(builder.build());

                    if (isLocalEnabled()) {
                        // The local record is built from the same builder state and added under
                        // the document number.
                        StockAdjustmentItem record = new LineRecordMapper().toRecord(builder.build());

                        getLocalStore().addItem(getAdjustment().getDocumentNumber(), record);
                    }

                    // Closes the four stores opened above. They are created anew on every call
                    // that builds a line.
                    dataHelper.close();
                    itemDataHelper.close();
                    localPriceHelper.close();
                    batchDataHelper.close();
                }
            }
        }
        else if (StockType.SERIAL == sku.getStockType()) {
            // Serial items never merge. A serial number already on any line, ignoring case,
            // returns a failure that names the item when it has a name. An empty serial number
            // falls through to success with no change.
            if (!TextUtils.isEmpty(sku.getSerialNumber())) {
                for (int i = 0; i < getAdjustment().getLines().size(); i++) {
                    if (getAdjustment().getLines().get(i).getSerialNumber() != null && !TextUtils.isEmpty(getAdjustment().getLines().get(i).getSerialNumber()) && !TextUtils.isEmpty(sku.getSerialNumber())) {
                        if (getAdjustment().getLines().get(i).getSerialNumber().equalsIgnoreCase(sku.getSerialNumber())) {
                            String itemName = null;

                            if (!TextUtils.isEmpty(sku.getItemName())) {
                                itemName = sku.getItemName();
                            }

                            String message = AppContext.getInstance().getString(ResourceStrings.DUPLICATE_SERIAL, sku.getSerialNumber());
                            return Result.failure(!TextUtils.isEmpty(itemName) ? AppContext.getInstance().getString(ResourceStrings.DUPLICATE_SERIAL_WITH_NAME, itemName, sku.getSerialNumber()) : message);
                        }
                    }
                }

                // Builds and appends a new serial line the same way as in the item-code branch.
                // Its typeCode is always "Serial" and isParent is not consulted.
                UserProfile profile = SessionManager.getInstance().getCurrentAccount();
                StockRepository dataHelper = new StockRepository(profile);
                ItemDao itemDataHelper = new ItemDao(profile);
                ItemLocationPriceDao localPriceHelper = new ItemLocationPriceDao(profile);
                BatchStockStore batchDataHelper = new BatchStockStore(profile);

                StockItem2 stock = dataHelper.findFirstStock(sku.getItemId(), profile.getCopyDetail().getCode(), false, true);
                ProductPricing pricing = itemDataHelper.findItemById(sku.getItemId());
                ItemLocationPrice price = localPriceHelper.findPrice(sku.getItemId(), profile.getCopyDetail().getCode());

                CostBreakdown costBreakdown = null;

                if (pricing != null) {
                    CostBreakdown.CostBreakdownBuilder builder = new CostBreakdown.CostBreakdownBuilder()
                            .setPriceLevel1(maxPrice != null ? maxPrice : (price != null ? price.getCost() : pricing.getBaseCost()))
                            .setPriceLevel2(pricing.getLabourCost())
                            .setPriceLevel3(pricing.getOverheadCost())
                            .setPriceLevel4(pricing.getPackagingCost())
                            .setPriceLevel5(pricing.getFreightCost())
                            .setPriceLevel6(pricing.getInsuranceCost())
                            .setPriceLevel7(pricing.getDutyCost())
                            .setPriceLevel8(pricing.getOtherCost());
                    costBreakdown = builder.build();
                }

                String displayCode = getTypeLabel();
                String originCode = getTypeLabel();

                if (!TextUtils.isEmpty(batchName)) {
                    displayCode = batchName;
                    originCode = batchName;
                }

                String typeCode = null;

                if (StockType.NORMAL == sku.getStockType() && !sku.isBatchItem()) {
                    typeCode = "Normal";
                }

                else if (StockType.MATRIX == sku.getStockType()) {
                    typeCode = "Matrix";
                }

                else if (StockType.SERIAL == sku.getStockType()) {
                    typeCode = "Serial";
                }

                else if (StockType.NORMAL == sku.getStockType() && sku.isBatchItem()) {
                    typeCode = "Batch";
                }

                else if (StockType.WEIGHTED == sku.getStockType()) {
                    typeCode = "Weighted";
                }

                else if (StockType.RECIPE == sku.getStockType()) {
                    typeCode = "Recipe";
                }

                else if (StockType.UNKNOWN == sku.getStockType()) {
                    typeCode = "Unfound";
                }

                ReceivedItem.ReceivedItemBuilder builder = new ReceivedItem.ReceivedItemBuilder(UUID.randomUUID().toString())
                        .withTotalCost(totalCost)
                        .withUnitCost(unitCost)
                        .withDisplayCode(displayCode)
                        .withDescription(sku.getDescription())
                        .withUnitOfMeasure(sku.getUnitOfMeasure())
                        .withOnHandQuantity(stock != null ? stock.getOnHandQuantity() : 0)
                        .withStockInfo(stock)
                        .withSellingPrice(pricing != null ? pricing.getSellingPrice() : null)
                        .withManufactureDate(sku.getManufactureDate())
                        .withBatchNumber(sku.getBatchNumber())
                        .withExpiryDate(sku.getExpiryDate())
                        .withCreatedDate(new Date())
                        .withModifiedDate(new Date())
                        .withVersion(0)
                        .withBatchItem(sku.isBatchItem())
                        .withItemCode(sku.getItemCode())
                        .withItemId(sku.getItemId())
                        .withItemName(sku.getItemName())
                        .withCategory(sku.getCategory())
                        .withBarcode(sku.getBarcode())
                        .withBrand(sku.getBrand())
                        .withDepartment(sku.getDepartment())
                        .withAdjustmentDate(new Date())
                        .withAvailableQuantity(stock != null ? stock.getAvailableQuantity() : 0)
                        .withPackId(forceAllowPack ? String.valueOf(packId) : String.valueOf(-1))
                        .withDocumentNumber(getAdjustment().getDocumentNumber())
                        .withCostBreakdown(costBreakdown)
                        .withTotalTax(totalTax)
                        .withOriginCode(originCode)
                        .withReservedQuantity(stock != null ? stock.getReservedQuantity() : 0)
                        .withTypeCode(typeCode)
                        .withStockType(sku.getStockType())
                        .withSerialNumber(sku.getSerialNumber())
                        .withPackName(forceAllowPack ? packName : pricing != null ? pricing.getPackName() : null)
                        .withPackVolume(forceAllowPack ? packVolume : pricing != null ? pricing.getPackVolume() : 1);

                getAdjustment().getLines().add(builder.build());

                if (sku.isBatchItem() && sku.getBatchNumber() != null && sku.getExpiryDate() != null && sku.getExpiryDate() != null) {
                    BatchStock batch = batchDataHelper.findFirstBatch(sku.getItemId(), sku.getBatchNumber(), sku.getExpiryDate(), sku.getBatchOutletId());

                    if (batch != null) {
                        builder.withAvailableQuantity(batch.fetchQuantity()).withOnHandQuantity(batch.fetchQuantity());
                    }
                }

                if (isLocalEnabled()) {
                    StockAdjustmentItem record = new LineRecordMapper().toRecord(builder.build());

                    getLocalStore().addItem(getAdjustment().getDocumentNumber(), record);
                }

                // Closes the four stores opened for this serial line.
                dataHelper.close();
                itemDataHelper.close();
                localPriceHelper.close();
                batchDataHelper.close();
            }
        }
        else if (StockType.MATRIX == sku.getStockType()) {
            // Matrix items are matched on barcode instead of item code, using the same batch,
            // positive-cost and summing rules. Pack fields are not touched when merging here. An
            // empty barcode falls through to success with no change.
            if (!TextUtils.isEmpty(sku.getBarcode())) {
                boolean valid = false;

                if (!isParent) {
                    for (int i = 0; i < getAdjustment().getLines().size(); i++) {
                        if (getAdjustment().getLines().get(i).getBarcode() != null && !TextUtils.isEmpty(getAdjustment().getLines().get(i).getBarcode()) && !TextUtils.isEmpty(sku.getBarcode())) {
                            if (getAdjustment().getLines().get(i).getBarcode().equalsIgnoreCase(sku.getBarcode())) {
                                if (!sku.isBatchItem()) {
                                    // Merges only into a matching line that already has a positive
                                    // unit cost, total cost or tax.
                                    if ((getAdjustment().getLines().get(i).getUnitCost() != null && getAdjustment().getLines().get(i).getUnitCost() > 0) || (getAdjustment().getLines().get(i).getTotalCost() != null && getAdjustment().getLines().get(i).getTotalCost() > 0) || (getAdjustment().getLines().get(i).getTotalTax() != null && getAdjustment().getLines().get(i).getTotalTax() > 0)) {
                                        valid = true;
                                        Double viewCostValue = getAdjustment().getLines().get(i).getUnitCost();
                                        Double viewTotalValue = getAdjustment().getLines().get(i).getTotalCost();
                                        Double viewTotalTaxValue = getAdjustment().getLines().get(i).getTotalTax();

                                        Double allocatedCost = (viewCostValue != null && unitCost != null ? Double.valueOf(viewCostValue + unitCost) : (unitCost != null ? unitCost : viewCostValue));
                                        Double allocatedTotal = (viewTotalValue != null && totalCost != null ? Double.valueOf(viewTotalValue + totalCost) : (totalCost != null ? totalCost : viewTotalValue));
                                        Double allocatedTotalTax = (viewTotalTaxValue != null && totalTax != null ? Double.valueOf(viewTotalTaxValue + totalTax) : (totalTax != null ? totalTax : viewTotalTaxValue));

                                        if (totalCost != null && totalCost > 0) {
                                            getAdjustment().getLines().get(i).setTotalCost(allocatedTotal);
                                        }

                                        if (unitCost != null && unitCost > 0) {
                                            getAdjustment().getLines().get(i).setUnitCost(allocatedCost);
                                        }

                                        if (totalTax != null && totalTax > 0) {
                                            getAdjustment().getLines().get(i).setTotalTax(allocatedTotalTax);
                                        }

                                        // Mirrors the merged costs to the stored line found by the
                                        // line's SKU, inside one Realm transaction.
                                        if (isLocalEnabled()) {
                                            getLocalStore().getRealm().beginTransaction();

                                            StockAdjustmentItem item = getLocalStore().findItem(getAdjustment().getLines().get(i).getSku());

                                            if (totalCost != null && totalCost > 0) {
                                                item.setTotalCost(allocatedTotal);
                                            }

                                            if (unitCost != null && unitCost > 0) {
                                                item.setUnitCost(allocatedCost);
                                            }

                                            if (totalTax != null && totalTax > 0) {
                                                item.setTotalTax(allocatedTotalTax);
                                            }

                                            getLocalStore().getRealm().copyToRealmOrUpdate(item);
                                            getLocalStore().getRealm().commitTransaction();
                                        }
                                        break;
                                    }
                                } else {
                                    if (getAdjustment().getLines().get(i).getBatchNumber() != null && !TextUtils.isEmpty(getAdjustment().getLines().get(i).getBatchNumber()) && !TextUtils.isEmpty(sku.getBatchNumber())) {
                                        if (getAdjustment().getLines().get(i).getBatchNumber().equalsIgnoreCase(sku.getBatchNumber())) {
                                            // A batch matrix item needs the same barcode and the
                                            // same batch number, ignoring case, to merge.
                                            if ((getAdjustment().getLines().get(i).getUnitCost() != null && getAdjustment().getLines().get(i).getUnitCost() > 0) || (getAdjustment().getLines().get(i).getTotalCost() != null && getAdjustment().getLines().get(i).getTotalCost() > 0) || (getAdjustment().getLines().get(i).getTotalTax() != null && getAdjustment().getLines().get(i).getTotalTax() > 0)) {
                                                valid = true;

                                                Double viewCostValue = getAdjustment().getLines().get(i).getUnitCost();
                                                Double viewTotalValue = getAdjustment().getLines().get(i).getTotalCost();
                                                Double viewTotalTaxValue = getAdjustment().getLines().get(i).getTotalTax();
                                                Double allocatedCost = (viewCostValue != null && unitCost != null ? Double.valueOf(viewCostValue + unitCost) : (unitCost != null ? unitCost : viewCostValue));
                                                Double allocatedTotal = (viewTotalValue != null && totalCost != null ? Double.valueOf(viewTotalValue + totalCost) : (totalCost != null ? totalCost : viewTotalValue));
                                                Double allocatedTotalTax = (viewTotalTaxValue != null && totalTax != null ? Double.valueOf(viewTotalTaxValue + totalTax) : (totalTax != null ? totalTax : viewTotalTaxValue));

                                                if (totalCost != null && totalCost > 0) {
                                                    getAdjustment().getLines().get(i).setTotalCost(allocatedTotal);
                                                }

                                                if (unitCost != null && unitCost > 0) {
                                                    getAdjustment().getLines().get(i).setUnitCost(allocatedCost);
                                                }

                                                if (totalTax != null && totalTax > 0) {
                                                    getAdjustment().getLines().get(i).setTotalTax(allocatedTotalTax);
                                                }

                                                if (isLocalEnabled()) {
                                                    getLocalStore().getRealm().beginTransaction();

                                                    StockAdjustmentItem item = getLocalStore().findItem(getAdjustment().getLines().get(i).getSku());

                                                    if (totalCost != null && totalCost > 0) {
                                                        item.setTotalCost(allocatedTotal);
                                                    }

                                                    if (unitCost != null && unitCost > 0) {
                                                        item.setUnitCost(allocatedCost);
                                                    }

                                                    if (totalTax != null && totalTax > 0) {
                                                        item.setTotalTax(allocatedTotalTax);
                                                    }

                                                    getLocalStore().getRealm().copyToRealmOrUpdate(item);
                                                    getLocalStore().getRealm().commitTransaction();
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Builds a new line as in the item-code branch, but also opens the barcode stock
                // store.
                if (!valid) {
                    UserProfile profile = SessionManager.getInstance().getCurrentAccount();
                    StockRepository dataHelper = new StockRepository(profile);
                    ItemDao itemDataHelper = new ItemDao(profile);
                    ItemLocationPriceDao localPriceHelper = new ItemLocationPriceDao(profile);


                    StockItemStore helper = new StockItemStore(profile);
                    BatchStockStore batchDataHelper = new BatchStockStore(profile);

                    StockItem2 stock = dataHelper.findFirstStock(sku.getItemId(), profile.getCopyDetail().getCode(), false, true);
                    ProductPricing pricing = itemDataHelper.findItemById(sku.getItemId());
                    ItemLocationPrice price = localPriceHelper.findPrice(sku.getItemId(), profile.getCopyDetail().getCode());

                    CostBreakdown costBreakdown = null;

                    if (pricing != null) {
                        CostBreakdown.CostBreakdownBuilder builder = new CostBreakdown.CostBreakdownBuilder()
                                .setPriceLevel1(maxPrice != null ? maxPrice : (price != null ? price.getCost() : pricing.getBaseCost()))
                                .setPriceLevel2(pricing.getLabourCost())
                                .setPriceLevel3(pricing.getOverheadCost())
                                .setPriceLevel4(pricing.getPackagingCost())
                                .setPriceLevel5(pricing.getFreightCost())
                                .setPriceLevel6(pricing.getInsuranceCost())
                                .setPriceLevel7(pricing.getDutyCost())
                                .setPriceLevel8(pricing.getOtherCost());
                        costBreakdown = builder.build();
                    }

                    String displayCode = getTypeLabel();
                    String originCode = getTypeLabel();

                    if (!TextUtils.isEmpty(batchName)) {
                        displayCode = batchName;
                        originCode = batchName;
                    }

                    String typeCode = null;

                    if (StockType.NORMAL == sku.getStockType() && !sku.isBatchItem()) {
                        typeCode = "Normal";
                    }

                    else if (StockType.MATRIX == sku.getStockType()) {
                        typeCode = "Matrix";
                    }

                    else if (StockType.SERIAL == sku.getStockType()) {
                        typeCode = "Serial";
                    }

                    else if (StockType.NORMAL == sku.getStockType() && sku.isBatchItem()) {
                        typeCode = "Batch";
                    }

                    else if (StockType.WEIGHTED == sku.getStockType()) {
                        typeCode = "Weighted";
                    }

                    else if (StockType.RECIPE == sku.getStockType()) {
                        typeCode = "Recipe";
                    }

                    else if (StockType.UNKNOWN == sku.getStockType()) {
                        typeCode = "Unfound";
                    }

                    ReceivedItem.ReceivedItemBuilder builder = new ReceivedItem.ReceivedItemBuilder(UUID.randomUUID().toString())
                            .withTotalCost(totalCost)
                            .withUnitCost(unitCost)
                            .withDisplayCode(displayCode)
                            .withDescription(sku.getDescription())
                            .withUnitOfMeasure(sku.getUnitOfMeasure())
                            .withOnHandQuantity(stock != null ? stock.getOnHandQuantity() : 0)
                            .withStockInfo(stock)
                            .withSellingPrice(pricing != null ? pricing.getSellingPrice() : null)
                            .withManufactureDate(sku.getManufactureDate())
                            .withBatchNumber(sku.getBatchNumber())
                            .withExpiryDate(sku.getExpiryDate())
                            .withCreatedDate(new Date())
                            .withModifiedDate(new Date())
                            .withVersion(0)
                            .withBatchItem(sku.isBatchItem())
                            .withItemCode(sku.getItemCode())
                            .withItemId(sku.getItemId())
                            .withItemName(sku.getItemName())
                            .withCategory(sku.getCategory())
                            .withBarcode(sku.getBarcode())
                            .withBrand(sku.getBrand())
                            .withDepartment(sku.getDepartment())
                            .withAdjustmentDate(new Date())
                            .withAvailableQuantity(stock != null ? stock.getAvailableQuantity() : 0)
                            .withPackId(forceAllowPack ? String.valueOf(packId) : String.valueOf(-1))
                            .withDocumentNumber(getAdjustment().getDocumentNumber())
                            .withCostBreakdown(costBreakdown)
                            .withTotalTax(totalTax)
                            .withOriginCode(originCode)
                            .withReservedQuantity(stock != null ? stock.getReservedQuantity() : 0)
                            .withTypeCode(typeCode)
                            .withStockType(sku.getStockType())
                            .withSerialNumber(sku.getSerialNumber())
                            .withPackName(forceAllowPack ? packName : pricing != null ? pricing.getPackName() : null)
                            .withPackVolume(forceAllowPack ? packVolume : pricing != null ? pricing.getPackVolume() : 1);

                    // Quantities are set in layers and the last one found wins: branch stock
                    // first, then the barcode's stock record, then a matching batch.
                    app.data.StockItem item = helper.findByBarcode(sku.getBarcode());

                    if (item != null) {
                        builder.withAvailableQuantity(item.getQuantity()).withOnHandQuantity(item.getQuantity());
                    }


                    if (sku.isBatchItem() && sku.getBatchNumber() != null && sku.getManufactureDate() != null  && sku.getExpiryDate() != null) {
                        BatchStock batch = batchDataHelper.findFirstBatch(sku.getItemId(), sku.getBatchNumber(), sku.getExpiryDate(), sku.getBatchOutletId());

                        if (batch != null) {
                            builder.withAvailableQuantity(batch.fetchQuantity()).withOnHandQuantity(batch.fetchQuantity());
                        }
                    }

                    // Built after all overrides, so the appended line carries the final
                    // quantities.
                    getAdjustment().getLines().add(builder.build());

                    if (isLocalEnabled()) {
                        StockAdjustmentItem record = new LineRecordMapper().toRecord(builder.build());

                        getLocalStore().addItem(getAdjustment().getDocumentNumber(), record);
                    }

                    dataHelper.close();
                    itemDataHelper.close();
                    localPriceHelper.close();
                    // The barcode store is closed through closeRealm, the others through close.
                    helper.closeRealm();
                    batchDataHelper.close();
                }
            }
        }
        else if (StockType.BUNDLE == sku.getStockType()) {
            // Bundles are refused with a message naming the item and its code. Nothing is added.
            return Result.failure("Bundle Item '" + sku.getItemName() + " (" + sku.getItemCode() + ")' not supported yet");
        }
        else {
            // Any remaining type, such as unknown, fails with a message built from the item's
            // name, code and type.
            return Result.failure(AppContext.getInstance().getString(ResourceStrings.UNSUPPORTED_ITEM_TYPE, sku.getItemName(), sku.getItemCode(), sku.getStockType().toString()));
        }

        // Reached after adding, after merging, or after doing nothing because the required code
        // was empty.
        return Result.success();
    }


    /**
     * Asks the server to cancel the adjustment with the given id, sending a CancelInfo built from
     * the user's name, id and comments. On success the local draft is dropped and the server
     * result becomes the working document, as after a save. No tempId is involved: a timeout or
     * 409 is reported with the given id and false, and any other failure with null and true.
     */
    public void cancelAdjustment(final String id, String email, final Reference user, String comments, final ResultCallback callback) {
        view.showStatus(AppContext.getInstance().getString(ResourceStrings.PROCESSING));
        Analytics.getInstance().cancelAll(this + "cl.sk.at");
        StockTake stocktake = new StockDocumentMapper().toDocument(adjustment);
        // The number sent is the id of the mapped working document, or 0 when the mapper returns
        // null.
        long branchId = stocktake != null ? stocktake.getId() : 0;

        CancelInfo info = new CancelInfo(user.getName(), user.getId(), comments);

        remoteService.cancel(id, branchId, info, new ApiCall.SuccessCallback2<StockTake>() {
            @Override
            public void onSuccess(StockTake result) {
                // The draft's document number is read before the working document is replaced
                // below.
                if (isLocalEnabled()) {
                    String localId = getAdjustment().getDocumentNumber();

                    localStore.deleteWithChildren(localId);
                    setLocalEnabled(false);
                }

                StockAdjustment adjustment = adjustmentFactory.toTransaction(UUID.randomUUID().toString(), result);
                setAdjustment(adjustment);
                view.saveItem(StockAdjustmentManager.this.adjustment);
                view.save(adjustment);
                view.lookup(AppContext.getInstance().getString(ResourceStrings.CANCELLED, String.valueOf(result.getId())));
            }
        }, new ApiCall.ErrorCallback() {
                public void onError(VolleyError e) {
                    String message = ErrorMessages.getErrorMessage(e);

                    if (e instanceof TimeoutError || (e.networkResponse != null && e.networkResponse.statusCode == 409)) {
                        String info = AppContext.getInstance().getString(ResourceStrings.SAVED_OFFLINE);
                        view.reportError(id, new ValidationException(info), callback, false);
                    } else {
                        view.reportError(null, new ValidationException(message), callback, true);
                    }
                }
            }, this + "cl.sk.at", true);
    }

    /**
     * Follows the same flow as saveAdjustment but marks the document COMPLETED and overwrites
     * confirmedBy on every item with the current username. Success shows the COMPLETED message
     * with the server id. Nothing further is started from here.
     */
    public void completeAdjustment(final String id, final Reference user, final ResultCallback callback) {
        view.showStatus(AppContext.getInstance().getString(ResourceStrings.PROCESSING));
        Analytics.getInstance().cancelAll(this + "cm.sk.at");
        StockTake stocktake = new StockDocumentMapper().toDocument(adjustment);

        if (stocktake != null) {
            stocktake.setStatus(StockTake.StockTakeStatus.COMPLETED);
        }

        StockTake stocktake2 = fillMissingIds(stocktake, true);
        // Same key rule as for a save: tempId below version 1, otherwise the given id.
        String value = getAdjustment().getVersion() < 1 ? tempId : id;

        remoteService.save(value, stocktake2, new ApiCall.SuccessCallback2<StockTake>() {
            @Override
            public void onSuccess(StockTake result) {
                // Replaced after success so a later new document gets its own key.
                resetTempId();

                // Must read the document number before setAdjustment replaces the working
                // document.
                if (isLocalEnabled()) {
                    String localId = getAdjustment().getDocumentNumber();

                    localStore.deleteWithChildren(localId);
                    setLocalEnabled(false);
                }

                StockAdjustment adjustment = adjustmentFactory.toTransaction(UUID.randomUUID().toString(), result);
                setAdjustment(adjustment);
                view.saveItem(StockAdjustmentManager.this.adjustment);
                view.save(adjustment);
                view.lookup(AppContext.getInstance().getString(ResourceStrings.COMPLETED, String.valueOf(result.getId())));
            }
        }, new ApiCall.ErrorCallback() {
            public void onError(VolleyError e) {
                String message = ErrorMessages.getErrorMessage(e);

                // On a timeout or 409 the key is kept and reported with false. On any other
                // failure the key is renewed first, as in a save.
                if (e instanceof TimeoutError || (e.networkResponse != null && e.networkResponse.statusCode == 409)) {
                    String info = AppContext.getInstance().getString(ResourceStrings.SAVED_OFFLINE);
                    String targetId = getAdjustment().getVersion() < 1 ? tempId : id;

                    view.reportError(targetId, new ValidationException(info), callback, false);
                } else {
                    resetTempId();

                    String targetId = getAdjustment().getVersion() < 1 ? tempId : null;
                    view.reportError(targetId, new ValidationException(message), callback, true);
                }
            }
        }, this + "cm.sk.at", true);
    }

    /**
     * Cancels every tag this instance uses and drops the view. Each request method starts with
     * view.showStatus, so this manager must not start another request afterwards.
     */
    public void cancelAllRequests() {
        Analytics.getInstance().cancelAll(this + "gt.sk.at");
        Analytics.getInstance().cancelAll(this + "se.sk.at");
        Analytics.getInstance().cancelAll(this + "cm.sk.at");
        Analytics.getInstance().cancelAll(this + "cl.sk.at");
        Analytics.getInstance().cancelAll(this + "gt.cl.sk.at.cy");
        Analytics.getInstance().cancelAll(this + "gt.cl.sk.at.ps");
        Analytics.getInstance().cancelAll(this + "gt.cl.sk.at.te");

        // After this, callbacks and methods that reach the view have none to use.
        this.view = null;
    }




    /**
     * Starts a completion under the given id. Each time the callback passed to completeAdjustment
     * reports back, it starts another completion with the id it reports, or with a new random UUID
     * when that id is null.
     */
    private void retryCommit(String id, final Reference user) {
        completeAdjustment(id, user, new ResultCallback() {
            @Override
            public void onResult(String id) {
                if (id == null) {
                    id = UUID.randomUUID().toString();
                }

                retryCommit(id, user);
            }
        });
    }


    /**
     * Returns the working document, creating an empty one on first use, so callers never receive
     * null.
     */
    public StockAdjustment getAdjustment() {
        if (adjustment != null) {
            return adjustment;
        }

        else {
            return newAdjustment();
        }
    }

    public StockAdjustmentDao getLocalStore() {
        return localStore;
    }

    /**
     * Gives the next save or complete of an unversioned document a new random key.
     */
    public void resetTempId() {
        tempId = UUID.randomUUID().toString();
    }

    /**
     * Changes the display and origin code given to lines built after this call. Existing lines
     * keep theirs.
     */
    public void setTypeLabel(String typeLabel) {
        this.typeLabel = typeLabel;
    }

    /**
     * Turning it off stops the line methods from writing to localStore. Save, complete and cancel
     * turn it off after a success.
     */
    public void setLocalEnabled(boolean localEnabled) {
        this.localEnabled = localEnabled;
    }

    /**
     * Starts an asynchronous load. The result reaches the view, not the caller.
     */
    public void loadAdjustmentById(long id, ResultCallback callback) {
        fetchAdjustment(id, callback);
    }

    /**
     * Loads the local draft synchronously through loadLocalAdjustment.
     */
    public void loadLocalById(String id, boolean markFinalized) {
        loadLocalAdjustment(id);
    }

    /**
     * Asynchronous: the cached list changes only when the response arrives.
     */
    public void loadCategories(ResultCallback callback) {
        fetchCategories(callback);
    }

    public void loadNames(ResultCallback callback) {
        fetchNames(callback);
    }

    public void loadTypes(ResultCallback callback) {
        fetchTypes(callback);
    }

    public boolean isLocalEnabled() {
        return localEnabled;
    }

    /**
     * Fixed at construction. It only chose the initial type label.
     */
    public boolean isWastage() {
        return wastage;
    }


    /**
     * Read for every new line built by addItem.
     */
    public String getTypeLabel() {
        return typeLabel;
    }
}
