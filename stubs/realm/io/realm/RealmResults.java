// Stand-in for Realm 3.x's RealmResults: the objects that matched when the query ran, in query order. Realm's
// results are live; these are a snapshot, so an object deleted later stays in the list and reports isValid() false.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final List<E> rows;

    RealmResults(List<E> rows) {
        this.rows = new ArrayList<>(rows);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Deletes every object in the results (inside a write transaction) and leaves the results empty. */
    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            if (row.isValid()) {
                row.deleteFromRealm();
            }
        }
        rows.clear();
        return true;
    }
}
