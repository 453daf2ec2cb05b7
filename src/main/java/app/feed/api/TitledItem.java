package app.feed.api;

/**
 * Both getters may return null. TitledParcel passes through whatever it was built with.
 */
public interface TitledItem {
    String getTitle();
    String getSubtitle();
}
