/*
 * Implements both Set and RealmCollection by handing each call to the field f, a c_2, which hands
 * it again to its own HashSet. Its behaviour therefore matches a plain HashSet: no ordering, no
 * duplicates, equality by equals and hashCode, and at most one null element. Nothing is
 * synchronized, so use from several threads needs outside locking.
 */
package io.realm;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Set that forwards every operation to an in-memory, hash-backed delegate.
 *
 * @param <E> type allowed in the collection.
 */
public class g1_2<E>
        implements
        Set<E>,
        RealmCollection<E> {

    /**
     * Abstract base typed as both Set and RealmCollection, so f can be declared with one type
     * offering both sets of methods while c_2 supplies the bodies.
     */
    private static abstract class b_2<E> implements Set<E>, RealmCollection<E> {
    }

    /**
     * Final and created per instance, so every g1_2 owns its own backing set and never swaps it.
     */
    protected final b_2<E> f = new c_2<E>();

    @Override
    public boolean add(@Nullable E e) {
        // Returns false and leaves the set unchanged when an equal element is already present.
        return f.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        return f.addAll(c);
    }

    @Override
    public void clear() {
        f.clear();
    }

    @Override
    public boolean contains(@Nullable Object o) {
        return f.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return f.containsAll(c);
    }

    @Override
    public boolean isEmpty() {
        return f.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        // The HashSet iterator is fail-fast: changing the set other than through this iterator's
        // remove while iterating makes later calls throw ConcurrentModificationException.
        return f.iterator();
    }

    @Override
    public boolean remove(@Nullable Object o) {
        return f.remove(o);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return f.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return f.retainAll(c);
    }

    @Override
    public int size() {
        return f.size();
    }

    @Override
    public Object[] toArray() {
        return f.toArray();
    }

    @Override
    public <T> T[] toArray(T[] a) {
        // If a is large enough the elements are copied into it and the slot after the last one is
        // set to null; otherwise a new array of a's runtime type is returned.
        return f.toArray(a);
    }

    private static class c_2<E> extends b_2<E> {
        private final Set<E> f = new HashSet<E>();

        @Override
        public boolean add(@Nullable E e) {
            return f.add(e);
        }

        @Override
        public boolean addAll(Collection<? extends E> c) {
            return f.addAll(c);
        }

        @Override
        public void clear() {
            f.clear();
        }

        @Override
        public boolean contains(@Nullable Object o) {
            return f.contains(o);
        }

        @Override
        public boolean containsAll(Collection<?> c) {
            return f.containsAll(c);
        }

        @Override
        public boolean isEmpty() {
            return f.isEmpty();
        }

        @Override
        public Iterator<E> iterator() {
            return f.iterator();
        }

        @Override
        public boolean remove(@Nullable Object o) {
            return f.remove(o);
        }

        @Override
        public boolean removeAll(Collection<?> c) {
            return f.removeAll(c);
        }

        @Override
        public boolean retainAll(Collection<?> c) {
            return f.retainAll(c);
        }

        @Override
        public int size() {
            return f.size();
        }

        @Override
        public Object[] toArray() {
            return f.toArray();
        }

        @Override
        public <T> T[] toArray(T[] a) {
            return f.toArray(a);
        }
    }
}
