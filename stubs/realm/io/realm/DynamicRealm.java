// Stand-in for Realm 3.x's DynamicRealm, the class-name view of a Realm file that a migration works on. The
// in-memory Realm stand-in keeps no files, so it is only a schema (RealmSchema) with its rows.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
