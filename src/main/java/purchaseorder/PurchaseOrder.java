package purchaseorder;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.e4_2;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

/**
 * Realm model for a purchase order. The public getters and setters go through the short interface
 * accessors, so a Realm proxy subclass can override those accessors and route reads and writes to
 * the stored object instead of these fields.
 */
public class PurchaseOrder implements RealmModel, e4_2 {

    private long localId;
    private int status;
    @PrimaryKey
    private String uid;
    private String reference;
    private String supplier;
    private String supplierCode;
    private Date orderDate;
    private double totalWeight;
    private String approvedBy;
    private double shippingCost;
    private Date deliveryDate;
    private Date createdDate;
    private Date receivedDate;
    private Date updatedDate;
    private String remarks;
    private String notes;
    private String warehouse;
    private String currency;
    private String location;
    private RealmList<ReorderItem> items;
    private String outletCode;
    private String submitterOutlet;
    private boolean closed;
    private boolean flagged;
    private double tax;
    private double taxRate;
    private double subtotal;
    private double discount;
    private String sourceName;

    private double netTotal;
    private String address;
    private String contactName;
    private String contactEmail;
    private String phone;

    private double grossTotal;
    private String updatedBy;
    private String createdBy;
    private long lastModified;
    private int version;

    private String deliveryNote;
    private Date issueDate;

    /**
     * No-argument constructor used when Realm creates instances; application code should use one
     * of the other constructors.
     */
    @Deprecated
    public PurchaseOrder() {
        // On a proxy instance B2() is called before any field is touched, so the setters that
        // follow in the other constructors act on the proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    public PurchaseOrder(long lastModified) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        b(lastModified);
    }

    /**
     * New orders get a random UUID as uid, the given user as both creator and updater, and an
     * empty item list, so calculateTotal and totalQuantity can iterate without a null check.
     */
    public PurchaseOrder(Date orderDate, String supplierCode, String currUser) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        c(UUID.randomUUID().toString());
        T0(orderDate);
        F0(supplierCode);
        g1(currUser); //created by
        j1(currUser); //updated by
        u1(new RealmList<>());
    }

    /**
     * Sums unit price times quantity in BigDecimal so that rounding does not build up across
     * lines. For example, 0.1 x 3 plus 0.2 x 1 gives exactly 0.5 before the conversion to double.
     * Throws if the item list was never set, as it is with the no-argument and lastModified
     * constructors.
     */
    public double calculateTotal() {
        BigDecimal subTotal = BigDecimal.ZERO;
        for (ReorderItem item : (RealmList<ReorderItem>) E1()) {
            subTotal = subTotal.add(BigDecimal.valueOf(item.getUnitPrice())
                    .multiply(BigDecimal.valueOf(item.getQuantity())));
        }
        return subTotal.doubleValue();
    }

    /**
     * Plain double sum of item quantities, with no BigDecimal rounding step, unlike
     * calculateTotal. Throws on a null item list.
     */
    public double totalQuantity() {
        double totalQ = 0;
        for (ReorderItem item : (RealmList<ReorderItem>) E1()) {
            totalQ += item.getQuantity();
        }
        return totalQ;
    }

    /**
     * Item rows are deleted before the order itself. The validity check skips a list that has
     * already been removed or detached.
     */
    public void delete() {
        if (E1() != null && E1().isValid()) {
            E1().deleteAllFromRealm();
        }
        RealmObject.deleteFromRealm(this);
    }


    /**
     * Maps status codes 1 to 5 to names; any other value, including 0, reads as "NEW".
     */
    public static String statusName(final int status) {
        if (1 == status) {
            return "SAVED";
        } else if (2 == status) {
            return "CONFIRMED";
        } else if (3 == status) {
            return "COMPLETED";
        } else if (4 == status) {
            return "CANCELLED";
        }
        else if (5 == status) {
            return "PARTIALLY_RECEIVED";
        } else {
            return "NEW";
        }
    }

    //custom setter
    public void setNetTotal(final double v) {
        A1(v);
    }

    public void setSupplierCode(String supplierCode) {
        F0(supplierCode);
    }

    public void setOrderDate(Date orderDate) {
        T0(orderDate);
    }

    public void setSourceName(String sourceName) {
        w1(sourceName);
    }

    public void setContactName(String contactName) {
        k1(contactName);
    }

    public void setTaxRate(double taxRate) {
        c1(taxRate);
    }


    public void setCreatedBy(String createdBy) {
        g1(createdBy);
    }

    public void setFlagged(final boolean flag) {
        h1(flag);
    }

    public void setCreatedDate(final Date createdDate) {
        C0(createdDate);
    }

    public void setDiscount(final double discount) {
        Q0(discount);
    }

    public void setItems(final RealmList<ReorderItem> items) {
        u1(items);
    }

    public void setLocalId(final long v) {
        P0(v);
    }

    public void setLocation(final String v) {
        s1(v);
    }

    public void setApprovedBy(final String approvedBy) {
        V0(approvedBy);
    }

    public void setNotes(final String notes) {
        I1(notes);
    }

    public void setSupplier(final String supplier) {
        B0(supplier);
    }

    public void setDeliveryDate(final Date deliveryDate) {
        p1(deliveryDate);
    }

    public void setGrossTotal(final double grossTotal) {
        w0(grossTotal);
    }

    public void setReference(final String reference) {
        T(reference);
    }

    public void setRemarks(final String remarks) {
        S0(remarks);
    }

    public void setDeliveryNote(final String deliveryNote) {
        a1(deliveryNote);
    }

    /**
     * The parameter is named receivedDate but the value is stored as issueDate. setReceivedDate
     * sets the separate received date field.
     */
    public void setIssueDate(final Date receivedDate) {
        m1(receivedDate);
    }

    public void setStatus(final int status) {
        h(status);
    }

    public void setTax(final double v) {
        d1(v);
    }

    public void setTotalWeight(final double totalWeight) {
        e(totalWeight);
    }

    public void setUpdatedBy(final String updatedBy) {
        j1(updatedBy);
    }

    public void setUpdatedDate(final Date updatedDate) {
        C1(updatedDate);
    }

    public void setVersion(final int version) {
        o(version);
    }

    public void setWarehouse(final String warehouse) {
        J0(warehouse);
    }

    public void setOutletCode(final String outletCode) {
        H0(outletCode);
    }

    public void setSubmitterOutlet(final String submitterOutlet) {
        m0(submitterOutlet);
    }

    public void setCurrency(final String currency) {
        B1(currency);
    }

    public void setShippingCost(final double v) {
        i1(v);
    }

    public void setSubtotal(final double subtotal) {
        R0(subtotal);
    }

    public void setAddress(final String address) {
        z0(address);
    }

    public void setClosed(boolean closed) {
        N0(closed);
    }

    public void setReceivedDate(Date receivedDate) {
        D1(receivedDate);
    }

    public void setContactEmail(final String v) {
        n(v);
    }

    public void setPhone(final String v) {
        X0(v);
    }

    public long getLastModified() {
        return a();
    }

    public String getSupplierCode() {
        return y0();
    }

    public Date getCreatedDate() {
        return x0();
    }

    public Date getOrderDate() {
        return W0();
    }

    public String getSourceName() {
        return l1();
    }

    public String getContactName() {
        return z1();
    }

    public String getApprovedBy() {
        return U0();
    }

    public Date getDeliveryDate() {
        return q1();
    }

    public RealmList<ReorderItem> getItems() {
        return E1();
    }

    public double getTotalWeight() {
        return f();
    }

    public String getRemarks() {
        return Z0();
    }

    public String getDeliveryNote() {
        return r();
    }

    public Date getIssueDate() {
        return H1();
    }

    public Date getReceivedDate() {
        return t1();
    }

    public String getWarehouse() {
        return I0();
    }

    public double getTax() {
        return e1();
    }

    public double getTaxRate() {
        return r1();
    }

    public String getCurrency() {
        return G1();
    }

    public String getReference() {
        return S();
    }

    public String getLocation() {
        return F1();
    }

    public double getShippingCost() {
        return f1();
    }

    public String getSubmitterOutlet() {
        return O();
    }

    public boolean isClosed() {
        return O0();
    }

    public boolean isFlagged() {
        return v1();
    }

    public double getNetTotal() {
        return x1();
    }

    public Date getUpdatedDate() {
        return b1();
    }

    public double getGrossTotal() {
        return A0();
    }

    public String getUpdatedBy() {
        return y1();
    }

    public String getContactEmail() {
        return m();
    }

    public double getDiscount() {
        return L0();
    }

    public String getCreatedBy() {
        return n1();
    }

    public int getStatus() {
        return g();
    }

    public String getAddress() {
        return G0();
    }

    public String getOutletCode() {
        return K0();
    }

    public String getUid() {
        return d();
    }

    public String getSupplier() {
        return D0();
    }

    public String getPhone() {
        return Y0();
    }

    public long getLocalId() {
        return M0();
    }

    public double getSubtotal() {
        return E0();
    }

    @Override
    public double A0() {
        return grossTotal;
    }

    @Override
    public void A1(double v) {
        this.netTotal = v;
    }

    @Override
    public void B0(String supplier) {
        this.supplier = supplier;
    }

    @Override
    public void B1(String s) {
        this.currency = s;
    }

    @Override
    public void C0(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public void C1(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    @Override
    public String D0() {
        return supplier;
    }

    @Override
    public void D1(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    @Override
    public double E0() {
        return subtotal;
    }

    @Override
    public RealmList E1() {
        return items;
    }

    @Override
    public void F0(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @Override
    public String F1() {
        return location;
    }

    @Override
    public String G0() {
        return address;
    }

    @Override
    public String G1() {
        return currency;
    }

    @Override
    public void H0(String outletCode) {
        this.outletCode = outletCode;
    }

    @Override
    public Date H1() {
        return issueDate;
    }

    @Override
    public String I0() {
        return warehouse;
    }

    @Override
    public void I1(String notes) {
        this.notes = notes;
    }

    @Override
    public void J0(String warehouse) {
        this.warehouse = warehouse;
    }

    @Override
    public String K0() {
        return outletCode;
    }

    @Override
    public double L0() {
        return discount;
    }

    @Override
    public long M0() {
        return localId;
    }

    public String getNotes() {
        return o1();
    }

    @Override
    public void N0(boolean closed) {
        this.closed = closed;
    }

    @Override
    public String O() {
        return submitterOutlet;
    }

    @Override
    public boolean O0() {
        return closed;
    }

    @Override
    public void P0(long localId) {
        this.localId = localId;
    }

    @Override
    public void Q0(double discount) {
        this.discount = discount;
    }

    public int getVersion() {
        return u();
    }

    @Override
    public void R0(double subtotal) {
        this.subtotal = subtotal;
    }

    @Override
    public String S() {
        return this.reference;
    }

    @Override
    public void S0(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public void T(String reference) {
        this.reference = reference;
    }

    @Override
    public void T0(Date orderDate) {
        this.orderDate = orderDate;
    }

    @Override
    public String U0() {
        return approvedBy;
    }

    @Override
    public void V0(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    @Override
    public Date W0() {
        return orderDate;
    }

    @Override
    public void X0(String phone) {
        this.phone = phone;
    }

    @Override
    public String Y0() {
        return phone;
    }

    @Override
    public String Z0() {
        return remarks;
    }

    @Override
    public long a() {
        return this.lastModified;
    }

    @Override
    public void a1(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    @Override
    public void b(long v) {
        this.lastModified = v;
    }

    @Override
    public Date b1() {
        return updatedDate;
    }

    @Override
    public void c(String uid) {
        this.uid = uid;
    }

    @Override
    public void c1(double taxRate) {
        this.taxRate = taxRate;
    }

    @Override
    public String d() {
        return uid;
    }

    @Override
    public void d1(double tax) {
        this.tax = tax;
    }

    @Override
    public void e(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    @Override
    public double e1() {
        return tax;
    }

    @Override
    public double f() {
        return totalWeight;
    }

    @Override
    public double f1() {
        return shippingCost;
    }

    @Override
    public int g() {
        return this.status;
    }

    @Override
    public void g1(final String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void h(int status) {
        this.status = status;
    }

    @Override
    public void h1(final boolean flag) {
        this.flagged = flag;
    }

    @Override
    public void i1(double v) {
        shippingCost = v;
    }

    @Override
    public void j1(final String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Override
    public void k1(String contactName) {
        this.contactName = contactName;
    }

    @Override
    public String l1() {
        return sourceName;
    }

    @Override
    public String m() {
        return contactEmail;
    }

    @Override
    public void m0(String submitterOutlet) {
        this.submitterOutlet = submitterOutlet;
    }

    @Override
    public void m1(Date issueDate) {
        this.issueDate = issueDate;
    }

    @Override
    public void n(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    @Override
    public String n1() {
        return createdBy;
    }

    @Override
    public void o(final int version) {
        this.version = version;
    }

    @Override
    public String o1() {
        return notes;
    }

    @Override
    public void p1(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    @Override
    public Date q1() {
        return deliveryDate;
    }

    @Override
    public String r() {
        return deliveryNote;
    }

    @Override
    public double r1() {
        return taxRate;
    }

    @Override
    public void s1(String location) {
        this.location = location;
    }

    @Override
    public Date t1() {
        return receivedDate;
    }

    @Override
    public int u() {
        return this.version;
    }

    @Override
    public void u1(RealmList items) {
        this.items = items;
    }

    @Override
    public boolean v1() {
        return flagged;
    }

    @Override
    public void w0(double grossTotal) {
        this.grossTotal = grossTotal;
    }

    @Override
    public void w1(String sourceName) {
        this.sourceName = sourceName;
    }

    @Override
    public Date x0() {
        return this.createdDate;
    }

    @Override
    public double x1() {
        return netTotal;
    }

    @Override
    public String y0() {
        return supplierCode;
    }

    @Override
    public String y1() {
        return updatedBy;
    }

    @Override
    public void z0(String address) {
        this.address = address;
    }

    @Override
    public String z1() {
        return contactName;
    }

    /**
     * The order's status code (see statusName): 0 new, 1 saved, 2 confirmed, 3 completed, 4
     * cancelled, 5 partially received. The mappers keep it in version; status holds the terms.
     */
    public int getState() {
        return getVersion();
    }
}
