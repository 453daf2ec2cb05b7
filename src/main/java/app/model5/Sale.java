package app.model5;

import androidx.annotation.NonNull;
import g9.DateUtils;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.k5_2;

import java.util.Date;
import java.util.UUID;

/**
 * Persisted sale record whose accessors come from the k5_2 interface. Each new instance gets its
 * own random uid and empty item, collection and shipment lists, so code reading those lists can
 * skip null checks for objects built here.
 */
public class Sale implements RealmModel, k5_2 {

    @PrimaryKey
    private String uid;
    private double totalQuantity;
    /**
     * A boxed Long, so it stays null until set; X0() can return null and callers must not unbox it
     * blindly.
     */
    private Long salesNo;
    private String externalRefId;
    private Date salesDate;
    private Date businessDate;
    private String salesPerson;
    private String outletId;
    private String remarks;
    private String salesType;
    private int terms;
    private String status;
    private String confirmOutletId;
    private String confirmOutlet;
    private Customer customer;
    private String customerType;
    private String recipientContact;
    private String recipient;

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

    private double foreignTotalAmount;
    private String currencyCode;
    private double localAmountExcRate;
    private double foreignAmountExcRate;
    private double exchangeRate;
    private double netAmount;
    private double taxPercentage;
    private String cancelBy;
    private String cancelRemark;
    private String cancelOutlet;
    private Date cancelDate;

    private double paidAmount;
    private double balanceAmount;
    private String paymentStatus;
    private int shippingStatus;
    private Date shipmentDate;

    private int priceScheme;
    /**
     * Line items of the sale; deleteCascade() handles this list before the sale itself.
     */
    private RealmList<SalesItem> saleItems;
    /**
     * Payments recorded against the sale; deleteCascade() handles this list before the sale
     * itself.
     */
    private RealmList<Payment> collections;
    /**
     * Shipments of the sale; deleteCascade() handles this list before the sale itself.
     */
    private RealmList<Shipment> shipments;

    private boolean isInternalSales;
    private boolean isSalesReturn;
    private Date estimatedDeliveryDate;
    private String reference;
    private long declarationSessionId;
    private long eodLogId;

    public Sale() {
        // a Realm proxy needs its object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The three lists are set before the uid; each is a fresh empty list, so no two sales
        // share one.
        Y(new RealmList<>());
        W1(new RealmList<>());
        w1(new RealmList<>());
        // A random UUID string is the primary key by default; code that assigns a known uid must
        // call c() after construction.
        c(UUID.randomUUID().toString());
    }

    /**
     * Works on the child lists first, then on the sale itself, so the lists are still reachable
     * through this object while they are handled. Each list is skipped if it is null.
     */
    public void deleteCascade() {
        if (this.Z() != null)
            Z().deleteAllFromRealm();
        if (this.j1() != null)
            j1().deleteAllFromRealm();
        if (this.b1() != null)
            b1().deleteAllFromRealm();
        // This runs last: after this call the object's fields should not be read again.
        RealmObject.deleteFromRealm(this);
    }

    @NonNull
    @Override
    public String toString() {
        // Debug text listing every field and the child lists. Dates go through
        // DateUtils.formatSimpleDate only when non-null, and a null date is printed as "null".
        final StringBuilder sb = new StringBuilder("Sale{");
        sb.append("uid='").append(d()).append('\'');
        sb.append(", salesNo=").append(X0());
        sb.append(", externalRefId='").append(p()).append('\'');
        sb.append(", salesDate=").append(o1() == null ? null : DateUtils.formatSimpleDate(o1()));
        sb.append(", businessDate=").append(y0() == null ? null : DateUtils.formatSimpleDate(y0()));
        sb.append(", salesPerson='").append(K0()).append('\'');
        sb.append(", outletId='").append(j()).append('\'');
        sb.append(", remarks='").append(m()).append('\'');
        sb.append(", salesType='").append(I0()).append('\'');
        sb.append(", terms=").append(g());
        sb.append(", status='").append(u()).append('\'');
        sb.append(", confirmOutletId='").append(P0()).append('\'');
        sb.append(", confirmOutlet='").append(B1()).append('\'');
        // Uses describe() rather than the customer's toString(), and only when a customer is set.
        sb.append(", customer=").append(J1() == null ? null : J1().describe());
        sb.append(", customerType='").append(b2()).append('\'');
        sb.append(", recipientContact='").append(r1()).append('\'');
        sb.append(", recipient='").append(G1()).append('\'');

        sb.append(", grandTotal=").append(b());
        sb.append(", discountPercentage=").append(i0());
        sb.append(", cost=").append(I());
        sb.append(", profit=").append(N0());
        sb.append(", rounding=").append(E1());
        sb.append(", gstTaxAmount=").append(A1());
        sb.append(", serviceChargeAmount=").append(D1());
        sb.append(", siteId=").append(F0());
        sb.append(", totalBillDiscountAmount=").append(k1());
        sb.append(", subTotal=").append(w0());
        sb.append(", totalServiceChargeTaxAmount=").append(m1());

        sb.append(", foreignTotalAmount=").append(H1());
        sb.append(", currencyCode='").append(S()).append('\'');
        sb.append(", localAmountExcRate=").append(z1());
        sb.append(", foreignAmountExcRate=").append(e1());
        sb.append(", exchangeRate=").append(f());
        sb.append(", netAmount=").append(n1());
        sb.append(", taxPercentage=").append(C());
        sb.append(", cancelBy='").append(x1()).append('\'');
        sb.append(", cancelRemark='").append(Z0()).append('\'');
        sb.append(", cancelOutlet='").append(U0()).append('\'');
        sb.append(", cancelDate=").append(x0() == null ? null : DateUtils.formatSimpleDate(x0()));

        sb.append(", paidAmount=").append(R1());
        sb.append(", balanceAmount=").append(a2());
        sb.append(", paymentStatus='").append(q1()).append('\'');
        sb.append(", shippingStatus=").append(d1());
        sb.append(", shipmentDate=").append(v1() == null ? null : DateUtils.formatSimpleDate(v1()));

        sb.append(", priceScheme=").append(E0());
        sb.append(", isInternalSales=").append(c1());
        sb.append(", isSalesReturn=").append(X1());
        sb.append(", estimatedDeliveryDate=").append(U1() != null ? DateUtils.formatSimpleDate(U1()) : null);
        sb.append(", reference='").append(R0()).append('\'');
        sb.append(", totalQuantity=").append(u1());
        sb.append(", declarationSessionId=").append(B0());
        sb.append(", eodLogId=").append(G0());

        // Each list is printed only when it is non-null and holds at least one entry; otherwise it
        // shows as an empty pair of brackets.
        sb.append(", items=[");
        if (Z() != null && Z().size() > 0) {
            for (int i = 0; i < Z().size(); i++) {
                if (i < Z().size() - 2) {
                    sb.append(Z().get(i).toString());
                    sb.append(", ");
                } else {
                    sb.append(Z().get(i).toString());
                }
            }
        }
        sb.append("]");

        sb.append(", collections=[");
        if (j1() != null && j1().size() > 0) {
            for (int i = 0; i < j1().size(); i++) {
                if (i < j1().size() - 2) {
                    sb.append(j1().get(i).toString());
                    sb.append(", ");
                } else {
                    sb.append(j1().get(i).toString());
                }
            }
        }
        sb.append("]");

        sb.append(", shipments=[");
        if (b1() != null && b1().size() > 0) {
            for (int i = 0; i < b1().size(); i++) {
                if (i < b1().size() - 2) {
                    sb.append(b1().get(i).toString());
                    sb.append(", ");
                } else {
                    sb.append(b1().get(i).toString());
                }
            }
        }
        sb.append("]");

        sb.append('}');
        return sb.toString();
    }

    @Override
    public void A0(String salesType) {
        this.salesType = salesType;
    }

    @Override
    public double A1() {
        return gstTaxAmount;
    }

    @Override
    public long B0() {
        return declarationSessionId;
    }

    @Override
    public String B1() {
        return confirmOutlet;
    }

    @Override
    public double C() {
        return taxPercentage;
    }

    @Override
    public void C0(Date cancelDate) {
        this.cancelDate = cancelDate;
    }

    @Override
    public void C1(String recipient) {
        this.recipient = recipient;
    }

    @Override
    public void D(double taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    @Override
    public void D0(long eodLogId) {
        this.eodLogId = eodLogId;
    }

    @Override
    public double D1() {
        return serviceChargeAmount;
    }

    @Override
    public int E0() {
        return priceScheme;
    }

    @Override
    public double E1() {
        return rounding;
    }

    @Override
    public int F0() {
        return siteId;
    }

    @Override
    public void F1(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    @Override
    public long G0() {
        return eodLogId;
    }

    @Override
    public String G1() {
        return recipient;
    }

    @Override
    public void H0(Date businessDate) {
        this.businessDate = businessDate;
    }

    @Override
    public double H1() {
        return foreignTotalAmount;
    }

    @Override
    public double I() {
        return cost;
    }

    @Override
    public String I0() {
        return salesType;
    }

    @Override
    public void I1(Date shipmentDate) {
        this.shipmentDate = shipmentDate;
    }

    @Override
    public void J(double cost) {
        this.cost = cost;
    }

    @Override
    public void J0(long declarationSessionId) {
        this.declarationSessionId = declarationSessionId;
    }

    @Override
    public Customer J1() {
        return customer;
    }

    @Override
    public String K0() {
        return salesPerson;
    }

    @Override
    public void K1(Date estimatedDeliveryDate) {
        this.estimatedDeliveryDate = estimatedDeliveryDate;
    }

    @Override
    public void L0(String confirmOutletId) {
        this.confirmOutletId = confirmOutletId;
    }

    @Override
    public void L1(double netAmount) {
        this.netAmount = netAmount;
    }

    @Override
    public void M0(int siteId) {
        this.siteId = siteId;
    }

    @Override
    public void M1(double totalBillDiscountAmount) {
        this.totalBillDiscountAmount = totalBillDiscountAmount;
    }

    @Override
    public double N0() {
        return profit;
    }

    @Override
    public void N1(double totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    @Override
    public void O0(double profit) {
        this.profit = profit;
    }

    @Override
    public void O1(double balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    @Override
    public String P0() {
        return confirmOutletId;
    }

    @Override
    public void P1(double totalServiceChargeTaxAmount) {
        this.totalServiceChargeTaxAmount = totalServiceChargeTaxAmount;
    }

    @Override
    public void Q0(String reference) {
        this.reference = reference;
    }

    @Override
    public void Q1(String customerType) {
        this.customerType = customerType;
    }

    @Override
    public String R0() {
        return reference;
    }

    @Override
    public double R1() {
        return paidAmount;
    }

    @Override
    public String S() {
        return currencyCode;
    }

    @Override
    public void S0(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    @Override
    public void S1(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    @Override
    public void T(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public void T1(Customer customer) {
        this.customer = customer;
    }

    @Override
    public void U(String status) {
        this.status = status;
    }

    @Override
    public String U0() {
        return cancelOutlet;
    }

    @Override
    public Date U1() {
        return estimatedDeliveryDate;
    }

    @Override
    public void V0(String cancelOutlet) {
        this.cancelOutlet = cancelOutlet;
    }

    @Override
    public void V1(String recipientContact) {
        this.recipientContact = recipientContact;
    }

    @Override
    public void W0(String salesPerson) {
        this.salesPerson = salesPerson;
    }

    @Override
    public void W1(RealmList collections) {
        this.collections = collections;
    }

    @Override
    public Long X0() {
        return salesNo;
    }

    @Override
    public boolean X1() {
        return isSalesReturn;
    }

    @Override
    public void Y(RealmList saleItems) {
        this.saleItems = saleItems;
    }

    @Override
    public void Y0(String confirmOutlet) {
        this.confirmOutlet = confirmOutlet;
    }

    @Override
    public void Y1(double foreignAmountExcRate) {
        this.foreignAmountExcRate = foreignAmountExcRate;
    }

    @Override
    public RealmList Z() {
        return saleItems;
    }

    @Override
    public String Z0() {
        return cancelRemark;
    }

    @Override
    public void Z1(int shippingStatus) {
        this.shippingStatus = shippingStatus;
    }

    @Override
    public void a1(double subTotal) {
        this.subTotal = subTotal;
    }

    @Override
    public double a2() {
        return balanceAmount;
    }

    @Override
    public double b() {
        return grandTotal;
    }

    @Override
    public RealmList b1() {
        return shipments;
    }

    @Override
    public String b2() {
        return customerType;
    }

    @Override
    public void c(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean c1() {
        return isInternalSales;
    }

    @Override
    public void c2(Long salesNo) {
        this.salesNo = salesNo;
    }

    @Override
    public String d() {
        return uid;
    }

    @Override
    public int d1() {
        return shippingStatus;
    }

    @Override
    public void d2(double localAmountExcRate) {
        this.localAmountExcRate = localAmountExcRate;
    }

    @Override
    public void e(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    @Override
    public double e1() {
        return foreignAmountExcRate;
    }

    @Override
    public double f() {
        return exchangeRate;
    }

    @Override
    public void f1(double gstTaxAmount) {
        this.gstTaxAmount = gstTaxAmount;
    }

    @Override
    public int g() {
        return terms;
    }

    @Override
    public void g1(double serviceChargeAmount) {
        this.serviceChargeAmount = serviceChargeAmount;
    }

    @Override
    public void h(int terms) {
        this.terms = terms;
    }

    @Override
    public void h1(double foreignTotalAmount) {
        this.foreignTotalAmount = foreignTotalAmount;
    }

    @Override
    public void i(String outletId) {
        this.outletId = outletId;
    }

    @Override
    public double i0() {
        return discountPercentage;
    }

    @Override
    public void i1(double rounding) {
        this.rounding = rounding;
    }

    @Override
    public String j() {
        return outletId;
    }

    @Override
    public RealmList j1() {
        return collections;
    }

    @Override
    public double k1() {
        return totalBillDiscountAmount;
    }

    @Override
    public void l0(double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    @Override
    public void l1(String cancelBy) {
        this.cancelBy = cancelBy;
    }

    @Override
    public String m() {
        return remarks;
    }

    @Override
    public double m1() {
        return totalServiceChargeTaxAmount;
    }

    @Override
    public void n(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public double n1() {
        return netAmount;
    }

    @Override
    public Date o1() {
        return salesDate;
    }

    @Override
    public String p() {
        return externalRefId;
    }

    @Override
    public void p1(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    @Override
    public void q(String externalRefId) {
        this.externalRefId = externalRefId;
    }

    @Override
    public String q1() {
        return paymentStatus;
    }

    @Override
    public String r1() {
        return recipientContact;
    }

    @Override
    public void s1(boolean internalSales) {
        isInternalSales = internalSales;
    }

    @Override
    public void t1(boolean salesReturn) {
        isSalesReturn = salesReturn;
    }

    @Override
    public String u() {
        return status;
    }

    @Override
    public double u1() {
        return totalQuantity;
    }

    @Override
    public Date v1() {
        return shipmentDate;
    }

    @Override
    public double w0() {
        return subTotal;
    }

    @Override
    public void w1(RealmList shipments) {
        this.shipments = shipments;
    }

    @Override
    public Date x0() {
        return cancelDate;
    }

    @Override
    public String x1() {
        return cancelBy;
    }

    @Override
    public Date y0() {
        return businessDate;
    }

    @Override
    public void y1(Date salesDate) {
        this.salesDate = salesDate;
    }

    @Override
    public void z0(int priceScheme) {
        this.priceScheme = priceScheme;
    }

    @Override
    public double z1() {
        return localAmountExcRate;
    }
}
