/*
 * Stores the Item model in a Realm table named "Item" and moves Item data between that table, JSON
 * and plain objects. a_2 resolves the 36 column keys, h() declares the schema those keys must
 * match, and each realmGet$/realmSet$ pair reads or writes one column of the row held in the
 * ProxyState b. Setters take a lenient default-value path while the proxy is under construction
 * and a checked managed path afterwards. Data enters through i() and j() from JSON, through e(),
 * which sends new ids to d() and known ids to q(), through l()/m(), which reject a stored id, and
 * through n()/o(), which overwrite. g() copies managed rows back out into unmanaged objects down
 * to a depth limit, and every copier shares one cache map per call so that each linked object is
 * written once and a cycle closes on the row already created.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Brand;
import com.aldatix.models.Item;
import com.aldatix.models.ItemAttribute;
import com.aldatix.models.UnitOfMeasure;
import com.aldatix.models.VisibilityGroup;
import com.aldatix.models.Visual;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Realm proxy for {@link Item}. */
public class com_aldatix_models_ItemRealmProxy extends Item
    implements RealmObjectProxy {

    /** Column keys of the "Item" table. */
    static final class a_2 extends ColumnInfo {
        /**
         * Each field holds the key the constructor got from addColumnDetails for one property.
         * Getters, setters, builders and native writes all reach columns through these keys and
         * never by position.
         */
        long e; // id
        long f; // name
        long g; // baseUnitOfMeasure
        long h; // salesunitOfMeasure
        long i; // objBaseUnitOfMeasure
        long j; // objSalesunitOfMeasure
        long k; // vatPercentage
        long l; // inventoryQuantity
        long m; // visibilityGroup
        long n; // inventoryStatus
        long o; // description
        long p; // isCampaign
        long q; // isNew
        long r; // subCategoryId
        long s; // categoryId
        long t; // isDeleted
        long u; // hasDeposit
        /**
         * v is registered here and in h() under a stored name that differs from the accessor name
         * in this comment. i(), j() and toString use that stored name too, so renaming it means
         * changing each of those places together.
         */
        long v; // qtyInKgFrom128Ean
        long w; // isDeposit
        long x; // cost
        long y; // itemVisuals
        long z; // itemUnitOfMeasures
        long A; // search
        long B; // searchDescription
        long C; // searchDescriptionDiacritic
        long D; // isLiked
        long E; // soldToCustomer
        long F; // sortOrder
        long G; // isHidden
        long H; // brand
        long I; // recommendedPrice
        long J; // shipsFrom
        long K; // productListLayoutType
        long L; // nextAvailableDate
        long M; // visibilityGroups
        /**
         * The 36 fields, e through N, must stay in step with the 36 additions in the constructor,
         * the 36 assignments in copy and the 36 properties in h().
         */
        long N; // attributes

        /**
         * Looks up every property of the "Item" object schema once and keeps its key, so later
         * reads and writes need no name lookups.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // The argument 36 sizes the base class for the number of columns added below. Adding a
            // property means raising it, together with the count in h().
            super(36);
            // The table name "Item" has to match the class name given to the builder in h(),
            // because both describe the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Item");
            // Each call passes the Java field name and the stored column name, which are equal
            // here, and returns the column key kept in the matching field.
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("name", "name", objectSchemaInfo);
            this.g = addColumnDetails("baseUnitOfMeasure", "baseUnitOfMeasure", objectSchemaInfo);
            this.h = addColumnDetails("salesunitOfMeasure", "salesunitOfMeasure", objectSchemaInfo);
            this.i = addColumnDetails("objBaseUnitOfMeasure", "objBaseUnitOfMeasure", objectSchemaInfo);
            this.j = addColumnDetails("objSalesunitOfMeasure", "objSalesunitOfMeasure", objectSchemaInfo);
            this.k = addColumnDetails("vatPercentage", "vatPercentage", objectSchemaInfo);
            this.l = addColumnDetails("inventoryQuantity", "inventoryQuantity", objectSchemaInfo);
            this.m = addColumnDetails("visibilityGroup", "visibilityGroup", objectSchemaInfo);
            this.n = addColumnDetails("inventoryStatus", "inventoryStatus", objectSchemaInfo);
            this.o = addColumnDetails("description", "description", objectSchemaInfo);
            this.p = addColumnDetails("isCampaign", "isCampaign", objectSchemaInfo);
            this.q = addColumnDetails("isNew", "isNew", objectSchemaInfo);
            this.r = addColumnDetails("subCategoryId", "subCategoryId", objectSchemaInfo);
            this.s = addColumnDetails("categoryId", "categoryId", objectSchemaInfo);
            this.t = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.u = addColumnDetails("hasDeposit", "hasDeposit", objectSchemaInfo);
            // Both names here are the stored column name rather than the accessor name
            // realmGet$qtyInKgFrom128Ean. The accessors only use the key v, so they work whatever
            // that name is.
            this.v = addColumnDetails("qtpMgEhOhqh189Fxg", "qtpMgEhOhqh189Fxg", objectSchemaInfo);
            this.w = addColumnDetails("isDeposit", "isDeposit", objectSchemaInfo);
            this.x = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.y = addColumnDetails("itemVisuals", "itemVisuals", objectSchemaInfo);
            this.z = addColumnDetails("itemUnitOfMeasures", "itemUnitOfMeasures", objectSchemaInfo);
            this.A = addColumnDetails("search", "search", objectSchemaInfo);
            this.B = addColumnDetails("searchDescription", "searchDescription", objectSchemaInfo);
            this.C = addColumnDetails("searchDescriptionDiacritic", "searchDescriptionDiacritic", objectSchemaInfo);
            this.D = addColumnDetails("isLiked", "isLiked", objectSchemaInfo);
            this.E = addColumnDetails("soldToCustomer", "soldToCustomer", objectSchemaInfo);
            this.F = addColumnDetails("sortOrder", "sortOrder", objectSchemaInfo);
            this.G = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
            this.H = addColumnDetails("brand", "brand", objectSchemaInfo);
            this.I = addColumnDetails("recommendedPrice", "recommendedPrice", objectSchemaInfo);
            this.J = addColumnDetails("shipsFrom", "shipsFrom", objectSchemaInfo);
            this.K = addColumnDetails("productListLayoutType", "productListLayoutType", objectSchemaInfo);
            this.L = addColumnDetails("nextAvailableDate", "nextAvailableDate", objectSchemaInfo);
            this.M = addColumnDetails("visibilityGroups", "visibilityGroups", objectSchemaInfo);
            this.N = addColumnDetails("attributes", "attributes", objectSchemaInfo);
        }

        /**
         * Overwrites every key of dst with the one from src. Each field declared above needs its
         * own line here: a field left out would keep its previous key in dst and send reads and
         * writes to the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two infos describe this table. Any other ColumnInfo subclass
            // fails with ClassCastException before anything is copied.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            // The assignments follow declaration order, from e (id) through N (attributes), which
            // makes a missing line easy to spot.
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
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.G = src.G;
            dst.H = src.H;
            dst.I = src.I;
            dst.J = src.J;
            dst.K = src.K;
            dst.L = src.L;
            dst.M = src.M;
            dst.N = src.N;
        }
    }

    // expected schema of the "Item" table
    private static final OsObjectSchemaInfo g = h();

    /**
     * Assigned only in realm$injectObjectContext from the thread's object context. Every accessor
     * reads it to find its column.
     */
    private a_2 a; // column keys
    /**
     * Null until realm$injectObjectContext builds it. It carries the Realm, the row, the
     * accept-default flag and the excluded-field names that every setter consults.
     */
    private ProxyState<Item> b; // managed state of this proxy
    /**
     * Filled on the first realmGet$itemVisuals call and returned on every later call, so all
     * callers share one RealmList over the row's list column.
     */
    private RealmList<Visual> c; // cached itemVisuals
    /**
     * Same lazy caching as c, for the itemUnitOfMeasures list column z.
     */
    private RealmList<UnitOfMeasure> d; // cached itemUnitOfMeasures
    /**
     * Same lazy caching as c, for the visibilityGroups list column M.
     */
    private RealmList<VisibilityGroup> e; // cached visibilityGroups
    /**
     * Same lazy caching as c, for the attributes list column N.
     */
    private RealmList<ItemAttribute> f; // cached attributes

    /**
     * Package-private. In the code shown, proxies are created by p, e and i, and each of them
     * fills the thread's object context first.
     */
    com_aldatix_models_ItemRealmProxy() {
        // After this call isUnderConstruction is false, so setters called on the finished proxy
        // write through the checked managed branch instead of the default-value branch.
        b.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info stored in the thread-local object
     * context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Runs once per proxy. The early return stops a second call from replacing the state built
        // by the first.
        if (this.b != null) {
            return;
        }
        // The context is thread-local. It must have been filled with objectContext.set before the
        // proxy was created, as p, e and i do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because every caller shown puts
        // realm.getSchema().getColumnInfo(Item.class) into the context.
        this.a = (a_2) context.getColumnInfo();
        // The state is built here, not at the field declaration, because it needs the context
        // values read around it.
        this.b = new ProxyState<Item>(this);
        // checkIfValid, get and copyToRealm are called on this Realm reference from the accessors.
        b.setRealm$realm(context.getRealm());
        // The row decides which stored object this proxy reads and writes. Nothing in this class
        // changes it afterwards.
        b.setRow$realm(context.getRow());
        // Decides whether setters called during construction write anything at all. p, e and i
        // pass false.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link and list fields that the setters skip during construction. p and the
        // row-lookup branches of e and i pass an empty list.
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column e. h() declares id as not required, so the result can be null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.getRealm$realm().checkIfValid();
        // checkIfValid runs first here and in every other getter, so a closed Realm, or one used
        // from another thread, fails before the row is read.
        return (java.lang.String) b.getRow$realm().getString(a.e);
    }

    /**
     * The primary key cannot be written through this setter. After construction every call throws:
     * through checkIfValid when the Realm is unusable, otherwise with RealmException, even when
     * the value equals the current id. During construction the call writes nothing. The id column
     * is filled by whatever creates the row: createObjectInternal in i, builder.addString in d and
     * q, and createRowWithPrimaryKey in l, m, n and o.
     */
    @Override
    public void realmSet$id(String value) {
        // The primary key may only be written while the object is being constructed
        if (!b.isUnderConstruction()) {
            // The validity check comes before the throw, so a closed Realm is reported as such and
            // not as an attempt to change the key.
            b.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // name is nullable in h(), so a null cell comes back as null.
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.f);
    }

    /**
     * Every String setter in this class has this shape. During construction the value is written
     * only when the context accepts default values, and it goes straight through the Table with a
     * final true that marks it as a default. After construction the Realm is checked and the row
     * is written. In both paths a null value becomes setNull instead of setString.
     */
    @Override
    public void realmSet$name(String value) {
        // isUnderConstruction stays true only until the constructor calls setConstructionFinished.
        if (b.isUnderConstruction()) {
            // With default values turned off, a value assigned during construction is dropped and
            // the row keeps whatever it already holds.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once and supplies both its table and its object key.
            final Row row = b.getRow$realm();
            // A null value is written as a null cell through setNull, and the method returns
            // before setString.
            if (value == null) {
                row.getTable().setNull(a.f, row.getObjectKey(), true);
                return;
            }
            // Writes through the Table with the row's object key. The final true flags the value
            // as a default.
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
        } else {
            // Past construction, the validity check has to run before the row is written.
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.f);
                return;
            }
            // A non-null value is written straight to the row, with no default flag.
            b.getRow$realm().setString(a.f, value);
        }
    }

    /**
     * baseUnitOfMeasure is a plain string column, separate from the objBaseUnitOfMeasure link in
     * column i. The code here reads and writes the two independently.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$baseUnitOfMeasure() {
        b.getRealm$realm().checkIfValid();
        // A nullable string, so a null cell comes back as null.
        return (java.lang.String) b.getRow$realm().getString(a.g);
    }

    /**
     * Same construction and managed paths as realmSet$name, for column g.
     */
    @Override
    public void realmSet$baseUnitOfMeasure(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.g, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.g);
                return;
            }
            b.getRow$realm().setString(a.g, value);
        }
    }

    /**
     * Reads column h, a nullable string that is separate from the objSalesunitOfMeasure link in
     * column j.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$salesunitOfMeasure() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.h);
    }

    /**
     * Same shape as realmSet$name, writing column h.
     */
    @Override
    public void realmSet$salesunitOfMeasure(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.h, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.h);
                return;
            }
            b.getRow$realm().setString(a.h, value);
        }
    }

    /**
     * Follows the single link in column i and returns null when the link is empty.
     */
    @Override
    @SuppressWarnings("cast")
    public UnitOfMeasure realmGet$objBaseUnitOfMeasure() {
        b.getRealm$realm().checkIfValid();
        // isNullLink is checked first, so an empty link returns null and getLink is never reached.
        if (b.getRow$realm().isNullLink(a.i)) {
            return null;
        }
        // The Realm builds a UnitOfMeasure object for the linked key. false and the empty list
        // mean that object accepts no defaults and excludes no fields.
        return b.getRealm$realm().get(UnitOfMeasure.class, b.getRow$realm().getLink(a.i), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction it returns early when defaults are off or the field name is
     * excluded, and it copies an unmanaged value into the Realm first, because a link can only
     * point at a stored row. After construction the value must already be a valid object of this
     * Realm. In both paths null clears the link.
     */
    @Override
    public void realmSet$objBaseUnitOfMeasure(UnitOfMeasure value) {
        // The Realm is read before the branch because the construction path may need to call
        // copyToRealm on it.
        Realm realm = (Realm) b.getRealm$realm();
        if (b.isUnderConstruction()) {
            // With defaults off, a link assigned during construction is not stored.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // i() adds this name when its JSON carries the field, so the JSON value is set
            // afterwards instead of a default here.
            if (b.getExcludeFields$realm().contains("objBaseUnitOfMeasure")) {
                return;
            }
            // Managed values are linked as they are. Only unmanaged ones are copied first.
            if (value != null && !RealmObject.isManaged(value)) {
                // copyToRealm returns the managed copy. Reassigning value makes the key read below
                // the key of that copy.
                value = realm.copyToRealm(value);
            }

            // The link is set on the Item's own row.
            final Row row = b.getRow$realm();
            // nullifyLink empties the link cell. Nothing is deleted from the target table.
            if (value == null) {
                row.nullifyLink(a.i);
                return;
            }
            // checkValidObject sees the value after any copy, so it checks the object that will
            // actually be linked.
            b.checkValidObject(value);
            // The target's object key comes from its own proxy state; the cast holds because the
            // value is managed by this point. The final true marks the link as a default value.
            row.getTable().setLink(a.i, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            // After construction there is no copyToRealm step, so the value must already be
            // managed.
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().nullifyLink(a.i);
                return;
            }
            // The value has to be a valid managed object before its key is used.
            b.checkValidObject(value);
            // Only the linked row's key is stored. The target object itself is not changed.
            b.getRow$realm().setLink(a.i, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Same as realmGet$objBaseUnitOfMeasure, following the link in column j.
     */
    @Override
    @SuppressWarnings("cast")
    public UnitOfMeasure realmGet$objSalesunitOfMeasure() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.j)) {
            return null;
        }
        return b.getRealm$realm().get(UnitOfMeasure.class, b.getRow$realm().getLink(a.j), false, Collections.<String>emptyList());
    }

    /**
     * Same paths as realmSet$objBaseUnitOfMeasure, for column j. Its exclusion name is the one i()
     * adds when the JSON carries objSalesunitOfMeasure.
     */
    @Override
    public void realmSet$objSalesunitOfMeasure(UnitOfMeasure value) {
        Realm realm = (Realm) b.getRealm$realm();
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("objSalesunitOfMeasure")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a.j);
                return;
            }
            b.checkValidObject(value);
            row.getTable().setLink(a.j, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().nullifyLink(a.j);
                return;
            }
            b.checkValidObject(value);
            b.getRow$realm().setLink(a.j, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * vatPercentage is a required double column in h(), so there is no null check and the getter
     * returns a primitive.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$vatPercentage() {
        b.getRealm$realm().checkIfValid();
        return (double) b.getRow$realm().getDouble(a.k);
    }

    /**
     * Primitive setter with no null branch, since a double cannot be null. Otherwise it follows
     * the same construction and managed paths as the String setters.
     */
    @Override
    public void realmSet$vatPercentage(double value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // Writes column k with the default flag, like the other construction-time writes.
            row.getTable().setDouble(a.k, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            // After construction the double is written to the row unchanged.
            b.getRow$realm().setDouble(a.k, value);
        }
    }

    /**
     * The column stores a long, and the getter narrows it to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$inventoryQuantity() {
        b.getRealm$realm().checkIfValid();
        // The cast keeps the low 32 bits, so a stored 2^31 would come back as -2147483648. Values
        // written through realmSet$inventoryQuantity start as ints and read back unchanged.
        return (int) b.getRow$realm().getLong(a.l);
    }

    /**
     * The int widens to long for setLong without loss.
     */
    @Override
    public void realmSet$inventoryQuantity(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.l, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.l, value);
        }
    }

    /**
     * Reads int column m, which is separate from the visibilityGroups list in column M. Every
     * method in this class reads and writes the two independently.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$visibilityGroup() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.m);
    }

    /**
     * Same as realmSet$inventoryQuantity, for column m.
     */
    @Override
    public void realmSet$visibilityGroup(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.m, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.m, value);
        }
    }

    /**
     * Required int in column n, narrowed from long like the other int getters.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$inventoryStatus() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.n);
    }

    /**
     * Same as realmSet$inventoryQuantity, for column n.
     */
    @Override
    public void realmSet$inventoryStatus(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.n, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.n, value);
        }
    }

    /**
     * Nullable string column o.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$description() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.o);
    }

    /**
     * Same shape as realmSet$name, for column o.
     */
    @Override
    public void realmSet$description(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.o, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.o, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.o);
                return;
            }
            b.getRow$realm().setString(a.o, value);
        }
    }

    /**
     * Required boolean in column p, returned as a primitive. isNew, just below, is nullable and
     * returns Boolean instead.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isCampaign() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.p);
    }

    /**
     * Primitive boolean, so there is no null branch.
     */
    @Override
    public void realmSet$isCampaign(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.p, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setBoolean(a.p, value);
        }
    }

    /**
     * Nullable Boolean column q. null, true and false are three distinct results.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isNew() {
        b.getRealm$realm().checkIfValid();
        // isNull is checked before getBoolean, so a null cell comes back as null instead of a
        // boolean.
        if (b.getRow$realm().isNull(a.q)) {
            return null;
        }
        // The cast autoboxes the primitive into the returned Boolean.
        return (boolean) b.getRow$realm().getBoolean(a.q);
    }

    /**
     * Nullable Boolean setter. null clears the cell; any other value is unboxed into setBoolean.
     */
    @Override
    public void realmSet$isNew(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            // A null Boolean has to be caught here, because unboxing it for setBoolean below would
            // throw NullPointerException.
            if (value == null) {
                row.getTable().setNull(a.q, row.getObjectKey(), true);
                return;
            }
            // value is unboxed here and is non-null because of the check above.
            row.getTable().setBoolean(a.q, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.q);
                return;
            }
            b.getRow$realm().setBoolean(a.q, value);
        }
    }

    /**
     * Nullable string column r.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$subCategoryId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.r);
    }

    /**
     * Same shape as realmSet$name, for column r.
     */
    @Override
    public void realmSet$subCategoryId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.r, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.r, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.r);
                return;
            }
            b.getRow$realm().setString(a.r, value);
        }
    }

    /**
     * Nullable string column s, separate from subCategoryId.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$categoryId() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.s);
    }

    /**
     * Same shape as realmSet$name, for column s.
     */
    @Override
    public void realmSet$categoryId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.s, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.s, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.s);
                return;
            }
            b.getRow$realm().setString(a.s, value);
        }
    }

    /**
     * Nullable Boolean column t, with the same null handling as realmGet$isNew.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.t)) {
            return null;
        }
        return (boolean) b.getRow$realm().getBoolean(a.t);
    }

    /**
     * Same shape as realmSet$isNew, for column t.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.t, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(a.t, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.t);
                return;
            }
            b.getRow$realm().setBoolean(a.t, value);
        }
    }

    /**
     * Nullable Boolean column u.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$hasDeposit() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.u)) {
            return null;
        }
        return (boolean) b.getRow$realm().getBoolean(a.u);
    }

    /**
     * Same shape as realmSet$isNew, for column u.
     */
    @Override
    public void realmSet$hasDeposit(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.u, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(a.u, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.u);
                return;
            }
            b.getRow$realm().setBoolean(a.u, value);
        }
    }

    /**
     * Reads column v, which is stored under a name that differs from this accessor's. Like the
     * other Boolean getters, it can return null.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$qtyInKgFrom128Ean() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.v)) {
            return null;
        }
        return (boolean) b.getRow$realm().getBoolean(a.v);
    }

    /**
     * Writes column v with the same null handling as realmSet$isNew.
     */
    @Override
    public void realmSet$qtyInKgFrom128Ean(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.v, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(a.v, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.v);
                return;
            }
            b.getRow$realm().setBoolean(a.v, value);
        }
    }

    /**
     * Nullable Boolean column w, separate from hasDeposit in column u.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeposit() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.w)) {
            return null;
        }
        return (boolean) b.getRow$realm().getBoolean(a.w);
    }

    /**
     * Same shape as realmSet$isNew, for column w.
     */
    @Override
    public void realmSet$isDeposit(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.w, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(a.w, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.w);
                return;
            }
            b.getRow$realm().setBoolean(a.w, value);
        }
    }

    /**
     * Required double column x.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$cost() {
        b.getRealm$realm().checkIfValid();
        return (double) b.getRow$realm().getDouble(a.x);
    }

    /**
     * Same as realmSet$vatPercentage, for column x.
     */
    @Override
    public void realmSet$cost(double value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setDouble(a.x, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setDouble(a.x, value);
        }
    }

    /**
     * Returns a RealmList over list column y. The first call creates it and keeps it in c, and
     * later calls return that same object. The validity check still runs on every call, before the
     * cache is consulted.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<Visual> realmGet$itemVisuals() {
        // The check comes before the cache, so even a cached list is not handed out from an
        // unusable Realm.
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (c != null) {
            // The cached list is returned without rereading the column, and it stays bound to the
            // same row.
            return c;
        } else {
            // getModelList returns the native list of links in column y.
            OsList osList = b.getRow$realm().getModelList(a.y);
            // The RealmList wraps the native list, so additions and removals made through it
            // change the stored list.
            c = new RealmList<Visual>(Visual.class, osList, b.getRealm$realm());
            return c;
        }
    }

    /**
     * List setter. During construction it returns early in the same cases as the link setters, and
     * an unmanaged list is rebuilt into a new list whose unmanaged elements are copied into the
     * Realm. Then, in both states, the stored list is overwritten in place from value.
     */
    @Override
    public void realmSet$itemVisuals(RealmList<Visual> value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            // i() adds this name when its JSON carries itemVisuals. The JSON array is then applied
            // afterwards instead of a default.
            if (b.getExcludeFields$realm().contains("itemVisuals")) {
                return;
            }
            // A list that is already managed is used as is. Only an unmanaged list gets the
            // element copy.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) b.getRealm$realm();
                final RealmList<Visual> original = value;
                // The elements go into a new list, so the caller's unmanaged list is left as it
                // was.
                value = new RealmList<Visual>();
                for (Visual item : original) {
                    // Null and managed elements are kept as they are, and checkValidObject below
                    // then receives them.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // Each unmanaged element is copied into the Realm by its own copyToRealm
                        // call, in list order.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // This check and the write below run in both states, not only after construction.
        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getModelList(a.y);
        // With equal sizes each slot is overwritten by index and the length stays the same;
        // otherwise the list is emptied and refilled. Example: 3 stored rows and a value of 3 give
        // three setRow calls; 3 stored and a value of 2 give removeAll and two addRow calls; null
        // gives removeAll only, leaving an empty stored list.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            // Index i in value maps to index i in the stored list.
            for (int i = 0; i < objects; i++) {
                Visual linkedObject = value.get(i);
                // Each element must be a valid managed object of this Realm. When one fails the
                // check, the slots before it have already been written.
                b.checkValidObject(linkedObject);
                // Only the element's object key is stored in the slot.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll empties the stored list. The linked rows themselves stay in their tables.
            osList.removeAll();
            // A null value leaves the stored list empty, because a list column has no null state.
            if (value == null) {
                return;
            }
            int objects = value.size();
            // Elements are appended in the order of value.
            for (int i = 0; i < objects; i++) {
                Visual linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                // addRow appends the element's object key to the end of the stored list.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$itemVisuals, kept in d for list column z.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<UnitOfMeasure> realmGet$itemUnitOfMeasures() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = b.getRow$realm().getModelList(a.z);
            d = new RealmList<UnitOfMeasure>(UnitOfMeasure.class, osList, b.getRealm$realm());
            return d;
        }
    }

    /**
     * Same paths as realmSet$itemVisuals, for list column z and the exclusion name
     * itemUnitOfMeasures.
     */
    @Override
    public void realmSet$itemUnitOfMeasures(RealmList<UnitOfMeasure> value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("itemUnitOfMeasures")) {
                return;
            }
            // An unmanaged list is copied element by element, just as in realmSet$itemVisuals.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) b.getRealm$realm();
                final RealmList<UnitOfMeasure> original = value;
                value = new RealmList<UnitOfMeasure>();
                for (UnitOfMeasure item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getModelList(a.z);
        // Same rule as realmSet$itemVisuals: equal sizes are overwritten by index, otherwise the
        // list is emptied and refilled.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UnitOfMeasure linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UnitOfMeasure linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Nullable string column A.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$search() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.A);
    }

    /**
     * Same shape as realmSet$name, for column A.
     */
    @Override
    public void realmSet$search(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.A, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.A, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.A);
                return;
            }
            b.getRow$realm().setString(a.A, value);
        }
    }

    /**
     * Nullable string column B.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$searchDescription() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.B);
    }

    /**
     * Same shape as realmSet$name, for column B.
     */
    @Override
    public void realmSet$searchDescription(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.B, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.B, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.B);
                return;
            }
            b.getRow$realm().setString(a.B, value);
        }
    }

    /**
     * Nullable string column C, separate from searchDescription in column B.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$searchDescriptionDiacritic() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.C);
    }

    /**
     * Same shape as realmSet$name, for column C.
     */
    @Override
    public void realmSet$searchDescriptionDiacritic(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.C, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.C, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.C);
                return;
            }
            b.getRow$realm().setString(a.C, value);
        }
    }

    /**
     * Required boolean column D, returned as a primitive.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isLiked() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.D);
    }

    /**
     * Primitive boolean setter for column D.
     */
    @Override
    public void realmSet$isLiked(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.D, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setBoolean(a.D, value);
        }
    }

    /**
     * Nullable Boolean column E.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$soldToCustomer() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNull(a.E)) {
            return null;
        }
        return (boolean) b.getRow$realm().getBoolean(a.E);
    }

    /**
     * Same shape as realmSet$isNew, for column E.
     */
    @Override
    public void realmSet$soldToCustomer(Boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.E, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(a.E, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.E);
                return;
            }
            b.getRow$realm().setBoolean(a.E, value);
        }
    }

    /**
     * Required int column F, narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sortOrder() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.F);
    }

    /**
     * Same as realmSet$inventoryQuantity, for column F.
     */
    @Override
    public void realmSet$sortOrder(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.F, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.F, value);
        }
    }

    /**
     * Required boolean column G.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isHidden() {
        b.getRealm$realm().checkIfValid();
        return (boolean) b.getRow$realm().getBoolean(a.G);
    }

    /**
     * Primitive boolean setter for column G.
     */
    @Override
    public void realmSet$isHidden(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setBoolean(a.G, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setBoolean(a.G, value);
        }
    }

    /**
     * Follows the single link in column H. An empty link gives null.
     */
    @Override
    @SuppressWarnings("cast")
    public Brand realmGet$brand() {
        b.getRealm$realm().checkIfValid();
        if (b.getRow$realm().isNullLink(a.H)) {
            return null;
        }
        // The Brand object is built for the linked key with no defaults and no excluded fields.
        return b.getRealm$realm().get(Brand.class, b.getRow$realm().getLink(a.H), false, Collections.<String>emptyList());
    }

    /**
     * Same construction and managed paths as realmSet$objBaseUnitOfMeasure, for link column H.
     */
    @Override
    public void realmSet$brand(Brand value) {
        Realm realm = (Realm) b.getRealm$realm();
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("brand")) {
                return;
            }
            // An unmanaged Brand is copied into the Realm before it can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.nullifyLink(a.H);
                return;
            }
            b.checkValidObject(value);
            row.getTable().setLink(a.H, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().nullifyLink(a.H);
                return;
            }
            b.checkValidObject(value);
            b.getRow$realm().setLink(a.H, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Required double column I.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$recommendedPrice() {
        b.getRealm$realm().checkIfValid();
        return (double) b.getRow$realm().getDouble(a.I);
    }

    /**
     * Same as realmSet$vatPercentage, for column I.
     */
    @Override
    public void realmSet$recommendedPrice(double value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setDouble(a.I, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setDouble(a.I, value);
        }
    }

    /**
     * Nullable string column J.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shipsFrom() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.J);
    }

    /**
     * Same shape as realmSet$name, for column J.
     */
    @Override
    public void realmSet$shipsFrom(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.J, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.J, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.J);
                return;
            }
            b.getRow$realm().setString(a.J, value);
        }
    }

    /**
     * Required int column K.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$productListLayoutType() {
        b.getRealm$realm().checkIfValid();
        return (int) b.getRow$realm().getLong(a.K);
    }

    /**
     * Same as realmSet$inventoryQuantity, for column K.
     */
    @Override
    public void realmSet$productListLayoutType(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            row.getTable().setLong(a.K, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            b.getRow$realm().setLong(a.K, value);
        }
    }

    /**
     * Stored as a plain nullable string. Nothing in this class parses it.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$nextAvailableDate() {
        b.getRealm$realm().checkIfValid();
        return (java.lang.String) b.getRow$realm().getString(a.L);
    }

    /**
     * Same shape as realmSet$name, for column L.
     */
    @Override
    public void realmSet$nextAvailableDate(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.L, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.L, row.getObjectKey(), value, true);
        } else {
            b.getRealm$realm().checkIfValid();
            if (value == null) {
                b.getRow$realm().setNull(a.L);
                return;
            }
            b.getRow$realm().setString(a.L, value);
        }
    }

    /**
     * Same lazy caching as realmGet$itemVisuals, kept in e for list column M.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<VisibilityGroup> realmGet$visibilityGroups() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (e != null) {
            return e;
        } else {
            OsList osList = b.getRow$realm().getModelList(a.M);
            e = new RealmList<VisibilityGroup>(VisibilityGroup.class, osList, b.getRealm$realm());
            return e;
        }
    }

    /**
     * Same paths as realmSet$itemVisuals, for list column M.
     */
    @Override
    public void realmSet$visibilityGroups(RealmList<VisibilityGroup> value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("visibilityGroups")) {
                return;
            }
            // An unmanaged list gets the same element copy as in realmSet$itemVisuals.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) b.getRealm$realm();
                final RealmList<VisibilityGroup> original = value;
                value = new RealmList<VisibilityGroup>();
                for (VisibilityGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getModelList(a.M);
        // With equal sizes each slot is overwritten; otherwise the list is emptied and refilled.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VisibilityGroup linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // In the unequal case the list is emptied first, so a null value leaves an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VisibilityGroup linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy caching as realmGet$itemVisuals, kept in f for list column N.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<ItemAttribute> realmGet$attributes() {
        b.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (f != null) {
            return f;
        } else {
            OsList osList = b.getRow$realm().getModelList(a.N);
            f = new RealmList<ItemAttribute>(ItemAttribute.class, osList, b.getRealm$realm());
            return f;
        }
    }

    /**
     * Same paths as realmSet$itemVisuals, for list column N.
     */
    @Override
    public void realmSet$attributes(RealmList<ItemAttribute> value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            if (b.getExcludeFields$realm().contains("attributes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) b.getRealm$realm();
                final RealmList<ItemAttribute> original = value;
                value = new RealmList<ItemAttribute>();
                for (ItemAttribute item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        b.getRealm$realm().checkIfValid();
        OsList osList = b.getRow$realm().getModelList(a.N);
        // Same overwrite-or-refill rule as the other list setters.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ItemAttribute linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // removeAll drops only the links. The ItemAttribute rows stay where they are.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ItemAttribute linkedObject = value.get(i);
                b.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /** Builds the expected schema of the "Item" table. */
    private static OsObjectSchemaInfo h() {
        // Declares "Item" as a non-embedded class with 36 persisted and 0 computed properties. The
        // 36 must equal the number of add calls below and the super(36) in a_2. It runs once, to
        // initialise the static field g.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Item", false, 36, 0);
        // The three booleans after the type mark primary key, indexed and required. id is the only
        // primary key and is not required, so a null id is a legal key value, which is why every
        // id lookup in this class has a findFirstNull branch.
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("", "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "baseUnitOfMeasure", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "salesunitOfMeasure", RealmFieldType.STRING, false, false, false);
        // An OBJECT link property holds at most one link and names its target class, here
        // UnitOfMeasure.
        builder.addPersistedLinkProperty("", "objBaseUnitOfMeasure", RealmFieldType.OBJECT, "UnitOfMeasure");
        builder.addPersistedLinkProperty("", "objSalesunitOfMeasure", RealmFieldType.OBJECT, "UnitOfMeasure");
        // Required is true for each double, int and primitive boolean column and false for each
        // String and Boolean one, which matches the null checks in the getters and setters.
        builder.addPersistedProperty("", "vatPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "inventoryQuantity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "visibilityGroup", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "inventoryStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isCampaign", RealmFieldType.BOOLEAN, false, false, true);
        // isNew is a BOOLEAN column that is not required, which is why its accessors use Boolean
        // and check isNull.
        builder.addPersistedProperty("", "isNew", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "subCategoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "categoryId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "hasDeposit", RealmFieldType.BOOLEAN, false, false, false);
        // The stored name of column v. It has to match the name used in a_2 and in the JSON
        // readers.
        builder.addPersistedProperty("", "qtpMgEhOhqh189Fxg", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "isDeposit", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "cost", RealmFieldType.DOUBLE, false, false, true);
        // A LIST link property holds an ordered list of links to the named class, here Visual.
        builder.addPersistedLinkProperty("", "itemVisuals", RealmFieldType.LIST, "Visual");
        builder.addPersistedLinkProperty("", "itemUnitOfMeasures", RealmFieldType.LIST, "UnitOfMeasure");
        builder.addPersistedProperty("", "search", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "searchDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "searchDescriptionDiacritic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isLiked", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "soldToCustomer", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("", "sortOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "brand", RealmFieldType.OBJECT, "Brand");
        builder.addPersistedProperty("", "recommendedPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("", "shipsFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "productListLayoutType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "nextAvailableDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "visibilityGroups", RealmFieldType.LIST, "VisibilityGroup");
        builder.addPersistedLinkProperty("", "attributes", RealmFieldType.LIST, "ItemAttribute");
        // build() produces the schema that g keeps and k() returns.
        return builder.build();
    }

    /** Returns the expected schema of the "Item" table. */
    public static OsObjectSchemaInfo k() {
        // Returns the schema built once when the class was initialised, so every caller gets the
        // same instance.
        return g;
    }

    /** Creates the column keys of the "Item" table. */
    public static a_2 f(OsSchemaInfo schemaInfo) {
        // Builds fresh column keys from the given schema on each call. Unlike k(), it keeps
        // nothing.
        return new a_2(schemaInfo);
    }

    /** Creates or updates an Item from a JSON object. */
    @SuppressWarnings("cast")
    public static Item i(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The capacity of 7 matches the seven link and list fields that can be excluded below: two
        // unit links, brand and four lists.
        final List<String> excludeFields = new ArrayList<String>(7);
        com_aldatix_models_ItemRealmProxy obj = null;
        // With update, a stored row that has the same id is reused instead of a new row being
        // created.
        if (update) {
            Table table = realm.getTable(Item.class);
            // The key of the id column is read from the live schema's column info.
            long pkColumnIndex = ((a_2) realm.getSchema().getColumnInfo(Item.class)).e;
            long rowIndex;
            // org.json's isNull is also true when the key is absent, so an update whose JSON has
            // no id looks for a row whose id is null.
            if (json.isNull("id")) {
                // findFirstNull returns the first row with a null id, or NO_MATCH if there is
                // none.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // getString converts a non-string value to text, so 42 in the JSON matches a
                // stored "42".
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // NO_MATCH leaves obj null, so an unknown id falls through to the create path, even in
            // update mode.
            if (rowIndex != Table.NO_MATCH) {
                // The thread-local context passes this row to the proxy created next.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // false and the empty list make the found proxy accept no defaults and exclude
                    // no fields. Its setters are called only after construction.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Item.class), false, Collections.<String>emptyList());
                    obj = new com_aldatix_models_ItemRealmProxy();
                } finally {
                    // Cleared in finally, so a failure while creating the proxy does not leave
                    // this row in the context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Create path. Link and list fields that the JSON carries are excluded, which makes the
        // construction-time link and list setters return early for them; the JSON values are
        // applied below instead.
        if (obj == null) {
            if (json.has("objBaseUnitOfMeasure")) {
                excludeFields.add("objBaseUnitOfMeasure");
            }
            if (json.has("objSalesunitOfMeasure")) {
                excludeFields.add("objSalesunitOfMeasure");
            }
            if (json.has("itemVisuals")) {
                excludeFields.add("itemVisuals");
            }
            if (json.has("itemUnitOfMeasures")) {
                excludeFields.add("itemUnitOfMeasures");
            }
            if (json.has("brand")) {
                excludeFields.add("brand");
            }
            if (json.has("visibilityGroups")) {
                excludeFields.add("visibilityGroups");
            }
            if (json.has("attributes")) {
                excludeFields.add("attributes");
            }
            // Only the create path requires the id key. When update has found a row, the key may
            // be absent.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // A JSON null id creates a row whose key is null, which h() permits.
            if (json.isNull("id")) {
                obj = (com_aldatix_models_ItemRealmProxy) realm.createObjectInternal(Item.class, null, true, excludeFields);
            } else {
                // The id is passed to createObjectInternal together with true and the excluded
                // names.
                obj = (com_aldatix_models_ItemRealmProxy) realm.createObjectInternal(Item.class, json.getString("id"), true, excludeFields);
            }
        }

        // From here on, each field is written only when its key is present. An absent key leaves
        // the stored value alone, which is how an update keeps fields the JSON leaves out.
        // Nullable fields accept JSON null; required ones throw.
        if (json.has("name")) {
            if (json.isNull("name")) {
                // obj is a finished proxy here, so this takes the managed path and clears the
                // column.
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("baseUnitOfMeasure")) {
            if (json.isNull("baseUnitOfMeasure")) {
                obj.realmSet$baseUnitOfMeasure(null);
            } else {
                obj.realmSet$baseUnitOfMeasure(json.getString("baseUnitOfMeasure"));
            }
        }
        if (json.has("salesunitOfMeasure")) {
            if (json.isNull("salesunitOfMeasure")) {
                obj.realmSet$salesunitOfMeasure(null);
            } else {
                obj.realmSet$salesunitOfMeasure(json.getString("salesunitOfMeasure"));
            }
        }
        if (json.has("objBaseUnitOfMeasure")) {
            if (json.isNull("objBaseUnitOfMeasure")) {
                obj.realmSet$objBaseUnitOfMeasure(null);
            } else {
                // The nested JSON object and the same update flag are passed to
                // com_aldatix_models_UnitOfMeasureRealmProxy.i, and the UnitOfMeasure it returns
                // is linked.
                obj.realmSet$objBaseUnitOfMeasure(com_aldatix_models_UnitOfMeasureRealmProxy.i(realm, json.getJSONObject("objBaseUnitOfMeasure"), update));
            }
        }
        if (json.has("objSalesunitOfMeasure")) {
            if (json.isNull("objSalesunitOfMeasure")) {
                obj.realmSet$objSalesunitOfMeasure(null);
            } else {
                obj.realmSet$objSalesunitOfMeasure(com_aldatix_models_UnitOfMeasureRealmProxy.i(realm, json.getJSONObject("objSalesunitOfMeasure"), update));
            }
        }
        // vatPercentage is required, so JSON null throws IllegalArgumentException. Fields already
        // applied above stay written on obj.
        if (json.has("vatPercentage")) {
            if (json.isNull("vatPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vatPercentage' to null.");
            }
            // getDouble also accepts a numeric string such as "19.5".
            obj.realmSet$vatPercentage(json.getDouble("vatPercentage"));
        }
        if (json.has("inventoryQuantity")) {
            if (json.isNull("inventoryQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryQuantity' to null.");
            }
            // getInt truncates a fractional number, so 3.7 in the JSON is stored as 3.
            obj.realmSet$inventoryQuantity(json.getInt("inventoryQuantity"));
        }
        if (json.has("visibilityGroup")) {
            if (json.isNull("visibilityGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'visibilityGroup' to null.");
            }
            obj.realmSet$visibilityGroup(json.getInt("visibilityGroup"));
        }
        if (json.has("inventoryStatus")) {
            if (json.isNull("inventoryStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryStatus' to null.");
            }
            obj.realmSet$inventoryStatus(json.getInt("inventoryStatus"));
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                obj.realmSet$description(null);
            } else {
                obj.realmSet$description(json.getString("description"));
            }
        }
        if (json.has("isCampaign")) {
            if (json.isNull("isCampaign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCampaign' to null.");
            }
            // getBoolean also accepts the strings "true" and "false", in any letter case.
            obj.realmSet$isCampaign(json.getBoolean("isCampaign"));
        }
        // JSON null for isNew stores a null Boolean, which the nullable column allows.
        if (json.has("isNew")) {
            if (json.isNull("isNew")) {
                obj.realmSet$isNew(null);
            } else {
                obj.realmSet$isNew(json.getBoolean("isNew"));
            }
        }
        if (json.has("subCategoryId")) {
            if (json.isNull("subCategoryId")) {
                obj.realmSet$subCategoryId(null);
            } else {
                obj.realmSet$subCategoryId(json.getString("subCategoryId"));
            }
        }
        if (json.has("categoryId")) {
            if (json.isNull("categoryId")) {
                obj.realmSet$categoryId(null);
            } else {
                obj.realmSet$categoryId(json.getString("categoryId"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted(json.getBoolean("isDeleted"));
            }
        }
        if (json.has("hasDeposit")) {
            if (json.isNull("hasDeposit")) {
                obj.realmSet$hasDeposit(null);
            } else {
                obj.realmSet$hasDeposit(json.getBoolean("hasDeposit"));
            }
        }
        // The JSON key is the stored name of column v, not the accessor name.
        if (json.has("qtpMgEhOhqh189Fxg")) {
            if (json.isNull("qtpMgEhOhqh189Fxg")) {
                obj.realmSet$qtyInKgFrom128Ean(null);
            } else {
                obj.realmSet$qtyInKgFrom128Ean(json.getBoolean("qtpMgEhOhqh189Fxg"));
            }
        }
        if (json.has("isDeposit")) {
            if (json.isNull("isDeposit")) {
                obj.realmSet$isDeposit(null);
            } else {
                obj.realmSet$isDeposit(json.getBoolean("isDeposit"));
            }
        }
        if (json.has("cost")) {
            if (json.isNull("cost")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
            }
            obj.realmSet$cost(json.getDouble("cost"));
        }
        // JSON null goes through realmSet$itemVisuals(null), which empties the list. An array
        // replaces the whole contents, in array order.
        if (json.has("itemVisuals")) {
            if (json.isNull("itemVisuals")) {
                obj.realmSet$itemVisuals(null);
            } else {
                // The cached getter returns the same list each time, so the clear and the adds
                // below act on one view of the row's list.
                obj.realmGet$itemVisuals().clear();
                // An empty array leaves the list empty after the clear.
                JSONArray array = json.getJSONArray("itemVisuals");
                for (int i = 0; i < array.length(); i++) {
                    // Each element and the update flag are passed to i3_2.i, and the Visual it
                    // returns is appended.
                    Visual item = i3_2.i(realm, array.getJSONObject(i), update);
                    obj.realmGet$itemVisuals().add(item);
                }
            }
        }
        if (json.has("itemUnitOfMeasures")) {
            if (json.isNull("itemUnitOfMeasures")) {
                obj.realmSet$itemUnitOfMeasures(null);
            } else {
                // Cleared before the loop, so the stored list ends up holding exactly the elements
                // of the array.
                obj.realmGet$itemUnitOfMeasures().clear();
                JSONArray array = json.getJSONArray("itemUnitOfMeasures");
                for (int i = 0; i < array.length(); i++) {
                    // Units in this list go through the same nested call as the two single unit
                    // links above.
                    UnitOfMeasure item = com_aldatix_models_UnitOfMeasureRealmProxy.i(realm, array.getJSONObject(i), update);
                    obj.realmGet$itemUnitOfMeasures().add(item);
                }
            }
        }
        if (json.has("search")) {
            if (json.isNull("search")) {
                obj.realmSet$search(null);
            } else {
                obj.realmSet$search(json.getString("search"));
            }
        }
        if (json.has("searchDescription")) {
            if (json.isNull("searchDescription")) {
                obj.realmSet$searchDescription(null);
            } else {
                obj.realmSet$searchDescription(json.getString("searchDescription"));
            }
        }
        if (json.has("searchDescriptionDiacritic")) {
            if (json.isNull("searchDescriptionDiacritic")) {
                obj.realmSet$searchDescriptionDiacritic(null);
            } else {
                obj.realmSet$searchDescriptionDiacritic(json.getString("searchDescriptionDiacritic"));
            }
        }
        if (json.has("isLiked")) {
            if (json.isNull("isLiked")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLiked' to null.");
            }
            obj.realmSet$isLiked(json.getBoolean("isLiked"));
        }
        if (json.has("soldToCustomer")) {
            if (json.isNull("soldToCustomer")) {
                obj.realmSet$soldToCustomer(null);
            } else {
                obj.realmSet$soldToCustomer(json.getBoolean("soldToCustomer"));
            }
        }
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            }
            obj.realmSet$sortOrder(json.getInt("sortOrder"));
        }
        if (json.has("isHidden")) {
            if (json.isNull("isHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
            }
            obj.realmSet$isHidden(json.getBoolean("isHidden"));
        }
        // JSON null clears the brand link. A JSON object is passed to o1_2.i together with the
        // update flag.
        if (json.has("brand")) {
            if (json.isNull("brand")) {
                obj.realmSet$brand(null);
            } else {
                obj.realmSet$brand(o1_2.i(realm, json.getJSONObject("brand"), update));
            }
        }
        if (json.has("recommendedPrice")) {
            if (json.isNull("recommendedPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'recommendedPrice' to null.");
            }
            obj.realmSet$recommendedPrice(json.getDouble("recommendedPrice"));
        }
        if (json.has("shipsFrom")) {
            if (json.isNull("shipsFrom")) {
                obj.realmSet$shipsFrom(null);
            } else {
                obj.realmSet$shipsFrom(json.getString("shipsFrom"));
            }
        }
        if (json.has("productListLayoutType")) {
            if (json.isNull("productListLayoutType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'productListLayoutType' to null.");
            }
            // getInt truncates a fractional number here as well.
            obj.realmSet$productListLayoutType(json.getInt("productListLayoutType"));
        }
        if (json.has("nextAvailableDate")) {
            if (json.isNull("nextAvailableDate")) {
                obj.realmSet$nextAvailableDate(null);
            } else {
                obj.realmSet$nextAvailableDate(json.getString("nextAvailableDate"));
            }
        }
        if (json.has("visibilityGroups")) {
            if (json.isNull("visibilityGroups")) {
                obj.realmSet$visibilityGroups(null);
            } else {
                // Same clear-then-append handling as itemVisuals.
                obj.realmGet$visibilityGroups().clear();
                JSONArray array = json.getJSONArray("visibilityGroups");
                for (int i = 0; i < array.length(); i++) {
                    VisibilityGroup item = com_aldatix_models_VisibilityGroupRealmProxy.i(realm, array.getJSONObject(i), update);
                    obj.realmGet$visibilityGroups().add(item);
                }
            }
        }
        if (json.has("attributes")) {
            if (json.isNull("attributes")) {
                obj.realmSet$attributes(null);
            } else {
                obj.realmGet$attributes().clear();
                JSONArray array = json.getJSONArray("attributes");
                for (int i = 0; i < array.length(); i++) {
                    // Each element and the update flag are passed to c2_2.i, and the ItemAttribute
                    // it returns is appended.
                    ItemAttribute item = c2_2.i(realm, array.getJSONObject(i), update);
                    obj.realmGet$attributes().add(item);
                }
            }
        }
        // Returns the proxy for the found or created row, with every field the JSON carried
        // applied to it.
        return obj;
    }

    /** Reads an Item from a JSON stream and copies it into the Realm. */
    @TargetApi(11)
    public static Item j(Realm realm, JsonReader reader) throws IOException {
        // Unlike i(), this reads into an unmanaged Item and stores it only at the end, so there is
        // no update mode and no lookup of an existing row.
        boolean jsonHasPrimaryKey = false;
        // obj is a plain Item, so the setters called below are Item's own setters and not this
        // proxy's.
        final Item obj = new Item();
        // The reader must be positioned at the start of an object.
        reader.beginObject();
        // Names are handled in the order the stream gives them. A repeated name calls its setter
        // again.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // id may appear anywhere in the object. The flag records that it was seen, and a JSON
            // null id still counts as present.
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also returns a number token as its text.
                    obj.realmSet$id(reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // The flag is set for either value, so the check below fails only when no id key
                // appears at all.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("baseUnitOfMeasure")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$baseUnitOfMeasure(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$baseUnitOfMeasure(null);
                }
            } else if (name.equals("salesunitOfMeasure")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$salesunitOfMeasure(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$salesunitOfMeasure(null);
                }
            } else if (name.equals("objBaseUnitOfMeasure")) {
                // Link fields check for null first. Anything else is handed on as a nested object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$objBaseUnitOfMeasure(null);
                } else {
                    // The nested call is given the same reader, positioned at the nested value.
                    obj.realmSet$objBaseUnitOfMeasure(com_aldatix_models_UnitOfMeasureRealmProxy.j(realm, reader));
                }
            } else if (name.equals("objSalesunitOfMeasure")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$objSalesunitOfMeasure(null);
                } else {
                    obj.realmSet$objSalesunitOfMeasure(com_aldatix_models_UnitOfMeasureRealmProxy.j(realm, reader));
                }
            } else if (name.equals("vatPercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$vatPercentage(reader.nextDouble());
                } else {
                    reader.skipValue();
                    // The null is consumed before the throw. The exception ends the read, and
                    // because copyToRealm runs only at the end, nothing from this object has been
                    // stored.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vatPercentage' to null.");
                }
            } else if (name.equals("inventoryQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a number that is not an int, such
                    // as 2.5.
                    obj.realmSet$inventoryQuantity(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryQuantity' to null.");
                }
            } else if (name.equals("visibilityGroup")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$visibilityGroup(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'visibilityGroup' to null.");
                }
            } else if (name.equals("inventoryStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$inventoryStatus(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inventoryStatus' to null.");
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$description(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$description(null);
                }
            } else if (name.equals("isCampaign")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean expects a JSON boolean token.
                    obj.realmSet$isCampaign(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCampaign' to null.");
                }
            } else if (name.equals("isNew")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isNew(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isNew(null);
                }
            } else if (name.equals("subCategoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$subCategoryId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$subCategoryId(null);
                }
            } else if (name.equals("categoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$categoryId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$categoryId(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeleted(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("hasDeposit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hasDeposit(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$hasDeposit(null);
                }
            } else if (name.equals("qtpMgEhOhqh189Fxg")) {
                // The stream name here is the stored name of column v.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$qtyInKgFrom128Ean(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$qtyInKgFrom128Ean(null);
                }
            } else if (name.equals("isDeposit")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeposit(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeposit(null);
                }
            } else if (name.equals("cost")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble also accepts a numeric string.
                    obj.realmSet$cost(reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cost' to null.");
                }
            } else if (name.equals("itemVisuals")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$itemVisuals(null);
                } else {
                    // An empty list is set before the array's elements are read and appended to
                    // it.
                    obj.realmSet$itemVisuals(new RealmList<Visual>());
                    // The value must be a JSON array. A single object is not accepted here.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is read from the same stream by i3_2.j.
                        Visual item = i3_2.j(realm, reader);
                        obj.realmGet$itemVisuals().add(item);
                    }
                    // endArray closes the array once hasNext reports no more elements.
                    reader.endArray();
                }
            } else if (name.equals("itemUnitOfMeasures")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$itemUnitOfMeasures(null);
                } else {
                    obj.realmSet$itemUnitOfMeasures(new RealmList<UnitOfMeasure>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        UnitOfMeasure item = com_aldatix_models_UnitOfMeasureRealmProxy.j(realm, reader);
                        obj.realmGet$itemUnitOfMeasures().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("search")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$search(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$search(null);
                }
            } else if (name.equals("searchDescription")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$searchDescription(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$searchDescription(null);
                }
            } else if (name.equals("searchDescriptionDiacritic")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$searchDescriptionDiacritic(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$searchDescriptionDiacritic(null);
                }
            } else if (name.equals("isLiked")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isLiked(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLiked' to null.");
                }
            } else if (name.equals("soldToCustomer")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$soldToCustomer(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$soldToCustomer(null);
                }
            } else if (name.equals("sortOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sortOrder(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
                }
            } else if (name.equals("isHidden")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isHidden(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
                }
            } else if (name.equals("brand")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$brand(null);
                } else {
                    obj.realmSet$brand(o1_2.j(realm, reader));
                }
            } else if (name.equals("recommendedPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$recommendedPrice(reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'recommendedPrice' to null.");
                }
            } else if (name.equals("shipsFrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shipsFrom(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shipsFrom(null);
                }
            } else if (name.equals("productListLayoutType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$productListLayoutType(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'productListLayoutType' to null.");
                }
            } else if (name.equals("nextAvailableDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nextAvailableDate(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nextAvailableDate(null);
                }
            } else if (name.equals("visibilityGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$visibilityGroups(null);
                } else {
                    obj.realmSet$visibilityGroups(new RealmList<VisibilityGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Same array handling as itemVisuals, with one VisibilityGroup per
                        // element.
                        VisibilityGroup item = com_aldatix_models_VisibilityGroupRealmProxy.j(realm, reader);
                        obj.realmGet$visibilityGroups().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("attributes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$attributes(null);
                } else {
                    obj.realmSet$attributes(new RealmList<ItemAttribute>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ItemAttribute item = c2_2.j(realm, reader);
                        obj.realmGet$attributes().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, so extra keys in the
                // stream are ignored.
                reader.skipValue();
            }
        }
        // endObject runs before the id check, so a missing id is reported only after the whole
        // object has been consumed.
        reader.endObject();
        // Throws if no id key appeared at all.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The whole object, links and lists included, is stored by a single copyToRealm call, and
        // the managed result is returned.
        return realm.copyToRealm(obj);
    }

    /** Creates a proxy bound to the given row. */
    static com_aldatix_models_ItemRealmProxy p(BaseRealm realm, Row row) {
        // Creates a finished proxy for a row that already exists, as d does after createNewObject.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled before the proxy is created so that realm$injectObjectContext can
        // read this row, with no defaults and no excluded fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Item.class), false, Collections.<String>emptyList());
        com_aldatix_models_ItemRealmProxy obj = new com_aldatix_models_ItemRealmProxy();
        // Cleared straight away, so the next proxy created on this thread does not pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /** Copies the object into the Realm, or updates the stored object with the same primary key. */
    @SuppressWarnings("cast")
    public static Item e(Realm realm, a_2 columnInfo, Item object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy is checked first: from another thread it is rejected, and from a Realm with
        // the same path it is returned unchanged. Frozen proxies and proxies without a Realm are
        // treated like unmanaged objects and copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared before paths, so an object from this same file but another
            // thread is still rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the same file, so the object is already stored here. A proxy
            // from another file on this thread goes on to be copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made earlier in this operation. A hit
        // returns that copy, so an object reached twice is stored once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Item) cachedRealmObject;
        }

        com_aldatix_models_ItemRealmProxy realmObject = null;
        // canUpdate starts as update and is cleared when no row has this id, so an update with a
        // new id still creates a row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Item.class);
            // Column e is the primary key id.
            final long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$id();
            // Null ids are looked up with findFirstNull, because id is nullable.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The context is set so the proxy created next is bound to the found row.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    // Cached before q runs, so a nested object that links back here resolves to
                    // this proxy instead of starting the recursion again.
                    realmObject = new com_aldatix_models_ItemRealmProxy();
                    cache.put(object, realmObject);
                } finally {
                    // Cleared in finally, whatever happens while the proxy is created.
                    objectContext.clear();
                }
            } else {
                // No stored row has this id, so the row is created through d instead.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // q overwrites the found row with the values of object.
            return q(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            // d receives the original update flag and passes it on to nested copies.
            return d(realm, columnInfo, object, update, cache, flags);
        }
    }

    /** Copies an object into the Realm as a new row. */
    @SuppressWarnings("cast")
    public static Item d(Realm realm, a_2 columnInfo, Item newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again, because d can be called directly and not only through e.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Item) cachedRealmObject;
        }

        // The Item table is looked up once, for the builder.
        Table table = realm.getTable(Item.class);
        // The flags go to the builder. Only scalar columns are added here; links and lists are set
        // after the row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The primary key is added with the other scalars, so the row is created already carrying
        // its id.
        builder.addString(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$name());
        builder.addString(columnInfo.g, newObject.realmGet$baseUnitOfMeasure());
        builder.addString(columnInfo.h, newObject.realmGet$salesunitOfMeasure());
        builder.addDouble(columnInfo.k, newObject.realmGet$vatPercentage());
        builder.addInteger(columnInfo.l, newObject.realmGet$inventoryQuantity());
        builder.addInteger(columnInfo.m, newObject.realmGet$visibilityGroup());
        builder.addInteger(columnInfo.n, newObject.realmGet$inventoryStatus());
        builder.addString(columnInfo.o, newObject.realmGet$description());
        // Primitive values are added as they are. Nullable Boolean getters, such as isNew on the
        // next line, may pass null.
        builder.addBoolean(columnInfo.p, newObject.realmGet$isCampaign());
        builder.addBoolean(columnInfo.q, newObject.realmGet$isNew());
        builder.addString(columnInfo.r, newObject.realmGet$subCategoryId());
        builder.addString(columnInfo.s, newObject.realmGet$categoryId());
        builder.addBoolean(columnInfo.t, newObject.realmGet$isDeleted());
        builder.addBoolean(columnInfo.u, newObject.realmGet$hasDeposit());
        builder.addBoolean(columnInfo.v, newObject.realmGet$qtyInKgFrom128Ean());
        builder.addBoolean(columnInfo.w, newObject.realmGet$isDeposit());
        builder.addDouble(columnInfo.x, newObject.realmGet$cost());
        builder.addString(columnInfo.A, newObject.realmGet$search());
        builder.addString(columnInfo.B, newObject.realmGet$searchDescription());
        builder.addString(columnInfo.C, newObject.realmGet$searchDescriptionDiacritic());
        builder.addBoolean(columnInfo.D, newObject.realmGet$isLiked());
        builder.addBoolean(columnInfo.E, newObject.realmGet$soldToCustomer());
        builder.addInteger(columnInfo.F, newObject.realmGet$sortOrder());
        builder.addBoolean(columnInfo.G, newObject.realmGet$isHidden());
        builder.addDouble(columnInfo.I, newObject.realmGet$recommendedPrice());
        builder.addString(columnInfo.J, newObject.realmGet$shipsFrom());
        builder.addInteger(columnInfo.K, newObject.realmGet$productListLayoutType());
        builder.addString(columnInfo.L, newObject.realmGet$nextAvailableDate());

        // createNewObject inserts the row and p wraps it in a finished proxy, so the setters below
        // take the managed path.
        com_aldatix_models_ItemRealmProxy realmObjectCopy = p(realm, builder.createNewObject());
        // Cached before any link is followed. A linked object that points back at newObject then
        // finds realmObjectCopy in the cache instead of starting a second copy.
        cache.put(newObject, realmObjectCopy);

        UnitOfMeasure objBaseUnitOfMeasureObj = newObject.realmGet$objBaseUnitOfMeasure();
        // A null source link is written as a null link.
        if (objBaseUnitOfMeasureObj == null) {
            realmObjectCopy.realmSet$objBaseUnitOfMeasure(null);
        } else {
            // A unit already copied in this operation is reused from the cache.
            UnitOfMeasure cacheobjBaseUnitOfMeasure = (UnitOfMeasure) cache.get(objBaseUnitOfMeasureObj);
            if (cacheobjBaseUnitOfMeasure != null) {
                realmObjectCopy.realmSet$objBaseUnitOfMeasure(cacheobjBaseUnitOfMeasure);
            } else {
                // Otherwise it is passed to its own proxy class's e, together with this realm, its
                // column info, the update flag, the cache and the flags.
                realmObjectCopy.realmSet$objBaseUnitOfMeasure(com_aldatix_models_UnitOfMeasureRealmProxy.e(realm, (com_aldatix_models_UnitOfMeasureRealmProxy.a_2) realm.getSchema().getColumnInfo(UnitOfMeasure.class), objBaseUnitOfMeasureObj, update, cache, flags));
            }
        }

        UnitOfMeasure objSalesunitOfMeasureObj = newObject.realmGet$objSalesunitOfMeasure();
        if (objSalesunitOfMeasureObj == null) {
            realmObjectCopy.realmSet$objSalesunitOfMeasure(null);
        } else {
            UnitOfMeasure cacheobjSalesunitOfMeasure = (UnitOfMeasure) cache.get(objSalesunitOfMeasureObj);
            if (cacheobjSalesunitOfMeasure != null) {
                realmObjectCopy.realmSet$objSalesunitOfMeasure(cacheobjSalesunitOfMeasure);
            } else {
                realmObjectCopy.realmSet$objSalesunitOfMeasure(com_aldatix_models_UnitOfMeasureRealmProxy.e(realm, (com_aldatix_models_UnitOfMeasureRealmProxy.a_2) realm.getSchema().getColumnInfo(UnitOfMeasure.class), objSalesunitOfMeasureObj, update, cache, flags));
            }
        }

        RealmList<Visual> itemVisualsList = newObject.realmGet$itemVisuals();
        // A null source list leaves the new row's list alone. A non-null one is cleared and
        // refilled in source order.
        if (itemVisualsList != null) {
            RealmList<Visual> itemVisualsRealmList = realmObjectCopy.realmGet$itemVisuals();
            // clear() acts on the cached view of the new row's list, so the refill below starts
            // from empty.
            itemVisualsRealmList.clear();
            for (int i = 0; i < itemVisualsList.size(); i++) {
                Visual itemVisualsItem = itemVisualsList.get(i);
                Visual cacheitemVisuals = (Visual) cache.get(itemVisualsItem);
                if (cacheitemVisuals != null) {
                    itemVisualsRealmList.add(cacheitemVisuals);
                } else {
                    // Elements not yet in the cache go to i3_2.e with the same update flag, cache
                    // and flags.
                    itemVisualsRealmList.add(i3_2.e(realm, (i3_2.a_2) realm.getSchema().getColumnInfo(Visual.class), itemVisualsItem, update, cache, flags));
                }
            }
        }

        RealmList<UnitOfMeasure> itemUnitOfMeasuresList = newObject.realmGet$itemUnitOfMeasures();
        if (itemUnitOfMeasuresList != null) {
            RealmList<UnitOfMeasure> itemUnitOfMeasuresRealmList = realmObjectCopy.realmGet$itemUnitOfMeasures();
            itemUnitOfMeasuresRealmList.clear();
            for (int i = 0; i < itemUnitOfMeasuresList.size(); i++) {
                UnitOfMeasure itemUnitOfMeasuresItem = itemUnitOfMeasuresList.get(i);
                UnitOfMeasure cacheitemUnitOfMeasures = (UnitOfMeasure) cache.get(itemUnitOfMeasuresItem);
                if (cacheitemUnitOfMeasures != null) {
                    itemUnitOfMeasuresRealmList.add(cacheitemUnitOfMeasures);
                } else {
                    itemUnitOfMeasuresRealmList.add(com_aldatix_models_UnitOfMeasureRealmProxy.e(realm, (com_aldatix_models_UnitOfMeasureRealmProxy.a_2) realm.getSchema().getColumnInfo(UnitOfMeasure.class), itemUnitOfMeasuresItem, update, cache, flags));
                }
            }
        }

        Brand brandObj = newObject.realmGet$brand();
        // brand follows the same three cases as the unit links: null, cached or copied.
        if (brandObj == null) {
            realmObjectCopy.realmSet$brand(null);
        } else {
            Brand cachebrand = (Brand) cache.get(brandObj);
            if (cachebrand != null) {
                realmObjectCopy.realmSet$brand(cachebrand);
            } else {
                // A Brand not in the cache is copied through o1_2.e.
                realmObjectCopy.realmSet$brand(o1_2.e(realm, (o1_2.a_2) realm.getSchema().getColumnInfo(Brand.class), brandObj, update, cache, flags));
            }
        }

        RealmList<VisibilityGroup> visibilityGroupsList = newObject.realmGet$visibilityGroups();
        if (visibilityGroupsList != null) {
            RealmList<VisibilityGroup> visibilityGroupsRealmList = realmObjectCopy.realmGet$visibilityGroups();
            visibilityGroupsRealmList.clear();
            for (int i = 0; i < visibilityGroupsList.size(); i++) {
                VisibilityGroup visibilityGroupsItem = visibilityGroupsList.get(i);
                VisibilityGroup cachevisibilityGroups = (VisibilityGroup) cache.get(visibilityGroupsItem);
                if (cachevisibilityGroups != null) {
                    visibilityGroupsRealmList.add(cachevisibilityGroups);
                } else {
                    visibilityGroupsRealmList.add(com_aldatix_models_VisibilityGroupRealmProxy.e(realm, (com_aldatix_models_VisibilityGroupRealmProxy.a_2) realm.getSchema().getColumnInfo(VisibilityGroup.class), visibilityGroupsItem, update, cache, flags));
                }
            }
        }

        RealmList<ItemAttribute> attributesList = newObject.realmGet$attributes();
        if (attributesList != null) {
            RealmList<ItemAttribute> attributesRealmList = realmObjectCopy.realmGet$attributes();
            attributesRealmList.clear();
            for (int i = 0; i < attributesList.size(); i++) {
                ItemAttribute attributesItem = attributesList.get(i);
                ItemAttribute cacheattributes = (ItemAttribute) cache.get(attributesItem);
                if (cacheattributes != null) {
                    attributesRealmList.add(cacheattributes);
                } else {
                    attributesRealmList.add(c2_2.e(realm, (c2_2.a_2) realm.getSchema().getColumnInfo(ItemAttribute.class), attributesItem, update, cache, flags));
                }
            }
        }

        // Returns the managed copy, not newObject.
        return realmObjectCopy;
    }

    /** Inserts the object; throws if its primary key is already stored. */
    public static long l(Realm realm, Item object, Map<RealmModel, Long> cache) {
        // A proxy already managed by this same Realm file is not written again. Its object key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Item.class);
        // The native table pointer is fetched once and used by every static native write below.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the live schema, cast to a_2 to read its fields.
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Item.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        // Null ids use findFirstNull, because id is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // No match creates a row that carries just the key. A match is handed to
        // throwDuplicatePrimaryKeyException with the id, so l never overwrites a row: inserting
        // two objects with the same id, through m or through two l calls, fails on the second.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The new row key is cached before links are followed, so a nested object that links back
        // here gets this key instead of being inserted a second time.
        cache.put(object, rowIndex);

        String realmGet$name = object.realmGet$name();
        // Null strings are not written at all, so the new row keeps the value it was created with.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }

        String realmGet$baseUnitOfMeasure = object.realmGet$baseUnitOfMeasure();
        if (realmGet$baseUnitOfMeasure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$baseUnitOfMeasure, false);
        }

        String realmGet$salesunitOfMeasure = object.realmGet$salesunitOfMeasure();
        if (realmGet$salesunitOfMeasure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$salesunitOfMeasure, false);
        }

        UnitOfMeasure objBaseUnitOfMeasureObj = object.realmGet$objBaseUnitOfMeasure();
        if (objBaseUnitOfMeasureObj != null) {
            // A unit inserted earlier in this operation is found in the cache and is not inserted
            // again.
            Long cacheobjBaseUnitOfMeasure = cache.get(objBaseUnitOfMeasureObj);
            if (cacheobjBaseUnitOfMeasure == null) {
                cacheobjBaseUnitOfMeasure = com_aldatix_models_UnitOfMeasureRealmProxy.l(realm, objBaseUnitOfMeasureObj, cache);
            }
            // The link stores the target's row key. The final false means the write is not a
            // default.
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheobjBaseUnitOfMeasure, false);
        }

        UnitOfMeasure objSalesunitOfMeasureObj = object.realmGet$objSalesunitOfMeasure();
        if (objSalesunitOfMeasureObj != null) {
            Long cacheobjSalesunitOfMeasure = cache.get(objSalesunitOfMeasureObj);
            if (cacheobjSalesunitOfMeasure == null) {
                cacheobjSalesunitOfMeasure = com_aldatix_models_UnitOfMeasureRealmProxy.l(realm, objSalesunitOfMeasureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheobjSalesunitOfMeasure, false);
        }

        // Primitive columns are always written, because they have no null state to skip.
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$vatPercentage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$inventoryQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$visibilityGroup(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$inventoryStatus(), false);

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$description, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$isCampaign(), false);

        Boolean realmGet$isNew = object.realmGet$isNew();
        // Null Booleans are skipped, like null strings.
        if (realmGet$isNew != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, realmGet$isNew, false);
        }

        String realmGet$subCategoryId = object.realmGet$subCategoryId();
        if (realmGet$subCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$subCategoryId, false);
        }

        String realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$categoryId, false);
        }

        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, realmGet$isDeleted, false);
        }

        Boolean realmGet$hasDeposit = object.realmGet$hasDeposit();
        if (realmGet$hasDeposit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, realmGet$hasDeposit, false);
        }

        Boolean realmGet$qtyInKgFrom128Ean = object.realmGet$qtyInKgFrom128Ean();
        if (realmGet$qtyInKgFrom128Ean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, realmGet$qtyInKgFrom128Ean, false);
        }

        Boolean realmGet$isDeposit = object.realmGet$isDeposit();
        if (realmGet$isDeposit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, realmGet$isDeposit, false);
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$cost(), false);

        RealmList<Visual> itemVisualsList = object.realmGet$itemVisuals();
        if (itemVisualsList != null) {
            // The list is opened on the new row's column y and filled with addRow only. A new row
            // has no earlier elements to replace.
            OsList itemVisualsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.y);
            for (Visual itemVisualsItem : itemVisualsList) {
                Long cacheItemIndexitemVisuals = cache.get(itemVisualsItem);
                if (cacheItemIndexitemVisuals == null) {
                    // Elements not yet in the cache are inserted through i3_2.l with the same
                    // cache.
                    cacheItemIndexitemVisuals = i3_2.l(realm, itemVisualsItem, cache);
                }
                // Elements are appended in the order of the source list.
                itemVisualsOsList.addRow(cacheItemIndexitemVisuals);
            }
        }

        RealmList<UnitOfMeasure> itemUnitOfMeasuresList = object.realmGet$itemUnitOfMeasures();
        if (itemUnitOfMeasuresList != null) {
            OsList itemUnitOfMeasuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.z);
            for (UnitOfMeasure itemUnitOfMeasuresItem : itemUnitOfMeasuresList) {
                Long cacheItemIndexitemUnitOfMeasures = cache.get(itemUnitOfMeasuresItem);
                if (cacheItemIndexitemUnitOfMeasures == null) {
                    cacheItemIndexitemUnitOfMeasures = com_aldatix_models_UnitOfMeasureRealmProxy.l(realm, itemUnitOfMeasuresItem, cache);
                }
                itemUnitOfMeasuresOsList.addRow(cacheItemIndexitemUnitOfMeasures);
            }
        }

        String realmGet$search = object.realmGet$search();
        if (realmGet$search != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$search, false);
        }

        String realmGet$searchDescription = object.realmGet$searchDescription();
        if (realmGet$searchDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$searchDescription, false);
        }

        String realmGet$searchDescriptionDiacritic = object.realmGet$searchDescriptionDiacritic();
        if (realmGet$searchDescriptionDiacritic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$searchDescriptionDiacritic, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$isLiked(), false);

        Boolean realmGet$soldToCustomer = object.realmGet$soldToCustomer();
        if (realmGet$soldToCustomer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, realmGet$soldToCustomer, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.F, rowIndex, object.realmGet$sortOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.G, rowIndex, object.realmGet$isHidden(), false);

        Brand brandObj = object.realmGet$brand();
        if (brandObj != null) {
            Long cachebrand = cache.get(brandObj);
            if (cachebrand == null) {
                // A Brand not in the cache is inserted through o1_2.l.
                cachebrand = o1_2.l(realm, brandObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.H, rowIndex, cachebrand, false);
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$recommendedPrice(), false);

        String realmGet$shipsFrom = object.realmGet$shipsFrom();
        if (realmGet$shipsFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.J, rowIndex, realmGet$shipsFrom, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.K, rowIndex, object.realmGet$productListLayoutType(), false);

        String realmGet$nextAvailableDate = object.realmGet$nextAvailableDate();
        if (realmGet$nextAvailableDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.L, rowIndex, realmGet$nextAvailableDate, false);
        }

        RealmList<VisibilityGroup> visibilityGroupsList = object.realmGet$visibilityGroups();
        if (visibilityGroupsList != null) {
            OsList visibilityGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.M);
            for (VisibilityGroup visibilityGroupsItem : visibilityGroupsList) {
                Long cacheItemIndexvisibilityGroups = cache.get(visibilityGroupsItem);
                if (cacheItemIndexvisibilityGroups == null) {
                    cacheItemIndexvisibilityGroups = com_aldatix_models_VisibilityGroupRealmProxy.l(realm, visibilityGroupsItem, cache);
                }
                visibilityGroupsOsList.addRow(cacheItemIndexvisibilityGroups);
            }
        }

        RealmList<ItemAttribute> attributesList = object.realmGet$attributes();
        if (attributesList != null) {
            OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.N);
            for (ItemAttribute attributesItem : attributesList) {
                Long cacheItemIndexattributes = cache.get(attributesItem);
                if (cacheItemIndexattributes == null) {
                    cacheItemIndexattributes = c2_2.l(realm, attributesItem, cache);
                }
                attributesOsList.addRow(cacheItemIndexattributes);
            }
        }
        // Returns the Item's row key, which the caller can cache or link to.
        return rowIndex;
    }

    /** Inserts all objects; throws if a primary key is already stored. */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column keys are fetched once for the whole batch.
        Table table = realm.getTable(Item.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Item.class);
        long pkColumnIndex = columnInfo.e;
        // A single variable is reused for every iteration, each pass casting the next element to
        // Item.
        Item object = null;
        while (objects.hasNext()) {
            object = (Item) objects.next();
            // An object already handled in this batch is skipped, including one first reached as a
            // nested link of an earlier Item.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from this same file only has its key recorded, so later links to it
            // resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here on, each object is handled as in l.
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // A duplicate id ends the batch with an exception. Rows written for earlier
                // objects remain.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            // Cached before its links are followed, as in l.
            cache.put(object, rowIndex);

            // Null strings are skipped, so a new row keeps its initial value.
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            }

            String realmGet$baseUnitOfMeasure = object.realmGet$baseUnitOfMeasure();
            if (realmGet$baseUnitOfMeasure != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$baseUnitOfMeasure, false);
            }

            String realmGet$salesunitOfMeasure = object.realmGet$salesunitOfMeasure();
            if (realmGet$salesunitOfMeasure != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$salesunitOfMeasure, false);
            }

            UnitOfMeasure objBaseUnitOfMeasureObj = object.realmGet$objBaseUnitOfMeasure();
            // Linked units are looked up in the shared batch cache first, so a unit referenced by
            // several Items is inserted once.
            if (objBaseUnitOfMeasureObj != null) {
                Long cacheobjBaseUnitOfMeasure = cache.get(objBaseUnitOfMeasureObj);
                if (cacheobjBaseUnitOfMeasure == null) {
                    cacheobjBaseUnitOfMeasure = com_aldatix_models_UnitOfMeasureRealmProxy.l(realm, objBaseUnitOfMeasureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheobjBaseUnitOfMeasure, false);
            }

            UnitOfMeasure objSalesunitOfMeasureObj = object.realmGet$objSalesunitOfMeasure();
            if (objSalesunitOfMeasureObj != null) {
                Long cacheobjSalesunitOfMeasure = cache.get(objSalesunitOfMeasureObj);
                if (cacheobjSalesunitOfMeasure == null) {
                    cacheobjSalesunitOfMeasure = com_aldatix_models_UnitOfMeasureRealmProxy.l(realm, objSalesunitOfMeasureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheobjSalesunitOfMeasure, false);
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$vatPercentage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$inventoryQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$visibilityGroup(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$inventoryStatus(), false);

            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$description, false);
            }

            // Primitive booleans are written unconditionally.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$isCampaign(), false);

            Boolean realmGet$isNew = object.realmGet$isNew();
            if (realmGet$isNew != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, realmGet$isNew, false);
            }

            String realmGet$subCategoryId = object.realmGet$subCategoryId();
            if (realmGet$subCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$subCategoryId, false);
            }

            String realmGet$categoryId = object.realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$categoryId, false);
            }

            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, realmGet$isDeleted, false);
            }

            Boolean realmGet$hasDeposit = object.realmGet$hasDeposit();
            if (realmGet$hasDeposit != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, realmGet$hasDeposit, false);
            }

            Boolean realmGet$qtyInKgFrom128Ean = object.realmGet$qtyInKgFrom128Ean();
            if (realmGet$qtyInKgFrom128Ean != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, realmGet$qtyInKgFrom128Ean, false);
            }

            Boolean realmGet$isDeposit = object.realmGet$isDeposit();
            if (realmGet$isDeposit != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, realmGet$isDeposit, false);
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$cost(), false);

            RealmList<Visual> itemVisualsList = object.realmGet$itemVisuals();
            if (itemVisualsList != null) {
                // The new row's list is filled by appending only.
                OsList itemVisualsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.y);
                for (Visual itemVisualsItem : itemVisualsList) {
                    Long cacheItemIndexitemVisuals = cache.get(itemVisualsItem);
                    if (cacheItemIndexitemVisuals == null) {
                        // Visual elements not in the cache go through i3_2.l with the batch cache.
                        cacheItemIndexitemVisuals = i3_2.l(realm, itemVisualsItem, cache);
                    }
                    itemVisualsOsList.addRow(cacheItemIndexitemVisuals);
                }
            }

            RealmList<UnitOfMeasure> itemUnitOfMeasuresList = object.realmGet$itemUnitOfMeasures();
            if (itemUnitOfMeasuresList != null) {
                OsList itemUnitOfMeasuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.z);
                for (UnitOfMeasure itemUnitOfMeasuresItem : itemUnitOfMeasuresList) {
                    Long cacheItemIndexitemUnitOfMeasures = cache.get(itemUnitOfMeasuresItem);
                    if (cacheItemIndexitemUnitOfMeasures == null) {
                        cacheItemIndexitemUnitOfMeasures = com_aldatix_models_UnitOfMeasureRealmProxy.l(realm, itemUnitOfMeasuresItem, cache);
                    }
                    itemUnitOfMeasuresOsList.addRow(cacheItemIndexitemUnitOfMeasures);
                }
            }

            String realmGet$search = object.realmGet$search();
            if (realmGet$search != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$search, false);
            }

            String realmGet$searchDescription = object.realmGet$searchDescription();
            if (realmGet$searchDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$searchDescription, false);
            }

            String realmGet$searchDescriptionDiacritic = object.realmGet$searchDescriptionDiacritic();
            if (realmGet$searchDescriptionDiacritic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$searchDescriptionDiacritic, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$isLiked(), false);

            Boolean realmGet$soldToCustomer = object.realmGet$soldToCustomer();
            if (realmGet$soldToCustomer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, realmGet$soldToCustomer, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.F, rowIndex, object.realmGet$sortOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.G, rowIndex, object.realmGet$isHidden(), false);

            Brand brandObj = object.realmGet$brand();
            // Brand is handled like the unit links: cache first, otherwise inserted through
            // o1_2.l.
            if (brandObj != null) {
                Long cachebrand = cache.get(brandObj);
                if (cachebrand == null) {
                    cachebrand = o1_2.l(realm, brandObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.H, rowIndex, cachebrand, false);
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$recommendedPrice(), false);

            String realmGet$shipsFrom = object.realmGet$shipsFrom();
            if (realmGet$shipsFrom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.J, rowIndex, realmGet$shipsFrom, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.K, rowIndex, object.realmGet$productListLayoutType(), false);

            String realmGet$nextAvailableDate = object.realmGet$nextAvailableDate();
            if (realmGet$nextAvailableDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.L, rowIndex, realmGet$nextAvailableDate, false);
            }

            RealmList<VisibilityGroup> visibilityGroupsList = object.realmGet$visibilityGroups();
            if (visibilityGroupsList != null) {
                OsList visibilityGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.M);
                for (VisibilityGroup visibilityGroupsItem : visibilityGroupsList) {
                    Long cacheItemIndexvisibilityGroups = cache.get(visibilityGroupsItem);
                    if (cacheItemIndexvisibilityGroups == null) {
                        cacheItemIndexvisibilityGroups = com_aldatix_models_VisibilityGroupRealmProxy.l(realm, visibilityGroupsItem, cache);
                    }
                    visibilityGroupsOsList.addRow(cacheItemIndexvisibilityGroups);
                }
            }

            RealmList<ItemAttribute> attributesList = object.realmGet$attributes();
            if (attributesList != null) {
                OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.N);
                for (ItemAttribute attributesItem : attributesList) {
                    Long cacheItemIndexattributes = cache.get(attributesItem);
                    if (cacheItemIndexattributes == null) {
                        cacheItemIndexattributes = c2_2.l(realm, attributesItem, cache);
                    }
                    // Elements are appended in source order.
                    attributesOsList.addRow(cacheItemIndexattributes);
                }
            }
        }
    }

    /** Inserts the object or overwrites the stored object with the same primary key. */
    public static long n(Realm realm, Item object, Map<RealmModel, Long> cache) {
        // Same early return as l for objects already stored in this file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Item.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Item.class);
        long pkColumnIndex = columnInfo.e;
        // The id is read from the object and looked up as in l.
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Unlike l, a found row is reused, so n inserts or overwrites and never raises a duplicate
        // error.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before links are followed, as in l.
        cache.put(object, rowIndex);

        // Nullable values are written even when they are null, because an existing row may hold an
        // old value that has to be cleared.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            // nativeSetNull clears an old name on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        String realmGet$baseUnitOfMeasure = object.realmGet$baseUnitOfMeasure();
        if (realmGet$baseUnitOfMeasure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$baseUnitOfMeasure, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        String realmGet$salesunitOfMeasure = object.realmGet$salesunitOfMeasure();
        if (realmGet$salesunitOfMeasure != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$salesunitOfMeasure, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        UnitOfMeasure objBaseUnitOfMeasureObj = object.realmGet$objBaseUnitOfMeasure();
        if (objBaseUnitOfMeasureObj != null) {
            Long cacheobjBaseUnitOfMeasure = cache.get(objBaseUnitOfMeasureObj);
            if (cacheobjBaseUnitOfMeasure == null) {
                // Nested units go through the unit class's n, not l, matching this method.
                cacheobjBaseUnitOfMeasure = com_aldatix_models_UnitOfMeasureRealmProxy.n(realm, objBaseUnitOfMeasureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheobjBaseUnitOfMeasure, false);
        } else {
            // nativeNullifyLink clears a link that a reused row may still hold.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
        }

        UnitOfMeasure objSalesunitOfMeasureObj = object.realmGet$objSalesunitOfMeasure();
        if (objSalesunitOfMeasureObj != null) {
            Long cacheobjSalesunitOfMeasure = cache.get(objSalesunitOfMeasureObj);
            if (cacheobjSalesunitOfMeasure == null) {
                cacheobjSalesunitOfMeasure = com_aldatix_models_UnitOfMeasureRealmProxy.n(realm, objSalesunitOfMeasureObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheobjSalesunitOfMeasure, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
        }

        // Primitive columns overwrite the old value in every case.
        Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$vatPercentage(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$inventoryQuantity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$visibilityGroup(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$inventoryStatus(), false);

        String realmGet$description = object.realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$isCampaign(), false);

        Boolean realmGet$isNew = object.realmGet$isNew();
        if (realmGet$isNew != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, realmGet$isNew, false);
        } else {
            // Clearing isNew here keeps an earlier true or false from surviving an update with
            // null.
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }

        String realmGet$subCategoryId = object.realmGet$subCategoryId();
        if (realmGet$subCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$subCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }

        String realmGet$categoryId = object.realmGet$categoryId();
        if (realmGet$categoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$categoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }

        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }

        Boolean realmGet$hasDeposit = object.realmGet$hasDeposit();
        if (realmGet$hasDeposit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, realmGet$hasDeposit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }

        Boolean realmGet$qtyInKgFrom128Ean = object.realmGet$qtyInKgFrom128Ean();
        if (realmGet$qtyInKgFrom128Ean != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, realmGet$qtyInKgFrom128Ean, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }

        Boolean realmGet$isDeposit = object.realmGet$isDeposit();
        if (realmGet$isDeposit != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, realmGet$isDeposit, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$cost(), false);

        // The list is opened before the size comparison, because a reused row may already hold
        // elements.
        OsList itemVisualsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.y);
        RealmList<Visual> itemVisualsList = object.realmGet$itemVisuals();
        // With equal sizes each slot is overwritten; otherwise the list is emptied and refilled.
        // Example: stored [X, Y] with source [Z, W] gives setRow(0, Z) and setRow(1, W); source
        // [Z] gives removeAll and then addRow(Z); a null source gives removeAll only.
        if (itemVisualsList != null && itemVisualsList.size() == itemVisualsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = itemVisualsList.size();
            for (int i = 0; i < objects; i++) {
                Visual itemVisualsItem = itemVisualsList.get(i);
                Long cacheItemIndexitemVisuals = cache.get(itemVisualsItem);
                if (cacheItemIndexitemVisuals == null) {
                    // Elements not in the cache are written through i3_2.n.
                    cacheItemIndexitemVisuals = i3_2.n(realm, itemVisualsItem, cache);
                }
                itemVisualsOsList.setRow(i, cacheItemIndexitemVisuals);
            }
        } else {
            // removeAll drops every stored link of a reused row before the refill.
            itemVisualsOsList.removeAll();
            // A null source list leaves the stored list empty.
            if (itemVisualsList != null) {
                for (Visual itemVisualsItem : itemVisualsList) {
                    Long cacheItemIndexitemVisuals = cache.get(itemVisualsItem);
                    if (cacheItemIndexitemVisuals == null) {
                        cacheItemIndexitemVisuals = i3_2.n(realm, itemVisualsItem, cache);
                    }
                    itemVisualsOsList.addRow(cacheItemIndexitemVisuals);
                }
            }
        }

        OsList itemUnitOfMeasuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.z);
        RealmList<UnitOfMeasure> itemUnitOfMeasuresList = object.realmGet$itemUnitOfMeasures();
        if (itemUnitOfMeasuresList != null && itemUnitOfMeasuresList.size() == itemUnitOfMeasuresOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = itemUnitOfMeasuresList.size();
            for (int i = 0; i < objects; i++) {
                UnitOfMeasure itemUnitOfMeasuresItem = itemUnitOfMeasuresList.get(i);
                Long cacheItemIndexitemUnitOfMeasures = cache.get(itemUnitOfMeasuresItem);
                if (cacheItemIndexitemUnitOfMeasures == null) {
                    cacheItemIndexitemUnitOfMeasures = com_aldatix_models_UnitOfMeasureRealmProxy.n(realm, itemUnitOfMeasuresItem, cache);
                }
                itemUnitOfMeasuresOsList.setRow(i, cacheItemIndexitemUnitOfMeasures);
            }
        } else {
            itemUnitOfMeasuresOsList.removeAll();
            if (itemUnitOfMeasuresList != null) {
                for (UnitOfMeasure itemUnitOfMeasuresItem : itemUnitOfMeasuresList) {
                    Long cacheItemIndexitemUnitOfMeasures = cache.get(itemUnitOfMeasuresItem);
                    if (cacheItemIndexitemUnitOfMeasures == null) {
                        cacheItemIndexitemUnitOfMeasures = com_aldatix_models_UnitOfMeasureRealmProxy.n(realm, itemUnitOfMeasuresItem, cache);
                    }
                    itemUnitOfMeasuresOsList.addRow(cacheItemIndexitemUnitOfMeasures);
                }
            }
        }

        String realmGet$search = object.realmGet$search();
        if (realmGet$search != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$search, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
        }

        String realmGet$searchDescription = object.realmGet$searchDescription();
        if (realmGet$searchDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$searchDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
        }

        String realmGet$searchDescriptionDiacritic = object.realmGet$searchDescriptionDiacritic();
        if (realmGet$searchDescriptionDiacritic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$searchDescriptionDiacritic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$isLiked(), false);

        Boolean realmGet$soldToCustomer = object.realmGet$soldToCustomer();
        if (realmGet$soldToCustomer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, realmGet$soldToCustomer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.F, rowIndex, object.realmGet$sortOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.G, rowIndex, object.realmGet$isHidden(), false);

        Brand brandObj = object.realmGet$brand();
        if (brandObj != null) {
            Long cachebrand = cache.get(brandObj);
            if (cachebrand == null) {
                cachebrand = o1_2.n(realm, brandObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.H, rowIndex, cachebrand, false);
        } else {
            // A null brand clears any link the reused row held.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.H, rowIndex);
        }

        Table.nativeSetDouble(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$recommendedPrice(), false);

        String realmGet$shipsFrom = object.realmGet$shipsFrom();
        if (realmGet$shipsFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.J, rowIndex, realmGet$shipsFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.J, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.K, rowIndex, object.realmGet$productListLayoutType(), false);

        String realmGet$nextAvailableDate = object.realmGet$nextAvailableDate();
        if (realmGet$nextAvailableDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.L, rowIndex, realmGet$nextAvailableDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
        }

        OsList visibilityGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.M);
        RealmList<VisibilityGroup> visibilityGroupsList = object.realmGet$visibilityGroups();
        if (visibilityGroupsList != null && visibilityGroupsList.size() == visibilityGroupsOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = visibilityGroupsList.size();
            for (int i = 0; i < objects; i++) {
                VisibilityGroup visibilityGroupsItem = visibilityGroupsList.get(i);
                Long cacheItemIndexvisibilityGroups = cache.get(visibilityGroupsItem);
                if (cacheItemIndexvisibilityGroups == null) {
                    cacheItemIndexvisibilityGroups = com_aldatix_models_VisibilityGroupRealmProxy.n(realm, visibilityGroupsItem, cache);
                }
                visibilityGroupsOsList.setRow(i, cacheItemIndexvisibilityGroups);
            }
        } else {
            visibilityGroupsOsList.removeAll();
            if (visibilityGroupsList != null) {
                for (VisibilityGroup visibilityGroupsItem : visibilityGroupsList) {
                    Long cacheItemIndexvisibilityGroups = cache.get(visibilityGroupsItem);
                    if (cacheItemIndexvisibilityGroups == null) {
                        cacheItemIndexvisibilityGroups = com_aldatix_models_VisibilityGroupRealmProxy.n(realm, visibilityGroupsItem, cache);
                    }
                    visibilityGroupsOsList.addRow(cacheItemIndexvisibilityGroups);
                }
            }
        }

        OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.N);
        RealmList<ItemAttribute> attributesList = object.realmGet$attributes();
        if (attributesList != null && attributesList.size() == attributesOsList.size()) {
            // For lists of equal lengths, set each element directly
            int objects = attributesList.size();
            for (int i = 0; i < objects; i++) {
                ItemAttribute attributesItem = attributesList.get(i);
                Long cacheItemIndexattributes = cache.get(attributesItem);
                if (cacheItemIndexattributes == null) {
                    cacheItemIndexattributes = c2_2.n(realm, attributesItem, cache);
                }
                attributesOsList.setRow(i, cacheItemIndexattributes);
            }
        } else {
            attributesOsList.removeAll();
            if (attributesList != null) {
                for (ItemAttribute attributesItem : attributesList) {
                    Long cacheItemIndexattributes = cache.get(attributesItem);
                    if (cacheItemIndexattributes == null) {
                        cacheItemIndexattributes = c2_2.n(realm, attributesItem, cache);
                    }
                    attributesOsList.addRow(cacheItemIndexattributes);
                }
            }
        }
        // Returns the key of the inserted or overwritten row.
        return rowIndex;
    }

    /** Inserts all objects or overwrites the stored objects with the same primary keys. */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of n, with the same lookups, writes and list handling for each object.
        Table table = realm.getTable(Item.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.getSchema().getColumnInfo(Item.class);
        long pkColumnIndex = columnInfo.e;
        Item object = null;
        while (objects.hasNext()) {
            object = (Item) objects.next();
            // Objects already in the batch cache are skipped, whether they were handled directly
            // or as nested links.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from this file only has its key recorded.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A found row is reused. Only an id with no matching row creates a row.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            // Cached before its links are followed, as in n.
            cache.put(object, rowIndex);

            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            } else {
                // Null values clear the old column content of a reused row.
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            String realmGet$baseUnitOfMeasure = object.realmGet$baseUnitOfMeasure();
            if (realmGet$baseUnitOfMeasure != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$baseUnitOfMeasure, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }

            String realmGet$salesunitOfMeasure = object.realmGet$salesunitOfMeasure();
            if (realmGet$salesunitOfMeasure != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$salesunitOfMeasure, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }

            UnitOfMeasure objBaseUnitOfMeasureObj = object.realmGet$objBaseUnitOfMeasure();
            if (objBaseUnitOfMeasureObj != null) {
                Long cacheobjBaseUnitOfMeasure = cache.get(objBaseUnitOfMeasureObj);
                if (cacheobjBaseUnitOfMeasure == null) {
                    cacheobjBaseUnitOfMeasure = com_aldatix_models_UnitOfMeasureRealmProxy.n(realm, objBaseUnitOfMeasureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.i, rowIndex, cacheobjBaseUnitOfMeasure, false);
            } else {
                // A null link clears any old link.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.i, rowIndex);
            }

            UnitOfMeasure objSalesunitOfMeasureObj = object.realmGet$objSalesunitOfMeasure();
            if (objSalesunitOfMeasureObj != null) {
                Long cacheobjSalesunitOfMeasure = cache.get(objSalesunitOfMeasureObj);
                if (cacheobjSalesunitOfMeasure == null) {
                    cacheobjSalesunitOfMeasure = com_aldatix_models_UnitOfMeasureRealmProxy.n(realm, objSalesunitOfMeasureObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.j, rowIndex, cacheobjSalesunitOfMeasure, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.j, rowIndex);
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.k, rowIndex, object.realmGet$vatPercentage(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.l, rowIndex, object.realmGet$inventoryQuantity(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$visibilityGroup(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$inventoryStatus(), false);

            String realmGet$description = object.realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$isCampaign(), false);

            Boolean realmGet$isNew = object.realmGet$isNew();
            if (realmGet$isNew != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.q, rowIndex, realmGet$isNew, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }

            String realmGet$subCategoryId = object.realmGet$subCategoryId();
            if (realmGet$subCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$subCategoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }

            String realmGet$categoryId = object.realmGet$categoryId();
            if (realmGet$categoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$categoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }

            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.t, rowIndex, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }

            Boolean realmGet$hasDeposit = object.realmGet$hasDeposit();
            if (realmGet$hasDeposit != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.u, rowIndex, realmGet$hasDeposit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }

            Boolean realmGet$qtyInKgFrom128Ean = object.realmGet$qtyInKgFrom128Ean();
            if (realmGet$qtyInKgFrom128Ean != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, realmGet$qtyInKgFrom128Ean, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }

            Boolean realmGet$isDeposit = object.realmGet$isDeposit();
            if (realmGet$isDeposit != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, realmGet$isDeposit, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$cost(), false);

            // Opened before the size comparison, as in n.
            OsList itemVisualsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.y);
            RealmList<Visual> itemVisualsList = object.realmGet$itemVisuals();
            // Same overwrite-or-refill rule as in n.
            if (itemVisualsList != null && itemVisualsList.size() == itemVisualsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = itemVisualsList.size();
                for (int i = 0; i < objectCount; i++) {
                    Visual itemVisualsItem = itemVisualsList.get(i);
                    Long cacheItemIndexitemVisuals = cache.get(itemVisualsItem);
                    if (cacheItemIndexitemVisuals == null) {
                        cacheItemIndexitemVisuals = i3_2.n(realm, itemVisualsItem, cache);
                    }
                    itemVisualsOsList.setRow(i, cacheItemIndexitemVisuals);
                }
            } else {
                // For unequal sizes or a null source, the stored list is emptied first.
                itemVisualsOsList.removeAll();
                if (itemVisualsList != null) {
                    for (Visual itemVisualsItem : itemVisualsList) {
                        Long cacheItemIndexitemVisuals = cache.get(itemVisualsItem);
                        if (cacheItemIndexitemVisuals == null) {
                            cacheItemIndexitemVisuals = i3_2.n(realm, itemVisualsItem, cache);
                        }
                        itemVisualsOsList.addRow(cacheItemIndexitemVisuals);
                    }
                }
            }

            OsList itemUnitOfMeasuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.z);
            RealmList<UnitOfMeasure> itemUnitOfMeasuresList = object.realmGet$itemUnitOfMeasures();
            if (itemUnitOfMeasuresList != null && itemUnitOfMeasuresList.size() == itemUnitOfMeasuresOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = itemUnitOfMeasuresList.size();
                for (int i = 0; i < objectCount; i++) {
                    UnitOfMeasure itemUnitOfMeasuresItem = itemUnitOfMeasuresList.get(i);
                    Long cacheItemIndexitemUnitOfMeasures = cache.get(itemUnitOfMeasuresItem);
                    if (cacheItemIndexitemUnitOfMeasures == null) {
                        cacheItemIndexitemUnitOfMeasures = com_aldatix_models_UnitOfMeasureRealmProxy.n(realm, itemUnitOfMeasuresItem, cache);
                    }
                    itemUnitOfMeasuresOsList.setRow(i, cacheItemIndexitemUnitOfMeasures);
                }
            } else {
                itemUnitOfMeasuresOsList.removeAll();
                if (itemUnitOfMeasuresList != null) {
                    for (UnitOfMeasure itemUnitOfMeasuresItem : itemUnitOfMeasuresList) {
                        Long cacheItemIndexitemUnitOfMeasures = cache.get(itemUnitOfMeasuresItem);
                        if (cacheItemIndexitemUnitOfMeasures == null) {
                            cacheItemIndexitemUnitOfMeasures = com_aldatix_models_UnitOfMeasureRealmProxy.n(realm, itemUnitOfMeasuresItem, cache);
                        }
                        itemUnitOfMeasuresOsList.addRow(cacheItemIndexitemUnitOfMeasures);
                    }
                }
            }

            String realmGet$search = object.realmGet$search();
            if (realmGet$search != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.A, rowIndex, realmGet$search, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.A, rowIndex, false);
            }

            String realmGet$searchDescription = object.realmGet$searchDescription();
            if (realmGet$searchDescription != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.B, rowIndex, realmGet$searchDescription, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.B, rowIndex, false);
            }

            String realmGet$searchDescriptionDiacritic = object.realmGet$searchDescriptionDiacritic();
            if (realmGet$searchDescriptionDiacritic != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.C, rowIndex, realmGet$searchDescriptionDiacritic, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.C, rowIndex, false);
            }

            Table.nativeSetBoolean(tableNativePtr, columnInfo.D, rowIndex, object.realmGet$isLiked(), false);

            Boolean realmGet$soldToCustomer = object.realmGet$soldToCustomer();
            if (realmGet$soldToCustomer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.E, rowIndex, realmGet$soldToCustomer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.E, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.F, rowIndex, object.realmGet$sortOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.G, rowIndex, object.realmGet$isHidden(), false);

            Brand brandObj = object.realmGet$brand();
            if (brandObj != null) {
                Long cachebrand = cache.get(brandObj);
                if (cachebrand == null) {
                    cachebrand = o1_2.n(realm, brandObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.H, rowIndex, cachebrand, false);
            } else {
                // A null brand clears the reused row's link.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.H, rowIndex);
            }

            Table.nativeSetDouble(tableNativePtr, columnInfo.I, rowIndex, object.realmGet$recommendedPrice(), false);

            String realmGet$shipsFrom = object.realmGet$shipsFrom();
            if (realmGet$shipsFrom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.J, rowIndex, realmGet$shipsFrom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.J, rowIndex, false);
            }

            Table.nativeSetLong(tableNativePtr, columnInfo.K, rowIndex, object.realmGet$productListLayoutType(), false);

            String realmGet$nextAvailableDate = object.realmGet$nextAvailableDate();
            if (realmGet$nextAvailableDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.L, rowIndex, realmGet$nextAvailableDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.L, rowIndex, false);
            }

            OsList visibilityGroupsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.M);
            RealmList<VisibilityGroup> visibilityGroupsList = object.realmGet$visibilityGroups();
            if (visibilityGroupsList != null && visibilityGroupsList.size() == visibilityGroupsOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = visibilityGroupsList.size();
                for (int i = 0; i < objectCount; i++) {
                    VisibilityGroup visibilityGroupsItem = visibilityGroupsList.get(i);
                    Long cacheItemIndexvisibilityGroups = cache.get(visibilityGroupsItem);
                    if (cacheItemIndexvisibilityGroups == null) {
                        cacheItemIndexvisibilityGroups = com_aldatix_models_VisibilityGroupRealmProxy.n(realm, visibilityGroupsItem, cache);
                    }
                    visibilityGroupsOsList.setRow(i, cacheItemIndexvisibilityGroups);
                }
            } else {
                visibilityGroupsOsList.removeAll();
                if (visibilityGroupsList != null) {
                    for (VisibilityGroup visibilityGroupsItem : visibilityGroupsList) {
                        Long cacheItemIndexvisibilityGroups = cache.get(visibilityGroupsItem);
                        if (cacheItemIndexvisibilityGroups == null) {
                            cacheItemIndexvisibilityGroups = com_aldatix_models_VisibilityGroupRealmProxy.n(realm, visibilityGroupsItem, cache);
                        }
                        visibilityGroupsOsList.addRow(cacheItemIndexvisibilityGroups);
                    }
                }
            }

            OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.N);
            RealmList<ItemAttribute> attributesList = object.realmGet$attributes();
            if (attributesList != null && attributesList.size() == attributesOsList.size()) {
                // For lists of equal lengths, set each element directly
                int objectCount = attributesList.size();
                for (int i = 0; i < objectCount; i++) {
                    ItemAttribute attributesItem = attributesList.get(i);
                    Long cacheItemIndexattributes = cache.get(attributesItem);
                    if (cacheItemIndexattributes == null) {
                        cacheItemIndexattributes = c2_2.n(realm, attributesItem, cache);
                    }
                    attributesOsList.setRow(i, cacheItemIndexattributes);
                }
            } else {
                // Emptied before the refill, as with the other lists.
                attributesOsList.removeAll();
                if (attributesList != null) {
                    for (ItemAttribute attributesItem : attributesList) {
                        Long cacheItemIndexattributes = cache.get(attributesItem);
                        if (cacheItemIndexattributes == null) {
                            cacheItemIndexattributes = c2_2.n(realm, attributesItem, cache);
                        }
                        attributesOsList.addRow(cacheItemIndexattributes);
                    }
                }
            }
        }
    }

    /** Creates an unmanaged copy of a managed object, following links up to maxDepth. */
    public static Item g(Item realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth counts link hops from the starting object. Past maxDepth, or for a null object,
        // the result is null, which also stops the recursion on a cyclic graph.
        if (currentDepth > maxDepth || realmObject == null) {
            // Example: with maxDepth 0 the starting object's lists are set to null, and its single
            // links are requested at depth 1, which is past the limit.
            return null;
        }
        // The cache records each managed object together with the copy made for it and the
        // smallest depth it was copied at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Item unmanagedObject;
        // On a first visit a new Item is made and cached before its fields are filled, so a cycle
        // back to this object returns that same instance.
        if (cachedObject == null) {
            unmanagedObject = new Item();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If the object was met before at the same or a smaller depth, the earlier copy
                // already reached at least as far, so it is returned as it is.
                return (Item) cachedObject.object;
            }
            // If it was met before only at a greater depth, the same unmanaged instance is filled
            // again from here with more depth left. Example: first met at depth 2 and then at
            // depth 1, minDepth becomes 1 and its nested copies start at depth 2 instead of 3, so
            // one more level can be copied.
            unmanagedObject = (Item) cachedObject.object;
            // minDepth is lowered before the refill, so any later visit at depth 1 or deeper
            // returns this instance.
            cachedObject.minDepth = currentDepth;
        }
        // Both aliases refer to the same objects as unmanagedObject and realmObject.
        Item unmanagedCopy = unmanagedObject;
        Item realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmSource).realmGet$proxyState().getRealm$realm();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        // Deep copy of baseUnitOfMeasure
        unmanagedCopy.realmSet$baseUnitOfMeasure(realmSource.realmGet$baseUnitOfMeasure());
        // Deep copy of salesunitOfMeasure
        unmanagedCopy.realmSet$salesunitOfMeasure(realmSource.realmGet$salesunitOfMeasure());

        // Deep copy of objBaseUnitOfMeasure
        unmanagedCopy.realmSet$objBaseUnitOfMeasure(com_aldatix_models_UnitOfMeasureRealmProxy.g(realmSource.realmGet$objBaseUnitOfMeasure(), currentDepth + 1, maxDepth, cache));

        // Deep copy of objSalesunitOfMeasure
        unmanagedCopy.realmSet$objSalesunitOfMeasure(com_aldatix_models_UnitOfMeasureRealmProxy.g(realmSource.realmGet$objSalesunitOfMeasure(), currentDepth + 1, maxDepth, cache));

        // Deep copy of vatPercentage
        unmanagedCopy.realmSet$vatPercentage(realmSource.realmGet$vatPercentage());
        // Deep copy of inventoryQuantity
        unmanagedCopy.realmSet$inventoryQuantity(realmSource.realmGet$inventoryQuantity());
        // Deep copy of visibilityGroup
        unmanagedCopy.realmSet$visibilityGroup(realmSource.realmGet$visibilityGroup());
        // Deep copy of inventoryStatus
        unmanagedCopy.realmSet$inventoryStatus(realmSource.realmGet$inventoryStatus());
        // Deep copy of description
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        // Deep copy of isCampaign
        unmanagedCopy.realmSet$isCampaign(realmSource.realmGet$isCampaign());
        // Deep copy of isNew
        unmanagedCopy.realmSet$isNew(realmSource.realmGet$isNew());
        // Deep copy of subCategoryId
        unmanagedCopy.realmSet$subCategoryId(realmSource.realmGet$subCategoryId());
        // Deep copy of categoryId
        unmanagedCopy.realmSet$categoryId(realmSource.realmGet$categoryId());
        // Deep copy of isDeleted
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        // Deep copy of hasDeposit
        unmanagedCopy.realmSet$hasDeposit(realmSource.realmGet$hasDeposit());
        // Deep copy of qtyInKgFrom128Ean
        unmanagedCopy.realmSet$qtyInKgFrom128Ean(realmSource.realmGet$qtyInKgFrom128Ean());
        // Deep copy of isDeposit
        unmanagedCopy.realmSet$isDeposit(realmSource.realmGet$isDeposit());
        // Deep copy of cost
        unmanagedCopy.realmSet$cost(realmSource.realmGet$cost());

        // Deep copy of itemVisuals
        if (currentDepth == maxDepth) {
            // At maxDepth, list fields are set to null rather than to an empty list, so a caller
            // can tell a list that was not copied from an empty one.
            unmanagedCopy.realmSet$itemVisuals(null);
        } else {
            // The source list is read once and sized before the loop.
            RealmList<Visual> managedItemVisuals = realmSource.realmGet$itemVisuals();
            RealmList<Visual> unmanagedItemVisuals = new RealmList<Visual>();
            // The new list is attached before it is filled, and its elements keep the source
            // order.
            unmanagedCopy.realmSet$itemVisuals(unmanagedItemVisuals);
            // Elements sit one hop deeper than this object.
            int nextDepth = currentDepth + 1;
            int size = managedItemVisuals.size();
            for (int i = 0; i < size; i++) {
                // A null result from the nested copy is added as null, so the list keeps its
                // length.
                Visual item = i3_2.g(managedItemVisuals.get(i), nextDepth, maxDepth, cache);
                unmanagedItemVisuals.add(item);
            }
        }

        // Deep copy of itemUnitOfMeasures
        if (currentDepth == maxDepth) {
            // Same depth cut-off, for itemUnitOfMeasures.
            unmanagedCopy.realmSet$itemUnitOfMeasures(null);
        } else {
            RealmList<UnitOfMeasure> managedItemUnitOfMeasures = realmSource.realmGet$itemUnitOfMeasures();
            RealmList<UnitOfMeasure> unmanagedItemUnitOfMeasures = new RealmList<UnitOfMeasure>();
            unmanagedCopy.realmSet$itemUnitOfMeasures(unmanagedItemUnitOfMeasures);
            int nextDepth = currentDepth + 1;
            int size = managedItemUnitOfMeasures.size();
            for (int i = 0; i < size; i++) {
                UnitOfMeasure item = com_aldatix_models_UnitOfMeasureRealmProxy.g(managedItemUnitOfMeasures.get(i), nextDepth, maxDepth, cache);
                unmanagedItemUnitOfMeasures.add(item);
            }
        }

        // Deep copy of search
        unmanagedCopy.realmSet$search(realmSource.realmGet$search());
        // Deep copy of searchDescription
        unmanagedCopy.realmSet$searchDescription(realmSource.realmGet$searchDescription());
        // Deep copy of searchDescriptionDiacritic
        unmanagedCopy.realmSet$searchDescriptionDiacritic(realmSource.realmGet$searchDescriptionDiacritic());
        // Deep copy of isLiked
        unmanagedCopy.realmSet$isLiked(realmSource.realmGet$isLiked());
        // Deep copy of soldToCustomer
        unmanagedCopy.realmSet$soldToCustomer(realmSource.realmGet$soldToCustomer());
        // Deep copy of sortOrder
        unmanagedCopy.realmSet$sortOrder(realmSource.realmGet$sortOrder());
        // Deep copy of isHidden
        unmanagedCopy.realmSet$isHidden(realmSource.realmGet$isHidden());

        // Deep copy of brand
        unmanagedCopy.realmSet$brand(o1_2.g(realmSource.realmGet$brand(), currentDepth + 1, maxDepth, cache));

        // Deep copy of recommendedPrice
        unmanagedCopy.realmSet$recommendedPrice(realmSource.realmGet$recommendedPrice());
        // Deep copy of shipsFrom
        unmanagedCopy.realmSet$shipsFrom(realmSource.realmGet$shipsFrom());
        // Deep copy of productListLayoutType
        unmanagedCopy.realmSet$productListLayoutType(realmSource.realmGet$productListLayoutType());
        // Deep copy of nextAvailableDate
        unmanagedCopy.realmSet$nextAvailableDate(realmSource.realmGet$nextAvailableDate());

        // Deep copy of visibilityGroups
        if (currentDepth == maxDepth) {
            // Same depth cut-off, for visibilityGroups.
            unmanagedCopy.realmSet$visibilityGroups(null);
        } else {
            RealmList<VisibilityGroup> managedVisibilityGroups = realmSource.realmGet$visibilityGroups();
            RealmList<VisibilityGroup> unmanagedVisibilityGroups = new RealmList<VisibilityGroup>();
            unmanagedCopy.realmSet$visibilityGroups(unmanagedVisibilityGroups);
            int nextDepth = currentDepth + 1;
            int size = managedVisibilityGroups.size();
            for (int i = 0; i < size; i++) {
                VisibilityGroup item = com_aldatix_models_VisibilityGroupRealmProxy.g(managedVisibilityGroups.get(i), nextDepth, maxDepth, cache);
                unmanagedVisibilityGroups.add(item);
            }
        }

        // Deep copy of attributes
        if (currentDepth == maxDepth) {
            // Same depth cut-off, for attributes.
            unmanagedCopy.realmSet$attributes(null);
        } else {
            RealmList<ItemAttribute> managedAttributes = realmSource.realmGet$attributes();
            RealmList<ItemAttribute> unmanagedAttributes = new RealmList<ItemAttribute>();
            unmanagedCopy.realmSet$attributes(unmanagedAttributes);
            int nextDepth = currentDepth + 1;
            int size = managedAttributes.size();
            for (int i = 0; i < size; i++) {
                ItemAttribute item = c2_2.g(managedAttributes.get(i), nextDepth, maxDepth, cache);
                unmanagedAttributes.add(item);
            }
        }

        // Returns the instance that is also held in the cache.
        return unmanagedObject;
    }

    /** Overwrites the stored object with the values of newObject. */
    static Item q(Realm realm, a_2 columnInfo, Item realmObject, Item newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Rewrites every column of the existing row from newObject through one builder.
        // realmObject is only returned.
        Item realmObjectSource = newObject;
        Table table = realm.getTable(Item.class);
        // The builder collects all the values and applies them together in updateExistingObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The id written equals the id that e used to find the row.
        builder.addString(columnInfo.e, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.f, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.g, realmObjectSource.realmGet$baseUnitOfMeasure());
        builder.addString(columnInfo.h, realmObjectSource.realmGet$salesunitOfMeasure());

        UnitOfMeasure objBaseUnitOfMeasureObj = realmObjectSource.realmGet$objBaseUnitOfMeasure();
        if (objBaseUnitOfMeasureObj == null) {
            // addNull clears the link column on the existing row.
            builder.addNull(columnInfo.i);
        } else {
            // A unit already copied in this operation is reused from the cache.
            UnitOfMeasure cacheobjBaseUnitOfMeasure = (UnitOfMeasure) cache.get(objBaseUnitOfMeasureObj);
            if (cacheobjBaseUnitOfMeasure != null) {
                builder.addObject(columnInfo.i, cacheobjBaseUnitOfMeasure);
            } else {
                // A unit not in the cache goes to its class's e with true as the update flag,
                // whatever flag the caller passed.
                builder.addObject(columnInfo.i, com_aldatix_models_UnitOfMeasureRealmProxy.e(realm, (com_aldatix_models_UnitOfMeasureRealmProxy.a_2) realm.getSchema().getColumnInfo(UnitOfMeasure.class), objBaseUnitOfMeasureObj, true, cache, flags));
            }
        }

        UnitOfMeasure objSalesunitOfMeasureObj = realmObjectSource.realmGet$objSalesunitOfMeasure();
        if (objSalesunitOfMeasureObj == null) {
            builder.addNull(columnInfo.j);
        } else {
            UnitOfMeasure cacheobjSalesunitOfMeasure = (UnitOfMeasure) cache.get(objSalesunitOfMeasureObj);
            if (cacheobjSalesunitOfMeasure != null) {
                builder.addObject(columnInfo.j, cacheobjSalesunitOfMeasure);
            } else {
                builder.addObject(columnInfo.j, com_aldatix_models_UnitOfMeasureRealmProxy.e(realm, (com_aldatix_models_UnitOfMeasureRealmProxy.a_2) realm.getSchema().getColumnInfo(UnitOfMeasure.class), objSalesunitOfMeasureObj, true, cache, flags));
            }
        }

        // Primitive columns are added unconditionally.
        builder.addDouble(columnInfo.k, realmObjectSource.realmGet$vatPercentage());
        builder.addInteger(columnInfo.l, realmObjectSource.realmGet$inventoryQuantity());
        builder.addInteger(columnInfo.m, realmObjectSource.realmGet$visibilityGroup());
        builder.addInteger(columnInfo.n, realmObjectSource.realmGet$inventoryStatus());
        builder.addString(columnInfo.o, realmObjectSource.realmGet$description());
        builder.addBoolean(columnInfo.p, realmObjectSource.realmGet$isCampaign());
        builder.addBoolean(columnInfo.q, realmObjectSource.realmGet$isNew());
        builder.addString(columnInfo.r, realmObjectSource.realmGet$subCategoryId());
        builder.addString(columnInfo.s, realmObjectSource.realmGet$categoryId());
        builder.addBoolean(columnInfo.t, realmObjectSource.realmGet$isDeleted());
        builder.addBoolean(columnInfo.u, realmObjectSource.realmGet$hasDeposit());
        builder.addBoolean(columnInfo.v, realmObjectSource.realmGet$qtyInKgFrom128Ean());
        builder.addBoolean(columnInfo.w, realmObjectSource.realmGet$isDeposit());
        builder.addDouble(columnInfo.x, realmObjectSource.realmGet$cost());

        RealmList<Visual> itemVisualsList = realmObjectSource.realmGet$itemVisuals();
        if (itemVisualsList != null) {
            // A new unmanaged list gathers the managed targets, and the builder replaces the
            // stored list with it.
            RealmList<Visual> itemVisualsManagedCopy = new RealmList<Visual>();
            for (int i = 0; i < itemVisualsList.size(); i++) {
                Visual itemVisualsItem = itemVisualsList.get(i);
                Visual cacheitemVisuals = (Visual) cache.get(itemVisualsItem);
                if (cacheitemVisuals != null) {
                    itemVisualsManagedCopy.add(cacheitemVisuals);
                } else {
                    // Each element not in the cache goes through i3_2.e with update set to true.
                    itemVisualsManagedCopy.add(i3_2.e(realm, (i3_2.a_2) realm.getSchema().getColumnInfo(Visual.class), itemVisualsItem, true, cache, flags));
                }
            }
            // addObjectList hands the collected targets to the builder for column y.
            builder.addObjectList(columnInfo.y, itemVisualsManagedCopy);
        } else {
            // A null source list is written as an empty list, so the stored list is emptied.
            builder.addObjectList(columnInfo.y, new RealmList<Visual>());
        }

        RealmList<UnitOfMeasure> itemUnitOfMeasuresList = realmObjectSource.realmGet$itemUnitOfMeasures();
        if (itemUnitOfMeasuresList != null) {
            RealmList<UnitOfMeasure> itemUnitOfMeasuresManagedCopy = new RealmList<UnitOfMeasure>();
            for (int i = 0; i < itemUnitOfMeasuresList.size(); i++) {
                UnitOfMeasure itemUnitOfMeasuresItem = itemUnitOfMeasuresList.get(i);
                UnitOfMeasure cacheitemUnitOfMeasures = (UnitOfMeasure) cache.get(itemUnitOfMeasuresItem);
                if (cacheitemUnitOfMeasures != null) {
                    itemUnitOfMeasuresManagedCopy.add(cacheitemUnitOfMeasures);
                } else {
                    itemUnitOfMeasuresManagedCopy.add(com_aldatix_models_UnitOfMeasureRealmProxy.e(realm, (com_aldatix_models_UnitOfMeasureRealmProxy.a_2) realm.getSchema().getColumnInfo(UnitOfMeasure.class), itemUnitOfMeasuresItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.z, itemUnitOfMeasuresManagedCopy);
        } else {
            // The same empty-list rule applies to itemUnitOfMeasures.
            builder.addObjectList(columnInfo.z, new RealmList<UnitOfMeasure>());
        }

        builder.addString(columnInfo.A, realmObjectSource.realmGet$search());
        builder.addString(columnInfo.B, realmObjectSource.realmGet$searchDescription());
        builder.addString(columnInfo.C, realmObjectSource.realmGet$searchDescriptionDiacritic());
        builder.addBoolean(columnInfo.D, realmObjectSource.realmGet$isLiked());
        builder.addBoolean(columnInfo.E, realmObjectSource.realmGet$soldToCustomer());
        builder.addInteger(columnInfo.F, realmObjectSource.realmGet$sortOrder());
        builder.addBoolean(columnInfo.G, realmObjectSource.realmGet$isHidden());

        Brand brandObj = realmObjectSource.realmGet$brand();
        if (brandObj == null) {
            // A null brand clears the link.
            builder.addNull(columnInfo.H);
        } else {
            Brand cachebrand = (Brand) cache.get(brandObj);
            if (cachebrand != null) {
                builder.addObject(columnInfo.H, cachebrand);
            } else {
                // A Brand not in the cache goes through o1_2.e with update set to true.
                builder.addObject(columnInfo.H, o1_2.e(realm, (o1_2.a_2) realm.getSchema().getColumnInfo(Brand.class), brandObj, true, cache, flags));
            }
        }

        builder.addDouble(columnInfo.I, realmObjectSource.realmGet$recommendedPrice());
        builder.addString(columnInfo.J, realmObjectSource.realmGet$shipsFrom());
        builder.addInteger(columnInfo.K, realmObjectSource.realmGet$productListLayoutType());
        builder.addString(columnInfo.L, realmObjectSource.realmGet$nextAvailableDate());

        RealmList<VisibilityGroup> visibilityGroupsList = realmObjectSource.realmGet$visibilityGroups();
        if (visibilityGroupsList != null) {
            RealmList<VisibilityGroup> visibilityGroupsManagedCopy = new RealmList<VisibilityGroup>();
            for (int i = 0; i < visibilityGroupsList.size(); i++) {
                VisibilityGroup visibilityGroupsItem = visibilityGroupsList.get(i);
                VisibilityGroup cachevisibilityGroups = (VisibilityGroup) cache.get(visibilityGroupsItem);
                if (cachevisibilityGroups != null) {
                    visibilityGroupsManagedCopy.add(cachevisibilityGroups);
                } else {
                    visibilityGroupsManagedCopy.add(com_aldatix_models_VisibilityGroupRealmProxy.e(realm, (com_aldatix_models_VisibilityGroupRealmProxy.a_2) realm.getSchema().getColumnInfo(VisibilityGroup.class), visibilityGroupsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.M, visibilityGroupsManagedCopy);
        } else {
            // A null source list empties the stored visibilityGroups.
            builder.addObjectList(columnInfo.M, new RealmList<VisibilityGroup>());
        }

        RealmList<ItemAttribute> attributesList = realmObjectSource.realmGet$attributes();
        if (attributesList != null) {
            RealmList<ItemAttribute> attributesManagedCopy = new RealmList<ItemAttribute>();
            for (int i = 0; i < attributesList.size(); i++) {
                ItemAttribute attributesItem = attributesList.get(i);
                ItemAttribute cacheattributes = (ItemAttribute) cache.get(attributesItem);
                if (cacheattributes != null) {
                    attributesManagedCopy.add(cacheattributes);
                } else {
                    attributesManagedCopy.add(c2_2.e(realm, (c2_2.a_2) realm.getSchema().getColumnInfo(ItemAttribute.class), attributesItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.N, attributesManagedCopy);
        } else {
            // A null source list empties the stored attributes.
            builder.addObjectList(columnInfo.N, new RealmList<ItemAttribute>());
        }

        // The Item's own columns change only here. Everything above only gathers values or handles
        // linked objects.
        builder.updateExistingObject();
        // Returns the proxy that e created for the row, not newObject.
        return realmObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Hands out the state b. Other code reads it to reach this object's Realm and row, as e,
        // l, n and the link and list setters here do.
        return b;
    }

    /**
     * Combines the Realm path, the table name and the object key, so proxies for the same row in
     * the same file get the same hash.
     */
    @Override
    public int hashCode() {
        // getPath identifies the file. A null path contributes 0.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        // The object key identifies the row within the table.
        long rowIndex = b.getRow$realm().getObjectKey();

        // Starts at 17 and folds in each part by multiplying by 31.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XORing its two halves. Key 5 gives 5, while key
        // 2^32 + 1 gives (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the Realm path, frozen state, version, table name
     * and object key.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is equal without any Realm being read.
        if (this == o) return true;
        // Comparing getClass makes a plain Item, or any other class, unequal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_aldatix_models_ItemRealmProxy aItem = (com_aldatix_models_ItemRealmProxy) o;

        // Both Realms are read from the proxy states to compare where the two rows live.
        BaseRealm realm = this.b.getRealm$realm();
        BaseRealm otherRealm = aItem.b.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // A null path equals only another null path.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen view and a live view of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Views at different versions compare unequal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared before keys, because a key identifies a row only within one
        // table.
        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aItem.b.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With the same file, state, version and table, the object key decides.
        if (b.getRow$realm().getObjectKey() != aItem.b.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Builds a one-line description of every column, in column order.
     */
    @Override
    public String toString() {
        // An object that is no longer valid, for example one that was deleted or whose Realm is
        // closed, prints a fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each field becomes {name:value}, separated by commas inside proxy[...].
        StringBuilder stringBuilder = new StringBuilder("Item = proxy[");
        {
            stringBuilder.append("{id:");
            // Nullable fields call their getter twice, once for the test and once to print, and a
            // null prints as the text null.
            stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{name:");
            stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{baseUnitOfMeasure:");
            stringBuilder.append(realmGet$baseUnitOfMeasure() != null ? realmGet$baseUnitOfMeasure() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{salesunitOfMeasure:");
            stringBuilder.append(realmGet$salesunitOfMeasure() != null ? realmGet$salesunitOfMeasure() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{objBaseUnitOfMeasure:");
            // Links print only the target type name, so printing never descends into linked
            // objects.
            stringBuilder.append(realmGet$objBaseUnitOfMeasure() != null ? "UnitOfMeasure" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{objSalesunitOfMeasure:");
            stringBuilder.append(realmGet$objSalesunitOfMeasure() != null ? "UnitOfMeasure" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{vatPercentage:");
            stringBuilder.append(realmGet$vatPercentage());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{inventoryQuantity:");
            stringBuilder.append(realmGet$inventoryQuantity());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{visibilityGroup:");
            stringBuilder.append(realmGet$visibilityGroup());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{inventoryStatus:");
            stringBuilder.append(realmGet$inventoryStatus());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{description:");
            stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isCampaign:");
            stringBuilder.append(realmGet$isCampaign());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isNew:");
            // A nullable Boolean prints true, false or null.
            stringBuilder.append(realmGet$isNew() != null ? realmGet$isNew() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{subCategoryId:");
            stringBuilder.append(realmGet$subCategoryId() != null ? realmGet$subCategoryId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{categoryId:");
            stringBuilder.append(realmGet$categoryId() != null ? realmGet$categoryId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isDeleted:");
            stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{hasDeposit:");
            stringBuilder.append(realmGet$hasDeposit() != null ? realmGet$hasDeposit() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            // The label here is the stored name of column v.
            stringBuilder.append("{qtpMgEhOhqh189Fxg:");
            stringBuilder.append(realmGet$qtyInKgFrom128Ean() != null ? realmGet$qtyInKgFrom128Ean() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isDeposit:");
            stringBuilder.append(realmGet$isDeposit() != null ? realmGet$isDeposit() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{cost:");
            stringBuilder.append(realmGet$cost());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{itemVisuals:");
            // Lists print their size: an item with three visuals shows
            // {itemVisuals:RealmList<Visual>[3]}.
            stringBuilder.append("RealmList<Visual>[").append(realmGet$itemVisuals().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{itemUnitOfMeasures:");
            stringBuilder.append("RealmList<UnitOfMeasure>[").append(realmGet$itemUnitOfMeasures().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{search:");
            stringBuilder.append(realmGet$search() != null ? realmGet$search() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{searchDescription:");
            stringBuilder.append(realmGet$searchDescription() != null ? realmGet$searchDescription() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{searchDescriptionDiacritic:");
            stringBuilder.append(realmGet$searchDescriptionDiacritic() != null ? realmGet$searchDescriptionDiacritic() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isLiked:");
            stringBuilder.append(realmGet$isLiked());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{soldToCustomer:");
            stringBuilder.append(realmGet$soldToCustomer() != null ? realmGet$soldToCustomer() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{sortOrder:");
            stringBuilder.append(realmGet$sortOrder());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isHidden:");
            stringBuilder.append(realmGet$isHidden());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{brand:");
            // Brand prints as its type name or as null, like the unit links.
            stringBuilder.append(realmGet$brand() != null ? "Brand" : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{recommendedPrice:");
            stringBuilder.append(realmGet$recommendedPrice());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{shipsFrom:");
            stringBuilder.append(realmGet$shipsFrom() != null ? realmGet$shipsFrom() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{productListLayoutType:");
            stringBuilder.append(realmGet$productListLayoutType());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{nextAvailableDate:");
            stringBuilder.append(realmGet$nextAvailableDate() != null ? realmGet$nextAvailableDate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{visibilityGroups:");
            stringBuilder.append("RealmList<VisibilityGroup>[").append(realmGet$visibilityGroups().size()).append("]");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{attributes:");
            // attributes is printed last, matching its place as the last column.
            stringBuilder.append("RealmList<ItemAttribute>[").append(realmGet$attributes().size()).append("]");
            stringBuilder.append("}");
        }
        // The closing bracket ends the proxy[...] wrapper opened by the builder's initial text.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
