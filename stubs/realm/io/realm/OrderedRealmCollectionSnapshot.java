/*
 * Stand-in for Realm Java's io.realm.OrderedRealmCollectionSnapshot (Realm's API is backed by its
 * native core, which does not load on a JVM); see stubs/realm/io/realm/Realm.java. The objects of a
 * collection as they were when it was taken; it does not follow later changes, so objects can be
 * deleted while going through it.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class OrderedRealmCollectionSnapshot<E> extends AbstractList<E> {

    private final List<E> objects;

    OrderedRealmCollectionSnapshot(List<E> objects) {
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }
}
