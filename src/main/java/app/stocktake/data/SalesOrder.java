/*
 * Persists one stock take record in fields that carry order-style names, and exposes two sets of
 * public accessors over them. The second set, lower down, uses the stock take column names, so
 * getStorageName reads deliveryAddress and getIssueBy reads shippingMethod. Totals are computed by
 * walking the items list of Recipe lines, and findItem narrows a query on that list to a single
 * line. setStorageRef branches on statusCode, which holds the storage type, while the stock take
 * status lives in version. deleteWithChildren removes the child lists before the record itself,
 * because the lists can't be read once the record is deleted.
 */
package app.stocktake.data;

import io.realm.Case;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.app_stocktake_data_SalesOrderRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

import app.feed.api.CostedItem;
import app.feed.api.Stock;
import app.feed.api.StockType;

/**
 * Realm model for an order. The public getters and setters route through the realmGet$/realmSet$
 * accessor methods rather than touching fields directly, so reads and writes go through the same
 * methods the app_stocktake_data_SalesOrderRealmProxyInterface interface declares.
 */
public class SalesOrder implements RealmModel, app_stocktake_data_SalesOrderRealmProxyInterface {
    /**
     * Under the stock take accessors, billingAddress is the storage outlet id, deliveryAddress the
     * storage name, shipTo the verifier and externalRef the stock take type.
     */
    private String billingAddress, deliveryAddress, shipTo, externalRef;
    /**
     * localId is read by getId, and totalAmount by getApproveDocumentId.
     */
    private long localId, totalAmount;
    /**
     * customerName holds the reason, customerId the external ref id, and shippingMethod the issuer
     * (getIssueBy).
     */
    private String customerName, customerId, shippingMethod;
    /**
     * Persisted as column outletId and exposed as getOutletId.
     */
    @RealmField(name = "outletId")
    private String reference;
    /**
     * This is the storage type that setStorageRef branches on. Only 0 and 1 pass that method; any
     * other value makes it throw.
     */
    private int statusCode;
    /**
     * Exposed as getLastUpdateOnhandQuatity.
     */
    private String title;
    /**
     * createdDate backs getDateTime, orderDate backs getVerifiedDateTime, and dueDate backs
     * getConfirmedDateTime.
     */
    private Date createdDate, orderDate, dueDate;
    /**
     * Persisted as column issueDateTime, which is what getIssueDateTime and setDate use.
     */
    @RealmField(name = "issueDateTime")
    private Date closedDate;
    /**
     * Holds the storage id that setStorageRef derives: the stock quantity for type 0, -1 for type
     * 1, or 0 when cleared.
     */
    private long lastSyncTime;
    /**
     * notes is the progress, memo the remarks, internalNote the description, deliveryNote the
     * approval status and priority the confirmer.
     */
    private String notes, memo, internalNote, deliveryNote, priority;
    /**
     * Primary key, stored in column uid. The two argument-taking constructors fill it with a
     * random UUID; the no-arg constructor leaves it null.
     */
    @PrimaryKey
    @RealmField(name = "uid")
    private String uuid;
    /**
     * Exposed as getOutlet, and written by setOutletName.
     */
    private String warehouse;
    /**
     * payments holds the adjust items, read through getAdjustItems.
     */
    private RealmList<StockTakeItem> payments;
    /**
     * items holds the counted lines. findItem, every sum and total method, and deleteWithChildren
     * all iterate it.
     */
    private RealmList<Recipe> items;
    /**
     * priceIdList backs getSegmentAdded, and taxIds backs getProfiles.
     */
    private RealmList<Long> priceIdList, taxIds;
    /**
     * Exposed as getInvalidItems.
     */
    private RealmList<Ingredient> attachments;
    /**
     * contactPhone holds the category, and approvalCode the type.
     */
    private String contactPhone, approvalCode;
    /**
     * Holds the stock take status that getStatus and setStatus use, with the codes statusLabel
     * names. It is separate from statusCode, which is the storage type.
     */
    private int version;

    /**
     * Sets nothing: uuid stays null and every list stays null until a setter assigns one.
     */
    @Deprecated public SalesOrder() { }

    // deletes the payment and item objects first, then this order itself
    public void deleteWithChildren() {
        // payments is guarded because the five-argument constructor never creates that list. items
        // has no guard, so an order without an items list fails on the next line.
        if (realmGet$payments() != null && realmGet$payments().isValid())
            realmGet$payments().deleteAllFromRealm();
        realmGet$items().deleteAllFromRealm();
        // Runs last because a deleted object can no longer be read, and the two lists above are
        // reached through it. Like any Realm deletion, it needs a managed object inside a write
        // transaction.
        RealmObject.deleteFromRealm(this);
    }

    /**
     * Creates the payments and items lists but leaves priceIdList, attachments and taxIds null.
     */
    public SalesOrder(long localId) {
        realmSet$uuid(UUID.randomUUID().toString());
        realmSet$localId(localId);
        realmSet$payments(new RealmList<>());
        realmSet$items(new RealmList<>());
    }

    /**
     * Creates items, priceIdList and attachments but not payments. deleteWithChildren tolerates
     * that through its null check, and setPayments supplies the list later.
     */
    public SalesOrder(int statusCode, Date closedDate, String shippingMethod, String reference,
                      String warehouse) {
        realmSet$uuid(UUID.randomUUID().toString());
        realmSet$statusCode(statusCode);
        realmSet$closedDate(closedDate);
        realmSet$shippingMethod(shippingMethod);
        realmSet$reference(reference);
        realmSet$warehouse(warehouse);
        realmSet$items(new RealmList<>());
        realmSet$priceIdList(new RealmList<>());
        realmSet$attachments(new RealmList<>());
    }

    /**
     * Codes 0 and 2 to 6 get names; 1 and any unlisted value fall through to "PENDING". So
     * statusName(1) is "PENDING", while statusLabel(1) is "Draft".
     */
    public static String statusName(int statusCode) {
        if (statusCode == 0)       return "NEW";
        else if (2 == statusCode)  return "SAVED";
        else if (3 == statusCode)  return "CONFIRMED";
        else if (4 == statusCode)  return "COMPLETED";
        else if (5 == statusCode)  return "CANCELLED";
        else if (6 == statusCode)  return "POSTED";
        else return "PENDING";
    }

    public void setPayments(RealmList<StockTakeItem> p) {
        realmSet$payments(p);
    }

    public String getInternalNote() {
        return realmGet$internalNote();
    }

    public void setInternalNote(String s) {
        realmSet$internalNote(s);
    }

    public void setShippingMethod(String s) {
        realmSet$shippingMethod(s);
    }

    public Date getCreatedDate() {
        return realmGet$createdDate();
    }

    public void setCreatedDate(Date t) {
        realmSet$createdDate(t);
    }

    public Date getOrderDate() {
        return realmGet$orderDate();
    }

    public void setOrderDate(Date d) {
        realmSet$orderDate(d);
    }

    public Date getDueDate() {
        return realmGet$dueDate();
    }

    public void setDueDate(Date t) {
        realmSet$dueDate(t);
    }

    public Date getClosedDate() {
        return realmGet$closedDate();
    }

    public void setClosedDate(Date t) {
        realmSet$closedDate(t);
    }

    public RealmList<Ingredient> getAttachments() {
        return realmGet$attachments();
    }

    @Override public RealmList<Ingredient> realmGet$attachments() {
        return attachments;
    }

    @Override public void realmSet$attachments(RealmList p) {
        attachments = p;
    }

    public void setAttachments(RealmList<Ingredient> p) {
        realmSet$attachments(p);
    }

    public RealmList<Recipe> getItems() {
        return realmGet$items();
    }

    @Override public RealmList<Recipe> realmGet$items() {
        return items;
    }

    public void setItems(RealmList<Recipe> p) {
        realmSet$items(p);
    }

    public RealmList<Long> getPriceIdList() {
        return realmGet$priceIdList();
    }

    public RealmList<Long> getTaxIds() {
        return realmGet$taxIds();
    }

    public void setTaxIds(RealmList<Long> p) {
        realmSet$taxIds(p);
    }

    public long getLocalId() {
        return realmGet$localId();
    }

    public void setContactPhone(String no) {
        realmSet$contactPhone(no);
    }

    public void setCustomerId(String id) {
        realmSet$customerId(id);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String s) {
        realmSet$title(s);
    }

    public String getWarehouse() {
        return realmGet$warehouse();
    }

    public void setWarehouse(String s) {
        realmSet$warehouse(s);
    }

    public int getVersion() {
        return realmGet$version();
    }

    public String getExternalRef() {
        return realmGet$externalRef();
    }

    public void setExternalRef(String s) {
        realmSet$externalRef(s);
    }

    public int getStatusCode() {
        return realmGet$statusCode();
    }

    public String getApprovalCode() {
        return realmGet$approvalCode();
    }

    public void setApprovalCode(String s) {
        realmSet$approvalCode(s);
    }

    public void setTotalAmount(long a) {
        realmSet$totalAmount(a);
    }

    public long getTotalAmount() {
        return realmGet$totalAmount();
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public String getShipTo() {
        return realmGet$shipTo();
    }

    public void setShipTo(String s) {
        realmSet$shipTo(s);
    }

    public String getContactPhone() {
        return realmGet$contactPhone();
    }

    @Override public int realmGet$version() {
        return version;
    }

    public String getMemo() {
        return realmGet$memo();
    }

    public void setMemo(String s) {
        realmSet$memo(s);
    }

    @Override public String realmGet$memo() {
        return memo;
    }

    public String getReference() {
        return realmGet$reference();
    }

    @Override public String realmGet$reference() {
        return reference;
    }

    public void setReference(String s) {
        realmSet$reference(s);
    }

    @Override public Date realmGet$createdDate() {
        return createdDate;
    }

    @Override public void realmSet$createdDate(Date date) {
        createdDate = date;
    }

    @Override public Date realmGet$dueDate() {
        return dueDate;
    }

    public String getCustomerId() {
        return realmGet$customerId();
    }

    @Override public String realmGet$customerId() {
        return customerId;
    }

    public String getCustomerName() {
        return realmGet$customerName();
    }

    public void setCustomerName(String s) {
        realmSet$customerName(s);
    }

    public void setDeliveryNote(String s) {
        realmSet$deliveryNote(s);
    }

    public double sumQuantity() {
        // Adds every line's net total with no null check on the list. For example, lines with net
        // totals 2 and 3.5 give 5.5.
        double sum = 0.0d;
        for (Recipe q : realmGet$items())
            sum += q.getNetTotal();
        return sum;
    }

    public double sumWeight() {
        double sum = 0.0d;
        for (Recipe q : realmGet$items())
            sum += q.getPrice();
        return sum;
    }

    public double sumDiscountAmount() {
        double sum = 0.0d;
        // Lines whose max estimate is null add nothing.
        for (Recipe q : realmGet$items())
            if (q.getMaxEstimate() != null)
                sum += q.getMaxEstimate();
        return sum;
    }

    public double sumNetAmount() {
        double sum = 0.0d;
        // Lines with a null total are skipped, which gives the same result as sumBaseAmount.
        for (Recipe q : realmGet$items())
            if (q.getTotal() != null && q.getTotal() != null)
                sum += q.getTotal();
        return sum;
    }

    public double sumTotalAmount() {
        // Accumulates in BigDecimal so repeated additions don't pile up binary rounding errors.
        // BigDecimal.valueOf takes each double's shortest decimal form, so a total of 0.1 plus an
        // estimate of 0.2 sums to exactly 0.3 before the final doubleValue.
        BigDecimal sum = BigDecimal.ZERO;
        for (Recipe recipe : realmGet$items()) {
            Double total = recipe.getTotal();
            // A null total counts as 0. The estimate on the next line is treated the same way, and
            // both are added for each line.
            sum = sum.add(BigDecimal.valueOf(total != null ? recipe.getTotal() : 0d));
            sum = sum.add(BigDecimal.valueOf(recipe.getEstimate() != null ? recipe.getEstimate() : 0d));
        }
        return sum.doubleValue();
    }

    public double sumTaxAmount() {
        double sum = 0.0d;
        // Adds each line's getDifference value with no null filtering.
        for (Recipe q : realmGet$items())
            sum += q.getDifference();
        return sum;
    }

    public double sumBaseAmount() {
        // Lines with a null total are skipped.
        double sum = 0.0d;
        for (Recipe q : realmGet$items())
            if (q.getTotal() != null)
                sum += q.getTotal();
        return sum;
    }

    // matches the item id, plus the batch, serial or matrix keys the item carries
    public Recipe findItem(CostedItem e) {
        // The query is scoped to this record's items list, not the whole Realm, so only this
        // record's lines can match.
        RealmQuery<Recipe> pkq = realmGet$items().where();
        pkq.equalTo("itemId", e.getItemId());
        // For a batched item, the batch number is compared case-insensitively, while the expiry
        // date and batch outlet id must match exactly.
        if (e.hasBatch()) {
            pkq.and();
            pkq.equalTo("batchNo", e.getBatchNo(), Case.INSENSITIVE);
            pkq.and();
            pkq.equalTo("batchExpiryDate", e.getBatchExpiryDate());
            pkq.and();
            pkq.equalTo("batchOutletId", e.getBatchOutletId());
        }
        // A serial item also has to match uniqueId, and a matrix item matrixBarcode. Any other
        // stock type matches on itemId plus any batch keys only.
        if (e.getStockType() == StockType.SERIAL) {
            pkq.and();
            pkq.equalTo("uniqueId", e.getUniqueId());
        }
        if (e.getStockType() == StockType.MATRIX) {
            pkq.and();
            pkq.equalTo("matrixBarcode", e.getMatrixBarcode());
        }
        // Returns null when nothing matches; when several lines match, it returns the first one in
        // query order.
        return pkq.findFirst();
    }

    @Override public long realmGet$localId() {
        return localId;
    }

    @Override public void realmSet$localId(long i) {
        localId = i;
    }

    @Override public RealmList<Long> realmGet$priceIdList() {
        return priceIdList;
    }

    @Override public void realmSet$priceIdList(RealmList v) {
        priceIdList = v;
    }

    @Override public void realmSet$payments(RealmList p) {
        payments = p;
    }

    @Override public RealmList<StockTakeItem> realmGet$payments() {
        return payments;
    }

    @Override public long realmGet$totalAmount() {
        return totalAmount;
    }

    @Override public void realmSet$totalAmount(long t) {
        totalAmount = t;
    }

    @Override public int realmGet$statusCode() {
        return statusCode;
    }

    @Override public void realmSet$statusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override public String realmGet$externalRef() {
        return externalRef;
    }

    @Override public void realmSet$externalRef(String r) {
        externalRef = r;
    }

    @Override public String realmGet$contactPhone() {
        return contactPhone;
    }

    @Override public void realmSet$contactPhone(String p) {
        contactPhone = p;
    }

    @Override public String realmGet$shippingMethod() {
        return shippingMethod;
    }

    @Override public void realmSet$shippingMethod(String addr) {
        shippingMethod = addr;
    }

    @Override public String realmGet$shipTo() {
        return shipTo;
    }

    @Override public void realmSet$shipTo(String addr) {
        shipTo = addr;
    }

    @Override public String realmGet$uuid() {
        return uuid;
    }

    @Override public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }

    @Override public void realmSet$items(RealmList s) {
        items = s;
    }

    @Override public long realmGet$lastSyncTime() {
        return lastSyncTime;
    }

    @Override public void realmSet$lastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    @Override public void realmSet$reference(String ref) {
        reference = ref;
    }

    @Override public String realmGet$title() {
        return title;
    }

    @Override public void realmSet$title(String u) {
        title = u;
    }

    @Override public Date realmGet$closedDate() {
        return closedDate;
    }

    @Override public void realmSet$closedDate(Date date) {
        closedDate = date;
    }

    @Override public Date realmGet$orderDate() {
        return orderDate;
    }

    @Override public void realmSet$orderDate(Date date) {
        orderDate = date;
    }

    @Override public String realmGet$deliveryAddress() {
        return deliveryAddress;
    }

    @Override public void realmSet$deliveryAddress(String addr) {
        deliveryAddress = addr;
    }

    @Override public String realmGet$billingAddress() {
        return billingAddress;
    }

    @Override public void realmSet$billingAddress(String addr) {
        billingAddress = addr;
    }

    @Override public String realmGet$deliveryNote() {
        return deliveryNote;
    }

    @Override public void realmSet$deliveryNote(String n) {
        deliveryNote = n;
    }

    @Override public String realmGet$notes() {
        return notes;
    }

    public String getNotes() {
        return realmGet$notes();
    }

    @Override public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override public String realmGet$internalNote() {
        return internalNote;
    }

    @Override public void realmSet$internalNote(String s) {
        internalNote = s;
    }

    @Override public void realmSet$memo(String m) {
        this.memo = m;
    }

    @Override public void realmSet$version(int v) {
        this.version = v;
    }

    @Override public void realmSet$taxIds(RealmList taxIds) {
        this.taxIds = taxIds;
    }

    @Override public void realmSet$approvalCode(String code) {
        this.approvalCode = code;
    }

    public String getDeliveryNote() {
        return realmGet$deliveryNote();
    }

    @Override public String realmGet$approvalCode() {
        return approvalCode;
    }

    public String getPriority() {
        return realmGet$priority();
    }

    public void setPriority(String s) {
        realmSet$priority(s);
    }

    @Override public RealmList<Long> realmGet$taxIds() {
        return taxIds;
    }

    @Override public void realmSet$customerName(String u) {
        customerName = u;
    }

    @Override public String realmGet$customerName() {
        return customerName;
    }

    @Override public void realmSet$customerId(String u) {
        customerId = u;
    }

    @Override public String realmGet$warehouse() {
        return warehouse;
    }

    @Override public void realmSet$warehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    @Override public String realmGet$priority() {
        return priority;
    }

    @Override public void realmSet$priority(String p) {
        priority = p;
    }

    @Override public void realmSet$dueDate(Date date) {
        dueDate = date;
    }

    public void setNotes (String s) {
        realmSet$notes(s);
    }

    public String getShippingMethod() {
        return realmGet$shippingMethod();
    }

    public void setVersion(int v) {
        realmSet$version(v);
    }

    public void setStorageRef(Stock stock) {
        // Type 0 takes a stock with a positive quantity. For example, quantity 12 stores storage
        // id 12, with the label as storage name and the SKU as storage outlet id.
        if (getStatusCode() == 0) {
            // A null stock, or a quantity of 0 or less, clears the storage fields instead of
            // storing them.
            if (stock != null && stock.getQuantity() > 0) {
                realmSet$lastSyncTime(stock.getQuantity());
                realmSet$deliveryAddress(stock.getLabel());
                realmSet$billingAddress(stock.getSku());
            } else {
                realmSet$lastSyncTime(0L);
                realmSet$deliveryAddress(null);
                realmSet$billingAddress(null);
            }
        }
        else if (getStatusCode() == 1) {
            // trim makes a label of only spaces count as missing, which clears the fields just as
            // a null label or null stock does.
            if (stock != null && (stock.getLabel() != null && !stock.getLabel().trim().isEmpty())) {
                // Type 1 identifies the storage by its label, so the storage id is fixed at -1
                // rather than taken from the quantity.
                realmSet$lastSyncTime(-1);
                realmSet$deliveryAddress(stock.getLabel());
                realmSet$billingAddress(stock.getSku());
            } else {
                realmSet$lastSyncTime(0L);
                realmSet$deliveryAddress(null);
                realmSet$billingAddress(null);
            }
        } else {
            // Any storage type other than 0 or 1 is rejected, even when stock is null.
            throw new IllegalStateException("Unsupported storage type");
        }
    }

    // Accessors under the stored column names (the stock take title's schema), over the fields that
    // DocumentMapper and ReverseDocumentMapper read and write through the accessors above.
    public RealmList<StockTakeItem> getAdjustItems() {
        // The stock take accessors from here down only rename the order-named fields above; a
        // value written through either name is read back through both.
        return realmGet$payments();
    }

    public String getApprovalStatus() {
        return realmGet$deliveryNote();
    }

    public long getApproveDocumentId() {
        return realmGet$totalAmount();
    }

    public String getCategory() {
        return realmGet$contactPhone();
    }

    public String getConfirmedBy() {
        return realmGet$priority();
    }

    public Date getConfirmedDateTime() {
        return realmGet$dueDate();
    }

    public Date getDateTime() {
        return realmGet$createdDate();
    }

    public String getDescription() {
        return realmGet$internalNote();
    }

    public String getExternalRefId() {
        return realmGet$customerId();
    }

    /**
     * The same localId that the SalesOrder(long) constructor sets.
     */
    public long getId() {
        return realmGet$localId();
    }

    public RealmList<Ingredient> getInvalidItems() {
        return realmGet$attachments();
    }

    public String getIssueBy() {
        return realmGet$shippingMethod();
    }

    public Date getIssueDateTime() {
        return realmGet$closedDate();
    }

    public String getLastUpdateOnhandQuatity() {
        return realmGet$title();
    }

    public String getOutlet() {
        return realmGet$warehouse();
    }

    public String getOutletId() {
        return realmGet$reference();
    }

    public RealmList<Long> getProfiles() {
        return realmGet$taxIds();
    }

    public String getProgress() {
        return realmGet$notes();
    }

    public String getReason() {
        return realmGet$customerName();
    }

    public RealmList<Recipe> getRecordItems() {
        return realmGet$items();
    }

    public String getRemarks() {
        return realmGet$memo();
    }

    public RealmList<Long> getSegmentAdded() {
        return realmGet$priceIdList();
    }

    /**
     * Reads version, not statusCode; these are the codes statusLabel describes.
     */
    public int getStatus() {
        return realmGet$version();
    }

    public String getStockTakeType() {
        return realmGet$externalRef();
    }

    public long getStorageId() {
        // The value setStorageRef stores: a stock quantity, -1, or 0.
        return realmGet$lastSyncTime();
    }

    public String getStorageName() {
        return realmGet$deliveryAddress();
    }

    public String getStorageOutletId() {
        return realmGet$billingAddress();
    }

    public int getStorageType() {
        // Reads statusCode, the value setStorageRef branches on; it is not the status shown by
        // statusLabel.
        return realmGet$statusCode();
    }

    public String getType() {
        return realmGet$approvalCode();
    }

    public String getUid() {
        return realmGet$uuid();
    }

    public String getVerifiedBy() {
        return realmGet$shipTo();
    }

    public Date getVerifiedDateTime() {
        return realmGet$orderDate();
    }

    public void setAdjustItems(RealmList<StockTakeItem> value) {
        realmSet$payments(value);
    }

    public void setApprovalStatus(String value) {
        realmSet$deliveryNote(value);
    }

    public void setApproveDocumentId(long value) {
        realmSet$totalAmount(value);
    }

    public void setCategory(String value) {
        realmSet$contactPhone(value);
    }

    public void setConfirmedBy(String value) {
        realmSet$priority(value);
    }

    public void setConfirmedDateTime(Date value) {
        realmSet$dueDate(value);
    }

    public void setDateTime(Date value) {
        realmSet$createdDate(value);
    }

    public void setDescription(String value) {
        realmSet$internalNote(value);
    }

    public void setExternalRefId(String value) {
        realmSet$customerId(value);
    }

    public void setId(long value) {
        realmSet$localId(value);
    }

    public void setInvalidItems(RealmList<Ingredient> value) {
        realmSet$attachments(value);
    }

    public void setIssueBy(String value) {
        realmSet$shippingMethod(value);
    }

    public void setIssueDateTime(Date value) {
        realmSet$closedDate(value);
    }

    public void setLastUpdateOnhandQuatity(String value) {
        realmSet$title(value);
    }

    public void setOutlet(String value) {
        realmSet$warehouse(value);
    }

    public void setOutletId(String value) {
        realmSet$reference(value);
    }

    public void setProfiles(RealmList<Long> value) {
        realmSet$taxIds(value);
    }

    public void setProgress(String value) {
        realmSet$notes(value);
    }

    public void setReason(String value) {
        realmSet$customerName(value);
    }

    public void setRecordItems(RealmList<Recipe> value) {
        realmSet$items(value);
    }

    public void setRemarks(String value) {
        realmSet$memo(value);
    }

    public void setSegmentAdded(RealmList<Long> value) {
        realmSet$priceIdList(value);
    }

    public void setStatus(int value) {
        // Writes version, so it changes the status without touching the storage type.
        realmSet$version(value);
    }

    public void setStockTakeType(String value) {
        realmSet$externalRef(value);
    }

    public void setStorageId(long value) {
        realmSet$lastSyncTime(value);
    }

    public void setStorageName(String value) {
        realmSet$deliveryAddress(value);
    }

    public void setStorageOutletId(String value) {
        realmSet$billingAddress(value);
    }

    public void setStorageType(int value) {
        // Set this before calling setStorageRef, since that method branches on this value and
        // throws for anything other than 0 or 1.
        realmSet$statusCode(value);
    }

    public void setType(String value) {
        realmSet$approvalCode(value);
    }

    public void setUid(String value) {
        realmSet$uuid(value);
    }

    public void setVerifiedBy(String value) {
        realmSet$shipTo(value);
    }

    public void setVerifiedDateTime(Date value) {
        realmSet$orderDate(value);
    }

    /**
     * Text for a stock take status code, as DocumentMapper stores them: 2 saved, 3 confirmed,
     * 4 completed, 5 cancelled, 6 posted; 1 is a draft not yet saved to the server and 0 a new
     * local one.
     */
    public static String statusLabel(int status) {
        // Unlisted codes give an empty string, unlike statusName, which falls back to "PENDING".
        switch (status) {
            case 0: return "New";
            case 1: return "Draft";
            case 2: return "Saved";
            case 3: return "Confirmed";
            case 4: return "Completed";
            case 5: return "Cancelled";
            case 6: return "Posted";
            default: return "";
        }
    }

    /** Sum of the on-hand quantities of the stock take's lines; 0 when it has none. */
    public double getTotalOnHand() {
        double total = 0;
        // The list is null-checked here, unlike in the sum methods above, so a record without
        // items totals 0 instead of failing.
        if (getRecordItems() != null) {
            for (Recipe line : getRecordItems()) {
                total += line.getOnHandQuantity();
            }
        }
        return total;
    }

    /** Sum of the counted (physical) quantities; lines not counted yet add nothing. */
    public double getTotalCounted() {
        double total = 0;
        if (getRecordItems() != null) {
            for (Recipe line : getRecordItems()) {
                // Lines whose physical quantity is null are skipped. A line counted as 0 still
                // counts, but adds nothing.
                if (line.getPhysicalQuantity() != null) {
                    total += line.getPhysicalQuantity();
                }
            }
        }
        return total;
    }

    /** Value of the counted quantities at each line's average cost. */
    public double getTotalValue() {
        double total = 0;
        if (getRecordItems() != null) {
            for (Recipe line : getRecordItems()) {
                if (line.getPhysicalQuantity() != null) {
                    // For example, a physical quantity of 4 at an average cost of 2.5 adds 10. A
                    // line that hasn't been counted adds nothing, whatever its cost.
                    total += line.getPhysicalQuantity() * line.getAverageCost();
                }
            }
        }
        return total;
    }

    /** Deletes this stock take from its Realm; it must be managed and a write must be open. */
    public void deleteFromRealm() {
        // Removes only this record; unlike deleteWithChildren, it leaves the payments and items
        // lines in the Realm.
        RealmObject.deleteFromRealm(this);
    }

    // Header values StockTakeActivity carries from a stock take onto its cache copy
    // (buildStockTakeCopy); the ones this record held under other names delegate to them.
    private String code;
    private String branch;
    private String createdBy;
    private String updatedBy;
    private Date updatedDate;
    private String company;
    private String completedBy;
    private Date completedDate;
    private String outletCode;
    /**
     * These header accessors read and write their fields directly, not through realmGet$/realmSet$
     * methods like the rest of the class.
     */
    public String getCode() { return code; }
    public void setCode(String value) { code = value; }
    public String getBranch() { return branch; }
    public void setBranch(String value) { branch = value; }
    public String getCreatedBy() { return createdBy; }
    public void setCreatedBy(String value) { createdBy = value; }
    public String getUpdatedBy() { return updatedBy; }
    public void setUpdatedBy(String value) { updatedBy = value; }
    public Date getUpdatedDate() { return updatedDate; }
    public void setUpdatedDate(Date value) { updatedDate = value; }
    public String getCompany() { return company; }
    public void setCompany(String value) { company = value; }
    public String getCompletedBy() { return completedBy; }
    public void setCompletedBy(String value) { completedBy = value; }
    public Date getCompletedDate() { return completedDate; }
    public void setCompletedDate(Date value) { completedDate = value; }
    public String getOutletCode() { return outletCode; }
    public void setOutletCode(String value) { outletCode = value; }
    /** The stock take's date: the issue date time (the header sheet's date). */
    public void setDate(Date value) { setIssueDateTime(value); }
    /** The header remark: the remarks text. */
    public void setRemark(String value) { setRemarks(value); }
    /** The outlet's name: the outlet. */
    public void setOutletName(String value) { setOutlet(value); }
    /** The counted line matching an item: findItem. */
    public Recipe findLine(CostedItem item) { return findItem(item); }
    /** Keeps the storage last chosen on the stock take: setStorageRef. */
    public void setLastStorage(Stock stock) { setStorageRef(stock); }
}
