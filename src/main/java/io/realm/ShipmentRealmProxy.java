/*
 * Maps the Shipment model onto rows of a Realm table with twenty columns, one holding a single
 * link to AddressInfo and one a list of ShipmentItem links. ShipmentColumnInfo resolves each
 * property's column key from the schema. The static helpers copy plain objects into a Realm, with
 * copyOrUpdate choosing between copy and update. They also write objects straight to native rows
 * (insert, insertAll) or build unmanaged snapshots down to a depth limit (createDetachedCopy).
 * Each proxy reads and writes its row through proxyState, using values that
 * realm$injectObjectContext takes from the context returned by BaseRealm.x.get(). That context
 * must be filled before a proxy is constructed.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.model5.AddressInfo;
import app.model5.Shipment;
import app.model5.ShipmentItem;

public class ShipmentRealmProxy extends Shipment implements RealmObjectProxy {

    /**
     * Holds the column key of each Shipment property, resolved once against the "Shipment" object
     * schema so that accessors can address columns by a stored long. There are twenty index
     * fields, matching the 20 passed to super and the twenty properties declared in
     * createExpectedObjectSchemaInfo. Adding a property means adding a field here, a lookup in the
     * constructor and a line in copy, or the new field keeps a stale or default key.
     */
    static final class ShipmentColumnInfo extends ColumnInfo {
        long uidIndex;
        long idIndex;
        long salesUidIndex;
        long salesIdIndex;
        long shippingDateIndex;
        long shippingOutletIndex;
        long senderShipIdIndex;
        long fromOutletIdIndex;
        long toOutletIdIndex;
        long shipByIndex;
        long shipRemarkIndex;
        long shipmentTypeIndex;
        long shipStatusIndex;
        long shipAddressIndex;
        long deliveryMethodIndex;
        long dispatchIndex;
        long shipLocationTypeIndex;
        long trackingNumberIndex;
        long refIdIndex;
        long shipmentItemsIndex;

        /**
         * Every index field is assigned here from a this.b call on the schema entry named
         * "Shipment". A field left out of this list would keep the Java default of 0, and its
         * accessors would then address column key 0.
         */
        ShipmentColumnInfo(OsSchemaInfo schemaInfo) {
            // The 20 passed to super equals the number of index fields declared above.
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Shipment");
            this.uidIndex = this.b("uid", "uid", objectSchemaInfo);
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.salesUidIndex = this.b("salesUid", "salesUid", objectSchemaInfo);
            this.salesIdIndex = this.b("salesId", "salesId", objectSchemaInfo);
            this.shippingDateIndex = this.b("shippingDate", "shippingDate", objectSchemaInfo);
            this.shippingOutletIndex = this.b("shippingOutlet", "shippingOutlet", objectSchemaInfo);
            this.senderShipIdIndex = this.b("senderShipId", "senderShipId", objectSchemaInfo);
            this.fromOutletIdIndex = this.b("fromOutletId", "fromOutletId", objectSchemaInfo);
            this.toOutletIdIndex = this.b("toOutletId", "toOutletId", objectSchemaInfo);
            this.shipByIndex = this.b("shipBy", "shipBy", objectSchemaInfo);
            this.shipRemarkIndex = this.b("shipRemark", "shipRemark", objectSchemaInfo);
            this.shipmentTypeIndex = this.b("shipmentType", "shipmentType", objectSchemaInfo);
            this.shipStatusIndex = this.b("shipStatus", "shipStatus", objectSchemaInfo);
            this.shipAddressIndex = this.b("shipAddress", "shipAddress", objectSchemaInfo);
            this.deliveryMethodIndex = this.b("deliveryMethod", "deliveryMethod", objectSchemaInfo);
            this.dispatchIndex = this.b("dispatch", "dispatch", objectSchemaInfo);
            this.shipLocationTypeIndex = this.b("shipLocationType", "shipLocationType", objectSchemaInfo);
            this.trackingNumberIndex = this.b("trackingNumber", "trackingNumber", objectSchemaInfo);
            this.refIdIndex = this.b("refId", "refId", objectSchemaInfo);
            this.shipmentItemsIndex = this.b("shipmentItems", "shipmentItems", objectSchemaInfo);
        }

        /**
         * Copies all twenty column keys from the first argument into the second, overwriting
         * whatever the target held. Both arguments must be ShipmentColumnInfo instances, or the
         * casts throw ClassCastException. A new index field that is not copied here keeps its old
         * value in the target.
         */
        @Override
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            ShipmentColumnInfo shipmentColumnInfo = (ShipmentColumnInfo) columnInfo;
            ShipmentColumnInfo shipmentColumnInfo2 = (ShipmentColumnInfo) columnInfo2;
            shipmentColumnInfo2.uidIndex = shipmentColumnInfo.uidIndex;
            shipmentColumnInfo2.idIndex = shipmentColumnInfo.idIndex;
            shipmentColumnInfo2.salesUidIndex = shipmentColumnInfo.salesUidIndex;
            shipmentColumnInfo2.salesIdIndex = shipmentColumnInfo.salesIdIndex;
            shipmentColumnInfo2.shippingDateIndex = shipmentColumnInfo.shippingDateIndex;
            shipmentColumnInfo2.shippingOutletIndex = shipmentColumnInfo.shippingOutletIndex;
            shipmentColumnInfo2.senderShipIdIndex = shipmentColumnInfo.senderShipIdIndex;
            shipmentColumnInfo2.fromOutletIdIndex = shipmentColumnInfo.fromOutletIdIndex;
            shipmentColumnInfo2.toOutletIdIndex = shipmentColumnInfo.toOutletIdIndex;
            shipmentColumnInfo2.shipByIndex = shipmentColumnInfo.shipByIndex;
            shipmentColumnInfo2.shipRemarkIndex = shipmentColumnInfo.shipRemarkIndex;
            shipmentColumnInfo2.shipmentTypeIndex = shipmentColumnInfo.shipmentTypeIndex;
            shipmentColumnInfo2.shipStatusIndex = shipmentColumnInfo.shipStatusIndex;
            shipmentColumnInfo2.shipAddressIndex = shipmentColumnInfo.shipAddressIndex;
            shipmentColumnInfo2.deliveryMethodIndex = shipmentColumnInfo.deliveryMethodIndex;
            shipmentColumnInfo2.dispatchIndex = shipmentColumnInfo.dispatchIndex;
            shipmentColumnInfo2.shipLocationTypeIndex = shipmentColumnInfo.shipLocationTypeIndex;
            shipmentColumnInfo2.trackingNumberIndex = shipmentColumnInfo.trackingNumberIndex;
            shipmentColumnInfo2.refIdIndex = shipmentColumnInfo.refIdIndex;
            shipmentColumnInfo2.shipmentItemsIndex = shipmentColumnInfo.shipmentItemsIndex;
        }
    }

    /**
     * Built once when the class is initialised. getExpectedObjectSchemaInfo returns this same
     * instance to every caller instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = ShipmentRealmProxy.createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table. This field is assigned only in realm$injectObjectContext
     * and is read by every accessor.
     */
    private ShipmentColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. The constructor, every accessor, equals and
     * hashCode all dereference it.
     */
    private ProxyState<Shipment> proxyState;
    /**
     * Created on the first call to realmGet$shipmentItems and reused afterwards, so repeated calls
     * return the same RealmList instance.
     */
    private RealmList<ShipmentItem> shipmentItemsList;

    /**
     * Overwrites the row behind the already-managed shipment with every property of shipment2, and
     * returns shipment itself rather than a new proxy. All column values, uid included, are passed
     * to one OsObjectBuilder over the Shipment table, and n0 is called on it once after the last
     * value. Linked AddressInfo and ShipmentItem values are reused from map when already present
     * there. Otherwise they are copied with the update flag fixed to true, whatever flag the
     * caller of copyOrUpdate passed.
     */
    static Shipment update(Realm realm, ShipmentColumnInfo shipmentColumnInfo, Shipment shipment, Shipment shipment2, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Table table = realm.g0(Shipment.class);
        // The caller's import flags in set are handed to the builder as they are.
        OsObjectBuilder object = new OsObjectBuilder(table, set);
        // uid is written as well, with the same value that copyOrUpdate used to find this row, so
        // the key column keeps its value.
        object.k0(shipmentColumnInfo.uidIndex, shipment2.realmGet$uid());
        object.c0(shipmentColumnInfo.idIndex, shipment2.realmGet$id());
        object.k0(shipmentColumnInfo.salesUidIndex, shipment2.realmGet$salesUid());
        object.c0(shipmentColumnInfo.salesIdIndex, shipment2.realmGet$salesId());
        object.W(shipmentColumnInfo.shippingDateIndex, shipment2.realmGet$shippingDate());
        object.k0(shipmentColumnInfo.shippingOutletIndex, shipment2.realmGet$shippingOutlet());
        object.c0(shipmentColumnInfo.senderShipIdIndex, shipment2.realmGet$senderShipId());
        object.k0(shipmentColumnInfo.fromOutletIdIndex, shipment2.realmGet$fromOutletId());
        object.k0(shipmentColumnInfo.toOutletIdIndex, shipment2.realmGet$toOutletId());
        object.k0(shipmentColumnInfo.shipByIndex, shipment2.realmGet$shipBy());
        object.k0(shipmentColumnInfo.shipRemarkIndex, shipment2.realmGet$shipRemark());
        object.b0(shipmentColumnInfo.shipmentTypeIndex, shipment2.realmGet$shipmentType());
        object.b0(shipmentColumnInfo.shipStatusIndex, shipment2.realmGet$shipStatus());
        // A null address goes to g0 for the link column. A non-null one is looked up in map first,
        // so an AddressInfo already handled in this pass reuses its managed object instead of
        // being copied again.
        AddressInfo addressInfo = shipment2.realmGet$shipAddress();
        if (addressInfo == null) {
            object.g0(shipmentColumnInfo.shipAddressIndex);
        } else {
            AddressInfo addressInfo2 = (AddressInfo) map.get(addressInfo);
            if (addressInfo2 != null) {
                object.h0(shipmentColumnInfo.shipAddressIndex, addressInfo2);
            } else {
                // The nested copy always runs in update mode here, since this method is reached
                // only when the caller asked for updates and a matching row was found.
                object.h0(shipmentColumnInfo.shipAddressIndex, AddressInfoRealmProxy.copyOrUpdate(realm, (AddressInfoRealmProxy.AddressInfoColumnInfo) realm.q().f(AddressInfo.class), addressInfo, true, map, set));
            }
        }
        object.k0(shipmentColumnInfo.deliveryMethodIndex, shipment2.realmGet$deliveryMethod());
        object.k0(shipmentColumnInfo.dispatchIndex, shipment2.realmGet$dispatch());
        object.k0(shipmentColumnInfo.shipLocationTypeIndex, shipment2.realmGet$shipLocationType());
        object.k0(shipmentColumnInfo.trackingNumberIndex, shipment2.realmGet$trackingNumber());
        object.c0(shipmentColumnInfo.refIdIndex, shipment2.realmGet$refId());
        // The replacement list is built fully before i0 receives it. A null source list still
        // leads to an i0 call, with an empty RealmList, rather than leaving the column out of the
        // builder.
        RealmList<ShipmentItem> realmList = shipment2.realmGet$shipmentItems();
        if (realmList != null) {
            RealmList<ShipmentItem> realmList2 = new RealmList<ShipmentItem>();
            for (int i = 0; i < realmList.size(); ++i) {
                ShipmentItem item = realmList.get(i);
                // Items already present in map from earlier in this pass are reused as they are.
                // Only the others go through ShipmentItemRealmProxy.copyOrUpdate, and the source
                // order is kept.
                ShipmentItem shipmentItem = (ShipmentItem) map.get(item);
                if (shipmentItem != null) {
                    realmList2.add(shipmentItem);
                    continue;
                }
                realmList2.add(ShipmentItemRealmProxy.copyOrUpdate(realm, (ShipmentItemRealmProxy.ShipmentItemColumnInfo) realm.q().f(ShipmentItem.class), item, true, map, set));
            }
            object.i0(shipmentColumnInfo.shipmentItemsIndex, realmList2);
        } else {
            object.i0(shipmentColumnInfo.shipmentItemsIndex, new RealmList<ShipmentItem>());
        }
        // n0 is called only after every column, link and list value has been given to the builder.
        object.n0();
        return shipment;
    }

    /**
     * Creates a new row for a source object that has no matching row, or that the caller chose not
     * to match. The scalar columns go into the builder first, and the row from l0 is wrapped by
     * newProxyFromRow. Only after the proxy is registered in map are the shipAddress link and the
     * shipmentItems list set, through the proxy's own setters. The bl flag does not affect this
     * row and is only forwarded to the nested copyOrUpdate calls.
     */
    public static Shipment copy(Realm realm, ShipmentColumnInfo shipmentColumnInfo, Shipment shipment, boolean bl, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A source already handled in this pass returns its existing proxy at once, so one source
        // object never yields two rows within one map.
        RealmObjectProxy realmObjectProxy = map.get(shipment);
        if (realmObjectProxy != null) {
            return (Shipment) realmObjectProxy;
        }
        Table table = realm.g0(Shipment.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.k0(shipmentColumnInfo.uidIndex, shipment.realmGet$uid());
        builder.c0(shipmentColumnInfo.idIndex, shipment.realmGet$id());
        builder.k0(shipmentColumnInfo.salesUidIndex, shipment.realmGet$salesUid());
        builder.c0(shipmentColumnInfo.salesIdIndex, shipment.realmGet$salesId());
        builder.W(shipmentColumnInfo.shippingDateIndex, shipment.realmGet$shippingDate());
        builder.k0(shipmentColumnInfo.shippingOutletIndex, shipment.realmGet$shippingOutlet());
        builder.c0(shipmentColumnInfo.senderShipIdIndex, shipment.realmGet$senderShipId());
        builder.k0(shipmentColumnInfo.fromOutletIdIndex, shipment.realmGet$fromOutletId());
        builder.k0(shipmentColumnInfo.toOutletIdIndex, shipment.realmGet$toOutletId());
        builder.k0(shipmentColumnInfo.shipByIndex, shipment.realmGet$shipBy());
        builder.k0(shipmentColumnInfo.shipRemarkIndex, shipment.realmGet$shipRemark());
        builder.b0(shipmentColumnInfo.shipmentTypeIndex, shipment.realmGet$shipmentType());
        builder.b0(shipmentColumnInfo.shipStatusIndex, shipment.realmGet$shipStatus());
        builder.k0(shipmentColumnInfo.deliveryMethodIndex, shipment.realmGet$deliveryMethod());
        builder.k0(shipmentColumnInfo.dispatchIndex, shipment.realmGet$dispatch());
        builder.k0(shipmentColumnInfo.shipLocationTypeIndex, shipment.realmGet$shipLocationType());
        builder.k0(shipmentColumnInfo.trackingNumberIndex, shipment.realmGet$trackingNumber());
        builder.c0(shipmentColumnInfo.refIdIndex, shipment.realmGet$refId());
        ShipmentRealmProxy shipmentRealmProxy = ShipmentRealmProxy.newProxyFromRow(realm, builder.l0());
        // Registering before the links are copied means that any later lookup of this source in
        // map during the same pass returns this proxy. That includes lookups made while its own
        // address or items are being copied.
        map.put(shipment, shipmentRealmProxy);
        AddressInfo addressInfo = shipment.realmGet$shipAddress();
        if (addressInfo == null) {
            shipmentRealmProxy.realmSet$shipAddress(null);
        } else {
            AddressInfo addressInfo2 = (AddressInfo) map.get(addressInfo);
            if (addressInfo2 != null) {
                shipmentRealmProxy.realmSet$shipAddress(addressInfo2);
            } else {
                shipmentRealmProxy.realmSet$shipAddress(AddressInfoRealmProxy.copyOrUpdate(realm, (AddressInfoRealmProxy.AddressInfoColumnInfo) realm.q().f(AddressInfo.class), addressInfo, bl, map, set));
            }
        }
        // A null source list leaves the new row's list untouched. Otherwise the managed list
        // returned by the proxy is cleared and refilled in source order, with each element either
        // reused from map or copied.
        RealmList<ShipmentItem> realmList = shipment.realmGet$shipmentItems();
        if (realmList != null) {
            RealmList<ShipmentItem> realmList2 = shipmentRealmProxy.realmGet$shipmentItems();
            realmList2.clear();
            for (int i = 0; i < realmList.size(); ++i) {
                ShipmentItem item = realmList.get(i);
                ShipmentItem shipmentItem = (ShipmentItem) map.get(item);
                if (shipmentItem != null) {
                    realmList2.add(shipmentItem);
                } else {
                    realmList2.add(ShipmentItemRealmProxy.copyOrUpdate(realm, (ShipmentItemRealmProxy.ShipmentItemColumnInfo) realm.q().f(ShipmentItem.class), item, bl, map, set));
                }
            }
        }
        return shipmentRealmProxy;
    }

    /**
     * Entry point for bringing a Shipment into this Realm. With bl true, the uid key is searched
     * in the table: a hit builds a proxy on that row, which update then overwrites, and a miss
     * falls back to copy with bl still true. With bl false no search happens, so copy always
     * creates a row. For example, with bl true and uid "S-1" absent, the search returns -1, bl2
     * stays false, and copy runs while the nested copyOrUpdate calls still receive true.
     */
    public static Shipment copyOrUpdate(Realm realm, ShipmentColumnInfo shipmentColumnInfo, Shipment shipment, boolean bl, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        Shipment shipment2;
        ShipmentRealmProxy shipmentRealmProxy;
        boolean bl2;
        // Applies only to RealmObjectProxy instances for which RealmObject.c is false and
        // proxyState.e() is non-null, and only when that object's o field differs from realm.o.
        // Plain Shipment objects skip both this check and the path check below.
        if (shipment instanceof RealmObjectProxy && !RealmObject.c(shipment) && ((RealmObjectProxy)shipment).realmGet$proxyState().e() != null && (((RealmObjectProxy)shipment).realmGet$proxyState().e().o != realm.o)) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object whose Realm has the same path as this one is returned as it is, without any
        // fields being rewritten, even when bl is true.
        if (shipment instanceof RealmObjectProxy && !RealmObject.c(shipment) && (((RealmObjectProxy)shipment).realmGet$proxyState().e() != null && (((RealmObjectProxy)shipment).realmGet$proxyState().e().getPath().equals(realm.getPath())))) {
            return shipment;
        }
        // objectContext is fetched here but used only on the bl path, where it receives values
        // just before the proxy constructor runs.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy realmObjectProxy = map.get(shipment);
        if (realmObjectProxy != null) {
            return (Shipment)realmObjectProxy;
        }
        if (bl) {
            // Look up an existing row by its primary key
            Table table = realm.g0(Shipment.class);
            // l first holds the uid column key and is then reused for the row key returned by the
            // search, where -1 means no row with that uid. A null uid is searched with table.g,
            // and any other uid with table.h.
            long l = shipmentColumnInfo.uidIndex;
            String string = shipment.realmGet$uid();
            l = string == null ? table.g(l) : table.h(l, string);
            if (l != -1L) {
                try {
                    // The proxy is constructed between objectContext.g and objectContext.a,
                    // because realm$injectObjectContext reads columnInfo and its other values back
                    // from that same context. The finally block makes a run even if construction
                    // throws.
                    objectContext.g(realm, table.u(l), shipmentColumnInfo, false, Collections.emptyList());
                    shipmentRealmProxy = new ShipmentRealmProxy();
                    // The proxy goes into map before update writes its fields, matching the order
                    // that copy uses.
                    map.put(shipment, shipmentRealmProxy);
                    bl2 = bl;
                }
                finally {
                    objectContext.a();
                }
            } else {
                // No row has this uid, so bl2 is forced false and copy creates the row, while bl
                // itself is still forwarded.
                shipmentRealmProxy = null;
                bl2 = false;
            }
        } else {
            bl2 = bl;
            shipmentRealmProxy = null;
        }
        // bl2 is true only when bl was true and a row with the same uid was found. Every other
        // case reaches copy.
        if (bl2) {
            shipment2 = ShipmentRealmProxy.update(realm, shipmentColumnInfo, shipmentRealmProxy, shipment, map, set);
        } else {
            shipment2 = ShipmentRealmProxy.copy(realm, shipmentColumnInfo, shipment, bl, map, set);
        }
        return shipment2;
    }

    /**
     * Builds an unmanaged Shipment from a managed one, following links down to depth n2, where n
     * is this object's depth. map caches each copy together with the depth it was last filled at.
     * A repeat visit at the same or a deeper level returns the cached copy untouched. A visit at a
     * shallower level refills the same instance, so an object first reached near the limit still
     * gets its deeper links once a shorter path reaches it. The method returns null for a null
     * source or when n exceeds n2.
     */
    public static Shipment createDetachedCopy(Shipment shipment, int n, int n2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        if (n > n2 || shipment == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(shipment);
        Shipment shipment2;
        if (cacheData == null) {
            shipment2 = new Shipment();
            map.put(shipment, new RealmObjectProxy.CacheData<RealmModel>(n, shipment2));
        } else {
            // Example with n2 = 2: a copy cached at depth 1 is returned untouched when it is met
            // again at depth 2, since 2 >= 1. It is refilled when met at depth 0, since 0 < 1, and
            // its stored depth then becomes 0.
            if (n >= cacheData.a) {
                return (Shipment)cacheData.b;
            }
            shipment2 = (Shipment)cacheData.b;
            cacheData.a = n;
        }
        Realm realm = (Realm)((RealmObjectProxy)shipment).realmGet$proxyState().e();
        // Scalar fields are copied as values, so later changes to the managed row do not reach the
        // detached copy.
        shipment2.realmSet$uid(shipment.realmGet$uid());
        shipment2.realmSet$id(shipment.realmGet$id());
        shipment2.realmSet$salesUid(shipment.realmGet$salesUid());
        shipment2.realmSet$salesId(shipment.realmGet$salesId());
        shipment2.realmSet$shippingDate(shipment.realmGet$shippingDate());
        shipment2.realmSet$shippingOutlet(shipment.realmGet$shippingOutlet());
        shipment2.realmSet$senderShipId(shipment.realmGet$senderShipId());
        shipment2.realmSet$fromOutletId(shipment.realmGet$fromOutletId());
        shipment2.realmSet$toOutletId(shipment.realmGet$toOutletId());
        shipment2.realmSet$shipBy(shipment.realmGet$shipBy());
        shipment2.realmSet$shipRemark(shipment.realmGet$shipRemark());
        shipment2.realmSet$shipmentType(shipment.realmGet$shipmentType());
        shipment2.realmSet$shipStatus(shipment.realmGet$shipStatus());
        AddressInfo addressInfo = shipment.realmGet$shipAddress();
        // n3 is the depth used for the direct link and for list items. At n == n2 it equals n2 +
        // 1, so the nested createDetachedCopy calls start past the limit.
        int n3 = n + 1;
        shipment2.realmSet$shipAddress(AddressInfoRealmProxy.createDetachedCopy(addressInfo, n3, n2, map));
        shipment2.realmSet$deliveryMethod(shipment.realmGet$deliveryMethod());
        shipment2.realmSet$dispatch(shipment.realmGet$dispatch());
        shipment2.realmSet$shipLocationType(shipment.realmGet$shipLocationType());
        shipment2.realmSet$trackingNumber(shipment.realmGet$trackingNumber());
        shipment2.realmSet$refId(shipment.realmGet$refId());
        // At the depth limit the item list is set to null instead of being copied, so no list item
        // is visited past n2. Below the limit, a new list is attached first and then filled in
        // source order.
        if (n == n2) {
            shipment2.realmSet$shipmentItems(null);
        } else {
            RealmList<ShipmentItem> realmList = shipment.realmGet$shipmentItems();
            RealmList<ShipmentItem> realmList2 = new RealmList<ShipmentItem>();
            shipment2.realmSet$shipmentItems(realmList2);
            int n4 = realmList.size();
            for (int i = 0; i < n4; ++i) {
                realmList2.add(ShipmentItemRealmProxy.createDetachedCopy(realmList.get(i), n3, n2, map));
            }
        }
        return shipment2;
    }

    /**
     * Declares the twenty properties the Shipment table is expected to have. Eighteen are value
     * columns added through builder.c, and two are links added through builder.b: shipAddress to
     * AddressInfo and the shipmentItems list of ShipmentItem. The 20 passed to the Builder matches
     * that count. uid is the only property whose first flag is true, and it is the column every
     * lookup in this class treats as the primary key. The third flag is true exactly on the
     * INTEGER properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Shipment", false, 20, 0);
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "salesUid", RealmFieldType.STRING, false, false, false);
        builder.c("", "salesId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "shippingDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "shippingOutlet", RealmFieldType.STRING, false, false, false);
        builder.c("", "senderShipId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "fromOutletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "toOutletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "shipBy", RealmFieldType.STRING, false, false, false);
        builder.c("", "shipRemark", RealmFieldType.STRING, false, false, false);
        builder.c("", "shipmentType", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "shipStatus", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "shipAddress", RealmFieldType.OBJECT, "AddressInfo");
        builder.c("", "deliveryMethod", RealmFieldType.STRING, false, false, false);
        builder.c("", "dispatch", RealmFieldType.STRING, false, false, false);
        builder.c("", "shipLocationType", RealmFieldType.STRING, false, false, false);
        builder.c("", "trackingNumber", RealmFieldType.STRING, false, false, false);
        builder.c("", "refId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "shipmentItems", RealmFieldType.LIST, "ShipmentItem");
        return builder.e();
    }

    /**
     * Writes one Shipment through native table calls, without creating proxies, and returns its
     * object key. An object already stored under this Realm's path is not rewritten; only its key
     * is returned. Otherwise the row with the same uid is reused or created, so inserting twice
     * with one uid rewrites a single row instead of adding a second. map records each source
     * object's key, so a linked AddressInfo or ShipmentItem already present there is linked by key
     * rather than inserted again.
     */
    public static long insert(Realm realm, Shipment shipment, Map<RealmModel, Long> map) {
        if (shipment instanceof RealmObjectProxy && !RealmObject.c(shipment) && ((RealmObjectProxy)shipment).realmGet$proxyState().e() != null && (((RealmObjectProxy)shipment).realmGet$proxyState().e().getPath().equals(realm.getPath()))) {
            return ((RealmObjectProxy)shipment).realmGet$proxyState().f().getObjectKey();
        }
        Table table = realm.g0(Shipment.class);
        long l = table.getNativePtr();
        ShipmentColumnInfo shipmentColumnInfo = (ShipmentColumnInfo)realm.q().f(Shipment.class);
        long l2 = shipmentColumnInfo.uidIndex;
        String string = shipment.realmGet$uid();
        // Find the row by primary key or create it
        long l3 = string == null ? Table.nativeFindFirstNull((long)l, (long)l2) : Table.nativeFindFirstString((long)l, (long)l2, (String)string);
        // -1 from the search means no match, and only then is a row created with the uid. The uid
        // column is never written after this point, so its value comes only from this creation
        // call or from the existing row.
        long l4 = l3 == -1L ? OsObject.createRowWithPrimaryKey(table, l2, string) : l3;
        // The key goes into map before any linked object is inserted. A lookup of this shipment in
        // map during those nested inserts therefore already finds its key.
        map.put(shipment, l4);
        Table.nativeSetLong((long)l, (long)shipmentColumnInfo.idIndex, (long)l4, (long)shipment.realmGet$id(), (boolean)false);
        // Each nullable string column is either set or explicitly set to null. A null in the
        // source therefore clears a value left in a reused row instead of keeping it.
        string = shipment.realmGet$salesUid();
        if (string != null) {
            Table.nativeSetString((long)l, (long)shipmentColumnInfo.salesUidIndex, (long)l4, (String)string, (boolean)false);
        } else {
            Table.nativeSetNull((long)l, (long)shipmentColumnInfo.salesUidIndex, (long)l4, (boolean)false);
        }
        Table.nativeSetLong((long)l, (long)shipmentColumnInfo.salesIdIndex, (long)l4, (long)shipment.realmGet$salesId(), (boolean)false);
        // Dates are stored as their getTime() milliseconds: a Date 1500 ms after the epoch is
        // written as 1500.
        Date date = shipment.realmGet$shippingDate();
        if (date != null) {
            Table.nativeSetTimestamp((long)l, (long)shipmentColumnInfo.shippingDateIndex, (long)l4, (long)date.getTime(), (boolean)false);
        } else {
            Table.nativeSetNull((long)l, (long)shipmentColumnInfo.shippingDateIndex, (long)l4, (boolean)false);
        }
        string = shipment.realmGet$shippingOutlet();
        if (string != null) {
            Table.nativeSetString((long)l, (long)shipmentColumnInfo.shippingOutletIndex, (long)l4, (String)string, (boolean)false);
        } else {
            Table.nativeSetNull((long)l, (long)shipmentColumnInfo.shippingOutletIndex, (long)l4, (boolean)false);
        }
        Table.nativeSetLong((long)l, (long)shipmentColumnInfo.senderShipIdIndex, (long)l4, (long)shipment.realmGet$senderShipId(), (boolean)false);
        string = shipment.realmGet$fromOutletId();
        if (string != null) {
            Table.nativeSetString((long)l, (long)shipmentColumnInfo.fromOutletIdIndex, (long)l4, (String)string, (boolean)false);
        } else {
            Table.nativeSetNull((long)l, (long)shipmentColumnInfo.fromOutletIdIndex, (long)l4, (boolean)false);
        }
        string = shipment.realmGet$toOutletId();
        if (string != null) {
            Table.nativeSetString((long)l, (long)shipmentColumnInfo.toOutletIdIndex, (long)l4, (String)string, (boolean)false);
        } else {
            Table.nativeSetNull((long)l, (long)shipmentColumnInfo.toOutletIdIndex, (long)l4, (boolean)false);
        }
        string = shipment.realmGet$shipBy();
        if (string != null) {
            Table.nativeSetString((long)l, (long)shipmentColumnInfo.shipByIndex, (long)l4, (String)string, (boolean)false);
        } else {
            Table.nativeSetNull((long)l, (long)shipmentColumnInfo.shipByIndex, (long)l4, (boolean)false);
        }
        string = shipment.realmGet$shipRemark();
        if (string != null) {
            Table.nativeSetString((long)l, (long)shipmentColumnInfo.shipRemarkIndex, (long)l4, (String)string, (boolean)false);
        } else {
            Table.nativeSetNull((long)l, (long)shipmentColumnInfo.shipRemarkIndex, (long)l4, (boolean)false);
        }
        Table.nativeSetLong((long)l, (long)shipmentColumnInfo.shipmentTypeIndex, (long)l4, (long)shipment.realmGet$shipmentType(), (boolean)false);
        Table.nativeSetLong((long)l, (long)shipmentColumnInfo.shipStatusIndex, (long)l4, (long)shipment.realmGet$shipStatus(), (boolean)false);
        // The address link reuses a key already in map, or inserts the AddressInfo first and links
        // the key that insert returns. A null address nullifies the link, so a reused row loses
        // any earlier address.
        AddressInfo addressInfo = shipment.realmGet$shipAddress();
        if (addressInfo != null) {
            Long l5 = map.get(addressInfo);
            Long l6 = l5;
            if (l5 == null) {
                l6 = AddressInfoRealmProxy.insert(realm, addressInfo, map);
            }
            Table.nativeSetLink((long)l, (long)shipmentColumnInfo.shipAddressIndex, (long)l4, (long)l6, (boolean)false);
        } else {
            Table.nativeNullifyLink((long)l, (long)shipmentColumnInfo.shipAddressIndex, (long)l4);
        }
        string = shipment.realmGet$deliveryMethod();
        if (string != null) {
            Table.nativeSetString((long)l, (long)shipmentColumnInfo.deliveryMethodIndex, (long)l4, (String)string, (boolean)false);
        } else {
            Table.nativeSetNull((long)l, (long)shipmentColumnInfo.deliveryMethodIndex, (long)l4, (boolean)false);
        }
        string = shipment.realmGet$dispatch();
        if (string != null) {
            Table.nativeSetString((long)l, (long)shipmentColumnInfo.dispatchIndex, (long)l4, (String)string, (boolean)false);
        } else {
            Table.nativeSetNull((long)l, (long)shipmentColumnInfo.dispatchIndex, (long)l4, (boolean)false);
        }
        string = shipment.realmGet$shipLocationType();
        if (string != null) {
            Table.nativeSetString((long)l, (long)shipmentColumnInfo.shipLocationTypeIndex, (long)l4, (String)string, (boolean)false);
        } else {
            Table.nativeSetNull((long)l, (long)shipmentColumnInfo.shipLocationTypeIndex, (long)l4, (boolean)false);
        }
        string = shipment.realmGet$trackingNumber();
        if (string != null) {
            Table.nativeSetString((long)l, (long)shipmentColumnInfo.trackingNumberIndex, (long)l4, (String)string, (boolean)false);
        } else {
            Table.nativeSetNull((long)l, (long)shipmentColumnInfo.trackingNumberIndex, (long)l4, (boolean)false);
        }
        Table.nativeSetLong((long)l, (long)shipmentColumnInfo.refIdIndex, (long)l4, (long)shipment.realmGet$refId(), (boolean)false);
        // The OsList wraps this row's shipmentItems column. When the source list has exactly as
        // many elements as osList.c0() returns, each position i is written with Z(i, key). In
        // every other case, including a null source list, N runs first and the keys are then
        // passed to l in iteration order. For example, 3 source items over a c0 of 3 take the Z
        // path at positions 0, 1 and 2, while 2 items over 3 take N and then two calls to l.
        OsList osList = new OsList(table.u(l4), shipmentColumnInfo.shipmentItemsIndex);
        RealmList<ShipmentItem> realmList = shipment.realmGet$shipmentItems();
        if (realmList != null && realmList.size() == osList.c0()) {
            int n = realmList.size();
            for (int i = 0; i < n; ++i) {
                Long l7;
                ShipmentItem shipmentItem = realmList.get(i);
                Long l8 = l7 = map.get(shipmentItem);
                if (l7 == null) {
                    l8 = ShipmentItemRealmProxy.insert(realm, shipmentItem, map);
                }
                osList.Z((long)i, l8);
            }
        } else {
            osList.N();
            if (realmList != null) {
                Iterator<ShipmentItem> iterator = realmList.iterator();
                while (iterator.hasNext()) {
                    ShipmentItem shipmentItem = iterator.next();
                    Long l7 = map.get(shipmentItem);
                    Long l9 = l7;
                    if (l7 == null) {
                        l9 = ShipmentItemRealmProxy.insert(realm, shipmentItem, map);
                    }
                    osList.l(l9);
                }
            }
        }
        return l4;
    }

    /**
     * Performs the same writes as insert for each object from the iterator, with the table pointer
     * and column info fetched once before the loop. Objects already in map are skipped entirely,
     * so a Shipment that appears twice in the iterator, or that was already inserted through a
     * link, is written once. Nothing is returned; each key is left in map instead.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> iterator, Map<RealmModel, Long> map) {
        Table table = realm.g0(Shipment.class);
        long l = table.getNativePtr();
        ShipmentColumnInfo shipmentColumnInfo = (ShipmentColumnInfo)realm.q().f(Shipment.class);
        long l2 = shipmentColumnInfo.uidIndex;
        while (iterator.hasNext()) {
            Shipment shipment = (Shipment)iterator.next();
            if (map.containsKey(shipment)) continue;
            // An object already stored under this Realm's path only has its existing key recorded,
            // and none of its columns are rewritten.
            if (shipment instanceof RealmObjectProxy && !RealmObject.c(shipment) && ((RealmObjectProxy)shipment).realmGet$proxyState().e() != null && (((RealmObjectProxy)shipment).realmGet$proxyState().e().getPath().equals(realm.getPath()))) {
                map.put(shipment, ((RealmObjectProxy)shipment).realmGet$proxyState().f().getObjectKey());
                continue;
            }
            String string = shipment.realmGet$uid();
            // As in insert, uid selects the row: null uses nativeFindFirstNull, any other value
            // uses nativeFindFirstString, and -1 leads to createRowWithPrimaryKey.
            long l5 = string == null ? Table.nativeFindFirstNull((long)l, (long)l2) : Table.nativeFindFirstString((long)l, (long)l2, (String)string);
            l5 = l5 == -1L ? OsObject.createRowWithPrimaryKey(table, l2, string) : l5;
            map.put(shipment, l5);
            Table.nativeSetLong((long)l, (long)shipmentColumnInfo.idIndex, (long)l5, (long)shipment.realmGet$id(), (boolean)false);
            string = shipment.realmGet$salesUid();
            if (string != null) {
                Table.nativeSetString((long)l, (long)shipmentColumnInfo.salesUidIndex, (long)l5, (String)string, (boolean)false);
            } else {
                Table.nativeSetNull((long)l, (long)shipmentColumnInfo.salesUidIndex, (long)l5, (boolean)false);
            }
            Table.nativeSetLong((long)l, (long)shipmentColumnInfo.salesIdIndex, (long)l5, (long)shipment.realmGet$salesId(), (boolean)false);
            Date date = shipment.realmGet$shippingDate();
            if (date != null) {
                Table.nativeSetTimestamp((long)l, (long)shipmentColumnInfo.shippingDateIndex, (long)l5, (long)date.getTime(), (boolean)false);
            } else {
                Table.nativeSetNull((long)l, (long)shipmentColumnInfo.shippingDateIndex, (long)l5, (boolean)false);
            }
            string = shipment.realmGet$shippingOutlet();
            if (string != null) {
                Table.nativeSetString((long)l, (long)shipmentColumnInfo.shippingOutletIndex, (long)l5, (String)string, (boolean)false);
            } else {
                Table.nativeSetNull((long)l, (long)shipmentColumnInfo.shippingOutletIndex, (long)l5, (boolean)false);
            }
            Table.nativeSetLong((long)l, (long)shipmentColumnInfo.senderShipIdIndex, (long)l5, (long)shipment.realmGet$senderShipId(), (boolean)false);
            string = shipment.realmGet$fromOutletId();
            if (string != null) {
                Table.nativeSetString((long)l, (long)shipmentColumnInfo.fromOutletIdIndex, (long)l5, (String)string, (boolean)false);
            } else {
                Table.nativeSetNull((long)l, (long)shipmentColumnInfo.fromOutletIdIndex, (long)l5, (boolean)false);
            }
            string = shipment.realmGet$toOutletId();
            if (string != null) {
                Table.nativeSetString((long)l, (long)shipmentColumnInfo.toOutletIdIndex, (long)l5, (String)string, (boolean)false);
            } else {
                Table.nativeSetNull((long)l, (long)shipmentColumnInfo.toOutletIdIndex, (long)l5, (boolean)false);
            }
            string = shipment.realmGet$shipBy();
            if (string != null) {
                Table.nativeSetString((long)l, (long)shipmentColumnInfo.shipByIndex, (long)l5, (String)string, (boolean)false);
            } else {
                Table.nativeSetNull((long)l, (long)shipmentColumnInfo.shipByIndex, (long)l5, (boolean)false);
            }
            string = shipment.realmGet$shipRemark();
            if (string != null) {
                Table.nativeSetString((long)l, (long)shipmentColumnInfo.shipRemarkIndex, (long)l5, (String)string, (boolean)false);
            } else {
                Table.nativeSetNull((long)l, (long)shipmentColumnInfo.shipRemarkIndex, (long)l5, (boolean)false);
            }
            Table.nativeSetLong((long)l, (long)shipmentColumnInfo.shipmentTypeIndex, (long)l5, (long)shipment.realmGet$shipmentType(), (boolean)false);
            Table.nativeSetLong((long)l, (long)shipmentColumnInfo.shipStatusIndex, (long)l5, (long)shipment.realmGet$shipStatus(), (boolean)false);
            AddressInfo addressInfo = shipment.realmGet$shipAddress();
            if (addressInfo != null) {
                Long l6 = map.get(addressInfo);
                Long l3 = l6;
                if (l6 == null) {
                    l3 = AddressInfoRealmProxy.insert(realm, addressInfo, map);
                }
                Table.nativeSetLink((long)l, (long)shipmentColumnInfo.shipAddressIndex, (long)l5, (long)l3, (boolean)false);
            } else {
                Table.nativeNullifyLink((long)l, (long)shipmentColumnInfo.shipAddressIndex, (long)l5);
            }
            string = shipment.realmGet$deliveryMethod();
            if (string != null) {
                Table.nativeSetString((long)l, (long)shipmentColumnInfo.deliveryMethodIndex, (long)l5, (String)string, (boolean)false);
            } else {
                Table.nativeSetNull((long)l, (long)shipmentColumnInfo.deliveryMethodIndex, (long)l5, (boolean)false);
            }
            string = shipment.realmGet$dispatch();
            if (string != null) {
                Table.nativeSetString((long)l, (long)shipmentColumnInfo.dispatchIndex, (long)l5, (String)string, (boolean)false);
            } else {
                Table.nativeSetNull((long)l, (long)shipmentColumnInfo.dispatchIndex, (long)l5, (boolean)false);
            }
            string = shipment.realmGet$shipLocationType();
            if (string != null) {
                Table.nativeSetString((long)l, (long)shipmentColumnInfo.shipLocationTypeIndex, (long)l5, (String)string, (boolean)false);
            } else {
                Table.nativeSetNull((long)l, (long)shipmentColumnInfo.shipLocationTypeIndex, (long)l5, (boolean)false);
            }
            string = shipment.realmGet$trackingNumber();
            if (string != null) {
                Table.nativeSetString((long)l, (long)shipmentColumnInfo.trackingNumberIndex, (long)l5, (String)string, (boolean)false);
            } else {
                Table.nativeSetNull((long)l, (long)shipmentColumnInfo.trackingNumberIndex, (long)l5, (boolean)false);
            }
            Table.nativeSetLong((long)l, (long)shipmentColumnInfo.refIdIndex, (long)l5, (long)shipment.realmGet$refId(), (boolean)false);
            OsList osList = new OsList(table.u(l5), shipmentColumnInfo.shipmentItemsIndex);
            RealmList<ShipmentItem> realmList = shipment.realmGet$shipmentItems();
            // After the Z path, continue moves to the next object. On the N path, a null source
            // list also ends this object's work early, right after N.
            if (realmList != null && realmList.size() == osList.c0()) {
                int n = realmList.size();
                for (int i = 0; i < n; ++i) {
                    ShipmentItem shipmentItem = realmList.get(i);
                    Long l8 = map.get(shipmentItem);
                    Long l7 = l8;
                    if (l8 == null) {
                        l7 = ShipmentItemRealmProxy.insert(realm, shipmentItem, map);
                    }
                    osList.Z((long)i, l7);
                }
                continue;
            }
            osList.N();
            if (realmList == null) continue;
            Iterator<ShipmentItem> iterator2 = realmList.iterator();
            while (iterator2.hasNext()) {
                ShipmentItem shipmentItem = iterator2.next();
                Long l9 = map.get(shipmentItem);
                Long l4 = l9;
                if (l9 == null) {
                    l4 = ShipmentItemRealmProxy.insert(realm, shipmentItem, map);
                }
                osList.l(l4);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. objectContext.g receives the realm, the row and the
     * Shipment column info before the constructor runs, and realm$injectObjectContext reads its
     * values back from the same BaseRealm.x.get() context. a is called right after construction.
     */
    static ShipmentRealmProxy newProxyFromRow(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        objectContext.g(baseRealm, row, baseRealm.q().f(Shipment.class), false, Collections.emptyList());
        ShipmentRealmProxy shipmentRealmProxy = new ShipmentRealmProxy();
        objectContext.a();
        return shipmentRealmProxy;
    }

    /**
     * The body dereferences proxyState, so the field must already have been set through
     * realm$injectObjectContext when this line runs. Otherwise it throws NullPointerException.
     */
    ShipmentRealmProxy() {
        this.proxyState.k();
    }

    /**
     * The scalar setters share one shape. When proxyState.g() is true, the call returns without
     * writing if proxyState.c() is false. Otherwise it writes through the row's Table using the
     * object key and a trailing true, with L for null and M for a string. When g() is false,
     * proxyState.e().d() runs first, and the value goes through the Row itself: setNull for null
     * and setString otherwise.
     */
    @Override
    public void realmSet$deliveryMethod(String string) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (string == null) {
                row.getTable().L(this.columnInfo.deliveryMethodIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.deliveryMethodIndex, row.getObjectKey(), string, true);
            }
            return;
        }
        this.proxyState.e().d();
        if (string == null) {
            this.proxyState.f().setNull(this.columnInfo.deliveryMethodIndex);
            return;
        }
        this.proxyState.f().setString(this.columnInfo.deliveryMethodIndex, string);
    }

    /**
     * Every column getter calls proxyState.e().d() before touching the row, then reads the column
     * by its key from columnInfo. No value is cached except the shipmentItems list.
     */
    @Override
    public String realmGet$shipBy() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.shipByIndex);
    }

    /**
     * Sets columnInfo and proxyState once. The early return keeps the first values if this is
     * called again, so later calls cannot replace them. The values come from the BaseRealm.x.get()
     * context, which is why newProxyFromRow and copyOrUpdate pass values to objectContext.g
     * immediately before constructing a proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        this.columnInfo = (ShipmentColumnInfo)objectContext.c();
        this.proxyState = new ProxyState<Shipment>(this);
        this.proxyState.m(objectContext.e());
        this.proxyState.n(objectContext.f());
        this.proxyState.j(objectContext.b());
        this.proxyState.l(objectContext.d());
    }

    /**
     * Uses the same two-branch shape as realmSet$deliveryMethod. A null argument takes the L or
     * setNull path, so the column stores null rather than any placeholder string.
     */
    @Override
    public void realmSet$fromOutletId(String string) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (string == null) {
                row.getTable().L(this.columnInfo.fromOutletIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.fromOutletIdIndex, row.getObjectKey(), string, true);
            }
            return;
        }
        this.proxyState.e().d();
        if (string == null) {
            this.proxyState.f().setNull(this.columnInfo.fromOutletIdIndex);
            return;
        }
        this.proxyState.f().setString(this.columnInfo.fromOutletIdIndex, string);
    }

    /**
     * In the g() branch the write goes through the row's table with the key from getObjectKey, not
     * through the Row object used in the other branch.
     */
    @Override
    public void realmSet$toOutletId(String string) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (string == null) {
                row.getTable().L(this.columnInfo.toOutletIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.toOutletIdIndex, row.getObjectKey(), string, true);
            }
            return;
        }
        this.proxyState.e().d();
        if (string == null) {
            this.proxyState.f().setNull(this.columnInfo.toOutletIdIndex);
            return;
        }
        this.proxyState.f().setString(this.columnInfo.toOutletIdIndex, string);
    }

    /**
     * Read with getLong and returned as is, since the field is already a long.
     */
    @Override
    public long realmGet$senderShipId() {
        this.proxyState.e().d();
        return this.proxyState.f().getLong(this.columnInfo.senderShipIdIndex);
    }

    /**
     * The int widens to long for K or setLong, and realmGet$shipStatus casts it back, so any int
     * value survives the round trip. There is no null branch because the value is primitive.
     */
    @Override
    public void realmSet$shipStatus(int n) {
        Row row;
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            row = this.proxyState.f();
            row.getTable().K(this.columnInfo.shipStatusIndex, row.getObjectKey(), n, true);
        } else {
            this.proxyState.e().d();
            this.proxyState.f().setLong(this.columnInfo.shipStatusIndex, n);
        }
    }

    /**
     * refId is read as a long, the same way insert and insertAll write it with nativeSetLong.
     */
    @Override
    public long realmGet$refId() {
        this.proxyState.e().d();
        return this.proxyState.f().getLong(this.columnInfo.refIdIndex);
    }

    @Override
    public String realmGet$shippingOutlet() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.shippingOutletIndex);
    }

    @Override
    public String realmGet$trackingNumber() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.trackingNumberIndex);
    }

    /**
     * The long goes straight to K or setLong without conversion or range check.
     */
    @Override
    public void realmSet$senderShipId(long l) {
        Row row;
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            row = this.proxyState.f();
            row.getTable().K(this.columnInfo.senderShipIdIndex, row.getObjectKey(), l, true);
        } else {
            this.proxyState.e().d();
            this.proxyState.f().setLong(this.columnInfo.senderShipIdIndex, l);
        }
    }

    @Override
    public String realmGet$dispatch() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.dispatchIndex);
    }

    /**
     * isNull is checked first, so a null column yields null instead of reaching getDate.
     */
    @Override
    public Date realmGet$shippingDate() {
        this.proxyState.e().d();
        if (this.proxyState.f().isNull(this.columnInfo.shippingDateIndex)) {
            return null;
        }
        return this.proxyState.f().getDate(this.columnInfo.shippingDateIndex);
    }

    /**
     * Same pattern as the other string setters. A null salesUid is stored as null, matching what
     * insert writes for a null source value.
     */
    @Override
    public void realmSet$salesUid(String string) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (string == null) {
                row.getTable().L(this.columnInfo.salesUidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.salesUidIndex, row.getObjectKey(), string, true);
            }
            return;
        }
        this.proxyState.e().d();
        if (string == null) {
            this.proxyState.f().setNull(this.columnInfo.salesUidIndex);
            return;
        }
        this.proxyState.f().setString(this.columnInfo.salesUidIndex, string);
    }

    @Override
    public String realmGet$salesUid() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.salesUidIndex);
    }

    @Override
    public long realmGet$id() {
        this.proxyState.e().d();
        return this.proxyState.f().getLong(this.columnInfo.idIndex);
    }

    /**
     * id is a plain long column, separate from the uid key, so unlike realmSet$uid this setter
     * does change the stored value.
     */
    @Override
    public void realmSet$id(long l) {
        Row row;
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            row = this.proxyState.f();
            row.getTable().K(this.columnInfo.idIndex, row.getObjectKey(), l, true);
        } else {
            this.proxyState.e().d();
            this.proxyState.f().setLong(this.columnInfo.idIndex, l);
        }
    }

    /**
     * When proxyState.g() is false, the call throws RealmException after d(), whatever value is
     * passed, even the current one. When g() is true the argument is ignored. Within this class,
     * uid reaches a row only through the OsObjectBuilder in copy and update, or through
     * createRowWithPrimaryKey in insert and insertAll.
     */
    @Override
    public void realmSet$uid(String string) {
        if (!this.proxyState.g()) {
            this.proxyState.e().d();
            throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$uid() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.uidIndex);
    }

    /**
     * In the g() branch the call returns early if c() is false or if proxyState.d() contains
     * "shipmentItems". A list that is not v() is rebuilt: null elements and those for which
     * RealmObject.d is true are kept as they are, and the others are replaced by realm.T(item).
     * Both branches then call d() and write into the row's model list, overwriting by position
     * when the sizes match and otherwise running N and appending. A null list stops right after N.
     */
    @Override
    public void realmSet$shipmentItems(RealmList<ShipmentItem> items) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("shipmentItems")) {
                return;
            }
            // Copy unmanaged items into the Realm first
            if (items != null && !items.v()) {
                Realm realm = (Realm)this.proxyState.e();
                RealmList<ShipmentItem> managedItems = new RealmList<ShipmentItem>();
                for (ShipmentItem item : items) {
                    if (item == null || RealmObject.d(item)) {
                        managedItems.add(item);
                        continue;
                    }
                    managedItems.add(realm.T(item));
                }
                items = managedItems;
            }
        }
        this.proxyState.e().d();
        OsList osList = this.proxyState.f().getModelList(this.columnInfo.shipmentItemsIndex);
        // Assigning a 3-element list over a stored 3-element list writes Z at positions 0 to 2. A
        // 2-element list over the same stored list takes the N path and appends 2 keys.
        if (items != null && items.size() == osList.c0()) {
            int n = items.size();
            for (int i = 0; i < n; ++i) {
                ShipmentItem item = items.get(i);
                // Each element passes through proxyState.b and is then cast to RealmObjectProxy to
                // read its object key. By this point every element must therefore be a
                // RealmObjectProxy with a row.
                this.proxyState.b(item);
                osList.Z((long)i, ((RealmObjectProxy)item).realmGet$proxyState().f().getObjectKey());
            }
        } else {
            osList.N();
            if (items == null) {
                return;
            }
            int n = items.size();
            for (int i = 0; i < n; ++i) {
                ShipmentItem item = items.get(i);
                this.proxyState.b(item);
                osList.l(((RealmObjectProxy)item).realmGet$proxyState().f().getObjectKey());
            }
        }
    }

    /**
     * Two proxies are equal only if both are ShipmentRealmProxy and their Realms have the same
     * path, the same u() value and the same version ID from r. Their rows must also be in the same
     * table with the same object key. The version check means the same row seen through Realms at
     * different versions does not compare equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        ShipmentRealmProxy other = (ShipmentRealmProxy)object;
        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = other.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison is null-aware: two null paths match, while a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.u() != otherRealm.u()) {
            return false;
        }
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.f().getTable().r();
        String otherTableName = other.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // Object keys are compared last, only after the Realm and table checks have passed.
        return this.proxyState.f().getObjectKey() == other.proxyState.f().getObjectKey();
    }

    /**
     * Same two-branch shape as the other string setters. The value ends up in the shipLocationType
     * column chosen through columnInfo.
     */
    @Override
    public void realmSet$shipLocationType(String string) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (string == null) {
                row.getTable().L(this.columnInfo.shipLocationTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.shipLocationTypeIndex, row.getObjectKey(), string, true);
            }
            return;
        }
        this.proxyState.e().d();
        if (string == null) {
            this.proxyState.f().setNull(this.columnInfo.shipLocationTypeIndex);
            return;
        }
        this.proxyState.f().setString(this.columnInfo.shipLocationTypeIndex, string);
    }

    @Override
    public String realmGet$shipLocationType() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.shipLocationTypeIndex);
    }

    /**
     * The Realm cast runs before the branch and supplies realm.T. In the g() branch the call
     * returns if c() is false or d() contains "shipAddress". An address for which RealmObject.d is
     * false is first replaced by realm.T(addressInfo). A null address nullifies the link; any
     * other address passes through proxyState.b and is linked by its object key through J. In the
     * other branch the address is not converted, so it must already be a RealmObjectProxy for the
     * cast to work.
     */
    @Override
    public void realmSet$shipAddress(AddressInfo addressInfo) {
        Realm realm = (Realm)this.proxyState.e();
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("shipAddress")) {
                return;
            }
            if (addressInfo != null && !RealmObject.d(addressInfo)) {
                addressInfo = realm.T(addressInfo);
            }
            Row row = this.proxyState.f();
            if (addressInfo == null) {
                row.nullifyLink(this.columnInfo.shipAddressIndex);
                return;
            }
            this.proxyState.b(addressInfo);
            row.getTable().J(this.columnInfo.shipAddressIndex, row.getObjectKey(), ((RealmObjectProxy)addressInfo).realmGet$proxyState().f().getObjectKey(), true);
            return;
        }
        this.proxyState.e().d();
        if (addressInfo == null) {
            this.proxyState.f().nullifyLink(this.columnInfo.shipAddressIndex);
            return;
        }
        this.proxyState.b(addressInfo);
        this.proxyState.f().setLink(this.columnInfo.shipAddressIndex, ((RealmObjectProxy)addressInfo).realmGet$proxyState().f().getObjectKey());
    }

    /**
     * Combines the path hash, the table-name hash and the object key, multiplying by 31 and
     * starting from 527, which is 17 × 31; a null path or name contributes 0. The key is folded by
     * l ^ l >>> 32: key 5 gives 5, and key 4294967296 gives 1. With both strings null and key 5,
     * the result is 527 × 961 + 5 = 506452. Version and u() are left out, but proxies that equals
     * accepts agree on all three inputs used here, so they share a hash.
     */
    @Override
    public int hashCode() {
        String string = this.proxyState.e().getPath();
        String string2 = this.proxyState.f().getTable().r();
        long l = this.proxyState.f().getObjectKey();
        int n = string != null ? string.hashCode() : 0;
        int n2 = string2 != null ? string2.hashCode() : 0;
        return (((527 + n) * 31 + n2) * 31 + (int)(l ^ l >>> 32));
    }

    @Override
    public long realmGet$salesId() {
        this.proxyState.e().d();
        return this.proxyState.f().getLong(this.columnInfo.salesIdIndex);
    }

    @Override
    public String realmGet$shipRemark() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.shipRemarkIndex);
    }

    /**
     * The shipBy value goes through L or M in the g() branch, and through setNull or setString
     * otherwise.
     */
    @Override
    public void realmSet$shipBy(String string) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (string == null) {
                row.getTable().L(this.columnInfo.shipByIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.shipByIndex, row.getObjectKey(), string, true);
            }
            return;
        }
        this.proxyState.e().d();
        if (string == null) {
            this.proxyState.f().setNull(this.columnInfo.shipByIndex);
            return;
        }
        this.proxyState.f().setString(this.columnInfo.shipByIndex, string);
    }

    @Override
    public String realmGet$fromOutletId() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.fromOutletIdIndex);
    }

    /**
     * Like realmSet$shipStatus, the int widens to long on the way into the row.
     */
    @Override
    public void realmSet$shipmentType(int n) {
        Row row;
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            row = this.proxyState.f();
            row.getTable().K(this.columnInfo.shipmentTypeIndex, row.getObjectKey(), n, true);
        } else {
            this.proxyState.e().d();
            this.proxyState.f().setLong(this.columnInfo.shipmentTypeIndex, n);
        }
    }

    /**
     * The stored long is cast to int, which keeps the low 32 bits: a stored 4294967297 would read
     * back as 1. Values written by realmSet$shipmentType always fit, since they start as int.
     */
    @Override
    public int realmGet$shipmentType() {
        this.proxyState.e().d();
        return (int)this.proxyState.f().getLong(this.columnInfo.shipmentTypeIndex);
    }

    /**
     * A null Date goes to L or setNull, and any other value goes to H or setDate. Because
     * realmGet$shippingDate checks isNull first, null round-trips as null.
     */
    @Override
    public void realmSet$shippingDate(Date date) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (date == null) {
                row.getTable().L(this.columnInfo.shippingDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(this.columnInfo.shippingDateIndex, row.getObjectKey(), date, true);
            }
            return;
        }
        this.proxyState.e().d();
        if (date == null) {
            this.proxyState.f().setNull(this.columnInfo.shippingDateIndex);
            return;
        }
        this.proxyState.f().setDate(this.columnInfo.shippingDateIndex, date);
    }

    /**
     * trackingNumber follows the string-setter shape, so a null argument clears the column rather
     * than being skipped.
     */
    @Override
    public void realmSet$trackingNumber(String string) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (string == null) {
                row.getTable().L(this.columnInfo.trackingNumberIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.trackingNumberIndex, row.getObjectKey(), string, true);
            }
            return;
        }
        this.proxyState.e().d();
        if (string == null) {
            this.proxyState.f().setNull(this.columnInfo.trackingNumberIndex);
            return;
        }
        this.proxyState.f().setString(this.columnInfo.trackingNumberIndex, string);
    }

    /**
     * dispatch is written like the other string columns, with its key taken from dispatchIndex.
     */
    @Override
    public void realmSet$dispatch(String string) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (string == null) {
                row.getTable().L(this.columnInfo.dispatchIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.dispatchIndex, row.getObjectKey(), string, true);
            }
            return;
        }
        this.proxyState.e().d();
        if (string == null) {
            this.proxyState.f().setNull(this.columnInfo.dispatchIndex);
            return;
        }
        this.proxyState.f().setString(this.columnInfo.dispatchIndex, string);
    }

    @Override
    public String realmGet$toOutletId() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.toOutletIdIndex);
    }

    /**
     * d() runs on every call, even when the cached list is returned. The first call wraps the
     * row's model list in a RealmList bound to ShipmentItem and this proxy's Realm, and keeps it
     * in shipmentItemsList. copy uses this same managed list to clear and refill the items.
     */
    @Override
    public RealmList<ShipmentItem> realmGet$shipmentItems() {
        this.proxyState.e().d();
        RealmList<ShipmentItem> realmList = this.shipmentItemsList;
        if (realmList != null) {
            return realmList;
        }
        Class<ShipmentItem> itemClass = ShipmentItem.class;
        OsList osList = this.proxyState.f().getModelList(this.columnInfo.shipmentItemsIndex);
        this.shipmentItemsList = new RealmList<ShipmentItem>(itemClass, osList, this.proxyState.e());
        return this.shipmentItemsList;
    }

    /**
     * Same two-branch shape as the other string setters, for the shippingOutlet column.
     */
    @Override
    public void realmSet$shippingOutlet(String string) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (string == null) {
                row.getTable().L(this.columnInfo.shippingOutletIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.shippingOutletIndex, row.getObjectKey(), string, true);
            }
            return;
        }
        this.proxyState.e().d();
        if (string == null) {
            this.proxyState.f().setNull(this.columnInfo.shippingOutletIndex);
            return;
        }
        this.proxyState.f().setString(this.columnInfo.shippingOutletIndex, string);
    }

    /**
     * Narrowed from long to int, the same way realmGet$shipmentType does it.
     */
    @Override
    public int realmGet$shipStatus() {
        this.proxyState.e().d();
        return (int)this.proxyState.f().getLong(this.columnInfo.shipStatusIndex);
    }

    /**
     * A null link returns null without touching AddressInfo. Otherwise the row key from getLink is
     * passed with AddressInfo.class to proxyState.e().l. Unlike shipmentItems, nothing is cached
     * in a field, so each call goes through l again.
     */
    @Override
    public AddressInfo realmGet$shipAddress() {
        this.proxyState.e().d();
        if (this.proxyState.f().isNullLink(this.columnInfo.shipAddressIndex)) {
            return null;
        }
        return (AddressInfo)this.proxyState.e().l(AddressInfo.class, this.proxyState.f().getLink(this.columnInfo.shipAddressIndex), false, Collections.emptyList());
    }

    /**
     * salesId is written as a long, the same way as senderShipId and refId.
     */
    @Override
    public void realmSet$salesId(long l) {
        Row row;
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            row = this.proxyState.f();
            row.getTable().K(this.columnInfo.salesIdIndex, row.getObjectKey(), l, true);
        } else {
            this.proxyState.e().d();
            this.proxyState.f().setLong(this.columnInfo.salesIdIndex, l);
        }
    }

    /**
     * refId goes through K in the g() branch and setLong otherwise, with no conversion in either.
     */
    @Override
    public void realmSet$refId(long l) {
        Row row;
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            row = this.proxyState.f();
            row.getTable().K(this.columnInfo.refIdIndex, row.getObjectKey(), l, true);
        } else {
            this.proxyState.e().d();
            this.proxyState.f().setLong(this.columnInfo.refIdIndex, l);
        }
    }

    /**
     * shipRemark is stored like the other nullable strings: null is written as null.
     */
    @Override
    public void realmSet$shipRemark(String string) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (string == null) {
                row.getTable().L(this.columnInfo.shipRemarkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(this.columnInfo.shipRemarkIndex, row.getObjectKey(), string, true);
            }
            return;
        }
        this.proxyState.e().d();
        if (string == null) {
            this.proxyState.f().setNull(this.columnInfo.shipRemarkIndex);
            return;
        }
        this.proxyState.f().setString(this.columnInfo.shipRemarkIndex, string);
    }

    @Override
    public String realmGet$deliveryMethod() {
        this.proxyState.e().d();
        return this.proxyState.f().getString(this.columnInfo.deliveryMethodIndex);
    }

    /**
     * Each call creates a new ShipmentColumnInfo that resolves its keys against the given schema
     * info.
     */
    public static ShipmentColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ShipmentColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the shared SCHEMA_INFO instance instead of building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Exposes proxyState directly. copyOrUpdate, insert, insertAll and the link and list setters
     * call e() and f() on the value returned here when handling other proxies.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }
}
