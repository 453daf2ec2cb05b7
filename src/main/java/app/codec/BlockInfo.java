/*
 * Immutable result of reading one numeric block; a caller checks isEnd before using the digits and
 * isSingle before taking the second, then resumes reading at getLength.
 */
package app.codec;

/**
 * One numeric block: two base-11 digits and the bit position after them. The value 10 stands for
 * no digit (FNC1): a first digit of 10 ends the chunk, a second digit of 10 makes the block a
 * single digit.
 */
final class BlockInfo {

    /**
     * For example, BlockInfo(27, 4, 10) is the single digit 4, with reading going on at bit 27.
     */
    static final int NO_DIGIT = 10;

    private final int length;
    private final int first;
    private final int second;

    BlockInfo(int length, int first, int second) {
        this.length = length;
        this.first = first;
        this.second = second;
    }

    /** The bit position after this block. */
    int getLength() {
        return length;
    }

    /** The first digit. */
    int getValue() {
        return first;
    }

    /** The second digit. */
    int getExtra() {
        return second;
    }

    boolean isEnd() {
        return first == NO_DIGIT;
    }

    boolean isSingle() {
        return second == NO_DIGIT;
    }
}
