package io.realm;

/**
 * Adding or reordering constants changes ordinal() values and values() order.
 */
public enum q_2 {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
