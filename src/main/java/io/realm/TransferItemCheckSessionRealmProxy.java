/*
 * Binds the TransferItemCheckSession model to one row of a realm table. Getters read and setters
 * write columns through the row held in proxyState, using column keys resolved once into a_2. The
 * static helpers move objects in and out of the realm. copyOrUpdate chooses update, which rewrites
 * a row matched by uid, or copy, which builds a new row with OsObjectBuilder; insertOrUpdate
 * writes through native table calls; createDetachedCopy builds an unmanaged copy down to a depth
 * limit. All of them pass along a cache keyed by the source object, so repeated or cyclic
 * references resolve to one row or one copy.
 */
package io.realm;

import app.transfer3.TransferItemCheckItem;
import app.transfer3.TransferItemCheckSession;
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
 * Managed proxy for {@link TransferItemCheckSession} objects.
 */
@SuppressWarnings("all")
public class TransferItemCheckSessionRealmProxy extends TransferItemCheckSession  implements RealmObjectProxy {

    /**
     * Maps each property name to its column key in the realm's schema. The 13 given to super
     * matches the 13 properties registered here and in createExpectedObjectSchemaInfo.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Column keys, one per property, filled from the schema in the constructor. Every getter
         * and setter passes one of these keys instead of a property name, so a property left out
         * of the constructor or of copy would be read through key 0.
         */
        long uidIndex;
        long idIndex;
        long dateTimeIndex;
        long itemsIndex;
        long outletIndex;
        long outletIdIndex;
        long statusIndex;
        long transferByIndex;
        long transferToIndex;
        long transferToIdIndex;
        long transferTypeIndex;
        long createDateTimeIndex;
        long modifyDateTimeIndex;

        /**
         * Looks up the object schema for TransferItemCheckSession once, then resolves each of the
         * thirteen property names to its column key. The order of these calls matches the order of
         * properties in createExpectedObjectSchemaInfo.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransferItemCheckSession");
            this.uidIndex = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.dateTimeIndex = addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
            this.itemsIndex = addColumnDetails("items", "items", objectSchemaInfo);
            this.outletIndex = addColumnDetails("outlet", "outlet", objectSchemaInfo);
            this.outletIdIndex = addColumnDetails("outletId", "outletId", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.transferByIndex = addColumnDetails("transferBy", "transferBy", objectSchemaInfo);
            this.transferToIndex = addColumnDetails("transferTo", "transferTo", objectSchemaInfo);
            this.transferToIdIndex = addColumnDetails("transferToId", "transferToId", objectSchemaInfo);
            this.transferTypeIndex = addColumnDetails("transferType", "transferType", objectSchemaInfo);
            this.createDateTimeIndex = addColumnDetails("createDateTime", "createDateTime", objectSchemaInfo);
            this.modifyDateTimeIndex = addColumnDetails("modifyDateTime", "modifyDateTime", objectSchemaInfo);
        }

        /**
         * Copies all thirteen keys from src to dst. A property added to the class must be added
         * here as well, or a copy made through copy(boolean) keeps the default 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be a_2 instances; any other ColumnInfo subtype fails here with
            // ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.uidIndex = src.uidIndex;
            dst.idIndex = src.idIndex;
            dst.dateTimeIndex = src.dateTimeIndex;
            dst.itemsIndex = src.itemsIndex;
            dst.outletIndex = src.outletIndex;
            dst.outletIdIndex = src.outletIdIndex;
            dst.statusIndex = src.statusIndex;
            dst.transferByIndex = src.transferByIndex;
            dst.transferToIndex = src.transferToIndex;
            dst.transferToIdIndex = src.transferToIdIndex;
            dst.transferTypeIndex = src.transferTypeIndex;
            dst.createDateTimeIndex = src.createDateTimeIndex;
            dst.modifyDateTimeIndex = src.modifyDateTimeIndex;
        }

        /**
         * Used by copy(boolean). super receives src and the mutable flag, and the thirteen keys
         * are then filled by copy(src, this).
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new a_2 holding the same keys. Later changes to this instance's fields do not
         * reach the returned one, because the keys are plain longs copied by value.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }
    }

    /**
     * Built once when the class is loaded and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread's object context. It stays null until
     * then, so every accessor relies on that call having run first.
     */
    private a_2 columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the default-value flag and the excluded
     * field names. Every read and write in this class goes through it.
     */
    private ProxyState<TransferItemCheckSession> proxyState;
    /**
     * Wrapper cached by realmGet$items, so repeated calls return the same RealmList instance for
     * this proxy.
     */
    private RealmList<TransferItemCheckItem> itemsList;

    /**
     * proxyState must already be set when this runs, or the call fails with a
     * NullPointerException. realm$injectObjectContext sets it from the context that
     * newProxyInstance and copyOrUpdate fill just before calling new.
     */
    TransferItemCheckSessionRealmProxy() {
        // Ends the construction phase. After this, setters write straight to the row instead of
        // following the default-value path, and realmSet$uid throws.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The proxy state is taken from the context only once. Later calls keep the first realm
        // and row even if the context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that the caller fills just before calling new. The values
        // are copied out here, so clearing the context afterwards does not affect this proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast requires the context to hold the a_2 of this class; column info of another
        // model fails with ClassCastException.
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<TransferItemCheckSession>(this);
        // The realm, row, default-value flag and excluded field list all come from the same
        // context. The two flags are only consulted while the object is still under construction.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getUid() {
        // checkIfValid throws when the realm is closed or used from the wrong thread, so no read
        // or write reaches a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uidIndex);
    }

    @Override
    public void realmSet$uid(String value) {
        // While the object is being built, the uid is written by the builder, so this call does
        // nothing. Once built, any call throws, even one that passes the current value.
        if (proxyState.isUnderConstruction()) {
            // nothing to do while the object is under construction
        } else {
            // The validity check runs before the throw, so on a closed realm the caller sees that
            // error and not the primary-key error.
            proxyState.getRealm$realm().checkIfValid();
            // the primary key cannot change on an existing object
                throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public long getId() {
        // id is a required column, so it is read without a null check. The date getters below
        // check isNull first because those columns are nullable.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // During construction, a write happens only if the context accepts default values. The
        // trailing true marks the value as a default. Both newProxyInstance and copyOrUpdate build
        // proxies with defaults off, so model field initialisers do not overwrite row data.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
        } else {
            // After construction, the value goes straight to the row with no default marker, once
            // the realm passes its validity check.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        // dateTime is nullable, so an empty cell returns null here and getDate is only reached for
        // a stored value.
        if (proxyState.getRow$realm().isNull(columnInfo.dateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateTimeIndex);
    }

    @Override
    public void setDateTime(java.util.Date value) {
        // Same two-phase pattern as setId: defaults are skipped unless accepted, and accepted ones
        // are written through the table with the default marker.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // In both phases a null Date becomes a null cell; setDate is only ever called with a
            // non-null value.
            if (value == null) {
                row.getTable().setNull(columnInfo.dateTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.dateTimeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The null split is repeated for the live row, so clearing the field after
            // construction stores a null cell and not an epoch date.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateTimeIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.dateTimeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<TransferItemCheckItem> realmGet$items() {
        // The check runs on every call, including a cache hit, so a closed realm fails even when
        // the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (itemsList != null) {
            return itemsList;
        } else {
            // The list column is fetched from the row only on the first call. The RealmList wraps
            // this row's OsList, so later changes to the stored list are seen through the cached
            // wrapper.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
            itemsList = new RealmList<TransferItemCheckItem>(TransferItemCheckItem.class, osList, proxyState.getRealm$realm());
            return itemsList;
        }
    }

    @Override
    public void setItems(RealmList<TransferItemCheckItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field named in the excluded list keeps whatever the row already holds, and the
            // list assignment is dropped.
            if (proxyState.getExcludeFields$realm().contains("items")) {
                return;
            }
            // During construction, an unmanaged list is replaced by a new list whose elements are
            // managed. Null entries and entries that are already managed are kept as they are.
            // Every other entry is copied into this realm with copyToRealm, so the links below
            // always point at rows in this realm.
            if (value != null && !value.isManaged()) {
                // The cast requires a Realm, which is what provides copyToRealm for the loop
                // below.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<TransferItemCheckItem> original = value;
                // value is rebound to a new unmanaged RealmList; the caller's list and its
                // elements are left as they were.
                value = new RealmList<TransferItemCheckItem>();
                for (TransferItemCheckItem item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Only unmanaged, non-null entries reach copyToRealm, and each is replaced
                        // in the new list by the object it returns, keeping the original
                        // positions.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both phases reach this point. A construction call that passed the default and exclusion
        // guards writes the list to the row directly, without the default marker used by the
        // scalar setters.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.itemsIndex);
        // Same-size lists are overwritten slot by slot with setRow, and other lists are emptied
        // and rebuilt. Both paths end with the stored list holding exactly the elements of value,
        // in order. Each element must be a valid managed object (checkValidObject), or the write
        // fails partway through.
        if (value != null && value.size() == osList.size()) {
            // Same size: overwrite each entry in place.
            int objects = value.size();
            // Example: stored [A, B] and value [C, D] give setRow(0, C) and setRow(1, D), leaving
            // [C, D] with nothing removed or appended.
            for (int i = 0; i < objects; i++) {
                TransferItemCheckItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // The stored list holds object keys, not objects. The cast requires the element to
                // be a RealmObjectProxy, and its key is taken from its own proxy state.
                osList.setRow(i, ((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Empties the stored list first. With value null the method stops right after this, so
            // passing null clears the items.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TransferItemCheckItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Keys are appended in value's order. Example: stored [A] and value [B, C] give
                // removeAll, then addRow(B) and addRow(C).
                osList.addRow(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOutlet() {
        // outlet is read without an isNull check, unlike the date getters.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.outletIndex);
    }

    @Override
    public void setOutlet(String value) {
        // Same two-phase pattern as setDateTime, with setString for non-null values and a null
        // cell for null.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outletIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.outletIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.outletIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.outletIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOutletId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.outletIdIndex);
    }

    @Override
    public void setOutletId(String value) {
        // Follows the setOutlet pattern; only the column key differs.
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
    public String getStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    @Override
    public void setStatus(String value) {
        // Follows the setOutlet pattern for the status column. A null value clears the cell in
        // either phase.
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
    public String getTransferBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transferByIndex);
    }

    @Override
    public void setTransferBy(String value) {
        // Follows the setOutlet pattern for transferBy; only the column key differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transferByIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transferByIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.transferByIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.transferByIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTransferTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transferToIndex);
    }

    @Override
    public void setTransferTo(String value) {
        // Follows the setOutlet pattern for transferTo; only the column key differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transferToIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transferToIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.transferToIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.transferToIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTransferToId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transferToIdIndex);
    }

    @Override
    public void setTransferToId(String value) {
        // Follows the setOutlet pattern for transferToId; only the column key differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transferToIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transferToIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.transferToIdIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.transferToIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTransferType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.transferTypeIndex);
    }

    @Override
    public void setTransferType(String value) {
        // Follows the setOutlet pattern for transferType; only the column key differs.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transferTypeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.transferTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.transferTypeIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.transferTypeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getCreateDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        // createDateTime is nullable, so an empty cell returns null without calling getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.createDateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.createDateTimeIndex);
    }

    @Override
    public void setCreateDateTime(java.util.Date value) {
        // Same two-phase pattern as setDateTime, applied to createDateTime.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createDateTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.createDateTimeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createDateTimeIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.createDateTimeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date getModifyDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        // modifyDateTime is nullable, so an empty cell returns null without calling getDate.
        if (proxyState.getRow$realm().isNull(columnInfo.modifyDateTimeIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.modifyDateTimeIndex);
    }

    @Override
    public void setModifyDateTime(java.util.Date value) {
        // Same two-phase pattern as setDateTime, applied to modifyDateTime.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modifyDateTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.modifyDateTimeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.modifyDateTimeIndex);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.modifyDateTimeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or detached object prints "Invalid object" instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TransferItemCheckSession = proxy[");
        stringBuilder.append("{uid:");
        // Each nullable getter is called twice, once for the null test and once for the value, so
        // each of these fields is read from the row twice per call.
        stringBuilder.append(getUid() != null ? getUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // id is a primitive long and cannot be null, so it is appended directly.
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTime:");
        stringBuilder.append(getDateTime() != null ? getDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        // Items are shown only by count, for example "RealmList<TransferItemCheckItem>[3]", so
        // printing does not walk the linked objects.
        stringBuilder.append("RealmList<TransferItemCheckItem>[").append(realmGet$items().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outlet:");
        stringBuilder.append(getOutlet() != null ? getOutlet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{outletId:");
        stringBuilder.append(getOutletId() != null ? getOutletId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transferBy:");
        stringBuilder.append(getTransferBy() != null ? getTransferBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transferTo:");
        stringBuilder.append(getTransferTo() != null ? getTransferTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transferToId:");
        stringBuilder.append(getTransferToId() != null ? getTransferToId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transferType:");
        stringBuilder.append(getTransferType() != null ? getTransferType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createDateTime:");
        stringBuilder.append(getCreateDateTime() != null ? getCreateDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modifyDateTime:");
        stringBuilder.append(getModifyDateTime() != null ? getModifyDateTime() : "null");
        stringBuilder.append("}");
        // Example: an object with uid null and id 5 begins "TransferItemCheckSession =
        // proxy[{uid:null},{id:5},", and every field is wrapped in braces and separated by commas.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state through RealmObjectProxy, which is how the static helpers reach
        // another proxy's realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses the realm path, the table name and the object key, but not the realm
        // version or frozen flag. Proxies that equals accepts always hash alike, while the same
        // row seen at two versions shares a hash without being equal.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The hash mixes realm path, table name and object key: result = 31 * (31 * 17 +
        // hash(path)) + hash(table), then the key folded to an int is added. A null path or name
        // counts as 0. Folding XORs the high and low 32 bits, so key 0x1_0000_0002 gives 1 ^ 2 =
        // 3.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Identity comes first. After that, only another proxy of exactly this class can be equal,
        // so an unmanaged TransferItemCheckSession never equals a proxy.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TransferItemCheckSessionRealmProxy aTransferItemCheckSession = (TransferItemCheckSessionRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTransferItemCheckSession.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Fields are compared in the order path, frozen flag, version, table name, object key, and
        // the first mismatch returns false. A null path equals only another null path.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live proxy of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Both realms must be at the same version, so one row read before and after a write
        // compares unequal across the two reads.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTransferItemCheckSession.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last, as primitive longs.
        if (proxyState.getRow$realm().getObjectKey() != aTransferItemCheckSession.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Returns the shared schema built when the class was loaded; it is the same instance on every
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static TransferItemCheckSession copyOrUpdate(Realm realm, a_2 columnInfo, TransferItemCheckSession object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy that is not frozen and whose realm has the same path is returned unchanged, with
        // no copy and no update. A proxy from a realm owned by another thread is rejected with
        // IllegalArgumentException before any lookup. Frozen proxies skip both checks and are
        // treated like unmanaged input.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    // Short-circuit if the objects are the same.
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already handled in this operation gets its earlier result back, which also ends
        // loops through linked items.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TransferItemCheckSession) cachedRealmObject;
        }

        TransferItemCheckSessionRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update on, the object is looked up by uid, and a null uid matches the first row
        // whose uid is null. A match makes a proxy for that row and caches it, then update()
        // overwrites every field. With no match, canUpdate turns false and a new row is created
        // through copy().
        if (canUpdate) {
            Table table = realm.getTable(TransferItemCheckSession.class);
            long pkColumnIndex = columnInfo.uidIndex;
            String value = object.getUid();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnIndex);
            } else {
                objKey = table.findFirstString(pkColumnIndex, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The object context is cleared in finally, so a failed proxy construction does
                // not leave this row in the context for the next object built on this thread.
                try {
                    // The false flag and the empty list mean the new proxy accepts no defaults and
                    // excludes no fields, so it only reads the existing row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new TransferItemCheckSessionRealmProxy();
                    // Cached before update runs, so any later cache lookup for the same source
                    // object in this operation gets this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // copy receives the caller's original update flag, not canUpdate. When a session has
            // no matching uid, its unseen items are still matched by key if the caller asked for
            // update.
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static TransferItemCheckSession createDetachedCopy(TransferItemCheckSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth beyond maxDepth returns null, which the caller stores as a null
        // link or a null list entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TransferItemCheckSession unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TransferItemCheckSession();
            // The empty instance is cached before its fields are filled. A cycle through items
            // that returns to this session therefore gets this same unmanaged instance back.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The earlier copy was made at this depth or a shallower one, so its links reach
                // at least as far; it is returned without being filled again.
                return (TransferItemCheckSession)cachedObject.object;
            }
            // This object is now reached at a smaller depth than before. The same instance is
            // refilled and minDepth is lowered, so links that were cut off earlier can now be
            // copied further.
            unmanagedObject = (TransferItemCheckSession)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Taken from the source proxy, so realmObject must be a managed proxy. An unmanaged
        // argument fails this cast.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$uid(realmObject.getUid());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setDateTime(realmObject.getDateTime());

        // Deep copy of items
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$items(null);
        } else {
            RealmList<TransferItemCheckItem> managedItemsList = realmObject.realmGet$items();
            RealmList<TransferItemCheckItem> unmanagedItemsList = new RealmList<TransferItemCheckItem>();
            // The new list is attached to the unmanaged session before any item is copied into it.
            unmanagedObject.realmSet$items(unmanagedItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedItemsList.size();
            for (int i = 0; i < size; i++) {
                // Every element is copied at nextDepth with the same cache, so this session and
                // its items share one record of what has already been copied.
                TransferItemCheckItem item = TransferItemCheckItemRealmProxy.createDetachedCopy(managedItemsList.get(i), nextDepth, maxDepth, cache);
                // A null result from the nested copy is still added, so positions in the unmanaged
                // list match those in the managed list.
                unmanagedItemsList.add(item);
            }
        }

        // The remaining scalar fields are copied after items, with null values passed through
        // unchanged.
        unmanagedObject.setOutlet(realmObject.getOutlet());
        unmanagedObject.setOutletId(realmObject.getOutletId());
        unmanagedObject.setStatus(realmObject.getStatus());
        unmanagedObject.setTransferBy(realmObject.getTransferBy());
        unmanagedObject.setTransferTo(realmObject.getTransferTo());
        unmanagedObject.setTransferToId(realmObject.getTransferToId());
        unmanagedObject.setTransferType(realmObject.getTransferType());
        unmanagedObject.setCreateDateTime(realmObject.getCreateDateTime());
        unmanagedObject.setModifyDateTime(realmObject.getModifyDateTime());

        return unmanagedObject;
    }

    static TransferItemCheckSession update(Realm realm, a_2 columnInfo, TransferItemCheckSession realmObject, TransferItemCheckSession newValue, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(TransferItemCheckSession.class);
        // The builder only collects values; nothing reaches the row until
        // updateExistingTopLevelObject. The caller's flags are passed through to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uidIndex, newValue.getUid());
        builder.addInteger(columnInfo.idIndex, newValue.getId());
        builder.addDate(columnInfo.dateTimeIndex, newValue.getDateTime());

        RealmList<TransferItemCheckItem> itemsSourceList = newValue.realmGet$items();
        // A null source list is written as an empty list, so update() always replaces the stored
        // links; it never keeps the old ones. uid is written again as well, with the value it was
        // found by. Items not already cached are resolved through TransferItemCheckItemRealmProxy.r0 with update true.
        if (itemsSourceList != null) {
            // Cached items are reused as they are; every other source item is resolved into this
            // realm before its link is stored.
            RealmList<TransferItemCheckItem> itemsManagedCopy = new RealmList<TransferItemCheckItem>();
            for (int i = 0; i < itemsSourceList.size(); i++) {
                TransferItemCheckItem itemsItem = itemsSourceList.get(i);
                TransferItemCheckItem cacheItems = (TransferItemCheckItem) cache.get(itemsItem);
                if (cacheItems != null) {
                    itemsManagedCopy.add(cacheItems);
                } else {
                    itemsManagedCopy.add(TransferItemCheckItemRealmProxy.copyOrUpdate(realm, (TransferItemCheckItemRealmProxy.a_2) realm.getSchema().getColumnInfo(TransferItemCheckItem.class), itemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.itemsIndex, itemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.itemsIndex, new RealmList<TransferItemCheckItem>());
        }
        // All remaining scalar columns are added as well, including nulls, so a null in newValue
        // clears the stored field.
        builder.addString(columnInfo.outletIndex, newValue.getOutlet());
        builder.addString(columnInfo.outletIdIndex, newValue.getOutletId());
        builder.addString(columnInfo.statusIndex, newValue.getStatus());
        builder.addString(columnInfo.transferByIndex, newValue.getTransferBy());
        builder.addString(columnInfo.transferToIndex, newValue.getTransferTo());
        builder.addString(columnInfo.transferToIdIndex, newValue.getTransferToId());
        builder.addString(columnInfo.transferTypeIndex, newValue.getTransferType());
        builder.addDate(columnInfo.createDateTimeIndex, newValue.getCreateDateTime());
        builder.addDate(columnInfo.modifyDateTimeIndex, newValue.getModifyDateTime());

        // All fields collected in the builder are written to the existing row in one step, and the
        // same realmObject proxy is returned.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 13 must equal the number of persisted properties added below and the value given to
        // ColumnInfo in a_2. The final 0 means no computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TransferItemCheckSession", false, 13, 0);
        // uid is the primary key and may be null, which is why lookups use findFirstNull for a
        // null uid. id is the only required field. All other scalar fields are nullable.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dateTime", RealmFieldType.DATE, false, false, false);
        // items is a list of links to TransferItemCheckItem objects, not an embedded value.
        builder.addPersistedLinkProperty("", "items", RealmFieldType.LIST, "TransferItemCheckItem");
        builder.addPersistedProperty("", "outlet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "transferBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "transferTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "transferToId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "transferType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "modifyDateTime", RealmFieldType.DATE, false, false, false);
        // Called only once, from the initialiser of expectedObjectSchemaInfo.
        return builder.build();
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Creates new column info for the given schema on every call, unlike the shared
        // expectedObjectSchemaInfo.
        return new a_2(schemaInfo);
    }

    public static TransferItemCheckSession copy(Realm realm, a_2 columnInfo, TransferItemCheckSession newValue, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this operation returns its existing copy, so shared or
        // repeated references map to one row.
        RealmObjectProxy cachedRealmObject = cache.get(newValue);
        if (cachedRealmObject != null) {
            return (TransferItemCheckSession) cachedRealmObject;
        } else {
            Table table = realm.getTable(TransferItemCheckSession.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            TransferItemCheckSessionRealmProxy realmObjectCopy;

            // Add all non-"object reference" fields
            builder.addString(columnInfo.uidIndex, newValue.getUid());
            builder.addInteger(columnInfo.idIndex, newValue.getId());
            builder.addDate(columnInfo.dateTimeIndex, newValue.getDateTime());
            builder.addString(columnInfo.outletIndex, newValue.getOutlet());
            builder.addString(columnInfo.outletIdIndex, newValue.getOutletId());
            builder.addString(columnInfo.statusIndex, newValue.getStatus());
            builder.addString(columnInfo.transferByIndex, newValue.getTransferBy());
            builder.addString(columnInfo.transferToIndex, newValue.getTransferTo());
            builder.addString(columnInfo.transferToIdIndex, newValue.getTransferToId());
            builder.addString(columnInfo.transferTypeIndex, newValue.getTransferType());
            builder.addDate(columnInfo.createDateTimeIndex, newValue.getCreateDateTime());
            builder.addDate(columnInfo.modifyDateTimeIndex, newValue.getModifyDateTime());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // newProxyInstance takes column info from the realm's schema, not from the columnInfo
            // argument of this method.
            realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newValue, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<TransferItemCheckItem> itemsSourceList = newValue.realmGet$items();
            // With a null source list the new row's items are never touched.
            if (itemsSourceList != null) {
                // The new row's list is cleared before filling, so it ends up holding only the
                // source items, in order. The caller's update flag is passed on to TransferItemCheckItemRealmProxy.r0 for
                // items not yet in the cache.
                RealmList<TransferItemCheckItem> itemsManagedCopy = realmObjectCopy.realmGet$items();
                itemsManagedCopy.clear();
                for (int i = 0; i < itemsSourceList.size(); i++) {
                    TransferItemCheckItem itemsItem = itemsSourceList.get(i);
                    TransferItemCheckItem cacheItems = (TransferItemCheckItem) cache.get(itemsItem);
                    if (cacheItems != null) {
                        itemsManagedCopy.add(cacheItems);
                    } else {
                        itemsManagedCopy.add(TransferItemCheckItemRealmProxy.copyOrUpdate(realm, (TransferItemCheckItemRealmProxy.a_2) realm.getSchema().getColumnInfo(TransferItemCheckItem.class), itemsItem, update, cache, flags));
                    }
                }
            }

            // Returns the proxy for the new row, which is also the value now cached for newValue.
            return realmObjectCopy;
        }
    }

    public static long insertOrUpdate(Realm realm, TransferItemCheckSession object, Map<RealmModel,Long> cache) {
        // An unfrozen proxy already in this realm, matched by path, is not written at all. Its
        // existing key is returned as is.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // No column info is passed in, so it is read from the realm's schema on each call.
        Table table = realm.getTable(TransferItemCheckSession.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TransferItemCheckSession.class);
        long pkColumnIndex = columnInfo.uidIndex;
        String primaryKeyValue = object.getUid();
        long objKey = Table.NO_MATCH;
        // The row is found by uid, with null matching the first null uid. A row is created with
        // that key only when none exists, which is what makes this an insert-or-update.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (objKey == Table.NO_MATCH) {
            // When no row has this uid, a row is created with it already set. A row that was found
            // keeps its uid, and every other column is overwritten below.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before the items are written. A nested object that refers back to this
        // one through the cache then reuses objKey and does not insert it a second time.
        cache.put(object, objKey);
        // Every write passes false as the last argument, so none of these values count as
        // defaults. Dates are stored as milliseconds from Date.getTime(), and a null field becomes
        // a null cell.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.getId(), false);
        Date dateTime = object.getDateTime();
        if (dateTime != null) {
            // Example: a Date whose getTime() returns 1000 is stored as timestamp 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeIndex, objKey, dateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeIndex, objKey, false);
        }

        // Wraps the list column of this session's row so that links can be written by key.
        OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsIndex);
        RealmList<TransferItemCheckItem> itemsSourceList = object.realmGet$items();
        // The item list is only rewritten in place when the sizes match. Otherwise it is cleared
        // and refilled, and a null source list leaves it empty. Items not yet in the cache are
        // resolved through TransferItemCheckItemRealmProxy.y0, which also receives the cache.
        if (itemsSourceList != null && itemsSourceList.size() == itemsOsList.size()) {
            int objectCount = itemsSourceList.size();
            for (int i = 0; i < objectCount; i++) {
                TransferItemCheckItem itemsItem = itemsSourceList.get(i);
                Long cacheItems = cache.get(itemsItem);
                if (cacheItems == null) {
                    // The cache lookup only avoids writing the same item twice in one operation;
                    // on a miss, the key returned by the nested call is stored directly.
                    cacheItems = TransferItemCheckItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                }
                // Example: stored two links and source two items overwrite positions 0 and 1; a
                // source of three items instead clears the list and appends three keys.
                itemsOsList.setRow(i, cacheItems);
            }
        } else {
            itemsOsList.removeAll();
            if (itemsSourceList != null) {
                for (TransferItemCheckItem itemsItem : itemsSourceList) {
                    Long cacheItems = cache.get(itemsItem);
                    if (cacheItems == null) {
                        cacheItems = TransferItemCheckItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.addRow(cacheItems);
                }
            }
        }

        // Every string column follows the same rule: a non-null value is written, and a null value
        // writes a null cell, so a null in the source clears what was stored.
        String outlet = object.getOutlet();
        if (outlet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIndex, objKey, outlet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIndex, objKey, false);
        }
        String outletId = object.getOutletId();
        if (outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, objKey, outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, objKey, false);
        }
        String status = object.getStatus();
        if (status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
        }
        String transferBy = object.getTransferBy();
        if (transferBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transferByIndex, objKey, transferBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transferByIndex, objKey, false);
        }
        String transferTo = object.getTransferTo();
        if (transferTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transferToIndex, objKey, transferTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transferToIndex, objKey, false);
        }
        String transferToId = object.getTransferToId();
        if (transferToId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transferToIdIndex, objKey, transferToId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transferToIdIndex, objKey, false);
        }
        String transferType = object.getTransferType();
        if (transferType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transferTypeIndex, objKey, transferType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transferTypeIndex, objKey, false);
        }
        // Date columns follow the same rule, storing getTime() milliseconds or a null cell.
        Date createDateTime = object.getCreateDateTime();
        if (createDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateTimeIndex, objKey, createDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateTimeIndex, objKey, false);
        }
        Date modifyDateTime = object.getModifyDateTime();
        if (modifyDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateTimeIndex, objKey, modifyDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateTimeIndex, objKey, false);
        }
        // Returns the key of the row written, whether it was found by uid or created.
        return objKey;
    }

    /**
     * Table, table pointer and column info are looked up once for the whole batch. Each object
     * then goes through the same steps as the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TransferItemCheckSession.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(TransferItemCheckSession.class);
        long pkColumnIndex = columnInfo.uidIndex;
        TransferItemCheckSession object = null;
        while (objects.hasNext()) {
            // Every element must be a TransferItemCheckSession; anything else fails this cast and
            // stops the batch at that point, leaving earlier objects already written.
            object = (TransferItemCheckSession) objects.next();
            // Objects already in the cache were written earlier in this batch or reached through
            // another object's items, and are skipped. Proxies already in this realm only have
            // their key recorded.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.getUid();
            long objKey = Table.NO_MATCH;
            // A null uid matches the first row whose uid is null, as in the single-object version.
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the items are written, as in the single-object version, so a nested
            // reference back to this object reuses objKey.
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.getId(), false);
            Date dateTime = object.getDateTime();
            if (dateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeIndex, objKey, dateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeIndex, objKey, false);
            }
            // A new OsList is made for each object, since each one refers to its own row.
            OsList itemsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.itemsIndex);
            RealmList<TransferItemCheckItem> itemsSourceList = object.realmGet$items();
            // Uses the same size-based choice as the single-object version: slots are overwritten
            // when sizes match, otherwise the list is cleared and rebuilt, and null leaves it
            // empty.
            if (itemsSourceList != null && itemsSourceList.size() == itemsOsList.size()) {
                int objectCount = itemsSourceList.size();
                for (int i = 0; i < objectCount; i++) {
                    TransferItemCheckItem itemsItem = itemsSourceList.get(i);
                    Long cacheItems = cache.get(itemsItem);
                    if (cacheItems == null) {
                        cacheItems = TransferItemCheckItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                    }
                    itemsOsList.setRow(i, cacheItems);
                }
            } else {
                itemsOsList.removeAll();
                if (itemsSourceList != null) {
                    for (TransferItemCheckItem itemsItem : itemsSourceList) {
                        Long cacheItems = cache.get(itemsItem);
                        if (cacheItems == null) {
                            cacheItems = TransferItemCheckItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
                        }
                        itemsOsList.addRow(cacheItems);
                    }
                }
            }

            // The scalar columns below use the same rule as the single-object version: a value is
            // written, and null becomes a null cell.
            String outlet = object.getOutlet();
            if (outlet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIndex, objKey, outlet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIndex, objKey, false);
            }
            String outletId = object.getOutletId();
            if (outletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, objKey, outletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, objKey, false);
            }
            String status = object.getStatus();
            if (status != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
            }
            String transferBy = object.getTransferBy();
            if (transferBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transferByIndex, objKey, transferBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transferByIndex, objKey, false);
            }
            String transferTo = object.getTransferTo();
            if (transferTo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transferToIndex, objKey, transferTo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transferToIndex, objKey, false);
            }
            String transferToId = object.getTransferToId();
            if (transferToId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transferToIdIndex, objKey, transferToId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transferToIdIndex, objKey, false);
            }
            String transferType = object.getTransferType();
            if (transferType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.transferTypeIndex, objKey, transferType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.transferTypeIndex, objKey, false);
            }
            // Dates are stored as getTime() milliseconds, or as a null cell when absent.
            Date createDateTime = object.getCreateDateTime();
            if (createDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateTimeIndex, objKey, createDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createDateTimeIndex, objKey, false);
            }
            Date modifyDateTime = object.getModifyDateTime();
            if (modifyDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateTimeIndex, objKey, modifyDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateTimeIndex, objKey, false);
            }
        }
    }

    static TransferItemCheckSessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context holds this row only for the duration of the constructor. Clearing it
        // afterwards keeps the next proxy built on this thread from picking up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Defaults are off and no fields are excluded, so the proxy only reads the row that was
        // already built.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TransferItemCheckSession.class), false, Collections.<String>emptyList());
        TransferItemCheckSessionRealmProxy obj = new TransferItemCheckSessionRealmProxy();
        objectContext.clear();
        // The context is cleared before the proxy is returned.
        return obj;
    }
}
