package app.res;

/**
 * Like StringResourceIds, these compile-time constants are inlined into callers, so callers must be
 * rebuilt whenever a value changes.
 */
public final class ExtraResourceIds2 {
    public static final int extraResIdA  = 2131886366;
    public static final int extraResIdB  = 2131886616;
}
