/*
 * A test helper that creates a signed-in UserProfile, makes it the session's current account, and
 * then lets tests add outlet settings to it. Both static fields are replaced on every signIn call,
 * so setting always acts on the latest profile and must come after a signIn call.
 */
package app.settings;

import app.config.TypedValue2;
import app.model.Company;
import app.model.ContactPerson;

import java.util.Date;
import java.util.HashMap;

/** Signs a user in the way SessionInitializationActivity.completeLogin does: the profile becomes the current account. */
public final class TestSignIn {

    /**
     * The latest profile and the live settings map it holds, both shared with setting.
     */
    private static UserProfile profile;
    private static HashMap<String, TypedValue2> settings;

    private TestSignIn() {
    }

    /**
     * Signs in "alice" (Alice Tan) of company 42 at outlet 7 "Main Outlet", token "tkn-1", user group
     * "G1", without outlet settings; flags holds access flag name/value pairs.
     */
    public static UserProfile signIn(Object... flags) {
        HashMap<String, Boolean> access = new HashMap<>();
        // flags must come in an even number of String and Boolean pairs, or the index or the casts
        // fail.
        for (int i = 0; i < flags.length; i += 2) access.put((String) flags[i], (Boolean) flags[i + 1]);
        profile = new UserProfile("alice", 42, 3,
                new Company.CompanyBuilder("7", "Main Outlet").build(),
                new ContactPerson("Alice Tan", "Alice", "Tan", null, null),
                new CompanySession("tkn-1", new Date(), 42, "alice"), access, null,
                java.util.Collections.singletonList("G1"));
        // The map handed to the profile is kept so setting can add to it later; feature settings
        // start empty.
        settings = new HashMap<>();
        profile.setLocalSettings(settings);
        profile.setFeatureSettings(new HashMap<>());
        SessionManager.getInstance().setCurrentAccount(profile);
        return profile;
    }

    /**
     * Gives the last signed-in profile an outlet setting (its name lower-cased as the session set-up
     * stores it) and publishes the profile again, as the session keeps its own copy.
     */
    public static UserProfile setting(String name, Object value, TypedValue2.ValueType type) {
        String key = name.toLowerCase();
        settings.put(key, new TypedValue2(key, value, type));
        SessionManager.getInstance().setCurrentAccount(profile);
        return profile;
    }
}
