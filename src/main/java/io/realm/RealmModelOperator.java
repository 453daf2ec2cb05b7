/*
 * Holds an object value for RealmAny: either a Java model instance, or an object loaded by row key
 * from a native value. A native handle is made on demand, and only when the value is a managed
 * proxy. equals, hashCode and toString all defer to the held object, and getTypedClass maps a
 * proxy subclass back to its model class.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;

/**
 * Holds an object value together with its class.
 */
class RealmModelOperator extends RealmAnyOperator {
    private final RealmModel value;
    private final Class<? extends RealmModel> clazz;

    RealmModelOperator(RealmModel value) {
        super(RealmAny.Type.OBJECT);
        this.value = value;
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> valueModelClass = (Class<? extends RealmModel>) value.getClass();
        clazz = valueModelClass;
    }

    @Override
    protected NativeRealmAny createNativeRealmAny() {
        // An unmanaged object has no row to point at, so no native handle can be built for it.
        if (!(value instanceof RealmObjectProxy)) {
            throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
        }
        return new NativeRealmAny(getValue(RealmObjectProxy.class));
    }

    @Override
    Class<?> getTypedClass() {
        if (RealmObjectProxy.class.isAssignableFrom(clazz)) {
            // e.g. ReceivingDocumentRealmProxy gives ReceivingSummary, the class it extends.
            return this.clazz.getSuperclass();
        } else {
            return this.clazz;
        }
    }

    @Override
    <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }

    @Override
    public boolean equals(Object obj) {
        // The classes must match exactly, so a subclass of this operator never equals it.
        if (obj != null && getClass().equals(obj.getClass())) {
            final RealmModelOperator that = (RealmModelOperator) obj;
            final RealmModel value = this.value;
            final RealmModel thatValue = that.value;
            if (value == null) {
                return thatValue == null;
            } else {
                // For a managed proxy such as ReceivingDocumentRealmProxy, this compares Realm
                // path, frozen state, version, table and row key, not field values.
                return value.equals(thatValue);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }

    // Looks up the typed Realm object by its row key
    <T extends RealmModel> RealmModelOperator(BaseRealm realm, NativeRealmAny nativeValue, Class<T> valueClass) {
        super(RealmAny.Type.OBJECT, nativeValue);
        // Here clazz is the requested class rather than the loaded object's runtime class, so getTypedClass()
        // returns it unchanged unless it is a RealmObjectProxy class.
        this.clazz = valueClass;
        this.value = getRealmModel(realm, valueClass, nativeValue);
    }

    private static <T extends RealmModel> T getRealmModel(BaseRealm realm, Class<T> clazz, NativeRealmAny nativeRealmAny) {
        return realm.l(
                clazz,
                nativeRealmAny.getRealmModelRowKey(),
                false,
                Collections.<String>emptyList());
    }
}
