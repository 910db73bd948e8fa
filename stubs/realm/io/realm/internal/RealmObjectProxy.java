/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of the classes Realm's
 * annotation processor generates over its native core. The in-memory stand-in (stubs/realm) stores
 * the models' own instances, so no object implements it; the models only test for it.
 */
package io.realm.internal;

public interface RealmObjectProxy {

    /** Attaches a generated proxy to its Realm while it is being constructed. */
    void realm$injectObjectContext();
}
