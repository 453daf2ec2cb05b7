/*
 * Routes each generic persistence call for exactly two model classes, TransferItemCheckSession and
 * TransferItemCheckItem, to the matching static method of that class's proxy. Most methods first
 * resolve the model class, taking the superclass when the object is a RealmObjectProxy. They then
 * compare it by equality and fall through to a throw for any other class. The only shared state is
 * the immutable MODEL_CLASSES set. newInstance also fills a per-thread object context around proxy
 * construction.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.transfer3.TransferItemCheckItem;
import app.transfer3.TransferItemCheckSession;

@RealmModule
class RealmTransferItemCheckModuleMediator extends RealmProxyMediator {

    /**
     * Built once in the static block and wrapped unmodifiable, so getModelClasses can hand the
     * same instance to every caller.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(2);
        modelClasses.add(TransferItemCheckSession.class);
        modelClasses.add(TransferItemCheckItem.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The object is either a proxy, whose superclass is the model class,
        // or an instance of the model class itself
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();
        // Matching uses equals, not isAssignableFrom, so only the exact model class or its proxy
        // routes here; any other subclass reaches the throw. The column info comes from the
        // realm's schema and is cast to the proxy's own info type.
        if (clazz.equals(TransferItemCheckSession.class)) {
            return clazz.cast(TransferItemCheckSessionRealmProxy.copyOrUpdate(realm, (TransferItemCheckSessionRealmProxy.a_2) realm.getSchema().getColumnInfo(TransferItemCheckSession.class), (TransferItemCheckSession) obj, update, cache, flags));
        } else if (clazz.equals(TransferItemCheckItem.class)) {
            return clazz.cast(TransferItemCheckItemRealmProxy.copyOrUpdate(realm, (TransferItemCheckItemRealmProxy.a_2) realm.getSchema().getColumnInfo(TransferItemCheckItem.class), (TransferItemCheckItem) obj, update, cache, flags));
        } else {
            throw i(clazz);
        }
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        a(clazz);

        if (clazz.equals(TransferItemCheckSession.class)) {
            return TransferItemCheckSessionRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(TransferItemCheckItem.class)) {
            return TransferItemCheckItemRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw i(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The object is a proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> superClazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The 0 is the starting depth handed to the proxy together with the caller's maxDepth and
        // cache.
        if (superClazz.equals(TransferItemCheckSession.class)) {
            return superClazz.cast(TransferItemCheckSessionRealmProxy.createDetachedCopy((TransferItemCheckSession) realmObject, 0, maxDepth, cache));
        } else if (superClazz.equals(TransferItemCheckItem.class)) {
            return superClazz.cast(TransferItemCheckItemRealmProxy.createDetachedCopy((TransferItemCheckItem) realmObject, 0, maxDepth, cache));
        } else {
            throw i(superClazz);
        }
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        b(className);

        // These strings match the ones returned by getSimpleClassNameImpl, so the two methods map
        // back and forth, e.g. "TransferItemCheckItem" gives TransferItemCheckItem.class; any
        // other name, including a different case, reaches the throw.
        if (className.equals("TransferItemCheckSession")) {
            return TransferItemCheckSession.class;
        } else if (className.equals("TransferItemCheckItem")) {
            return TransferItemCheckItem.class;
        } else {
            throw j(className);
        }
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, sized for the two entries, so callers never share or
        // alter one instance.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(2);
        infoMap.put(TransferItemCheckSession.class, TransferItemCheckSessionRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(TransferItemCheckItem.class, TransferItemCheckItemRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        a(clazz);

        if (clazz.equals(TransferItemCheckSession.class)) {
            return "TransferItemCheckSession";
        } else if (clazz.equals(TransferItemCheckItem.class)) {
            return "TransferItemCheckItem";
        } else {
            throw i(clazz);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Unlike the other lookups this uses isAssignableFrom, so a proxy subclass also answers
        // true. An unknown class answers false instead of throwing.
        return TransferItemCheckSession.class.isAssignableFrom(clazz) || TransferItemCheckItem.class.isAssignableFrom(clazz);
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The object is either a proxy, whose superclass is the model class,
        // or an instance of the model class itself
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // The proxy's result is returned unchanged, and the caller's cache is passed through so
        // objects already written in this call can be found there.
        if (clazz.equals(TransferItemCheckSession.class)) {
            return TransferItemCheckSessionRealmProxy.insertOrUpdate(realm, (TransferItemCheckSession) object, cache);
        } else if (clazz.equals(TransferItemCheckItem.class)) {
            return TransferItemCheckItemRealmProxy.insertOrUpdate(realm, (TransferItemCheckItem) object, cache);
        } else {
            throw i(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache, sized to the collection, is shared by the single-object call and the bulk
        // call below, so both see the same entries.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // For an empty collection nothing is written and no exception is raised.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // The object is either a proxy, whose superclass is the model class,
            // or an instance of the model class itself
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            if (clazz.equals(TransferItemCheckSession.class)) {
                TransferItemCheckSessionRealmProxy.insertOrUpdate(realm, (TransferItemCheckSession) object, cache);
            } else if (clazz.equals(TransferItemCheckItem.class)) {
                TransferItemCheckItemRealmProxy.insertOrUpdate(realm, (TransferItemCheckItem) object, cache);
            } else {
                throw i(clazz);
            }
            // The iterator has already consumed the first element, so the bulk call receives only
            // the rest and each element is written once. Elements after the first are never
            // class-checked here and go to the proxy chosen by the first.
            if (iterator.hasNext()) {
                // remaining objects share the class of the first one
                if (clazz.equals(TransferItemCheckSession.class)) {
                    TransferItemCheckSessionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(TransferItemCheckItem.class)) {
                    TransferItemCheckItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw i(clazz);
                }
            }
        }
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Both model classes answer false, which is why updateEmbeddedObject below throws for each
        // of them.
        if (clazz.equals(TransferItemCheckSession.class)) {
            return false;
        } else if (clazz.equals(TransferItemCheckItem.class)) {
            return false;
        } else {
            throw i(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context comes from a per-thread holder. It is filled before the proxy is constructed
        // and cleared in finally, so it is emptied even when the class check throws and leaves
        // nothing behind for the next call on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            a(clazz);

            if (clazz.equals(TransferItemCheckSession.class)) {
                return clazz.cast(new TransferItemCheckSessionRealmProxy());
            } else if (clazz.equals(TransferItemCheckItem.class)) {
                return clazz.cast(new TransferItemCheckItemRealmProxy());
            } else {
                throw i(clazz);
            }
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags){
        // The managed object is a proxy, so its superclass is the model class
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();
        // Neither model class is embedded, so every branch throws; the argument is the fully
        // qualified name of the model class involved.
        if (clazz.equals(TransferItemCheckSession.class)) {
            throw l("com.obtevia.xilnex.module.transferitemcheck.repository.TransferItemCheckSession");
        } else if (clazz.equals(TransferItemCheckItem.class)) {
            throw l("com.obtevia.xilnex.module.transferitemcheck.repository.TransferItemCheckItem");
        } else {
            throw i(clazz);
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Plain insert reuses insertOrUpdate, so for these classes it behaves exactly like
        // insert-or-update, with the same routing and exceptions.
        return insertOrUpdate(realm, object, cache);
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The collection form likewise reuses insertOrUpdate, so empty collections are a no-op
        // here too.
        insertOrUpdate(realm, objects);
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, org.json.JSONObject json, boolean update) {
        // JSON creation is not supported by this mediator; both JSON entry points throw for every
        // class, including the two model classes.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, android.util.JsonReader reader) {
        throw getMissingProxyClassException(clazz);
    }
}
