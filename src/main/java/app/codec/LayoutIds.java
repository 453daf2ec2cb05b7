package app.codec;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Splits decoded general-purpose text into its GS1 application identifier fields ("(01)...").
 * The identifier table is zxing core's own field parser (package-private there), reached by
 * reflection rather than copied.
 */
final class LayoutIds {

    private static final Method PARSE;

    static {
        try {
            Class<?> type = Class.forName("com.google.zxing.oned.rss.expanded.decoders.FieldParser");
            PARSE = type.getDeclaredMethod("parseFieldsInGeneralPurpose", String.class);
            PARSE.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("zxing field parser not available", e);
        }
    }

    private LayoutIds() {
    }

    /**
     * Returns the fields with their identifiers in brackets, or null for empty text. An unknown
     * identifier is thrown as zxing's NotFoundException.
     */
    static String parse(String text) {
        try {
            return (String) PARSE.invoke(null, text);
        } catch (InvocationTargetException e) {
            throw LayoutIds.<RuntimeException>sneakyThrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
