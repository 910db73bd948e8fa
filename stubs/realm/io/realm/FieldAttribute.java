/*
 * Stand-in for Realm Java's io.realm.FieldAttribute (Realm's API is backed by its native core, which
 * does not load on a JVM); see stubs/realm/io/realm/Realm.java.
 */
package io.realm;

/** Attributes given to a field added in a migration. */
public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
