/*
 * Holds a whole-number RealmAny operand tagged INTEGER. It can be built from an Integer, a Long or
 * a native value, it is turned back into a native value on demand, and it compares equal to
 * another operand by long value.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * Holds an integer value; Integer and Long inputs are both tagged INTEGER.
 */
final class IntegerRealmAnyOperator extends PrimitiveRealmAnyOperator {
    IntegerRealmAnyOperator(Integer value) {
        super(value, RealmAny.Type.INTEGER);
    }
    IntegerRealmAnyOperator(Long value) {
        super(value, RealmAny.Type.INTEGER);
    }

    IntegerRealmAnyOperator(NativeRealmAny internalValue) {
        // A value read from native storage always arrives through asLong, so it is held as a Long
        // whatever width was written, and the native instance is also passed to the superclass.
        super((Long) (Number) internalValue.asLong(), RealmAny.Type.INTEGER, internalValue);
    }

    @Override
    protected NativeRealmAny createNativeRealmAny() {
        // The cast to Number selects the Number constructor, so both an Integer and a Long held
        // here reach the same native conversion.
        return new NativeRealmAny((Number) super.getValue(Number.class));
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact class IntegerRealmAnyOperator, then compares the values as long, so values built from
        // Integer 5 and Long 5 are equal.
        if (obj == null || !IntegerRealmAnyOperator.class.equals(obj.getClass())) {
            return false;
        }
        RealmAnyOperator value = (RealmAnyOperator) obj;
        return getValue(Number.class).longValue() == value.getValue(Number.class).longValue();
    }
}
