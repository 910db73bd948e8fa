/*
 * Part of the in-memory stand-in for Realm Java (stubs/realm). Realm keeps its objects in its native
 * core, which is built for Android devices only and does not load on a JVM; this class keeps them in
 * memory instead: one store per configuration name, for the life of the process. It holds the
 * models' own instances (managed = held here), honours @PrimaryKey, keeps links and lists as object
 * references, fills @LinkingObjects fields, and snapshots the objects at the start of a write
 * transaction so that cancelTransaction can put them back.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();

    final String name;
    long schemaVersion;
    /** Bumped on every change, so that live results know when to look again. */
    volatile long version;
    final RealmSchema schema = new RealmSchema(this);
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Snapshot snapshot;
    /** Open Realm instances on this store, over all threads. */
    int openInstances;

    private RealmStore(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    /** The store of a configuration, made empty the first time; a newer schema version migrates it. */
    static RealmStore open(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getRealmFileName());
            if (store == null) {
                store = new RealmStore(config.getRealmFileName(), config.getSchemaVersion());
                STORES.put(store.name, store);
            } else if (config.getSchemaVersion() < store.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                        + " is less than last set version " + store.schemaVersion + ".");
            } else if (config.getSchemaVersion() > store.schemaVersion) {
                if (config.getMigration() == null) {
                    throw new IllegalStateException("Migration is required due to the schema version change, but no migration was given.");
                }
                DynamicRealm dynamicRealm = new DynamicRealm(store, config);
                dynamicRealm.beginTransaction();
                config.getMigration().migrate(dynamicRealm, store.schemaVersion, config.getSchemaVersion());
                store.schemaVersion = config.getSchemaVersion();
                dynamicRealm.commitTransaction();
            }
            return store;
        }
    }

    /** Drops the store of a configuration; refused while a Realm on it is open. */
    static boolean delete(RealmConfiguration config) {
        synchronized (STORES) {
            RealmStore store = STORES.get(config.getRealmFileName());
            if (store != null && store.openInstances > 0) {
                throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remember to close() all the instances of the Realm before deleting its file: " + config.getPath());
            }
            return STORES.remove(config.getRealmFileName()) != null;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Transactions

    void beginWrite() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + name);
        }
        writeLock.lock();
        snapshot = new Snapshot();
        version++;
    }

    void commitWrite() {
        checkWrite();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (Table table : new ArrayList<>(tables.values())) {
            for (Object row : new ArrayList<>(table.rows)) {
                if (done.put(row, row) == null) {
                    adopt(row, true, done);
                }
            }
        }
        snapshot = null;
        version++;
        writeLock.unlock();
    }

    void cancelWrite() {
        checkWrite();
        snapshot.restore();
        snapshot = null;
        version++;
        writeLock.unlock();
    }

    boolean inWrite() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Objects

    /** The objects of a class, in the order they were added. */
    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> type) {
        Table table = tables.get(type);
        return table == null ? Collections.<E>emptyList() : (List<E>) table.rows;
    }

    Class<?> classNamed(String simpleName) {
        for (Class<?> type : tables.keySet()) {
            if (type.getSimpleName().equals(simpleName)) {
                return type;
            }
        }
        return null;
    }

    private Table table(Class<?> type) {
        Table table = tables.get(type);
        if (table == null) {
            table = new Table(Model.of(type));
            tables.put(type, table);
            schema.known(type);
        }
        return table;
    }

    Object find(Class<?> type, Object key) {
        Table table = tables.get(type);
        return table == null ? null : table.byKey.get(key);
    }

    /** A new object held by the store, with its primary key set (when the class has one). */
    <E> E create(Class<E> type, Object key, boolean hasKey) {
        checkWrite();
        Model model = Model.of(type);
        E object = model.newInstance();
        if (model.key != null) {
            if (!hasKey) {
                throw new IllegalArgumentException("'" + type.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
            }
            key = Model.convert(key, model.key.getType(), model.key.getGenericType());
            if (find(type, key) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " .");
            }
            Model.set(model.key, object, key);
        } else if (hasKey) {
            throw new IllegalArgumentException("'" + type.getSimpleName() + "' has no primary key defined.");
        }
        add(model, object);
        return object;
    }

    /**
     * Stores an object (and what it links to) and returns the held one: the object itself when it
     * is new, the held object with the same primary key updated from it when update is set.
     */
    @SuppressWarnings("unchecked")
    <E> E copyOrUpdate(E object, boolean update, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        if (!(object instanceof RealmObject)) {
            return object;
        }
        RealmObject realmObject = (RealmObject) object;
        if (realmObject.realm$store == this && !realmObject.realm$deleted) {
            if (done.put(object, object) == null) {
                adopt(object, update, done);
            }
            return object;
        }
        Object already = done.get(object);
        if (already != null) {
            return (E) already;
        }
        checkWrite();
        if (realmObject.realm$store != null) {
            // Held by another store (or deleted): stored here as a copy.
            object = (E) Model.copy(object, new IdentityHashMap<>());
        }
        Model model = Model.of(object.getClass());
        if (model.key != null) {
            Object existing = find(model.type, Model.get(model.key, object));
            if (existing != null) {
                if (!update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + Model.get(model.key, object) + " .");
                }
                done.put(object, existing);
                for (Field field : model.fields) {
                    setResolved(field, existing, Model.get(field, object), true, done);
                }
                version++;
                return (E) existing;
            }
        }
        done.put(object, object);
        add(model, object);
        for (Field field : model.fields) {
            setResolved(field, object, Model.get(field, object), update, done);
        }
        return object;
    }

    /** Sets a field of a held object, storing the objects the value links to. */
    @SuppressWarnings("unchecked")
    void setResolved(Field field, Object target, Object value, boolean update, Map<Object, Object> done) {
        if (RealmList.class.isAssignableFrom(field.getType())) {
            RealmList<Object> list = (RealmList<Object>) Model.get(field, target);
            List<Object> elements = value == null ? Collections.emptyList() : new ArrayList<>((List<Object>) value);
            if (list == null || list.store != null && list.store != this) {
                list = new RealmList<>();
                Model.set(field, target, list);
            }
            list.store = this;
            list.items.clear();
            for (Object element : elements) {
                list.items.add(copyOrUpdate(element, update, done));
            }
        } else if (value instanceof RealmObject) {
            Model.set(field, target, copyOrUpdate(value, update, done));
        } else {
            Model.set(field, target, value);
        }
    }

    /**
     * Takes in the unmanaged lists and objects that plain field writes gave a held object, as
     * Realm's managed setters would have (a list assigned to a held object becomes its managed list).
     */
    void adopt(Object held, boolean update, Map<Object, Object> done) {
        for (Field field : Model.of(held.getClass()).fields) {
            Object value = Model.get(field, held);
            if (value instanceof RealmList && ((RealmList<?>) value).store != this
                    || value instanceof RealmObject && ((RealmObject) value).realm$store != this) {
                setResolved(field, held, value, update, done);
            }
        }
    }

    /** Takes a new object into its table, lists included, and fills its @LinkingObjects fields. */
    @SuppressWarnings("unchecked")
    void add(Model model, Object object) {
        Table table = table(model.type);
        table.rows.add(object);
        if (model.key != null) {
            table.byKey.put(Model.get(model.key, object), object);
        }
        RealmObject realmObject = (RealmObject) object;
        realmObject.realm$store = this;
        realmObject.realm$deleted = false;
        for (Field field : model.fields) {
            if (RealmList.class.isAssignableFrom(field.getType())) {
                RealmList<Object> list = (RealmList<Object>) Model.get(field, object);
                if (list == null) {
                    list = new RealmList<>();
                    Model.set(field, object, list);
                }
                list.store = this;
            }
        }
        for (Map.Entry<Field, String> linking : model.linkingObjects.entrySet()) {
            Field backLink = Model.of(Model.elementType(linking.getKey())).field(linking.getValue());
            Model.set(linking.getKey(), object, new RealmResults<>(this, (Class<Object>) backLink.getDeclaringClass(), () -> {
                List<Object> owners = new ArrayList<>();
                for (Object owner : rows(backLink.getDeclaringClass())) {
                    Object link = Model.get(backLink, owner);
                    if (link == object || link instanceof List && containsSame((List<?>) link, object)) {
                        owners.add(owner);
                    }
                }
                return owners;
            }));
        }
        version++;
    }

    /** Deletes objects; links to them become null and lists drop them, as in Realm. */
    void delete(Collection<?> objects) {
        checkWrite();
        if (objects.isEmpty()) {
            return;
        }
        Map<Object, Boolean> gone = new IdentityHashMap<>();
        for (Object object : objects) {
            RealmObject realmObject = (RealmObject) unwrap(object);
            if (realmObject.realm$store == this && !realmObject.realm$deleted) {
                gone.put(realmObject, Boolean.TRUE);
            }
        }
        Set<Object> goneSet = gone.keySet();
        for (Table table : tables.values()) {
            if (table.rows.removeIf(goneSet::contains)) {
                table.byKey.values().removeIf(goneSet::contains);
            }
        }
        for (Object object : goneSet) {
            ((RealmObject) object).realm$deleted = true;
        }
        unlink(goneSet);
        version++;
    }

    /** Deletes every object of a class. */
    void deleteAll(Class<?> type) {
        checkWrite();
        Table table = tables.get(type);
        if (table != null) {
            delete(new ArrayList<>(table.rows));
        }
    }

    private void unlink(Set<Object> gone) {
        for (Table table : tables.values()) {
            for (Field field : table.model.fields) {
                boolean list = RealmList.class.isAssignableFrom(field.getType());
                if (!list && !RealmModel.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                for (Object row : table.rows) {
                    Object value = Model.get(field, row);
                    if (list && value != null) {
                        ((RealmList<?>) value).items.removeIf(gone::contains);
                    } else if (value != null && gone.contains(value)) {
                        Model.set(field, row, null);
                    }
                }
            }
        }
    }

    static Object unwrap(Object object) {
        return object instanceof DynamicRealmObject ? ((DynamicRealmObject) object).object : object;
    }

    static boolean containsSame(List<?> list, Object object) {
        for (Object element : list) {
            if (element == object) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------------------------------------

    private static final class Table {
        final Model model;
        final ArrayList<Object> rows = new ArrayList<>();
        final HashMap<Object, Object> byKey = new HashMap<>();

        Table(Model model) {
            this.model = model;
        }
    }

    /** What a write transaction may change, taken at its start and put back by cancelTransaction. */
    private final class Snapshot {
        final Map<Class<?>, ArrayList<Object>> rows = new HashMap<>();
        final Map<Class<?>, HashMap<Object, Object>> byKey = new HashMap<>();
        final Map<Object, Object[]> values = new IdentityHashMap<>();

        Snapshot() {
            for (Map.Entry<Class<?>, Table> entry : tables.entrySet()) {
                Table table = entry.getValue();
                rows.put(entry.getKey(), new ArrayList<>(table.rows));
                byKey.put(entry.getKey(), new HashMap<>(table.byKey));
                List<Field> fields = table.model.fields;
                for (Object row : table.rows) {
                    Object[] saved = new Object[fields.size() * 2];
                    for (int i = 0; i < fields.size(); i++) {
                        Object value = Model.get(fields.get(i), row);
                        saved[2 * i] = value;
                        if (value instanceof RealmList) {
                            saved[2 * i + 1] = new ArrayList<>(((RealmList<?>) value).items);
                        }
                    }
                    values.put(row, saved);
                }
            }
        }

        @SuppressWarnings("unchecked")
        void restore() {
            for (Map.Entry<Class<?>, Table> entry : new ArrayList<>(tables.entrySet())) {
                Table table = entry.getValue();
                for (Object row : table.rows) {
                    if (!values.containsKey(row)) {
                        ((RealmObject) row).realm$deleted = true;
                    }
                }
                table.rows.clear();
                table.byKey.clear();
                if (rows.containsKey(entry.getKey())) {
                    table.rows.addAll(rows.get(entry.getKey()));
                    table.byKey.putAll(byKey.get(entry.getKey()));
                }
            }
            for (Map.Entry<Object, Object[]> entry : values.entrySet()) {
                Object row = entry.getKey();
                ((RealmObject) row).realm$deleted = false;
                List<Field> fields = Model.of(row.getClass()).fields;
                Object[] saved = entry.getValue();
                for (int i = 0; i < fields.size(); i++) {
                    Model.set(fields.get(i), row, saved[2 * i]);
                    if (saved[2 * i + 1] != null) {
                        RealmList<Object> list = (RealmList<Object>) saved[2 * i];
                        list.items.clear();
                        list.items.addAll((List<Object>) saved[2 * i + 1]);
                    }
                }
            }
        }
    }

    /**
     * What the store knows of a model class: its stored fields (declared fields below RealmObject,
     * less static, transient, @Ignore and @LinkingObjects ones), its primary key and its
     * @LinkingObjects fields. Fields are read and written by reflection.
     */
    static final class Model {
        private static final Map<Class<?>, Model> MODELS = new HashMap<>();

        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        Field key;
        /** @LinkingObjects field -> name of the field of the owner class that links here. */
        final Map<Field, String> linkingObjects = new LinkedHashMap<>();
        /** Stored and @LinkingObjects fields by name, for queries. */
        final Map<String, Field> queryable = new HashMap<>();

        private Model(Class<?> type) {
            this.type = type;
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class) || byName.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    LinkingObjects linking = field.getAnnotation(LinkingObjects.class);
                    if (linking != null) {
                        linkingObjects.put(field, linking.value());
                        queryable.put(field.getName(), field);
                        continue;
                    }
                    fields.add(field);
                    byName.put(field.getName(), field);
                    queryable.put(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        key = field;
                    }
                }
            }
        }

        static synchronized Model of(Class<?> type) {
            Model model = MODELS.get(type);
            if (model == null) {
                model = new Model(type);
                MODELS.put(type, model);
            }
            return model;
        }

        Field field(String name) {
            Field field = queryable.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
            }
            return field;
        }

        @SuppressWarnings("unchecked")
        <E> E newInstance() {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return (E) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create an instance of " + type.getName(), e);
            }
        }

        static Class<?> elementType(Field field) {
            Type generic = field.getGenericType();
            if (generic instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) generic).getActualTypeArguments()[0];
                if (argument instanceof Class) {
                    return (Class<?>) argument;
                }
            }
            return Object.class;
        }

        static Object get(Field field, Object object) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        static void set(Field field, Object object, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** A value (a JSON one, a primary key) as the type of a field. */
        static Object convert(Object value, Class<?> type, Type generic) {
            if (value == null || type.isInstance(value)) {
                return value;
            }
            if (type == String.class) {
                return value.toString();
            }
            if (value instanceof Number || value instanceof String) {
                String text = value.toString();
                Number number = value instanceof Number ? (Number) value : null;
                if (type == int.class || type == Integer.class) {
                    return number != null ? number.intValue() : Integer.valueOf(text);
                } else if (type == long.class || type == Long.class) {
                    return number != null ? number.longValue() : Long.valueOf(text);
                } else if (type == double.class || type == Double.class) {
                    return number != null ? number.doubleValue() : Double.valueOf(text);
                } else if (type == float.class || type == Float.class) {
                    return number != null ? number.floatValue() : Float.valueOf(text);
                } else if (type == short.class || type == Short.class) {
                    return number != null ? number.shortValue() : Short.valueOf(text);
                } else if (type == byte.class || type == Byte.class) {
                    return number != null ? number.byteValue() : Byte.valueOf(text);
                } else if (type == boolean.class || type == Boolean.class) {
                    return number != null ? number.intValue() != 0 : Boolean.valueOf(text);
                } else if (type == java.util.Date.class) {
                    return number != null ? new java.util.Date(number.longValue()) : RealmJson.date(text);
                } else if (type == byte[].class) {
                    return java.util.Base64.getDecoder().decode(text);
                }
            }
            if (value instanceof Boolean && (type == boolean.class)) {
                return value;
            }
            throw new IllegalArgumentException("Cannot store a " + value.getClass().getSimpleName() + " in a field of type " + type.getSimpleName());
        }

        /** A deep unmanaged copy (copyFromRealm): links and lists are copied as well. */
        @SuppressWarnings("unchecked")
        static Object copy(Object object, Map<Object, Object> done) {
            if (!(object instanceof RealmObject)) {
                return object;
            }
            Object copied = done.get(object);
            if (copied != null) {
                return copied;
            }
            Model model = Model.of(object.getClass());
            Object copy = model.newInstance();
            done.put(object, copy);
            for (Field field : model.fields) {
                Object value = get(field, object);
                if (value instanceof RealmList) {
                    RealmList<Object> list = new RealmList<>();
                    for (Object element : ((RealmList<Object>) value).items) {
                        list.items.add(copy(element, done));
                    }
                    value = list;
                } else if (value instanceof RealmObject) {
                    value = copy(value, done);
                }
                set(field, copy, value);
            }
            return copy;
        }
    }
}
