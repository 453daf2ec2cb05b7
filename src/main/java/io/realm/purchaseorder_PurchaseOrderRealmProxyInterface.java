/*
 * Declares the full get and set surface of a purchase order record. Money amounts are primitive
 * doubles, dates are java.util.Date, and ids and text are String. localId and lastModified are
 * long, status and version are int, closed and flagged are booleans, and items is a RealmList of
 * purchaseorder.ReorderItem. A class implementing it must supply every method. A field's getter
 * and setter share the name after the $ but sit apart in the list.
 */
package io.realm;

/**
 * Accessor contract for a model that holds a list of purchaseorder.ReorderItem. Each getter has a
 * matching setter of the same type.
 */
public interface purchaseorder_PurchaseOrderRealmProxyInterface {
    /**
     * grossTotal, netTotal, subtotal, discount, tax, taxRate, shippingCost and totalWeight are
     * primitive doubles. No accessor here derives one from another, so code that changes one must
     * update related totals itself.
     */
    public double realmGet$grossTotal();
    public void realmSet$netTotal(double value);
    /**
     * supplier and supplierCode are distinct String fields, as are outletCode and submitterOutlet.
     */
    public void realmSet$supplier(java.lang.String value);
    public void realmSet$currency(java.lang.String value);
    /**
     * The six Date fields are createdDate, updatedDate, receivedDate, issueDate, orderDate and
     * deliveryDate. Date is a reference type, so each getter may return null.
     */
    public void realmSet$createdDate(java.util.Date value);
    public void realmSet$updatedDate(java.util.Date value);
    public java.lang.String realmGet$supplier();
    public void realmSet$receivedDate(java.util.Date value);
    public double realmGet$subtotal();
    /**
     * Returns the live RealmList list of ReorderItem entries, and realmSet$items replaces it as a
     * whole. Both use the same list type.
     */
    public io.realm.RealmList<purchaseorder.ReorderItem> realmGet$items();
    public void realmSet$supplierCode(java.lang.String value);
    public java.lang.String realmGet$location();
    public java.lang.String realmGet$address();
    public java.lang.String realmGet$currency();
    public void realmSet$outletCode(java.lang.String value);
    public java.util.Date realmGet$issueDate();
    public java.lang.String realmGet$warehouse();
    public void realmSet$notes(java.lang.String value);
    public void realmSet$warehouse(java.lang.String value);
    public java.lang.String realmGet$outletCode();
    public double realmGet$discount();
    /**
     * localId and lastModified are primitive longs and cannot be null. lastModified is a long,
     * while the other timestamps are Dates.
     */
    public long realmGet$localId();
    /**
     * closed and flagged are the only booleans, each with its own getter and setter.
     */
    public void realmSet$closed(boolean value);
    public java.lang.String realmGet$submitterOutlet();
    public boolean realmGet$closed();
    public void realmSet$localId(long value);
    public void realmSet$discount(double value);
    public void realmSet$subtotal(double value);
    public java.lang.String realmGet$reference();
    public void realmSet$remarks(java.lang.String value);
    public void realmSet$reference(java.lang.String value);
    public void realmSet$orderDate(java.util.Date value);
    public java.lang.String realmGet$approvedBy();
    public void realmSet$approvedBy(java.lang.String value);
    public java.util.Date realmGet$orderDate();
    public void realmSet$phone(java.lang.String value);
    public java.lang.String realmGet$phone();
    public java.lang.String realmGet$remarks();
    public long realmGet$lastModified();
    public void realmSet$deliveryNote(java.lang.String value);
    public void realmSet$lastModified(long value);
    public java.util.Date realmGet$updatedDate();
    public void realmSet$uid(java.lang.String value);
    /**
     * taxRate and tax are separate doubles; setting the rate through these accessors does not
     * recompute tax.
     */
    public void realmSet$taxRate(double value);
    public java.lang.String realmGet$uid();
    public void realmSet$tax(double value);
    public void realmSet$totalWeight(double value);
    public double realmGet$tax();
    public double realmGet$totalWeight();
    public double realmGet$shippingCost();
    /**
     * The int fields are status and version. They are kept as int and not long, so values must fit
     * in 32 bits.
     */
    public int realmGet$status();
    /**
     * createdBy, updatedBy and approvedBy are separate String fields, each with its own getter and
     * setter.
     */
    public void realmSet$createdBy(java.lang.String value);
    public void realmSet$status(int value);
    public void realmSet$flagged(boolean value);
    public void realmSet$shippingCost(double value);
    public void realmSet$updatedBy(java.lang.String value);
    public void realmSet$contactName(java.lang.String value);
    public java.lang.String realmGet$sourceName();
    public java.lang.String realmGet$contactEmail();
    public void realmSet$submitterOutlet(java.lang.String value);
    public void realmSet$issueDate(java.util.Date value);
    public void realmSet$contactEmail(java.lang.String value);
    public java.lang.String realmGet$createdBy();
    public void realmSet$version(int value);
    public java.lang.String realmGet$notes();
    public void realmSet$deliveryDate(java.util.Date value);
    public java.util.Date realmGet$deliveryDate();
    public java.lang.String realmGet$deliveryNote();
    public double realmGet$taxRate();
    public void realmSet$location(java.lang.String value);
    public java.util.Date realmGet$receivedDate();
    public int realmGet$version();
    public void realmSet$items(io.realm.RealmList<purchaseorder.ReorderItem> value);
    public boolean realmGet$flagged();
    public void realmSet$grossTotal(double value);
    public void realmSet$sourceName(java.lang.String value);
    public java.util.Date realmGet$createdDate();
    public double realmGet$netTotal();
    public java.lang.String realmGet$supplierCode();
    public java.lang.String realmGet$updatedBy();
    public void realmSet$address(java.lang.String value);
    public java.lang.String realmGet$contactName();
}
