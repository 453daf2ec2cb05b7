package com.obtevia.xilnex.core.sync;

/**
 * Holds the resource id passed to getString when the sync service is created.
 */
public final class SyncResIds {

    // string resource id shown when the sync service starts
    public static final int appNameRes = 2131820744;
}
