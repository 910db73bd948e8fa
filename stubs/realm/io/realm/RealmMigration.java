/*
 * Stand-in for Realm Java's io.realm.RealmMigration (Realm's API is backed by its native core, which
 * does not load on a JVM); see stubs/realm/io/realm/Realm.java. Run when a configuration with a
 * higher schema version opens a store made with a lower one.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
