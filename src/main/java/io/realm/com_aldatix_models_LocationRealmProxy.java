/*
 * Binds the Location model to a Realm table with three columns, lat and lon as doubles and date as
 * a string, by overriding the model's accessors so they read and write a stored row instead of
 * plain fields. A static schema is built once at class load, and LocationColumnInfo resolves each
 * column's key so the accessors can address columns by key. Static helpers bring data in from a
 * JSONObject, from a JsonReader stream, or from other Location instances via insert,
 * insertOrUpdate and copyOrUpdate, and createDetachedCopy copies data back out to plain objects.
 * Each proxy takes its column info and state from a thread-local object context, which
 * newProxyInstance fills before it constructs the proxy and which c() reads on its first call.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Location;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class com_aldatix_models_LocationRealmProxy extends Location implements RealmObjectProxy {
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands back this same instance
     * on every call.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();
    /**
     * Column keys for lat, lon and date, taken from the object context by c(); this stays null
     * until c() has run.
     */
    private com_aldatix_models_LocationRealmProxy.LocationColumnInfo columnInfo;
    /**
     * This proxy's binding to its row. Every accessor dereferences it, so no getter or setter may
     * run before c() has set it.
     */
    private ProxyState<Location> proxyState;

    com_aldatix_models_LocationRealmProxy() {
        proxyState.p();
    }

    @Override
    public void c() {
        // Repeat calls return here, so the state and column info set on the first call are kept
        // even if the thread-local context has changed since then.
        if (proxyState != null) {
            return;
        }
        // The context is thread-local, so this must run on the thread that filled it, as
        // newProxyInstance does just before it constructs the proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        columnInfo = (com_aldatix_models_LocationRealmProxy.LocationColumnInfo) objectContext.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    @Override
    public Double realmGet$lat() {
        proxyState.f().i();
        if (proxyState.g().I(columnInfo.latColKey)) {
            return null;
        }
        return proxyState.g().t(columnInfo.latColKey);
    }

    @Override
    public void realmSet$lat(Double value) {
        // There are two paths. When proxyState.i() holds, the value goes straight to the row's
        // table, addressed by the row's key, and the write is silently dropped if proxyState.d()
        // is false. Otherwise the value is written through the row after the same prior call the
        // getter makes.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // A null value gets its own table call rather than being passed to the value setter,
            // so the setter never receives a null Double.
            if (value == null) {
                row.j().O(columnInfo.latColKey, row.P(), true);
            } else {
                row.j().L(columnInfo.latColKey, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.latColKey);
            } else {
                proxyState.g().L(columnInfo.latColKey, value);
            }
        }
    }

    @Override
    public Double realmGet$lon() {
        // Works like the lat getter, but on the lon column key.
        proxyState.f().i();
        if (proxyState.g().I(columnInfo.lonColKey)) {
            return null;
        }
        return proxyState.g().t(columnInfo.lonColKey);
    }

    @Override
    public void realmSet$lon(Double value) {
        // The same two paths and the same null routing as the lat setter, applied to the lon
        // column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.lonColKey, row.P(), true);
            } else {
                row.j().L(columnInfo.lonColKey, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.lonColKey);
            } else {
                proxyState.g().L(columnInfo.lonColKey, value);
            }
        }
    }

    @Override
    public String realmGet$date() {
        proxyState.f().i();
        // No separate check is made here, so the string the row returns for the date column is
        // handed back as is.
        return proxyState.g().A(columnInfo.dateColKey);
    }

    @Override
    public void realmSet$date(String value) {
        // This mirrors the double setters, but non-null values go through the string setters P and
        // f on the date column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.dateColKey, row.P(), true);
            } else {
                row.j().P(columnInfo.dateColKey, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.dateColKey);
            } else {
                proxyState.g().f(columnInfo.dateColKey, value);
            }
        }
    }

    @Override
    public String toString() {
        // Validity is checked first, so a deleted or closed object prints a fixed marker instead
        // of having its accessors called.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter is called twice, once for the null test and once to append. For lat 1.5, lon
        // null and date "x", the result is Location = proxy[{lat:1.5},{lon:null},{date:x}].
        StringBuilder stringBuilder = new StringBuilder("Location = proxy[");
        {
            stringBuilder.append("{lat:");
            stringBuilder.append(realmGet$lat() != null ? realmGet$lat() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{lon:");
            stringBuilder.append(realmGet$lon() != null ? realmGet$lon() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{date:");
            stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they have the same class, realm path, F() result,
        // version ID, table name and row key. Field values are never compared, so two rows holding
        // the same lat, lon and date are still unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_aldatix_models_LocationRealmProxy aLocation = (com_aldatix_models_LocationRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aLocation.proxyState.f();
        String path = realm.z();
        String otherPath = otherRealm.z();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.F() != otherRealm.F()) return false;
        // Proxies read at different realm versions compare unequal, even when they point at the
        // same row.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().j().u();
        String otherTableName = aLocation.proxyState.g().j().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().P() != aLocation.proxyState.g().P()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z();
        String tableName = proxyState.g().j().u();
        long rowIndex = proxyState.g().P();

        // The hash uses the realm path, table name and row key, all of which equals also requires
        // to match, so equal proxies always hash alike.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded as key ^ (key >>> 32). For example, key 0x100000001 becomes
        // 0x100000000, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static com_aldatix_models_LocationRealmProxy.LocationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new com_aldatix_models_LocationRealmProxy.LocationColumnInfo(schemaInfo);
    }

    public static Location createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The row is created before any JSON key is read. A key missing from the JSON leaves that
        // column as created, while a key present with a JSON null stores null.
        final Location obj = realm.W(Location.class, true, Collections.<String>emptyList());
        if (json.has("lat")) {
            if (json.isNull("lat")) {
                obj.realmSet$lat(null);
            } else {
                // getDouble throws JSONException when the value cannot be read as a number; the
                // row created above was made before that point.
                obj.realmSet$lat(json.getDouble("lat"));
            }
        }
        if (json.has("lon")) {
            if (json.isNull("lon")) {
                obj.realmSet$lon(null);
            } else {
                obj.realmSet$lon(json.getDouble("lon"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                obj.realmSet$date(json.getString("date"));
            }
        }
        return obj;
    }

    @TargetApi(11)
    public static Location createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fills a plain unmanaged Location and passes it to realm.P only after the whole object
        // has been read, so a parse failure midway never reaches the realm from here.
        final Location obj = new Location();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lat")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lat(reader.nextDouble());
                } else {
                    // A JSON null must still be consumed before the next nextName, or the reader
                    // would stay on the null token.
                    reader.skipValue();
                    obj.realmSet$lat(null);
                }
            } else if (name.equals("lon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lon(reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$lon(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$date(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$date(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.P(obj);
    }

    /** Returns an unmanaged copy of the given Location, reusing copies already made at a lower depth. */
    public static Location createDetachedCopy(Location realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null both for a null source and once the depth limit is passed. With maxDepth 0,
        // only the top-level call at depth 0 makes a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        final Location unmanagedObject;
        final CacheData<RealmModel> cached = cache.get(realmObject);
        if (cached == null) {
            unmanagedObject = new Location();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy cached at the same or a shallower depth is reused as is. One cached deeper is
            // refilled and its depth lowered: a copy cached at depth 2 and reached again at depth
            // 1 is refilled and recorded at 1.
            if (currentDepth >= cached.a) {
                return (Location) cached.b;
            } else {
                unmanagedObject = (Location) cached.b;
                ((RealmObjectProxy.CacheData) cached).a = currentDepth;
            }
        }
        final Location source = realmObject;

        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // The values are read through the source's getters, so the source must still be readable
        // at this point.
        unmanagedObject.realmSet$lat(source.realmGet$lat());
        unmanagedObject.realmSet$lon(source.realmGet$lon());
        unmanagedObject.realmSet$date(source.realmGet$date());

        return unmanagedObject;
    }

    public static long insert(Realm realm, Location object, Map<RealmModel, Long> cache) {
        // A live proxy already stored in a realm with the same path is not written again. Its
        // existing row key is returned, and in this case cache is not updated; frozen proxies go
        // on to become new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z().equals(realm.z())) {
                return objProxy.a().g().P();
            }
        }
        Table table = realm.j0(Location.class);
        long tableNativePtr = table.getNativePtr();
        com_aldatix_models_LocationRealmProxy.LocationColumnInfo columnInfo = (com_aldatix_models_LocationRealmProxy.LocationColumnInfo) realm.A().f(Location.class);
        // The new key is put into cache before the columns are written. Null fields are skipped,
        // which leaves those columns as the new row created them.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Double realmGet$lat = object.realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, objKey, realmGet$lat, false);
        }
        Double realmGet$lon = object.realmGet$lon();
        if (realmGet$lon != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonColKey, objKey, realmGet$lon, false);
        }
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are looked up once and reused for
        // every object in the loop.
        Table table = realm.j0(Location.class);
        long tableNativePtr = table.getNativePtr();
        com_aldatix_models_LocationRealmProxy.LocationColumnInfo columnInfo = (com_aldatix_models_LocationRealmProxy.LocationColumnInfo) realm.A().f(Location.class);
        Location object = null;
        while (objects.hasNext()) {
            object = (Location) objects.next();
            // Objects already in cache are skipped, so an object that repeats in the iterator, or
            // was written earlier with the same cache, yields only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().z().equals(realm.z())) {
                    // Unlike the single-object insert, a managed object from a realm with the same
                    // path is recorded in cache under its existing key.
                    cache.put(object, objProxy.a().g().P());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Double realmGet$lat = object.realmGet$lat();
            if (realmGet$lat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, objKey, realmGet$lat, false);
            }
            Double realmGet$lon = object.realmGet$lon();
            if (realmGet$lon != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.lonColKey, objKey, realmGet$lon, false);
            }
            String realmGet$date = object.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, Location object, Map<RealmModel, Long> cache) {
        // The same early return as the single-object insert, for live proxies from a realm with
        // the same path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z().equals(realm.z())) {
                return objProxy.a().g().P();
            }
        }
        Table table = realm.j0(Location.class);
        long tableNativePtr = table.getNativePtr();
        com_aldatix_models_LocationRealmProxy.LocationColumnInfo columnInfo = (com_aldatix_models_LocationRealmProxy.LocationColumnInfo) realm.A().f(Location.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Double realmGet$lat = object.realmGet$lat();
        if (realmGet$lat != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, objKey, realmGet$lat, false);
        } else {
            // Unlike insert, a null field is written as an explicit null instead of being skipped.
            Table.nativeSetNull(tableNativePtr, columnInfo.latColKey, objKey, false);
        }
        Double realmGet$lon = object.realmGet$lon();
        if (realmGet$lon != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.lonColKey, objKey, realmGet$lon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lonColKey, objKey, false);
        }
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * This loop is the same as the iterator insert, except that each null field is written as an
     * explicit null, as in the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(Location.class);
        long tableNativePtr = table.getNativePtr();
        com_aldatix_models_LocationRealmProxy.LocationColumnInfo columnInfo = (com_aldatix_models_LocationRealmProxy.LocationColumnInfo) realm.A().f(Location.class);
        Location object = null;
        while (objects.hasNext()) {
            object = (Location) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().z().equals(realm.z())) {
                    cache.put(object, objProxy.a().g().P());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Double realmGet$lat = object.realmGet$lat();
            if (realmGet$lat != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.latColKey, objKey, realmGet$lat, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.latColKey, objKey, false);
            }
            Double realmGet$lon = object.realmGet$lon();
            if (realmGet$lon != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.lonColKey, objKey, realmGet$lon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lonColKey, objKey, false);
            }
            String realmGet$date = object.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
            }
        }
    }

    public static Location copyOrUpdate(Realm realm, com_aldatix_models_LocationRealmProxy.LocationColumnInfo columnInfo, Location object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null) {
                BaseRealm otherRealm = objProxy.a().f();
                // A live proxy is rejected with IllegalArgumentException when its realm's g
                // differs from this realm's g. When the paths match, it is returned as is, with no
                // copy.
                if (otherRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.z().equals(realm.z())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A source already copied with this cache returns that copy, so repeated references to one
        // object map to a single row.
        if (cachedRealmObject != null) {
            return (Location) cachedRealmObject;
        }

        return insertOrUpdate(realm, columnInfo, object, update, cache, flags);
    }

    static com_aldatix_models_LocationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The context is set with the realm, the row and the Location column info right before the
        // constructor, and objectContext.a() runs right after; the new proxy reads this context
        // when c() runs.
        objectContext.g(realm, row, realm.A().f(Location.class), false, Collections.<String>emptyList());
        com_aldatix_models_LocationRealmProxy obj = new com_aldatix_models_LocationRealmProxy();
        objectContext.a();
        return obj;
    }

    public static Location insertOrUpdate(Realm realm, com_aldatix_models_LocationRealmProxy.LocationColumnInfo columnInfo, Location object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Location) cachedRealmObject;
        }

        Table table = realm.j0(Location.class);
        // All three values are staged on the builder first, and builder.q() then yields the row in
        // a single step, which is wrapped in a new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.e(columnInfo.latColKey, object.realmGet$lat());
        builder.e(columnInfo.lonColKey, object.realmGet$lon());
        builder.o(columnInfo.dateColKey, object.realmGet$date());

        com_aldatix_models_LocationRealmProxy realmObjectCopy = newProxyInstance(realm, builder.q());
        // Caching the proxy under the source object means later calls with the same cache return
        // it instead of adding another row.
        cache.put(object, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Holds one key per column, resolved against the Location entry of a schema; the count 3 given
     * to super matches those three keys.
     */
    static final class LocationColumnInfo extends io.realm.internal.ColumnInfo {
        long latColKey;
        long lonColKey;
        long dateColKey;

        LocationColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Location");
            this.latColKey = b("lat", "lat", objectSchemaInfo);
            this.lonColKey = b("lon", "lon", objectSchemaInfo);
            this.dateColKey = b("date", "date", objectSchemaInfo);
        }

        @Override
        protected final void c(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final LocationColumnInfo src = (LocationColumnInfo) rawSrc;
            final LocationColumnInfo dst = (LocationColumnInfo) rawDst;
            dst.latColKey = src.latColKey;
            dst.lonColKey = src.lonColKey;
            dst.dateColKey = src.dateColKey;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count 3 passed to the builder matches the three properties added below, and
        // they are added in the same order LocationColumnInfo resolves them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Location", false, 3, 0 );
        builder.c("", "lat", RealmFieldType.DOUBLE, false, false,  false );
        builder.c("", "lon", RealmFieldType.DOUBLE, false, false,  false );
        builder.c("", "date", RealmFieldType.STRING, false, false, false );
        return builder.d();
    }
}
