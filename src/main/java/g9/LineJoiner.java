/*
 * Collects parts in add order and joins them only when toString runs. add returns this, so calls
 * can be chained.
 */
package g9;

import java.util.ArrayList;
import java.util.List;

/** Joins added parts with a separator; with no parts, toString gives the empty text. */
public class LineJoiner {
    private final String separator;
    private final List<String> parts = new ArrayList<>();
    private String emptyText = "";

    public LineJoiner(String separator) {
        this.separator = separator;
    }

    public LineJoiner add(String part) {
        // A null part is kept and joined as the text null.
        parts.add(part);
        return this;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    @Override
    public String toString() {
        // Example: with separator ", " and parts a and b this gives "a, b"; with no parts it gives
        // emptyText.
        return parts.isEmpty() ? emptyText : String.join(separator, parts);
    }
}
