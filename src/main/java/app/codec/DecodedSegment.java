/*
 * Returned once a chunk is decoded; the caller resumes at getPosition and carries getExtra into
 * the next chunk only when hasExtra is true.
 */
package app.codec;

/**
 * Text decoded up to a bit position, with an optional leftover digit that starts the next chunk.
 */
final class DecodedSegment {

    /**
     * -1 marks no leftover digit; getExtra returns it unchanged, so test hasExtra first.
     */
    private static final int NO_EXTRA = -1;

    private final int position;
    private final String text;
    private final int extra;

    DecodedSegment(int position, String text) {
        this(position, text, NO_EXTRA);
    }

    DecodedSegment(int position, String text, int extra) {
        this.position = position;
        this.text = text;
        this.extra = extra;
    }

    int getPosition() {
        return position;
    }

    String getText() {
        return text;
    }

    boolean hasExtra() {
        return extra != NO_EXTRA;
    }

    int getExtra() {
        return extra;
    }
}
