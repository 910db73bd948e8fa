/*
 * Stand-in for Realm Java's io.realm.RealmObjectSchema (Realm's API is backed by its native core,
 * which does not load on a JVM); see stubs/realm/io/realm/Realm.java. Bookkeeping of one class's
 * fields (type, required, indexed, primary key), starting from the model class's stored fields.
 * Values of fields the model class does not have are kept here for the objects, so a migration's
 * transform / rename steps work; a rename onto a model field writes the values into that field.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RealmObjectSchema {

    private final RealmStore store;
    private final String className;
    private final Class<?> type;
    private final Map<String, FieldInfo> fields = new LinkedHashMap<>();
    private final Map<Object, Map<String, Object>> extraValues = new IdentityHashMap<>();

    private static final class FieldInfo {
        RealmFieldType type;
        boolean required;
        boolean indexed;
        boolean primaryKey;
        String linkedClass;
    }

    RealmObjectSchema(RealmStore store, String className, Class<?> type) {
        this.store = store;
        this.className = className;
        this.type = type;
        if (type != null) {
            RealmStore.Model model = RealmStore.Model.of(type);
            for (Field field : model.fields) {
                FieldInfo info = new FieldInfo();
                info.type = RealmFieldType.of(field.getType());
                info.required = field.getType().isPrimitive();
                info.primaryKey = field == model.key;
                info.indexed = info.primaryKey || field.isAnnotationPresent(io.realm.annotations.Index.class);
                fields.put(field.getName(), info);
            }
        }
    }

    public String getClassName() {
        return className;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmFieldType getFieldType(String fieldName) {
        return field(fieldName).type;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        FieldInfo info = new FieldInfo();
        info.type = RealmFieldType.of(fieldType);
        info.required = fieldType.isPrimitive();
        for (FieldAttribute attribute : attributes) {
            info.primaryKey |= attribute == FieldAttribute.PRIMARY_KEY;
            info.indexed |= attribute == FieldAttribute.INDEXED || attribute == FieldAttribute.PRIMARY_KEY;
            info.required |= attribute == FieldAttribute.REQUIRED;
        }
        fields.put(fieldName, info);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return addLink(fieldName, RealmFieldType.OBJECT, objectSchema);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return addLink(fieldName, RealmFieldType.LIST, objectSchema);
    }

    private RealmObjectSchema addLink(String fieldName, RealmFieldType fieldType, RealmObjectSchema objectSchema) {
        if (fields.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
        if (objectSchema == null) {
            throw new IllegalArgumentException("Non-null 'objectSchema' required.");
        }
        FieldInfo info = new FieldInfo();
        info.type = fieldType;
        info.linkedClass = objectSchema.getClassName();
        fields.put(fieldName, info);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        field(fieldName);
        fields.remove(fieldName);
        for (Map<String, Object> values : extraValues.values()) {
            values.remove(fieldName);
        }
        return this;
    }

    /** Renames a field; values kept here move along (into the model's field of that name, if any). */
    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        if (fields.containsKey(newFieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + newFieldName);
        }
        FieldInfo info = field(currentFieldName);
        fields.remove(currentFieldName);
        fields.put(newFieldName, info);
        for (Map.Entry<Object, Map<String, Object>> entry : extraValues.entrySet()) {
            if (entry.getValue().containsKey(currentFieldName)) {
                Object value = entry.getValue().remove(currentFieldName);
                new DynamicRealmObject(store, entry.getKey()).setValue(newFieldName, value);
            }
        }
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        field(fieldName).required = required;
        return this;
    }

    public boolean hasIndex(String fieldName) {
        return field(fieldName).indexed;
    }

    public RealmObjectSchema addIndex(String fieldName) {
        FieldInfo info = field(fieldName);
        if (info.indexed) {
            throw new IllegalStateException(fieldName + " already has an index.");
        }
        info.indexed = true;
        return this;
    }

    /** Runs the function on every object of the class. */
    public RealmObjectSchema transform(Function function) {
        if (type != null) {
            for (Object object : store.rows(type)) {
                function.apply(new DynamicRealmObject(store, object));
            }
        }
        return this;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private FieldInfo field(String fieldName) {
        FieldInfo info = fields.get(fieldName);
        if (info == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        return info;
    }

    Object extraValue(Object object, String fieldName) {
        field(fieldName);
        Map<String, Object> values = extraValues.get(object);
        return values == null ? null : values.get(fieldName);
    }

    void setExtraValue(Object object, String fieldName, Object value) {
        field(fieldName);
        extraValues.computeIfAbsent(object, o -> new HashMap<>()).put(fieldName, value);
    }
}
