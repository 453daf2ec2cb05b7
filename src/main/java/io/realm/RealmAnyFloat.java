package io.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * Holds a FLOAT value taken once from nativeRealmAny.asFloat(); createNativeRealmAny() builds a new NativeRealmAny on
 * every call.
 */
final class RealmAnyFloat extends PrimitiveRealmAnyOperator {

    RealmAnyFloat(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asFloat(), RealmAny.Type.FLOAT, nativeRealmAny);
    }

    @Override
    protected NativeRealmAny createNativeRealmAny() {

        return new NativeRealmAny(super.getValue(Float.class));
    }
}
