/*
 * Wraps zxing's package-private MaxiCode grid parser. The constructor finds the class, builds an
 * instance over the given matrix and looks up readCodewords once; each readCodewords call here
 * then invokes it on that same instance.
 */
package decoding;

import com.google.zxing.common.BitMatrix;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads the 144 codewords of a sampled 30 x 33 MaxiCode grid. The module layout table is zxing
 * core's own MaxiCode bit matrix parser (package-private there), reached by reflection rather than
 * copied.
 */
final class BitMatrixParser {

    private final Object parser;
    private final Method readCodewords;

    BitMatrixParser(BitMatrix bitMatrix) {
        try {
            Class<?> type = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser");
            Constructor<?> constructor = type.getDeclaredConstructor(BitMatrix.class);
            // The target constructor is not public, so without setAccessible newInstance would
            // throw IllegalAccessException.
            constructor.setAccessible(true);
            parser = constructor.newInstance(bitMatrix);
            readCodewords = type.getDeclaredMethod("readCodewords");
            readCodewords.setAccessible(true);
        } catch (InvocationTargetException e) {
            throw ZxingBridge.rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("zxing MaxiCode parser not available", e);
        }
    }

    byte[] readCodewords() {
        try {
            return (byte[]) readCodewords.invoke(parser);
        } catch (InvocationTargetException e) {
            throw ZxingBridge.rethrow(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
