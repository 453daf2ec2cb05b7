/*
 * Immutable pick-list entry created through its Builder. The Builder fixes the id up front and
 * leaves value, code and description null until they are set.
 */
package selection;

/**
 * One choice in a pick list of setting values (e.g. a transfer type): its id, value, code and
 * description. The value is what is shown (getName) and stored.
 */
public class SelectableItem {
    private final long id;
    private final String value;
    private final String code;
    private final String description;

    private SelectableItem(Builder builder) {
        this.id = builder.id;
        this.value = builder.value;
        this.code = builder.code;
        this.description = builder.description;
    }

    public long getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the same field as getValue, so lists that show names display the value.
     */
    public String getName() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Mutable builder whose setters return the builder so calls chain. build may be called more
     * than once, and each call gives a new item with the fields as they are at that moment.
     */
    public static class Builder {
        private final long id;
        private String value;
        private String code;
        private String description;

        public Builder(long id) {
            this.id = id;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        /**
         * The constructor reads the builder's fields once, so changing the builder afterwards does
         * not alter items already built.
         */
        public SelectableItem build() {
            return new SelectableItem(this);
        }
    }
}
