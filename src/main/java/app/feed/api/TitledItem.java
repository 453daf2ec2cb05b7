package app.feed.api;

/**
 * Both getters may return null. TitledParcel passes through whatever it was built with.
 */
public interface TitledItem {
    String getTitle();
    String getSubtitle();

    /** The reference a serial entry is checked against (the linked unique id): the subtitle. */
    default String getReference() {
        return getSubtitle();
    }
}
