/*
 * Stand-in for Realm Java's io.realm.RealmList (Realm's API is backed by its native core, which does
 * not load on a JVM); see stubs/realm/io/realm/Realm.java. A plain list while unmanaged; once its
 * owner is held by the store it is managed: an unmanaged model added to it is stored (updated by
 * primary key when it has one), as Realm does.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {

    final ArrayList<E> items = new ArrayList<>();
    /** The store holding the owner of this list, or null while it is unmanaged. */
    transient RealmStore store;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items.addAll(Arrays.asList(objects));
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return true;
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        E old = items.set(location, held(object));
        changed();
        return old;
    }

    @Override
    public void add(int location, E object) {
        items.add(location, held(object));
        changed();
    }

    @Override
    public E remove(int location) {
        E old = items.remove(location);
        changed();
        return old;
    }

    @Override
    public void clear() {
        items.clear();
        changed();
    }

    private E held(E object) {
        if (store == null || !(object instanceof RealmObject)) {
            return object;
        }
        store.checkWrite();
        boolean hasKey = RealmStore.Model.of(object.getClass()).key != null;
        return store.copyOrUpdate(object, hasKey, new IdentityHashMap<>());
    }

    private void changed() {
        modCount++;
        if (store != null) {
            store.checkWrite();
            store.version++;
        }
    }

    /** The list's objects as they are now. */
    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        checkManaged();
        return new OrderedRealmCollectionSnapshot<>(items);
    }

    /** A query within the list. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, null, () -> new ArrayList<>(items));
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    /** The first object; an empty list throws IndexOutOfBoundsException. */
    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    /** Deletes every object of the list from the Realm (which empties the list). */
    public boolean deleteAllFromRealm() {
        checkManaged();
        List<E> objects = new ArrayList<>(items);
        store.delete(objects);
        items.clear();
        return !objects.isEmpty();
    }

    private void checkManaged() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
    }
}
