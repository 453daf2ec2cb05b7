/*
 * Turns RealmAny values into native pointers for the native layer. It can pass a list of query
 * arguments to a predicate, or add a single value to a dictionary entry or list item through
 * OsObjectBuilder.
 */
package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Map;

public class RealmAnyArgumentWriter implements io.realm.internal.n_2 {

  /**
   * Resolves every pointer before the query is touched. Any IllegalStateException from
   * getNativePtr aborts the call as an IllegalArgumentException with nothing sent, and zero args
   * send an empty array.
   */
  public void applyQueryArguments(TableQuery query, OsKeyPathMapping mapping, String field, RealmAny... args) {
    long[] nativeRealmAnyValues = new long[args.length];
    try {
      for (int i = 0; i < args.length; i++) {
        nativeRealmAnyValues[i] = args[i].getNativePtr();
      }
    } catch (IllegalStateException exception) {
      throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", exception);
    }
    query.rawPredicateWithPointers(mapping, field, nativeRealmAnyValues);
  }

  @Override
  public void a(long objPtr, Map.Entry<String, RealmAny> dictionaryEntry) {
    OsObjectBuilder.nativeAddRealmAnyDictionaryEntry(objPtr, dictionaryEntry.getKey(), dictionaryEntry.getValue().getNativePtr());
  }

  @Override
  public void b(long builderPtr, RealmAny value) {
    OsObjectBuilder.nativeAddRealmAnyListItem(builderPtr, value.getNativePtr());
  }
}
