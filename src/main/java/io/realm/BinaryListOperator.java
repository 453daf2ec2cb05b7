package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List of byte[] elements backed by an OsList. Elements are cast to byte[] before being passed on.
 */
final class BinaryListOperator extends ManagedListOperator<byte[]>{

    @Override
    protected void e(Object value) {
        if (value == null) {
            return;
        }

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
    public void c(Object value){ b.a((byte[])value); }

    @Override
    public boolean g(){return false;}

    @Override
    public void l(int index, Object element){ b.w(index, (byte[])element); }

    @Override
    protected void t(int index, Object element){ b.P(index, (byte[]) element); }

    /**
     * Returns the byte[] at the given index.
     */
    @Override
    public byte[] h(int index){ return (byte[]) b.v(index); }
}
