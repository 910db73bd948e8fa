/*
 * Stand-in for Realm Java's io.realm.Sort (Realm's API is backed by its native core, which does not
 * load on a JVM); see stubs/realm/io/realm/Realm.java.
 */
package io.realm;

/** Sort order of a query or collection. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
