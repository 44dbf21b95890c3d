// Stand-in for the storage engine behind Realm 3.x (Realm isn't served and its native code doesn't load here).
// It keeps the model objects themselves in memory, one list per class in insertion order, for the life of the
// process, and reads and writes their fields by reflection (static, transient and @Ignore fields are not stored).
// A write transaction holds the store's lock, so other threads wait as they do with Realm, and cancelTransaction
// puts back the stored objects and their fields. Unlike Realm, plain field writes on a managed object are not
// checked for a transaction, and links to a deleted object are not cleared.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    static final RealmStore DEFAULT = new RealmStore();
    private static final String NO_WRITE = "Cannot modify managed objects outside of a write transaction.";
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedFields;

    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> c = t; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (!Modifier.isStatic(m) && !Modifier.isTransient(m) && !f.isSynthetic() && !f.isAnnotationPresent(Ignore.class)) {
                        f.setAccessible(true);
                        out.add(f);
                    }
                }
            }
            return out;
        });
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in class " + type.getSimpleName() + ".");
    }

    static Field primaryKey(Class<?> type) {
        for (Field f : fields(type)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object o, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> type) {
        try {
            Constructor<E> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + type.getSimpleName() + "; it needs a no-argument constructor.", e);
        }
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        synchronized (this) {
            savedTables = new HashMap<>();
            savedFields = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmObject o : table.getValue()) {
                    List<Field> fs = fields(o.getClass());
                    Object[] values = new Object[fs.size() * 2];
                    for (int i = 0; i < fs.size(); i++) {
                        values[2 * i] = get(fs.get(i), o);
                        if (values[2 * i] instanceof RealmList) {
                            values[2 * i + 1] = new ArrayList<>((RealmList<?>) values[2 * i]);
                        }
                    }
                    savedFields.put(o, values);
                }
            }
        }
    }

    void commit() {
        requireWrite("Changes cannot be committed outside a write transaction.");
        end();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    synchronized void cancel() {
        requireWrite("Changes cannot be cancelled outside a write transaction.");
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject o : rows) {
                if (!savedFields.containsKey(o)) {
                    o.realmDeleted = true;
                }
            }
        }
        for (Map.Entry<RealmObject, Object[]> saved : savedFields.entrySet()) {
            RealmObject o = saved.getKey();
            List<Field> fs = fields(o.getClass());
            for (int i = 0; i < fs.size(); i++) {
                Object value = saved.getValue()[2 * i];
                set(fs.get(i), o, value);
                if (value instanceof RealmList) {
                    ((RealmList) value).clear();
                    ((RealmList) value).addAll((List) saved.getValue()[2 * i + 1]);
                }
            }
            o.realmDeleted = false;
        }
        tables.clear();
        tables.putAll(savedTables);
        end();
    }

    private void end() {
        savedTables = null;
        savedFields = null;
        writeLock.unlock();
    }

    void requireWrite(String message) {
        if (!inTransaction()) {
            throw new IllegalStateException(message);
        }
    }

    synchronized List<RealmObject> rows(Class<?> type) {
        List<RealmObject> rows = tables.get(type);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    synchronized void delete(RealmObject o) {
        requireWrite(NO_WRITE);
        if (o.realmDeleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        List<RealmObject> rows = tables.get(o.getClass());
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == o) {
                rows.remove(i);
                break;
            }
        }
        o.realmDeleted = true;
    }

    synchronized void deleteAll() {
        requireWrite(NO_WRITE);
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject o : rows) {
                o.realmDeleted = true;
            }
        }
        tables.clear();
    }

    synchronized <E extends RealmObject> E create(Class<E> type) {
        requireWrite(NO_WRITE);
        if (primaryKey(type) != null) {
            throw new IllegalArgumentException("'" + type.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return manage(newInstance(type));
    }

    private <E extends RealmObject> E manage(E o) {
        o.realmStore = this;
        tables.computeIfAbsent(o.getClass(), t -> new ArrayList<>()).add(o);
        return o;
    }

    /**
     * Copies an unmanaged object, and the objects and lists it links to, into the store and returns the stored copy.
     * A managed object is returned as it is. An object whose primary key is already stored replaces the stored
     * fields when update is true, and is refused otherwise.
     */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> E copyIn(E o, boolean update, Map<Object, Object> done) {
        requireWrite(NO_WRITE);
        if (o == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (o.realmStore == this) {
            if (o.realmDeleted) {
                throw new IllegalArgumentException("Only valid objects can be copied into Realm.");
            }
            return o;
        }
        if (done.containsKey(o)) {
            return (E) done.get(o);
        }
        Class<E> type = (Class<E>) o.getClass();
        Field key = primaryKey(type);
        E target = null;
        if (key != null) {
            Object value = get(key, o);
            for (RealmObject row : rows(type)) {
                if (Objects.equals(get(key, row), value)) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + value + " ('" + type.getSimpleName() + "')");
                    }
                    target = (E) row;
                    break;
                }
            }
        }
        boolean fresh = target == null;
        if (fresh) {
            target = newInstance(type);
        }
        done.put(o, target);
        for (Field f : fields(type)) {
            set(f, target, copyValue(get(f, o), true, update, done));
        }
        return fresh ? manage(target) : target;
    }

    /** Returns an unmanaged copy of a valid managed object, with the objects and lists it links to. */
    @SuppressWarnings("unchecked")
    synchronized <E extends RealmObject> E copyOut(E o, Map<Object, Object> done) {
        if (o == null || o.realmStore != this || o.realmDeleted) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        if (done.containsKey(o)) {
            return (E) done.get(o);
        }
        E copy = newInstance((Class<E>) o.getClass());
        done.put(o, copy);
        for (Field f : fields(o.getClass())) {
            set(f, copy, copyValue(get(f, o), false, false, done));
        }
        return copy;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object copyValue(Object value, boolean in, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmObject) {
            RealmObject o = (RealmObject) value;
            return in ? copyIn(o, update, done) : copyOut(o, done);
        }
        if (value instanceof RealmList) {
            RealmList copy = new RealmList();
            for (Object element : (RealmList<?>) value) {
                copy.add(copyValue(element, in, update, done));
            }
            return copy;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value instanceof byte[] ? ((byte[]) value).clone() : value;
    }
}
