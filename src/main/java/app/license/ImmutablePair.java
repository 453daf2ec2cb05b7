/*
 * Holds two strings that are fixed at construction and read back through getFirst and getSecond.
 */
package app.license;

import resids.Pair;

public final class ImmutablePair implements Pair {

    private final String first;

    private final String second;

    public ImmutablePair(final String first, final String second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public String getSecond() {
        return this.second;
    }

    public String getFirst() {
        return this.first;
    }
}
