// Stand-in for Realm 3.x's io.realm.Sort (Realm isn't served and its native code doesn't load here).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
