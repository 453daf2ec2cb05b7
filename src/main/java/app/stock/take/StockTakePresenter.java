/*
 * Drives a stock-take screen. It loads a stock-take document from the server or from local Realm
 * storage, adds lines from scanned items or receiving sessions, and sends the document back to the
 * server to save or cancel it. The current document lives in the stockTake field as a managed
 * Realm object, and it is replaced by the mapped server copy after each successful fetch, save or
 * cancel. Restoring runs either loadProfileItems or refreshItemPrices, and both then call
 * loadItemTypes, which fills itemTypes from maintenance settings. Lines change through
 * addStockItem (inside one Realm transaction per receiving-session line) or through
 * addItemWithLimit (after validateItem and a quantity limit check), and release() has to be the
 * last call.
 */
package app.stock.take;

import app.resources.LayoutIds;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.settings.SessionManager;
import app.settings.UserProfile;

import app.mapping.DocumentMapper;
import app.mapping.ProductToModelMapper;
import app.mapping.ReverseDocumentMapper;

import com.obtevia.xilnex.api.logic.v2.model.MaintenanceSetting;
import com.obtevia.xilnex.api.logic.v2.model.StockTake;
import com.obtevia.xilnex.api.logic.v2.model.StockTakeItem2;
import com.obtevia.xilnex.module.item.internal.RealmProvider;

import g9.DateUtils;
import g9.NumberFormatter;

import app.net.Analytics;
import app.net.ErrorMessages;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.RealmObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import app.net.ApiCall;
import com.android.volley.VolleyError;
import app.net.LocalError;

import app.stocktake.data.PriceItem;
import app.stocktake.data.Recipe;
import app.stocktake.data.ReceivingItem;
import app.stocktake.data.ReceivingSession;
import app.stocktake.data.SalesOrder;
import app.stocktake.data.StockTakeDao;

import app.stocktake.ui.StockTakeView;

import app.feed.api.Coupon;
import app.feed.api.CostedItem;
import app.feed.api.Item;
import app.feed.api.Stock;
import app.feed.api.StockType;
import app.feed.api.TitledItem;
import app.feed.api.Vendor;

import app.api.GeneralSettingApi;
import app.api.StockTakeApi;

import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.ProductPricing;
import app.data.StockItem2;
import app.data.StockRepository;

import app.inventory.data.RealmItemSearcher;
import app.inventory.data.StockItem;

import app.result.Result;

import app.AppContext;

import app.profile.DocumentLineRepository;
import app.profile.ProfileItem;
import app.stocktake.control.ResultCallback;

public class StockTakePresenter {
    /**
     * Account settings read by key with a default, as in getSetting(name, Boolean.TRUE); the
     * merge, limit and delimiter options of addStockItem and addItemWithLimit come from here.
     */
    private final UserProfile settings;
    private final StockTakeApi stockTakeApi;
    private final GeneralSettingApi lookupService;
    /**
     * Local store for stock-take documents; its Realm is the one whose transactions wrap line
     * edits made on the calling thread.
     */
    private final StockTakeDao realmProvider;
    private final StockRepository itemRepository;
    private final PackageContentStore recipeRepository;
    private final RealmItemSearcher itemFinder;
    /**
     * Not final because release() sets it to null.
     */
    private StockTakeView view;
    /**
     * Item type values appended by loadItemTypes; it starts empty and getItemTypes() hands out
     * this same list.
     */
    private final ArrayList<String> itemTypes;

    /**
     * Current document, a managed Realm object (its Realm is read with RealmObject.getRealm).
     * setStockTake replaces it after restore, fetch, cancel and save. Most methods use it without
     * a null check, so one of those has to have run first.
     */
    private SalesOrder stockTake;
    /**
     * Client-made id sent with a save of a document that has no server id yet (local id below 1);
     * resetSessionId replaces it with a new random value.
     */
    private String sessionId = null;

    public StockTakePresenter(UserProfile settings, StockTakeApi stockTakeApi, GeneralSettingApi lookupService, StockTakeDao realmProvider, StockRepository itemRepository, PackageContentStore recipeRepository, RealmItemSearcher itemFinder, StockTakeView view) {
        this.settings = settings;
        this.stockTakeApi = stockTakeApi;
        this.lookupService = lookupService;
        this.realmProvider = realmProvider;
        this.itemRepository = itemRepository;
        this.recipeRepository = recipeRepository;
        this.itemFinder = itemFinder;
        this.view = view;

        itemTypes = new ArrayList<>();

        // Creates the first id at construction, so the first save of a new document has one to
        // send.
        resetSessionId();
    }

    // Asynchronous data loading
    private void fetchStockTake(long stockTakeId, final ResultCallback callback) {
        // Progress is shown before the request goes out; the outcome reaches the view later
        // through the success or error callback.
        view.showProgress(AppContext.getContext().getString(LayoutIds.loading));

        // The class does not override toString, so this + suffix gives a tag specific to this
        // instance; the same string is passed to getStockTake as its last argument.
        Analytics.getInstance().cancelAll(this + "tg.gt.sk.te");

        stockTakeApi.getStockTake(stockTakeId,
                new ApiCall.SuccessCallback2<StockTake>() {
                    @Override
                    public void onSuccess(StockTake stockTakeResponse) {

                        // A null body counts as not found and is reported through the caller's
                        // callback, leaving the current document as it was.
                        if (stockTakeResponse == null) {
                            view.showError(null, AppContext.getContext().getString(LayoutIds.stock_take_not_found), callback, true);
                            return;
                        }

                        // The server model is mapped into the local SalesOrder shape before it
                        // becomes current; unlike a restore, no item-type load follows here.
                        SalesOrder salesOrder = new DocumentMapper().toDocumentRecord(stockTakeResponse);

                        setStockTake(salesOrder);
                        view.showStockTake(salesOrder);
                        view.refreshStockTake(salesOrder);
                    }
                }, new ApiCall.ErrorCallback() {
                    @Override
                    public void onError(VolleyError error) {
                        // Every error, whatever its status, goes to the view with the caller's
                        // callback; there is no 409 conflict branch here, unlike save and cancel.
                        String errorMessage = ErrorMessages.getErrorMessage(error);

                        view.showError(null, errorMessage, callback, true);
                    }
                }, this + "tg.gt.sk.te", true);
    }

    /**
     * Public entry for loading by server id; the request and all reporting to the view happen
     * asynchronously in fetchStockTake.
     */
    public void loadStockTake(long stockTakeId, ResultCallback callback) {
        fetchStockTake(stockTakeId, callback);
    }

    /**
     * Rebuilds the presenter from a document stored locally under the given uid; parseAndRestore
     * decides which loading path follows.
     */
    public void restoreStockTake(String stockTakeUid, boolean loadItem) {
        parseAndRestore(stockTakeUid, loadItem);
    }

    private void parseAndRestore(String stockTakeUid, boolean loadItem) {
        // Looks up the local copy by uid and makes it the current document.
        setStockTake(realmProvider.findDetailByUid(stockTakeUid));

        // Both branches end in loadItemTypes. When loadItem is set and the document has at least
        // one tax id, matching products are first added as lines in the background; otherwise the
        // existing lines only get fresh on-hand figures. Example: loadItem true with an empty tax
        // id list takes refreshItemPrices.
        if (loadItem && getStockTake().getTaxIds().size() > 0) loadProfileItems();
        else refreshItemPrices();
    }

    private void loadItemTypes() {
        // Fetches the StockTake/Type maintenance values from the server; it is the last step of
        // both restore paths and is retried from its own error dialog.
        view.showProgress(AppContext.getContext().getString(LayoutIds.loading));

        Analytics.getInstance().cancelAll(this + "tg.gt.sk.te.te");

        lookupService.fetchMaintenanceSettings("StockTake", "Type",
                new ApiCall.SuccessCallback2<List<MaintenanceSetting>>() {
                    @Override
                    public void onSuccess(List<MaintenanceSetting> list) {
                        // The document is shown again on success even if the returned list is null
                        // or empty.
                        view.showStockTake(stockTake);
                        view.refreshStockTake(stockTake);

                        // Values are appended without clearing itemTypes first, so each successful
                        // call adds its values after those from earlier calls; a null or empty
                        // list adds nothing.
                        if (list != null && list.size() > 0) {
                            for (MaintenanceSetting setting : list) {
                                itemTypes.add(setting.getValue());
                            }
                        }
                    }
                }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                String errorMessage = ErrorMessages.getErrorMessage(error);

                // The callback handed to the view ignores its input and calls loadItemTypes again,
                // which retries the same request.
                view.showError(null, errorMessage,
                        new ResultCallback() {
                            @Override
                            public void onResult(String input) {
                                loadItemTypes();
                            }
                        }, true);
            }
        }, this + "tg.gt.sk.te.te", true);
    }


    /**
     * Adds item.getCost() to the current document's line for the same item, or creates that line,
     * with none of the validation or limit checks of addItemWithLimit. With estimate true the
     * amount goes to the estimate and not to the counted total. It edits managed Realm objects, so
     * it must run inside a write transaction; addOrderItems opens one for each session line before
     * calling it.
     */
    private Result addStockItem(CostedItem item, boolean estimate) {
        // When true, a repeated count for the same segment shelf label replaces that shelf's
        // amount; when false it is added to it.
        boolean fromSegment = settings.getSetting("overwriteQuantityWhenAddingSameItemWithSameShelfFromStockTakeBySegment", Boolean.TRUE);

        // Passed unchanged to addIngredient and rebuildStorageList.
        boolean flag = settings.getSetting("useDefaultStockTakeShelfNoDelimiter", Boolean.TRUE);

        // findItem decides which existing line counts as the same item.
        Recipe ordinalItem = getStockTake().findItem(item);

        if (ordinalItem != null) {
            if (!estimate) {
                // Shelf handling applies only to counted amounts with a non-blank label; a count
                // without a label only adds to the line total.
                if (item.getLabel() != null && !TextUtils.isEmpty(item.getLabel().trim())) {
                    // Matches only shelf entries that came from a segment and whose storageName
                    // equals the label exactly, case included.
                    PriceItem ingredient = ordinalItem.getEntries().where()
                            .equalTo("storageName", item.getLabel())
                            .equalTo("isFromSegment", true)
                            .findFirst();

                    if (ingredient != null){
                        if (fromSegment) {
                            // Overwrite quantity
                            BigDecimal oldTotal = BigDecimal.valueOf(ingredient.getAmount());
                            BigDecimal newTotal = BigDecimal.valueOf(item.getCost());

                            // oldTotal now holds the old shelf amount minus the new count, and
                            // subtracting it from the line total applies the change. Example:
                            // shelf 5, line total 12, new count 3 gives 2, so the shelf becomes 3
                            // and the total 10. BigDecimal.valueOf keeps results such as 0.3 - 0.1
                            // at exactly 0.2.
                            oldTotal = oldTotal.subtract(newTotal);

                            ingredient.setAmount(item.getCost());

                            ordinalItem.setTotal(BigDecimal.valueOf(ordinalItem.getTotal()).subtract(oldTotal).doubleValue());
                        } else {
                            // Merge quantity
                            ingredient.setAmount(ingredient.getAmount() + item.getCost());
                            // A null line total means nothing has been counted yet, so the new
                            // amount becomes the total; otherwise it is added, e.g. 4.5 plus 1.5
                            // gives 6.0.
                            ordinalItem.setTotal(ordinalItem.getTotal() == null ? item.getCost() :
                                    BigDecimal.valueOf(ordinalItem.getTotal()).add(BigDecimal.valueOf(item.getCost())).doubleValue());
                        }
                        // Runs after both the overwrite and the merge, using the delimiter setting
                        // read above.
                        ordinalItem.rebuildStorageList(flag);
                    } else {
                        // No segment entry with this label yet: a new one is created holding the
                        // full count, and the same count is added to the line total.
                        ordinalItem.addIngredient(item, item.getCost(), fromSegment, true, flag);
                        ordinalItem.setTotal(ordinalItem.getTotal() == null ? item.getCost() :
                                ordinalItem.getTotal() + item.getCost());
                    }
                } else {
                    ordinalItem.setTotal(ordinalItem.getTotal() == null ? item.getCost() :
                            ordinalItem.getTotal() + item.getCost());
                }
            } else {
                // Estimates simply add up, with no shelf handling; a null estimate starts at the
                // incoming amount.
                if (ordinalItem.getEstimate() != null) {
                    ordinalItem.setEstimate(ordinalItem.getEstimate() + item.getCost());
                } else {
                    ordinalItem.setEstimate(item.getCost());
                }
            }
            // Set on each change to an existing line, whether counted or estimated.
            ordinalItem.setLastUsed(new Date());
        } else {
            // No matching line: a new one is created in the document's own Realm and linked to it
            // by the document's uuid.
            Recipe recipe = Recipe.create(RealmObject.getRealm(getStockTake()),
                    getStockTake().getUuid(), item);

            // On-hand record for the item at the profile's outlet (getCopyDetail().getId()); when
            // it is null, price and maximum estimate keep the values the new line was created
            // with.
            StockItem2 serverOnHand = itemRepository.findFirstStock(item.getItemId(),
                    settings.getCopyDetail().getId(), false, true);

            if (!estimate) {
                recipe.setTotal(item.getCost());
            } else {
                recipe.setEstimate(item.getCost());
            }

            // Only the figure for the current mode is filled: total on hand for a count, total
            // restricted for an estimate.
            if (serverOnHand != null) {
                if (!estimate) {
                    recipe.setPrice(serverOnHand.getTotalOnHand());
                } else {
                    recipe.setMaxEstimate(serverOnHand.getTotalRestricted());
                }
            }

            // Shelf entries are created only for counted lines that have a non-blank label.
            if (!estimate && item.getLabel() != null && !TextUtils.isEmpty(item.getLabel().trim()))
                recipe.addIngredient(item, item.getCost(), fromSegment, true, flag);

            recipe.setLastUsed(new Date());
            // A line created from an estimate is flagged deleted (setDeleted(true)); a line
            // created from a count gets false.
            recipe.setDeleted(estimate);
            // Appending to the document's managed item list is what stores the new line under the
            // document.
            getStockTake().getItems().add(recipe);
        }

        return Result.success();
    }

    /**
     * Adds a line for each product whose pricing matches one of the document's tax attribute
     * lines. The work runs on a background thread with its own Realm and stores; afterwards the
     * view is refreshed and loadItemTypes runs. Lines already on the document are left untouched.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadProfileItems() {
        view.showProgress(AppContext.getContext().getString(LayoutIds.loading));

        // The current account is read on the calling thread and is used by each store opened in
        // the background.
        final UserProfile profile = SessionManager.getInstance().getCurrentAccount();

        new AsyncTask<Void, Void, String>() {
            // The uuid is copied when the task is created, on the calling thread, because a
            // managed Realm object cannot be used from another thread; the background code loads
            // the document again by this value.
            private final String uuid = stockTake.getUuid();

            @Override
            protected String doInBackground(Void... voids) {
                //Initialize Realm for asynchronous
                Realm realmCurrent = RealmProvider.openRealm(profile);

                // New instances for the background thread; each of them is closed before
                // doInBackground returns.
                RealmItemSearcher finder = new RealmItemSearcher(profile);

                finder.setOutlet(profile.getCopyDetail());
                finder.setBusy(true);

                StockRepository stockRepository = new StockRepository(profile);
                StockTakeDao realmProvider = new StockTakeDao(profile);
                DocumentLineRepository tagRepository = new DocumentLineRepository(profile);

                // Background-thread copy of the current document; the lines added below are
                // written through this DAO's Realm.
                SalesOrder item = realmProvider.findDetailByUid(uuid);

                //Collect the values of the selected attributes
                List<ProfileItem> attributeValues = new ArrayList<>();

                // Each tax id yields zero or more attribute lines. The loop reads new ProfileItem
                // copies, and those copies are what the query below uses after tagRepository has
                // been closed.
                for (long taxId : item.getTaxIds()) {
                    List<ProfileItem> tempAttributes = tagRepository.findLines(taxId);

                    for (ProfileItem attr : tempAttributes) {
                        ProfileItem sAttr = new ProfileItem(attr.getId(), attr.getLineId(),
                                attr.getKind(), attr.getValue(), attr.getItemId(),
                                attr.getDescription(), attr.getCategory(), attr.getSortOrder(),
                                attr.getEntryId());

                        attributeValues.add(sAttr);
                    }
                }

                tagRepository.close();

                // The conditions added below are joined with or(). With no attribute lines at all
                // the query has no condition, and Realm then returns every ProductPricing.
                RealmQuery<ProductPricing> query = realmCurrent.where(ProductPricing.class);

                // Each attribute value adds one equality condition, and or() is called between
                // conditions. Pricings matching the selected tax attributes become candidate
                // lines.
                for (int i = 0; i < attributeValues.size(); i++) {
                    if (i > 0) query.or();

                    // The attribute kind picks the ProductPricing field to compare, and the
                    // comparison is exact equality with the attribute value. Example: kind
                    // ItemGroup with value Drinks adds groupName == Drinks.
                    switch (attributeValues.get(i).getKind()) {
                        case "ItemType":
                            query.equalTo("itemType", attributeValues.get(i).getValue());
                            break;
                        case "ItemCode":
                            query.equalTo("itemCode", attributeValues.get(i).getValue());
                            break;
                        case "ItemCustomField1":
                            query.equalTo("customField1", attributeValues.get(i).getValue());
                            break;
                        case "ItemCustomField2":
                            query.equalTo("customField2", attributeValues.get(i).getValue());
                            break;
                        case "ItemCustomField3":
                            query.equalTo("customField3", attributeValues.get(i).getValue());
                            break;
                        case "ItemCustomField4":
                            query.equalTo("customField4", attributeValues.get(i).getValue());
                            break;
                        case "ItemCustomField5":
                            query.equalTo("customField5", attributeValues.get(i).getValue());
                            break;
                        case "ItemCustomField6":
                            query.equalTo("customField6", attributeValues.get(i).getValue());
                            break;
                        case "ItemModel":
                            query.equalTo("itemModel", attributeValues.get(i).getValue());
                            break;
                        case "ItemGroup":
                            query.equalTo("groupName", attributeValues.get(i).getValue());
                            break;
                        case "Item_Division":
                            query.equalTo("division", attributeValues.get(i).getValue());
                            break;
                        case "ItemDepartment":
                            query.equalTo("departmentCode", attributeValues.get(i).getValue());
                            break;
                        case "Category":
                            query.equalTo("category", attributeValues.get(i).getValue());
                            break;
                        case "TariffCode":
                            query.equalTo("tariffCode", attributeValues.get(i).getValue());
                        default:
                            break;
                    }
                }

                List<ProductPricing> productPricings = query.findAll();

                // A pricing becomes a line only if its item can be found and the document has no
                // line for it yet, so running this again adds no duplicate lines.
                for (ProductPricing pricing : productPricings) {
                    StockItem itemT = finder.findItem(pricing.getItemId());

                    if (itemT == null) continue;

                    // No stock data and a cost of 0: the new line starts with nothing counted.
                    CostedItem cItem = new CostedItem(itemT,
                            (itemT instanceof TitledItem ? (TitledItem) itemT : null),
                            (itemT instanceof Vendor ? (Vendor) itemT : null),
                            (itemT instanceof Coupon ? (Coupon) itemT : null),
                            null, 0);

                    Recipe recipe = item.findItem(cItem);

                    if (recipe == null) {
                        StockItem2 onHand = stockRepository.findFirstStock(pricing.getItemId(),
                                profile.getCopyDetail().getId(), false, true);

                        // Each new line is written in its own transaction on the background DAO's
                        // Realm, which is also the Realm the document copy was loaded from.
                        realmProvider.getRealm().beginTransaction();

                        Recipe ingredient = Recipe.create(RealmObject.getRealm(item), item.getUuid(), cItem);

                        // Without an on-hand record the line gets a price and maximum estimate of
                        // zero and a null total and estimate, so saveStockTake skips it until
                        // something is counted.
                        if (onHand != null) {
                            ingredient.setPrice(onHand.getTotalOnHand());
                            ingredient.setMaxEstimate(onHand.getTotalRestricted());
                        } else {
                            ingredient.setTotal(null);
                            ingredient.setPrice(0d);
                            ingredient.setEstimate(null);
                            ingredient.setMaxEstimate(0.0d);
                        }

                        item.getItems().add(ingredient);

                        realmProvider.getRealm().commitTransaction();
                    }

                }

                // The stores opened in doInBackground are closed here, on the same background
                // thread.
                stockRepository.close();
                finder.dispose();
                realmProvider.close();
                tagRepository.close();
                realmCurrent.close();

                return null;
            }

            @Override
            protected void onPostExecute(String result) {
                // Runs on the main thread once the background work is done; the view receives the
                // presenter's own stockTake, not the background copy.
                view.showMessage("Profile item loaded");

                view.showStockTake(stockTake);
                view.refreshStockTake(stockTake);

                //Chain
                loadItemTypes();
            }

        }.execute();
    }

    /**
     * Updates the on-hand price and maximum estimate of each existing line from the stock
     * repository, synchronously on the calling thread, then refreshes the view and runs
     * loadItemTypes.
     */
    private void refreshItemPrices() {
        view.showProgress(AppContext.getContext().getString(LayoutIds.loading));

        UserProfile profile = SessionManager.getInstance().getCurrentAccount();

        StockRepository itemRepositoryAsync = new StockRepository(profile);

        // A null document or an empty line list skips the update, but the view is still refreshed
        // and item types are still loaded.
        if (getStockTake() != null && getStockTake().getItems() != null && getStockTake().getItems().size() > 0) {
            for (Recipe ingredient : stockTake.getItems()) {
                StockItem2 onHand = itemRepositoryAsync.findFirstStock(ingredient.getItemId(),
                        profile.getCopyDetail().getId(), false, true);

                // Lines without an on-hand record keep their previous figures; each update is its
                // own transaction.
                if (onHand != null) {
                    realmProvider.getRealm().beginTransaction();

                    ingredient.setPrice(onHand.getTotalOnHand());
                    ingredient.setMaxEstimate(onHand.getTotalRestricted());

                    realmProvider.getRealm().commitTransaction();
                }
            }
        }

        view.refreshStockTake(stockTake);

        //Chain note: Reload item type then
        loadItemTypes();
    }

    /**
     * Returns the first failing rule for adding item to the current document, checked in this
     * order: serial already present, item type not allowed, then batch expiry mismatch; returns
     * success otherwise. Only addItemWithLimit calls it.
     */
    private Result validateItem(CostedItem item) {
        // Lines already on the document with the same item id; the serial check searches only
        // among these.
        RealmQuery<Recipe> ingredientQuery = stockTake.getItems().where()
                .equalTo("itemId", item.getItemId());

        RealmResults<Recipe> ingredients = ingredientQuery.findAll();

        // Price types without a case here pass the switch and go on to the batch check.
        switch (item.getPriceType()) {
            case SERIAL:
                // A serial already on the document, compared case-insensitively with
                // item.getTitle(), is rejected. Example: adding ab12 when AB12 is present fails.
                Recipe serialItem = ingredients.where().equalTo("uniqueId",
                        item.getTitle(), Case.INSENSITIVE).findFirst();

                if (serialItem != null) {
                    return Result.failure(String.format(AppContext.getContext().getString(LayoutIds.serial_already_added), item.getTitle()));
                }

                break;
            case UNKNOWN:
            case SERVICE:
            case VOUCHER:
                return Result.failure(AppContext.getContext().getString(LayoutIds.item_type_not_allowed, item.getName(), item.getBarcode()));
            case BUNDLE:
                return Result.failure(AppContext.getContext().getString(LayoutIds.bundle_not_allowed));
        }

        // When isTaxable() is true, a line with the same item id, batch code and batch outlet
        // (both matched case-insensitively) must have the same expiry. It fails only when both
        // dates are known and differ; a missing date on either side passes.
        if (item.isTaxable()) {
            Date expiry = item.getExpiration();

            RealmQuery<Recipe> batchQuery = stockTake.getItems().where();

            batchQuery.equalTo("itemId", item.getItemId());
            batchQuery.and();
            batchQuery.equalTo("batchNo", item.getCode(), Case.INSENSITIVE);
            batchQuery.and();
            batchQuery.equalTo("batchOutletId", item.getDescription(), Case.INSENSITIVE);

            Recipe batchItem = batchQuery.findFirst();

            if (batchItem != null && expiry != null && batchItem.getExpiration() != null &&
                    expiry.compareTo(batchItem.getExpiration()) != 0) {
                return Result.failure(String.format(AppContext.getContext().getString(LayoutIds.batch_expiry_mismatch),
                        item.getName(), item.getCode(), DateUtils.formatSimpleDate(expiry),
                        DateUtils.formatSimpleDate(batchItem.getExpiration())));
            }
        }

        return Result.success();
    }

    /**
     * Adds the lines of each receiving session to the current document, oldest session first. It
     * returns one failure Result for each rejected session or failed line, so an empty list means
     * everything was added. POSTPACK and RECIPE items are replaced by their content items. A
     * session's id is recorded in getPriceIdList as soon as any of its lines commits.
     */
    public List<Result> addOrderItems(List<ReceivingSession> items) {
        List<Result> result = new ArrayList<>();

        view.showProgress(AppContext.getContext().getString(LayoutIds.loading));

        // Sorts the caller's list in place by created time, oldest first, with null times last.
        // Example: 10:05, null, 09:00 becomes 09:00, 10:05, null.
        Collections.sort(items, new Comparator<ReceivingSession>() {
            @Override
            public int compare(ReceivingSession lhs, ReceivingSession rhs) {
                if (rhs.getCreatedTime() == null) {
                    return lhs.getCreatedTime() == null ? 0 : -1;
                }
                if (lhs.getCreatedTime() == null) {
                    return 1;
                }
                return lhs.getCreatedTime().compareTo(rhs.getCreatedTime());

            }
        });

        for (final ReceivingSession item : items) {
            // A session already recorded on the document is rejected as a whole. Ids from earlier
            // sessions in this same call are recorded too, so a session given twice in the input
            // is also caught.
            if (stockTake.getPriceIdList().contains(item.getLocalIdValue())) {
                result.add(Result.failure(String.format(
                        AppContext.getContext().getString(LayoutIds.session_already_added), item.getLocalIdValue())));
                continue;
            }

            //Add every item of the session
            for (final ReceivingItem it : item.getItemList()) {
                // Each session line gets its own transaction: a failure aborts it with cancelTransaction(), and
                // success commits it with commitTransaction(). An earlier line of the same session therefore stays
                // committed even if a later line fails.
                realmProvider.getRealm().beginTransaction();

                Result saveResult = Result.success();

                // Stock data is attached only when the line has a non-blank label. Its quantity is
                // the line quantity when positive and -1 otherwise (0 becomes -1), and its sku is
                // the session's code value.
                Stock stock = (
                        it.getLabel() == null || it.getLabel().trim().isEmpty()) ? null :
                        new Stock() {
                            @Override
                            public long getQuantity() {
                                return it.getQuantity() > 0
                                        ? it.getQuantity() : -1;
                            }

                            @Override
                            public String getSku() {
                                return item.getCodeValue();
                            }

                            @Override
                            public String getLabel() {
                                return it.getLabel();
                            }
                        };

                // Looked up only to learn the price type; a null result goes to the plain-item
                // path at the end of the loop.
                Item itemT = itemFinder.findItem(it.getItemId());

                if (itemT != null && StockType.POSTPACK == itemT.getPriceType()) {
                    // A package uses only the first content record found for it; without one the
                    // line fails and its transaction is cancelled.
                    PackageContent recipe = recipeRepository.findFirstInPackage(it.getItemId());

                    if (recipe == null) {
                        result.add(Result.failure(String.format(AppContext.getContext().getString(LayoutIds.package_content_not_found), item.getLocalIdValue(), it.getName())));
                        realmProvider.getRealm().cancelTransaction();
                        continue;
                    }

                    StockItem itemContent = itemFinder.findItem(recipe.getContentItemId());

                    // Content amount = line total price times content quantity per package.
                    // Example: total price 3 and content quantity 12 add 36 of the content item.
                    BigDecimal total = BigDecimal.valueOf(it.getTotalPrice())
                            .multiply(BigDecimal.valueOf(recipe.getQuantity()));

                    CostedItem ci = new CostedItem(itemContent,
                            (itemContent instanceof TitledItem ? (TitledItem) itemContent : null),
                            (itemContent instanceof Vendor ? (Vendor) itemContent : null),
                            (itemContent instanceof Coupon ? (Coupon) itemContent : null),
                            stock, total.doubleValue());

                    // An item status value of 1 marks the line as an estimate; any other value
                    // makes it a count.
                    if (!addStockItem(ci, it.getItemStatusValue() == 1).isSuccess()) {
                        result.add(Result.failure(String.format(AppContext.getContext().getString(LayoutIds.add_item_failed) + saveResult.getMessage(),
                                item.getLocalIdValue())));
                        realmProvider.getRealm().cancelTransaction();
                        continue;
                    }

                    // The session id is recorded inside the same transaction as the line, so both
                    // are committed together.
                    if (!stockTake.getPriceIdList().contains(item.getLocalIdValue()))
                        stockTake.getPriceIdList().add(item.getLocalIdValue());

                    realmProvider.getRealm().commitTransaction();
                    continue;
                }

                if (itemT != null && StockType.RECIPE == itemT.getPriceType()) {
                    boolean proceed = true;
                    List<CostedItem> ingredients = new ArrayList<>();
                    // A recipe uses all its content records; if there are none, the line fails.
                    List<PackageContent> recipes = recipeRepository.findAllInPackage(it.getItemId());

                    if (recipes == null || recipes.size() < 1) {
                        result.add(Result.failure(String.format(
                                AppContext.getContext().getString(LayoutIds.recipe_content_not_found), item.getLocalIdValue(),
                                it.getName())));

                        realmProvider.getRealm().cancelTransaction();
                        continue;
                    }

                    // All content items are built first and then added. The first failed add stops
                    // the loop, and cancelling the transaction then discards the contents already
                    // added for this line.
                    for (PackageContent recipe : recipes) {
                        StockItem itemContent = itemFinder.findItem(recipe.getContentItemId());

                        BigDecimal total = BigDecimal.valueOf(it.getTotalPrice())
                                .multiply(BigDecimal.valueOf(recipe.getQuantity()));

                        CostedItem ci = new CostedItem(itemContent,
                                (itemContent instanceof TitledItem ? (TitledItem) itemContent : null),
                                (itemContent instanceof Vendor ? (Vendor) itemContent : null),
                                (itemContent instanceof Coupon ? (Coupon) itemContent : null),
                                stock, total.doubleValue());

                        ingredients.add(ci);
                    }

                    for (CostedItem costedItem : ingredients) {
                        saveResult = addStockItem(costedItem, it.getItemStatusValue() == 1);

                        if (!saveResult.isSuccess()) {
                            result.add(Result.failure(String.format(AppContext.getContext().getString(LayoutIds.add_item_failed) + saveResult.getMessage(),
                                    item.getLocalIdValue())));
                            proceed = false;
                            break;
                        }
                    }

                    if (!proceed) {
                        realmProvider.getRealm().cancelTransaction();
                        continue;
                    }

                    if (!stockTake.getPriceIdList().contains(item.getLocalIdValue()))
                        stockTake.getPriceIdList().add(item.getLocalIdValue());

                    realmProvider.getRealm().commitTransaction();
                    continue;
                }

                // Plain items, and items itemFinder could not find, are added as they are, with
                // the line's total price as the amount.
                CostedItem ci = new CostedItem(it, stock, it.getTotalPrice());

                saveResult = addStockItem(ci, it.getItemStatusValue() == 1);

                if (!saveResult.isSuccess()) {
                    // The failure message takes the item name and the session id as format
                    // arguments.
                    Result failedResult = Result.failure(String.format(
                            AppContext.getContext().getString(LayoutIds.add_item_failed) + saveResult.getMessage(),
                            ci.getName(), item.getLocalIdValue()));

                    realmProvider.getRealm().cancelTransaction();
                    result.add(failedResult);
                    continue;
                }

                if (!stockTake.getPriceIdList().contains(item.getLocalIdValue()))
                    stockTake.getPriceIdList().add(item.getLocalIdValue());

                realmProvider.getRealm().commitTransaction();
            }
        }

        // The view is refreshed once, after all sessions, not after each line.
        view.refreshStockTake(stockTake);
        view.showStockTake(stockTake);

        return result;
    }

    /**
     * Adds a scanned amount to the current document after validateItem and, for a line that
     * already exists, a quantity limit check; isEstimate sends the amount to the estimate instead
     * of the counted total. It writes to managed Realm objects but opens no transaction itself.
     */
    public Result addItemWithLimit(CostedItem item, boolean isEstimate) {
        boolean enforceSegmentSync = settings.getSetting("useDefaultStockTakeShelfNoDelimiter",
                Boolean.TRUE);

        Result valid = validateItem(item);

        if (!valid.isSuccess()) return valid;

        Recipe ordinalItem = stockTake.findItem(item);

        if (ordinalItem != null) {
            // The limit comes from inventoryRestrictedValue unless the stock-take value is above
            // 0, which then wins. Example: general 50 and stock-take 20 give 20, while stock-take
            // 0 keeps 50. A limit of 0 or below turns the check off.
            double q = settings.getSetting("inventoryRestrictedValue", 0d);

            double type = settings.getSetting("inventoryRestrictedValue_StockTake", 0d);

            // Decimal places, used only to format the limit in the error message.
            int pointType = settings.getSetting("globalQuantityDecimalPoint", 0);

            if (type > 0) {
                q = type;
            }

            if (!isEstimate) {
                // The limit applies only when the line already has a total; a first count on an
                // existing line, and any new line, are accepted as given. Example: limit 10, total
                // 8, adding 3 gives 11, which fails unless the account has the
                // AllowToExceedQuantityLimitForInventory flag.
                if (ordinalItem.getTotal() != null) {
                    final double finalQuantity = BigDecimal.valueOf(ordinalItem.getTotal())
                            .add(BigDecimal.valueOf(item.getCost())).doubleValue();

                    if (!settings.getAccessFlag("AllowToExceedQuantityLimitForInventory", false)) {
                        if (q > 0 && finalQuantity > q) {
                            return Result.failure(AppContext.getContext().getString(LayoutIds.quantity_limit_exceeded,
                                    item.getName(), item.getBarcode(), NumberFormatter.format(q, pointType)));
                        }
                    }

                    ordinalItem.setTotal(ordinalItem.getTotal() + item.getCost());
                } else {
                    ordinalItem.setTotal(item.getCost());
                }
            } else {
                if (ordinalItem.getEstimate() != null) {
                    final double finalQuantity = BigDecimal.valueOf(ordinalItem.getEstimate())
                            .add(BigDecimal.valueOf(item.getCost())).doubleValue();

                    if (!settings.getAccessFlag("AllowToExceedQuantityLimitForInventory", false)) {
                        if (q > 0 && finalQuantity > q) {
                            return Result.failure(AppContext.getContext().getString(LayoutIds.quantity_limit_exceeded,
                                    item.getName(), item.getBarcode(), NumberFormatter.format(q, pointType)));
                        }
                    }

                    ordinalItem.setEstimate(ordinalItem.getEstimate() + item.getCost());
                } else {
                    ordinalItem.setEstimate(item.getCost());
                }
            }

            // Here shelf entries are matched by getLabel() with exact equals across all entries,
            // and the amount is always added, never overwritten; this also applies to estimates.
            if (item.getLabel() != null && !TextUtils.isEmpty(item.getLabel().trim())) {
                PriceItem ingredient = null;

                for (PriceItem iX : ordinalItem.getEntries()) {
                    if (iX.getLabel() != null && iX.getLabel().equals(item.getLabel())) {
                        ingredient = iX;
                        break;
                    }
                }

                if (ingredient != null) {
                    ingredient.setAmount(ingredient.getAmount() + item.getCost());
                    ordinalItem.rebuildStorageList(enforceSegmentSync);
                } else {
                    // New shelf entries are added with both flags false, where addStockItem passes
                    // fromSegment and true.
                    ordinalItem.addIngredient(item, item.getCost(), false, false, enforceSegmentSync);
                }

            }

            ordinalItem.setLastUsed(new Date());
        } else {
            // New line, built as in addStockItem except that lastUsed and the deleted flag are not
            // set and the outlet comes from the current session account.
            Recipe recipe = Recipe.create(RealmObject.getRealm(stockTake),
                    stockTake.getUuid(), item);

            UserProfile profile = SessionManager.getInstance().getCurrentAccount();

            StockItem2 serverOnHand = itemRepository.findFirstStock(item.getItemId(),
                    profile.getCopyDetail().getId(), false, true);

            if (!isEstimate) {
                recipe.setTotal(item.getCost());
            } else {
                recipe.setEstimate(item.getCost());
            }

            if (serverOnHand != null) {
                if (!isEstimate) {
                    recipe.setPrice(serverOnHand.getTotalOnHand());
                } else {
                    recipe.setMaxEstimate(serverOnHand.getTotalRestricted());
                }
            }

            if (item.getLabel() != null && !TextUtils.isEmpty(item.getLabel().trim()))
                recipe.addIngredient(item, item.getCost(), false, false, enforceSegmentSync);

            stockTake.getItems().add(recipe);
        }

        return Result.success();
    }

    /**
     * Asks the server to cancel the current document by its local id and, on success, makes the
     * returned copy current. The sessionId argument is used only when a conflict is reported.
     */
    public void cancelStockTake(final String sessionId,
                                final ResultCallback callback) {
        view.showProgress(AppContext.getContext().getString(LayoutIds.loading));
        Analytics.getInstance().cancelAll(this + "tg.cl.sk.te");

        stockTakeApi.cancelStockTake(stockTake.getLocalId(),
                new ApiCall.SuccessCallback2<StockTake>() {
                    @Override
                    public void onSuccess(StockTake stockTakeResponse) {
                        SalesOrder salesOrder = new DocumentMapper().toDocumentRecord(stockTakeResponse);

                        setStockTake(salesOrder);
                        view.showStockTake(salesOrder);
                        view.refreshStockTake(salesOrder);

                        view.showMessage("Stock Take cancelled");
                    }
                }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                String errorMessage = ErrorMessages.getErrorMessage(error);

                // Errors that are neither a LocalError nor an HTTP 409 get the plain message and
                // the caller's callback. Example: a 500, or a failure with no network response,
                // lands here; a 409 goes on to the conflict message.
                if (!(error instanceof LocalError) &&
                        (error.networkResponse == null || error.networkResponse.statusCode != 409)) {
                    view.showError(null, errorMessage, callback, true);
                    return;
                }

                //Concurrency id
                String errorMessageWithInfo = AppContext.getContext().getString(LayoutIds.document_modified_conflict);

                // A conflict passes sessionId to the view and false as the last argument, where
                // other errors pass true.
                view.showError(sessionId, errorMessageWithInfo, callback, false);
            }
        }, this + "tg.cl.sk.te", true);
    }

    /**
     * Final teardown: afterwards view is null and the stores are closed, so no other method should
     * be called on this presenter.
     */
    public void release() {
        Analytics instance = Analytics.getInstance();

        instance.trackEvent(this + "tg.gt.sk.te"); //Get
        instance.trackEvent(this + "tg.se.sk.te"); //Save
        instance.trackEvent(this + "tg.cl.sk.te"); //Cancel
        instance.trackEvent(this + "tg.gt.sk.te.st"); //setting
        instance.trackEvent(this + "tg.gt.sk.te.te"); //type

        view = null;

        itemRepository.close();

        realmProvider.close();
        recipeRepository.closeRealm();
        itemFinder.dispose();
    }

    /**
     * Sends the current document and its counted or estimated lines to the server as a stock take,
     * together with the receiving session ids already added. On success the local copy and its
     * children are deleted and the server copy becomes current.
     */
    public void saveStockTake(String sessionId, final ResultCallback callback) {
        view.showProgress(AppContext.getContext().getString(LayoutIds.loading));
        Analytics.getInstance().cancelAll(this + "tg.se.sk.te");

        // The header comes from the reverse mapper; its lines are replaced below by the filtered
        // list.
        StockTake model = new ReverseDocumentMapper().toDocumentModel(stockTake);
        List<StockTakeItem2> ingredients = new ArrayList<>();

        for (Recipe ingredient : stockTake.getItems()) {
            //skip items that have neither a total nor an estimate
            if ((ingredient.getTotal() == null && ingredient.getEstimate() == null))
                continue;

            StockTakeItem2 item = new ProductToModelMapper().mapOne(ingredient);

            ingredients.add(item);
        }

        model.setRecordItems(ingredients);

        // A document with no server id (local id below 1) is sent with this presenter's own
        // sessionId, and one that has an id uses the caller's. Example: local id 0 sends
        // this.sessionId, local id 42 sends the argument.
        final String id = getStockTake().getLocalId() < 1 ? this.sessionId : sessionId;

        stockTakeApi.createStockTake(id, model,
                stockTake.getPriceIdList(),
                new ApiCall.SuccessCallback2<StockTake>() {
                    @Override
                    public void onSuccess(StockTake result) {
                        // A fresh id is made straight away, so a later save of another new
                        // document does not reuse the one just accepted.
                        resetSessionId();

                        SalesOrder salesOrder = new DocumentMapper().toDocumentRecord(result);

                        // The old local document is deleted inside a transaction before the field
                        // is pointed at the server copy, because stockTake still refers to it at
                        // this point.
                        realmProvider.getRealm().beginTransaction();

                        stockTake.deleteWithChildren();

                        realmProvider.getRealm().commitTransaction();

                        setStockTake(salesOrder);
                        view.showStockTake(salesOrder);
                        view.refreshStockTake(salesOrder);

                        view.showMessage("Stock Take saved successfully");
                    }
                }, new ApiCall.ErrorCallback() {
            @Override
            public void onError(VolleyError error) {
                String errorMessage = ErrorMessages.getErrorMessage(error);

                // Plain errors replace the session id, so a retry of a new document goes out with
                // a different id; the view gets that new id, or null when the document already has
                // a server id.
                if (!(error instanceof LocalError) &&
                        (error.networkResponse == null || error.networkResponse.statusCode != 409)) {
                    resetSessionId();

                    String id = getStockTake().getLocalId() < 1 ? StockTakePresenter.this.sessionId : null;

                    view.showError(id, errorMessage, callback, true);
                    return;
                }

                //Concurrency id
                String errorMessageWithInfo = AppContext.getContext().getString(LayoutIds.document_modified_conflict);

                // A conflict leaves the id unchanged, so the view gets the same id the failed
                // request used.
                String id = getStockTake().getLocalId() < 1 ? StockTakePresenter.this.sessionId : sessionId;

                view.showError(id, errorMessageWithInfo, callback, false);
            }
        }, this + "tg.se.sk.te", true);
    }

    /**
     * Null until a load or restore has set a document.
     */
    public SalesOrder getStockTake() {
        return stockTake;
    }

    public void setStockTake(SalesOrder stockTake) {
        this.stockTake = stockTake;
    }

    /**
     * Returns the live list, not a copy; it grows each time loadItemTypes succeeds.
     */
    public ArrayList<String> getItemTypes() {
        return itemTypes;
    }

    /**
     * New random UUID; called at construction, after a successful save and after a save error
     * other than a conflict.
     */
    public void resetSessionId() {
        sessionId = UUID.randomUUID().toString();
    }
}
