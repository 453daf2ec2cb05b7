package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Class for wrapping elements of a String List.
 */
final class StringListOperator extends ManagedListOperator<String> {

    @Override
    protected void e(Object value) {
        // Null passes without error; only a non-null value that is not a String is rejected.
        if (value == null) {
            return;
        }
        if (!(value instanceof String)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.lang.String", value.getClass().getName()));
        }
    }

    @Override
    public boolean g() {
        return false;
    }

    StringListOperator(BaseRealm realm, OsList osList, Class<String> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void l(int location, Object value) {
        // Casting null to String succeeds, so a null value reaches b as null.
        b.H(location, (String)value);
    }

    @Override
    public void c(Object value) {
        b.m((String)value);
    }

    @Override
    protected void t(int location, Object value) {
        b.a0(location, (String)value);
    }

    @Override
    public String h(int location) {
        return (String) b.v(location);
    }
}
