package io.realm;

/**
 * Fixes the key type of RealmMap to String and adds no members.
 */
public class RealmDictionary<V> extends RealmMap<String, V>{
}
