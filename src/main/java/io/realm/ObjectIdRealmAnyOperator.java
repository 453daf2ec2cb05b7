package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.ObjectId;

/* package */ final class ObjectIdRealmAnyOperator extends PrimitiveRealmAnyOperator {

    /* package */ ObjectIdRealmAnyOperator(NativeRealmAny nativeRealmAny) {
        // Only reads an ObjectId out of an existing native value and tags it as OBJECT_ID. No
        // constructor here takes a plain ObjectId.
        super(nativeRealmAny.asObjectId(), RealmAny.Type.OBJECT_ID, nativeRealmAny);
    }

    /**
     * Builds a new native value from the stored ObjectId, which is read back through
     * getValue(ObjectId.class).
     */
    @Override
    protected NativeRealmAny createNativeRealmAny() { return new NativeRealmAny(super.getValue(ObjectId.class)); }
}
