/*
 * Stand-in for Realm Java's io.realm.Case (Realm's API is backed by its native core, which does not
 * load on a JVM); see stubs/realm/io/realm/Realm.java.
 */
package io.realm;

/** Whether string comparisons in a query heed letter case. */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
