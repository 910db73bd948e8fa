/*
 * Maps the DepositReference model onto a storage table with ten columns: the string key id, four
 * nullable strings, two ints, and three links (two to Item and one to UnitOfMeasure). The static
 * factories put realm, row and column info into the context from BaseRealm.p and then construct
 * the proxy; c() copies that context into proxyState and columnInfo. Every realmGet$/realmSet$
 * accessor then reads or writes the row from proxyState.g() at the indices held in a_2. The copy,
 * insert and JSON methods turn unmanaged objects or JSON into rows. They recurse into the Item and
 * UnitOfMeasure proxies with a shared cache, so an object reached a second time is taken from the
 * cache instead of being processed again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.DepositReference;
import com.aldatix.models.Item;
import com.aldatix.models.UnitOfMeasure;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the ten pairs of realmGet$/realmSet$ accessors, so a reference typed as the model
 * reads and writes table columns. It also implements RealmObjectProxy, whose a() hands proxyState
 * to the static methods here that inspect other objects.
 */
public class com_aldatix_models_DepositReferenceRealmProxy extends DepositReference
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the ten DepositReference fields, looked up once by name.
     * The getters, setters and native insert calls pass these indices rather than names, so every
     * per-field operation costs no name lookup.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Index of the key column; the row lookups in createOrUpdateUsingJsonObject, copyOrUpdate
         * and all four insert methods search only this column.
         */
        long idColumnIndex;
        long unitOfMeasureCodeColumnIndex;
        long itemIdColumnIndex;
        long depositItemIdColumnIndex;
        long quantityColumnIndex;
        long depositQuantityColumnIndex;
        long unitOfMeasureIdColumnIndex;
        long itemColumnIndex;
        /**
         * Looked up under the same deopositItem string that buildSchemaInfo registers and the JSON
         * readers match; renaming any one of the three alone breaks the match.
         */
        long deopositItemColumnIndex;
        /**
         * Resolved under the capitalised name UnitOfMeasure, a link column distinct from the
         * string column unitOfMeasureId; it must match the name buildSchemaInfo declares.
         */
        long unitOfMeasureColumnIndex;

        a_2(OsSchemaInfo schemaInfo) {
            // The 10 equals the ten b(...) lookups below and the ten columns declared in
            // buildSchemaInfo; adding a field means changing both counts together.
            super(10);
            // The schema entry is fetched by the class name DepositReference. Each b(...) call
            // below then pairs a Java field name with the identical column name in that entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DepositReference");
            this.idColumnIndex = b("id", "id", objectSchemaInfo);
            this.unitOfMeasureCodeColumnIndex = b("unitOfMeasureCode", "unitOfMeasureCode", objectSchemaInfo);
            this.itemIdColumnIndex = b("itemId", "itemId", objectSchemaInfo);
            this.depositItemIdColumnIndex = b("depositItemId", "depositItemId", objectSchemaInfo);
            this.quantityColumnIndex = b("quantity", "quantity", objectSchemaInfo);
            this.depositQuantityColumnIndex = b("depositQuantity", "depositQuantity", objectSchemaInfo);
            this.unitOfMeasureIdColumnIndex = b("unitOfMeasureId", "unitOfMeasureId", objectSchemaInfo);
            this.itemColumnIndex = b("item", "item", objectSchemaInfo);
            this.deopositItemColumnIndex = b("deopositItem", "deopositItem", objectSchemaInfo);
            this.unitOfMeasureColumnIndex = b("UnitOfMeasure", "UnitOfMeasure", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.idColumnIndex = src.idColumnIndex;
            dst.unitOfMeasureCodeColumnIndex = src.unitOfMeasureCodeColumnIndex;
            dst.itemIdColumnIndex = src.itemIdColumnIndex;
            dst.depositItemIdColumnIndex = src.depositItemIdColumnIndex;
            dst.quantityColumnIndex = src.quantityColumnIndex;
            dst.depositQuantityColumnIndex = src.depositQuantityColumnIndex;
            dst.unitOfMeasureIdColumnIndex = src.unitOfMeasureIdColumnIndex;
            dst.itemColumnIndex = src.itemColumnIndex;
            dst.deopositItemColumnIndex = src.deopositItemColumnIndex;
            dst.unitOfMeasureColumnIndex = src.unitOfMeasureColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every instance; getExpectedObjectSchemaInfo
     * returns this same object rather than building a new one.
     */
    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();

    /**
     * Assigned only inside c(). Every accessor reads its index from here, so it must be set before
     * any realmGet$ or realmSet$ runs.
     */
    private a_2 columnInfo;
    /**
     * Stays null until c() runs; c() uses that null as its test for whether this proxy still needs
     * its context.
     */
    private ProxyState<DepositReference> proxyState;

    com_aldatix_models_DepositReferenceRealmProxy() {
        // proxyState must already be non-null here, because p() is called on it directly. The
        // superclass constructor runs before this body, and c() is the method in this class that
        // assigns the field.
        proxyState.p();
    }

    @Override
    public void c() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String realmGet$id() {
        // Each getter calls i() on the realm returned by f() before touching the row, then reads
        // the value at its column index. Every realmGet$ below repeats this two-step pattern.
        proxyState.f().i();
        return proxyState.g().A(columnInfo.idColumnIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            // The primary key is only assigned while the object is being constructed
            return;
        }
        // Outside that case the id can never change: after the realm's i() call this always
        // throws, whatever the value, even one equal to the current id.
        proxyState.f().i();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$unitOfMeasureCode() {
        proxyState.f().i();
        return proxyState.g().A(columnInfo.unitOfMeasureCodeColumnIndex);
    }

    @Override
    public void realmSet$unitOfMeasureCode(String value) {
        // Two write paths. When i() holds, a false d() drops the write silently; otherwise the
        // value goes straight to the table from row.j(), at the row key row.P(), with a trailing
        // true flag.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // A null goes through O(...) and a string through P(...), so clearing the column never
            // passes null as a value argument.
            if (value == null) {
                row.j().O(columnInfo.unitOfMeasureCodeColumnIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.unitOfMeasureCodeColumnIndex, row.P(), value, true);
            }
        } else {
            // When i() is false, the realm's i() call runs first, as in the getters, and the write
            // then goes through the row itself.
            proxyState.f().i();
            if (value == null) {
                // Null clears the column through m(...) while a string uses f(...); the other
                // string setters repeat this same null split.
                proxyState.g().m(columnInfo.unitOfMeasureCodeColumnIndex);
            } else {
                proxyState.g().f(columnInfo.unitOfMeasureCodeColumnIndex, value);
            }
        }
    }

    @Override
    public String realmGet$itemId() {
        proxyState.f().i();
        return proxyState.g().A(columnInfo.itemIdColumnIndex);
    }

    @Override
    public void realmSet$itemId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.itemIdColumnIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.itemIdColumnIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.itemIdColumnIndex);
            } else {
                proxyState.g().f(columnInfo.itemIdColumnIndex, value);
            }
        }
    }

    @Override
    public String realmGet$depositItemId() {
        proxyState.f().i();
        return proxyState.g().A(columnInfo.depositItemIdColumnIndex);
    }

    @Override
    public void realmSet$depositItemId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.depositItemIdColumnIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.depositItemIdColumnIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.depositItemIdColumnIndex);
            } else {
                proxyState.g().f(columnInfo.depositItemIdColumnIndex, value);
            }
        }
    }

    @Override
    public int realmGet$quantity() {
        proxyState.f().i();
        // z(...) returns a long and the cast keeps only its low 32 bits, so a stored 4294967297
        // would read back as 1. Values written by realmSet$quantity are ints and round-trip
        // unchanged.
        return (int) proxyState.g().z(columnInfo.quantityColumnIndex);
    }

    @Override
    public void realmSet$quantity(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Ints have no null case, so unlike the string setters there is a single write in each
            // branch.
            row.j().N(columnInfo.quantityColumnIndex, row.P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().D(columnInfo.quantityColumnIndex, value);
        }
    }

    @Override
    public int realmGet$depositQuantity() {
        proxyState.f().i();
        // Same narrowing cast as realmGet$quantity, applied to the depositQuantity column.
        return (int) proxyState.g().z(columnInfo.depositQuantityColumnIndex);
    }

    @Override
    public void realmSet$depositQuantity(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.j().N(columnInfo.depositQuantityColumnIndex, row.P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().D(columnInfo.depositQuantityColumnIndex, value);
        }
    }

    @Override
    public String realmGet$unitOfMeasureId() {
        proxyState.f().i();
        return proxyState.g().A(columnInfo.unitOfMeasureIdColumnIndex);
    }

    @Override
    public void realmSet$unitOfMeasureId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.unitOfMeasureIdColumnIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.unitOfMeasureIdColumnIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.unitOfMeasureIdColumnIndex);
            } else {
                proxyState.g().f(columnInfo.unitOfMeasureIdColumnIndex, value);
            }
        }
    }

    @Override
    public Item realmGet$item() {
        proxyState.f().i();
        // When l(...) reports true for the link column, the getter yields null. Otherwise the
        // linked row key from x(...) goes to the realm's u(...) together with Item.class to build
        // the returned object.
        if (proxyState.g().l(columnInfo.itemColumnIndex)) {
            return null;
        }
        return proxyState.f().u(Item.class, proxyState.g().x(columnInfo.itemColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$item(Item value) {
        // The cast to Realm runs before any branch, even for a null value, so it assumes this
        // proxy belongs to a Realm.
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Names found in this set are skipped. These are the same strings
            // createOrUpdateUsingJsonObject adds to excludeFields when its JSON carries the key;
            // that method then sets the link itself afterwards.
            if (proxyState.e().contains("item")) {
                return;
            }

            // The stored link is a row key read from the value's own proxy, so a plain Item is
            // first replaced by whatever realm.Q returns.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                // A null value clears the link through the row's O(...) instead of writing a key.
                row.O(columnInfo.itemColumnIndex);
            } else {
                proxyState.c(value);
                // The target row key comes from the value's proxy state as a().g().P(), the same
                // expression insert returns for an already managed object.
                row.j().M(columnInfo.itemColumnIndex, row.P(), ((RealmObjectProxy) value).a().g().P(), true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                // Null clears the link and returns before the proxy cast below, which a null value
                // could not pass.
                proxyState.g().O(columnInfo.itemColumnIndex);
                return;
            }

            proxyState.c(value);
            proxyState.g().B(columnInfo.itemColumnIndex, ((RealmObjectProxy) value).a().g().P());
        }
    }

    @Override
    public Item realmGet$deopositItem() {
        proxyState.f().i();
        // Same null test and lookup as realmGet$item, on the deopositItem column. Both links
        // target the Item table, so they may name the same Item row.
        if (proxyState.g().l(columnInfo.deopositItemColumnIndex)) {
            return null;
        }
        return proxyState.f().u(Item.class, proxyState.g().x(columnInfo.deopositItemColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$deopositItem(Item value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Skipped when deopositItem is listed, matching the name createOrUpdateUsingJsonObject
            // excludes; the rest mirrors realmSet$item.
            if (proxyState.e().contains("deopositItem")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.O(columnInfo.deopositItemColumnIndex);
            } else {
                proxyState.c(value);
                row.j().M(columnInfo.deopositItemColumnIndex, row.P(), ((RealmObjectProxy) value).a().g().P(), true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().O(columnInfo.deopositItemColumnIndex);
                return;
            }

            proxyState.c(value);
            proxyState.g().B(columnInfo.deopositItemColumnIndex, ((RealmObjectProxy) value).a().g().P());
        }
    }

    @Override
    public UnitOfMeasure realmGet$UnitOfMeasure() {
        proxyState.f().i();
        // Same pattern as the Item links, but the row key is resolved against UnitOfMeasure.class.
        if (proxyState.g().l(columnInfo.unitOfMeasureColumnIndex)) {
            return null;
        }
        return proxyState.f().u(UnitOfMeasure.class, proxyState.g().x(columnInfo.unitOfMeasureColumnIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$UnitOfMeasure(UnitOfMeasure value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Skipped when the capitalised UnitOfMeasure name is listed; otherwise this follows
            // realmSet$item step for step.
            if (proxyState.e().contains("UnitOfMeasure")) {
                return;
            }

            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q(value);
            }

            Row row = proxyState.g();
            if (value == null) {
                row.O(columnInfo.unitOfMeasureColumnIndex);
            } else {
                proxyState.c(value);
                row.j().M(columnInfo.unitOfMeasureColumnIndex, row.P(), ((RealmObjectProxy) value).a().g().P(), true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().O(columnInfo.unitOfMeasureColumnIndex);
                return;
            }

            proxyState.c(value);
            proxyState.g().B(columnInfo.unitOfMeasureColumnIndex, ((RealmObjectProxy) value).a().g().P());
        }
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // The 10 counts the seven c(...) scalar columns plus the three b(...) links. The name
        // DepositReference is the one a_2's constructor looks up, and Item and UnitOfMeasure name
        // the link targets.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DepositReference", false, 10, 0);
        // id is the only column whose first flag is true, in line with its role as the key column
        // searched by every lookup in this class.
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "unitOfMeasureCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemId", RealmFieldType.STRING, false, false, false);
        builder.c("", "depositItemId", RealmFieldType.STRING, false, false, false);
        // The two INTEGER columns are the only ones with the last flag true. They are also the
        // fields whose JSON null both JSON readers reject.
        builder.c("", "quantity", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "depositQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "unitOfMeasureId", RealmFieldType.STRING, false, false, false);
        // Links are declared through b(...) with a target class name, unlike the scalar columns
        // added through c(...).
        builder.b("", "item", RealmFieldType.OBJECT, "Item");
        builder.b("", "deopositItem", RealmFieldType.OBJECT, "Item");
        builder.b("", "UnitOfMeasure", RealmFieldType.OBJECT, "UnitOfMeasure");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a new a_2 for each call, resolved against the schema passed in; nothing is cached
        // here.
        return new a_2(schemaInfo);
    }

    /**
     * Finds or creates the row for json's id, then copies each key present in json onto it. A row
     * is reused only when update is true and a matching row exists. Absent keys leave their
     * columns unchanged, so with update a partial object alters only the fields it names.
     */
    public static DepositReference createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds link names that this method sets itself after creation; at most three are ever
        // added.
        final List<String> excludeFields = new ArrayList<String>(3);
        com_aldatix_models_DepositReferenceRealmProxy obj = null;
        if (update) {
            Table table = realm.j0(DepositReference.class);
            long pkColumnIndex = ((a_2) realm.A().f(DepositReference.class)).idColumnIndex;
            long rowIndex;
            // org.json's isNull is also true for a missing key. So with update and no id key, the
            // lookup searches for a null key, and a matching row is updated without reaching the
            // missing-id exception below.
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row matched. obj then stays null and the create branch below runs, even
            // though update is true.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
                // The try/finally guarantees that context.a() follows context.g(...) on every
                // path, including when the constructor throws.
                try {
                    context.g(realm, table.x(rowIndex), realm.A().f(DepositReference.class), false, Collections.<String> emptyList());
                    obj = new com_aldatix_models_DepositReferenceRealmProxy();
                } finally {
                    context.a();
                }
            }
        }
        // Link names are recorded only on the create path; a row found by update never fills
        // excludeFields.
        if (obj == null) {
            if (json.has("item")) {
                excludeFields.add("item");
            }
            if (json.has("deopositItem")) {
                excludeFields.add("deopositItem");
            }
            if (json.has("UnitOfMeasure")) {
                excludeFields.add("UnitOfMeasure");
            }
            // Only the create path demands the id key; a row found by the update lookup never
            // reaches this check.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_aldatix_models_DepositReferenceRealmProxy) realm.V(DepositReference.class, null, true, excludeFields);
                } else {
                    obj = (com_aldatix_models_DepositReferenceRealmProxy) realm.V(DepositReference.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Each scalar key is applied only when present; an explicit JSON null clears the string
        // column.
        if (json.has("unitOfMeasureCode")) {
            if (json.isNull("unitOfMeasureCode")) {
                obj.realmSet$unitOfMeasureCode(null);
            } else {
                obj.realmSet$unitOfMeasureCode(json.getString("unitOfMeasureCode"));
            }
        }
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                obj.realmSet$itemId(null);
            } else {
                obj.realmSet$itemId(json.getString("itemId"));
            }
        }
        if (json.has("depositItemId")) {
            if (json.isNull("depositItemId")) {
                obj.realmSet$depositItemId(null);
            } else {
                obj.realmSet$depositItemId(json.getString("depositItemId"));
            }
        }
        // A null quantity throws only at this point, after the object was found or created and the
        // string fields above were written. getInt truncates numbers, so a JSON 12.7 stores 12.
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            } else {
                obj.realmSet$quantity(json.getInt("quantity"));
            }
        }
        // Same rule as quantity: a null throws after the earlier fields are set, and fractional
        // numbers are truncated.
        if (json.has("depositQuantity")) {
            if (json.isNull("depositQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'depositQuantity' to null.");
            } else {
                obj.realmSet$depositQuantity(json.getInt("depositQuantity"));
            }
        }
        if (json.has("unitOfMeasureId")) {
            if (json.isNull("unitOfMeasureId")) {
                obj.realmSet$unitOfMeasureId(null);
            } else {
                obj.realmSet$unitOfMeasureId(json.getString("unitOfMeasureId"));
            }
        }
        // Nested objects go through the Item proxy's own method with the same update flag, so a
        // nested Item whose key exists is updated too. A JSON null unlinks.
        if (json.has("item")) {
            if (json.isNull("item")) {
                obj.realmSet$item(null);
            } else {
                Item itemObj = com_aldatix_models_ItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("item"), update);
                obj.realmSet$item(itemObj);
            }
        }
        if (json.has("deopositItem")) {
            if (json.isNull("deopositItem")) {
                obj.realmSet$deopositItem(null);
            } else {
                Item deopositItemObj = com_aldatix_models_ItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("deopositItem"), update);
                obj.realmSet$deopositItem(deopositItemObj);
            }
        }
        // The capitalised key UnitOfMeasure is read here, not unitOfMeasureId, which is handled
        // above as a plain string.
        if (json.has("UnitOfMeasure")) {
            if (json.isNull("UnitOfMeasure")) {
                obj.realmSet$UnitOfMeasure(null);
            } else {
                UnitOfMeasure UnitOfMeasureObj = com_aldatix_models_UnitOfMeasureRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("UnitOfMeasure"), update);
                obj.realmSet$UnitOfMeasure(UnitOfMeasureObj);
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DepositReference createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        boolean jsonHasPrimaryKey = false;
        final DepositReference obj = new DepositReference();
        reader.beginObject();
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and unknown
        // keys are consumed by the final else.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek lets a JSON null be consumed with skipValue; calling nextString on a null
                // token would throw IllegalStateException.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set even for a null id, so {"id":null} passes the check after endObject while
                // {"quantity":3} throws there.
                jsonHasPrimaryKey = true;
            } else if (name.equals("unitOfMeasureCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitOfMeasureCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitOfMeasureCode(null);
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemId(null);
                }
            } else if (name.equals("depositItemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$depositItemId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$depositItemId(null);
                }
            } else if (name.equals("quantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt rejects a non-integral number such as 12.7 with
                    // NumberFormatException, unlike the getInt used in
                    // createOrUpdateUsingJsonObject.
                    obj.realmSet$quantity(reader.nextInt());
                } else {
                    // skipValue consumes the null token before the exception is raised.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                }
            } else if (name.equals("depositQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$depositQuantity(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'depositQuantity' to null.");
                }
            } else if (name.equals("unitOfMeasureId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitOfMeasureId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitOfMeasureId(null);
                }
            } else if (name.equals("item")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$item(null);
                } else {
                    // The nested call consumes the whole nested object, leaving the reader on this
                    // object's next key.
                    Item itemObj = com_aldatix_models_ItemRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$item(itemObj);
                }
            } else if (name.equals("deopositItem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$deopositItem(null);
                } else {
                    Item deopositItemObj = com_aldatix_models_ItemRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$deopositItem(deopositItemObj);
                }
            } else if (name.equals("UnitOfMeasure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$UnitOfMeasure(null);
                } else {
                    UnitOfMeasure UnitOfMeasureObj = com_aldatix_models_UnitOfMeasureRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$UnitOfMeasure(UnitOfMeasureObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the full object is read, so the id may appear last.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The caller receives the result of realm.Q, not the plain obj built above.
        return realm.Q(obj);
    }

    /**
     * Wraps an existing row. The context receives realm, row and this class's column info, the
     * constructor reads them through c(), and a() is called on the context afterwards.
     */
    static com_aldatix_models_DepositReferenceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.A().f(DepositReference.class), false, Collections.<String>emptyList());
        com_aldatix_models_DepositReferenceRealmProxy proxy = new com_aldatix_models_DepositReferenceRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns object unchanged, returns a cached copy, updates the row with the same id, or makes
     * a new row. The cache maps source objects to their managed results, so a source reached twice
     * within one call yields one row.
     */
    public static DepositReference copyOrUpdate(Realm realm, a_2 columnInfo, DepositReference object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies fall through, so they are copied or updated like unmanaged objects.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null) {
                final BaseRealm otherRealm = objectProxy.a().f();
                // A differing g field throws before the path comparison below is reached.
                if (otherRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm
                if (otherRealm.z().equals(realm.z())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // Checked after the managed test, so a source already copied earlier in the same call
        // returns that copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DepositReference) cachedRealmObject;
        }

        com_aldatix_models_DepositReferenceRealmProxy realmObject = null;
        boolean canUpdate = update;
        // update matters only when a row with this id exists. With no match, canUpdate turns false
        // and the object is copied as new.
        if (canUpdate) {
            Table table = realm.j0(DepositReference.class);
            long pkColumnIndex = columnInfo.idColumnIndex;
            long rowIndex;
            String value = object.realmGet$id();
            // A null id is looked up with the null search, so one row with a null key can be found
            // and updated.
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
                    realmObject = new com_aldatix_models_DepositReferenceRealmProxy();
                    // Cached before update runs, so a link cycle leading back to this source
                    // resolves to this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // copy still receives the original update flag, so nested links may be updated even when
        // this object itself is new.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar columns through one OsObjectBuilder, creates the row, then sets the links
     * through the new proxy's setters.
     */
    public static DepositReference copy(Realm realm, a_2 columnInfo, DepositReference newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this call returns its earlier copy, so it is never written
        // twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DepositReference) cachedRealmObject;
        }

        Table table = realm.j0(DepositReference.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.o(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.o(columnInfo.unitOfMeasureCodeColumnIndex, newObject.realmGet$unitOfMeasureCode());
        builder.o(columnInfo.itemIdColumnIndex, newObject.realmGet$itemId());
        builder.o(columnInfo.depositItemIdColumnIndex, newObject.realmGet$depositItemId());
        builder.h(columnInfo.quantityColumnIndex, newObject.realmGet$quantity());
        builder.h(columnInfo.depositQuantityColumnIndex, newObject.realmGet$depositQuantity());
        builder.o(columnInfo.unitOfMeasureIdColumnIndex, newObject.realmGet$unitOfMeasureId());

        // Create the underlying object and cache it before setting any object references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.q();
        com_aldatix_models_DepositReferenceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm objects
        Item itemObj = newObject.realmGet$item();
        if (itemObj == null) {
            realmObjectCopy.realmSet$item(null);
        } else {
            // A linked Item already copied in this call is reused; otherwise the Item proxy's
            // copyOrUpdate handles it with the same cache, flags and update value.
            Item cacheitem = (Item) cache.get(itemObj);
            if (cacheitem != null) {
                realmObjectCopy.realmSet$item(cacheitem);
            } else {
                realmObjectCopy.realmSet$item(com_aldatix_models_ItemRealmProxy.copyOrUpdate(realm, (com_aldatix_models_ItemRealmProxy.a_2) realm.A().f(Item.class), itemObj, update, cache, flags));
            }
        }

        Item deopositItemObj = newObject.realmGet$deopositItem();
        if (deopositItemObj == null) {
            realmObjectCopy.realmSet$deopositItem(null);
        } else {
            // Same cache-then-copyOrUpdate rule as item, so an Item shared by both links is copied
            // once.
            Item cachedeopositItem = (Item) cache.get(deopositItemObj);
            if (cachedeopositItem != null) {
                realmObjectCopy.realmSet$deopositItem(cachedeopositItem);
            } else {
                realmObjectCopy.realmSet$deopositItem(com_aldatix_models_ItemRealmProxy.copyOrUpdate(realm, (com_aldatix_models_ItemRealmProxy.a_2) realm.A().f(Item.class), deopositItemObj, update, cache, flags));
            }
        }

        UnitOfMeasure UnitOfMeasureObj = newObject.realmGet$UnitOfMeasure();
        if (UnitOfMeasureObj == null) {
            realmObjectCopy.realmSet$UnitOfMeasure(null);
        } else {
            // Same rule for the UnitOfMeasure link, through that proxy's copyOrUpdate.
            UnitOfMeasure cacheUnitOfMeasure = (UnitOfMeasure) cache.get(UnitOfMeasureObj);
            if (cacheUnitOfMeasure != null) {
                realmObjectCopy.realmSet$UnitOfMeasure(cacheUnitOfMeasure);
            } else {
                realmObjectCopy.realmSet$UnitOfMeasure(com_aldatix_models_UnitOfMeasureRealmProxy.copyOrUpdate(realm, (com_aldatix_models_UnitOfMeasureRealmProxy.a_2) realm.A().f(UnitOfMeasure.class), UnitOfMeasureObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object straight to the table through native setters and returns its row key. A new id
     * gets a new row; an id that already exists is passed to Table.R. Null strings and null links
     * are left untouched rather than cleared, unlike insertOrUpdate.
     */
    public static long insert(Realm realm, DepositReference object, Map<RealmModel,Long> cache) {
        // A proxy already in this realm, judged by equal z() values, is not rewritten; its
        // existing row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z().equals(realm.z())) {
            return ((RealmObjectProxy) object).a().g().P();
        }
        Table table = realm.j0(DepositReference.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(DepositReference.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            // A null id is treated as a key of its own and searched with the null lookup.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // The row key is cached before links are followed, so a link back to this object finds it
        // in the cache instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        // Null strings are skipped here, so the column keeps whatever value the row already has.
        if (realmGet$unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeColumnIndex, rowIndex, realmGet$unitOfMeasureCode, false);
        }
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, realmGet$itemId, false);
        }
        String realmGet$depositItemId = object.realmGet$depositItemId();
        if (realmGet$depositItemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.depositItemIdColumnIndex, rowIndex, realmGet$depositItemId, false);
        }
        // Both ints are always written, because they have no null case to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.depositQuantityColumnIndex, rowIndex, object.realmGet$depositQuantity(), false);
        String realmGet$unitOfMeasureId = object.realmGet$unitOfMeasureId();
        if (realmGet$unitOfMeasureId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureIdColumnIndex, rowIndex, realmGet$unitOfMeasureId, false);
        }

        Item itemObj = object.realmGet$item();
        if (itemObj != null) {
            // An object linked twice, for example the same Item as both item and deopositItem, is
            // inserted on the first link and found in the cache on the second.
            Long cacheitem = cache.get(itemObj);
            if (cacheitem == null) {
                cacheitem = com_aldatix_models_ItemRealmProxy.insert(realm, itemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.itemColumnIndex, rowIndex, cacheitem, false);
        }

        Item deopositItemObj = object.realmGet$deopositItem();
        if (deopositItemObj != null) {
            Long cachedeopositItem = cache.get(deopositItemObj);
            if (cachedeopositItem == null) {
                cachedeopositItem = com_aldatix_models_ItemRealmProxy.insert(realm, deopositItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deopositItemColumnIndex, rowIndex, cachedeopositItem, false);
        }

        UnitOfMeasure UnitOfMeasureObj = object.realmGet$UnitOfMeasure();
        if (UnitOfMeasureObj != null) {
            Long cacheUnitOfMeasure = cache.get(UnitOfMeasureObj);
            if (cacheUnitOfMeasure == null) {
                cacheUnitOfMeasure = com_aldatix_models_UnitOfMeasureRealmProxy.insert(realm, UnitOfMeasureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureColumnIndex, rowIndex, cacheUnitOfMeasure, false);
        }

        return rowIndex;
    }

    /**
     * Runs insert's per-object steps over an iterator, fetching the table pointer and column info
     * once before the loop. Objects already in the cache are skipped, so a duplicate in the
     * iterator, or one inserted earlier as a link, is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.j0(DepositReference.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(DepositReference.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        DepositReference object = null;
        while (objects.hasNext()) {
            object = (DepositReference) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this realm only have their row key recorded, so later links to
            // them resolve without any write.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z().equals(realm.z())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().P());
                continue;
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
            // Cached before the columns and links are written, for the same cycle reason as in
            // insert.
            cache.put(object, rowIndex);
            String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
            if (realmGet$unitOfMeasureCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeColumnIndex, rowIndex, realmGet$unitOfMeasureCode, false);
            }
            String realmGet$itemId = object.realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, realmGet$itemId, false);
            }
            String realmGet$depositItemId = object.realmGet$depositItemId();
            if (realmGet$depositItemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.depositItemIdColumnIndex, rowIndex, realmGet$depositItemId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, object.realmGet$quantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.depositQuantityColumnIndex, rowIndex, object.realmGet$depositQuantity(), false);
            String realmGet$unitOfMeasureId = object.realmGet$unitOfMeasureId();
            if (realmGet$unitOfMeasureId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureIdColumnIndex, rowIndex, realmGet$unitOfMeasureId, false);
            }

            // Linked objects are inserted through the Item proxy's single-object insert, sharing
            // this cache.
            Item itemObj = object.realmGet$item();
            if (itemObj != null) {
                Long cacheitem = cache.get(itemObj);
                if (cacheitem == null) {
                    cacheitem = com_aldatix_models_ItemRealmProxy.insert(realm, itemObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.itemColumnIndex, rowIndex, cacheitem, false);
            }

            Item deopositItemObj = object.realmGet$deopositItem();
            if (deopositItemObj != null) {
                Long cachedeopositItem = cache.get(deopositItemObj);
                if (cachedeopositItem == null) {
                    cachedeopositItem = com_aldatix_models_ItemRealmProxy.insert(realm, deopositItemObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deopositItemColumnIndex, rowIndex, cachedeopositItem, false);
            }

            UnitOfMeasure UnitOfMeasureObj = object.realmGet$UnitOfMeasure();
            if (UnitOfMeasureObj != null) {
                Long cacheUnitOfMeasure = cache.get(UnitOfMeasureObj);
                if (cacheUnitOfMeasure == null) {
                    cacheUnitOfMeasure = com_aldatix_models_UnitOfMeasureRealmProxy.insert(realm, UnitOfMeasureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureColumnIndex, rowIndex, cacheUnitOfMeasure, false);
            }

        }
    }

    /**
     * Like insert, but an existing row with the same id is overwritten without the Table.R call.
     * Every column is written: null strings become nulls and null links are cleared, so the row
     * ends up matching object.
     */
    public static long insertOrUpdate(Realm realm, DepositReference object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z().equals(realm.z())) {
            return ((RealmObjectProxy) object).a().g().P();
        }
        Table table = realm.j0(DepositReference.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(DepositReference.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no match a new row is made; otherwise the found row is reused and overwritten
        // below.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        if (realmGet$unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeColumnIndex, rowIndex, realmGet$unitOfMeasureCode, false);
        } else {
            // Writing null here is what lets an update remove a value stored earlier.
            Table.nativeSetNull(tableNativePtr, columnInfo.unitOfMeasureCodeColumnIndex, rowIndex, false);
        }
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, realmGet$itemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, false);
        }
        String realmGet$depositItemId = object.realmGet$depositItemId();
        if (realmGet$depositItemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.depositItemIdColumnIndex, rowIndex, realmGet$depositItemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.depositItemIdColumnIndex, rowIndex, false);
        }
        // Both ints are written unconditionally, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.depositQuantityColumnIndex, rowIndex, object.realmGet$depositQuantity(), false);
        String realmGet$unitOfMeasureId = object.realmGet$unitOfMeasureId();
        if (realmGet$unitOfMeasureId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureIdColumnIndex, rowIndex, realmGet$unitOfMeasureId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitOfMeasureIdColumnIndex, rowIndex, false);
        }

        Item itemObj = object.realmGet$item();
        if (itemObj != null) {
            Long cacheitem = cache.get(itemObj);
            if (cacheitem == null) {
                // Nested objects go through insertOrUpdate too, so their existing rows are
                // overwritten as well.
                cacheitem = com_aldatix_models_ItemRealmProxy.insertOrUpdate(realm, itemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.itemColumnIndex, rowIndex, cacheitem, false);
        } else {
            // A null link is cleared rather than left pointing at the old target.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.itemColumnIndex, rowIndex);
        }

        Item deopositItemObj = object.realmGet$deopositItem();
        if (deopositItemObj != null) {
            Long cachedeopositItem = cache.get(deopositItemObj);
            if (cachedeopositItem == null) {
                cachedeopositItem = com_aldatix_models_ItemRealmProxy.insertOrUpdate(realm, deopositItemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.deopositItemColumnIndex, rowIndex, cachedeopositItem, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.deopositItemColumnIndex, rowIndex);
        }

        UnitOfMeasure UnitOfMeasureObj = object.realmGet$UnitOfMeasure();
        if (UnitOfMeasureObj != null) {
            Long cacheUnitOfMeasure = cache.get(UnitOfMeasureObj);
            if (cacheUnitOfMeasure == null) {
                cacheUnitOfMeasure = com_aldatix_models_UnitOfMeasureRealmProxy.insertOrUpdate(realm, UnitOfMeasureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureColumnIndex, rowIndex, cacheUnitOfMeasure, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitOfMeasureColumnIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Loop form of insertOrUpdate with the same cache skip as insertList, so a later duplicate in
     * the iterator does not overwrite the first.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.j0(DepositReference.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(DepositReference.class);
        long pkColumnIndex = columnInfo.idColumnIndex;
        DepositReference object = null;
        while (objects.hasNext()) {
            object = (DepositReference) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this realm are only recorded, with no columns rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z().equals(realm.z())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().P());
                continue;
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
            String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
            if (realmGet$unitOfMeasureCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeColumnIndex, rowIndex, realmGet$unitOfMeasureCode, false);
            } else {
                // Null strings are cleared here as in insertOrUpdate, unlike insertList.
                Table.nativeSetNull(tableNativePtr, columnInfo.unitOfMeasureCodeColumnIndex, rowIndex, false);
            }
            String realmGet$itemId = object.realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, realmGet$itemId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.itemIdColumnIndex, rowIndex, false);
            }
            String realmGet$depositItemId = object.realmGet$depositItemId();
            if (realmGet$depositItemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.depositItemIdColumnIndex, rowIndex, realmGet$depositItemId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.depositItemIdColumnIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.quantityColumnIndex, rowIndex, object.realmGet$quantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.depositQuantityColumnIndex, rowIndex, object.realmGet$depositQuantity(), false);
            String realmGet$unitOfMeasureId = object.realmGet$unitOfMeasureId();
            if (realmGet$unitOfMeasureId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureIdColumnIndex, rowIndex, realmGet$unitOfMeasureId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitOfMeasureIdColumnIndex, rowIndex, false);
            }

            Item itemObj = object.realmGet$item();
            if (itemObj != null) {
                Long cacheitem = cache.get(itemObj);
                if (cacheitem == null) {
                    cacheitem = com_aldatix_models_ItemRealmProxy.insertOrUpdate(realm, itemObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.itemColumnIndex, rowIndex, cacheitem, false);
            } else {
                // Null links are cleared, matching the single-object insertOrUpdate.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.itemColumnIndex, rowIndex);
            }

            Item deopositItemObj = object.realmGet$deopositItem();
            if (deopositItemObj != null) {
                Long cachedeopositItem = cache.get(deopositItemObj);
                if (cachedeopositItem == null) {
                    cachedeopositItem = com_aldatix_models_ItemRealmProxy.insertOrUpdate(realm, deopositItemObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.deopositItemColumnIndex, rowIndex, cachedeopositItem, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.deopositItemColumnIndex, rowIndex);
            }

            UnitOfMeasure UnitOfMeasureObj = object.realmGet$UnitOfMeasure();
            if (UnitOfMeasureObj != null) {
                Long cacheUnitOfMeasure = cache.get(UnitOfMeasureObj);
                if (cacheUnitOfMeasure == null) {
                    cacheUnitOfMeasure = com_aldatix_models_UnitOfMeasureRealmProxy.insertOrUpdate(realm, UnitOfMeasureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureColumnIndex, rowIndex, cacheUnitOfMeasure, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.unitOfMeasureColumnIndex, rowIndex);
            }

        }
    }

    /**
     * Builds a plain DepositReference from a managed one, following links down to maxDepth. Each
     * link is copied at currentDepth + 1, and the recursive call returns null once that exceeds
     * maxDepth. So with currentDepth 0 and maxDepth 0, the scalars are copied and all three links
     * come back null.
     */
    public static DepositReference createDetachedCopy(DepositReference realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source also returns null, which is how null links stay null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        DepositReference unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new DepositReference();
            // Cached before any field is copied, so a cycle returning to this object hits the
            // cache and stops.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first seen at depth 2 with maxDepth 2 had its links cut. Met
                // again at depth 1, the same plain object is refilled with minDepth 1, so its
                // links are now copied at depth 2.
                return (DepositReference) cachedObject.object;
            }
            unmanagedObject = (DepositReference) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Deep copy of all fields.
        // Field id;
        unmanagedObject.realmSet$id(realmObject.realmGet$id());

        // Field unitOfMeasureCode;
        unmanagedObject.realmSet$unitOfMeasureCode(realmObject.realmGet$unitOfMeasureCode());

        // Field itemId;
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());

        // Field depositItemId;
        unmanagedObject.realmSet$depositItemId(realmObject.realmGet$depositItemId());

        // Field quantity;
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());

        // Field depositQuantity;
        unmanagedObject.realmSet$depositQuantity(realmObject.realmGet$depositQuantity());

        // Field unitOfMeasureId;
        unmanagedObject.realmSet$unitOfMeasureId(realmObject.realmGet$unitOfMeasureId());

        // Field item;
        unmanagedObject.realmSet$item(com_aldatix_models_ItemRealmProxy.createDetachedCopy(realmObject.realmGet$item(), currentDepth + 1, maxDepth, cache));

        // Field deopositItem;
        unmanagedObject.realmSet$deopositItem(com_aldatix_models_ItemRealmProxy.createDetachedCopy(realmObject.realmGet$deopositItem(), currentDepth + 1, maxDepth, cache));

        // Field UnitOfMeasure;
        unmanagedObject.realmSet$UnitOfMeasure(com_aldatix_models_UnitOfMeasureRealmProxy.createDetachedCopy(realmObject.realmGet$UnitOfMeasure(), currentDepth + 1, maxDepth, cache));

        // The returned object is the one stored in the cache, so other paths that reach this
        // source share it.
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row with newObject's values in one builder pass,
     * links included, and returns the proxy passed in. Null links are cleared through j(...).
     * Nested objects are copied or updated with update forced to true, whatever flag the caller
     * started with.
     */
    static DepositReference update(Realm realm, a_2 columnInfo, DepositReference realmObject, DepositReference newObject, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.j0(DepositReference.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.o(columnInfo.idColumnIndex, newObject.realmGet$id());
        builder.o(columnInfo.unitOfMeasureCodeColumnIndex, newObject.realmGet$unitOfMeasureCode());
        builder.o(columnInfo.itemIdColumnIndex, newObject.realmGet$itemId());
        builder.o(columnInfo.depositItemIdColumnIndex, newObject.realmGet$depositItemId());
        builder.h(columnInfo.quantityColumnIndex, newObject.realmGet$quantity());
        builder.h(columnInfo.depositQuantityColumnIndex, newObject.realmGet$depositQuantity());
        builder.o(columnInfo.unitOfMeasureIdColumnIndex, newObject.realmGet$unitOfMeasureId());

        Item itemObj = newObject.realmGet$item();
        if (itemObj == null) {
            builder.j(columnInfo.itemColumnIndex);
        } else {
            // A linked Item already handled in this call is passed to the builder as is; otherwise
            // copyOrUpdate runs first and its result is used.
            Item cacheitem = (Item) cache.get(itemObj);
            if (cacheitem != null) {
                builder.k(columnInfo.itemColumnIndex, cacheitem);
            } else {
                builder.k(columnInfo.itemColumnIndex, com_aldatix_models_ItemRealmProxy.copyOrUpdate(realm, (com_aldatix_models_ItemRealmProxy.a_2) realm.A().f(Item.class), itemObj, true, cache, flags));
            }
        }

        Item deopositItemObj = newObject.realmGet$deopositItem();
        if (deopositItemObj == null) {
            builder.j(columnInfo.deopositItemColumnIndex);
        } else {
            Item cachedeopositItem = (Item) cache.get(deopositItemObj);
            if (cachedeopositItem != null) {
                builder.k(columnInfo.deopositItemColumnIndex, cachedeopositItem);
            } else {
                builder.k(columnInfo.deopositItemColumnIndex, com_aldatix_models_ItemRealmProxy.copyOrUpdate(realm, (com_aldatix_models_ItemRealmProxy.a_2) realm.A().f(Item.class), deopositItemObj, true, cache, flags));
            }
        }

        UnitOfMeasure UnitOfMeasureObj = newObject.realmGet$UnitOfMeasure();
        if (UnitOfMeasureObj == null) {
            builder.j(columnInfo.unitOfMeasureColumnIndex);
        } else {
            UnitOfMeasure cacheUnitOfMeasure = (UnitOfMeasure) cache.get(UnitOfMeasureObj);
            if (cacheUnitOfMeasure != null) {
                builder.k(columnInfo.unitOfMeasureColumnIndex, cacheUnitOfMeasure);
            } else {
                builder.k(columnInfo.unitOfMeasureColumnIndex, com_aldatix_models_UnitOfMeasureRealmProxy.copyOrUpdate(realm, (com_aldatix_models_UnitOfMeasureRealmProxy.a_2) realm.A().f(UnitOfMeasure.class), UnitOfMeasureObj, true, cache, flags));
            }
        }

        // The builder has collected all ten columns above; r() is called once, after the last link
        // is added.
        builder.r();
        return realmObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DepositReference = proxy[");
        stringBuilder.append("{id:");
        // Each nullable string is read twice, once for the null test and once to append.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitOfMeasureCode:");
        stringBuilder.append(realmGet$unitOfMeasureCode() != null ? realmGet$unitOfMeasureCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{depositItemId:");
        stringBuilder.append(realmGet$depositItemId() != null ? realmGet$depositItemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        // Ints are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{depositQuantity:");
        stringBuilder.append(realmGet$depositQuantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitOfMeasureId:");
        stringBuilder.append(realmGet$unitOfMeasureId() != null ? realmGet$unitOfMeasureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item:");
        stringBuilder.append(realmGet$item() != null ? "Item" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deopositItem:");
        stringBuilder.append(realmGet$deopositItem() != null ? "Item" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UnitOfMeasure:");
        stringBuilder.append(realmGet$UnitOfMeasure() != null ? "UnitOfMeasure" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a plain DepositReference never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_aldatix_models_DepositReferenceRealmProxy aDepositReference = (com_aldatix_models_DepositReferenceRealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aDepositReference.proxyState.f();
        String path = realm.z();
        String otherPath = otherRealm.z();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.F() != otherRealm.F()) return false;
        // Comparing version IDs means the same row read at two different versions counts as
        // unequal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().j().u();
        String otherTableName = aDepositReference.proxyState.g().j().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().P() != aDepositReference.proxyState.g().P()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.f().z();
        String tableName = proxyState.g().j().u();
        long rowIndex = proxyState.g().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967297 gives 4294967297
        // ^ 1 = 4294967296, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
