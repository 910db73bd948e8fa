/*
 * Stand-in for Realm Java's io.realm.RealmAsyncTask (Realm's API is backed by its native core, which
 * does not load on a JVM); see stubs/realm/io/realm/Realm.java.
 */
package io.realm;

/** Handle of a transaction started with Realm.executeTransactionAsync. */
public interface RealmAsyncTask {

    /** Keeps the transaction from running if it has not run yet. */
    void cancel();

    boolean isCancelled();
}
