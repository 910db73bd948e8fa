/*
 * Backs the PreOrderCampaignLine model with a Realm table of thirteen columns: eleven are read and
 * written through accessors that go to the row held in the proxy state, and two are only declared
 * in the schema. The nested column-info class resolves each property name to a column key once per
 * schema, and every accessor and writer then addresses cells by those keys. Static helpers build
 * the schema, copy objects into and out of a Realm, import JSON, and insert rows in bulk. A proxy
 * is usable only after its realm, row and column info have been injected from the thread's object
 * context, which p sets before constructing it and clears after.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.PreOrderCampaignLine;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Realm implementation for PreOrderCampaignLine.
 */
@SuppressWarnings("all")
public class com_aldatix_models_PreOrderCampaignLineRealmProxy extends PreOrderCampaignLine implements RealmObjectProxy {

    /**
     * Holds the column key for each persisted property, resolved by name from the schema in the
     * constructor; the thirteen fields e to q line up with the thirteen names in the same order as
     * the builder in h, and every accessor and writer in this class reads its column keys from
     * here.
     */
    static final class a_2 extends ColumnInfo {

        /**
         * Column key of headerNo; the following fields hold, in order, itemId, lineNo, price,
         * unitOfMeasureCode, the four date strings, updatedAt, sortOrder, discountPercentage and
         * salesPrice.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;

        /**
         * Looks up the object schema under the table name used elsewhere in this class, so the
         * schema passed in must already contain PreOrderCampaignLine or the lookups cannot
         * resolve.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // Thirteen is the number of addColumnDetails calls below; changing the property list
            // means changing this count together with the schema builder in h.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PreOrderCampaignLine");
            this.e = addColumnDetails("headerNo", "headerNo", objectSchemaInfo);
            this.f = addColumnDetails("itemId", "itemId", objectSchemaInfo);
            this.g = addColumnDetails("lineNo", "lineNo", objectSchemaInfo);
            this.h = addColumnDetails("price", "price", objectSchemaInfo);
            this.i = addColumnDetails("unitOfMeasureCode", "unitOfMeasureCode", objectSchemaInfo);
            this.j = addColumnDetails("deliveryDateStart", "deliveryDateStart", objectSchemaInfo);
            this.k = addColumnDetails("deliveryDateEnd", "deliveryDateEnd", objectSchemaInfo);
            this.l = addColumnDetails("orderDateStart", "orderDateStart", objectSchemaInfo);
            this.m = addColumnDetails("orderDateEnd", "orderDateEnd", objectSchemaInfo);
            this.n = addColumnDetails("updatedAt", "updatedAt", objectSchemaInfo);
            this.o = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
            this.p = addColumnDetails("discountPercentage", "discountPercentage", objectSchemaInfo);
            this.q = addColumnDetails("salesPrice", "salesPrice", objectSchemaInfo);
        }

        /**
         * Overwrites every column key of the destination with the source's, so both instances
         * address the same columns afterwards; the casts fail if either argument is some other
         * ColumnInfo subclass.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2 src = (com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2) rawSrc;
            final com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2 dst = (com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by k, so every caller sees the same
     * schema description object.
     */
    private static final OsObjectSchemaInfo c = h();

    /**
     * Column keys for this proxy's table, set only by realm$injectObjectContext; every getter and
     * setter dereferences it without a null check.
     */
    private com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2 a;
    /**
     * Carries the realm, row and construction flags this proxy works against; it stays null until
     * realm$injectObjectContext runs, and that method uses the null as its marker for not yet
     * injected.
     */
    private ProxyState<PreOrderCampaignLine> b;

    /**
     * Marks construction finished so later setter calls write to the live row instead of taking
     * the default-value path; this relies on b having been set by realm$injectObjectContext before
     * this line runs.
     */
    com_aldatix_models_PreOrderCampaignLineRealmProxy() {
        b.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields from the
     * thread-local object context into this proxy; the early return makes a second call a no-op,
     * so an already injected proxy keeps its first row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.b != null) {
            return;
        }
        // The context is the one p fills just before calling the constructor, so this is only
        // meaningful while that window is open.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.a = (com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2) context.getColumnInfo();
        this.b = new ProxyState<PreOrderCampaignLine>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the Realm instance first and then reads the string cell straight from the row, so the
     * value always reflects the current row, not a copy held in the proxy.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$headerNo() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.e);
    }

    /**
     * Chooses between two write paths: during construction it writes through the table with the
     * default flag set, afterwards it writes through the row after checking the Realm instance.
     */
    @Override
    public void realmSet$headerNo(String value) {
        if (b.isUnderConstruction()) {
            // When the context does not accept default values, writes made while the object is
            // being built are dropped, so the column keeps whatever the row already holds.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // A null value becomes a null cell, which the schema permits because string columns
            // are declared without the required flag.
            if (value == null) {
                row.getTable().setNull(a.e, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.e, row.getObjectKey(), value, true);
            return;
        }
        // Only after construction is the Realm instance checked, so writes after the object is
        // finished fail there instead of reaching the row.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.e);
            return;
        }
        b.getRow$realm().setString(a.e, value);
    }

    /**
     * Same read path as headerNo, against the itemId column key.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$itemId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.f);
    }

    /**
     * Null handling and the construction-time default path mirror the headerNo setter, using the
     * itemId column.
     */
    @Override
    public void realmSet$itemId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.f, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.f);
            return;
        }
        b.getRow$realm().setString(a.f, value);
    }

    /**
     * The cell is stored as a long and narrowed to int here, keeping only the low 32 bits; values
     * written through the int setter always fit, so narrowing only changes values that arrived
     * some other way.
     */
    @Override
    public int realmGet$lineNo() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.g);
    }

    /**
     * Integer columns have no null branch because the setter takes a primitive int and the schema
     * marks the column as required.
     */
    @Override
    public void realmSet$lineNo(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // The int widens to long for the table call; under construction this write also
            // carries the default flag.
            row.getTable().setLong(a.g, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.g, value);
    }

    /**
     * Reads the price cell as a double; the cast is a no-op kept for symmetry with the other
     * getters.
     */
    @Override
    public double realmGet$price() {
        b.getRealm$realm().checkIfValid();
        return (double) b.getRow$realm().getDouble(a.h);
    }

    /**
     * Like the other numeric setters, there is no null path: the parameter is primitive and the
     * column is required.
     */
    @Override
    public void realmSet$price(double value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setDouble(a.h, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setDouble(a.h, value);
    }

    /**
     * Reads unitOfMeasureCode from its column, returning null when the cell holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$unitOfMeasureCode() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.i);
    }

    /**
     * Null maps to a null cell and any other string is stored as is, on both the construction and
     * the live path.
     */
    @Override
    public void realmSet$unitOfMeasureCode(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.i, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i);
            return;
        }
        b.getRow$realm().setString(a.i, value);
    }

    /**
     * Reads deliveryDateStart; the column is a plain string, so no date parsing or validation
     * happens here or in the setter.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deliveryDateStart() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.j);
    }

    /**
     * Stores the date exactly as the caller's string, so its format is whatever callers and JSON
     * imports supply.
     */
    @Override
    public void realmSet$deliveryDateStart(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.j, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.j, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.j);
            return;
        }
        b.getRow$realm().setString(a.j, value);
    }

    /**
     * Reads deliveryDateEnd as a raw string; nothing in this class relates it to
     * deliveryDateStart.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$deliveryDateEnd() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.k);
    }

    /**
     * Writes deliveryDateEnd with the same null and construction rules as the other string
     * setters.
     */
    @Override
    public void realmSet$deliveryDateEnd(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.k, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.k, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.k);
            return;
        }
        b.getRow$realm().setString(a.k, value);
    }

    /**
     * Reads orderDateStart as stored text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$orderDateStart() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.l);
    }

    /**
     * Writes orderDateStart; as with the other string columns, a null argument clears the cell.
     */
    @Override
    public void realmSet$orderDateStart(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.l, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.l, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.l);
            return;
        }
        b.getRow$realm().setString(a.l, value);
    }

    /**
     * Reads orderDateEnd as stored text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$orderDateEnd() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.m);
    }

    /**
     * Writes orderDateEnd; during construction without default values the call has no effect.
     */
    @Override
    public void realmSet$orderDateEnd(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.m, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.m, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.m);
            return;
        }
        b.getRow$realm().setString(a.m, value);
    }

    /**
     * Reads updatedAt as a string column; no timestamp conversion happens in this class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$updatedAt() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.n);
    }

    /**
     * Writes updatedAt with the shared string-setter rules for null and construction state.
     */
    @Override
    public void realmSet$updatedAt(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.n, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.n, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.n);
            return;
        }
        b.getRow$realm().setString(a.n, value);
    }

    @Override
    public int realmGet$sortOrder() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.o);
    }

    @Override
    public void realmSet$sortOrder(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.o, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.o, value);
    }

    @Override
    public double realmGet$discountPercentage() {
        b.getRealm$realm().checkIfValid();
        return (double) b.getRow$realm().getDouble(a.p);
    }

    @Override
    public void realmSet$discountPercentage(double value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setDouble(a.p, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setDouble(a.p, value);
    }

    @Override
    public double realmGet$salesPrice() {
        b.getRealm$realm().checkIfValid();
        return (double) b.getRow$realm().getDouble(a.q);
    }

    @Override
    public void realmSet$salesPrice(double value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setDouble(a.q, row.getObjectKey(), value, true);
            return;
        }
        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setDouble(a.q, value);
    }

    /**
     * Declares each property's name, column type and flags; the last flag is true only for the
     * integer and double columns, which matches the JSON readers rejecting null for exactly those
     * fields, and the string columns stay nullable.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo h() {
        // Sized for the thirteen persisted properties added below; the count has to stay in step
        // with the number of addPersistedProperty calls and with super(13) in the column-info
        // constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PreOrderCampaignLine", false, 13, 0);
        builder.addPersistedProperty("", "headerNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "itemId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "lineNo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "price", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "unitOfMeasureCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deliveryDateStart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deliveryDateEnd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderDateStart", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "orderDateEnd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updatedAt", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sortOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "discountPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "salesPrice", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the schema built once in h rather than rebuilding it, so repeated calls hand back
     * the same instance.
     */
    public static OsObjectSchemaInfo k() {
        return c;
    }

    /**
     * Resolves column keys against the given schema info; each call builds a fresh column-info
     * object.
     */
    public static com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2 f(OsSchemaInfo schemaInfo) {
        return new com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2(schemaInfo);
    }

    /**
     * Builds an unmanaged copy by reading each getter of the source and calling the matching
     * setter on a plain PreOrderCampaignLine. The cache maps each source to its copy and the
     * shallowest depth it was copied at; beyond maxDepth or for a null source the result is null.
     */
    public static PreOrderCampaignLine g(PreOrderCampaignLine realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        final PreOrderCampaignLine unmanagedObject;
        // With maxDepth 0 a top-level call at depth 0 still copies, while depth 1 would return
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    // A source already copied at this depth or shallower is returned as cached,
                    // since rebuilding it could not add anything.
                    return (PreOrderCampaignLine) cachedObject.object;
                } else {
                    // For example, a source first copied at depth 2 and now reached at depth 1
                    // reuses the same copy, lowers minDepth to 1 and refills its fields below.
                    unmanagedObject = (PreOrderCampaignLine) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                // New sources are cached before their fields are read, so a repeated visit during
                // the same copy finds the entry instead of creating a second copy.
                unmanagedObject = new PreOrderCampaignLine();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            }
        }
        // The source must be a managed proxy here; the cast would fail for a plain object.
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Each field is copied by value; the getter calls run the Realm validity check on the
        // source.
        unmanagedObject.realmSet$headerNo(realmObject.realmGet$headerNo());

        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());

        unmanagedObject.realmSet$lineNo(realmObject.realmGet$lineNo());

        unmanagedObject.realmSet$price(realmObject.realmGet$price());

        unmanagedObject.realmSet$unitOfMeasureCode(realmObject.realmGet$unitOfMeasureCode());

        unmanagedObject.realmSet$deliveryDateStart(realmObject.realmGet$deliveryDateStart());

        unmanagedObject.realmSet$deliveryDateEnd(realmObject.realmGet$deliveryDateEnd());

        unmanagedObject.realmSet$orderDateStart(realmObject.realmGet$orderDateStart());

        unmanagedObject.realmSet$orderDateEnd(realmObject.realmGet$orderDateEnd());

        unmanagedObject.realmSet$updatedAt(realmObject.realmGet$updatedAt());

        unmanagedObject.realmSet$sortOrder(realmObject.realmGet$sortOrder());

        unmanagedObject.realmSet$discountPercentage(realmObject.realmGet$discountPercentage());

        unmanagedObject.realmSet$salesPrice(realmObject.realmGet$salesPrice());

        return unmanagedObject;
    }

    /**
     * Creates a new managed row: every field value is staged in an OsObjectBuilder, the row is
     * created in one step, and the result is wrapped in a proxy by p. A source already in the
     * cache returns its earlier managed copy, so one unmanaged object maps to a single row within
     * one copy operation.
     */
    public static PreOrderCampaignLine d(Realm realm, com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2 columnInfo, PreOrderCampaignLine newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PreOrderCampaignLine) cachedRealmObject;
        }
        Table table = realm.getTable(PreOrderCampaignLine.class);
        // The import flags go to the builder, so they govern how the staged values are written
        // when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.e, newObject.realmGet$headerNo());
        builder.addString(columnInfo.f, newObject.realmGet$itemId());
        builder.addInteger(columnInfo.g, newObject.realmGet$lineNo());
        builder.addDouble(columnInfo.h, newObject.realmGet$price());
        builder.addString(columnInfo.i, newObject.realmGet$unitOfMeasureCode());
        builder.addString(columnInfo.j, newObject.realmGet$deliveryDateStart());
        builder.addString(columnInfo.k, newObject.realmGet$deliveryDateEnd());
        builder.addString(columnInfo.l, newObject.realmGet$orderDateStart());
        builder.addString(columnInfo.m, newObject.realmGet$orderDateEnd());
        builder.addString(columnInfo.n, newObject.realmGet$updatedAt());
        builder.addInteger(columnInfo.o, newObject.realmGet$sortOrder());
        builder.addDouble(columnInfo.p, newObject.realmGet$discountPercentage());
        builder.addDouble(columnInfo.q, newObject.realmGet$salesPrice());
        // The row only exists after createNewObject; p then binds a fresh proxy to it through the
        // thread's object context.
        com_aldatix_models_PreOrderCampaignLineRealmProxy managedCopy = p(realm, builder.createNewObject());
        // Cached after creation so later references to the same source within this operation reuse
        // this copy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Decides whether a copy is needed at all. A live proxy from another thread is rejected, one
     * that already belongs to a Realm at the same path is returned unchanged, and anything else
     * goes through the cache and then d.
     */
    public static PreOrderCampaignLine e(Realm realm, com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2 columnInfo, PreOrderCampaignLine object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this short-cut and are always copied, even when they come from the
        // same Realm file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Comparing thread ids before paths means a cross-thread object fails here even
                // when it comes from the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Sharing the same path means the object already lives in this Realm, so returning
                // it avoids a duplicate row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in the same operation maps back to its existing managed
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PreOrderCampaignLine) cachedRealmObject;
        }
        return d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a managed row first and then applies only the keys present in the JSON object;
     * absent keys leave the row's defaults in place. The update flag plays no part in the body.
     */
    public static PreOrderCampaignLine i(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The true argument makes this row accept default values, and the empty list means no
        // fields are excluded.
        final PreOrderCampaignLine obj = realm.createObjectInternal(PreOrderCampaignLine.class, true, Collections.<String>emptyList());
        // A key present with an explicit JSON null clears a string column, while a missing key
        // leaves it untouched.
        if (json.has("headerNo")) {
            if (json.isNull("headerNo")) {
                obj.realmSet$headerNo(null);
            } else {
                obj.realmSet$headerNo(json.getString("headerNo"));
            }
        }
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                obj.realmSet$itemId(null);
            } else {
                obj.realmSet$itemId(json.getString("itemId"));
            }
        }
        // Numeric fields are required, so an explicit null throws; the row created above is not
        // removed by this method when that happens.
        if (json.has("lineNo")) {
            if (json.isNull("lineNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lineNo' to null.");
            }
            // The value is read with JSONObject.getInt, so a value the library cannot convert to
            // an int throws JSONException at this point.
            obj.realmSet$lineNo(json.getInt("lineNo"));
        }
        if (json.has("price")) {
            if (json.isNull("price")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
            }
            obj.realmSet$price(json.getDouble("price"));
        }
        if (json.has("unitOfMeasureCode")) {
            if (json.isNull("unitOfMeasureCode")) {
                obj.realmSet$unitOfMeasureCode(null);
            } else {
                obj.realmSet$unitOfMeasureCode(json.getString("unitOfMeasureCode"));
            }
        }
        if (json.has("deliveryDateStart")) {
            if (json.isNull("deliveryDateStart")) {
                obj.realmSet$deliveryDateStart(null);
            } else {
                obj.realmSet$deliveryDateStart(json.getString("deliveryDateStart"));
            }
        }
        if (json.has("deliveryDateEnd")) {
            if (json.isNull("deliveryDateEnd")) {
                obj.realmSet$deliveryDateEnd(null);
            } else {
                obj.realmSet$deliveryDateEnd(json.getString("deliveryDateEnd"));
            }
        }
        if (json.has("orderDateStart")) {
            if (json.isNull("orderDateStart")) {
                obj.realmSet$orderDateStart(null);
            } else {
                obj.realmSet$orderDateStart(json.getString("orderDateStart"));
            }
        }
        if (json.has("orderDateEnd")) {
            if (json.isNull("orderDateEnd")) {
                obj.realmSet$orderDateEnd(null);
            } else {
                obj.realmSet$orderDateEnd(json.getString("orderDateEnd"));
            }
        }
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                obj.realmSet$updatedAt(null);
            } else {
                obj.realmSet$updatedAt(json.getString("updatedAt"));
            }
        }
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            }
            obj.realmSet$sortOrder(json.getInt("sortOrder"));
        }
        if (json.has("discountPercentage")) {
            if (json.isNull("discountPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountPercentage' to null.");
            }
            obj.realmSet$discountPercentage(json.getDouble("discountPercentage"));
        }
        if (json.has("salesPrice")) {
            if (json.isNull("salesPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesPrice' to null.");
            }
            obj.realmSet$salesPrice(json.getDouble("salesPrice"));
        }
        // The object returned is already managed, because every setter above wrote to its row.
        return obj;
    }

    /**
     * Streams one JSON object into a plain, unmanaged PreOrderCampaignLine and copies it into the
     * Realm only after the whole object has been read, so a failure part way through leaves no row
     * behind.
     */
    @TargetApi(11)
    public static PreOrderCampaignLine j(Realm realm, JsonReader reader) throws IOException {
        // Unmanaged here, so the setters store values in the object's own fields rather than in a
        // row.
        final PreOrderCampaignLine obj = new PreOrderCampaignLine();
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and case-sensitively; a duplicated name is applied twice
            // and the last value wins.
            String name = reader.nextName();
            if (name.equals("headerNo")) {
                // Peeking before reading decides whether to store a string or a null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$headerNo(reader.nextString());
                } else {
                    // The null token has to be consumed before moving on, or the next nextName
                    // call would find a value where a name belongs.
                    reader.skipValue();
                    obj.realmSet$headerNo(null);
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemId(null);
                }
            } else if (name.equals("lineNo")) {
                // Required numeric fields reject null, consuming the token first so the reader is
                // not left on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lineNo' to null.");
                }
                // nextInt throws if the token is not an integer, for example a quoted word or a
                // number with a fraction part.
                obj.realmSet$lineNo(reader.nextInt());
            } else if (name.equals("price")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
                }
                obj.realmSet$price(reader.nextDouble());
            } else if (name.equals("unitOfMeasureCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitOfMeasureCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitOfMeasureCode(null);
                }
            } else if (name.equals("deliveryDateStart")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deliveryDateStart(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deliveryDateStart(null);
                }
            } else if (name.equals("deliveryDateEnd")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deliveryDateEnd(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deliveryDateEnd(null);
                }
            } else if (name.equals("orderDateStart")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$orderDateStart(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$orderDateStart(null);
                }
            } else if (name.equals("orderDateEnd")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$orderDateEnd(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$orderDateEnd(null);
                }
            } else if (name.equals("updatedAt")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updatedAt(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$updatedAt(null);
                }
            } else if (name.equals("sortOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
                }
                obj.realmSet$sortOrder(reader.nextInt());
            } else if (name.equals("discountPercentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discountPercentage' to null.");
                }
                obj.realmSet$discountPercentage(reader.nextDouble());
            } else if (name.equals("salesPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salesPrice' to null.");
                }
                obj.realmSet$salesPrice(reader.nextDouble());
            } else {
                // Names this model does not know are skipped together with their whole value,
                // nested objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The copy goes through the Realm's own copyToRealm, so the unmanaged object itself never
        // becomes managed.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object straight into a new row through native setters and returns its object key.
     * A live proxy already in this Realm returns its existing key without writing, and null string
     * fields are skipped rather than written.
     */
    public static long l(Realm realm, PreOrderCampaignLine object, Map<RealmModel, Long> cache) {
        // As in e, frozen objects are never treated as already present and always get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PreOrderCampaignLine.class);
        long tableNativePtr = table.getNativePtr();
        com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2 columnInfo = (com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2) realm.getSchema().getColumnInfo(PreOrderCampaignLine.class);
        // The row exists before any value is set; the cache records its key at once so callers can
        // look the object up by key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String headerNo = object.realmGet$headerNo();
        // Skipping null leaves the fresh row's cell as it was created, unlike n, which writes an
        // explicit null.
        if (headerNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, headerNo, false);
        }
        String itemId = object.realmGet$itemId();
        if (itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, itemId, false);
        }
        // Numeric fields are written unconditionally because primitives cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$lineNo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.realmGet$price(), false);
        String unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        if (unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, unitOfMeasureCode, false);
        }
        String deliveryDateStart = object.realmGet$deliveryDateStart();
        if (deliveryDateStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, deliveryDateStart, false);
        }
        String deliveryDateEnd = object.realmGet$deliveryDateEnd();
        if (deliveryDateEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, deliveryDateEnd, false);
        }
        String orderDateStart = object.realmGet$orderDateStart();
        if (orderDateStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, orderDateStart, false);
        }
        String orderDateEnd = object.realmGet$orderDateEnd();
        if (orderDateEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, orderDateEnd, false);
        }
        String updatedAt = object.realmGet$updatedAt();
        if (updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, updatedAt, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.realmGet$sortOrder(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.p, objKey, object.realmGet$discountPercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, objKey, object.realmGet$salesPrice(), false);
        return objKey;
    }

    /**
     * Bulk form of l: resolves the table, native pointer and column keys once and then inserts
     * each object in turn with the same per-row rules.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PreOrderCampaignLine.class);
        long tableNativePtr = table.getNativePtr();
        com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2 columnInfo = (com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2) realm.getSchema().getColumnInfo(PreOrderCampaignLine.class);
        // The iterator must yield only PreOrderCampaignLine instances, or the cast below throws.
        while (objects.hasNext()) {
            PreOrderCampaignLine object = (PreOrderCampaignLine) objects.next();
            // Objects already in the cache, whether written earlier in this loop or before the
            // call, are skipped, so a repeated object produces one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A live proxy of this Realm only has its existing key recorded; no row is written for
            // it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row, cached before its cells are filled.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String headerNo = object.realmGet$headerNo();
            if (headerNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, headerNo, false);
            }
            String itemId = object.realmGet$itemId();
            if (itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, itemId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$lineNo(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.realmGet$price(), false);
            String unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
            if (unitOfMeasureCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, unitOfMeasureCode, false);
            }
            String deliveryDateStart = object.realmGet$deliveryDateStart();
            if (deliveryDateStart != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, deliveryDateStart, false);
            }
            String deliveryDateEnd = object.realmGet$deliveryDateEnd();
            if (deliveryDateEnd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, deliveryDateEnd, false);
            }
            String orderDateStart = object.realmGet$orderDateStart();
            if (orderDateStart != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, orderDateStart, false);
            }
            String orderDateEnd = object.realmGet$orderDateEnd();
            if (orderDateEnd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, orderDateEnd, false);
            }
            String updatedAt = object.realmGet$updatedAt();
            if (updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, updatedAt, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.realmGet$sortOrder(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.p, objKey, object.realmGet$discountPercentage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.q, objKey, object.realmGet$salesPrice(), false);
        }
    }

    /**
     * Same flow as l, except that every null string is written as an explicit null, so each of the
     * thirteen cells of the new row gets a value set.
     */
    public static long n(Realm realm, PreOrderCampaignLine object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(PreOrderCampaignLine.class);
        long tableNativePtr = table.getNativePtr();
        com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2 columnInfo = (com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2) realm.getSchema().getColumnInfo(PreOrderCampaignLine.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // Unlike l, the else branch sets the cell to null instead of leaving it untouched.
        String headerNo = object.realmGet$headerNo();
        if (headerNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, headerNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
        }
        String itemId = object.realmGet$itemId();
        if (itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, itemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$lineNo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.realmGet$price(), false);
        String unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        if (unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, unitOfMeasureCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
        }
        String deliveryDateStart = object.realmGet$deliveryDateStart();
        if (deliveryDateStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, deliveryDateStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
        }
        String deliveryDateEnd = object.realmGet$deliveryDateEnd();
        if (deliveryDateEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, deliveryDateEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
        }
        String orderDateStart = object.realmGet$orderDateStart();
        if (orderDateStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, orderDateStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
        }
        String orderDateEnd = object.realmGet$orderDateEnd();
        if (orderDateEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, orderDateEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
        }
        String updatedAt = object.realmGet$updatedAt();
        if (updatedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.realmGet$sortOrder(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.p, objKey, object.realmGet$discountPercentage(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, objKey, object.realmGet$salesPrice(), false);
        return objKey;
    }

    /**
     * Bulk form of n: shares one column-info lookup across all objects, skips cached ones, records
     * keys of live proxies of this Realm and writes explicit nulls for null strings.
     */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PreOrderCampaignLine.class);
        long tableNativePtr = table.getNativePtr();
        com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2 columnInfo = (com_aldatix_models_PreOrderCampaignLineRealmProxy.a_2) realm.getSchema().getColumnInfo(PreOrderCampaignLine.class);
        while (objects.hasNext()) {
            PreOrderCampaignLine object = (PreOrderCampaignLine) objects.next();
            // The cache doubles as a duplicate filter within the iteration.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // From here every column of the new row is written, null strings included, matching n.
            String headerNo = object.realmGet$headerNo();
            if (headerNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, objKey, headerNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, objKey, false);
            }
            String itemId = object.realmGet$itemId();
            if (itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, objKey, itemId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, object.realmGet$lineNo(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, objKey, object.realmGet$price(), false);
            String unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
            if (unitOfMeasureCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, objKey, unitOfMeasureCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, objKey, false);
            }
            String deliveryDateStart = object.realmGet$deliveryDateStart();
            if (deliveryDateStart != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, objKey, deliveryDateStart, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, objKey, false);
            }
            String deliveryDateEnd = object.realmGet$deliveryDateEnd();
            if (deliveryDateEnd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, objKey, deliveryDateEnd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, objKey, false);
            }
            String orderDateStart = object.realmGet$orderDateStart();
            if (orderDateStart != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, objKey, orderDateStart, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, objKey, false);
            }
            String orderDateEnd = object.realmGet$orderDateEnd();
            if (orderDateEnd != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, objKey, orderDateEnd, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, objKey, false);
            }
            String updatedAt = object.realmGet$updatedAt();
            if (updatedAt != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, objKey, updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.o, objKey, object.realmGet$sortOrder(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.p, objKey, object.realmGet$discountPercentage(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.q, objKey, object.realmGet$salesPrice(), false);
        }
    }

    /**
     * Creates the managed proxy object for an existing row by filling the thread's object context
     * before construction and clearing it afterwards.
     */
    static com_aldatix_models_PreOrderCampaignLineRealmProxy p(BaseRealm realm, Row row) {
        // The proxy picks up realm, row and column info from the thread's object context while it is constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag turns off default values, so setter calls made while the proxy is
        // constructed do not reach the row; no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PreOrderCampaignLine.class), false, Collections.<String>emptyList());
        com_aldatix_models_PreOrderCampaignLineRealmProxy obj = new com_aldatix_models_PreOrderCampaignLineRealmProxy();
        // Clearing right after construction keeps a later, unrelated construction on this thread
        // from picking up this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Builds a readable dump of the eleven fields that have getters, printing null strings as the
     * word null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below runs the Realm validity check, so an invalid
        // object gets a fixed string instead of an exception.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PreOrderCampaignLine = proxy[");
        stringBuilder.append("{headerNo:");
        // Each string getter is called twice, once for the null test and once for the value, and
        // both reads come from the row.
        stringBuilder.append(realmGet$headerNo() != null ? realmGet$headerNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineNo:");
        stringBuilder.append(realmGet$lineNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(realmGet$price());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitOfMeasureCode:");
        stringBuilder.append(realmGet$unitOfMeasureCode() != null ? realmGet$unitOfMeasureCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryDateStart:");
        stringBuilder.append(realmGet$deliveryDateStart() != null ? realmGet$deliveryDateStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryDateEnd:");
        stringBuilder.append(realmGet$deliveryDateEnd() != null ? realmGet$deliveryDateEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderDateStart:");
        stringBuilder.append(realmGet$orderDateStart() != null ? realmGet$orderDateStart() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderDateEnd:");
        stringBuilder.append(realmGet$orderDateEnd() != null ? realmGet$orderDateEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt() != null ? realmGet$updatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrder:");
        stringBuilder.append(realmGet$sortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountPercentage:");
        stringBuilder.append(realmGet$discountPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesPrice:");
        stringBuilder.append(realmGet$salesPrice());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state that the static helpers read to find this object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return b;
    }

    /**
     * Combines realm path, table name and object key with the usual multiply-by-31 fold, so two
     * proxies for the same row in the same file hash alike regardless of their field values.
     */
    @Override
    public int hashCode() {
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        long objKey = b.getRow$realm().getObjectKey();

        // For a path hash P and table hash T the result is 31 times (31 times 17 plus P) plus T,
        // times 31 again, plus the folded key.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int: for key 4294967298, key shifted right by 32 is 1, the
        // xor gives 4294967299, and the int cast keeps 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same object key in the same table of the
     * same file, at the same frozen state and the same version; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain unmanaged PreOrderCampaignLine never equals a proxy even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_aldatix_models_PreOrderCampaignLineRealmProxy aPreOrderCampaignLine = (com_aldatix_models_PreOrderCampaignLineRealmProxy)o;

        BaseRealm realm = b.getRealm$realm();
        BaseRealm otherRealm = aPreOrderCampaignLine.b.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Null-tolerant path comparison: two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen copy and a live proxy of the same row are unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Version ids must match too, so the same row seen through two Realm instances at
        // different versions compares unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aPreOrderCampaignLine.b.getRow$realm().getTable().getName();
        // Table names are compared the same null-tolerant way before the cheaper key check.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Object keys are only unique within a table, which is why the table name was compared
        // first.
        if (b.getRow$realm().getObjectKey() != aPreOrderCampaignLine.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
