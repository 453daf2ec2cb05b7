// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: the rows of a list that a commit deleted (old indexes), inserted and changed
// (new indexes).
package io.realm;

/**
 * Unlike Realm's, there is no getChanges, getDeletionRanges, getInsertionRanges, getError or ERROR
 * state.
 */
public interface OrderedCollectionChangeSet {

    enum State {
        INITIAL,
        UPDATE
    }

    int[] getDeletions();

    int[] getInsertions();

    Range[] getChangeRanges();

    State getState();

    class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }
}
