/*
 * Wraps a username and an optional ContactPerson so that the name getters always return text. Each
 * getter falls back when the person or the asked-for name is missing: to the username for the id,
 * display name and first name, and to an empty text for the last name.
 */
package app.settings;

import app.model.ContactPerson;

/**
 * The signed-in user of a profile: the user name as id, and the names from the user's own
 * profile, which may be absent.
 */
public class SessionUser {

    private final String username;
    /**
     * May be null; every getter checks it before use.
     */
    private final ContactPerson person;

    /**
     * Package-private, so only code in app.settings creates instances.
     */
    SessionUser(String username, ContactPerson person) {
        this.username = username;
        this.person = person;
    }

    /** The user name, which identifies the user to the API. */
    public String getId() {
        return username;
    }

    public String getUsername() {
        return username;
    }

    /** The display name, or the user name when the profile has none. */
    public String getName() {
        // A blank display name such as "  " counts as none. First and last names get no trim
        // check, so an empty first name is returned as it is.
        if (person == null || person.getDisplayName() == null || person.getDisplayName().trim().isEmpty()) {
            return username;
        }
        return person.getDisplayName();
    }

    /** The first name, or the user name when the profile has none. */
    public String getFirstName() {
        if (person == null || person.getFirstName() == null) {
            return username;
        }
        return person.getFirstName();
    }

    /** The last name, or an empty text when the profile has none. */
    public String getLastName() {
        if (person == null || person.getLastName() == null) {
            return "";
        }
        return person.getLastName();
    }
}
