/*
 * Adapts a managed list to Float elements: each write narrows any Number argument with
 * floatValue() before handing it to the inherited list field b, and the read casts what b returns
 * to Float.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

final class FloatRealmList extends ManagedListOperator<Float> {

    FloatRealmList(BaseRealm realm, OsList list, Class<Float> clazz) {
        super(realm, list, clazz);
    }

    @Override
    public void c(Object object) {

        b.f(((Number)object).floatValue());
    }

    @Override
    public boolean g()
    {
        return false;
    }

    @Override
    public void l(int location, Object object) {
        b.B(location, ((Number)object).floatValue());
    }

    @Override
    protected void e(Object object) {
        // A null value passes this check, and so does any Number; a non-Number such as a String
        // throws IllegalArgumentException. A Double passes and is narrowed on write, so 0.1d is
        // stored as 0.1f.
        if (object == null) {
            return;
        }
        if (! (object instanceof Number)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "java.lang.Number", object.getClass().getName()));
        }
    }

    @Override
    protected void t(int location, Object object) {
        b.U(location, ((Number)object).floatValue());
    }

    @Override
    public Float h(int index)
    {
        return (Float) b.v(index);
    }
}
