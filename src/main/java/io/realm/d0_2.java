package io.realm;

/**
 * Marker interface without members.
 */
public interface d0_2 {
}
