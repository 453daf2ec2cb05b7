/*
 * Holds a Boolean in the primitive RealmAny operator base, tagged as BOOLEAN, and converts it to a
 * NativeRealmAny on demand. One constructor starts from a Java Boolean; the other reads the
 * boolean out of an existing native value and keeps that value.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

/* package */ final class BooleanRealmAnyOperator extends PrimitiveRealmAnyOperator {

    /**
     * Wraps a Boolean value and tags it as BOOLEAN, so the PrimitiveRealmAnyOperator base can report its type without
     * inspecting the value.
     */
    BooleanRealmAnyOperator(Boolean value) {
        super(value, RealmAny.Type.BOOLEAN);
    }

    /* package */ BooleanRealmAnyOperator(NativeRealmAny nativeRealmAny) {
        // Reads the boolean out of an existing native value and keeps a reference to that native
        // value as well.
        super(nativeRealmAny.asBoolean(), RealmAny.Type.BOOLEAN, nativeRealmAny);
    }

    /**
     * Builds a new native value from the stored Boolean. getValue(Boolean.class) reads the value back as
     * that type.
     */
    @Override
    protected NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(super.getValue(Boolean.class));
    }
}
