/*
 * Stand-in for Realm Java's io.realm.RealmResults (Realm's API is backed by its native core, which
 * does not load on a JVM); see stubs/realm/io/realm/Realm.java. The results are live, as in Realm:
 * they run their query again when the store has changed since they last looked. Iterating works on
 * a snapshot, so deleting while iterating skips nothing.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmStore store;
    private final Class<E> clazz;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long seenVersion;

    RealmResults(RealmStore store, Class<E> clazz, Supplier<List<E>> query) {
        this.store = store;
        this.clazz = clazz;
        this.query = query;
    }

    private List<E> rows() {
        if (rows == null || store != null && seenVersion != store.version) {
            seenVersion = store == null ? 0 : store.version;
            rows = query.get();
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return new ArrayList<>(rows()).listIterator(index);
    }

    /** A query within these results. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(store, clazz, this::rows);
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

    /** The first object; an empty collection throws IndexOutOfBoundsException. */
    public E first() {
        List<E> rows = rows();
        if (rows.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows.get(0);
    }

    public E first(E defaultValue) {
        List<E> rows = rows();
        return rows.isEmpty() ? defaultValue : rows.get(0);
    }

    /** Deletes every object of the results from the Realm; true if there were any. */
    public boolean deleteAllFromRealm() {
        List<E> rows = new ArrayList<>(rows());
        store.delete(rows);
        return !rows.isEmpty();
    }

    /** Sets a boolean field on every object of the results (in a write transaction). */
    public void setBoolean(String fieldName, boolean value) {
        store.checkWrite();
        for (E object : new ArrayList<>(rows())) {
            java.lang.reflect.Field field = RealmStore.Model.of(object.getClass()).field(fieldName);
            RealmStore.Model.set(field, object, value);
        }
        store.version++;
    }

    /** Sets a long field on every object of the results (in a write transaction). */
    public void setLong(String fieldName, long value) {
        store.checkWrite();
        for (E object : new ArrayList<>(rows())) {
            RealmStore.Model.set(RealmStore.Model.of(object.getClass()).field(fieldName), object, value);
        }
        store.version++;
    }

    /** Sets an int field on every object of the results (in a write transaction). */
    public void setInt(String fieldName, int value) {
        store.checkWrite();
        for (E object : new ArrayList<>(rows())) {
            RealmStore.Model.set(RealmStore.Model.of(object.getClass()).field(fieldName), object, value);
        }
        store.version++;
    }

    public Number sum(String fieldName) {
        return RealmQuery.aggregate(rows(), fieldName, "sum");
    }

    public boolean isValid() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isManaged() {
        return true;
    }
}
