/*
 * Declares an interface with no members, so implementing it adds a type and no methods.
 */
package io.realm;

public interface RealmProxyMarker {
}
