// Stand-in for Realm 3.x's DynamicRealmObject: one row of a DynamicRealm class, its values by field name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    private final RealmObjectSchema schema;
    final Map<String, Object> values = new HashMap<>();

    DynamicRealmObject(RealmObjectSchema schema) {
        this.schema = schema;
    }

    /** The field must be in the class's schema, and null goes only into a field that may hold it. */
    public void set(String field, Object value) {
        schema.check(field);
        if (value == null && !schema.nullable.get(field)) {
            throw new IllegalArgumentException("Field '" + field + "' is not nullable.");
        }
        values.put(field, value);
    }
}
