package approval.cache;

import app.settings.UserProfile;

import com.obtevia.xilnex.module.approval.internal.RealmApprovalModule;

import io.realm.Realm;
import io.realm.n_2;
import io.realm.v0_2;
import io.realm.z0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Entry point for accessing the approval local cache */
public class ApprovalCache {

    /**
     * Keyed by the "mod_approval" string, so configs sharing that value share one listener.
     */
    public static final Map<String, z0_2> listeners = Collections.synchronizedMap(new HashMap<String, z0_2>());

    /** Opens this config's local cache. */
    public static Realm openRealm(UserProfile config) {
        // The cache file name comes from "mod_receiving_cache" while the listener key comes from
        // "mod_approval"; the two settings are independent.
        return Realm.f0(new v0_2.a_2().h(config.getLocalString("mod_receiving_cache")).g(new RealmApprovalModule())
                .i(0L).f(listenerFor(config)).d().b());
    }

    /**
     * Returns the listener for this config.
     * It will always be the same instance for the same config.
     */
    private static synchronized z0_2 listenerFor(UserProfile config) {
        String moduleId = config.getLocalString("mod_approval");
        z0_2 listener = listeners.get(moduleId);
        if (listener == null) {
            listener = new ApprovalCacheListener(config);
            listeners.put(moduleId, listener);
        }
        return listener;
    }

    /** No-op callback registered with the cache configuration. */
    public static class ApprovalCacheListener implements z0_2 {

        /**
         * Held but never read by the callback.
         */
        private final UserProfile config;

        private ApprovalCacheListener(UserProfile config) {
            this.config = config;
        }

        @Override
        public void a(n_2 realm, long oldVersion, long newVersion) {}
    }
}
