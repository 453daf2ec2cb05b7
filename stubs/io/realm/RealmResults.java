// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: the objects a query found. Results are live, as Realm's: they run their
// query again after the store changed (and on each read inside a transaction, where setters write
// straight to the stored objects). Iterating goes over a snapshot. A listener is called on the
// looper after a commit changed what the results hold, and once results found asynchronously have
// loaded.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/**
 * Each read reruns the query when the store version has moved or a transaction is open, and passes
 * every row to realm.linked. A listener is called only when a hash over the rows, with each object
 * hashed to depth 3, differs from the last hash it was told. So a change that leaves that hash the
 * same calls no listener, where Realm calls the listener for every commit that changes the
 * results.
 */
public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final Realm realm;
    private final Class<E> clazz;
    private final UnaryOperator<List<E>> plan;
    private final Supplier<List<E>> source;
    private boolean loaded;
    private List<E> rows;
    private long seen = -1;

    RealmResults(Realm realm, Class<E> clazz, UnaryOperator<List<E>> plan, Supplier<List<E>> source, boolean loaded) {
        this.realm = realm;
        this.clazz = clazz;
        this.plan = plan;
        this.source = source;
        this.loaded = loaded;
    }

    private List<E> rows() {
        realm.checkIfValid();
        if (!loaded) {
            return Collections.emptyList();
        }
        long version = realm.store.version();
        if (rows == null || version != seen || realm.writing()) {
            rows = plan.apply(source.get());
            for (E row : rows) {
                realm.linked(row);
            }
            seen = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    public E first(E defaultValue) {
        List<E> all = rows();
        return all.isEmpty() ? defaultValue : all.get(0);
    }

    @Override
    public boolean isValid() {
        return !realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    public boolean isLoaded() {
        realm.checkIfValid();
        return loaded;
    }

    public RealmQuery<E> where() {
        realm.checkIfValid();
        return new RealmQuery<>(realm, clazz, () -> new ArrayList<>(rows()));
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        UnaryOperator<List<E>> order = new RealmQuery<E>(realm, clazz, null).sort(fieldName, sortOrder).plan();
        return new RealmResults<>(realm, clazz, rows -> order.apply(plan.apply(rows)), source, true);
    }

    public Number sum(String fieldName) {
        return RealmQuery.sum(rows(), clazz, fieldName);
    }

    /** Deletes the objects found from the store. */
    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        List<E> all = new ArrayList<>(rows());
        if (all.isEmpty()) {
            return false;
        }
        realm.store.delete(all);
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.checkIfValid();
        realm.store.watch(new Watch(listener));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.store.unwatch(this, listener);
    }

    /** Runs on the looper for results found asynchronously: loads them and calls their listeners. */
    void load() {
        if (realm.isClosed()) {
            return;
        }
        loaded = true;
        for (Realm.Watch watch : realm.store.watchesOf(this)) {
            ((Watch) watch).tell();
        }
    }

    /** Calls its listener when what the results hold (objects and their values) has changed. */
    private final class Watch extends Realm.Watch {
        private int held;

        Watch(RealmChangeListener<RealmResults<E>> listener) {
            super(RealmResults.this.realm, RealmResults.this, listener, reach(clazz));
            held = loaded ? signature() : 0;
        }

        private int signature() {
            int h = 1;
            for (E row : rows()) {
                h = 31 * h + Realm.Schema.hash(row, 3);
            }
            return h;
        }

        @Override
        void check() {
            if (!loaded) {
                return;
            }
            int now = signature();
            if (now != held) {
                tell(now);
            }
        }

        void tell() {
            tell(signature());
        }

        @SuppressWarnings("unchecked")
        private void tell(int now) {
            held = now;
            ((RealmChangeListener<RealmResults<E>>) listener).onChange(RealmResults.this);
        }
    }
}
