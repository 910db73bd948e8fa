/*
 * Stand-in for Realm Java's io.realm.RealmModel (Realm's API is backed by its native core, which
 * does not load on a JVM); see stubs/realm/io/realm/Realm.java.
 */
package io.realm;

/** Marker of the classes whose objects a Realm stores. */
public interface RealmModel {
}
