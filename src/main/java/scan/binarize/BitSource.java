/*
 * Wraps a ZXing BitArray and exposes only size and single-bit reads.
 */
package scan.binarize;

import com.google.zxing.common.BitArray;

/**
 * A read-only row of bits, read by index (app.codec.SegmentDecoder reads its data bits from one).
 */
public final class BitSource {

    private final BitArray bits;

    public BitSource(BitArray bits) {
        // Stores the given array, not a copy.
        this.bits = bits;
    }

    /** The number of bits. */
    public int size() {
        return bits.getSize();
    }

    /** Whether bit i is set. */
    public boolean isSet(int i) {
        // Callers keep i in 0..size()-1.
        return bits.get(i);
    }
}
