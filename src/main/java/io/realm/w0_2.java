package io.realm;

/**
 * Fixes the key type of y0_2 to String and adds no members.
 */
public class w0_2<V> extends y0_2<String, V>{
}
