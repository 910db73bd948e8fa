/*
 * Binds the Translation model to rows of the "Translation" table, which has six nullable string
 * columns, keyed by keyName as its primary key. Objects enter the table through four routes: copy
 * or copyOrUpdate for object graphs, the two JSON readers, and the insert or insertOrUpdate bulk
 * writers that call the native table directly. Objects leave through createDetachedCopy. The
 * accessors read and write the bound row through the column indexes held in TranslationColumnInfo.
 * Each place here that builds a proxy first fills the thread-local BaseRealm.objectContext and
 * then clears it, because a new proxy takes its realm, row and column info from that context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Translation;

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

public class com_aldatix_models_TranslationRealmProxy extends Translation
    implements RealmObjectProxy {

  /**
   * Built once when the class loads. It describes the table layout this proxy expects.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column indexes for the row this proxy is bound to. Set in realm$injectObjectContext, and used
   * by every getter and setter.
   */
  private TranslationColumnInfo columnInfo;
  /**
   * Holds the realm, row, default-value flag and excluded fields for this proxy. It stays null
   * until realm$injectObjectContext fills it.
   */
  private ProxyState<Translation> proxyState;

  /**
   * The body dereferences proxyState, so proxyState must already be set by the time this body
   * runs. Callers set BaseRealm.objectContext first so that realm$injectObjectContext can fill it
   * in.
   */
  com_aldatix_models_TranslationRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Creates a new row from an unmanaged object and returns a proxy bound to it. The identity cache
   * maps each source object to the proxy made for it, so a repeated source yields the same managed
   * object.
   */
  public static Translation copy(Realm realm, TranslationColumnInfo columnInfo,
      Translation object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A source object that was already copied earlier in the same pass is returned as is, so no
    // second row is created.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Translation) cachedRealmObject;
    }

    Table table = realm.getTable(Translation.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // All six fields go through one OsObjectBuilder, so the row is created with its primary key
    // and every value in a single createNewObject call.
    builder.addString(columnInfo.keyNameIndex, object.realmGet$keyName());
    builder.addString(columnInfo.trIndex, object.realmGet$tr());
    builder.addString(columnInfo.deuIndex, object.realmGet$deu());
    builder.addString(columnInfo.engIndex, object.realmGet$eng());
    builder.addString(columnInfo.fraIndex, object.realmGet$fra());
    builder.addString(columnInfo.iIndex, object.realmGet$i());

    // newProxyInstance binds a fresh proxy to the row that the builder just created.
    com_aldatix_models_TranslationRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
    // Caching before returning lets later references to the same source object resolve to this
    // proxy.
    cache.put(object, realmObject);

    return realmObject;
  }

  /**
   * Returns a managed Translation for the given object. It returns the object itself when it
   * already lives in this realm file, and otherwise copies or updates by primary key. In update
   * mode, a row that already has the same keyName is overwritten instead of duplicated.
   */
  public static Translation copyOrUpdate(Realm realm,
      TranslationColumnInfo columnInfo, Translation object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only live, non-frozen managed objects reach this branch. Frozen or unmanaged objects fall
    // through and are copied like plain objects.
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
      // A managed object that belongs to a realm opened on another thread is rejected with
      // IllegalArgumentException.
      if (otherRealm.threadId != realm.threadId) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other"
            + " threads cannot be copied into this Realm instance.");
      }
      // A managed object from the same realm file needs no copying, so it is returned unchanged.
      if (otherRealm.getPath().equals(realm.getPath())) {
        return object;
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // In both update and copy modes, a source object that was already handled in this pass returns
    // its cached proxy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Translation) cachedRealmObject;
    }

    com_aldatix_models_TranslationRealmProxy realmObject = null;
    // In update mode the lookup uses the primary key. A null keyName is matched with
    // findFirstNull, because findFirstString takes a value.
    if (update) {
      Table table = realm.getTable(Translation.class);
      long pkColumnIndex = columnInfo.keyNameIndex;
      String value = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$keyName();
      long rowIndex = Table.NO_MATCH;
      if (value == null) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, value);
      }
      // Table.NO_MATCH means that no row has this key. Any other value is the matching row, and
      // the proxy is bound to it.
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The context must be set before the proxy is constructed and cleared afterwards. The
          // finally block clears it even if construction throws, so no stale row stays in the
          // thread-local.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_aldatix_models_TranslationRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // With no existing row, the call turns into a plain copy. For example, update=true with
        // keyName "x" absent from the table ends in copy().
        update = false;
      }
    }

    // By this point update can only still be true when a matching row was found and realmObject is
    // bound to it.
    if (update) {
      return update(realm, columnInfo, realmObject, object, cache, flags);
    } else {
      return copy(realm, columnInfo, object, update, cache, flags);
    }
  }

  public static TranslationColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
    return new TranslationColumnInfo(osSchemaInfo);
  }

  /**
   * Builds an unmanaged Translation with the same field values. It returns null when realmObject
   * is null or currentDepth exceeds maxDepth. The cache maps each managed source to its copy and
   * to the shallowest depth at which that copy was made.
   */
  public static Translation createDetachedCopy(Translation realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Translation unmanagedObject;
    if (cachedObject != null) {
      // A copy made at the same or a shallower depth is already complete enough and is reused. For
      // example, a copy cached with minDepth 1 is returned directly when it is met again at depth
      // 2.
      if (currentDepth >= cachedObject.minDepth) {
        return (Translation) cachedObject.object;
      }
      // The object was first met deeper than now, for example minDepth 3 and currentDepth 1. The
      // same instance is kept, its recorded depth is lowered, and its fields are written again
      // below.
      unmanagedObject = (Translation) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    } else {
      // The copy is cached before its fields are filled, so any later lookup of this source within
      // the same pass finds it.
      unmanagedObject = new Translation();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    com_aldatix_models_TranslationRealmProxyInterface unmanagedCopy = (com_aldatix_models_TranslationRealmProxyInterface) unmanagedObject;
    com_aldatix_models_TranslationRealmProxyInterface realmSource = (com_aldatix_models_TranslationRealmProxyInterface) realmObject;
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    unmanagedCopy.realmSet$keyName(realmSource.realmGet$keyName());
    unmanagedCopy.realmSet$tr(realmSource.realmGet$tr());
    unmanagedCopy.realmSet$deu(realmSource.realmGet$deu());
    unmanagedCopy.realmSet$eng(realmSource.realmGet$eng());
    unmanagedCopy.realmSet$fra(realmSource.realmGet$fra());
    unmanagedCopy.realmSet$i(realmSource.realmGet$i());

    return unmanagedObject;
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Sized for the six properties added below, with the class name "Translation".
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Translation", false, 6, 0);
    RealmFieldType type = RealmFieldType.STRING;

    // The flags after the type are primary-key, indexed and required. Only keyName is flagged as
    // primary key, and no property is required, so every column accepts null.
    builder.addPersistedProperty("", "keyName", type, true, false, false);
    builder.addPersistedProperty("", "tr", type, false, false, false);
    builder.addPersistedProperty("", "deu", type, false, false, false);
    builder.addPersistedProperty("", "eng", type, false, false, false);
    builder.addPersistedProperty("", "fra", type, false, false, false);
    builder.addPersistedProperty("", "i", type, false, false, false);

    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates or updates a managed Translation from a JSONObject. Only the non-key fields that the
   * JSON actually names are written. A name that is present with a JSON null clears the field, and
   * an absent name leaves the field as it was.
   */
  public static Translation createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    final List<String> excludeFields = Collections.<String> emptyList();
    com_aldatix_models_TranslationRealmProxy obj = null;
    // In update mode the existing row is looked up by keyName. Under org.json's isNull, a missing
    // keyName counts as null, so that lookup then matches a row whose key is null.
    if (update) {
      Table table = realm.getTable(Translation.class);
      long pkColumnIndex = ((TranslationColumnInfo) realm.getSchema().getColumnInfo(Translation.class)).keyNameIndex;
      long rowIndex = Table.NO_MATCH;
      // A JSON null key is matched with findFirstNull; any other value is matched as a string.
      if (json.isNull("keyName")) {
        rowIndex = table.findFirstNull(pkColumnIndex);
      } else {
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("keyName"));
      }
      if (rowIndex != Table.NO_MATCH) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Translation.class), false, Collections.emptyList());
          obj = new com_aldatix_models_TranslationRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // A new object is created either when update is false or when no row matched. Either way,
    // keyName must appear in the JSON.
    if (obj == null) {
      // The key is required as a name, but its value may be null: a JSON null creates the object
      // with a null primary key.
      if (!json.has("keyName")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'keyName'.");
      }
      if (json.isNull("keyName")) {
        obj = (com_aldatix_models_TranslationRealmProxy) realm.createObjectInternal(Translation.class, null, true, excludeFields);
      } else {
        obj = (com_aldatix_models_TranslationRealmProxy) realm.createObjectInternal(Translation.class, json.getString("keyName"), true, excludeFields);
      }
    }

    // Fields are written through the proxy setters. A missing name skips the field, and a JSON
    // null sets the column to null.
    if (json.has("tr")) {
      if (json.isNull("tr")) {
        ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$tr(null);
      } else {
        ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$tr((String) json.getString("tr"));
      }
    }
    if (json.has("deu")) {
      if (json.isNull("deu")) {
        ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$deu(null);
      } else {
        ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$deu((String) json.getString("deu"));
      }
    }
    if (json.has("eng")) {
      if (json.isNull("eng")) {
        ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$eng(null);
      } else {
        ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$eng((String) json.getString("eng"));
      }
    }
    if (json.has("fra")) {
      if (json.isNull("fra")) {
        ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$fra(null);
      } else {
        ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$fra((String) json.getString("fra"));
      }
    }
    if (json.has("i")) {
      if (json.isNull("i")) {
        ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$i(null);
      } else {
        ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$i((String) json.getString("i"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into an unmanaged Translation, then passes it to realm.Q
   * and returns that call's result. Names it does not know are skipped.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static Translation createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    Translation obj = new Translation();
    boolean jsonHasPrimaryKey = false;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("keyName")) {
        // A JSON null token is consumed with skipValue before the field is set to null, so the
        // reader moves past it. Calling nextString on a null token would not consume it as a
        // string.
        if (reader.peek() != JsonToken.NULL) {
          ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$keyName((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$keyName(null);
        }
        // The key counts as present even when its value is null. The check after the loop only
        // requires that the name appeared.
        jsonHasPrimaryKey = true;
      } else if (name.equals("tr")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$tr((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$tr(null);
        }
      } else if (name.equals("deu")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$deu((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$deu(null);
        }
      } else if (name.equals("eng")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$eng((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$eng(null);
        }
      } else if (name.equals("fra")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$fra((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$fra(null);
        }
      } else if (name.equals("i")) {
        if (reader.peek() != JsonToken.NULL) {
          ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$i((String) reader.nextString());
        } else {
          reader.skipValue();
          ((com_aldatix_models_TranslationRealmProxyInterface) obj).realmSet$i(null);
        }
      } else {
        // Values of names this model does not know are consumed and ignored, so extra JSON
        // properties do not break the read.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The check runs after endObject, so a stream without keyName is fully read before the
    // exception is thrown.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'keyName'.");
    }
    return realm.Q(obj);
  }

  /**
   * Writes one object into a new row through native table calls and returns the row's object key.
   * It creates no proxy. An object already managed by this same realm file is not written again;
   * its existing key is returned.
   */
  public static long insert(Realm realm, Translation object, Map<RealmModel, Long> cache) {
    // A live managed object from the same realm file path is skipped, and its existing object key
    // is returned.
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Translation.class);
    long tableNativePtr = table.getNativePtr();
    TranslationColumnInfo columnInfo = (TranslationColumnInfo) realm.getSchema().getColumnInfo(Translation.class);
    long pkColumnIndex = columnInfo.keyNameIndex;
    String primaryKeyValue = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$keyName();
    long rowIndex = Table.NO_MATCH;
    // A null keyName is looked up with nativeFindFirstNull and any other key with
    // nativeFindFirstString, mirroring copyOrUpdate.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A new row is created only when the key is unused. A matching key is passed to
    // Table.throwDuplicatePrimaryKeyException instead of being reused; insertOrUpdate is the
    // method that reuses it.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The cache records the row for this object before its other fields are written.
    cache.put(object, rowIndex);
    String realmGet$tr = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$tr();
    // Null fields are not written, so on a newly created row they keep whatever value the column
    // holds at creation.
    if (realmGet$tr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trIndex, rowIndex, realmGet$tr, false);
    }
    String realmGet$deu = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$deu();
    if (realmGet$deu != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deuIndex, rowIndex, realmGet$deu, false);
    }
    String realmGet$eng = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$eng();
    if (realmGet$eng != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.engIndex, rowIndex, realmGet$eng, false);
    }
    String realmGet$fra = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$fra();
    if (realmGet$fra != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fraIndex, rowIndex, realmGet$fra, false);
    }
    String realmGet$i = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$i();
    if (realmGet$i != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iIndex, rowIndex, realmGet$i, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insert. It looks up the table, column info and key column once for the whole
   * iterator, then applies the single-object logic to each element.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Translation.class);
    long tableNativePtr = table.getNativePtr();
    TranslationColumnInfo columnInfo = (TranslationColumnInfo) realm.getSchema().getColumnInfo(Translation.class);
    long pkColumnIndex = columnInfo.keyNameIndex;
    Translation object = null;
    while (objects.hasNext()) {
      object = (Translation) objects.next();
      // Objects that already appear in the cache were written earlier in the same pass and are
      // skipped, so a repeated element is not inserted twice.
      if (!cache.containsKey(object)) {
        // A managed object from this same realm file only has its existing object key recorded. No
        // row is written for it.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$keyName();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$tr = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$tr();
        if (realmGet$tr != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.trIndex, rowIndex, realmGet$tr, false);
        }
        String realmGet$deu = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$deu();
        if (realmGet$deu != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.deuIndex, rowIndex, realmGet$deu, false);
        }
        String realmGet$eng = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$eng();
        if (realmGet$eng != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.engIndex, rowIndex, realmGet$eng, false);
        }
        String realmGet$fra = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$fra();
        if (realmGet$fra != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fraIndex, rowIndex, realmGet$fra, false);
        }
        String realmGet$i = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$i();
        if (realmGet$i != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.iIndex, rowIndex, realmGet$i, false);
        }
      }
    }
  }

  /**
   * Like insert, but a row whose keyName matches is reused instead of rejected, and every field is
   * overwritten. For example, inserting keyName "a" twice leaves one row that holds the second
   * object's values.
   */
  public static long insertOrUpdate(Realm realm, Translation object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.isFrozen(object)
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(Translation.class);
    long tableNativePtr = table.getNativePtr();
    TranslationColumnInfo columnInfo = (TranslationColumnInfo) realm.getSchema().getColumnInfo(Translation.class);
    long pkColumnIndex = columnInfo.keyNameIndex;
    String primaryKeyValue = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$keyName();
    long rowIndex = Table.NO_MATCH;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // Only a missing key creates a row. With an existing key, the found row index is kept and its
    // fields are written below.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$tr = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$tr();
    // Nulls are written explicitly here, unlike in insert, because a reused row may still hold
    // values from before. Skipping nulls would leave those old values in place.
    if (realmGet$tr != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.trIndex, rowIndex, realmGet$tr, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.trIndex, rowIndex, false);
    }
    String realmGet$deu = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$deu();
    if (realmGet$deu != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.deuIndex, rowIndex, realmGet$deu, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.deuIndex, rowIndex, false);
    }
    String realmGet$eng = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$eng();
    if (realmGet$eng != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.engIndex, rowIndex, realmGet$eng, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.engIndex, rowIndex, false);
    }
    String realmGet$fra = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$fra();
    if (realmGet$fra != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.fraIndex, rowIndex, realmGet$fra, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.fraIndex, rowIndex, false);
    }
    String realmGet$i = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$i();
    if (realmGet$i != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.iIndex, rowIndex, realmGet$i, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.iIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate. It looks up the table metadata once, then upserts each iterated
   * object that is not already in the cache.
   */
  public static void insertOrUpdate(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.getTable(Translation.class);
    long tableNativePtr = table.getNativePtr();
    TranslationColumnInfo columnInfo = (TranslationColumnInfo) realm.getSchema().getColumnInfo(Translation.class);
    long pkColumnIndex = columnInfo.keyNameIndex;
    Translation object = null;
    while (objects.hasNext()) {
      object = (Translation) objects.next();
      // The cache guards against writing the same object twice when it appears more than once in
      // the iterator.
      if (!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
        String primaryKeyValue = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$keyName();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$tr = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$tr();
        if (realmGet$tr != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.trIndex, rowIndex, realmGet$tr, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.trIndex, rowIndex, false);
        }
        String realmGet$deu = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$deu();
        if (realmGet$deu != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.deuIndex, rowIndex, realmGet$deu, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.deuIndex, rowIndex, false);
        }
        String realmGet$eng = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$eng();
        if (realmGet$eng != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.engIndex, rowIndex, realmGet$eng, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.engIndex, rowIndex, false);
        }
        String realmGet$fra = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$fra();
        if (realmGet$fra != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.fraIndex, rowIndex, realmGet$fra, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.fraIndex, rowIndex, false);
        }
        String realmGet$i = ((com_aldatix_models_TranslationRealmProxyInterface) object).realmGet$i();
        if (realmGet$i != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.iIndex, rowIndex, realmGet$i, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.iIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Returns a proxy bound to the given row of the given realm. It does this by filling the
   * thread-local object context around the constructor call.
   */
  static com_aldatix_models_TranslationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Column info comes from the realm's schema, so the proxy uses that realm's column indexes.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(Translation.class), false, Collections.<String> emptyList());
    com_aldatix_models_TranslationRealmProxy obj = new com_aldatix_models_TranslationRealmProxy();
    // The context is cleared as soon as construction ends, so a later proxy on this thread cannot
    // pick up this row.
    objectContext.clear();
    return obj;
  }

  /**
   * Overwrites the row behind realmObject with every field of newObject, including null values,
   * and returns realmObject.
   */
  static Translation update(Realm realm, TranslationColumnInfo columnInfo, Translation realmObject,
       Translation newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.getTable(Translation.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.keyNameIndex, ((com_aldatix_models_TranslationRealmProxyInterface) newObject).realmGet$keyName());
    builder.addString(columnInfo.trIndex, ((com_aldatix_models_TranslationRealmProxyInterface) newObject).realmGet$tr());
    builder.addString(columnInfo.deuIndex, ((com_aldatix_models_TranslationRealmProxyInterface) newObject).realmGet$deu());
    builder.addString(columnInfo.engIndex, ((com_aldatix_models_TranslationRealmProxyInterface) newObject).realmGet$eng());
    builder.addString(columnInfo.fraIndex, ((com_aldatix_models_TranslationRealmProxyInterface) newObject).realmGet$fra());
    builder.addString(columnInfo.iIndex, ((com_aldatix_models_TranslationRealmProxyInterface) newObject).realmGet$i());

    // Writes all the added values into the existing row whose primary key matches. No new row is
    // created.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  @Override
  @SuppressWarnings("cast")
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Fills proxyState and columnInfo from the thread-local context. The early return keeps a proxy
   * from being set up twice.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void realm$injectObjectContext() {
    // Once proxyState is set, later calls leave the existing binding untouched.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    columnInfo = (TranslationColumnInfo) objectContext.getColumnInfo();
    proxyState = new ProxyState<Translation>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludedFields());
  }

  
  /**
   * Prints the row's fields in a fixed bracketed format, with the text "null" for null values. It
   * returns "Invalid object" when the row is no longer valid, so it never reads a deleted row.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Translation = proxy[");
    stringBuilder.append("{keyName:");
    stringBuilder.append(realmGet$keyName() != null ? realmGet$keyName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{tr:");
    stringBuilder.append(realmGet$tr() != null ? realmGet$tr() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{deu:");
    stringBuilder.append(realmGet$deu() != null ? realmGet$deu() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{eng:");
    stringBuilder.append(realmGet$eng() != null ? realmGet$eng() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{fra:");
    stringBuilder.append(realmGet$fra() != null ? realmGet$fra() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{i:");
    stringBuilder.append(realmGet$i() != null ? realmGet$i() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * The hash depends only on the realm path, the table name and the object key, the same parts
   * that equals compares. Field values play no part.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The 64-bit key is folded into an int by XOR-ing its high half into its low half. For
    // example, the key 0x100000005 gives 5 ^ 1 = 4.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they share the realm path, frozen state, realm version, table
   * and object key. Field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_aldatix_models_TranslationRealmProxy aTranslation = (com_aldatix_models_TranslationRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aTranslation.proxyState.getRealm$realm();
    final String path = realm.getPath();
    final String otherPath = otherRealm.getPath();
    // The paths are compared with null handled, so two realms that both have a null path still
    // count as the same.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies of the same row taken at different realm versions are not equal, even if their paths
    // and keys match.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aTranslation.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Inside the same table, the object key alone identifies the row.
    if (proxyState.getRow$realm().getObjectKey() != aTranslation.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Each getter first calls checkIfValid on the realm, then reads the column by the index held in
   * columnInfo.
   */
  @Override
  public String realmGet$deu() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.deuIndex);
  }

  @Override
  public String realmGet$eng() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.engIndex);
  }

  @Override
  public String realmGet$fra() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.fraIndex);
  }

  @Override
  public String realmGet$i() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.iIndex);
  }

  @Override
  public String realmGet$keyName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.keyNameIndex);
  }

  @Override
  public String realmGet$tr() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.trIndex);
  }

  /**
   * Setters behave differently during construction and after it. While the object is being built,
   * they write only when default values are accepted, and they go through the table with the
   * default flag set. After construction, they check that the realm is valid and write through the
   * row.
   */
  @Override
  public void realmSet$deu(String value) {
    if (proxyState.isUnderConstruction()) {
      // When default values are not accepted, values assigned during construction are dropped, and
      // the column keeps what the row was created with.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.deuIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.deuIndex, row.getObjectKey(), value, true);
      }
    } else {
      // Writes after construction go through the row once the realm has been checked as valid.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.deuIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.deuIndex, value);
      }
    }
  }

  @Override
  public void realmSet$eng(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.engIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.engIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.engIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.engIndex, value);
      }
    }
  }

  @Override
  public void realmSet$fra(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.fraIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.fraIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.fraIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.fraIndex, value);
      }
    }
  }

  @Override
  public void realmSet$i(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.iIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.iIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.iIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.iIndex, value);
      }
    }
  }

  /**
   * The primary key can only be set when the row is created.
   */
  @Override
  public void realmSet$keyName(String value) {
    // The key is supplied when the row is created, through createObjectInternal or
    // createRowWithPrimaryKey, so an assignment made during construction is ignored.
    if (proxyState.isUnderConstruction()) {
      // Nothing to do while the object is under construction.
    } else {
      // Any change to the key after construction throws a RealmException, once the realm has
      // passed checkIfValid.
      proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'keyName' cannot be changed after object was created.");
    }
  }

  @Override
  public void realmSet$tr(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.trIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.trIndex, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.trIndex);
      } else {
        proxyState.getRow$realm().setString(columnInfo.trIndex, value);
      }
    }
  }

  /**
   * Maps each Translation property to its column index in the open realm's "Translation" table.
   */
  static final class TranslationColumnInfo extends ColumnInfo {
    long keyNameIndex;
    long trIndex;
    long deuIndex;
    long engIndex;
    long fraIndex;
    long iIndex;

    /**
     * Each index is resolved by property name from the schema, so it follows the actual layout of
     * the open file.
     */
    TranslationColumnInfo(OsSchemaInfo schemaInfo) {
      // Sized for the six columns registered below.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Translation");
      this.keyNameIndex = addColumnDetails("keyName", "keyName", objectSchemaInfo);
      this.trIndex = addColumnDetails("tr", "tr", objectSchemaInfo);
      this.deuIndex = addColumnDetails("deu", "deu", objectSchemaInfo);
      this.engIndex = addColumnDetails("eng", "eng", objectSchemaInfo);
      this.fraIndex = addColumnDetails("fra", "fra", objectSchemaInfo);
      this.iIndex = addColumnDetails("i", "i", objectSchemaInfo);
    }

    /**
     * Copies all six indexes from src to dst. Both must be TranslationColumnInfo, or the casts
     * throw.
     */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
      final TranslationColumnInfo srcInfo = (TranslationColumnInfo) src;
      final TranslationColumnInfo dstInfo = (TranslationColumnInfo) dst;
      dstInfo.keyNameIndex = srcInfo.keyNameIndex;
      dstInfo.trIndex = srcInfo.trIndex;
      dstInfo.deuIndex = srcInfo.deuIndex;
      dstInfo.engIndex = srcInfo.engIndex;
      dstInfo.fraIndex = srcInfo.fraIndex;
      dstInfo.iIndex = srcInfo.iIndex;
    }
  }
}
