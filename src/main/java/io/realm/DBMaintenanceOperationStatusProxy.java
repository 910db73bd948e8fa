/*
 * Maps the DBMaintenanceOperationStatus model onto a Realm table of six columns keyed by the
 * string operationId. The nested column-info class resolves each column's index from the schema,
 * and the instance getters and setters read and write those columns through the ProxyState row.
 * Static helpers build managed objects from JSON, insert or upsert plain objects, copy managed
 * objects into detached ones, and supply the expected schema. A proxy picks up its state from the
 * RealmObjectContext returned by BaseRealm.p.get(). So each creation site first fills that context
 * with g(...), then constructs the proxy, then clears the context with a().
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.DBMaintenanceOperationStatus;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy Realm de l'objet DBMaintenanceOperationStatus : ses propriétés sont lues et écrites dans la ligne de la table.
 */
public class DBMaintenanceOperationStatusProxy extends DBMaintenanceOperationStatus
        implements RealmObjectProxy {
    /**
     * Index des colonnes de la classe DBMaintenanceOperationStatus.
     */
    static final class DBMaintenanceOperationStatusColumnInfo extends ColumnInfo {
        /**
         * Each index is filled once by the constructor and copied as a group by c, so adding a
         * column means touching both places and buildSchemaInfo as well.
         */
        long operationIdIndex;
        long startDateIndex;
        long endDateIndex;
        long messageIndex;
        long totalObjectCountIndex;
        long remainingObjectCountIndex;

        DBMaintenanceOperationStatusColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 passed here matches the six indexes below and the property count of 6 given in
            // buildSchemaInfo; all three must change together.
            super(6);
            // The lookup uses the literal class name, which must match the name registered in
            // buildSchemaInfo or the indexes cannot be resolved.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("DBMaintenanceOperationStatus");
            // The same string is passed for both name arguments because the Java field name and
            // the stored column name are identical for every property of this class.
            this.operationIdIndex = this.b("operationId", "operationId", objectSchemaInfo);
            this.startDateIndex = this.b("startDate", "startDate", objectSchemaInfo);
            this.endDateIndex = this.b("endDate", "endDate", objectSchemaInfo);
            this.messageIndex = this.b("message", "message", objectSchemaInfo);
            this.totalObjectCountIndex = this.b("totalObjectCount", "totalObjectCount", objectSchemaInfo);
            this.remainingObjectCountIndex = this.b("remainingObjectCount", "remainingObjectCount", objectSchemaInfo);
        }

        /**
         * Both arguments are cast to this class, so passing column info built for another model
         * throws ClassCastException before any index is copied.
         */
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DBMaintenanceOperationStatusColumnInfo src = (DBMaintenanceOperationStatusColumnInfo) rawSrc;
            final DBMaintenanceOperationStatusColumnInfo dst = (DBMaintenanceOperationStatusColumnInfo) rawDst;
            dst.operationIdIndex = src.operationIdIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.messageIndex = src.messageIndex;
            dst.totalObjectCountIndex = src.totalObjectCountIndex;
            dst.remainingObjectCountIndex = src.remainingObjectCountIndex;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every getter, setter,
     * hashCode and equals dereferences them.
     */
    private DBMaintenanceOperationStatusColumnInfo columnInfo;
    private ProxyState<DBMaintenanceOperationStatus> proxyState;

    /**
     * The body calls p() on proxyState, so proxyState must already be non-null when it runs;
     * realm$injectObjectContext is the only code in this class that assigns it.
     */
    DBMaintenanceOperationStatusProxy() {
        this.proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection run at most once, so a later call cannot replace the
        // column info and proxy state set first.
        if (this.proxyState != null) {
            return;
        }
        // The context is filled with g(...) just before construction by newProxyInstance,
        // copyOrUpdate and createOrUpdateUsingJsonObject, and cleared with a() afterwards, so a
        // proxy must be constructed between those two calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.columnInfo = (DBMaintenanceOperationStatusColumnInfo) context.c();
        // The four values handed to the new proxy state come from the same context object that
        // supplied columnInfo, so the indexes and the state are set up together from one g(...)
        // call.
        this.proxyState = new ProxyState<DBMaintenanceOperationStatus>(this);
        this.proxyState.r(context.e());
        this.proxyState.s(context.f());
        this.proxyState.o(context.b());
        this.proxyState.q(context.d());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$operationId() {
        // Every getter runs f().i() before touching the row, so whatever that call enforces
        // applies to each read as well as to direct writes.
        this.proxyState.f().i();
        return this.proxyState.g().A(this.columnInfo.operationIdIndex);
    }

    @Override
    public void realmSet$operationId(String value) {
        // When i() is true the new key is dropped without any write. Otherwise the method runs
        // f().i() and then throws RealmException, so the key of a managed row cannot be reassigned
        // through the proxy.
        if (this.proxyState.i()) {
            return;
        }
        this.proxyState.f().i();
        throw new RealmException("Primary key field 'operationId' cannot be changed after object was created.");
    }

    @Override
    public long realmGet$startDate() {
        this.proxyState.f().i();
        // The column is read as a long and returned unchanged, with no conversion of the stored
        // number.
        return this.proxyState.g().z(this.columnInfo.startDateIndex);
    }

    @Override
    public void realmSet$startDate(long value) {
        // Each setter splits three ways on the proxy state. If i() and d() are both true, it
        // writes through the row's j() table at row.P() with a true flag. If i() is true but d()
        // is false, it drops the value. If i() is false, it runs f().i() and writes through the
        // row with D.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            row.j().N(this.columnInfo.startDateIndex, row.P(), value, true);
        } else {
            this.proxyState.f().i();
            this.proxyState.g().D(this.columnInfo.startDateIndex, value);
        }
    }

    @Override
    public long realmGet$endDate() {
        this.proxyState.f().i();
        return this.proxyState.g().z(this.columnInfo.endDateIndex);
    }

    @Override
    public void realmSet$endDate(long value) {
        // Same three-way split as realmSet$startDate, targeting the endDate column.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            row.j().N(this.columnInfo.endDateIndex, row.P(), value, true);
        } else {
            this.proxyState.f().i();
            this.proxyState.g().D(this.columnInfo.endDateIndex, value);
        }
    }

    @Override
    public String realmGet$message() {
        this.proxyState.f().i();
        // message is read from a string column and may come back null; toString and the JSON
        // readers treat it as the only nullable non-key field.
        return this.proxyState.g().A(this.columnInfo.messageIndex);
    }

    @Override
    public void realmSet$message(String value) {
        // Same three-way split as the long setters, but in both branches a null value goes to a
        // separate call (O on the table, m on the row). A null message is therefore stored as null
        // rather than skipped.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            if (value == null) {
                row.j().O(this.columnInfo.messageIndex, row.P(), true);
            } else {
                row.j().P(this.columnInfo.messageIndex, row.P(), value, true);
            }
        } else {
            this.proxyState.f().i();
            if (value == null) {
                this.proxyState.g().m(this.columnInfo.messageIndex);
            } else {
                this.proxyState.g().f(this.columnInfo.messageIndex, value);
            }
        }
    }

    @Override
    public int realmGet$totalObjectCount() {
        this.proxyState.f().i();
        // The stored long is narrowed by cast, so a value outside the int range written by other
        // code wraps. For example, 4294967297 comes back as 1.
        return (int) this.proxyState.g().z(this.columnInfo.totalObjectCountIndex);
    }

    @Override
    public void realmSet$totalObjectCount(int value) {
        // The int is widened to long for both write calls, so every int value is stored exactly.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            row.j().N(this.columnInfo.totalObjectCountIndex, row.P(), value, true);
        } else {
            this.proxyState.f().i();
            this.proxyState.g().D(this.columnInfo.totalObjectCountIndex, value);
        }
    }

    @Override
    public int realmGet$remainingObjectCount() {
        this.proxyState.f().i();
        // Narrowed by cast like totalObjectCount, so the same wrap applies to out-of-range stored
        // values.
        return (int) this.proxyState.g().z(this.columnInfo.remainingObjectCountIndex);
    }

    @Override
    public void realmSet$remainingObjectCount(int value) {
        // Same three-way split as realmSet$totalObjectCount, targeting the remainingObjectCount
        // column.
        if (this.proxyState.i()) {
            if (!this.proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.g();
            row.j().N(this.columnInfo.remainingObjectCountIndex, row.P(), value, true);
        } else {
            this.proxyState.f().i();
            this.proxyState.g().D(this.columnInfo.remainingObjectCountIndex, value);
        }
    }

    /**
     * When update is true, the method first looks for a row whose key matches operationId and
     * wraps it in a proxy. Otherwise, or when no row matches, it creates a new managed object with
     * that key. It then writes only the fields present in the JSON, so absent fields keep their
     * stored or default values.
     */
    public static DBMaintenanceOperationStatus createOrUpdateUsingJsonObject(final Realm realm,
                                                                             final JSONObject json,
                                                                             final boolean update)
            throws JSONException {
        // The empty exclusion list is passed to realm.V when a new object is created, so no field
        // is left out of creation.
        final List<String> excludeFields = Collections.<String>emptyList();
        DBMaintenanceOperationStatus obj = null;
        if (update) {
            final Table table = realm.j0(DBMaintenanceOperationStatus.class);
            final long pkColumnIndex = ((DBMaintenanceOperationStatusColumnInfo) realm.A().f(DBMaintenanceOperationStatus.class)).operationIdIndex;
            long rowIndex;
            // org.json's isNull is true for an explicit null and also for a missing key, so with
            // update on, JSON without operationId takes the null-key lookup path.
            if (json.isNull("operationId")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("operationId"));
            }
            // A result of -1 means no matching row; obj then stays null and the creation branch
            // below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
                try {
                    // The context is filled right before construction so the new proxy picks up
                    // this realm, row and column info; the finally block clears it even if
                    // construction throws.
                    objectContext.g(realm, table.x(rowIndex),
                            realm.A().f(DBMaintenanceOperationStatus.class), false,
                            Collections.emptyList());
                    obj = new DBMaintenanceOperationStatusProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // The key's presence is checked only on creation. With update on and an existing
            // null-key row, JSON that lacks operationId is accepted and updates that row.
            if (!json.has("operationId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'operationId'.");
            }
            if (json.isNull("operationId")) {
                // An explicit null key is passed to realm.V as null, so a row with a null primary
                // key can be created this way.
                obj = (DBMaintenanceOperationStatusProxy) realm.V(DBMaintenanceOperationStatus.class, null, true, excludeFields);
            } else {
                obj = (DBMaintenanceOperationStatusProxy) realm.V(DBMaintenanceOperationStatus.class, json.getString("operationId"), true, excludeFields);
            }
        }
        // Each numeric field follows the same rule: an absent key leaves the field alone and an
        // explicit null throws IllegalArgumentException. Because the throw comes after earlier
        // setters ran, fields set before it stay written on the managed object.
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            } else {
                // org.json's getLong accepts numbers and numeric strings, so "42" is stored as 42;
                // other text throws JSONException.
                final long val1 = json.getLong("startDate");
                obj.realmSet$startDate(val1);
            }
        }
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            } else {
                final long val2 = json.getLong("endDate");
                obj.realmSet$endDate(val2);
            }
        }
        if (json.has("message")) {
            // Unlike the numeric fields, an explicit null message is allowed and clears the stored
            // text.
            if (json.isNull("message")) {
                final String val3 = null;
                obj.realmSet$message(val3);
            } else {
                final String val4 = json.getString("message");
                obj.realmSet$message(val4);
            }
        }
        if (json.has("totalObjectCount")) {
            if (json.isNull("totalObjectCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'totalObjectCount' to null.");
            } else {
                // getInt follows org.json coercion, so a JSON value such as 3 or "3" both yield 3.
                final int val5 = json.getInt("totalObjectCount");
                obj.realmSet$totalObjectCount(val5);
            }
        }
        if (json.has("remainingObjectCount")) {
            if (json.isNull("remainingObjectCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'remainingObjectCount' to null.");
            } else {
                final int val6 = json.getInt("remainingObjectCount");
                obj.realmSet$remainingObjectCount(val6);
            }
        }
        // The result is managed in both paths: either the proxy for the matched row or the object
        // returned by realm.V.
        return obj;
    }

    /**
     * The JSON is read into an unmanaged object first, and the result of passing it to realm.Q is
     * returned. Unlike createOrUpdateUsingJsonObject, no lookup of an existing row by key happens
     * here.
     */
    @TargetApi(11)
    public static DBMaintenanceOperationStatus createUsingJsonStream(final Realm realm,
                                                                     final JsonReader reader)
            throws IOException {
        final DBMaintenanceOperationStatus obj = new DBMaintenanceOperationStatus();
        // The flag is set as soon as the operationId name appears, even with a null value. It is
        // checked only after the whole object is read, so the key may appear anywhere among the
        // fields.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("operationId")) {
                // The key is read as a string token; when the token is null it is consumed with
                // skipValue first, so the reader stays positioned at the next name.
                if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$operationId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$operationId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("startDate")) {
                // The null token is consumed before the exception is thrown, the same order used
                // for every non-nullable field below.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
                } else {
                    // JsonReader's nextLong also parses a quoted number and throws
                    // NumberFormatException when the value cannot be represented exactly as a
                    // long.
                    final long val = reader.nextLong();
                    obj.realmSet$startDate((long) val);
                }
            } else if (name.equals("endDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
                } else {
                    final long val = reader.nextLong();
                    obj.realmSet$endDate((long) val);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$message(null);
                }
            } else if (name.equals("totalObjectCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'totalObjectCount' to null.");
                } else {
                    // nextInt throws NumberFormatException when the value is not an exact int, for
                    // example 2147483648 or 1.5.
                    final int val = reader.nextInt();
                    obj.realmSet$totalObjectCount((int) val);
                }
            } else  if (name.equals("remainingObjectCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'remainingObjectCount' to null.");
                } else {
                    final int val = reader.nextInt();
                    obj.realmSet$remainingObjectCount((int) val);
                }
            } else {
                // Unknown names are skipped with their whole value, whatever its shape, so extra
                // JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Rejection comes after endObject, so an object without operationId is fully consumed from
        // the stream before the exception.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'operationId'.");
        }
        return realm.Q(obj);
    }

    /**
     * Returns the single instance built once by buildSchemaInfo when the class is initialized.
     */
    public static OsObjectSchemaInfo getExpectedSchemaInfo() {
        return SCHEMA_INFO;
    }

    /**
     * Adds the object's values to this realm without creating a proxy and returns the row index.
     * Unlike insertOrUpdate, a null message is not written, so a newly created row keeps the
     * column's initial value for it.
     */
    public static long insert(
            final Realm realm, final DBMaintenanceOperationStatus object, Map<RealmModel, Long> cache) {
        // An object that is already a live proxy of this realm (not frozen, with a realm whose z()
        // equals this realm's z()) is not written; its own row index is returned.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f()
                .z().equals(realm.z())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().P();
        }
        final Table table = realm.j0(DBMaintenanceOperationStatus.class);
        final long nativeTablePointer = table.getNativePtr();
        final DBMaintenanceOperationStatusColumnInfo columnInfo =
                (DBMaintenanceOperationStatusColumnInfo) realm.A().f(DBMaintenanceOperationStatus.class);
        final long pkColumnIndex = columnInfo.operationIdIndex;
        Object primaryKeyValue = object.realmGet$operationId();
        // The key column is searched with the string lookup for a non-null key and with the null
        // lookup otherwise; -1 means no row holds that key.
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(nativeTablePointer, pkColumnIndex, (String)primaryKeyValue) : Table.nativeFindFirstNull(nativeTablePointer, pkColumnIndex);
        if (rowIndex == -1) {
            // A missing row is created with the key already set. When a row exists, the key is
            // passed to Table.R instead and the columns below are still written to the found row.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // The mapping from object to row is recorded before the columns are written, so later bulk
        // passes sharing this cache skip the object.
        cache.put(object, rowIndex);
        final long startDateIndex = columnInfo.startDateIndex;
        final long realmGet$startDate = object.realmGet$startDate();
        // The trailing false flag is passed on every column write in the insert paths.
        Table.nativeSetLong(nativeTablePointer, startDateIndex, rowIndex, realmGet$startDate, false);
        final long endDateIndex = columnInfo.endDateIndex;
        final long realmGet$endDate = object.realmGet$endDate();
        Table.nativeSetLong(nativeTablePointer, endDateIndex, rowIndex, realmGet$endDate, false);
        final String realmGet$message = object.realmGet$message();
        // A null message produces no write at all here, in contrast with insertOrUpdate.
        if (realmGet$message != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
        final long totalObjectCountIndex = columnInfo.totalObjectCountIndex;
        final long realmGet$totalObjectCount = object.realmGet$totalObjectCount();
        Table.nativeSetLong(nativeTablePointer, totalObjectCountIndex, rowIndex, realmGet$totalObjectCount, false);
        final long remainingObjectCountIndex = columnInfo.remainingObjectCountIndex;
        final long realmGet$remainingObjectCount = object.realmGet$remainingObjectCount();
        Table.nativeSetLong(nativeTablePointer, remainingObjectCountIndex, rowIndex, realmGet$remainingObjectCount, false);
        return rowIndex;
    }

    /**
     * The table, native pointer and column info are resolved once for the whole batch. Each object
     * is cast to DBMaintenanceOperationStatus, so another model type in the iterator throws
     * ClassCastException.
     */
    public static void insert(
            final Realm realm, final Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.j0(DBMaintenanceOperationStatus.class);
        final long nativeTablePointer = table.getNativePtr();
        final DBMaintenanceOperationStatusColumnInfo columnInfo =
                (DBMaintenanceOperationStatusColumnInfo) realm.A().f(DBMaintenanceOperationStatus.class);
        final long pkColumnIndex = columnInfo.operationIdIndex;
        DBMaintenanceOperationStatus object;
        while (objects.hasNext()) {
            object = (DBMaintenanceOperationStatus) objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator is
            // written only once.
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().f()
                        .z().equals(realm.z())) {
                    // Live proxies of this realm are recorded with their existing row index and
                    // not rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().P());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$operationId();
                long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(nativeTablePointer, pkColumnIndex, (String)primaryKeyValue) : Table.nativeFindFirstNull(nativeTablePointer, pkColumnIndex);
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // The existing-key case behaves as in the single-object insert: the key goes
                    // to Table.R and the columns are then written.
                    Table.R(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                final long startDateIndex = columnInfo.startDateIndex;
                final long realmGet$startDate = object.realmGet$startDate();
                Table.nativeSetLong(nativeTablePointer, startDateIndex, rowIndex, realmGet$startDate, false);
                final long endDateIndex = columnInfo.endDateIndex;
                final long realmGet$endDate = object.realmGet$endDate();
                Table.nativeSetLong(nativeTablePointer, endDateIndex, rowIndex, realmGet$endDate, false);
                final String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                }
                final long totalObjectCountIndex = columnInfo.totalObjectCountIndex;
                final long realmGet$totalObjectCount = object.realmGet$totalObjectCount();
                Table.nativeSetLong(nativeTablePointer, totalObjectCountIndex, rowIndex, realmGet$totalObjectCount, false);
                final long remainingObjectCountIndex = columnInfo.remainingObjectCountIndex;
                final long realmGet$remainingObjectCount = object.realmGet$remainingObjectCount();
                Table.nativeSetLong(nativeTablePointer, remainingObjectCountIndex, rowIndex, realmGet$remainingObjectCount, false);
            }
        }
    }

    /**
     * Writes every field into the row matching the key, creating the row only when none matches,
     * and returns its index. A live proxy of this realm is returned unchanged, as in insert.
     */
    public static long insertOrUpdate(
            final Realm realm, final DBMaintenanceOperationStatus object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().f()
                .z().equals(realm.z())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().P();
        }
        final Table table = realm.j0(DBMaintenanceOperationStatus.class);
        final long nativeTablePointer = table.getNativePtr();
        final DBMaintenanceOperationStatusColumnInfo columnInfo =
                (DBMaintenanceOperationStatusColumnInfo) realm.A().f(DBMaintenanceOperationStatus.class);
        final long pkColumnIndex = columnInfo.operationIdIndex;
        Object primaryKeyValue = object.realmGet$operationId();
        long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(nativeTablePointer, pkColumnIndex, (String)primaryKeyValue) : Table.nativeFindFirstNull(nativeTablePointer, pkColumnIndex);
        // Unlike insert, an existing row is simply overwritten, with no Table.R call.
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        final long startDateIndex = columnInfo.startDateIndex;
        final long realmGet$startDate = object.realmGet$startDate();
        Table.nativeSetLong(nativeTablePointer, startDateIndex, rowIndex, realmGet$startDate, false);
        final long endDateIndex = columnInfo.endDateIndex;
        final long realmGet$endDate = object.realmGet$endDate();
        Table.nativeSetLong(nativeTablePointer, endDateIndex, rowIndex, realmGet$endDate, false);
        final String realmGet$message = object.realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(nativeTablePointer, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            // Writing null explicitly clears a message left by an earlier value, so the row ends
            // up exactly matching the object.
            Table.nativeSetNull(nativeTablePointer, columnInfo.messageIndex, rowIndex, false);
        }
        final long totalObjectCountIndex = columnInfo.totalObjectCountIndex;
        final long realmGet$totalObjectCount = object.realmGet$totalObjectCount();
        Table.nativeSetLong(nativeTablePointer, totalObjectCountIndex, rowIndex, realmGet$totalObjectCount, false);
        final long remainingObjectCountIndex = columnInfo.remainingObjectCountIndex;
        final long realmGet$remainingObjectCount = object.realmGet$remainingObjectCount();
        Table.nativeSetLong(nativeTablePointer, remainingObjectCountIndex, rowIndex, realmGet$remainingObjectCount, false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same cache skip and live-proxy shortcut as the batch
     * insert, with overwrite semantics and explicit null message writes.
     */
    public static void insertOrUpdate(
            final Realm realm, final Iterator<? extends RealmModel> objects, final Map<RealmModel, Long> cache) {
        final Table table = realm.j0(DBMaintenanceOperationStatus.class);
        final long nativeTablePointer = table.getNativePtr();
        final DBMaintenanceOperationStatusColumnInfo columnInfo =
                (DBMaintenanceOperationStatusColumnInfo) realm.A().f(DBMaintenanceOperationStatus.class);
        final long pkColumnIndex = columnInfo.operationIdIndex;
        DBMaintenanceOperationStatus object;
        while (objects.hasNext()) {
            object = (DBMaintenanceOperationStatus) objects.next();
            if(!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().f() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().f()
                        .z().equals(realm.z())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().P());
                    continue;
                }
                Object primaryKeyValue = object.realmGet$operationId();
                long rowIndex = (primaryKeyValue != null) ? Table.nativeFindFirstString(nativeTablePointer, pkColumnIndex, (String)primaryKeyValue) : Table.nativeFindFirstNull(nativeTablePointer, pkColumnIndex);
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                final long startDateIndex = columnInfo.startDateIndex;
                final long realmGet$startDate = object.realmGet$startDate();
                Table.nativeSetLong(nativeTablePointer, startDateIndex, rowIndex, realmGet$startDate, false);
                final long endDateIndex = columnInfo.endDateIndex;
                final long realmGet$endDate = object.realmGet$endDate();
                Table.nativeSetLong(nativeTablePointer, endDateIndex, rowIndex, realmGet$endDate, false);
                final String realmGet$message = object.realmGet$message();
                if (realmGet$message != null) {
                    Table.nativeSetString(nativeTablePointer, columnInfo.messageIndex, rowIndex, realmGet$message, false);
                } else {
                    Table.nativeSetNull(nativeTablePointer, columnInfo.messageIndex, rowIndex, false);
                }
                final long totalObjectCountIndex = columnInfo.totalObjectCountIndex;
                final long realmGet$totalObjectCount = object.realmGet$totalObjectCount();
                Table.nativeSetLong(nativeTablePointer, totalObjectCountIndex, rowIndex, realmGet$totalObjectCount, false);
                final long remainingObjectCountIndex = columnInfo.remainingObjectCountIndex;
                final long realmGet$remainingObjectCount = object.realmGet$remainingObjectCount();
                Table.nativeSetLong(nativeTablePointer, remainingObjectCountIndex, rowIndex, realmGet$remainingObjectCount, false);
            }
        }
    }

    /**
     * Depth and cache decide reuse. Past maxDepth or for null input the result is null. An object
     * first copied at depth 2 and met again at depth 1 is refilled and its recorded depth lowered
     * to 1. One met again at depth 3 after depth 1 returns the cached copy untouched.
     */
    public static DBMaintenanceOperationStatus createDetachedCopy(DBMaintenanceOperationStatus realmObject,
                                                                  int currentDepth,
                                                                  int maxDepth,
                                                                  Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final DBMaintenanceOperationStatus standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new DBMaintenanceOperationStatus();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // The check is greater-or-equal, so reaching the object again at the same depth also
            // returns the cached copy without refilling it.
            if (currentDepth >= cachedObject.a) {
                return (DBMaintenanceOperationStatus) cachedObject.b;
            } else {
                standaloneObject = (DBMaintenanceOperationStatus) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The cast requires realmObject to be a RealmObjectProxy; passing an unmanaged object
        // throws ClassCastException here.
        final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        final DBMaintenanceOperationStatus proxyObject = realmObject;
        final DBMaintenanceOperationStatus unmanagedObject = standaloneObject;
        // All six values are read through the managed getters and written to the plain object, so
        // the copy no longer depends on the realm afterwards.
        unmanagedObject.realmSet$operationId(proxyObject.realmGet$operationId());
        unmanagedObject.realmSet$startDate(proxyObject.realmGet$startDate());
        unmanagedObject.realmSet$endDate(proxyObject.realmGet$endDate());
        unmanagedObject.realmSet$message(proxyObject.realmGet$message());
        unmanagedObject.realmSet$totalObjectCount(proxyObject.realmGet$totalObjectCount());
        unmanagedObject.realmSet$remainingObjectCount(proxyObject.realmGet$remainingObjectCount());
        return standaloneObject;
    }

    public static DBMaintenanceOperationStatus copyOrUpdate(final Realm realm, final DBMaintenanceOperationStatusColumnInfo columnInfo,
                                                            final DBMaintenanceOperationStatus object, final boolean update,
                                                            final Map<RealmModel, RealmObjectProxy> cache,
                                                            Set<ImportFlag> flags) {
        // Only non-frozen proxies take the shortcuts below; frozen objects and plain objects go
        // through the cache and copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy managedObject = (RealmObjectProxy) object;
            if (managedObject.realmGet$proxyState().f() != null) {
                final BaseRealm otherRealm = managedObject.realmGet$proxyState().f();
                // When the g fields of the two realms differ (compared with !=), the copy is
                // refused with IllegalArgumentException.
                if (otherRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already belonging to a realm with the same z() is returned as is,
                // without any copy or update.
                if (otherRealm.z().equals(realm.z())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        // The cache is checked after the realm checks, so an object seen earlier in the same
        // operation returns the same managed result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DBMaintenanceOperationStatus) cachedRealmObject;
        }
        DBMaintenanceOperationStatus realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and drops to false when no row holds the key, so update mode
        // falls back to creating a new row.
        if (canUpdate) {
            final Table table = realm.j0(DBMaintenanceOperationStatus.class);
            final long pkColumnIndex = columnInfo.operationIdIndex;
            long rowIndex;
            Object primaryKeyValue = object.realmGet$operationId();
            // A null key is looked up with i and a string key with j, matching the two lookups in
            // createOrUpdateUsingJsonObject.
            if (primaryKeyValue == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.g(realm, table.x(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObject = new DBMaintenanceOperationStatusProxy();
                    // The proxy for the matched row is cached before its fields are written, so
                    // later lookups of the same object in this operation get this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds a new row from all six values in one OsObjectBuilder and wraps the row returned by
     * q() in a proxy. The result is cached under the source object, so a repeated source yields
     * the same managed copy.
     */
    public static DBMaintenanceOperationStatus copy(Realm realm, DBMaintenanceOperationStatusColumnInfo columnInfo,
                                                    DBMaintenanceOperationStatus newObject, boolean update,
                                                    Map<RealmModel, RealmObjectProxy> cache,
                                                    Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DBMaintenanceOperationStatus) cachedRealmObject;
        }

        final Table table = realm.j0(DBMaintenanceOperationStatus.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values go to the builder by storage type: o for the two strings, i for the long columns
        // and h for the int columns.
        builder.o(columnInfo.operationIdIndex, newObject.realmGet$operationId());
        builder.i(columnInfo.startDateIndex, newObject.realmGet$startDate());
        builder.i(columnInfo.endDateIndex, newObject.realmGet$endDate());
        builder.o(columnInfo.messageIndex, newObject.realmGet$message());
        builder.h(columnInfo.totalObjectCountIndex, newObject.realmGet$totalObjectCount());
        builder.h(columnInfo.remainingObjectCountIndex, newObject.realmGet$remainingObjectCount());

        DBMaintenanceOperationStatusProxy managedCopy = newProxyInstance(realm, builder.q());
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Crée le proxy d'une ligne existante ; le constructeur lit son état dans le contexte du thread.
     */
    static DBMaintenanceOperationStatusProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context is filled, the proxy constructed and the context cleared in that order. Here
        // a() is not in a finally block, so a throwing constructor leaves the context filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.A().f(DBMaintenanceOperationStatus.class), false, Collections.emptyList());
        DBMaintenanceOperationStatusProxy proxyObject = new DBMaintenanceOperationStatusProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Writes all six values, the key included, through a fresh builder over the table and finishes
     * with r(). It returns the realmObject passed in rather than a new proxy.
     */
    static DBMaintenanceOperationStatus update(Realm realm, DBMaintenanceOperationStatusColumnInfo columnInfo,
                                               DBMaintenanceOperationStatus realmObject,
                                               DBMaintenanceOperationStatus newObject,
                                               Map<RealmModel, RealmObjectProxy> cache,
                                               Set<ImportFlag> flags) {
        final Table table = realm.j0(DBMaintenanceOperationStatus.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.o(columnInfo.operationIdIndex, newObject.realmGet$operationId());
        builder.i(columnInfo.startDateIndex, newObject.realmGet$startDate());
        builder.i(columnInfo.endDateIndex, newObject.realmGet$endDate());
        builder.o(columnInfo.messageIndex, newObject.realmGet$message());
        builder.h(columnInfo.totalObjectCountIndex, newObject.realmGet$totalObjectCount());
        builder.h(columnInfo.remainingObjectCountIndex, newObject.realmGet$remainingObjectCount());

        builder.r();
        return realmObject;
    }

    /**
     * Six properties are registered. operationId is the only one whose first boolean is true. The
     * four INTEGER properties have the last boolean true and the two strings have it false, which
     * lines up with the JSON readers rejecting null only for the numeric fields.
     */
    private static OsObjectSchemaInfo buildSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DBMaintenanceOperationStatus", false, 6, 0);
        builder.c("", "operationId", RealmFieldType.STRING, true, false, false);
        builder.c("", "startDate", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "endDate", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "message", RealmFieldType.STRING, false, false, false);
        builder.c("", "totalObjectCount", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "remainingObjectCount", RealmFieldType.INTEGER, false, false, true);
        return builder.d();
    }

    /**
     * Built once when the class is initialized and shared by every getExpectedSchemaInfo call.
     */
    private static final OsObjectSchemaInfo SCHEMA_INFO = buildSchemaInfo();

    /**
     * Each call resolves indexes against the given schema, so the result is only valid for the
     * schema it was built from.
     */
    public static DBMaintenanceOperationStatusColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DBMaintenanceOperationStatusColumnInfo(schemaInfo);
    }

    @Override
    public String toString() {
        // A proxy that fails RealmObject.isValid returns fixed text instead of reading the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For key "a", dates 1 and 2, no message and counts 5 and 3, the output is
        // DBMaintenanceOperationStatus =
        // proxy[{operationId:a},{startDate:1},{endDate:2},{message:null},{totalObjectCount:5},{remainingObjectCount:3}].
        StringBuilder stringBuilder = new StringBuilder("DBMaintenanceOperationStatus = proxy[");
        stringBuilder.append("{").append("operationId").append(":");
        stringBuilder.append(realmGet$operationId() != null ? realmGet$operationId() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("startDate").append(":");
        stringBuilder.append(realmGet$startDate());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("endDate").append(":");
        stringBuilder.append(realmGet$endDate());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("message").append(":");
        stringBuilder.append(realmGet$message() != null ? realmGet$message() : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("totalObjectCount").append(":");
        stringBuilder.append(realmGet$totalObjectCount());
        stringBuilder.append("}").append(",");
        stringBuilder.append("{").append("remainingObjectCount").append(":");
        stringBuilder.append(realmGet$remainingObjectCount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses the realm's z(), the table name and the row index. Two proxies on the same
        // row therefore hash alike, as equals requires.
        String realmName = this.proxyState.f().z();
        String tableName = this.proxyState.g().j().u();
        long rowIndex = this.proxyState.g().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded into an int by XOR of its two halves. For example, index 5
        // contributes 5, and index 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing runtime classes means only two proxies of this exact class can be equal; an
        // unmanaged DBMaintenanceOperationStatus never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        DBMaintenanceOperationStatusProxy aDBMaintenanceOperationStatus = (DBMaintenanceOperationStatusProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aDBMaintenanceOperationStatus.proxyState.f();
        String path1 = realm.z();
        String path2 = otherRealm.z();
        // Proxies match only when their realms share z() and F() and the version ID read from j.
        // Two proxies on the same row from different versions compare unequal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.F() != otherRealm.F()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = this.proxyState.g().j().u();
        String otherTableName = aDBMaintenanceOperationStatus.proxyState.g().j().u();
        // The table names are compared with null handled on both sides, and then the row indexes
        // must match.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        return this.proxyState.g().P() == aDBMaintenanceOperationStatus.proxyState.g().P();
    }
}
