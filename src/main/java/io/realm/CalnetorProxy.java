/*
 * Maps the Calnetor model onto one row of the Calnetor table. A CalnetorProxy reads and writes its
 * bound row through the ProxyState in C, using the column keys held by a_2 in B. Static helpers
 * build the schema in m0, write objects straight into the table keyed by uid in o0 and p0, and
 * make unmanaged copies in l0. They also copy objects into a Realm through j0, which picks r0 or
 * i0, and q0 creates the proxies. Proxies are built only after q0 or j0 parks the Realm, row and
 * column info on BaseRealm.x. Links to CalnetorParentItem are handed to p3_2 one child at a time,
 * with one identity cache map shared by every recursive call.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.calnetor.Calnetor;
import model.CalnetorParentItem;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Managed proxy for Calnetor. Every getter and setter reads or writes the bound row, so the
 * fields of the Calnetor superclass are never used on a proxy instance. The proxy state C and
 * the column info B are both null until realm$injectObjectContext runs.
 */
public class CalnetorProxy extends Calnetor
    implements RealmObjectProxy {
        /**
         * Schema description of the Calnetor table, built once when the class loads. m0 must
         * stay in step with a_2 and with every column used below.
         */
        private static final OsObjectSchemaInfo E = m0();

        /**
         * The static helpers call this on any RealmObjectProxy to reach its Realm through e() and
         * its Row through f(). It returns null until realm$injectObjectContext has bound the
         * instance.
         */
        @Override
        public ProxyState<?> realmGet$proxyState() {
            return C;
        }

        /**
         * Column keys of the Calnetor table, resolved by name against the live schema. Each
         * field holds the key of one column, from e for uid through r for parentItems.
         */
        static final class a_2 extends ColumnInfo {
            /**
             * e is the primary key column. o0, p0 and j0 take it as pkColumnKey for every uid
             * lookup, and i0 and r0 give the uid to the builder under it.
             */
            long e;
            long f;
            long g;
            long h;
            long i;
            long j;
            long k;
            long l;
            long m;
            long n;
            long o;
            long p;
            long q;
            /**
             * r is the link-list column. getParentItems and setParentItems pass it to
             * getModelList, o0 and p0 build an OsList on it, and r0 gives it to builder.i0.
             */
            long r;

            /**
             * Each key is looked up by its property name, so a property renamed in m0 has to be
             * renamed here as well, or this constructor and m0 stop describing the same column.
             */
            a_2(OsSchemaInfo schemaInfo) {
                // The 14 passed here matches the 14 columns looked up below and the 14 properties
                // declared in m0. If a column is added, all three places have to change together.
                super(14);
                // The name "Calnetor" has to match the class name given to the Builder in m0 and
                // the table name returned for Calnetor.class, since all three refer to the same
                // table.
                OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Calnetor");
                this.e = this.b("uid", "uid", objectSchemaInfo);
                this.f = this.b("id", "id", objectSchemaInfo);
                this.g = this.b("packingStatus", "packingStatus", objectSchemaInfo);
                this.h = this.b("outletId", "outletId", objectSchemaInfo);
                this.i = this.b("outlet", "outlet", objectSchemaInfo);
                this.j = this.b("createBy", "createBy", objectSchemaInfo);
                this.k = this.b("calnetorDateTime", "calnetorDateTime", objectSchemaInfo);
                this.l = this.b("verifyDateTime", "verifyDateTime", objectSchemaInfo);
                this.m = this.b("confirmDateTime", "confirmDateTime", objectSchemaInfo);
                this.n = this.b("verifyBy", "verifyBy", objectSchemaInfo);
                this.o = this.b("confirmBy", "confirmBy", objectSchemaInfo);
                this.p = this.b("remark", "remark", objectSchemaInfo);
                this.q = this.b("deleted", "deleted", objectSchemaInfo);
                // parentItems is a list of links to CalnetorParentItem rows, not a value column.
                this.r = this.b("parentItems", "parentItems", objectSchemaInfo);
            }

            /**
             * Copies all 14 keys field by field. A field added to a_2 but left out here keeps its
             * old key in dst after the copy.
             */
            @Override
            protected final void copy(ColumnInfo src, ColumnInfo dst) {
                // Both casts assume a_2 instances. Any other ColumnInfo subclass passed in fails
                // here with a ClassCastException before anything is copied.
                final a_2 srcInfo = (a_2) src;
                final a_2 dstInfo = (a_2) dst;
                dstInfo.e = srcInfo.e;
                dstInfo.f = srcInfo.f;
                dstInfo.g = srcInfo.g;
                dstInfo.h = srcInfo.h;
                dstInfo.i = srcInfo.i;
                dstInfo.j = srcInfo.j;
                dstInfo.k = srcInfo.k;
                dstInfo.l = srcInfo.l;
                dstInfo.m = srcInfo.m;
                dstInfo.n = srcInfo.n;
                dstInfo.o = srcInfo.o;
                dstInfo.p = srcInfo.p;
                dstInfo.q = srcInfo.q;
                dstInfo.r = srcInfo.r;
            }
        }

        /**
         * B is set only in realm$injectObjectContext. Every getter and setter reads its column key
         * from it, so none of them works before injection.
         */
        private a_2 B;
        /**
         * C is the per-instance link to the Realm and Row. It stays null until injection, and
         * injection leaves it alone once it is set.
         */
        private ProxyState<Calnetor> C;
        /**
         * D caches the RealmList wrapper handed out by getParentItems. It starts as null and
         * nothing in the shown code resets it.
         */
        private RealmList<CalnetorParentItem> D;

        /**
         * The constructor is only meant to run while BaseRealm.x holds a prepared object context,
         * as set up in q0 and j0. Outside that context C is still null when this line runs.
         */
        CalnetorProxy() {
            C.k();
        }

        @Override
        public void realm$injectObjectContext() {
            // Injection runs once per instance. Later calls keep the state that is already bound.
            if (this.C != null) {
                return;
            }

                    // Pulls the Realm, row and column info that the caller parked on the
                    // thread-local context just before constructing this proxy. The caller clears
                    // the context afterwards, so these values have to be taken now.
                    final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
                    // The column info parked on the context is cast to a_2, so it must be the
                    // Calnetor one. q0 takes it from realm.q().f(Calnetor.class), and j0 passes
                    // the columnInfo it was given.
                    this.B = (a_2) objectContext.c();
                    // The new state is assigned to C before it is filled, and each of the four
                    // context values goes into a separate setter. The values come from what g()
                    // stored in q0 and j0: realm, row, column info, a boolean and a list.
                    this.C = new ProxyState<Calnetor>(this);
                    C.m(objectContext.e());
                    C.n(objectContext.f());
                    C.j(objectContext.b());
                    C.l(objectContext.d());
        }

        /**
         * Can return null, because uid is not marked required in m0. o0 and p0 look up such a row
         * with nativeFindFirstNull and j0 with table.g.
         */
        @Override
        public String getUid() {
            // Each getter first calls this check on the owning Realm before reading the row.
            C.e().d();
            return C.f().getString(B.e);
        }

        /**
         * Outside construction the call always throws, even when value equals the stored uid. A
         * uid can only be given when the row is created, through builder.k0 in i0 or
         * createRowWithPrimaryKey in o0 and p0.
         */
        @Override
        public void setUid(String value) {
            // While the object is being built the primary key is already set on the row, so nothing is done
            if (!C.g()) {
                C.e().d();
                // Primary Key
                throw new RealmException("Primary key field 'uid' cannot be changed after object was created.");
            }
        }

            /**
             * id is declared required in m0, so the long is read as stored with no null check.
             */
            @Override
            public long getId() {
                C.e().d();
                return (long) C.f().getLong(B.f);
            }

            @Override
            public void setId(long value) {
                // C.g() is the branch taken while the object is still under construction. During
                // that phase a write goes through the table with the final flag set to true, and
                // it is skipped completely when C.c() is false.
                if (C.g()) {
                if (!C.c()) {
                    return;
                 }
                    // The same two-path shape is used by every setter below. While C.g() is true,
                    // the write goes through the Table with the row's object key. Otherwise it
                    // runs the Realm check and writes through the Row.
                    final Row row = C.f();
                    // This path goes through the table with the row's object key, not through the
                    // Row setter used in the else branch.
                    row.getTable().K(B.f, row.getObjectKey(), value, true);
                    } else {
                        C.e().d();
                        C.f().setLong(B.f, value);
                    }
            }

                /**
                 * The stored long is narrowed to int with a plain cast, so a value outside the int
                 * range keeps only its low 32 bits. For example, 4294967297 reads back as 1.
                 * Values written by setPackingStatus or by o0 always fit.
                 */
                @Override
                public int getPackingStatus() {
                    C.e().d();
                    return (int) C.f().getLong(B.g);
                }

                @Override
                public void setPackingStatus(int value) {
                    // The int widens to long for K, setLong and nativeSetLong alike, so any int
                    // written here reads back unchanged through getPackingStatus.
                    if (C.g()) {
                    if (!C.c()) {
                        return;
                     }
                        final Row row = C.f();
                        row.getTable().K(B.g, row.getObjectKey(), value, true);
                        } else {
                            C.e().d();
                            C.f().setLong(B.g, value);
                        }
                }

                @Override
                public String getOutletId() {
                    C.e().d();
                    return C.f().getString(B.h);
                }

                @Override
                public void setOutletId(String value) {
                    // Writes column h, the same key getOutletId reads. During construction, L
                    // takes the null case and M takes a value. Outside it, setNull and setString
                    // on the Row do the same.
                    if (C.g()) {
                    if (!C.c()) {
                        return;
                     }
                        final Row row = C.f();
                        // A null value clears the column. The schema in m0 declares outletId as
                        // nullable.
                        if (value == null) {
                            row.getTable().L(B.h, row.getObjectKey(), true);
                        return;
                        }
                        row.getTable().M(B.h, row.getObjectKey(), value, true);
                        } else {
                            C.e().d();
                            // Outside construction a null goes to setNull and returns before
                            // setString is reached, so setString is only ever called with a
                            // non-null value.
                            if (value == null) {
                                C.f().setNull(B.h);
                            return;
                            }
                            C.f().setString(B.h, value);
                        }
                }

                @Override
                public String getOutlet() {
                    C.e().d();
                    return C.f().getString(B.i);
                }

                @Override
                public void setOutlet(String value) {
                    // Writes column i, the key getOutlet reads. A setter copied from this one for
                    // a new property has to change all four B.i references, or it writes into this
                    // column.
                    if (C.g()) {
                    if (!C.c()) {
                        return;
                     }
                        final Row row = C.f();
                        if (value == null) {
                            row.getTable().L(B.i, row.getObjectKey(), true);
                        return;
                        }
                        row.getTable().M(B.i, row.getObjectKey(), value, true);
                        } else {
                            C.e().d();
                            if (value == null) {
                                C.f().setNull(B.i);
                            return;
                            }
                            C.f().setString(B.i, value);
                        }
                }

                @Override
                public String getCreateBy() {
                    C.e().d();
                    return C.f().getString(B.j);
                }

                @Override
                public void setCreateBy(String value) {
                    // Writes column j, the key getCreateBy reads. It follows the same null and
                    // non-null split as setOutletId on both paths.
                    if (C.g()) {
                    if (!C.c()) {
                        return;
                     }
                        final Row row = C.f();
                        if (value == null) {
                            row.getTable().L(B.j, row.getObjectKey(), true);
                        return;
                        }
                        row.getTable().M(B.j, row.getObjectKey(), value, true);
                        } else {
                            C.e().d();
                            if (value == null) {
                                C.f().setNull(B.j);
                            return;
                            }
                            C.f().setString(B.j, value);
                        }
                }

                @Override
                public String getRemark() {
                    C.e().d();
                    return C.f().getString(B.p);
                }

             @Override
             public void setRemark(String value) {
                 // Writes column p, the key getRemark reads. A null clears the column on both
                 // paths, because remark is nullable in m0.
                 if (C.g()) {
                if (!C.c()) {
                    return;
                 }
                    final Row row = C.f();
                    if (value == null) {
                        row.getTable().L(B.p, row.getObjectKey(), true);
                    return;
                    }
                    row.getTable().M(B.p, row.getObjectKey(), value, true);
                    } else {
                        C.e().d();
                        if (value == null) {
                            C.f().setNull(B.p);
                        return;
                        }
                        C.f().setString(B.p, value);
                    }
             }

          @Override
          public boolean getDeleted() {
              // deleted is required, so the value comes back as a primitive with no null check.
              // Rows written by o0 and p0 always have it set.
              C.e().d();
              return C.f().getBoolean(B.q);
          }

          @Override
          public void setDeleted(boolean value) {
              // Because deleted is required, there is no null branch. The boolean goes to G during
              // construction and to setBoolean otherwise.
              if (C.g()) {
          if (!C.c()) {
              return;
           }
              final Row row = C.f();
              row.getTable().G(B.q, row.getObjectKey(), value, true);
              } else {
                  C.e().d();
                  C.f().setBoolean(B.q, value);
              }
          }

                /**
                 * Date columns are nullable, so the null check has to come before getDate.
                 */
                @Override
                public Date getCalnetorDateTime() {
                    C.e().d();
                    if (C.f().isNull(B.k)) {
                        return null;
                    }
                    return (java.util.Date) C.f().getDate(B.k);
                }

                @Override
                public void setCalnetorDateTime(Date value) {
                    // During construction a Date goes to H, and otherwise to setDate. o0 and p0
                    // store the same column as the getTime() millisecond count through
                    // nativeSetTimestamp instead.
                    if (C.g()) {
                        if (!C.c()) {
                            return;
                        }
                        final Row row = C.f();
                        if (value == null) {
                            row.getTable().L(B.k, row.getObjectKey(), true);
                        return;
                        }
                        row.getTable().H(B.k, row.getObjectKey(), value, true);
                    } else {
                        C.e().d();
                        if (value == null) {
                            C.f().setNull(B.k);
                        return;
                        }
                        C.f().setDate(B.k,value);
                    }
                }

                @Override
                public Date getVerifyDateTime() {
                    // Reads column l with the same null check before getDate as
                    // getCalnetorDateTime, so an empty column gives null rather than a Date.
                    C.e().d();
                    if (C.f().isNull(B.l)) {
                        return null;
                    }
                    return (java.util.Date) C.f().getDate(B.l);
                }

                @Override
                public void setVerifyDateTime(Date value) {
                    // Writes column l, the key getVerifyDateTime reads, with the same null
                    // handling as setCalnetorDateTime.
                    if (C.g()) {
                        if (!C.c()) {
                            return;
                        }
                        final Row row = C.f();
                        if (value == null) {
                            row.getTable().L(B.l, row.getObjectKey(), true);
                        return;
                        }
                        row.getTable().H(B.l, row.getObjectKey(), value, true);
                    } else {
                        C.e().d();
                        if (value == null) {
                            C.f().setNull(B.l);
                        return;
                        }
                        C.f().setDate(B.l,value);
                    }
                }

                @Override
                public Date getConfirmDateTime() {
                    // Reads column m. An empty column returns null before getDate is reached.
                    C.e().d();
                    if (C.f().isNull(B.m)) {
                        return null;
                    }
                    return (java.util.Date) C.f().getDate(B.m);
                }

                @Override
                public void setConfirmDateTime(Date value) {
                    // Writes column m, the key getConfirmDateTime reads. A null clears the column
                    // through L or setNull.
                    if (C.g()) {
                        if (!C.c()) {
                            return;
                        }
                        final Row row = C.f();
                        if (value == null) {
                            row.getTable().L(B.m, row.getObjectKey(), true);
                        return;
                        }
                        row.getTable().H(B.m, row.getObjectKey(), value, true);
                    } else {
                        C.e().d();
                        if (value == null) {
                            C.f().setNull(B.m);
                        return;
                        }
                        C.f().setDate(B.m,value);
                    }
                }

                @Override
                public String getVerifyBy() {
                    C.e().d();
                    return C.f().getString(B.n);
                }

                @Override
                public void setVerifyBy(String value) {
                    // Writes column n, the key getVerifyBy reads. Both paths check for null before
                    // the string write.
                    if (C.g()) {
                    if (!C.c()) {
                        return;
                     }
                        final Row row = C.f();
                        if (value == null) {
                            row.getTable().L(B.n, row.getObjectKey(), true);
                        return;
                        }
                        row.getTable().M(B.n, row.getObjectKey(), value, true);
                        } else {
                            C.e().d();
                            if (value == null) {
                                C.f().setNull(B.n);
                            return;
                            }
                            C.f().setString(B.n, value);
                        }
                }

                @Override
                public String getConfirmBy() {
                    C.e().d();
                    return C.f().getString(B.o);
                }

                        @Override
                        public void setConfirmBy(String value) {
                            // Writes column o, the key getConfirmBy reads. A null is written as an
                            // empty column rather than as a string.
                            if (C.g()) {
                            if (!C.c()) {
                                return;
                             }
                                final Row row = C.f();
                                if (value == null) {
                                    row.getTable().L(B.o, row.getObjectKey(), true);
                                return;
                                }
                                row.getTable().M(B.o, row.getObjectKey(), value, true);
                                } else {
                                    C.e().d();
                                    if (value == null) {
                                        C.f().setNull(B.o);
                                    return;
                                    }
                                    C.f().setString(B.o, value);
                                }
                        }

                   @Override
                   public RealmList<CalnetorParentItem> getParentItems() {
                       // The RealmList wrapper is created on first access and then cached in D.
                       // Later calls return the same instance, which stays backed by the same
                       // OsList.
                       C.e().d();
                       if (D != null) {
                          return D;
                       } else {
                           // Both this wrapper and the OsList that setParentItems writes through
                           // come from getModelList on column r of the same row. setParentItems
                           // does not go through D.
                           OsList osList = C.f().getModelList(B.r);
                           D = new RealmList<CalnetorParentItem>(CalnetorParentItem.class, osList, C.e());
                           return D;
                       }
                   }

                   @Override
                   public void setParentItems(RealmList<CalnetorParentItem> value) {
                       if (C.g()) {
                       if (!C.c()) {
                           return;
                        }
                       // Properties named in C.d() are not written during construction.
                       if (C.d().contains("parentItems")) {
                           return;
                       }
                       // Unmanaged elements have to become managed through realm.T before their
                       // object keys can be stored in the OsList. Elements that are null or
                       // already managed are added as they are.
                       if (value != null && !value.v()) {
                           // Unmanaged items are copied into the Realm before they are linked
                           Realm realm = (Realm) C.e();
                           // The caller's list is left as it is. A new RealmList is built and
                           // assigned to value, so the loops below work on this copy and not on
                           // the original.
                           RealmList<CalnetorParentItem> originalList = value;
                           value = new RealmList<CalnetorParentItem>();
                           for (CalnetorParentItem item : originalList) {
                               // RealmObject.d(item) decides which items go through realm.T. In
                               // the new list each such item is replaced by what T returns, at the
                               // same position.
                               if (item != null && !RealmObject.d(item)) {
                                   value.add(realm.T(item));
                               } else {
                                   value.add(item);
                               }
                           }
                       }
                       }

                       // Both paths reach this point: the construction path only after the checks
                       // above pass, the other path directly. The Realm check runs before the list
                       // is changed in any way.
                       C.e().d();
                       OsList osList = C.f().getModelList(B.r);
                       // When the new list has the same length as the stored one, each slot is
                       // overwritten in place with Z and no clear-and-append is done. For example,
                       // with 3 stored links and 3 new items, slots 0, 1 and 2 are replaced.
                       if (value != null && value.size() == osList.c0()) {
                           int objects = value.size();
                           for (int i = 0; i < objects; i++) {
                               CalnetorParentItem linkedObject = value.get(i);
                               // C.b is called on every element before its object key is read. A
                               // null element reaches this call and the cast on the next line.
                               C.b((RealmModel) linkedObject);
                               // The key stored is the object key of the element's own bound row.
                               // Outside construction no conversion runs first, so each element
                               // must already be a RealmObjectProxy for this cast.
                               osList.Z(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().f().getObjectKey());
                           }
                       } else {
                           // A null value leaves the list empty instead of leaving it untouched.
                           osList.N();
                           if (value == null) {
                               return;
                           }
                           // Otherwise we need to clear the current list and add the new values.
                           int objects = value.size();
                           for (int i = 0; i < objects; i++) {
                               CalnetorParentItem linkedObject = value.get(i);
                               C.b((RealmModel) linkedObject);
                               // Each element is appended in turn, so the stored order follows
                               // value. An element that appears twice in value is linked twice.
                               osList.l(((RealmObjectProxy) linkedObject).realmGet$proxyState().f().getObjectKey());
                           }
                       }
                   }

                    private static OsObjectSchemaInfo m0() {
                        // The 14 here is the number of properties and must match a_2. The flags on
                        // the uid line mark it as the primary key. id, packingStatus and deleted
                        // are the only required, non-null properties.
                        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Calnetor", false, 14, 0);
                            builder.c("", "uid", RealmFieldType.STRING, true, false, false);
                            builder.c("", "id", RealmFieldType.INTEGER, false, false, true);
                            builder.c("", "packingStatus", RealmFieldType.INTEGER, false, false, true);
                            builder.c("", "outletId", RealmFieldType.STRING, false, false, false);
                            builder.c("", "outlet", RealmFieldType.STRING, false, false, false);
                            builder.c("", "createBy", RealmFieldType.STRING, false, false, false);
                            builder.c("", "calnetorDateTime", RealmFieldType.DATE, false, false, false);
                            builder.c("", "verifyDateTime", RealmFieldType.DATE, false, false, false);
                            builder.c("", "confirmDateTime", RealmFieldType.DATE, false, false, false);
                            builder.c("", "verifyBy", RealmFieldType.STRING, false, false, false);
                            builder.c("", "confirmBy", RealmFieldType.STRING, false, false, false);
                            builder.c("", "remark", RealmFieldType.STRING, false, false, false);
                            builder.c("", "deleted", RealmFieldType.BOOLEAN, false, false, true);
                            // parentItems is added with the name of the linked class instead of
                            // type flags. That name must match the schema name of
                            // CalnetorParentItem for the link to resolve.
                            builder.b("", "parentItems", RealmFieldType.LIST, "CalnetorParentItem");
                        // The schema is built once here and stored in E by the static initializer.
                        // n0 hands out that single instance.
                        return builder.e();
                    }

                    /**
                     * Returns the schema held in E. Every call gives the same instance, built when
                     * the class loaded.
                     */
                    public static OsObjectSchemaInfo n0() {
                        return E;
                    }

                    /**
                     * Each call builds a new a_2, resolving all 14 column keys against the given
                     * schema. Nothing is cached here, so callers keep the result.
                     */
                    public static a_2 k0(OsSchemaInfo schemaInfo) {
                        return new a_2(schemaInfo);
                    }

                    // Writes the object straight into the table and returns its row key.
                    public static long o0(Realm realm, Calnetor object, Map<RealmModel, Long> cache) {
                        // An object that is already managed in a Realm with the same path is not
                        // written again. Its existing key is returned and, unlike in p0, it is not
                        // put into the cache.
                        if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                            RealmObjectProxy objProxy = (RealmObjectProxy) object;
                            if (objProxy.realmGet$proxyState().e() != null && objProxy.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
                                return objProxy.realmGet$proxyState().f().getObjectKey();
                            }
                        }
                        // The table, its native pointer and the column info are fetched once.
                        // Every column write below reuses them.
                        Table table = realm.g0(Calnetor.class);
                        long tableNativePtr = table.getNativePtr();
                        // The column info comes from realm.q().f(Calnetor.class), not from a
                        // parameter, and is cast to a_2.
                        a_2 columnInfo = (a_2) realm.q().f(Calnetor.class);
                        long pkColumnKey = columnInfo.e;
                        Calnetor object1 = object;
                        // uid is read before anything is written and decides between reusing a row
                        // and creating one. If a row with that uid exists, its key is used and
                        // every column below is overwritten. Otherwise a new row with that uid is
                        // created and then filled.
                        String primaryKeyValue = object1.getUid();
                        // A null uid is looked up as the null key. A result of -1 means no row has
                        // that key yet.
                        long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                        if (objKey == -1) {
                            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        // The object is cached before its links are written, so a cycle that leads
                        // back to this object resolves to this key instead of recursing again.
                        cache.put(object, objKey);
                        // Every value column is written whether the row is new or found, so a
                        // found row keeps none of its old values.
                        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, ((Calnetor) object).getId(), false);
                        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, ((Calnetor) object).getPackingStatus(), false);
                        String realmGet$outletId = ((Calnetor) object).getOutletId();
                        // A null field writes null with nativeSetNull instead of skipping the
                        // column. A stored value is therefore cleared when the object's field is
                        // null.
                        if (realmGet$outletId != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$outletId, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                        }
                        String realmGet$outlet = ((Calnetor) object).getOutlet();
                        if (realmGet$outlet != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$outlet, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
                        }
                        String realmGet$createBy = ((Calnetor) object).getCreateBy();
                        if (realmGet$createBy != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$createBy, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
                        }
                        Date realmGet$calnetorDateTime = ((Calnetor) object).getCalnetorDateTime();
                        if (realmGet$calnetorDateTime != null) {
                            // The Date is stored as its getTime() millisecond count. For example,
                            // a Date built from 1000 ms is written as 1000.
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, objKey, realmGet$calnetorDateTime.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
                        }
                        Date realmGet$verifyDateTime = ((Calnetor) object).getVerifyDateTime();
                        if (realmGet$verifyDateTime != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, objKey, realmGet$verifyDateTime.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
                        }
                        Date realmGet$confirmDateTime = ((Calnetor) object).getConfirmDateTime();
                        if (realmGet$confirmDateTime != null) {
                            Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, objKey, realmGet$confirmDateTime.getTime(), false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
                        }
                        String realmGet$verifyBy = ((Calnetor) object).getVerifyBy();
                        if (realmGet$verifyBy != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$verifyBy, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
                        }
                        String realmGet$confirmBy = ((Calnetor) object).getConfirmBy();
                        if (realmGet$confirmBy != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$confirmBy, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
                        }
                        String realmGet$remark = ((Calnetor) object).getRemark();
                        if (realmGet$remark != null) {
                            Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$remark, false);
                        } else {
                            Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
                        }
                        // No null check is needed, because getDeleted returns a primitive boolean.
                        Table.nativeSetBoolean(tableNativePtr, columnInfo.q, objKey, ((Calnetor) object).getDeleted(), false);
                        long key;
                        // key is captured here and returned at the end. It is the same value as
                        // objKey.
                        OsList parentItemsOsList = new OsList(table.u(key = objKey), columnInfo.r);
                        RealmList<CalnetorParentItem> parentItemsList = ((Calnetor) object).getParentItems();
                        // The same in-place versus clear-and-append rule as in setParentItems
                        // applies here. Child rows not yet in the cache are inserted recursively
                        // through p3_2.U0.
                        if (parentItemsList != null && parentItemsList.size() == parentItemsOsList.c0()) {
                            java.util.List<CalnetorParentItem> objects = parentItemsList;
                            for (int i = 0, objectsSize = objects.size(); i < objectsSize; i++) {
                                CalnetorParentItem calnetorParentItemItem = objects.get(i);
                                // A child already in the cache is linked by its cached key and not
                                // written again. This covers children written earlier anywhere in
                                // the same call tree.
                                Long cacheItemIndexprepackingParentItemItem = cache.get(calnetorParentItemItem);
                                if (cacheItemIndexprepackingParentItemItem == null) {
                                    // The same cache map is passed on to p3_2.U0, so the whole
                                    // recursive write shares one map.
                                    cacheItemIndexprepackingParentItemItem = p3_2.U0(realm, calnetorParentItemItem, cache);
                                }
                                parentItemsOsList.Z(i, cacheItemIndexprepackingParentItemItem);
                            }
                        } else {
                            // N runs before the null test, so a null list on the object leaves the
                            // row with no links at all, rather than keeping the old ones.
                            parentItemsOsList.N();
                            if (parentItemsList != null) {
                                for (CalnetorParentItem calnetorParentItemItem : parentItemsList) {
                                    Long cacheItemIndexprepackingParentItemItem = cache.get(calnetorParentItemItem);
                                    if (cacheItemIndexprepackingParentItemItem == null) {
                                        cacheItemIndexprepackingParentItemItem = p3_2.U0(realm, calnetorParentItemItem, cache);
                                    }
                                    parentItemsOsList.l(cacheItemIndexprepackingParentItemItem);
                                }
                            }
                        }
                        // key holds the same value as objKey, the row found or created above.
                        return key;
                   }

                   // Writes every object of the iterator straight into the table.
                   public static void p0(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
                        // The table, pointer and column info are fetched once and shared by every
                        // object the iterator yields.
                        Table table = realm.g0(Calnetor.class);
                        long tableNativePtr = table.getNativePtr();
                        a_2 columnInfo = (a_2) realm.q().f(Calnetor.class);
                        long pkColumnKey = columnInfo.e;
                        Calnetor object = null;
                        while (objects.hasNext()) {
                            // Each element is cast to Calnetor, so the iterator must yield only
                            // Calnetor objects, or the cast throws.
                            object = (Calnetor) objects.next();
                            // An object seen before in this call tree is skipped before any other
                            // check. A list holding the same instance twice therefore writes it
                            // only once.
                            if (cache.containsKey(object)) {
                                continue;
                            }
                            if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                                if (objProxy.realmGet$proxyState().e() != null && objProxy.realmGet$proxyState().e().getPath().equals(realm.getPath())) {
                                    // A managed object from the same Realm path is only recorded
                                    // in the cache by its existing key and is not written again.
                                    cache.put(object, objProxy.realmGet$proxyState().f().getObjectKey());
                                    continue;
                                }
                            }
                            // From here each object is handled as in o0: find the row by uid or
                            // create it, record it in the cache, then write every column and the
                            // link list.
                            String primaryKeyValue = object.getUid();
                            long objKey = primaryKeyValue == null ? Table.nativeFindFirstNull(tableNativePtr, pkColumnKey) : Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                            if (objKey == -1) {
                                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                            }
                            cache.put(object, objKey);
                            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.getId(), false);
                            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.getPackingStatus(), false);
                            String realmGet$outletId = object.getOutletId();
                            if (realmGet$outletId != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.h, objKey, realmGet$outletId, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.h, objKey, false);
                            }
                            String realmGet$outlet = object.getOutlet();
                            if (realmGet$outlet != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$outlet, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
                            }
                            String realmGet$createBy = object.getCreateBy();
                            if (realmGet$createBy != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, realmGet$createBy, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
                            }
                            Date realmGet$calnetorDateTime = object.getCalnetorDateTime();
                            if (realmGet$calnetorDateTime != null) {
                                Table.nativeSetTimestamp(tableNativePtr, columnInfo.k, objKey, realmGet$calnetorDateTime.getTime(), false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
                            }
                            Date realmGet$verifyDateTime = object.getVerifyDateTime();
                            if (realmGet$verifyDateTime != null) {
                                Table.nativeSetTimestamp(tableNativePtr, columnInfo.l, objKey, realmGet$verifyDateTime.getTime(), false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
                            }
                            Date realmGet$confirmDateTime = object.getConfirmDateTime();
                            if (realmGet$confirmDateTime != null) {
                                Table.nativeSetTimestamp(tableNativePtr, columnInfo.m, objKey, realmGet$confirmDateTime.getTime(), false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
                            }
                            String realmGet$verifyBy = object.getVerifyBy();
                            if (realmGet$verifyBy != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, realmGet$verifyBy, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
                            }
                            String realmGet$confirmBy = object.getConfirmBy();
                            if (realmGet$confirmBy != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.o, objKey, realmGet$confirmBy, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.o, objKey, false);
                            }
                            String realmGet$remark = object.getRemark();
                            if (realmGet$remark != null) {
                                Table.nativeSetString(tableNativePtr, columnInfo.p, objKey, realmGet$remark, false);
                            } else {
                                Table.nativeSetNull(tableNativePtr, columnInfo.p, objKey, false);
                            }
                            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, objKey, object.getDeleted(), false);
                            // Each object gets its own OsList on its own row. Only the table,
                            // pointer and column info carry over from one pass to the next.
                            OsList parentItemsOsList = new OsList(table.u(objKey), columnInfo.r);
                            RealmList<CalnetorParentItem> parentItemsList = object.getParentItems();
                            // The same in-place and clear-and-append choice as in o0 applies to
                            // each object. For example, 2 stored links and 3 items clear the list
                            // and append 3.
                            if (parentItemsList != null && parentItemsList.size() == parentItemsOsList.c0()) {
                                java.util.List<CalnetorParentItem> items = parentItemsList;
                                for (int i = 0, objectsSize = items.size(); i < objectsSize; i++) {
                                    CalnetorParentItem calnetorParentItemItem = items.get(i);
                                    Long cacheItemIndexprepackingParentItemItem = cache.get(calnetorParentItemItem);
                                    if (cacheItemIndexprepackingParentItemItem == null) {
                                        cacheItemIndexprepackingParentItemItem = p3_2.U0(realm, calnetorParentItemItem, cache);
                                    }
                                    parentItemsOsList.Z(i, cacheItemIndexprepackingParentItemItem);
                                }
                            } else {
                                parentItemsOsList.N();
                                if (parentItemsList != null) {
                                    for (CalnetorParentItem calnetorParentItemItem : parentItemsList) {
                                        Long cacheItemIndexprepackingParentItemItem = cache.get(calnetorParentItemItem);
                                        if (cacheItemIndexprepackingParentItemItem == null) {
                                            cacheItemIndexprepackingParentItemItem = p3_2.U0(realm, calnetorParentItemItem, cache);
                                        }
                                        parentItemsOsList.l(cacheItemIndexprepackingParentItemItem);
                                    }
                                }
                            }
                        }
                    }

            // Builds an unmanaged copy, following links down to maxDepth.
            public static Calnetor l0(Calnetor realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
                // A depth past maxDepth or a null input gives null. With maxDepth 0, only the top
                // object is copied, and its parentItems is set to null by the branch below.
                if (currentDepth > maxDepth || realmObject == null) {
                    return null;
                }
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                Calnetor unmanagedObject;
                if (cachedObject == null) {
                    // A plain Calnetor is created, not a CalnetorProxy, so the result is not bound
                    // to any row.
                    unmanagedObject = new Calnetor();
                    // The entry records the depth at which this copy was made. The else branch
                    // compares a later visit against that depth.
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                } else {
                    // A copy already made at this depth or a shallower one is reused as it is. A
                    // copy reached at a greater depth is filled again from here, so its links are
                    // followed deeper, up to maxDepth. For example, a copy first reached at depth
                    // 2 with maxDepth 3 is refilled when it is reached again at depth 1.
                    if (currentDepth >= cachedObject.a) {
                        return (Calnetor) cachedObject.b;
                    }
                    unmanagedObject = (Calnetor) cachedObject.b;
                    cachedObject.a = currentDepth;
                }
                // realm is taken from the proxy state, so realmObject has to be a
                // RealmObjectProxy, even though the parameter type is Calnetor.
                final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e();
                // Each value is read through the proxy getters, so every read runs the Realm check
                // in that getter.
                unmanagedObject.setUid(realmObject.getUid());
                unmanagedObject.setId(realmObject.getId());
                unmanagedObject.setPackingStatus(realmObject.getPackingStatus());
                unmanagedObject.setOutletId(realmObject.getOutletId());
                unmanagedObject.setOutlet(realmObject.getOutlet());
                unmanagedObject.setCreateBy(realmObject.getCreateBy());
                unmanagedObject.setCalnetorDateTime(realmObject.getCalnetorDateTime());
                unmanagedObject.setVerifyDateTime(realmObject.getVerifyDateTime());
                unmanagedObject.setConfirmDateTime(realmObject.getConfirmDateTime());
                unmanagedObject.setVerifyBy(realmObject.getVerifyBy());
                unmanagedObject.setConfirmBy(realmObject.getConfirmBy());
                unmanagedObject.setRemark(realmObject.getRemark());
                unmanagedObject.setDeleted(realmObject.getDeleted());
                // At maxDepth the copy gets null for parentItems, not an empty list, so readers
                // can tell a list that was cut off from one that really is empty.
                if (currentDepth == maxDepth) {
                    unmanagedObject.setParentItems(null);
                } else {
                    // The new list is attached to the copy before it is filled. A cycle that
                    // returns to this object during the child copies gets a copy that already
                    // holds this list.
                    RealmList<CalnetorParentItem> managedparentItemsList = realmObject.getParentItems();
                    RealmList<CalnetorParentItem> unmanagedparentItemsList = new RealmList<CalnetorParentItem>();
                    unmanagedObject.setParentItems(unmanagedparentItemsList);
                    // Children are handed to p3_2.Q0 one level deeper, with the same maxDepth and
                    // cache. From depth 0, for example, they go in at depth 1.
                    int nextDepth = currentDepth + 1;
                    int size = managedparentItemsList.size();
                    for (int i = 0; i < size; i++) {
                        // Whatever Q0 returns is added, null included, so the unmanaged list keeps
                        // the same length and positions as the managed one.
                        CalnetorParentItem item = p3_2.Q0(managedparentItemsList.get(i), nextDepth, maxDepth, cache);
                        unmanagedparentItemsList.add(item);
                    }
                }
                return unmanagedObject;
            }

            // Copies an object into the Realm as a new row.
            public static Calnetor i0(Realm realm, a_2 columnInfo, Calnetor newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
                // A source object already copied in this call tree returns its managed copy, so it
                // never gets a second row.
                RealmObjectProxy cachedRealmObject = cache.get(newObject);
                if (cachedRealmObject != null) {
                    return (Calnetor) cachedRealmObject;
                }
                Table table = realm.g0(Calnetor.class);
                // All 13 value columns, uid included, go into the builder before the row exists.
                // The link list is filled afterwards through the new proxy.
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.k0(columnInfo.e, newObject.getUid());
                builder.c0(columnInfo.f, newObject.getId());
                builder.b0(columnInfo.g, newObject.getPackingStatus());
                builder.k0(columnInfo.h, newObject.getOutletId());
                builder.k0(columnInfo.i, newObject.getOutlet());
                builder.k0(columnInfo.j, newObject.getCreateBy());
                builder.W(columnInfo.k, newObject.getCalnetorDateTime());
                builder.W(columnInfo.l, newObject.getVerifyDateTime());
                builder.W(columnInfo.m, newObject.getConfirmDateTime());
                builder.k0(columnInfo.n, newObject.getVerifyBy());
                builder.k0(columnInfo.o, newObject.getConfirmBy());
                builder.k0(columnInfo.p, newObject.getRemark());
                builder.V(columnInfo.q, newObject.getDeleted());
                // The value from builder.l0() is passed to q0 as the Row. q0 wraps it in a new
                // proxy through the thread-local context.
                CalnetorProxy managedCopy = q0(realm, builder.l0());
                // The copy is cached before its children are copied, so links that point back to
                // this object reuse it instead of creating a second row.
                cache.put(newObject, managedCopy);
                RealmList<CalnetorParentItem> parentItemsList = newObject.getParentItems();
                if (parentItemsList != null) {
                    // This list comes from getParentItems on the new proxy, so it is the wrapper
                    // cached in D on the new row's link column.
                    RealmList<CalnetorParentItem> managedParentItemsList = managedCopy.getParentItems();
                    // The managed list of a new row is cleared first, so only the items from
                    // newObject remain.
                    managedParentItemsList.clear();
                    for (int i = 0; i < parentItemsList.size(); i++) {
                        CalnetorParentItem parentItemsItem = parentItemsList.get(i);
                        // A child already copied in this call tree is found in the same cache and
                        // linked as it is, without another copy.
                        CalnetorParentItem cacheparentItems = (CalnetorParentItem) cache.get(parentItemsItem);
                        if (cacheparentItems != null) {
                            managedParentItemsList.add(cacheparentItems);
                        } else {
                            // An uncached child goes to p3_2.O0 with CalnetorParentItem's column
                            // info from realm.q(), and with the same update flag, cache and flags
                            // this call received.
                            managedParentItemsList.add(p3_2.O0(realm, (p3_2.a_2) realm.q().f(CalnetorParentItem.class), parentItemsItem, update, cache, flags));
                        }
                    }
                }
                return managedCopy;
            }

            // Returns the managed counterpart of the object; with update set, an existing row with the same uid is overwritten.
            public static Calnetor j0(Realm realm, a_2 columnInfo, Calnetor object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
                // An object that is managed and still valid is handled first. One from another
                // thread's Realm throws, and one from the same path is returned as is. One from
                // another path on the same thread falls through and is copied.
                if (object instanceof RealmObjectProxy && !RealmObject.c(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().e() != null) {
                        final BaseRealm otherRealm = objProxy.realmGet$proxyState().e();
                        // Comparing o on the two Realms is the check for different threads. It
                        // runs before the path check, so an object from the same path on another
                        // thread still fails.
                        if (otherRealm.o != realm.o) {
                            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                        }
                        if (otherRealm.getPath().equals(realm.getPath())) {
                            return object;
                        }
                    }
                }
                // The context is fetched here but only used when update finds an existing row.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
                RealmObjectProxy cachedRealmObject = cache.get(object);
                if (cachedRealmObject != null) {
                    return (Calnetor) cachedRealmObject;
                }
                CalnetorProxy realmObject = null;
                boolean canUpdate;
                if (update) {
                    Table table = realm.g0(Calnetor.class);
                    long pkColumnKey = columnInfo.e;
                    String primaryKeyValue = object.getUid();
                    long objKey;
                    // A null uid is looked up with g and a non-null one with h, both on column e.
                    // A result of -1 means no row matched.
                    if (primaryKeyValue == null) {
                        objKey = table.g(pkColumnKey);
                    } else {
                        objKey = table.h(pkColumnKey, primaryKeyValue);
                    }
                    // When no row has that uid, canUpdate is false and the object is copied as a
                    // new row through i0, even though update was true.
                    if (objKey == -1L) {
                        canUpdate = false;
                    } else {
                        try {
                            // The context has to be set before new CalnetorProxy() is called, because the
                            // constructor reads it. The finally block clears it even if the
                            // constructor throws.
                            objectContext.g(realm, table.u(objKey), columnInfo, false, Collections.emptyList());
                            realmObject = new CalnetorProxy();
                            // The proxy for the existing row is cached against the source object
                            // before r0 runs. Links that lead back to it inside r0 then resolve to
                            // this proxy.
                            cache.put(object, realmObject);
                        } finally {
                            objectContext.a();
                        }
                        canUpdate = update;
                    }
                } else {
                    canUpdate = update;
                }
                // For example, update true with a uid already stored goes to r0 and overwrites
                // that row. update false always goes to i0.
                return canUpdate ? r0(realm, columnInfo, realmObject, object, cache, flags) : i0(realm, columnInfo, object, update, cache, flags);
            }

            // Creates a proxy bound to the given row.
            static CalnetorProxy q0(BaseRealm realm, Row row) {
                // The context is filled, the proxy is built, and then the context is cleared. This
                // order matters because the constructor reads BaseRealm.x.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.x.get();
                // realm.q().f(Calnetor.class) supplies the column info that injection casts to
                // a_2. The boolean and the empty list are the same values j0 passes.
                objectContext.g(realm, row, realm.q().f(Calnetor.class), false, Collections.emptyList());
                CalnetorProxy obj = new CalnetorProxy();
                objectContext.a();
                return obj;
            }

            // Overwrites the existing row of realmObject with the values of newObject.
            static Calnetor r0(Realm realm, a_2 columnInfo, Calnetor realmObject, Calnetor newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
                Table table = realm.g0(Calnetor.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                // The whole row is rebuilt from newObject, uid included. Every column gets
                // newObject's current value, so no old value of the row survives.
                builder.k0(columnInfo.e, newObject.getUid());
                builder.c0(columnInfo.f, newObject.getId());
                builder.b0(columnInfo.g, newObject.getPackingStatus());
                builder.k0(columnInfo.h, newObject.getOutletId());
                builder.k0(columnInfo.i, newObject.getOutlet());
                builder.k0(columnInfo.j, newObject.getCreateBy());
                builder.W(columnInfo.k, newObject.getCalnetorDateTime());
                builder.W(columnInfo.l, newObject.getVerifyDateTime());
                builder.W(columnInfo.m, newObject.getConfirmDateTime());
                builder.k0(columnInfo.n, newObject.getVerifyBy());
                builder.k0(columnInfo.o, newObject.getConfirmBy());
                builder.k0(columnInfo.p, newObject.getRemark());
                builder.V(columnInfo.q, newObject.getDeleted());
                RealmList<CalnetorParentItem> parentItemsList = newObject.getParentItems();
                if (parentItemsList != null) {
                    // The children are gathered into a new RealmList of managed copies, and
                    // builder.i0 then sets the link column to exactly these.
                    RealmList<CalnetorParentItem> parentItemsManagedCopy = new RealmList<CalnetorParentItem>();
                    for (int i = 0; i < parentItemsList.size(); i++) {
                        CalnetorParentItem parentItemsItem = parentItemsList.get(i);
                        CalnetorParentItem cacheparentItems = (CalnetorParentItem) cache.get(parentItemsItem);
                        if (cacheparentItems != null) {
                            parentItemsManagedCopy.add(cacheparentItems);
                        } else {
                        // Children are copied with update fixed to true here, whatever flag j0 was
                        // given.
                        parentItemsManagedCopy.add(p3_2.O0(realm, (p3_2.a_2) realm.q().f(CalnetorParentItem.class), parentItemsItem, true, cache, flags));
                        }
                    }
                    builder.i0(columnInfo.r, parentItemsManagedCopy);
                } else {
                    // A null list on newObject is written as an empty list, which removes every
                    // existing link of the row.
                    builder.i0(columnInfo.r, new RealmList<CalnetorParentItem>());
                }
                // Only builder.n0 writes to the row. The realmObject passed in is returned
                // unchanged as the managed result.
                builder.n0();
                return realmObject;
            }

                    /**
                     * Two proxies are equal only when the path, u(), version ID, table name and
                     * object key all match. Any object of another class, including a plain
                     * Calnetor, is never equal to a proxy.
                     */
                    @Override
                    public boolean equals(Object o) {
                        if (this == o) return true;
                        if (o == null || getClass() != o.getClass()) return false;

                        CalnetorProxy aCalnetor = (CalnetorProxy)o;

                        BaseRealm realm = C.e();
                        BaseRealm otherRealm = aCalnetor.C.e();
                        String path = realm.getPath();
                        String otherPath = otherRealm.getPath();
                        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
                        if (realm.u() != otherRealm.u()) return false;
                        // Proxies of the same row read at different versions are not equal, even
                        // though hashCode gives them the same value.
                        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
                            return false;
                        }

                        String tableName = C.f().getTable().r();
                        String otherTableName = aCalnetor.C.f().getTable().r();
                        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

                        if (C.f().getObjectKey() != aCalnetor.C.f().getObjectKey()) return false;

                        return true;
                    }

                    /**
                     * The hash is built from the path, table name and object key, which equals
                     * also compares. Equal proxies therefore always hash the same, and the version
                     * ID is left out.
                     */
                    @Override
                    public int hashCode() {
                        String realmName = C.e().getPath();
                        String tableName = C.f().getTable().r();
                        long objKey = C.f().getObjectKey();

                        int result = 17;
                        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
                        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
                        // The 64-bit key is folded to 32 bits by XOR of its two halves. A key of 1
                        // contributes 1, and a key of 4294967296 also contributes 1.
                        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
                        return result;
                    }

            /**
             * Each nullable getter is called twice for a non-null value, once for the test and
             * once to append, so the Realm check runs twice for each.
             */
            @Override
            public String toString() {
                // An object that is deleted or invalid prints a fixed marker, because reading its
                // fields would fail.
                if (!RealmObject.f(this)) {
                    return "Invalid object";
                }
                // The list is shown only by its size through getParentItems, so toString creates
                // and caches the wrapper in D if it was not there yet.
                return new StringBuilder("Calnetor = proxy[")
                        .append("{uid:")
                        .append(getUid() != null ? getUid() : "null")
                        .append("}")
                        .append(",")
                        .append("{id:")
                        .append(getId())
                        .append("}")
                        .append(",")
                        .append("{packingStatus:")
                        .append(getPackingStatus())
                        .append("}")
                        .append(",")
                        .append("{outletId:")
                        .append(getOutletId() != null ? getOutletId() : "null")
                        .append("}")
                        .append(",")
                        .append("{outlet:")
                        .append(getOutlet() != null ? getOutlet() : "null")
                        .append("}")
                        .append(",")
                        .append("{createBy:")
                        .append(getCreateBy() != null ? getCreateBy() : "null")
                        .append("}")
                        .append(",")
                        .append("{calnetorDateTime:")
                        .append(getCalnetorDateTime() != null ? (Object) getCalnetorDateTime() : "null")
                        .append("}")
                        .append(",")
                        .append("{verifyDateTime:")
                        .append(getVerifyDateTime() != null ? (Object) getVerifyDateTime() : "null")
                        .append("}")
                        .append(",")
                        .append("{confirmDateTime:")
                        .append(getConfirmDateTime() != null ? (Object) getConfirmDateTime() : "null")
                        .append("}")
                        .append(",")
                        .append("{verifyBy:")
                        .append(getVerifyBy() != null ? getVerifyBy() : "null")
                        .append("}")
                        .append(",")
                        .append("{confirmBy:")
                        .append(getConfirmBy() != null ? getConfirmBy() : "null")
                        .append("}")
                        .append(",")
                        .append("{remark:")
                        .append(getRemark() != null ? getRemark() : "null")
                        .append("}")
                        .append(",")
                        .append("{deleted:")
                        .append(getDeleted())
                        .append("}")
                        .append(",")
                        .append("{parentItems:")
                        .append("RealmList<CalnetorParentItem>[")
                        .append(getParentItems().size())
                        .append("]")
                        .append("}")
                        .append("]")
                        .toString();
            }
        }
