package io.realm;

/**
 * Marker type shared by all model classes handled by the module mediators.
 */
public interface RealmModel {
}
