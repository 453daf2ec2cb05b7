/*
 * Holds one reflectively created zxing extension decoder and its decodeRow method, both found once
 * when constructed. Each call to decodeRow forwards the row number, the row bits and the offset to
 * that method, then turns reflective failures back into the exceptions the zxing method itself
 * throws.
 */
package barcode.upc;

import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.common.BitArray;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads the 2- or 5-digit add-on that may follow a UPC/EAN symbol. The decoding is zxing core's
 * own extension support (package-private there), reached by reflection rather than copied.
 */
final class UpcEanExtensionReader {

    private final Object support;
    private final Method decodeRow;

    UpcEanExtensionReader() {
        try {
            Class<?> type = Class.forName("com.google.zxing.oned.UPCEANExtensionSupport");
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            support = constructor.newInstance();
            // The parameter types must match the target's signature exactly (int, BitArray, int);
            // a mismatch shows up as NoSuchMethodException, caught below.
            decodeRow = type.getDeclaredMethod("decodeRow", int.class, BitArray.class, int.class);
            decodeRow.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("zxing extension support not available", e);
        }
    }

    /**
     * Decodes the add-on starting at rowOffset (the end of the main symbol); throws
     * NotFoundException when there is none.
     */
    Result decodeRow(int rowNumber, BitArray row, int rowOffset) throws NotFoundException {
        try {
            return (Result) decodeRow.invoke(support, rowNumber, row, rowOffset);
        } catch (InvocationTargetException e) {
            // NotFoundException is unwrapped first so a missing add-on reaches the caller as the
            // declared checked exception; other runtime causes are rethrown as they are and
            // anything else is wrapped.
            if (e.getCause() instanceof NotFoundException) {
                throw (NotFoundException) e.getCause();
            }
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
