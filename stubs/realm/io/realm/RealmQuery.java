/*
 * Stand-in for Realm Java's io.realm.RealmQuery (Realm's API is backed by its native core, which does
 * not load on a JVM); see stubs/realm/io/realm/Realm.java. The conditions are evaluated on the
 * models' fields by reflection. A field name may be a path through links ("brand.code"); through a
 * list it matches when any element does, as in Realm. Conditions are joined by AND unless or() comes
 * between them; beginGroup/endGroup bracket them; not() negates the next condition.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final Supplier<List<E>> source;
    private final Deque<Group> groups = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private final List<String> distinctFields = new ArrayList<>();
    private boolean negateNext;

    /** A query over what source holds at the time it runs (a class in a store, a list, results). */
    RealmQuery(RealmStore store, Class<E> clazz, Supplier<List<E>> source) {
        this.store = store;
        this.clazz = clazz;
        this.source = source;
        groups.push(new Group());
    }

    // ---------------------------------------------------------------------------------------------
    // Conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, v -> equal(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return add(fieldName, v -> equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> equal(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return add(fieldName, v -> equal(v, value, Case.SENSITIVE));
    }

    /** Matches a value equal to one of values; no values match nothing. */
    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return add(fieldName, v -> {
            for (String value : values) {
                if (equal(v, value, casing)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return add(fieldName, v -> {
            for (Integer value : values) {
                if (equal(v, value, Case.SENSITIVE)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v instanceof String && value != null && fold(v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return add(fieldName, v -> compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return add(fieldName, v -> compare(v, value) <= 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, v -> v == null);
    }

    /** An empty string or list (null is not empty). */
    public RealmQuery<E> isEmpty(String fieldName) {
        return add(fieldName, RealmQuery::empty);
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("Subsequent endGroup() without a matching beginGroup().");
        }
        Group group = groups.pop();
        groups.peek().last().add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().clauses.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    // ---------------------------------------------------------------------------------------------
    // Order

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(fieldName1, sortOrder1).sort(fieldName2, sortOrder2);
    }

    /** Keeps the first object of each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        distinctFields.add(fieldName);
        return this;
    }

    // ---------------------------------------------------------------------------------------------
    // Results

    /**
     * Live results: they follow the changes made to the store (conditions added to this query
     * afterwards do not change them).
     */
    public RealmResults<E> findAll() {
        checkGroups();
        return new RealmResults<>(store, clazz, frozen());
    }

    public E findFirst() {
        checkGroups();
        List<E> found = frozen().get();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        checkGroups();
        return frozen().get().size();
    }

    /** Long for integer fields, Double for floating ones. */
    public Number sum(String fieldName) {
        return aggregate(frozen().get(), fieldName, "sum");
    }

    public Number min(String fieldName) {
        return aggregate(frozen().get(), fieldName, "min");
    }

    /** The query as it stands now, run on what the source holds when called. */
    private Supplier<List<E>> frozen() {
        Group top = new Group();
        top.clauses.clear();
        for (List<Predicate<Object>> clause : groups.getLast().clauses) {
            top.clauses.add(new ArrayList<>(clause));
        }
        String[] sortBy = sortFields.toArray(new String[0]);
        Sort[] orders = sortOrders.toArray(new Sort[0]);
        String[] distinctBy = distinctFields.toArray(new String[0]);
        return () -> {
            List<E> found = new ArrayList<>();
            for (E object : source.get()) {
                if (top.test(object)) {
                    found.add(object);
                }
            }
            if (sortBy.length > 0) {
                found.sort(comparator(sortBy, orders));
            }
            for (String fieldName : distinctBy) {
                Set<Object> seen = new HashSet<>();
                found.removeIf(object -> !seen.add(first(object, fieldName)));
            }
            return found;
        };
    }

    private void checkGroups() {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Predicate<Object> predicate = object -> {
            for (Object value : values(object, fieldName)) {
                if (test.test(value)) {
                    return true;
                }
            }
            return false;
        };
        groups.peek().last().add(negateNext ? predicate.negate() : predicate);
        negateNext = false;
        return this;
    }

    /** OR of clauses, each an AND of conditions. */
    private static final class Group implements Predicate<Object> {
        final List<List<Predicate<Object>>> clauses = new ArrayList<>();

        Group() {
            clauses.add(new ArrayList<>());
        }

        List<Predicate<Object>> last() {
            return clauses.get(clauses.size() - 1);
        }

        @Override
        public boolean test(Object object) {
            for (List<Predicate<Object>> clause : clauses) {
                boolean all = true;
                for (Predicate<Object> predicate : clause) {
                    if (!predicate.test(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Field values

    /** The values a field path reaches from an object: several through a list, null through a null link. */
    static List<Object> values(Object object, String path) {
        List<Object> current = Collections.singletonList(object);
        String[] names = path.split("\\.");
        for (int i = 0; i < names.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    next.add(null);
                    continue;
                }
                Object value = get(o, names[i]);
                if (i < names.length - 1 && value instanceof List) {
                    next.addAll((List<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    static Object first(Object object, String path) {
        List<Object> values = values(object, path);
        return values.isEmpty() ? null : values.get(0);
    }

    static Object get(Object object, String name) {
        if (object instanceof DynamicRealmObject) {
            return ((DynamicRealmObject) object).get(name);
        }
        Field field = RealmStore.Model.of(object.getClass()).field(name);
        return RealmStore.Model.get(field, object);
    }

    private static String fold(Object value, Case casing) {
        return casing == Case.INSENSITIVE ? value.toString().toLowerCase(Locale.ROOT) : value.toString();
    }

    private static boolean empty(Object value) {
        return value instanceof String && ((String) value).isEmpty()
                || value instanceof List && ((List<?>) value).isEmpty()
                || value instanceof byte[] && ((byte[]) value).length == 0;
    }

    static boolean equal(Object a, Object b, Case casing) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (a instanceof String && b instanceof String) {
            return fold(a, casing).equals(fold(b, casing));
        }
        return a.equals(b);
    }

    /** Numbers by value, dates by time, strings and booleans naturally; null before anything. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean integral(Object number) {
        return number instanceof Integer || number instanceof Long || number instanceof Short || number instanceof Byte;
    }

    static <T> Comparator<T> comparator(String[] fieldNames, Sort[] sortOrders) {
        return (a, b) -> {
            for (int i = 0; i < fieldNames.length; i++) {
                int order = compare(first(a, fieldNames[i]), first(b, fieldNames[i]));
                if (order != 0) {
                    return sortOrders[i] == Sort.DESCENDING ? -order : order;
                }
            }
            return 0;
        };
    }

    static Number aggregate(List<?> objects, String fieldName, String function) {
        boolean integral = true;
        long longSum = 0;
        double doubleSum = 0;
        Number best = null;
        int count = 0;
        for (Object object : objects) {
            Object value = first(object, fieldName);
            if (!(value instanceof Number)) {
                continue;
            }
            Number number = (Number) value;
            integral &= integral(number);
            longSum += number.longValue();
            doubleSum += number.doubleValue();
            count++;
            if (best == null || ("min".equals(function) ? compare(number, best) < 0 : compare(number, best) > 0)) {
                best = number;
            }
        }
        switch (function) {
            case "sum":
                return integral ? (Number) longSum : (Number) doubleSum;
            case "average":
                return count == 0 ? 0.0 : doubleSum / count;
            default:
                return best;
        }
    }
}
