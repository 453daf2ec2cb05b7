/*
 * Accepts an item only when it and its title exist and the trimmed title is non-empty.
 */
package app.feed.api;

public final class TextValidator {
    public static boolean hasNonBlankLabel(final TitledItem item) {
        return item != null && item.getTitle() != null && !item.getTitle().trim().isEmpty();
    }
}
