package io.realm;

import io.realm.internal.core.NativeRealmAny;
import io.realm.internal.p_2;

import java.util.Collections;

/**
 * Holds an object value together with its class.
 */
class RealmModelOperator extends RealmAnyOperator {
    private final a1_2 d;
    private final Class<? extends a1_2> c;

    RealmModelOperator(a1_2 value) {
        super(o0_2.a_2.OBJECT);
        this.d = value;
        @SuppressWarnings("unchecked")
        Class<? extends a1_2> valueModelClass = (Class<? extends a1_2>) value.getClass();
        c = valueModelClass;
    }

    @Override
    protected NativeRealmAny a() {
        if (!(d instanceof p_2)) {
            throw new IllegalStateException("Native RealmAny instances only allow managed Realm objects or primitives");
        }
        return new NativeRealmAny(g(p_2.class));
    }

    @Override
    Class<?> f() {
        if (p_2.class.isAssignableFrom(c)) {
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
            final a1_2 value = this.d;
            final a1_2 thatValue = that.d;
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
    <T extends a1_2> RealmModelOperator(a_2 realm, NativeRealmAny nativeValue, Class<T> valueClass) {
        super(o0_2.a_2.OBJECT, nativeValue);
        // Here c is the requested class rather than the loaded object's runtime class, so f()
        // returns it unchanged unless it is a p_2 class.
        this.c = valueClass;
        this.d = h(realm, valueClass, nativeValue);
    }

    private static <T extends a1_2> T h(a_2 realm, Class<T> clazz, NativeRealmAny nativeRealmAny) {
        return realm.l(
                clazz,
                nativeRealmAny.getRealmModelRowKey(),
                false,
                Collections.<String>emptyList());
    }
}
