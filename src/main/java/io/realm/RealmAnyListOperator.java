/*
 * Keeps a native list of RealmAny values behind the generic list operator contract. Every write
 * hands the value to CollectionUtils.copyToRealmIfNeeded and passes that copy's native pointer to
 * osList. Every read takes the native value at an index and rebuilds a RealmAny from it through
 * RealmAnyOperator.fromNativeRealmAny, passing the Realm so that object values can be resolved.
 */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.core.NativeRealmAny;

import java.util.Locale;

final class RealmAnyListOperator extends ManagedListOperator<RealmAny> {
    @Override
    public void appendValue(Object obj) {
        RealmAny realmAny = (RealmAny) obj;
        // The result of CollectionUtils.copyToRealmIfNeeded is what gets stored, not the argument itself.
        RealmAny copy = CollectionUtils.copyToRealmIfNeeded(this.realm, realmAny);
        this.osList.addRealmAny(copy.getNativePtr());
    }

    @Override
    protected void checkValidValue(Object obj) {
        // null passes. Any other non-RealmAny value is rejected here, before appendValue, insertValue or setValue cast it.
        if (obj != null && !(obj instanceof RealmAny)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.RealmAny", obj.getClass().getName()));
        }
    }

    @Override
    public void insertValue(int i, Object obj) {
        // The index check runs before the copy, so an index that checkInsertIndex rejects never
        // reaches copyToRealmIfNeeded.
        checkInsertIndex(i);
        RealmAny realmAny = (RealmAny) obj;
        RealmAny copy = CollectionUtils.copyToRealmIfNeeded(this.realm, realmAny);
        this.osList.insertRealmAny(i, copy.getNativePtr());
    }

    @Override
    protected void setValue(int i, Object obj) {
        RealmAny realmAny = (RealmAny) obj;
        RealmAny copy = CollectionUtils.copyToRealmIfNeeded(this.realm, realmAny);
        this.osList.setRealmAny(i, copy.getNativePtr());
    }

    @Override
    public RealmAny get(int i) {
        NativeRealmAny nativeRealmAny = (NativeRealmAny) this.osList.getValue(i);
        // A missing native value becomes an empty one, so get never returns null.
        if (nativeRealmAny == null) {
            nativeRealmAny = new NativeRealmAny();
        }
        // A new operator and a new RealmAny are made on every call, so two reads of the same index
        // give two distinct wrappers.
        return new RealmAny(RealmAnyOperator.fromNativeRealmAny(this.realm, nativeRealmAny));
    }

    RealmAnyListOperator(BaseRealm baseRealm, OsList osList, Class<RealmAny> cls) {
        super(baseRealm, osList, cls);
    }

    @Override
    public boolean forRealmModel() {
        // The elements are RealmAny values, so this is false even when an element holds an object.
        return false;
    }
}
