package io.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * Holds an integer value; Integer and Long inputs are both tagged INTEGER.
 */
final class w_2 extends PrimitiveRealmAnyOperator {
    w_2(Integer value) {
        super(value, o0_2.a_2.INTEGER);
    }
    w_2(Long value) {
        super(value, o0_2.a_2.INTEGER);
    }

    w_2(NativeRealmAny internalValue) {
        super((Long) (Number) internalValue.asLong(), o0_2.a_2.INTEGER, internalValue);
    }

    @Override
    protected NativeRealmAny a() {
        return new NativeRealmAny((Number) super.g(Number.class));
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact class w_2, then compares the values as long, so values built from
        // Integer 5 and Long 5 are equal.
        if (obj == null || !w_2.class.equals(obj.getClass())) {
            return false;
        }
        RealmAnyOperator value = (RealmAnyOperator) obj;
        return g(Number.class).longValue() == value.g(Number.class).longValue();
    }
}
