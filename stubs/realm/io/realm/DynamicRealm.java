/*
 * Stand-in for Realm Java's io.realm.DynamicRealm (Realm's API is backed by its native core, which
 * does not load on a JVM); see stubs/realm/io/realm/Realm.java. Given to a RealmMigration: the
 * store's schema (bookkeeping over the model classes) and its objects by class name.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class DynamicRealm {

    private final RealmStore store;
    private final RealmConfiguration configuration;

    DynamicRealm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public void beginTransaction() {
        store.beginWrite();
    }

    public void commitTransaction() {
        store.commitWrite();
    }

    /** A query over the objects of the class with that name. */
    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, DynamicRealmObject.class, () -> {
            List<DynamicRealmObject> objects = new ArrayList<>();
            Class<?> type = store.classNamed(className);
            if (type != null) {
                for (Object object : store.rows(type)) {
                    objects.add(new DynamicRealmObject(store, object));
                }
            }
            return objects;
        });
    }
}
