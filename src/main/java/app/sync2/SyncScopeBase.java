/*
 * Holds a user id and a scope key given by subclasses at construction; neither can change
 * afterwards.
 */
package app.sync2;

/**
 * The user and scope key that a sync state or group belongs to.
 */
public abstract class SyncScopeBase {

    private final String userId;
    private final String scope;

    protected SyncScopeBase(String userId, String scope) {
        this.userId = userId;
        this.scope = scope;
    }
}
