/*
 * Routes schema, object-creation, copy and insert requests for eleven model classes to the proxy
 * helper paired with each class. The dispatch methods compare the requested class or class name
 * against the same eleven entries in the same order and forward the call. When nothing matches,
 * they end in the missing-proxy exception. Methods that take an object first map a proxy instance
 * back to its model class through getSuperclass, so managed and unmanaged inputs reach the same
 * branch. The static modelClasses set, built once at class load, is the only shared state; the
 * other methods work on per-call maps and on caches passed in by the caller.
 */
package io.realm;

import app.model5.AddressInfo;
import app.model5.BranchCustomer;
import app.model5.CurrencyInfo;
import app.model5.Customer;
import app.model5.Payment;
import app.model5.PriceInfo;
import app.model5.Sale;
import app.model5.SalesItem;
import app.model5.Shipment;
import app.model5.ShipmentItem;
import model.TaxInfo;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extends RealmProxyMediator, whose checkClass, checkClassName and exception factories are what
 * the unmatched branches below fall back on.
 */
@RealmModule
class RealmSaleModuleMediator extends RealmProxyMediator {

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on each call, with capacity 11 for the eleven entries below, so a
        // caller that keeps or changes it affects no other caller.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(11);
        // Some classes are served by helpers with short names such as r5_2, others by classes
        // ending in RealmProxy; the same class-to-helper pairing recurs in every dispatch chain of
        // this class, so changing one class's helper means changing each chain.
        map.put(TaxInfo.class, r5_2.k());
        map.put(ShipmentItem.class, n5_2.c0());
        map.put(Shipment.class, p5_2.S());
        map.put(SalesItem.class, SalesItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Sale.class, SaleRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PriceInfo.class, h5_2.h());
        map.put(Payment.class, f5_2.v());
        map.put(Customer.class, CustomerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CurrencyInfo.class, CurrencyInfoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(BranchCustomer.class, z4_2.v());
        map.put(AddressInfo.class, x4_2.t());
        return map;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so whatever it checks applies even to classes
        // that would match a branch.
        checkClass(clazz);

        // Matching uses equals, not isAssignableFrom, so a subclass of a model passed here matches
        // no branch and reaches the missing-proxy exception.
        if (clazz.equals(TaxInfo.class)) {
            return r5_2.h(schemaInfo);
        } else if (clazz.equals(ShipmentItem.class)) {
            return n5_2.Z(schemaInfo);
        } else if (clazz.equals(Shipment.class)) {
            return p5_2.P(schemaInfo);
        } else if (clazz.equals(SalesItem.class)) {
            return SalesItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(Sale.class)) {
            return SaleRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(PriceInfo.class)) {
            return h5_2.e(schemaInfo);
        } else if (clazz.equals(Payment.class)) {
            return f5_2.r(schemaInfo);
        } else if (clazz.equals(Customer.class)) {
            return CustomerRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(CurrencyInfo.class)) {
            return CurrencyInfoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(BranchCustomer.class)) {
            return z4_2.s(schemaInfo);
        } else if (clazz.equals(AddressInfo.class)) {
            return x4_2.q(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // The returned names are the exact inverse of getClazzImpl: Sale.class yields "Sale", and
        // "Sale" maps back to Sale.class, so the two chains must be edited together.
        checkClass(clazz);

        if (clazz.equals(TaxInfo.class)) {
            return "TaxInfo";
        } else if (clazz.equals(ShipmentItem.class)) {
            return "ShipmentItem";
        } else if (clazz.equals(Shipment.class)) {
            return "Shipment";
        } else if (clazz.equals(SalesItem.class)) {
            return "SalesItem";
        } else if (clazz.equals(Sale.class)) {
            return "Sale";
        } else if (clazz.equals(PriceInfo.class)) {
            return "PriceInfo";
        } else if (clazz.equals(Payment.class)) {
            return "Payment";
        } else if (clazz.equals(Customer.class)) {
            return "Customer";
        } else if (clazz.equals(CurrencyInfo.class)) {
            return "CurrencyInfo";
        } else if (clazz.equals(BranchCustomer.class)) {
            return "BranchCustomer";
        } else if (clazz.equals(AddressInfo.class)) {
            return "AddressInfo";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName runs before any comparison, so its checks apply to every name, matched or
        // not.
        checkClassName(className);

        // String.equals matches whole names only, so "Sale" is never confused with "SalesItem"
        // whatever the branch order, and a name in different case falls through to the exception.
        if (className.equals("TaxInfo")) {
            return TaxInfo.class;
        } else if (className.equals("ShipmentItem")) {
            return ShipmentItem.class;
        } else if (className.equals("Shipment")) {
            return Shipment.class;
        } else if (className.equals("SalesItem")) {
            return SalesItem.class;
        } else if (className.equals("Sale")) {
            return Sale.class;
        } else if (className.equals("PriceInfo")) {
            return PriceInfo.class;
        } else if (className.equals("Payment")) {
            return Payment.class;
        } else if (className.equals("Customer")) {
            return Customer.class;
        } else if (className.equals("CurrencyInfo")) {
            return CurrencyInfo.class;
        } else if (className.equals("BranchCustomer")) {
            return BranchCustomer.class;
        } else if (className.equals("AddressInfo")) {
            return AddressInfo.class;
        } else {
            // Unlike the class-based chains, this one hands the unmatched name string itself to
            // the exception factory.
            throw getMissingProxyClassException(className);
        }
    }

    // CurrencyInfo and BranchCustomer have no primary key
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Uses isAssignableFrom, so a proxy subclass of a listed model also counts as having a
        // key. A class outside all nine checks returns false instead of throwing, unlike the
        // equals-based chains.
        return TaxInfo.class.isAssignableFrom(clazz)
                || ShipmentItem.class.isAssignableFrom(clazz)
                || Shipment.class.isAssignableFrom(clazz)
                || SalesItem.class.isAssignableFrom(clazz)
                || Sale.class.isAssignableFrom(clazz)
                || PriceInfo.class.isAssignableFrom(clazz)
                || Payment.class.isAssignableFrom(clazz)
                || Customer.class.isAssignableFrom(clazz)
                || AddressInfo.class.isAssignableFrom(clazz);
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The shared object context is filled before any proxy constructor runs, so whatever reads
        // it during construction sees this realm, row, column info, default-value flag and
        // excluded fields.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is set before checkClass, so it is populated even when the class is then
            // rejected; the finally block below undoes it in both cases.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            if (clazz.equals(TaxInfo.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // class; for example, a new SaleRealmProxy passes as a Sale.
                return clazz.cast(new r5_2());
            } else if (clazz.equals(ShipmentItem.class)) {
                return clazz.cast(new n5_2());
            } else if (clazz.equals(Shipment.class)) {
                return clazz.cast(new p5_2());
            } else if (clazz.equals(SalesItem.class)) {
                return clazz.cast(new SalesItemRealmProxy());
            } else if (clazz.equals(Sale.class)) {
                return clazz.cast(new SaleRealmProxy());
            } else if (clazz.equals(PriceInfo.class)) {
                return clazz.cast(new h5_2());
            } else if (clazz.equals(Payment.class)) {
                return clazz.cast(new f5_2());
            } else if (clazz.equals(Customer.class)) {
                return clazz.cast(new CustomerRealmProxy());
            } else if (clazz.equals(CurrencyInfo.class)) {
                return clazz.cast(new CurrencyInfoRealmProxy());
            } else if (clazz.equals(BranchCustomer.class)) {
                return clazz.cast(new z4_2());
            } else if (clazz.equals(AddressInfo.class)) {
                return clazz.cast(new x4_2());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Clearing in finally leaves no row or column info in the context after this call,
            // whether construction succeeded or threw, so the next newInstance does not start with
            // this call's values.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the same unmodifiable set on every call; callers cannot add or remove model
        // classes through it.
        return modelClasses;
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }

    /**
     * Fixed list of the eleven model classes this module serves; it is assigned once in the static
     * block below and, being final, never reassigned.
     */
    private static final Set<Class<? extends RealmModel>> modelClasses;
    static {
        // The classes are collected in a temporary HashSet first and then wrapped, so the
        // published set is complete and read-only from its first use.
        Set<Class<? extends RealmModel>> tmpModelClasses = new HashSet<Class<? extends RealmModel>>(11);
        tmpModelClasses.add(TaxInfo.class);
        tmpModelClasses.add(ShipmentItem.class);
        tmpModelClasses.add(Shipment.class);
        tmpModelClasses.add(SalesItem.class);
        tmpModelClasses.add(Sale.class);
        tmpModelClasses.add(PriceInfo.class);
        tmpModelClasses.add(Payment.class);
        tmpModelClasses.add(Customer.class);
        tmpModelClasses.add(CurrencyInfo.class);
        tmpModelClasses.add(BranchCustomer.class);
        tmpModelClasses.add(AddressInfo.class);
        // Nothing else keeps the tmpModelClasses reference, so the unmodifiable wrapper is the
        // only way to reach these entries.
        modelClasses = Collections.unmodifiableSet(tmpModelClasses);
    }

    /**
     * Works out the model class, fetches that class's column info from the realm's schema, casts
     * it to the helper's a_2 type, and forwards update, cache and flags unchanged; the helper's
     * result is cast back to E.
     */
    @SuppressWarnings({"cast", "unchecked"})
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        Class<E> clazz = ((obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass());
        // Example: a managed Sale arrives as a SaleRealmProxy, getSuperclass gives Sale, and the
        // Sale branch runs; an unmanaged Sale keeps its own class and reaches the same branch.
        if (clazz.equals(TaxInfo.class)) {
            // The downcast to r5_2.a_2 throws ClassCastException if the schema's column info for
            // TaxInfo is of another type.
            return clazz.cast(r5_2.g(realm, (r5_2.a_2) realm.getSchema().getColumnInfo(TaxInfo.class), (TaxInfo) obj, update, cache, flags));
        } else if (clazz.equals(ShipmentItem.class)) {
            return clazz.cast(n5_2.X(realm, (n5_2.a_2) realm.getSchema().getColumnInfo(ShipmentItem.class), (ShipmentItem) obj, update, cache, flags));
        } else if (clazz.equals(Shipment.class)) {
            return clazz.cast(p5_2.O(realm, (p5_2.a_2) realm.getSchema().getColumnInfo(Shipment.class), (Shipment) obj, update, cache, flags));
        } else if (clazz.equals(SalesItem.class)) {
            return clazz.cast(SalesItemRealmProxy.copyOrUpdate(realm, (SalesItemRealmProxy.a_2) realm.getSchema().getColumnInfo(SalesItem.class), (SalesItem) obj, update, cache, flags));
        } else if (clazz.equals(Sale.class)) {
            return clazz.cast(SaleRealmProxy.copyOrUpdate(realm, (SaleRealmProxy.a_2) realm.getSchema().getColumnInfo(Sale.class), (Sale) obj, update, cache, flags));
        } else if (clazz.equals(PriceInfo.class)) {
            return clazz.cast(h5_2.b(realm, (h5_2.a_2) realm.getSchema().getColumnInfo(PriceInfo.class), (PriceInfo) obj, update, cache, flags));
        } else if (clazz.equals(Payment.class)) {
            return clazz.cast(f5_2.q(realm, (f5_2.a_2) realm.getSchema().getColumnInfo(Payment.class), (Payment) obj, update, cache, flags));
        } else if (clazz.equals(Customer.class)) {
            return clazz.cast(CustomerRealmProxy.copyOrUpdate(realm, (CustomerRealmProxy.a_2) realm.getSchema().getColumnInfo(Customer.class), (Customer) obj, update, cache, flags));
        } else if (clazz.equals(CurrencyInfo.class)) {
            return clazz.cast(CurrencyInfoRealmProxy.copyOrUpdate(realm, (CurrencyInfoRealmProxy.a_2) realm.getSchema().getColumnInfo(CurrencyInfo.class), (CurrencyInfo) obj, update, cache, flags));
        } else if (clazz.equals(BranchCustomer.class)) {
            return clazz.cast(z4_2.n(realm, (z4_2.a_2) realm.getSchema().getColumnInfo(BranchCustomer.class), (BranchCustomer) obj, update, cache, flags));
        } else if (clazz.equals(AddressInfo.class)) {
            return clazz.cast(x4_2.p(realm, (x4_2.a_2) realm.getSchema().getColumnInfo(AddressInfo.class), (AddressInfo) obj, update, cache, flags));
        } else {
            // A class outside the list ends here, as does a plain subclass of a model that is not
            // a RealmObjectProxy, since its own class is compared.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Resolves the model class the same way as copyOrUpdate and returns whatever long the helper
     * returns; the caller's cache map goes to the helper as is, so one map can span several calls.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Unlike copyOrUpdate, this method fetches no column info; each helper receives only the
        // realm, the object and the cache.
        if (clazz.equals(TaxInfo.class)) {
            return r5_2.l(realm, (TaxInfo) obj, cache);
        } else if (clazz.equals(ShipmentItem.class)) {
            return n5_2.d0(realm, (ShipmentItem) obj, cache);
        } else if (clazz.equals(Shipment.class)) {
            return p5_2.T(realm, (Shipment) obj, cache);
        } else if (clazz.equals(SalesItem.class)) {
            return SalesItemRealmProxy.insertOrUpdate(realm, (SalesItem) obj, cache);
        } else if (clazz.equals(Sale.class)) {
            return SaleRealmProxy.insertOrUpdate(realm, (Sale) obj, cache);
        } else if (clazz.equals(PriceInfo.class)) {
            return h5_2.k(realm, (PriceInfo) obj, cache);
        } else if (clazz.equals(Payment.class)) {
            return f5_2.w(realm, (Payment) obj, cache);
        } else if (clazz.equals(Customer.class)) {
            return CustomerRealmProxy.insertOrUpdate(realm, (Customer) obj, cache);
        } else if (clazz.equals(CurrencyInfo.class)) {
            return CurrencyInfoRealmProxy.insertOrUpdate(realm, (CurrencyInfo) obj, cache);
        } else if (clazz.equals(BranchCustomer.class)) {
            return z4_2.w(realm, (BranchCustomer) obj, cache);
        } else if (clazz.equals(AddressInfo.class)) {
            return x4_2.u(realm, (AddressInfo) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The first-element call and the bulk call below share this iterator, so the bulk helper
        // sees only the elements after the first.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One cache serves the whole batch and is presized to the collection size; for example, 50
        // objects give an initial capacity of 50.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything and returns having written nothing.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());
            // Only the first element decides the branch, and the rest go to the same class's
            // iterator-taking helper, so the routing treats the collection as holding one model
            // class.
            if (clazz.equals(TaxInfo.class)) {
                r5_2.l(realm, (TaxInfo) object, cache);
            } else if (clazz.equals(ShipmentItem.class)) {
                n5_2.d0(realm, (ShipmentItem) object, cache);
            } else if (clazz.equals(Shipment.class)) {
                p5_2.T(realm, (Shipment) object, cache);
            } else if (clazz.equals(SalesItem.class)) {
                SalesItemRealmProxy.insertOrUpdate(realm, (SalesItem) object, cache);
            } else if (clazz.equals(Sale.class)) {
                SaleRealmProxy.insertOrUpdate(realm, (Sale) object, cache);
            } else if (clazz.equals(PriceInfo.class)) {
                h5_2.k(realm, (PriceInfo) object, cache);
            } else if (clazz.equals(Payment.class)) {
                f5_2.w(realm, (Payment) object, cache);
            } else if (clazz.equals(Customer.class)) {
                CustomerRealmProxy.insertOrUpdate(realm, (Customer) object, cache);
            } else if (clazz.equals(CurrencyInfo.class)) {
                CurrencyInfoRealmProxy.insertOrUpdate(realm, (CurrencyInfo) object, cache);
            } else if (clazz.equals(BranchCustomer.class)) {
                z4_2.w(realm, (BranchCustomer) object, cache);
            } else if (clazz.equals(AddressInfo.class)) {
                x4_2.u(realm, (AddressInfo) object, cache);
            } else {
                // By this point the iterator has already moved past the first element, and the
                // remaining items are never read.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops here because hasNext is false; with 3 elements, the
            // first goes through the single-object helper and the other 2 through the
            // iterator-taking helper.
            if (iterator.hasNext()) {
                if (clazz.equals(TaxInfo.class)) {
                    r5_2.m(realm, iterator, cache);
                } else if (clazz.equals(ShipmentItem.class)) {
                    n5_2.g0(realm, iterator, cache);
                } else if (clazz.equals(Shipment.class)) {
                    p5_2.U(realm, iterator, cache);
                } else if (clazz.equals(SalesItem.class)) {
                    SalesItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Sale.class)) {
                    SaleRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PriceInfo.class)) {
                    h5_2.l(realm, iterator, cache);
                } else if (clazz.equals(Payment.class)) {
                    f5_2.x(realm, iterator, cache);
                } else if (clazz.equals(Customer.class)) {
                    CustomerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CurrencyInfo.class)) {
                    CurrencyInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(BranchCustomer.class)) {
                    z4_2.x(realm, iterator, cache);
                } else if (clazz.equals(AddressInfo.class)) {
                    x4_2.v(realm, iterator, cache);
                } else {
                        throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    @SuppressWarnings({"cast", "unchecked"})
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // getSuperclass is applied without the RealmObjectProxy check used above, so realmObject
        // is expected to be a proxy instance; an unmanaged model would yield its parent class
        // instead of its own and miss its branch.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        if (clazz.equals(TaxInfo.class)) {
            // Each helper starts at depth 0 and receives the caller's maxDepth and cache; how
            // depth is counted and cached entries are used is left to the helper.
            return (E) clazz.cast(r5_2.i((TaxInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ShipmentItem.class)) {
            return (E) clazz.cast(n5_2.a0((ShipmentItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Shipment.class)) {
            return (E) clazz.cast(p5_2.Q((Shipment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SalesItem.class)) {
            return (E) clazz.cast(SalesItemRealmProxy.createDetachedCopy((SalesItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Sale.class)) {
            return (E) clazz.cast(SaleRealmProxy.createDetachedCopy((Sale) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PriceInfo.class)) {
            return (E) clazz.cast(h5_2.f((PriceInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Payment.class)) {
            return (E) clazz.cast(f5_2.s((Payment) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(Customer.class)) {
            return (E) clazz.cast(CustomerRealmProxy.createDetachedCopy((Customer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CurrencyInfo.class)) {
            return (E) clazz.cast(CurrencyInfoRealmProxy.createDetachedCopy((CurrencyInfo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BranchCustomer.class)) {
            return (E) clazz.cast(z4_2.t((BranchCustomer) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddressInfo.class)) {
            return (E) clazz.cast(x4_2.r((AddressInfo) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The eleven listed classes all answer false; only a class outside the list throws.
        if (clazz.equals(TaxInfo.class)) {
            return false;
        } else if (clazz.equals(ShipmentItem.class)) {
            return false;
        } else if (clazz.equals(Shipment.class)) {
            return false;
        } else if (clazz.equals(SalesItem.class)) {
            return false;
        } else if (clazz.equals(Sale.class)) {
            return false;
        } else if (clazz.equals(PriceInfo.class)) {
            return false;
        } else if (clazz.equals(Payment.class)) {
            return false;
        } else if (clazz.equals(Customer.class)) {
            return false;
        } else if (clazz.equals(CurrencyInfo.class)) {
            return false;
        } else if (clazz.equals(BranchCustomer.class)) {
            return false;
        } else if (clazz.equals(AddressInfo.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    @SuppressWarnings({"cast", "unchecked"})
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSrc, E managedDest, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Because isEmbedded reports false for every listed class, each branch here throws the
        // not-embedded exception with a qualified class name, and no branch performs an update.
        Class<?> clazz = managedDest.getClass().getSuperclass();

        if (clazz.equals(TaxInfo.class)) {
            throw getNotEmbeddedClassException("com.example.retail.module.sale.repository.TaxInfo");
        } else if (clazz.equals(ShipmentItem.class)) {
            throw getNotEmbeddedClassException("com.example.retail.module.sale.repository.ShipmentItem");
        } else if (clazz.equals(Shipment.class)) {
            throw getNotEmbeddedClassException("com.example.retail.module.sale.repository.Shipment");
        } else if (clazz.equals(SalesItem.class)) {
            throw getNotEmbeddedClassException("com.example.retail.module.sale.repository.SalesItem");
        } else if (clazz.equals(Sale.class)) {
            throw getNotEmbeddedClassException("com.example.retail.module.sale.repository.Sale");
        } else if (clazz.equals(PriceInfo.class)) {
            throw getNotEmbeddedClassException("com.example.retail.module.sale.repository.PriceInfo");
        } else if (clazz.equals(Payment.class)) {
            throw getNotEmbeddedClassException("com.example.retail.module.sale.repository.Payment");
        } else if (clazz.equals(Customer.class)) {
            throw getNotEmbeddedClassException("com.example.retail.module.sale.repository.Customer");
        } else if (clazz.equals(CurrencyInfo.class)) {
            throw getNotEmbeddedClassException("com.example.retail.module.sale.repository.CurrencyInfo");
        } else if (clazz.equals(BranchCustomer.class)) {
            throw getNotEmbeddedClassException("com.example.retail.module.sale.repository.BranchCustomer");
        } else if (clazz.equals(AddressInfo.class)) {
            throw getNotEmbeddedClassException("com.example.retail.module.sale.repository.AddressInfo");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // insert adds no behaviour of its own: it forwards to insertOrUpdate with the same cache,
        // so both share one routing chain and one return value.
        return insertOrUpdate(realm, object, cache);
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The collection form also forwards, so an empty collection writes nothing here as well.
        insertOrUpdate(realm, objects);
    }

    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, org.json.JSONObject json, boolean update) {
        // Throws for every clazz, the eleven served classes included, so JSON object creation is
        // not available through this mediator.
        throw getMissingProxyClassException(clazz);
    }

    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, android.util.JsonReader reader) {
        // The stream-based JSON path ends in the same exception for any class.
        throw getMissingProxyClassException(clazz);
    }
}
