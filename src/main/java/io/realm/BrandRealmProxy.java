/*
 * Maps a Brand model (a string primary key `code` plus optional string fields `description` and
 * `visualUrl`) onto a Realm table row. Static helpers create, copy, update or insert Brand rows
 * from plain objects, a JSONObject or a JsonReader stream. Each helper keeps an identity-keyed
 * cache so an object met twice in one operation maps to a single row or proxy. A proxy instance
 * wraps one row through `proxyState` and `columnInfo`, which c() fills from the shared object
 * context. The static paths pass realm, row and column info to that context through g(...) just
 * before constructing a proxy and call a() on it afterwards, so construction must sit between
 * those two calls. Getters and setters read and write the row cell picked by the BrandColumnInfo
 * indices.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Brand;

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

public class BrandRealmProxy extends Brand
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and shared by every caller of getSchemaInfo(); it declares the
   * same three string fields that BrandColumnInfo resolves by name.
   */
  private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();

  /**
   * Null until c() runs; every accessor dereferences both this and proxyState, so they must only
   * be used after c().
   */
  private BrandColumnInfo columnInfo;
  private ProxyState<Brand> proxyState;

  BrandRealmProxy() {
    proxyState.p();
  }

  /**
   * Always writes a new row from the three field values of `newObject`, and never looks for an
   * existing row with the same code. The cache lookup comes first, so an object already copied in
   * this operation returns its earlier proxy instead of producing a second row.
   */
  public static Brand copy(Realm realm, BrandColumnInfo columnInfo, Brand newObject,
      boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Brand) cachedRealmObject;
    }

    Table table = realm.j0(Brand.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.o(columnInfo.codeIndex, newObject.realmGet$code());
    builder.o(columnInfo.descriptionIndex, newObject.realmGet$description());
    builder.o(columnInfo.visualUrlIndex, newObject.realmGet$visualUrl());

    // Create the underlying object and cache it
    BrandRealmProxy realmObjectCopy = newProxyInstance(realm, builder.q());
    // Recording the plain object against its new proxy lets later references in the same copy
    // operation resolve to this row.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Chooses between returning the object as is, updating an existing row, or copying into a new
   * row. If `object` already belongs to a non-frozen Realm with the same path z(), it is returned
   * unchanged; if that Realm differs by its `g` value, the copy is refused. With update=true, the
   * row whose code matches is looked up: for example, code "X" with no such row gives -1, so
   * canUpdate turns false and copy() runs; if "X" exists, a proxy over that row is cached and
   * update() overwrites its fields.
   */
  public static Brand copyOrUpdate(Realm realm, BrandColumnInfo columnInfo, Brand object,
      boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).a().f() != null) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      BaseRealm otherRealm = proxy.a().f();
      if (otherRealm.g != realm.g) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other"
            + " threads cannot be copied into this Realm instance.");
      }
      if (otherRealm.z().equals(realm.z())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Brand) cachedRealmObject;
    }

    BrandRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.j0(Brand.class);
      long pkColumnIndex = columnInfo.codeIndex;
      String value = object.realmGet$code();
      long rowIndex;
      // A null code is looked up through i() and a non-null code through j(); -1 from either
      // branch is treated as "no row".
      if (value == null) {
        rowIndex = table.i(pkColumnIndex);
      } else {
        rowIndex = table.j(pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // The finally block makes sure a() is called on the context even if building the proxy
        // throws, so a failed lookup does not leave this row's data in the context for the next
        // construction.
        try {
          objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new BrandRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    // canUpdate is true here only when update was requested and a matching row was found, so
    // realmObject is non-null whenever update() is chosen.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static BrandColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new BrandColumnInfo(schemaInfo);
  }

  /**
   * Produces an unmanaged Brand holding the current field values. Depth limits the walk: with
   * maxDepth 0, a call at depth 0 copies and a call at depth 1 returns null.
   */
  public static Brand createDetachedCopy(Brand realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, CacheData<RealmModel>> cache) {
    // Basic sanity checks
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // Check if object is already cached
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Brand unmanagedObject;
    if (cachedObject == null) {
      // If not cached, create a new object
      unmanagedObject = new Brand();
      // Put the new object into the cache before populating fields.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Example: an entry cached at minDepth 2 is reused as is for a call at depth 3, but a call
        // at depth 1 falls through, refills it and lowers minDepth to 1.
        return (Brand)cachedObject.object;
      }
      unmanagedObject = (Brand) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // Copy basic field (non-references)
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
    // All three fields are plain strings, so each is copied directly with no recursive call.
    unmanagedObject.realmSet$code(realmObject.realmGet$code());
    unmanagedObject.realmSet$description(realmObject.realmGet$description());
    unmanagedObject.realmSet$visualUrl(realmObject.realmGet$visualUrl());

    return unmanagedObject;
  }

  private static OsObjectSchemaInfo createSchemaInfo() {
    // The type name and the three column definitions here must stay in step with BrandColumnInfo
    // and the accessors, which look the columns up by these same names.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Brand", false, 3, 0);
    builder.c("", "code", RealmFieldType.STRING, true, false, false);
    builder.c("", "description", RealmFieldType.STRING, false, false, false);
    builder.c("", "visualUrl", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  /**
   * Finds an existing row by code when update is true, otherwise creates one with the code from
   * the JSON. The other two fields are then written only if their keys are present. org.json's
   * isNull also returns true for a missing key, so with update=true and no "code" key, the row
   * with a null code is searched for and, if found, updated without error.
   */
  public static Brand createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    List<String> excludeFields = Collections.<String> emptyList();
    Brand obj = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.j0(Brand.class);
      long pkColumnIndex = ((BrandColumnInfo) realm.A().f(Brand.class)).codeIndex;
      long rowIndex;
      if (json.isNull("code")) {
        rowIndex = table.i(pkColumnIndex);
      } else {
        rowIndex = table.j(pkColumnIndex,  json.getString("code"));
      }
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        try {
          objectContext.g(realm, table.x(rowIndex), realm.A().f(Brand.class), false, Collections.<String> emptyList());
          obj = new BrandRealmProxy();
        } finally {
          objectContext.a();
        }
      }
    }
    if (obj == null) {
      // Only reached when no existing row was used. The key must be present, although an explicit
      // JSON null is accepted and creates a row with a null code.
      if (!json.has("code")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
      }
      if (json.isNull("code")) {
        obj = (BrandRealmProxy) realm.V(Brand.class, null, true, excludeFields);
      } else {
        obj = (BrandRealmProxy) realm.V(Brand.class, json.getString("code"), true, excludeFields);
      }
    }

    // An absent key leaves the field as it was; an explicit null clears it. So {"code":"A"} on an
    // existing row keeps its description, while {"code":"A","description":null} sets it to null.
    if (json.has("description")) {
      if (json.isNull("description")) {
        obj.realmSet$description(null);
      } else {
        obj.realmSet$description(json.getString("description"));
      }
    }
    if (json.has("visualUrl")) {
      if (json.isNull("visualUrl")) {
        obj.realmSet$visualUrl(null);
      } else {
        obj.realmSet$visualUrl(json.getString("visualUrl"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object into a new unmanaged Brand, skipping unknown keys. A JSON null token is
   * consumed with skipValue() before the field is set to null. The filled object is passed to
   * realm.Q and its result returned.
   */
  @TargetApi(11)
  public static Brand createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    Brand obj = new Brand();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("code")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$code(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$code(null);
        }
        // Set even when the value was null, because only the key's presence is required.
        jsonHasPrimaryKey = true;
      } else if (name.equals("description")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$description(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$description(null);
        }
      } else if (name.equals("visualUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$visualUrl(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$visualUrl(null);
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs after the whole object has been consumed, so the reader is already past the
    // closing brace when the exception is thrown.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
    }
    return realm.Q(obj);
  }

  public static OsObjectSchemaInfo getSchemaInfo() {
    return schemaInfo;
  }

  /**
   * Writes one object straight into the table and returns its row index. An object already managed
   * by a Realm at the same path returns its own row index and writes nothing. Only non-null
   * description and visualUrl values are written, so a null field leaves the row's current value
   * in place.
   */
  public static long insert(Realm realm, Brand object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).a().f() != null
        && ((RealmObjectProxy) object).a().f().z().equals(realm.z())) {
      return ((RealmObjectProxy) object).a().g().P();
    }
    Table table = realm.j0(Brand.class);
    long tableNativePtr = table.getNativePtr();
    BrandColumnInfo columnInfo = (BrandColumnInfo) realm.A().f(Brand.class);
    long pkColumnIndex = columnInfo.codeIndex;
    String primaryKeyValue = object.realmGet$code();
    long rowIndex;
    if (primaryKeyValue == null) {
      // -1 from the native lookup means no row has this code, and a new row is created keyed by
      // it; otherwise Table.R receives the key instead.
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.R(primaryKeyValue);
    }
    // Recorded before the field writes so that the object maps to this row index for the rest of
    // the operation.
    cache.put(object, rowIndex);
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    }
    String realmGet$visualUrl = object.realmGet$visualUrl();
    if (realmGet$visualUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visualUrlIndex, rowIndex, realmGet$visualUrl, false);
    }
    return rowIndex;
  }

  /**
   * Applies the single-object insert logic to every object in the iterator, fetching the table,
   * pointer and column info once before the loop. Objects already in the cache are skipped, so a
   * repeated object is written only once.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.j0(Brand.class);
    long tableNativePtr = table.getNativePtr();
    BrandColumnInfo columnInfo = (BrandColumnInfo) realm.A().f(Brand.class);
    long pkColumnIndex = columnInfo.codeIndex;
    Brand object = null;
    while (objects.hasNext()) {
      object = (Brand) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).a().f() != null
          && ((RealmObjectProxy) object).a().f().z().equals(realm.z())) {
        // Managed objects from the same Realm path are recorded with their existing row index and
        // not written again.
        cache.put(object, ((RealmObjectProxy) object).a().g().P());
        continue;
      }
      String primaryKeyValue = object.realmGet$code();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      } else {
        Table.R(primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
      }
      String realmGet$visualUrl = object.realmGet$visualUrl();
      if (realmGet$visualUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visualUrlIndex, rowIndex, realmGet$visualUrl, false);
      }
    }
  }

  /**
   * Like insert, except that an existing row with the same code is reused silently and null fields
   * are written as nulls. Example: a row with code "A" and description "old", given an object with
   * code "A" and a null description, ends with a null description here.
   */
  public static long insertOrUpdate(Realm realm, Brand object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).a().f() != null
        && ((RealmObjectProxy) object).a().f().z().equals(realm.z())) {
      return ((RealmObjectProxy) object).a().g().P();
    }
    Table table = realm.j0(Brand.class);
    long tableNativePtr = table.getNativePtr();
    BrandColumnInfo columnInfo = (BrandColumnInfo) realm.A().f(Brand.class);
    long pkColumnIndex = columnInfo.codeIndex;
    String primaryKeyValue = object.realmGet$code();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$description = object.realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }
    String realmGet$visualUrl = object.realmGet$visualUrl();
    if (realmGet$visualUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.visualUrlIndex, rowIndex, realmGet$visualUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.visualUrlIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate. The lookup state is fetched once, objects already in the cache
   * are skipped, and every field of each remaining object overwrites its row.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.j0(Brand.class);
    long tableNativePtr = table.getNativePtr();
    BrandColumnInfo columnInfo = (BrandColumnInfo) realm.A().f(Brand.class);
    long pkColumnIndex = columnInfo.codeIndex;
    Brand object = null;
    while (objects.hasNext()) {
      object = (Brand) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && !RealmObject.isFrozen(object)
          && ((RealmObjectProxy) object).a().f() != null
          && ((RealmObjectProxy) object).a().f().z().equals(realm.z())) {
        cache.put(object, ((RealmObjectProxy) object).a().g().P());
        continue;
      }
      String primaryKeyValue = object.realmGet$code();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$description = object.realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
      }
      String realmGet$visualUrl = object.realmGet$visualUrl();
      if (realmGet$visualUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.visualUrlIndex, rowIndex, realmGet$visualUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.visualUrlIndex, rowIndex, false);
      }
    }
  }

  /**
   * The g() call on the context must come before the constructor so that c() can find this row's
   * data, and a() follows once the proxy exists. No finally block guards this sequence.
   */
  static BrandRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    objectContext.g(realm, row, realm.A().f(Brand.class), false, Collections.<String>emptyList());
    BrandRealmProxy obj = new BrandRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * Writes all three values of `newObject`, including the code, into a builder over the table,
   * then calls r() on it. The returned proxy is the `realmObject` passed in, which copyOrUpdate
   * built over the row found by code.
   */
  static Brand update(Realm realm, BrandColumnInfo columnInfo, Brand realmObject, Brand newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.j0(Brand.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.o(columnInfo.codeIndex, newObject.realmGet$code());
    builder.o(columnInfo.descriptionIndex, newObject.realmGet$description());
    builder.o(columnInfo.visualUrlIndex, newObject.realmGet$visualUrl());
    builder.r();
    return realmObject;
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  @Override
  public void c() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    columnInfo = (BrandColumnInfo) objectContext.c();
    proxyState = new ProxyState<>(this);
    proxyState.r(objectContext.e());
    proxyState.s(objectContext.f());
    proxyState.o(objectContext.b());
    proxyState.q(objectContext.d());
  }

  /**
   * Two proxies are equal only when they share class, Realm path, F() value, the version ID of
   * `j`, table name and row index. So proxies for the same row read at different versions compare
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    BrandRealmProxy aBrand = (BrandRealmProxy)o;

    BaseRealm otherRealm = aBrand.proxyState.f();
    BaseRealm thisRealm = proxyState.f();
    String path = thisRealm.z();
    String otherPath = otherRealm.z();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (thisRealm.F() != otherRealm.F()) return false;
    if (!thisRealm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

    String tableName = proxyState.g().j().u();
    String otherTableName = aBrand.proxyState.g().j().u();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().P() != aBrand.proxyState.g().P()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    String realmName = proxyState.f().z();
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    String tableName = proxyState.g().j().u();
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    long rowIndex = proxyState.g().P();
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public String realmGet$code() {
    proxyState.f().i();
    return proxyState.g().A(columnInfo.codeIndex);
  }

  /**
   * The primary key is never changed through a proxy. While proxyState.i() is true the call
   * returns silently; otherwise it always throws, whatever the value is.
   */
  @Override
  public void realmSet$code(String value) {
    if (proxyState.i()) {
      // Primary Key
      return;
    } else {
      proxyState.f().i();
      throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }
  }

  @Override
  public String realmGet$description() {
    proxyState.f().i();
    return proxyState.g().A(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    // Three paths: when i() is false, the write goes through the row, with m() for null and f()
    // for a value. When i() and d() are both true, the write goes through the table at this row's
    // index. When i() is true and d() is false, nothing is written.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      } else {
        final Row row = proxyState.g();
        if (value == null) {
          row.j().O(columnInfo.descriptionIndex, row.P(), true);
        } else {
          row.j().P(columnInfo.descriptionIndex, row.P(), value, true);
        }
        return;
      }
    } else {
      proxyState.f().i();
      if (value == null) {
        proxyState.g().m(columnInfo.descriptionIndex);
      } else {
        proxyState.g().f(columnInfo.descriptionIndex, value);
      }
    }
  }

  @Override
  public String realmGet$visualUrl() {
    proxyState.f().i();
    return proxyState.g().A(columnInfo.visualUrlIndex);
  }

  @Override
  public void realmSet$visualUrl(String value) {
    // Same branching as realmSet$description, applied to the visualUrl column.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      } else {
        final Row row = proxyState.g();
        if (value == null) {
          row.j().O(columnInfo.visualUrlIndex, row.P(), true);
        } else {
          row.j().P(columnInfo.visualUrlIndex, row.P(), value, true);
        }
        return;
      }
    } else {
      proxyState.f().i();
      if (value == null) {
        proxyState.g().m(columnInfo.visualUrlIndex);
      } else {
        proxyState.g().f(columnInfo.visualUrlIndex, value);
      }
    }
  }

  /**
   * A valid proxy renders like Brand = proxy[{code:A},{description:null},{visualUrl:x}], with null
   * fields shown as the text null. The validity check comes first because the getters read the
   * row.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Brand = proxy[");
    stringBuilder.append("{code:");
    stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{visualUrl:");
    stringBuilder.append(realmGet$visualUrl() != null ? realmGet$visualUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds the column index of each Brand field, each looked up by its field name in the "Brand"
   * schema. Its field count (3) matches the schema above, so a new model field needs an index
   * here, a line in c(), a schema entry, and matching code in every static helper.
   */
  static final class BrandColumnInfo extends ColumnInfo {
    long codeIndex;
    long descriptionIndex;
    long visualUrlIndex;

    BrandColumnInfo(OsSchemaInfo schemaInfo) {
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Brand");
      this.codeIndex = b("code", "code", objectSchemaInfo);
      this.descriptionIndex = b("description", "description", objectSchemaInfo);
      this.visualUrlIndex = b("visualUrl", "visualUrl", objectSchemaInfo);
    }

    @Override
    protected final void c(ColumnInfo src, ColumnInfo dst) {
      final BrandColumnInfo srcInfo = (BrandColumnInfo) src;
      final BrandColumnInfo dstInfo = (BrandColumnInfo) dst;
      dstInfo.codeIndex = srcInfo.codeIndex;
      dstInfo.descriptionIndex = srcInfo.descriptionIndex;
      dstInfo.visualUrlIndex = srcInfo.visualUrlIndex;
    }
  }
}
