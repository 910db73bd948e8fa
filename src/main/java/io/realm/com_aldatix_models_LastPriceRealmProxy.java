/*
 * Binds the LastPrice model to a Realm table keyed by the string column "id", with nine persisted
 * columns in all. Instances of the proxy class read and write their row through the per-object
 * state in b, using column keys held in a; both are taken in c() from the context object returned
 * by BaseRealm.p.get(). That context must be filled before any proxy is constructed, which i(),
 * e() and p() do around each construction. The static helpers build the schema, import JSON, copy
 * or update objects by primary key, write rows straight through native table calls (l/m skip null
 * strings, n/o write them as null), and make depth-limited detached copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.LastPrice;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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

public class com_aldatix_models_LastPriceRealmProxy extends LastPrice
    implements RealmObjectProxy {

    /**
     * Built once by h() when the class is initialised and handed out unchanged by k(), so every
     * caller shares this one schema description.
     */
    private static final OsObjectSchemaInfo c = h();

    /**
     * Column keys for the LastPrice table, set in c() from the context object; every getter and
     * setter indexes the row with one of its nine fields, for example a.e for "id" and a.j for
     * "price".
     */
    private a_2 a;
    /**
     * Per-object state; null until c() runs. c() returns early once it is set, so a second call
     * keeps the first context rather than rebinding the object.
     */
    private ProxyState<LastPrice> b;

    /**
     * b is dereferenced right away, so c() must already have run and left b non-null before this
     * body executes; the factories in this file fill the context object before calling this
     * constructor.
     */
    com_aldatix_models_LastPriceRealmProxy () {
        b.p();
    }

    /**
     * Fills a and b from the context object: the column info, then four further values passed into
     * the new ProxyState. The early return makes this a one-time step per object.
     */
    @SuppressWarnings("cast")
    @Override
    public void c() {
        if (b != null) {
            return;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        a = (a_2) objectContext.c();
        b = new ProxyState<LastPrice>(this);
        b.r(objectContext.e());
        b.s(objectContext.f());
        b.o(objectContext.b());
        b.q(objectContext.d());
    }

    /**
     * Each getter calls b.f().i() before reading, then reads the row from b.g() with the matching
     * column key from a. String columns use A(), the two doubles use t() and type uses z() with an
     * int cast.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        b.f().i();
        return (String) b.g().A(a.e);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$itemId() {
        b.f().i();
        return (String) b.g().A(a.f);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$customerId() {
        b.f().i();
        return (String) b.g().A(a.g);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$date() {
        b.f().i();
        return (String) b.g().A(a.h);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$documentNo() {
        b.f().i();
        return (String) b.g().A(a.i);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$price() {
        b.f().i();
        return (double) b.g().t(a.j);
    }

    @SuppressWarnings("cast")
    @Override
    public double realmGet$quantity() {
        b.f().i();
        return (double) b.g().t(a.k);
    }

    @SuppressWarnings("cast")
    @Override
    public int realmGet$type() {
        b.f().i();
        return (int) b.g().z(a.l);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$unitCode() {
        b.f().i();
        return (String) b.g().A(a.m);
    }

    /**
     * id is never written through a proxy: when b.i() is true the value is ignored silently,
     * otherwise RealmException is thrown after the b.f().i() call, so the key can only be set when
     * the row is made (realm.V in i(), OsObjectBuilder in d() and q(), createRowWithPrimaryKey in
     * l/m/n/o).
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

    /**
     * Two write paths. When b.i() is false the value goes to the row from b.g(), with m() for null
     * and f() for a string. When b.i() and b.d() are both true, it goes through row.j() with the
     * row's P() value and a trailing true flag. When b.i() is true and b.d() is false, the value
     * is dropped with no error.
     */
    @Override
    public void realmSet$itemId(String value) {
        if (!b.i()) {
            b.f().i();
            if (value == null) {
                b.g().m(a.f);
            } else {
                b.g().f(a.f, value);
            }
        } else if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.j().O(a.f, row.P(), true);
            } else {
                row.j().P(a.f, row.P(), value, true);
            }
        }
    }

    /**
     * Same two-path shape as realmSet$itemId, aimed at column key a.g.
     */
    @Override
    public void realmSet$customerId(String value) {
        if (!b.i()) {
            b.f().i();
            if (value == null) {
                b.g().m(a.g);
            } else {
                b.g().f(a.g, value);
            }
        } else if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.j().O(a.g, row.P(), true);
            } else {
                row.j().P(a.g, row.P(), value, true);
            }
        }
    }

    /**
     * Same two-path shape as realmSet$itemId, aimed at column key a.h.
     */
    @Override
    public void realmSet$date(String value) {
        if (!b.i()) {
            b.f().i();
            if (value == null) {
                b.g().m(a.h);
            } else {
                b.g().f(a.h, value);
            }
        } else if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.j().O(a.h, row.P(), true);
            } else {
                row.j().P(a.h, row.P(), value, true);
            }
        }
    }

    /**
     * Same two-path shape as realmSet$itemId, aimed at column key a.i.
     */
    @Override
    public void realmSet$documentNo(String value) {
        if (!b.i()) {
            b.f().i();
            if (value == null) {
                b.g().m(a.i);
            } else {
                b.g().f(a.i, value);
            }
        } else if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.j().O(a.i, row.P(), true);
            } else {
                row.j().P(a.i, row.P(), value, true);
            }
        }
    }

    /**
     * No null branch, since a double cannot be null; both paths write with L(), and the second
     * path passes the row's P() value and a true flag.
     */
    @Override
    public void realmSet$price(double value) {
        if (!b.i()) {
            b.f().i();
            b.g().L(a.j, (double) value);
        } else if (b.d()) {
            Row row = b.g();
            row.j().L(a.j, row.P(), (double) value, true);
        }
    }

    /**
     * Same shape as realmSet$price, aimed at column key a.k.
     */
    @Override
    public void realmSet$quantity(double value) {
        if (!b.i()) {
            b.f().i();
            b.g().L(a.k, (double) value);
        } else if (b.d()) {
            Row row = b.g();
            row.j().L(a.k, row.P(), (double) value, true);
        }
    }

    /**
     * The int is widened to long before writing; the first path uses D(), the second uses N() on
     * row.j().
     */
    @Override
    public void realmSet$type(int value) {
        if (!b.i()) {
            b.f().i();
            b.g().D(a.l, (long) value);
        } else if (b.d()) {
            Row row = b.g();
            row.j().N(a.l, row.P(), (long) value, true);
        }
    }

    /**
     * Same two-path shape as realmSet$itemId, aimed at column key a.m.
     */
    @Override
    public void realmSet$unitCode(String value) {
        if (!b.i()) {
            b.f().i();
            if (value == null) {
                b.g().m(a.m);
            } else {
                b.g().f(a.m, value);
            }
        } else if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.j().O(a.m, row.P(), true);
            } else {
                row.j().P(a.m, row.P(), value, true);
            }
        }
    }

    /**
     * Describes the nine persisted columns in the same order a_2 reads their keys. Adding a column
     * means updating this method, the count passed to the builder, the a_2 constructor and a_2.c()
     * together.
     */
    private static OsObjectSchemaInfo h() {
        // The 9 here matches the nine c() calls below; the table name "LastPrice" is the same name
        // a_2 looks up in its constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LastPrice", false, 9, 0);
        // The first boolean is true only for id, the column every lookup in this file uses as the
        // primary key (columnInfo.e).
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "itemId", RealmFieldType.STRING, false, false, false);
        builder.c("", "customerId", RealmFieldType.STRING, false, false, false);
        builder.c("", "date", RealmFieldType.STRING, false, false, false);
        builder.c("", "documentNo", RealmFieldType.STRING, false, false, false);
        // The last boolean is true only for price, quantity and type, the three primitive columns,
        // which are also the ones i() and j() refuse to set from a JSON null.
        builder.c("", "price", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "quantity", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "unitCode", RealmFieldType.STRING, false, false, false);

        return builder.d();
    }

    /**
     * Returns the schema built once by h(); no new builder runs per call.
     */
    public static OsObjectSchemaInfo k() {
        return c;
    }

    /**
     * Builds a fresh column-key set each call; the caller keeps and passes it back into e(), d()
     * and q().
     */
    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Imports one JSONObject. With update set it first looks for an existing row by "id" and wraps
     * that row in a proxy; otherwise, or if no row matched, it creates a new object with that id.
     * It then applies whichever of the other eight keys are present. A key that is missing leaves
     * its column untouched; a JSON null clears a string column and raises IllegalArgumentException
     * for a primitive column.
     */
    @SuppressWarnings("cast")
    public static LastPrice i(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        LastPrice obj = null;
        if (update) {
            Table table = realm.j0(LastPrice.class);
            a_2 columnInfo = (a_2) realm.A().f(LastPrice.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("id"));
            }
            // The context is given the realm, the found row and the LastPrice column info before
            // the proxy is constructed, so the proxy's c() picks them up. a() sits in finally, so
            // it runs even if construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.A().f(LastPrice.class), false, Collections.<String> emptyList());
                    obj = new com_aldatix_models_LastPriceRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. Unlike the update path, an absent "id"
        // key here throws, while an explicit "id": null creates the object with a null key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_aldatix_models_LastPriceRealmProxy) realm.V(LastPrice.class, null, true, excludeFields);
                } else {
                    obj = (com_aldatix_models_LastPriceRealmProxy) realm.V(LastPrice.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Each string field follows the same rule: an absent key is skipped, a null sets the
        // column to null, and anything else is read with getString. For example
        // {"id":"7","itemId":null} clears itemId and leaves customerId as it was.
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                obj.realmSet$itemId(null);
            } else {
                obj.realmSet$itemId((String) json.getString("itemId"));
            }
        }
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                obj.realmSet$customerId(null);
            } else {
                obj.realmSet$customerId((String) json.getString("customerId"));
            }
        }
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                obj.realmSet$date((String) json.getString("date"));
            }
        }
        if (json.has("documentNo")) {
            if (json.isNull("documentNo")) {
                obj.realmSet$documentNo(null);
            } else {
                obj.realmSet$documentNo((String) json.getString("documentNo"));
            }
        }
        // The fields handled above have already been written when one of these primitive-null
        // checks throws, so an exception here can leave a partly updated object.
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            } else {
                obj.realmSet$price((double) json.getDouble("price"));
            }
        }
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                obj.realmSet$quantity((double) json.getDouble("quantity"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("unitCode")) {
            if (json.isNull("unitCode")) {
                obj.realmSet$unitCode(null);
            } else {
                obj.realmSet$unitCode((String) json.getString("unitCode"));
            }
        }
        return obj;
    }

    /**
     * Streaming counterpart of i(). It fills a plain LastPrice from the reader, accepting keys in
     * any order, and passes it to realm.Q, returning that call's result. There is no update lookup
     * here.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static LastPrice j(Realm realm, JsonReader reader)
        throws IOException {
        LastPrice obj = new LastPrice();
        boolean jsonHasPrimaryKey = false;
        // Each known key calls its setter. If the same key appears twice, the later value
        // overwrites the earlier one.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("itemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemId(null);
                }
            } else if (name.equals("customerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$customerId(null);
                }
            } else if (name.equals("date")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$date((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$date(null);
                }
            } else if (name.equals("documentNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$documentNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$documentNo(null);
                }
            } else if (name.equals("price")) {
                // skipValue consumes the null before the throw, but endObject is never reached, so
                // the reader is left inside the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                } else {
                    obj.realmSet$price((double) reader.nextDouble());
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                } else {
                    obj.realmSet$quantity((double) reader.nextDouble());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("unitCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitCode(null);
                }
            } else {
                // Unknown keys are skipped, value and all, so extra JSON fields are ignored rather
                // than rejected.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so a missing key is reported only once the whole object has
        // been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.Q(obj);
    }

    /**
     * Copies object into realm, or updates the row with the same id when update is set. Managed
     * objects already in this realm are returned as they are, and the cache maps each source
     * object to its managed result so a repeated source yields one copy. The actual writing is
     * handed to d() (create) or q() (update).
     */
    public static LastPrice e(Realm realm, a_2 columnInfo, LastPrice object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only non-frozen proxies that have a non-null realm from a().f() take the shortcut
        // checks; unmanaged and frozen objects fall through to copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // The g values of the two realms must match; otherwise the object is refused with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same z() string means the object already lives in this realm, so it is returned
                // without writing anything.
                if (otherRealm.z().equals(realm.z())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The cache is checked before any lookup, so a source object met earlier in the same copy
        // operation maps to the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LastPrice) cachedRealmObject;
        }

        LastPrice realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.j0(LastPrice.class);
            long pkColumnIndex = columnInfo.e;
            String value = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            // With no matching row, canUpdate becomes false and the call falls through to d(),
            // which still receives the caller's original update flag.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_aldatix_models_LastPriceRealmProxy();
                    // The proxy is cached before q() runs, so later references to the same source
                    // object resolve to it instead of being copied again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // Example: update true and a row with id "A1" exists, so q() overwrites it; update true
        // and no such row, so d() creates one; update false, so d() always runs.
        return (canUpdate) ? q(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all nine columns of newObject, id included, wraps it in a proxy
     * through p() and records it in the cache. A cache hit returns the earlier copy and writes
     * nothing.
     */
    public static LastPrice d(Realm realm, a_2 columnInfo, LastPrice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LastPrice) cachedRealmObject;
        }

        // All nine values, including nulls for strings, are staged on the builder; the flags
        // passed in go to its constructor unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(realm.j0(LastPrice.class), flags);
        builder.o(columnInfo.e, newObject.realmGet$id());
        builder.o(columnInfo.f, newObject.realmGet$itemId());
        builder.o(columnInfo.g, newObject.realmGet$customerId());
        builder.o(columnInfo.h, newObject.realmGet$date());
        builder.o(columnInfo.i, newObject.realmGet$documentNo());
        builder.e(columnInfo.j, newObject.realmGet$price());
        builder.e(columnInfo.k, newObject.realmGet$quantity());
        builder.h(columnInfo.l, newObject.realmGet$type());
        builder.o(columnInfo.m, newObject.realmGet$unitCode());

        // The Row returned by builder.q() is wrapped by p(), which fills the context before
        // constructing the proxy.
        com_aldatix_models_LastPriceRealmProxy realmObjectCopy = p(realm, builder.q());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Inserts one object through direct native table calls and returns its row index. A managed
     * object of the same realm, by z() string, returns its own row's P() with no writes. Otherwise
     * the row is found or created by id and then filled.
     */
    public static long l(Realm realm, LastPrice object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z().equals(realm.z())) {
            return ((RealmObjectProxy)object).a().g().P();
        }
        Table table = realm.j0(LastPrice.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(LastPrice.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // A null key is searched with nativeFindFirstNull and any other key with
        // nativeFindFirstString, both against column key e.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match creates a row carrying the key. A match calls Table.R with the key, unlike n()
        // and o(), which reuse the found row without that call.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // The row index is cached before the field writes, so the index is recorded even if a
        // later write throws.
        cache.put(object, rowIndex);
        // Null strings are skipped rather than written as null, so a column keeps whatever value
        // the row already has; n() instead writes null.
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$itemId, false);
        }
        String realmGet$customerId = object.realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$customerId, false);
        }
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$date, false);
        }
        String realmGet$documentNo = object.realmGet$documentNo();
        if (realmGet$documentNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$documentNo, false);
        }
        // Primitive columns are written every time, since a double or int getter has no null case
        // to skip.
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$type(), false);
        String realmGet$unitCode = object.realmGet$unitCode();
        if (realmGet$unitCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$unitCode, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of l(): same lookup, create, R and null-skipping rules, applied to each object
     * from the iterator, with row indexes recorded in cache and nothing returned.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(LastPrice.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(LastPrice.class);
        long pkColumnIndex = columnInfo.e;
        LastPrice object = null;
        while (objects.hasNext()) {
            object = (LastPrice) objects.next();
            // An object already in the cache, whether from an earlier call or earlier in this same
            // iterator, is skipped without any writes.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this realm is recorded with its own row's P() and not written.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z().equals(realm.z())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().P());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.R(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$itemId = object.realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$itemId, false);
            }
            String realmGet$customerId = object.realmGet$customerId();
            if (realmGet$customerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$customerId, false);
            }
            String realmGet$date = object.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$date, false);
            }
            String realmGet$documentNo = object.realmGet$documentNo();
            if (realmGet$documentNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$documentNo, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$price(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$quantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$type(), false);
            String realmGet$unitCode = object.realmGet$unitCode();
            if (realmGet$unitCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$unitCode, false);
            }
        }
    }

    /**
     * Insert-or-update form of l(). A found row is reused without the Table.R call, and null
     * strings are written as null through nativeSetNull. For example, an object with itemId null
     * clears itemId on the existing row, whereas l() would leave it untouched.
     */
    public static long n(Realm realm, LastPrice object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z().equals(realm.z())) {
            return ((RealmObjectProxy)object).a().g().P();
        }
        Table table = realm.j0(LastPrice.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(LastPrice.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a missing key creates a row; a matching row is simply taken over and overwritten
        // below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$itemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$customerId = object.realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$customerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$date, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$documentNo = object.realmGet$documentNo();
        if (realmGet$documentNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$documentNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$price(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$type(), false);
        String realmGet$unitCode = object.realmGet$unitCode();
        if (realmGet$unitCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$unitCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of n(): same find-or-create and null-writing rules for each object, skipping
     * objects already in the cache and recording managed objects of this realm with their own row
     * index.
     */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(LastPrice.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(LastPrice.class);
        long pkColumnIndex = columnInfo.e;
        LastPrice object = null;
        while (objects.hasNext()) {
            object = (LastPrice) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z().equals(realm.z())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().P());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$itemId = object.realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$itemId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$customerId = object.realmGet$customerId();
            if (realmGet$customerId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$customerId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$date = object.realmGet$date();
            if (realmGet$date != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$date, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$documentNo = object.realmGet$documentNo();
            if (realmGet$documentNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$documentNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$price(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$quantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$type(), false);
            String realmGet$unitCode = object.realmGet$unitCode();
            if (realmGet$unitCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$unitCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
        }
    }

    /**
     * Makes a plain LastPrice copy of a managed object, limited by depth. The cache stores a
     * CacheData of (depth, copy) for each source object, so one source yields one copy per call.
     * Returns null past maxDepth or for a null input.
     */
    public static LastPrice g(LastPrice realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: currentDepth 4 with maxDepth 3 returns null, while currentDepth 3 with maxDepth
        // 3 still copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        LastPrice unmanagedObject;
        // First visit: a new LastPrice is cached at this depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new LastPrice();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: cached at depth 1 and now seen at depth 2, so the cached copy is
                // returned untouched.
                return (LastPrice) cachedObject.b;
            } else {
                // Example: cached at depth 3 and now seen at depth 1, so the same copy is kept,
                // its depth reset to 1, and its fields filled again below.
                unmanagedObject = (LastPrice) cachedObject.b;
                cachedObject.a = currentDepth; // Reset the cached object depth
            }
        }
        // The cast requires realmObject to implement RealmObjectProxy; a plain LastPrice passed in
        // here throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().f();

        // Deep copy of id
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Deep copy of itemId
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());

        // Deep copy of customerId
        unmanagedObject.realmSet$customerId(realmObject.realmGet$customerId());

        // Deep copy of date
        unmanagedObject.realmSet$date(realmObject.realmGet$date());

        // Deep copy of documentNo
        unmanagedObject.realmSet$documentNo(realmObject.realmGet$documentNo());

        // Deep copy of price
        unmanagedObject.realmSet$price(realmObject.realmGet$price());

        // Deep copy of quantity
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());

        // Deep copy of type
        unmanagedObject.realmSet$type(realmObject.realmGet$type());

        // Deep copy of unitCode
        unmanagedObject.realmSet$unitCode(realmObject.realmGet$unitCode());

        // Every one of the nine fields is copied by value through the getters and setters, so the
        // result no longer reads from the row.
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The context is given the realm, the row and the
     * LastPrice column info just before construction, and a() is called once construction returns.
     */
    static com_aldatix_models_LastPriceRealmProxy p(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.A().f(LastPrice.class), false, Collections.<String> emptyList());
        com_aldatix_models_LastPriceRealmProxy obj = new com_aldatix_models_LastPriceRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites the existing row with all nine values from newObject, id included, through an
     * OsObjectBuilder. It returns realmObject, the proxy e() already bound to that row, not a new
     * object.
     */
    static LastPrice q(Realm realm, a_2 columnInfo, LastPrice realmObject, LastPrice newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.j0(LastPrice.class), flags);

        builder.o(columnInfo.e, newObject.realmGet$id());
        builder.o(columnInfo.f, newObject.realmGet$itemId());
        builder.o(columnInfo.g, newObject.realmGet$customerId());
        builder.o(columnInfo.h, newObject.realmGet$date());
        builder.o(columnInfo.i, newObject.realmGet$documentNo());
        builder.e(columnInfo.j, newObject.realmGet$price());
        builder.e(columnInfo.k, newObject.realmGet$quantity());
        builder.h(columnInfo.l, newObject.realmGet$type());
        builder.o(columnInfo.m, newObject.realmGet$unitCode());

        // The values reach the table through builder.r() rather than the proxy's setters, so
        // setting id here does not run into realmSet$id's exception.
        builder.r();
        return realmObject;
    }

    /**
     * Exposes b, which the static helpers read through a().f() and a().g() to compare realms and
     * fetch row indexes.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false; otherwise reads every field and
     * prints, for example, "LastPrice =
     * proxy[{id:A1},{itemId:null},...,{price:2.5},...,{unitCode:KG}]", with null strings shown as
     * the text "null".
     */
    @SuppressWarnings("cast")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LastPrice = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId() != null ? realmGet$customerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{documentNo:");
        stringBuilder.append(realmGet$documentNo() != null ? realmGet$documentNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitCode:");
        stringBuilder.append(realmGet$unitCode() != null ? realmGet$unitCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the realm's z() string, the table name from u() and the row index from P(), starting
     * at 17 and multiplying by 31 each step. Those three inputs are all also compared in equals,
     * so equal proxies always hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().z();
        String tableName = b.g().j().u();
        long rowIndex = b.g().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int. Example: rowIndex 5 gives 5, while rowIndex
        // 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their realms share the z() string, the F() value and the version
     * ID, and their rows share the table name and P() index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means a plain LastPrice never equals a proxy, even one holding the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_aldatix_models_LastPriceRealmProxy aLastPrice = (com_aldatix_models_LastPriceRealmProxy)o;

        BaseRealm otherRealm = aLastPrice.b.f();
        BaseRealm thisRealm = b.f();
        String path = thisRealm.z();
        String otherPath = otherRealm.z();
        // Null-safe comparison: two null strings match, and a null string never matches a non-null
        // one.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (thisRealm.F() != otherRealm.F()) return false;
        // Matching version IDs are required as well, so the same row read at two different
        // versions compares unequal.
        if (!thisRealm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = b.g().j().u();
        String otherTableName = aLastPrice.b.g().j().u();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Last check: two proxies on the same table and realm still differ when their P() indexes
        // differ.
        if (b.g().P() != aLastPrice.b.g().P()) return false;

        return true;
    }

    /**
     * Holds one long column key per persisted field, in schema order: e for id, f itemId, g
     * customerId, h date, i documentNo, j price, k quantity, l type, m unitCode.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;

        a_2(OsSchemaInfo osSchemaInfo) {
            // The 9 passed to the superclass matches the nine keys read below and the nine columns
            // declared in h().
            super(9);
            // The schema is looked up by the name "LastPrice", the same name h() gives the
            // builder; each key is then read with the field name passed twice.
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.b("LastPrice");
            this.e = this.b("id", "id", objectSchemaInfo);
            this.f = this.b("itemId", "itemId", objectSchemaInfo);
            this.g = this.b("customerId", "customerId", objectSchemaInfo);
            this.h = this.b("date", "date", objectSchemaInfo);
            this.i = this.b("documentNo", "documentNo", objectSchemaInfo);
            this.j = this.b("price", "price", objectSchemaInfo);
            this.k = this.b("quantity", "quantity", objectSchemaInfo);
            this.l = this.b("type", "type", objectSchemaInfo);
            this.m = this.b("unitCode", "unitCode", objectSchemaInfo);
        }

        /**
         * Copies all nine keys from src to dst; both are cast to a_2, so passing any other
         * ColumnInfo throws ClassCastException. A column added to the class must also be copied
         * here.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
        }
    }
}
