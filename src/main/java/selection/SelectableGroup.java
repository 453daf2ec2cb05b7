/*
 * Immutable id and name pair. Both strings are held exactly as given and may be null, since the
 * constructor checks neither.
 */
package selection;

/**
 * One choice in a pick list of groups (e.g. an outlet eligible for a transfer item check): its id
 * and the name shown and stored as the reference.
 */
public class SelectableGroup {
    private final String id;
    private final String name;

    public SelectableGroup(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
