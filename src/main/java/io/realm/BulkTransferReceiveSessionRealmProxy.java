/*
 * Maps the BulkTransferSession model onto the "BulkTransferReceiveSession" table. Each managed
 * instance reads and writes its own row through proxyState, using the column indexes held in an
 * a_2. The static half moves objects into and out of the Realm: copyOrUpdate either updates the
 * row found by uid or hands off to copy, which builds a new row with OsObjectBuilder; insert and
 * insertList write rows directly through native Table calls; createDetachedCopy builds unmanaged
 * copies down to a depth limit. All of these share a caller-supplied cache keyed by source object,
 * so linked items and documents that point back at a session reuse one row or one copy. A proxy is
 * only built while the thread-local BaseRealm.x context is filled around the constructor call, as
 * newProxyInstance and copyOrUpdate do.
 */
package io.realm;

import bulktransfer.BulkTransferDocument;
import bulktransfer.BulkTransferItem;
import bulktransfer.BulkTransferSession;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * Every getter calls proxyState.e().d() before touching the row, and every setter branches on
 * proxyObj.g(). When g() is true, the value goes through row.getTable() with a trailing true
 * argument. When it is false, the value goes through the Row setters. A setter with g() true and
 * c() false returns without writing anything. None of these overrides call the superclass
 * versions, so for a proxy the values live only in the row.
 */
public class BulkTransferReceiveSessionRealmProxy extends BulkTransferSession
    implements RealmObjectProxy {

    /**
     * Built once during class initialization by createExpectedObjectSchemaInfo.
     * getExpectedObjectSchemaInfo hands out this same instance on every call.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only by B2, as an a_2 cast from the thread-local context. Every getter and setter
     * reads its column index from here, so touching a field before B2 has run fails with a
     * NullPointerException.
     */
    private a_2 columnInfo;
    /**
     * Stays null until B2 runs, and B2 uses that null as its test for whether the proxy has
     * already been filled. It must not be assigned anywhere else first.
     */
    private ProxyState<BulkTransferSession> proxyState;
    /**
     * Filled lazily by getItems and then reused. setItems writes through a freshly fetched OsList
     * and leaves this field as it is.
     */
    private RealmList<BulkTransferItem> itemsRealmList;
    /**
     * Same lazy cache for the documents list, filled on the first getDocuments call.
     */
    private RealmList<BulkTransferDocument> documentsRealmList;

    /**
     * Package-private, so proxies are built by newProxyInstance or copyOrUpdate, which fill the
     * thread-local context around this call. The body dereferences proxyState, so that field must
     * already be non-null when it runs, and B2 is the only place that assigns it.
     */
    BulkTransferReceiveSessionRealmProxy() {
        proxyState.k();
    }

    @Override
    public void B2() {
        // Runs once. Later calls keep the first state.
        if (proxyState != null) {
            return;
        }
        // Fills the proxy from the thread-local context set by newProxyInstance or copyOrUpdate.
        // Creating a BulkTransferReceiveSessionRealmProxy outside that window leaves columnInfo and proxyState without their row.
        final BaseRealm.RealmObjectContext context = BaseRealm.x.get();
        // The cast needs the context to carry this class's a_2. newProxyInstance supplies
        // realm.q().f(BulkTransferSession.class) and copyOrUpdate supplies its own columnInfo
        // argument. Any other ColumnInfo type throws ClassCastException here.
        columnInfo = (a_2) context.c();
        // proxyState is created with this proxy as its owner. Z2() later exposes it to other
        // proxies and to the static methods that need this row's key.
        proxyState = new ProxyState<BulkTransferSession>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getUid() {
        // Nothing is kept in a Java field, so each call returns whatever the row's uid cell holds
        // at that moment.
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.uidIndex);
    }

    @Override
    public void setUid(String value) {
        // While g() is true, the method stores nothing and returns normally, so a uid is never
        // written through this setter. It reaches the row only through the OsObjectBuilder staging
        // in copy and update, or through createRowWithPrimaryKey in insert and insertList.
        final ProxyState proxyObj = this.proxyState;
        // Primary key: only writable while the object is under construction
        if (!proxyObj.g()) {
            // proxyObj.e().d() runs before the throw, so if it raises an exception of its own,
            // that is what the caller sees instead of the RealmException.
            proxyObj.e().d();
            throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Long getId() {
        proxyState.e().d();
        // The isNull test comes first, so an empty cell returns null instead of being read with
        // getLong. A stored 0 and a null cell therefore stay distinct.
        if (proxyState.f().isNull(columnInfo.idIndex)) {
            return null;
        }
        return proxyState.f().getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(Long value) {
        // When g() is true and c() is false, the new id is not written at all. The parameter is a
        // boxed Long so that null can be stored, and both branches test for null before choosing a
        // write call.
        final ProxyState proxyObj = this.proxyState;
        if (proxyObj.g()) {
            if (!proxyObj.c()) {
                return;
            }
            final Row row = proxyObj.f();
            final Long _value = value;
            if (_value == null) {
                // Null goes to L and any value goes to K. Both are keyed by the row's object key
                // and the id column index from columnInfo.
                row.getTable().L(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().K(columnInfo.idIndex, row.getObjectKey(), _value, true);
            }
        } else {
            proxyState.e().d();
            // The null test must come before setLong, whose long parameter would unbox value and
            // throw NullPointerException on null.
            if (value == null) {
                proxyState.f().setNull(columnInfo.idIndex);
            } else {
                proxyState.f().setLong(columnInfo.idIndex,  value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getStatus() {
        // Returns getString's result for the status cell directly, with no separate isNull test as
        // getId has.
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.statusIndex);
    }

    @Override
    public void setStatus(String value) {
        // Same two-path shape as setId, with strings written through M when g() is true and
        // through setString otherwise. Null becomes setNull or L, never an empty string.
        final ProxyState proxyObj = this.proxyState;
        if (proxyObj.g()) {
            if (!proxyObj.c()) {
                return;
            }
            final Row row = proxyObj.f();
            final String _value = value;
            if (_value == null) {
                row.getTable().L(columnInfo.statusIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.statusIndex, row.getObjectKey(), _value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.statusIndex);
            } else {
                proxyState.f().setString(columnInfo.statusIndex,  value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDocumentType() {
        // Reads the cell at documentTypeIndex, which a_2 resolved from the schema property
        // "documentType".
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.documentTypeIndex);
    }

    @Override
    public void setDocumentType(String value) {
        // Same pattern as setStatus. Only the column index, documentTypeIndex, differs on every
        // branch.
        final ProxyState proxyObj = this.proxyState;
        if (proxyObj.g()) {
            if (!proxyObj.c()) {
                return;
            }
            final Row row = proxyObj.f();
            final String _value = value;
            if (_value == null) {
                row.getTable().L(columnInfo.documentTypeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.documentTypeIndex, row.getObjectKey(), _value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.documentTypeIndex);
            } else {
                proxyState.f().setString(columnInfo.documentTypeIndex,  value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOutletId() {
        // String columns are read with getString directly. Only the Long and Date getters in this
        // class test isNull first.
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.outletIdIndex);
    }

    @Override
    public void setOutletId(String value) {
        // Follows setStatus; a null argument clears the outletId cell on either path.
        final ProxyState proxyObj = this.proxyState;
        if (proxyObj.g()) {
            if (!proxyObj.c()) {
                return;
            }
            final Row row = proxyObj.f();
            final String _value = value;
            if (_value == null) {
                row.getTable().L(columnInfo.outletIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.outletIdIndex, row.getObjectKey(), _value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.outletIdIndex);
            } else {
                proxyState.f().setString(columnInfo.outletIdIndex,  value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getOutletName() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.outletNameIndex);
    }

    @Override
    public void setOutletName(String value) {
        // Writes only the outletName column; outletId is a separate column and is never touched
        // here.
        final ProxyState proxyObj = this.proxyState;
        if (proxyObj.g()) {
            if (!proxyObj.c()) {
                return;
            }
            final Row row = proxyObj.f();
            final String _value = value;
            if (_value == null) {
                row.getTable().L(columnInfo.outletNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.outletNameIndex, row.getObjectKey(), _value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.outletNameIndex);
            } else {
                proxyState.f().setString(columnInfo.outletNameIndex,  value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getRemark() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.remarkIndex);
    }

    @Override
    public void setRemark(String value) {
        final ProxyState proxyObj = this.proxyState;
        if (proxyObj.g()) {
            if (!proxyObj.c()) {
                return;
            }
            final Row row = proxyObj.f();
            final String _value = value;
            if (_value == null) {
                row.getTable().L(columnInfo.remarkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.remarkIndex, row.getObjectKey(), _value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.remarkIndex);
            } else {
                proxyState.f().setString(columnInfo.remarkIndex,  value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<BulkTransferItem> getItems() {
        // proxyState.e().d() runs on every call, including calls that return the cached list.
        proxyState.e().d();
        // The wrapper is created once and then reused, so repeated calls return the same RealmList
        // instance.
        if (itemsRealmList != null) {
            return itemsRealmList;
        } else {
            // The list is built over the row's items column and bound to proxyState.e(). Because
            // it is cached, it stays bound to that value for the life of this proxy.
            OsList osList = proxyState.f().getModelList(columnInfo.itemsIndex);
            itemsRealmList = new RealmList<BulkTransferItem>(BulkTransferItem.class, osList, proxyState.e());
            return itemsRealmList;
        }
    }

    @Override
    public void setItems(RealmList<BulkTransferItem> value) {
        // When g() is true, the method can return early, either on c() being false or on "items"
        // being in d(). Otherwise both paths end in the shared write below.
        final ProxyState proxyObj = this.proxyState;
        if (proxyObj.g()) {
            if (!proxyObj.c()) {
                return;
            }
            // A list field named in proxyObj.d() is left untouched by this setter.
            if (proxyObj.d().contains("items")) {
                return;
            }
            // Elements are rebuilt into a fresh list, so the caller's list is not modified. Nulls
            // and elements passing RealmObject.d are kept as they are; every other element is
            // replaced by realm.T's result.
            if (value != null && !value.v()) {
                // The cast requires proxyObj.e() to be a Realm; any other BaseRealm subclass
                // throws ClassCastException here.
                Realm realm = (Realm) proxyObj.e();
                // original keeps the caller's list for iteration while value is pointed at the new
                // list, so the loop reads one list and fills the other.
                RealmList<BulkTransferItem> original = value;
                value = new RealmList<BulkTransferItem>();
                for (BulkTransferItem item : original) {
                    if (item == null || RealmObject.d(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }
        // Reached from both paths: directly when g() is false, and when g() is true after the
        // early-return checks and the optional rebuild above.
        proxyState.e().d();
        OsList osList = proxyState.f().getModelList(columnInfo.itemsIndex);
        // When the sizes match, each link is overwritten at its index. Otherwise the list is
        // cleared and refilled. A null value therefore empties the list rather than leaving it
        // unchanged.
        if (value != null && value.size() == osList.c0()) {
            // Equal lengths: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BulkTransferItem linkedObject = value.get(i);
                // Each linked object must pass proxyState.b before its key is read. A failure
                // there stops the loop part-way, leaving earlier indices already rewritten.
                proxyState.b(linkedObject);
                // Z2() is reached through a cast to RealmObjectProxy, so every element must be a
                // proxy; any other element throws ClassCastException at this cast.
                osList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        } else {
            // For example, 2 new items over 4 stored ones clear all 4 and then append the 2, so
            // the stored list ends as exactly those 2.
            osList.N();
            // Null clears and returns. An empty list takes the same path but simply appends
            // nothing.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BulkTransferItem linkedObject = value.get(i);
                proxyState.b(linkedObject);
                // Elements are appended in value's order, so index i of the stored list matches
                // index i of value.
                osList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<BulkTransferDocument> getDocuments() {
        proxyState.e().d();
        // Cached like itemsRealmList; later calls see the same list object.
        if (documentsRealmList != null) {
            return documentsRealmList;
        } else {
            // Built over the documents column with BulkTransferDocument as the element class,
            // matching the list type this getter returns.
            OsList osList = proxyState.f().getModelList(columnInfo.documentsIndex);
            documentsRealmList = new RealmList<BulkTransferDocument>(BulkTransferDocument.class, osList, proxyState.e());
            return documentsRealmList;
        }
    }

    @Override
    public void setDocuments(RealmList<BulkTransferDocument> value) {
        // Checks "documents" in d() exactly as setItems checks "items". The two lists are guarded
        // separately, so one can be skipped while the other is written.
        final ProxyState proxyObj = this.proxyState;
        if (proxyObj.g()) {
            if (!proxyObj.c()) {
                return;
            }
            if (proxyObj.d().contains("documents")) {
                return;
            }
            // Same rebuild as setItems. The caller's list is not changed.
            if (value != null && !value.v()) {
                Realm realm = (Realm) proxyObj.e();
                RealmList<BulkTransferDocument> original = value;
                value = new RealmList<BulkTransferDocument>();
                for (BulkTransferDocument item : original) {
                    if (item == null || RealmObject.d(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.T(item));
                    }
                }
            }
        }
        proxyState.e().d();
        OsList osList = proxyState.f().getModelList(columnInfo.documentsIndex);
        // Same in-place versus clear-and-refill rule as items. For example, 3 new documents over 3
        // stored ones overwrite indices 0 to 2, while 3 over 5 clears and appends 3.
        if (value != null && value.size() == osList.c0()) {
            // Equal lengths: overwrite each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BulkTransferDocument linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.Z(i, ((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        } else {
            // Clearing happens before the null test, so null empties the documents list, just as
            // it does for items.
            osList.N();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                BulkTransferDocument linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.l(((RealmObjectProxy) linkedObject).Z2().f().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getCreatedBy() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.createdByIndex);
    }

    @Override
    public void setCreatedBy(String value) {
        // Same shape as setStatus, writing createdByIndex; a null argument leaves a null cell
        // rather than keeping the old name.
        final ProxyState proxyObj = this.proxyState;
        if (proxyObj.g()) {
            if (!proxyObj.c()) {
                return;
            }
            final Row row = proxyObj.f();
            final String _value = value;
            if (_value == null) {
                row.getTable().L(columnInfo.createdByIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.createdByIndex, row.getObjectKey(), _value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.createdByIndex);
            } else {
                proxyState.f().setString(columnInfo.createdByIndex,  value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getConfirmedBy() {
        proxyState.e().d();
        return proxyState.f().getString(columnInfo.confirmedByIndex);
    }

    @Override
    public void setConfirmedBy(String value) {
        final ProxyState proxyObj = this.proxyState;
        if (proxyObj.g()) {
            if (!proxyObj.c()) {
                return;
            }
            final Row row = proxyObj.f();
            final String _value = value;
            if (_value == null) {
                row.getTable().L(columnInfo.confirmedByIndex, row.getObjectKey(), true);
            } else {
                row.getTable().M(columnInfo.confirmedByIndex, row.getObjectKey(), _value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.confirmedByIndex);
            } else {
                proxyState.f().setString(columnInfo.confirmedByIndex,  value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date getCreateDate() {
        // As with getId, isNull is tested first, so an empty timestamp cell returns null instead
        // of reaching getDate.
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.createDateIndex)) {
            return null;
        }
        return proxyState.f().getDate(columnInfo.createDateIndex);
    }

    @Override
    public void setCreateDate(Date value) {
        // Dates go through H when g() is true and through setDate otherwise. A null Date clears
        // the cell on both paths.
        final ProxyState proxyObj = this.proxyState;
        if (proxyObj.g()) {
            if (!proxyObj.c()) {
                return;
            }
            final Row row = proxyObj.f();
            final Date _value = value;
            if (_value == null) {
                row.getTable().L(columnInfo.createDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.createDateIndex, row.getObjectKey(), _value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.createDateIndex);
            } else {
                proxyState.f().setDate(columnInfo.createDateIndex,  value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Date getConfirmDate() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.confirmDateIndex)) {
            return null;
        }
        return proxyState.f().getDate(columnInfo.confirmDateIndex);
    }

    @Override
    public void setConfirmDate(Date value) {
        final ProxyState proxyObj = this.proxyState;
        if (proxyObj.g()) {
            if (!proxyObj.c()) {
                return;
            }
            final Row row = proxyObj.f();
            final Date _value = value;
            if (_value == null) {
                row.getTable().L(columnInfo.confirmDateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.confirmDateIndex, row.getObjectKey(), _value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.confirmDateIndex);
            } else {
                proxyState.f().setDate(columnInfo.confirmDateIndex,  value);
            }
        }
    }

    @Override
    public Date getCreateDateTime() {
        // createDateTime is its own DATE column, separate from createDate. The two are read and
        // written independently with the same null handling.
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.createDateTimeIndex)) {
            return null;
        }
        return proxyState.f().getDate(columnInfo.createDateTimeIndex);
    }

    @Override
    public void setCreateDateTime(Date value) {
        final ProxyState proxyObj = this.proxyState;
        if (proxyObj.g()) {
            if (!proxyObj.c()) {
                return;
            }
            final Row row = proxyObj.f();
            final Date _value = value;
            if (_value == null) {
                row.getTable().L(columnInfo.createDateTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.createDateTimeIndex, row.getObjectKey(), _value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.createDateTimeIndex);
            } else {
                proxyState.f().setDate(columnInfo.createDateTimeIndex,  value);
            }
        }
    }

    @Override
    public Date getModifyDateTime() {
        proxyState.e().d();
        if (proxyState.f().isNull(columnInfo.modifyDateTimeIndex)) {
            return null;
        }
        return proxyState.f().getDate(columnInfo.modifyDateTimeIndex);
    }

    @Override
    public void setModifyDateTime(Date value) {
        final ProxyState proxyObj = this.proxyState;
        if (proxyObj.g()) {
            if (!proxyObj.c()) {
                return;
            }
            final Row row = proxyObj.f();
            final Date _value = value;
            if (_value == null) {
                row.getTable().L(columnInfo.modifyDateTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().H(columnInfo.modifyDateTimeIndex, row.getObjectKey(), _value, true);
            }
        } else {
            proxyState.e().d();
            if (value == null) {
                proxyState.f().setNull(columnInfo.modifyDateTimeIndex);
            } else {
                proxyState.f().setDate(columnInfo.modifyDateTimeIndex,  value);
            }
        }
    }

    /**
     * Fifteen properties are declared here. This count, the 15 passed to the builder, super(15) in
     * a_2, and the index fields of a_2 must all change together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Of the 15 properties, 13 are plain ones added with c and 2 are list links added with b.
        // A property change here also has to be carried into copy, update, insert, insertList,
        // createDetachedCopy and toString, which all list the fields by hand.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BulkTransferReceiveSession", false, 15, 0);
        // uid is the column used as the primary key in every lookup below. setUid refuses changes
        // once the object exists.
        builder.c("", "uid", RealmFieldType.STRING, true, false, false);
        // id is INTEGER here and is read back as a nullable Long by getId and written with c0 by
        // the builder paths.
        builder.c("", "id", RealmFieldType.INTEGER, false, false, false);
        builder.c("", "status", RealmFieldType.STRING, false, false, false);
        builder.c("", "documentType", RealmFieldType.STRING, false, false, false);
        builder.c("", "outletId", RealmFieldType.STRING, false, false, false);
        builder.c("", "outletName", RealmFieldType.STRING, false, false, false);
        builder.c("", "remark", RealmFieldType.STRING, false, false, false);
        // The list properties link to the class names given here. These must match the schema
        // names used by the linked proxies.
        builder.b("", "items", RealmFieldType.LIST, "BulkTransferReceiveItem");
        builder.b("", "documents", RealmFieldType.LIST, "BulkTransferReceiveDocument");
        builder.c("", "createdBy", RealmFieldType.STRING, false, false, false);
        builder.c("", "confirmedBy", RealmFieldType.STRING, false, false, false);
        // These four DATE properties are the ones read through getDate and written with
        // nativeSetTimestamp in insert and insertList.
        builder.c("", "createDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "confirmDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "createDateTime", RealmFieldType.DATE, false, false, false);
        builder.c("", "modifyDateTime", RealmFieldType.DATE, false, false, false);
        return builder.e();
    }

    /**
     * Returns the static instance, so the schema is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Each call makes a new a_2 and resolves every index from the schema it is given.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns one of four things: object itself when it is already managed at this path; the
     * cached result when this source was seen before; the existing row updated in place when
     * update is true and its uid exists; or a new row from copy in every other case.
     */
    @SuppressWarnings("cast")
    public static BulkTransferSession copyOrUpdate(Realm realm, a_2 columnInfo, BulkTransferSession object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a Realm at the same path is returned as-is, with no copy. A
        // managed object from a Realm whose `o` field differs is rejected before any write
        // happens.
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            final ProxyState proxyState = ((RealmObjectProxy) object).Z2();
            // A proxy whose proxyState.e() is null skips both checks and falls through like an
            // unmanaged object, so it is read through its getters and copied.
            if (proxyState.e() != null) {
                final BaseRealm realmTemp = proxyState.e();
                // The `o` check runs before the path check, so an object that fails it is rejected
                // even when its path matches this Realm's path.
                if (realmTemp.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (realmTemp.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // The context object is fetched up front but is filled and used only in the update branch
        // below.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // The cache maps each source object to the proxy already made for it. Shared or cyclic
        // references then resolve to one row instead of being copied again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BulkTransferSession) cachedRealmObject;
        }

        BulkTransferSession realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // Only the update path looks the row up. copy creates its own row through
            // OsObjectBuilder.
            Table table = realm.g0(BulkTransferSession.class);
            long pkColumnIndex = columnInfo.uidIndex;
            String value = ((BulkTransferSession) object).getUid();
            long objKey;
            // A null uid is looked up as its own key value, so at most one session row can hold a
            // null uid.
            if (value == null) {
                objKey = table.g(pkColumnIndex);
            } else {
                objKey = table.h(pkColumnIndex, value);
            }
            // -1 means no row has this uid. The update request is then dropped and the object is
            // copied as new.
            if (objKey == -1L) {
                // With canUpdate false, realmObject stays null and is never used, because the
                // ternary below goes to copy.
                canUpdate = false;
            } else {
                // The thread-local context must be filled before `new BulkTransferReceiveSessionRealmProxy()`, because the proxy
                // constructor path reads it. The finally block clears it even if construction
                // throws, so no stale row leaks into the next proxy built on this thread.
                try {
                    objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.<String> emptyList());
                    // At this point realmObject is a proxy over the existing row, and none of
                    // object's fields have been written to it yet. That happens in update.
                    realmObject = new BulkTransferReceiveSessionRealmProxy();
                    // Cached before update() runs, so links inside the graph that point back to
                    // this session reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Rows found by primary key are updated in place. Anything else, including a missing key
        // or update=false, goes through copy and gets a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * copy never looks the uid up itself; it checks only the cache and then builds a row from
     * newObject's values. The update flag plays no part in this row and is only handed on to the
     * calls that copy linked items and documents.
     */
    public static BulkTransferSession copy(Realm realm, a_2 columnInfo, BulkTransferSession newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BulkTransferSession) cachedRealmObject;
        } else {
            // flags reach this builder and are also passed to each linked copy below, so one flag
            // set governs the whole graph.
            OsObjectBuilder builder = new OsObjectBuilder(realm.g0(BulkTransferSession.class), flags);
            // uid is written along with the other scalars. The list fields are filled only after
            // the row exists, because their elements need this object's proxy in the cache first.
            builder.k0(columnInfo.uidIndex, ((BulkTransferSession) newObject).getUid());
            // id is staged with c0 as a nullable Long, strings with k0 and dates with W, the same
            // calls update uses for these columns.
            builder.c0(columnInfo.idIndex, ((BulkTransferSession) newObject).getId());
            builder.k0(columnInfo.statusIndex, ((BulkTransferSession) newObject).getStatus());
            builder.k0(columnInfo.documentTypeIndex, ((BulkTransferSession) newObject).getDocumentType());
            builder.k0(columnInfo.outletIdIndex, ((BulkTransferSession) newObject).getOutletId());
            builder.k0(columnInfo.outletNameIndex, ((BulkTransferSession) newObject).getOutletName());
            builder.k0(columnInfo.remarkIndex, ((BulkTransferSession) newObject).getRemark());
            builder.k0(columnInfo.createdByIndex, ((BulkTransferSession) newObject).getCreatedBy());
            builder.k0(columnInfo.confirmedByIndex, ((BulkTransferSession) newObject).getConfirmedBy());
            builder.W(columnInfo.createDateIndex, ((BulkTransferSession) newObject).getCreateDate());
            builder.W(columnInfo.confirmDateIndex, ((BulkTransferSession) newObject).getConfirmDate());
            builder.W(columnInfo.createDateTimeIndex, ((BulkTransferSession) newObject).getCreateDateTime());
            builder.W(columnInfo.modifyDateTimeIndex, ((BulkTransferSession) newObject).getModifyDateTime());
            // The row is created from the builder values before any list is touched.
            BulkTransferSession realmObject = newProxyInstance(realm, builder.l0());
            // Cached before the lists are copied, so an item or document that links back to this
            // session finds the new proxy instead of copying the session again.
            cache.put(newObject, (RealmObjectProxy) realmObject);

            RealmList<BulkTransferItem> itemsList =
                ((BulkTransferSession) newObject).getItems();
            // A null items list on the source adds nothing, as with documents below.
            if (itemsList != null) {
                RealmList<BulkTransferItem> itemsRealmList =
                    realmObject.getItems();
                // The new object's list is emptied before it is filled from the source list.
                itemsRealmList.clear();
                // Elements already in the cache are linked directly. Others are copied or updated
                // recursively with the same update flag and cache.
                for (int i = 0; i < itemsList.size(); i++) {
                    // For example, if index 0 and index 2 hold the same item, index 2 links
                    // whatever the call for index 0 left in the cache. When that call stored its
                    // result, both positions point at one row.
                    BulkTransferItem itemsItem = itemsList.get(i);
                    BulkTransferItem cacheitems =
                        (BulkTransferItem) cache.get(itemsItem);
                    if (cacheitems != null) {
                        itemsRealmList.add(cacheitems);
                    } else {
                        itemsRealmList.add(
                            BulkTransferReceiveItemRealmProxy
                            .W(realm, (BulkTransferReceiveItemRealmProxy.a_2)
                              realm.q().f(BulkTransferItem.class), itemsItem, update, cache, flags));
                    }
                }
            }

            // The documents list is read only after the items loop has finished, so cache entries
            // made while copying items are visible here.
            RealmList<BulkTransferDocument> documentsList =
                ((BulkTransferSession) newObject).getDocuments();
            // A null documents list on the source leaves the new object's list as created, and
            // nothing is added.
            if (documentsList != null) {
                RealmList<BulkTransferDocument> documentsRealmList =
                    realmObject.getDocuments();
                documentsRealmList.clear();
                for (int i = 0; i < documentsList.size(); i++) {
                    BulkTransferDocument documentsItem = documentsList.get(i);
                    BulkTransferDocument cachedocuments =
                        (BulkTransferDocument) cache.get(documentsItem);
                    if (cachedocuments != null) {
                        documentsRealmList.add(cachedocuments);
                    } else {
                        documentsRealmList.add(
                            v1_2
                            .i(realm, (v1_2.a_2)
                              realm.q().f(BulkTransferDocument.class), documentsItem, update, cache, flags));
                    }
                }
            }

            // The returned proxy is the one put in the cache above, so later lookups for newObject
            // in the same cache give this same instance.
            return realmObject;
        }
    }

    /**
     * Writes object straight into the table with native calls and returns its row key; no proxy is
     * built for it. Unlike copyOrUpdate, a managed object from a Realm at another path is not
     * rejected. It is read through its getters and written here.
     */
    public static long insert(Realm realm, BulkTransferSession object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already stored at this Realm's path is not rewritten. Only its existing
            // key is returned.
            if (objProxy.Z2().e() != null && objProxy.Z2().e().getPath().equals(realm.getPath())) {
                return objProxy.Z2().f().getObjectKey();
            }
        }
        Table table = realm.g0(BulkTransferSession.class);
        // The native pointer is read once and reused for every Table.native call in this method.
        long tableNativePtr = table.getNativePtr();
        // Column indexes come from the Realm's own schema through realm.q().f rather than from a
        // caller argument, and they must be an a_2.
        a_2 columnInfo = (a_2) realm.q().f(BulkTransferSession.class);
        long pkColumnIndex = columnInfo.uidIndex;
        String primaryKeyValue = ((BulkTransferSession) object).getUid();
        long objKey;
        // A null uid is searched as its own value, matching the rule in copyOrUpdate.
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A row is created only when no row holds this uid. An existing row is overwritten field
        // by field, making insert an upsert.
        if (objKey == -1L) {
            // From here on objKey is a valid row key in both cases, so every write below targets
            // the same row whether it was found or created.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before the lists are written. A linked item or document that refers
        // back to this session then reuses this key instead of inserting it again.
        cache.put(object, objKey);
        // getId's Long is held as a Number and unboxed with longValue() only inside the non-null
        // branch.
        Number realmGet$id = ((BulkTransferSession) object).getId();
        if (realmGet$id != null) {
            // The last argument is false on every native setter in this method.
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String realmGet$status = ((BulkTransferSession) object).getStatus();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
        }
        String realmGet$documentType = ((BulkTransferSession) object).getDocumentType();
        if (realmGet$documentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.documentTypeIndex, objKey, realmGet$documentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.documentTypeIndex, objKey, false);
        }
        String realmGet$outletId = ((BulkTransferSession) object).getOutletId();
        if (realmGet$outletId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, objKey, realmGet$outletId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, objKey, false);
        }
        String realmGet$outletName = ((BulkTransferSession) object).getOutletName();
        if (realmGet$outletName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.outletNameIndex, objKey, realmGet$outletName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.outletNameIndex, objKey, false);
        }
        String realmGet$remark = ((BulkTransferSession) object).getRemark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, objKey, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, objKey, false);
        }

        // The list is bound to the row by key, and table.u(objKey) must run after the row exists.
        OsList osList0 = new OsList(table.u(objKey), columnInfo.itemsIndex);
        RealmList<BulkTransferItem> itemsList = ((BulkTransferSession) object).getItems();
        // Equal sizes overwrite links by index. Any other size, or a null source list, clears the
        // stored list first. A null list leaves it empty.
        if (itemsList != null && itemsList.size() == osList0.c0()) {
            // Equal lengths: overwrite each element in place
            int objectCount = itemsList.size();
            for (int i = 0; i < objectCount; i++) {
                BulkTransferItem linkedObject = itemsList.get(i);
                Long cacheItemIndex = cache.get(linkedObject);
                if (cacheItemIndex == null) {
                    // Items not yet in the cache are inserted by BulkTransferReceiveItemRealmProxy.s0, which is expected to add
                    // them to the cache, so a repeated item is inserted once.
                    cacheItemIndex = BulkTransferReceiveItemRealmProxy.s0(realm, linkedObject, cache);
                }
                osList0.Z(i, cacheItemIndex);
            }
        } else {
            // Clearing first means a source list of another length never leaves stale links at the
            // end. For example, 1 item over 3 stored links ends with exactly 1.
            osList0.N();
            if (itemsList != null) {
                for (BulkTransferItem itemsItem : itemsList) {
                    Long cacheItemIndex = cache.get(itemsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = BulkTransferReceiveItemRealmProxy.s0(realm, itemsItem, cache);
                    }
                    osList0.l(cacheItemIndex);
                }
            }
        }

        // A second OsList over the same row handles documents. It is independent of osList0, so
        // the two lists are sized and rewritten separately.
        OsList osList1 = new OsList(table.u(objKey), columnInfo.documentsIndex);
        RealmList<BulkTransferDocument> documentsList = ((BulkTransferSession) object).getDocuments();
        // Same overwrite-or-clear rule as the items list.
        if (documentsList != null && documentsList.size() == osList1.c0()) {
            // Equal lengths: overwrite each element in place
            int objectCount = documentsList.size();
            for (int i = 0; i < objectCount; i++) {
                BulkTransferDocument linkedObject = documentsList.get(i);
                Long cacheItemIndex = cache.get(linkedObject);
                if (cacheItemIndex == null) {
                    cacheItemIndex = v1_2.n(realm, linkedObject, cache);
                }
                osList1.Z(i, cacheItemIndex);
            }
        } else {
            osList1.N();
            if (documentsList != null) {
                for (BulkTransferDocument documentsItem : documentsList) {
                    Long cacheItemIndex = cache.get(documentsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = v1_2.n(realm, documentsItem, cache);
                    }
                    osList1.l(cacheItemIndex);
                }
            }
        }
        String realmGet$createdBy = ((BulkTransferSession) object).getCreatedBy();
        if (realmGet$createdBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, objKey, realmGet$createdBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, objKey, false);
        }
        String realmGet$confirmedBy = ((BulkTransferSession) object).getConfirmedBy();
        if (realmGet$confirmedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.confirmedByIndex, objKey, realmGet$confirmedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.confirmedByIndex, objKey, false);
        }
        java.util.Date realmGet$createDate = ((BulkTransferSession) object).getCreateDate();
        if (realmGet$createDate != null) {
            // Dates are stored as epoch milliseconds from getTime(). For example, one second after
            // the epoch is stored as 1000.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, objKey, realmGet$createDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, objKey, false);
        }
        java.util.Date realmGet$confirmDate = ((BulkTransferSession) object).getConfirmDate();
        if (realmGet$confirmDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.confirmDateIndex, objKey, realmGet$confirmDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.confirmDateIndex, objKey, false);
        }
        java.util.Date realmGet$createDateTime = ((BulkTransferSession) object).getCreateDateTime();
        if (realmGet$createDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateTimeIndex, objKey, realmGet$createDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createDateTimeIndex, objKey, false);
        }
        java.util.Date realmGet$modifyDateTime = ((BulkTransferSession) object).getModifyDateTime();
        if (realmGet$modifyDateTime != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateTimeIndex, objKey, realmGet$modifyDateTime.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateTimeIndex, objKey, false);
        }
        // The key is returned whether the row was created or found, and it is the same value
        // placed in the cache above.
        return objKey;
    }

    /**
     * Batch form of insert over any iterator of sessions. For example, a batch [A, B, A] writes A
     * and B, and the second A is passed over because A's key is already in the cache. Nothing is
     * returned, so callers read the keys from the cache.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column info are fetched once for the whole batch rather than per
        // object.
        Table table = realm.g0(BulkTransferSession.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.q().f(BulkTransferSession.class);
        long pkColumnIndex = columnInfo.uidIndex;
        BulkTransferSession object = null;
        while (objects.hasNext()) {
            // Every element must be a BulkTransferSession, or this cast throws ClassCastException
            // and the rest of the batch is not written.
            object = (BulkTransferSession) objects.next();
            // Objects already in the cache, whether from earlier in this batch or from linked
            // inserts, are skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    // Managed objects at the same path are only recorded in the cache with their
                    // existing key. None of their fields are rewritten.
                    if (objProxy.Z2().e() != null && objProxy.Z2().e().getPath().equals(realm.getPath())) {
                        // Recording the key here lets later objects in the batch that link to this
                        // one find it in the cache instead of inserting it.
                        cache.put(object, objProxy.Z2().f().getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = ((BulkTransferSession) object).getUid();
                long objKey;
                if (primaryKeyValue == null) {
                    objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // As in insert, an existing uid row is overwritten and a missing one is created.
                if (objKey == -1L) {
                    // Only createRowWithPrimaryKey allocates a row here. When the uid lookup
                    // succeeds, the loop overwrites that row's fields with this object's values.
                    objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                // The key is cached before the lists are written, so back-links within the batch
                // resolve to this row.
                cache.put(object, objKey);
                Number realmGet$id = ((BulkTransferSession) object).getId();
                if (realmGet$id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
                }
                String realmGet$status = ((BulkTransferSession) object).getStatus();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, objKey, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, objKey, false);
                }
                String realmGet$documentType = ((BulkTransferSession) object).getDocumentType();
                if (realmGet$documentType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.documentTypeIndex, objKey, realmGet$documentType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.documentTypeIndex, objKey, false);
                }
                String realmGet$outletId = ((BulkTransferSession) object).getOutletId();
                if (realmGet$outletId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outletIdIndex, objKey, realmGet$outletId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.outletIdIndex, objKey, false);
                }
                String realmGet$outletName = ((BulkTransferSession) object).getOutletName();
                if (realmGet$outletName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.outletNameIndex, objKey, realmGet$outletName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.outletNameIndex, objKey, false);
                }
                String realmGet$remark = ((BulkTransferSession) object).getRemark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, objKey, realmGet$remark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, objKey, false);
                }

                // table.u(objKey) is called again for each list, after the row is known to exist.
                OsList osList0 = new OsList(table.u(objKey), columnInfo.itemsIndex);
                RealmList<BulkTransferItem> itemsRealmList = ((BulkTransferSession) object).getItems();
                // Same list rule as insert: equal sizes overwrite by index, otherwise the list is
                // cleared and refilled.
                if (itemsRealmList != null && itemsRealmList.size() == osList0.c0()) {
                    // Equal lengths: overwrite each element in place
                    int objectCount = itemsRealmList.size();
                    for (int i = 0; i < objectCount; i++) {
                        BulkTransferItem linkedObject = itemsRealmList.get(i);
                        Long cacheItemIndex = cache.get(linkedObject);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = BulkTransferReceiveItemRealmProxy.s0(realm, linkedObject, cache);
                        }
                        osList0.Z(i, cacheItemIndex);
                    }
                } else {
                    osList0.N();
                    if (itemsRealmList != null) {
                        for (BulkTransferItem itemsItem : itemsRealmList) {
                            Long cacheItemIndex = cache.get(itemsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = BulkTransferReceiveItemRealmProxy.s0(realm, itemsItem, cache);
                            }
                            osList0.l(cacheItemIndex);
                        }
                    }
                }

                OsList osList1 = new OsList(table.u(objKey), columnInfo.documentsIndex);
                RealmList<BulkTransferDocument> documentsRealmList = ((BulkTransferSession) object).getDocuments();
                if (documentsRealmList != null && documentsRealmList.size() == osList1.c0()) {
                    // Equal lengths: overwrite each element in place
                    int objectCount = documentsRealmList.size();
                    for (int i = 0; i < objectCount; i++) {
                        BulkTransferDocument linkedObject = documentsRealmList.get(i);
                        Long cacheItemIndex = cache.get(linkedObject);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = v1_2.n(realm, linkedObject, cache);
                        }
                        osList1.Z(i, cacheItemIndex);
                    }
                } else {
                    osList1.N();
                    if (documentsRealmList != null) {
                        for (BulkTransferDocument documentsItem : documentsRealmList) {
                            Long cacheItemIndex = cache.get(documentsItem);
                            if (cacheItemIndex == null) {
                                cacheItemIndex = v1_2.n(realm, documentsItem, cache);
                            }
                            osList1.l(cacheItemIndex);
                        }
                    }
                }
                String realmGet$createdBy = ((BulkTransferSession) object).getCreatedBy();
                if (realmGet$createdBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdByIndex, objKey, realmGet$createdBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdByIndex, objKey, false);
                }
                String realmGet$confirmedBy = ((BulkTransferSession) object).getConfirmedBy();
                if (realmGet$confirmedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.confirmedByIndex, objKey, realmGet$confirmedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.confirmedByIndex, objKey, false);
                }
                java.util.Date realmGet$createDate = ((BulkTransferSession) object).getCreateDate();
                if (realmGet$createDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateIndex, objKey, realmGet$createDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createDateIndex, objKey, false);
                }
                java.util.Date realmGet$confirmDate = ((BulkTransferSession) object).getConfirmDate();
                if (realmGet$confirmDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.confirmDateIndex, objKey, realmGet$confirmDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.confirmDateIndex, objKey, false);
                }
                java.util.Date realmGet$createDateTime = ((BulkTransferSession) object).getCreateDateTime();
                if (realmGet$createDateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.createDateTimeIndex, objKey, realmGet$createDateTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createDateTimeIndex, objKey, false);
                }
                java.util.Date realmGet$modifyDateTime = ((BulkTransferSession) object).getModifyDateTime();
                if (realmGet$modifyDateTime != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.modifyDateTimeIndex, objKey, realmGet$modifyDateTime.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.modifyDateTimeIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth. Depths above the limit, or a null object, give
     * null.
     */
    public static BulkTransferSession createDetachedCopy(BulkTransferSession realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache records the shallowest depth at which each object was copied, so objects
        // shared within the graph become one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BulkTransferSession unmanagedObject;
        // A first visit creates a plain BulkTransferSession rather than a proxy, so the setters
        // called below are the model's own and not the row-writing overrides in this class.
        if (cachedObject == null) {
            unmanagedObject = new BulkTransferSession();
            // The entry is stored with currentDepth before any field is copied, which is what lets
            // a later visit to the same object find it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth already holds at least as many levels
            // and is reused. A copy made deeper is refilled from this depth. For example, an
            // object cached at depth 3 and met again at depth 1 with maxDepth 4 gets its lists
            // rebuilt from depth 1.
            if (currentDepth >= cachedObject.a) {
                return (BulkTransferSession) cachedObject.b;
            }
            unmanagedObject = (BulkTransferSession) cachedObject.b;
            // Lowering the recorded depth stops later, deeper visits from refilling this copy
            // again.
            cachedObject.a = currentDepth;
        }
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).Z2().e();
        // Scalars are copied again on a refill at a shallower depth, not only on the first visit.
        unmanagedObject.setUid(((BulkTransferSession) realmObject).getUid());
        unmanagedObject.setId(((BulkTransferSession) realmObject).getId());
        unmanagedObject.setStatus(((BulkTransferSession) realmObject).getStatus());
        unmanagedObject.setDocumentType(((BulkTransferSession) realmObject).getDocumentType());
        unmanagedObject.setOutletId(((BulkTransferSession) realmObject).getOutletId());
        unmanagedObject.setOutletName(((BulkTransferSession) realmObject).getOutletName());
        unmanagedObject.setRemark(((BulkTransferSession) realmObject).getRemark());

        // At the depth limit the lists are set to null, not to empty lists, so a null list on the
        // copy means the limit was reached.
        if (currentDepth == maxDepth) {
            unmanagedObject.setItems(null);
        } else {
            RealmList<BulkTransferItem> manageditemsList =
                ((BulkTransferSession) realmObject).getItems();
            RealmList<BulkTransferItem> unmanageditemsList =
                new RealmList<BulkTransferItem>();
            // The list is attached before it is filled. A cyclic reference reached during the loop
            // then sees the same unmanaged object with its list in place.
            unmanagedObject.setItems(unmanageditemsList);
            // Each linked element is copied one level deeper, so a chain stops once nextDepth
            // passes maxDepth.
            int nextDepth = currentDepth + 1;
            // The size is read once before the loop, and each element is fetched by index from the
            // managed list.
            int size = manageditemsList.size();
            for (int i = 0; i < size; i++) {
                BulkTransferItem item =
                    BulkTransferReceiveItemRealmProxy
                        .Z(manageditemsList.get(i), nextDepth, maxDepth, cache);
                unmanageditemsList.add(item);
            }
        }

        // The same depth test applies to documents, so at maxDepth both lists are null together.
        if (currentDepth == maxDepth) {
            unmanagedObject.setDocuments(null);
        } else {
            RealmList<BulkTransferDocument> manageddocumentsList =
                ((BulkTransferSession) realmObject).getDocuments();
            RealmList<BulkTransferDocument> unmanageddocumentsList =
                new RealmList<BulkTransferDocument>();
            unmanagedObject.setDocuments(unmanageddocumentsList);
            int nextDepth = currentDepth + 1;
            int size = manageddocumentsList.size();
            for (int i = 0; i < size; i++) {
                BulkTransferDocument item =
                    v1_2
                        .k(manageddocumentsList.get(i), nextDepth, maxDepth, cache);
                unmanageddocumentsList.add(item);
            }
        }

        // The last six scalars are copied after both lists, so they are set even when the lists
        // were nulled at maxDepth.
        unmanagedObject.setCreatedBy(((BulkTransferSession) realmObject).getCreatedBy());
        unmanagedObject.setConfirmedBy(((BulkTransferSession) realmObject).getConfirmedBy());
        unmanagedObject.setCreateDate(((BulkTransferSession) realmObject).getCreateDate());
        unmanagedObject.setConfirmDate(((BulkTransferSession) realmObject).getConfirmDate());
        unmanagedObject.setCreateDateTime(((BulkTransferSession) realmObject).getCreateDateTime());
        unmanagedObject.setModifyDateTime(((BulkTransferSession) realmObject).getModifyDateTime());
        return unmanagedObject;
    }

    /**
     * The row is put in the thread-local context only for the constructor call and cleared right
     * after, as in copyOrUpdate.
     */
    static BulkTransferReceiveSessionRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // This is the same thread-local context object copyOrUpdate fills, and B2 reads it to set
        // up columnInfo and proxyState.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
        // Column info is taken from the Realm's schema, not passed in, so this works for any row
        // of this table.
        objectContext.g(realm, row, realm.q().f(BulkTransferSession.class), false, Collections.<String> emptyList());
        BulkTransferReceiveSessionRealmProxy obj = new BulkTransferReceiveSessionRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes every field of newObject onto the existing row with the same uid. realmObject is
     * returned unchanged as the handle to that row.
     */
    static BulkTransferSession update(Realm realm, a_2 columnInfo, BulkTransferSession realmObject, BulkTransferSession newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Values are staged in a builder over the table rather than set through realmObject's own
        // setters.
        Table table = realm.g0(BulkTransferSession.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The uid is written again. Since the row was found by this uid, the value stays the same.
        builder.k0(columnInfo.uidIndex, ((BulkTransferSession) newObject).getUid());
        // Every scalar is staged even when it equals what the row already holds; nothing is
        // compared with the current values.
        builder.c0(columnInfo.idIndex, ((BulkTransferSession) newObject).getId());
        builder.k0(columnInfo.statusIndex, ((BulkTransferSession) newObject).getStatus());
        builder.k0(columnInfo.documentTypeIndex, ((BulkTransferSession) newObject).getDocumentType());
        builder.k0(columnInfo.outletIdIndex, ((BulkTransferSession) newObject).getOutletId());
        builder.k0(columnInfo.outletNameIndex, ((BulkTransferSession) newObject).getOutletName());
        builder.k0(columnInfo.remarkIndex, ((BulkTransferSession) newObject).getRemark());

        RealmList<BulkTransferItem> itemsList =
            ((BulkTransferSession) newObject).getItems();
        // A null list on newObject is written as an empty list, so update clears the stored links
        // rather than keeping them.
        if (itemsList != null) {
            RealmList<BulkTransferItem> itemsRealmList =
                new RealmList<BulkTransferItem>();
            // For example, a newObject with 3 items, one of them already in the cache, stages 3
            // links: that cached proxy plus the results of two W calls.
            for (int i = 0; i < itemsList.size(); i++) {
                BulkTransferItem itemsItem = itemsList.get(i);
                BulkTransferItem cacheitems =
                    (BulkTransferItem) cache.get(itemsItem);
                if (cacheitems != null) {
                    itemsRealmList.add(cacheitems);
                } else {
                    // Elements not in the cache are passed to BulkTransferReceiveItemRealmProxy.W with update=true regardless
                    // of the caller's flag, so linked items with existing keys are updated too.
                    itemsRealmList.add(
                        BulkTransferReceiveItemRealmProxy
                            .W(realm, (BulkTransferReceiveItemRealmProxy.a_2)
                              realm.q().f(BulkTransferItem.class), itemsItem, true, cache, flags));
                }
            }
            // The rebuilt list is staged as a whole for the items column rather than edited
            // element by element.
            builder.i0(columnInfo.itemsIndex, itemsRealmList);
        } else {
            builder.i0(columnInfo.itemsIndex, new RealmList<BulkTransferItem>());
        }

        RealmList<BulkTransferDocument> documentsList =
            ((BulkTransferSession) newObject).getDocuments();
        if (documentsList != null) {
            RealmList<BulkTransferDocument> documentsRealmList =
                new RealmList<BulkTransferDocument>();
            for (int i = 0; i < documentsList.size(); i++) {
                BulkTransferDocument documentsItem = documentsList.get(i);
                BulkTransferDocument cachedocuments =
                    (BulkTransferDocument) cache.get(documentsItem);
                if (cachedocuments != null) {
                    documentsRealmList.add(cachedocuments);
                } else {
                    // Documents are likewise passed with update=true.
                    documentsRealmList.add(
                        v1_2
                            .i(realm, (v1_2.a_2)
                              realm.q().f(BulkTransferDocument.class), documentsItem, true, cache, flags));
                }
            }
            builder.i0(columnInfo.documentsIndex, documentsRealmList);
        } else {
            builder.i0(columnInfo.documentsIndex, new RealmList<BulkTransferDocument>());
        }

        builder.k0(columnInfo.createdByIndex, ((BulkTransferSession) newObject).getCreatedBy());
        builder.k0(columnInfo.confirmedByIndex, ((BulkTransferSession) newObject).getConfirmedBy());
        builder.W(columnInfo.createDateIndex, ((BulkTransferSession) newObject).getCreateDate());
        builder.W(columnInfo.confirmDateIndex, ((BulkTransferSession) newObject).getConfirmDate());
        builder.W(columnInfo.createDateTimeIndex, ((BulkTransferSession) newObject).getCreateDateTime());
        builder.W(columnInfo.modifyDateTimeIndex, ((BulkTransferSession) newObject).getModifyDateTime());
        // Nothing from the builder reaches the row until this call. Every value above is staged
        // first.
        builder.n0();
        // realmObject is the proxy copyOrUpdate built over the row found by uid, so callers keep
        // using that instance after the write.
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy failing RealmObject.f is shown as "Invalid object", and none of its fields are
        // read.
        if (!RealmObject.f(this)) {
            return "Invalid object";
        }
        // For example, a session with uid "A", every other scalar null and both lists empty prints
        // BulkTransferReceiveSession =
        // proxy[{uid:A},{id:null},{status:null},...,{items:RealmList<BulkTransferReceiveItem>[0]},...],
        // with the remaining fields shown as null.
        StringBuilder stringBuilder = new StringBuilder("BulkTransferReceiveSession = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("uid:");
        // Each getter is called twice per field, once for the null test and once to append, so
        // each value is read from the row twice.
        stringBuilder.append(getUid() != null ? getUid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("documentType:");
        stringBuilder.append(getDocumentType() != null ? getDocumentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("outletId:");
        stringBuilder.append(getOutletId() != null ? getOutletId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("outletName:");
        stringBuilder.append(getOutletName() != null ? getOutletName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("remark:");
        stringBuilder.append(getRemark() != null ? getRemark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("items:");
        // Lists are shown only by their size, for example "RealmList<BulkTransferReceiveItem>[3]",
        // not element by element.
        stringBuilder.append("RealmList<BulkTransferReceiveItem>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("documents:");
        stringBuilder.append("RealmList<BulkTransferReceiveDocument>[").append(getDocuments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createdBy:");
        stringBuilder.append(getCreatedBy() != null ? getCreatedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("confirmedBy:");
        stringBuilder.append(getConfirmedBy() != null ? getConfirmedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createDate:");
        // Dates are appended through Date.toString(), which formats them in the JVM's default time
        // zone.
        stringBuilder.append(getCreateDate() != null ? getCreateDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("confirmDate:");
        stringBuilder.append(getConfirmDate() != null ? getConfirmDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createDateTime:");
        stringBuilder.append(getCreateDateTime() != null ? getCreateDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("modifyDateTime:");
        stringBuilder.append(getModifyDateTime() != null ? getModifyDateTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the shared ProxyState. setItems, copyOrUpdate, insert, insertList and
     * createDetachedCopy all reach other proxies' rows and realms through this accessor.
     */
    @Override
    public ProxyState<?> Z2() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines Realm path, table name and row key. Two proxies for the same row hash
        // alike, whatever Java instance they are.
        String realmName = proxyState.e().getPath();
        String tableName = proxyState.f().getTable().r();
        long rowIndex = proxyState.f().getObjectKey();

        // For example, with h(p) and h(t) as the hash codes of the path and table name and a key
        // of 5, the result is 31 * (31 * (31 * 17 + h(p)) + h(t)) + 5.
        int result = 17;
        // A null path or table name contributes 0 rather than throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its halves. For example, key 0x1_0000_0002
        // gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another BulkTransferReceiveSessionRealmProxy can be equal. A plain unmanaged BulkTransferSession never is.
        if (o == null || getClass() != o.getClass()) return false;
        // The getClass test above guarantees this cast succeeds.
        BulkTransferReceiveSessionRealmProxy other = (BulkTransferReceiveSessionRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = other.proxyState.e();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // The path comparison tolerates null: two null paths match, but one null path against a
        // non-null one does not.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Both Realms must agree on u(). Two proxies at the same path can still differ here.
        if (realm.u() != otherRealm.u()) {
            return false;
        }
        // Proxies must also come from the same version ID. The same row read at two versions
        // counts as unequal, while hashCode stays the same for both.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        // Table names are compared only after the Realm checks pass, so any earlier mismatch
        // returns before a table is read.
        String tableName = proxyState.f().getTable().r();
        String otherTableName = other.proxyState.f().getTable().r();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key decides equality once path, state, version and table all match.
        if (proxyState.f().getObjectKey() != other.proxyState.f().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column index of each property in the session table. Every field here must be set
     * in the constructor and copied in c().
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Each index is resolved once in the constructor and then only read: by the getters and
         * setters, and by the static write paths that pass it to Row, Table or OsObjectBuilder.
         */
        long uidIndex;
        long idIndex;
        long statusIndex;
        long documentTypeIndex;
        long outletIdIndex;
        long outletNameIndex;
        long remarkIndex;
        /**
         * itemsIndex and documentsIndex name list columns. They are used with getModelList, the
         * OsList constructor and the builder's i0, never with the string or date calls.
         */
        long itemsIndex;
        long documentsIndex;
        long createdByIndex;
        long confirmedByIndex;
        long createDateIndex;
        long confirmDateIndex;
        long createDateTimeIndex;
        long modifyDateTimeIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // 15 must match the number of properties looked up below and declared in the schema.
            super(15);
            // The lookup uses the table name "BulkTransferReceiveSession", not the Java class
            // name.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BulkTransferReceiveSession");
            this.uidIndex = this.b("uid", "uid", objectSchemaInfo);
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.statusIndex = this.b("status", "status", objectSchemaInfo);
            this.documentTypeIndex = this.b("documentType", "documentType", objectSchemaInfo);
            this.outletIdIndex = this.b("outletId", "outletId", objectSchemaInfo);
            this.outletNameIndex = this.b("outletName", "outletName", objectSchemaInfo);
            this.remarkIndex = this.b("remark", "remark", objectSchemaInfo);
            this.itemsIndex = this.b("items", "items", objectSchemaInfo);
            this.documentsIndex = this.b("documents", "documents", objectSchemaInfo);
            this.createdByIndex = this.b("createdBy", "createdBy", objectSchemaInfo);
            this.confirmedByIndex = this.b("confirmedBy", "confirmedBy", objectSchemaInfo);
            this.createDateIndex = this.b("createDate", "createDate", objectSchemaInfo);
            this.confirmDateIndex = this.b("confirmDate", "confirmDate", objectSchemaInfo);
            this.createDateTimeIndex = this.b("createDateTime", "createDateTime", objectSchemaInfo);
            this.modifyDateTimeIndex = this.b("modifyDateTime", "modifyDateTime", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. A field added to this class but left out here would
         * keep its old index after the copy.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances, or the casts throw ClassCastException.
            final a_2 src1 = (a_2) src;
            // Indexes are copied as raw numbers from src1 to dst1, with no lookup by property
            // name.
            final a_2 dst1 = (a_2) dst;
            dst1.uidIndex = src1.uidIndex;
            dst1.idIndex = src1.idIndex;
            dst1.statusIndex = src1.statusIndex;
            dst1.documentTypeIndex = src1.documentTypeIndex;
            dst1.outletIdIndex = src1.outletIdIndex;
            dst1.outletNameIndex = src1.outletNameIndex;
            dst1.remarkIndex = src1.remarkIndex;
            dst1.itemsIndex = src1.itemsIndex;
            dst1.documentsIndex = src1.documentsIndex;
            dst1.createdByIndex = src1.createdByIndex;
            dst1.confirmedByIndex = src1.confirmedByIndex;
            dst1.createDateIndex = src1.createDateIndex;
            dst1.confirmDateIndex = src1.confirmDateIndex;
            dst1.createDateTimeIndex = src1.createDateTimeIndex;
            dst1.modifyDateTimeIndex = src1.modifyDateTimeIndex;
        }
    }
}
