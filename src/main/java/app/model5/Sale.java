/*
 * Holds one persisted sale: its identity, dates, outlet and customer details, money totals
 * including foreign-currency and cancellation data, payment and shipping state, and lists of sales
 * items, payments and shipments. Every field is read and written through its realmGet$/realmSet$
 * pair, so a Realm proxy subclass can supply its own storage behind the same methods. The
 * constructor must inject the proxy context before any setter runs, then fills the lists and a
 * random uid. deleteCascade removes the three child lists from the Realm and then the sale itself,
 * and SaleDao.deleteBySalesNo reaches it after finding sales by the "salesNo" field name. toString
 * builds a one-line debug dump of all fields and children.
 */
package app.model5;

import androidx.annotation.NonNull;
import g9.DateUtils;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_model5_SaleRealmProxyInterface;

import java.util.Date;
import java.util.UUID;

/**
 * Persisted sale record whose accessors come from the app_model5_SaleRealmProxyInterface interface.
 * Each new instance gets its own random uid and empty item, collection and shipment lists, so code
 * reading those lists can skip null checks for objects built here.
 */
public class Sale implements RealmModel, app_model5_SaleRealmProxyInterface {

    /**
     * The constructor fills this with a random UUID. As the primary key it must be unique among
     * stored Sale objects, and Realm uses it to find the existing object when a copy is updated.
     */
    @PrimaryKey
    private String uid;
    /**
     * A double, so fractional quantities fit; it starts at 0.0 because the constructor does not
     * set it.
     */
    private double totalQuantity;
    /**
     * A boxed Long, so it stays null until set; realmGet$salesNo() can return null and callers must
     * not unbox it blindly.
     */
    private Long salesNo;
    /**
     * externalRefId is a free string with no uniqueness rule here, unlike uid.
     */
    private String externalRefId;
    /**
     * salesDate and businessDate are independent fields that can differ. The constructor sets
     * neither, so both start null.
     */
    private Date salesDate;
    private Date businessDate;
    private String salesPerson;
    private String outletId;
    private String remarks;
    private String salesType;
    /**
     * terms is a plain int that defaults to 0, and its setter enforces no range.
     */
    private int terms;
    private String status;
    private String confirmOutletId;
    private String confirmOutlet;
    /**
     * A link to a separate Customer object, not a copy of its fields. deleteCascade leaves the
     * Customer in the Realm, and toString prints only customer.describe().
     */
    private Customer customer;
    private String customerType;
    private String recipientContact;
    private String recipient;

    /**
     * The money amounts below are independent doubles. No setter recomputes grandTotal, netAmount,
     * profit or balanceAmount from the others, so callers that change one must keep the rest
     * consistent.
     */
    private double grandTotal;
    private double discountPercentage;
    private double cost;
    private double profit;
    private double rounding;
    private double gstTaxAmount;
    private double serviceChargeAmount;
    private int siteId;
    private double totalBillDiscountAmount;
    private double subTotal;
    private double totalServiceChargeTaxAmount;

    /**
     * currencyCode, both exchange rates and foreignTotalAmount are stored side by side. Nothing in
     * this class converts between local and foreign amounts.
     */
    private double foreignTotalAmount;
    private String currencyCode;
    private double localAmountExcRate;
    private double foreignAmountExcRate;
    private double exchangeRate;
    private double netAmount;
    private double taxPercentage;
    /**
     * cancelBy, cancelRemark, cancelOutlet and cancelDate all start null, since the constructor
     * sets none of them.
     */
    private String cancelBy;
    private String cancelRemark;
    private String cancelOutlet;
    private Date cancelDate;

    /**
     * paidAmount and balanceAmount are stored separately, and balanceAmount is not derived here
     * from grandTotal minus paidAmount.
     */
    private double paidAmount;
    private double balanceAmount;
    private String paymentStatus;
    /**
     * shippingStatus is an int code while paymentStatus is a String; both are stored exactly as
     * given.
     */
    private int shippingStatus;
    private Date shipmentDate;

    private int priceScheme;
    /**
     * The constructor creates all three child lists, and deleteCascade deletes every object in
     * them from the Realm together with the sale.
     */
    private RealmList<SalesItem> saleItems;
    private RealmList<Payment> collections;
    private RealmList<Shipment> shipments;

    /**
     * The boolean flags default to false. Their setters take parameters named without the is
     * prefix but write these fields.
     */
    private boolean isInternalSales;
    private boolean isSalesReturn;
    private Date estimatedDeliveryDate;
    private String reference;
    /**
     * Both ids are primitive longs, so an unset value reads as 0 rather than null, unlike salesNo.
     */
    private long declarationSessionId;
    private long eodLogId;

    /**
     * Runs the proxy context injection first, then the three list setters, then the uid setter.
     * Each value goes through realmSet$ rather than the field, so a proxy subclass that overrides
     * the setters receives it.
     */
    public Sale() {
        // a Realm proxy needs its object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each list is a new, empty, unmanaged RealmList, so two Sale objects built here never
        // share a list instance.
        realmSet$saleItems(new RealmList<>());
        realmSet$collections(new RealmList<>());
        realmSet$shipments(new RealmList<>());
        // A random UUID string is the primary key by default; code that assigns a known uid must
        // call realmSet$uid() after construction.
        realmSet$uid(UUID.randomUUID().toString());
    }

    /**
     * Must be called inside a Realm write transaction, because Realm requires one for deletes;
     * neither this method nor SaleDao.deleteBySalesNo opens one. The children are deleted first
     * because once deleteFromRealm has run this object is no longer valid and its lists cannot be
     * read. The null checks cover lists that a setter replaced with null.
     */
    public void deleteCascade() {
        if (this.realmGet$saleItems() != null)
            realmGet$saleItems().deleteAllFromRealm();
        if (this.realmGet$collections() != null)
            realmGet$collections().deleteAllFromRealm();
        if (this.realmGet$shipments() != null)
            realmGet$shipments().deleteAllFromRealm();
        RealmObject.deleteFromRealm(this);
    }

    /**
     * Reads every value through realmGet$, so a managed object shows its stored data. Every
     * child's own toString is appended, so the output grows with the number of items, payments and
     * shipments.
     */
    @NonNull
    @Override
    public String toString() {
        // Debug text listing every field and the child lists. Dates go through
        // DateUtils.formatSimpleDate only when non-null, and a null date is printed as "null".
        final StringBuilder sb = new StringBuilder("Sale{");
        sb.append("uid='").append(realmGet$uid()).append('\'');
        // salesNo is a boxed Long, so an unset number prints as null, not 0.
        sb.append(", salesNo=").append(realmGet$salesNo());
        sb.append(", externalRefId='").append(realmGet$externalRefId()).append('\'');
        sb.append(", salesDate=").append(realmGet$salesDate() == null ? null : DateUtils.formatSimpleDate(realmGet$salesDate()));
        sb.append(", businessDate=").append(realmGet$businessDate() == null ? null : DateUtils.formatSimpleDate(realmGet$businessDate()));
        sb.append(", salesPerson='").append(realmGet$salesPerson()).append('\'');
        sb.append(", outletId='").append(realmGet$outletId()).append('\'');
        sb.append(", remarks='").append(realmGet$remarks()).append('\'');
        sb.append(", salesType='").append(realmGet$salesType()).append('\'');
        sb.append(", terms=").append(realmGet$terms());
        sb.append(", status='").append(realmGet$status()).append('\'');
        sb.append(", confirmOutletId='").append(realmGet$confirmOutletId()).append('\'');
        sb.append(", confirmOutlet='").append(realmGet$confirmOutlet()).append('\'');
        // Uses describe() rather than toString() for the customer, and prints null when no
        // customer is linked.
        sb.append(", customer=").append(realmGet$customer() == null ? null : realmGet$customer().describe());
        sb.append(", customerType='").append(realmGet$customerType()).append('\'');
        sb.append(", recipientContact='").append(realmGet$recipientContact()).append('\'');
        sb.append(", recipient='").append(realmGet$recipient()).append('\'');

        sb.append(", grandTotal=").append(realmGet$grandTotal());
        sb.append(", discountPercentage=").append(realmGet$discountPercentage());
        sb.append(", cost=").append(realmGet$cost());
        sb.append(", profit=").append(realmGet$profit());
        sb.append(", rounding=").append(realmGet$rounding());
        sb.append(", gstTaxAmount=").append(realmGet$gstTaxAmount());
        sb.append(", serviceChargeAmount=").append(realmGet$serviceChargeAmount());
        sb.append(", siteId=").append(realmGet$siteId());
        sb.append(", totalBillDiscountAmount=").append(realmGet$totalBillDiscountAmount());
        sb.append(", subTotal=").append(realmGet$subTotal());
        sb.append(", totalServiceChargeTaxAmount=").append(realmGet$totalServiceChargeTaxAmount());

        sb.append(", foreignTotalAmount=").append(realmGet$foreignTotalAmount());
        sb.append(", currencyCode='").append(realmGet$currencyCode()).append('\'');
        sb.append(", localAmountExcRate=").append(realmGet$localAmountExcRate());
        sb.append(", foreignAmountExcRate=").append(realmGet$foreignAmountExcRate());
        sb.append(", exchangeRate=").append(realmGet$exchangeRate());
        sb.append(", netAmount=").append(realmGet$netAmount());
        sb.append(", taxPercentage=").append(realmGet$taxPercentage());
        sb.append(", cancelBy='").append(realmGet$cancelBy()).append('\'');
        sb.append(", cancelRemark='").append(realmGet$cancelRemark()).append('\'');
        sb.append(", cancelOutlet='").append(realmGet$cancelOutlet()).append('\'');
        sb.append(", cancelDate=").append(realmGet$cancelDate() == null ? null : DateUtils.formatSimpleDate(realmGet$cancelDate()));

        sb.append(", paidAmount=").append(realmGet$paidAmount());
        sb.append(", balanceAmount=").append(realmGet$balanceAmount());
        sb.append(", paymentStatus='").append(realmGet$paymentStatus()).append('\'');
        sb.append(", shippingStatus=").append(realmGet$shippingStatus());
        sb.append(", shipmentDate=").append(realmGet$shipmentDate() == null ? null : DateUtils.formatSimpleDate(realmGet$shipmentDate()));

        sb.append(", priceScheme=").append(realmGet$priceScheme());
        sb.append(", isInternalSales=").append(realmGet$isInternalSales());
        sb.append(", isSalesReturn=").append(realmGet$isSalesReturn());
        // Uses the same null guard as the other dates, with the test written the other way round.
        sb.append(", estimatedDeliveryDate=").append(realmGet$estimatedDeliveryDate() != null ? DateUtils.formatSimpleDate(realmGet$estimatedDeliveryDate()) : null);
        sb.append(", reference='").append(realmGet$reference()).append('\'');
        sb.append(", totalQuantity=").append(realmGet$totalQuantity());
        sb.append(", declarationSessionId=").append(realmGet$declarationSessionId());
        sb.append(", eodLogId=").append(realmGet$eodLogId());

        // A null or empty saleItems list prints as items=[], under the label items rather than
        // saleItems.
        sb.append(", items=[");
        if (realmGet$saleItems() != null && realmGet$saleItems().size() > 0) {
            for (int i = 0; i < realmGet$saleItems().size(); i++) {
                if (i < realmGet$saleItems().size() - 2) {
                    sb.append(realmGet$saleItems().get(i).toString());
                    sb.append(", ");
                } else {
                    sb.append(realmGet$saleItems().get(i).toString());
                }
            }
        }
        sb.append("]");

        // A null or empty collections list gives collections=[]. Each entry is a Payment printed
        // by its own toString.
        sb.append(", collections=[");
        if (realmGet$collections() != null && realmGet$collections().size() > 0) {
            for (int i = 0; i < realmGet$collections().size(); i++) {
                if (i < realmGet$collections().size() - 2) {
                    sb.append(realmGet$collections().get(i).toString());
                    sb.append(", ");
                } else {
                    sb.append(realmGet$collections().get(i).toString());
                }
            }
        }
        sb.append("]");

        // Each shipment is printed with Shipment.toString, which in turn appends its shipment
        // items, so the dump nests.
        sb.append(", shipments=[");
        if (realmGet$shipments() != null && realmGet$shipments().size() > 0) {
            for (int i = 0; i < realmGet$shipments().size(); i++) {
                if (i < realmGet$shipments().size() - 2) {
                    sb.append(realmGet$shipments().get(i).toString());
                    sb.append(", ");
                } else {
                    sb.append(realmGet$shipments().get(i).toString());
                }
            }
        }
        sb.append("]");

        // Closes the brace opened by the Sale{ prefix.
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void realmSet$salesType(String salesType) {
        this.salesType = salesType;
    }

    @Override
    public double realmGet$gstTaxAmount() {
        return gstTaxAmount;
    }

    @Override
    public long realmGet$declarationSessionId() {
        return declarationSessionId;
    }

    @Override
    public String realmGet$confirmOutlet() {
        return confirmOutlet;
    }

    @Override
    public double realmGet$taxPercentage() {
        return taxPercentage;
    }

    @Override
    public void realmSet$cancelDate(Date cancelDate) {
        this.cancelDate = cancelDate;
    }

    @Override
    public void realmSet$recipient(String recipient) {
        this.recipient = recipient;
    }

    @Override
    public void realmSet$taxPercentage(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    @Override
    public void realmSet$eodLogId(long eodLogId) {
        this.eodLogId = eodLogId;
    }

    @Override
    public double realmGet$serviceChargeAmount() {
        return serviceChargeAmount;
    }

    @Override
    public int realmGet$priceScheme() {
        return priceScheme;
    }

    @Override
    public double realmGet$rounding() {
        return rounding;
    }

    @Override
    public int realmGet$siteId() {
        return siteId;
    }

    @Override
    public void realmSet$grandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    @Override
    public long realmGet$eodLogId() {
        return eodLogId;
    }

    @Override
    public String realmGet$recipient() {
        return recipient;
    }

    @Override
    public void realmSet$businessDate(Date businessDate) {
        this.businessDate = businessDate;
    }

    @Override
    public double realmGet$foreignTotalAmount() {
        return foreignTotalAmount;
    }

    @Override
    public double realmGet$cost() {
        return cost;
    }

    @Override
    public String realmGet$salesType() {
        return salesType;
    }

    @Override
    public void realmSet$shipmentDate(Date shipmentDate) {
        this.shipmentDate = shipmentDate;
    }

    @Override
    public void realmSet$cost(double cost) {
        this.cost = cost;
    }

    @Override
    public void realmSet$declarationSessionId(long declarationSessionId) {
        this.declarationSessionId = declarationSessionId;
    }

    /**
     * Returns null when no customer is linked, which toString guards against.
     */
    @Override
    public Customer realmGet$customer() {
        return customer;
    }

    @Override
    public String realmGet$salesPerson() {
        return salesPerson;
    }

    @Override
    public void realmSet$estimatedDeliveryDate(Date estimatedDeliveryDate) {
        this.estimatedDeliveryDate = estimatedDeliveryDate;
    }

    @Override
    public void realmSet$confirmOutletId(String confirmOutletId) {
        this.confirmOutletId = confirmOutletId;
    }

    @Override
    public void realmSet$netAmount(double netAmount) {
        this.netAmount = netAmount;
    }

    @Override
    public void realmSet$siteId(int siteId) {
        this.siteId = siteId;
    }

    @Override
    public void realmSet$totalBillDiscountAmount(double totalBillDiscountAmount) {
        this.totalBillDiscountAmount = totalBillDiscountAmount;
    }

    @Override
    public double realmGet$profit() {
        return profit;
    }

    @Override
    public void realmSet$totalQuantity(double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    @Override
    public void realmSet$profit(double profit) {
        this.profit = profit;
    }

    @Override
    public void realmSet$balanceAmount(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    @Override
    public String realmGet$confirmOutletId() {
        return confirmOutletId;
    }

    @Override
    public void realmSet$totalServiceChargeTaxAmount(double totalServiceChargeTaxAmount) {
        this.totalServiceChargeTaxAmount = totalServiceChargeTaxAmount;
    }

    @Override
    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    @Override
    public void realmSet$customerType(String customerType) {
        this.customerType = customerType;
    }

    @Override
    public String realmGet$reference() {
        return reference;
    }

    @Override
    public double realmGet$paidAmount() {
        return paidAmount;
    }

    @Override
    public String realmGet$currencyCode() {
        return currencyCode;
    }

    @Override
    public void realmSet$cancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    @Override
    public void realmSet$paymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    @Override
    public void realmSet$currencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Links the given Customer, and null unlinks it. The Customer object itself is never removed
     * by this class.
     */
    @Override
    public void realmSet$customer(Customer customer) {
        this.customer = customer;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$cancelOutlet() {
        return cancelOutlet;
    }

    @Override
    public Date realmGet$estimatedDeliveryDate() {
        return estimatedDeliveryDate;
    }

    @Override
    public void realmSet$cancelOutlet(String cancelOutlet) {
        this.cancelOutlet = cancelOutlet;
    }

    @Override
    public void realmSet$recipientContact(String recipientContact) {
        this.recipientContact = recipientContact;
    }

    @Override
    public void realmSet$salesPerson(String salesPerson) {
        this.salesPerson = salesPerson;
    }

    /**
     * Takes a raw RealmList and assigns it without checking its element type, so the caller must
     * pass Payment objects. A null here makes deleteCascade skip the list and toString print
     * collections=[].
     */
    @Override
    public void realmSet$collections(RealmList collections) {
        this.collections = collections;
    }

    @Override
    public Long realmGet$salesNo() {
        return salesNo;
    }

    @Override
    public boolean realmGet$isSalesReturn() {
        return isSalesReturn;
    }

    /**
     * Replaces the whole list reference. Nothing here deletes the objects held in the previous
     * list.
     */
    @Override
    public void realmSet$saleItems(RealmList saleItems) {
        this.saleItems = saleItems;
    }

    @Override
    public void realmSet$confirmOutlet(String confirmOutlet) {
        this.confirmOutlet = confirmOutlet;
    }

    @Override
    public void realmSet$foreignAmountExcRate(double foreignAmountExcRate) {
        this.foreignAmountExcRate = foreignAmountExcRate;
    }

    /**
     * Returns a raw RealmList whose elements are SalesItem objects. It is non-null after
     * construction unless a caller has set null.
     */
    @Override
    public RealmList realmGet$saleItems() {
        return saleItems;
    }

    @Override
    public String realmGet$cancelRemark() {
        return cancelRemark;
    }

    @Override
    public void realmSet$shippingStatus(int shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    @Override
    public void realmSet$subTotal(double subTotal) {
        this.subTotal = subTotal;
    }

    @Override
    public double realmGet$balanceAmount() {
        return balanceAmount;
    }

    @Override
    public double realmGet$grandTotal() {
        return grandTotal;
    }

    @Override
    public RealmList realmGet$shipments() {
        return shipments;
    }

    @Override
    public String realmGet$customerType() {
        return customerType;
    }

    /**
     * On an object not yet stored, this simply replaces the constructor's random UUID. Set it
     * before the object is stored, because uid is the primary key.
     */
    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean realmGet$isInternalSales() {
        return isInternalSales;
    }

    /**
     * Accepts null, which puts salesNo back into its unset state.
     */
    @Override
    public void realmSet$salesNo(Long salesNo) {
        this.salesNo = salesNo;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public int realmGet$shippingStatus() {
        return shippingStatus;
    }

    @Override
    public void realmSet$localAmountExcRate(double localAmountExcRate) {
        this.localAmountExcRate = localAmountExcRate;
    }

    @Override
    public void realmSet$exchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    @Override
    public double realmGet$foreignAmountExcRate() {
        return foreignAmountExcRate;
    }

    @Override
    public double realmGet$exchangeRate() {
        return exchangeRate;
    }

    @Override
    public void realmSet$gstTaxAmount(double gstTaxAmount) {
        this.gstTaxAmount = gstTaxAmount;
    }

    @Override
    public int realmGet$terms() {
        return terms;
    }

    @Override
    public void realmSet$serviceChargeAmount(double serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    @Override
    public void realmSet$terms(int terms) {
        this.terms = terms;
    }

    @Override
    public void realmSet$foreignTotalAmount(double foreignTotalAmount) {
        this.foreignTotalAmount = foreignTotalAmount;
    }

    @Override
    public void realmSet$outletId(String outletId) {
        this.outletId = outletId;
    }

    @Override
    public double realmGet$discountPercentage() {
        return discountPercentage;
    }

    @Override
    public void realmSet$rounding(double rounding) {
        this.rounding = rounding;
    }

    @Override
    public String realmGet$outletId() {
        return outletId;
    }

    @Override
    public RealmList realmGet$collections() {
        return collections;
    }

    @Override
    public double realmGet$totalBillDiscountAmount() {
        return totalBillDiscountAmount;
    }

    @Override
    public void realmSet$discountPercentage(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    @Override
    public void realmSet$cancelBy(String cancelBy) {
        this.cancelBy = cancelBy;
    }

    @Override
    public String realmGet$remarks() {
        return remarks;
    }

    @Override
    public double realmGet$totalServiceChargeTaxAmount() {
        return totalServiceChargeTaxAmount;
    }

    @Override
    public void realmSet$remarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public double realmGet$netAmount() {
        return netAmount;
    }

    @Override
    public Date realmGet$salesDate() {
        return salesDate;
    }

    @Override
    public String realmGet$externalRefId() {
        return externalRefId;
    }

    @Override
    public void realmSet$paidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    @Override
    public void realmSet$externalRefId(String externalRefId) {
        this.externalRefId = externalRefId;
    }

    @Override
    public String realmGet$paymentStatus() {
        return paymentStatus;
    }

    @Override
    public String realmGet$recipientContact() {
        return recipientContact;
    }

    @Override
    public void realmSet$isInternalSales(boolean internalSales) {
        isInternalSales = internalSales;
    }

    @Override
    public void realmSet$isSalesReturn(boolean salesReturn) {
        isSalesReturn = salesReturn;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public double realmGet$totalQuantity() {
        return totalQuantity;
    }

    @Override
    public Date realmGet$shipmentDate() {
        return shipmentDate;
    }

    @Override
    public double realmGet$subTotal() {
        return subTotal;
    }

    @Override
    public void realmSet$shipments(RealmList shipments) {
        // Like the other list setters, this takes a raw RealmList with no element check; callers
        // must pass Shipment objects.
        this.shipments = shipments;
    }

    @Override
    public Date realmGet$cancelDate() {
        return cancelDate;
    }

    @Override
    public String realmGet$cancelBy() {
        return cancelBy;
    }

    @Override
    public Date realmGet$businessDate() {
        return businessDate;
    }

    @Override
    public void realmSet$salesDate(Date salesDate) {
        this.salesDate = salesDate;
    }

    @Override
    public void realmSet$priceScheme(int priceScheme) {
        this.priceScheme = priceScheme;
    }

    @Override
    public double realmGet$localAmountExcRate() {
        return localAmountExcRate;
    }
}
