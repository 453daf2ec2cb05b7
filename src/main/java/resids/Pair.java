/*
 * Requires only getSecond; the interface offers no first-value accessor.
 */
package resids;

/**
 * Two strings read as a pair; implemented by app.license's ImmutablePair and MutablePair.
 */
public interface Pair {
    String getSecond();
}
