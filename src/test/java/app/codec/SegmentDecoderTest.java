package app.codec;

import static org.junit.Assert.assertEquals;

import com.google.zxing.common.BitArray;

import org.junit.Test;

import scan.binarize.BitSource;

/** Data bits read through the numeric, alphanumeric and byte modes and their latches. */
public class SegmentDecoderTest {

    @Test
    public void latchAfterLettersReadsLowercaseInByteMode() {
        BitArray bits = new BitArray();
        bits.appendBits(19, 7);   // numeric pair "10"
        bits.appendBits(0, 4);    // numeric to alphanumeric
        bits.appendBits(32, 6);   // 'A'
        bits.appendBits(33, 6);   // 'B'
        bits.appendBits(4, 5);    // 00100 latch to byte mode
        bits.appendBits(90, 7);   // 'a'
        bits.appendBits(91, 7);   // 'b'

        assertEquals("(10)ABab", new SegmentDecoder(new BitSource(bits)).decode(new StringBuilder(), 0));
    }
}
