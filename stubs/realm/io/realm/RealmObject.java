// Stand-in for Realm 3.x's RealmObject (Realm isn't served and its native code doesn't load here): the base of the
// stored models. The in-memory store (RealmStore) keeps the model objects themselves; these two fields say which
// store manages this object and whether it has been deleted (transient, so Gson and serialization skip them).
package io.realm;

public abstract class RealmObject {
    transient RealmStore realmStore;
    transient boolean realmDeleted;

    public final void deleteFromRealm() {
        if (realmStore == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realmStore.delete(this);
    }

    /** Unmanaged objects are always valid; a managed one stops being valid once deleted. */
    public final boolean isValid() {
        return realmStore == null || !realmDeleted;
    }

    /** Queries here are never asynchronous, so every object is already loaded. */
    public final boolean load() {
        return true;
    }
}
