/*
 * Pair of two strings read through getFirst and getSecond.
 */
package app.license;

import resids.Pair;

public final class MutablePair implements Pair {
    private String second;
    private String first;

    @Override
    public String getSecond() {
        return this.second;
    }

    public String getFirst() {
        return this.first;
    }
}
