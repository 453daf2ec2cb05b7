/*
 * Adapts an OsList of binary values to the ManagedListOperator contract. checkValidValue admits
 * null or byte[] and rejects everything else. The append, insert and set paths then cast the
 * element to byte[] and pass it to the matching OsList binary call.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List of byte[] elements backed by an OsList. Elements are cast to byte[] before being passed on.
 */
final class BinaryListOperator extends ManagedListOperator<byte[]>{

    @Override
    protected void checkValidValue(Object value) {
        // Null passes the check without any type test, so only non-null values are inspected.
        if (value == null) {
            return;
        }

        // For example, passing a String fails here with a message naming byte[] as acceptable and
        // java.lang.String as actual.
        if (!(value instanceof byte[])) {
            throw new IllegalArgumentException(
                    String.format(
                            Locale.ENGLISH,
                            "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                            "byte[]",
                            value.getClass().getName()));
        }
    }

    BinaryListOperator(BaseRealm realm, OsList osList, Class<byte[]> valueClass) {
        super(realm, osList, valueClass);
    }

    @Override
    public void appendValue(Object value){ osList.addBinary((byte[])value); }

    /**
     * The list holds byte[] values rather than model objects, so this reports false.
     */
    @Override
    public boolean forRealmModel(){return false;}

    @Override
    public void insertValue(int index, Object element){ osList.insertBinary(index, (byte[])element); }

    @Override
    protected void setValue(int index, Object element){ osList.setBinary(index, (byte[]) element); }

    /**
     * Returns the byte[] at the given index.
     */
    @Override
    public byte[] get(int index){ return (byte[]) osList.getValue(index); }
}
