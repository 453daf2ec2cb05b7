/*
 * Groups ScopeSyncState entries under one user and scope. getItems returns the live list, which
 * starts empty and is filled by callers.
 */
package app.sync2;

import java.util.ArrayList;
import java.util.List;

public class SyncGroup extends SyncScopeBase {

    private List<ScopeSyncState> items;

    public SyncGroup(String userId, String scope) {
        super(userId, scope);
        this.items = new ArrayList<>();
    }

    public List<ScopeSyncState> getItems() {
        return items;
    }
}
