/*
 * Backs a TodayHeader model with a row of the TodayHeader table, so its eight fields are read and
 * written through column keys instead of Java fields. a_2 records one key per column, and the
 * schema built by h() and handed out by k() lists the same eight columns, with url as the key
 * column named in the error texts. Getters and setters work through the ProxyState in b, which c()
 * creates from the context returned by BaseRealm.p.get(); the creators in this class call
 * objectContext.g(...) before constructing a proxy and objectContext.a() after it. The static
 * helpers insert or upsert rows straight through Table (l, m, n, o), import JSON (i, j), copy
 * objects in (e, d, q) or out (g), and the writers and importers find rows by url.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.TodayHeader;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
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

public class com_aldatix_models_TodayHeaderRealmProxy extends TodayHeader implements RealmObjectProxy {

    // Column keys of the TodayHeader table
    static final class a_2 extends ColumnInfo {
        /**
         * Each long holds the key of one column, set in the constructor from the column name: e
         * isMain, f type, g url, h sortOrder, i value, j dataType, k title, l desc; every reader
         * and writer below picks its column through these fields.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;

        a_2(OsSchemaInfo schemaInfo) {
            // The 8 matches the eight key fields; adding a column means raising it together with
            // the lookups here, the copy in c, the schema in h and every writer below.
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TodayHeader");
            this.e = this.b("isMain", "isMain", objectSchemaInfo);
            this.f = this.b("type", "type", objectSchemaInfo);
            this.g = this.b("url", "url", objectSchemaInfo);
            this.h = this.b("sortOrder", "sortOrder", objectSchemaInfo);
            this.i = this.b("value", "value", objectSchemaInfo);
            this.j = this.b("dataType", "dataType", objectSchemaInfo);
            this.k = this.b("title", "title", objectSchemaInfo);
            this.l = this.b("desc", "desc", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to a_2, so any other ColumnInfo subclass throws
            // ClassCastException before a key is copied; all eight keys are copied from src to
            // dst.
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
        }
    }

    /**
     * Built once when the class is loaded and returned unchanged by k(), so every caller sees the
     * same schema object.
     */
    private static final OsObjectSchemaInfo c = h();

    /**
     * Column keys for this proxy, assigned together with b in c() from the context's column info.
     */
    private a_2 a;
    /**
     * Null until c() runs; c() uses that null to run its setup only once.
     */
    private ProxyState<TodayHeader> b;

    com_aldatix_models_TodayHeaderRealmProxy() {
        b.p();
    }

    @Override
    public void c() {
        // Later calls return here, so the column keys and state set by the first call are never
        // replaced.
        if (this.b != null) {
            return;
        }
        // Everything set below comes from this context object, which the creators in this class
        // set up with objectContext.g(realm, row, column info, ...) right before constructing a
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<TodayHeader>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public boolean realmGet$isMain() {
        // Each getter first calls b.f().i() and then reads the column whose key a_2 holds for the
        // field, here a.e.
        b.f().i();
        return b.g().w(a.e);
    }

    @Override
    public void realmSet$isMain(boolean value) {
        // Setters take one of two paths chosen by b.i(): when it is true, nothing is written
        // unless b.d() is also true, and the write goes through the row's j() with the row key P()
        // and a final true flag; otherwise b.f().i() runs first and the value is set on the row
        // from b.g() directly.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.Row row = b.g();
            row.j().J(a.e, row.P(), value, true);
        } else {
            b.f().i();
            b.g().p(a.e, value);
        }
    }

    @Override
    public int realmGet$type() {
        b.f().i();
        // The stored value comes back as a long and is narrowed to int, so a stored 4294967297
        // (2^32 + 1) would read as 1; the setters here only pass int values.
        return (int) b.g().z(a.f);
    }

    @Override
    public void realmSet$type(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.Row row = b.g();
            row.j().N(a.f, row.P(), value, true);
        } else {
            b.f().i();
            b.g().D(a.f, value);
        }
    }

    @Override
    public String realmGet$url() {
        b.f().i();
        return b.g().A(a.g);
    }

    @Override
    public void realmSet$url(String value) {
        // url is the key column: under b.i() the new value is dropped without a write, and
        // otherwise the method always throws RealmException after b.f().i(), so a proxy's url
        // never changes through this setter.
        if (b.i()) {
            // Primary Key
            return;
        }
        b.f().i();
        throw new RealmException("Primary key field 'url' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$sortOrder() {
        b.f().i();
        // Same narrowing to int as realmGet$type.
        return (int) b.g().z(a.h);
    }

    @Override
    public void realmSet$sortOrder(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.Row row = b.g();
            row.j().N(a.h, row.P(), value, true);
        } else {
            b.f().i();
            b.g().D(a.h, value);
        }
    }

    @Override
    public String realmGet$value() {
        b.f().i();
        return b.g().A(a.i);
    }

    @Override
    public void realmSet$value(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.Row row = b.g();
            // value, title and desc accept null: a null takes its own call (O on the row's j(), or
            // m on the row) instead of being passed as a string.
            if (value == null) {
                row.j().O(a.i, row.P(), true);
            } else {
                row.j().P(a.i, row.P(), value, true);
            }
        } else {
            b.f().i();
            if (value == null) {
                b.g().m(a.i);
            } else {
                b.g().f(a.i, value);
            }
        }
    }

    @Override
    public int realmGet$dataType() {
        b.f().i();
        // Same narrowing to int as realmGet$type.
        return (int) b.g().z(a.j);
    }

    @Override
    public void realmSet$dataType(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.Row row = b.g();
            row.j().N(a.j, row.P(), value, true);
        } else {
            b.f().i();
            b.g().D(a.j, value);
        }
    }

    @Override
    public String realmGet$title() {
        b.f().i();
        return b.g().A(a.k);
    }

    @Override
    public void realmSet$title(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.Row row = b.g();
            // Same null split as realmSet$value, applied to the title column a.k.
            if (value == null) {
                row.j().O(a.k, row.P(), true);
            } else {
                row.j().P(a.k, row.P(), value, true);
            }
        } else {
            b.f().i();
            if (value == null) {
                b.g().m(a.k);
            } else {
                b.g().f(a.k, value);
            }
        }
    }

    @Override
    public String realmGet$desc() {
        b.f().i();
        return b.g().A(a.l);
    }

    @Override
    public void realmSet$desc(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.Row row = b.g();
            // Same null split as realmSet$value, applied to the desc column a.l.
            if (value == null) {
                row.j().O(a.l, row.P(), true);
            } else {
                row.j().P(a.l, row.P(), value, true);
            }
        } else {
            b.f().i();
            if (value == null) {
                b.g().m(a.l);
            } else {
                b.g().f(a.l, value);
            }
        }
    }

    private static OsObjectSchemaInfo h() {
        // Lists the eight columns in the same order as the keys of a_2; url is the only
        // registration with true as its fourth argument, and value, title and desc are the only
        // ones ending in false, which matches the string fields whose setters store null.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TodayHeader", false, 8, 0);
        builder.c("", "isMain", RealmFieldType.BOOLEAN, false, false, true);
        builder.c("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "url", RealmFieldType.STRING, true, false, true);
        builder.c("", "sortOrder", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "value", RealmFieldType.STRING, false, false, false);
        builder.c("", "dataType", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "title", RealmFieldType.STRING, false, false, false);
        builder.c("", "desc", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo k() {
        return c;
    }

    public static a_2 f(OsSchemaInfo schemaInfo) {
        // Builds a fresh a_2 on every call, so the keys come from the schemaInfo passed in rather
        // than from the static schema in c.
        return new a_2(schemaInfo);
    }

    // Writes a single object into the table without overwriting an existing row.
    public static long l(Realm realm, TodayHeader object, Map<RealmModel,Long> cache) {
        // An unfrozen proxy whose a().f().z() equals realm.z() is taken as already stored: its key
        // a().g().P() is returned, and no column is written and nothing is put in cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z().equals(realm.z())) {
            return ((RealmObjectProxy)object).a().g().P();
        }
        Table table = realm.j0(TodayHeader.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(TodayHeader.class);
        String primaryKeyValue = object.realmGet$url();
        // -1 stands for no row found; with a null url no lookup runs, so objKey stays -1 and
        // createRowWithPrimaryKey is asked for a row with a null key.
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.g, primaryKeyValue);
        }
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.g, primaryKeyValue);
        } else {
            // Unlike n(), a found row is not simply reused: its url goes to Table.R first, and
            // only if that call returns are the fields below written into the found row.
            Table.R(primaryKeyValue);
        }
        // The object is mapped to its row key before any field is written, so the caller's map
        // already holds the key if a later write throws.
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, object.realmGet$isMain(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$sortOrder(), false);
        String realmGet$value = object.realmGet$value();
        // Null strings are skipped rather than written as null, so the column keeps whatever the
        // row already held there; n() writes an explicit null instead.
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$value, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$dataType(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$title, false);
        }
        String realmGet$desc = object.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$desc, false);
        }
        return objKey;
    }

    /**
     * Applies the row logic of l() to each object of the iterator, but fetches the table, its
     * pointer and the column info once for the whole batch.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.j0(TodayHeader.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(TodayHeader.class);
        String primaryKeyValue;
        TodayHeader object = null;
        while (objects.hasNext()) {
            object = (TodayHeader) objects.next();
            // The map is shared with the caller, so an instance yielded twice, or already written
            // by an earlier call with the same map, is written only once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Unlike l(), a proxy already stored in this realm is recorded in cache with its key,
            // so later repeats of it are skipped by the check above.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z().equals(realm.z())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().P());
                continue;
            }
            primaryKeyValue = object.realmGet$url();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.g, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.g, primaryKeyValue);
            } else {
                // Same Table.R step for an existing url as in l().
                Table.R(primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, object.realmGet$isMain(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$sortOrder(), false);
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$value, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$dataType(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$title, false);
            }
            String realmGet$desc = object.realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$desc, false);
            }
        }
    }

    // Writes a single object into the table, overwriting an existing row with the same url.
    public static long n(Realm realm, TodayHeader object, Map<RealmModel,Long> cache) {
        // Same shortcut as in l() for a proxy already stored in this realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z().equals(realm.z())) {
            return ((RealmObjectProxy)object).a().g().P();
        }
        Table table = realm.j0(TodayHeader.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(TodayHeader.class);
        String primaryKeyValue = object.realmGet$url();
        long objKey = -1L;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.g, primaryKeyValue);
        }
        // Upsert: a found row keeps its key and is overwritten field by field; with a null url no
        // lookup runs and a new row is always requested.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.g, primaryKeyValue);
        }
        cache.put(object, objKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, object.realmGet$isMain(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$type(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$sortOrder(), false);
        String realmGet$value = object.realmGet$value();
        // Null strings are written as explicit nulls here, so an object whose title is null clears
        // the title a found row had, where l() would write nothing to that column.
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$dataType(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String realmGet$desc = object.realmGet$desc();
        if (realmGet$desc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$desc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of n(): the same upsert for each object, with the skip rules of m() for objects
     * already in cache or already stored in this realm.
     */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.j0(TodayHeader.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(TodayHeader.class);
        String primaryKeyValue;
        while (objects.hasNext()) {
            TodayHeader object = (TodayHeader) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z().equals(realm.z())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().P());
                continue;
            }
            primaryKeyValue = object.realmGet$url();
            long objKey = -1L;
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstString(tableNativePtr, columnInfo.g, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, columnInfo.g, primaryKeyValue);
            }
            cache.put(object, objKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.e, objKey, object.realmGet$isMain(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, object.realmGet$type(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, object.realmGet$sortOrder(), false);
            String realmGet$value = object.realmGet$value();
            if (realmGet$value != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, realmGet$value, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.j, objKey, object.realmGet$dataType(), false);
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String realmGet$desc = object.realmGet$desc();
            if (realmGet$desc != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, realmGet$desc, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
        }
    }

    /**
     * With update true and a non-null url, the row holding that url is found through table.j and
     * wrapped in a new proxy; if none is found, or update is false, a new object comes from
     * realm.V with the url, or with null when url is JSON null, and a JSON object lacking the
     * "url" key throws IllegalArgumentException.
     */
    public static TodayHeader i(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        com_aldatix_models_TodayHeaderRealmProxy obj = null;
        if (update) {
            Table table = realm.j0(TodayHeader.class);
            a_2 columnInfo = (a_2) realm.A().f(TodayHeader.class);
            long pkColumnIndex = columnInfo.g;
            long rowIndex = -1L;
            // JSONObject.isNull is also true when the key is missing, so without a url no lookup
            // runs, rowIndex stays -1 and the code reaches the missing-key error below.
            if (!json.isNull("url")) {
                rowIndex = table.j(pkColumnIndex, json.getString("url"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
                // objectContext.a() sits in finally so that it runs even when constructing the
                // proxy throws.
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.A().f(TodayHeader.class), false, Collections.emptyList());
                    obj = new com_aldatix_models_TodayHeaderRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            if (json.has("url")) {
                if (json.isNull("url")) {
                    obj = (com_aldatix_models_TodayHeaderRealmProxy) realm.V(TodayHeader.class, null, true, excludeFields);
                } else {
                    obj = (com_aldatix_models_TodayHeaderRealmProxy) realm.V(TodayHeader.class, json.getString("url"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
            }
        }

        // Each field is set only when its key is present, so absent keys leave their column as it
        // was; for example {"url":"u","title":null} with update true and a row for "u" calls only
        // realmSet$title(null).
        if (json.has("isMain")) {
            if (json.isNull("isMain")) {
                // A JSON null for isMain, type, sortOrder or dataType throws at that point, after
                // any earlier fields have already been set on obj; null for value, title or desc
                // is passed on as null.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMain' to null.");
            } else {
                obj.realmSet$isMain(json.getBoolean("isMain"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type(json.getInt("type"));
            }
        }
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            } else {
                obj.realmSet$sortOrder(json.getInt("sortOrder"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.realmSet$value(null);
            } else {
                obj.realmSet$value(json.getString("value"));
            }
        }
        if (json.has("dataType")) {
            if (json.isNull("dataType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dataType' to null.");
            } else {
                obj.realmSet$dataType(json.getInt("dataType"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("desc")) {
            if (json.isNull("desc")) {
                obj.realmSet$desc(null);
            } else {
                obj.realmSet$desc(json.getString("desc"));
            }
        }
        return obj;
    }

    /**
     * android.util.JsonReader exists only from API level 11 (Honeycomb), which this annotation
     * marks for the method.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static TodayHeader j(Realm realm, JsonReader reader)
        throws IOException {
        // Reads the whole stream into a plain TodayHeader before touching the realm, taking names
        // in any order and skipping unknown ones with skipValue so the reader stays on the next
        // name.
        TodayHeader obj = new TodayHeader();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isMain")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is skipped before throwing, so the reader has already moved
                    // past the value when the exception leaves.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMain' to null.");
                } else {
                    obj.realmSet$isMain(reader.nextBoolean());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type(reader.nextInt());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$url(null);
                } else {
                    obj.realmSet$url(reader.nextString());
                }
                // Set for a JSON null url too, so {"url":null} passes the check after endObject,
                // while an object with no url name at all throws there.
                jsonHasPrimaryKey = true;
            } else if (name.equals("sortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
                } else {
                    obj.realmSet$sortOrder(reader.nextInt());
                }
            } else if (name.equals("value")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$value(null);
                } else {
                    obj.realmSet$value(reader.nextString());
                }
            } else if (name.equals("dataType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dataType' to null.");
                } else {
                    obj.realmSet$dataType(reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("desc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$desc(null);
                } else {
                    obj.realmSet$desc(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'url'.");
        }
        // The filled object goes to realm.Q and that call's result is returned, not obj itself.
        return realm.Q(obj);
    }

    // Wraps the given row in a new proxy bound to the realm.
    static com_aldatix_models_TodayHeaderRealmProxy p(BaseRealm realm, io.realm.internal.Row row) {
        // Calls objectContext.g with the realm, the row and the TodayHeader column info,
        // constructs the proxy after that and then calls objectContext.a(); d() uses this to wrap
        // the row its builder returns.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.A().f(TodayHeader.class), false, Collections.emptyList());
        com_aldatix_models_TodayHeaderRealmProxy obj = new com_aldatix_models_TodayHeaderRealmProxy();
        objectContext.a();
        return obj;
    }

    // Returns a managed object for the given one, updating an existing row with the same url when allowed.
    public static TodayHeader e(Realm realm, a_2 columnInfo, TodayHeader object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only unfrozen proxies with a non-null a().f() are checked here: when that object's g
        // field differs from realm.g the copy is refused with IllegalArgumentException, and when
        // its z() equals realm.z() the object is returned as is.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm.g != realm.g) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.z().equals(realm.z())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The cache maps source objects to proxies already produced in this copy, so a repeated
        // source returns the same proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TodayHeader) cachedRealmObject;
        }

        TodayHeader realmObject = null;
        boolean canUpdate = update;
        // Example: update true with url "u" and a row for "u" yields a proxy on that row, caches
        // it and has q() overwrite it; no row for "u" sets canUpdate false, so d() creates a new
        // row; update false goes straight to d().
        if (canUpdate) {
            Table table = realm.j0(TodayHeader.class);
            long pkColumnIndex = columnInfo.g;
            long rowIndex = table.j(pkColumnIndex, object.realmGet$url());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new com_aldatix_models_TodayHeaderRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        if (canUpdate) {
            return q(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return d(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Creates a new managed row holding the values of the given object.
    public static TodayHeader d(Realm realm, a_2 columnInfo, TodayHeader newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this pass returns its earlier proxy, so each source object
        // gets one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TodayHeader) cachedRealmObject;
        }

        Table table = realm.j0(TodayHeader.class);
        // Every column, the nullable strings included, is given the source value; builder.q()
        // returns the row that p() wraps in a new proxy, which is cached against newObject before
        // it is returned.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.e, newObject.realmGet$isMain());
        builder.h(columnInfo.f, newObject.realmGet$type());
        builder.o(columnInfo.g, newObject.realmGet$url());
        builder.h(columnInfo.h, newObject.realmGet$sortOrder());
        builder.o(columnInfo.i, newObject.realmGet$value());
        builder.h(columnInfo.j, newObject.realmGet$dataType());
        builder.o(columnInfo.k, newObject.realmGet$title());
        builder.o(columnInfo.l, newObject.realmGet$desc());

        com_aldatix_models_TodayHeaderRealmProxy managedCopy = p(realm, builder.q());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static TodayHeader g(TodayHeader realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null input or when currentDepth exceeds maxDepth, for example
        // currentDepth 3 with maxDepth 2.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TodayHeader unmanagedObject;
        // A first visit creates the copy and stores it with currentDepth; a later visit at the
        // same or a larger depth returns that copy untouched, while one from a smaller depth, such
        // as 0 after 1, refills the same copy and sets cachedObject.a to 0.
        if (cachedObject == null) {
            unmanagedObject = new TodayHeader();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (TodayHeader) cachedObject.b;
            }
            unmanagedObject = (TodayHeader) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // realmObject must be a RealmObjectProxy: this cast throws ClassCastException for a plain
        // TodayHeader.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // All eight fields are read through realmObject's getters, so on a proxy each read makes
        // the b.f().i() call first.
        unmanagedObject.realmSet$isMain(realmObject.realmGet$isMain());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$sortOrder(realmObject.realmGet$sortOrder());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        unmanagedObject.realmSet$dataType(realmObject.realmGet$dataType());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$desc(realmObject.realmGet$desc());

        return unmanagedObject;
    }

    // Overwrites the existing row of realmObject with the values of newObject.
    static TodayHeader q(Realm realm, a_2 columnInfo, TodayHeader realmObject, TodayHeader newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.j0(TodayHeader.class);
        // Hands every field of newObject, url included, to a builder on the table and runs
        // builder.r(); url is the value e() used to find realmObject's row, and realmObject itself
        // is returned.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.a(columnInfo.e, newObject.realmGet$isMain());
        builder.h(columnInfo.f, newObject.realmGet$type());
        builder.o(columnInfo.g, newObject.realmGet$url());
        builder.h(columnInfo.h, newObject.realmGet$sortOrder());
        builder.o(columnInfo.i, newObject.realmGet$value());
        builder.h(columnInfo.j, newObject.realmGet$dataType());
        builder.o(columnInfo.k, newObject.realmGet$title());
        builder.o(columnInfo.l, newObject.realmGet$desc());
        builder.r();
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        // Returns b, which stays null until c() has run.
        return b;
    }

    @Override
    public int hashCode() {
        String realmName = b.f().z();
        String tableName = b.g().j().u();
        long rowIndex = b.g().P();

        // Combines the string from b.f().z(), the table name from u() and the row key P() with the
        // 17 and 31 scheme; a null string adds 0, and the long key is folded by XOR of its halves,
        // so 4294967298 (2^32 + 2) gives 4294967299, which casts to int 3.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when both are of this exact class and agree on the z()
        // strings (null-safe), F(), the version IDs of their j fields, the table names and the row
        // keys P(); hashCode uses a subset of these, so equal proxies always hash alike.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_aldatix_models_TodayHeaderRealmProxy aTodayHeader = (com_aldatix_models_TodayHeaderRealmProxy)o;

        final BaseRealm realm = this.b.f();
        final BaseRealm otherRealm = aTodayHeader.b.f();
        String path = realm.z();
        String otherPath = otherRealm.z();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.F() != otherRealm.F()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = b.g().j().u();
        String otherTableName = aTodayHeader.b.g().j().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (b.g().P() != aTodayHeader.b.g().P()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid prints a fixed text without reading any column;
        // otherwise the output looks like TodayHeader = proxy[{isMain:true},{type:2},{url:u},...],
        // with null strings printed as null.
        if (!RealmObject.isValid(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("TodayHeader = proxy[");
        stringBuilder.append("{isMain:");
        stringBuilder.append(realmGet$isMain());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrder:");
        stringBuilder.append(realmGet$sortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dataType:");
        stringBuilder.append(realmGet$dataType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{desc:");
        stringBuilder.append(realmGet$desc() != null ? realmGet$desc() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
