/*
 * Stand-in for Realm Java's io.realm.DynamicRealmObject (Realm's API is backed by its native core,
 * which does not load on a JVM); see stubs/realm/io/realm/Realm.java. Reads and writes a stored
 * object's fields by name; a field that only the migration's schema has (not the model class) keeps
 * its value in the schema's bookkeeping.
 */
package io.realm;

import java.lang.reflect.Field;

public class DynamicRealmObject extends RealmObject {

    final RealmStore store;
    final Object object;

    DynamicRealmObject(RealmStore store, Object object) {
        this.store = store;
        this.object = object;
    }

    Object get(String fieldName) {
        Field field = RealmStore.Model.of(object.getClass()).byName.get(fieldName);
        if (field != null) {
            return RealmStore.Model.get(field, object);
        }
        return store.schema.get(object.getClass().getSimpleName()).extraValue(object, fieldName);
    }

    void setValue(String fieldName, Object value) {
        Field field = RealmStore.Model.of(object.getClass()).byName.get(fieldName);
        if (field != null) {
            RealmStore.Model.set(field, object, RealmStore.Model.convert(value, field.getType(), field.getGenericType()));
        } else {
            store.schema.get(object.getClass().getSimpleName()).setExtraValue(object, fieldName, value);
        }
        store.version++;
    }

    public String getString(String fieldName) {
        Object value = get(fieldName);
        return value == null ? null : value.toString();
    }

    public boolean getBoolean(String fieldName) {
        Object value = get(fieldName);
        return value instanceof Number ? ((Number) value).intValue() != 0 : Boolean.TRUE.equals(value);
    }

    public long getLong(String fieldName) {
        Object value = get(fieldName);
        return value == null ? 0 : ((Number) value).longValue();
    }

    public double getDouble(String fieldName) {
        Object value = get(fieldName);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    public void setBoolean(String fieldName, boolean value) {
        setValue(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        setValue(fieldName, value);
    }

    public void setDouble(String fieldName, double value) {
        setValue(fieldName, value);
    }
}
