// Stand-in for Realm 3.x's RealmQuery over the in-memory store (RealmStore): the conditions that the code calls,
// joined with AND, on a field or on a dotted path through links and lists (a list matches when any element does).
// As with Realm, a field name or value type that doesn't fit the class is refused when the condition is added.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final RealmStore store;
    private final Class<E> type;
    private final List<Predicate<RealmObject>> conditions = new ArrayList<>();
    private Field sortField;
    private Sort sortOrder;

    RealmQuery(Realm realm, RealmStore store, Class<E> type) {
        this.realm = realm;
        this.store = store;
        this.type = type;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return add(field, String.class, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(field, Long.class, v -> Objects.equals(v, value == null ? null : value.longValue()));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return add(field, Boolean.class, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return add(field, Long.class, v -> !Objects.equals(v, value == null ? null : value.longValue()));
    }

    public RealmQuery<E> greaterThan(String field, int value) {
        return add(field, Long.class, v -> v != null && (Long) v > value);
    }

    public RealmQuery<E> lessThan(String field, int value) {
        return add(field, Long.class, v -> v != null && (Long) v < value);
    }

    /** Both ends are included. */
    public RealmQuery<E> between(String field, int from, int to) {
        return add(field, Long.class, v -> v != null && (Long) v >= from && (Long) v <= to);
    }

    /** Orders the results by a field of the class; nulls come first in ascending order. */
    public RealmQuery<E> sort(String field, Sort order) {
        Field f = RealmStore.field(type, field);
        if (RealmObject.class.isAssignableFrom(f.getType()) || f.getType() == RealmList.class || f.getType() == byte[].class) {
            throw new IllegalArgumentException("Sort is not supported on binary data, object references and RealmList: " + field);
        }
        sortField = f;
        sortOrder = order;
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(run());
    }

    public RealmResults<E> findAllSorted(String field, Sort order) {
        return sort(field, order).findAll();
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return run().size();
    }

    private RealmQuery<E> add(String path, Class<?> kind, Predicate<Object> test) {
        String[] names = path.split("\\.", -1);
        Field[] fields = new Field[names.length];
        Class<?> owner = type;
        for (int i = 0; i < names.length; i++) {
            fields[i] = RealmStore.field(owner, names[i]);
            if (i < names.length - 1) {
                owner = linkTarget(fields[i]);
            }
        }
        Class<?> leaf = kindOf(fields[names.length - 1].getType());
        if (leaf != kind) {
            throw new IllegalArgumentException("Field '" + path + "': type mismatch. Was " + leaf.getSimpleName() + ", expected " + kind.getSimpleName() + ".");
        }
        conditions.add(row -> {
            List<Object> values = new ArrayList<>();
            collect(row, fields, 0, values);
            for (Object v : values) {
                if (test.test(v instanceof Number ? (Object) ((Number) v).longValue() : v)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    private static Class<?> linkTarget(Field f) {
        if (RealmObject.class.isAssignableFrom(f.getType())) {
            return f.getType();
        }
        if (f.getType() == RealmList.class && f.getGenericType() instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
        }
        throw new IllegalArgumentException("Field '" + f.getName() + "' is not a link, so a path can't go through it.");
    }

    private static Class<?> kindOf(Class<?> t) {
        if (t == boolean.class || t == Boolean.class) {
            return Boolean.class;
        }
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == short.class || t == Short.class || t == byte.class || t == Byte.class) {
            return Long.class;
        }
        return t;
    }

    /** Adds the values at the end of the path; a null link gives none and a list gives one per element. */
    private static void collect(Object o, Field[] path, int i, List<Object> out) {
        Object v = RealmStore.get(path[i], o);
        if (i == path.length - 1) {
            out.add(v);
        } else if (v instanceof RealmList) {
            for (Object element : (RealmList<?>) v) {
                collect(element, path, i + 1, out);
            }
        } else if (v != null) {
            collect(v, path, i + 1, out);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> run() {
        realm.checkOpen();
        List<E> rows = new ArrayList<>();
        for (RealmObject row : store.rows(type)) {
            if (conditions.stream().allMatch(c -> c.test(row))) {
                rows.add(type.cast(row));
            }
        }
        if (sortField != null) {
            Comparator<E> order = Comparator.comparing(row -> (Comparable) RealmStore.get(sortField, row),
                    Comparator.nullsFirst(Comparator.naturalOrder()));
            rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        }
        return rows;
    }
}
