package io.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * Holds a FLOAT value taken once from nativeRealmAny.asFloat(); a() builds a new NativeRealmAny on
 * every call.
 */
final class RealmAnyFloat extends PrimitiveRealmAnyOperator {

    RealmAnyFloat(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asFloat(), RealmAny.Type.FLOAT, nativeRealmAny);
    }

    @Override
    protected NativeRealmAny a() {

        return new NativeRealmAny(super.g(Float.class));
    }
}
