// Stand-in for Realm 3.x's Realm (Realm isn't served and its native code doesn't load here): a handle on the
// in-memory store (RealmStore) with the calls the code makes. getDefaultInstance needs no Realm.init or
// configuration, and the data lives for the life of the process.
package io.realm;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private final RealmStore store;
    private boolean closed;

    private Realm(RealmStore store) {
        this.store = store;
    }

    public static Realm getDefaultInstance() {
        return new Realm(RealmStore.DEFAULT);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> type) {
        checkOpen();
        return new RealmQuery<>(this, store, type);
    }

    public boolean isInTransaction() {
        checkOpen();
        return store.inTransaction();
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    /** Ends the write transaction and puts back what it changed. */
    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    /** Runs the transaction inside a write transaction; if it throws, the changes are cancelled. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public void deleteAll() {
        checkOpen();
        store.deleteAll();
    }

    public <E extends RealmObject> E createObject(Class<E> type) {
        checkOpen();
        return store.create(type);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkOpen();
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public void insert(RealmObject object) {
        checkOpen();
        store.copyIn(object, false, new IdentityHashMap<>());
    }

    public void insertOrUpdate(RealmObject object) {
        checkOpen();
        store.copyIn(object, true, new IdentityHashMap<>());
    }

    /** Stores each object, replacing the stored one with the same primary key; the classes need a primary key. */
    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> stored = new ArrayList<>();
        for (E object : objects) {
            if (object != null && RealmStore.primaryKey(object.getClass()) == null) {
                throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
            }
            stored.add(store.copyIn(object, true, done));
        }
        return stored;
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        checkOpen();
        return store.copyOut(object, new IdentityHashMap<>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        checkOpen();
        Map<Object, Object> done = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(store.copyOut(object, done));
        }
        return copies;
    }

    @Override
    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }
}
