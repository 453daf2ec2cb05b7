package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.core.NativeRealmAny;

import java.util.Locale;

final class RealmAnyListOperator extends ManagedListOperator<RealmAny> {
    @Override
    public void c(Object obj) {
        RealmAny realmAny = (RealmAny) obj;
        // The result of CollectionUtils.d is what gets stored, not the argument itself.
        RealmAny copy = CollectionUtils.d(this.a, realmAny);
        this.b.k(copy.getNativePtr());
    }

    @Override
    protected void e(Object obj) {
        // null passes. Any other non-RealmAny value is rejected here, before c, l or t cast it.
        if (obj != null && !(obj instanceof RealmAny)) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH, "Unacceptable value type. Acceptable: %1$s, actual: %2$s .", "java.util.RealmAny", obj.getClass().getName()));
        }
    }

    @Override
    public void l(int i, Object obj) {
        d(i);
        RealmAny realmAny = (RealmAny) obj;
        RealmAny copy = CollectionUtils.d(this.a, realmAny);
        this.b.F(i, copy.getNativePtr());
    }

    @Override
    protected void t(int i, Object obj) {
        RealmAny realmAny = (RealmAny) obj;
        RealmAny copy = CollectionUtils.d(this.a, realmAny);
        this.b.Y(i, copy.getNativePtr());
    }

    @Override
    public RealmAny h(int i) {
        NativeRealmAny nativeRealmAny = (NativeRealmAny) this.b.v(i);
        // A missing native value becomes an empty one, so h never returns null.
        if (nativeRealmAny == null) {
            nativeRealmAny = new NativeRealmAny();
        }
        return new RealmAny(RealmAnyOperator.fromNativeRealmAny(this.a, nativeRealmAny));
    }

    RealmAnyListOperator(BaseRealm baseRealm, OsList osList, Class<RealmAny> cls) {
        super(baseRealm, osList, cls);
    }

    @Override
    public boolean g() {
        return false;
    }
}
