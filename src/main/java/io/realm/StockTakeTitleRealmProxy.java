/*
 * Maps one stored object class, kept in the table "StockTakeTitle", onto the SalesOrder model type
 * through a subclass whose getters and setters read and write a native row instead of Java fields.
 * The nested a_2 resolves the column keys once per schema. realm$injectObjectContext binds each
 * proxy to a realm, a row and those keys, taken from a thread-local context that newProxyInstance
 * and copyOrUpdate fill just before construction and clear right after. Managed copies are made in
 * two ways: copyOrUpdate chooses between update and copy and returns proxies, while the
 * insertOrUpdate pair writes rows through native calls and returns only row keys. Both recurse
 * into the child proxy classes with a shared cache, so repeated or cyclic objects map to one row.
 * createDetachedCopy goes the other way and builds an unmanaged SalesOrder graph down to a depth
 * limit.
 */
package io.realm;

import app.stocktake.data.Ingredient;
import app.stocktake.data.Recipe;
import app.stocktake.data.SalesOrder;
import app.stocktake.data.StockTakeItem;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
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
 * Every accessor below overrides the SalesOrder one and works only through proxyState, never
 * through super. Code that holds a plain SalesOrder reference therefore reads and writes the
 * stored row without knowing it has a proxy. The Java fields inherited from SalesOrder are not
 * touched by any method in this class.
 */
@SuppressWarnings("all")
public class StockTakeTitleRealmProxy extends SalesOrder
    implements RealmObjectProxy {

    /**
     * Assigned by the static initializer when the class is first loaded, before any instance
     * exists. getExpectedObjectSchemaInfo hands this one instance to every caller, so it describes
     * the shape that the accessors and a_2 assume the table has.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the 32 persisted properties. Each key is resolved by property name, so the
     * physical column order does not matter.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Each key field is assigned twice in this class: once by addColumnDetails in the schema
         * constructor and once in copy. A new property needs a line in both places, plus a
         * matching count passed to super and a builder call in createExpectedObjectSchemaInfo.
         */
        long uidColKey;
        long idColKey;
        long approveDocumentIdColKey;
        long approvalStatusColKey;
        long descriptionColKey;
        long dateTimeColKey;
        long issueDateTimeColKey;
        long issueByColKey;
        long verifiedByColKey;
        long remarksColKey;
        long stockTakeTypeColKey;
        long typeColKey;
        long categoryColKey;
        long reasonColKey;
        long progressColKey;
        long outletColKey;
        long outletIdColKey;
        long statusColKey;
        long lastUpdateOnhandQuatityColKey;
        long verifiedDateTimeColKey;
        long externalRefIdColKey;
        long adjustItemsColKey;
        long recordItemsColKey;
        long storageTypeColKey;
        long storageIdColKey;
        long storageNameColKey;
        long storageOutletIdColKey;
        long segmentAddedColKey;
        long confirmedByColKey;
        long confirmedDateTimeColKey;
        long invalidItemsColKey;
        long profilesColKey;

        /**
         * Reached through createColumnInfo. Each addColumnDetails call takes the Java property
         * name and the column name, which are the same string here, and returns the key that the
         * accessors later pass to Row and Table calls.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // 32 is the number of columns registered below; keep it in step when adding or
            // removing a property.
            super(32);
            // The table is looked up as "StockTakeTitle", not by the Java class name. The same
            // name is used in the schema builder and in toString.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StockTakeTitle");
            this.uidColKey = addColumnDetails("uid", "uid", objectSchemaInfo);
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.approveDocumentIdColKey = addColumnDetails("approveDocumentId", "approveDocumentId", objectSchemaInfo);
            this.approvalStatusColKey = addColumnDetails("approvalStatus", "approvalStatus", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.dateTimeColKey = addColumnDetails("dateTime", "dateTime", objectSchemaInfo);
            this.issueDateTimeColKey = addColumnDetails("issueDateTime", "issueDateTime", objectSchemaInfo);
            this.issueByColKey = addColumnDetails("issueBy", "issueBy", objectSchemaInfo);
            this.verifiedByColKey = addColumnDetails("verifiedBy", "verifiedBy", objectSchemaInfo);
            this.remarksColKey = addColumnDetails("remarks", "remarks", objectSchemaInfo);
            this.stockTakeTypeColKey = addColumnDetails("stockTakeType", "stockTakeType", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.categoryColKey = addColumnDetails("category", "category", objectSchemaInfo);
            this.reasonColKey = addColumnDetails("reason", "reason", objectSchemaInfo);
            this.progressColKey = addColumnDetails("progress", "progress", objectSchemaInfo);
            this.outletColKey = addColumnDetails("outlet", "outlet", objectSchemaInfo);
            this.outletIdColKey = addColumnDetails("outletId", "outletId", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.lastUpdateOnhandQuatityColKey = addColumnDetails("lastUpdateOnhandQuatity", "lastUpdateOnhandQuatity", objectSchemaInfo);
            this.verifiedDateTimeColKey = addColumnDetails("verifiedDateTime", "verifiedDateTime", objectSchemaInfo);
            this.externalRefIdColKey = addColumnDetails("externalRefId", "externalRefId", objectSchemaInfo);
            this.confirmedByColKey = addColumnDetails("confirmedBy", "confirmedBy", objectSchemaInfo);
            this.confirmedDateTimeColKey = addColumnDetails("confirmedDateTime", "confirmedDateTime", objectSchemaInfo);
            this.adjustItemsColKey = addColumnDetails("adjustItems", "adjustItems", objectSchemaInfo);
            this.recordItemsColKey = addColumnDetails("recordItems", "recordItems", objectSchemaInfo);
            this.invalidItemsColKey = addColumnDetails("invalidItems", "invalidItems", objectSchemaInfo);
            this.storageTypeColKey = addColumnDetails("storageType", "storageType", objectSchemaInfo);
            this.storageIdColKey = addColumnDetails("storageId", "storageId", objectSchemaInfo);
            this.storageNameColKey = addColumnDetails("storageName", "storageName", objectSchemaInfo);
            this.storageOutletIdColKey = addColumnDetails("storageOutletId", "storageOutletId", objectSchemaInfo);
            this.segmentAddedColKey = addColumnDetails("segmentAdded", "segmentAdded", objectSchemaInfo);
            // profiles is the last of 32 registrations. The order here differs from the field
            // order above, with the confirmed pair placed before the lists, and that is allowed
            // because each key is found by its name.
            this.profilesColKey = addColumnDetails("profiles", "profiles", objectSchemaInfo);
        }

        /**
         * Copies every column key from one instance to another. A field left out here would keep a
         * stale key after the schema is reloaded.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume that the two instances are a_2. Any other ColumnInfo subtype
            // passed in throws ClassCastException before a single key is copied.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.uidColKey = src.uidColKey;
            dst.idColKey = src.idColKey;
            dst.approveDocumentIdColKey = src.approveDocumentIdColKey;
            dst.approvalStatusColKey = src.approvalStatusColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.dateTimeColKey = src.dateTimeColKey;
            dst.issueDateTimeColKey = src.issueDateTimeColKey;
            dst.issueByColKey = src.issueByColKey;
            dst.verifiedByColKey = src.verifiedByColKey;
            dst.remarksColKey = src.remarksColKey;
            dst.stockTakeTypeColKey = src.stockTakeTypeColKey;
            dst.typeColKey = src.typeColKey;
            dst.categoryColKey = src.categoryColKey;
            dst.reasonColKey = src.reasonColKey;
            dst.progressColKey = src.progressColKey;
            dst.outletColKey = src.outletColKey;
            dst.outletIdColKey = src.outletIdColKey;
            dst.statusColKey = src.statusColKey;
            dst.lastUpdateOnhandQuatityColKey = src.lastUpdateOnhandQuatityColKey;
            dst.verifiedDateTimeColKey = src.verifiedDateTimeColKey;
            dst.externalRefIdColKey = src.externalRefIdColKey;
            dst.confirmedByColKey = src.confirmedByColKey;
            dst.confirmedDateTimeColKey = src.confirmedDateTimeColKey;
            dst.adjustItemsColKey = src.adjustItemsColKey;
            dst.recordItemsColKey = src.recordItemsColKey;
            dst.invalidItemsColKey = src.invalidItemsColKey;
            dst.storageTypeColKey = src.storageTypeColKey;
            dst.storageIdColKey = src.storageIdColKey;
            dst.storageNameColKey = src.storageNameColKey;
            dst.storageOutletIdColKey = src.storageOutletIdColKey;
            dst.segmentAddedColKey = src.segmentAddedColKey;
            dst.profilesColKey = src.profilesColKey;
        }

        /**
         * Used only by copy(boolean). The superclass constructor takes the source and the mutable
         * flag, and copy(src, this) then fills the 32 typed key fields that the superclass does
         * not know about.
         */
        a_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new a_2 that holds the same keys as this one. The mutable flag is passed
         * through unchanged, so a caller can get either a fixed or an editable snapshot of the
         * current keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new a_2(this, mutable);
        }
    }

    /**
     * Table keys used by every accessor; set once in realm$injectObjectContext.
     */
    private a_2 columnInfo;
    /**
     * Holds this instance's realm, row, default-value flag and excluded field names. Only
     * realm$injectObjectContext creates it, and every accessor, toString, hashCode and equals
     * dereferences it, so none of them can run before that method has.
     */
    private ProxyState<SalesOrder> proxyState;
    /**
     * Lazily built list wrappers, cached per proxy by their getters.
     */
    private RealmList<StockTakeItem> adjustItemsRealmList;
    private RealmList<Recipe> recordItemsRealmList;
    private RealmList<Ingredient> invalidItemsRealmList;
    /**
     * The two Long list caches wrap value lists opened with getValueList, while the three caches
     * above wrap link lists opened with getModelList. Nothing in this class resets any of the five
     * caches, so each one lives as long as its proxy.
     */
    private RealmList<Long> segmentAddedRealmList;
    private RealmList<Long> profilesRealmList;

    /**
     * Instances are only built after objectContext has been filled (see newProxyInstance and
     * copyOrUpdate). Until finishConstruction runs, setters take the construction path.
     */
    StockTakeTitleRealmProxy() {
        // This runs after the superclass constructor and any field initializers, so setter calls
        // made while those run still see isUnderConstruction as true. proxyState must already be
        // set by the time this line runs, or it throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The context is bound once; a second call keeps the first row and realm.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context set by the caller just before construction; it is cleared
        // right after the constructor returns.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes that the context was filled with this class's a_2. newProxyInstance
        // passes the column info registered for SalesOrder, and copyOrUpdate passes the columnInfo
        // that its own caller supplied.
        this.columnInfo = (a_2) context.getColumnInfo();
        this.proxyState = new ProxyState<SalesOrder>(this);
        // The realm and the row are copied out of the context here. That context is per thread and
        // is cleared by the caller, so the proxy has to keep its own references.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called during construction write to the row. When it is false,
        // those writes are dropped, so initial values cannot overwrite an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list names the list fields whose construction-time setter calls return
        // early. Both newProxyInstance and copyOrUpdate pass an empty list, so on those paths
        // nothing is excluded.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String getUid() {
        // checkIfValid throws if the realm is closed or used from the wrong thread, so every
        // accessor fails fast before touching the row.
        proxyState.getRealm$realm().checkIfValid();
        // uid is a nullable string column, so this may return null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uidColKey);
    }

    @Override
    public void setUid(String value) {
        // This setter never reads the accept-default flag, unlike the others, so a
        // construction-time call is ignored even when defaults are accepted. The row keeps
        // whatever uid it was created or found with.
        if (proxyState.isUnderConstruction()) {
            // The primary key is only written when the object is created.
            return;
        }
        // After creation any call throws, even one that passes the current value. A closed realm
        // reports its own error first.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public long getId() {
        // Read without a null check: id is REQUIRED, so getLong always has a stored number to
        // return, and a row with no explicit value reads as its default.
        proxyState.getRealm$realm().checkIfValid();
        // id is a REQUIRED integer column and is never null.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void setId(long value) {
        if (proxyState.isUnderConstruction()) {
            // Construction-time writes are dropped unless defaults are accepted.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true flags this write as a default value and not as a user edit.
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
        } else {
            // Outside construction the write goes through the Row, after the validity check, and
            // carries no default flag. A later edit made through this path is an ordinary user
            // change.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
        }
    }

    /**
     * approveDocumentId is a REQUIRED INTEGER and is returned as the full 64-bit value. Unlike
     * status and storageType, nothing is narrowed, so any long that was stored comes back
     * unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public long getApproveDocumentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.approveDocumentIdColKey);
    }

    /**
     * The same two-path pattern as setId. During construction it makes a default-flagged table
     * write, but only if defaults are accepted. Otherwise it makes a checked row write. The
     * construction path skips checkIfValid because the row was handed over by the code building
     * the proxy.
     */
    @Override
    public void setApproveDocumentId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.approveDocumentIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.approveDocumentIdColKey, value);
        }
    }

    /**
     * A null cell comes back as null straight from getString, so string getters need no isNull
     * test. Date getters do have one, which is the difference to keep in mind when adding a
     * column.
     */
    @Override
    @SuppressWarnings("cast")
    public String getApprovalStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.approvalStatusColKey);
    }

    @Override
    public void setApprovalStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Text columns are not REQUIRED, so null is stored through setNull and not as a
            // string.
            if (value == null) {
                row.getTable().setNull(columnInfo.approvalStatusColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.approvalStatusColKey, row.getObjectKey(), value, true);
            }
        } else {
            // The validity check runs before the null test, so a null value on a closed or
            // foreign-thread realm throws and clears nothing.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.approvalStatusColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.approvalStatusColKey, value);
            }
        }
    }

    /**
     * A nullable text column, read with the same single getString call as approvalStatus. Only the
     * column key differs between the string getters in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String getDescription() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    /**
     * All the string setters in this class share this body and differ only by column key. A change
     * to the null handling in one of them has no effect on the others unless it is repeated there.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            }
        } else {
            // As in every setter, the check runs before any write, so a failed check leaves the
            // cell as it was.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date getDateTime() {
        // The validity check comes before the isNull test. On a closed realm the caller therefore
        // gets the realm error, not a null that could be taken for an empty cell.
        proxyState.getRealm$realm().checkIfValid();
        // Date columns are nullable, so a null cell is reported as null before any date is read.
        if (proxyState.getRow$realm().isNull(columnInfo.dateTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateTimeColKey);
    }

    /**
     * Date setters follow the string pattern, with setDate in place of setString. A null Date
     * always clears the cell on either path and is never turned into some fixed instant.
     */
    @Override
    public void setDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null Date clears the cell; otherwise the value is stored with millisecond
                // precision.
                row.getTable().setNull(columnInfo.dateTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.dateTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.dateTimeColKey);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.dateTimeColKey, value);
            }
        }
    }

    /**
     * Mirrors getDateTime on the issueDateTime column: the isNull test returns null before getDate
     * is reached.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getIssueDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.issueDateTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.issueDateTimeColKey);
    }

    /**
     * Same date setter as setDateTime, keyed to issueDateTime. During construction the write is
     * flagged as a default and is made only when defaults are accepted.
     */
    @Override
    public void setIssueDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issueDateTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.issueDateTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.issueDateTimeColKey);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.issueDateTimeColKey, value);
            }
        }
    }

    /**
     * A nullable text column. The returned value may be null, and toString prints it as the word
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String getIssueBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.issueByColKey);
    }

    /**
     * Same string setter pattern. Passing null stores a null cell, not an empty string, so
     * getIssueBy returns null afterwards.
     */
    @Override
    public void setIssueBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.issueByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.issueByColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.issueByColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.issueByColKey, value);
            }
        }
    }

    /**
     * Reads the verifiedBy column with the shared string pattern. It is independent of
     * verifiedDateTime, and nothing here keeps the two in step.
     */
    @Override
    @SuppressWarnings("cast")
    public String getVerifiedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.verifiedByColKey);
    }

    /**
     * Same string setter as the others. During construction, with defaults refused, a value passed
     * here is dropped and the row keeps what it already held.
     */
    @Override
    public void setVerifiedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.verifiedByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.verifiedByColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.verifiedByColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.verifiedByColKey, value);
            }
        }
    }

    /**
     * A nullable text column. The value comes straight from the row each time, because string
     * fields are not cached in the proxy.
     */
    @Override
    @SuppressWarnings("cast")
    public String getRemarks() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.remarksColKey);
    }

    /**
     * Same string setter pattern, keyed to remarks. Each call writes through at once; nothing is
     * buffered in the proxy.
     */
    @Override
    public void setRemarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarksColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remarksColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.remarksColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.remarksColKey, value);
            }
        }
    }

    /**
     * A nullable text column, separate from the type column read a few methods below. Each has its
     * own key.
     */
    @Override
    @SuppressWarnings("cast")
    public String getStockTakeType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.stockTakeTypeColKey);
    }

    /**
     * Same string setter pattern as the others, keyed to stockTakeType.
     */
    @Override
    public void setStockTakeType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stockTakeTypeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.stockTakeTypeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.stockTakeTypeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.stockTakeTypeColKey, value);
            }
        }
    }

    /**
     * A nullable text column named type, read with the shared string pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public String getType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    /**
     * Same string setter pattern, keyed to the type column.
     */
    @Override
    public void setType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
            }
        }
    }

    /**
     * A nullable text column. Its value is returned as stored, with no trimming or mapping.
     */
    @Override
    @SuppressWarnings("cast")
    public String getCategory() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.categoryColKey);
    }

    /**
     * Same string setter pattern, keyed to category.
     */
    @Override
    public void setCategory(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.categoryColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.categoryColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.categoryColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.categoryColKey, value);
            }
        }
    }

    /**
     * A nullable text column read through the shared string pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public String getReason() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.reasonColKey);
    }

    /**
     * Same string setter pattern, keyed to reason.
     */
    @Override
    public void setReason(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.reasonColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.reasonColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.reasonColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.reasonColKey, value);
            }
        }
    }

    /**
     * progress is stored as text, not as a number, so the row does not constrain it to any range.
     */
    @Override
    @SuppressWarnings("cast")
    public String getProgress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.progressColKey);
    }

    /**
     * Same string setter pattern. Any string, the empty one included, is stored exactly as passed.
     */
    @Override
    public void setProgress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.progressColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.progressColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.progressColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.progressColKey, value);
            }
        }
    }

    /**
     * A nullable text column. It is kept separately from outletId, and nothing here links the two.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOutlet() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.outletColKey);
    }

    /**
     * Same string setter pattern, keyed to outlet.
     */
    @Override
    public void setOutlet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outletColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.outletColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.outletColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.outletColKey, value);
            }
        }
    }

    /**
     * Despite the name, outletId is a STRING column, unlike id and storageId, so it may be null
     * and is read with getString.
     */
    @Override
    @SuppressWarnings("cast")
    public String getOutletId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.outletIdColKey);
    }

    /**
     * Same string setter pattern, keyed to outletId.
     */
    @Override
    public void setOutletId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.outletIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.outletIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.outletIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.outletIdColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getStatus() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits. A stored
        // 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColKey);
    }

    @Override
    public void setStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The same default-flagged write as setId. The int parameter is widened to long when
            // it is passed to setLong.
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            // The int is widened to long, so every int value round-trips unchanged through this
            // column.
            proxyState.getRow$realm().setLong(columnInfo.statusColKey, value);
        }
    }

    /**
     * The property name is used exactly as it is spelled in a_2, in the schema builder and in
     * toString. Renaming the Java accessor alone would leave the column name unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public String getLastUpdateOnhandQuatity() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastUpdateOnhandQuatityColKey);
    }

    /**
     * Same string setter pattern, keyed to lastUpdateOnhandQuatity. The value is text, so no
     * numeric check applies.
     */
    @Override
    public void setLastUpdateOnhandQuatity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdateOnhandQuatityColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastUpdateOnhandQuatityColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastUpdateOnhandQuatityColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastUpdateOnhandQuatityColKey, value);
            }
        }
    }

    /**
     * Same null-first date read as getDateTime, on the verifiedDateTime column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getVerifiedDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.verifiedDateTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.verifiedDateTimeColKey);
    }

    /**
     * Same date setter pattern, keyed to verifiedDateTime.
     */
    @Override
    public void setVerifiedDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.verifiedDateTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.verifiedDateTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.verifiedDateTimeColKey);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.verifiedDateTimeColKey, value);
            }
        }
    }

    /**
     * A nullable text column read with the shared string pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public String getExternalRefId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.externalRefIdColKey);
    }

    /**
     * Same string setter pattern, keyed to externalRefId.
     */
    @Override
    public void setExternalRefId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.externalRefIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.externalRefIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.externalRefIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.externalRefIdColKey, value);
            }
        }
    }

    /**
     * A nullable text column read with the shared string pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public String getConfirmedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.confirmedByColKey);
    }

    /**
     * Same string setter pattern, keyed to confirmedBy.
     */
    @Override
    public void setConfirmedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.confirmedByColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.confirmedByColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.confirmedByColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.confirmedByColKey, value);
            }
        }
    }

    /**
     * Same null-first date read, on the confirmedDateTime column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date getConfirmedDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.confirmedDateTimeColKey)) {
            return null;
        }
        return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.confirmedDateTimeColKey);
    }

    /**
     * Same date setter pattern, keyed to confirmedDateTime.
     */
    @Override
    public void setConfirmedDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.confirmedDateTimeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setDate(columnInfo.confirmedDateTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.confirmedDateTimeColKey);
            } else {
                proxyState.getRow$realm().setDate(columnInfo.confirmedDateTimeColKey, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast,unchecked")
    public RealmList<StockTakeItem> getAdjustItems() {
        // The wrapper is built on first use and then reused; it reads through to the row, so
        // changes made by the setter show up in it.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (adjustItemsRealmList != null) {
            return adjustItemsRealmList;
        } else {
            Class clazz = (StockTakeItem.class);
            // getModelList opens the link list stored in this row's adjustItems column. The
            // wrapper is typed with StockTakeItem.class, which is the element type callers see,
            // even though the schema's link target is named differently.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.adjustItemsColKey);
            adjustItemsRealmList = new RealmList<StockTakeItem>(clazz, osList, proxyState.getRealm$realm());
            return adjustItemsRealmList;
        }
    }

    @Override
    public void setAdjustItems(RealmList<StockTakeItem> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields named in the exclude set are left untouched while the object is being built.
            if (proxyState.getExcludeFields$realm().contains("adjustItems")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                // The construction path needs a Realm instance for this cast; no other realm type
                // is handled here.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<StockTakeItem> original = value;
                // A fresh unmanaged list is built, so the caller's list is never changed. From
                // this point value refers to the copy, in which every element is either null or
                // managed.
                value = new RealmList<StockTakeItem>();
                for (StockTakeItem item : original) {
                    // Null entries and entries that are already managed are kept as they are; only
                    // the remaining ones go through the realm call below.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }
        // Both paths meet here. Outside construction this is the first statement that runs. During
        // construction it runs after any unmanaged elements have been copied.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.adjustItemsColKey);
        // When the sizes match, the rows are overwritten in place with setRow. Otherwise the list
        // is emptied and rebuilt. With 3 stored links and 3 new ones there are 3 setRow calls;
        // with 3 stored and 5 new, removeAll runs and then 5 addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                StockTakeItem linkedObject = value.get(i);
                // Each element must pass checkValidObject before its row key is read; the cast on
                // the next line relies on it being a managed proxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null argument leaves the stored list empty rather than unchanged.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            // Each element is checked before its key is appended. If checkValidObject throws
            // partway through, the stored list keeps only the earlier entries, because removeAll
            // has already run.
            for (int i = 0; i < objects; i++) {
                StockTakeItem linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy cache as getAdjustItems, over the recordItems link column and typed by Recipe.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public RealmList<Recipe> getRecordItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (recordItemsRealmList != null) {
            return recordItemsRealmList;
        } else {
            Class clazz = (Recipe.class);
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recordItemsColKey);
            recordItemsRealmList = new RealmList<Recipe>(clazz, osList, proxyState.getRealm$realm());
            return recordItemsRealmList;
        }
    }

    /**
     * Mirrors setAdjustItems for Recipe elements, including the exclude check under the name
     * recordItems and the copying of unmanaged elements during construction.
     */
    @Override
    public void setRecordItems(RealmList<Recipe> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recordItems")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Recipe> original = value;
                value = new RealmList<Recipe>();
                for (Recipe item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recordItemsColKey);
        // Example: with 2 links stored and an empty list passed, the sizes differ, so removeAll
        // empties the list and the loop adds nothing. An empty list and null give the same stored
        // result.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Recipe linkedObject = value.get(i);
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
                Recipe linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy cache as the other link lists, over invalidItems and typed by Ingredient.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public RealmList<Ingredient> getInvalidItems() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (invalidItemsRealmList != null) {
            return invalidItemsRealmList;
        } else {
            Class clazz = (Ingredient.class);
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invalidItemsColKey);
            invalidItemsRealmList = new RealmList<Ingredient>(clazz, osList, proxyState.getRealm$realm());
            return invalidItemsRealmList;
        }
    }

    /**
     * Mirrors setAdjustItems for Ingredient elements. The exclude check uses the name
     * invalidItems.
     */
    @Override
    public void setInvalidItems(RealmList<Ingredient> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("invalidItems")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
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
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.invalidItemsColKey);
        // Example: with 4 stored and 4 passed, the links are overwritten index by index. The same
        // four objects in a different order still take this path and end in the new order.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Ingredient linkedObject = value.get(i);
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
                Ingredient linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getStorageType() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as status: only the low 32 bits of the stored integer come back.
        return (int) proxyState.getRow$realm().getLong(columnInfo.storageTypeColKey);
    }

    /**
     * Same default-flagged integer write as setStatus, keyed to storageType.
     */
    @Override
    public void setStorageType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.storageTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.storageTypeColKey, value);
        }
    }

    /**
     * storageId is a REQUIRED INTEGER read as a full long, with none of the narrowing applied to
     * storageType.
     */
    @Override
    @SuppressWarnings("cast")
    public long getStorageId() {
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.storageIdColKey);
    }

    /**
     * Same integer setter as setId, keyed to storageId.
     */
    @Override
    public void setStorageId(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.storageIdColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.storageIdColKey, value);
        }
    }

    /**
     * A nullable text column read with the shared string pattern.
     */
    @Override
    @SuppressWarnings("cast")
    public String getStorageName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storageNameColKey);
    }

    /**
     * Same string setter pattern, keyed to storageName.
     */
    @Override
    public void setStorageName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storageNameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.storageNameColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.storageNameColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.storageNameColKey, value);
            }
        }
    }

    /**
     * storageOutletId is text, like outletId, so it may be null and is read with getString.
     */
    @Override
    @SuppressWarnings("cast")
    public String getStorageOutletId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.storageOutletIdColKey);
    }

    /**
     * Same string setter pattern, keyed to storageOutletId.
     */
    @Override
    public void setStorageOutletId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.storageOutletIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.storageOutletIdColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.storageOutletIdColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.storageOutletIdColKey, value);
            }
        }
    }

    /**
     * Cached like the link lists. Its elements may come back as null because the list is not
     * REQUIRED, so callers unboxing them need to test for null first.
     */
    @Override
    @SuppressWarnings("cast,unchecked")
    public RealmList<Long> getSegmentAdded() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (segmentAddedRealmList != null) {
            return segmentAddedRealmList;
        } else {
            Class clazz = (Long.class);
            // Integer lists are opened as value lists of type INTEGER_LIST, not as link lists.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.segmentAddedColKey, RealmFieldType.INTEGER_LIST);
            segmentAddedRealmList = new RealmList<Long>(clazz, osList, proxyState.getRealm$realm());
            return segmentAddedRealmList;
        }
    }

    @Override
    public void setSegmentAdded(RealmList<Long> value) {
        // Unlike the link-list setters, there are no unmanaged objects to copy here, since the
        // elements are plain Long values.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("segmentAdded")) {
                return;
            }
        }
        // Value lists have no in-place path. They are always cleared and refilled, and a null
        // argument leaves them empty.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.segmentAddedColKey, RealmFieldType.INTEGER_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Null elements are stored as null entries, which the schema allows because the list is
        // not REQUIRED.
        for (Long item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast,unchecked")
    public RealmList<Long> getProfiles() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (profilesRealmList != null) {
            return profilesRealmList;
        } else {
            Class clazz = (Long.class);
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.profilesColKey, RealmFieldType.INTEGER_LIST);
            profilesRealmList = new RealmList<Long>(clazz, osList, proxyState.getRealm$realm());
            return profilesRealmList;
        }
    }

    /**
     * Same clear-and-refill setter as setSegmentAdded, on the profiles column. The exclude check
     * uses the name profiles.
     */
    @Override
    public void setProfiles(RealmList<Long> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("profiles")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.profilesColKey, RealmFieldType.INTEGER_LIST);
        // Example: with [1, 2] stored, passing an empty list leaves [], and passing null also
        // leaves [], because removeAll runs before the null test.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (Long item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addLong(item.longValue());
            }
        }
    }

    /**
     * Runs once, from the static field initializer. The accessors depend on the types declared
     * here: INTEGER columns are read with getLong, DATE columns with isNull and getDate, STRING
     * columns with getString, and INTEGER_LIST columns through getValueList.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the "StockTakeTitle" class with 32 persisted and 0 computed properties; the
        // count must match the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StockTakeTitle", false, 32, 0);
        // uid is the primary key and is not REQUIRED, so at most one row may have a null uid.
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // REQUIRED numeric columns can never hold null; their accessors use primitive types.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "approveDocumentId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "approvalStatus", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Every DATE and STRING column below is declared nullable, which is why their setters have
        // a setNull branch and the date getters test isNull first.
        builder.addPersistedProperty("", "dateTime", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "issueDateTime", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "issueBy", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "verifiedBy", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "remarks", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "stockTakeType", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "category", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "reason", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "progress", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "outlet", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "outletId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // status is a REQUIRED INTEGER. getStatus narrows it to int when reading, while every
        // write stores the full long.
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "lastUpdateOnhandQuatity", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "verifiedDateTime", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "externalRefId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "confirmedBy", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "confirmedDateTime", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Link lists point at tables named "StockAdjust", "StockTakeRecord" and
        // "StockTakeInvalidItem"; the accessors handle them as StockTakeItem, Recipe and
        // Ingredient.
        builder.addPersistedLinkProperty("", "adjustItems", RealmFieldType.LIST, "StockAdjust");
        builder.addPersistedLinkProperty("", "recordItems", RealmFieldType.LIST, "StockTakeRecord");
        builder.addPersistedLinkProperty("", "invalidItems", RealmFieldType.LIST, "StockTakeInvalidItem");
        // storageType is REQUIRED and narrowed to int in its getter, like status. storageId on the
        // next line is read at full width.
        builder.addPersistedProperty("", "storageType", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "storageId", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        builder.addPersistedProperty("", "storageName", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("", "storageOutletId", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        // Integer lists are not REQUIRED, so their elements may be null, which matches the addNull
        // calls in the setters.
        builder.addPersistedValueListProperty("", "segmentAdded", RealmFieldType.INTEGER_LIST, !Property.REQUIRED);
        builder.addPersistedValueListProperty("", "profiles", RealmFieldType.INTEGER_LIST, !Property.REQUIRED);
        // The finished description is kept in expectedObjectSchemaInfo and returned unchanged by
        // getExpectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Returns the instance built at class load. Every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call returns a new a_2 with keys resolved against the StockTakeTitle entry of the given
     * schema. Nothing is cached here.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Wraps an existing row. Defaults are not accepted and no fields are excluded, so construction
     * cannot change the row.
     */
    static StockTakeTitleRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context must be filled before new runs, because the proxy reads it when it binds
        // itself in realm$injectObjectContext. The false flag refuses defaults, so setter calls
        // made during construction leave the wrapped row alone.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SalesOrder.class), false, Collections.<String>emptyList());
        StockTakeTitleRealmProxy obj = new StockTakeTitleRealmProxy();
        // Cleared right after construction so the next proxy built on this thread cannot reuse
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed SalesOrder for the given object. It either reuses a managed one, reuses
     * one from the cache, overwrites the row with the same uid, or creates a new row. It must run
     * on the realm's own thread.
     */
    public static SalesOrder copyOrUpdate(Realm realm, a_2 columnInfo, SalesOrder object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object with a null realm counts as unmanaged here and falls through to the cache
            // check and then to update or copy.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so an object from the same file but
                // another thread throws instead of being returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A live object already managed by this same file is returned unchanged, and
                // nothing is written.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The per-thread context that the update branch fills and clears around the proxy
        // constructor.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the proxies made during this call, so an object reached
        // twice through links gets only one row.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SalesOrder) cachedRealmObject;
        }

        StockTakeTitleRealmProxy realmObject = null;
        boolean canUpdate;
        // With update set, an existing row is found by uid. Without it, a new row is always built
        // by copy.
        if (update) {
            // The table comes from the realm on every call. The primary key column is taken from
            // the columnInfo passed in, not looked up again.
            Table table = realm.getTable(SalesOrder.class);
            long pkColumnIndex = columnInfo.uidColKey;
            String value = object.getUid();
            long rowIndex;
            // uid is a nullable primary key, so a null uid is searched for as the one row whose
            // key is null.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // Example: if uid is "A1" and no row holds it, rowIndex is NO_MATCH, canUpdate becomes
            // false and the object goes to copy, which creates a new row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The row comes from getUncheckedRow with the key just returned by the search,
                    // so no separate existence check is made. Defaults are refused, so building
                    // the proxy writes nothing before update runs.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new StockTakeTitleRealmProxy();
                    // Cached before update() runs, so links that lead back to this object resolve
                    // to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    // The thread-local context is cleared even if the constructor throws, so a
                    // later construction never picks up this row.
                    objectContext.clear();
                }
                // Only reached when update is true, so this always selects update().
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // A uid with no matching row falls through to copy(), which creates the row.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a new row from every scalar and integer-list field in one builder call, then fills
     * the three link lists. Children go through copyOrUpdate with the same update flag and share
     * the cache.
     */
    public static SalesOrder copy(Realm realm, a_2 columnInfo, SalesOrder newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Guards against a second row when copy is reached directly for an object already handled
        // earlier in the same call tree.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SalesOrder) cachedRealmObject;
        }

        Table table = realm.getTable(SalesOrder.class);
        // The builder collects column values and writes them when createNewObject is called. The
        // flags passed in go to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is added together with every other scalar, so the new row is created
        // with its uid already set.
        builder.addString(columnInfo.uidColKey, newObject.getUid());
        builder.addInteger(columnInfo.idColKey, newObject.getId());
        builder.addInteger(columnInfo.approveDocumentIdColKey, newObject.getApproveDocumentId());
        builder.addString(columnInfo.approvalStatusColKey, newObject.getApprovalStatus());
        builder.addString(columnInfo.descriptionColKey, newObject.getDescription());
        builder.addDate(columnInfo.dateTimeColKey, newObject.getDateTime());
        builder.addDate(columnInfo.issueDateTimeColKey, newObject.getIssueDateTime());
        builder.addString(columnInfo.issueByColKey, newObject.getIssueBy());
        builder.addString(columnInfo.verifiedByColKey, newObject.getVerifiedBy());
        builder.addString(columnInfo.remarksColKey, newObject.getRemarks());
        builder.addString(columnInfo.stockTakeTypeColKey, newObject.getStockTakeType());
        builder.addString(columnInfo.typeColKey, newObject.getType());
        builder.addString(columnInfo.categoryColKey, newObject.getCategory());
        builder.addString(columnInfo.reasonColKey, newObject.getReason());
        builder.addString(columnInfo.progressColKey, newObject.getProgress());
        builder.addString(columnInfo.outletColKey, newObject.getOutlet());
        builder.addString(columnInfo.outletIdColKey, newObject.getOutletId());
        builder.addInteger(columnInfo.statusColKey, newObject.getStatus());
        builder.addString(columnInfo.lastUpdateOnhandQuatityColKey, newObject.getLastUpdateOnhandQuatity());
        builder.addDate(columnInfo.verifiedDateTimeColKey, newObject.getVerifiedDateTime());
        builder.addString(columnInfo.externalRefIdColKey, newObject.getExternalRefId());
        builder.addString(columnInfo.confirmedByColKey, newObject.getConfirmedBy());
        builder.addDate(columnInfo.confirmedDateTimeColKey, newObject.getConfirmedDateTime());
        builder.addInteger(columnInfo.storageTypeColKey, newObject.getStorageType());
        builder.addInteger(columnInfo.storageIdColKey, newObject.getStorageId());
        builder.addString(columnInfo.storageNameColKey, newObject.getStorageName());
        builder.addString(columnInfo.storageOutletIdColKey, newObject.getStorageOutletId());
        // The two Long lists go into the same builder call. Only the three link lists have to wait
        // until the row exists.
        builder.addLongList(columnInfo.segmentAddedColKey, newObject.getSegmentAdded());
        builder.addLongList(columnInfo.profilesColKey, newObject.getProfiles());

        // createNewObject inserts the row and returns it. newProxyInstance then wraps it with
        // defaults refused, so building the proxy adds no writes.
        StockTakeTitleRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached before the links are followed, so a child that links back to this object gets the
        // new proxy instead of a second copy.
        cache.put(newObject, realmObject);

        // linked objects are copied after the row exists
        RealmList<StockTakeItem> adjustItemsList = newObject.getAdjustItems();
        if (adjustItemsList != null) {
            RealmList<StockTakeItem> adjustItemsRealmList = realmObject.getAdjustItems();
            // The new row's list is cleared before the entries are appended, so the result holds
            // exactly the source entries in source order.
            adjustItemsRealmList.clear();
            // size() is read again on every pass. The loop does not change the source list, so the
            // count stays fixed.
            for (int i = 0; i < adjustItemsList.size(); i++) {
                StockTakeItem adjustItemsItem = adjustItemsList.get(i);
                // Children already copied in this call are linked again rather than copied twice.
                StockTakeItem cacheAdjustItems = (StockTakeItem) cache.get(adjustItemsItem);
                if (cacheAdjustItems != null) {
                    adjustItemsRealmList.add(cacheAdjustItems);
                } else {
                    // The update flag given to this call is passed to each child unchanged,
                    // whereas update always passes true. The child's column info is looked up by
                    // StockTakeItem.class and cast to the type the child method expects.
                    adjustItemsRealmList.add(StockAdjustRealmProxy.copyOrUpdate(realm, (StockAdjustRealmProxy.a_2) realm.getSchema().getColumnInfo(StockTakeItem.class), adjustItemsItem, update, cache, flags));
                }
            }
        }

        RealmList<Recipe> recordItemsList = newObject.getRecordItems();
        if (recordItemsList != null) {
            RealmList<Recipe> recordItemsRealmList = realmObject.getRecordItems();
            recordItemsRealmList.clear();
            for (int i = 0; i < recordItemsList.size(); i++) {
                Recipe recordItemsItem = recordItemsList.get(i);
                Recipe cacheRecordItems = (Recipe) cache.get(recordItemsItem);
                if (cacheRecordItems != null) {
                    recordItemsRealmList.add(cacheRecordItems);
                } else {
                    // Same step as for adjustItems, for Recipe elements, through
                    // StockTakeRecordRealmProxy.copyOrUpdate with the same update flag and cache.
                    recordItemsRealmList.add(StockTakeRecordRealmProxy.copyOrUpdate(realm, (StockTakeRecordRealmProxy.a_2) realm.getSchema().getColumnInfo(Recipe.class), recordItemsItem, update, cache, flags));
                }
            }
        }

        RealmList<Ingredient> invalidItemsList = newObject.getInvalidItems();
        if (invalidItemsList != null) {
            RealmList<Ingredient> invalidItemsRealmList = realmObject.getInvalidItems();
            invalidItemsRealmList.clear();
            for (int i = 0; i < invalidItemsList.size(); i++) {
                Ingredient invalidItemsItem = invalidItemsList.get(i);
                Ingredient cacheInvalidItems = (Ingredient) cache.get(invalidItemsItem);
                if (cacheInvalidItems != null) {
                    invalidItemsRealmList.add(cacheInvalidItems);
                } else {
                    // Same cache-then-recurse step as the two lists above, here for Ingredient
                    // elements.
                    invalidItemsRealmList.add(d6_2.copyOrUpdate(realm, (d6_2.a_2) realm.getSchema().getColumnInfo(Ingredient.class), invalidItemsItem, update, cache, flags));
                }
            }
        }

        // Returns the new proxy with all three link lists filled. Children found in the cache were
        // linked rather than copied again.
        return realmObject;
    }

    /**
     * Writes the object straight into the table through native calls and returns its row key; no
     * proxy is created. A live object already in this same file is returned as its key, and
     * nothing is written.
     */
    public static long insertOrUpdate(Realm realm, SalesOrder object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy from another path falls through, and its field values are read and written
            // into this file like those of an unmanaged object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SalesOrder.class);
        // The native pointer is read once and used by every nativeSet call below, so each write
        // addresses the table directly.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from this realm's own schema rather than from a caller. The cast
        // expects the a_2 registered for SalesOrder.
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SalesOrder.class);
        long pkColumnIndex = columnInfo.uidColKey;
        long rowIndex;
        // The row is found by uid, null included, and is created when missing. An existing row
        // with that uid is overwritten field by field.
        Object primaryKeyValue = object.getUid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
        }
        // Example: with uid "B7" absent, a row holding only "B7" is created. With it present, the
        // existing row is reused and every column below is overwritten.
        if (rowIndex == Table.NO_MATCH) {
            // The new row holds only the primary key at this point; all other columns are written
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Recorded before the links are followed, so a cycle back to this object reuses this row
        // key instead of recursing.
        cache.put(object, rowIndex);
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.getId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.approveDocumentIdColKey, rowIndex, object.getApproveDocumentId(), false);
        // Each nullable string is either written or cleared on every call, so a null field on the
        // source object clears whatever the row held before.
        String approvalStatus = object.getApprovalStatus();
        if (approvalStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approvalStatusColKey, rowIndex, approvalStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.approvalStatusColKey, rowIndex, false);
        }
        String description = object.getDescription();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        Date dateTime = object.getDateTime();
        if (dateTime != null) {
            // Dates are stored as milliseconds since the epoch: new Date(1500) is written as 1500.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColKey, rowIndex, dateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeColKey, rowIndex, false);
        }
        Date issueDateTime = object.getIssueDateTime();
        if (issueDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.issueDateTimeColKey, rowIndex, issueDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueDateTimeColKey, rowIndex, false);
        }
        String issueBy = object.getIssueBy();
        if (issueBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.issueByColKey, rowIndex, issueBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.issueByColKey, rowIndex, false);
        }
        String verifiedBy = object.getVerifiedBy();
        if (verifiedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.verifiedByColKey, rowIndex, verifiedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.verifiedByColKey, rowIndex, false);
        }
        String remarks = object.getRemarks();
        if (remarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, remarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
        }
        String stockTakeType = object.getStockTakeType();
        if (stockTakeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stockTakeTypeColKey, rowIndex, stockTakeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.stockTakeTypeColKey, rowIndex, false);
        }
        String type = object.getType();
        if (type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
        }
        String category = object.getCategory();
        if (category != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, category, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
        }
        String reason = object.getReason();
        if (reason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, reason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
        }
        String progress = object.getProgress();
        if (progress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.progressColKey, rowIndex, progress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.progressColKey, rowIndex, false);
        }
        String outlet = object.getOutlet();
        if (outlet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletColKey, rowIndex, outlet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletColKey, rowIndex, false);
        }
        String outletId = object.getOutletId();
        if (outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIdColKey, rowIndex, outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIdColKey, rowIndex, false);
        }
        // The int status is widened to long for the native write. Negative values keep their sign,
        // so -1 is stored as -1.
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object.getStatus(), false);
        String lastUpdateOnhandQuatity = object.getLastUpdateOnhandQuatity();
        if (lastUpdateOnhandQuatity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdateOnhandQuatityColKey, rowIndex, lastUpdateOnhandQuatity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateOnhandQuatityColKey, rowIndex, false);
        }
        Date verifiedDateTime = object.getVerifiedDateTime();
        if (verifiedDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.verifiedDateTimeColKey, rowIndex, verifiedDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.verifiedDateTimeColKey, rowIndex, false);
        }
        String externalRefId = object.getExternalRefId();
        if (externalRefId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.externalRefIdColKey, rowIndex, externalRefId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.externalRefIdColKey, rowIndex, false);
        }
        String confirmedBy = object.getConfirmedBy();
        if (confirmedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.confirmedByColKey, rowIndex, confirmedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.confirmedByColKey, rowIndex, false);
        }
        Date confirmedDateTime = object.getConfirmedDateTime();
        if (confirmedDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.confirmedDateTimeColKey, rowIndex, confirmedDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.confirmedDateTimeColKey, rowIndex, false);
        }

        // The OsList is opened on the row by its key, and writes made through it go straight to
        // the stored link list.
        OsList adjustItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adjustItemsColKey);
        RealmList<StockTakeItem> adjustItemsList = object.getAdjustItems();
        // Links follow the same rule as the setters: same size means overwrite in place, otherwise
        // empty and refill. A null source list leaves the stored list empty.
        if (adjustItemsList != null && adjustItemsList.size() == adjustItemsOsList.size()) {
            int objectCount = adjustItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                StockTakeItem adjustItemsItem = adjustItemsList.get(i);
                // A child already written in this call is linked by its cached row key. Otherwise
                // it is inserted or updated first, which also adds it to the cache.
                Long cacheItemIndexadjustItems = cache.get(adjustItemsItem);
                if (cacheItemIndexadjustItems == null) {
                    cacheItemIndexadjustItems = StockAdjustRealmProxy.insertOrUpdate(realm, adjustItemsItem, cache);
                }
                // setRow overwrites the link at index i, so after the loop the list holds the new
                // keys in source order and its length is unchanged.
                adjustItemsOsList.setRow(i, cacheItemIndexadjustItems);
            }
        } else {
            adjustItemsOsList.removeAll();
            if (adjustItemsList != null) {
                for (StockTakeItem adjustItemsItem : adjustItemsList) {
                    Long cacheItemIndexadjustItems = cache.get(adjustItemsItem);
                    if (cacheItemIndexadjustItems == null) {
                        cacheItemIndexadjustItems = StockAdjustRealmProxy.insertOrUpdate(realm, adjustItemsItem, cache);
                    }
                    // addRow appends, so after removeAll the list is rebuilt in the source's
                    // iteration order. A child listed twice gets two links to the same row key.
                    adjustItemsOsList.addRow(cacheItemIndexadjustItems);
                }
            }
        }

        // Same in-place or rebuild choice for recordItems. Uncached children are written through
        // StockTakeRecordRealmProxy.insertOrUpdate, which returns their row key.
        OsList recordItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recordItemsColKey);
        RealmList<Recipe> recordItemsList = object.getRecordItems();
        if (recordItemsList != null && recordItemsList.size() == recordItemsOsList.size()) {
            int objectCount = recordItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                Recipe recordItemsItem = recordItemsList.get(i);
                Long cacheItemIndexrecordItems = cache.get(recordItemsItem);
                if (cacheItemIndexrecordItems == null) {
                    cacheItemIndexrecordItems = StockTakeRecordRealmProxy.insertOrUpdate(realm, recordItemsItem, cache);
                }
                recordItemsOsList.setRow(i, cacheItemIndexrecordItems);
            }
        } else {
            recordItemsOsList.removeAll();
            if (recordItemsList != null) {
                for (Recipe recordItemsItem : recordItemsList) {
                    Long cacheItemIndexrecordItems = cache.get(recordItemsItem);
                    if (cacheItemIndexrecordItems == null) {
                        cacheItemIndexrecordItems = StockTakeRecordRealmProxy.insertOrUpdate(realm, recordItemsItem, cache);
                    }
                    recordItemsOsList.addRow(cacheItemIndexrecordItems);
                }
            }
        }

        // Same in-place or rebuild choice for invalidItems, with the cache consulted before each
        // child call.
        OsList invalidItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invalidItemsColKey);
        RealmList<Ingredient> invalidItemsList = object.getInvalidItems();
        if (invalidItemsList != null && invalidItemsList.size() == invalidItemsOsList.size()) {
            int objectCount = invalidItemsList.size();
            for (int i = 0; i < objectCount; i++) {
                Ingredient invalidItemsItem = invalidItemsList.get(i);
                Long cacheItemIndexinvalidItems = cache.get(invalidItemsItem);
                if (cacheItemIndexinvalidItems == null) {
                    cacheItemIndexinvalidItems = d6_2.insertOrUpdate(realm, invalidItemsItem, cache);
                }
                invalidItemsOsList.setRow(i, cacheItemIndexinvalidItems);
            }
        } else {
            invalidItemsOsList.removeAll();
            if (invalidItemsList != null) {
                for (Ingredient invalidItemsItem : invalidItemsList) {
                    Long cacheItemIndexinvalidItems = cache.get(invalidItemsItem);
                    if (cacheItemIndexinvalidItems == null) {
                        cacheItemIndexinvalidItems = d6_2.insertOrUpdate(realm, invalidItemsItem, cache);
                    }
                    invalidItemsOsList.addRow(cacheItemIndexinvalidItems);
                }
            }
        }

        // storageType is widened from int to long like status. Each of these calls targets its own
        // column, so their place after the link lists does not affect the result.
        Table.nativeSetLong(tableNativePtr, columnInfo.storageTypeColKey, rowIndex, object.getStorageType(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.storageIdColKey, rowIndex, object.getStorageId(), false);
        String storageName = object.getStorageName();
        if (storageName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storageNameColKey, rowIndex, storageName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storageNameColKey, rowIndex, false);
        }
        String storageOutletId = object.getStorageOutletId();
        if (storageOutletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storageOutletIdColKey, rowIndex, storageOutletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storageOutletIdColKey, rowIndex, false);
        }

        OsList segmentAddedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.segmentAddedColKey);
        // Value lists are always emptied and refilled, so a null source list leaves them empty.
        segmentAddedOsList.removeAll();
        RealmList<Long> segmentAddedList = object.getSegmentAdded();
        if (segmentAddedList != null) {
            for (Long segmentAddedItem : segmentAddedList) {
                if (segmentAddedItem == null) {
                    segmentAddedOsList.addNull();
                } else {
                    // The Long is auto-unboxed at this call, which is why null is tested first:
                    // unboxing null would throw NullPointerException.
                    segmentAddedOsList.addLong(segmentAddedItem);
                }
            }
        }

        OsList profilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profilesColKey);
        profilesOsList.removeAll();
        RealmList<Long> profilesList = object.getProfiles();
        if (profilesList != null) {
            for (Long profilesItem : profilesList) {
                if (profilesItem == null) {
                    profilesOsList.addNull();
                } else {
                    profilesOsList.addLong(profilesItem);
                }
            }
        }

        // Returns the row key, found or created, which is the same key that was put in the cache
        // before the fields were written.
        return rowIndex;
    }

    /**
     * Bulk form of the method above. Table, column keys and primary key column are looked up once
     * for the whole iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SalesOrder.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(SalesOrder.class);
        long pkColumnIndex = columnInfo.uidColKey;
        while (objects.hasNext()) {
            // The cast assumes every element is a SalesOrder. Any other model type in the iterator
            // throws ClassCastException at this point.
            SalesOrder object = (SalesOrder) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator is written only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Live objects already in this file are only recorded with their own key; their
                // rows are not rewritten.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // From here the loop body repeats the single-object form field by field, using the
            // table pointer and column keys fetched before the loop.
            long rowIndex;
            Object primaryKeyValue = object.getUid();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before the fields and links are written, so a child that links back, or a
            // later occurrence of the same object in the iterator, resolves to this key.
            cache.put(object, rowIndex);
            Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, rowIndex, object.getId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.approveDocumentIdColKey, rowIndex, object.getApproveDocumentId(), false);
            String approvalStatus = object.getApprovalStatus();
            if (approvalStatus != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.approvalStatusColKey, rowIndex, approvalStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.approvalStatusColKey, rowIndex, false);
            }
            String description = object.getDescription();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            Date dateTime = object.getDateTime();
            if (dateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateTimeColKey, rowIndex, dateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateTimeColKey, rowIndex, false);
            }
            Date issueDateTime = object.getIssueDateTime();
            if (issueDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.issueDateTimeColKey, rowIndex, issueDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issueDateTimeColKey, rowIndex, false);
            }
            String issueBy = object.getIssueBy();
            if (issueBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.issueByColKey, rowIndex, issueBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.issueByColKey, rowIndex, false);
            }
            String verifiedBy = object.getVerifiedBy();
            if (verifiedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.verifiedByColKey, rowIndex, verifiedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.verifiedByColKey, rowIndex, false);
            }
            String remarks = object.getRemarks();
            if (remarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.remarksColKey, rowIndex, remarks, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.remarksColKey, rowIndex, false);
            }
            String stockTakeType = object.getStockTakeType();
            if (stockTakeType != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stockTakeTypeColKey, rowIndex, stockTakeType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.stockTakeTypeColKey, rowIndex, false);
            }
            String type = object.getType();
            if (type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, rowIndex, type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, rowIndex, false);
            }
            String category = object.getCategory();
            if (category != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.categoryColKey, rowIndex, category, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.categoryColKey, rowIndex, false);
            }
            String reason = object.getReason();
            if (reason != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reasonColKey, rowIndex, reason, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reasonColKey, rowIndex, false);
            }
            String progress = object.getProgress();
            if (progress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.progressColKey, rowIndex, progress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.progressColKey, rowIndex, false);
            }
            String outlet = object.getOutlet();
            if (outlet != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletColKey, rowIndex, outlet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletColKey, rowIndex, false);
            }
            String outletId = object.getOutletId();
            if (outletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.outletIdColKey, rowIndex, outletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.outletIdColKey, rowIndex, false);
            }
            // Same widening write of status as in the single form.
            Table.nativeSetLong(tableNativePtr, columnInfo.statusColKey, rowIndex, object.getStatus(), false);
            String lastUpdateOnhandQuatity = object.getLastUpdateOnhandQuatity();
            if (lastUpdateOnhandQuatity != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastUpdateOnhandQuatityColKey, rowIndex, lastUpdateOnhandQuatity, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdateOnhandQuatityColKey, rowIndex, false);
            }
            Date verifiedDateTime = object.getVerifiedDateTime();
            if (verifiedDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.verifiedDateTimeColKey, rowIndex, verifiedDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.verifiedDateTimeColKey, rowIndex, false);
            }
            String externalRefId = object.getExternalRefId();
            if (externalRefId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.externalRefIdColKey, rowIndex, externalRefId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.externalRefIdColKey, rowIndex, false);
            }
            String confirmedBy = object.getConfirmedBy();
            if (confirmedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.confirmedByColKey, rowIndex, confirmedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.confirmedByColKey, rowIndex, false);
            }
            Date confirmedDateTime = object.getConfirmedDateTime();
            if (confirmedDateTime != null) {
                Table.nativeSetTimestamp(tableNativePtr, columnInfo.confirmedDateTimeColKey, rowIndex, confirmedDateTime.getTime(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.confirmedDateTimeColKey, rowIndex, false);
            }

            // Same link list handling as in the single form: overwrite in place when the sizes
            // match, otherwise empty and refill, sharing the one cache across all elements of the
            // iterator.
            OsList adjustItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.adjustItemsColKey);
            RealmList<StockTakeItem> adjustItemsList = object.getAdjustItems();
            if (adjustItemsList != null && adjustItemsList.size() == adjustItemsOsList.size()) {
                int objectCount = adjustItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    StockTakeItem adjustItemsItem = adjustItemsList.get(i);
                    Long cacheItemIndexadjustItems = cache.get(adjustItemsItem);
                    if (cacheItemIndexadjustItems == null) {
                        cacheItemIndexadjustItems = StockAdjustRealmProxy.insertOrUpdate(realm, adjustItemsItem, cache);
                    }
                    adjustItemsOsList.setRow(i, cacheItemIndexadjustItems);
                }
            } else {
                adjustItemsOsList.removeAll();
                if (adjustItemsList != null) {
                    for (StockTakeItem adjustItemsItem : adjustItemsList) {
                        Long cacheItemIndexadjustItems = cache.get(adjustItemsItem);
                        if (cacheItemIndexadjustItems == null) {
                            cacheItemIndexadjustItems = StockAdjustRealmProxy.insertOrUpdate(realm, adjustItemsItem, cache);
                        }
                        adjustItemsOsList.addRow(cacheItemIndexadjustItems);
                    }
                }
            }

            // recordItems follows the same rule. A child already written for an earlier element is
            // linked by its cached key, not written again.
            OsList recordItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.recordItemsColKey);
            RealmList<Recipe> recordItemsList = object.getRecordItems();
            if (recordItemsList != null && recordItemsList.size() == recordItemsOsList.size()) {
                int objectCount = recordItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Recipe recordItemsItem = recordItemsList.get(i);
                    Long cacheItemIndexrecordItems = cache.get(recordItemsItem);
                    if (cacheItemIndexrecordItems == null) {
                        cacheItemIndexrecordItems = StockTakeRecordRealmProxy.insertOrUpdate(realm, recordItemsItem, cache);
                    }
                    recordItemsOsList.setRow(i, cacheItemIndexrecordItems);
                }
            } else {
                recordItemsOsList.removeAll();
                if (recordItemsList != null) {
                    for (Recipe recordItemsItem : recordItemsList) {
                        Long cacheItemIndexrecordItems = cache.get(recordItemsItem);
                        if (cacheItemIndexrecordItems == null) {
                            cacheItemIndexrecordItems = StockTakeRecordRealmProxy.insertOrUpdate(realm, recordItemsItem, cache);
                        }
                        recordItemsOsList.addRow(cacheItemIndexrecordItems);
                    }
                }
            }

            // invalidItems follows the same rule, with the cache consulted first.
            OsList invalidItemsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.invalidItemsColKey);
            RealmList<Ingredient> invalidItemsList = object.getInvalidItems();
            if (invalidItemsList != null && invalidItemsList.size() == invalidItemsOsList.size()) {
                int objectCount = invalidItemsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Ingredient invalidItemsItem = invalidItemsList.get(i);
                    Long cacheItemIndexinvalidItems = cache.get(invalidItemsItem);
                    if (cacheItemIndexinvalidItems == null) {
                        cacheItemIndexinvalidItems = d6_2.insertOrUpdate(realm, invalidItemsItem, cache);
                    }
                    invalidItemsOsList.setRow(i, cacheItemIndexinvalidItems);
                }
            } else {
                invalidItemsOsList.removeAll();
                if (invalidItemsList != null) {
                    for (Ingredient invalidItemsItem : invalidItemsList) {
                        Long cacheItemIndexinvalidItems = cache.get(invalidItemsItem);
                        if (cacheItemIndexinvalidItems == null) {
                            cacheItemIndexinvalidItems = d6_2.insertOrUpdate(realm, invalidItemsItem, cache);
                        }
                        invalidItemsOsList.addRow(cacheItemIndexinvalidItems);
                    }
                }
            }

            // The REQUIRED integers are written unconditionally, since they have no null case.
            Table.nativeSetLong(tableNativePtr, columnInfo.storageTypeColKey, rowIndex, object.getStorageType(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.storageIdColKey, rowIndex, object.getStorageId(), false);
            String storageName = object.getStorageName();
            if (storageName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storageNameColKey, rowIndex, storageName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storageNameColKey, rowIndex, false);
            }
            String storageOutletId = object.getStorageOutletId();
            if (storageOutletId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storageOutletIdColKey, rowIndex, storageOutletId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storageOutletIdColKey, rowIndex, false);
            }

            // Value lists are emptied and refilled for every element, as in the single form, so a
            // null source list leaves them empty.
            OsList segmentAddedOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.segmentAddedColKey);
            segmentAddedOsList.removeAll();
            RealmList<Long> segmentAddedList = object.getSegmentAdded();
            if (segmentAddedList != null) {
                for (Long segmentAddedItem : segmentAddedList) {
                    if (segmentAddedItem == null) {
                        segmentAddedOsList.addNull();
                    } else {
                        segmentAddedOsList.addLong(segmentAddedItem);
                    }
                }
            }

            // Same clear-and-refill step for profiles, with null elements stored as null entries.
            OsList profilesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.profilesColKey);
            profilesOsList.removeAll();
            RealmList<Long> profilesList = object.getProfiles();
            if (profilesList != null) {
                for (Long profilesItem : profilesList) {
                    if (profilesItem == null) {
                        profilesOsList.addNull();
                    } else {
                        profilesOsList.addLong(profilesItem);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged SalesOrder from the values in this row, then recurses into the three
     * link lists one level deeper. The cache maps each managed object to its copy and to the
     * shallowest depth at which it was reached.
     */
    public static SalesOrder createDetachedCopy(SalesOrder realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or with no object, the link is cut to null. With maxDepth 1, the
        // root's lists hold copies made at depth 1, and those copies' own link lists are null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SalesOrder unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached copy unless it is now reached at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SalesOrder) cachedObject.object;
            } else {
                unmanagedObject = (SalesOrder) cachedObject.object;
                // Example: with maxDepth 2, an object first reached at depth 2 gets null link
                // lists. If it is reached again at depth 1, minDepth becomes 1 and its fields and
                // lists are filled again, now one level deep.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new SalesOrder();
            // Registered before any child is copied, so a cycle that leads back here ends at this
            // instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // The target is a plain SalesOrder, so its own setUid runs, not this proxy's, and the rule
        // against changing a primary key does not apply here.
        unmanagedObject.setUid(realmObject.getUid());
        unmanagedObject.setId(realmObject.getId());
        unmanagedObject.setApproveDocumentId(realmObject.getApproveDocumentId());
        unmanagedObject.setApprovalStatus(realmObject.getApprovalStatus());
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setDateTime(realmObject.getDateTime());
        unmanagedObject.setIssueDateTime(realmObject.getIssueDateTime());
        unmanagedObject.setIssueBy(realmObject.getIssueBy());
        unmanagedObject.setVerifiedBy(realmObject.getVerifiedBy());
        unmanagedObject.setRemarks(realmObject.getRemarks());
        unmanagedObject.setStockTakeType(realmObject.getStockTakeType());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setCategory(realmObject.getCategory());
        unmanagedObject.setReason(realmObject.getReason());
        unmanagedObject.setProgress(realmObject.getProgress());
        unmanagedObject.setOutlet(realmObject.getOutlet());
        unmanagedObject.setOutletId(realmObject.getOutletId());
        unmanagedObject.setStatus(realmObject.getStatus());
        unmanagedObject.setLastUpdateOnhandQuatity(realmObject.getLastUpdateOnhandQuatity());
        unmanagedObject.setVerifiedDateTime(realmObject.getVerifiedDateTime());
        unmanagedObject.setExternalRefId(realmObject.getExternalRefId());
        unmanagedObject.setConfirmedBy(realmObject.getConfirmedBy());
        unmanagedObject.setConfirmedDateTime(realmObject.getConfirmedDateTime());

        // Deep copy of adjustItems
        if (currentDepth == maxDepth) {
            unmanagedObject.setAdjustItems(null);
        } else {
            RealmList<StockTakeItem> managedadjustItemsList = realmObject.getAdjustItems();
            RealmList<StockTakeItem> unmanagedadjustItemsList = new RealmList<StockTakeItem>();
            // The new list is attached before it is filled, so a cycle that returns to this object
            // through the cache finds the list already in place.
            unmanagedObject.setAdjustItems(unmanagedadjustItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedadjustItemsList.size();
            for (int i = 0; i < size; i++) {
                // Each child is copied at nextDepth with the same cache, so a child that appears
                // in two lists becomes a single unmanaged instance.
                StockTakeItem item = StockAdjustRealmProxy.createDetachedCopy(managedadjustItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedadjustItemsList.add(item);
            }
        }

        // Deep copy of recordItems
        if (currentDepth == maxDepth) {
            unmanagedObject.setRecordItems(null);
        } else {
            RealmList<Recipe> managedrecordItemsList = realmObject.getRecordItems();
            RealmList<Recipe> unmanagedrecordItemsList = new RealmList<Recipe>();
            unmanagedObject.setRecordItems(unmanagedrecordItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedrecordItemsList.size();
            for (int i = 0; i < size; i++) {
                // Same depth-limited copy for recordItems, one level deeper, sharing the cache.
                Recipe item = StockTakeRecordRealmProxy.createDetachedCopy(managedrecordItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrecordItemsList.add(item);
            }
        }

        // Deep copy of invalidItems
        if (currentDepth == maxDepth) {
            unmanagedObject.setInvalidItems(null);
        } else {
            RealmList<Ingredient> managedinvalidItemsList = realmObject.getInvalidItems();
            RealmList<Ingredient> unmanagedinvalidItemsList = new RealmList<Ingredient>();
            unmanagedObject.setInvalidItems(unmanagedinvalidItemsList);
            int nextDepth = currentDepth + 1;
            int size = managedinvalidItemsList.size();
            for (int i = 0; i < size; i++) {
                // Same depth-limited copy for invalidItems, one level deeper, sharing the cache.
                Ingredient item = d6_2.createDetachedCopy(managedinvalidItemsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinvalidItemsList.add(item);
            }
        }

        unmanagedObject.setStorageType(realmObject.getStorageType());
        unmanagedObject.setStorageId(realmObject.getStorageId());
        unmanagedObject.setStorageName(realmObject.getStorageName());
        unmanagedObject.setStorageOutletId(realmObject.getStorageOutletId());
        // Integer lists are copied element by element into fresh unmanaged lists, null entries
        // included, at any depth.
        unmanagedObject.setSegmentAdded(new RealmList<Long>());
        unmanagedObject.getSegmentAdded().addAll(realmObject.getSegmentAdded());
        unmanagedObject.setProfiles(new RealmList<Long>());
        unmanagedObject.getProfiles().addAll(realmObject.getProfiles());

        // Returns the instance registered in the cache, now filled. On a revisit at a lower depth,
        // it is the same object as before, with its lists replaced.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * call and returns the same proxy. uid is passed too and carries the value that was just
     * looked up.
     */
    static SalesOrder update(Realm realm, a_2 columnInfo, SalesOrder realmObject, SalesOrder newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(SalesOrder.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uid is written again with the value the row was found by. No proxy setter runs on this
        // path, so setUid's rule against changes does not apply.
        builder.addString(columnInfo.uidColKey, newObject.getUid());
        builder.addInteger(columnInfo.idColKey, newObject.getId());
        builder.addInteger(columnInfo.approveDocumentIdColKey, newObject.getApproveDocumentId());
        builder.addString(columnInfo.approvalStatusColKey, newObject.getApprovalStatus());
        builder.addString(columnInfo.descriptionColKey, newObject.getDescription());
        builder.addDate(columnInfo.dateTimeColKey, newObject.getDateTime());
        builder.addDate(columnInfo.issueDateTimeColKey, newObject.getIssueDateTime());
        builder.addString(columnInfo.issueByColKey, newObject.getIssueBy());
        builder.addString(columnInfo.verifiedByColKey, newObject.getVerifiedBy());
        builder.addString(columnInfo.remarksColKey, newObject.getRemarks());
        builder.addString(columnInfo.stockTakeTypeColKey, newObject.getStockTakeType());
        builder.addString(columnInfo.typeColKey, newObject.getType());
        builder.addString(columnInfo.categoryColKey, newObject.getCategory());
        builder.addString(columnInfo.reasonColKey, newObject.getReason());
        builder.addString(columnInfo.progressColKey, newObject.getProgress());
        builder.addString(columnInfo.outletColKey, newObject.getOutlet());
        builder.addString(columnInfo.outletIdColKey, newObject.getOutletId());
        builder.addInteger(columnInfo.statusColKey, newObject.getStatus());
        builder.addString(columnInfo.lastUpdateOnhandQuatityColKey, newObject.getLastUpdateOnhandQuatity());
        builder.addDate(columnInfo.verifiedDateTimeColKey, newObject.getVerifiedDateTime());
        builder.addString(columnInfo.externalRefIdColKey, newObject.getExternalRefId());
        builder.addString(columnInfo.confirmedByColKey, newObject.getConfirmedBy());
        builder.addDate(columnInfo.confirmedDateTimeColKey, newObject.getConfirmedDateTime());

        // Each link list is rebuilt as a plain RealmList of managed children and handed to the
        // builder whole, so the stored list is replaced with the source order.
        RealmList<StockTakeItem> adjustItemsList = newObject.getAdjustItems();
        if (adjustItemsList != null) {
            RealmList<StockTakeItem> adjustItemsManagedCopy = new RealmList<StockTakeItem>();
            for (int i = 0; i < adjustItemsList.size(); i++) {
                StockTakeItem adjustItemsItem = adjustItemsList.get(i);
                StockTakeItem cacheAdjustItems = (StockTakeItem) cache.get(adjustItemsItem);
                // A child already copied or updated during this call is reused from the cache, so
                // the same child listed twice gives two links to one row.
                if (cacheAdjustItems != null) {
                    adjustItemsManagedCopy.add(cacheAdjustItems);
                } else {
                    // Children are always copied with update set to true here, whatever flag the
                    // caller gave copyOrUpdate.
                    adjustItemsManagedCopy.add(StockAdjustRealmProxy.copyOrUpdate(realm, (StockAdjustRealmProxy.a_2) realm.getSchema().getColumnInfo(StockTakeItem.class), adjustItemsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.adjustItemsColKey, adjustItemsManagedCopy);
        } else {
            // A null list on the source object empties the stored list.
            builder.addObjectList(columnInfo.adjustItemsColKey, new RealmList<StockTakeItem>());
        }

        RealmList<Recipe> recordItemsList = newObject.getRecordItems();
        if (recordItemsList != null) {
            RealmList<Recipe> recordItemsManagedCopy = new RealmList<Recipe>();
            for (int i = 0; i < recordItemsList.size(); i++) {
                Recipe recordItemsItem = recordItemsList.get(i);
                Recipe cacheRecordItems = (Recipe) cache.get(recordItemsItem);
                if (cacheRecordItems != null) {
                    recordItemsManagedCopy.add(cacheRecordItems);
                } else {
                    recordItemsManagedCopy.add(StockTakeRecordRealmProxy.copyOrUpdate(realm, (StockTakeRecordRealmProxy.a_2) realm.getSchema().getColumnInfo(Recipe.class), recordItemsItem, true, cache, flags));
                }
            }
            // The managed copy goes to the builder like adjustItems; nothing is written before
            // updateExistingTopLevelObject runs.
            builder.addObjectList(columnInfo.recordItemsColKey, recordItemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.recordItemsColKey, new RealmList<Recipe>());
        }

        RealmList<Ingredient> invalidItemsList = newObject.getInvalidItems();
        if (invalidItemsList != null) {
            RealmList<Ingredient> invalidItemsManagedCopy = new RealmList<Ingredient>();
            for (int i = 0; i < invalidItemsList.size(); i++) {
                Ingredient invalidItemsItem = invalidItemsList.get(i);
                Ingredient cacheInvalidItems = (Ingredient) cache.get(invalidItemsItem);
                if (cacheInvalidItems != null) {
                    invalidItemsManagedCopy.add(cacheInvalidItems);
                } else {
                    invalidItemsManagedCopy.add(d6_2.copyOrUpdate(realm, (d6_2.a_2) realm.getSchema().getColumnInfo(Ingredient.class), invalidItemsItem, true, cache, flags));
                }
            }
            // Same whole-list replacement for invalidItems, with each uncached child passed on
            // with update set to true.
            builder.addObjectList(columnInfo.invalidItemsColKey, invalidItemsManagedCopy);
        } else {
            builder.addObjectList(columnInfo.invalidItemsColKey, new RealmList<Ingredient>());
        }

        builder.addInteger(columnInfo.storageTypeColKey, newObject.getStorageType());
        builder.addInteger(columnInfo.storageIdColKey, newObject.getStorageId());
        builder.addString(columnInfo.storageNameColKey, newObject.getStorageName());
        builder.addString(columnInfo.storageOutletIdColKey, newObject.getStorageOutletId());
        // The Long lists go through addLongList, as in copy, so both paths hand the same list
        // values to the builder.
        builder.addLongList(columnInfo.segmentAddedColKey, newObject.getSegmentAdded());
        builder.addLongList(columnInfo.profilesColKey, newObject.getProfiles());

        // Nothing reaches the row until this call; all the fields added above are written
        // together.
        builder.updateExistingTopLevelObject();
        // Returns the proxy built in copyOrUpdate, which already points at the row just updated,
        // so no new proxy is created.
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is described by fixed text without touching its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Fields are printed in schema order, each as {name:value}, with commas between them
        // inside proxy[...].
        StringBuilder stringBuilder = new StringBuilder("StockTakeTitle = proxy[");
        stringBuilder.append("{uid:");
        // Each nullable getter is called twice, once to test and once to print, and each call does
        // its own validity check and row read. A null value prints as the text null.
        stringBuilder.append(getUid() != null ? getUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Primitive columns are appended as numbers directly, since their getters cannot return
        // null.
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approveDocumentId:");
        stringBuilder.append(getApproveDocumentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approvalStatus:");
        stringBuilder.append(getApprovalStatus() != null ? getApprovalStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateTime:");
        // Dates print through Date.toString, so the text depends on the default time zone of the
        // running process.
        stringBuilder.append(getDateTime() != null ? getDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueDateTime:");
        stringBuilder.append(getIssueDateTime() != null ? getIssueDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{issueBy:");
        stringBuilder.append(getIssueBy() != null ? getIssueBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verifiedBy:");
        stringBuilder.append(getVerifiedBy() != null ? getVerifiedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remarks:");
        stringBuilder.append(getRemarks() != null ? getRemarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{stockTakeType:");
        stringBuilder.append(getStockTakeType() != null ? getStockTakeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{category:");
        stringBuilder.append(getCategory() != null ? getCategory() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reason:");
        stringBuilder.append(getReason() != null ? getReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(getProgress() != null ? getProgress() : "null");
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
        stringBuilder.append(getStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdateOnhandQuatity:");
        stringBuilder.append(getLastUpdateOnhandQuatity() != null ? getLastUpdateOnhandQuatity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{verifiedDateTime:");
        stringBuilder.append(getVerifiedDateTime() != null ? getVerifiedDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{externalRefId:");
        stringBuilder.append(getExternalRefId() != null ? getExternalRefId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmedBy:");
        stringBuilder.append(getConfirmedBy() != null ? getConfirmedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{confirmedDateTime:");
        stringBuilder.append(getConfirmedDateTime() != null ? getConfirmedDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adjustItems:");
        // Lists are printed as their size only, tagged with the target table name.
        stringBuilder.append("RealmList<StockAdjust>[").append(getAdjustItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recordItems:");
        stringBuilder.append("RealmList<StockTakeRecord>[").append(getRecordItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invalidItems:");
        stringBuilder.append("RealmList<StockTakeInvalidItem>[").append(getInvalidItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storageType:");
        stringBuilder.append(getStorageType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storageId:");
        stringBuilder.append(getStorageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storageName:");
        stringBuilder.append(getStorageName() != null ? getStorageName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storageOutletId:");
        stringBuilder.append(getStorageOutletId() != null ? getStorageOutletId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{segmentAdded:");
        // Value lists also print only their size, as RealmList<Long>[n], never their contents.
        stringBuilder.append("RealmList<Long>[").append(getSegmentAdded().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profiles:");
        stringBuilder.append("RealmList<Long>[").append(getProfiles().size()).append("]");
        stringBuilder.append("}");
        // The closing bracket matches the one opened with proxy[ at the start.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash comes only from the file path, the table name and the row's object key, never from
     * field values, so editing fields does not change it. The key is folded to 32 bits by xor of
     * its halves: key 5 gives 5, and key 4294967299 (2^32 + 3) gives 4294967298 as a long, which
     * the cast turns into 2. It must stay consistent with equals, which compares the same three
     * things.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example trace: result starts at 17, becomes 31 times 17 plus the path hash, then 31
        // times that plus the table name hash, then 31 times that plus the folded key. int
        // overflow wraps silently at each step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Classes must match exactly, so an unmanaged SalesOrder never equals a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        StockTakeTitleRealmProxy aStockTakeTitle = (StockTakeTitleRealmProxy) o;

        // Reads proxyState on both objects. A proxy that has not yet been bound has a null
        // proxyState, and this line throws NullPointerException.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aStockTakeTitle.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared first, so two proxies from different files are unequal even when
        // every field matches.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen copy and a live object never compare equal, even when both point at the same
        // row of the same file.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two handles on the same row taken at different versions are not equal either, so
        // equality can change after a refresh.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStockTakeTitle.proxyState.getRow$realm().getTable().getName();
        // The table name is compared as well, although both sides are this proxy class and so
        // normally share a table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared last, after realm and table; a row key alone is not unique
        // across tables or files.
        if (proxyState.getRow$realm().getObjectKey() != aStockTakeTitle.proxyState.getRow$realm().getObjectKey()) return false;

        // Reached only when path, frozen state, version, table name and object key all match.
        return true;
    }
}
