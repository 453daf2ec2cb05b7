package app.barcode.maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Reader;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import decoding.MatrixDecoder;

import java.util.Map;

/**
 * Reads only pure images: the code must fill the enclosing rectangle of set pixels, unrotated. The
 * result carries no points.
 */
public final class MaxiCodeDecoder implements Reader {

  private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  private final MatrixDecoder decoder = new MatrixDecoder();

  /**
   * Locates and decodes a MaxiCode in an image.
   */
  @Override
  public Result decode(final BinaryBitmap image, final Map<DecodeHintType,?> hints) {
    try {
      // Note that MaxiCode reader effectively always assumes PURE_BARCODE mode
      // and can't detect it in an image
      if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
        throw NotFoundException.getNotFoundInstance();
      }
      BitMatrix bits = extractBits(image.getBlackMatrix());
      DecoderResult decoderResult = decoder.decode(bits, hints);
      Result result = new Result(decoderResult.getText(),
          decoderResult.getRawBytes(),
          NO_POINTS,
          BarcodeFormat.MAXICODE);
      String ecLevel = decoderResult.getECLevel();
      if (ecLevel != null) {
        result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
      }
      return result;
    } catch (Throwable thrown) {
      // sneakyThrow lets ReaderException and any other throwable escape unchanged, even though
      // decode declares none, so callers must still be ready to catch them.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public Result decode(final BinaryBitmap image) {
    return decode(image, null);
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it. This is a specialized method that works exceptionally fast in this special
   * case.
   */
  private static BitMatrix extractBits(BitMatrix image) throws ReaderException {
    final int[] enclosingRectangle = image.getEnclosingRectangle();
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    final int left = enclosingRectangle[0];
    final int top = enclosingRectangle[1];
    final int width = enclosingRectangle[2];
    final int height = enclosingRectangle[3];

    // Samples a fixed 30 by 33 module grid at each module's centre. Odd rows are shifted right by
    // half a module, matching MaxiCode's staggered rows. For example, a 300 by 330 rectangle
    // samples row 0 at top+5 with columns left+5, left+15 and so on, and row 1 at top+15 with
    // columns left+10, left+20 and so on.
    BitMatrix bits = new BitMatrix(30, 33);
    for (int y = 0; y < 33; y++) {
      final int iy = top + (y * height + height / 2) / 33;
      for (int x = 0; x < 30; x++) {
        // Multiplying before dividing keeps integer rounding to a single step per coordinate.
        final int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / 30;
        if (image.get(ix, iy)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

  /**
   * Rethrows any throwable, checked ones included, without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
