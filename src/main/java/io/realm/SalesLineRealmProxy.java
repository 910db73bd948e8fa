/*
 * Binds the SalesLine model to a stored table of thirteen columns: a nullable string primary key
 * "id", links to an Item and a UnitOfMeasure, and double, int and string fields.
 * SalesLineColumnInfo resolves each field's column index once, and the proxy's realmGet$/realmSet$
 * methods read and write the row held by proxyState through those indices. Static helpers bring
 * data in from JSON objects, JSON streams and unmanaged objects (create, copy, update, insert).
 * They follow links recursively through the matching Item and UnitOfMeasure helpers with a shared
 * cache, and createDetachedCopy moves data back out. A proxy's columnInfo and proxyState come from
 * the context object in BaseRealm.p, which callers fill with objectContext.g(...) before
 * constructing a proxy and reset with a() afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Item;
import com.aldatix.models.SalesLine;
import com.aldatix.models.UnitOfMeasure;

import io.realm.RealmFieldType;
import io.realm.RealmObject;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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

/**
 * Proxy class for {@link com.aldatix.models.SalesLine}.
 */
public class SalesLineRealmProxy extends SalesLine
    implements RealmObjectProxy {

    /**
     * Holds the column index of each SalesLine field within the current schema, so the accessors
     * never look columns up by name. The thirteen fields must stay in step with super(13), the
     * constructor, copyColumnInfo and the thirteen entries in createExpectedObjectSchemaInfo; a
     * field added to one and not the others leaves its index unset or uncopied.
     */
    static final class SalesLineColumnInfo extends ColumnInfo {
        /**
         * Each field is a column index within the SalesLine table as reported by the schema, and
         * each is filled by the constructor below.
         */
        long idIndex;
        long itemIndex;
        long unitOfMeasureIndex;
        long quantityIndex;
        long lineNoIndex;
        long parentLineNoIndex;
        long unitPriceIndex;
        long underCostReasonIndex;
        long noteIndex;
        long preOrderCampaignNoIndex;
        long preOrderCampaignLineNoIndex;
        long unitOfMeasureCodeIndex;
        long itemIdIndex;

        /**
         * Reads every index from the "SalesLine" object schema; each field is registered with the
         * same Java name and column name, so renaming a model field means changing both arguments
         * together.
         */
        SalesLineColumnInfo(OsSchemaInfo schemaInfo) {
            super(13);
            // The SalesLine entry is taken from the supplied schema through b(...), and every
            // addColumnDetails call below resolves its index against that entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SalesLine");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.itemIndex = addColumnDetails("item", "item", objectSchemaInfo);
            this.unitOfMeasureIndex = addColumnDetails("unitOfMeasure", "unitOfMeasure", objectSchemaInfo);
            this.quantityIndex = addColumnDetails("quantity", "quantity", objectSchemaInfo);
            this.lineNoIndex = addColumnDetails("lineNo", "lineNo", objectSchemaInfo);
            this.parentLineNoIndex = addColumnDetails("parentLineNo", "parentLineNo", objectSchemaInfo);
            this.unitPriceIndex = addColumnDetails("unitPrice", "unitPrice", objectSchemaInfo);
            this.underCostReasonIndex = addColumnDetails("underCostReason", "underCostReason", objectSchemaInfo);
            this.noteIndex = addColumnDetails("note", "note", objectSchemaInfo);
            this.preOrderCampaignNoIndex = addColumnDetails("preOrderCampaignNo", "preOrderCampaignNo", objectSchemaInfo);
            this.preOrderCampaignLineNoIndex = addColumnDetails("preOrderCampaignLineNo", "preOrderCampaignLineNo", objectSchemaInfo);
            this.unitOfMeasureCodeIndex = addColumnDetails("unitOfMeasureCode", "unitOfMeasureCode", objectSchemaInfo);
            this.itemIdIndex = addColumnDetails("itemId", "itemId", objectSchemaInfo);
        }

        /**
         * Copies all thirteen indices from one column-info instance into another; both casts throw
         * ClassCastException if either argument is some other ColumnInfo subclass.
         */
        @Override
        protected final void copyColumnInfo(ColumnInfo src, ColumnInfo dst) {
            final SalesLineColumnInfo src1 = (SalesLineColumnInfo) src;
            final SalesLineColumnInfo dst1 = (SalesLineColumnInfo) dst;
            dst1.idIndex = src1.idIndex;
            dst1.itemIndex = src1.itemIndex;
            dst1.unitOfMeasureIndex = src1.unitOfMeasureIndex;
            dst1.quantityIndex = src1.quantityIndex;
            dst1.lineNoIndex = src1.lineNoIndex;
            dst1.parentLineNoIndex = src1.parentLineNoIndex;
            dst1.unitPriceIndex = src1.unitPriceIndex;
            dst1.underCostReasonIndex = src1.underCostReasonIndex;
            dst1.noteIndex = src1.noteIndex;
            dst1.preOrderCampaignNoIndex = src1.preOrderCampaignNoIndex;
            dst1.preOrderCampaignLineNoIndex = src1.preOrderCampaignLineNoIndex;
            dst1.unitOfMeasureCodeIndex = src1.unitOfMeasureCodeIndex;
            dst1.itemIdIndex = src1.itemIdIndex;
        }
    }

    /**
     * Built once when the class is loaded and returned unchanged by getSchemaInfo, so every caller
     * sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until c() runs; every getter and setter dereferences proxyState, so
     * c() must have run before any of them is called.
     */
    private SalesLineColumnInfo columnInfo;
    private ProxyState<SalesLine> proxyState;

    SalesLineRealmProxy() {
        proxyState.p();
    }

    /**
     * Attaches the proxy to its realm, row and column info, taking them from the context object in
     * BaseRealm.p; the callers in this class fill that context just before constructing a
     * SalesLineRealmProxy and reset it right after, so c() sees the intended values only within
     * that window.
     */
    @Override
    public void c() {
        // A proxy that already has state keeps it, so repeated calls cannot rebind it to another
        // row.
        if (proxyState != null) {
            return;
        }
        // The context is only read here and is not cleared by c(); clearing it stays with the code
        // that filled it.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        // The cast requires the context to have been filled with SalesLine's column info, as
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do through
        // realm.A().f(SalesLine.class).
        this.columnInfo = (SalesLineColumnInfo) context.c();
        this.proxyState = new ProxyState<SalesLine>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Reads the id string straight from the row after the f().i() call that every getter makes
     * first; the value may be null because the id column is not declared required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.idIndex);
    }

    /**
     * The primary key is fixed once the row exists: when proxyState.i() is true the call does
     * nothing, and otherwise it always ends in a RealmException, whatever value is passed, even
     * the current one.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().i();
        // The f().i() call runs before the throw, so the same check the getters make is applied
        // first.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Returns null for an empty link; otherwise it turns the row key from x(itemIndex) into an
     * Item through the realm's u(...) method, passing an empty list of excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public Item realmGet$item() {
        proxyState.f().i();
        // When l(itemIndex) is true the link column holds no target, and null is returned without
        // reading the Item table.
        if (proxyState.g().l(columnInfo.itemIndex)) {
            return null;
        }
        return (Item) proxyState.f().u(Item.class, proxyState.g().x(columnInfo.itemIndex), false, Collections.<String>emptyList());
    }

    /**
     * Two write paths: when proxyState.i() is true the link is written at table level, keyed by
     * this row's P() value, and only if proxyState.d() also holds; otherwise it is written into
     * the row directly. In both, a null value clears the link, and a non-null value must be a
     * RealmObjectProxy because its row key is read through a().g().P().
     */
    @Override
    public void realmSet$item(Item value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // 'value' is the Realm object to be used as a link
            if (proxyState.e().contains("item")) {
                return;
            }
            // An unmanaged Item is first passed to realm.Q, and the link is made to the object Q
            // returns, which must then be a RealmObjectProxy for the cast below.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.O(columnInfo.itemIndex);
            } else {
                proxyState.c(value);
                // Table-level write keyed by this row's P() value and the linked row's P() value,
                // with the same trailing true flag the scalar setters pass.
                row.j().M(columnInfo.itemIndex, row.P(), ((RealmObjectProxy) value).a().g().P(), true);
            }
        } else {
            // Outside the i() path the write goes straight to this proxy's row after the same
            // f().i() call the getters make.
            proxyState.f().i();
            if (value == null) {
                proxyState.g().O(columnInfo.itemIndex);
            } else {
                proxyState.c(value);
                proxyState.g().B(columnInfo.itemIndex, ((RealmObjectProxy) value).a().g().P());
            }
        }
    }

    /**
     * Works like realmGet$item for the unitOfMeasure link: null when the link column is empty,
     * otherwise the UnitOfMeasure object built by u(...) from the stored row key.
     */
    @Override
    @SuppressWarnings("cast")
    public UnitOfMeasure realmGet$unitOfMeasure() {
        proxyState.f().i();
        if (proxyState.g().l(columnInfo.unitOfMeasureIndex)) {
            return null;
        }
        return (UnitOfMeasure) proxyState.f().u(UnitOfMeasure.class, proxyState.g().x(columnInfo.unitOfMeasureIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$item for unitOfMeasure, with the same two write paths, the same
     * "unitOfMeasure" check against proxyState.e(), and the same handling of null and unmanaged
     * values.
     */
    @Override
    public void realmSet$unitOfMeasure(UnitOfMeasure value) {
        Realm realm = (Realm) proxyState.f();
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // 'value' is the Realm object to be used as a link
            if (proxyState.e().contains("unitOfMeasure")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.Q(value);
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.O(columnInfo.unitOfMeasureIndex);
            } else {
                proxyState.c(value);
                row.j().M(columnInfo.unitOfMeasureIndex, row.P(), ((RealmObjectProxy) value).a().g().P(), true);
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

    /**
     * The quantity column is declared required in createExpectedObjectSchemaInfo, so there is no
     * null case to handle and the double is returned as read.
     */
    @Override
    public double realmGet$quantity() {
        proxyState.f().i();
        return (double) proxyState.g().t(columnInfo.quantityIndex);
    }

    /**
     * Like every setter here apart from realmSet$id, it does nothing when i() is true but d() is
     * not, writes through the table with this row's P() key when both hold, and otherwise writes
     * into the row directly.
     */
    @Override
    public void realmSet$quantity(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.j().L(columnInfo.quantityIndex, row.P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().L(columnInfo.quantityIndex, value);
        }
    }

    /**
     * lineNo is a required column, so there is no null check; the value read by z() is narrowed to
     * int by the cast.
     */
    @Override
    public int realmGet$lineNo() {
        proxyState.f().i();
        return (int) proxyState.g().z(columnInfo.lineNoIndex);
    }

    /**
     * Same write paths as realmSet$quantity, using the integer calls N and D instead of L.
     */
    @Override
    public void realmSet$lineNo(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.j().N(columnInfo.lineNoIndex, row.P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().D(columnInfo.lineNoIndex, value);
        }
    }

    /**
     * Same as realmGet$lineNo but for parentLineNo, also a required int column.
     */
    @Override
    public int realmGet$parentLineNo() {
        proxyState.f().i();
        return (int) proxyState.g().z(columnInfo.parentLineNoIndex);
    }

    /**
     * Same integer write paths as realmSet$lineNo.
     */
    @Override
    public void realmSet$parentLineNo(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.j().N(columnInfo.parentLineNoIndex, row.P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().D(columnInfo.parentLineNoIndex, value);
        }
    }

    /**
     * unitPrice is a required double column, read the same way as quantity.
     */
    @Override
    public double realmGet$unitPrice() {
        proxyState.f().i();
        return (double) proxyState.g().t(columnInfo.unitPriceIndex);
    }

    /**
     * Same double write paths as realmSet$quantity.
     */
    @Override
    public void realmSet$unitPrice(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.j().L(columnInfo.unitPriceIndex, row.P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().L(columnInfo.unitPriceIndex, value);
        }
    }

    /**
     * Can return null, since underCostReason is declared not required.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$underCostReason() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.underCostReasonIndex);
    }

    /**
     * A null value has its own calls (O at table level, m on the row) rather than being passed to
     * the string writers, so clearing a string column and setting it take different paths.
     */
    @Override
    public void realmSet$underCostReason(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.underCostReasonIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.underCostReasonIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.underCostReasonIndex);
            } else {
                proxyState.g().f(columnInfo.underCostReasonIndex, value);
            }
        }
    }

    /**
     * Nullable string column, read like underCostReason.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$note() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.noteIndex);
    }

    /**
     * Same null and non-null split as realmSet$underCostReason.
     */
    @Override
    public void realmSet$note(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.noteIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.noteIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.noteIndex);
            } else {
                proxyState.g().f(columnInfo.noteIndex, value);
            }
        }
    }

    /**
     * Nullable string column, read like underCostReason.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$preOrderCampaignNo() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.preOrderCampaignNoIndex);
    }

    /**
     * Same null and non-null split as realmSet$underCostReason.
     */
    @Override
    public void realmSet$preOrderCampaignNo(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.preOrderCampaignNoIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.preOrderCampaignNoIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.preOrderCampaignNoIndex);
            } else {
                proxyState.g().f(columnInfo.preOrderCampaignNoIndex, value);
            }
        }
    }

    /**
     * Required int column, read like lineNo.
     */
    @Override
    public int realmGet$preOrderCampaignLineNo() {
        proxyState.f().i();
        return (int) proxyState.g().z(columnInfo.preOrderCampaignLineNoIndex);
    }

    /**
     * Same integer write paths as realmSet$lineNo.
     */
    @Override
    public void realmSet$preOrderCampaignLineNo(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            row.j().N(columnInfo.preOrderCampaignLineNoIndex, row.P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().D(columnInfo.preOrderCampaignLineNoIndex, value);
        }
    }

    /**
     * Nullable string column, read like underCostReason.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitOfMeasureCode() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.unitOfMeasureCodeIndex);
    }

    /**
     * Same null and non-null split as realmSet$underCostReason.
     */
    @Override
    public void realmSet$unitOfMeasureCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.unitOfMeasureCodeIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.unitOfMeasureCodeIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.unitOfMeasureCodeIndex);
            } else {
                proxyState.g().f(columnInfo.unitOfMeasureCodeIndex, value);
            }
        }
    }

    /**
     * Nullable string column stored apart from the item link; nothing in this class keeps the two
     * in agreement.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemId() {
        proxyState.f().i();
        return (java.lang.String) proxyState.g().A(columnInfo.itemIdIndex);
    }

    /**
     * Same null and non-null split as realmSet$underCostReason; writing itemId does not touch the
     * item link.
     */
    @Override
    public void realmSet$itemId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.g();
            if (value == null) {
                row.j().O(columnInfo.itemIdIndex, row.P(), true);
            } else {
                row.j().P(columnInfo.itemIdIndex, row.P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.itemIdIndex);
            } else {
                proxyState.g().f(columnInfo.itemIdIndex, value);
            }
        }
    }

    // Flags passed to the builder: primary key, indexed, required
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares thirteen properties, matching the thirteen fields of SalesLineColumnInfo. By
        // the flag order noted above, only id is a primary key, no column is indexed, the five
        // numeric columns are required, and the five string columns besides id may hold null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SalesLine", false, 13, 0);
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        // Link columns are added through b(...) with the target class name and carry no flags; the
        // accessors treat an empty link as null.
        builder.b("", "item", RealmFieldType.OBJECT, "Item");
        builder.b("", "unitOfMeasure", RealmFieldType.OBJECT, "UnitOfMeasure");
        // Required, so both JSON importers reject a null for this and the other required numeric
        // fields.
        builder.c("", "quantity", RealmFieldType.DOUBLE, false,
                    false, true);
        builder.c("", "lineNo", RealmFieldType.INTEGER, false,
                    false, true);
        builder.c("", "parentLineNo", RealmFieldType.INTEGER, false,
                    false, true);
        builder.c("", "unitPrice", RealmFieldType.DOUBLE, false,
                    false, true);
        // Nullable, so a JSON null or a Java null clears it.
        builder.c("", "underCostReason", RealmFieldType.STRING, false,
                    false, false);
        builder.c("", "note", RealmFieldType.STRING, false,
                    false, false);
        builder.c("", "preOrderCampaignNo", RealmFieldType.STRING, false,
                    false, false);
        builder.c("", "preOrderCampaignLineNo", RealmFieldType.INTEGER, false,
                    false, true);
        builder.c("", "unitOfMeasureCode", RealmFieldType.STRING, false,
                    false, false);
        builder.c("", "itemId", RealmFieldType.STRING, false,
                    false, false);
        // d() produces the finished schema object kept in expectedObjectSchemaInfo.
        return builder.d();
    }

    /**
     * Returns the single instance built at class load, not a fresh one.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new column-info instance from the supplied schema; its indices depend on that
     * schema, so another schema needs another call.
     */
    public static SalesLineColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SalesLineColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates a SalesLine from a JSON object. With update true it looks for an existing
     * row whose id equals the JSON "id" and, if found, wraps it; otherwise it creates a row with
     * that id through realm.V. It then applies each field present in the JSON, leaving absent
     * fields untouched. For example {"id":"A1","quantity":2.5} with update true and row A1 present
     * changes only quantity; with update false a new row A1 is created instead.
     */
    public static SalesLine createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Names of link fields present in the JSON, passed to realm.V when a new row is created;
        // those links are set separately further down.
        final List<String> excludeFields = new ArrayList<String>(2);
        SalesLineRealmProxy obj;
        if (update) {
            Table table = realm.j0(SalesLine.class);
            long pkColumnIndex = ((SalesLineColumnInfo) realm.A().f(SalesLine.class)).idIndex;
            long rowIndex;
            // org.json's isNull is also true for a missing key, so with update true a JSON without
            // "id" looks for the row whose id is null instead of failing.
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row has this id, so obj stays null and the create branch below runs.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
                try {
                    // The context must hold this row and column info while the proxy is
                    // constructed; the finally block resets it even if construction throws.
                    objectContext.g(realm, table.x(rowIndex), realm.A().f(SalesLine.class), false, Collections.<String>emptyList());
                    obj = new SalesLineRealmProxy();
                } finally {
                    objectContext.a();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        // Reached when update is false or no matching row exists; here the id decides the primary
        // key of the new row, and an explicit JSON null creates it with a null key.
        if (obj == null) {
            if (json.has("item")) {
                excludeFields.add("item");
            }
            if (json.has("unitOfMeasure")) {
                excludeFields.add("unitOfMeasure");
            }
            // Checked only on the create path; wrapping an existing row does not need the key
            // present.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (SalesLineRealmProxy) realm.V(SalesLine.class, null, true, excludeFields);
            } else {
                obj = (SalesLineRealmProxy) realm.V(SalesLine.class, json.getString("id"), true, excludeFields);
            }
        }
        // Nested objects are created or updated by their own proxies with the same update flag and
        // then linked; a JSON null clears the link.
        if (json.has("item")) {
            if (json.isNull("item")) {
                obj.realmSet$item(null);
            } else {
                obj.realmSet$item(ItemRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("item"), update));
            }
        }
        if (json.has("unitOfMeasure")) {
            if (json.isNull("unitOfMeasure")) {
                obj.realmSet$unitOfMeasure(null);
            } else {
                obj.realmSet$unitOfMeasure(UnitOfMeasureRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unitOfMeasure"), update));
            }
        }
        // Required numeric fields reject JSON null with IllegalArgumentException; fields applied
        // before the throw remain written to obj, so a failing import can leave the object partly
        // filled.
        if (json.has("quantity")) {
            if (json.isNull("quantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
            }
            obj.realmSet$quantity(json.getDouble("quantity"));
        }
        if (json.has("lineNo")) {
            if (json.isNull("lineNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lineNo' to null.");
            }
            obj.realmSet$lineNo(json.getInt("lineNo"));
        }
        if (json.has("parentLineNo")) {
            if (json.isNull("parentLineNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'parentLineNo' to null.");
            }
            obj.realmSet$parentLineNo(json.getInt("parentLineNo"));
        }
        if (json.has("unitPrice")) {
            if (json.isNull("unitPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
            }
            obj.realmSet$unitPrice(json.getDouble("unitPrice"));
        }
        // String fields accept null and clear the column.
        if (json.has("underCostReason")) {
            if (json.isNull("underCostReason")) {
                obj.realmSet$underCostReason(null);
            } else {
                obj.realmSet$underCostReason(json.getString("underCostReason"));
            }
        }
        if (json.has("note")) {
            if (json.isNull("note")) {
                obj.realmSet$note(null);
            } else {
                obj.realmSet$note(json.getString("note"));
            }
        }
        if (json.has("preOrderCampaignNo")) {
            if (json.isNull("preOrderCampaignNo")) {
                obj.realmSet$preOrderCampaignNo(null);
            } else {
                obj.realmSet$preOrderCampaignNo(json.getString("preOrderCampaignNo"));
            }
        }
        if (json.has("preOrderCampaignLineNo")) {
            if (json.isNull("preOrderCampaignLineNo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'preOrderCampaignLineNo' to null.");
            }
            obj.realmSet$preOrderCampaignLineNo(json.getInt("preOrderCampaignLineNo"));
        }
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
        // When the update branch found a row, the result is the proxy over that existing row
        // rather than a new one.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a new unmanaged SalesLine, then passes it to
     * realm.Q and returns Q's result. Fields are filled in stream order, nested item and
     * unitOfMeasure objects are read by their own proxies as they are met, and keys not listed are
     * skipped.
     */
    @TargetApi(11)
    public static SalesLine createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values are gathered on a plain SalesLine, so this object's own row is created only after
        // the whole JSON object has been read.
        final SalesLine obj = new SalesLine();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // id may be a JSON null; skipValue consumes the null token so the reader stays in
                // step.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // Set for a string and for a null id alike, so only a missing key triggers the
                // error after endObject.
                jsonHasPrimaryKey = true;
            } else if (name.equals("item")) {
                // A nested JSON object is handed to ItemRealmProxy.createUsingJsonStream on the
                // same reader, which consumes it and returns the Item to link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$item(null);
                } else {
                    obj.realmSet$item(ItemRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("unitOfMeasure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$unitOfMeasure(null);
                } else {
                    obj.realmSet$unitOfMeasure(UnitOfMeasureRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("quantity")) {
                // The null token is consumed before throwing; the exception still aborts the whole
                // read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'quantity' to null.");
                }
                obj.realmSet$quantity(reader.nextDouble());
            } else if (name.equals("lineNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lineNo' to null.");
                }
                obj.realmSet$lineNo(reader.nextInt());
            } else if (name.equals("parentLineNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'parentLineNo' to null.");
                }
                obj.realmSet$parentLineNo(reader.nextInt());
            } else if (name.equals("unitPrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'unitPrice' to null.");
                }
                obj.realmSet$unitPrice(reader.nextDouble());
            } else if (name.equals("underCostReason")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$underCostReason(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$underCostReason(null);
                }
            } else if (name.equals("note")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$note(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$note(null);
                }
            } else if (name.equals("preOrderCampaignNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$preOrderCampaignNo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$preOrderCampaignNo(null);
                }
            } else if (name.equals("preOrderCampaignLineNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'preOrderCampaignLineNo' to null.");
                }
                obj.realmSet$preOrderCampaignLineNo(reader.nextInt());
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
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The id check waits until the object is fully read because "id" may appear anywhere among
        // the keys.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The filled unmanaged object goes to realm.Q, and Q's result is what callers get back.
        return realm.Q(obj);
    }

    /**
     * Wraps an existing row in a proxy by filling the context with this realm, row and SalesLine
     * column info, constructing the proxy, and resetting the context with a().
     */
    static SalesLineRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.A().f(SalesLine.class), false, Collections.<String>emptyList());
        SalesLineRealmProxy obj = new SalesLineRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Makes object part of realm and returns the stored version. A non-frozen proxy whose realm
     * has the same path comes back unchanged; one from a realm with a different g value is
     * rejected. Otherwise the cache is consulted, and with update true an existing row with the
     * same id is wrapped and overwritten by update(). In every other case copy() creates a new
     * row, so update false always copies and update true with no matching row copies too.
     */
    public static SalesLine copyOrUpdate(Realm realm, SalesLineColumnInfo columnInfo, SalesLine object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same realm path, so the object is already stored there and no copy is made.
                if (otherRealm.z().equals(realm.z())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The cache maps source objects to the proxies already produced in this operation, so a
        // shared or cyclic reference yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SalesLine) cachedRealmObject;
        }

        SalesLineRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            Table table = realm.j0(SalesLine.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            // No row has this id, so the call falls through to copy(), which inserts a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new SalesLineRealmProxy();
                    // Cached before update() runs, so links in the graph that point back to this
                    // object reuse this proxy instead of recursing.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
                // update is already true here, so canUpdate is true exactly when update was
                // requested and a matching row exists.
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }

        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row from newObject: id and scalar values go through an OsObjectBuilder, the
     * row is wrapped by newProxyInstance, and links are then set on the new proxy, copying linked
     * objects first when they are not in the cache.
     */
    public static SalesLine copy(Realm realm, SalesLineColumnInfo columnInfo, SalesLine newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SalesLine) cachedRealmObject;
        }

        Table table = realm.j0(SalesLine.class);
        // The builder collects column values keyed by index; the flags are passed through to it
        // unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.o(columnInfo.idIndex, newObject.realmGet$id());
        builder.e(columnInfo.quantityIndex, newObject.realmGet$quantity());
        builder.h(columnInfo.lineNoIndex, newObject.realmGet$lineNo());
        builder.h(columnInfo.parentLineNoIndex, newObject.realmGet$parentLineNo());
        builder.e(columnInfo.unitPriceIndex, newObject.realmGet$unitPrice());
        builder.o(columnInfo.underCostReasonIndex, newObject.realmGet$underCostReason());
        builder.o(columnInfo.noteIndex, newObject.realmGet$note());
        builder.o(columnInfo.preOrderCampaignNoIndex, newObject.realmGet$preOrderCampaignNo());
        builder.h(columnInfo.preOrderCampaignLineNoIndex, newObject.realmGet$preOrderCampaignLineNo());
        builder.o(columnInfo.unitOfMeasureCodeIndex, newObject.realmGet$unitOfMeasureCode());
        builder.o(columnInfo.itemIdIndex, newObject.realmGet$itemId());

        // builder.q() yields the row that newProxyInstance wraps into the proxy returned at the
        // end.
        SalesLineRealmProxy managedCopy = newProxyInstance(realm, builder.q());
        // Registered before the links are copied, so a linked object that refers back to this
        // SalesLine finds it in the cache instead of copying it again.
        cache.put(newObject, managedCopy);

        // Links are set through the new proxy's own setters after it exists, not through the
        // builder as update() does.
        Item itemObj = newObject.realmGet$item();
        if (itemObj == null) {
            managedCopy.realmSet$item(null);
        } else {
            // A linked object already handled earlier in the same operation is reused from the
            // cache.
            Item cacheitemObj = (Item) cache.get(itemObj);
            if (cacheitemObj != null) {
                managedCopy.realmSet$item(cacheitemObj);
            } else {
                // An uncached link is copied or updated recursively with the same update flag and
                // cache, using Item's own column info from the realm.
                managedCopy.realmSet$item(ItemRealmProxy.copyOrUpdate(realm, (ItemRealmProxy.ItemColumnInfo) realm.A().f(Item.class), itemObj, update, cache, flags));
            }
        }

        UnitOfMeasure unitOfMeasureObj = newObject.realmGet$unitOfMeasure();
        if (unitOfMeasureObj == null) {
            managedCopy.realmSet$unitOfMeasure(null);
        } else {
            UnitOfMeasure cacheunitOfMeasureObj = (UnitOfMeasure) cache.get(unitOfMeasureObj);
            if (cacheunitOfMeasureObj != null) {
                managedCopy.realmSet$unitOfMeasure(cacheunitOfMeasureObj);
            } else {
                managedCopy.realmSet$unitOfMeasure(UnitOfMeasureRealmProxy.copyOrUpdate(realm, (UnitOfMeasureRealmProxy.UnitOfMeasureColumnInfo) realm.A().f(UnitOfMeasure.class), unitOfMeasureObj, update, cache, flags));
            }
        }
        // The result is the proxy for the new row, not newObject itself.
        return managedCopy;
    }

    /**
     * Writes object straight into the table through native calls and returns the row key recorded
     * in the cache. A non-frozen proxy whose realm has the same path returns its own key
     * unchanged. Null links and null strings are skipped rather than written as null.
     */
    public static long insert(Realm realm, SalesLine object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z().equals(realm.z())) {
            return ((RealmObjectProxy) object).a().g().P();
        }
        Table table = realm.j0(SalesLine.class);
        long tableNativePtr = table.getNativePtr();
        SalesLineColumnInfo columnInfo = (SalesLineColumnInfo) realm.A().f(SalesLine.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            // The primary key is nullable, so a null id is looked up with the null search.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 means no row has this id, so a new row is created with it.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // When a row with this id already exists, its key is handed to Table.R, unlike
            // insertOrUpdate, which reuses the row without that call.
            Table.R(primaryKeyValue);
        }
        // Recorded before links are followed, so a link chain that leads back to this object finds
        // its row key in the cache and stops.
        cache.put(object, rowIndex);

        // A linked Item not yet in the cache is inserted first through ItemRealmProxy.insert with
        // the same cache, and its row key is then written as the link.
        Item itemObj = object.realmGet$item();
        if (itemObj != null) {
            Long cacheitemObj = cache.get(itemObj);
            if (cacheitemObj == null) {
                cacheitemObj = ItemRealmProxy.insert(realm, itemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.itemIndex, rowIndex, cacheitemObj, false);
        }

        UnitOfMeasure unitOfMeasureObj = object.realmGet$unitOfMeasure();
        if (unitOfMeasureObj != null) {
            Long cacheunitOfMeasureObj = cache.get(unitOfMeasureObj);
            if (cacheunitOfMeasureObj == null) {
                cacheunitOfMeasureObj = UnitOfMeasureRealmProxy.insert(realm, unitOfMeasureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex, cacheunitOfMeasureObj, false);
        }
        // Required numeric columns are written unconditionally.
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lineNoIndex, rowIndex, object.realmGet$lineNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentLineNoIndex, rowIndex, object.realmGet$parentLineNo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, object.realmGet$unitPrice(), false);
        // A null string is skipped, not written as null.
        String realmGet$underCostReason = object.realmGet$underCostReason();
        if (realmGet$underCostReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.underCostReasonIndex, rowIndex, realmGet$underCostReason, false);
        }
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        }
        String realmGet$preOrderCampaignNo = object.realmGet$preOrderCampaignNo();
        if (realmGet$preOrderCampaignNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preOrderCampaignNoIndex, rowIndex, realmGet$preOrderCampaignNo, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.preOrderCampaignLineNoIndex, rowIndex, object.realmGet$preOrderCampaignLineNo(), false);
        String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        if (realmGet$unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeIndex, rowIndex, realmGet$unitOfMeasureCode, false);
        }
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, rowIndex, realmGet$itemId, false);
        }
        // Callers such as a parent object's insert use the returned key as a link target.
        return rowIndex;
    }

    /**
     * Applies the insert steps to each SalesLine from the iterator, sharing one table handle,
     * column info and cache. An object already in the cache is skipped entirely, so a duplicate in
     * the same list is written once.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(SalesLine.class);
        long tableNativePtr = table.getNativePtr();
        SalesLineColumnInfo columnInfo = (SalesLineColumnInfo) realm.A().f(SalesLine.class);
        long pkColumnIndex = columnInfo.idIndex;
        SalesLine object = null;
        while (objects.hasNext()) {
            object = (SalesLine) objects.next();
            // containsKey is used rather than get, so any object already recorded is not written
            // again.
            if(!cache.containsKey(object)) {
                // A proxy already stored in this realm is only recorded in the cache with its own
                // row key.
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
                // Recorded before following links so a back-reference from a linked object
                // resolves to this row.
                cache.put(object, rowIndex);
                Item itemObj = object.realmGet$item();
                if (itemObj != null) {
                    Long cacheitemObj = cache.get(itemObj);
                    if (cacheitemObj == null) {
                        cacheitemObj = ItemRealmProxy.insert(realm, itemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.itemIndex, rowIndex, cacheitemObj, false);
                }

                UnitOfMeasure unitOfMeasureObj = object.realmGet$unitOfMeasure();
                if (unitOfMeasureObj != null) {
                    Long cacheunitOfMeasureObj = cache.get(unitOfMeasureObj);
                    if (cacheunitOfMeasureObj == null) {
                        cacheunitOfMeasureObj = UnitOfMeasureRealmProxy.insert(realm, unitOfMeasureObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex, cacheunitOfMeasureObj, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lineNoIndex, rowIndex, object.realmGet$lineNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.parentLineNoIndex, rowIndex, object.realmGet$parentLineNo(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, object.realmGet$unitPrice(), false);
                String realmGet$underCostReason = object.realmGet$underCostReason();
                if (realmGet$underCostReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.underCostReasonIndex, rowIndex, realmGet$underCostReason, false);
                }
                String realmGet$note = object.realmGet$note();
                if (realmGet$note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
                }
                String realmGet$preOrderCampaignNo = object.realmGet$preOrderCampaignNo();
                if (realmGet$preOrderCampaignNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.preOrderCampaignNoIndex, rowIndex, realmGet$preOrderCampaignNo, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.preOrderCampaignLineNoIndex, rowIndex, object.realmGet$preOrderCampaignLineNo(), false);
                String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
                if (realmGet$unitOfMeasureCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitOfMeasureCodeIndex, rowIndex, realmGet$unitOfMeasureCode, false);
                }
                String realmGet$itemId = object.realmGet$itemId();
                if (realmGet$itemId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemIdIndex, rowIndex, realmGet$itemId, false);
                }
            }
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every column is written:
     * null links are cleared and null strings are stored as null, so each column ends up holding
     * object's value. Nested objects go through insertOrUpdate too.
     */
    public static long insertOrUpdate(Realm realm, SalesLine object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z().equals(realm.z())) {
            return ((RealmObjectProxy) object).a().g().P();
        }
        Table table = realm.j0(SalesLine.class);
        long tableNativePtr = table.getNativePtr();
        SalesLineColumnInfo columnInfo = (SalesLineColumnInfo) realm.A().f(SalesLine.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row is reused as found, with no call to Table.R.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Item itemObj = object.realmGet$item();
        if (itemObj != null) {
            Long cacheitemObj = cache.get(itemObj);
            if (cacheitemObj == null) {
                cacheitemObj = ItemRealmProxy.insertOrUpdate(realm, itemObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.itemIndex, rowIndex, cacheitemObj, false);
        } else {
            // A null link clears any link the reused row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.itemIndex, rowIndex);
        }
        UnitOfMeasure unitOfMeasureObj = object.realmGet$unitOfMeasure();
        if (unitOfMeasureObj != null) {
            Long cacheunitOfMeasureObj = cache.get(unitOfMeasureObj);
            if (cacheunitOfMeasureObj == null) {
                cacheunitOfMeasureObj = UnitOfMeasureRealmProxy.insertOrUpdate(realm, unitOfMeasureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex, cacheunitOfMeasureObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex);
        }
        // Required scalars are written unconditionally, as in insert.
        Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lineNoIndex, rowIndex, object.realmGet$lineNo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.parentLineNoIndex, rowIndex, object.realmGet$parentLineNo(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, object.realmGet$unitPrice(), false);
        String realmGet$underCostReason = object.realmGet$underCostReason();
        if (realmGet$underCostReason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.underCostReasonIndex, rowIndex, realmGet$underCostReason, false);
        } else {
            // Written as an explicit null, so an update clears the old string instead of keeping
            // it.
            Table.nativeSetNull(tableNativePtr, columnInfo.underCostReasonIndex, rowIndex, false);
        }
        String realmGet$note = object.realmGet$note();
        if (realmGet$note != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
        }
        String realmGet$preOrderCampaignNo = object.realmGet$preOrderCampaignNo();
        if (realmGet$preOrderCampaignNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.preOrderCampaignNoIndex, rowIndex, realmGet$preOrderCampaignNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.preOrderCampaignNoIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.preOrderCampaignLineNoIndex, rowIndex, object.realmGet$preOrderCampaignLineNo(), false);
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
        return rowIndex;
    }

    /**
     * Applies insertOrUpdate over an iterator with a shared cache; objects already in the cache
     * are skipped and same-realm proxies are only recorded with their row key.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(SalesLine.class);
        long tableNativePtr = table.getNativePtr();
        SalesLineColumnInfo columnInfo = (SalesLineColumnInfo) realm.A().f(SalesLine.class);
        long pkColumnIndex = columnInfo.idIndex;
        SalesLine object = null;
        while (objects.hasNext()) {
            object = (SalesLine) objects.next();
            // Same cache skip as insertList, so a duplicate in the list is written once.
            if(!cache.containsKey(object)) {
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
                // A missing id creates the row and an existing one reuses it, as in
                // insertOrUpdate.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Item itemObj = object.realmGet$item();
                if (itemObj != null) {
                    Long cacheitemObj = cache.get(itemObj);
                    if (cacheitemObj == null) {
                        cacheitemObj = ItemRealmProxy.insertOrUpdate(realm, itemObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.itemIndex, rowIndex, cacheitemObj, false);
                } else {
                    // Clears the link on a reused row when the object has none.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.itemIndex, rowIndex);
                }

                UnitOfMeasure unitOfMeasureObj = object.realmGet$unitOfMeasure();
                if (unitOfMeasureObj != null) {
                    Long cacheunitOfMeasureObj = cache.get(unitOfMeasureObj);
                    if (cacheunitOfMeasureObj == null) {
                        cacheunitOfMeasureObj = UnitOfMeasureRealmProxy.insertOrUpdate(realm, unitOfMeasureObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex, cacheunitOfMeasureObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.unitOfMeasureIndex, rowIndex);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.quantityIndex, rowIndex, object.realmGet$quantity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.lineNoIndex, rowIndex, object.realmGet$lineNo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.parentLineNoIndex, rowIndex, object.realmGet$parentLineNo(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.unitPriceIndex, rowIndex, object.realmGet$unitPrice(), false);
                String realmGet$underCostReason = object.realmGet$underCostReason();
                if (realmGet$underCostReason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.underCostReasonIndex, rowIndex, realmGet$underCostReason, false);
                } else {
                    // A null string overwrites any stored value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.underCostReasonIndex, rowIndex, false);
                }
                String realmGet$note = object.realmGet$note();
                if (realmGet$note != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.noteIndex, rowIndex, realmGet$note, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.noteIndex, rowIndex, false);
                }
                String realmGet$preOrderCampaignNo = object.realmGet$preOrderCampaignNo();
                if (realmGet$preOrderCampaignNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.preOrderCampaignNoIndex, rowIndex, realmGet$preOrderCampaignNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.preOrderCampaignNoIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.preOrderCampaignLineNoIndex, rowIndex, object.realmGet$preOrderCampaignLineNo(), false);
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
            }
        }
    }

    /**
     * Builds an unmanaged copy of a stored SalesLine, following links up to maxDepth. The object
     * itself sits at currentDepth and its links at currentDepth + 1, and anything deeper than
     * maxDepth becomes null. With maxDepth 0, for example, the SalesLine keeps all its own fields
     * but item and unitOfMeasure come back null, since their copies are requested at depth 1.
     */
    public static SalesLine createDetachedCopy(SalesLine realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, such as an empty link one level up, gives null, as does any depth past
        // maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SalesLine unmanagedObject;
        // First visit: the copy is recorded together with the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new SalesLine();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // The cached copy was filled from a depth at least as shallow, so it already holds as
            // many link levels as this visit could give.
            if (currentDepth >= cachedObject.minDepth) {
                return (SalesLine) cachedObject.object;
            }
            unmanagedObject = (SalesLine) cachedObject.object;
            // Reached again from a shallower depth, so the same unmanaged object is refilled and
            // deeper links now fit under maxDepth. For example, first seen at depth 2 with
            // maxDepth 2 its links were null; seen again at depth 1 they are copied.
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        // Links recurse with depth plus one and the same cache, so a cycle ends at a cached copy
        // or at the depth limit.
        unmanagedObject.realmSet$item(ItemRealmProxy.createDetachedCopy(realmObject.realmGet$item(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$unitOfMeasure(UnitOfMeasureRealmProxy.createDetachedCopy(realmObject.realmGet$unitOfMeasure(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$quantity(realmObject.realmGet$quantity());
        unmanagedObject.realmSet$lineNo(realmObject.realmGet$lineNo());
        unmanagedObject.realmSet$parentLineNo(realmObject.realmGet$parentLineNo());
        unmanagedObject.realmSet$unitPrice(realmObject.realmGet$unitPrice());
        unmanagedObject.realmSet$underCostReason(realmObject.realmGet$underCostReason());
        unmanagedObject.realmSet$note(realmObject.realmGet$note());
        unmanagedObject.realmSet$preOrderCampaignNo(realmObject.realmGet$preOrderCampaignNo());
        unmanagedObject.realmSet$preOrderCampaignLineNo(realmObject.realmGet$preOrderCampaignLineNo());
        unmanagedObject.realmSet$unitOfMeasureCode(realmObject.realmGet$unitOfMeasureCode());
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * pass, then returns realmObject. Links are resolved first: null clears, a cached object is
     * reused, and anything else is copied or updated recursively with update true.
     */
    static SalesLine update(Realm realm, SalesLineColumnInfo columnInfo, SalesLine realmObject, SalesLine newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.j0(SalesLine.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id written is the one copyOrUpdate found this row by, so the key stays the same.
        builder.o(columnInfo.idIndex, newObject.realmGet$id());

        Item itemObj = newObject.realmGet$item();
        if (itemObj == null) {
            // j marks the link column empty in the builder, so a null link in newObject clears the
            // stored link.
            builder.j(columnInfo.itemIndex);
        } else {
            Item cacheitemObj = (Item) cache.get(itemObj);
            if (cacheitemObj != null) {
                builder.k(columnInfo.itemIndex, cacheitemObj);
            } else {
                // Recursion always passes update true here, since update() only runs for an
                // updating copy.
                builder.k(columnInfo.itemIndex, ItemRealmProxy.copyOrUpdate(realm, (ItemRealmProxy.ItemColumnInfo) realm.A().f(Item.class), itemObj, true, cache, flags));
            }
        }
        UnitOfMeasure unitOfMeasureObj = newObject.realmGet$unitOfMeasure();
        if (unitOfMeasureObj == null) {
            builder.j(columnInfo.unitOfMeasureIndex);
        } else {
            UnitOfMeasure cacheunitOfMeasureObj = (UnitOfMeasure) cache.get(unitOfMeasureObj);
            if (cacheunitOfMeasureObj != null) {
                builder.k(columnInfo.unitOfMeasureIndex, cacheunitOfMeasureObj);
            } else {
                builder.k(columnInfo.unitOfMeasureIndex, UnitOfMeasureRealmProxy.copyOrUpdate(realm, (UnitOfMeasureRealmProxy.UnitOfMeasureColumnInfo) realm.A().f(UnitOfMeasure.class), unitOfMeasureObj, true, cache, flags));
            }
        }
        builder.e(columnInfo.quantityIndex, newObject.realmGet$quantity());
        builder.h(columnInfo.lineNoIndex, newObject.realmGet$lineNo());
        builder.h(columnInfo.parentLineNoIndex, newObject.realmGet$parentLineNo());
        builder.e(columnInfo.unitPriceIndex, newObject.realmGet$unitPrice());
        builder.o(columnInfo.underCostReasonIndex, newObject.realmGet$underCostReason());
        builder.o(columnInfo.noteIndex, newObject.realmGet$note());
        builder.o(columnInfo.preOrderCampaignNoIndex, newObject.realmGet$preOrderCampaignNo());
        builder.h(columnInfo.preOrderCampaignLineNoIndex, newObject.realmGet$preOrderCampaignLineNo());
        builder.o(columnInfo.unitOfMeasureCodeIndex, newObject.realmGet$unitOfMeasureCode());
        builder.o(columnInfo.itemIdIndex, newObject.realmGet$itemId());

        // Unlike copy(), which takes a row from q() and wraps it in a new proxy, this calls r()
        // and returns realmObject, which is already bound to the found row.
        builder.r();
        return realmObject;
    }

    /**
     * Exposes proxyState; code in this class reads a linked object's row key through a().g().P()
     * and its realm through a().f().
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they are the same class, come from realms with the same
     * path, the same F() value and the same version ID, sit in tables with the same name, and have
     * the same P() value. Proxies for one row read at different versions therefore compare
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is used rather than instanceof, so an unmanaged SalesLine or any subclass
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        SalesLineRealmProxy aSalesLine = (SalesLineRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aSalesLine.proxyState.f();
        String path = realm.z();
        String otherPath = otherRealm.z();
        // Null-safe comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.F() != otherRealm.F()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = proxyState.g().j().u();
        String otherTableName = aSalesLine.proxyState.g().j().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: both proxies must carry the same P() value in that table.
        if (proxyState.g().P() != aSalesLine.proxyState.g().P()) return false;

        return true;
    }

    /**
     * Combines realm path, table name and row key with the usual 17 and 31 scheme; version and F()
     * are left out, so any two equal proxies still get the same hash. Example: both names null and
     * row key 5 give 17*31 = 527, then 527*31 = 16337, then 16337 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z();
        String tableName = proxyState.g().j().u();
        long rowIndex = proxyState.g().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by xoring its upper and lower halves, so keys that
        // differ only above bit 31 still change the hash; key 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Lists each field as {name:value}; links show only their type name or "null", never their
     * contents, so printing does not walk into linked objects.
     */
    @Override
    public String toString() {
        // Checked before any getter runs; an object that fails RealmObject.isValid prints as this
        // fixed text instead.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SalesLine = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item:");
        stringBuilder.append(realmGet$item() != null ? "Item" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitOfMeasure:");
        stringBuilder.append(realmGet$unitOfMeasure() != null ? "UnitOfMeasure" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantity:");
        stringBuilder.append(realmGet$quantity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineNo:");
        stringBuilder.append(realmGet$lineNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentLineNo:");
        stringBuilder.append(realmGet$parentLineNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitPrice:");
        stringBuilder.append(realmGet$unitPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{underCostReason:");
        stringBuilder.append(realmGet$underCostReason() != null ? realmGet$underCostReason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(realmGet$note() != null ? realmGet$note() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preOrderCampaignNo:");
        stringBuilder.append(realmGet$preOrderCampaignNo() != null ? realmGet$preOrderCampaignNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preOrderCampaignLineNo:");
        stringBuilder.append(realmGet$preOrderCampaignLineNo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitOfMeasureCode:");
        stringBuilder.append(realmGet$unitOfMeasureCode() != null ? realmGet$unitOfMeasureCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
