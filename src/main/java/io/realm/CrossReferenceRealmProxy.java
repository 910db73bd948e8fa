package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.CrossReference;
import com.aldatix.models.Item;
import com.aldatix.models.UnitOfMeasure;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CrossReferenceRealmProxy extends CrossReference
    implements RealmObjectProxy {

    /**
     * Holds the table column index for each of the six persisted fields; every getter, setter and
     * static writer in this class addresses columns only through these indexes, never by name.
     */
    static final class CrossReferenceColumnInfo extends ColumnInfo {
        long idIndex;
        long barcodeIndex;
        long unitOfMeasureCodeIndex;
        long itemIdIndex;
        long itemIndex;
        long unitOfMeasureIndex;

        CrossReferenceColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed here matches the six `addColumnDetails` calls below; adding a field
            // means raising both.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CrossReference");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.barcodeIndex = addColumnDetails("barcode", "barcode", objectSchemaInfo);
            this.unitOfMeasureCodeIndex = addColumnDetails("unitOfMeasureCode", "unitOfMeasureCode", objectSchemaInfo);
            this.itemIdIndex = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.itemIndex = addColumnDetails("item", "item", objectSchemaInfo);
            // The Java field is lower-case `unitOfMeasureIndex`, but the schema column it resolves
            // is named "UnitOfMeasure" with a capital U, the same spelling used in the JSON keys
            // and the schema builder.
            this.unitOfMeasureIndex = addColumnDetails("UnitOfMeasure", "UnitOfMeasure", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final CrossReferenceColumnInfo srcInfo = (CrossReferenceColumnInfo) src;
            final CrossReferenceColumnInfo dstInfo = (CrossReferenceColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.barcodeIndex = srcInfo.barcodeIndex;
            dstInfo.unitOfMeasureCodeIndex = srcInfo.unitOfMeasureCodeIndex;
            dstInfo.itemIdIndex = srcInfo.itemIdIndex;
            dstInfo.itemIndex = srcInfo.itemIndex;
            dstInfo.unitOfMeasureIndex = srcInfo.unitOfMeasureIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by `getExpectedObjectSchemaInfo`, so every
     * caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private CrossReferenceColumnInfo columnInfo;
    private ProxyState<CrossReference> proxyState;

    CrossReferenceRealmProxy() {
        // `proxyState` is assigned only in `c()`, so `c()` must already have run, with the
        // thread-local context filled, by the time this line executes.
        proxyState.p();
    }

    @Override
    public void c() {
        // Repeat calls return here, so the first context a proxy sees stays bound to it for its
        // lifetime.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        // The cast requires the context to have been filled with this class's column info, as
        // `newProxy` and the update paths do with `realm.A().f(CrossReference.class)`.
        columnInfo = (CrossReferenceColumnInfo) context.c();
        proxyState = new ProxyState<CrossReference>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f().i();
        // The cell comes back as an `Object` and is cast to `String`; a null cell yields null.
        return (java.lang.String) proxyState.g().A(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // The `id` value is fixed once the row exists: outside the `i()` branch every assignment
        // throws, even one that repeats the current value.
        if (proxyState.i()) {
            // Ignored while the object is under construction.
        } else {
            proxyState.f().i();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$barcode() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.barcodeIndex);
    }

    @Override
    public void realmSet$barcode(String value) {
        // In the `i()` branch the write goes to the table at this row's `P()` key with a trailing
        // `true`, and it is skipped entirely when `d()` is false; otherwise it goes straight
        // through the `Row`.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // default value of the field.
            if (value == null) {
                // Null and non-null are sent through separate calls, and each returns early, so
                // the string path below never receives null.
                proxyState.g().j().O(columnInfo.barcodeIndex, proxyState.g().P(), true);
                return;
            }
            proxyState.g().j().P(columnInfo.barcodeIndex, proxyState.g().P(), value, true);
        } else {
            proxyState.f().i();
            // Same split as above for the direct `Row` path: null goes through `m`, a value
            // through `f`.
            if (value == null) {
                proxyState.g().m(columnInfo.barcodeIndex);
                return;
            }
            proxyState.g().f(columnInfo.barcodeIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitOfMeasureCode() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.unitOfMeasureCodeIndex);
    }

    @Override
    public void realmSet$unitOfMeasureCode(String value) {
        // Follows the same two-branch pattern as `realmSet$barcode`, applied to the
        // `unitOfMeasureCode` column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // default value of the field.
            if (value == null) {
                proxyState.g().j().O(columnInfo.unitOfMeasureCodeIndex, proxyState.g().P(), true);
                return;
            }
            proxyState.g().j().P(columnInfo.unitOfMeasureCodeIndex, proxyState.g().P(), value, true);
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.unitOfMeasureCodeIndex);
                return;
            }
            proxyState.g().f(columnInfo.unitOfMeasureCodeIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemId() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.itemIdIndex);
    }

    @Override
    public void realmSet$itemId(String value) {
        // Follows the same two-branch pattern as `realmSet$barcode`, applied to the `itemId`
        // column.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // default value of the field.
            if (value == null) {
                proxyState.g().j().O(columnInfo.itemIdIndex, proxyState.g().P(), true);
                return;
            }
            proxyState.g().j().P(columnInfo.itemIdIndex, proxyState.g().P(), value, true);
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.itemIdIndex);
                return;
            }
            proxyState.g().f(columnInfo.itemIdIndex, (String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Item realmGet$item() {
        proxyState.f().i();
        // An unset link is reported as null rather than wrapped; otherwise the linked row key from
        // `x` is turned into an `Item` instance through the realm.
        if (proxyState.g().l(columnInfo.itemIndex)) {
            return null;
        }
        return (Item) proxyState.f().u(Item.class, proxyState.g().x(columnInfo.itemIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$item(Item value) {
        // This cast requires the proxy to belong to a `Realm`; any other `BaseRealm` subtype
        // throws `ClassCastException` before either branch runs.
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // default value of the field.
            if (proxyState.e().contains("item")) {
                return;
            }
            // An unmanaged `Item` is first passed through `realm.Q`, because the lines below cast
            // the value to `RealmObjectProxy` to read its `Row`, and a plain model object would
            // fail that cast.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q((Item) value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.O(columnInfo.itemIndex);
            } else {
                proxyState.c(value);
                Row valueRow = ((RealmObjectProxy) value).a().g();
                // Writes the link through the table using both row keys, this row's `P()` and the
                // target's `P()`, together with the trailing `true` flag.
                row.j().M(columnInfo.itemIndex, row.P(), valueRow.P(), true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().O(columnInfo.itemIndex);
            } else {
                // This branch does no conversion, so the value must already be a
                // `RealmObjectProxy`; a plain unmanaged `Item` fails the cast on the next line.
                proxyState.c(value);
                proxyState.g().B(columnInfo.itemIndex, ((RealmObjectProxy) value).a().g().P());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public UnitOfMeasure realmGet$UnitOfMeasure() {
        proxyState.f().i();
        if (proxyState.g().l(columnInfo.unitOfMeasureIndex)) {
            return null;
        }
        return (UnitOfMeasure) proxyState.f().u(UnitOfMeasure.class, proxyState.g().x(columnInfo.unitOfMeasureIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$UnitOfMeasure(UnitOfMeasure value) {
        final Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // default value of the field.
            if (proxyState.e().contains("UnitOfMeasure")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q((UnitOfMeasure) value);
            }

            final Row row = proxyState.g();
            if (value == null) {
                row.O(columnInfo.unitOfMeasureIndex);
            } else {
                proxyState.c(value);
                Row valueRow = ((RealmObjectProxy) value).a().g();
                row.j().M(columnInfo.unitOfMeasureIndex, row.P(), valueRow.P(), true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().O(columnInfo.unitOfMeasureIndex);
            } else {
                proxyState.c(value);
                proxyState.g().B(columnInfo.unitOfMeasureIndex, ((RealmObjectProxy) value).a().g().P());
            }
        }
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six columns in total; `id` is the only column whose first flag is `true`, and
        // the JSON helpers treat it as the primary key.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CrossReference", false, 6, 0);
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "barcode", RealmFieldType.STRING, false, false, false);
        builder.c("", "unitOfMeasureCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemId", RealmFieldType.STRING, false, false, false);
        // Link columns name their target classes, so `Item` and `UnitOfMeasure` must exist in the
        // same schema.
        builder.b("", "item", RealmFieldType.OBJECT, "Item");
        builder.b("", "UnitOfMeasure", RealmFieldType.OBJECT, "UnitOfMeasure");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CrossReferenceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CrossReferenceColumnInfo(schemaInfo);
    }

    /**
     * Example: `{"id":"A1","barcode":null}` with `update` true and an existing row "A1` reuses
     * that row, sets `barcode` to null and leaves `unitOfMeasureCode`, `itemId` and both links
     * untouched, because absent keys are skipped. With `update` false, a new row is always
     * requested through `realm.V`.
     */
    public static CrossReference createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link keys present in the JSON are collected here and passed to `realm.V`, since the link
        // steps at the end of this method set those links themselves.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("item")) {
            excludeFields.add("item");
        }
        if (json.has("UnitOfMeasure")) {
            excludeFields.add("UnitOfMeasure");
        }
        CrossReference obj = null;
        if (update) {
            Table table = realm.j0(CrossReference.class);
            long pkColumnIndex = ((CrossReferenceColumnInfo) realm.A().f(CrossReference.class)).idIndex;
            long rowIndex;
            // `JSONObject.isNull` is also true for a missing key, so with `update` true and no
            // "id" key this looks up a row whose id is null, and if one exists it is updated
            // without the missing-key exception below.
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
                try {
                    // The context is filled for the found row, the proxy is constructed from it,
                    // and `a()` runs in `finally` so the context is released even if construction
                    // throws.
                    objectContext.g(realm, table.x(rowIndex), realm.A().f(CrossReference.class), false, Collections.<String> emptyList());
                    obj = new CrossReferenceRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when `update` is false or no matching row was found; at this point the JSON must
        // contain "id", and a null value is accepted and passed on as the key.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (CrossReferenceRealmProxy) realm.V(CrossReference.class, null, true, excludeFields);
                } else {
                    obj = (CrossReferenceRealmProxy) realm.V(CrossReference.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("barcode")) {
            if (json.isNull("barcode")) {
                obj.realmSet$barcode(null);
            } else {
                obj.realmSet$barcode((String) json.getString("barcode"));
            }
        }
        if (json.has("unitOfMeasureCode")) {
            if (json.isNull("unitOfMeasureCode")) {
                obj.realmSet$unitOfMeasureCode(null);
            } else {
                obj.realmSet$unitOfMeasureCode((String) json.getString("unitOfMeasureCode"));
            }
        }
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                obj.realmSet$itemId(null);
            } else {
                obj.realmSet$itemId((String) json.getString("itemId"));
            }
        }
        if (json.has("item")) {
            if (json.isNull("item")) {
                obj.realmSet$item(null);
            } else {
                // A nested object is imported recursively with the same `update` flag, so it may
                // reuse an existing `Item` row rather than create one.
                Item itemObj = ItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("item"), update);
                obj.realmSet$item(itemObj);
            }
        }
        if (json.has("UnitOfMeasure")) {
            if (json.isNull("UnitOfMeasure")) {
                obj.realmSet$UnitOfMeasure(null);
            } else {
                UnitOfMeasure UnitOfMeasureObj = UnitOfMeasureRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("UnitOfMeasure"), update);
                obj.realmSet$UnitOfMeasure(UnitOfMeasureObj);
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CrossReference createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are collected on an unmanaged instance first and only turned into a row by
        // `realm.Q` at the end, once the whole object has been read.
        final CrossReference obj = new CrossReference();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    // A JSON null must be consumed with `skipValue`, or the reader would stay
                    // positioned on it for the next `nextName` call.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // The flag is set even for `"id": null`; only a missing key triggers the exception
                // after the loop.
                jsonHasPrimaryKey = true;
            } else if (name.equals("barcode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$barcode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$barcode(null);
                }
            } else if (name.equals("unitOfMeasureCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitOfMeasureCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitOfMeasureCode(null);
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemId(null);
                }
            } else if (name.equals("item")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$item(null);
                } else {
                    Item itemObj = ItemRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$item(itemObj);
                }
            } else if (name.equals("UnitOfMeasure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$UnitOfMeasure(null);
                } else {
                    UnitOfMeasure UnitOfMeasureObj = UnitOfMeasureRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$UnitOfMeasure(UnitOfMeasureObj);
                }
            } else {
                // Unknown keys are skipped along with their entire values, nested objects
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.Q(obj);
    }

    /**
     * Decides between reusing the object, updating an existing row, or creating a new one.
     * Example: with `update` true and an unmanaged object whose id "A1" already has a row, that
     * row is wrapped, cached and overwritten by `update`; if "A1" is absent, `canUpdate` becomes
     * false and `copy` inserts it.
     */
    public static CrossReference copyOrUpdate(Realm realm, CrossReferenceColumnInfo columnInfo, CrossReference object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy that already belongs to a realm with the same `z()` path is returned as is;
        // a frozen proxy always falls through and is copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).a().f() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                // Objects whose realm has a different `g` field from this realm are rejected with
                // an exception rather than copied.
                if (otherRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z().equals(realm.z())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The cache maps source objects to their managed results, so an object reached a second
        // time in one graph returns the first result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CrossReference) cachedRealmObject;
        }
        CrossReference realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.j0(CrossReference.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new CrossReferenceRealmProxy();
                    // Cached before `update` recurses into links, so a link that cycles back to
                    // this object resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // When the lookup fails, `update` is still passed to `copy`, so linked objects can update
        // their own rows even though this one is newly created.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CrossReference copy(Realm realm, CrossReferenceColumnInfo columnInfo, CrossReference newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CrossReference) cachedRealmObject;
        }
        Table table = realm.j0(CrossReference.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.o(columnInfo.idIndex, newObject.realmGet$id());
        builder.o(columnInfo.barcodeIndex, newObject.realmGet$barcode());
        builder.o(columnInfo.unitOfMeasureCodeIndex, newObject.realmGet$unitOfMeasureCode());
        builder.o(columnInfo.itemIdIndex, newObject.realmGet$itemId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        CrossReferenceRealmProxy realmObjectCopy = newProxy(realm, builder.q());
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        Item itemObj = newObject.realmGet$item();
        if (itemObj == null) {
            realmObjectCopy.realmSet$item(null);
        } else {
            // A linked `Item` already handled in this call graph is reused from the cache;
            // otherwise it goes through `ItemRealmProxy.copyOrUpdate` with the same `update` flag
            // and flags.
            Item cacheitem = (Item) cache.get(itemObj);
            if (cacheitem != null) {
                realmObjectCopy.realmSet$item(cacheitem);
            } else {
                realmObjectCopy.realmSet$item(ItemRealmProxy.copyOrUpdate(realm, (ItemRealmProxy.ItemColumnInfo) realm.A().f(Item.class), itemObj, update, cache, flags));
            }
        }

        UnitOfMeasure UnitOfMeasureObj = newObject.realmGet$UnitOfMeasure();
        if (UnitOfMeasureObj == null) {
            realmObjectCopy.realmSet$UnitOfMeasure(null);
        } else {
            UnitOfMeasure cacheUnitOfMeasure = (UnitOfMeasure) cache.get(UnitOfMeasureObj);
            if (cacheUnitOfMeasure != null) {
                realmObjectCopy.realmSet$UnitOfMeasure(cacheUnitOfMeasure);
            } else {
                realmObjectCopy.realmSet$UnitOfMeasure(UnitOfMeasureRealmProxy.copyOrUpdate(realm, (UnitOfMeasureRealmProxy.UnitOfMeasureColumnInfo) realm.A().f(UnitOfMeasure.class), UnitOfMeasureObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight to the table and returns its row key without creating a proxy.
     * Example: an unmanaged object with id "A1", barcode null and no links creates or finds row
     * "A1" and writes only `unitOfMeasureCode` and `itemId` when they are non-null.
     */
    public static long insert(Realm realm, CrossReference object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // A live proxy in this same realm already has a row, so its key is returned and
            // nothing is written.
            if (objProxy.a().f() != null && objProxy.a().f().z().equals(realm.z())) {
                return objProxy.a().g().P();
            }
        }
        Table table = realm.j0(CrossReference.class);
        long tableNativePtr = table.getNativePtr();
        CrossReferenceColumnInfo columnInfo = (CrossReferenceColumnInfo) realm.A().f(CrossReference.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A row is created only when no row has this primary key, null included; an existing
            // row goes to `Table.R` instead.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // The row key is cached before the links are written, so a cycle through `Item` or
        // `UnitOfMeasure` back to this object finds the key instead of recursing again.
        cache.put(object, rowIndex);
        String realmGet$barcode = object.realmGet$barcode();
        // Null strings are skipped rather than written, so an existing row keeps its old value in
        // that column.
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
        }
        String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        if (realmGet$unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeIndex, rowIndex, realmGet$unitOfMeasureCode, false);
        }
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, rowIndex, realmGet$itemId, false);
        }

        Item itemObj = object.realmGet$item();
        if (itemObj != null) {
            // A linked object is inserted at most once per cache; its returned row key is what
            // gets stored in the link column.
            Long cacheitem = cache.get(itemObj);
            if (cacheitem == null) {
                cacheitem = ItemRealmProxy.insert(realm, itemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.itemIndex, rowIndex, cacheitem, false);
        }

        UnitOfMeasure UnitOfMeasureObj = object.realmGet$UnitOfMeasure();
        if (UnitOfMeasureObj != null) {
            Long cacheUnitOfMeasure = cache.get(UnitOfMeasureObj);
            if (cacheUnitOfMeasure == null) {
                cacheUnitOfMeasure = UnitOfMeasureRealmProxy.insert(realm, UnitOfMeasureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex, cacheUnitOfMeasure, false);
        }
        return rowIndex;
    }

    /**
     * Applies the `insert` logic to each object in turn, sharing one cache and one column lookup
     * across the whole batch.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(CrossReference.class);
        long tableNativePtr = table.getNativePtr();
        CrossReferenceColumnInfo columnInfo = (CrossReferenceColumnInfo) realm.A().f(CrossReference.class);
        long pkColumnIndex = columnInfo.idIndex;
        CrossReference object = null;
        while (objects.hasNext()) {
            object = (CrossReference) objects.next();
            // Objects already in the cache were written earlier in this batch or by a recursive
            // link insert, so they are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().z().equals(realm.z())) {
                    // A same-realm proxy is recorded with its existing row key so later links to
                    // it resolve without writing anything.
                    cache.put(object, objProxy.a().g().P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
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
            String realmGet$barcode = object.realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
            }
            String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
            if (realmGet$unitOfMeasureCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeIndex, rowIndex, realmGet$unitOfMeasureCode, false);
            }
            String realmGet$itemId = object.realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, rowIndex, realmGet$itemId, false);
            }

            Item itemObj = object.realmGet$item();
            if (itemObj != null) {
                Long cacheitem = cache.get(itemObj);
                if (cacheitem == null) {
                    cacheitem = ItemRealmProxy.insert(realm, itemObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.itemIndex, rowIndex, cacheitem, false);
            }

            UnitOfMeasure UnitOfMeasureObj = object.realmGet$UnitOfMeasure();
            if (UnitOfMeasureObj != null) {
                Long cacheUnitOfMeasure = cache.get(UnitOfMeasureObj);
                if (cacheUnitOfMeasure == null) {
                    cacheUnitOfMeasure = UnitOfMeasureRealmProxy.insert(realm, UnitOfMeasureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex, cacheUnitOfMeasure, false);
            }
        }
    }

    /**
     * Unlike `insert`, this overwrites every column of a found row. Example: if row "A1" holds
     * barcode "X" and the object has barcode null and no item, the barcode is set to null and the
     * item link is cleared.
     */
    public static long insertOrUpdate(Realm realm, CrossReference object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().z().equals(realm.z())) {
                return objProxy.a().g().P();
            }
        }
        Table table = realm.j0(CrossReference.class);
        long tableNativePtr = table.getNativePtr();
        CrossReferenceColumnInfo columnInfo = (CrossReferenceColumnInfo) realm.A().f(CrossReference.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // An existing row is reused here with no `Table.R` call, which is the other point
            // where this method differs from `insert`.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$barcode = object.realmGet$barcode();
        if (realmGet$barcode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
        } else {
            // Null strings are written as null here, not skipped as in `insert`, so stale values
            // are replaced.
            Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex, false);
        }
        String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        if (realmGet$unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeIndex, rowIndex, realmGet$unitOfMeasureCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitOfMeasureCodeIndex, rowIndex, false);
        }
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, rowIndex, realmGet$itemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIdIndex, rowIndex, false);
        }

        Item itemObj = object.realmGet$item();
        if (itemObj != null) {
            Long cacheitem = cache.get(itemObj);
            if (cacheitem == null) {
                cacheitem = ItemRealmProxy.insertOrUpdate(realm, itemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.itemIndex, rowIndex, cacheitem, false);
        } else {
            // A missing link clears the column instead of leaving the old target in place.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.itemIndex, rowIndex);
        }

        UnitOfMeasure UnitOfMeasureObj = object.realmGet$UnitOfMeasure();
        if (UnitOfMeasureObj != null) {
            Long cacheUnitOfMeasure = cache.get(UnitOfMeasureObj);
            if (cacheUnitOfMeasure == null) {
                cacheUnitOfMeasure = UnitOfMeasureRealmProxy.insertOrUpdate(realm, UnitOfMeasureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex, cacheUnitOfMeasure, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Applies the `insertOrUpdate` logic to each object in turn, with the same cache skip and
     * same-realm shortcut as `insertList`.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(CrossReference.class);
        long tableNativePtr = table.getNativePtr();
        CrossReferenceColumnInfo columnInfo = (CrossReferenceColumnInfo) realm.A().f(CrossReference.class);
        long pkColumnIndex = columnInfo.idIndex;
        CrossReference object = null;
        while (objects.hasNext()) {
            object = (CrossReference) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().z().equals(realm.z())) {
                    cache.put(object, objProxy.a().g().P());
                    continue;
                }
            }
            String primaryKeyValue = object.realmGet$id();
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
            String realmGet$barcode = object.realmGet$barcode();
            if (realmGet$barcode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.barcodeIndex, rowIndex, realmGet$barcode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.barcodeIndex, rowIndex, false);
            }
            String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
            if (realmGet$unitOfMeasureCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeIndex, rowIndex, realmGet$unitOfMeasureCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitOfMeasureCodeIndex, rowIndex, false);
            }
            String realmGet$itemId = object.realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, rowIndex, realmGet$itemId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemIdIndex, rowIndex, false);
            }

            Item itemObj = object.realmGet$item();
            if (itemObj != null) {
                Long cacheitem = cache.get(itemObj);
                if (cacheitem == null) {
                    cacheitem = ItemRealmProxy.insertOrUpdate(realm, itemObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.itemIndex, rowIndex, cacheitem, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.itemIndex, rowIndex);
            }

            UnitOfMeasure UnitOfMeasureObj = object.realmGet$UnitOfMeasure();
            if (UnitOfMeasureObj != null) {
                Long cacheUnitOfMeasure = cache.get(UnitOfMeasureObj);
                if (cacheUnitOfMeasure == null) {
                    cacheUnitOfMeasure = UnitOfMeasureRealmProxy.insertOrUpdate(realm, UnitOfMeasureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex, cacheUnitOfMeasure, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to `maxDepth` levels of links. Example: with `maxDepth` 0 the
     * four strings are copied, but both links are requested at depth 1, which exceeds 0, so they
     * come back null.
     */
    public static CrossReference createDetachedCopy(CrossReference realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CrossReference unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CrossReference();
            // Caching the new copy before its links are filled lets a cycle back to this object
            // return the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is reused as is; one first
            // reached deeper is reused but refilled below and given the smaller depth, so its
            // links get more levels this time.
            if (currentDepth >= cachedObject.a) {
                return (CrossReference) cachedObject.b;
            }
            // Reuse the cached object, which was encountered at a deeper level before.
            unmanagedObject = (CrossReference) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$barcode(realmObject.realmGet$barcode());
        unmanagedObject.realmSet$unitOfMeasureCode(realmObject.realmGet$unitOfMeasureCode());
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());

        // Deep copy of item
        unmanagedObject.realmSet$item(ItemRealmProxy.createDetachedCopy(realmObject.realmGet$item(), currentDepth + 1, maxDepth, cache));

        // Deep copy of UnitOfMeasure
        unmanagedObject.realmSet$UnitOfMeasure(UnitOfMeasureRealmProxy.createDetachedCopy(realmObject.realmGet$UnitOfMeasure(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Binds a new proxy to an existing row: the context is filled with this class's column info
     * and an empty name list, the constructor reads it through `c()`, and then `a()` is called on
     * the context.
     */
    static CrossReferenceRealmProxy newProxy(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.A().f(CrossReference.class), false, Collections.<String>emptyList());
        CrossReferenceRealmProxy obj = new CrossReferenceRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites every column of the row behind `realmObject` with the values from `newObject` and
     * returns `realmObject` itself, not a new proxy.
     */
    static CrossReference update(Realm realm, CrossReferenceColumnInfo columnInfo, CrossReference realmObject, CrossReference newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.j0(CrossReference.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The id is written back unchanged, since `copyOrUpdate` located this row by that same id.
        builder.o(columnInfo.idIndex, newObject.realmGet$id());
        builder.o(columnInfo.barcodeIndex, newObject.realmGet$barcode());
        builder.o(columnInfo.unitOfMeasureCodeIndex, newObject.realmGet$unitOfMeasureCode());
        builder.o(columnInfo.itemIdIndex, newObject.realmGet$itemId());

        Item itemObj = newObject.realmGet$item();
        if (itemObj == null) {
            // A null link is recorded through `j` so the builder clears the column, while a
            // non-null one is stored through `k`.
            builder.j(columnInfo.itemIndex);
        } else {
            Item cacheitem = (Item) cache.get(itemObj);
            if (cacheitem != null) {
                builder.k(columnInfo.itemIndex, cacheitem);
            } else {
                // Linked objects are always copied with `update` set to `true` here, whatever the
                // caller of `copyOrUpdate` passed.
                builder.k(columnInfo.itemIndex, ItemRealmProxy.copyOrUpdate(realm, (ItemRealmProxy.ItemColumnInfo) realm.A().f(Item.class), itemObj, true, cache, flags));
            }
        }

        UnitOfMeasure UnitOfMeasureObj = newObject.realmGet$UnitOfMeasure();
        if (UnitOfMeasureObj == null) {
            builder.j(columnInfo.unitOfMeasureIndex);
        } else {
            UnitOfMeasure cacheUnitOfMeasure = (UnitOfMeasure) cache.get(UnitOfMeasureObj);
            if (cacheUnitOfMeasure != null) {
                builder.k(columnInfo.unitOfMeasureIndex, cacheUnitOfMeasure);
            } else {
                builder.k(columnInfo.unitOfMeasureIndex, UnitOfMeasureRealmProxy.copyOrUpdate(realm, (UnitOfMeasureRealmProxy.UnitOfMeasureColumnInfo) realm.A().f(UnitOfMeasure.class), UnitOfMeasureObj, true, cache, flags));
            }
        }

        // The row values are written only when `builder.r()` runs, after all six columns have been
        // staged.
        builder.r();
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CrossReferenceRealmProxy aCrossReference = (CrossReferenceRealmProxy) o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aCrossReference.proxyState.f();
        String path = realm.z();
        String otherPath = otherRealm.z();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.F() != otherRealm.F()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = proxyState.g().j().u();
        String otherTableName = aCrossReference.proxyState.g().j().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.g().P() == aCrossReference.proxyState.g().P();
    }

    @Override
    public int hashCode() {
        // Uses the realm path, table name and row key, which are all compared in `equals`, so
        // equal proxies always produce equal hashes.
        String realmName = proxyState.f().z();
        String tableName = proxyState.g().j().u();
        long rowIndex = proxyState.g().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an `int` by XOR-ing its high and low halves; for example a key
        // of 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed string without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: `CrossReference =
        // proxy[{id:A1},{barcode:null},{unitOfMeasureCode:EA},{itemId:null},{item:Item},{UnitOfMeasure:null}]`;
        // links print only their type name or "null", so the text never includes the fields of
        // linked objects.
        return "CrossReference = proxy[" +
                "{id:" +
                (realmGet$id() != null ? realmGet$id() : "null") +
                "}" +
                "," +
                "{barcode:" +
                (realmGet$barcode() != null ? realmGet$barcode() : "null") +
                "}" +
                "," +
                "{unitOfMeasureCode:" +
                (realmGet$unitOfMeasureCode() != null ? realmGet$unitOfMeasureCode() : "null") +
                "}" +
                "," +
                "{itemId:" +
                (realmGet$itemId() != null ? realmGet$itemId() : "null") +
                "}" +
                "," +
                "{item:" +
                (realmGet$item() != null ? "Item" : "null") +
                "}" +
                "," +
                "{UnitOfMeasure:" +
                (realmGet$UnitOfMeasure() != null ? "UnitOfMeasure" : "null") +
                "}" +
                "]";
    }
}
