/*
 * Represents the NULL case of a RealmAny value. It can start empty or wrap an existing native
 * value, always yields null from getValue, and treats all of its instances as equal.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * The null variant: getValue returns null for every requested type, and toString prints "null".
 */
final class NullRealmAnyOperator extends RealmAnyOperator {
    NullRealmAnyOperator() {
        super(RealmAny.Type.NULL);
    }

    NullRealmAnyOperator(NativeRealmAny realmAny) {
        super(RealmAny.Type.NULL, realmAny);
    }

    @Override
    protected NativeRealmAny createNativeRealmAny() {
        // Builds a native value with the no-argument NativeRealmAny constructor.
        return new NativeRealmAny();
    }

    @Override
    public <T> T getValue(Class<T> valueType) {
        return null;
    }

    @Override
    public String toString() {
        return "null";
    }

    @Override
    public boolean equals(Object obj) {
        // Any two instances are equal whatever native value they wrap. Null or any other class
        // compares unequal.
        return (obj != null && NullRealmAnyOperator.class.equals(obj.getClass()));
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
