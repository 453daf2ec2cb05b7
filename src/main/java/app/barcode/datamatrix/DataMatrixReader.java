package app.barcode.datamatrix;

import a8.d_2;

import java.util.List;
import java.util.Map;

import p7.c_2;
import p7.e_2;
import p7.j_2;
import p7.l_2;
import p7.n_2;
import p7.o_2;
import p7.p_2;

import w7.b_2;
import w7.g_2;

/**
 * Reads a Data Matrix either from a pure, unrotated symbol filling the image, or via the detector
 * for symbols anywhere in the image.
 */
public final class DataMatrixReader implements l_2 {
    private static final p_2[] NO_POINTS = new p_2[0];
    private final d_2 decoder = new d_2();

    @Override
    public n_2 a(c_2 image, Map<e_2, ?> hints) throws j_2 {
        w7.e_2 decoderResult;
        p_2[] points;

        // With the pure hint the detector is skipped, so no corner points exist and an empty array
        // is reported.
        if (hints != null && hints.containsKey(e_2.PURE_BARCODE)) {
            b_2 bits = extractPureBits(image.a());
            decoderResult = decoder.b(bits);
            points = NO_POINTS;
        } else {
            g_2 detectorResult = new b8.a_2(image.a()).c();
            decoderResult = decoder.b(detectorResult.a());
            points = detectorResult.b();
        }

        n_2 result = new n_2(
                decoderResult.h(),
                decoderResult.e(),
                points,
                p7.a_2.DATA_MATRIX);

        // Optional metadata is attached only when the decoder produced it.
        List byteSegments = decoderResult.a();
        if (byteSegments != null) {
            result.h(o_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.b();
        if (ecLevel != null) {
            result.h(o_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public n_2 b(c_2 image) throws j_2 {
        return a(image, null);
    }

    @Override
    public void reset() {
        // do nothing
    }

    /**
     * Samples one bit per module from the centre of each cell between the outermost black pixels.
     * Example: black from x 10 to 49 with module size 4 gives (49-10+1)/4 = 10 columns.
     */
    private static b_2 extractPureBits(b_2 image) throws j_2 {
        int[] leftTopBlack = image.l();
        int[] rightBottomBlack = image.g();

        if (leftTopBlack == null || rightBottomBlack == null) {
            throw j_2.a();
        }

        int moduleSize = moduleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];

        // Integer division drops any partial module at the edge.
        int matrixWidth = (right - left + 1) / moduleSize;
        int matrixHeight = (bottom - top + 1) / moduleSize;
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw j_2.a();
        }

        // Shifting by half a module samples cell centres, which tolerates slight blur at cell
        // borders.
        int nudge = moduleSize / 2;
        top += nudge;
        left += nudge;

        b_2 bits = new b_2(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = top + y * moduleSize;
            for (int x = 0; x < matrixWidth; x++) {
                if (image.e(left + x * moduleSize, iOffset)) {
                    bits.r(x, y);
                }
            }
        }

        return bits;
    }

    /**
     * Module size is the run length of black pixels rightwards from the top-left black pixel,
     * because the symbol's left/top border starts with a solid black module.
     */
    private static int moduleSize(int[] leftTopBlack, b_2 image) throws j_2 {
        int width = image.m();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        while (x < width && image.e(x, y)) {
            x++;
        }
        // A run reaching the image edge means no white was found, so the size cannot be measured.
        if (x == width) {
            throw j_2.a();
        }

        int moduleSize = x - leftTopBlack[0];
        if (moduleSize == 0) {
            throw j_2.a();
        }
        return moduleSize;
    }

}
