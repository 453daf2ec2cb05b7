/*
 * Checks values bound for a native OsList of strings, casts them to String and passes them to the
 * matching OsList string call for insert, append and set, then casts stored values back on read.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Class for wrapping elements of a String List.
 */
final class StringListOperator extends ManagedListOperator<String> {

    @Override
    protected void checkValidValue(Object value) {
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
    public boolean forRealmModel() {
        // Strings are plain values, not model objects, so the list is reported as holding no realm
        // models.
        return false;
    }

    StringListOperator(BaseRealm realm, OsList osList, Class<String> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void insertValue(int location, Object value) {
        // Casting null to String succeeds, so a null value reaches osList as null.
        osList.insertString(location, (String)value);
    }

    @Override
    public void appendValue(Object value) {
        osList.addString((String)value);
    }

    @Override
    protected void setValue(int location, Object value) {
        osList.setString(location, (String)value);
    }

    @Override
    public String get(int location) {
        // Casting a null stored value to String succeeds, so get returns null for a null element.
        return (String) osList.getValue(location);
    }
}
