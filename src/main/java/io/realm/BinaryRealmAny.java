/*
 * Holds a binary RealmAny value: the constructor takes the bytes from a native value,
 * createNativeRealmAny turns the held bytes back into a native value, and equality compares byte
 * contents.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Arrays;

final class BinaryRealmAny extends PrimitiveRealmAnyOperator {
    BinaryRealmAny(NativeRealmAny realmAny) {
        super(realmAny.asBinary(), RealmAny.Type.BINARY, realmAny);
    }

    @Override
    protected NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(super.getValue(byte[].class));
    }

    @Override
    public boolean equals(Object o) {
        // exact class match: subclasses are never equal
        if (o == null || !BinaryRealmAny.class.equals(o.getClass())) {
            return false;
        }

        RealmAnyOperator that = (RealmAnyOperator) o;
        // Arrays.equals compares element by element, so two distinct arrays holding the same bytes
        // count as equal, and two null arrays are equal too.
        return Arrays.equals((byte[]) getValue(byte[].class), (byte[]) that.getValue(byte[].class));
    }
}
