/*
 * Declares the realmGet$ and realmSet$ accessors for a shipment record: ids as long, status and
 * type as int, text as String, a shipping date, one AddressInfo link and a RealmList of
 * ShipmentItem. A class implementing it must supply every method. A field's getter and setter
 * share the name after the $ but are not declared next to each other.
 */
package io.realm;

import java.util.Date;
import app.model5.AddressInfo;
import app.model5.ShipmentItem;

/**
 * String, Date, AddressInfo and RealmList members can carry null by type; int and long ones cannot.
 */
public interface app_model5_ShipmentRealmProxyInterface {
    long realmGet$id();

    void realmSet$id(long value);

    long realmGet$salesId();

    /**
     * This setter writes refId, not salesId; the setter for salesId is declared further down, so
     * match accessors by the name after the $.
     */
    void realmSet$refId(long value);

    long realmGet$senderShipId();

    void realmSet$senderShipId(long value);

    long realmGet$refId();

    /**
     * shipStatus and shipmentType are int, so their values must fit in 32 bits.
     */
    void realmSet$shipStatus(int value);

    Date realmGet$shippingDate();

    void realmSet$shippingDate(Date date);

    void realmSet$shipmentType(int value);

    void realmSet$address(AddressInfo addressInfo);

    int realmGet$shipmentType();

    String realmGet$deliveryMethod();

    void realmSet$dispatch(String value);

    void realmSet$salesId(long value);

    int realmGet$shipStatus();

    String realmGet$uid();

    void realmSet$shippingOutlet(String value);

    AddressInfo realmGet$address();

    void realmSet$fromOutletId(String value);

    String realmGet$salesUid();

    void realmSet$salesUid(String value);

    String realmGet$shippingOutlet();

    void realmSet$shipLocationType(String value);

    void realmSet$shipRemark(String value);

    String realmGet$toOutletId();

    void realmSet$shipBy(String value);

    String realmGet$fromOutletId();

    String realmGet$shipLocationType();

    /**
     * Returns the RealmList of ShipmentItem entries; realmSet$shipmentItems takes a whole list of
     * the same type.
     */
    RealmList<ShipmentItem> realmGet$shipmentItems();

    void realmSet$shipmentItems(RealmList<ShipmentItem> list);

    void realmSet$deliveryMethod(String value);

    String realmGet$shipRemark();

    void realmSet$trackingNumber(String value);

    void realmSet$uid(String value);

    String realmGet$dispatch();

    String realmGet$trackingNumber();

    void realmSet$toOutletId(String value);

    String realmGet$shipBy();
}
