package io.realm;

/**
 * Fixes the key type of RealmMap to String and adds no members.
 */
public class w0_2<V> extends RealmMap<String, V>{
}
