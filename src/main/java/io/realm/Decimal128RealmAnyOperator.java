/*
 * Wraps a Decimal128 value as a RealmAny operand. The constructor reads the value out of a
 * NativeRealmAny and tags it DECIMAL128, and createNativeRealmAny turns the stored value back into
 * a native one.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.Decimal128;

final class Decimal128RealmAnyOperator extends PrimitiveRealmAnyOperator {

    Decimal128RealmAnyOperator(NativeRealmAny realmAny) {
        super(realmAny.asDecimal128(), RealmAny.Type.DECIMAL128, realmAny);
    }

    @Override
    protected NativeRealmAny createNativeRealmAny() {
        // Builds a new NativeRealmAny on every call instead of reusing the one given to the
        // constructor.
        return new NativeRealmAny(getValue(Decimal128.class));
    }
}
