/*
 * Stand-in for Realm Java's io.realm.RealmObject (Realm's API is backed by its native core, which
 * does not load on a JVM); see stubs/realm/io/realm/Realm.java. A model object is managed while the
 * in-memory store holds it: the store keeps the app's own instance, not a generated proxy.
 */
package io.realm;

/** Base class of the app's models. */
public abstract class RealmObject implements RealmModel {

    /** The store holding this object, or null while it is unmanaged. */
    transient RealmStore realm$store;
    /** Set once the object is deleted from its store. */
    transient boolean realm$deleted;

    /** True for an unmanaged object, and for a managed one until it is deleted. */
    public final boolean isValid() {
        return RealmObject.isValid(this);
    }

    public final boolean isManaged() {
        return RealmObject.isManaged(this);
    }

    /** Deletes this object from its Realm; it is invalid afterwards. */
    public final void deleteFromRealm() {
        RealmObject.deleteFromRealm(this);
    }

    /** The Realm (of this thread) holding this object. */
    public Realm getRealm() {
        if (realm$store == null) {
            throw new IllegalStateException("This method is only available in managed mode.");
        }
        return Realm.openInstance(realm$store.name);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObject)) {
            return object != null;
        }
        return !((RealmObject) object).realm$deleted;
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$store != null;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmObject o = (RealmObject) object;
        if (o.realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (o.realm$deleted) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        o.realm$store.delete(java.util.Collections.singletonList(o));
    }
}
