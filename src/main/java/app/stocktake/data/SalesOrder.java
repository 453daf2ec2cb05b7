package app.stocktake.data;

import io.realm.Case;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.m6_2;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

import app.feed.api.CostedItem;
import app.feed.api.Stock;
import app.feed.api.StockType;

/**
 * Realm model for an order. The public getters and setters route through the short-named accessor
 * methods rather than touching fields directly, so reads and writes go through the same methods
 * the m6_2 interface declares.
 */
public class SalesOrder implements RealmModel, m6_2 {
    private String billingAddress, deliveryAddress, shipTo, externalRef;
    private long localId, totalAmount;
    private String customerName, customerId, shippingMethod;
    @RealmField(name = "outletId")
    private String reference;
    private int statusCode;
    private String title;
    private Date createdDate, orderDate, dueDate;
    @RealmField(name = "issueDateTime")
    private Date closedDate;
    private long lastSyncTime;
    private String notes, memo, internalNote, deliveryNote, priority;
    @PrimaryKey
    @RealmField(name = "uid")
    private String uuid;
    private String warehouse;
    private RealmList<StockTakeItem> payments;
    private RealmList<Recipe> items;
    private RealmList<Long> priceIdList, taxIds;
    private RealmList<Ingredient> attachments;
    private String contactPhone, approvalCode;
    private int version;

    /**
     * Empty constructor for Realm to build instances on load. It assigns no uuid and no lists, so
     * every list getter returns null until a setter runs.
     */
    @Deprecated public SalesOrder() { }

    // deletes the payment and item objects first, then this order itself
    public void deleteWithChildren() {
        if (a0() != null && a0().isValid())
            a0().deleteAllFromRealm();
        G().deleteAllFromRealm();
        RealmObject.deleteFromRealm(this);
    }

    /**
     * Gives a fresh random uuid and empty payments and items lists. Price ids, tax ids and
     * attachments stay null.
     */
    public SalesOrder(long localId) {
        c(UUID.randomUUID().toString());
        b(localId);
        t(new RealmList<>());
        P(new RealmList<>());
    }

    /**
     * Gives a fresh uuid and empty items, price id and attachment lists. Payments stay null, which
     * deleteWithChildren tolerates.
     */
    public SalesOrder(int statusCode, Date closedDate, String shippingMethod, String reference,
                      String warehouse) {
        c(UUID.randomUUID().toString());
        S(statusCode);
        E(closedDate);
        F0(shippingMethod);
        i(reference);
        l(warehouse);
        P(new RealmList<>());
        d0(new RealmList<>());
        r(new RealmList<>());
    }

    /**
     * Code 1 and every unlisted code fall through to "PENDING". For example, 1 and 7 both give
     * "PENDING".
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
        t(p);
    }

    public String getInternalNote() {
        return s0();
    }

    public void setInternalNote(String s) {
        r0(s);
    }

    public void setShippingMethod(String s) {
        F0(s);
    }

    public Date getCreatedDate() {
        return D();
    }

    public void setCreatedDate(Date t) {
        K(t);
    }

    public Date getOrderDate() {
        return Y();
    }

    public void setOrderDate(Date d) {
        Q(d);
    }

    public Date getDueDate() {
        return W();
    }

    public void setDueDate(Date t) {
        U(t);
    }

    public Date getClosedDate() {
        return F();
    }

    public void setClosedDate(Date t) {
        E(t);
    }

    public RealmList<Ingredient> getAttachments() {
        return f();
    }

    @Override public RealmList<Ingredient> f() {
        return attachments;
    }

    @Override public void r(RealmList p) {
        attachments = p;
    }

    public void setAttachments(RealmList<Ingredient> p) {
        r(p);
    }

    public RealmList<Recipe> getItems() {
        return G();
    }

    @Override public RealmList<Recipe> G() {
        return items;
    }

    public void setItems(RealmList<Recipe> p) {
        P(p);
    }

    public RealmList<Long> getPriceIdList() {
        return b0();
    }

    public RealmList<Long> getTaxIds() {
        return J();
    }

    public void setTaxIds(RealmList<Long> p) {
        s(p);
    }

    public long getLocalId() {
        return a();
    }

    public void setContactPhone(String no) {
        R(no);
    }

    public void setCustomerId(String id) {
        q(id);
    }

    public String getTitle() {
        return B();
    }

    public void setTitle(String s) {
        e(s);
    }

    public String getWarehouse() {
        return k();
    }

    public void setWarehouse(String s) {
        l(s);
    }

    public int getVersion() {
        return u();
    }

    public String getExternalRef() {
        return L();
    }

    public void setExternalRef(String s) {
        c0(s);
    }

    public int getStatusCode() {
        return I();
    }

    public String getApprovalCode() {
        return A();
    }

    public void setApprovalCode(String s) {
        C(s);
    }

    public void setTotalAmount(long a) {
        P0(a);
    }

    public long getTotalAmount() {
        return M0();
    }

    public String getUuid() {
        return d();
    }

    public String getShipTo() {
        return H();
    }

    public void setShipTo(String s) {
        M(s);
    }

    public String getContactPhone() {
        return N();
    }

    @Override public int u() {
        return version;
    }

    public String getMemo() {
        return m();
    }

    public void setMemo(String s) {
        n(s);
    }

    @Override public String m() {
        return memo;
    }

    public String getReference() {
        return j();
    }

    @Override public String j() {
        return reference;
    }

    public void setReference(String s) {
        i(s);
    }

    @Override public Date D() {
        return createdDate;
    }

    @Override public void K(Date date) {
        createdDate = date;
    }

    @Override public Date W() {
        return dueDate;
    }

    public String getCustomerId() {
        return p();
    }

    @Override public String p() {
        return customerId;
    }

    public String getCustomerName() {
        return Z();
    }

    public void setCustomerName(String s) {
        O(s);
    }

    public void setDeliveryNote(String s) {
        J0(s);
    }

    /**
     * Adds each item's net total. An empty item list gives 0.0.
     */
    public double sumQuantity() {
        double sum = 0.0d;
        for (Recipe q : G())
            sum += q.getNetTotal();
        return sum;
    }

    public double sumWeight() {
        double sum = 0.0d;
        for (Recipe q : G())
            sum += q.getPrice();
        return sum;
    }

    public double sumDiscountAmount() {
        double sum = 0.0d;
        // Items with no max estimate are skipped rather than counted as zero.
        for (Recipe q : G())
            if (q.getMaxEstimate() != null)
                sum += q.getMaxEstimate();
        return sum;
    }

    public double sumNetAmount() {
        double sum = 0.0d;
        for (Recipe q : G())
            if (q.getTotal() != null && q.getTotal() != null)
                sum += q.getTotal();
        return sum;
    }

    /**
     * Adds each item's total plus its estimate, treating null as 0, and sums in BigDecimal so
     * repeated double additions do not pile up rounding error until the one final conversion. For
     * example, totals 0.1 and 0.2 give exactly 0.3 before doubleValue.
     */
    public double sumTotalAmount() {
        BigDecimal sum = BigDecimal.ZERO;
        for (Recipe recipe : G()) {
            Double total = recipe.getTotal();
            sum = sum.add(BigDecimal.valueOf(total != null ? recipe.getTotal() : 0d));
            // The estimate is added whether or not the total was null, so an item with only an
            // estimate still counts.
            sum = sum.add(BigDecimal.valueOf(recipe.getEstimate() != null ? recipe.getEstimate() : 0d));
        }
        return sum.doubleValue();
    }

    public double sumTaxAmount() {
        double sum = 0.0d;
        for (Recipe q : G())
            sum += q.getDifference();
        return sum;
    }

    public double sumBaseAmount() {
        double sum = 0.0d;
        for (Recipe q : G())
            if (q.getTotal() != null)
                sum += q.getTotal();
        return sum;
    }

    // matches the item id, plus the batch, serial or matrix keys the item carries
    public Recipe findItem(CostedItem e) {
        RealmQuery<Recipe> pkq = G().where();
        // Every optional key below is joined to this id with a.
        pkq.equalTo("itemId", e.getItemId());
        if (e.hasBatch()) {
            pkq.and();
            // The batch number is compared ignoring case, while expiry date and outlet must match
            // exactly.
            pkq.equalTo("batchNo", e.getBatchNo(), Case.INSENSITIVE);
            pkq.and();
            pkq.equalTo("batchExpiryDate", e.getBatchExpiryDate());
            pkq.and();
            pkq.equalTo("batchOutletId", e.getBatchOutletId());
        }
        if (e.getStockType() == StockType.SERIAL) {
            pkq.and();
            pkq.equalTo("uniqueId", e.getUniqueId());
        }
        if (e.getStockType() == StockType.MATRIX) {
            pkq.and();
            pkq.equalTo("matrixBarcode", e.getMatrixBarcode());
        }
        return pkq.findFirst();
    }

    @Override public long a() {
        return localId;
    }

    @Override public void b(long i) {
        localId = i;
    }

    @Override public RealmList<Long> b0() {
        return priceIdList;
    }

    @Override public void d0(RealmList v) {
        priceIdList = v;
    }

    @Override public void t(RealmList p) {
        payments = p;
    }

    @Override public RealmList<StockTakeItem> a0() {
        return payments;
    }

    @Override public long M0() {
        return totalAmount;
    }

    @Override public void P0(long t) {
        totalAmount = t;
    }

    @Override public int I() {
        return statusCode;
    }

    @Override public void S(int statusCode) {
        this.statusCode = statusCode;
    }

    @Override public String L() {
        return externalRef;
    }

    @Override public void c0(String r) {
        externalRef = r;
    }

    @Override public String N() {
        return contactPhone;
    }

    @Override public void R(String p) {
        contactPhone = p;
    }

    @Override public String y0() {
        return shippingMethod;
    }

    @Override public void F0(String addr) {
        shippingMethod = addr;
    }

    @Override public String H() {
        return shipTo;
    }

    @Override public void M(String addr) {
        shipTo = addr;
    }

    @Override public String d() {
        return uuid;
    }

    @Override public void c(String uuid) {
        this.uuid = uuid;
    }

    @Override public void P(RealmList s) {
        items = s;
    }

    @Override public long x() {
        return lastSyncTime;
    }

    @Override public void g(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    @Override public void i(String ref) {
        reference = ref;
    }

    @Override public String B() {
        return title;
    }

    @Override public void e(String u) {
        title = u;
    }

    @Override public Date F() {
        return closedDate;
    }

    @Override public void E(Date date) {
        closedDate = date;
    }

    @Override public Date Y() {
        return orderDate;
    }

    @Override public void Q(Date date) {
        orderDate = date;
    }

    @Override public String y() {
        return deliveryAddress;
    }

    @Override public void v(String addr) {
        deliveryAddress = addr;
    }

    @Override public String w() {
        return billingAddress;
    }

    @Override public void h(String addr) {
        billingAddress = addr;
    }

    @Override public String I0() {
        return deliveryNote;
    }

    @Override public void J0(String n) {
        deliveryNote = n;
    }

    @Override public String z() {
        return notes;
    }

    public String getNotes() {
        return z();
    }

    @Override public void V(String notes) {
        this.notes = notes;
    }

    @Override public String s0() {
        return internalNote;
    }

    @Override public void r0(String s) {
        internalNote = s;
    }

    @Override public void n(String m) {
        this.memo = m;
    }

    @Override public void o(int v) {
        this.version = v;
    }

    @Override public void s(RealmList taxIds) {
        this.taxIds = taxIds;
    }

    @Override public void C(String code) {
        this.approvalCode = code;
    }

    public String getDeliveryNote() {
        return I0();
    }

    @Override public String A() {
        return approvalCode;
    }

    public String getPriority() {
        return T();
    }

    public void setPriority(String s) {
        X(s);
    }

    @Override public RealmList<Long> J() {
        return taxIds;
    }

    @Override public void O(String u) {
        customerName = u;
    }

    @Override public String Z() {
        return customerName;
    }

    @Override public void q(String u) {
        customerId = u;
    }

    @Override public String k() {
        return warehouse;
    }

    @Override public void l(String warehouse) {
        this.warehouse = warehouse;
    }

    @Override public String T() {
        return priority;
    }

    @Override public void X(String p) {
        priority = p;
    }

    @Override public void U(Date date) {
        dueDate = date;
    }

    public void setNotes (String s) {
        V(s);
    }

    public String getShippingMethod() {
        return y0();
    }

    public void setVersion(int v) {
        o(v);
    }

    /**
     * Only status 0 and 1 are accepted; any other status throws even when stock is null. The
     * quantity slot stores a quantity under status 0 and the marker -1 under status 1, and the
     * missing-stock branch always resets it to 0 with null label and sku.
     */
    public void setStorageRef(Stock stock) {
        if (getStatusCode() == 0) {
            // Under status 0 the stock is kept only if its quantity is positive; zero or negative
            // is treated as no stock.
            if (stock != null && stock.getQuantity() > 0) {
                g(stock.getQuantity());
                v(stock.getLabel());
                h(stock.getSku());
            } else {
                g(0L);
                v(null);
                h(null);
            }
        }
        else if (getStatusCode() == 1) {
            // Under status 1 the stock is kept only if its label has non-blank text; quantity is
            // ignored.
            if (stock != null && (stock.getLabel() != null && !stock.getLabel().trim().isEmpty())) {
                g(-1);
                v(stock.getLabel());
                h(stock.getSku());
            } else {
                g(0L);
                v(null);
                h(null);
            }
        } else {
            throw new IllegalStateException("Unsupported storage type");
        }
    }

    // Accessors under the stored column names (the stock take title's schema), over the fields that
    // DocumentMapper and ReverseDocumentMapper read and write through the accessors above.
    public RealmList<StockTakeItem> getAdjustItems() {
        return a0();
    }

    public String getApprovalStatus() {
        return I0();
    }

    public long getApproveDocumentId() {
        return M0();
    }

    public String getCategory() {
        return N();
    }

    public String getConfirmedBy() {
        return T();
    }

    public Date getConfirmedDateTime() {
        return W();
    }

    public Date getDateTime() {
        return D();
    }

    public String getDescription() {
        return s0();
    }

    public String getExternalRefId() {
        return p();
    }

    public long getId() {
        return a();
    }

    public RealmList<Ingredient> getInvalidItems() {
        return f();
    }

    public String getIssueBy() {
        return y0();
    }

    public Date getIssueDateTime() {
        return F();
    }

    public String getLastUpdateOnhandQuatity() {
        return B();
    }

    public String getOutlet() {
        return k();
    }

    public String getOutletId() {
        return j();
    }

    public RealmList<Long> getProfiles() {
        return J();
    }

    public String getProgress() {
        return z();
    }

    public String getReason() {
        return Z();
    }

    public RealmList<Recipe> getRecordItems() {
        return G();
    }

    public String getRemarks() {
        return m();
    }

    public RealmList<Long> getSegmentAdded() {
        return b0();
    }

    public int getStatus() {
        return u();
    }

    public String getStockTakeType() {
        return L();
    }

    public long getStorageId() {
        return x();
    }

    public String getStorageName() {
        return y();
    }

    public String getStorageOutletId() {
        return w();
    }

    public int getStorageType() {
        return I();
    }

    public String getType() {
        return A();
    }

    public String getUid() {
        return d();
    }

    public String getVerifiedBy() {
        return H();
    }

    public Date getVerifiedDateTime() {
        return Y();
    }

    public void setAdjustItems(RealmList<StockTakeItem> value) {
        t(value);
    }

    public void setApprovalStatus(String value) {
        J0(value);
    }

    public void setApproveDocumentId(long value) {
        P0(value);
    }

    public void setCategory(String value) {
        R(value);
    }

    public void setConfirmedBy(String value) {
        X(value);
    }

    public void setConfirmedDateTime(Date value) {
        U(value);
    }

    public void setDateTime(Date value) {
        K(value);
    }

    public void setDescription(String value) {
        r0(value);
    }

    public void setExternalRefId(String value) {
        q(value);
    }

    public void setId(long value) {
        b(value);
    }

    public void setInvalidItems(RealmList<Ingredient> value) {
        r(value);
    }

    public void setIssueBy(String value) {
        F0(value);
    }

    public void setIssueDateTime(Date value) {
        E(value);
    }

    public void setLastUpdateOnhandQuatity(String value) {
        e(value);
    }

    public void setOutlet(String value) {
        l(value);
    }

    public void setOutletId(String value) {
        i(value);
    }

    public void setProfiles(RealmList<Long> value) {
        s(value);
    }

    public void setProgress(String value) {
        V(value);
    }

    public void setReason(String value) {
        O(value);
    }

    public void setRecordItems(RealmList<Recipe> value) {
        P(value);
    }

    public void setRemarks(String value) {
        n(value);
    }

    public void setSegmentAdded(RealmList<Long> value) {
        d0(value);
    }

    public void setStatus(int value) {
        o(value);
    }

    public void setStockTakeType(String value) {
        c0(value);
    }

    public void setStorageId(long value) {
        g(value);
    }

    public void setStorageName(String value) {
        v(value);
    }

    public void setStorageOutletId(String value) {
        h(value);
    }

    public void setStorageType(int value) {
        S(value);
    }

    public void setType(String value) {
        C(value);
    }

    public void setUid(String value) {
        c(value);
    }

    public void setVerifiedBy(String value) {
        M(value);
    }

    public void setVerifiedDateTime(Date value) {
        Q(value);
    }

    /**
     * Text for a stock take status code, as DocumentMapper stores them: 2 saved, 3 confirmed,
     * 4 completed, 5 cancelled, 6 posted; 1 is a draft not yet saved to the server and 0 a new
     * local one.
     */
    public static String statusLabel(int status) {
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
                    total += line.getPhysicalQuantity() * line.getAverageCost();
                }
            }
        }
        return total;
    }

    /** Deletes this stock take from its Realm; it must be managed and a write must be open. */
    public void deleteFromRealm() {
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
