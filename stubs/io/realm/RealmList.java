// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: a list field of a model. One the app makes is a plain list; the list fields
// of a stored object are managed: writing to one needs a transaction and stores the objects added,
// and it can be queried and listened to.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    final List<E> items = new ArrayList<>();
    /** The store and stored object that hold this list; null for a list the app made. */
    Realm.Store store;
    RealmModel owner;
    Class<?> type;

    public RealmList() {
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isValid() {
        return store == null || store.contains(owner) && Realm.openOnThisThread(store) != null;
    }

    public Realm getRealm() {
        if (store == null) {
            return null;
        }
        Realm realm = Realm.openOnThisThread(store);
        if (realm == null) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        return realm;
    }

    private Realm managedRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return getRealm();
    }

    /** The element to keep: a managed list stores an object that isn't stored yet. */
    @SuppressWarnings("unchecked")
    private E kept(E element) {
        if (store == null) {
            return element;
        }
        Realm realm = getRealm();
        realm.checkIfInTransaction();
        if (element instanceof RealmModel) {
            boolean keyed = Realm.Schema.of(element.getClass()).primaryKey != null;
            return (E) store.copyIn((RealmModel) element, keyed, new IdentityHashMap<>(), realm);
        }
        return element;
    }

    /**
     * On a managed list, get and size read the items without checking that this thread's Realm is
     * still open, unlike Realm, which throws IllegalStateException once that Realm is closed.
     */
    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        E kept = kept(element);
        items.add(index, kept);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, kept(element));
    }

    @Override
    public E remove(int index) {
        if (store != null) {
            getRealm().checkIfInTransaction();
        }
        modCount++;
        return items.remove(index);
    }

    @Override
    public int indexOf(Object o) {
        for (int i = 0; i < items.size(); i++) {
            if (matches(items.get(i), o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object o) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (matches(items.get(i), o)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    public boolean remove(Object o) {
        int index = indexOf(o);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    /** A managed list holds each stored object once: it matches by identity, as Realm by row. */
    private boolean matches(E element, Object o) {
        return store != null && element instanceof RealmModel ? element == o : Objects.equals(element, o);
    }

    public void move(int oldPos, int newPos) {
        if (oldPos < 0 || oldPos >= items.size()) {
            throw new IndexOutOfBoundsException("Invalid index " + oldPos + ", size is " + items.size());
        }
        if (newPos < 0 || newPos >= items.size()) {
            throw new IndexOutOfBoundsException("Invalid index " + newPos + ", size is " + items.size());
        }
        if (store != null) {
            getRealm().checkIfInTransaction();
        }
        items.add(newPos, items.remove(oldPos));
        modCount++;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        Realm realm = managedRealm();
        return new RealmQuery<>(realm, (Class<E>) type, () -> new ArrayList<>(items));
    }

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    /** Deletes the list's objects from the store (which empties the list). */
    public boolean deleteAllFromRealm() {
        managedRealm().checkIfInTransaction();
        if (items.isEmpty()) {
            return false;
        }
        store.delete(new ArrayList<>(items));
        items.clear();
        modCount++;
        return true;
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        listen(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        listen(listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        managedRealm();
        store.unwatch(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        managedRealm();
        store.unwatch(this, listener);
    }

    private void listen(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        Realm realm = managedRealm();
        store.watch(new Watch(realm, listener));
    }

    /** Tells its listener which rows a commit deleted, inserted and changed; nothing if none. */
    private final class Watch extends Realm.Watch {
        private List<E> seen;
        private int[] hashes;

        Watch(Realm realm, Object listener) {
            super(realm, RealmList.this, listener, reach(type != null ? type : Object.class));
            seen = new ArrayList<>(items);
            hashes = hashes(seen);
        }

        private int[] hashes(List<E> rows) {
            int[] h = new int[rows.size()];
            for (int i = 0; i < h.length; i++) {
                h[i] = Realm.Schema.hash(rows.get(i), 3);
            }
            return h;
        }

        @Override
        @SuppressWarnings("unchecked")
        void check() {
            List<E> now = new ArrayList<>(items);
            int[] nowHashes = hashes(now);
            IdentityHashMap<Object, Integer> before = new IdentityHashMap<>();
            for (int i = 0; i < seen.size(); i++) {
                before.put(seen.get(i), i);
            }
            IdentityHashMap<Object, Integer> after = new IdentityHashMap<>();
            for (int i = 0; i < now.size(); i++) {
                after.put(now.get(i), i);
            }
            List<Integer> deletions = new ArrayList<>();
            for (int i = 0; i < seen.size(); i++) {
                if (!after.containsKey(seen.get(i))) {
                    deletions.add(i);
                }
            }
            List<Integer> insertions = new ArrayList<>();
            List<OrderedCollectionChangeSet.Range> changes = new ArrayList<>();
            for (int i = 0; i < now.size(); i++) {
                Integer old = before.get(now.get(i));
                if (old == null) {
                    insertions.add(i);
                } else if (hashes[old] != nowHashes[i]) {
                    OrderedCollectionChangeSet.Range last = changes.isEmpty() ? null : changes.get(changes.size() - 1);
                    if (last != null && last.startIndex + last.length == i) {
                        changes.set(changes.size() - 1, new OrderedCollectionChangeSet.Range(last.startIndex, last.length + 1));
                    } else {
                        changes.add(new OrderedCollectionChangeSet.Range(i, 1));
                    }
                }
            }
            seen = now;
            hashes = nowHashes;
            // Objects are matched by identity and compared by hash, so a reorder that keeps every
            // object with the same hash, such as moving [a, b] to [b, a], yields no deletion,
            // insertion or change and calls no listener, unlike Realm, which notifies listeners of
            // a reordered list.
            if (deletions.isEmpty() && insertions.isEmpty() && changes.isEmpty()) {
                return;
            }
            if (listener instanceof RealmChangeListener) {
                ((RealmChangeListener<RealmList<E>>) listener).onChange(RealmList.this);
                return;
            }
            final int[] deleted = deletions.stream().mapToInt(Integer::intValue).toArray();
            final int[] inserted = insertions.stream().mapToInt(Integer::intValue).toArray();
            final OrderedCollectionChangeSet.Range[] changed = changes.toArray(new OrderedCollectionChangeSet.Range[0]);
            ((OrderedRealmCollectionChangeListener<RealmList<E>>) listener).onChange(RealmList.this,
                    new OrderedCollectionChangeSet() {
                        @Override
                        public int[] getDeletions() {
                            return deleted;
                        }

                        @Override
                        public int[] getInsertions() {
                            return inserted;
                        }

                        @Override
                        public Range[] getChangeRanges() {
                            return changed;
                        }

                        @Override
                        public State getState() {
                            return State.UPDATE;
                        }
                    });
        }
    }
}
