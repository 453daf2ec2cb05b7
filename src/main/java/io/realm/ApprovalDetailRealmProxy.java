/*
 * Binds the ApprovalDetail model to a stored table of 15 columns: each proxy instance wraps one
 * row, and its accessors read and write that row through column keys resolved once from the live
 * schema. The nested column-info type holds those keys. A proxy's state (realm, row, default-value
 * flag, excluded fields) is pulled from the shared object context, which a caller must fill before
 * constructing a proxy and clear afterwards. Static helpers move unmanaged objects into the
 * database, either through an object builder that creates or overwrites a row (copyOrUpdate, copy,
 * update) or through direct native table writes keyed by the uid primary key (insertOrUpdate);
 * createDetachedCopy goes the other way. Identity for equals and hashCode comes from file path,
 * table name and row key, never from field values.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import ua.ApprovalDetail;

/**
 * Subclasses the model so callers can hold it as an ApprovalDetail while every accessor is
 * redirected to the stored row. A proxy is only usable after proxyState and columnInfo have been
 * set from the object context.
 */
public class ApprovalDetailRealmProxy extends ua.ApprovalDetail
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted field, resolved from the current schema of the
     * ApprovalDetail table. Every accessor and writer in the outer class indexes by these keys, so
     * a field added to the model needs a key here, a line in copy, and matching entries in the
     * expected schema and in each writer.
     */
    static final class ApprovalDetailColumnInfo extends ColumnInfo {
        /**
         * Key of the primary-key column; copyOrUpdate and both insertOrUpdate methods search this
         * column to find an existing row.
         */
        long uidColumnKey;
        long sessionUidColumnKey;
        long idColumnKey;
        long approvalHeaderIDColumnKey;
        long approvalTypeColumnKey;
        long criteria1ColumnKey;
        long criteria2ColumnKey;
        long criteria3ColumnKey;
        long levelColumnKey;
        long performByColumnKey;
        long statusColumnKey;
        long userGroupColumnKey;
        long valueColumnKey;
        long performedDateTimeColumnKey;
        long updatedOnColumnKey;

        /**
         * Resolves each key by name from the schema passed in. The 15 given to super is the number
         * of columns registered below, so it has to change together with the field list.
         */
        ApprovalDetailColumnInfo(OsSchemaInfo schemaInfo) {
            super(15);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ApprovalDetail");
            // The first argument is the Java field name and the second the column name in the
            // schema; they are identical for every field here, and the returned key is kept for
            // all later reads and writes.
            this.uidColumnKey = this.addColumnDetails("uid", "uid", objectSchemaInfo);
            this.sessionUidColumnKey = this.addColumnDetails("sessionUid", "sessionUid", objectSchemaInfo);
            this.idColumnKey = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.approvalHeaderIDColumnKey = this.addColumnDetails("approvalHeaderID", "approvalHeaderID", objectSchemaInfo);
            this.approvalTypeColumnKey = this.addColumnDetails("approvalType", "approvalType", objectSchemaInfo);
            this.criteria1ColumnKey = this.addColumnDetails("criteria1", "criteria1", objectSchemaInfo);
            this.criteria2ColumnKey = this.addColumnDetails("criteria2", "criteria2", objectSchemaInfo);
            this.criteria3ColumnKey = this.addColumnDetails("criteria3", "criteria3", objectSchemaInfo);
            this.levelColumnKey = this.addColumnDetails("level", "level", objectSchemaInfo);
            this.performByColumnKey = this.addColumnDetails("performBy", "performBy", objectSchemaInfo);
            this.statusColumnKey = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.userGroupColumnKey = this.addColumnDetails("userGroup", "userGroup", objectSchemaInfo);
            this.valueColumnKey = this.addColumnDetails("value", "value", objectSchemaInfo);
            this.performedDateTimeColumnKey = this.addColumnDetails("performedDateTime", "performedDateTime", objectSchemaInfo);
            this.updatedOnColumnKey = this.addColumnDetails("updatedOn", "updatedOn", objectSchemaInfo);
        }

        /**
         * Copies every key from src into dst. Both arguments must be ApprovalDetailColumnInfo or
         * the casts throw ClassCastException, and any key left out here would keep its old value
         * in dst after a refresh.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final ApprovalDetailColumnInfo srcInfo = (ApprovalDetailColumnInfo) src;
            final ApprovalDetailColumnInfo dstInfo = (ApprovalDetailColumnInfo) dst;
            dstInfo.uidColumnKey = srcInfo.uidColumnKey;
            dstInfo.sessionUidColumnKey = srcInfo.sessionUidColumnKey;
            dstInfo.idColumnKey = srcInfo.idColumnKey;
            dstInfo.approvalHeaderIDColumnKey = srcInfo.approvalHeaderIDColumnKey;
            dstInfo.approvalTypeColumnKey = srcInfo.approvalTypeColumnKey;
            dstInfo.criteria1ColumnKey = srcInfo.criteria1ColumnKey;
            dstInfo.criteria2ColumnKey = srcInfo.criteria2ColumnKey;
            dstInfo.criteria3ColumnKey = srcInfo.criteria3ColumnKey;
            dstInfo.levelColumnKey = srcInfo.levelColumnKey;
            dstInfo.performByColumnKey = srcInfo.performByColumnKey;
            dstInfo.statusColumnKey = srcInfo.statusColumnKey;
            dstInfo.userGroupColumnKey = srcInfo.userGroupColumnKey;
            dstInfo.valueColumnKey = srcInfo.valueColumnKey;
            dstInfo.performedDateTimeColumnKey = srcInfo.performedDateTimeColumnKey;
            dstInfo.updatedOnColumnKey = srcInfo.updatedOnColumnKey;
        }

        /**
         * Copy constructor: the base copies its own state with the mutable flag, then copy fills
         * the 15 keys from src into this new instance.
         */
        ApprovalDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a separate instance with the same keys, so a caller can keep a snapshot or a
         * mutable copy that later changes to this one do not touch.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ApprovalDetailColumnInfo(this, mutable);
        }
    }

    /**
     * Key set read by every accessor; assigned in realm$injectObjectContext from the object
     * context, never in the constructor.
     */
    private ApprovalDetailColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. It is null until realm$injectObjectContext runs, and
     * every accessor dereferences it without a check.
     */
    private ProxyState<ApprovalDetail> proxyState;

    /**
     * Reaching this body needs proxyState already set, otherwise the call below throws
     * NullPointerException; newProxyInstance and copyOrUpdate fill the object context before
     * calling new so the injection step has a realm and row to read. Marking construction finished
     * switches every setter from the default-value path to ordinary row writes.
     */
    ApprovalDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: a second call keeps the first binding. It copies realm, row,
     * column info, default-value flag and excluded fields out of the object context, so it must
     * run while that context is still set, before the caller clears it.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cast assumes the context was set with this model's column info; newProxyInstance and
        // copyOrUpdate both pass the ApprovalDetail column info.
        columnInfo = (ApprovalDetailColumnInfo) objectContext.getColumnInfo();

        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid so a closed realm fails there before the row is read,
     * then reads the column by its key.
     */
    @Override
    public String realmGet$uid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uidColumnKey);
    }

    /**
     * While under construction the call is ignored; afterwards it always throws once the validity
     * check passes. Giving an object another uid means writing a new object through copy or
     * insertOrUpdate.
     */
    @Override
    public void realmSet$uid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Validity is checked first, so a closed realm reports that problem rather than the
        // primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$sessionUid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sessionUidColumnKey);
    }

    /**
     * Two paths: during construction the value goes through the table with the default flag set,
     * or is dropped entirely when the context does not accept defaults; after construction the row
     * is written directly. In both, null is stored as a null column.
     */
    @Override
    public void realmSet$sessionUid(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance sets this flag to false, so a proxy wrapped around an existing row
            // never has its columns overwritten by setter calls made while it is being
            // constructed.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sessionUidColumnKey, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks the write as a default value, distinguishing it from an
            // explicit assignment made after construction.
            row.getTable().setString(columnInfo.sessionUidColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null goes to setNull because only non-null strings are handed to setString on either
        // path.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sessionUidColumnKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sessionUidColumnKey, value);
    }

    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads straight from the row; id has no null branch because its column is declared
        // required in the expected schema.
        return proxyState.getRow$realm().getLong(columnInfo.idColumnKey);
    }

    /**
     * Same two-path rule as the string setters, but id is a primitive long, so there is no null
     * branch on either path.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColumnKey, value);
    }

    @Override
    public long realmGet$approvalHeaderID() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.approvalHeaderIDColumnKey);
    }

    /**
     * Same construction rule as realmSet$id; approvalHeaderID is likewise a required long column
     * with no null path.
     */
    @Override
    public void realmSet$approvalHeaderID(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.approvalHeaderIDColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.approvalHeaderIDColumnKey, value);
    }

    @Override
    public String realmGet$approvalType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.approvalTypeColumnKey);
    }

    /**
     * Follows the same pattern as realmSet$sessionUid: defaults are honoured only when the context
     * accepts them, and null is written as a null column.
     */
    @Override
    public void realmSet$approvalType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.approvalTypeColumnKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.approvalTypeColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.approvalTypeColumnKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.approvalTypeColumnKey, value);
    }

    @Override
    public String realmGet$criteria1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.criteria1ColumnKey);
    }

    /**
     * The three criteria setters are identical apart from the key, each storing null as a null
     * column and any other string as given.
     */
    @Override
    public void realmSet$criteria1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.criteria1ColumnKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.criteria1ColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.criteria1ColumnKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.criteria1ColumnKey, value);
    }

    @Override
    public String realmGet$criteria2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.criteria2ColumnKey);
    }

    @Override
    public void realmSet$criteria2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.criteria2ColumnKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.criteria2ColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.criteria2ColumnKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.criteria2ColumnKey, value);
    }

    @Override
    public String realmGet$criteria3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.criteria3ColumnKey);
    }

    @Override
    public void realmSet$criteria3(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.criteria3ColumnKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.criteria3ColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.criteria3ColumnKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.criteria3ColumnKey, value);
    }

    /**
     * The column holds a long and the cast keeps only its low 32 bits, so a stored 4294967301
     * (2^32 + 5) would read as 5. Values written through realmSet$level are ints and round-trip
     * unchanged.
     */
    @Override
    public int realmGet$level() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.levelColumnKey);
    }

    /**
     * An int widens to the long column without loss, e.g. -1 is stored as -1L.
     */
    @Override
    public void realmSet$level(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.levelColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.levelColumnKey, value);
    }

    @Override
    public String realmGet$performBy() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.performByColumnKey);
    }

    /**
     * Same string pattern as sessionUid; performBy, status and userGroup below all accept null and
     * store it as a null column.
     */
    @Override
    public void realmSet$performBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.performByColumnKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.performByColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.performByColumnKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.performByColumnKey, value);
    }

    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColumnKey);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColumnKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColumnKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColumnKey, value);
    }

    @Override
    public String realmGet$userGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userGroupColumnKey);
    }

    @Override
    public void realmSet$userGroup(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userGroupColumnKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.userGroupColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userGroupColumnKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userGroupColumnKey, value);
    }

    /**
     * Reads the double as stored; value is a required column, so there is no null check before the
     * read.
     */
    @Override
    public double realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.valueColumnKey);
    }

    /**
     * A primitive double cannot be null, so only the construction and plain-write branches exist.
     */
    @Override
    public void realmSet$value(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.valueColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.valueColumnKey, value);
    }

    /**
     * isNull is checked first so an empty date column comes back as null instead of being read as
     * a date.
     */
    @Override
    public Date realmGet$performedDateTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.performedDateTimeColumnKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.performedDateTimeColumnKey);
    }

    /**
     * Null clears the column on both paths; any other Date is stored through setDate, during
     * construction with the default flag set.
     */
    @Override
    public void realmSet$performedDateTime(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.performedDateTimeColumnKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.performedDateTimeColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.performedDateTimeColumnKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.performedDateTimeColumnKey, value);
    }

    /**
     * Same null-first read as realmGet$performedDateTime.
     */
    @Override
    public Date realmGet$updatedOn() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updatedOnColumnKey)) {
            return null;
        }
        return proxyState.getRow$realm().getDate(columnInfo.updatedOnColumnKey);
    }

    @Override
    public void realmSet$updatedOn(Date value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedOnColumnKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.updatedOnColumnKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedOnColumnKey);
            return;
        }
        proxyState.getRow$realm().setDate(columnInfo.updatedOnColumnKey, value);
    }

    /**
     * Exposes the binding to helpers such as copyOrUpdate and insertOrUpdate, which inspect its
     * realm path and row key to decide whether an object is already stored.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Called with the current schema; the result is what copyOrUpdate, copy and update receive as
     * columnInfo.
     */
    public static ApprovalDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ApprovalDetailColumnInfo(schemaInfo);
    }

    /**
     * Built once when the class loads and shared by every caller; describes the table layout this
     * model expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Declares room for 15 persisted and 0 computed properties. uid is the only property with the
     * primary-key flag set; the two long columns, level and value pass true as the last flag,
     * matching accessors with no null path, while strings and dates pass false and may hold null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ApprovalDetail", false, 15, 0);
        builder.addPersistedProperty("", "uid", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "sessionUid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "approvalHeaderID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "approvalType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "criteria1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "criteria2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "criteria3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "level", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "performBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "userGroup", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "performedDateTime", RealmFieldType.DATE, false, false, false);
        builder.addPersistedProperty("", "updatedOn", RealmFieldType.DATE, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a managed proxy over an existing row: it sets the object context with
     * acceptDefaultValue false and no excluded fields, constructs the proxy, which reads those
     * values in, then clears the context so a later construction cannot pick up this row.
     */
    static ApprovalDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ua.ApprovalDetail.class), false, Collections.emptyList());
        ApprovalDetailRealmProxy obj = new ApprovalDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ApprovalDetail for object. A non-frozen object already managed by a realm
     * at the same path comes back unchanged, and a managed object from another thread throws.
     * Otherwise the cache keeps one managed result per source; with update set and a row already
     * holding the same uid that row is overwritten through update, and in every other case copy
     * inserts a new row.
     */
    public static ApprovalDetail copyOrUpdate(Realm realm, ApprovalDetailColumnInfo columnInfo, ApprovalDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so even an object from the same
                // file is rejected when its realm lives on another thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a different file on this thread falls through and is
                // copied into this realm.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to managed results within one call tree, so the same source is
        // written once; a hit skips the row search below.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApprovalDetail) cachedRealmObject;
        }

        ApprovalDetailRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            // An existing row with the same primary key is updated in place.
            Table table = realm.getTable(ua.ApprovalDetail.class);
            long pkColumnKey = columnInfo.uidColumnKey;
            String primaryKeyValue = object.realmGet$uid();
            long rowKey;
            // A null uid is looked up as the first row whose uid column is null, since the key
            // column accepts null.
            if (primaryKeyValue == null) {
                rowKey = table.findFirstNull(pkColumnKey);
            } else {
                rowKey = table.findFirstString(pkColumnKey, primaryKeyValue);
            }
            // No matching row means nothing to update, so the call falls back to copy even though
            // update was requested; e.g. update true with a uid not yet in the table inserts a new
            // row.
            if (rowKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                // The context is filled just for this construction, and the finally clears it even
                // when construction throws, so no stale row is left for the next proxy.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                    realmObject = new ApprovalDetailRealmProxy();
                    // Caching before update lets later references to object within the same call
                    // resolve to this managed proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                // canUpdate is true only on this path, i.e. update was requested and a row was
                // found.
                canUpdate = update;
            }
        } else {
            // Without update the row search is skipped entirely and copy is used.
            canUpdate = update;
        }

        // realmObject is non-null whenever canUpdate is true, because both are set together in the
        // found-row branch.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding every field of newObject and returns a proxy on it. Values are
     * gathered into an OsObjectBuilder keyed by column and written in one createNewObject call
     * that also receives the import flags; the cache check at the start and the put at the end
     * keep one managed copy per source object.
     */
    public static ApprovalDetail copy(Realm realm, ApprovalDetailColumnInfo columnInfo, ApprovalDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ApprovalDetail) cachedRealmObject;
        }

        Table table = realm.getTable(ua.ApprovalDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // uid is added like any other value, so the new row carries its primary key from the
        // moment it is created.
        builder.addString(columnInfo.uidColumnKey, newObject.realmGet$uid());
        builder.addString(columnInfo.sessionUidColumnKey, newObject.realmGet$sessionUid());
        builder.addInteger(columnInfo.idColumnKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.approvalHeaderIDColumnKey, newObject.realmGet$approvalHeaderID());
        builder.addString(columnInfo.approvalTypeColumnKey, newObject.realmGet$approvalType());
        builder.addString(columnInfo.criteria1ColumnKey, newObject.realmGet$criteria1());
        builder.addString(columnInfo.criteria2ColumnKey, newObject.realmGet$criteria2());
        builder.addString(columnInfo.criteria3ColumnKey, newObject.realmGet$criteria3());
        builder.addInteger(columnInfo.levelColumnKey, newObject.realmGet$level());
        builder.addString(columnInfo.performByColumnKey, newObject.realmGet$performBy());
        builder.addString(columnInfo.statusColumnKey, newObject.realmGet$status());
        builder.addString(columnInfo.userGroupColumnKey, newObject.realmGet$userGroup());
        builder.addDouble(columnInfo.valueColumnKey, newObject.realmGet$value());
        builder.addDate(columnInfo.performedDateTimeColumnKey, newObject.realmGet$performedDateTime());
        builder.addDate(columnInfo.updatedOnColumnKey, newObject.realmGet$updatedOn());

        // newProxyInstance wraps the new row with defaults disabled, so nothing written by the
        // builder is overwritten while the proxy is constructed.
        ApprovalDetailRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, including uid, and
     * returns realmObject itself. The builder is filled exactly as in copy, but no cache lookup or
     * insert happens here; copyOrUpdate has already cached realmObject.
     */
    static ApprovalDetail update(Realm realm, ApprovalDetailColumnInfo columnInfo, ApprovalDetail realmObject, ApprovalDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.getTable(ua.ApprovalDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uidColumnKey, newObject.realmGet$uid());
        builder.addString(columnInfo.sessionUidColumnKey, newObject.realmGet$sessionUid());
        builder.addInteger(columnInfo.idColumnKey, newObject.realmGet$id());
        builder.addInteger(columnInfo.approvalHeaderIDColumnKey, newObject.realmGet$approvalHeaderID());
        builder.addString(columnInfo.approvalTypeColumnKey, newObject.realmGet$approvalType());
        builder.addString(columnInfo.criteria1ColumnKey, newObject.realmGet$criteria1());
        builder.addString(columnInfo.criteria2ColumnKey, newObject.realmGet$criteria2());
        builder.addString(columnInfo.criteria3ColumnKey, newObject.realmGet$criteria3());
        builder.addInteger(columnInfo.levelColumnKey, newObject.realmGet$level());
        builder.addString(columnInfo.performByColumnKey, newObject.realmGet$performBy());
        builder.addString(columnInfo.statusColumnKey, newObject.realmGet$status());
        builder.addString(columnInfo.userGroupColumnKey, newObject.realmGet$userGroup());
        builder.addDouble(columnInfo.valueColumnKey, newObject.realmGet$value());
        builder.addDate(columnInfo.performedDateTimeColumnKey, newObject.realmGet$performedDateTime());
        builder.addDate(columnInfo.updatedOnColumnKey, newObject.realmGet$updatedOn());

        // Applies the gathered values to an existing row instead of creating one as
        // createNewObject does in copy.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Writes object into the table without building a proxy and returns its row key. A non-frozen
     * object already managed at the same path returns its own key unchanged. Otherwise the row is
     * found by uid, or created with that uid, and every other column is overwritten with whatever
     * the object's getters return.
     */
    public static long insertOrUpdate(Realm realm, ua.ApprovalDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ua.ApprovalDetail.class);
        // The native table pointer is read once and reused by every column write below.
        long tableNativePtr = table.getNativePtr();
        ApprovalDetailColumnInfo columnInfo = (ApprovalDetailColumnInfo) realm.getSchema().getColumnInfo(ua.ApprovalDetail.class);
        long pkColumnKey = columnInfo.uidColumnKey;
        long rowKey;
        String primaryKeyValue = object.realmGet$uid();
        if (primaryKeyValue == null) {
            // A null primary key is matched against the first row whose uid is null, mirroring
            // copyOrUpdate.
            rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // The row is created only when no row with this primary key exists yet.
        if (rowKey == Table.NO_MATCH) {
            // The new row starts with only its primary key; the remaining columns are filled by
            // the writes that follow.
            rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        // The key is cached before the columns are written, mapping the source object to its row
        // for callers sharing this cache.
        cache.put(object, rowKey);
        String realmGet$sessionUid = object.realmGet$sessionUid();
        if (realmGet$sessionUid != null) {
            // The final false passes each write as an ordinary value rather than a default, unlike
            // the construction-time setters.
            Table.nativeSetString(tableNativePtr, columnInfo.sessionUidColumnKey, rowKey, realmGet$sessionUid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidColumnKey, rowKey, false);
        }
        // Primitive columns are written unconditionally; there is nothing to null.
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnKey, rowKey, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.approvalHeaderIDColumnKey, rowKey, object.realmGet$approvalHeaderID(), false);
        String realmGet$approvalType = object.realmGet$approvalType();
        if (realmGet$approvalType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.approvalTypeColumnKey, rowKey, realmGet$approvalType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.approvalTypeColumnKey, rowKey, false);
        }
        String realmGet$criteria1 = object.realmGet$criteria1();
        if (realmGet$criteria1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.criteria1ColumnKey, rowKey, realmGet$criteria1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.criteria1ColumnKey, rowKey, false);
        }
        String realmGet$criteria2 = object.realmGet$criteria2();
        if (realmGet$criteria2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.criteria2ColumnKey, rowKey, realmGet$criteria2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.criteria2ColumnKey, rowKey, false);
        }
        String realmGet$criteria3 = object.realmGet$criteria3();
        if (realmGet$criteria3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.criteria3ColumnKey, rowKey, realmGet$criteria3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.criteria3ColumnKey, rowKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.levelColumnKey, rowKey, object.realmGet$level(), false);
        String realmGet$performBy = object.realmGet$performBy();
        if (realmGet$performBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.performByColumnKey, rowKey, realmGet$performBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.performByColumnKey, rowKey, false);
        }
        String realmGet$status = object.realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusColumnKey, rowKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusColumnKey, rowKey, false);
        }
        String realmGet$userGroup = object.realmGet$userGroup();
        if (realmGet$userGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userGroupColumnKey, rowKey, realmGet$userGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userGroupColumnKey, rowKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.valueColumnKey, rowKey, object.realmGet$value(), false);
        Date realmGet$performedDateTime = object.realmGet$performedDateTime();
        if (realmGet$performedDateTime != null) {
            // Dates are stored as getTime() milliseconds; e.g. a Date one second after the epoch
            // is written as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.performedDateTimeColumnKey, rowKey, realmGet$performedDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.performedDateTimeColumnKey, rowKey, false);
        }
        Date realmGet$updatedOn = object.realmGet$updatedOn();
        if (realmGet$updatedOn != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedOnColumnKey, rowKey, realmGet$updatedOn.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedOnColumnKey, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Same per-object logic as the single insertOrUpdate, with table, pointer and column info
     * looked up once for the batch. Objects already in cache are skipped, so a source appearing
     * twice in the iterator is written once; managed same-path objects only record their existing
     * key and move on.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ua.ApprovalDetail.class);
        long tableNativePtr = table.getNativePtr();
        ApprovalDetailColumnInfo columnInfo = (ApprovalDetailColumnInfo) realm.getSchema().getColumnInfo(ua.ApprovalDetail.class);
        long pkColumnKey = columnInfo.uidColumnKey;
        ua.ApprovalDetail object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException for any element that is not an ApprovalDetail,
            // leaving earlier elements already written.
            object = (ua.ApprovalDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey;
                String primaryKeyValue = object.realmGet$uid();
                if (primaryKeyValue == null) {
                    rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // Created only when absent; an existing row with this uid is overwritten column by
                // column below.
                if (rowKey == Table.NO_MATCH) {
                    rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowKey);
                String realmGet$sessionUid = object.realmGet$sessionUid();
                if (realmGet$sessionUid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sessionUidColumnKey, rowKey, realmGet$sessionUid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sessionUidColumnKey, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.idColumnKey, rowKey, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.approvalHeaderIDColumnKey, rowKey, object.realmGet$approvalHeaderID(), false);
                String realmGet$approvalType = object.realmGet$approvalType();
                if (realmGet$approvalType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.approvalTypeColumnKey, rowKey, realmGet$approvalType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.approvalTypeColumnKey, rowKey, false);
                }
                String realmGet$criteria1 = object.realmGet$criteria1();
                if (realmGet$criteria1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.criteria1ColumnKey, rowKey, realmGet$criteria1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.criteria1ColumnKey, rowKey, false);
                }
                String realmGet$criteria2 = object.realmGet$criteria2();
                if (realmGet$criteria2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.criteria2ColumnKey, rowKey, realmGet$criteria2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.criteria2ColumnKey, rowKey, false);
                }
                String realmGet$criteria3 = object.realmGet$criteria3();
                if (realmGet$criteria3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.criteria3ColumnKey, rowKey, realmGet$criteria3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.criteria3ColumnKey, rowKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.levelColumnKey, rowKey, object.realmGet$level(), false);
                String realmGet$performBy = object.realmGet$performBy();
                if (realmGet$performBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.performByColumnKey, rowKey, realmGet$performBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.performByColumnKey, rowKey, false);
                }
                String realmGet$status = object.realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusColumnKey, rowKey, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusColumnKey, rowKey, false);
                }
                String realmGet$userGroup = object.realmGet$userGroup();
                if (realmGet$userGroup != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userGroupColumnKey, rowKey, realmGet$userGroup, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userGroupColumnKey, rowKey, false);
                }
                // value is a primitive double and is written without a null branch.
                Table.nativeSetDouble(tableNativePtr, columnInfo.valueColumnKey, rowKey, object.realmGet$value(), false);
                Date realmGet$performedDateTime = object.realmGet$performedDateTime();
                if (realmGet$performedDateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.performedDateTimeColumnKey, rowKey, realmGet$performedDateTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.performedDateTimeColumnKey, rowKey, false);
                }
                Date realmGet$updatedOn = object.realmGet$updatedOn();
                if (realmGet$updatedOn != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.updatedOnColumnKey, rowKey, realmGet$updatedOn.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedOnColumnKey, rowKey, false);
                }
            }
        }
    }

    /**
     * Two proxies are equal only when they share class, file path, realm version, table name and
     * row key; field values are never compared, so two rows with identical contents are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApprovalDetailRealmProxy aApprovalDetail = (ApprovalDetailRealmProxy)o;

        // Both realms are dereferenced without a null check, so both proxies must be bound before
        // equals is called.
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aApprovalDetail.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Both the version number and the version ID must match, so the same row seen at different
        // versions of the file compares unequal.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aApprovalDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aApprovalDetail.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and row key with the 17 and 31 multipliers; equals requires all
     * three to match, so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its halves: key 5 gives 5, while 4294967297
        // (2^32 + 1) xors with 1 to give 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Copies a managed object into a new unmanaged ApprovalDetail, returning null when realmObject
     * is null or currentDepth exceeds maxDepth. cache records the copy made for each source and
     * the shallowest depth it was reached at, so repeated references share one copy.
     */
    public static ApprovalDetail createDetachedCopy(ApprovalDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // e.g. currentDepth 2 with maxDepth 1 returns null, while 1 and 1 still copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApprovalDetail unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ApprovalDetail();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A source first copied at depth 1 and met again at depth 2 returns the existing
                // copy untouched; met at depth 0 instead, the same copy is refilled and its
                // minDepth lowered to 0.
                return (ApprovalDetail)cachedObject.object;
            }
            unmanagedObject = (ApprovalDetail)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Deep copy of all fields.
        ApprovalDetail unmanagedCopy = unmanagedObject;
        // The cast requires realmObject to be a managed proxy; an unmanaged argument throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ApprovalDetail realmSource = realmObject;
        // Values are read through the managed getters, so each read checks that the source realm
        // is still valid.
        unmanagedCopy.realmSet$uid(realmSource.realmGet$uid());
        unmanagedCopy.realmSet$sessionUid(realmSource.realmGet$sessionUid());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$approvalHeaderID(realmSource.realmGet$approvalHeaderID());
        unmanagedCopy.realmSet$approvalType(realmSource.realmGet$approvalType());
        unmanagedCopy.realmSet$criteria1(realmSource.realmGet$criteria1());
        unmanagedCopy.realmSet$criteria2(realmSource.realmGet$criteria2());
        unmanagedCopy.realmSet$criteria3(realmSource.realmGet$criteria3());
        unmanagedCopy.realmSet$level(realmSource.realmGet$level());
        unmanagedCopy.realmSet$performBy(realmSource.realmGet$performBy());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$userGroup(realmSource.realmGet$userGroup());
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        unmanagedCopy.realmSet$performedDateTime(realmSource.realmGet$performedDateTime());
        unmanagedCopy.realmSet$updatedOn(realmSource.realmGet$updatedOn());

        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose row is no longer valid instead of letting the
     * getters throw. Otherwise each field appears as {name:value}, comma-joined inside
     * "ApprovalDetail = proxy[...]", with null fields printed as the word null; e.g. the output
     * begins ApprovalDetail = proxy[{uid:a},{sessionUid:null},{id:3}.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ApprovalDetail = proxy[");
        stringBuilder.append("{uid:");
        // Nullable getters run twice, once for the null test and once for the value, so each such
        // field costs two row reads.
        stringBuilder.append(realmGet$uid() != null ? realmGet$uid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sessionUid:");
        stringBuilder.append(realmGet$sessionUid() != null ? realmGet$sessionUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Primitive fields are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approvalHeaderID:");
        stringBuilder.append(realmGet$approvalHeaderID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{approvalType:");
        stringBuilder.append(realmGet$approvalType() != null ? realmGet$approvalType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{criteria1:");
        stringBuilder.append(realmGet$criteria1() != null ? realmGet$criteria1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{criteria2:");
        stringBuilder.append(realmGet$criteria2() != null ? realmGet$criteria2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{criteria3:");
        stringBuilder.append(realmGet$criteria3() != null ? realmGet$criteria3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(realmGet$level());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{performBy:");
        stringBuilder.append(realmGet$performBy() != null ? realmGet$performBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userGroup:");
        stringBuilder.append(realmGet$userGroup() != null ? realmGet$userGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{performedDateTime:");
        stringBuilder.append(realmGet$performedDateTime() != null ? realmGet$performedDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedOn:");
        stringBuilder.append(realmGet$updatedOn() != null ? realmGet$updatedOn() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
