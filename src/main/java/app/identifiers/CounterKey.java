/*
 * Enum of named counters, each holding its name lowercased; class initialization walks every
 * constant and indexes it by that name in a private map, failing on any duplicate.
 */
package app.identifiers;

import java.util.HashMap;
import java.util.Map;

public enum CounterKey {
    LAST_ALTERNATE_SALES_INVOICE_COUNTER("lastAlternateSalesInvoiceCounter"),
    LAST_ALTERNATE_SALES_RETURN_COUNTER("lastAlternateSalesReturnCounter");

    private static final Map<String, CounterKey> localNameLookupMap = new HashMap<>();
    private final String localName;

    CounterKey(String localName) {
        // Lowercased to match preference keys that are written lowercased, e.g.
        // lastalternatesalesinvoicecounter.
        this.localName = localName.toLowerCase();
    }

    public String getLocalName() {
        return localName;
    }

    static {
        for (final CounterKey key : values()) {
            if (localNameLookupMap.containsKey(key.getLocalName())) {
                throw new IllegalStateException("Duplicate 'localName' detected = " + key.getLocalName());
            }
            localNameLookupMap.put(key.getLocalName(), key);
        }
    }
}
