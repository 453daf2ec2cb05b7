package app.codec;

/**
 * Where SegmentDecoder stands in the bit stream (a bit index) and which mode reads the next
 * codes: numeric (the starting mode), alphanumeric or byte.
 */
final class ParserState {

    private enum Mode { NUMERIC, ALPHANUMERIC, BYTE }

    private int position;
    private Mode mode = Mode.NUMERIC;

    int position() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    void advance(int bits) {
        position += bits;
    }

    boolean isAlphanumericMode() {
        return mode == Mode.ALPHANUMERIC;
    }

    boolean isByteMode() {
        return mode == Mode.BYTE;
    }

    /** Ends the alphanumeric/byte run after its end marker: reading goes on in numeric mode. */
    void finish() {
        mode = Mode.NUMERIC;
    }

    void switchToNumeric() {
        mode = Mode.NUMERIC;
    }

    void switchToAlphanumeric() {
        mode = Mode.ALPHANUMERIC;
    }

    void switchToByte() {
        mode = Mode.BYTE;
    }
}
