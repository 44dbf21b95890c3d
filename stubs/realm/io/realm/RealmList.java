// Stand-in for Realm 3.x's RealmList: an ordered list of model objects that the in-memory store (RealmStore)
// copies together with its owner. Like Realm's, it holds no nulls.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E extends RealmObject> extends AbstractList<E> {
    private final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int index, E element) {
        items.add(index, notNull(element));
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, notNull(element));
    }

    @Override
    public E remove(int index) {
        return items.remove(index);
    }

    private static <E> E notNull(E element) {
        if (element == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        return element;
    }
}
