/*
 * Stand-in for Realm Java's io.realm.RealmSchema (Realm's API is backed by its native core, which
 * does not load on a JVM); see stubs/realm/io/realm/Realm.java. Bookkeeping of a store's classes:
 * each model class the store has held, by simple name, plus those a migration creates.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {

    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    void known(Class<?> type) {
        if (!classes.containsKey(type.getSimpleName())) {
            classes.put(type.getSimpleName(), new RealmObjectSchema(store, type.getSimpleName(), type));
        }
    }

    /** The schema of a class, or null when there is none. */
    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (classes.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(store, className, null);
        classes.put(className, schema);
        return schema;
    }
}
