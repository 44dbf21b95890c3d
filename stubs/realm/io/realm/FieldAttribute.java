// Stand-in for Realm 3.x's FieldAttribute, the attributes a migration gives a new field.
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
