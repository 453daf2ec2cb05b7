package app.feed.api;

public final class StringResourceIds {
    /**
     * This is inlined at compile time like the other constants, so callers keep the old value
     * until they are recompiled.
     */
    public final static int singleResIdA = 2131887112;
}
