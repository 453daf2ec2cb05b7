/*
 * Turns a bit string into text, starting at a bit position the caller gives, by reading it in
 * three modes: numeric, alphanumeric and byte. decode calls decodeChunk over and over; decodeChunk
 * clears the shared buffer, puts any digit carried over from the last chunk first, and runs
 * decodeSegments. decodeSegments looks at the mode held in ParserState and calls the matching
 * segment method. Each segment method reads codewords while a lookahead check accepts them, then
 * looks for an end marker or a mode switch. One instance keeps one position and one buffer, so
 * decode calls on the same instance cannot overlap.
 */
package app.codec;

import com.google.zxing.FormatException;
import scan.binarize.BitSource;

@SuppressWarnings("all")
final class SegmentDecoder
{
    /**
     * Holds the read position and the current mode; every segment method reads and moves it, and
     * decodeChunk resets the position at the start of each chunk.
     */
    private final ParserState state;
    private final BitSource bits;
    /**
     * Text of the chunk being decoded; decodeChunk clears it, and the segment methods read it when
     * they build a DecodedSegment.
     */
    private final StringBuilder buffer;

    SegmentDecoder(final BitSource bits)
    {
        state = new ParserState();
        buffer = new StringBuilder();
        this.bits = bits;
    }

    /**
     * Returns the position after one alphanumeric codeword together with its character. The 5 bits
     * at pos are tried first, and only when they are neither 15 nor 5 to 14 are the same bits read
     * again as a 6-bit value.
     */
    private CharStep decodeAlphanumeric(final int pos)
    {
        int offset = pos;
        int code = readBits(offset, 5);
        if (code == 15)
        {
            // 01111 = '$' for END.
            return new CharStep(offset + 5, '$');
        }
        else if (code >= 5 && code < 15)
        {
            // 00101 - 01110 = 0-9 are encoded
            return new CharStep(offset + 5, (char) (code + '0' - 5));
        }
        else
        {
            // Ok, We need 6bits now.
            code = readBits(offset, 6);
            // Adding 33 maps 32 to 'A' (65) and 57 to 'Z' (90).
            if (code >= 32 && code < 58)
            {
                // 100000 - 111001 = A-Z are encoded
                return new CharStep(offset + 6, (char) (code + 33));
            }
            final char chr;
            switch (code)
            {
                case 58:
                    // 111010 = *
                    chr = '*';
                    break;
                case 59:
                    // 111011 = ,
                    chr = ',';
                    break;
                case 60:
                    // 111100 = -
                    chr = '-';
                    break;
                case 61:
                    // 111101 = .
                    chr = '.';
                    break;
                case 62:
                    chr = '/';
                    break;
                default:
                    // A value not listed here, such as 63, throws an unchecked
                    // IllegalStateException, while decodeByte throws FormatException instead.
                    throw new IllegalStateException("Decoding invalid alphanumeric value: " + code);
            }
            return new CharStep(offset + 6, chr);
        }
    }

    /**
     * Reads one byte-mode codeword, always starting again from pos so the three lengths overlap: 5
     * bits for '$' and digits as in decodeAlphanumeric, then 7 bits for letters, then 8 bits for
     * the punctuation table.
     */
    private CharStep decodeByte(final int pos)
    {
        int offset = pos;
        int code = readBits(offset, 5);
        if (code == 15)
        {
            // 01111 = '$' for END.
            return new CharStep(offset + 5, '$');
        }
        else if (code >= 5 && code < 15)
        {
            // 00101 - 01110 = 0-9 are encoded
            return new CharStep(offset + 5, (char) (code + '0' - 5));
        }
        code = readBits(offset, 7);

        // Example: the 7-bit value 64 plus 1 gives 65, 'A', and 89 gives 'Z'; in the next branch
        // 90 plus 7 gives 97, 'a', up to 115 for 'z'.
        if (code >= 64 && code < 90)
        {
            // 1000000 - 1011001 are the upper case alphabet.
            return new CharStep(offset + 7, (char) (code + 1));
        }
        else if (code >= 90 && code < 116)
        {
            // 1011010 - 1110011 - are the lowercased alphabet.
            return new CharStep(offset + 7, (char) (code + 7));
        }
        else
        {
            code = readBits(offset, 8);
            final char chr;
            switch (code)
            {
                case 232:
                    chr = '!';
                    break;
                case 233:
                    chr = '"';
                    break;
                case 234:
                    // 11101010
                    chr = '%';
                    break;
                case 235:
                    // 11101011
                    chr = '&';
                    break;
                case 236:
                    // 11101100
                    chr = '\'';
                    break;
                case 237:
                    chr = '(';
                    break;
                case 238:
                    // 11101110
                    chr = ')';
                    break;
                case 239:
                    // 11101111
                    chr = '*';
                    break;
                case 240:
                    chr = '+';
                    break;
                case 241:
                    // 11110001
                    chr = ',';
                    break;
                case 242:
                    chr = '-';
                    break;
                case 243:
                    // 11110011
                    chr = '.';
                    break;
                case 244:
                    // 11110100
                    chr = '/';
                    break;
                case 245:
                    // 11110101
                    chr = ':';
                    break;
                case 246:
                    // 11110110
                    chr = ';';
                    break;
                case 247:
                    // 11110111
                    chr = '<';
                    break;
                case 248:
                    // 11111000
                    chr = '=';
                    break;
                case 249:
                    // 11111001
                    chr = '>';
                    break;
                case 250:
                    // 11111010
                    chr = '?';
                    break;
                case 251:
                    chr = '_';
                    break;
                case 252:
                    chr = ' ';
                    break;
                default:
                    // An 8-bit value outside 232 to 252 raises FormatException, a checked
                    // exception, through sneakyThrow, so this method needs no throws clause.
                    throw sneakyThrow(FormatException.getFormatInstance());
            }
            return new CharStep(offset + 8, chr);
        }
    }

    /**
     * We're in numeric mode, read a pair of numeric digits.
     *
     * @param pos the offset to start reading from.
     * @return the new position and the two decoded digits
     */
    private BlockInfo decodeNumeric(final int pos)
    {
        int offset = pos;
        // Example: 0100111 is 39, and 39 - 8 = 31 gives the digits 31 / 11 = 2 and 31 % 11 = 9.
        // The tail cases use NO_DIGIT as the filler for an absent digit.
        if ((offset + 7) <= bits.size())
        {
            // The 7 bits minus 8 hold two base-11 digits.
            int nd = readBits(offset, 7) - 8;
            // For 7-bit values from 8 to 127, nd runs from 0 to 119, so first and sec each fall in
            // the range 0 to 10.
            final int first = nd / 11;
            final int sec = nd % 11;
            return new BlockInfo(offset + 7, first, sec);
        }
        // Fewer than 7 bits are left.
        else
        {
            // With fewer than 7 bits left, 4 bits hold the last digit plus one, or 0 when no digit
            // is left; for example 0101 is 5 and gives the digit 4.
            final int digitsLeft = readBits(offset, 4);
            // Both tail branches move the position to the end of the bits, so no further numeric
            // block is read.
            if(digitsLeft==0){
                return new BlockInfo(bits.size(),BlockInfo.NO_DIGIT,BlockInfo.NO_DIGIT);
            }
            // a single digit is left over.
            else
            {
                return new BlockInfo(bits.size(), digitsLeft - 1, BlockInfo.NO_DIGIT);
            }
        }
    }

    /**
     * End marker: three zero bits.
     *
     * @param pos the offset to read from.
     * @return true/false depending on end marker detection..
     */
    private boolean hasEndMarker(final int pos)
    {
        // All three bits must lie inside the data; a marker cut short by the end of the bits
        // counts as absent.
        if (pos + 3 > bits.size())
        {
            return false;
        }
        for (int i = 0, offset = pos; i < 3; i++, offset++)
        {
            if (bits.isSet(offset))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Tests for the 5-bit pattern 00100 at pos: bit 2 must be set and bits 0, 1, 3 and 4 clear.
     * Bits past the end are skipped, so a cut-off prefix such as 001 at the very end also counts,
     * but at least one bit must remain.
     */
    private boolean isNumericStart(final int pos)
    {
        if (pos + 1 > bits.size())
        {
            return false;
        }
        for (int i = 0, offset = pos; i < 5; i++, offset++)
        {
            if (offset >= bits.size())
            {
                break;
            }
            else if (i == 2)
            {
                if (!bits.isSet(pos + 2))
                {
                    return false;
                }
            }
            else if (bits.isSet(offset))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the next four bits are zero; a shorter all-zero tail also counts, but an empty one
     * does not.
     */
    private boolean isPaddingStart(final int pos) {
        if (pos + 1 > bits.size()) {
            return false;
        }
        // all padding bits are 0
        for (int i = 0, offset = pos; i < 4; i++, offset++) {
            if (offset >= bits.size()) {
                break;
            }
            if (bits.isSet(offset)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks, without moving the position, that a whole alphanumeric codeword starts at pos:
     * either a 5-bit value from 5 to 15 (digits or '$'), or, when 6 bits remain, a 6-bit value
     * from 16 to 62.
     */
    private boolean isAlphanumericAhead(final int pos)
    {
        if (pos + 5 > bits.size())
        {
            return false;
        }
        int eleven = readBits(pos, 5);
        if (eleven >= 5 && eleven < 0x10)
        {
            return true;
        }
        else if (pos + 6 > bits.size())
        {
            return false;
        }
        eleven = readBits(pos, 6);
        return eleven >= 0x10 && eleven < 0x3f;
    }

    /**
     * The same lookahead for byte mode, stepping through 5, 7 and 8 bits as decodeByte does: a
     * 5-bit value from 5 to 15, a 7-bit value from 64 to 115, or an 8-bit value from 232 to 252,
     * each longer read made only when enough bits remain.
     */
    private boolean isByteAhead(final int pos)
    {
        if (pos + 5 > bits.size())
        {
            return false;
        }
        int eleven = readBits(pos, 5);
        if (eleven >= 5 && eleven < 0x10)
        {
            return true;
        }
        else if (pos + 7 > bits.size())
        {
            return false;
        }
        eleven = readBits(pos, 7);
        if(eleven >= 0x40 && eleven < 0x74){
            return true;
        }
        else if(pos+8 > bits.size()){
            return false;
        }
        eleven = readBits(pos, 8);
        return eleven >= 0xe8 && eleven < 0xfd;

    }

    /**
     * With fewer than 7 bits left, any 4 remaining bits are enough for the short form in
     * decodeNumeric. Otherwise a block counts only if its first four bits are not all zero, and
     * 0000 is what decodeNumericSegment then checks for with isPaddingStart.
     */
    private boolean hasMoreData(final int pos){
        if((pos + 7) > bits.size()){
            return pos + 4 <= bits.size();
        }
        for(int i=pos; i < pos + 3; i++){
            if(bits.isSet(i)){
                return true;
            }
        }
        return bits.isSet(pos+3);
    }

    private SegmentResult decodeAlphanumericSegment()
    {
        // The loop stops at the first bits that do not form a whole alphanumeric codeword, and
        // leaves the position on them for the checks below.
        while (isAlphanumericAhead(state.position()))
        {
            final CharStep decoded = decodeAlphanumeric(state.position());
            state.setPosition(decoded.getLength());
            if(decoded.isEnd()){
                // The '$' codeword ends the whole decode, and its character is not added to the
                // text.
                return new SegmentResult(new DecodedSegment(state.position(),buffer.toString()), true);
            } else{
                buffer.append(decoded.getValue());
            }
        }
        // Three zero bits end the data, and 00100 switches to byte mode. With neither, the
        // position stays where it is, so the next round consumes nothing and decodeSegments stops.
        if (hasEndMarker(state.position()))
        {
            state.advance(3);
            state.finish();
        }
        else if(isNumericStart(state.position())) {
            // The test is strictly less-than, so with 5 or fewer bits left the position is set to
            // the end; with exactly 5 left that is the same place advance(5) would reach.
            if(state.position() + 5 < bits.size())
                state.advance(5);
            else
                state.setPosition(bits.size());
            state.switchToByte();
        }
        return new SegmentResult(false);
    }

    /**
     * Calls segment methods in the mode ParserState names until one reports the end, or until a
     * round leaves the position where it started, so a stuck mode cannot loop forever. It returns
     * whatever segment the last round produced, and decodeChunk checks that segment for null.
     */
    private DecodedSegment decodeSegments()
    {
        boolean finished = false;
        SegmentResult segmentResult;
        do
        {
            final int startPos = state.position();
            if (state.isAlphanumericMode()){
                segmentResult = decodeAlphanumericSegment();
                finished = segmentResult.isEnd();
            }
            else if(state.isByteMode()){
                segmentResult = decodeByteSegment();
                finished = segmentResult.isEnd();
            }
            else {
                segmentResult = decodeNumericSegment();
                finished = segmentResult.isEnd();
            }

            // stop when no bits were consumed
            if (startPos == state.position() && !finished)
            {
                break;
            }
        }
        while (!finished);

        return segmentResult.getSegment();
    }

    /**
     * Works like decodeAlphanumericSegment but for byte codewords; here the 00100 pattern switches
     * to alphanumeric mode.
     */
    private SegmentResult decodeByteSegment()
    {
        while (isByteAhead(state.position()))
        {
            final CharStep decoded = decodeByte(state.position());
            state.setPosition(decoded.getLength());
            if(decoded.isEnd()){
                return new SegmentResult(new DecodedSegment(state.position(),buffer.toString()), true);
            }
            else {
                buffer.append(decoded.getValue());
            }
        }
        if (hasEndMarker(state.position()))
        {
            state.advance(3);
            state.finish();
        }
        else if(isNumericStart(state.position())) {
            if(state.position() + 5 < bits.size())
                state.advance(5);
            else
                state.setPosition(bits.size());
            state.switchToAlphanumeric();
        }
        return new SegmentResult(false);
    }

    /**
     * Reads two-digit blocks while hasMoreData allows. A block flagged as the end closes the
     * decode and passes on its second digit as extra unless isSingle is true. Otherwise the first
     * digit is appended, and a block with isSingle set also ends the decode. Four zero bits, or a
     * shorter tail of zeros, switch to alphanumeric mode.
     */
    private SegmentResult decodeNumericSegment() {
        while (hasMoreData(state.position())) {
            final BlockInfo decoded = decodeNumeric(state.position());
            state.setPosition(decoded.getLength());
            if(decoded.isEnd()) {
                return new SegmentResult(decoded.isSingle() ?
                        new DecodedSegment(state.position(), buffer.toString()) :
                        new DecodedSegment(state.position(), buffer.toString(), decoded.getExtra()), true);
            } else {
                buffer.append(decoded.getValue());
                if(decoded.isSingle()){
                    return new SegmentResult(new DecodedSegment(state.position(), buffer.toString()), true);
                } else {
                    buffer.append(decoded.getExtra());
                }
            }
        }
        if(isPaddingStart(state.position())) {
            state.switchToAlphanumeric();
            state.advance(4);
        }
        return new SegmentResult(false);
    }

    /**
     * Decodes one chunk after another from pos, appends each parsed result to dest, and returns
     * all of dest, including anything it held before the call. The digit left over at the end of a
     * chunk is passed as text to the next decodeChunk. The loop ends when a chunk starts and ends
     * at the same position.
     */
    String decode(final StringBuilder dest, final int pos)
    {
        String extra = null;
        DecodedSegment decodedSegment;
        for (int startPos = pos;;)
        {
            decodedSegment = decodeChunk(startPos, extra);
            // A null result from LayoutIds.parse adds nothing to dest but does not stop the loop.
            final String val = LayoutIds.parse(decodedSegment.getText());
            if (val != null)
            {
                dest.append(val);
            }
            extra = decodedSegment.hasExtra() ? String.valueOf(decodedSegment.getExtra()) : null;
            if (startPos == decodedSegment.getPosition())
            {
                return dest.toString();
            }
            else
            {
                startPos = decodedSegment.getPosition();
            }
        }
    }

    /**
     * A single step of decode: clears the buffer, puts extra in it when extra is not null, decodes
     * from pos, and reports where it stopped together with the buffer text. The segment's extra
     * digit is copied into the result so that decode can carry it forward.
     */
    DecodedSegment decodeChunk(final int pos, final String extra)
    {

        buffer.setLength(0);
        if(extra != null){
            buffer.append(extra);
        }

        state.setPosition(pos);
        final DecodedSegment segment = decodeSegments();
        if (segment != null && segment.hasExtra()) {
            return new DecodedSegment(state.position(), buffer.toString(), segment.getExtra());
        } else {
            return new DecodedSegment(state.position(), buffer.toString());
        }
    }

    /**
     * Reads bitCount bits starting at pos, most significant bit first; for example bits 1, 0, 1
     * with bitCount 3 give 4 + 1 = 5. Callers in this file pass at most 8 bits, so the int cannot
     * overflow.
     */
    static int readBitsFrom(final BitSource bits, final int pos, final int bitCount)
    {
        int val = 0;
        for (int i = 0; i < bitCount; ++i)
        {
            if (bits.isSet(pos + i))
            {
                val |= 1 << (bitCount - i - 1);
            }
        }
        return val;
    }

    int readBits(final int start, final int bitCount)
    {
        return readBitsFrom(bits, start, bitCount);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T erases to Throwable, so the cast makes no runtime check; at the call site T is
        // inferred as RuntimeException, and the declared return type lets callers write throw
        // sneakyThrow(...) even though the method never returns.
        throw (T) thrown;
    }
}
