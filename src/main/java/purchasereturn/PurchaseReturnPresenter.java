/*
 * Holds one purchase return in memory and moves it between local storage, the remote goods-receive
 * and vendor APIs, and a SyncController that shows progress, results and errors. A return is set
 * first, by fetchReturnById (remote, with an optional vendor lookup), openReturn (local) or
 * setPurchaseReturn. Once set, the item methods edit its lines using decimal places from the
 * current account's settings, and recalculateTotals writes its totals. save and confirm map the
 * return back to a GoodsReceive, send it with a request id, and replace the local copy with the
 * server's response. cleanup closes both repositories, so the presenter is not usable after it.
 */
package purchasereturn;

import android.text.TextUtils;

import app.api.GoodsReceiveApi;
import app.api.VendorApi;

import app.AppContext;

import app.feed.api.CostedItem;
import app.feed.api.StockType;

import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import com.obtevia.xilnex.api.logic.v2.model.GoodsReceive;
import com.obtevia.xilnex.api.logic.v2.model.Vendor;

import app.data.ItemDao;
import app.data.PackageContent;
import app.data.PackageContentStore;
import app.data.ProductPricing;

import io.realm.RealmObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import app.mapper2.PurchaseOrderDtoMapper;
import app.mapper2.PurchaseOrderMapper;

import app.data.item.ItemRecord;
import app.data.item.PurchaseReturn;
import app.data.item.PurchaseReturnRepository;

import app.net.Analytics;
import app.net.ErrorMessages;

import resources.ResString;

import app.result.Result;

import app.settings.SessionManager;
import app.settings.UserProfile;

import app.sync.control.SyncController;
import app.sync.control.SyncListener;

import g9.DateUtils;

public class PurchaseReturnPresenter {

    /**
     * Random id sent with save and confirm when the return has no server id yet. It is replaced
     * after every successful send and after failures other than a timeout or 409, so a retry after
     * a timeout reuses it.
     */
    private String requestId = null;
    private ItemDao itemRepo;
    private PurchaseReturnRepository returnRepo;
    private GoodsReceiveApi remoteService;
    /**
     * The single return being edited. Every item and total method dereferences it without a null
     * check. It may be a Realm-managed object from the repository or an unmanaged one from the
     * mapper, and addItem handles the two differently.
     */
    private PurchaseReturn purchaseReturn;
    private VendorApi vendorService;
    /**
     * Package-private so VendorLoadErrorHandler can report errors through the same view.
     */
    SyncController view;

    public PurchaseReturnPresenter(ItemDao itemRepo, PurchaseReturnRepository returnRepo, GoodsReceiveApi remoteService, VendorApi vendorService, SyncController view) {
        this.itemRepo = itemRepo;
        this.returnRepo = returnRepo;
        this.remoteService = remoteService;
        this.vendorService = vendorService;
        this.view = view;
        // Gives the presenter an id before the first save or confirm, so neither starts with a
        // null request id.
        regenerateRequestId();
    }

    // ---------------------------------------------------------------------------------------------
    // Loading & Processing
    // ---------------------------------------------------------------------------------------------

    private void fetchReturn(final long id, final SyncListener listener) {
        // The loading state is shown before the async call. Every callback path then ends in one
        // of two ways: startSync with the caller's listener, so the view can offer a retry, or
        // processItem, dispatchItem and restart.
        view.startSyncFor(AppContext.getContext().getString(ResString.LOADING));

        Analytics.getInstance().logEvent(this + "tg.gt.pe.rn");

        remoteService.fetchById(id, new Response.Listener<GoodsReceive>() {

            @Override
            public void onResponse(GoodsReceive t) {
                // A null body is reported as not found, and no return is stored.
                if (t == null) {
                    view.startSync(null, AppContext.getContext().getString(ResString.RETURN_NOT_FOUND), listener, true);
                    return;
                }

                // This local shadows the field; it only becomes current through setPurchaseReturn,
                // here or in loadVendorInfo.
                PurchaseReturn purchaseReturn = new PurchaseOrderMapper().toEntity(t);
                // When the line count is 2 or 3 or the outlet is empty, the vendor lookup is
                // skipped and the return is shown at once. Otherwise loadVendorInfo both stores
                // and shows it. For example, line count 1 with a non-empty outlet takes the vendor
                // path.
                if (purchaseReturn.getLineCount() == 2 || purchaseReturn.getLineCount() == 3 || TextUtils.isEmpty(purchaseReturn.getOutlet())) {
                    setPurchaseReturn(purchaseReturn);
                    view.processItem(purchaseReturn);
                    view.dispatchItem(purchaseReturn);
                    view.restart();
                } else {
                    loadVendorInfo(purchaseReturn);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The listener is passed on so the view can re-run the fetch if the user retries.
                view.startSync(null, ErrorMessages.messageFor(error), listener, true);
            }
        }, "tg.gt.pe.rn", true);
    }

    private void loadReturn(final String uid) {
        // Local lookup only, with no remote call or view update. Whatever the repository returns
        // is stored as is.
        setPurchaseReturn(returnRepo.findReturnByUid(uid));
    }

    /**
     * Package-private so RetryHandler can run it again with the same return. It queries vendors by
     * the return's outlet and vendor reference. Success, an empty result and an error all end in
     * the view: the first two show the return, and the error goes through VendorLoadErrorHandler.
     */
    final void loadVendorInfo(final PurchaseReturn purchaseReturn2) {
        Analytics.getInstance().logEvent("tg.gt,vr.io");

        vendorService.query(purchaseReturn2.getOutlet(), purchaseReturn2.getVendorReference(), new Response.Listener<List<Vendor>>() {
            @Override
            public void onResponse(List<Vendor> t) {
                // An empty or null vendor list does not block loading; the return is shown with
                // its completed flag unchanged and only an event is recorded.
                if (t == null || t.size() == 0) {
                    view.recordEvent("Failed to load vendor information");
                    setPurchaseReturn(purchaseReturn2);
                    view.processItem(purchaseReturn2);
                    view.dispatchItem(purchaseReturn2);
                    view.restart();
                    return;
                }

                // Only the first vendor is used when several match; its active flag becomes the
                // return's completed flag.
                Vendor vendor = t.get(0);
                purchaseReturn2.setCompleted(vendor.isActive());

                setPurchaseReturn(purchaseReturn2);
                view.processItem(purchaseReturn2);
                view.dispatchItem(purchaseReturn2);
                view.restart();
            }
        }, new VendorLoadErrorHandler(this, purchaseReturn2), "tg.gt,vr.io", true);
    }

    /**
     * Either merges the scanned item into an existing line or appends a new line, and always
     * returns success. requireNonNull throws if no account is signed in. Missing decimal settings
     * default to 0 places, which rounds quantities and prices to whole numbers.
     */
    public Result addItem(CostedItem matchedItem, Double unitPrice, String unit, PackageContent flag) {
        UserProfile profile = SessionManager.getInstance().getCurrentAccount();
        Objects.requireNonNull(profile);
        int quantityDecimal = profile.getSetting("receivingQuantityDecimalPoint", 0);

        profile = SessionManager.getInstance().getCurrentAccount();
        Objects.requireNonNull(profile);
        int priceDecimal = profile.getSetting("receivingPriceDecimalPoint", 0);

        // A line matches when it has the same item id and an enter cost equal to unitPrice (null
        // counts as 0). Taxable items must also match code, batch expiry and description, ignoring
        // case. Serial items must also match serial number, and matrix items vendor name.
        for (int i = 0; i < purchaseReturn.getItems().size(); i++) {
            ItemRecord item = purchaseReturn.getItems().get(i);

            if (item.getItemId() == matchedItem.getItemId() && item.getEnterCost() == (unitPrice != null ? unitPrice.doubleValue() : 0d) && (!matchedItem.isTaxable() || (matchedItem.isTaxable()
                    && item.getCode() != null && matchedItem.getCode() != null
                    && item.getCode().equalsIgnoreCase(matchedItem.getCode())
                    && item.getBatchExpiry() != null && matchedItem.getExpiration() != null
                    && item.getBatchExpiry().compareTo(matchedItem.getExpiration()) == 0
                    && item.getDescription() != null && matchedItem.getDescription() != null
                    && item.getDescription().equalsIgnoreCase(matchedItem.getDescription())))) {
                if ((StockType.SERIAL != matchedItem.getPriceType()) || (StockType.SERIAL == matchedItem.getPriceType()
                        && item.getSerialNumber() != null && matchedItem.getSerialNumber() != null
                        && item.getSerialNumber().equalsIgnoreCase(matchedItem.getSerialNumber()))) {
                    if ((StockType.MATRIX != matchedItem.getPriceType()) || (
                            StockType.MATRIX == matchedItem.getPriceType()
                                    && item.getVendorName() != null
                                    && matchedItem.getVendorName() != null
                                    && item.getVendorName().equalsIgnoreCase(matchedItem.getVendorName()))) {

                        // Merge arithmetic. The line's quantity plus matchedItem.getCost() gives
                        // the entered quantity; times the package quantity (1 without a flag)
                        // gives the quantity received; times the line's enter cost gives the
                        // total. For example, with 2 decimals, quantity 3, getCost 2, package
                        // quantity 6 and cost 1.5, the results are 5.00, 30.00 and 45.00.
                        double rate = item.getEnterCost();
                        BigDecimal rateDecimal = new BigDecimal(rate).setScale(priceDecimal, RoundingMode.HALF_UP);
                        BigDecimal quantityDecimal2 = new BigDecimal(item.getQuantity()).setScale(quantityDecimal, RoundingMode.HALF_UP);
                        BigDecimal costDecimal = new BigDecimal(matchedItem.getCost()).setScale(quantityDecimal, RoundingMode.HALF_UP);
                        BigDecimal quantityFlagDecimal = new BigDecimal(flag != null ? flag.getQuantity() : (double) 1).setScale(quantityDecimal, RoundingMode.HALF_UP);
                        BigDecimal costQuantityDecimal = quantityDecimal2.add(costDecimal).setScale(quantityDecimal, RoundingMode.HALF_UP);
                        BigDecimal adjustedQuantityDecimal = costQuantityDecimal.multiply(quantityFlagDecimal).setScale(quantityDecimal, RoundingMode.HALF_UP);
                        BigDecimal amountDecimal = rateDecimal.multiply(adjustedQuantityDecimal).setScale(priceDecimal, RoundingMode.HALF_UP);

                        double quantity = costQuantityDecimal.doubleValue();

                        double amount = adjustedQuantityDecimal.doubleValue();

                        double netAmount = amountDecimal.doubleValue();

                        // A matching line is updated only when its package agrees with the flag.
                        // Either both have no package (flag null and package id null or not
                        // positive), or the item is NORMAL and has the flag's package id.
                        if ((flag == null && (item.getPackageId() == null || item.getPackageId() <= 0)) || (StockType.NORMAL == matchedItem.getPriceType() && flag != null && item.getPackageId() != null && item.getPackageId() > 0 && item.getPackageId().longValue() == flag.getPackageId())) {

                            purchaseReturn.getItems().get(i).setEnterQuantity(quantity);
                            purchaseReturn.getItems().get(i).setUpdateOn(new Date());
                            purchaseReturn.getItems().get(i).setQuantityReceived(amount);
                            purchaseReturn.getItems().get(i).setTotalCost(netAmount);
                            return Result.success();
                        } else if ((StockType.POSTPACK == matchedItem.getPriceType()) && (flag == null) && (item.getPackageId() == null || item.getPackageId() <= 0)
                                && ((!TextUtils.isEmpty(unit) && !TextUtils.isEmpty(item.getUom()) && unit.equalsIgnoreCase(item.getUom())) ||
                                ((TextUtils.isEmpty(unit) || "Each".equalsIgnoreCase(unit)) &&
                                        (TextUtils.isEmpty(item.getUom()) || "Each".equalsIgnoreCase(item.getUom()))))) {

                            purchaseReturn.getItems().get(i).setEnterQuantity(quantity);
                            purchaseReturn.getItems().get(i).setUpdateOn(new Date());
                            purchaseReturn.getItems().get(i).setQuantityReceived(amount);
                            purchaseReturn.getItems().get(i).setTotalCost(netAmount);
                            return Result.success();
                        }
                    }
                }
            }
        }

        // The pricing is only read when unitPrice is null, to fall back to its base cost.
        ProductPricing pricing = itemRepo.findItemById(matchedItem.getItemId());
        // A managed return gets its new line created in the return's own Realm, so the line is
        // stored with it. Writes to managed Realm objects must happen inside a write transaction
        // held by the caller.
        if (RealmObject.isManaged(purchaseReturn)) {
            ItemRecord purchaseItem = ItemRecord.create(RealmObject.getRealm(purchaseReturn), purchaseReturn.getUid(), matchedItem);
            purchaseItem.setEnterQuantity(matchedItem.getCost());
            purchaseItem.setEnterCost(unitPrice != null ? unitPrice.doubleValue() : pricing.getBaseCost());
            purchaseItem.setPackageId(flag != null ? flag.getPackageId() : 0);
            purchaseItem.setUom(flag != null ? flag.getNotes() : unit);
            purchaseItem.setUomQuantity(flag != null ? flag.getQuantity() : (double) 1);

            double quantity = matchedItem.getCost();
            double amount;

            // With a package, the quantity received is getCost times the package quantity, and the
            // total is that times the enter cost. For example, 2 × 12 = 24.00 at 0.50 gives 12.00.
            // Without a package, the quantity received is the raw getCost and the total is left at
            // 0.
            if (flag != null) {
                double rate = purchaseItem.getEnterCost();
                BigDecimal rateDecimal = new BigDecimal(rate).setScale(priceDecimal, RoundingMode.HALF_UP);
                BigDecimal quantityDecimal2 = new BigDecimal(quantity).setScale(quantityDecimal, RoundingMode.HALF_UP);
                quantityDecimal2 = quantityDecimal2.multiply(new BigDecimal(flag.getQuantity()).setScale(quantityDecimal, RoundingMode.HALF_UP)).setScale(quantityDecimal, RoundingMode.HALF_UP);
                BigDecimal amountDecimal = quantityDecimal2.multiply(rateDecimal).setScale(priceDecimal, RoundingMode.HALF_UP);

                quantity = quantityDecimal2.doubleValue();
                amount = amountDecimal.doubleValue();
            } else {
                amount = 0;
            }

            purchaseItem.setQuantityReceived(quantity);
            purchaseItem.setTotalCost(amount);
            purchaseItem.setUpdateOn(new Date());

            purchaseReturn.getItems().add(purchaseItem);
        } else {
            // An unmanaged return gets a plain ItemRecord filled from the item, vendor and batch
            // data. This branch also sets the item type explicitly from the price type.
            ItemRecord itemRecord = new ItemRecord();
            itemRecord.copyFromItem(matchedItem);
            itemRecord.copyFromVendor(matchedItem);
            itemRecord.copyFromBatch(matchedItem);
            itemRecord.setEnterQuantity(matchedItem.getCost());
            itemRecord.setEnterCost(unitPrice != null ? unitPrice.doubleValue() : pricing.getBaseCost());
            itemRecord.setPackageId(flag != null ? flag.getPackageId() : 0);
            itemRecord.setUom(flag != null ? flag.getNotes() : unit);
            itemRecord.setUomQuantity(flag != null ? flag.getQuantity() : (double) 1);

            double quantity = matchedItem.getCost();
            double amount;

            if (flag != null) {
                double rate = itemRecord.getEnterCost();
                BigDecimal rateDecimal = new BigDecimal(rate).setScale(priceDecimal, RoundingMode.HALF_UP);
                BigDecimal quantityDecimal2 = new BigDecimal(quantity).setScale(quantityDecimal, RoundingMode.HALF_UP);
                quantityDecimal2 = quantityDecimal2.multiply(new BigDecimal(flag.getQuantity()).setScale(quantityDecimal, RoundingMode.HALF_UP)).setScale(quantityDecimal, RoundingMode.HALF_UP);
                BigDecimal amountDecimal = quantityDecimal2.multiply(rateDecimal).setScale(priceDecimal, RoundingMode.HALF_UP);

                quantity = quantityDecimal2.doubleValue();
                amount = amountDecimal.doubleValue();
            } else {
                amount = 0;
            }

            itemRecord.setQuantityReceived(quantity);
            itemRecord.setTotalCost(amount);

            itemRecord.setItemType(matchedItem.getPriceType());
            itemRecord.setUpdateOn(new Date());

            purchaseReturn.getItems().add(itemRecord);
        }
        return Result.success();
    }

    /**
     * Meant to run before addItem; it returns the first conflict found with the existing lines. A
     * serial item fails if its serial number is already present, ignoring case. A taxable item
     * fails if a line has the same code and description but a different batch expiry.
     */
    public Result validateItem(CostedItem item) {
        List<ItemRecord> items = purchaseReturn.getItems();
        for (ItemRecord orderedItem : items) {
            if (orderedItem.getItemId() == item.getItemId()) {
                if (item.getPriceType() == StockType.SERIAL) {
                    if (orderedItem.getSerialNumber().equalsIgnoreCase(item.getSerialNumber())) {
                        return Result.failure(AppContext.getContext().getString(ResString.DUPLICATE_SERIAL,
                                item.getSerialNumber()));
                    }
                }
                if (item.isTaxable()) {
                    if (orderedItem.getCode() != null && item.getCode() != null && orderedItem.getCode().equalsIgnoreCase(item.getCode())
                            &&
                            orderedItem.getDescription() != null && item.getDescription() != null && orderedItem.getDescription().equalsIgnoreCase(item.getDescription())
                            &&
                            orderedItem.getBatchExpiry() != null && item.getExpiration() != null &&
                            orderedItem.getBatchExpiry().compareTo(item.getExpiration()) != 0) {
                        // The format arguments are, in order: name, code, the new expiry, then the
                        // expiry already on the line.
                        return Result.failure(String.format(AppContext.getContext().getString(ResString.ITEM_EXPIRY_MISMATCH),
                                item.getName(), item.getCode(), DateUtils.format(item.getExpiration()),
                                DateUtils.format(orderedItem.getBatchExpiry())));
                    }
                }
            }
        }
        return Result.success();
    }

    public PurchaseReturn getPurchaseReturn() {
        return purchaseReturn;
    }

    /**
     * Public so the view can force a fresh id, for example before starting a different return.
     */
    public void regenerateRequestId() {
        requestId = UUID.randomUUID().toString();
    }

    public void fetchReturnById(long id, SyncListener listener) {
        fetchReturn(id, listener);
    }

    public void openReturn(String uid) {
        loadReturn(uid);
    }

    // ---------------------------------------------------------------------------------------------
    // Updating
    // ---------------------------------------------------------------------------------------------

    public void recalculateTotals() {
        // Both decimal settings are read again on each call, so a changed setting applies to the
        // next recalculation.
        UserProfile profile = SessionManager.getInstance().getCurrentAccount();
        Objects.requireNonNull(profile);
        int quantityDecimal = profile.getSetting("receivingQuantityDecimalPoint", 0);

        UserProfile profile2 = SessionManager.getInstance().getCurrentAccount();
        Objects.requireNonNull(profile2);
        int priceDecimal = profile2.getSetting("receivingPriceDecimalPoint", 0);

        // The exchange rate value is used here as a tax percentage, and volume as a discount
        // percentage.
        double tax = purchaseReturn.getExchangeRate();
        double discount = purchaseReturn.getVolume();
        BigDecimal subTotal = new BigDecimal((double) 0).setScale(priceDecimal, RoundingMode.HALF_UP);
        BigDecimal adjustedSubTotal = new BigDecimal((double) 0).setScale(priceDecimal, RoundingMode.HALF_UP);
        BigDecimal adjustedDiscount = new BigDecimal((double) 0).setScale(priceDecimal, RoundingMode.HALF_UP);
        BigDecimal adjustedTax = new BigDecimal((double) 0).setScale(priceDecimal, RoundingMode.HALF_UP);

        // The subtotal sums quantity received times enter cost for each line. Each factor is
        // rounded first, and the product is left unrounded. For example, 1.5 × 2.00 plus 2 × 1.25
        // gives 5.50.
        for (ItemRecord item : purchaseReturn.getItems()) {
            double quantity = item.getQuantityReceived();
            double rate = item.getEnterCost();

            BigDecimal quantityDecimal2 = new BigDecimal(quantity).setScale(quantityDecimal, RoundingMode.HALF_UP);
            BigDecimal rateDecimal = new BigDecimal(rate).setScale(priceDecimal, RoundingMode.HALF_UP);

            BigDecimal totalDecimal = quantityDecimal2.multiply(rateDecimal);

            subTotal = subTotal.add(totalDecimal);
        }

        BigDecimal taxValue = new BigDecimal((double) 0);

        adjustedTax = new BigDecimal((double) 0).setScale(priceDecimal, RoundingMode.HALF_UP);
        // Percentages apply only when positive; zero or negative values leave that adjustment at
        // zero. On 5.50 with tax 6 and discount 10, the tax is about 0.33, the discount 0.55, and
        // the net total 5.28.
        if (discount > 0) {
            adjustedDiscount = subTotal.multiply(new BigDecimal(discount / 100));
        }
        taxValue = new BigDecimal((double) 0);

        if (tax > 0) {
            adjustedTax = subTotal.multiply(new BigDecimal(tax / 100));
        }

        BigDecimal netTotal = subTotal.add(adjustedTax).subtract(adjustedDiscount);

        double subtotal = subTotal.doubleValue();
        double shipping = netTotal.doubleValue();

        // Subtotal, tax, discount, grand total, deposit and balance are all reset to zero. The
        // computed net total is then stored as freight, and the subtotal as net total.
        purchaseReturn.setSubtotal((double) 0);
        purchaseReturn.setTaxAmount((double) 0);
        purchaseReturn.setDiscountAmount((double) 0);
        purchaseReturn.setGrandTotal((double) 0);
        purchaseReturn.setDeposit((double) 0);
        purchaseReturn.setBalance((double) 0);

        purchaseReturn.setFreight(shipping);
        purchaseReturn.setNetTotal(subtotal);
    }

    public void confirm(final String id, final SyncListener listener) {
        // Same send flow as save, but with COMPLETED status, and the success path never runs the
        // vendor lookup.
        view.startSyncFor(AppContext.getContext().getString(ResString.LOADING));

        Analytics.getInstance().logEvent("tg.cm.pe.rn");
        GoodsReceive receive = new PurchaseOrderDtoMapper().toApiModel(purchaseReturn);
        receive.setReceivedStatus(GoodsReceive.ReceivedStatus.COMPLETED);

        // All grand, sub, adjusted and variance totals are cleared from the outgoing model before
        // sending.
        receive.setGrandTotal(null);
        receive.setSubTotal(null);
        receive.setAdjustedGrandTotal(null);
        receive.setAdjustedSubTotal(null);
        receive.setVarianceGrandTotal(null);
        receive.setVarianceMGSTAmountGrandTotal(null);
        receive.setVarianceSubTotal(null);

        // Returns already on the server use the caller's id, new ones the generated request id
        String saveRequestId;
        if (getPurchaseReturn().getServerId() == null || getPurchaseReturn().getServerId() < 1) {
            saveRequestId = requestId;
        } else {
            saveRequestId = id;
        }

        remoteService.save(saveRequestId, receive, new Response.Listener<GoodsReceive>() {
            @Override
            public void onResponse(GoodsReceive t) {
                // A fresh id after success keeps the next new return from being sent with this
                // one's id.
                regenerateRequestId();

                // The local copy and its lines are deleted in one Realm transaction, and the
                // server's response becomes the current return.
                PurchaseReturn localPurchaseReturn = returnRepo.findReturnByUid(purchaseReturn.getUid());
                if (localPurchaseReturn != null) {
                    returnRepo.getRealm().beginTransaction();
                    localPurchaseReturn.deleteWithItems();
                    returnRepo.getRealm().commitTransaction();
                }

                PurchaseReturn purchaseReturn = new PurchaseOrderMapper().toEntity(t);

                setPurchaseReturn(purchaseReturn);
                view.processItem(getPurchaseReturn());
                view.dispatchItem(getPurchaseReturn());
                // The message carries the server id from the response.
                view.remove(String.format("Purchase Return %s Confirmed successfully", getPurchaseReturn().getServerId()));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = ErrorMessages.messageFor(error);

                // A timeout or conflict may mean the request went through, so the retry keeps the same id
                if (error instanceof TimeoutError || (error.networkResponse != null && error.networkResponse.statusCode == 409)) {
                    // A retry keeps the same id and passes false as the last argument, where every
                    // other error path passes true.
                    message = AppContext.getContext().getString(ResString.REQUEST_FAILED);
                    String retryId = (getPurchaseReturn().getServerId() == null || getPurchaseReturn().getServerId() < 1) ? requestId : id;
                    view.startSync(retryId, message, listener, false);
                } else {
                    // For other errors, the id is regenerated. A new return retries with the new
                    // id, while an existing one gets a null retry id.
                    regenerateRequestId();
                    String retryId = (getPurchaseReturn().getServerId() == null || getPurchaseReturn().getServerId() < 1) ? requestId : null;
                    view.startSync(retryId, message, listener, true);
                }
            }
        }, "tg.cm.pe.rn", true);
    }

    /**
     * Closes both repositories; item lookups and the save callbacks use them, so nothing should be
     * called afterwards.
     */
    public void cleanup() {
        Analytics.getInstance().logEvent("tg.gt.pe.rn");
        Analytics.getInstance().logEvent("tg.cm.pe.rn");
        Analytics.getInstance().logEvent("tg.cm.pe.rn");
        returnRepo.close();
        itemRepo.close();
    }

    public void finish() {
        view.restart();
    }

    /**
     * Only the first line whose uid matches, ignoring case, is removed; an empty uid on either
     * side never matches. The status message names the vendor for matrix items, the serial number
     * for serial items, and the barcode otherwise.
     */
    public Result removeItem(String uuid) {
        List<ItemRecord> items = getPurchaseReturn().getItems();

        for (int i = 0; i < items.size(); i++) {
            ItemRecord item = items.get(i);

            if (!TextUtils.isEmpty(item.getUid()) && !(TextUtils.isEmpty(uuid)) && item.getUid().equalsIgnoreCase(uuid)) {
                getPurchaseReturn().getItems().remove(i);

                String message;
                if (StockType.MATRIX == item.getPriceType()) {
                    message = "Item '" + item.getName() + " (" + item.getVendorName() + ")' removed";
                } else {
                    if (StockType.SERIAL == item.getPriceType()) {
                        message = "Item '" + item.getName() + " (" + item.getSerialNumber() + ")' removed";
                    } else {
                        message = "Item '" + item.getName() + " (" + item.getBarcode() + ")' removed";
                    }
                }
                view.setStatus(message, true);
                return Result.success();
            }
        }
        return Result.failure("Target item to remove is not found in the list.");
    }

    public void save(final String id, final SyncListener listener) {
        view.startSyncFor(AppContext.getContext().getString(ResString.LOADING));

        // Same flow as confirm, but with SAVED status, and a successful response may go through
        // the vendor lookup.
        Analytics.getInstance().logEvent("tg.cm.pe.rn");
        GoodsReceive receive = new PurchaseOrderDtoMapper().toApiModel(purchaseReturn);
        receive.setReceivedStatus(GoodsReceive.ReceivedStatus.SAVED);

        // Unlike confirm, the adjusted subtotal is cleared only when the discount amount is null
        // or compares equal to the net total, and the adjusted grand total is always kept.
        if (purchaseReturn.getDiscountAmount() == null || (purchaseReturn.getNetTotal() != null && purchaseReturn.getDiscountAmount() != null && purchaseReturn.getDiscountAmount() == purchaseReturn.getNetTotal())) {
            receive.setAdjustedSubTotal(null);
        }

        receive.setGrandTotal(null);
        receive.setSubTotal(null);
        receive.setVarianceGrandTotal(null);
        receive.setVarianceMGSTAmountGrandTotal(null);
        receive.setVarianceSubTotal(null);

        // Returns already on the server use the caller's id, new ones the generated request id
        String saveRequestId;
        if (getPurchaseReturn().getServerId() == null || getPurchaseReturn().getServerId() < 1) {
            saveRequestId = requestId;
        } else {
            saveRequestId = id;
        }

        remoteService.save(saveRequestId, receive, new Response.Listener<GoodsReceive>() {
            @Override
            public void onResponse(GoodsReceive t) {
                regenerateRequestId();

                PurchaseReturn localPurchaseReturn = returnRepo.findReturnByUid(purchaseReturn.getUid());
                if (localPurchaseReturn != null) {
                    returnRepo.getRealm().beginTransaction();
                    localPurchaseReturn.deleteWithItems();
                    returnRepo.getRealm().commitTransaction();
                }

                PurchaseReturn purchaseReturn = new PurchaseOrderMapper().toEntity(t);

                // Same branching as fetchReturn. On the vendor path, view.remove is not called,
                // and loadVendorInfo ends with restart instead.
                if (purchaseReturn.getLineCount() == 2 || purchaseReturn.getLineCount() == 3 || TextUtils.isEmpty(purchaseReturn.getOutlet())) {
                    setPurchaseReturn(purchaseReturn);
                    view.processItem(getPurchaseReturn());
                    view.dispatchItem(getPurchaseReturn());
                    view.remove(String.format("Purchase Return %s saved successfully", getPurchaseReturn().getServerId()));
                } else {
                    loadVendorInfo(purchaseReturn);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String message = ErrorMessages.messageFor(error);
                // A timeout or conflict may mean the request went through, so the retry keeps the same id
                if (error instanceof TimeoutError || (error.networkResponse != null && error.networkResponse.statusCode == 409)) {
                    message = AppContext.getContext().getString(ResString.REQUEST_FAILED);
                    String retryId = (getPurchaseReturn().getServerId() == null || getPurchaseReturn().getServerId() < 1) ? requestId : id;
                    view.startSync(retryId, message, listener, false);
                } else {
                    regenerateRequestId();
                    String retryId = (getPurchaseReturn().getServerId() == null || getPurchaseReturn().getServerId() < 1) ? requestId : null;
                    view.startSync(retryId, message, listener, true);
                }
            }
        }, "tg.cm.pe.rn", true);
    }

    /**
     * The rate argument is stored as the entered quantity and unitRate as the entered cost. A uid
     * match works as in removeItem, and only the first match is changed.
     */
    public Result updateItem(final String uuid, final double rate, final double unitRate, final Long packageId) {
        UserProfile profile = SessionManager.getInstance().getCurrentAccount();
        Objects.requireNonNull(profile);
        int quantityDecimal = profile.getSetting("receivingQuantityDecimalPoint", 0);

        UserProfile priceProfile = SessionManager.getInstance().getCurrentAccount();
        Objects.requireNonNull(priceProfile);
        int priceDecimal = priceProfile.getSetting("receivingPriceDecimalPoint", 0);

        // This profile is only passed to PackageContentStore for package lookups.
        UserProfile storeProfile = SessionManager.getInstance().getCurrentAccount();
        List<ItemRecord> items = getPurchaseReturn().getItems();

        for (int i = 0; i < items.size(); i++) {
            if (!TextUtils.isEmpty(items.get(i).getUid()) && !(TextUtils.isEmpty(uuid)) && items.get(i).getUid().equalsIgnoreCase(uuid)) {
                // The package branch runs only for a positive packageId that the store can find.
                // Otherwise control falls through to the unit path below, which clears the package
                // from the line.
                if (packageId != null && packageId > 0) {
                    PackageContentStore store = new PackageContentStore(storeProfile);
                    PackageContent content = store.findById(packageId);
                    if (content != null) {
                        // The quantity received is rate times the package quantity, and the total
                        // is that times unitRate. For example, rate 2, package quantity 12 and
                        // unitRate 0.5 give 24.00 and 12.00.
                        BigDecimal amountDecimal = new BigDecimal(unitRate).setScale(priceDecimal, RoundingMode.HALF_UP);
                        BigDecimal quantityDecimal2 = new BigDecimal(rate).setScale(quantityDecimal, RoundingMode.HALF_UP);
                        quantityDecimal2 = quantityDecimal2.multiply(new BigDecimal(content.getQuantity()).setScale(quantityDecimal, RoundingMode.HALF_UP)).setScale(quantityDecimal, RoundingMode.HALF_UP);
                        BigDecimal netAmountDecimal = quantityDecimal2.multiply(amountDecimal).setScale(priceDecimal, RoundingMode.HALF_UP);

                        double quantity = quantityDecimal2.doubleValue();
                        double amount = netAmountDecimal.doubleValue();

                        getPurchaseReturn().getItems().get(i).setPackageId(content.getPackageId());
                        getPurchaseReturn().getItems().get(i).setUom(content.getNotes());
                        getPurchaseReturn().getItems().get(i).setUomQuantity(content.getQuantity());
                        getPurchaseReturn().getItems().get(i).setEnterQuantity(rate);
                        getPurchaseReturn().getItems().get(i).setEnterCost(unitRate);
                        getPurchaseReturn().getItems().get(i).setQuantityReceived(quantity);
                        getPurchaseReturn().getItems().get(i).setTotalCost(amount);
                        getPurchaseReturn().getItems().get(i).setUpdateOn(new Date());

                        store.closeRealm();
                        return Result.success();
                    }
                }

                // Multiplying by 1 means the quantity received is just rate rounded to the
                // quantity decimals. For example, rate 4 at unitRate 2.5 gives 4.00 and 10.00.
                BigDecimal amountDecimal = new BigDecimal(unitRate).setScale(priceDecimal, RoundingMode.HALF_UP);
                BigDecimal quantityDecimal2 = new BigDecimal(rate).setScale(quantityDecimal, RoundingMode.HALF_UP);
                quantityDecimal2 = quantityDecimal2.multiply(new BigDecimal(1).setScale(quantityDecimal, RoundingMode.HALF_UP)).setScale(quantityDecimal, RoundingMode.HALF_UP);
                BigDecimal netAmountDecimal = quantityDecimal2.multiply(amountDecimal).setScale(priceDecimal, RoundingMode.HALF_UP);

                double quantity = quantityDecimal2.doubleValue();
                double amount = netAmountDecimal.doubleValue();

                ProductPricing pricing = itemRepo.findItemById(getPurchaseReturn().getItems().get(i).getItemId());
                // Without a pricing record or a non-empty unit, the line's unit falls back to
                // "EACH".
                String unit = pricing != null && !TextUtils.isEmpty(pricing.getUnit()) ? pricing.getUnit() : "EACH";

                getPurchaseReturn().getItems().get(i).setPackageId(null);
                getPurchaseReturn().getItems().get(i).setUom(unit);
                getPurchaseReturn().getItems().get(i).setUomQuantity((double) 1);
                getPurchaseReturn().getItems().get(i).setEnterQuantity(rate);
                getPurchaseReturn().getItems().get(i).setEnterCost(unitRate);
                getPurchaseReturn().getItems().get(i).setQuantityReceived(quantity);
                getPurchaseReturn().getItems().get(i).setTotalCost(amount);
                getPurchaseReturn().getItems().get(i).setUpdateOn(new Date());
                return Result.success();
            }
        }
        return Result.failure("Target item to update is not found in the list.");
    }

    public void setPurchaseReturn(PurchaseReturn purchaseReturn) {
        // Stored as given, with no null check; every later item and send method relies on it being
        // set.
        this.purchaseReturn = purchaseReturn;
    }

}
