// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load. A store per file (the configuration's name in the app's files folder) lives
// as long as the process and keeps the plain model instances: what copyToRealm/insertOrUpdate store
// is a copy, what queries return is the stored instance itself (managed, its @LinkingObjects fields
// filled with live results of the objects that link to it), what copyFromRealm returns is a
// detached copy. A Realm is opened once per thread and file and counts its getInstance
// calls, as Realm's cache does. Writes need a transaction; cancelTransaction puts back the objects
// and fields as they were at beginTransaction. A commit copies into the store what a setter linked
// to a stored object (Realm's proxies do that in the setter), then tells the listeners of each
// changed class on their looper. Only the members the app calls.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.RealmField;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {

    static Context applicationContext;

    /**
     * The stores live only in this process's memory. Nothing is written to the file, so every
     * object is gone when the process ends, unlike Realm, which persists each commit to disk.
     */
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);
    /** Every object a store ever held, with that store: it stays managed after it is deleted. */
    static final Map<Object, Store> OWNERS = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "realm-async-transaction");
        thread.setDaemon(true);
        return thread;
    });

    final RealmConfiguration configuration;
    final Store store;
    final Looper looper;
    private int references;
    private boolean closed;
    /** The store as it was at beginTransaction; null outside a transaction. */
    private Store.Snapshot transaction;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
        this.looper = Looper.myLooper();
    }

    /**
     * This only keeps the application context. Realm's init also loads its native library and sets
     * a default configuration, and neither happens here.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    /**
     * The open Realm is looked up by path alone, so a second, different configuration for the same
     * file quietly reuses the first instance, where Realm throws. No schema check or migration
     * runs either.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> open = OPEN.get();
        Realm realm = open.get(configuration.path);
        if (realm == null) {
            Store store;
            synchronized (STORES) {
                store = STORES.computeIfAbsent(configuration.path, Store::new);
            }
            realm = new Realm(configuration, store);
            open.put(configuration.path, realm);
        }
        realm.references++;
        return realm;
    }

    /** The Realm this thread has open on the store, or null. */
    static Realm openOnThisThread(Store store) {
        Realm realm = OPEN.get().get(store.path);
        return realm != null && !realm.closed ? realm : null;
    }

    public void close() {
        if (closed) {
            return;
        }
        if (--references > 0) {
            return;
        }
        if (transaction != null) {
            cancelTransaction();
        }
        closed = true;
        OPEN.get().remove(configuration.path, this);
        store.unwatch(this);
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Only closure is checked. Realm also throws when an instance is used from a thread other than
     * the one that opened it.
     */
    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkIfInTransaction() {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void checkInSchema(Class<?> clazz) {
        if (configuration.classes != null && !configuration.classes.contains(clazz)) {
            throw new IllegalArgumentException(clazz + " is not part of the schema for this Realm");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (transaction != null) {
            throw new IllegalStateException("The Realm is already in a write transaction for " + configuration.path);
        }
        store.writeLock.lock();
        transaction = store.snapshot();
    }

    public void commitTransaction() {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalStateException("Can't commit a non-existing write transaction");
        }
        Store.Snapshot before = transaction;
        try {
            store.commit(before, this);
        } finally {
            transaction = null;
            store.writeLock.unlock();
        }
    }

    public void cancelTransaction() {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction");
        }
        Store.Snapshot before = transaction;
        transaction = null;
        try {
            store.restore(before);
        } finally {
            store.writeLock.unlock();
        }
    }

    public boolean isInTransaction() {
        checkIfValid();
        return transaction != null;
    }

    /** True while this Realm is in a transaction, so reads must see the setters' latest writes. */
    boolean writing() {
        return transaction != null;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /**
     * Runs the transaction on a background thread with its own Realm, then calls onSuccess or
     * onError on this thread's looper.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction,
            final Transaction.OnSuccess onSuccess, final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (looper == null && (onSuccess != null || onError != null)) {
            throw new IllegalStateException("Callback cannot be delivered on current thread.");
        }
        final Handler handler = looper == null ? null : new Handler(looper);
        final RealmConfiguration config = configuration;
        ASYNC.execute(() -> {
            Realm realm = Realm.getInstance(config);
            Throwable failure = null;
            try {
                realm.beginTransaction();
                transaction.execute(realm);
                realm.commitTransaction();
            } catch (Throwable e) {
                failure = e;
                if (realm.transaction != null) {
                    realm.cancelTransaction();
                }
            } finally {
                realm.close();
            }
            final Throwable error = failure;
            if (handler == null) {
                return;
            }
            handler.post(() -> {
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                } else {
                    throw new RuntimeException("Async transaction failed", error);
                }
            });
        });
        // The returned task is not tied to the queued work, so it cannot stop it. Realm's task can
        // cancel a transaction that has not yet run.
        return new RealmAsyncTask() {
        };
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        checkInSchema(clazz);
        return new RealmQuery<>(this, clazz, () -> store.rows(clazz));
    }

    /**
     * Fills the object's @LinkingObjects fields with live results of this Realm (the origin objects
     * whose named link or list holds it), as Realm does on the objects it hands out.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    <E> E linked(E object) {
        if (object == null) {
            return null;
        }
        for (Field f : Schema.of(object.getClass()).linking) {
            Object held;
            try {
                held = f.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (!(held instanceof RealmResults) || ((RealmResults<?>) held).realm != this) {
                Schema.set(f, object, new RealmResults(this, Schema.elementType(f), rows -> rows,
                        () -> Schema.backlinks(f, object).items, true));
            }
        }
        return object;
    }

    /**
     * The flags are ignored here and in copyToRealmOrUpdate, and every field is written. With
     * CHECK_SAME_VALUES_BEFORE_SET, Realm skips setting values that are unchanged.
     */
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkIfInTransaction();
        return store.copyIn(object, false, new IdentityHashMap<>(), this);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkHasPrimaryKey(object.getClass());
        checkIfInTransaction();
        return store.copyIn(object, true, new IdentityHashMap<>(), this);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> copies = new ArrayList<>();
        if (objects == null) {
            return copies;
        }
        Map<RealmModel, RealmModel> cache = new IdentityHashMap<>();
        for (E object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
            }
            checkHasPrimaryKey(object.getClass());
            checkIfInTransaction();
            copies.add(store.copyIn(object, true, cache, this));
        }
        return copies;
    }

    /** Replaces the object with the same primary key; a class without one is refused. */
    public void insertOrUpdate(RealmModel object) {
        checkIfInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        // Realm's own insertOrUpdate inserts an object whose class has no primary key as a new
        // row. It does not throw as this stub does.
        checkHasPrimaryKey(object.getClass());
        store.copyIn(object, true, new IdentityHashMap<>(), this);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        if (objects == null) {
            throw new IllegalArgumentException("Null objects cannot be inserted into Realm.");
        }
        Map<RealmModel, RealmModel> cache = new IdentityHashMap<>();
        for (RealmModel object : objects) {
            if (object == null) {
                throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
            }
            checkHasPrimaryKey(object.getClass());
            store.copyIn(object, true, cache, this);
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        checkIfValid();
        Map<RealmModel, RealmModel> cache = new IdentityHashMap<>();
        for (E object : realmObjects) {
            if (object == null || OWNERS.get(object) != store || !store.contains(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            copies.add(Store.detach(object, cache));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        checkInSchema(clazz);
        store.delete(store.rows(clazz));
    }

    private void checkHasPrimaryKey(Class<?> clazz) {
        if (Schema.of(clazz).primaryKey == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz);
        }
    }

    /** The persisted fields of a model class: all but static, transient and @Ignore ones. */
    static final class Schema {
        private static final Map<Class<?>, Schema> ALL = new ConcurrentHashMap<>();

        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        /** The @LinkingObjects fields, which Realm fills on the objects it hands out. */
        final List<Field> linking = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        final Field primaryKey;
        private final Constructor<?> constructor;

        static Schema of(Class<?> type) {
            return ALL.computeIfAbsent(type, Schema::new);
        }

        private Schema(Class<?> type) {
            this.type = type;
            Field key = null;
            for (Class<?> c = type; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    // A backlink is read from its origin objects, not kept with this one.
                    if (!f.isAnnotationPresent(LinkingObjects.class)) {
                        fields.add(f);
                    } else {
                        linking.add(f);
                    }
                    byName.putIfAbsent(f.getName(), f);
                    RealmField alias = f.getAnnotation(RealmField.class);
                    if (alias != null && !alias.name().isEmpty()) {
                        byName.putIfAbsent(alias.name(), f);
                    }
                    if (f.isAnnotationPresent(PrimaryKey.class)) {
                        key = f;
                    }
                }
            }
            primaryKey = key;
            Constructor<?> made = null;
            try {
                made = type.getDeclaredConstructor();
                made.setAccessible(true);
            } catch (NoSuchMethodException ignored) {
                // Not a model class: no instance is ever made of it.
            }
            constructor = made;
        }

        Field field(String name) {
            Field f = byName.get(name);
            if (f == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                        + type.getSimpleName() + "'.");
            }
            return f;
        }

        RealmModel newInstance() {
            try {
                return (RealmModel) constructor.newInstance();
            } catch (ReflectiveOperationException | NullPointerException e) {
                throw new IllegalStateException("Could not create an instance of " + type, e);
            }
        }

        static boolean isLink(Field f) {
            return RealmModel.class.isAssignableFrom(f.getType());
        }

        static boolean isList(Field f) {
            return RealmList.class.isAssignableFrom(f.getType()) || f.isAnnotationPresent(LinkingObjects.class);
        }

        /** The objects of the backlink's origin class, in the target's store, whose named link or list holds it. */
        private static RealmList<Object> backlinks(Field f, Object target) {
            RealmList<Object> found = new RealmList<>();
            Store store = OWNERS.get(target);
            if (store == null) {
                return found;
            }
            Class<?> origin = elementType(f);
            Field via = of(origin).field(f.getAnnotation(LinkingObjects.class).value());
            for (Object row : store.rows(origin)) {
                Object v = get(via, row);
                boolean holds = v == target;
                if (v instanceof RealmList) {
                    for (Object e : ((RealmList<?>) v).items) {
                        holds |= e == target;
                    }
                }
                if (holds) {
                    found.items.add(row);
                }
            }
            return found;
        }

        /** The element class of a list field, or null when the declaration doesn't say. */
        static Class<?> elementType(Field f) {
            if (f.getGenericType() instanceof ParameterizedType) {
                java.lang.reflect.Type arg = ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
            }
            return null;
        }

        static Object get(Field f, Object target) {
            if (f.isAnnotationPresent(LinkingObjects.class)) {
                return backlinks(f, target);
            }
            try {
                return f.get(target);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static void set(Field f, Object target, Object value) {
            try {
                f.set(target, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The field values of an object; a list is kept as the list and a copy of its elements. */
        Object[] read(Object target) {
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                Object v = get(fields.get(i), target);
                values[i] = v instanceof RealmList ? new Object[] {v, new ArrayList<>(((RealmList<?>) v).items)} : v;
            }
            return values;
        }

        @SuppressWarnings("unchecked")
        void write(Object target, Object[] values) {
            for (int i = 0; i < values.length; i++) {
                Object v = values[i];
                if (v instanceof Object[]) {
                    RealmList<Object> list = (RealmList<Object>) ((Object[]) v)[0];
                    list.items.clear();
                    list.items.addAll((List<Object>) ((Object[]) v)[1]);
                    v = list;
                }
                set(fields.get(i), target, v);
            }
        }

        static boolean same(Object a, Object b) {
            if (a instanceof Object[] && b instanceof Object[]) {
                Object[] x = (Object[]) a;
                Object[] y = (Object[]) b;
                return x[0] == y[0] && sameElements((List<?>) x[1], (List<?>) y[1]);
            }
            if (a instanceof RealmModel || b instanceof RealmModel) {
                return a == b;
            }
            if (a instanceof byte[] && b instanceof byte[]) {
                return Arrays.equals((byte[]) a, (byte[]) b);
            }
            return Objects.equals(a, b);
        }

        static boolean sameElements(List<?> a, List<?> b) {
            if (a.size() != b.size()) {
                return false;
            }
            for (int i = 0; i < a.size(); i++) {
                Object x = a.get(i);
                Object y = b.get(i);
                if (x instanceof RealmModel ? x != y : !Objects.equals(x, y)) {
                    return false;
                }
            }
            return true;
        }

        /** A hash of an object's values, following links and lists to the given depth. */
        static int hash(Object value, int depth) {
            if (value instanceof RealmModel) {
                if (depth <= 0) {
                    return System.identityHashCode(value);
                }
                int h = System.identityHashCode(value);
                for (Field f : of(value.getClass()).fields) {
                    h = 31 * h + hash(get(f, value), depth - 1);
                }
                return h;
            }
            if (value instanceof RealmList) {
                int h = 1;
                for (Object e : ((RealmList<?>) value).items) {
                    h = 31 * h + hash(e, depth);
                }
                return h;
            }
            if (value instanceof byte[]) {
                return Arrays.hashCode((byte[]) value);
            }
            return Objects.hashCode(value);
        }
    }

    /** The objects of one file, by class, and the listeners of its collections. */
    static final class Store {
        final String path;
        final ReentrantLock writeLock = new ReentrantLock();
        private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
        private final Set<Object> live = Collections.newSetFromMap(new IdentityHashMap<>());
        private final Map<Class<?>, Map<Object, RealmModel>> keys = new HashMap<>();
        private final List<Watch> watches = new CopyOnWriteArrayList<>();
        /** Goes up with each change, so results know when to run their query again. */
        private volatile long version;

        Store(String path) {
            this.path = path;
        }

        long version() {
            return version;
        }

        @SuppressWarnings("unchecked")
        synchronized <E> List<E> rows(Class<E> clazz) {
            List<RealmModel> table = tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
        }

        synchronized boolean contains(Object object) {
            return live.contains(object);
        }

        private synchronized void add(RealmModel object) {
            tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
            live.add(object);
            OWNERS.put(object, this);
            version++;
            Field key = Schema.of(object.getClass()).primaryKey;
            if (key != null) {
                keys.computeIfAbsent(object.getClass(), c -> new HashMap<>()).put(keyOf(Schema.get(key, object)), object);
            }
        }

        private static Object keyOf(Object value) {
            return value instanceof Number && !(value instanceof Double || value instanceof Float)
                    ? (Object) ((Number) value).longValue() : value;
        }

        private synchronized RealmModel find(Class<?> clazz, Object key) {
            Map<Object, RealmModel> index = keys.get(clazz);
            return index == null ? null : index.get(keyOf(key));
        }

        /** Deletes the objects, and clears the links and list entries that point at them. */
        synchronized void delete(Collection<?> objects) {
            Set<Object> dead = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Object o : objects) {
                if (live.remove(o)) {
                    dead.add(o);
                }
            }
            if (dead.isEmpty()) {
                return;
            }
            version++;
            for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
                table.getValue().removeIf(dead::contains);
                Schema schema = Schema.of(table.getKey());
                if (schema.primaryKey != null) {
                    keys.getOrDefault(table.getKey(), new HashMap<>()).values().removeIf(dead::contains);
                }
                for (Field f : schema.fields) {
                    boolean link = Schema.isLink(f);
                    if (!link && !Schema.isList(f)) {
                        continue;
                    }
                    for (RealmModel o : table.getValue()) {
                        Object v = Schema.get(f, o);
                        if (link && dead.contains(v)) {
                            Schema.set(f, o, null);
                        } else if (v instanceof RealmList) {
                            ((RealmList<?>) v).items.removeIf(dead::contains);
                        }
                    }
                }
            }
        }

        /**
         * Stores a copy of the object (and of the objects it links to), or updates the stored
         * object with its primary key when update is set; returns the stored object.
         */
        @SuppressWarnings("unchecked")
        <E extends RealmModel> E copyIn(E object, boolean update, Map<RealmModel, RealmModel> cache, Realm realm) {
            if (object == null) {
                return null;
            }
            if (OWNERS.get(object) == this) {
                if (!contains(object)) {
                    throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
                }
                return object;
            }
            RealmModel done = cache.get(object);
            if (done != null) {
                return (E) done;
            }
            Class<?> type = object.getClass();
            realm.checkInSchema(type);
            Schema schema = Schema.of(type);
            RealmModel target = null;
            if (schema.primaryKey != null) {
                Object key = Schema.get(schema.primaryKey, object);
                target = find(type, key);
                if (target != null && !update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
                }
            }
            boolean fresh = target == null;
            if (fresh) {
                target = schema.newInstance();
            }
            cache.put(object, target);
            for (Field f : schema.fields) {
                if (!fresh && f == schema.primaryKey) {
                    continue;
                }
                Object v = Schema.get(f, object);
                if (Schema.isLink(f)) {
                    v = copyIn((RealmModel) v, update, cache, realm);
                } else if (Schema.isList(f)) {
                    List<Object> from = v == null ? new ArrayList<>() : new ArrayList<>(((RealmList<Object>) v).items);
                    RealmList<Object> list = managedList(target, f);
                    list.items.clear();
                    for (Object e : from) {
                        list.items.add(e instanceof RealmModel ? copyIn((RealmModel) e, update, cache, realm) : e);
                    }
                    v = list;
                } else if (v instanceof Date) {
                    v = new Date(((Date) v).getTime());
                } else if (v instanceof byte[]) {
                    v = ((byte[]) v).clone();
                }
                Schema.set(f, target, v);
            }
            if (fresh) {
                add(target);
            }
            return (E) target;
        }

        @SuppressWarnings("unchecked")
        private RealmList<Object> managedList(RealmModel owner, Field f) {
            Object current = Schema.get(f, owner);
            if (current instanceof RealmList && ((RealmList<Object>) current).store == this
                    && ((RealmList<Object>) current).owner == owner) {
                return (RealmList<Object>) current;
            }
            RealmList<Object> list = new RealmList<>();
            list.store = this;
            list.owner = owner;
            list.type = Schema.elementType(f);
            return list;
        }

        /** A detached copy of a stored object, with detached copies of what it links to. */
        @SuppressWarnings("unchecked")
        static <E extends RealmModel> E detach(E object, Map<RealmModel, RealmModel> cache) {
            RealmModel done = cache.get(object);
            if (done != null) {
                return (E) done;
            }
            Schema schema = Schema.of(object.getClass());
            RealmModel copy = schema.newInstance();
            cache.put(object, copy);
            for (Field f : schema.fields) {
                Object v = Schema.get(f, object);
                if (v instanceof RealmModel) {
                    v = detach((RealmModel) v, cache);
                } else if (v instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object e : ((RealmList<Object>) v).items) {
                        list.items.add(e instanceof RealmModel ? detach((RealmModel) e, cache) : e);
                    }
                    v = list;
                } else if (v instanceof Date) {
                    // Byte arrays are not cloned here, so a detached copy shares them with the
                    // stored object. Realm's copyFromRealm gives the copy its own arrays.
                    v = new Date(((Date) v).getTime());
                }
                Schema.set(f, copy, v);
            }
            return (E) copy;
        }

        /** The store's objects and their field values, to put back on cancel and to compare on commit. */
        static final class Snapshot {
            final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
            final Map<Object, Object[]> values = new IdentityHashMap<>();
        }

        synchronized Snapshot snapshot() {
            Snapshot s = new Snapshot();
            for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
                s.tables.put(table.getKey(), new ArrayList<>(table.getValue()));
                Schema schema = Schema.of(table.getKey());
                for (RealmModel o : table.getValue()) {
                    s.values.put(o, schema.read(o));
                }
            }
            return s;
        }

        synchronized void restore(Snapshot s) {
            version++;
            tables.clear();
            live.clear();
            keys.clear();
            for (Map.Entry<Class<?>, List<RealmModel>> table : s.tables.entrySet()) {
                Schema schema = Schema.of(table.getKey());
                for (RealmModel o : table.getValue()) {
                    schema.write(o, s.values.get(o));
                    add(o);
                }
            }
        }

        void commit(Snapshot before, Realm realm) {
            Set<Class<?>> changed = new HashSet<>();
            synchronized (this) {
                adopt(realm);
                for (Map.Entry<Class<?>, List<RealmModel>> table : tables.entrySet()) {
                    List<RealmModel> old = before.tables.get(table.getKey());
                    if (old == null || !Schema.sameElements(old, table.getValue())) {
                        changed.add(table.getKey());
                        continue;
                    }
                    Schema schema = Schema.of(table.getKey());
                    for (RealmModel o : table.getValue()) {
                        if (!Arrays.equals(before.values.get(o), schema.read(o), (a, b) -> Schema.same(a, b) ? 0 : 1)) {
                            changed.add(table.getKey());
                            break;
                        }
                    }
                }
                for (Class<?> c : before.tables.keySet()) {
                    if (!tables.containsKey(c)) {
                        changed.add(c);
                    }
                }
                version++;
            }
            if (!changed.isEmpty()) {
                for (Watch watch : watches) {
                    watch.post(changed);
                }
            }
        }

        /**
         * Stores what a setter linked to a stored object: Realm's proxies copy an unmanaged object
         * into the Realm when it is set on a managed one.
         */
        @SuppressWarnings("unchecked")
        private void adopt(Realm realm) {
            Map<RealmModel, RealmModel> cache = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> table : new ArrayList<>(tables.entrySet())) {
                for (Field f : Schema.of(table.getKey()).fields) {
                    boolean link = Schema.isLink(f);
                    if (!link && !Schema.isList(f)) {
                        continue;
                    }
                    for (RealmModel o : new ArrayList<>(table.getValue())) {
                        Object v = Schema.get(f, o);
                        if (link && v != null && OWNERS.get(v) != this) {
                            Schema.set(f, o, copyIn((RealmModel) v, Schema.of(v.getClass()).primaryKey != null, cache, realm));
                        } else if (!link) {
                            RealmList<Object> list = managedList(o, f);
                            List<Object> from = v == null ? new ArrayList<>() : new ArrayList<>(((RealmList<Object>) v).items);
                            list.items.clear();
                            for (Object e : from) {
                                list.items.add(e instanceof RealmModel && OWNERS.get(e) != this
                                        ? copyIn((RealmModel) e, Schema.of(e.getClass()).primaryKey != null, cache, realm) : e);
                            }
                            if (v != list) {
                                Schema.set(f, o, list);
                            }
                        }
                    }
                }
            }
        }

        void watch(Watch watch) {
            watches.add(watch);
        }

        List<Watch> watchesOf(Object collection) {
            List<Watch> found = new ArrayList<>();
            for (Watch w : watches) {
                if (w.collection == collection) {
                    found.add(w);
                }
            }
            return found;
        }

        void unwatch(Object listenerOrOwner) {
            watches.removeIf(w -> w.listener == listenerOrOwner || w.realm == listenerOrOwner);
        }

        void unwatch(Object collection, Object listener) {
            watches.removeIf(w -> w.collection == collection && (listener == null || w.listener == listener));
        }
    }

    /**
     * A listener on a collection: after a commit that changed one of its classes it is called on
     * its looper, if what the collection holds differs from what it held when last told.
     */
    abstract static class Watch {
        final Realm realm;
        final Object collection;
        final Object listener;
        final Set<Class<?>> classes;
        private final Handler handler;

        Watch(Realm realm, Object collection, Object listener, Set<Class<?>> classes) {
            if (realm.looper == null) {
                throw new IllegalStateException(
                        "Realm cannot be automatically updated on a thread without a looper.");
            }
            this.realm = realm;
            this.collection = collection;
            this.listener = listener;
            this.classes = classes;
            this.handler = new Handler(realm.looper);
        }

        void post(Set<Class<?>> changed) {
            if (!Collections.disjoint(classes, changed)) {
                handler.post(() -> {
                    if (!realm.closed && realm.store.watches.contains(this)) {
                        check();
                    }
                });
            }
        }

        abstract void check();

        /** The classes an object of the class links to, itself included. */
        static Set<Class<?>> reach(Class<?> clazz) {
            Set<Class<?>> seen = new HashSet<>();
            List<Class<?>> todo = new ArrayList<>(Collections.singletonList(clazz));
            while (!todo.isEmpty()) {
                Class<?> c = todo.remove(todo.size() - 1);
                if (c == null || !seen.add(c)) {
                    continue;
                }
                for (Field f : Schema.of(c).fields) {
                    if (Schema.isLink(f)) {
                        todo.add(f.getType());
                    } else if (Schema.isList(f) && Schema.elementType(f) != null
                            && RealmModel.class.isAssignableFrom(Schema.elementType(f))) {
                        todo.add(Schema.elementType(f));
                    }
                }
            }
            return seen;
        }
    }
}
