/*
 * Keeps a growable array of weak references and hands out one shared iterator that skips removed,
 * cleared and garbage-collected slots. iterator() takes the lock, and the iterator releases it
 * only when hasNext or next finds no further live element, so a caller has to iterate to the end
 * before the lock is freed. add, remove and clear take the same lock. add reuses the first empty
 * slot before it grows the array.
 */
package ly.img.android.sdk.utils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public abstract class WeakCallSet<E> implements Iterable<E> {
    /**
     * A slot that is null (removed or cleared) and a slot whose referent was collected both count
     * as empty.
     */
    protected WeakReference<E>[] references;
    /**
     * One iterator instance serves every iteration, which is why iterator() resets its index
     * instead of creating a new one.
     */
    private final WeakCallSet<E>.SingleIterator sharedIterator;
    private final Lock lock;

    public WeakCallSet() {
        this.lock = new ReentrantLock();
        this.sharedIterator = new WeakCallSet.SingleIterator();
        this.references = new WeakReference[1];
    }

    // Locks the set; the lock is released once the iterator runs out of elements.
    public Iterator<E> iterator() {
        this.lock.lock();
        this.sharedIterator.index = 0;
        return this.sharedIterator;
    }

    public void add(E e) {
        WeakReference<E> r = new WeakReference(e);
        this.lock.lock();
        boolean add = true;

        int i;
        // Example: with slots [A, null, B] the new reference goes into index 1 and the length
        // stays 3.
        for(i = 0; i < this.references.length; ++i) {
            if((this.references[i] == null?null:this.references[i].get()) == null) {
                this.references[i] = r;
                add = false;
                break;
            }
        }

        // Only when every slot is live does the array grow, by exactly one; a full array of length
        // 3 becomes length 4 with the new reference at index 3.
        if(add) {
            WeakReference<E>[] newElements = new WeakReference[this.references.length + 1];
            System.arraycopy(this.references, 0, newElements, 0, this.references.length);
            newElements[this.references.length] = r;
            this.references = newElements;
        }

        this.lock.unlock();
    }

    public boolean remove(E e) {
        boolean success = false;
        this.lock.lock();

        for(int i = 0; i < this.references.length; ++i) {
            // Compares by identity, not equals, and clears only the first matching slot.
            if((this.references[i] == null?null:this.references[i].get()) == e) {
                // The slot is nulled rather than the array shrunk, so a later add can reuse it.
                this.references[i] = null;
                success = true;
                break;
            }
        }

        this.lock.unlock();
        return success;
    }

    public void clear() {
        this.lock.lock();

        for(int i = 0; i < this.references.length; ++i) {
            this.references[i] = null;
        }

        this.lock.unlock();
    }

    private final class SingleIterator implements Iterator<E> {
        protected int index;
        private E pending;

        private SingleIterator() {
            this.index = 0;
        }

        public boolean hasNext() {
            boolean hasNext = false;

            // Leaves index on the live element and does not advance past it; next reads the same
            // slot again.
            while(this.index < WeakCallSet.this.references.length) {
                this.pending = WeakCallSet.this.references[this.index] == null?null:WeakCallSet.this.references[this.index].get();
                if(this.pending != null) {
                    hasNext = true;
                    break;
                }

                ++this.index;
            }

            // Running out of elements releases the lock taken in iterator().
            if(!hasNext) {
                WeakCallSet.this.lock.unlock();
            }

            return hasNext;
        }

        public E next() {
            Object e = null;

            // Returns the first live element at or after index and moves index one past it.
            while(this.index < WeakCallSet.this.references.length) {
                e = WeakCallSet.this.references[this.index] == null?null:WeakCallSet.this.references[this.index].get();
                ++this.index;
                if(e != null) {
                    break;
                }
            }

            this.pending = null;

            // When nothing live remains, null is returned and the lock is released.
            if(e == null) {
                WeakCallSet.this.lock.unlock();
            }

            return (E) e;
        }
    }
}
