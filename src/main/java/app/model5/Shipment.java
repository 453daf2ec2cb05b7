package app.model5;

import androidx.annotation.NonNull;
import g9.DateUtils;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.q5;

import java.util.Date;
import java.util.UUID;

/**
 * Persisted shipment record whose accessors come from the q5 interface. It points to its sale
 * through salesUid and salesId, and both of these are stored as plain values.
 */
public class Shipment implements RealmModel, q5 {

    @PrimaryKey
    private String uid;
    /**
     * Indexed for lookups by the numeric id; uniqueness is enforced only on uid.
     */
    @Index
    private long id;
    /**
     * Indexed so shipments can be found by the uid of their sale.
     */
    @Index
    private String salesUid;
    private long salesId;
    private Date shippingDate;
    private String shippingOutlet;
    private long senderShipId;
    private String fromOutletId;
    private String toOutletId;
    private String shipBy;
    private String shipRemark;
    private int shipmentType;
    private int shipStatus;
    private AddressInfo address;
    private String deliveryMethod;
    private String dispatch;
    private String shipLocationType;
    private String trackingNumber;
    private long refId;

    /**
     * Unlike Sale, the constructor does not create this list, so s() can return null until e() is
     * called; toString() checks for that.
     */
    private RealmList<ShipmentItem> shipmentItems;

    public Shipment() {
        // a Realm proxy needs its object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A random UUID string is the default primary key; call c() afterwards to use a known uid.
        c(UUID.randomUUID().toString());
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Shipment{");
        sb.append("uid='").append(d()).append('\'');
        sb.append(", id=").append(a());
        sb.append(", salesUid='").append(Z0()).append('\'');
        sb.append(", salesId=").append(i());
        sb.append(", shippingDate=").append(L() == null ? null : DateUtils.formatSimpleDate(L()));
        sb.append(", shippingOutlet='").append(H()).append('\'');
        sb.append(", senderShipId=").append(E());
        sb.append(", fromOutletId='").append(l()).append('\'');
        sb.append(", toOutletId='").append(r()).append('\'');
        sb.append(", shipBy='").append(B()).append('\'');
        sb.append(", shipRemark='").append(j()).append('\'');
        sb.append(", shipmentType=").append(n());
        sb.append(", shipStatus=").append(u());
        // The address is printed through its own toString() only when it is set.
        sb.append(", shipAddress=").append(v() != null ? v().toString() : null);
        sb.append(", deliveryMethod='").append(z()).append('\'');
        sb.append(", dispatch='").append(K()).append('\'');
        sb.append(", shipLocationType='").append(g()).append('\'');
        sb.append(", trackingNumber='").append(I()).append('\'');
        sb.append(", refId=").append(G());
        sb.append(", shipmentItems=[");
        // The items are printed only when the list exists and holds at least one entry.
        if (s() != null && s().size() > 0) {
            for (int i = 0; i < s().size(); i++) {
                if (i < s().size() - 2) {
                    sb.append(s().get(i).toString());
                    sb.append(", ");
                } else {
                    sb.append(s().get(i).toString());
                }
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Only 1 maps to "SALES". Every other value, including 0 and negative numbers, maps to
     * "TRANSFER".
     */
    public static String typeName(int type) {
        return (type == 1) ? "SALES" : "TRANSFER";
    }

    @Override
    public void A(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    @Override
    public String B() {
        return shipBy;
    }

    @Override
    public void C(String fromOutletId) {
        this.fromOutletId = fromOutletId;
    }

    @Override
    public void D(String toOutletId) {
        this.toOutletId = toOutletId;
    }

    @Override
    public long E() {
        return senderShipId;
    }

    @Override
    public void F(int shipStatus) {
        this.shipStatus = shipStatus;
    }

    @Override
    public long G() {
        return refId;
    }

    @Override
    public String H() {
        return shippingOutlet;
    }

    @Override
    public String I() {
        return trackingNumber;
    }

    @Override
    public void J(long senderShipId) {
        this.senderShipId = senderShipId;
    }

    @Override
    public String K() {
        return dispatch;
    }

    @Override
    public Date L() {
        return shippingDate;
    }

    @Override
    public void U0(String salesUid) {
        this.salesUid = salesUid;
    }

    @Override
    public String Z0() {
        return salesUid;
    }

    @Override
    public long a() {
        return id;
    }

    @Override
    public void b(long id) {
        this.id = id;
    }

    @Override
    public void c(String uid) {
        this.uid = uid;
    }

    @Override
    public String d() {
        return uid;
    }

    @Override
    public void e(RealmList shipmentItems) {
        this.shipmentItems = shipmentItems;
    }

    @Override
    public void f(String shipLocationType) {
        this.shipLocationType = shipLocationType;
    }

    @Override
    public String g() {
        return shipLocationType;
    }

    @Override
    public void h(AddressInfo shipAddress) {
        this.address = shipAddress;
    }

    @Override
    public long i() {
        return salesId;
    }

    @Override
    public String j() {
        return shipRemark;
    }

    @Override
    public void k(String shipBy) {
        this.shipBy = shipBy;
    }

    @Override
    public String l() {
        return fromOutletId;
    }

    @Override
    public void m(int shipmentType) {
        this.shipmentType = shipmentType;
    }

    @Override
    public int n() {
        return shipmentType;
    }

    @Override
    public void o(Date shippingDate) {
        this.shippingDate = shippingDate;
    }

    @Override
    public void p(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    @Override
    public void q(String dispatch) {
        this.dispatch = dispatch;
    }

    @Override
    public String r() {
        return toOutletId;
    }

    @Override
    public RealmList s() {
        return shipmentItems;
    }

    @Override
    public void t(String shippingOutlet) {
        this.shippingOutlet = shippingOutlet;
    }

    @Override
    public int u() {
        return shipStatus;
    }

    @Override
    public AddressInfo v() {
        return address;
    }

    @Override
    public void w(long salesId) {
        this.salesId = salesId;
    }

    @Override
    public void x(long refId) {
        this.refId = refId;
    }

    @Override
    public void y(String shipRemark) {
        this.shipRemark = shipRemark;
    }

    @Override
    public String z() {
        return deliveryMethod;
    }
}
