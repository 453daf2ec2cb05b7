/*
 * Declares the accessors of a sales record: identifiers and reference text, customer and outlet
 * details, dates for the sale, business day, shipment, delivery and cancellation, many monetary
 * and tax amounts, and lists of payments, sale items and shipments. Each realmGet$ member has one
 * realmSet$ partner of the same type, so every field is read or written through its own pair and
 * no call order is needed. Only the customer link, the three lists, the Date and String fields and
 * salesNo are object types; the rest are primitives.
 */
package io.realm;

import app.model5.Customer;
import app.model5.Payment;
import app.model5.SalesItem;
import app.model5.Shipment;

import java.util.Date;

/**
 * Field accessors of a managed record object.
 */
public interface app_model5_SaleRealmProxyInterface {

    void realmSet$salesType(String value);

    /**
     * gstTaxAmount, serviceChargeAmount and totalServiceChargeTaxAmount are separate stored
     * doubles; nothing here adds them into grandTotal or netAmount, so each total must be written
     * through its own setter.
     */
    double realmGet$gstTaxAmount();

    long realmGet$declarationSessionId();

    String realmGet$confirmOutlet();

    double realmGet$taxPercentage();

    /**
     * Cancellation data is spread over cancelDate, cancelBy, cancelRemark and cancelOutlet, each
     * with its own setter.
     */
    void realmSet$cancelDate(Date value);

    void realmSet$recipient(String value);

    void realmSet$taxPercentage(double value);

    /**
     * eodLogId and declarationSessionId are primitive longs, so a missing value cannot be shown as
     * null.
     */
    void realmSet$eodLogId(long value);

    double realmGet$serviceChargeAmount();

    /**
     * priceScheme, siteId, shippingStatus and terms are the int fields; as primitives they cannot
     * be null.
     */
    int realmGet$priceScheme();

    double realmGet$rounding();

    int realmGet$siteId();

    void realmSet$grandTotal(double value);

    long realmGet$eodLogId();

    String realmGet$recipient();

    void realmSet$businessDate(Date value);

    /**
     * foreignTotalAmount, exchangeRate, foreignAmountExcRate and localAmountExcRate are each
     * stored on their own, and no member converts between currencies.
     */
    double realmGet$foreignTotalAmount();

    double realmGet$cost();

    String realmGet$salesType();

    void realmSet$shipmentDate(Date value);

    void realmSet$cost(double value);

    void realmSet$declarationSessionId(long value);

    /**
     * Customer is an object type, so this may return null; realmSet$customer takes the same type.
     */
    Customer realmGet$customer();

    String realmGet$salesPerson();

    void realmSet$estimatedDeliveryDate(Date value);

    void realmSet$confirmOutletId(String value);

    void realmSet$netAmount(double value);

    void realmSet$siteId(int value);

    void realmSet$totalBillDiscountAmount(double value);

    double realmGet$profit();

    void realmSet$totalQuantity(double value);

    void realmSet$profit(double value);

    void realmSet$balanceAmount(double value);

    String realmGet$confirmOutletId();

    void realmSet$totalServiceChargeTaxAmount(double value);

    void realmSet$reference(String value);

    void realmSet$customerType(String value);

    String realmGet$reference();

    double realmGet$paidAmount();

    /**
     * currencyCode is plain text; this contract does not restrict it to any set of codes.
     */
    String realmGet$currencyCode();

    void realmSet$cancelRemark(String value);

    void realmSet$paymentStatus(String value);

    void realmSet$currencyCode(String value);

    void realmSet$customer(Customer value);

    void realmSet$status(String value);

    String realmGet$cancelOutlet();

    Date realmGet$estimatedDeliveryDate();

    void realmSet$cancelOutlet(String value);

    void realmSet$recipientContact(String value);

    void realmSet$salesPerson(String value);

    /**
     * Payment, SalesItem and Shipment each appear in one member that takes an RealmList and one that
     * returns it: the realmSet$ and realmGet$ of collections, saleItems and shipments.
     */
    void realmSet$collections(RealmList<Payment> value);

    /**
     * realmGet$salesNo and realmSet$salesNo are the only boxed numeric members here, so only they can carry null; every other
     * number is primitive.
     */
    Long realmGet$salesNo();

    /**
     * isSalesReturn and isInternalSales are independent boolean flags, each read and written
     * alone.
     */
    boolean realmGet$isSalesReturn();

    void realmSet$saleItems(RealmList<SalesItem> value);

    void realmSet$confirmOutlet(String value);

    void realmSet$foreignAmountExcRate(double value);

    RealmList<SalesItem> realmGet$saleItems();

    String realmGet$cancelRemark();

    void realmSet$shippingStatus(int value);

    void realmSet$subTotal(double value);

    double realmGet$balanceAmount();

    double realmGet$grandTotal();

    RealmList<Shipment> realmGet$shipments();

    String realmGet$customerType();

    void realmSet$uid(String value);

    boolean realmGet$isInternalSales();

    void realmSet$salesNo(Long value);

    String realmGet$uid();

    int realmGet$shippingStatus();

    void realmSet$localAmountExcRate(double value);

    void realmSet$exchangeRate(double value);

    double realmGet$foreignAmountExcRate();

    double realmGet$exchangeRate();

    void realmSet$gstTaxAmount(double value);

    int realmGet$terms();

    void realmSet$serviceChargeAmount(double value);

    void realmSet$terms(int value);

    void realmSet$foreignTotalAmount(double value);

    void realmSet$outletId(String value);

    double realmGet$discountPercentage();

    void realmSet$rounding(double value);

    /**
     * outletId and confirmOutletId, like confirmOutlet and cancelOutlet, are plain Strings rather
     * than links to other objects.
     */
    String realmGet$outletId();

    RealmList<Payment> realmGet$collections();

    double realmGet$totalBillDiscountAmount();

    void realmSet$discountPercentage(double value);

    void realmSet$cancelBy(String value);

    String realmGet$remarks();

    double realmGet$totalServiceChargeTaxAmount();

    void realmSet$remarks(String value);

    double realmGet$netAmount();

    /**
     * salesDate, businessDate, shipmentDate, estimatedDeliveryDate and cancelDate are separate
     * Date fields, and setting one does not touch the others here.
     */
    Date realmGet$salesDate();

    String realmGet$externalRefId();

    void realmSet$paidAmount(double value);

    void realmSet$externalRefId(String value);

    String realmGet$paymentStatus();

    String realmGet$recipientContact();

    void realmSet$isInternalSales(boolean value);

    void realmSet$isSalesReturn(boolean value);

    String realmGet$status();

    double realmGet$totalQuantity();

    Date realmGet$shipmentDate();

    double realmGet$subTotal();

    void realmSet$shipments(RealmList<Shipment> value);

    Date realmGet$cancelDate();

    String realmGet$cancelBy();

    Date realmGet$businessDate();

    void realmSet$salesDate(Date value);

    void realmSet$priceScheme(int value);

    double realmGet$localAmountExcRate();
}
