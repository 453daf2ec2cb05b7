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
public class n4_2 extends ReceivingItem
    implements RealmObjectProxy {

    private static final OsObjectSchemaInfo schemaInfo = getExpectedObjectSchemaInfo();

    private a_2 columnInfo;
    private ProxyState<ReceivingItem> proxyState;
    private RealmList<FeedItem> receivedItemsRealmList;

    /**
     * The constructor relies on proxyState having been set during construction. A proxy built
     * outside a filled context would fail here.
     */
    n4_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public  void setItemName(String value){
        // The setters share one shape. Under proxyState.g(), writes go through the table using the
        // row key, and they are skipped entirely when proxyState.c() is false. Otherwise
        // proxyState.e().d() runs before the row is written.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value clears the column instead of storing a string. This works only because
            // itemName is declared nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.itemNameColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemNameColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemNameColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.itemNameColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public  void setUomFactor(double value){
        // A primitive double cannot be null, so there is no null branch here.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.uomFactorColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.uomFactorColumnIndex, value);
    }

    /**
     * B2 runs only when no proxy state exists yet. It takes its column info and state from the
     * thread-local context, which the callers at 1367 and 1812 fill just before constructing the
     * proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        if (Z2() != null) return;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<ReceivingItem>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public double getUomFactor(){
        proxyState.getRealm$realm().checkIfValid();
        // This column is declared non-nullable in the schema, so the getter returns a primitive
        // with no null check.
        return (double) proxyState.getRow$realm().getDouble(columnInfo.uomFactorColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Double getEnterCost(){
        proxyState.getRealm$realm().checkIfValid();
        // enterCost is nullable. An absent value is returned as null, never as 0.
        if (proxyState.getRow$realm().isNull(columnInfo.enterCostColumnIndex)) {
            return null;
        }
        return (double) proxyState.getRow$realm().getDouble(columnInfo.enterCostColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public int getStockType(){
        proxyState.getRealm$realm().checkIfValid();
        // The stored value is 64-bit, but the cast keeps only the low 32 bits. Values outside the
        // int range come back changed.
        return (int) proxyState.getRow$realm().getLong(columnInfo.stockTypeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public  void realmSet$batchOutletId(String value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchOutletIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.batchOutletIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batchOutletIdColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.batchOutletIdColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public  void setReferenceItemId(Long value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceItemIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.referenceItemIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceItemIdColumnIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.referenceItemIdColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long getReferenceItemId(){
        proxyState.getRealm$realm().checkIfValid();
        // referenceItemId is nullable, so null is returned instead of 0 when no value is stored.
        if (proxyState.getRow$realm().isNull(columnInfo.referenceItemIdColumnIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.referenceItemIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getAlternateLookup(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.alternateLookupColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public  void setAlternateLookup(String value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alternateLookupColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.alternateLookupColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alternateLookupColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.alternateLookupColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$batchOutletId(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.batchOutletIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public  void setSessionUid(String value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionUidColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.sessionUidColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionUidColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sessionUidColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long realmGet$packageId(){
        proxyState.getRealm$realm().checkIfValid();
        // packageId is read through the same column that setPackageId writes.
        if (proxyState.getRow$realm().isNull(columnInfo.packageIdColumnIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.packageIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean getLock(){
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.lockColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public  void setStockType(int value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.stockTypeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long without loss, so any int round-trips through getStockType.
        proxyState.getRow$realm().setLong(columnInfo.stockTypeColumnIndex, (long)value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getSessionUid(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sessionUidColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Long getReferenceDocumentId(){
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.referenceDocumentIdColumnIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.referenceDocumentIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public  void setItemType(String value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemTypeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemTypeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemTypeColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.itemTypeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double getUomQuantity(){
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.uomQuantityColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public  void setUom(String value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uomColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uomColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uomColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.uomColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public  void setUomQuantity(double value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.uomQuantityColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.uomQuantityColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String getItemType(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemTypeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getUom(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uomColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public  void setReferenceDocumentId(Long value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.referenceDocumentIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.referenceDocumentIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.referenceDocumentIdColumnIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.referenceDocumentIdColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getId4(){
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public  void setBatchControl(boolean value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.batchControlColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.batchControlColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public  void setId(long value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public  void setEnterCost(Double value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.enterCostColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDouble(columnInfo.enterCostColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.enterCostColumnIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.enterCostColumnIndex, value);
        }
    }

    /**
     * uid is the primary key. Through the proxy it cannot be changed: one path ignores the call
     * silently, and the other throws RealmException.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setUid(String value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Don't change field 'uid' after object was created.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    /**
     * When the guard on proxyState.g() passes and proxyState.c() is false, nothing is written.
     * When the field name is listed in proxyState.d(), the call is also ignored.
     */
    @Override
    @SuppressWarnings("cast")
    public  void setReceivedItems(RealmList<FeedItem> value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("receivedItems")) {
                return;
            }
            // Unmanaged items are copied into the Realm first, so the list written below holds
            // only managed proxies. Null and managed items are kept as they are.
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<FeedItem> original = value;
                value = new RealmList<FeedItem>();
                for (FeedItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.receivedItemsColumnIndex);
        // When the lengths match, each slot is overwritten in place instead of clearing the list
        // and re-adding. The final order is the same either way.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FeedItem linkedObject = value.get(i);
                // Each element goes through proxyState.b before its row key is read. The cast to
                // RealmObjectProxy requires that every element be managed by now.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise clear the list and add every element again.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                FeedItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getUid(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uidColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isBatchControl(){
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.batchControlColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public long realmGet$itemId(){
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.itemIdColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public  void realmSet$batchNumber(String value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchNumberColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.batchNumberColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batchNumberColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.batchNumberColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public  void realmSet$itemId(long value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.itemIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.itemIdColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$batchNumber(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.batchNumberColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getAlternateSerialNumber(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.alternateSerialNumberColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Date getBatchExpiry(){
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.batchExpiryColumnIndex)) {
            return null;
        }
        // batchExpiry is nullable. Null is checked first so getDate is not called on an empty
        // cell.
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.batchExpiryColumnIndex);
    }

    /**
     * The hash combines the Realm path, the table name and the row key using the usual 17 and 31
     * scheme. It is consistent with equals, which compares the same three values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row key is folded into an int by XOR-ing its high and low halves. For
        // example, key 5 gives 5, and key 4294967297 (high half 1, low half 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public  void setPackageId(Long value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.packageIdColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.packageIdColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.packageIdColumnIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.packageIdColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double getDiscountPercentage(){
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.discountPercentageColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public  void setLock(boolean value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.lockColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.lockColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serialNumber(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serialNumberColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public  void setBatchExpiry(Date value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.batchExpiryColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.batchExpiryColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.batchExpiryColumnIndex);
        } else {
            proxyState.getRow$realm().setDate(columnInfo.batchExpiryColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public  void setItemCode(String value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemCodeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.itemCodeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemCodeColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.itemCodeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public  void setDiscountPercentage(double value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.discountPercentageColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.discountPercentageColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public  void setTotalDiscountAmount(double value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.totalDiscountAmountColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.totalDiscountAmountColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public  void setRemark(String value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarkColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.remarkColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public  void realmSet$serialNumber(String value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serialNumberColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serialNumberColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serialNumberColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.serialNumberColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getRemark(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarkColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public  void setAlternateSerialNumber(String value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.alternateSerialNumberColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.alternateSerialNumberColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.alternateSerialNumberColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.alternateSerialNumberColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getMatrixX(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matrixXColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public double getExpectedQuantity(){
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.expectedQuantityColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public String getMatrixY(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matrixYColumnIndex);
    }

    /**
     * The RealmList wrapper is built once per proxy and reused. It is a view of the stored list,
     * so later changes to the row show through it.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<FeedItem> getReceivedItems(){
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (receivedItemsRealmList != null) {
            return receivedItemsRealmList;
        } else {
            Class clazz = FeedItem.class;
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.receivedItemsColumnIndex);
            receivedItemsRealmList = new RealmList<FeedItem>(clazz, osList, proxyState.getRealm$realm());
            return receivedItemsRealmList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public  void setMatrixX(String value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixXColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.matrixXColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixXColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.matrixXColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public  void setExpectedQuantity(double value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.expectedQuantityColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.expectedQuantityColumnIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$matrixBarcode(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.matrixBarcodeColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public  void realmSet$matrixBarcode(String value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixBarcodeColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.matrixBarcodeColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixBarcodeColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.matrixBarcodeColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public  void setMatrixY(String value){
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matrixYColumnIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.matrixYColumnIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matrixYColumnIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.matrixYColumnIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getItemName(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemNameColumnIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public double getTotalDiscountAmount(){
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.totalDiscountAmountColumnIndex);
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

        n4_2 aReceivingManifestItem = (n4_2)obj;

        BaseRealm otherRealm = aReceivingManifestItem.Z2().getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // The version IDs are compared, not just the files, so proxies from snapshots taken at
        // different times compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aReceivingManifestItem.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aReceivingManifestItem.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    @SuppressWarnings("cast")
    public String getItemCode(){
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.itemCodeColumnIndex);
    }

    /**
     * An invalid object prints a fixed marker instead of reading columns, because its getters
     * cannot be used.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ReceivingManifestItem = proxy[");
        stringBuilder.append("{uid:");
        stringBuilder.append(getUid() != null ? getUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionUid:");
        stringBuilder.append(getSessionUid() != null ? getSessionUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expectedQuantity:");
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
        stringBuilder.append(getExpectedObjectSchemaInfo());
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
        stringBuilder.append(getExpectedObjectSchemaInfo() != null ? getExpectedObjectSchemaInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchNumber:");
        stringBuilder.append(getExpectedObjectSchemaInfo() != null ? getExpectedObjectSchemaInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{batchExpiry:");
        stringBuilder.append(getBatchExpiry() != null ? getBatchExpiry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matrixBarcode:");
        stringBuilder.append(getExpectedObjectSchemaInfo() != null ? getExpectedObjectSchemaInfo() : "null");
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
        stringBuilder.append(getExpectedObjectSchemaInfo() != null ? getExpectedObjectSchemaInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alternateSerialNumber:");
        stringBuilder.append(getAlternateSerialNumber() != null ? getAlternateSerialNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{packageId:");
        stringBuilder.append(getExpectedObjectSchemaInfo() != null ? getExpectedObjectSchemaInfo() : "null");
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
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ReceivingManifestItem", false, 31, 0);
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "sessionUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expectedQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "lock", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "referenceItemId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "referenceDocumentId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "remark", RealmFieldType.STRING, false, false, false);
        // The link targets the table named ReceivingReceivedItem, which the FeedItem class is
        // stored in.
        builder.addPersistedLinkProperty("", "receivedItems", RealmFieldType.LIST, "ReceivingReceivedItem");
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "stockType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "itemName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "alternateLookup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batchControl", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "batchOutletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batchNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "batchExpiry", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "matrixBarcode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixX", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "matrixY", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serialNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "alternateSerialNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "packageId", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "uom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uomFactor", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "uomQuantity", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "enterCost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("", "discountPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "totalDiscountAmount", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    // Column keys of the ReceivingManifestItem table.
    static final class a_2 extends io.realm.internal.ColumnInfo {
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
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReceivingManifestItem");
            this.uidColumnIndex = this.addColumnDetails("uid", "uid", objectSchemaInfo);
            this.sessionUidColumnIndex = this.addColumnDetails("sessionUid", "sessionUid", objectSchemaInfo);
            this.expectedQuantityColumnIndex = this.addColumnDetails("expectedQuantity", "expectedQuantity", objectSchemaInfo);
            this.lockColumnIndex = this.addColumnDetails("lock", "lock", objectSchemaInfo);
            this.referenceItemIdColumnIndex = this.addColumnDetails("referenceItemId", "referenceItemId", objectSchemaInfo);
            this.referenceDocumentIdColumnIndex = this.addColumnDetails("referenceDocumentId", "referenceDocumentId", objectSchemaInfo);
            this.remarkColumnIndex = this.addColumnDetails("remark", "remark", objectSchemaInfo);
            this.receivedItemsColumnIndex = this.addColumnDetails("receivedItems", "receivedItems", objectSchemaInfo);
            this.idColumnIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.itemIdColumnIndex = this.addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.stockTypeColumnIndex = this.addColumnDetails("stockType", "stockType", objectSchemaInfo);
            this.itemNameColumnIndex = this.addColumnDetails("itemName", "itemName", objectSchemaInfo);
            this.itemCodeColumnIndex = this.addColumnDetails("itemCode", "itemCode", objectSchemaInfo);
            this.itemTypeColumnIndex = this.addColumnDetails("itemType", "itemType", objectSchemaInfo);
            this.alternateLookupColumnIndex = this.addColumnDetails("alternateLookup", "alternateLookup", objectSchemaInfo);
            this.batchControlColumnIndex = this.addColumnDetails("batchControl", "batchControl", objectSchemaInfo);
            this.batchOutletIdColumnIndex = this.addColumnDetails("batchOutletId", "batchOutletId", objectSchemaInfo);
            this.batchNumberColumnIndex = this.addColumnDetails("batchNumber", "batchNumber", objectSchemaInfo);
            this.batchExpiryColumnIndex = this.addColumnDetails("batchExpiry", "batchExpiry", objectSchemaInfo);
            this.matrixBarcodeColumnIndex = this.addColumnDetails("matrixBarcode", "matrixBarcode", objectSchemaInfo);
            this.matrixXColumnIndex = this.addColumnDetails("matrixX", "matrixX", objectSchemaInfo);
            this.matrixYColumnIndex = this.addColumnDetails("matrixY", "matrixY", objectSchemaInfo);
            this.serialNumberColumnIndex = this.addColumnDetails("serialNumber", "serialNumber", objectSchemaInfo);
            this.alternateSerialNumberColumnIndex = this.addColumnDetails("alternateSerialNumber", "alternateSerialNumber", objectSchemaInfo);
            this.packageIdColumnIndex = this.addColumnDetails("packageId", "packageId", objectSchemaInfo);
            this.uomColumnIndex = this.addColumnDetails("uom", "uom", objectSchemaInfo);
            this.uomFactorColumnIndex = this.addColumnDetails("uomFactor", "uomFactor", objectSchemaInfo);
            this.uomQuantityColumnIndex = this.addColumnDetails("uomQuantity", "uomQuantity", objectSchemaInfo);
            this.enterCostColumnIndex = this.addColumnDetails("enterCost", "enterCost", objectSchemaInfo);
            this.discountPercentageColumnIndex = this.addColumnDetails("discountPercentage", "discountPercentage", objectSchemaInfo);
            this.totalDiscountAmountColumnIndex = this.addColumnDetails("totalDiscountAmount", "totalDiscountAmount", objectSchemaInfo);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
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

        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }
    }

    /**
     * The object is registered in the cache before its receivedItems are copied (see 1310). A
     * nested item that refers back to this object therefore resolves to the managed copy instead
     * of recursing forever.
     */
    public static ReceivingItem copy(Realm realm, a_2 columnInfo, ReceivingItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReceivingItem) cachedRealmObject;
        }

        Table table = realm.getTable(ReceivingItem.class);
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
        builder.addInteger(columnInfo.itemIdColumnIndex, object.realmGet$itemId());
        // stockType is passed as an int and stored in an integer column. See getStockType for the
        // read-back range.
        builder.b0(columnInfo.stockTypeColumnIndex, object.getStockType());
        builder.k0(columnInfo.itemNameColumnIndex, object.getItemName());
        builder.k0(columnInfo.itemCodeColumnIndex, object.getItemCode());
        builder.k0(columnInfo.itemTypeColumnIndex, object.getItemType());
        builder.k0(columnInfo.alternateLookupColumnIndex, object.getAlternateLookup());
        builder.V(columnInfo.batchControlColumnIndex, object.isBatchControl());
        builder.addString(columnInfo.batchOutletIdColumnIndex, object.realmGet$batchOutletId());
        builder.addString(columnInfo.batchNumberColumnIndex, object.realmGet$batchNumber());
        builder.W(columnInfo.batchExpiryColumnIndex, object.getBatchExpiry());
        builder.addString(columnInfo.matrixBarcodeColumnIndex, object.realmGet$matrixBarcode());
        builder.k0(columnInfo.matrixXColumnIndex, object.getMatrixX());
        builder.k0(columnInfo.matrixYColumnIndex, object.getMatrixY());
        builder.addString(columnInfo.serialNumberColumnIndex, object.realmGet$serialNumber());
        builder.k0(columnInfo.alternateSerialNumberColumnIndex, object.getAlternateSerialNumber());
        builder.addInteger(columnInfo.packageIdColumnIndex, object.realmGet$packageId());
        builder.addString(columnInfo.uomColumnIndex, object.getUom());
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
        n4_2 managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, managedCopy);

        RealmList<FeedItem> receivedItemsList = object.getReceivedItems();
        if (receivedItemsList != null) {
            RealmList<FeedItem> receivedItemsManagedList = managedCopy.getReceivedItems();
            // The list of a freshly created row is expected to be empty. Clearing it first keeps
            // the result equal to the source order even if the row already held links.
            receivedItemsManagedList.clear();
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
                    receivedItemsManagedList.add(p4_2.copyOrUpdate(realm, (p4_2.a_2) realm.getSchema().getColumnInfo(FeedItem.class), receivedItemsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    public static ReceivingItem copyOrUpdate(Realm realm, a_2 columnInfo, ReceivingItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed proxy that is still valid is returned unchanged when it already belongs to a
        // Realm at the same path, so no duplicate row is created. A proxy from a Realm bound to a
        // different thread is rejected with IllegalArgumentException before any lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm existingRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Only the o field is compared here, and the exception message ties it to the
                // owning thread. Objects from another thread fail even when the paths match.
                if (existingRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (existingRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The object context is fetched before the cache lookup because the update branch below
        // fills it to build a proxy for the existing row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (ReceivingItem) cachedRealmObject;
        }

        ReceivingItem realmObject = null;
        boolean canUpdate = update;

        // In update mode the row is found by the uid primary key. A null uid searches for the row
        // whose uid is null, so at most one null-keyed row can be updated this way.
        if (canUpdate) {
            Table table = realm.getTable(ReceivingItem.class);
            long pkColumnIndex = columnInfo.uidColumnIndex;
            String value = object.getUid();
            long objKey;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            // When no row has this uid, the call falls back to insert even though update was
            // requested. The original update flag is still passed on so that linked items are
            // copied in update mode.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The new n4_2 reads its state from the thread-local context set just above (see
                // B2). The finally block releases that context even if construction throws, so the
                // next proxy on this thread never sees stale state.
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new n4_2();
                    // The proxy is cached before updateObject runs, so a link cycle that returns
                    // to this object reuses this proxy instead of looking up the row again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // An update overwrites every column of the existing row. An insert builds a new row and
        // then fills the receivedItems list.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copyOrUpdate(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The result is an unmanaged copy. Fields at depth maxDepth are copied, but their lists are
     * not followed. A null object or a depth beyond maxDepth yields null.
     */
    public static ReceivingItem createDetachedCopy(ReceivingItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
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
            if (currentDepth >= cachedObject.minDepth) {
                return (ReceivingItem) cachedObject.object;
            } else {
                unmanagedObject = (ReceivingItem) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) (((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm());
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
            int receivedItemsSize = managedreceivedItemsList.size();
            for (int i = 0; i < receivedItemsSize; i++) {
                // Each item is copied one level deeper. Items at depth greater than maxDepth come
                // back as null and are still added, which keeps positions aligned.
                FeedItem item = p4_2.createDetachedCopy(managedreceivedItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedreceivedItemsList.add(item);
            }
        }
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
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Replaces the column keys used by every accessor. They must belong to the same schema as the
     * row in proxyState.
     */
    public void setColumnInfo(a_2 columnInfo) {
        this.columnInfo = columnInfo;
    }

    /**
     * Replaces the backing state used by all getters and setters of this proxy.
     */
    public void setProxyState(ProxyState proxyState) {
        this.proxyState = proxyState;
    }

    /**
     * This method writes straight through the native table pointer and returns the row key, not a
     * proxy. The cache maps source objects to row keys so that repeated or cyclic references
     * insert only once.
     */
    public static long insertOrUpdate(Realm realm, ReceivingItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            // A managed object already in this Realm file is not written again. Its existing row
            // key is returned.
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ReceivingItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ReceivingItem.class);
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
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // The row key is cached before the receivedItems list is written, so an item that links
        // back to this object finds the key instead of inserting it again.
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
        // The list is read from the row itself. When the row already existed, it may already hold
        // links that are replaced below.
        OsList receivedItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.receivedItemsColumnIndex);
        RealmList<FeedItem> receivedItemsList = object.getReceivedItems();
        // When the lengths match, links are overwritten slot by slot instead of clearing and
        // re-adding. The list ends up in the same order either way.
        if (receivedItemsList != null && receivedItemsList.size() == receivedItemsOsList.size()) {
            int objectCount = receivedItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                FeedItem receivedItemsItem = receivedItemsList.get(i);
                Long cacheItemIndexreceivedItems = cache.get(receivedItemsItem);
                if (cacheItemIndexreceivedItems == null) {
                    // An item not yet in the cache is inserted first, and its returned row key is
                    // stored as the link.
                    cacheItemIndexreceivedItems = p4_2.insertOrUpdate(realm, receivedItemsItem, cache);
                }
                receivedItemsOsList.setRow(i, cacheItemIndexreceivedItems);
            }
        } else {
            // A null source list leaves the stored list empty, not unchanged.
            receivedItemsOsList.removeAll();
            if (receivedItemsList != null) {
                for (FeedItem receivedItemsItem : receivedItemsList) {
                    Long cacheItemIndexreceivedItems = cache.get(receivedItemsItem);
                    if (cacheItemIndexreceivedItems == null) {
                        cacheItemIndexreceivedItems = p4_2.insertOrUpdate(realm, receivedItemsItem, cache);
                    }
                    receivedItemsOsList.addRow(cacheItemIndexreceivedItems);
                }
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.getId4(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, object.getItemId6(), false);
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
        return rowIndex;
    }

    /**
     * Applies the same rules as insertRow to each object and skips any object already in the
     * cache. Duplicates within one iterator are written once, and the first occurrence wins.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReceivingItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ReceivingItem.class);
        long pkColumnIndex = columnInfo.uidColumnIndex;
        ReceivingItem object = null;
        while (objects.hasNext()) {
            object = (ReceivingItem) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    // A managed object from the same Realm file only records its row key and
                    // writes no columns.
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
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
                OsList receivedItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.receivedItemsColumnIndex);
                RealmList<FeedItem> receivedItemsList = object.getReceivedItems();
                if (receivedItemsList != null && receivedItemsList.size() == receivedItemsOsList.size()) {
                    int objectCount = receivedItemsList.size();
                    for (int i = 0; i < objectCount; i++) {
                        FeedItem receivedItemsItem = receivedItemsList.get(i);
                        Long cacheItemIndexreceivedItems = cache.get(receivedItemsItem);
                        if (cacheItemIndexreceivedItems == null) {
                            cacheItemIndexreceivedItems = p4_2.insertOrUpdate(realm, receivedItemsItem, cache);
                        }
                        receivedItemsOsList.setRow(i, cacheItemIndexreceivedItems);
                    }
                } else {
                    receivedItemsOsList.removeAll();
                    if (receivedItemsList != null) {
                        for (FeedItem receivedItemsItem : receivedItemsList) {
                            Long cacheItemIndexreceivedItems = cache.get(receivedItemsItem);
                            if (cacheItemIndexreceivedItems == null) {
                                cacheItemIndexreceivedItems = p4_2.insertOrUpdate(realm, receivedItemsItem, cache);
                            }
                            receivedItemsOsList.addRow(cacheItemIndexreceivedItems);
                        }
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, object.getId4(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, object.getItemId6(), false);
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
    static n4_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // No field is excluded, so the proxy exposes every column.
        List<String> excludedFields = Collections.emptyList();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReceivingItem.class) , false, excludedFields);
        n4_2 objectRealmProxy = new n4_2();
        objectContext.clear();
        return objectRealmProxy;
    }

    /**
     * All columns are overwritten from the source object, including nullable ones set to null.
     * Fields the caller left unset are therefore cleared, not kept.
     */
    static ReceivingItem update(Realm realm, a_2 columnInfo, ReceivingItem cached, ReceivingItem object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ReceivingItem.class);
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
            RealmList<FeedItem> receivedItemsManagedList = new RealmList<FeedItem>();
            for (int i = 0; i < receivedItemsList.size(); i++) {
                FeedItem receivedItemsItem = receivedItemsList.get(i);
                FeedItem cache1 = (FeedItem) cache.get(receivedItemsItem);
                if (cache1 != null) {
                    receivedItemsManagedList.add(cache1);
                } else {
                    // Linked items are always copied with update set to true, whatever the caller
                    // passed. Existing item rows with the same key are therefore overwritten
                    // during an update.
                    receivedItemsManagedList.add(p4_2.copyOrUpdate(realm, (p4_2.a_2) realm.getSchema().getColumnInfo(FeedItem.class), receivedItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.receivedItemsColumnIndex, receivedItemsManagedList);
        } else {
            // A null list in the source is stored as an empty list, so the row's existing links
            // are removed, not kept.
            builder.addObjectList(columnInfo.receivedItemsColumnIndex, new RealmList<FeedItem>());
        }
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
        builder.addString(columnInfo.uomColumnIndex, object.getUom());
        builder.Y(columnInfo.uomFactorColumnIndex, object.getUomFactor());
        builder.Y(columnInfo.uomQuantityColumnIndex, object.getUomQuantity());
        builder.Y(columnInfo.enterCostColumnIndex, object.getEnterCost());
        builder.Y(columnInfo.discountPercentageColumnIndex, object.getDiscountPercentage());
        builder.Y(columnInfo.totalDiscountAmountColumnIndex, object.getTotalDiscountAmount());

        // No column changes until this call applies the staged values to the existing row. The
        // proxy from the cache is returned, not a new one.
        builder.updateExistingTopLevelObject();
        return cached;
    }

}
