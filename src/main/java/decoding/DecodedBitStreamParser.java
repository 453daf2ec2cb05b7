/*
 * Looks up zxing's package-private static MaxiCode decode(byte[], int) once, when the class loads,
 * and calls it for each decode.
 */
package decoding;

import com.google.zxing.common.DecoderResult;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Turns the corrected MaxiCode data bytes into text for the symbol's mode (2 to 5). The character
 * sets and structured-carrier layout are zxing core's own MaxiCode bit stream parser
 * (package-private there), reached by reflection rather than copied.
 */
final class DecodedBitStreamParser {

    private static final Method DECODE;

    static {
        try {
            Class<?> type = Class.forName("com.google.zxing.maxicode.decoder.DecodedBitStreamParser");
            DECODE = type.getDeclaredMethod("decode", byte[].class, int.class);
            DECODE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("zxing MaxiCode bit stream parser not available", e);
        }
    }

    private DecodedBitStreamParser() {
    }

    static DecoderResult decodeBytes(byte[] bytes, int mode) {
        try {
            // The receiver is null because the target method is static; mode is boxed for invoke.
            return (DecoderResult) DECODE.invoke(null, bytes, mode);
        } catch (InvocationTargetException e) {
            throw ZxingBridge.rethrow(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
