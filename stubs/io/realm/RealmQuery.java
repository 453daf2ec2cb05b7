// In-memory stand-in for Realm's Java library (realm-android-library), which needs a native engine
// this JVM can't load: a query over a class's stored objects (or a list's or results' objects). A
// condition reads the model field of the given name by reflection (Realm's schema name: the Java
// field name or its @RealmField name), following a dotted name through links and lists (a list
// matches when any element does). A name the model doesn't declare, or a value of another kind than
// the field, fails as in Realm. Conditions are joined by and (implied) before or; groups nest;
// sort, distinct and limit apply in the order they are called.
package io.realm;

import android.os.Handler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;
import java.util.regex.Pattern;

public class RealmQuery<E> {

    private static final Object OR = "or";
    private static final Object OPEN = "(";
    private static final Object CLOSE = ")";

    private final Realm realm;
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final List<Object> tokens = new ArrayList<>();
    private final List<UnaryOperator<List<E>>> descriptors = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz, Supplier<List<E>> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
    }

    private enum Kind { STRING, NUMBER, BOOLEAN, DATE, ANY }

    /** One condition: the values at the field path, of which any must pass the test. */
    private static final class Condition {
        final String[] path;
        final boolean whole;
        final Predicate<Object> test;

        Condition(String fieldName, boolean whole, Predicate<Object> test) {
            this.path = fieldName.split("\\.");
            this.whole = whole;
            this.test = test;
        }

        boolean matches(Object row) {
            List<Object> values = new ArrayList<>();
            collect(row, path, 0, whole, values);
            for (Object v : values) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** The values at the path: a null link gives null, a list gives each element's value. */
    static void collect(Object row, String[] path, int i, boolean whole, List<Object> out) {
        if (row == null) {
            out.add(null);
            return;
        }
        Object v = Realm.Schema.get(Realm.Schema.of(row.getClass()).field(path[i]), row);
        if (i == path.length - 1) {
            if (v instanceof RealmList && !whole) {
                out.addAll(((RealmList<?>) v).items);
            } else {
                out.add(v);
            }
        } else if (v instanceof RealmList) {
            for (Object e : ((RealmList<?>) v).items) {
                collect(e, path, i + 1, whole, out);
            }
        } else {
            collect(v, path, i + 1, whole, out);
        }
    }

    /** Checks the path against the class (when known) and that the field holds the kind given. */
    private RealmQuery<E> add(String fieldName, Kind kind, boolean whole, Predicate<Object> test) {
        if (realm != null) {
            realm.checkIfValid();
        }
        if (fieldName == null) {
            throw new IllegalArgumentException("Non-null 'fieldName' required.");
        }
        if (clazz != null) {
            Field f = fieldAt(clazz, fieldName);
            Class<?> held = Realm.Schema.isList(f) && !whole ? Realm.Schema.elementType(f) : f.getType();
            if (held != null && kind != Kind.ANY && kindOf(held) != kind) {
                throw new IllegalArgumentException("Invalid query: unsupported comparison between field '" + fieldName
                        + "' of type '" + held.getSimpleName() + "' and a " + kind.name().toLowerCase(Locale.ROOT) + " value.");
            }
        }
        tokens.add(new Condition(fieldName, whole, test));
        return this;
    }

    /** The field a dotted name ends at, from the class; a name the model lacks fails as in Realm. */
    static Field fieldAt(Class<?> clazz, String fieldName) {
        Class<?> type = clazz;
        Field f = null;
        for (String name : fieldName.split("\\.")) {
            if (type == null) {
                throw new IllegalArgumentException("Invalid query: '" + fieldName + "' goes through a field that is no link.");
            }
            f = Realm.Schema.of(type).field(name);
            type = Realm.Schema.isLink(f) ? f.getType()
                    : Realm.Schema.isList(f) ? Realm.Schema.elementType(f) : null;
        }
        return f;
    }

    private static Kind kindOf(Class<?> type) {
        if (type == String.class) {
            return Kind.STRING;
        }
        if (type == boolean.class || type == Boolean.class) {
            return Kind.BOOLEAN;
        }
        if (Date.class.isAssignableFrom(type)) {
            return Kind.DATE;
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            return Kind.NUMBER;
        }
        return Kind.ANY;
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Date) {
            return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
        }
        if (a instanceof Number) {
            Number x = (Number) a;
            Number y = (Number) b;
            boolean floating = x instanceof Double || x instanceof Float || y instanceof Double || y instanceof Float;
            return floating ? Double.compare(x.doubleValue(), y.doubleValue()) : Long.compare(x.longValue(), y.longValue());
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        return ((String) a).compareTo((String) b);
    }

    private static boolean same(Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a instanceof String ? a.equals(b) : compare(a, b) == 0;
    }

    private static Predicate<Object> ordered(Object value, Predicate<Integer> sign) {
        return v -> v != null && value != null && sign.test(compare(v, value));
    }

    private RealmQuery<E> equal(String fieldName, Object value, Kind kind) {
        return add(fieldName, kind, false, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        if (casing == Case.INSENSITIVE) {
            return add(fieldName, Kind.STRING, false, v -> value == null ? v == null : value.equalsIgnoreCase((String) v));
        }
        return equal(fieldName, value, Kind.STRING);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Kind.BOOLEAN);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, Kind.NUMBER);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, Kind.NUMBER);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value, Kind.DATE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqualTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return add(fieldName, Kind.NUMBER, false, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        if (casing == Case.INSENSITIVE) {
            return add(fieldName, Kind.STRING, false, v -> value == null ? v != null : !value.equalsIgnoreCase((String) v));
        }
        return add(fieldName, Kind.STRING, false, v -> !same(v, value));
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(fieldName, Kind.NUMBER, false, v -> {
            for (Long value : values) {
                if (same(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, Kind.ANY, false, Objects::isNull);
    }

    /** A zero-length string or an empty list; a null string is not empty. */
    public RealmQuery<E> isEmpty(String fieldName) {
        return add(fieldName, Kind.ANY, true, RealmQuery::empty);
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, Kind.ANY, true, v -> !empty(v));
    }

    private static boolean empty(Object v) {
        return v instanceof String ? ((String) v).isEmpty() : v instanceof RealmList && ((RealmList<?>) v).items.isEmpty();
    }

    /** '*' stands for any run of characters, '?' for one. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (String part : value.split("(?=[*?])|(?<=[*?])")) {
            regex.append(part.equals("*") ? ".*" : part.equals("?") ? "." : Pattern.quote(part));
        }
        Pattern pattern = Pattern.compile(regex.toString(),
                Pattern.DOTALL | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0));
        return add(fieldName, Kind.STRING, false, v -> v != null && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return add(fieldName, Kind.STRING, false, v -> v != null && value != null
                && ((String) v).regionMatches(casing == Case.INSENSITIVE, 0, value, 0, value.length()));
    }

    /**
     * This stub has only an int bound for lessThan, while Realm overloads it for each numeric type
     * and for Date. A call with another type resolves only as far as Java widening allows, or
     * fails to compile.
     */
    public RealmQuery<E> lessThan(String fieldName, int value) {
        return add(fieldName, Kind.NUMBER, false, ordered(value, c -> c < 0));
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return add(fieldName, Kind.DATE, false, ordered(value, c -> c <= 0));
    }

    /**
     * This stub has only a double bound for greaterThan, while Realm also overloads it for int,
     * long, float and Date. Whole-number arguments widen to double here.
     */
    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return add(fieldName, Kind.NUMBER, false, ordered(value, c -> c > 0));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return add(fieldName, Kind.DATE, false, ordered(value, c -> c >= 0));
    }

    public RealmQuery<E> beginGroup() {
        tokens.add(OPEN);
        return this;
    }

    public RealmQuery<E> endGroup() {
        tokens.add(CLOSE);
        return this;
    }

    public RealmQuery<E> or() {
        tokens.add(OR);
        return this;
    }

    /** Conditions are joined by and unless or() stands between them. */
    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** Nulls come first in ascending order, as in Realm. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        String[] path = fieldName.split("\\.");
        if (clazz != null) {
            fieldAt(clazz, fieldName);
        }
        Comparator<Object> order = Comparator.nullsFirst(RealmQuery::compare);
        Comparator<E> byField = Comparator.comparing(row -> single(row, path), order);
        descriptors.add(rows -> {
            List<E> sorted = new ArrayList<>(rows);
            sorted.sort(sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
            return sorted;
        });
        return this;
    }

    private static Object single(Object row, String[] path) {
        List<Object> values = new ArrayList<>();
        collect(row, path, 0, true, values);
        return values.isEmpty() ? null : values.get(0);
    }

    public RealmQuery<E> distinct(String fieldName, String... remainingFieldNames) {
        List<String[]> paths = new ArrayList<>();
        paths.add(fieldName.split("\\."));
        for (String name : remainingFieldNames) {
            paths.add(name.split("\\."));
        }
        descriptors.add(rows -> {
            Set<List<Object>> seen = new HashSet<>();
            List<E> kept = new ArrayList<>();
            for (E row : rows) {
                List<Object> key = new ArrayList<>();
                for (String[] path : paths) {
                    key.add(single(row, path));
                }
                if (seen.add(key)) {
                    kept.add(row);
                }
            }
            return kept;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 is allowed. Yours was: " + limit);
        }
        descriptors.add(rows -> rows.size() <= limit ? rows : new ArrayList<>(rows.subList(0, (int) limit)));
        return this;
    }

    /** A Long for a whole-number field, a Double for a fractional one; nulls are left out. */
    public Number sum(String fieldName) {
        return sum(findAll(), clazz, fieldName);
    }

    static Number sum(List<?> rows, Class<?> clazz, String fieldName) {
        Class<?> type = clazz != null ? clazz : rows.isEmpty() ? null : rows.get(0).getClass();
        boolean floating = false;
        if (type != null) {
            Field f = fieldAt(type, fieldName);
            Class<?> held = Realm.Schema.isList(f) ? Realm.Schema.elementType(f) : f.getType();
            if (held == null || kindOf(held) != Kind.NUMBER) {
                throw new IllegalArgumentException("Field '" + fieldName + "' does not hold numbers.");
            }
            floating = held == double.class || held == float.class || held == Double.class || held == Float.class;
        }
        String[] path = fieldName.split("\\.");
        long whole = 0;
        double fraction = 0;
        for (Object row : rows) {
            List<Object> values = new ArrayList<>();
            collect(row, path, 0, false, values);
            for (Object v : values) {
                if (v != null) {
                    whole += floating ? 0 : ((Number) v).longValue();
                    fraction += floating ? ((Number) v).doubleValue() : 0;
                }
            }
        }
        return floating ? (Number) fraction : (Number) whole;
    }

    public E findFirst() {
        if (realm != null) {
            realm.checkIfValid();
        }
        List<E> rows = plan().apply(source.get());
        return rows.isEmpty() ? null : realm != null ? realm.linked(rows.get(0)) : rows.get(0);
    }

    public RealmResults<E> findAll() {
        if (realm != null) {
            realm.checkIfValid();
        }
        return new RealmResults<>(realm, clazz, plan(), source, true);
    }

    /** Results that are empty and not loaded until this thread's looper loads them and calls their listeners. */
    public RealmResults<E> findAllAsync() {
        realm.checkIfValid();
        if (realm.looper == null) {
            throw new IllegalStateException("Async query cannot be created on current thread. "
                    + "Realm cannot be automatically updated on a thread without a looper.");
        }
        RealmResults<E> results = new RealmResults<>(realm, clazz, plan(), source, false);
        // The query runs in the posted load on this realm's looper thread, so a long filter blocks
        // that thread until it ends; this differs from Realm, whose asynchronous queries run on a
        // worker thread and hand the results back to the looper thread.
        new Handler(realm.looper).post(results::load);
        return results;
    }

    /** The conditions and descriptors as they stand now, applied to a list of objects. */
    UnaryOperator<List<E>> plan() {
        List<Object> conditions = new ArrayList<>(tokens);
        Predicate<Object> filter = conditions.isEmpty() ? row -> true : new Parser(conditions).parse();
        List<UnaryOperator<List<E>>> steps = new ArrayList<>(descriptors);
        return rows -> {
            List<E> kept = new ArrayList<>();
            for (E row : rows) {
                if (filter.test(row)) {
                    kept.add(row);
                }
            }
            for (UnaryOperator<List<E>> step : steps) {
                kept = step.apply(kept);
            }
            return kept;
        };
    }

    /** Reads the conditions: or binds looser than the implied and; groups nest. */
    private static final class Parser {
        private final List<Object> tokens;
        private int at;

        Parser(List<Object> tokens) {
            this.tokens = tokens;
        }

        Predicate<Object> parse() {
            Predicate<Object> p = or();
            if (at != tokens.size()) {
                throw malformed();
            }
            return p;
        }

        private Predicate<Object> or() {
            // An or() with nothing before it in its group adds nothing, as in Realm.
            if (at < tokens.size() && tokens.get(at) == OR) {
                at++;
            }
            Predicate<Object> p = and();
            while (at < tokens.size() && tokens.get(at) == OR) {
                at++;
                p = p.or(and());
            }
            return p;
        }

        private Predicate<Object> and() {
            Predicate<Object> p = unary();
            while (at < tokens.size() && tokens.get(at) != OR && tokens.get(at) != CLOSE) {
                p = p.and(unary());
            }
            return p;
        }

        private Predicate<Object> unary() {
            if (at >= tokens.size()) {
                throw malformed();
            }
            Object t = tokens.get(at++);
            if (t == OPEN) {
                Predicate<Object> p = or();
                if (at >= tokens.size() || tokens.get(at++) != CLOSE) {
                    throw malformed();
                }
                return p;
            }
            if (t instanceof Condition) {
                return ((Condition) t)::matches;
            }
            throw malformed();
        }

        private IllegalStateException malformed() {
            return new IllegalStateException("Invalid query: " + Arrays.toString(tokens.toArray()));
        }
    }
}
