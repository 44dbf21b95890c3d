// Stand-in for Realm 3.x's RealmObjectSchema: one class of a DynamicRealm, its fields (with whether each may hold
// null) and its rows, as a migration changes them.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final String className;
    final Map<String, Boolean> nullable = new LinkedHashMap<>();
    final List<DynamicRealmObject> rows = new ArrayList<>();

    RealmObjectSchema(String className) {
        this.className = className;
    }

    /**
     * Primitive and REQUIRED fields can't hold null; existing rows get the type's empty value (0, false, "",
     * epoch) for those and null for the others.
     */
    public RealmObjectSchema addField(String name, Class<?> type, FieldAttribute... attributes) {
        if (nullable.containsKey(name)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + name);
        }
        boolean canBeNull = !type.isPrimitive() && !Arrays.asList(attributes).contains(FieldAttribute.REQUIRED);
        nullable.put(name, canBeNull);
        Object empty = canBeNull ? null : type == String.class ? "" : type == Date.class ? new Date(0L)
                : type == boolean.class || type == Boolean.class ? Boolean.FALSE : 0;
        for (DynamicRealmObject row : rows) {
            row.values.put(name, empty);
        }
        return this;
    }

    /** A link field, null in existing rows. */
    public RealmObjectSchema addRealmObjectField(String name, RealmObjectSchema target) {
        return addField(name, RealmObjectSchema.class);
    }

    public RealmObjectSchema removeField(String name) {
        check(name);
        nullable.remove(name);
        for (DynamicRealmObject row : rows) {
            row.values.remove(name);
        }
        return this;
    }

    public RealmObjectSchema setNullable(String name, boolean canBeNull) {
        check(name);
        nullable.put(name, canBeNull);
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject row : rows) {
            function.apply(row);
        }
        return this;
    }

    void check(String name) {
        if (!nullable.containsKey(name)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + name);
        }
    }
}
