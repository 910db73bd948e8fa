/*
 * Stand-in for Realm Java's io.realm.RealmFieldType (Realm's API is backed by its native core, which
 * does not load on a JVM); see stubs/realm/io/realm/Realm.java.
 */
package io.realm;

import java.util.Date;

/** Stored type of a field, as the schema tells it. */
public enum RealmFieldType {
    INTEGER,
    BOOLEAN,
    STRING,
    BINARY,
    DATE,
    FLOAT,
    DOUBLE,
    OBJECT,
    LIST;

    /** The stored type of a Java field type. */
    static RealmFieldType of(Class<?> type) {
        if (type == String.class) {
            return STRING;
        } else if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class) {
            return INTEGER;
        } else if (type == boolean.class || type == Boolean.class) {
            return BOOLEAN;
        } else if (type == double.class || type == Double.class) {
            return DOUBLE;
        } else if (type == float.class || type == Float.class) {
            return FLOAT;
        } else if (type == Date.class) {
            return DATE;
        } else if (type == byte[].class) {
            return BINARY;
        } else if (RealmList.class.isAssignableFrom(type)) {
            return LIST;
        } else if (RealmModel.class.isAssignableFrom(type)) {
            return OBJECT;
        }
        throw new IllegalArgumentException("Realm doesn't support this field type: " + type.getName());
    }
}
