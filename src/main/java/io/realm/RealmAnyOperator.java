/*
 * Base of the per-type value holders behind RealmAny. fromNativeRealmAny reads the type tag of a
 * native value and builds the matching subclass around it. Holders built from Java values start
 * without a native handle; getNativePtr has the subclass create one on first use and then keeps
 * it. The type tag is set once in a constructor and backs both getType and getTypedClass.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.core.NativeRealmAny;

/**
 * Keeps a type tag and a native handle. The handle is either given to the constructor or created
 * on first use through createNativeRealmAny().
 */
public abstract class RealmAnyOperator {
    /**
     * After construction, only getNativeRealmAny reads or writes this, and always under the
     * instance lock.
     */
    private NativeRealmAny nativeRealmAny;
    private RealmAny.Type type;

    /**
     * If this throws, as RealmModelOperator does for an unmanaged object, nothing is stored, and
     * the next getNativePtr call tries again.
     */
    protected abstract NativeRealmAny createNativeRealmAny();

    /**
     * RealmModelOperator implements this with Class.cast, so a class that does not match the held
     * value throws ClassCastException.
     */
    abstract <T> T getValue(Class<T> cls);

    /**
     * Leaves the handle null, so the first getNativePtr call builds it through
     * createNativeRealmAny.
     */
    protected RealmAnyOperator(RealmAny.Type type) {
        this.type = type;
    }

    /**
     * Picks one subclass per native type tag. A tag with no case throws ClassCastException.
     */
    static RealmAnyOperator fromNativeRealmAny(BaseRealm realm, NativeRealmAny nativeRealmAny) {
        RealmAny.Type type = nativeRealmAny.getType();
        switch (type) {
            case INTEGER:
                return new IntegerRealmAnyOperator(nativeRealmAny);
            case BOOLEAN:
                return new BooleanRealmAnyOperator(nativeRealmAny);
            case STRING:
                return new StringRealmAnyOperator(nativeRealmAny);
            case BINARY:
                return new BinaryRealmAny(nativeRealmAny);
            case DATE:
                return new DateRealmAnyOperator(nativeRealmAny);
            case FLOAT:
                return new RealmAnyFloat(nativeRealmAny);
            case DOUBLE:
                return new DoubleRealmAnyOperator(nativeRealmAny);
            case DECIMAL128:
                return new Decimal128RealmAnyOperator(nativeRealmAny);
            case OBJECT_ID:
                return new ObjectIdRealmAnyOperator(nativeRealmAny);
            case UUID:
                return new UUIDRealmAnyOperator(nativeRealmAny);
            case OBJECT:
                // The typed wrapper is tried only for a Realm. Otherwise, or when the model
                // class lookup throws RealmException, DynamicRealmModelRealmAnyOperator wraps the value.
                if (realm instanceof Realm) {
                    try {
                        // The model class comes from the native value; RealmModelOperator then
                        // loads the object by that value's row key.
                        return new RealmModelOperator(realm, nativeRealmAny, nativeRealmAny.getModelClass(realm.r, realm.p.n()));
                    } catch (RealmException e) {
                        // model class not resolvable; fall back to the generic object value
                    }
                }
                return new DynamicRealmModelRealmAnyOperator(realm, nativeRealmAny);
            case NULL:
                return new NullRealmAnyOperator(nativeRealmAny);
            default:
                throw new ClassCastException("Couldn't cast to " + type);
        }
    }

    /**
     * Synchronized so that concurrent first calls create and store the handle only once.
     */
    private synchronized NativeRealmAny getNativeRealmAny() {
        NativeRealmAny nativeRealmAny = this.nativeRealmAny;
        if (nativeRealmAny == null) {
            nativeRealmAny = createNativeRealmAny();
            this.nativeRealmAny = nativeRealmAny;
        }
        return nativeRealmAny;
    }

    /**
     * The handle is stored as given, so getNativeRealmAny() never calls createNativeRealmAny() for this instance unless it is null.
     */
    protected RealmAnyOperator(RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        this.type = type;
        this.nativeRealmAny = nativeRealmAny;
    }

    /**
     * Forces the handle to exist, so this may call createNativeRealmAny().
     */
    long getNativePtr() {
        return getNativeRealmAny().getNativePtr();
    }

    RealmAny.Type getType() {
        return this.type;
    }

    Class<?> getTypedClass() {
        // RealmModelOperator overrides this to report the model class instead of a proxy subclass.
        return this.type.getTypedClass();
    }
}
