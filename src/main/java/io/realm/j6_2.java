package io.realm;

import app.stocktake.data.Ingredient;
import app.stocktake.data.ReceivingItem;
import app.stocktake.data.ReceivingSession;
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

/**
 * Proxy for ReceivingSession, backed by the StockTakeSegmentSession table. The accessor names
 * differ from the column names. For example, getStatus reads the storageType column, and getItems
 * reads stockTakeItems.
 */
public class j6_2 extends ReceivingSession
        implements RealmObjectProxy {

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
    /**
     * Holds the column index of each of the 15 fields of StockTakeSegmentSession. The count given
     * to super must equal the number of fields registered here.
     */
    static final class a_2 extends ColumnInfo {
        long uidIndex;
        long idIndex;
        long storageTypeIndex;
        long outletIdIndex;
        long outletNameIndex;
        long issueByIndex;
        long issueDateIndex;
        long remarkIndex;
        long statusIndex;
        long storageIdIndex;
        long storageNameIndex;
        long storageOutletIdIndex;
        long stockTakeItemsIndex;
        long profilesIndex;
        long invalidItemsIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(15);
            // The class name must match the one used in createExpectedObjectSchemaInfo, otherwise
            // no columns are found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockTakeSegmentSession");
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.storageTypeIndex = addColumnDetails("storageType", "storageType", objectSchemaInfo);
            this.outletIdIndex = addColumnDetails("outletId", "outletId", objectSchemaInfo);
            this.outletNameIndex = addColumnDetails("outletName", "outletName", objectSchemaInfo);
            this.issueByIndex = addColumnDetails("issueBy", "issueBy", objectSchemaInfo);
            this.issueDateIndex = addColumnDetails("issueDate", "issueDate", objectSchemaInfo);
            this.remarkIndex = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.storageIdIndex = addColumnDetails("storageId", "storageId", objectSchemaInfo);
            this.storageNameIndex = addColumnDetails("storageName", "storageName", objectSchemaInfo);
            this.storageOutletIdIndex = addColumnDetails("storageOutletId", "storageOutletId", objectSchemaInfo);
            this.stockTakeItemsIndex = addColumnDetails("stockTakeItems", "stockTakeItems", objectSchemaInfo);
            this.profilesIndex = addColumnDetails("profiles", "profiles", objectSchemaInfo);
            this.invalidItemsIndex = addColumnDetails("invalidItems", "invalidItems", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.uidIndex = srcInfo.uidIndex;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.storageTypeIndex = srcInfo.storageTypeIndex;
            dstInfo.outletIdIndex = srcInfo.outletIdIndex;
            dstInfo.outletNameIndex = srcInfo.outletNameIndex;
            dstInfo.issueByIndex = srcInfo.issueByIndex;
            dstInfo.issueDateIndex = srcInfo.issueDateIndex;
            dstInfo.remarkIndex = srcInfo.remarkIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.storageIdIndex = srcInfo.storageIdIndex;
            dstInfo.storageNameIndex = srcInfo.storageNameIndex;
            dstInfo.storageOutletIdIndex = srcInfo.storageOutletIdIndex;
            dstInfo.stockTakeItemsIndex = srcInfo.stockTakeItemsIndex;
            dstInfo.profilesIndex = srcInfo.profilesIndex;
            dstInfo.invalidItemsIndex = srcInfo.invalidItemsIndex;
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

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private a_2 columnInfo;
    private ProxyState<ReceivingSession> proxyState;
    private RealmList<ReceivingItem> stockTakeItemsList;
    private RealmList<Long> profilesList;
    private RealmList<Ingredient> invalidItemsList;

    j6_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Runs only once. Later calls return early and keep the first state.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<ReceivingSession>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uidIndex);
    }

    @Override
    public void setUuid(String value) {
        // uid is the primary key. When g() is true the call is ignored; otherwise any attempt to
        // change it throws, whatever the value passed.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getLocalIdValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setLocalId(long value) {
        if (proxyState.isUnderConstruction()) {
            // When g() is true but c() is false, this setter and the others written the same way
            // silently do nothing.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.storageTypeIndex);
    }

    @Override
    public void setStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.storageTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.storageTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.outletIdIndex);
    }

    @Override
    public void setCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outletIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.outletIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.outletIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.outletIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.outletNameIndex);
    }

    @Override
    public void setDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outletNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.outletNameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.outletNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.outletNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSessionNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issueByIndex);
    }

    @Override
    public void setSessionNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issueByIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.issueByIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.issueByIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.issueByIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getCreatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // The issueDate column can be null, so it is checked before getDate is called.
        if (proxyState.getRow$realm().isNull(columnInfo.issueDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.issueDateIndex);
    }

    @Override
    public void setCreatedAt(java.util.Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issueDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.issueDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.issueDateIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.issueDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getVendor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarkIndex);
    }

    @Override
    public void setVendor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remarkIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remarkIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.remarkIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    @Override
    public void setLocation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.statusIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getReceivedCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.storageIdIndex);
    }

    @Override
    public void setReceivedCount(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.storageIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.storageIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getNotes() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storageNameIndex);
    }

    @Override
    public void setNotes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storageNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storageNameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.storageNameIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.storageNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getContact() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storageOutletIdIndex);
    }

    @Override
    public void setContact(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storageOutletIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.storageOutletIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.storageOutletIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.storageOutletIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ReceivingItem> getItems() {
        // The list wrapper is created on first access and cached in stockTakeItemsList. Later
        // calls return the same instance.
        proxyState.getRealm$realm().checkIfValid();
        if (stockTakeItemsList != null) {
            return stockTakeItemsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stockTakeItemsIndex);
            stockTakeItemsList = new RealmList<ReceivingItem>(ReceivingItem.class, osList, proxyState.getRealm$realm());
            return stockTakeItemsList;
        }
    }

    @Override
    public void setItems(RealmList<ReceivingItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If d() names this field, the setter returns without writing anything.
            if (proxyState.getExcludeFields$realm().contains("stockTakeItems")) {
                return;
            }
            // On this path, unmanaged elements are first passed through realm.T and the result is
            // linked instead. Null elements and elements for which RealmObject.d is true are kept
            // as they are. The caller's list is never modified; a new list replaces it.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ReceivingItem> original = value;
                value = new RealmList<ReceivingItem>();
                for (ReceivingItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.stockTakeItemsIndex);
        // Same length: overwrite each element in place; otherwise clear and append.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Long> getItemIds() {
        proxyState.getRealm$realm().checkIfValid();
        if (profilesList != null) {
            return profilesList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.profilesIndex, RealmFieldType.INTEGER_LIST);
            profilesList = new RealmList<Long>(java.lang.Long.class, osList, proxyState.getRealm$realm());
            return profilesList;
        }
    }

    @Override
    public void setItemIds(RealmList<Long> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If d() names this field, the setter returns without writing anything.
            if (proxyState.getExcludeFields$realm().contains("profiles")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.profilesIndex, RealmFieldType.INTEGER_LIST);
        // The value list is always emptied first, so a null argument leaves it empty. Null
        // elements are stored through i() and all others through h().
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Long item : value) {
            if (item == null) {
                osList.i();
            } else {
                osList.h(item);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Ingredient> getAttachments() {
        proxyState.getRealm$realm().checkIfValid();
        if (invalidItemsList != null) {
            return invalidItemsList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invalidItemsIndex);
            invalidItemsList = new RealmList<Ingredient>(Ingredient.class, osList, proxyState.getRealm$realm());
            return invalidItemsList;
        }
    }

    @Override
    public void setAttachments(RealmList<Ingredient> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // If d() names this field, the setter returns without writing anything.
            if (proxyState.getExcludeFields$realm().contains("invalidItems")) {
                return;
            }
            // Same element handling as in setItems: unmanaged elements are passed through realm.T,
            // while null elements and those for which RealmObject.d is true are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Ingredient> original = value;
                value = new RealmList<Ingredient>();
                for (Ingredient item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invalidItemsIndex);
        // Same length: overwrite each element in place; otherwise clear and append.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 15 here must stay equal to the number of fields registered below and to the count
        // passed to super in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StockTakeSegmentSession", false, 15, 0);
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "storageType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "outletName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "issueBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "issueDate", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storageId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "storageName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "storageOutletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "stockTakeItems", RealmFieldType.LIST, "StockTakeSegmentItem");
        builder.d("", "profiles", RealmFieldType.INTEGER_LIST, false);
        builder.addPersistedLinkProperty("", "invalidItems", RealmFieldType.LIST, "StockTakeInvalidItem");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static ReceivingSession copyOrUpdate(Realm realm, a_2 columnInfo, ReceivingSession object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel) object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Copying across threads is refused by comparing the o fields of the two realms.
                // If the object already belongs to a realm with the same path, it is returned as
                // is and nothing is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed counterpart, so a source object that
        // appears more than once in a graph is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReceivingSession) cachedRealmObject;
        }

        j6_2 realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.getTable(ReceivingSession.class);
            long pkColumnKey = columnInfo.uidIndex;
            String value = object.getUuid();
            long objectKey;
            // A null primary key is looked up with g() and any other key with h(). Both return -1
            // when no row has that key, which forces a plain copy.
            if (value == null) {
                objectKey = table.findFirstNull(pkColumnKey);
            } else {
                objectKey = table.findFirstString(pkColumnKey, value);
            }
            if (objectKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The thread-local context must be set before the proxy is constructed,
                    // because B2 reads it. It is cleared in the finally block so that a failure
                    // cannot leave it set for the next object.
                    objectContext.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                    realmObject = new j6_2();
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        // An existing row with the same uid is updated in place only when update is true and a row
        // was found. In every other case a new row is created.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ReceivingSession copy(Realm realm, a_2 columnInfo, ReceivingSession newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReceivingSession) cachedRealmObject;
        }

        Table table = realm.getTable(ReceivingSession.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uidIndex, newObject.getUuid());
        builder.addInteger(columnInfo.idIndex, newObject.getLocalIdValue());
        builder.addInteger(columnInfo.storageTypeIndex, newObject.getStatus());
        builder.addString(columnInfo.outletIdIndex, newObject.getCode());
        builder.addString(columnInfo.outletNameIndex, newObject.getDescription());
        builder.addString(columnInfo.issueByIndex, newObject.getSessionNumber());
        builder.addDate(columnInfo.issueDateIndex, newObject.getCreatedAt());
        builder.addString(columnInfo.remarkIndex, newObject.getVendor());
        builder.addString(columnInfo.statusIndex, newObject.getLocation());
        builder.addInteger(columnInfo.storageIdIndex, newObject.getReceivedCount());
        builder.addString(columnInfo.storageNameIndex, newObject.getNotes());
        builder.addString(columnInfo.storageOutletIdIndex, newObject.getContact());
        builder.f0(columnInfo.profilesIndex, newObject.getItemIds());

        // The row is created with every scalar field and the Long list in one step. Link lists are
        // filled only after the proxy is cached.
        j6_2 managedCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the link lists are copied, so a nested object that links back
        // to this session resolves to managedCopy instead of being copied a second time.
        cache.put(newObject, managedCopy);

        RealmList<ReceivingItem> stockTakeItemsList = newObject.getItems();
        if (stockTakeItemsList != null) {
            RealmList<ReceivingItem> stockTakeItemsManagedList = managedCopy.getItems();
            // The list is cleared first, so the managed list ends up matching the source list
            // exactly in length and order.
            stockTakeItemsManagedList.clear();
            for (int i = 0; i < stockTakeItemsList.size(); i++) {
                ReceivingItem stockTakeItemsItem = stockTakeItemsList.get(i);
                ReceivingItem cachestockTakeItems = (ReceivingItem) cache.get(stockTakeItemsItem);
                if (cachestockTakeItems != null) {
                    stockTakeItemsManagedList.add(cachestockTakeItems);
                } else {
                    stockTakeItemsManagedList.add(h6_2.copyOrUpdate(realm, (h6_2.a_2) realm.getSchema().getColumnInfo(ReceivingItem.class), stockTakeItemsItem, update, cache, flags));
                }
            }
        }

        RealmList<Ingredient> invalidItemsList = newObject.getAttachments();
        if (invalidItemsList != null) {
            RealmList<Ingredient> invalidItemsManagedList = managedCopy.getAttachments();
            invalidItemsManagedList.clear();
            for (int i = 0; i < invalidItemsList.size(); i++) {
                Ingredient invalidItemsItem = invalidItemsList.get(i);
                Ingredient cacheinvalidItems = (Ingredient) cache.get(invalidItemsItem);
                if (cacheinvalidItems != null) {
                    invalidItemsManagedList.add(cacheinvalidItems);
                } else {
                    invalidItemsManagedList.add(d6_2.copyOrUpdate(realm, (d6_2.a_2) realm.getSchema().getColumnInfo(Ingredient.class), invalidItemsItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    static j6_2 newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReceivingSession.class), false, Collections.emptyList());
        j6_2 obj = new j6_2();
        objectContext.clear();
        return obj;
    }

    public static long insertOrUpdate(Realm realm, ReceivingSession object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen((RealmModel) object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // An object that is already managed in a realm with the same path is not written
            // again; its existing key is returned.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ReceivingSession.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ReceivingSession.class);
        long objectKey;
        String primaryKeyValue = object.getUuid();
        if (primaryKeyValue != null) {
            objectKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.uidIndex, primaryKeyValue);
        } else {
            objectKey = Table.nativeFindFirstNull(tableNativePtr, columnInfo.uidIndex);
        }
        // -1 means no row has this uid yet, so a new row is created with it. Otherwise the
        // existing row is overwritten field by field.
        if (objectKey == -1L) {
            objectKey = OsObject.createRowWithPrimaryKey(table, columnInfo.uidIndex, primaryKeyValue);
        }
        // The key is cached before the lists are written, so a cycle back to this object reuses
        // objectKey instead of inserting it again.
        cache.put(object, objectKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objectKey, object.getLocalIdValue(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storageTypeIndex, objectKey, object.getStatus(), false);
        String realmGet$code = object.getCode();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, objectKey, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, objectKey, false);
        }
        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletNameIndex, objectKey, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletNameIndex, objectKey, false);
        }
        String realmGet$sessionNumber = object.getSessionNumber();
        if (realmGet$sessionNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueByIndex, objectKey, realmGet$sessionNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueByIndex, objectKey, false);
        }
        java.util.Date realmGet$createdAt = object.getCreatedAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.issueDateIndex, objectKey, realmGet$createdAt.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueDateIndex, objectKey, false);
        }
        String realmGet$vendor = object.getVendor();
        if (realmGet$vendor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, objectKey, realmGet$vendor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, objectKey, false);
        }
        String realmGet$location = object.getLocation();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objectKey, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objectKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.storageIdIndex, objectKey, object.getReceivedCount(), false);
        String realmGet$notes = object.getNotes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storageNameIndex, objectKey, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storageNameIndex, objectKey, false);
        }
        String realmGet$contact = object.getContact();
        if (realmGet$contact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storageOutletIdIndex, objectKey, realmGet$contact, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storageOutletIdIndex, objectKey, false);
        }

        OsList stockTakeItemsOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.stockTakeItemsIndex);
        RealmList<ReceivingItem> stockTakeItemsList = object.getItems();
        if (stockTakeItemsList != null && stockTakeItemsList.size() == stockTakeItemsOsList.size()) {
            int objectCount = stockTakeItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                ReceivingItem stockTakeItemsItem = stockTakeItemsList.get(i);
                Long cacheItemIndexstockTakeItems = cache.get(stockTakeItemsItem);
                if (cacheItemIndexstockTakeItems == null) {
                    cacheItemIndexstockTakeItems = h6_2.insertOrUpdate(realm, stockTakeItemsItem, cache);
                }
                stockTakeItemsOsList.setRow(i, cacheItemIndexstockTakeItems);
            }
        } else {
            stockTakeItemsOsList.removeAll();
            if (stockTakeItemsList != null) {
                for (ReceivingItem stockTakeItemsItem : stockTakeItemsList) {
                    Long cacheItemIndexstockTakeItems = cache.get(stockTakeItemsItem);
                    if (cacheItemIndexstockTakeItems == null) {
                        cacheItemIndexstockTakeItems = h6_2.insertOrUpdate(realm, stockTakeItemsItem, cache);
                    }
                    stockTakeItemsOsList.addRow(cacheItemIndexstockTakeItems);
                }
            }
        }

        OsList profilesOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.profilesIndex);
        // The value list is always cleared and rebuilt, so the stored list ends up exactly
        // matching the source list. Null entries are kept through i().
        profilesOsList.removeAll();
        RealmList<Long> profilesList = object.getItemIds();
        if (profilesList != null) {
            for (Long profilesItem : profilesList) {
                if (profilesItem == null) {
                    profilesOsList.i();
                } else {
                    profilesOsList.h((profilesItem).longValue());
                }
            }
        }


        OsList invalidItemsOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.invalidItemsIndex);
        RealmList<Ingredient> invalidItemsList = object.getAttachments();
        if (invalidItemsList != null && invalidItemsList.size() == invalidItemsOsList.size()) {
            int objectCount = invalidItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                Ingredient invalidItemsItem = invalidItemsList.get(i);
                Long cacheItemIndexinvalidItems = cache.get(invalidItemsItem);
                if (cacheItemIndexinvalidItems == null) {
                    cacheItemIndexinvalidItems = d6_2.insert(realm, invalidItemsItem, cache);
                }
                invalidItemsOsList.setRow(i, cacheItemIndexinvalidItems);
            }
        } else {
            invalidItemsOsList.removeAll();
            if (invalidItemsList != null) {
                for (Ingredient invalidItemsItem : invalidItemsList) {
                    Long cacheItemIndexinvalidItems = cache.get(invalidItemsItem);
                    if (cacheItemIndexinvalidItems == null) {
                        cacheItemIndexinvalidItems = d6_2.insert(realm, invalidItemsItem, cache);
                    }
                    invalidItemsOsList.addRow(cacheItemIndexinvalidItems);
                }
            }
        }
        return objectKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ReceivingSession.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(ReceivingSession.class);
        long objectKey;
        while (objects.hasNext()) {
            ReceivingSession object = (ReceivingSession) objects.next();
            // Objects already in the cache were written earlier in this batch, or are reached
            // through a cycle, so they are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen((RealmModel) object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.getUuid();
            if (primaryKeyValue != null) {
                objectKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.uidIndex, primaryKeyValue);
            } else {
                objectKey = Table.nativeFindFirstNull(tableNativePtr, columnInfo.uidIndex);
            }
            if (objectKey == -1L) {
                objectKey = OsObject.createRowWithPrimaryKey(table, columnInfo.uidIndex, primaryKeyValue);
            }
            cache.put(object, objectKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objectKey, object.getLocalIdValue(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.storageTypeIndex, objectKey, object.getStatus(), false);
            String realmGet$code = object.getCode();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, objectKey, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, objectKey, false);
            }
            String realmGet$description = object.getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletNameIndex, objectKey, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletNameIndex, objectKey, false);
            }
            String realmGet$sessionNumber = object.getSessionNumber();
            if (realmGet$sessionNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueByIndex, objectKey, realmGet$sessionNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issueByIndex, objectKey, false);
            }
            java.util.Date realmGet$createdAt = object.getCreatedAt();
            if (realmGet$createdAt != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.issueDateIndex, objectKey, realmGet$createdAt.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issueDateIndex, objectKey, false);
            }
            String realmGet$vendor = object.getVendor();
            if (realmGet$vendor != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, objectKey, realmGet$vendor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, objectKey, false);
            }
            String realmGet$location = object.getLocation();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objectKey, realmGet$location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objectKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.storageIdIndex, objectKey, object.getReceivedCount(), false);
            String realmGet$notes = object.getNotes();
            if (realmGet$notes != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storageNameIndex, objectKey, realmGet$notes, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storageNameIndex, objectKey, false);
            }
            String realmGet$contact = object.getContact();
            if (realmGet$contact != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storageOutletIdIndex, objectKey, realmGet$contact, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storageOutletIdIndex, objectKey, false);
            }

            OsList stockTakeItemsOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.stockTakeItemsIndex);
            RealmList<ReceivingItem> stockTakeItemsList = object.getItems();
            if (stockTakeItemsList != null && stockTakeItemsList.size() == stockTakeItemsOsList.size()) {
                int objectCount = stockTakeItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    ReceivingItem stockTakeItemsItem = stockTakeItemsList.get(i);
                    Long cacheItemIndexstockTakeItems = cache.get(stockTakeItemsItem);
                    if (cacheItemIndexstockTakeItems == null) {
                        cacheItemIndexstockTakeItems = h6_2.insertOrUpdate(realm, stockTakeItemsItem, cache);
                    }
                    stockTakeItemsOsList.setRow(i, cacheItemIndexstockTakeItems);
                }
            } else {
                stockTakeItemsOsList.removeAll();
                if (stockTakeItemsList != null) {
                    for (ReceivingItem stockTakeItemsItem : stockTakeItemsList) {
                        Long cacheItemIndexstockTakeItems = cache.get(stockTakeItemsItem);
                        if (cacheItemIndexstockTakeItems == null) {
                            cacheItemIndexstockTakeItems = h6_2.insertOrUpdate(realm, stockTakeItemsItem, cache);
                        }
                        stockTakeItemsOsList.addRow(cacheItemIndexstockTakeItems);
                    }
                }
            }

            OsList profilesOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.profilesIndex);
            profilesOsList.removeAll();
            RealmList<Long> profilesList = object.getItemIds();
            if (profilesList != null) {
                for (Long profilesItem : profilesList) {
                    if (profilesItem == null) {
                        profilesOsList.i();
                    } else {
                        profilesOsList.h((profilesItem).longValue());
                    }
                }
            }


            OsList invalidItemsOsList = new OsList(table.getUncheckedRow(objectKey), columnInfo.invalidItemsIndex);
            RealmList<Ingredient> invalidItemsList = object.getAttachments();
            if (invalidItemsList != null && invalidItemsList.size() == invalidItemsOsList.size()) {
                int objectCount = invalidItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Ingredient invalidItemsItem = invalidItemsList.get(i);
                    Long cacheItemIndexinvalidItems = cache.get(invalidItemsItem);
                    if (cacheItemIndexinvalidItems == null) {
                        cacheItemIndexinvalidItems = d6_2.insert(realm, invalidItemsItem, cache);
                    }
                    invalidItemsOsList.setRow(i, cacheItemIndexinvalidItems);
                }
            } else {
                invalidItemsOsList.removeAll();
                if (invalidItemsList != null) {
                    for (Ingredient invalidItemsItem : invalidItemsList) {
                        Long cacheItemIndexinvalidItems = cache.get(invalidItemsItem);
                        if (cacheItemIndexinvalidItems == null) {
                            cacheItemIndexinvalidItems = d6_2.insert(realm, invalidItemsItem, cache);
                        }
                        invalidItemsOsList.addRow(cacheItemIndexinvalidItems);
                    }
                }
            }
        }
    }

    public static ReceivingSession createDetachedCopy(ReceivingSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null once the walk goes past maxDepth or for a null source, so callers may get
        // null entries in copied lists.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ReceivingSession unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ReceivingSession();
            // The copy is cached before its lists are filled, so a cycle back to this session
            // returns this instance instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object reached again at the same or a greater depth reuses its earlier copy
            // unchanged. If it is reached again at a smaller depth, the same instance is filled
            // again with the lower depth recorded, so links cut off earlier are now copied. For
            // example, with maxDepth 2, a session first reached at depth 2 has no item lists;
            // reaching it again at depth 0 refills it with items down to depth 2.
            if (currentDepth >= cachedObject.minDepth) {
                return (ReceivingSession) cachedObject.object;
            }
            unmanagedObject = (ReceivingSession) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ReceivingSession unmanagedCopy = unmanagedObject;
        ReceivingSession realmSource = realmObject;
        // Cast to Realm. The source must be a managed proxy belonging to a Realm for this cast to
        // succeed.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        unmanagedCopy.setUuid(realmSource.getUuid());
        unmanagedCopy.setLocalId(realmSource.getLocalIdValue());
        unmanagedCopy.setStatus(realmSource.getStatus());
        unmanagedCopy.setCode(realmSource.getCode());
        unmanagedCopy.setDescription(realmSource.getDescription());
        unmanagedCopy.setSessionNumber(realmSource.getSessionNumber());
        unmanagedCopy.setCreatedAt(realmSource.getCreatedAt());
        unmanagedCopy.setVendor(realmSource.getVendor());
        unmanagedCopy.setLocation(realmSource.getLocation());
        unmanagedCopy.setReceivedCount(realmSource.getReceivedCount());
        unmanagedCopy.setNotes(realmSource.getNotes());
        unmanagedCopy.setContact(realmSource.getContact());

        // Deep copy of stockTakeItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.setItems(null);
        } else {
            RealmList<ReceivingItem> managedstockTakeItemsList = realmSource.getItems();
            RealmList<ReceivingItem> unmanagedstockTakeItemsList = new RealmList<ReceivingItem>();
            unmanagedCopy.setItems(unmanagedstockTakeItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedstockTakeItemsList.size();
            for (int i = 0; i < size; i++) {
                ReceivingItem item = h6_2.createDetachedCopy(managedstockTakeItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedstockTakeItemsList.add(item);
            }
        }

        // Deep copy of profiles
        unmanagedCopy.setItemIds(new RealmList<Long>());
        unmanagedCopy.getItemIds().addAll(realmSource.getItemIds());

        // Deep copy of invalidItems
        if (currentDepth == maxDepth) {
            unmanagedCopy.setAttachments(null);
        } else {
            RealmList<Ingredient> managedinvalidItemsList = realmSource.getAttachments();
            RealmList<Ingredient> unmanagedinvalidItemsList = new RealmList<Ingredient>();
            unmanagedCopy.setAttachments(unmanagedinvalidItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedinvalidItemsList.size();
            for (int i = 0; i < size; i++) {
                Ingredient item = d6_2.createDetachedCopy(managedinvalidItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinvalidItemsList.add(item);
            }
        }

        return unmanagedObject;
    }

    static ReceivingSession update(Realm realm, a_2 columnInfo, ReceivingSession realmObject, ReceivingSession newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ReceivingSession.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uidIndex, newObject.getUuid());
        builder.addInteger(columnInfo.idIndex, newObject.getLocalIdValue());
        builder.addInteger(columnInfo.storageTypeIndex, newObject.getStatus());
        builder.addString(columnInfo.outletIdIndex, newObject.getCode());
        builder.addString(columnInfo.outletNameIndex, newObject.getDescription());
        builder.addString(columnInfo.issueByIndex, newObject.getSessionNumber());
        builder.addDate(columnInfo.issueDateIndex, newObject.getCreatedAt());
        builder.addString(columnInfo.remarkIndex, newObject.getVendor());
        builder.addString(columnInfo.statusIndex, newObject.getLocation());
        builder.addInteger(columnInfo.storageIdIndex, newObject.getReceivedCount());
        builder.addString(columnInfo.storageNameIndex, newObject.getNotes());
        builder.addString(columnInfo.storageOutletIdIndex, newObject.getContact());

        RealmList<ReceivingItem> stockTakeItemsList = newObject.getItems();
        if (stockTakeItemsList != null) {
            RealmList<ReceivingItem> stockTakeItemsManagedCopy = new RealmList<ReceivingItem>();
            for (int i = 0; i < stockTakeItemsList.size(); i++) {
                ReceivingItem stockTakeItemsItem = stockTakeItemsList.get(i);
                ReceivingItem cachestockTakeItems = (ReceivingItem) cache.get(stockTakeItemsItem);
                if (cachestockTakeItems != null) {
                    stockTakeItemsManagedCopy.add(cachestockTakeItems);
                } else {
                    // Nested items are always copied with update set to true, whatever the caller
                    // asked for at the top level.
                    stockTakeItemsManagedCopy.add(h6_2.copyOrUpdate(realm, (h6_2.a_2) realm.getSchema().getColumnInfo(ReceivingItem.class), stockTakeItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.stockTakeItemsIndex, stockTakeItemsManagedCopy);
        } else {
            // A null list on newObject is written as an empty list, which removes every existing
            // link on the row.
            builder.addObjectList(columnInfo.stockTakeItemsIndex, new RealmList<ReceivingItem>());
        }

        builder.f0(columnInfo.profilesIndex, newObject.getItemIds());

        RealmList<Ingredient> invalidItemsList = newObject.getAttachments();
        if (invalidItemsList != null) {
            RealmList<Ingredient> invalidItemsManagedCopy = new RealmList<Ingredient>();
            for (int i = 0; i < invalidItemsList.size(); i++) {
                Ingredient invalidItemsItem = invalidItemsList.get(i);
                Ingredient cacheinvalidItems = (Ingredient) cache.get(invalidItemsItem);
                if (cacheinvalidItems != null) {
                    invalidItemsManagedCopy.add(cacheinvalidItems);
                } else {
                    invalidItemsManagedCopy.add(d6_2.copyOrUpdate(realm, (d6_2.a_2) realm.getSchema().getColumnInfo(Ingredient.class), invalidItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.invalidItemsIndex, invalidItemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.invalidItemsIndex, new RealmList<Ingredient>());
        }

        // Every field collected in the builder is written to the row in this one call. Nothing
        // changes on the row before this point.
        builder.updateExistingTopLevelObject();

        // The existing proxy is returned, now showing the updated row.
        return realmObject;
    }

    @Override
    public String toString() {
        // An object for which RealmObject.f is false prints a fixed marker instead of reading its
        // fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StockTakeSegmentSession = proxy[");
        stringBuilder.append("{uid:");
        stringBuilder.append(getUuid() != null ? getUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getLocalIdValue());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storageType:");
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outletId:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outletName:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueBy:");
        stringBuilder.append(getSessionNumber() != null ? getSessionNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueDate:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(getVendor() != null ? getVendor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getLocation() != null ? getLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storageId:");
        stringBuilder.append(getReceivedCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storageName:");
        stringBuilder.append(getNotes() != null ? getNotes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storageOutletId:");
        stringBuilder.append(getContact() != null ? getContact() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockTakeItems:");
        stringBuilder.append("RealmList<StockTakeSegmentItem>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profiles:");
        stringBuilder.append("RealmList<Long>[").append(getItemIds().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invalidItems:");
        stringBuilder.append("RealmList<StockTakeInvalidItem>[").append(getAttachments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash is built from the realm path, the table name and the object key, which are the
        // same values equals compares.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into an int by XORing its high and low halves. For example, a
        // key of 0x1_0000_0001 gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        j6_2 aStockTakeSegmentSession = (j6_2) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStockTakeSegmentSession.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Equality also requires the same u() and the same version id. Two proxies for the same
        // row are therefore unequal if they are read at different versions.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStockTakeSegmentSession.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aStockTakeSegmentSession.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
