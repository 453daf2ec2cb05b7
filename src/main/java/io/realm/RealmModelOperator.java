package io.realm;

import io.realm.internal.core.NativeRealmAny;
import io.realm.internal.RealmObjectProxy;

import java.util.Collections;

/**
 * Holds an object value together with its class.
 */
class RealmModelOperator extends RealmAnyOperator {
    private final RealmModel d;
    private final Class<? extends RealmModel> c;

    RealmModelOperator(RealmModel value) {
        super(RealmAny.Type.OBJECT);
        this.d = value;
        @SuppressWarnings("unchecked")
        Class<? extends RealmModel> valueModelClass = (Class<? extends RealmModel>) value.getClass();
        c = valueModelClass;
    }

    @Override
    protected NativeRealmAny a() {
        if (!(d instanceof RealmObjectProxy)) {
            throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
        }
        return new NativeRealmAny(g(RealmObjectProxy.class));
    }

    @Override
    Class<?> f() {
        if (RealmObjectProxy.class.isAssignableFrom(c)) {
            return this.c.getSuperclass();
        } else {
            return this.c;
        }
    }

    @Override
    <T> T g(Class<T> valueType) {
        return valueType.cast(d);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && getClass().equals(obj.getClass())) {
            final RealmModelOperator that = (RealmModelOperator) obj;
            final RealmModel value = this.d;
            final RealmModel thatValue = that.d;
            if (value == null) {
                return thatValue == null;
            } else {
                return value.equals(thatValue);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    @Override
    public String toString() {
        return d.toString();
    }

    // Looks up the typed Realm object by its row key
    <T extends RealmModel> RealmModelOperator(BaseRealm realm, NativeRealmAny nativeValue, Class<T> valueClass) {
        super(RealmAny.Type.OBJECT, nativeValue);
        // Here c is the requested class rather than the loaded object's runtime class, so f()
        // returns it unchanged unless it is a RealmObjectProxy class.
        this.c = valueClass;
        this.d = h(realm, valueClass, nativeValue);
    }

    private static <T extends RealmModel> T h(BaseRealm realm, Class<T> clazz, NativeRealmAny nativeRealmAny) {
        return realm.l(
                clazz,
                nativeRealmAny.getRealmModelRowKey(),
                false,
                Collections.<String>emptyList());
    }
}
