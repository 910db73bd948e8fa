/*
 * Maps the Address model onto a Realm table with ten columns: an int primary key id and nine
 * nullable strings. Each instance wraps one row. c() fills columnInfo and proxyState from the
 * context returned by BaseRealm.p.get(), and every realmGet$/realmSet$ pair then reads or writes
 * that row at the column key held in a_2. The static methods move data from JSON objects, a
 * JsonReader stream or plain Address instances into the table, through OsObjectBuilder or the
 * native Table setters. createDetachedCopy moves it back out as plain Address objects. Code that
 * constructs a proxy fills the shared context first and clears it with a() afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Address;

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

public class com_aldatix_models_AddressRealmProxy extends Address implements RealmObjectProxy {

    /**
     * Built once when the class loads, so every call to getExpectedObjectSchemaInfo hands back
     * this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildSchemaInfo();

    /**
     * Holds the column keys for the ten fields. It stays null until c() runs, and every accessor
     * dereferences it, so c() must come first.
     */
    private a_2 columnInfo;
    /**
     * Holds the realm and row that this proxy reads and writes. It is null until c() assigns it,
     * and the null check in c() depends on that.
     */
    private ProxyState<Address> proxyState;

    @SuppressWarnings("unused")
    com_aldatix_models_AddressRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs at most once per instance, because the early return keeps the first state. It copies
     * the column info and four further values out of the shared ObjectContext into a new
     * ProxyState, so that context must already be filled by the caller, as newProxyInstance does
     * before constructing the proxy.
     */
    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.ObjectContext context = BaseRealm.p.get();
        columnInfo = (a_2) context.c();
        proxyState = new ProxyState<Address>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Calls i() on the BaseRealm from proxyState.f() before each read. It then casts the value
     * stored at addressIndex in the row from proxyState.g() to String, and that value may be null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$address() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.addressIndex);
    }

    /**
     * Takes one of two paths. When proxyState.i() is true, the value is written through the row's
     * table j(), using the row's P() value, and the call returns silently when d() is false.
     * Otherwise the realm's i() runs first, and the row's m() or f() stores null or the string.
     * The other string setters below repeat this pattern with their own column key.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // A null value is never passed to the string writer. Each branch has a separate null
            // call, because every string column here is declared nullable.
            if (value == null) {
                row.j().O(columnInfo.addressIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.addressIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.addressIndex);
            } else {
                proxyState.g().f(columnInfo.addressIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$city() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.cityIndex);
    }

    /**
     * Uses the two-path pattern of realmSet$address against cityIndex.
     */
    @Override
    public void realmSet$city(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.cityIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.cityIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.cityIndex);
            } else {
                proxyState.g().f(columnInfo.cityIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$code() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.codeIndex);
    }

    /**
     * Uses the two-path pattern of realmSet$address against codeIndex. Null clears the column and
     * anything else replaces it.
     */
    @Override
    public void realmSet$code(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.codeIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.codeIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.codeIndex);
            } else {
                proxyState.g().f(columnInfo.codeIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$country() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.countryIndex);
    }

    /**
     * Uses the two-path pattern of realmSet$address against countryIndex.
     */
    @Override
    public void realmSet$country(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.countryIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.countryIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.countryIndex);
            } else {
                proxyState.g().f(columnInfo.countryIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$countryRegionCode() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.countryRegionCodeIndex);
    }

    /**
     * Uses the two-path pattern of realmSet$address against countryRegionCodeIndex.
     */
    @Override
    public void realmSet$countryRegionCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.countryRegionCodeIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.countryRegionCodeIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.countryRegionCodeIndex);
            } else {
                proxyState.g().f(columnInfo.countryRegionCodeIndex, value);
            }
        }
    }

    /**
     * The column value is narrowed to int by the cast, matching the int type of the model field.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        proxyState.f().i();
        return (int) proxyState.g().z(columnInfo.idIndex);
    }

    /**
     * The id of an existing proxy can never be changed. On the i() path the value is ignored. On
     * the other path, realmSet$id always throws after the realm check. A key is therefore given
     * only when a row is created, through OsObjectBuilder.h, createRowWithPrimaryKey or realm.V.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.i()) {
            // No-op
        } else {
            proxyState.f().i();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$mail() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.mailIndex);
    }

    /**
     * Uses the two-path pattern of realmSet$address against mailIndex.
     */
    @Override
    public void realmSet$mail(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.mailIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.mailIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.mailIndex);
            } else {
                proxyState.g().f(columnInfo.mailIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.nameIndex);
    }

    /**
     * Uses the two-path pattern of realmSet$address against nameIndex.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.nameIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.nameIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.nameIndex);
            } else {
                proxyState.g().f(columnInfo.nameIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$phone() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.phoneIndex);
    }

    /**
     * Uses the two-path pattern of realmSet$address against phoneIndex.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.phoneIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.phoneIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.phoneIndex);
            } else {
                proxyState.g().f(columnInfo.phoneIndex, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$postCode() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.postCodeIndex);
    }

    /**
     * Uses the two-path pattern of realmSet$address against postCodeIndex.
     */
    @Override
    public void realmSet$postCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.postCodeIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.postCodeIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.postCodeIndex);
            } else {
                proxyState.g().f(columnInfo.postCodeIndex, value);
            }
        }
    }

    /**
     * Declares the "Address" schema with one INTEGER column and nine STRING columns. Only id
     * receives true flags, which matches its use as the primary key in the lookups below. The
     * column order here does not set the keys, because a_2 looks each one up by name.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The count 10 equals the number of c calls that follow. Adding a field means raising this
        // value, the super(10) in a_2 and the copy in a_2.c together.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Address", false, 10, 0);
        builder.c("", "id", RealmFieldType.INTEGER, true, false, true);
        builder.c("", "address", RealmFieldType.STRING, false, false, false);
        builder.c("", "city", RealmFieldType.STRING, false, false, false);
        builder.c("", "code", RealmFieldType.STRING, false, false, false);
        builder.c("", "country", RealmFieldType.STRING, false, false, false);
        builder.c("", "countryRegionCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "mail", RealmFieldType.STRING, false, false, false);
        builder.c("", "name", RealmFieldType.STRING, false, false, false);
        builder.c("", "phone", RealmFieldType.STRING, false, false, false);
        builder.c("", "postCode", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    /**
     * Returns the shared schema built at class load. No new builder runs per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh a_2 whose keys are resolved against the given schema, so the keys match that
     * schema rather than any other.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Turns a JSONObject into a managed Address. With update set, an existing row whose id matches
     * is reused. Otherwise a new object is created with the JSON id. After that, only the keys
     * present in the JSON are applied. For example, {"id":7,"city":"Oslo"} with update on and row
     * 7 present overwrites city and keeps the other eight columns.
     */
    @SuppressWarnings("cast")
    public static Address createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        Address obj = null;
        if (update) {
            Table table = realm.j0(Address.class);
            // The primary key column comes from the a_2 that the realm registers for Address, not
            // from the columnInfo field, because no instance exists here.
            long pkColumnIndex = ((a_2) realm.A().f(Address.class)).idIndex;
            // Stays -1 when the JSON id is null, so a null id never matches a row and falls
            // through to creation.
            long rowIndex = -1L;
            if (!json.isNull("id")) {
                rowIndex = table.h(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.ObjectContext objectContext = BaseRealm.p.get();
                // The context is filled only for the proxy constructor. The finally block clears
                // it even if construction throws, so no stale row is left behind for the next
                // proxy.
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.A().f(Address.class), false, Collections.emptyList());
                    obj = new com_aldatix_models_AddressRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. A missing "id" key is rejected, while an
        // explicit JSON null passes null as the key to realm.V.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_aldatix_models_AddressRealmProxy) realm.V(Address.class, null, true, excludeFields);
                } else {
                    // Creation reads the id with getInt, while the lookup above used getLong. A
                    // value outside int range is therefore handled differently in the two steps.
                    obj = (com_aldatix_models_AddressRealmProxy) realm.V(Address.class, (Object) json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Each optional field follows the same rule. An absent key leaves the column as it is,
        // JSON null clears it, and any other value is read with getString.
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.realmSet$address(null);
            } else {
                obj.realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                obj.realmSet$code(null);
            } else {
                obj.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                obj.realmSet$country(null);
            } else {
                obj.realmSet$country((String) json.getString("country"));
            }
        }
        if (json.has("countryRegionCode")) {
            if (json.isNull("countryRegionCode")) {
                obj.realmSet$countryRegionCode(null);
            } else {
                obj.realmSet$countryRegionCode((String) json.getString("countryRegionCode"));
            }
        }
        if (json.has("mail")) {
            if (json.isNull("mail")) {
                obj.realmSet$mail(null);
            } else {
                obj.realmSet$mail((String) json.getString("mail"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("phone")) {
            if (json.isNull("phone")) {
                obj.realmSet$phone(null);
            } else {
                obj.realmSet$phone((String) json.getString("phone"));
            }
        }
        if (json.has("postCode")) {
            if (json.isNull("postCode")) {
                obj.realmSet$postCode(null);
            } else {
                obj.realmSet$postCode((String) json.getString("postCode"));
            }
        }
        return obj;
    }

    /**
     * Streams one JSON object into an Address that is not yet managed. It then hands the object to
     * realm.Q and returns whatever Q returns. Unknown names are skipped, and the call fails unless
     * an id was read.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Address createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Address obj = new Address();
        boolean hasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null id is skipped first so the reader stays in step, then the call throws,
                // because id cannot be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
                // This flag is checked only after endObject. A stream with no id at all is
                // therefore consumed completely before the exception is thrown.
                hasPrimaryKey = true;
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$address(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$city(null);
                }
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$code(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$country((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$country(null);
                }
            } else if (name.equals("countryRegionCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$countryRegionCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$countryRegionCode(null);
                }
            } else if (name.equals("mail")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mail(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$phone(null);
                }
            } else if (name.equals("postCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$postCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$postCode(null);
                }
            } else {
                // Values for names the model does not know are discarded. Nested objects or arrays
                // under such names are skipped whole by skipValue.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Fields never named in the stream keep whatever values the new Address starts with when
        // it is handed to realm.Q.
        return realm.Q(obj);
    }

    /**
     * Returns a managed Address for the given object. An object already managed by a realm with
     * the same path is returned as it is. One managed by a realm whose g differs is rejected. With
     * update set and a row holding the same id, that row is overwritten through update(). In every
     * other case a new row is made through copy().
     */
    public static Address copyOrUpdate(Realm realm, a_2 columnInfo, Address object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.a().f();
            // A proxy with no realm is treated like a plain object and copied, following the
            // existing comment.
            if (otherRealm == null) {
                // This object is unmanaged. Treat this as equivalent to a detached object, i.e. fall through
            } else if (otherRealm.g != realm.g) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
            } else if (otherRealm.z().equals(realm.z())) {
                return object;
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.p.get();
        // The cache keys on the source object. When several references lead to one object, they
        // all resolve to the single managed result.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (Address) cachedProxy;
        }
        Address realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.j0(Address.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = table.h(pkColumnIndex, object.realmGet$id());
            // With no row for this id, the call switches from updating to copying, so a new row is
            // created even though update was requested.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_aldatix_models_AddressRealmProxy();
                    // The cache entry is written before update() runs, so the mapping already
                    // exists while the fields are being written.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding every field of newObject. That includes nulls, which the builder
     * receives as they are. The method returns a proxy on the row and records it in cache so
     * repeat references resolve to it.
     */
    public static Address copy(Realm realm, a_2 columnInfo, Address newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (Address) cachedProxy;
        }
        Table table = realm.j0(Address.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes into the builder together with the other columns. There is no
        // separate step that sets id later, which realmSet$id would refuse anyway.
        builder.h(columnInfo.idIndex, newObject.realmGet$id());

        builder.o(columnInfo.addressIndex, newObject.realmGet$address());
        builder.o(columnInfo.cityIndex, newObject.realmGet$city());
        builder.o(columnInfo.codeIndex, newObject.realmGet$code());
        builder.o(columnInfo.countryIndex, newObject.realmGet$country());
        builder.o(columnInfo.countryRegionCodeIndex, newObject.realmGet$countryRegionCode());
        builder.o(columnInfo.mailIndex, newObject.realmGet$mail());
        builder.o(columnInfo.nameIndex, newObject.realmGet$name());
        builder.o(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.o(columnInfo.postCodeIndex, newObject.realmGet$postCode());

        // builder.q() yields the Row. newProxyInstance then sets up the shared context around
        // constructing the proxy for it.
        com_aldatix_models_AddressRealmProxy realmObject = newProxyInstance(realm, builder.q());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes one Address straight through the native Table API and returns the row value used. An
     * object already managed by a realm with this path only reports its own row's P(), and nothing
     * is written.
     */
    public static long insert(Realm realm, Address object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z().equals(realm.z())) {
                return proxy.a().g().P();
            }
        }
        Table table = realm.j0(Address.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(Address.class);
        long pkColumnIndex = columnInfo.idIndex;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        // primaryKeyValue is an Integer boxed from an int, so it is never null and the lookup by
        // id always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A -1 result means no row holds this id yet, so a new row is created with it as the key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
        } else {
            Table.R(primaryKeyValue);
        }
        // The cache maps the source object to the row it went into, so that insertAll can skip
        // objects it has already handled.
        cache.put(object, rowIndex);

        String realmGet$address = object.realmGet$address();
        // Only non-null strings are written. A null field leaves the column as it was, so on a
        // reused row an older value remains. insertOrUpdate clears such columns instead.
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        }

        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        }

        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }

        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        }

        String realmGet$countryRegionCode = object.realmGet$countryRegionCode();
        if (realmGet$countryRegionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryRegionCodeIndex, rowIndex, realmGet$countryRegionCode, false);
        }

        String realmGet$mail = object.realmGet$mail();
        if (realmGet$mail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIndex, rowIndex, realmGet$mail, false);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        }

        String realmGet$postCode = object.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, rowIndex, realmGet$postCode, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insert logic to each object from the iterator. The table pointer and column info
     * are fetched once, before the loop.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(Address.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(Address.class);
        long pkColumnIndex = columnInfo.idIndex;
        Address object = null;
        while (objects.hasNext()) {
            object = (Address) objects.next();
            // An object already in cache is skipped entirely. This holds even when it appears
            // twice in the iterator, and also when an earlier call placed it there.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // An object managed by a realm with the same path is recorded with its own
                    // row's P(), and nothing is written for it.
                    if (proxy.a().f() != null && proxy.a().f().z().equals(realm.z())) {
                        cache.put(object, proxy.a().g().P());
                        continue;
                    }
                }
                // Finds an existing row for this id, or creates one, in the same way as insert.
                Object primaryKeyValue = object.realmGet$id();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
                } else {
                    Table.R(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // As in insert, null strings are skipped, so columns on a reused row keep their
                // earlier values.
                String realmGet$address = object.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                }
                String realmGet$city = object.realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                }
                String realmGet$code = object.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                }
                String realmGet$country = object.realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                }
                String realmGet$countryRegionCode = object.realmGet$countryRegionCode();
                if (realmGet$countryRegionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryRegionCodeIndex, rowIndex, realmGet$countryRegionCode, false);
                }
                String realmGet$mail = object.realmGet$mail();
                if (realmGet$mail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailIndex, rowIndex, realmGet$mail, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                String realmGet$phone = object.realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
                }
                String realmGet$postCode = object.realmGet$postCode();
                if (realmGet$postCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, rowIndex, realmGet$postCode, false);
                }
            }
        }
    }

    /**
     * Writes one Address and returns the row value used, like insert. The difference is that every
     * column is set, with null strings cleared, so the row ends up matching the object exactly.
     */
    public static long insertOrUpdate(Realm realm, Address object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null && proxy.a().f().z().equals(realm.z())) {
                return proxy.a().g().P();
            }
        }
        Table table = realm.j0(Address.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(Address.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = -1L;
        // Integer.valueOf never returns null, so this test always passes and the lookup by id
        // always runs.
        if (Integer.valueOf(object.realmGet$id()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
        }
        // A reused row gets no further call before its columns are overwritten, unlike insert,
        // which calls Table.R with the key.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
        }
        cache.put(object, rowIndex);

        // nativeSetNull on the else path clears the column. For example, an object whose address
        // is null empties a previous "Main St" on the matched row.
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
        }

        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
        }

        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }

        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
        }

        String realmGet$countryRegionCode = object.realmGet$countryRegionCode();
        if (realmGet$countryRegionCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryRegionCodeIndex, rowIndex, realmGet$countryRegionCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryRegionCodeIndex, rowIndex, false);
        }

        String realmGet$mail = object.realmGet$mail();
        if (realmGet$mail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mailIndex, rowIndex, realmGet$mail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mailIndex, rowIndex, false);
        }

        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
        }

        String realmGet$postCode = object.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, rowIndex, realmGet$postCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.postCodeIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate. It shares one table pointer and column info across the
     * loop and skips objects already in cache.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(Address.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(Address.class);
        long pkColumnIndex = columnInfo.idIndex;
        Address object = null;
        while (objects.hasNext()) {
            object = (Address) objects.next();
            if(!cache.containsKey(object)) {
                // An object already managed by a realm with this path is recorded with its own
                // row's P(), and its columns are not rewritten.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.a().f() != null && proxy.a().f().z().equals(realm.z())) {
                        cache.put(object, proxy.a().g().P());
                        continue;
                    }
                }
                long rowIndex = -1L;
                if (Integer.valueOf(object.realmGet$id()) != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.realmGet$id()));
                }
                cache.put(object, rowIndex);
                // Each of the nine strings is written or cleared, so the row reflects the object
                // exactly, as in insertOrUpdate.
                String realmGet$address = object.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressIndex, rowIndex, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressIndex, rowIndex, false);
                }
                String realmGet$city = object.realmGet$city();
                if (realmGet$city != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cityIndex, rowIndex, realmGet$city, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cityIndex, rowIndex, false);
                }
                String realmGet$code = object.realmGet$code();
                if (realmGet$code != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
                }
                String realmGet$country = object.realmGet$country();
                if (realmGet$country != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, realmGet$country, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
                }
                String realmGet$countryRegionCode = object.realmGet$countryRegionCode();
                if (realmGet$countryRegionCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryRegionCodeIndex, rowIndex, realmGet$countryRegionCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.countryRegionCodeIndex, rowIndex, false);
                }
                String realmGet$mail = object.realmGet$mail();
                if (realmGet$mail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mailIndex, rowIndex, realmGet$mail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.mailIndex, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                String realmGet$phone = object.realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneIndex, rowIndex, realmGet$phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneIndex, rowIndex, false);
                }
                String realmGet$postCode = object.realmGet$postCode();
                if (realmGet$postCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.postCodeIndex, rowIndex, realmGet$postCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.postCodeIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed Address into a plain Address, or returns null past maxDepth or for a null
     * input. cache maps each source to its copy and the depth recorded for it in CacheData.a.
     */
    public static Address createDetachedCopy(Address realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Address unmanagedObject;
        // On first sight the copy is registered before any field is filled, so later lookups of
        // the same source find it.
        if (cachedObject == null) {
            unmanagedObject = new Address();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already recorded at this depth or shallower is reused as it is. For example,
            // with a recorded 2, a visit at depth 3 returns the cached copy.
            if (currentDepth >= cachedObject.a) {
                return (Address) cachedObject.b;
            } else {
                // The same copy is refilled when reached at a shallower depth. For example, with a
                // recorded 2, a visit at depth 1 lowers the recorded value to 1 and rewrites the
                // fields.
                unmanagedObject = (Address) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // All ten fields are copied by value, including id, onto the plain Address. Its own
        // setters are used, not the proxy's.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$country(realmObject.realmGet$country());
        unmanagedObject.realmSet$countryRegionCode(realmObject.realmGet$countryRegionCode());
        unmanagedObject.realmSet$mail(realmObject.realmGet$mail());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$phone(realmObject.realmGet$phone());
        unmanagedObject.realmSet$postCode(realmObject.realmGet$postCode());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy. The realm, the row and the registered Address column
     * info go into the shared context before the constructor runs, and a() clears the context
     * afterwards.
     */
    static com_aldatix_models_AddressRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.ObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.A().f(Address.class), false, Collections.<String> emptyList());
        com_aldatix_models_AddressRealmProxy obj = new com_aldatix_models_AddressRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes every field of newObject over the row behind realmObject, including nulls and id. It
     * returns realmObject itself, which already points at that row, rather than a new proxy.
     */
    static Address update(Realm realm, a_2 columnInfo, Address realmObject, Address newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.j0(Address.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.h(columnInfo.idIndex, newObject.realmGet$id());
        builder.o(columnInfo.addressIndex, newObject.realmGet$address());
        builder.o(columnInfo.cityIndex, newObject.realmGet$city());
        builder.o(columnInfo.codeIndex, newObject.realmGet$code());
        builder.o(columnInfo.countryIndex, newObject.realmGet$country());
        builder.o(columnInfo.countryRegionCodeIndex, newObject.realmGet$countryRegionCode());
        builder.o(columnInfo.mailIndex, newObject.realmGet$mail());
        builder.o(columnInfo.nameIndex, newObject.realmGet$name());
        builder.o(columnInfo.phoneIndex, newObject.realmGet$phone());
        builder.o(columnInfo.postCodeIndex, newObject.realmGet$postCode());
        // builder.r() applies the collected values. Before this call no column of the row has
        // changed.
        builder.r();
        return realmObject;
    }

    /**
     * Produces a string of the form "Address = proxy[{id:5},{address:null},{city:Oslo},...]". Each
     * null field appears as the text null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that fails RealmObject.isValid yields a fixed text, and no column is read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Address = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{countryRegionCode:");
        stringBuilder.append(realmGet$countryRegionCode() != null ? realmGet$countryRegionCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mail:");
        stringBuilder.append(realmGet$mail() != null ? realmGet$mail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postCode:");
        stringBuilder.append(realmGet$postCode() != null ? realmGet$postCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the ProxyState assigned by c(), which is null before c() has run.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row's P() with the usual 17/31 scheme. Equal
     * objects under equals always share these three values, so they hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z();
        String tableName = proxyState.g().j().u();
        long rowIndex = proxyState.g().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int by xoring its high half into its low half. For
        // example, 7 contributes 7 and 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the realm path, the F() value, the version ID,
     * the table name and the row's P() value. Identity short-circuits to true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparison requires the exact same class, so a plain Address never equals a proxy even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_aldatix_models_AddressRealmProxy aAddress = (com_aldatix_models_AddressRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aAddress.proxyState.f();
        String path = realm.z();
        String otherPath = otherRealm.z();
        // The path test is null-safe on both sides: two null paths match, and a single null path
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.F() != otherRealm.F()) return false;
        // Proxies on the same row but at different version IDs compare unequal. hashCode ignores
        // the version, so such proxies can collide in hashing without being equal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = this.proxyState.g().j().u();
        String otherTableName = aAddress.proxyState.g().j().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.g().P() != aAddress.proxyState.g().P()) return false;

        return true;
    }
    /**
     * Holds one column key per Address field, resolved by name from the "Address" entry in an
     * OsSchemaInfo. Proxies and the static writers use these keys to reach columns.
     */
    static final class a_2 extends ColumnInfo {
        long idIndex;
        long addressIndex;
        long cityIndex;
        long codeIndex;
        long countryIndex;
        long countryRegionCodeIndex;
        long mailIndex;
        long nameIndex;
        long phoneIndex;
        long postCodeIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 10 passed to ColumnInfo matches the ten key fields below and the ten columns
            // declared in buildSchemaInfo.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Address");
            this.idIndex = b("id", "id", objectSchemaInfo);
            this.addressIndex = b("address", "address", objectSchemaInfo);
            this.cityIndex = b("city", "city", objectSchemaInfo);
            this.codeIndex = b("code", "code", objectSchemaInfo);
            this.countryIndex = b("country", "country", objectSchemaInfo);
            this.countryRegionCodeIndex = b("countryRegionCode", "countryRegionCode", objectSchemaInfo);
            this.mailIndex = b("mail", "mail", objectSchemaInfo);
            this.nameIndex = b("name", "name", objectSchemaInfo);
            this.phoneIndex = b("phone", "phone", objectSchemaInfo);
            this.postCodeIndex = b("postCode", "postCode", objectSchemaInfo);
        }

        /**
         * Copies all ten keys from src to dst. Both arguments must be a_2 instances, since they
         * are cast without a check. A new field must be added here too, or dst keeps its old key.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idIndex = src.idIndex;
            dst.addressIndex = src.addressIndex;
            dst.cityIndex = src.cityIndex;
            dst.codeIndex = src.codeIndex;
            dst.countryIndex = src.countryIndex;
            dst.countryRegionCodeIndex = src.countryRegionCodeIndex;
            dst.mailIndex = src.mailIndex;
            dst.nameIndex = src.nameIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.postCodeIndex = src.postCodeIndex;
        }
    }
}
