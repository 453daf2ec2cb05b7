/*
 * Declares the accessors through which Realm reads and writes each stored field of a stock
 * adjustment line: one realmGet$ and one realmSet$ per field, with each setter taking exactly the
 * type its getter returns. A managed object must be used only on the thread of the Realm instance
 * that owns it. Every setter called on a managed object must run inside that Realm's write
 * transaction, or Realm throws. No accessor here depends on another, so each field is read and
 * written on its own.
 */
package io.realm;

import java.util.Date;

/**
 * Field accessors for one model. The Double accessors of costPrice, quantity, reorderLevel and
 * unitPrice use the boxed type, so those fields may hold null. Every double, int, long and
 * boolean accessor is primitive and cannot hold null. The Date and String accessors take
 * references, so null can be passed there too.
 */
public interface stockadjustment_StockAdjustmentItemRealmProxyInterface {
    /**
     * String getters such as this one may return null, since their setters accept null; callers
     * that compare or format the text must check for it.
     */
    String realmGet$reasonCode();

    /**
     * Primitive getters such as this one cannot return null, so a field holding 0 and a real zero
     * amount look the same to a caller.
     */
    double realmGet$taxAmount();

    /**
     * Auto-unboxing this Double, or the other three boxed getters, into a double throws
     * NullPointerException when the field holds null.
     */
    Double realmGet$costPrice();

    int realmGet$cycleCount();

    /**
     * Passing a boxed Integer to this or any other primitive setter unboxes it first, so a null
     * argument throws NullPointerException before the setter runs.
     */
    void realmSet$cycleCount(int value);

    void realmSet$reasonCode(String value);

    void realmSet$voided(boolean value);

    Date realmGet$createdDate();

    void realmSet$width(double value);

    void realmSet$length(double value);

    void realmSet$unit(String value);

    void realmSet$countedQty(double value);

    int realmGet$stockTakeType();

    String realmGet$unit();

    void realmSet$height(double value);

    void realmSet$productId(String value);

    String realmGet$productName();

    /**
     * minStock is an int while maxStock is a double, so a minimum can only be whole while a
     * maximum can be 2.5; comparing them promotes minStock to double.
     */
    int realmGet$minStock();

    Date realmGet$updatedAt();

    void realmSet$comment(String value);

    Double realmGet$quantity();

    void realmSet$updatedAt(Date value);

    void realmSet$timestampMs(long value);

    void realmSet$actualQty(double value);

    void realmSet$createdDate(Date value);

    double realmGet$lineTotal();

    boolean realmGet$voided();

    double realmGet$maxStock();

    void realmSet$adjustedQty(double value);

    double realmGet$discount();

    String realmGet$productId();

    String realmGet$unitLabel();

    String realmGet$remark();

    double realmGet$adjustedQty();

    void realmSet$reorderLevel(Double value);

    String realmGet$currency();

    void realmSet$unitPrice(Double value);

    void realmSet$minStock(int value);

    void realmSet$stockTakeType(int value);

    void realmSet$quantity(Double value);

    void realmSet$remark(String value);

    void realmSet$lineTotal(double value);

    void realmSet$sortOrder(int value);

    boolean realmGet$synced();

    void realmSet$costPrice(Double value);

    String realmGet$parentId();

    void realmSet$synced(boolean value);

    double realmGet$varianceQty();

    void realmSet$imageUrl(String value);

    double realmGet$systemQty();

    void realmSet$varianceQty(double value);

    double realmGet$depth();

    void realmSet$parentId(String value);

    Double realmGet$reorderLevel();

    String realmGet$imageUrl();

    void realmSet$weight(double value);

    void realmSet$locationId(String value);

    double realmGet$grossAmount();

    long realmGet$rowId();

    void realmSet$maxStock(double value);

    String realmGet$taxCode();

    void realmSet$rowId(long value);

    Date realmGet$createdAt();

    void realmSet$netAmount(double value);

    void realmSet$uid(String value);

    String realmGet$locationId();

    void realmSet$approvedBy(String value);

    String realmGet$uid();

    String realmGet$comment();

    void realmSet$systemQty(double value);

    long realmGet$version();

    void realmSet$status(String value);

    void realmSet$version(long value);

    void realmSet$grossAmount(double value);

    void realmSet$expiryDate(Date value);

    double realmGet$countedQty();

    void realmSet$createdAt(Date value);

    Date realmGet$expiryDate();

    String realmGet$status();

    void realmSet$category(String value);

    String realmGet$reason();

    double realmGet$width();

    String realmGet$category();

    String realmGet$uom();

    String realmGet$name();

    String realmGet$brand();

    void realmSet$uom(String value);

    void realmSet$name(String value);

    void realmSet$brand(String value);

    void realmSet$reason(String value);

    void realmSet$taxCode(String value);

    void realmSet$lotNumber(String value);

    void realmSet$currency(String value);

    double realmGet$weight();

    String realmGet$lotNumber();

    Double realmGet$unitPrice();

    double realmGet$netAmount();

    String realmGet$supplierId();

    String realmGet$productCode();

    String realmGet$approvedBy();

    String realmGet$supplierName();

    void realmSet$productCode(String value);

    double realmGet$length();

    void realmSet$supplierId(String value);

    void realmSet$note(String value);

    double realmGet$actualQty();

    String realmGet$barcode();

    double realmGet$unitCost();

    double realmGet$height();

    void realmSet$barcode(String value);

    void realmSet$unitCost(double value);

    int realmGet$sortOrder();

    void realmSet$supplierName(String value);

    void realmSet$unitLabel(String value);

    String realmGet$batchNo();

    void realmSet$totalAmount(double value);

    String realmGet$note();

    void realmSet$discount(double value);

    void realmSet$taxAmount(double value);

    double realmGet$volume();

    void realmSet$batchNo(String value);

    void realmSet$volume(double value);

    long realmGet$timestampMs();

    double realmGet$totalAmount();

    void realmSet$productName(String value);

    void realmSet$depth(double value);
}
