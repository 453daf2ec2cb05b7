/*
 * Holds one persisted shipment: its ids, the sale it belongs to as both salesUid and salesId,
 * outlets, shipper, type and status codes, an optional address link, delivery and tracking
 * strings, and a list of shipment items. All fields go through realmGet$/realmSet$ accessors, so a
 * Realm proxy subclass can provide the storage. Sale keeps Shipment objects in its shipments list,
 * and Sale.deleteCascade deletes them from the Realm. toString gives a one-line debug dump, and
 * typeName maps an int type code to a label.
 */
package app.model5;

import androidx.annotation.NonNull;
import g9.DateUtils;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_model5_ShipmentRealmProxyInterface;

import java.util.Date;
import java.util.UUID;

/**
 * Persisted shipment record whose accessors come from the app_model5_ShipmentRealmProxyInterface
 * interface. It points to its sale through salesUid and salesId, and both of these are stored as
 * plain values.
 */
public class Shipment implements RealmModel, app_model5_ShipmentRealmProxyInterface {

    /**
     * The constructor fills this with a random UUID string. As the primary key it must be unique
     * among stored Shipment objects.
     */
    @PrimaryKey
    private String uid;
    /**
     * id is indexed, which speeds up Realm equality queries on it. It reads 0 until it is set.
     */
    @Index
    private long id;
    /**
     * Indexed like id, so queries by salesUid avoid a full scan. Because it is a plain string and
     * not a Realm link, nothing here updates it if the sale's uid changes.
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
    /**
     * shipmentType and shipStatus are int codes. typeName maps 1 to SALES and any other value to
     * TRANSFER.
     */
    private int shipmentType;
    private int shipStatus;
    /**
     * A link to an AddressInfo object, null when no address is set. toString prints it under the
     * label shipAddress.
     */
    private AddressInfo address;
    private String deliveryMethod;
    private String dispatch;
    private String shipLocationType;
    private String trackingNumber;
    private long refId;

    /**
     * Unlike Sale, the constructor does not create this list, so realmGet$shipmentItems() can
     * return null until realmSet$shipmentItems() is called; toString() checks for that.
     */
    private RealmList<ShipmentItem> shipmentItems;

    /**
     * Sets only the proxy context and the uid. Every other field, including shipmentItems, keeps
     * its Java default until a setter runs.
     */
    public Shipment() {
        // a Realm proxy needs its object context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A random UUID string is the default primary key; call realmSet$uid() afterwards to use a known uid.
        realmSet$uid(UUID.randomUUID().toString());
    }

    @NonNull
    @Override
    public String toString() {
        // Every field is read through realmGet$, so proxy-backed objects print their stored
        // values. A null date or address prints as null.
        final StringBuilder sb = new StringBuilder("Shipment{");
        sb.append("uid='").append(realmGet$uid()).append('\'');
        sb.append(", id=").append(realmGet$id());
        sb.append(", salesUid='").append(realmGet$salesUid()).append('\'');
        sb.append(", salesId=").append(realmGet$salesId());
        sb.append(", shippingDate=").append(realmGet$shippingDate() == null ? null : DateUtils.formatSimpleDate(realmGet$shippingDate()));
        sb.append(", shippingOutlet='").append(realmGet$shippingOutlet()).append('\'');
        sb.append(", senderShipId=").append(realmGet$senderShipId());
        sb.append(", fromOutletId='").append(realmGet$fromOutletId()).append('\'');
        sb.append(", toOutletId='").append(realmGet$toOutletId()).append('\'');
        sb.append(", shipBy='").append(realmGet$shipBy()).append('\'');
        sb.append(", shipRemark='").append(realmGet$shipRemark()).append('\'');
        sb.append(", shipmentType=").append(realmGet$shipmentType());
        sb.append(", shipStatus=").append(realmGet$shipStatus());
        sb.append(", shipAddress=").append(realmGet$address() != null ? realmGet$address().toString() : null);
        sb.append(", deliveryMethod='").append(realmGet$deliveryMethod()).append('\'');
        sb.append(", dispatch='").append(realmGet$dispatch()).append('\'');
        sb.append(", shipLocationType='").append(realmGet$shipLocationType()).append('\'');
        sb.append(", trackingNumber='").append(realmGet$trackingNumber()).append('\'');
        sb.append(", refId=").append(realmGet$refId());
        sb.append(", shipmentItems=[");
        if (realmGet$shipmentItems() != null && realmGet$shipmentItems().size() > 0) {
            for (int i = 0; i < realmGet$shipmentItems().size(); i++) {
                if (i < realmGet$shipmentItems().size() - 2) {
                    sb.append(realmGet$shipmentItems().get(i).toString());
                    sb.append(", ");
                } else {
                    sb.append(realmGet$shipmentItems().get(i).toString());
                }
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /**
     * Static and tied to no instance: typeName(1) gives SALES, while typeName(0), typeName(2) or
     * any negative value gives TRANSFER.
     */
    public static String typeName(int type) {
        return (type == 1) ? "SALES" : "TRANSFER";
    }

    @Override
    public void realmSet$deliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    @Override
    public String realmGet$shipBy() {
        return shipBy;
    }

    @Override
    public void realmSet$fromOutletId(String fromOutletId) {
        this.fromOutletId = fromOutletId;
    }

    @Override
    public void realmSet$toOutletId(String toOutletId) {
        this.toOutletId = toOutletId;
    }

    @Override
    public long realmGet$senderShipId() {
        return senderShipId;
    }

    @Override
    public void realmSet$shipStatus(int shipStatus) {
        this.shipStatus = shipStatus;
    }

    @Override
    public long realmGet$refId() {
        return refId;
    }

    @Override
    public String realmGet$shippingOutlet() {
        return shippingOutlet;
    }

    @Override
    public String realmGet$trackingNumber() {
        return trackingNumber;
    }

    @Override
    public void realmSet$senderShipId(long senderShipId) {
        this.senderShipId = senderShipId;
    }

    @Override
    public String realmGet$dispatch() {
        return dispatch;
    }

    @Override
    public Date realmGet$shippingDate() {
        return shippingDate;
    }

    @Override
    public void realmSet$salesUid(String salesUid) {
        this.salesUid = salesUid;
    }

    @Override
    public String realmGet$salesUid() {
        return salesUid;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    /**
     * Stores a raw RealmList without checking its elements, so callers must pass ShipmentItem
     * objects; null is accepted.
     */
    @Override
    public void realmSet$shipmentItems(RealmList shipmentItems) {
        this.shipmentItems = shipmentItems;
    }

    @Override
    public void realmSet$shipLocationType(String shipLocationType) {
        this.shipLocationType = shipLocationType;
    }

    @Override
    public String realmGet$shipLocationType() {
        return shipLocationType;
    }

    /**
     * The parameter is named shipAddress but writes the address field, which matches the label
     * toString uses.
     */
    @Override
    public void realmSet$address(AddressInfo shipAddress) {
        this.address = shipAddress;
    }

    @Override
    public long realmGet$salesId() {
        return salesId;
    }

    @Override
    public String realmGet$shipRemark() {
        return shipRemark;
    }

    @Override
    public void realmSet$shipBy(String shipBy) {
        this.shipBy = shipBy;
    }

    @Override
    public String realmGet$fromOutletId() {
        return fromOutletId;
    }

    @Override
    public void realmSet$shipmentType(int shipmentType) {
        this.shipmentType = shipmentType;
    }

    @Override
    public int realmGet$shipmentType() {
        return shipmentType;
    }

    @Override
    public void realmSet$shippingDate(Date shippingDate) {
        this.shippingDate = shippingDate;
    }

    @Override
    public void realmSet$trackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    @Override
    public void realmSet$dispatch(String dispatch) {
        this.dispatch = dispatch;
    }

    @Override
    public String realmGet$toOutletId() {
        return toOutletId;
    }

    @Override
    public RealmList realmGet$shipmentItems() {
        return shipmentItems;
    }

    @Override
    public void realmSet$shippingOutlet(String shippingOutlet) {
        this.shippingOutlet = shippingOutlet;
    }

    @Override
    public int realmGet$shipStatus() {
        return shipStatus;
    }

    @Override
    public AddressInfo realmGet$address() {
        return address;
    }

    /**
     * Stored separately from salesUid. Setting one does not change the other, so callers must keep
     * both pointing to the same sale.
     */
    @Override
    public void realmSet$salesId(long salesId) {
        this.salesId = salesId;
    }

    /**
     * refId and senderShipId are plain longs with no link to other objects here, and both read 0
     * until set.
     */
    @Override
    public void realmSet$refId(long refId) {
        this.refId = refId;
    }

    @Override
    public void realmSet$shipRemark(String shipRemark) {
        this.shipRemark = shipRemark;
    }

    @Override
    public String realmGet$deliveryMethod() {
        return deliveryMethod;
    }
}
