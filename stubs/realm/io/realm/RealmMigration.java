// Stand-in for Realm 3.x's RealmMigration. Realm calls it when a file was written with an older schema version;
// the in-memory Realm stand-in keeps no files, so nothing here calls it.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
