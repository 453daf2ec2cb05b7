/*
 * Adapts a native date list to the managed-list operator, passing each append, insert, set and get
 * to the OsList as a Date, with checkValidValue run before writes.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Date;
import java.util.Locale;

final class DateRealmList extends ManagedListOperator<Date> {
    DateRealmList(BaseRealm realm, OsList osList, Class<Date> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public void appendValue(Object value) {
        osList.addDate((Date) value);
    }

    @Override
    public boolean forRealmModel() {
        // Returns false because elements are plain dates, not model objects.
        return false;
    }

    @Override
    public void insertValue(int index, Object value) {
        osList.insertDate(index, (Date) value);
    }

    @Override
    protected void setValue(int index, Object value) {
        osList.setDate(index, (Date) value);
    }

    @Override
    public Date get(int index) {
        return (Date) osList.getValue(index);
    }

    @Override
    protected void checkValidValue(Object value) {
        // Null returns early, so this check never rejects it.
        if (value == null) {
            return;
        }
        // Any other non-Date value, such as a Long timestamp, raises an IllegalArgumentException
        // naming both the expected and the actual class.
        if (!(value instanceof Date)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", Date.class.getName(), value.getClass().getName()));
        }
    }
}
