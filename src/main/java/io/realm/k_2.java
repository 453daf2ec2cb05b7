package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.Decimal128;

final class k_2 extends PrimitiveRealmAnyOperator {

    k_2(NativeRealmAny realmAny) {
        super(realmAny.asDecimal128(), o0_2.a_2.DECIMAL128, realmAny);
    }

    @Override
    protected NativeRealmAny a() {
        // Builds a new NativeRealmAny on every call instead of reusing the one given to the
        // constructor.
        return new NativeRealmAny(g(Decimal128.class));
    }
}
