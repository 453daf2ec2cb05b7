package io.realm;

// Flags for import
public enum v_2 {
    /**
     * Handed to OsObjectBuilder through the flags set in v4_2.b and v4_2.m.
     */
    CHECK_SAME_VALUES_BEFORE_SET,
}
