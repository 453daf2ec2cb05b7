/*
 * Wraps a reflectively created zxing object and its lookup method, both resolved once in the
 * constructor and then reused by every lookupCountryIdentifier call.
 */
package barcode.upc;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Names the country (GS1 prefix) of an EAN-13/UPC-A code. The prefix table is zxing core's own
 * (package-private there), reached by reflection rather than copied.
 */
final class CountryCodeReader {

    private final Object support;
    private final Method lookup;

    CountryCodeReader() {
        try {
            Class<?> type = Class.forName("com.google.zxing.oned.EANManufacturerOrgSupport");
            Constructor<?> constructor = type.getDeclaredConstructor();
            // The class and its constructor are not public, so access checks must be switched off
            // before newInstance; any reflective failure becomes an IllegalStateException at
            // construction.
            constructor.setAccessible(true);
            support = constructor.newInstance();
            lookup = type.getDeclaredMethod("lookupCountryIdentifier", String.class);
            lookup.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("zxing country table not available", e);
        }
    }

    /**
     * Returns the country identifier (e.g. "US/CA") for the code's prefix, or null when the
     * prefix is not a country's.
     */
    String lookupCountryIdentifier(String productCode) {
        try {
            return (String) lookup.invoke(support, productCode);
        } catch (InvocationTargetException e) {
            // Unwraps the reflection wrapper so callers see the lookup's own runtime exception; a
            // checked cause is wrapped in IllegalStateException instead.
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
