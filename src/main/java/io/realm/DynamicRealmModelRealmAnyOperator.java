/*
 * Wraps a RealmAny value that points at a model object, handing it out as a DynamicRealmObject.
 * The static helper resolves that object from the native value's table name and row key before the
 * superclass constructor receives it.
 */
package io.realm;

import io.realm.internal.Table;
import io.realm.internal.core.NativeRealmAny;

final class DynamicRealmModelRealmAnyOperator extends RealmModelOperator {
    // Resolves the model object that the native value points to.
    private static <T extends RealmModel> T getRealmModel(BaseRealm baseRealm, NativeRealmAny nativeRealmAny) {
        // The table name is read against this realm's schema, and the row key then picks the
        // object in that table.
        return baseRealm.m(DynamicRealmObject.class, Table.k(nativeRealmAny.getRealmModelTableName(baseRealm.getSharedRealm())), nativeRealmAny.getRealmModelRowKey());
    }

    DynamicRealmModelRealmAnyOperator(BaseRealm baseRealm, NativeRealmAny nativeRealmAny) {
        // getRealmModel has to be static because it runs as the argument to super, before this
        // instance exists.
        super(getRealmModel(baseRealm, nativeRealmAny));
    }

    @Override
    Class<?> getTypedClass() {
        // The typed class is always DynamicRealmObject, whatever table the native value pointed
        // at.
        return DynamicRealmObject.class;
    }
}
