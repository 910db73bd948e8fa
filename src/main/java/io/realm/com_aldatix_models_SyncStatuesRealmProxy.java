/*
 * Links SyncStatues objects to a Realm table with two string columns, id and value, where id is
 * the key every lookup uses. Static helpers copy plain objects in (d creates, e chooses between
 * create and update, q overwrites), read JSON (i, j), write rows directly with native table calls
 * (l, m, n, o) and build detached copies (g). Each managed proxy is built while the shared object
 * context from BaseRealm.p holds the realm, row and column info. c reads that context to set the
 * column info a and the state b. The static schema from h and the keys in a_2 tie the field names
 * to column keys.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.SyncStatues;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_aldatix_models_SyncStatuesRealmProxy extends SyncStatues
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the SyncStatues table, e for id and f for value, each looked up by
     * name in the schema passed in; super(2) matches these two columns.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SyncStatues");
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Copies both keys between two column-info objects; both arguments must be a_2, or the
         * casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
        }
    }

    /**
     * Built once by h when the class loads, and returned unchanged by k.
     */
    private static final OsObjectSchemaInfo c = h();

    /**
     * Column keys and proxy state for this instance; both stay null until c fills them from the
     * object context.
     */
    private a_2 a;
    private ProxyState<SyncStatues> b;

    /**
     * Reads b, so c must already have run on this instance; b starts out null.
     */
    com_aldatix_models_SyncStatuesRealmProxy() {
        b.p();
    }

    /**
     * Inserts a new row filled with object's id and value and returns a proxy over it. If cache
     * already maps object to a proxy, that proxy is returned and nothing is written, so one source
     * object reached twice in a graph yields a single row. The update flag is not read here.
     */
    public static SyncStatues d(Realm realm, a_2 columnInfo, SyncStatues object, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        io.realm.internal.RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (SyncStatues) realmObjectProxy;
        }

        Table table = realm.j0(SyncStatues.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.o(columnInfo.e, ((com_aldatix_models_SyncStatuesRealmProxyInterface) object).realmGet$id());
        builder.o(columnInfo.f, ((com_aldatix_models_SyncStatuesRealmProxyInterface) object).realmGet$value());

        // p wraps the row returned by builder.q() in a new proxy; the cache entry added next is
        // what later lookups for the same source object find.
        com_aldatix_models_SyncStatuesRealmProxy realmObjectCopy = p(realm, builder.q());
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns a managed SyncStatues for object. An unfrozen proxy attached to a realm is rejected
     * when its realm's g differs from this one, and is returned as it is when both z() values are
     * equal. Otherwise, with update true, it looks for a row by id: a match is overwritten through
     * q, while no match or update false goes to d, which creates a row.
     */
    public static SyncStatues e(Realm realm, a_2 columnInfo, SyncStatues object, boolean update, Map<RealmModel,io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(object)) {
            io.realm.internal.RealmObjectProxy objectProxy = (io.realm.internal.RealmObjectProxy) object;
            if (objectProxy.a().f() != null) {
                BaseRealm otherRealm = objectProxy.a().f();
                if (otherRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z().equals(realm.z())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check but is only used when an existing row is
        // found.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SyncStatues) cachedRealmObject;
        }

        com_aldatix_models_SyncStatuesRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.j0(SyncStatues.class);
            long pkColumnIndex = columnInfo.e;
            String value = ((com_aldatix_models_SyncStatuesRealmProxyInterface) object).realmGet$id();
            long rowIndex = -1L;
            // A null id is looked up with table.i and any other id with table.j.
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            // -1 means no match: canUpdate turns false and the call falls through to d, so an
            // update for an id that is absent from the table creates the row just as update false
            // would.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold realm, row and column info while the proxy is
                    // constructed; the finally clears it even if construction throws, so no later
                    // proxy picks up this row.
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_aldatix_models_SyncStatuesRealmProxy();
                    // Cached before q runs so that every later reference to this source object
                    // resolves to the same proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        return (canUpdate) ? q(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes an unmanaged copy of a managed realmObject, limited by depth. It returns null once
     * currentDepth exceeds maxDepth: with maxDepth 0, depth 0 is copied and depth 1 gives null.
     * cache records the shallowest depth at which each source was copied, so repeated or cyclic
     * references share one copy.
     */
    public static SyncStatues g(SyncStatues realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SyncStatues unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SyncStatues();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused as it is; for example, a copy
            // cached at depth 1 and reached again at depth 2 is returned unchanged. When the
            // object is reached at a smaller depth than the cached one, the cached depth is
            // lowered and the fields are filled again.
            if (currentDepth >= cachedObject.a) {
                return (SyncStatues) cachedObject.b;
            } else {
                unmanagedObject = (SyncStatues) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm currentRealm = (Realm) ((io.realm.internal.RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(((com_aldatix_models_SyncStatuesRealmProxyInterface) realmObject).realmGet$id());
        unmanagedObject.realmSet$value(((com_aldatix_models_SyncStatuesRealmProxyInterface) realmObject).realmGet$value());
        return unmanagedObject;
    }

    /**
     * Writes newObject's id and value into the table and returns realmObject, the proxy already
     * bound to the matched row. It uses the same builder as d but finishes with r instead of q,
     * and creates no new proxy.
     */
    static SyncStatues q(Realm realm, a_2 columnInfo, SyncStatues realmObject, SyncStatues newObject, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.j0(SyncStatues.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.o(columnInfo.e, ((com_aldatix_models_SyncStatuesRealmProxyInterface) newObject).realmGet$id());
        builder.o(columnInfo.f, ((com_aldatix_models_SyncStatuesRealmProxyInterface) newObject).realmGet$value());
        builder.r();
        return realmObject;
    }

    /**
     * Returns fresh column keys for SyncStatues, read from the given schema.
     */
    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Builds or updates a managed SyncStatues from json. With update true and a row matching
     * json's id, the proxy is bound to that row; otherwise realm.V makes a new object with that
     * id, and the id key must be present, even if its value is null. value changes only when its
     * key appears: a JSON null clears it, and a missing key leaves it as it was.
     */
    public static SyncStatues i(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        com_aldatix_models_SyncStatuesRealmProxy obj = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.j0(SyncStatues.class);
            a_2 columnInfo = (a_2) realm.A().f(SyncStatues.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = -1L;
            Object value;
            // org.json's isNull is true both for an explicit null and for a missing key, so either
            // case is searched with table.i.
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                value = json.getString("id");
                rowIndex = table.j(pkColumnIndex, (String) value);
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.A().f(SyncStatues.class), false, Collections.<String> emptyList());
                    obj = new com_aldatix_models_SyncStatuesRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched; at this point a missing id key is an
        // error, while an explicit null id is passed to realm.V as null.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_aldatix_models_SyncStatuesRealmProxy) realm.V(SyncStatues.class, null, true, excludeFields);
                } else {
                    obj = (com_aldatix_models_SyncStatuesRealmProxy) realm.V(SyncStatues.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                ((com_aldatix_models_SyncStatuesRealmProxyInterface) obj).realmSet$value(null);
            } else {
                ((com_aldatix_models_SyncStatuesRealmProxyInterface) obj).realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged SyncStatues, passes it to realm.Q and returns the
     * result. Keys other than id and value are skipped, so {"id":"a","x":1} sets id to "a" and
     * leaves value untouched. An id key with a null value still counts as present; leaving the key
     * out throws, but only after the whole object has been read.
     */
    @TargetApi(11)
    public static SyncStatues j(Realm realm, JsonReader reader)
        throws IOException {
        SyncStatues obj = new SyncStatues();
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token has to be consumed with skipValue because nextString does not
                // accept it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_aldatix_models_SyncStatuesRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((com_aldatix_models_SyncStatuesRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                hasPrimaryKey = true;
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_aldatix_models_SyncStatuesRealmProxyInterface) obj).realmSet$value(null);
                } else {
                    ((com_aldatix_models_SyncStatuesRealmProxyInterface) obj).realmSet$value((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.Q(obj);
    }

    public static OsObjectSchemaInfo k() {
        return c;
    }

    /**
     * Writes object straight into the table without making a proxy and returns the row key. An
     * unfrozen proxy already in a realm with the same z() just returns its row's P(). Otherwise
     * the row is found by id or created, recorded in cache, and value is written only when it is
     * non-null, so a null value leaves an existing row's column unchanged.
     */
    public static long l(Realm realm, SyncStatues object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((io.realm.internal.RealmObjectProxy) object).a().f() != null
            && ((io.realm.internal.RealmObjectProxy) object).a().f().z()
            .equals(realm.z())) {
            return ((io.realm.internal.RealmObjectProxy) object).a().g().P();
        }
        Table table = realm.j0(SyncStatues.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(SyncStatues.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_aldatix_models_SyncStatuesRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Runs only when a row with this id already exists; n and o make no such call on that
            // path.
            Table.R(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$value = ((com_aldatix_models_SyncStatuesRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    /**
     * Applies l's logic to every object from the iterator, returning results only through cache.
     * Objects already in cache are skipped, so a duplicate in the iterator, or an object written
     * earlier in the same run, is handled once.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(SyncStatues.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(SyncStatues.class);
        long pkColumnIndex = columnInfo.e;
        RealmModel object = null;
        while (objects.hasNext()) {
            // Each element is cast to SyncStatues, so an iterator that yields another model type
            // throws ClassCastException.
            object = (SyncStatues) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy 
                && !RealmObject.isFrozen(object) 
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z()
                .equals(realm.z())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().P());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_aldatix_models_SyncStatuesRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.R(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$value = ((com_aldatix_models_SyncStatuesRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$value, false);
            }
        }
    }

    /**
     * Like l, but the found or created row is always overwritten: there is no Table.R call for an
     * existing id, and a null value is written as null instead of being skipped. For an existing
     * row whose value is "a" and an object whose value is null, l keeps "a" while n clears it.
     */
    public static long n(Realm realm, SyncStatues object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).a().f() != null
            && ((RealmObjectProxy) object).a().f().z()
            .equals(realm.z())) {
            return ((RealmObjectProxy) object).a().g().P();
        }
        Table table = realm.j0(SyncStatues.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(SyncStatues.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = ((com_aldatix_models_SyncStatuesRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$value = ((com_aldatix_models_SyncStatuesRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies n's logic to every object from the iterator, skipping any that are already in cache,
     * and reports row keys only through cache.
     */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(SyncStatues.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(SyncStatues.class);
        long pkColumnIndex = columnInfo.e;
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (SyncStatues) objects.next();
            if(cache.containsKey(object)){
                continue;
            }
            if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object) 
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().z()
                .equals(realm.z())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().P());
                continue;
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((com_aldatix_models_SyncStatuesRealmProxyInterface) object).realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } 
            cache.put(object, rowIndex);
            String realmGet$value = ((com_aldatix_models_SyncStatuesRealmProxyInterface) object).realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
        }
    }

    /**
     * Makes a proxy for row: it fills the context, constructs the proxy and then clears the
     * context, because c takes its column info and state from that context.
     */
    static com_aldatix_models_SyncStatuesRealmProxy p(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.A().f(SyncStatues.class), false, Collections.<String>emptyList());
        com_aldatix_models_SyncStatuesRealmProxy realmObjectCopy = new com_aldatix_models_SyncStatuesRealmProxy();
        objectContext.a();
        return realmObjectCopy;
    }

    /**
     * Describes the SyncStatues schema: two persisted string fields and no computed ones. id and
     * value differ only in the first flag, and id is the field that every lookup in this class
     * uses as the key.
     */
    private static OsObjectSchemaInfo h() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SyncStatues", false, 2, 0);
        builder.c("", "id", RealmFieldType.STRING,true, false, false);
        builder.c("", "value", RealmFieldType.STRING,false, false, false);
        return builder.d();
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Fills a and b from the context on the first call; later calls return early, so the state a
     * proxy was bound to never changes. e, i and p fill the context just before they construct a
     * proxy.
     */
    @Override
    public void c() {
        if (b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        a = (a_2) objectContext.c();
        b = new ProxyState<SyncStatues>(this);
        b.r(objectContext.e());
        b.s(objectContext.f());
        b.o(objectContext.b());
        b.q(objectContext.d());
    }

    /**
     * Two proxies are equal only when both are this exact class and agree on the realm's z()
     * value, F(), the realm version, the table name and the row's P(); an unmanaged SyncStatues
     * never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_aldatix_models_SyncStatuesRealmProxy aSyncStatues = (com_aldatix_models_SyncStatuesRealmProxy)o;

        final BaseRealm realm = b.f();
        final BaseRealm otherRealm = aSyncStatues.b.f();
        String path = realm.z();
        String otherPath = otherRealm.z();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.F() != otherRealm.F()) return false;
        // Proxies read at different realm versions are unequal even when every other part matches.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = b.g().j().u();
        String otherTableName = aSyncStatues.b.g().j().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().P() != aSyncStatues.b.g().P()) return false;
        return true;
    }

    /**
     * Combines the realm's z() value, the table name and the row key, the same fields equals
     * compares apart from F() and the version. Example: with both names null and row 5, 31*(31*17)
     * = 16337, then 31*16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().z();
        String tableName = b.g().j().u();
        long rowIndex = b.g().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into an int by XOR of its two halves; row 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Calls b.f().i() before every read, then reads the id column at key a.e from the bound row.
     */
    @Override
    public String realmGet$id() {
        b.f().i();
        return b.g().A(a.e);
    }

    /**
     * When b.i() is true the call returns without storing anything; otherwise it throws, so this
     * setter never changes the id of a managed object.
     */
    @Override
    public void realmSet$id(String value) {
        if (b.i()) {
            // Primary Key
            return;
        }
        b.f().i();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$value() {
        b.f().i();
        return b.g().A(a.f);
    }

    /**
     * Without b.i(), the value is written straight to the bound row, and null clears the column.
     * With b.i() and b.d(), it is written through the row's table at the row key; with b.i() but
     * without b.d(), nothing is written.
     */
    @Override
    public void realmSet$value(String value) {
        if (!b.i()) {
            b.f().i();
            if (value == null) {
                b.g().m(a.f);
            } else {
                b.g().f(a.f, value);
            }
            return;
        }
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.j().O(a.f, row.P(), true);
            } else {
                row.j().P(a.f, row.P(), value, true);
            }
        }
    }

    /**
     * For a valid object this gives, for example, SyncStatues = proxy[{id:a1},{value:null}],
     * printing "null" for null fields; an invalid object gives "Invalid object".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SyncStatues = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
