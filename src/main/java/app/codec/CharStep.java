/*
 * Immutable result of reading one character; the caller tests isEnd first, since the end marker is
 * not text, and then goes on reading at getLength.
 */
package app.codec;

/**
 * One decoded alphanumeric or byte character and the bit position after it. '$' stands for the
 * end of the chunk (FNC1).
 */
final class CharStep {

    static final char END = '$';

    private final int length;
    private final char value;

    CharStep(int length, char value) {
        this.length = length;
        this.value = value;
    }

    /** The bit position after this character. */
    int getLength() {
        return length;
    }

    char getValue() {
        return value;
    }

    boolean isEnd() {
        return value == END;
    }
}
