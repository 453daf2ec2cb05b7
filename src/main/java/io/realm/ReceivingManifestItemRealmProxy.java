/*
 * Maps ReceivingItem objects onto rows of the table named ReceivingManifestItem and back again. A
 * proxy instance reads and writes a single row through proxyState and the column keys held in a_2.
 * Every getter first runs proxyState.e().d(). Every setter branches on proxyState.g(): one branch
 * writes through the table by row key, the other writes through the row itself. The static methods
 * bring whole objects in: copyOrUpdate looks up the uid key and then chooses updateObject or
 * insert, while insertRow and insertRows write straight to native table columns and record row
 * keys in a caller's map. createDetachedCopy goes the other way and builds unmanaged copies down
 * to a chosen depth. Every path that recurses into receivedItems shares a cache map, so repeated
 * or cyclic links resolve only once.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.receiving2.FeedItem;
import app.receiving2.ReceivingItem;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Managed proxy for objects of the ReceivingManifestItem table.
public class ReceivingManifestItemRealmProxy extends ReceivingItem
    implements RealmObjectProxy {

    /**
     * Built once when the class is initialised, and every getExpectedObjectSchemaInfo call returns
     * this same instance. It lists the 31 properties that a_2 later looks up by name, so a
     * property added, removed or renamed here must change in a_2 as well.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedSchemaInfo();

    /**
     * Holds the column keys for this proxy's table. Every getter and setter indexes the row with
     * one of its fields. It is assigned only in B2 or setColumnInfo and is null before either
     * runs, so an accessor reached earlier throws NullPointerException.
     */
    private a_2 columnInfo;
    /**
     * Holds the realm and row this proxy reads. Z2 returns it unchanged, and B2 creates it only
     * while Z2 still returns null. Every accessor dereferences it first, so it must be set before
     * any getter, setter, equals, hashCode or toString runs.
     */
    private ProxyState<ReceivingItem> proxyState;
    /**
     * Holds the wrapper built on the first getReceivedItems call, which every later call returns.
     * Neither setProxyState nor setColumnInfo resets it, so after the first call it stays bound to
     * the list it was built from.
     */
    private RealmList<FeedItem> receivedItemsRealmList;

    /**
     * The constructor relies on proxyState having been set during construction. A proxy built
     * outside a filled context would fail here.
     */
    ReceivingManifestItemRealmProxy() {
        proxyState.k();
    }

    @Override
    @SuppressWarnings("cast")
    public  void setItemName(String value){
        // The setters share one shape. Under proxyState.g(), writes go through the table using the
        // row key, and they are skipped entirely when proxyState.c() is false. Otherwise
        // proxyState.e().d() runs before the row is written.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // A null value clears the column instead of storing a string. This works only because
            // itemName is declared nullable.
            if (value == null) {
                row.getTable().L(columnInfo.itemNameColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.itemNameColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        // This point is reached only when proxyState.g() is false. proxyState.e().d() then runs
        // before any row write, and every setter on this path follows the same order.
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.itemNameColumnIndex);
        } else {
            proxyState.f().setString(columnInfo.itemNameColumnIndex, value);
        }
    }

    /**
     * Writes the non-nullable uomFactor column that getUomFactor reads. This method checks no
     * range, so 0.0 or a negative factor is stored as given.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setUomFactor(double value){
        // A primitive double cannot be null, so there is no null branch here.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.uomFactorColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        // The row setter receives the primitive directly. No other column is recomputed from the
        // factor in this class.
        proxyState.f().setDouble(columnInfo.uomFactorColumnIndex, value);
    }

    /**
     * B2 runs only when no proxy state exists yet. It takes its column info and state from the
     * thread-local context, which the callers at 1367 and 1812 fill just before constructing the
     * proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public void B2() {
        // Z2() returns proxyState, so once state exists a repeated call returns at once. The first
        // column info and row binding are kept.
        if (Z2() != null) return;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // Everything this method assigns comes from this one context object. If objectContext.c()
        // holds anything other than an a_2, this cast throws ClassCastException.
        this.columnInfo = (a_2) objectContext.c();
        // The new ProxyState is created with this proxy as its owner. Only then are the four
        // values below copied into it from the same context, so all the proxy's state comes from
        // one fill of the context.
        this.proxyState = new ProxyState<ReceivingItem>(this);
        proxyState.m(objectContext.e());
        proxyState.n(objectContext.f());
        proxyState.j(objectContext.b());
        proxyState.l(objectContext.d());
    }

    @Override
    @SuppressWarnings("cast")
    public double getUomFactor(){
        // The getter runs the same proxyState.e().d() call as every other accessor before it reads
        // the row.
        proxyState.e().d();
        // This column is declared non-nullable in the schema, so the getter returns a primitive
        // with no null check.
        return (double) proxyState.f().getDouble(columnInfo.uomFactorColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Double getEnterCost(){
        // The isNull test has to come before getDouble, because the boxed return type is the only
        // way this getter can report an empty cell.
        proxyState.e().d();
        // enterCost is nullable. An absent value is returned as null, never as 0.
        if (proxyState.f().isNull(columnInfo.enterCostColumnIndex)) {
            return null;
        }
        return (double) proxyState.f().getDouble(columnInfo.enterCostColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int getStockType(){
        // setStockType and the bulk paths all store an int widened to long. So for values written
        // by this class the cast gives back exactly what was stored, for example -1 as -1.
        proxyState.e().d();
        // The stored value is 64-bit, but the cast keeps only the low 32 bits. Values outside the
        // int range come back changed.
        return (int) proxyState.f().getLong(columnInfo.stockTypeColumnIndex);
    }

    /**
     * Writes the nullable batchOutletId string that getBatchOutletId reads. A null argument takes
     * its own call on both paths, so null is stored as null and toString prints null for it.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setBatchOutletId(String value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.batchOutletIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            // Follows the same table-path pattern as setItemName: M for a string, with the row key
            // read from the current row.
            row.getTable().M(columnInfo.batchOutletIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.batchOutletIdColumnIndex);
        } else {
            proxyState.f().setString(columnInfo.batchOutletIdColumnIndex, value);
        }
    }

    /**
     * Writes the nullable referenceItemId integer column. getReferenceItemId tests isNull before
     * reading, so a null set here comes back as null, not 0.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setReferenceItemId(Long value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.referenceItemIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            // value is unboxed only here and at setLong, and only after the null test. A null Long
            // therefore never reaches a long parameter and never throws NullPointerException.
            row.getTable().K(columnInfo.referenceItemIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.referenceItemIdColumnIndex);
        } else {
            proxyState.f().setLong(columnInfo.referenceItemIdColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long getReferenceItemId(){
        // proxyState.e().d() runs before the isNull test, so the same precondition holds for every
        // read path of this column.
        proxyState.e().d();
        // referenceItemId is nullable, so null is returned instead of 0 when no value is stored.
        if (proxyState.f().isNull(columnInfo.referenceItemIdColumnIndex)) {
            return null;
        }
        return (long) proxyState.f().getLong(columnInfo.referenceItemIdColumnIndex);
    }

    /**
     * Reads the nullable alternateLookup string. Unlike the Long and Double getters, no isNull
     * check comes before the read, so the result is whatever getString yields for the cell.
     */
    @Override
    @SuppressWarnings("cast")
    public String getAlternateLookup(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.alternateLookupColumnIndex);
    }

    /**
     * Writes the column that getAlternateLookup reads. Under proxyState.g(), when proxyState.c()
     * is false, the call is dropped and the value passed is lost without any error.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setAlternateLookup(String value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.alternateLookupColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.alternateLookupColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.alternateLookupColumnIndex);
        } else {
            proxyState.f().setString(columnInfo.alternateLookupColumnIndex, value);
        }
    }

    /**
     * Returns the string that setBatchOutletId and the bulk paths write. toString calls it twice,
     * once for the null test and once to append the value.
     */
    @Override
    @SuppressWarnings("cast")
    public String getBatchOutletId(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.batchOutletIdColumnIndex);
    }

    /**
     * sessionUid is an ordinary nullable string column, not the primary key. So unlike setUid,
     * this setter writes its value on both paths.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setSessionUid(String value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.sessionUidColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.sessionUidColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.sessionUidColumnIndex);
        } else {
            proxyState.f().setString(columnInfo.sessionUidColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long getPackageId3(){
        // proxyState.e().d() runs first, as in the other nullable Long getters, before the isNull
        // test decides between null and the stored number.
        proxyState.e().d();
        // packageId is read through the same column that setPackageId writes.
        if (proxyState.f().isNull(columnInfo.packageIdColumnIndex)) {
            return null;
        }
        return (long) proxyState.f().getLong(columnInfo.packageIdColumnIndex);
    }

    /**
     * lock is declared non-nullable in the schema, so a primitive boolean comes back with no null
     * check. It is written by setLock, insert, updateObject, insertRow and insertRows.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean getLock(){
        proxyState.e().d();
        return (boolean) proxyState.f().getBoolean(columnInfo.lockColumnIndex);
    }

    /**
     * Writes the non-nullable stockType integer column. There is no null branch because the
     * parameter is a primitive int.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setStockType(int value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // K takes a long, so the int is widened without loss. For example, -1 is stored as -1
            // and getStockType reads it back as -1.
            row.getTable().K(columnInfo.stockTypeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        // The int widens to long without loss, so any int round-trips through getStockType.
        proxyState.f().setLong(columnInfo.stockTypeColumnIndex, (long)value);
    }

    /**
     * Reads the sessionUid column that setSessionUid and all four bulk paths write.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSessionUid(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.sessionUidColumnIndex);
    }

    /**
     * Uses the same null-first pattern as getReferenceItemId. isNull is tested before getLong, so
     * an empty cell gives null instead of a number.
     */
    @Override
    @SuppressWarnings("cast")
    public Long getReferenceDocumentId(){
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.referenceDocumentIdColumnIndex)) {
            return null;
        }
        return (long) proxyState.f().getLong(columnInfo.referenceDocumentIdColumnIndex);
    }

    /**
     * Writes the nullable itemType string. The value is stored exactly as passed, with no trimming
     * or validation in this method.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setItemType(String value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.itemTypeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.itemTypeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.itemTypeColumnIndex);
        } else {
            proxyState.f().setString(columnInfo.itemTypeColumnIndex, value);
        }
    }

    /**
     * uomQuantity is non-nullable in the schema, so a double is always returned. Nothing here
     * relates it to uomFactor or expectedQuantity.
     */
    @Override
    @SuppressWarnings("cast")
    public double getUomQuantity(){
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.uomQuantityColumnIndex);
    }

    /**
     * Writes the uom string column. As with the other string setters, null and non-null values
     * take separate calls on both paths.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setUom(String value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.uomColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.uomColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.uomColumnIndex);
        } else {
            proxyState.f().setString(columnInfo.uomColumnIndex, value);
        }
    }

    /**
     * Stores uomQuantity on its own. This method does not recompute any other quantity from it or
     * from uomFactor.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setUomQuantity(double value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.uomQuantityColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.uomQuantityColumnIndex, value);
    }

    /**
     * Reads the itemType column that setItemType writes. Strings are returned without an isNull
     * test.
     */
    @Override
    @SuppressWarnings("cast")
    public String getItemType(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.itemTypeColumnIndex);
    }

    /**
     * Reads the uom column. toString and every bulk path call this getter on the source object
     * when copying.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUom(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.uomColumnIndex);
    }

    /**
     * Writes the nullable referenceDocumentId integer that getReferenceDocumentId reads back, with
     * null preserved.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setReferenceDocumentId(Long value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.referenceDocumentIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            // As in setReferenceItemId, the Long is unboxed only after the null test, so null
            // clears the cell and never reaches K or setLong.
            row.getTable().K(columnInfo.referenceDocumentIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.referenceDocumentIdColumnIndex);
        } else {
            proxyState.f().setLong(columnInfo.referenceDocumentIdColumnIndex, value);
        }
    }

    /**
     * Reads the id column that setId writes, even though the two names carry different suffixes.
     * id is a non-nullable integer separate from the uid primary key.
     */
    @Override
    @SuppressWarnings("cast")
    public long getId4(){
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.idColumnIndex);
    }

    /**
     * batchControl is non-nullable, so a primitive boolean is stored with no null branch.
     * isBatchControl reads it back.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setBatchControl(boolean value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.batchControlColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.batchControlColumnIndex, value);
    }

    /**
     * Unlike setUid, this setter writes its column on both paths, because id is an ordinary
     * integer property and not the primary key.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setId(long value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // The primitive long passes to K directly, with no boxing or widening involved.
            row.getTable().K(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.idColumnIndex, value);
    }

    /**
     * Writes the nullable enterCost column. Of the floating-point setters, this is the only one
     * that takes a boxed Double.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setEnterCost(Double value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.enterCostColumnIndex, row.getObjectKey(), true);
                return;
            }
            // The Double is unboxed into I, or into setDouble, only after the null test. So null
            // clears the cell and never reaches a primitive parameter.
            row.getTable().I(columnInfo.enterCostColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.enterCostColumnIndex);
        } else {
            proxyState.f().setDouble(columnInfo.enterCostColumnIndex, value);
        }
    }

    /**
     * uid is the primary key. Through the proxy it cannot be changed: one path ignores the call
     * silently, and the other throws RealmException.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setUid(String value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // Don't change field 'uid' after object was created.
            return;
        }
        // On this path proxyState.e().d() still runs first. The exception is raised only if that
        // call returns normally.
        proxyState.e().d();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    /**
     * When the guard on proxyState.g() passes and proxyState.c() is false, nothing is written.
     * When the field name is listed in proxyState.d(), the call is also ignored.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setReceivedItems(RealmList<FeedItem> value){
        // Unlike the scalar setters, this branch does not return after preparing the list. It
        // falls through to the write below, so the list is written even under proxyState.g() once
        // c() is true and the field is not excluded.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("receivedItems")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so the list written below holds
            // only managed proxies. Null and managed items are kept as they are.
            if (value != null && !value.v()) {
                // The cast to Realm is needed to call T. The caller's list is kept in original and
                // a fresh RealmList is filled, so the list object passed in is not modified.
                Realm realm = (Realm) proxyState.e();
                RealmList<FeedItem> original = value;
                value = new RealmList<FeedItem>();
                for (FeedItem item : original) {
                    if (item == null || RealmObject.d(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }
        proxyState.e().d();
        // The stored list is fetched fresh from the row on every call, not taken from
        // receivedItemsRealmList, though both refer to the same column.
        OsList osList = proxyState.f().getModelList(columnInfo.receivedItemsColumnIndex);
        // When the lengths match, each slot is overwritten in place instead of clearing the list
        // and re-adding. The final order is the same either way.
        if (value != null && value.size() == osList.c0()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            // For example, a value of three items against a stored list whose c0() is 3 takes this
            // branch and calls Z for slots 0, 1 and 2. An empty value against an empty stored list
            // also lands here and writes nothing.
            for (int i = 0; i < objects; i++) {
                FeedItem linkedObject = value.get(i);
                // Each element goes through proxyState.b before its row key is read. The cast to
                // RealmObjectProxy requires that every element be managed by now.
                proxyState.b(linkedObject);
                osList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        } else {
            // Otherwise clear the list and add every element again.
            osList.N();
            // Null is tested only after N() has run. So setReceivedItems(null) leaves the stored
            // list emptied rather than unchanged.
            if (value == null) {
                return;
            }
            int objects = value.size();
            // For example, two items against a stored list whose c0() is 5 reach this branch.
            // After N(), each item's row key goes to l in order, index 0 first.
            for (int i = 0; i < objects; i++) {
                FeedItem linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        }
    }

    /**
     * Reads the uid primary key. Through a proxy, setUid never changes it: one branch ignores the
     * call and the other throws.
     */
    @Override
    @SuppressWarnings("cast")
    public String getUid(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.uidColumnIndex);
    }

    /**
     * Reads the batchControl flag that setBatchControl writes. toString prints it through this
     * method.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean isBatchControl(){
        proxyState.e().d();
        return (boolean) proxyState.f().getBoolean(columnInfo.batchControlColumnIndex);
    }

    /**
     * Reads itemId, the column that setItemId3 writes. The different suffixes on the two names do
     * not point at different columns.
     */
    @Override
    @SuppressWarnings("cast")
    public long getItemId6(){
        proxyState.e().d();
        return (long) proxyState.f().getLong(columnInfo.itemIdColumnIndex);
    }

    /**
     * Writes the nullable batchNumber string that getBatchNumber reads. Null and non-null values
     * take separate calls.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setBatchNumber(String value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.batchNumberColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.batchNumberColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.batchNumberColumnIndex);
        } else {
            proxyState.f().setString(columnInfo.batchNumberColumnIndex, value);
        }
    }

    /**
     * Writes the non-nullable itemId integer that getItemId6 reads. The long needs no widening and
     * goes to K directly on the proxyState.g() path.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setItemId3(long value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.itemIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setLong(columnInfo.itemIdColumnIndex, value);
    }

    /**
     * Reads the batchNumber string written by setBatchNumber and by every bulk path.
     */
    @Override
    @SuppressWarnings("cast")
    public String getBatchNumber(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.batchNumberColumnIndex);
    }

    /**
     * Reads the alternateSerialNumber string. Like the other string getters, it has no isNull test
     * before getString.
     */
    @Override
    @SuppressWarnings("cast")
    public String getAlternateSerialNumber(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.alternateSerialNumberColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Date getBatchExpiry(){
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.batchExpiryColumnIndex)) {
            return null;
        }
        // batchExpiry is nullable. Null is checked first so getDate is not called on an empty
        // cell.
        return (java.util.Date) proxyState.f().getDate(columnInfo.batchExpiryColumnIndex);
    }

    /**
     * The hash combines the Realm path, the table name and the row key using the usual 17 and 31
     * scheme. It is consistent with equals, which compares the same three values.
     */
    @Override
    public int hashCode() {
        // All three inputs come from proxyState, so hashCode needs a proxy whose state is set. The
        // version ID is left out, which keeps equal proxies at equal hashes even though equals
        // also compares versions.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long rowIndex = proxyState.f().getObjectKey();

        // For example, with a null path and a null table name, the first two steps give 31 times
        // 17 = 527 and then 31 times 527 = 16337, before the row key part is added.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into an int by XOR-ing its high and low halves. For
        // example, key 5 gives 5, and key 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Writes the nullable packageId integer that getPackageId3 reads. A null argument clears the
     * cell instead of storing 0.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setPackageId(Long value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.packageIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            // As with the other Long setters, unboxing happens only after the null test, so null
            // never reaches a long parameter.
            row.getTable().K(columnInfo.packageIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.packageIdColumnIndex);
        } else {
            proxyState.f().setLong(columnInfo.packageIdColumnIndex, value);
        }
    }

    /**
     * Returns the stored double exactly as written. Nothing here scales it, so a stored 15.0 comes
     * back as 15.0, not 0.15.
     */
    @Override
    @SuppressWarnings("cast")
    public double getDiscountPercentage(){
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.discountPercentageColumnIndex);
    }

    /**
     * lock is a plain boolean column. This method only stores the value and attaches no other
     * behaviour to it.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setLock(boolean value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().G(columnInfo.lockColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setBoolean(columnInfo.lockColumnIndex, value);
    }

    /**
     * Reads the serialNumber string that setSerialNumber writes.
     */
    @Override
    @SuppressWarnings("cast")
    public String getSerialNumber(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.serialNumberColumnIndex);
    }

    /**
     * Writes the nullable batchExpiry DATE column that getBatchExpiry reads. Null takes the
     * clearing call on both paths.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setBatchExpiry(Date value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.batchExpiryColumnIndex, row.getObjectKey(), true);
                return;
            }
            // Here the Date object itself goes to H, while insertRow and insertRows write
            // getTime() milliseconds. All these paths target the same DATE column declared in the
            // schema.
            row.getTable().H(columnInfo.batchExpiryColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.batchExpiryColumnIndex);
        } else {
            proxyState.f().setDate(columnInfo.batchExpiryColumnIndex, value);
        }
    }

    /**
     * Writes the nullable itemCode string that getItemCode reads.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setItemCode(String value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.itemCodeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.itemCodeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.itemCodeColumnIndex);
        } else {
            proxyState.f().setString(columnInfo.itemCodeColumnIndex, value);
        }
    }

    /**
     * This method checks no range, so values such as 150.0 or -5.0 are stored exactly as given.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setDiscountPercentage(double value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.discountPercentageColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.discountPercentageColumnIndex, value);
    }

    /**
     * Stored on its own, independent of discountPercentage. Changing one never recomputes the
     * other anywhere in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setTotalDiscountAmount(double value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.totalDiscountAmountColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.totalDiscountAmountColumnIndex, value);
    }

    /**
     * Writes the nullable remark string. Null and non-null take separate calls on both paths.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setRemark(String value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.remarkColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.remarkColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.remarkColumnIndex);
        } else {
            proxyState.f().setString(columnInfo.remarkColumnIndex, value);
        }
    }

    /**
     * Writes the nullable serialNumber string that getSerialNumber reads.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setSerialNumber(String value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.serialNumberColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.serialNumberColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.serialNumberColumnIndex);
        } else {
            proxyState.f().setString(columnInfo.serialNumberColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getRemark(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.remarkColumnIndex);
    }

    /**
     * Writes the nullable alternateSerialNumber string that getAlternateSerialNumber reads.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setAlternateSerialNumber(String value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.alternateSerialNumberColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.alternateSerialNumberColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.alternateSerialNumberColumnIndex);
        } else {
            proxyState.f().setString(columnInfo.alternateSerialNumberColumnIndex, value);
        }
    }

    /**
     * Reads the matrixX string that setMatrixX writes. No isNull test is made before getString.
     */
    @Override
    @SuppressWarnings("cast")
    public String getMatrixX(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.matrixXColumnIndex);
    }

    /**
     * Reads the non-nullable expectedQuantity double. No null check is needed because the schema
     * forbids null here.
     */
    @Override
    @SuppressWarnings("cast")
    public double getExpectedQuantity(){
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.expectedQuantityColumnIndex);
    }

    /**
     * Reads the matrixY string that setMatrixY writes.
     */
    @Override
    @SuppressWarnings("cast")
    public String getMatrixY(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.matrixYColumnIndex);
    }

    /**
     * The RealmList wrapper is built once per proxy and reused. It is a view of the stored list,
     * so later changes to the row show through it.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<FeedItem> getReceivedItems(){
        proxyState.e().d();
        // use the cached value if available
        if (receivedItemsRealmList != null) {
            return receivedItemsRealmList;
        } else {
            Class clazz = FeedItem.class;
            // The wrapper is built from FeedItem.class, the list from the current row and the
            // realm from proxyState.e(). After that, the wrapper is returned without consulting
            // proxyState's row again.
            OsList osList = proxyState.f().getModelList(columnInfo.receivedItemsColumnIndex);
            receivedItemsRealmList = new RealmList<FeedItem>(clazz, osList, proxyState.e());
            return receivedItemsRealmList;
        }
    }

    /**
     * Writes the nullable matrixX string. The pattern is the same as the other string setters.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setMatrixX(String value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.matrixXColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.matrixXColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.matrixXColumnIndex);
        } else {
            proxyState.f().setString(columnInfo.matrixXColumnIndex, value);
        }
    }

    /**
     * Writes the non-nullable expectedQuantity double. Nothing here checks it against uomQuantity
     * or any other column.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setExpectedQuantity(double value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().I(columnInfo.expectedQuantityColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        proxyState.f().setDouble(columnInfo.expectedQuantityColumnIndex, value);
    }

    /**
     * Reads the matrixBarcode string that setMatrixBarcode writes.
     */
    @Override
    @SuppressWarnings("cast")
    public String getMatrixBarcode(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.matrixBarcodeColumnIndex);
    }

    /**
     * Writes the nullable matrixBarcode string that getMatrixBarcode reads.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setMatrixBarcode(String value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.matrixBarcodeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.matrixBarcodeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.matrixBarcodeColumnIndex);
        } else {
            proxyState.f().setString(columnInfo.matrixBarcodeColumnIndex, value);
        }
    }

    /**
     * Writes the nullable matrixY string that getMatrixY reads.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setMatrixY(String value){
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.matrixYColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.matrixYColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.e().d();
        if (value == null) {
            proxyState.f().setNull(columnInfo.matrixYColumnIndex);
        } else {
            proxyState.f().setString(columnInfo.matrixYColumnIndex, value);
        }
    }

    /**
     * Reads the itemName string that setItemName writes.
     */
    @Override
    @SuppressWarnings("cast")
    public String getItemName(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.itemNameColumnIndex);
    }

    /**
     * Reads the non-nullable totalDiscountAmount double. It is never derived from
     * discountPercentage here.
     */
    @Override
    @SuppressWarnings("cast")
    public double getTotalDiscountAmount(){
        proxyState.e().d();
        return (double) proxyState.f().getDouble(columnInfo.totalDiscountAmountColumnIndex);
    }

    /**
     * Two proxies are equal only when they share the Realm path, the value of u(), the version ID,
     * the table name and the row key. The same row read at two different versions is not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // An exact class match is required, so an unmanaged ReceivingItem never equals a proxy.
        if (this.getClass() != obj.getClass()) {
            return false;
        }

        // This cast cannot fail, because an exact class match was required just above.
        ReceivingManifestItemRealmProxy aReceivingManifestItem = (ReceivingManifestItemRealmProxy)obj;

        // The other proxy's state is reached through Z2(), and its row is read through its private
        // proxyState field further down. Both give the same object.
        BaseRealm otherRealm = aReceivingManifestItem.Z2().e();
        BaseRealm thisRealm = proxyState.e();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Two null paths count as equal here, while one null and one non-null path do not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.u() != otherRealm.u()) return false;
        // The version IDs are compared, not just the files, so proxies from snapshots taken at
        // different times compare unequal.
        if (!thisRealm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aReceivingManifestItem.proxyState.f().getTable().r();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row key is compared last. The table name is checked first because rows in different
        // tables can share a key.
        if (proxyState.f().getObjectKey() != aReceivingManifestItem.proxyState.f().getObjectKey()) return false;

        return true;
    }

    /**
     * Reads the itemCode string that setItemCode writes.
     */
    @Override
    @SuppressWarnings("cast")
    public String getItemCode(){
        proxyState.e().d();
        return (java.lang.String) proxyState.f().getString(columnInfo.itemCodeColumnIndex);
    }

    /**
     * An invalid object prints a fixed marker instead of reading columns, because its getters
     * cannot be used.
     */
    @Override
    public String toString() {
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        // Fields are printed in schema order, each as {name:value}, separated by commas and
        // wrapped in proxy[...]. For example, an object whose uid is null begins with
        // "ReceivingManifestItem = proxy[{uid:null},".
        StringBuilder stringBuilder = new StringBuilder("ReceivingManifestItem = proxy[");
        stringBuilder.append("{uid:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // each such field is read from the row twice.
        stringBuilder.append(getUid() != null ? getUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionUid:");
        stringBuilder.append(getSessionUid() != null ? getSessionUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expectedQuantity:");
        // Primitive doubles are appended through StringBuilder.append(double), so 2.0 prints as
        // 2.0 and these columns never print null.
        stringBuilder.append(getExpectedQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lock:");
        stringBuilder.append(getLock());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceItemId:");
        stringBuilder.append(getReferenceItemId() != null ? getReferenceItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{referenceDocumentId:");
        stringBuilder.append(getReferenceDocumentId() != null ? getReferenceDocumentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(getRemark() != null ? getRemark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{receivedItems:");
        // Only the list size is printed, not its items. The label uses the schema name of the
        // linked table.
        stringBuilder.append("RealmList<ReceivingReceivedItem>[").append(getReceivedItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(getItemId6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockType:");
        stringBuilder.append(getStockType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemName:");
        stringBuilder.append(getItemName() != null ? getItemName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCode:");
        stringBuilder.append(getItemCode() != null ? getItemCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemType:");
        stringBuilder.append(getItemType() != null ? getItemType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternateLookup:");
        stringBuilder.append(getAlternateLookup() != null ? getAlternateLookup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchControl:");
        stringBuilder.append(isBatchControl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchOutletId:");
        stringBuilder.append(getBatchOutletId() != null ? getBatchOutletId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchNumber:");
        stringBuilder.append(getBatchNumber() != null ? getBatchNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchExpiry:");
        // A non-null Date is appended through its toString, so the printed text depends on the
        // default time zone.
        stringBuilder.append(getBatchExpiry() != null ? getBatchExpiry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixBarcode:");
        stringBuilder.append(getMatrixBarcode() != null ? getMatrixBarcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixX:");
        stringBuilder.append(getMatrixX() != null ? getMatrixX() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixY:");
        stringBuilder.append(getMatrixY() != null ? getMatrixY() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serialNumber:");
        stringBuilder.append(getSerialNumber() != null ? getSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternateSerialNumber:");
        stringBuilder.append(getAlternateSerialNumber() != null ? getAlternateSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageId:");
        stringBuilder.append(getPackageId3() != null ? getPackageId3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uom:");
        stringBuilder.append(getUom() != null ? getUom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uomFactor:");
        stringBuilder.append(getUomFactor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uomQuantity:");
        stringBuilder.append(getUomQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enterCost:");
        // enterCost is boxed. A stored 4.5 prints as 4.5, and an empty cell prints as null.
        stringBuilder.append(getEnterCost() != null ? getEnterCost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountPercentage:");
        stringBuilder.append(getDiscountPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalDiscountAmount:");
        stringBuilder.append(getTotalDiscountAmount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The schema declares 31 properties, which must match the 31 passed to ColumnInfo in a_2 and
     * the column fields listed there. Only uid is marked as the primary key. The last flag marks
     * columns that cannot hold null; it is true exactly for the primitive-typed fields.
     */
    private static OsObjectSchemaInfo createExpectedSchemaInfo() {
        // The table is named ReceivingManifestItem even though the Java class is ReceivingItem.
        // a_2 looks up the schema by this same string, so the two must change together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReceivingManifestItem", false, 31, 0);
        // The property order here is the order in which a_2 reads column keys and toString prints
        // fields. uid is the property that copyOrUpdate, insertRow and insertRows all search on.
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        builder.c("", "sessionUid", RealmFieldType.STRING, false, false, false);
        builder.c("", "expectedQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "lock", RealmFieldType.BOOLEAN, false, false, true);
        // referenceItemId, referenceDocumentId and packageId are the INTEGER properties whose last
        // flag is false, matching their Long getters and setters.
        builder.c("", "referenceItemId", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "referenceDocumentId", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "remark", RealmFieldType.STRING, false, false, false);
        // The link targets the table named ReceivingReceivedItem, which the FeedItem class is
        // stored in.
        builder.b("", "receivedItems", RealmFieldType.LIST, "ReceivingReceivedItem");
        builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "stockType", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "itemName", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemType", RealmFieldType.STRING, false, false, false);
        builder.c("", "alternateLookup", RealmFieldType.STRING, false, false, false);
        builder.c("", "batchControl", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "batchOutletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "batchNumber", RealmFieldType.STRING, false, false, false);
        builder.c("", "batchExpiry", RealmFieldType.DATE, false, false, false);
        builder.c("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.c("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.c("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.c("", "serialNumber", RealmFieldType.STRING, false, false, false);
        builder.c("", "alternateSerialNumber", RealmFieldType.STRING, false, false, false);
        builder.c("", "packageId", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "uom", RealmFieldType.STRING, false, false, false);
        builder.c("", "uomFactor", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "uomQuantity", RealmFieldType.DOUBLE, false, false, true);
        // enterCost is the only DOUBLE property whose last flag is false, matching its boxed
        // Double getter and setter.
        builder.c("", "enterCost", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "discountPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "totalDiscountAmount", RealmFieldType.DOUBLE, false, false, true);
        return builder.e();
    }

    /**
     * Returns a fresh a_2 on every call. Nothing here caches it, so a caller that needs a shared
     * instance must keep the result.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns the instance built at class initialisation, not a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    // Column keys of the ReceivingManifestItem table.
    static final class a_2 extends io.realm.internal.ColumnInfo {
        /**
         * Each field holds the key obtained for the property of the same name. Accessors pass
         * these keys unchanged to row and table calls.
         */
        long uidColumnIndex;
        long sessionUidColumnIndex;
        long expectedQuantityColumnIndex;
        long lockColumnIndex;
        long referenceItemIdColumnIndex;
        long referenceDocumentIdColumnIndex;
        long remarkColumnIndex;
        long receivedItemsColumnIndex;
        long idColumnIndex;
        long itemIdColumnIndex;
        long stockTypeColumnIndex;
        long itemNameColumnIndex;
        long itemCodeColumnIndex;
        long itemTypeColumnIndex;
        long alternateLookupColumnIndex;
        long batchControlColumnIndex;
        long batchOutletIdColumnIndex;
        long batchNumberColumnIndex;
        long batchExpiryColumnIndex;
        long matrixBarcodeColumnIndex;
        long matrixXColumnIndex;
        long matrixYColumnIndex;
        long serialNumberColumnIndex;
        long alternateSerialNumberColumnIndex;
        long packageIdColumnIndex;
        long uomColumnIndex;
        long uomFactorColumnIndex;
        long uomQuantityColumnIndex;
        long enterCostColumnIndex;
        long discountPercentageColumnIndex;
        long totalDiscountAmountColumnIndex;

        /**
         * The value 31 must equal the number of columns read below.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(31);
            // The schema is looked up by the stored name ReceivingManifestItem, the same string
            // used in createExpectedSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ReceivingManifestItem");
            // Each call passes the property name twice and stores the result in the matching
            // field. The name must equal the string used in createExpectedSchemaInfo.
            this.uidColumnIndex = this.b("uid", "uid", objectSchemaInfo);
            this.sessionUidColumnIndex = this.b("sessionUid", "sessionUid", objectSchemaInfo);
            this.expectedQuantityColumnIndex = this.b("expectedQuantity", "expectedQuantity", objectSchemaInfo);
            this.lockColumnIndex = this.b("lock", "lock", objectSchemaInfo);
            this.referenceItemIdColumnIndex = this.b("referenceItemId", "referenceItemId", objectSchemaInfo);
            this.referenceDocumentIdColumnIndex = this.b("referenceDocumentId", "referenceDocumentId", objectSchemaInfo);
            this.remarkColumnIndex = this.b("remark", "remark", objectSchemaInfo);
            this.receivedItemsColumnIndex = this.b("receivedItems", "receivedItems", objectSchemaInfo);
            this.idColumnIndex = this.b("id", "id", objectSchemaInfo);
            this.itemIdColumnIndex = this.b("itemId", "itemId", objectSchemaInfo);
            this.stockTypeColumnIndex = this.b("stockType", "stockType", objectSchemaInfo);
            this.itemNameColumnIndex = this.b("itemName", "itemName", objectSchemaInfo);
            this.itemCodeColumnIndex = this.b("itemCode", "itemCode", objectSchemaInfo);
            this.itemTypeColumnIndex = this.b("itemType", "itemType", objectSchemaInfo);
            this.alternateLookupColumnIndex = this.b("alternateLookup", "alternateLookup", objectSchemaInfo);
            this.batchControlColumnIndex = this.b("batchControl", "batchControl", objectSchemaInfo);
            this.batchOutletIdColumnIndex = this.b("batchOutletId", "batchOutletId", objectSchemaInfo);
            this.batchNumberColumnIndex = this.b("batchNumber", "batchNumber", objectSchemaInfo);
            this.batchExpiryColumnIndex = this.b("batchExpiry", "batchExpiry", objectSchemaInfo);
            this.matrixBarcodeColumnIndex = this.b("matrixBarcode", "matrixBarcode", objectSchemaInfo);
            this.matrixXColumnIndex = this.b("matrixX", "matrixX", objectSchemaInfo);
            this.matrixYColumnIndex = this.b("matrixY", "matrixY", objectSchemaInfo);
            this.serialNumberColumnIndex = this.b("serialNumber", "serialNumber", objectSchemaInfo);
            this.alternateSerialNumberColumnIndex = this.b("alternateSerialNumber", "alternateSerialNumber", objectSchemaInfo);
            this.packageIdColumnIndex = this.b("packageId", "packageId", objectSchemaInfo);
            this.uomColumnIndex = this.b("uom", "uom", objectSchemaInfo);
            this.uomFactorColumnIndex = this.b("uomFactor", "uomFactor", objectSchemaInfo);
            this.uomQuantityColumnIndex = this.b("uomQuantity", "uomQuantity", objectSchemaInfo);
            this.enterCostColumnIndex = this.b("enterCost", "enterCost", objectSchemaInfo);
            this.discountPercentageColumnIndex = this.b("discountPercentage", "discountPercentage", objectSchemaInfo);
            this.totalDiscountAmountColumnIndex = this.b("totalDiscountAmount", "totalDiscountAmount", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst. Both must be a_2 instances, or the casts throw
         * ClassCastException. A field added to a_2 must be copied here too, or dst keeps its old
         * key for that column.
         */
        @Override
        protected final void c(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.uidColumnIndex = src.uidColumnIndex;
            dst.sessionUidColumnIndex = src.sessionUidColumnIndex;
            dst.expectedQuantityColumnIndex = src.expectedQuantityColumnIndex;
            dst.lockColumnIndex = src.lockColumnIndex;
            dst.referenceItemIdColumnIndex = src.referenceItemIdColumnIndex;
            dst.referenceDocumentIdColumnIndex = src.referenceDocumentIdColumnIndex;
            dst.remarkColumnIndex = src.remarkColumnIndex;
            dst.receivedItemsColumnIndex = src.receivedItemsColumnIndex;
            dst.idColumnIndex = src.idColumnIndex;
            dst.itemIdColumnIndex = src.itemIdColumnIndex;
            dst.stockTypeColumnIndex = src.stockTypeColumnIndex;
            dst.itemNameColumnIndex = src.itemNameColumnIndex;
            dst.itemCodeColumnIndex = src.itemCodeColumnIndex;
            dst.itemTypeColumnIndex = src.itemTypeColumnIndex;
            dst.alternateLookupColumnIndex = src.alternateLookupColumnIndex;
            dst.batchControlColumnIndex = src.batchControlColumnIndex;
            dst.batchOutletIdColumnIndex = src.batchOutletIdColumnIndex;
            dst.batchNumberColumnIndex = src.batchNumberColumnIndex;
            dst.batchExpiryColumnIndex = src.batchExpiryColumnIndex;
            dst.matrixBarcodeColumnIndex = src.matrixBarcodeColumnIndex;
            dst.matrixXColumnIndex = src.matrixXColumnIndex;
            dst.matrixYColumnIndex = src.matrixYColumnIndex;
            dst.serialNumberColumnIndex = src.serialNumberColumnIndex;
            dst.alternateSerialNumberColumnIndex = src.alternateSerialNumberColumnIndex;
            dst.packageIdColumnIndex = src.packageIdColumnIndex;
            dst.uomColumnIndex = src.uomColumnIndex;
            dst.uomFactorColumnIndex = src.uomFactorColumnIndex;
            dst.uomQuantityColumnIndex = src.uomQuantityColumnIndex;
            dst.enterCostColumnIndex = src.enterCostColumnIndex;
            dst.discountPercentageColumnIndex = src.discountPercentageColumnIndex;
            dst.totalDiscountAmountColumnIndex = src.totalDiscountAmountColumnIndex;
        }
    }

    /**
     * The object is registered in the cache before its receivedItems are copied (see 1310). A
     * nested item that refers back to this object therefore resolves to the managed copy instead
     * of recursing forever.
     */
    public static ReceivingItem insert(Realm realm, a_2 columnInfo, ReceivingItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already handled in this pass returns its earlier managed copy. So a list
        // that names the same object twice still creates only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReceivingItem) cachedRealmObject;
        }

        // The table is looked up by ReceivingItem.class, and the OsObjectBuilder receives the
        // caller's flags unchanged.
        Table table = realm.g0(ReceivingItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.uidColumnIndex, object.getUid());
        builder.k0(columnInfo.sessionUidColumnIndex, object.getSessionUid());
        builder.Y(columnInfo.expectedQuantityColumnIndex, object.getExpectedQuantity());
        builder.V(columnInfo.lockColumnIndex, object.getLock());
        builder.c0(columnInfo.referenceItemIdColumnIndex, object.getReferenceItemId());
        builder.c0(columnInfo.referenceDocumentIdColumnIndex, object.getReferenceDocumentId());
        builder.k0(columnInfo.remarkColumnIndex, object.getRemark());
        builder.c0(columnInfo.idColumnIndex, object.getId4());
        builder.c0(columnInfo.itemIdColumnIndex, object.getItemId6());
        // stockType is passed as an int and stored in an integer column. See getStockType for the
        // read-back range.
        builder.b0(columnInfo.stockTypeColumnIndex, object.getStockType());
        builder.k0(columnInfo.itemNameColumnIndex, object.getItemName());
        builder.k0(columnInfo.itemCodeColumnIndex, object.getItemCode());
        builder.k0(columnInfo.itemTypeColumnIndex, object.getItemType());
        builder.k0(columnInfo.alternateLookupColumnIndex, object.getAlternateLookup());
        builder.V(columnInfo.batchControlColumnIndex, object.isBatchControl());
        builder.k0(columnInfo.batchOutletIdColumnIndex, object.getBatchOutletId());
        builder.k0(columnInfo.batchNumberColumnIndex, object.getBatchNumber());
        builder.W(columnInfo.batchExpiryColumnIndex, object.getBatchExpiry());
        builder.k0(columnInfo.matrixBarcodeColumnIndex, object.getMatrixBarcode());
        builder.k0(columnInfo.matrixXColumnIndex, object.getMatrixX());
        builder.k0(columnInfo.matrixYColumnIndex, object.getMatrixY());
        builder.k0(columnInfo.serialNumberColumnIndex, object.getSerialNumber());
        builder.k0(columnInfo.alternateSerialNumberColumnIndex, object.getAlternateSerialNumber());
        builder.c0(columnInfo.packageIdColumnIndex, object.getPackageId3());
        builder.k0(columnInfo.uomColumnIndex, object.getUom());
        builder.Y(columnInfo.uomFactorColumnIndex, object.getUomFactor());
        builder.Y(columnInfo.uomQuantityColumnIndex, object.getUomQuantity());
        // enterCost may be null. The builder receives the boxed value, so null stays null instead
        // of becoming 0.
        builder.Y(columnInfo.enterCostColumnIndex, object.getEnterCost());
        builder.Y(columnInfo.discountPercentageColumnIndex, object.getDiscountPercentage());
        builder.Y(columnInfo.totalDiscountAmountColumnIndex, object.getTotalDiscountAmount());

        // The new row is created only after every plain column is staged in the builder, so the
        // row never exists with some columns unset. The receivedItems list cannot be staged this
        // way and is filled afterwards.
        ReceivingManifestItemRealmProxy managedCopy = createProxyFromRow(realm, builder.l0());
        cache.put(object, managedCopy);

        RealmList<FeedItem> receivedItemsList = object.getReceivedItems();
        if (receivedItemsList != null) {
            // The managed list comes from getReceivedItems on the new proxy, so the items added
            // here are written into the new row's list.
            RealmList<FeedItem> receivedItemsManagedList = managedCopy.getReceivedItems();
            // The list of a freshly created row is expected to be empty. Clearing it first keeps
            // the result equal to the source order even if the row already held links.
            receivedItemsManagedList.clear();
            // Indices follow the source list, so the managed list keeps its order. For example, a
            // source of [x, y, x] yields three links, and the third reuses x's cached copy.
            for (int i = 0; i < receivedItemsList.size(); i++) {
                FeedItem receivedItemsItem = receivedItemsList.get(i);
                // Items already copied during this call are reused from the cache, so an item
                // listed twice becomes two links to the same row, not two rows.
                FeedItem cache1 = (FeedItem) cache.get(receivedItemsItem);
                if (cache1 != null) {
                    receivedItemsManagedList.add(cache1);
                } else {
                    // Items not yet seen are copied with the caller's update flag, so an existing
                    // item with the same key is updated only when update is true.
                    receivedItemsManagedList.add(ReceivingReceivedItemRealmProxy.copyOrUpdate(realm, (ReceivingReceivedItemRealmProxy.a_2) realm.q().f(FeedItem.class), receivedItemsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    public static ReceivingItem copyOrUpdate(Realm realm, a_2 columnInfo, ReceivingItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed proxy that is still valid is returned unchanged when it already belongs to a
        // Realm at the same path, so no duplicate row is created. A proxy from a Realm bound to a
        // different thread is rejected with IllegalArgumentException before any lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.Z2().e() != null) {
                BaseRealm existingRealm = objectProxy.Z2().e();
                // Only the o field is compared here, and the exception message ties it to the
                // owning thread. Objects from another thread fail even when the paths match.
                if (existingRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The object context is fetched before the cache lookup because the update branch below
        // fills it to build a proxy for the existing row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (ReceivingItem) cachedRealmObject;
        }

        // realmObject stays null unless an existing row is found. In that case it is the proxy
        // that updateObject receives and returns.
        ReceivingItem realmObject = null;
        // canUpdate starts as the caller's flag and is cleared only when no row has the given uid.
        boolean canUpdate = update;

        // In update mode the row is found by the uid primary key. A null uid searches for the row
        // whose uid is null, so at most one null-keyed row can be updated this way.
        if (canUpdate) {
            Table table = realm.g0(ReceivingItem.class);
            long pkColumnIndex = columnInfo.uidColumnIndex;
            String value = object.getUid();
            long objKey;
            if (value == null) {
                objKey = table.g(pkColumnIndex);
            } else {
                objKey = table.h(pkColumnIndex, value);
            }
            // When no row has this uid, the call falls back to insert even though update was
            // requested. The original update flag is still passed on so that linked items are
            // copied in update mode.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The new ReceivingManifestItemRealmProxy reads its state from the thread-local context set just above (see
                // B2). The finally block releases that context even if construction throws, so the
                // next proxy on this thread never sees stale state.
                try {
                    // The same empty list passed in createProxyFromRow is used here, so the proxy
                    // for the existing row exposes every column.
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new ReceivingManifestItemRealmProxy();
                    // The proxy is cached before updateObject runs, so a link cycle that returns
                    // to this object reuses this proxy instead of looking up the row again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // An update overwrites every column of the existing row. An insert builds a new row and
        // then fills the receivedItems list.
        return (canUpdate) ? updateObject(realm, columnInfo, realmObject, object, cache, flags) : insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The result is an unmanaged copy. Fields at depth maxDepth are copied, but their lists are
     * not followed. A null object or a depth beyond maxDepth yields null.
     */
    public static ReceivingItem createDetachedCopy(ReceivingItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1, the top object is copied at depth 0 and its received items
        // at depth 1. An object requested at depth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReceivingItem unmanagedObject;
        // The first visit records the depth at which the copy was made, so later visits can tell
        // whether they reach deeper.
        if (cachedObject == null) {
            unmanagedObject = new ReceivingItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ReceivingItem) cachedObject.b;
            } else {
                // For example, an object first reached at depth 2 and later at depth 1 is
                // refreshed: the same unmanaged instance is refilled, and its recorded depth drops
                // to 1. Reached again at depth 3, it is returned as it is.
                unmanagedObject = (ReceivingItem) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) (((RealmObjectProxy)realmObject).Z2().e());
        // Scalar fields are copied through the unmanaged object's own setters in schema order. uid
        // is copied like any other value.
        unmanagedObject.setUid(realmObject.getUid());
        unmanagedObject.setSessionUid(realmObject.getSessionUid());
        unmanagedObject.setExpectedQuantity(realmObject.getExpectedQuantity());
        unmanagedObject.setLock(realmObject.getLock());
        unmanagedObject.setReferenceItemId(realmObject.getReferenceItemId());
        unmanagedObject.setReferenceDocumentId(realmObject.getReferenceDocumentId());
        unmanagedObject.setRemark(realmObject.getRemark());
        // At the depth limit the list is set to null, not empty, so callers can tell that it was
        // not followed from a list that is actually empty.
        if (currentDepth == maxDepth) {
            unmanagedObject.setReceivedItems(null);
        } else {
            RealmList<FeedItem> managedreceivedItemsList = realmObject.getReceivedItems();
            RealmList<FeedItem> unmanagedreceivedItemsList = new RealmList<FeedItem>();
            // The unmanaged list is attached before its items are copied, so a cycle that returns
            // to this object sees the same list instance.
            unmanagedObject.setReceivedItems(unmanagedreceivedItemsList);
            int nextDepth = currentDepth + 1;
            // The size is read once before the loop, and each item is then fetched by index.
            int receivedItemsSize = managedreceivedItemsList.size();
            for (int i = 0; i < receivedItemsSize; i++) {
                // Each item is copied one level deeper. Items at depth greater than maxDepth come
                // back as null and are still added, which keeps positions aligned.
                FeedItem item = ReceivingReceivedItemRealmProxy.createDetachedCopy(managedreceivedItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreceivedItemsList.add(item);
            }
        }
        // The remaining scalars are copied after the list, so a cycle that came back through the
        // list sees this object's earlier fields already set.
        unmanagedObject.setId(realmObject.getId4());
        unmanagedObject.setItemId3(realmObject.getItemId6());
        unmanagedObject.setStockType(realmObject.getStockType());
        unmanagedObject.setItemName(realmObject.getItemName());
        unmanagedObject.setItemCode(realmObject.getItemCode());
        unmanagedObject.setItemType(realmObject.getItemType());
        unmanagedObject.setAlternateLookup(realmObject.getAlternateLookup());
        unmanagedObject.setBatchControl(realmObject.isBatchControl());
        unmanagedObject.setBatchOutletId(realmObject.getBatchOutletId());
        unmanagedObject.setBatchNumber(realmObject.getBatchNumber());
        unmanagedObject.setBatchExpiry(realmObject.getBatchExpiry());
        unmanagedObject.setMatrixBarcode(realmObject.getMatrixBarcode());
        unmanagedObject.setMatrixX(realmObject.getMatrixX());
        unmanagedObject.setMatrixY(realmObject.getMatrixY());
        unmanagedObject.setSerialNumber(realmObject.getSerialNumber());
        unmanagedObject.setAlternateSerialNumber(realmObject.getAlternateSerialNumber());
        unmanagedObject.setPackageId(realmObject.getPackageId3());
        unmanagedObject.setUom(realmObject.getUom());
        unmanagedObject.setUomFactor(realmObject.getUomFactor());
        unmanagedObject.setUomQuantity(realmObject.getUomQuantity());
        unmanagedObject.setEnterCost(realmObject.getEnterCost());
        unmanagedObject.setDiscountPercentage(realmObject.getDiscountPercentage());
        unmanagedObject.setTotalDiscountAmount(realmObject.getTotalDiscountAmount());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> Z2() {
        // Returns the state field directly. It is null until B2 or setProxyState assigns it, and
        // B2 relies on that null to decide whether to initialise.
        return proxyState;
    }

    /**
     * Replaces the column keys used by every accessor. They must belong to the same schema as the
     * row in proxyState.
     */
    public void setColumnInfo(a_2 columnInfo) {
        // Any wrapper that getReceivedItems has already cached is kept across this call.
        this.columnInfo = columnInfo;
    }

    /**
     * Replaces the backing state used by all getters and setters of this proxy.
     */
    public void setProxyState(ProxyState proxyState) {
        // The wrapper cached by getReceivedItems is not replaced here, so it stays bound to the
        // list it was built from.
        this.proxyState = proxyState;
    }

    /**
     * This method writes straight through the native table pointer and returns the row key, not a
     * proxy. The cache maps source objects to row keys so that repeated or cyclic references
     * insert only once.
     */
    public static long insertRow(Realm realm, ReceivingItem object, Map<RealmModel, Long> cache) {
        // Unlike insertRows, the object itself is not looked up in the cache first. A repeated
        // call finds the same row by uid and rewrites its columns.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A managed object already in this Realm file is not written again. Its existing row
            // key is returned.
            if (objectProxy.Z2().e() != null && objectProxy.Z2().e().getPath().equals(realm.getPath())) {
                return objectProxy.Z2().f().getObjectKey();
            }
        }
        // The table and column info come from realm rather than from parameters, so the keys
        // always belong to this realm's schema.
        Table table = realm.g0(ReceivingItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(ReceivingItem.class);
        long pkColumnIndex = columnInfo.uidColumnIndex;
        String value = object.getUid();
        long rowIndex = Table.NO_MATCH;
        // Rows are matched by uid. A null uid matches the first row whose uid is null, so null
        // acts as a single key value like any other.
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // The row is created only when no row has this uid. Otherwise every column of the existing
        // row is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            // A new row gets its uid here. The writes below never touch the key column, so an
            // existing row keeps its uid.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // The row key is cached before the receivedItems list is written, so an item that links
        // back to this object finds the key instead of inserting it again.
        cache.put(object, rowIndex);
        // Each nullable string is read once into a local, then written with nativeSetString or,
        // when null, nativeSetNull.
        String realmGet$sessionUid = object.getSessionUid();
        if (realmGet$sessionUid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidColumnIndex, rowIndex, realmGet$sessionUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidColumnIndex, rowIndex, false);
        }
        // Primitive columns are written directly, with no null branch.
        Table.nativeSetDouble(tableNativePtr, columnInfo.expectedQuantityColumnIndex, rowIndex, object.getExpectedQuantity(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.lockColumnIndex, rowIndex, object.getLock(), false);
        // The Long is held as a Number and converted with longValue() only after the null test.
        Number realmGet$referenceItemId = object.getReferenceItemId();
        if (realmGet$referenceItemId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.referenceItemIdColumnIndex, rowIndex, realmGet$referenceItemId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceItemIdColumnIndex, rowIndex, false);
        }
        Number realmGet$referenceDocumentId = object.getReferenceDocumentId();
        if (realmGet$referenceDocumentId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.referenceDocumentIdColumnIndex, rowIndex, realmGet$referenceDocumentId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.referenceDocumentIdColumnIndex, rowIndex, false);
        }
        String realmGet$remark = object.getRemark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkColumnIndex, rowIndex, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkColumnIndex, rowIndex, false);
        }
        // The list is read from the row itself. When the row already existed, it may already hold
        // links that are replaced below.
        OsList receivedItemsOsList = new OsList(table.u(rowIndex), columnInfo.receivedItemsColumnIndex);
        RealmList<FeedItem> receivedItemsList = object.getReceivedItems();
        // When the lengths match, links are overwritten slot by slot instead of clearing and
        // re-adding. The list ends up in the same order either way.
        if (receivedItemsList != null && receivedItemsList.size() == receivedItemsOsList.c0()) {
            int objectCount = receivedItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                FeedItem receivedItemsItem = receivedItemsList.get(i);
                // Keys already cached, including this object's own key, are reused. So an item
                // that links back here gets the existing row instead of a second insert.
                Long cacheItemIndexreceivedItems = cache.get(receivedItemsItem);
                if (cacheItemIndexreceivedItems == null) {
                    // An item not yet in the cache is inserted first, and its returned row key is
                    // stored as the link.
                    cacheItemIndexreceivedItems = ReceivingReceivedItemRealmProxy.insert(realm, receivedItemsItem, cache);
                }
                receivedItemsOsList.Z(i, cacheItemIndexreceivedItems);
            }
        } else {
            // A null source list leaves the stored list empty, not unchanged.
            receivedItemsOsList.N();
            if (receivedItemsList != null) {
                for (FeedItem receivedItemsItem : receivedItemsList) {
                    Long cacheItemIndexreceivedItems = cache.get(receivedItemsItem);
                    if (cacheItemIndexreceivedItems == null) {
                        cacheItemIndexreceivedItems = ReceivingReceivedItemRealmProxy.insert(realm, receivedItemsItem, cache);
                    }
                    // For example, a source [a, b] against a stored list of three links: the
                    // stored list is cleared and then receives a's key followed by b's key.
                    receivedItemsOsList.l(cacheItemIndexreceivedItems);
                }
            }
        }
        // All writes target the same row key, so writing the list before id, itemId and stockType
        // leaves the same final row.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.getId4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, object.getItemId6(), false);
        // stockType is an int, widened to long for nativeSetLong.
        Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeColumnIndex, rowIndex, object.getStockType(), false);
        String realmGet$itemName = object.getItemName();
        if (realmGet$itemName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemNameColumnIndex, rowIndex, realmGet$itemName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColumnIndex, rowIndex, false);
        }
        String realmGet$itemCode = object.getItemCode();
        if (realmGet$itemCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemCodeColumnIndex, rowIndex, realmGet$itemCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeColumnIndex, rowIndex, false);
        }
        String realmGet$itemType = object.getItemType();
        if (realmGet$itemType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, realmGet$itemType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, false);
        }
        String realmGet$alternateLookup = object.getAlternateLookup();
        if (realmGet$alternateLookup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupColumnIndex, rowIndex, realmGet$alternateLookup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupColumnIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.batchControlColumnIndex, rowIndex, object.isBatchControl(), false);
        String realmGet$batchOutletId = object.getBatchOutletId();
        if (realmGet$batchOutletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdColumnIndex, rowIndex, realmGet$batchOutletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdColumnIndex, rowIndex, false);
        }
        String realmGet$batchNumber = object.getBatchNumber();
        if (realmGet$batchNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.batchNumberColumnIndex, rowIndex, realmGet$batchNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchNumberColumnIndex, rowIndex, false);
        }
        Date realmGet$batchExpiry = object.getBatchExpiry();
        if (realmGet$batchExpiry != null) {
            // The Date is stored as milliseconds since the epoch from getTime().
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryColumnIndex, rowIndex, realmGet$batchExpiry.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryColumnIndex, rowIndex, false);
        }
        String realmGet$matrixBarcode = object.getMatrixBarcode();
        if (realmGet$matrixBarcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeColumnIndex, rowIndex, realmGet$matrixBarcode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeColumnIndex, rowIndex, false);
        }
        String realmGet$matrixX = object.getMatrixX();
        if (realmGet$matrixX != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixXColumnIndex, rowIndex, realmGet$matrixX, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixXColumnIndex, rowIndex, false);
        }
        String realmGet$matrixY = object.getMatrixY();
        if (realmGet$matrixY != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matrixYColumnIndex, rowIndex, realmGet$matrixY, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matrixYColumnIndex, rowIndex, false);
        }
        String realmGet$serialNumber = object.getSerialNumber();
        if (realmGet$serialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serialNumberColumnIndex, rowIndex, realmGet$serialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberColumnIndex, rowIndex, false);
        }
        String realmGet$alternateSerialNumber = object.getAlternateSerialNumber();
        if (realmGet$alternateSerialNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alternateSerialNumberColumnIndex, rowIndex, realmGet$alternateSerialNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alternateSerialNumberColumnIndex, rowIndex, false);
        }
        Number realmGet$packageId = object.getPackageId3();
        if (realmGet$packageId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.packageIdColumnIndex, rowIndex, realmGet$packageId.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.packageIdColumnIndex, rowIndex, false);
        }
        String realmGet$uom = object.getUom();
        if (realmGet$uom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uomColumnIndex, rowIndex, realmGet$uom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uomColumnIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomFactorColumnIndex, rowIndex, object.getUomFactor(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityColumnIndex, rowIndex, object.getUomQuantity(), false);
        Double realmGet$enterCost = object.getEnterCost();
        if (realmGet$enterCost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.enterCostColumnIndex, rowIndex, realmGet$enterCost.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.enterCostColumnIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageColumnIndex, rowIndex, object.getDiscountPercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.totalDiscountAmountColumnIndex, rowIndex, object.getTotalDiscountAmount(), false);
        // The row key is returned whether the row was found or created.
        return rowIndex;
    }

    /**
     * Applies the same rules as insertRow to each object and skips any object already in the
     * cache. Duplicates within one iterator are written once, and the first occurrence wins.
     */
    public static void insertRows(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once for the whole batch, not once
        // per object.
        Table table = realm.g0(ReceivingItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(ReceivingItem.class);
        long pkColumnIndex = columnInfo.uidColumnIndex;
        ReceivingItem object = null;
        while (objects.hasNext()) {
            // Each element is cast to ReceivingItem, so an element of another model type throws
            // ClassCastException.
            object = (ReceivingItem) objects.next();
            // An object already keyed in the cache, whether from this batch or an earlier call
            // sharing the map, is skipped entirely, including its list.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A managed object from the same Realm file only records its row key and
                    // writes no columns.
                    if (objectProxy.Z2().e() != null && objectProxy.Z2().e().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.Z2().f().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = object.getUid();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in insertRow, a uid with no match creates the row. A matched uid reuses it,
                // and every non-key column is then overwritten.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$sessionUid = object.getSessionUid();
                if (realmGet$sessionUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionUidColumnIndex, rowIndex, realmGet$sessionUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidColumnIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.expectedQuantityColumnIndex, rowIndex, object.getExpectedQuantity(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.lockColumnIndex, rowIndex, object.getLock(), false);
                Number realmGet$referenceItemId = object.getReferenceItemId();
                if (realmGet$referenceItemId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.referenceItemIdColumnIndex, rowIndex, realmGet$referenceItemId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.referenceItemIdColumnIndex, rowIndex, false);
                }
                Number realmGet$referenceDocumentId = object.getReferenceDocumentId();
                if (realmGet$referenceDocumentId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.referenceDocumentIdColumnIndex, rowIndex, realmGet$referenceDocumentId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.referenceDocumentIdColumnIndex, rowIndex, false);
                }
                String realmGet$remark = object.getRemark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkColumnIndex, rowIndex, realmGet$remark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkColumnIndex, rowIndex, false);
                }
                // The list is taken from the row just found or created, so links already stored on
                // an existing row are replaced below rather than appended to.
                OsList receivedItemsOsList = new OsList(table.u(rowIndex), columnInfo.receivedItemsColumnIndex);
                RealmList<FeedItem> receivedItemsList = object.getReceivedItems();
                // For example, three source items against a stored list whose c0() is 3 overwrite
                // slots 0 to 2 through Z. Two items against three take the clearing branch.
                if (receivedItemsList != null && receivedItemsList.size() == receivedItemsOsList.c0()) {
                    int objectCount = receivedItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        FeedItem receivedItemsItem = receivedItemsList.get(i);
                        Long cacheItemIndexreceivedItems = cache.get(receivedItemsItem);
                        if (cacheItemIndexreceivedItems == null) {
                            cacheItemIndexreceivedItems = ReceivingReceivedItemRealmProxy.insert(realm, receivedItemsItem, cache);
                        }
                        receivedItemsOsList.Z(i, cacheItemIndexreceivedItems);
                    }
                } else {
                    receivedItemsOsList.N();
                    if (receivedItemsList != null) {
                        for (FeedItem receivedItemsItem : receivedItemsList) {
                            Long cacheItemIndexreceivedItems = cache.get(receivedItemsItem);
                            if (cacheItemIndexreceivedItems == null) {
                                cacheItemIndexreceivedItems = ReceivingReceivedItemRealmProxy.insert(realm, receivedItemsItem, cache);
                            }
                            receivedItemsOsList.l(cacheItemIndexreceivedItems);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.getId4(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, object.getItemId6(), false);
                // stockType is widened from int to long here, as in insertRow.
                Table.nativeSetLong(tableNativePtr, columnInfo.stockTypeColumnIndex, rowIndex, object.getStockType(), false);
                String realmGet$itemName = object.getItemName();
                if (realmGet$itemName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemNameColumnIndex, rowIndex, realmGet$itemName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemNameColumnIndex, rowIndex, false);
                }
                String realmGet$itemCode = object.getItemCode();
                if (realmGet$itemCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemCodeColumnIndex, rowIndex, realmGet$itemCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemCodeColumnIndex, rowIndex, false);
                }
                String realmGet$itemType = object.getItemType();
                if (realmGet$itemType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, realmGet$itemType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemTypeColumnIndex, rowIndex, false);
                }
                String realmGet$alternateLookup = object.getAlternateLookup();
                if (realmGet$alternateLookup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alternateLookupColumnIndex, rowIndex, realmGet$alternateLookup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alternateLookupColumnIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.batchControlColumnIndex, rowIndex, object.isBatchControl(), false);
                String realmGet$batchOutletId = object.getBatchOutletId();
                if (realmGet$batchOutletId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchOutletIdColumnIndex, rowIndex, realmGet$batchOutletId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.batchOutletIdColumnIndex, rowIndex, false);
                }
                String realmGet$batchNumber = object.getBatchNumber();
                if (realmGet$batchNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.batchNumberColumnIndex, rowIndex, realmGet$batchNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.batchNumberColumnIndex, rowIndex, false);
                }
                Date realmGet$batchExpiry = object.getBatchExpiry();
                if (realmGet$batchExpiry != null) {
                    // getTime() supplies milliseconds since the epoch, matching insertRow's
                    // handling of the same column.
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.batchExpiryColumnIndex, rowIndex, realmGet$batchExpiry.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.batchExpiryColumnIndex, rowIndex, false);
                }
                String realmGet$matrixBarcode = object.getMatrixBarcode();
                if (realmGet$matrixBarcode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matrixBarcodeColumnIndex, rowIndex, realmGet$matrixBarcode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matrixBarcodeColumnIndex, rowIndex, false);
                }
                String realmGet$matrixX = object.getMatrixX();
                if (realmGet$matrixX != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matrixXColumnIndex, rowIndex, realmGet$matrixX, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matrixXColumnIndex, rowIndex, false);
                }
                String realmGet$matrixY = object.getMatrixY();
                if (realmGet$matrixY != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matrixYColumnIndex, rowIndex, realmGet$matrixY, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matrixYColumnIndex, rowIndex, false);
                }
                String realmGet$serialNumber = object.getSerialNumber();
                if (realmGet$serialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serialNumberColumnIndex, rowIndex, realmGet$serialNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serialNumberColumnIndex, rowIndex, false);
                }
                String realmGet$alternateSerialNumber = object.getAlternateSerialNumber();
                if (realmGet$alternateSerialNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alternateSerialNumberColumnIndex, rowIndex, realmGet$alternateSerialNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alternateSerialNumberColumnIndex, rowIndex, false);
                }
                Number realmGet$packageId = object.getPackageId3();
                if (realmGet$packageId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.packageIdColumnIndex, rowIndex, realmGet$packageId.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.packageIdColumnIndex, rowIndex, false);
                }
                String realmGet$uom = object.getUom();
                if (realmGet$uom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uomColumnIndex, rowIndex, realmGet$uom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uomColumnIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.uomFactorColumnIndex, rowIndex, object.getUomFactor(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.uomQuantityColumnIndex, rowIndex, object.getUomQuantity(), false);
                Double realmGet$enterCost = object.getEnterCost();
                if (realmGet$enterCost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.enterCostColumnIndex, rowIndex, realmGet$enterCost.doubleValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.enterCostColumnIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountPercentageColumnIndex, rowIndex, object.getDiscountPercentage(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.totalDiscountAmountColumnIndex, rowIndex, object.getTotalDiscountAmount(), false);
            }
        }
    }

    /**
     * The context is filled, the proxy is constructed, and then the context is released, in that
     * order. Constructing before filling would leave the proxy without a row. If the constructor
     * throws, the context is not released.
     */
    static ReceivingManifestItemRealmProxy createProxyFromRow(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // No field is excluded, so the proxy exposes every column.
        List<String> excludedFields = Collections.emptyList();
        // The column info passed in is the one realm.q().f gives for ReceivingItem, so the proxy
        // uses this realm's column keys.
        objectContext.g(realm, row, realm.q().f(ReceivingItem.class) , false, excludedFields);
        ReceivingManifestItemRealmProxy objectRealmProxy = new ReceivingManifestItemRealmProxy();
        objectContext.a();
        return objectRealmProxy;
    }

    /**
     * All columns are overwritten from the source object, including nullable ones set to null.
     * Fields the caller left unset are therefore cleared, not kept.
     */
    static ReceivingItem updateObject(Realm realm, a_2 columnInfo, ReceivingItem cached, ReceivingItem object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // cached must already be the proxy of the row to update, because this method returns it
        // unchanged after applying the staged values.
        Table table = realm.g0(ReceivingItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.k0(columnInfo.uidColumnIndex, object.getUid());
        builder.k0(columnInfo.sessionUidColumnIndex, object.getSessionUid());
        builder.Y(columnInfo.expectedQuantityColumnIndex, object.getExpectedQuantity());
        builder.V(columnInfo.lockColumnIndex, object.getLock());
        builder.c0(columnInfo.referenceItemIdColumnIndex, object.getReferenceItemId());
        builder.c0(columnInfo.referenceDocumentIdColumnIndex, object.getReferenceDocumentId());
        builder.k0(columnInfo.remarkColumnIndex, object.getRemark());

        RealmList<FeedItem> receivedItemsList = object.getReceivedItems();
        if (receivedItemsList != null) {
            // A new unmanaged RealmList collects the managed items and is handed to i0 only once
            // complete, so the row's list is replaced as a whole.
            RealmList<FeedItem> receivedItemsManagedList = new RealmList<FeedItem>();
            for (int i = 0; i < receivedItemsList.size(); i++) {
                FeedItem receivedItemsItem = receivedItemsList.get(i);
                // Items already handled in this pass are reused from the cache. So a link that
                // cycles back to this object resolves to the cached proxy instead of recursing.
                FeedItem cache1 = (FeedItem) cache.get(receivedItemsItem);
                if (cache1 != null) {
                    receivedItemsManagedList.add(cache1);
                } else {
                    // Linked items are always copied with update set to true, whatever the caller
                    // passed. Existing item rows with the same key are therefore overwritten
                    // during an update.
                    receivedItemsManagedList.add(ReceivingReceivedItemRealmProxy.copyOrUpdate(realm, (ReceivingReceivedItemRealmProxy.a_2) realm.q().f(FeedItem.class), receivedItemsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.receivedItemsColumnIndex, receivedItemsManagedList);
        } else {
            // A null list in the source is stored as an empty list, so the row's existing links
            // are removed, not kept.
            builder.i0(columnInfo.receivedItemsColumnIndex, new RealmList<FeedItem>());
        }
        // The remaining plain columns are staged with the same calls as in insert, in schema
        // order.
        builder.c0(columnInfo.idColumnIndex, object.getId4());
        builder.c0(columnInfo.itemIdColumnIndex, object.getItemId6());
        builder.b0(columnInfo.stockTypeColumnIndex, object.getStockType());
        builder.k0(columnInfo.itemNameColumnIndex, object.getItemName());
        builder.k0(columnInfo.itemCodeColumnIndex, object.getItemCode());
        builder.k0(columnInfo.itemTypeColumnIndex, object.getItemType());
        builder.k0(columnInfo.alternateLookupColumnIndex, object.getAlternateLookup());
        builder.V(columnInfo.batchControlColumnIndex, object.isBatchControl());
        builder.k0(columnInfo.batchOutletIdColumnIndex, object.getBatchOutletId());
        builder.k0(columnInfo.batchNumberColumnIndex, object.getBatchNumber());
        builder.W(columnInfo.batchExpiryColumnIndex, object.getBatchExpiry());
        builder.k0(columnInfo.matrixBarcodeColumnIndex, object.getMatrixBarcode());
        builder.k0(columnInfo.matrixXColumnIndex, object.getMatrixX());
        builder.k0(columnInfo.matrixYColumnIndex, object.getMatrixY());
        builder.k0(columnInfo.serialNumberColumnIndex, object.getSerialNumber());
        builder.k0(columnInfo.alternateSerialNumberColumnIndex, object.getAlternateSerialNumber());
        builder.c0(columnInfo.packageIdColumnIndex, object.getPackageId3());
        builder.k0(columnInfo.uomColumnIndex, object.getUom());
        builder.Y(columnInfo.uomFactorColumnIndex, object.getUomFactor());
        builder.Y(columnInfo.uomQuantityColumnIndex, object.getUomQuantity());
        builder.Y(columnInfo.enterCostColumnIndex, object.getEnterCost());
        builder.Y(columnInfo.discountPercentageColumnIndex, object.getDiscountPercentage());
        builder.Y(columnInfo.totalDiscountAmountColumnIndex, object.getTotalDiscountAmount());

        // No column changes until this call applies the staged values to the existing row. The
        // proxy from the cache is returned, not a new one.
        builder.n0();
        return cached;
    }

}
