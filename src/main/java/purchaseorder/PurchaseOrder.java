/*
 * Holds one purchase order as a Realm model: scalar fields for dates, parties, amounts and flags,
 * a uid primary key and a list of ReorderItem lines. Every public getter and setter delegates to
 * its realmGet$ or realmSet$ counterpart, and those counterparts are the only code that reads or
 * writes the fields. Each constructor first injects the object context when the instance is a
 * RealmObjectProxy, then sets any starting values through realmSet$ calls. calculateTotal and
 * totalQuantity compute figures from the item list each time they are called, delete removes the
 * items and then the order, and statusName turns an int code into a label.
 */
package purchaseorder;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.purchaseorder_PurchaseOrderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;

import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

/**
 * Realm model for a purchase order. The public getters and setters go through the interface's
 * realmGet$ and realmSet$ accessors, so a Realm proxy subclass can override those accessors and
 * route reads and writes to the stored object instead of these fields.
 */
public class PurchaseOrder implements RealmModel, purchaseorder_PurchaseOrderRealmProxyInterface {

    /**
     * localId is separate from uid, and no code here assigns it apart from setLocalId, so it stays
     * 0 unless a caller sets it.
     */
    private long localId;
    private int status;
    /**
     * Primary key: OrderRepository.save uses copyToRealmOrUpdate, so saving an order whose uid is
     * already stored replaces that stored order, and findByUid looks orders up by this value. Only
     * the three-argument constructor fills it; the other two leave it null.
     */
    @PrimaryKey
    private String uid;
    private String reference;
    private String supplier;
    private String supplierCode;
    /**
     * orderDate is the field OrderRepository.queryOrders compares against its start and end
     * bounds, and both bounds are inclusive.
     */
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
    /**
     * Lines that calculateTotal and totalQuantity read and that delete removes. The first two
     * constructors leave it null, so call setItems before either total method.
     */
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
    /**
     * OrderRepository.queryOrders matches its outlet filter exactly against createdBy. The
     * three-argument constructor sets it to the same user as updatedBy.
     */
    private String createdBy;
    private long lastModified;
    /**
     * version is also the value getState returns.
     */
    private int version;

    private String deliveryNote;
    private Date issueDate;

    @Deprecated
    public PurchaseOrder() {
        // Only a proxy subclass passes this check. For a plain instance nothing else runs, so
        // every field keeps its Java default, including a null uid and a null items list.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Sets only lastModified; uid and items stay null, so calculateTotal and totalQuantity throw
     * NullPointerException until setItems is called.
     */
    public PurchaseOrder(long lastModified) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lastModified(lastModified);
    }

    public PurchaseOrder(Date orderDate, String supplierCode, String currUser) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A fresh random UUID on each call means an order built this way normally gets a key no
        // stored order has, so saving it adds a row instead of replacing one.
        realmSet$uid(UUID.randomUUID().toString());
        realmSet$orderDate(orderDate);
        realmSet$supplierCode(supplierCode);
        realmSet$createdBy(currUser); //created by
        realmSet$updatedBy(currUser); //updated by
        // The empty list lets calculateTotal and totalQuantity iterate at once, so both return 0.0
        // before any line is added.
        realmSet$items(new RealmList<>());
    }

    /**
     * Adds unitPrice times quantity for each line in BigDecimal and converts to double once, at
     * the end. Example: lines of 2.5 × 4 and 1.1 × 3 give 10.0 + 3.3 = 13.3. BigDecimal.valueOf
     * works from each double's decimal string form, so the sum avoids the drift that repeated
     * double addition can pick up. An empty list returns 0.0, and a null list throws
     * NullPointerException.
     */
    public double calculateTotal() {
        BigDecimal subTotal = BigDecimal.ZERO;
        // The cast is needed because realmGet$items returns a raw RealmList.
        for (ReorderItem item : (RealmList<ReorderItem>) realmGet$items()) {
            subTotal = subTotal.add(BigDecimal.valueOf(item.getUnitPrice())
                    .multiply(BigDecimal.valueOf(item.getQuantity())));
        }
        return subTotal.doubleValue();
    }

    /**
     * Plain double addition with no BigDecimal step. For example, quantities 4 and 3 give 7.0.
     * Like calculateTotal, it returns 0.0 for an empty list and throws on a null one.
     */
    public double totalQuantity() {
        double totalQ = 0;
        for (ReorderItem item : (RealmList<ReorderItem>) realmGet$items()) {
            totalQ += item.getQuantity();
        }
        return totalQ;
    }

    /**
     * Must run inside a write transaction on a managed order, as OrderRepository.deleteByUid does.
     * The items go first because the fields of a deleted object can no longer be read, so the list
     * would be out of reach afterwards.
     */
    public void delete() {
        // Skips the item step when there is no list or the list is no longer valid; the order
        // itself is still deleted.
        if (realmGet$items() != null && realmGet$items().isValid()) {
            // deleteAllFromRealm removes the ReorderItem objects themselves from the Realm, not
            // just their links to this order, so any other object that refers to them loses them
            // too.
            realmGet$items().deleteAllFromRealm();
        }
        // The static form is used because the class implements RealmModel and does not extend
        // RealmObject.
        RealmObject.deleteFromRealm(this);
    }


    /**
     * Codes 1 to 5 map to fixed labels, and any other value, including 0, negatives and anything
     * above 5, gives "NEW". Example: statusName(5) returns "PARTIALLY_RECEIVED", and statusName(7)
     * returns "NEW".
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
        realmSet$netTotal(v);
    }

    public void setSupplierCode(String supplierCode) {
        realmSet$supplierCode(supplierCode);
    }

    public void setOrderDate(Date orderDate) {
        realmSet$orderDate(orderDate);
    }

    public void setSourceName(String sourceName) {
        realmSet$sourceName(sourceName);
    }

    public void setContactName(String contactName) {
        realmSet$contactName(contactName);
    }

    public void setTaxRate(double taxRate) {
        realmSet$taxRate(taxRate);
    }


    public void setCreatedBy(String createdBy) {
        realmSet$createdBy(createdBy);
    }

    public void setFlagged(final boolean flag) {
        realmSet$flagged(flag);
    }

    public void setCreatedDate(final Date createdDate) {
        realmSet$createdDate(createdDate);
    }

    public void setDiscount(final double discount) {
        realmSet$discount(discount);
    }

    public void setItems(final RealmList<ReorderItem> items) {
        realmSet$items(items);
    }

    public void setLocalId(final long v) {
        realmSet$localId(v);
    }

    public void setLocation(final String v) {
        realmSet$location(v);
    }

    public void setApprovedBy(final String approvedBy) {
        realmSet$approvedBy(approvedBy);
    }

    public void setNotes(final String notes) {
        realmSet$notes(notes);
    }

    public void setSupplier(final String supplier) {
        realmSet$supplier(supplier);
    }

    public void setDeliveryDate(final Date deliveryDate) {
        realmSet$deliveryDate(deliveryDate);
    }

    public void setGrossTotal(final double grossTotal) {
        realmSet$grossTotal(grossTotal);
    }

    public void setReference(final String reference) {
        realmSet$reference(reference);
    }

    public void setRemarks(final String remarks) {
        realmSet$remarks(remarks);
    }

    public void setDeliveryNote(final String deliveryNote) {
        realmSet$deliveryNote(deliveryNote);
    }

    /**
     * Despite the parameter name, the value is stored in issueDate. receivedDate changes only
     * through setReceivedDate.
     */
    public void setIssueDate(final Date receivedDate) {
        realmSet$issueDate(receivedDate);
    }

    public void setStatus(final int status) {
        realmSet$status(status);
    }

    public void setTax(final double v) {
        realmSet$tax(v);
    }

    public void setTotalWeight(final double totalWeight) {
        realmSet$totalWeight(totalWeight);
    }

    public void setUpdatedBy(final String updatedBy) {
        realmSet$updatedBy(updatedBy);
    }

    public void setUpdatedDate(final Date updatedDate) {
        realmSet$updatedDate(updatedDate);
    }

    public void setVersion(final int version) {
        realmSet$version(version);
    }

    public void setWarehouse(final String warehouse) {
        realmSet$warehouse(warehouse);
    }

    public void setOutletCode(final String outletCode) {
        realmSet$outletCode(outletCode);
    }

    public void setSubmitterOutlet(final String submitterOutlet) {
        realmSet$submitterOutlet(submitterOutlet);
    }

    public void setCurrency(final String currency) {
        realmSet$currency(currency);
    }

    public void setShippingCost(final double v) {
        realmSet$shippingCost(v);
    }

    public void setSubtotal(final double subtotal) {
        realmSet$subtotal(subtotal);
    }

    public void setAddress(final String address) {
        realmSet$address(address);
    }

    public void setClosed(boolean closed) {
        realmSet$closed(closed);
    }

    public void setReceivedDate(Date receivedDate) {
        realmSet$receivedDate(receivedDate);
    }

    public void setContactEmail(final String v) {
        realmSet$contactEmail(v);
    }

    public void setPhone(final String v) {
        realmSet$phone(v);
    }

    public long getLastModified() {
        return realmGet$lastModified();
    }

    public String getSupplierCode() {
        return realmGet$supplierCode();
    }

    public Date getCreatedDate() {
        return realmGet$createdDate();
    }

    public Date getOrderDate() {
        return realmGet$orderDate();
    }

    public String getSourceName() {
        return realmGet$sourceName();
    }

    public String getContactName() {
        return realmGet$contactName();
    }

    public String getApprovedBy() {
        return realmGet$approvedBy();
    }

    public Date getDeliveryDate() {
        return realmGet$deliveryDate();
    }

    /**
     * Returns the raw list from realmGet$items as RealmList<ReorderItem> through an unchecked
     * conversion. On a plain object this is the field itself, so adding to or removing from it
     * changes the order's lines.
     */
    public RealmList<ReorderItem> getItems() {
        return realmGet$items();
    }

    public double getTotalWeight() {
        return realmGet$totalWeight();
    }

    public String getRemarks() {
        return realmGet$remarks();
    }

    public String getDeliveryNote() {
        return realmGet$deliveryNote();
    }

    public Date getIssueDate() {
        return realmGet$issueDate();
    }

    public Date getReceivedDate() {
        return realmGet$receivedDate();
    }

    public String getWarehouse() {
        return realmGet$warehouse();
    }

    public double getTax() {
        return realmGet$tax();
    }

    public double getTaxRate() {
        return realmGet$taxRate();
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public String getReference() {
        return realmGet$reference();
    }

    public String getLocation() {
        return realmGet$location();
    }

    public double getShippingCost() {
        return realmGet$shippingCost();
    }

    public String getSubmitterOutlet() {
        return realmGet$submitterOutlet();
    }

    public boolean isClosed() {
        return realmGet$closed();
    }

    public boolean isFlagged() {
        return realmGet$flagged();
    }

    public double getNetTotal() {
        return realmGet$netTotal();
    }

    public Date getUpdatedDate() {
        return realmGet$updatedDate();
    }

    public double getGrossTotal() {
        return realmGet$grossTotal();
    }

    public String getUpdatedBy() {
        return realmGet$updatedBy();
    }

    public String getContactEmail() {
        return realmGet$contactEmail();
    }

    public double getDiscount() {
        return realmGet$discount();
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public int getStatus() {
        return realmGet$status();
    }

    public String getAddress() {
        return realmGet$address();
    }

    public String getOutletCode() {
        return realmGet$outletCode();
    }

    /**
     * uid is null unless the order came from the three-argument constructor or had realmSet$uid
     * called on it.
     */
    public String getUid() {
        return realmGet$uid();
    }

    public String getSupplier() {
        return realmGet$supplier();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public long getLocalId() {
        return realmGet$localId();
    }

    public double getSubtotal() {
        return realmGet$subtotal();
    }

    /**
     * Each realmGet$ and realmSet$ override below is a single field read or write with no checks,
     * so nulls, negatives and any double value pass straight through.
     */
    @Override
    public double realmGet$grossTotal() {
        return grossTotal;
    }

    @Override
    public void realmSet$netTotal(double v) {
        this.netTotal = v;
    }

    @Override
    public void realmSet$supplier(String supplier) {
        this.supplier = supplier;
    }

    @Override
    public void realmSet$currency(String s) {
        this.currency = s;
    }

    @Override
    public void realmSet$createdDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public void realmSet$updatedDate(Date updatedDate) {
        this.updatedDate = updatedDate;
    }

    @Override
    public String realmGet$supplier() {
        return supplier;
    }

    @Override
    public void realmSet$receivedDate(Date receivedDate) {
        this.receivedDate = receivedDate;
    }

    @Override
    public double realmGet$subtotal() {
        return subtotal;
    }

    /**
     * The raw return type is why callers in this class cast the result to RealmList<ReorderItem>.
     */
    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public void realmSet$supplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public void realmSet$outletCode(String outletCode) {
        this.outletCode = outletCode;
    }

    @Override
    public Date realmGet$issueDate() {
        return issueDate;
    }

    @Override
    public String realmGet$warehouse() {
        return warehouse;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public void realmSet$warehouse(String warehouse) {
        this.warehouse = warehouse;
    }

    @Override
    public String realmGet$outletCode() {
        return outletCode;
    }

    @Override
    public double realmGet$discount() {
        return discount;
    }

    @Override
    public long realmGet$localId() {
        return localId;
    }

    public String getNotes() {
        return realmGet$notes();
    }

    @Override
    public void realmSet$closed(boolean closed) {
        this.closed = closed;
    }

    @Override
    public String realmGet$submitterOutlet() {
        return submitterOutlet;
    }

    @Override
    public boolean realmGet$closed() {
        return closed;
    }

    @Override
    public void realmSet$localId(long localId) {
        this.localId = localId;
    }

    @Override
    public void realmSet$discount(double discount) {
        this.discount = discount;
    }

    public int getVersion() {
        return realmGet$version();
    }

    @Override
    public void realmSet$subtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    @Override
    public String realmGet$reference() {
        return this.reference;
    }

    @Override
    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    @Override
    public void realmSet$orderDate(Date orderDate) {
        this.orderDate = orderDate;
    }

    @Override
    public String realmGet$approvedBy() {
        return approvedBy;
    }

    @Override
    public void realmSet$approvedBy(String approvedBy) {
        this.approvedBy = approvedBy;
    }

    @Override
    public Date realmGet$orderDate() {
        return orderDate;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$remarks() {
        return remarks;
    }

    @Override
    public long realmGet$lastModified() {
        return this.lastModified;
    }

    @Override
    public void realmSet$deliveryNote(String deliveryNote) {
        this.deliveryNote = deliveryNote;
    }

    @Override
    public void realmSet$lastModified(long v) {
        this.lastModified = v;
    }

    @Override
    public Date realmGet$updatedDate() {
        return updatedDate;
    }

    /**
     * No public setUid exists, so outside the three-argument constructor the key can be set only
     * through this accessor.
     */
    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public void realmSet$taxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public void realmSet$tax(double tax) {
        this.tax = tax;
    }

    @Override
    public void realmSet$totalWeight(double totalWeight) {
        this.totalWeight = totalWeight;
    }

    @Override
    public double realmGet$tax() {
        return tax;
    }

    @Override
    public double realmGet$totalWeight() {
        return totalWeight;
    }

    @Override
    public double realmGet$shippingCost() {
        return shippingCost;
    }

    @Override
    public int realmGet$status() {
        return this.status;
    }

    @Override
    public void realmSet$createdBy(final String createdBy) {
        this.createdBy = createdBy;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$flagged(final boolean flag) {
        this.flagged = flag;
    }

    @Override
    public void realmSet$shippingCost(double v) {
        shippingCost = v;
    }

    @Override
    public void realmSet$updatedBy(final String updatedBy) {
        this.updatedBy = updatedBy;
    }

    @Override
    public void realmSet$contactName(String contactName) {
        this.contactName = contactName;
    }

    @Override
    public String realmGet$sourceName() {
        return sourceName;
    }

    @Override
    public String realmGet$contactEmail() {
        return contactEmail;
    }

    @Override
    public void realmSet$submitterOutlet(String submitterOutlet) {
        this.submitterOutlet = submitterOutlet;
    }

    @Override
    public void realmSet$issueDate(Date issueDate) {
        this.issueDate = issueDate;
    }

    @Override
    public void realmSet$contactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    @Override
    public String realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public void realmSet$version(final int version) {
        this.version = version;
    }

    @Override
    public String realmGet$notes() {
        return notes;
    }

    @Override
    public void realmSet$deliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    @Override
    public Date realmGet$deliveryDate() {
        return deliveryDate;
    }

    @Override
    public String realmGet$deliveryNote() {
        return deliveryNote;
    }

    @Override
    public double realmGet$taxRate() {
        return taxRate;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public Date realmGet$receivedDate() {
        return receivedDate;
    }

    @Override
    public int realmGet$version() {
        return this.version;
    }

    /**
     * Stores the reference as given, with no copy, so the caller's list and the order then share
     * one list.
     */
    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    @Override
    public boolean realmGet$flagged() {
        return flagged;
    }

    @Override
    public void realmSet$grossTotal(double grossTotal) {
        this.grossTotal = grossTotal;
    }

    @Override
    public void realmSet$sourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    @Override
    public Date realmGet$createdDate() {
        return this.createdDate;
    }

    @Override
    public double realmGet$netTotal() {
        return netTotal;
    }

    @Override
    public String realmGet$supplierCode() {
        return supplierCode;
    }

    @Override
    public String realmGet$updatedBy() {
        return updatedBy;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public String realmGet$contactName() {
        return contactName;
    }

    /**
     * The order's status code (see statusName): 0 new, 1 saved, 2 confirmed, 3 completed, 4
     * cancelled, 5 partially received. The mappers keep it in version; status holds the terms.
     */
    public int getState() {
        // Returns the version field, the same value getVersion gives, and not the status field
        // that getStatus reads.
        return getVersion();
    }
}
