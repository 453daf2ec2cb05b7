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
public class StockTakeSegmentSessionRealmProxy extends ReceivingSession
        implements RealmObjectProxy {

    /**
     * Hands out the same ProxyState that B2 created; the list setters and copy helpers here call
     * Z2 on linked objects to reach their row and read its object key.
     */
    @Override
    public ProxyState<?> Z2() {
        return proxyState;
    }
    /**
     * Holds the column index of each of the 15 fields of StockTakeSegmentSession. The count given
     * to super must equal the number of fields registered here.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Each index field is named after its column, not after the accessor that uses it:
         * storageTypeIndex serves getStatus, statusIndex serves getLocation and
         * stockTakeItemsIndex serves getItems, so trace a value by its column name, not its
         * getter.
         */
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
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StockTakeSegmentSession");
            // The strings passed here are the same column names registered in
            // createExpectedObjectSchemaInfo and printed by toString; renaming a column means
            // changing it in all three places.
            this.uidIndex = b("uid", "uid", objectSchemaInfo);
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.storageTypeIndex = b("storageType", "storageType", objectSchemaInfo);
            this.outletIdIndex = b("outletId", "outletId", objectSchemaInfo);
            this.outletNameIndex = b("outletName", "outletName", objectSchemaInfo);
            this.issueByIndex = b("issueBy", "issueBy", objectSchemaInfo);
            this.issueDateIndex = b("issueDate", "issueDate", objectSchemaInfo);
            this.remarkIndex = b("remark", "remark", objectSchemaInfo);
            this.statusIndex = b("status", "status", objectSchemaInfo);
            this.storageIdIndex = b("storageId", "storageId", objectSchemaInfo);
            this.storageNameIndex = b("storageName", "storageName", objectSchemaInfo);
            this.storageOutletIdIndex = b("storageOutletId", "storageOutletId", objectSchemaInfo);
            this.stockTakeItemsIndex = b("stockTakeItems", "stockTakeItems", objectSchemaInfo);
            this.profilesIndex = b("profiles", "profiles", objectSchemaInfo);
            this.invalidItemsIndex = b("invalidItems", "invalidItems", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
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
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo, so the schema description is never rebuilt per realm.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState are assigned only in B2; every accessor relies on both being set
     * before it is called.
     */
    private a_2 columnInfo;
    private ProxyState<ReceivingSession> proxyState;
    /**
     * These three fields cache the list wrappers created on first access by getItems, getItemIds
     * and getAttachments; they start null and this class never resets them.
     */
    private RealmList<ReceivingItem> stockTakeItemsList;
    private RealmList<Long> profilesList;
    private RealmList<Ingredient> invalidItemsList;

    /**
     * Within this class, instances are created by copyOrUpdate and newProxyInstance, each after
     * the thread-local context has been filled for the row the new proxy will stand for.
     */
    StockTakeSegmentSessionRealmProxy() {
        proxyState.k();
    }

    @Override
    @SuppressWarnings("cast")
    public void B2() {
        // Runs only once. Later calls return early and keep the first state.
        if (this.proxyState != null) {
            return;
        }

        // The cast on the next line requires the context to carry an a_2, which holds when it was
        // filled by copyOrUpdate or newProxyInstance with the column info for ReceivingSession. B2
        // only reads the context; clearing it is left to the code that filled it.
        final BaseRealm.d_2 context = BaseRealm.x.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<ReceivingSession>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getUuid() {
        // Every accessor in this class starts with proxyState.e().d() before touching the row, so
        // a new accessor should keep that first call.
        proxyState.e().d();
        // uid is the primary key. Within this class it is set only when the row is created, by
        // OsObjectBuilder in copy or by createRowWithPrimaryKey in insert; setUuid never writes
        // it.
        return (java.lang.String) proxyState.f().getString(columnInfo.uidIndex);
    }

    @Override
    public void setUuid(String value) {
        // uid is the primary key. When g() is true the call is ignored; otherwise any attempt to
        // change it throws, whatever the value passed.
        if (proxyState.g()) {
            // default value of the primary key field.
            return;
        } else {
            proxyState.e().d();
            throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getLocalIdValue() {
        proxyState.e().d();
        // The id column is read as a long, so no value is lost; setLocalId writes the same column
        // and insert stores it through nativeSetLong.
        return (long) proxyState.f().getLong(columnInfo.idIndex);
    }

    @Override
    public void setLocalId(long value) {
        if (proxyState.g()) {
            // When g() is true but c() is false, this setter and the others written the same way
            // silently do nothing.
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // This branch writes the id column through the row's table with the row's object key,
            // while the else branch below writes the same column through the Row itself.
            row.getTable().K(columnInfo.idIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getStatus() {
        proxyState.e().d();
        // The storageType column holds a long and the cast keeps only its low 32 bits, so a stored
        // 4294967297 reads back as 1. Values written through setStatus are ints and read back
        // unchanged.
        return (int) proxyState.f().getLong(columnInfo.storageTypeIndex);
    }

    /**
     * Both branches store the int in the storageType column; widening to long is exact, so
     * getStatus returns what was set, negative values included.
     */
    @Override
    public void setStatus(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.storageTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.storageTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCode() {
        proxyState.e().d();
        // getCode reads the outletId column; a null stored by setCode comes back as null, not as
        // an empty string.
        return (java.lang.String) proxyState.f().getString(columnInfo.outletIdIndex);
    }

    @Override
    public void setCode(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // Null is handled before the string write in both branches, so the string setter is
            // never given null; the column then holds null, which getCode returns.
            if (value == null) {
                row.getTable().L(columnInfo.outletIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.outletIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.outletIdIndex);
                return;
            }
            proxyState.f().setString(columnInfo.outletIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDescription() {
        proxyState.e().d();
        // getDescription reads the outletName column.
        return (java.lang.String) proxyState.f().getString(columnInfo.outletNameIndex);
    }

    /**
     * Same null-first pattern as setCode: null leaves outletName null, and any other string is
     * stored as given, an empty one included.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.outletNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.outletNameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.outletNameIndex);
                return;
            }
            proxyState.f().setString(columnInfo.outletNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getSessionNumber() {
        proxyState.e().d();
        // getSessionNumber reads the issueBy column.
        return (java.lang.String) proxyState.f().getString(columnInfo.issueByIndex);
    }

    /**
     * Writes the issueBy column with the same null handling as setCode.
     */
    @Override
    public void setSessionNumber(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.issueByIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.issueByIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.issueByIndex);
                return;
            }
            proxyState.f().setString(columnInfo.issueByIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getCreatedAt() {
        proxyState.e().d();
        // The issueDate column can be null, so it is checked before getDate is called.
        if (proxyState.f().isNull(columnInfo.issueDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.f().getDate(columnInfo.issueDateIndex);
    }

    /**
     * A null date is stored as null in either branch; otherwise the Date is written as given.
     * insert and insertOrUpdate store the same column from getTime(), in milliseconds.
     */
    @Override
    public void setCreatedAt(java.util.Date value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.issueDateIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().H(columnInfo.issueDateIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.issueDateIndex);
                return;
            }
            proxyState.f().setDate(columnInfo.issueDateIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getVendor() {
        proxyState.e().d();
        // getVendor reads the remark column.
        return (java.lang.String) proxyState.f().getString(columnInfo.remarkIndex);
    }

    /**
     * Writes the remark column; null and non-null values follow the same two-step pattern as
     * setCode.
     */
    @Override
    public void setVendor(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.remarkIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.remarkIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.remarkIndex);
                return;
            }
            proxyState.f().setString(columnInfo.remarkIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getLocation() {
        proxyState.e().d();
        // getLocation reads the status STRING column, which is separate from the INTEGER
        // storageType column behind getStatus.
        return (java.lang.String) proxyState.f().getString(columnInfo.statusIndex);
    }

    /**
     * Writes the status column with the same null handling as setCode.
     */
    @Override
    public void setLocation(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.statusIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.statusIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.statusIndex);
                return;
            }
            proxyState.f().setString(columnInfo.statusIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getReceivedCount() {
        proxyState.e().d();
        // getReceivedCount reads the storageId INTEGER column as a long, with no narrowing.
        return (long) proxyState.f().getLong(columnInfo.storageIdIndex);
    }

    /**
     * Stores the long into storageId in either branch; there is no null case because the parameter
     * is a primitive.
     */
    @Override
    public void setReceivedCount(long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.getTable().K(columnInfo.storageIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            proxyState.f().setLong(columnInfo.storageIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getNotes() {
        proxyState.e().d();
        // getNotes reads the storageName column.
        return (java.lang.String) proxyState.f().getString(columnInfo.storageNameIndex);
    }

    /**
     * Writes the storageName column with the same null handling as setCode.
     */
    @Override
    public void setNotes(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.storageNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.storageNameIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.storageNameIndex);
                return;
            }
            proxyState.f().setString(columnInfo.storageNameIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getContact() {
        proxyState.e().d();
        // getContact reads the storageOutletId column.
        return (java.lang.String) proxyState.f().getString(columnInfo.storageOutletIdIndex);
    }

    /**
     * Writes the storageOutletId column with the same null handling as setCode.
     */
    @Override
    public void setContact(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.getTable().L(columnInfo.storageOutletIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().M(columnInfo.storageOutletIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.storageOutletIdIndex);
                return;
            }
            proxyState.f().setString(columnInfo.storageOutletIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ReceivingItem> getItems() {
        // The list wrapper is created on first access and cached in stockTakeItemsList. Later
        // calls return the same instance.
        proxyState.e().d();
        if (stockTakeItemsList != null) {
            return stockTakeItemsList;
        } else {
            // getModelList is asked for the stockTakeItems column only on the first call; the
            // RealmList then wraps that OsList together with the realm from proxyState.e().
            OsList osList = proxyState.f().getModelList(columnInfo.stockTakeItemsIndex);
            stockTakeItemsList = new RealmList<ReceivingItem>(ReceivingItem.class, osList, proxyState.e());
            return stockTakeItemsList;
        }
    }

    @Override
    public void setItems(RealmList<ReceivingItem> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // If d() names this field, the setter returns without writing anything.
            if (proxyState.d().contains("stockTakeItems")) {
                return;
            }
            // On this path, unmanaged elements are first passed through realm.T and the result is
            // linked instead. Null elements and elements for which RealmObject.d is true are kept
            // as they are. The caller's list is never modified; a new list replaces it.
            if (value != null && !value.v()) {
                final Realm realm = (Realm) proxyState.e();
                final RealmList<ReceivingItem> original = value;
                value = new RealmList<ReceivingItem>();
                for (ReceivingItem item : original) {
                    if (item == null || RealmObject.d(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        proxyState.e().d();
        // The OsList is fetched again here instead of going through stockTakeItemsList, so this
        // setter works whether or not getItems has been called.
        OsList osList = proxyState.f().getModelList(columnInfo.stockTakeItemsIndex);
        // Same length: overwrite each element in place; otherwise clear and append.
        if (value != null && value.size() == osList.c0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                // Worked example: with three stored links and a three-element value, indexes 0, 1
                // and 2 are overwritten in place; with a two-element value instead, the else
                // branch clears the list and appends two keys.
                RealmModel linkedObject = value.get(i);
                // proxyState.b is called on every element before its key is read, on both
                // branches; the cast that follows needs every element to be a RealmObjectProxy by
                // this point.
                proxyState.b(linkedObject);
                // Only the linked object's row key is stored, so the list entry follows that row,
                // not the Java object that was passed in.
                osList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        } else {
            osList.N();
            // A null value also reaches this point after the clear, so setItems(null) leaves the
            // stored list empty rather than untouched.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<Long> getItemIds() {
        proxyState.e().d();
        if (profilesList != null) {
            return profilesList;
        } else {
            // profiles holds plain values, so getValueList is used with INTEGER_LIST instead of
            // getModelList; the wrapper is cached in profilesList like the link lists.
            OsList osList = proxyState.f().getValueList(columnInfo.profilesIndex, RealmFieldType.INTEGER_LIST);
            profilesList = new RealmList<Long>(java.lang.Long.class, osList, proxyState.e());
            return profilesList;
        }
    }

    @Override
    public void setItemIds(RealmList<Long> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // If d() names this field, the setter returns without writing anything.
            if (proxyState.d().contains("profiles")) {
                return;
            }
        }

        proxyState.e().d();
        OsList osList = proxyState.f().getValueList(columnInfo.profilesIndex, RealmFieldType.INTEGER_LIST);
        // The value list is always emptied first, so a null argument leaves it empty. Null
        // elements are stored through i() and all others through h().
        osList.N();
        if (value == null) {
            return;
        }
        // Each element is tested for null before h is called, so a null Long is never unboxed; the
        // stored list keeps the order and length of value.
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
        proxyState.e().d();
        if (invalidItemsList != null) {
            return invalidItemsList;
        } else {
            // Same lazy creation as getItems, here wrapping the invalidItems link list of
            // Ingredient objects.
            OsList osList = proxyState.f().getModelList(columnInfo.invalidItemsIndex);
            invalidItemsList = new RealmList<Ingredient>(Ingredient.class, osList, proxyState.e());
            return invalidItemsList;
        }
    }

    @Override
    public void setAttachments(RealmList<Ingredient> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // If d() names this field, the setter returns without writing anything.
            if (proxyState.d().contains("invalidItems")) {
                return;
            }
            // Same element handling as in setItems: unmanaged elements are passed through realm.T,
            // while null elements and those for which RealmObject.d is true are kept as they are.
            if (value != null && !value.v()) {
                final Realm realm = (Realm) proxyState.e();
                final RealmList<Ingredient> original = value;
                value = new RealmList<Ingredient>();
                for (Ingredient item : original) {
                    if (item == null || RealmObject.d(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }

        proxyState.e().d();
        // As in setItems, the OsList is fetched anew and filled either in place or by clear and
        // append; a null value leaves the invalidItems list empty.
        OsList osList = proxyState.f().getModelList(columnInfo.invalidItemsIndex);
        // Same length: overwrite each element in place; otherwise clear and append.
        if (value != null && value.size() == osList.c0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element must be a RealmObjectProxy by this point, because its row key is
                // read through Z2 and stored in place of the object.
                proxyState.b(linkedObject);
                osList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        } else {
            osList.N();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 15 here must stay equal to the number of fields registered below and to the count
        // passed to super in a_2.
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "StockTakeSegmentSession", false, 15, 0);
        // The registrations below list the same 15 names that a_2 looks up, in the same order.
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "storageType", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "outletName", RealmFieldType.STRING, false, false, false);
        builder.c("", "issueBy", RealmFieldType.STRING, false, false, false);
        builder.c("", "issueDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "remark", RealmFieldType.STRING, false, false, false);
        builder.c("", "status", RealmFieldType.STRING, false, false, false);
        builder.c("", "storageId", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "storageName", RealmFieldType.STRING, false, false, false);
        builder.c("", "storageOutletId", RealmFieldType.STRING, false, false, false);
        // Link lists name their target table, StockTakeSegmentItem for stockTakeItems and
        // StockTakeInvalidItem for invalidItems; toString prints these same names next to the list
        // sizes.
        builder.b("", "stockTakeItems", RealmFieldType.LIST, "StockTakeSegmentItem");
        // profiles is registered with its own call because it holds INTEGER values, not links; it
        // backs getItemIds and setItemIds.
        builder.d("", "profiles", RealmFieldType.INTEGER_LIST, false);
        builder.b("", "invalidItems", RealmFieldType.LIST, "StockTakeInvalidItem");
        return builder.e();
    }

    /**
     * Returns the single instance built at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new a_2 is built on every call, so its indexes come from the schemaInfo passed in, not
     * from any earlier one.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static ReceivingSession copyOrUpdate(Realm realm, a_2 columnInfo, ReceivingSession object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy for which RealmObject.c is false is examined here; an unmanaged
        // ReceivingSession skips this block and goes on to the cache and primary key lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.c((RealmModel) object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose proxyState has no realm falls through and is treated like an unmanaged
            // object.
            if (proxy.Z2().e() != null) {
                final BaseRealm otherRealm = proxy.Z2().e();
                // Copying across threads is refused by comparing the o fields of the two realms.
                // If the object already belongs to a realm with the same path, it is returned as
                // is and nothing is copied.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched once here but used only on the update path, where a proxy for an existing row
        // has to be constructed.
        final BaseRealm.d_2 objectContext = BaseRealm.x.get();
        // The cache maps each source object to its managed counterpart, so a source object that
        // appears more than once in a graph is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ReceivingSession) cachedRealmObject;
        }

        StockTakeSegmentSessionRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            // Worked example: with update true and uid "A" already stored at row key 7, objectKey
            // is 7, a proxy for row 7 is built and cached, and update() overwrites its fields;
            // with uid "B" not stored, objectKey is -1 and copy() creates a new row.
            Table table = realm.g0(ReceivingSession.class);
            long pkColumnKey = columnInfo.uidIndex;
            String value = object.getUuid();
            long objectKey;
            // A null primary key is looked up with g() and any other key with h(). Both return -1
            // when no row has that key, which forces a plain copy.
            if (value == null) {
                objectKey = table.g(pkColumnKey);
            } else {
                objectKey = table.h(pkColumnKey, value);
            }
            if (objectKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The thread-local context must be set before the proxy is constructed,
                    // because B2 reads it. It is cleared in the finally block so that a failure
                    // cannot leave it set for the next object.
                    objectContext.g(realm, table.u(objectKey), columnInfo, false, Collections.emptyList());
                    realmObject = new StockTakeSegmentSessionRealmProxy();
                    // The proxy is cached before update() runs, so nested objects linking back to
                    // this session resolve to it rather than starting another copy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                canUpdate = update;
            }
        } else {
            // With update false no lookup is made, so copy() creates a new row here even if one
            // with this uid already exists.
            canUpdate = update;
        }

        // An existing row with the same uid is updated in place only when update is true and a row
        // was found. In every other case a new row is created.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ReceivingSession copy(Realm realm, a_2 columnInfo, ReceivingSession newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy checks the cache itself because it is public and can be called directly; when
        // reached through copyOrUpdate, the same source was already checked.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ReceivingSession) cachedRealmObject;
        }

        Table table = realm.g0(ReceivingSession.class);
        // Every scalar field is read through newObject's getters, so newObject may be an unmanaged
        // ReceivingSession or a proxy from another realm.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k0(columnInfo.uidIndex, newObject.getUuid());
        builder.c0(columnInfo.idIndex, newObject.getLocalIdValue());
        builder.b0(columnInfo.storageTypeIndex, newObject.getStatus());
        builder.k0(columnInfo.outletIdIndex, newObject.getCode());
        builder.k0(columnInfo.outletNameIndex, newObject.getDescription());
        builder.k0(columnInfo.issueByIndex, newObject.getSessionNumber());
        builder.W(columnInfo.issueDateIndex, newObject.getCreatedAt());
        builder.k0(columnInfo.remarkIndex, newObject.getVendor());
        builder.k0(columnInfo.statusIndex, newObject.getLocation());
        builder.c0(columnInfo.storageIdIndex, newObject.getReceivedCount());
        builder.k0(columnInfo.storageNameIndex, newObject.getNotes());
        builder.k0(columnInfo.storageOutletIdIndex, newObject.getContact());
        // The profiles values go into the builder with the scalars; the two link lists are left
        // out because their elements may need copying first.
        builder.f0(columnInfo.profilesIndex, newObject.getItemIds());

        // The row is created with every scalar field and the Long list in one step. Link lists are
        // filled only after the proxy is cached.
        StockTakeSegmentSessionRealmProxy managedCopy = newProxyInstance(realm, builder.l0());
        // The copy is cached before the link lists are copied, so a nested object that links back
        // to this session resolves to managedCopy instead of being copied a second time.
        cache.put(newObject, managedCopy);

        RealmList<ReceivingItem> stockTakeItemsList = newObject.getItems();
        if (stockTakeItemsList != null) {
            RealmList<ReceivingItem> stockTakeItemsManagedList = managedCopy.getItems();
            // The list is cleared first, so the managed list ends up matching the source list
            // exactly in length and order.
            stockTakeItemsManagedList.clear();
            // Elements already in the cache are linked directly; the others go to
            // h6_2.copyOrUpdate with the same update flag, cache and flags, so an item seen
            // earlier in this copy is taken from the cache.
            for (int i = 0; i < stockTakeItemsList.size(); i++) {
                ReceivingItem stockTakeItemsItem = stockTakeItemsList.get(i);
                ReceivingItem cachestockTakeItems = (ReceivingItem) cache.get(stockTakeItemsItem);
                if (cachestockTakeItems != null) {
                    stockTakeItemsManagedList.add(cachestockTakeItems);
                } else {
                    stockTakeItemsManagedList.add(h6_2.copyOrUpdate(realm, (h6_2.a_2) realm.q().f(ReceivingItem.class), stockTakeItemsItem, update, cache, flags));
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
                    // invalidItems elements not yet cached go through d6_2.copyOrUpdate with the
                    // same arguments, so both lists share one cache.
                    invalidItemsManagedList.add(d6_2.copyOrUpdate(realm, (d6_2.a_2) realm.q().f(Ingredient.class), invalidItemsItem, update, cache, flags));
                }
            }
        }

        // The caller gets the managed copy, not newObject; this method does not change newObject.
        return managedCopy;
    }

    /**
     * Fills the context for the given row with the column info registered for ReceivingSession,
     * constructs the proxy so B2 can read that context, then clears it before returning.
     */
    static StockTakeSegmentSessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.d_2 objectContext = BaseRealm.x.get();
        objectContext.g(realm, row, realm.q().f(ReceivingSession.class), false, Collections.emptyList());
        StockTakeSegmentSessionRealmProxy obj = new StockTakeSegmentSessionRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes object straight into the table with native setters and returns its row key without
     * building a proxy; nested objects are written through the same cache of keys.
     */
    public static long insert(Realm realm, ReceivingSession object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.c((RealmModel) object)
                && ((RealmObjectProxy) object).Z2().e() != null
                && ((RealmObjectProxy) object).Z2().e().getPath().equals(realm.getPath())) {
            // An object that is already managed in a realm with the same path is not written
            // again; its existing key is returned.
            return ((RealmObjectProxy) object).Z2().f().getObjectKey();
        }
        Table table = realm.g0(ReceivingSession.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(ReceivingSession.class);
        long objectKey;
        String primaryKeyValue = object.getUuid();
        // Worked example: if uid "A" is already stored at key 7, objectKey is 7 and every column
        // of row 7 is overwritten below; if uid "B" is not stored, objectKey is -1 and a row with
        // uid "B" is created. A null uid is looked up as null.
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
        // From here every column is set on objectKey whether the row is new or old, so an existing
        // row takes the source object's values, nulls included.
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
            // Dates are stored as getTime(), milliseconds since the epoch, so new Date(0) is
            // stored as 0.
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

        // A fresh OsList is built on the row for each list column; its current length decides
        // between overwriting in place and clearing and appending, as in setItems.
        OsList stockTakeItemsOsList = new OsList(table.u(objectKey), columnInfo.stockTakeItemsIndex);
        RealmList<ReceivingItem> stockTakeItemsList = object.getItems();
        if (stockTakeItemsList != null && stockTakeItemsList.size() == stockTakeItemsOsList.c0()) {
            int objectCount = stockTakeItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                ReceivingItem stockTakeItemsItem = stockTakeItemsList.get(i);
                Long cacheItemIndexstockTakeItems = cache.get(stockTakeItemsItem);
                if (cacheItemIndexstockTakeItems == null) {
                    // Items not yet in the cache are passed to h6_2.insertOrUpdate, whose returned
                    // key is linked; the cache is shared, so an item already recorded there is
                    // linked by its cached key.
                    cacheItemIndexstockTakeItems = h6_2.insertOrUpdate(realm, stockTakeItemsItem, cache);
                }
                stockTakeItemsOsList.Z(i, cacheItemIndexstockTakeItems);
            }
        } else {
            stockTakeItemsOsList.N();
            if (stockTakeItemsList != null) {
                for (ReceivingItem stockTakeItemsItem : stockTakeItemsList) {
                    Long cacheItemIndexstockTakeItems = cache.get(stockTakeItemsItem);
                    if (cacheItemIndexstockTakeItems == null) {
                        cacheItemIndexstockTakeItems = h6_2.insertOrUpdate(realm, stockTakeItemsItem, cache);
                    }
                    stockTakeItemsOsList.l(cacheItemIndexstockTakeItems);
                }
            }
        }

        OsList profilesOsList = new OsList(table.u(objectKey), columnInfo.profilesIndex);
        // The value list is always cleared and rebuilt, so the stored list ends up exactly
        // matching the source list. Null entries are kept through i().
        profilesOsList.N();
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


        OsList invalidItemsOsList = new OsList(table.u(objectKey), columnInfo.invalidItemsIndex);
        RealmList<Ingredient> invalidItemsList = object.getAttachments();
        if (invalidItemsList != null && invalidItemsList.size() == invalidItemsOsList.c0()) {
            int objectCount = invalidItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                Ingredient invalidItemsItem = invalidItemsList.get(i);
                Long cacheItemIndexinvalidItems = cache.get(invalidItemsItem);
                if (cacheItemIndexinvalidItems == null) {
                    // invalidItems elements not yet cached go through d6_2.insert, not
                    // insertOrUpdate, unlike the stockTakeItems elements above.
                    cacheItemIndexinvalidItems = d6_2.insert(realm, invalidItemsItem, cache);
                }
                invalidItemsOsList.Z(i, cacheItemIndexinvalidItems);
            }
        } else {
            invalidItemsOsList.N();
            if (invalidItemsList != null) {
                for (Ingredient invalidItemsItem : invalidItemsList) {
                    Long cacheItemIndexinvalidItems = cache.get(invalidItemsItem);
                    if (cacheItemIndexinvalidItems == null) {
                        cacheItemIndexinvalidItems = d6_2.insert(realm, invalidItemsItem, cache);
                    }
                    invalidItemsOsList.l(cacheItemIndexinvalidItems);
                }
            }
        }
        // The key returned is the same whether the row was found or created.
        return objectKey;
    }

    /**
     * Batch form of insert: the table pointer and column info are fetched once for all objects,
     * and each written key is recorded in cache instead of returned.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.g0(ReceivingSession.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(ReceivingSession.class);
        long objectKey;
        while (objects.hasNext()) {
            ReceivingSession object = (ReceivingSession) objects.next();
            // Objects already in the cache were written earlier in this batch, or are reached
            // through a cycle, so they are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from a realm with the same path is not written; its own key is
            // recorded so later links to it resolve without a lookup.
            if (object instanceof RealmObjectProxy
                    && !RealmObject.c((RealmModel) object)
                    && ((RealmObjectProxy) object).Z2().e() != null
                    && ((RealmObjectProxy) object).Z2().e().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).Z2().f().getObjectKey());
                continue;
            }
            // From here the steps match insert: find or create the row by uid, cache its key, then
            // overwrite every column and rebuild the three lists.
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

            OsList stockTakeItemsOsList = new OsList(table.u(objectKey), columnInfo.stockTakeItemsIndex);
            RealmList<ReceivingItem> stockTakeItemsList = object.getItems();
            if (stockTakeItemsList != null && stockTakeItemsList.size() == stockTakeItemsOsList.c0()) {
                int objectCount = stockTakeItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    ReceivingItem stockTakeItemsItem = stockTakeItemsList.get(i);
                    Long cacheItemIndexstockTakeItems = cache.get(stockTakeItemsItem);
                    if (cacheItemIndexstockTakeItems == null) {
                        // Nested items not yet cached go to h6_2.insertOrUpdate with the batch's
                        // cache, so an item already recorded there is linked by its cached key.
                        cacheItemIndexstockTakeItems = h6_2.insertOrUpdate(realm, stockTakeItemsItem, cache);
                    }
                    stockTakeItemsOsList.Z(i, cacheItemIndexstockTakeItems);
                }
            } else {
                stockTakeItemsOsList.N();
                if (stockTakeItemsList != null) {
                    for (ReceivingItem stockTakeItemsItem : stockTakeItemsList) {
                        Long cacheItemIndexstockTakeItems = cache.get(stockTakeItemsItem);
                        if (cacheItemIndexstockTakeItems == null) {
                            cacheItemIndexstockTakeItems = h6_2.insertOrUpdate(realm, stockTakeItemsItem, cache);
                        }
                        stockTakeItemsOsList.l(cacheItemIndexstockTakeItems);
                    }
                }
            }

            OsList profilesOsList = new OsList(table.u(objectKey), columnInfo.profilesIndex);
            // profiles is cleared and refilled for every object, so a null source list leaves the
            // stored list empty.
            profilesOsList.N();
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


            OsList invalidItemsOsList = new OsList(table.u(objectKey), columnInfo.invalidItemsIndex);
            RealmList<Ingredient> invalidItemsList = object.getAttachments();
            if (invalidItemsList != null && invalidItemsList.size() == invalidItemsOsList.c0()) {
                int objectCount = invalidItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Ingredient invalidItemsItem = invalidItemsList.get(i);
                    Long cacheItemIndexinvalidItems = cache.get(invalidItemsItem);
                    if (cacheItemIndexinvalidItems == null) {
                        // As in insert, invalidItems elements not yet cached go through
                        // d6_2.insert.
                        cacheItemIndexinvalidItems = d6_2.insert(realm, invalidItemsItem, cache);
                    }
                    invalidItemsOsList.Z(i, cacheItemIndexinvalidItems);
                }
            } else {
                invalidItemsOsList.N();
                if (invalidItemsList != null) {
                    for (Ingredient invalidItemsItem : invalidItemsList) {
                        Long cacheItemIndexinvalidItems = cache.get(invalidItemsItem);
                        if (cacheItemIndexinvalidItems == null) {
                            cacheItemIndexinvalidItems = d6_2.insert(realm, invalidItemsItem, cache);
                        }
                        invalidItemsOsList.l(cacheItemIndexinvalidItems);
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
            if (currentDepth >= cachedObject.a) {
                return (ReceivingSession) cachedObject.b;
            }
            unmanagedObject = (ReceivingSession) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ReceivingSession unmanagedCopy = unmanagedObject;
        ReceivingSession realmSource = realmObject;
        // Cast to Realm. The source must be a managed proxy belonging to a Realm for this cast to
        // succeed.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();

        // unmanagedCopy is a plain ReceivingSession, so these calls go to its own setters, not to
        // the row-writing setters of this proxy; the values are read from realmSource's row.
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
            // Elements are copied one level deeper, and whatever h6_2.createDetachedCopy returns,
            // null included, is added, so the copy has the source list's length.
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
                // invalidItems elements are copied with the cache passed to this call, one level
                // deeper, like the stockTakeItems elements.
                Ingredient item = d6_2.createDetachedCopy(managedinvalidItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinvalidItemsList.add(item);
            }
        }

        // unmanagedObject and unmanagedCopy are the same instance, so this returns the filled
        // copy.
        return unmanagedObject;
    }

    static ReceivingSession update(Realm realm, a_2 columnInfo, ReceivingSession realmObject, ReceivingSession newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.g0(ReceivingSession.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uid is written from newObject, and copyOrUpdate found this row by that same uid, so the
        // primary key value does not change.
        builder.k0(columnInfo.uidIndex, newObject.getUuid());
        builder.c0(columnInfo.idIndex, newObject.getLocalIdValue());
        builder.b0(columnInfo.storageTypeIndex, newObject.getStatus());
        builder.k0(columnInfo.outletIdIndex, newObject.getCode());
        builder.k0(columnInfo.outletNameIndex, newObject.getDescription());
        builder.k0(columnInfo.issueByIndex, newObject.getSessionNumber());
        builder.W(columnInfo.issueDateIndex, newObject.getCreatedAt());
        builder.k0(columnInfo.remarkIndex, newObject.getVendor());
        builder.k0(columnInfo.statusIndex, newObject.getLocation());
        builder.c0(columnInfo.storageIdIndex, newObject.getReceivedCount());
        builder.k0(columnInfo.storageNameIndex, newObject.getNotes());
        builder.k0(columnInfo.storageOutletIdIndex, newObject.getContact());

        RealmList<ReceivingItem> stockTakeItemsList = newObject.getItems();
        if (stockTakeItemsList != null) {
            RealmList<ReceivingItem> stockTakeItemsManagedCopy = new RealmList<ReceivingItem>();
            // Each element is taken from the cache when present, so links to objects already
            // copied in this call reuse their managed proxies.
            for (int i = 0; i < stockTakeItemsList.size(); i++) {
                ReceivingItem stockTakeItemsItem = stockTakeItemsList.get(i);
                ReceivingItem cachestockTakeItems = (ReceivingItem) cache.get(stockTakeItemsItem);
                if (cachestockTakeItems != null) {
                    stockTakeItemsManagedCopy.add(cachestockTakeItems);
                } else {
                    // Nested items are always copied with update set to true, whatever the caller
                    // asked for at the top level.
                    stockTakeItemsManagedCopy.add(h6_2.copyOrUpdate(realm, (h6_2.a_2) realm.q().f(ReceivingItem.class), stockTakeItemsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.stockTakeItemsIndex, stockTakeItemsManagedCopy);
        } else {
            // A null list on newObject is written as an empty list, which removes every existing
            // link on the row.
            builder.i0(columnInfo.stockTakeItemsIndex, new RealmList<ReceivingItem>());
        }

        // profiles is passed through as newObject's list, in the same builder as the other fields.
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
                    // invalidItems elements not yet cached are also copied with update set to
                    // true.
                    invalidItemsManagedCopy.add(d6_2.copyOrUpdate(realm, (d6_2.a_2) realm.q().f(Ingredient.class), invalidItemsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.invalidItemsIndex, invalidItemsManagedCopy);
        } else {
            builder.i0(columnInfo.invalidItemsIndex, new RealmList<Ingredient>());
        }

        // Every field collected in the builder is written to the row in this one call. Nothing
        // changes on the row before this point.
        builder.n0();

        // The existing proxy is returned, now showing the updated row.
        return realmObject;
    }

    @Override
    public String toString() {
        // An object for which RealmObject.f is false prints a fixed marker instead of reading its
        // fields.
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        // Lists print only their sizes, so toString never reads linked objects; for example three
        // items print as RealmList<StockTakeSegmentItem>[3].
        StringBuilder stringBuilder = new StringBuilder("StockTakeSegmentSession = proxy[");
        stringBuilder.append("{uid:");
        // Each nullable getter is called twice, once for the test and once for the value, so the
        // read and its checks run twice; the labels use column names, not getter names.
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
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long rowIndex = proxyState.f().getObjectKey();

        // The usual 17 and 31 combination; a null path or table name adds 0 for its step.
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
        // getClass is compared exactly, so a plain ReceivingSession never equals a proxy, even
        // with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        StockTakeSegmentSessionRealmProxy aStockTakeSegmentSession = (StockTakeSegmentSessionRealmProxy) o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aStockTakeSegmentSession.proxyState.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths must both be null or be equal strings before u() and the version id are compared.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.u() != otherRealm.u()) return false;
        // Equality also requires the same u() and the same version id. Two proxies for the same
        // row are therefore unequal if they are read at different versions.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) { return false; }

        String tableName = proxyState.f().getTable().r();
        String otherTableName = aStockTakeSegmentSession.proxyState.f().getTable().r();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after realm, version and table all match; two proxies
        // that pass every test point at the same row read at the same version.
        if (proxyState.f().getObjectKey() != aStockTakeSegmentSession.proxyState.f().getObjectKey()) return false;

        return true;
    }

}
