package app.settings;

import app.model.Company;
import app.model.ContactPerson;

import java.util.Date;
import java.util.HashMap;

/** Signs a user in the way SessionInitializationActivity.completeLogin does: the profile becomes the current account. */
public final class TestSignIn {

    private TestSignIn() {
    }

    /** Signs in "alice" at outlet 7 "Main Outlet", user group "G1"; flags holds name/value pairs. */
    public static UserProfile signIn(Object... flags) {
        HashMap<String, Boolean> access = new HashMap<>();
        for (int i = 0; i < flags.length; i += 2) access.put((String) flags[i], (Boolean) flags[i + 1]);
        UserProfile profile = new UserProfile("alice", 42, 3,
                new Company.CompanyBuilder("7", "Main Outlet").build(),
                new ContactPerson("Alice Tan", "Alice", "Tan", null, null),
                new CompanySession("tkn-1", new Date(), 42, "alice"), access, null,
                java.util.Collections.singletonList("G1"));
        profile.setLocalSettings(new HashMap<>());
        profile.setFeatureSettings(new HashMap<>());
        SessionManager2.getInstance().setCurrentAccount(profile);
        return profile;
    }
}
