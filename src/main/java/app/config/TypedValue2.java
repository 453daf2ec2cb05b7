/*
 * Pairs a named value with its ValueType so readers know how to treat the stored Object.
 */
package app.config;

public class TypedValue2 {
    public enum ValueType {
        UNKNOWN, BOOLEAN, STRING, DECIMAL, NUMBER
    }

    private String name;

    private Object value;

    private ValueType type;

    public TypedValue2(String name, Object value, ValueType type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    public ValueType getType() {
        // A null type maps to UNKNOWN, so a switch on the result never sees null.
        return type == null ? ValueType.UNKNOWN : type;
    }

    public Object getValue() {
        return value;
    }
}
