/*
 * Immutable pairing of a name with an enabled flag; only the flag has a getter.
 */
package app.model.flag;

public class NamedFlag {
    private final String name;
    private final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
