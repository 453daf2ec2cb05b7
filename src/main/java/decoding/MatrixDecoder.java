/*
 * Turns a sampled symbol grid into decoded content. BitMatrixParser reads the codewords, and the
 * first 20 are corrected as one block. The low four bits of codeword 0 then give the mode, which
 * sets how the remainder is corrected: as two interleaved halves. The data codewords of both parts
 * are then packed together for DecodedBitStreamParser.
 */
package decoding;

import java.util.Map;

import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/**
 * Error-corrects the symbol's 6-bit codewords with Reed-Solomon over GF(64), then passes the data bytes
 * to DecodedBitStreamParser.
 */
public final class MatrixDecoder {
    private final ReedSolomonDecoder decoder;

    public MatrixDecoder() {
        decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    
    /**
     * Table 0 corrects all codewords from start as one block; table 1 takes the even offsets and
     * table 2 the odd ones. Example: 84 data plus 40 ec codewords give two halves of 62 ints, each
     * with 20 ec codewords.
     */
    private void correctErrors(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int table) throws FormatException {
        int codewords = dataCodewords + ecCodewords;
        int divisor = table == 0 ? 1 : 2;
        
        // First read into an array of ints
        int[] codewordsInts = new int[codewords / divisor];
        for (int i = 0; i < codewords; i++) {
            if (table == 0 || i % 2 == (table - 1)) {
                codewordsInts[i / divisor] = codewordBytes[i + start] & 0xFF;
              }
        }
        try {
            decoder.decode(codewordsInts, ecCodewords / divisor);
        } catch (ReedSolomonException ignored) {
            // A failed correction becomes a FormatException, so callers see one error type for an
            // unreadable symbol.
            throw FormatException.getFormatInstance();
        }
        // Copy back into array of bytes -- only need to worry about the bytes that were data
        // We don't care about errors in the error-correction codewords
        for (int i = 0; i < dataCodewords; i++) {
            if (table == 0 || i % 2 == (table - 1)) {
                codewordBytes[i + start] = (byte) codewordsInts[i / divisor];
            }
        }
    }


    public DecoderResult decode(BitMatrix bits,  Map<DecodeHintType,?> hints) throws FormatException, NotFoundException {
        BitMatrixParser parser = new BitMatrixParser(bits);
        byte[] codewords = parser.readCodewords();
        // The primary block must be corrected first, because the mode is read from its first
        // codeword.
        correctErrors(codewords, 0, 10, 10, 0);
        byte[] dataBlocks;
        int numErrorCorrectionCode = codewords[0] & 0xF;
        switch (numErrorCorrectionCode) {
        case 2:
        case 3:
        case 4:

            correctErrors(codewords, 20, 84, 40, 1);
            correctErrors(codewords, 20, 84, 40, 2);
            // 94 is 10 primary data codewords plus 84 secondary ones; 78 below is 10 plus 68.
            dataBlocks = new byte[94];
            break;
        case 5:
            correctErrors(codewords, 20, 68, 56, 1);
            correctErrors(codewords, 20, 68, 56, 2);
            dataBlocks = new byte[78];
            break;
        default:
            throw NotFoundException.getNotFoundInstance();
        }
        System.arraycopy(codewords, 0, dataBlocks, 0, 10);
        // Secondary data is read from offset 20, which skips the 10 primary error-correction
        // codewords.
        System.arraycopy(codewords, 20, dataBlocks, 10, dataBlocks.length - 10);
        return DecodedBitStreamParser.decodeBytes(dataBlocks, numErrorCorrectionCode);
    }

}
