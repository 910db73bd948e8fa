/*
 * Maps the Campaign model onto a Realm table of thirteen columns whose primary key is the string
 * column id. The nested column-info class resolves each property name to a column key. The
 * realmGet$ and realmSet$ overrides read and write the bound Row through those keys. The static
 * methods build the expected schema, create or update rows from JSON, from a JsonReader or from
 * other Campaign objects, bulk-insert rows, and copy a managed object back into a plain Campaign.
 * The methods i(), e() and p() pass a realm, row and column info to the
 * BaseRealm.RealmObjectContext, construct a proxy, then call objectContext.a(), and c() reads its
 * column info and state from that context. The copy and insert paths share a caller-supplied map
 * keyed by the source object, so an object met twice in one call is written once, and the thirteen
 * properties keep one fixed order in the schema builder, the column info and every copy routine.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Campaign;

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

/**
 * Realm-managed proxy for {@link Campaign}.
 */
public class com_aldatix_models_CampaignRealmProxy extends Campaign
    implements RealmObjectProxy {

    /**
     * Column keys of the Campaign table, in schema order:
     * id, unitOfMeasureCode, salesPrice, campaignPrice, discountPercentage, comment,
     * startingDate, endingDate, itemId, sortOrder, code, type, minimumQuantity.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Key of the id column; every primary-key lookup in this file takes it as pkColumnIndex.
         */
        long e;
        /**
         * The remaining twelve keys follow schema order: f unitOfMeasureCode, g salesPrice, h
         * campaignPrice, i discountPercentage, j comment, k startingDate, l endingDate, m itemId,
         * n sortOrder, o code, p type, q minimumQuantity.
         */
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
         * Resolves every key from the Campaign entry of schemaInfo, so the keys belong to the
         * realm that schemaInfo describes. Writers therefore read the column info of the realm
         * they write to, as l(), m(), n() and o() do.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // Thirteen is the column count. It must match the number of b(...) calls below, the
            // fields e to q and the count passed in h(), so adding a property means changing all
            // four.
            super(13);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Campaign");
            // Each call passes the property name twice, and the two stay identical for every
            // column here.
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("unitOfMeasureCode", "unitOfMeasureCode", objectSchemaInfo);
            this.g = b("salesPrice", "salesPrice", objectSchemaInfo);
            this.h = b("campaignPrice", "campaignPrice", objectSchemaInfo);
            this.i = b("discountPercentage", "discountPercentage", objectSchemaInfo);
            this.j = b("comment", "comment", objectSchemaInfo);
            this.k = b("startingDate", "startingDate", objectSchemaInfo);
            this.l = b("endingDate", "endingDate", objectSchemaInfo);
            this.m = b("itemId", "itemId", objectSchemaInfo);
            this.n = b("sortOrder", "sortOrder", objectSchemaInfo);
            this.o = b("code", "code", objectSchemaInfo);
            this.p = b("type", "type", objectSchemaInfo);
            this.q = b("minimumQuantity", "minimumQuantity", objectSchemaInfo);
        }

        // Copies all column keys from one column info to another.
        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to a_2, so a ColumnInfo of any other class throws
            // ClassCastException. A field added to a_2 must also be copied here, or the
            // destination keeps its old key for it.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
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

    // Expected schema of the Campaign table.
    private static final OsObjectSchemaInfo c = h();

    // Column keys of the owning realm.
    private a_2 a;
    /**
     * This is null until c() runs, and c() returns early once it is set, so a proxy keeps its
     * first binding. The field a is filled in the same call and is also null before it, so no
     * getter or setter can run first.
     */
    private ProxyState<Campaign> b;

    /**
     * Within this file a proxy is constructed only in i(), e() and p(), each right after passing a
     * realm, row and column info to the object context. The call on b here needs b to be set
     * already.
     */
    com_aldatix_models_CampaignRealmProxy() {
        b.p();
    }

    // Binds this proxy to the realm, row and column info of the current object context.
    @Override
    public void c() {
        // Second and later calls do nothing, which keeps the binding made while the context held
        // this proxy's row.
        if (this.b != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        // The context's column info is cast to a_2, so the context must hold Campaign's column
        // info. i() and p() pass realm.A().f(Campaign.class) and e() passes its columnInfo
        // argument.
        this.a = (a_2) context.c();
        // The state is created around this proxy. The next four calls copy values from the same
        // context into it before the caller calls objectContext.a().
        this.b = new ProxyState<Campaign>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Each getter in this class calls b.f().i() before touching the row, then reads one column
     * through its key in a. Because id has the required flag false in h(), this can return null,
     * and the lookup paths also match a null id as a primary key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        b.f().i();
        return (java.lang.String) b.g().A(a.e);
    }

    /**
     * When b.i() is true the call returns without writing anything. Otherwise, after b.f().i(), it
     * always throws RealmException, so the id of a bound row is fixed: i() passes the id to
     * realm.V, and d() and q() queue it on the builder, never through this setter.
     */
    @Override
    public void realmSet$id(String value) {
        if (b.i()) {
            // Primary Key
            return;
        }
        b.f().i();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Nullable column (no flags set in h()), so callers must expect null here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitOfMeasureCode() {
        b.f().i();
        return (java.lang.String) b.g().A(a.f);
    }

    /**
     * String setters have two paths. When b.i() is true, nothing is written unless b.d() is also
     * true, and then the value goes to row.j() with row.P() and a trailing true: null through O,
     * text through P. When b.i() is false, b.f().i() runs first and the value goes to the Row
     * itself: null through m, text through f. Every nullable string setter below repeats this
     * shape with its own key.
     */
    @Override
    public void realmSet$unitOfMeasureCode(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.j().O(a.f, row.P(), true);
            } else {
                row.j().P(a.f, row.P(), value, true);
            }
            return;
        }
        b.f().i();
        if (value == null) {
            b.g().m(a.f);
        } else {
            b.g().f(a.f, value);
        }
    }

    /**
     * Required double column (third flag true in h()), so the value is a primitive with no null
     * case.
     */
    @Override
    public double realmGet$salesPrice() {
        b.f().i();
        return (double) b.g().t(a.g);
    }

    /**
     * Double setters follow the same two paths as the string setters but take a primitive, so
     * there is no null branch. A JSON null for this field is rejected in i() and j() before this
     * setter is reached.
     */
    @Override
    public void realmSet$salesPrice(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.j().L(a.g, row.P(), value, true);
            return;
        }
        b.f().i();
        b.g().L(a.g, value);
    }

    @Override
    public double realmGet$campaignPrice() {
        b.f().i();
        return (double) b.g().t(a.h);
    }

    @Override
    public void realmSet$campaignPrice(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.j().L(a.h, row.P(), value, true);
            return;
        }
        b.f().i();
        b.g().L(a.h, value);
    }

    /**
     * No range is enforced, so a percentage above 100 or below 0 is stored as given. Nothing in
     * this class relates it to the two price columns.
     */
    @Override
    public double realmGet$discountPercentage() {
        b.f().i();
        return (double) b.g().t(a.i);
    }

    @Override
    public void realmSet$discountPercentage(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.j().L(a.i, row.P(), value, true);
            return;
        }
        b.f().i();
        b.g().L(a.i, value);
    }

    /**
     * Like every string column except id, comment has no flag set in h(), so both null and empty
     * text are valid values.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$comment() {
        b.f().i();
        return (java.lang.String) b.g().A(a.j);
    }

    @Override
    public void realmSet$comment(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.j().O(a.j, row.P(), true);
            } else {
                row.j().P(a.j, row.P(), value, true);
            }
            return;
        }
        b.f().i();
        if (value == null) {
            b.g().m(a.j);
        } else {
            b.g().f(a.j, value);
        }
    }

    /**
     * Dates are kept as plain strings. Nothing in this class parses or checks their format, so any
     * text is accepted.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$startingDate() {
        b.f().i();
        return (java.lang.String) b.g().A(a.k);
    }

    @Override
    public void realmSet$startingDate(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.j().O(a.k, row.P(), true);
            } else {
                row.j().P(a.k, row.P(), value, true);
            }
            return;
        }
        b.f().i();
        if (value == null) {
            b.g().m(a.k);
        } else {
            b.g().f(a.k, value);
        }
    }

    /**
     * No ordering between startingDate and endingDate is checked anywhere in this class.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$endingDate() {
        b.f().i();
        return (java.lang.String) b.g().A(a.l);
    }

    @Override
    public void realmSet$endingDate(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.j().O(a.l, row.P(), true);
            } else {
                row.j().P(a.l, row.P(), value, true);
            }
            return;
        }
        b.f().i();
        if (value == null) {
            b.g().m(a.l);
        } else {
            b.g().f(a.l, value);
        }
    }

    /**
     * itemId is an ordinary nullable STRING column with no index flag, not a link, so reading it
     * loads no other object.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemId() {
        b.f().i();
        return (java.lang.String) b.g().A(a.m);
    }

    @Override
    public void realmSet$itemId(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.j().O(a.m, row.P(), true);
            } else {
                row.j().P(a.m, row.P(), value, true);
            }
            return;
        }
        b.f().i();
        if (value == null) {
            b.g().m(a.m);
        } else {
            b.g().f(a.m, value);
        }
    }

    /**
     * The result is cast to int. Values written by this class come from int fields, so for them
     * the cast loses nothing.
     */
    @Override
    public int realmGet$sortOrder() {
        b.f().i();
        return (int) b.g().z(a.n);
    }

    /**
     * Integer setters pass the int straight through on both paths; any int, negative values
     * included, is accepted.
     */
    @Override
    public void realmSet$sortOrder(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.j().N(a.n, row.P(), value, true);
            return;
        }
        b.f().i();
        b.g().D(a.n, value);
    }

    /**
     * code has no uniqueness flag in the schema. Only id is the primary key, so several rows may
     * share one code.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$code() {
        b.f().i();
        return (java.lang.String) b.g().A(a.o);
    }

    @Override
    public void realmSet$code(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.j().O(a.o, row.P(), true);
            } else {
                row.j().P(a.o, row.P(), value, true);
            }
            return;
        }
        b.f().i();
        if (value == null) {
            b.g().m(a.o);
        } else {
            b.g().f(a.o, value);
        }
    }

    /**
     * type is a required integer with no range check in this class.
     */
    @Override
    public int realmGet$type() {
        b.f().i();
        return (int) b.g().z(a.p);
    }

    @Override
    public void realmSet$type(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.j().N(a.p, row.P(), value, true);
            return;
        }
        b.f().i();
        b.g().D(a.p, value);
    }

    /**
     * Last column in schema order, key q. It is a required double like the three price columns.
     */
    @Override
    public double realmGet$minimumQuantity() {
        b.f().i();
        return (double) b.g().t(a.q);
    }

    @Override
    public void realmSet$minimumQuantity(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.j().L(a.q, row.P(), value, true);
            return;
        }
        b.f().i();
        b.g().L(a.q, value);
    }

    // Builds the expected schema; property flags are primary key, indexed, required.
    private static OsObjectSchemaInfo h() {
        // The 13 here matches the thirteen c(...) calls below, which add properties in the order
        // a_2 resolves them. Only id has the first flag set and no column has the second. The
        // third, required, is set for exactly the double and int columns, so every string column,
        // id included, accepts null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Campaign", false, 13, 0);
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "unitOfMeasureCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "salesPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "campaignPrice", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "discountPercentage", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "comment", RealmFieldType.STRING, false, false, false);
        builder.c("", "startingDate", RealmFieldType.STRING, false, false, false);
        builder.c("", "endingDate", RealmFieldType.STRING, false, false, false);
        builder.c("", "itemId", RealmFieldType.STRING, false, false, false);
        builder.c("", "sortOrder", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "code", RealmFieldType.STRING, false, false, false);
        builder.c("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "minimumQuantity", RealmFieldType.DOUBLE, false, false, true);
        return builder.d();
    }

    // Returns the expected schema of the Campaign table.
    public static OsObjectSchemaInfo k() {
        // Returns the instance built once during class initialisation, so every caller shares one
        // schema object.
        return c;
    }

    // Creates the column info for the Campaign table.
    public static a_2 f(OsSchemaInfo schemaInfo) {
        // Each call builds a fresh a_2 with keys resolved against the given schema; nothing is
        // cached here.
        return new a_2(schemaInfo);
    }

    // Creates or updates a managed Campaign from a JSON object.
    @SuppressWarnings("cast")
    public static Campaign i(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        Campaign obj = null;
        // With update set, the row is first looked up by id. org.json's isNull is true both for a
        // JSON null and for a missing key, so an object without id looks up the row whose id is
        // null. It updates that row if one exists, and otherwise falls through to the missing-key
        // check below.
        if (update) {
            Table table = realm.j0(Campaign.class);
            a_2 columnInfo = (a_2) realm.A().f(Campaign.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex;
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row with this primary key
            if (rowIndex != -1L) {
                // The proxy is built inside try so that objectContext.a() runs in finally even if
                // construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
                try {
                    objectContext.g(realm, table.x(rowIndex), realm.A().f(Campaign.class), false, Collections.<String> emptyList());
                    obj = new com_aldatix_models_CampaignRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched. An id key is required even when its
        // value is null. Example: update false and {"id":"C7"} create row C7, and only keys
        // present in the JSON are then written.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // A JSON null id passes null as the primary key, which the schema allows
                    // because id is not required.
                    obj = (com_aldatix_models_CampaignRealmProxy) realm.V(Campaign.class, null, true, excludeFields);
                } else {
                    obj = (com_aldatix_models_CampaignRealmProxy) realm.V(Campaign.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here each field is handled only if its key is present, so an update leaves absent
        // columns unchanged. Example: {"id":"C7","comment":null} on an existing C7 row nulls
        // comment and keeps the prices.
        if (json.has("unitOfMeasureCode")) {
            if (json.isNull("unitOfMeasureCode")) {
                obj.realmSet$unitOfMeasureCode(null);
            } else {
                obj.realmSet$unitOfMeasureCode((String) json.getString("unitOfMeasureCode"));
            }
        }
        // Required fields reject a JSON null with IllegalArgumentException. Fields are applied in
        // this fixed order, so a null salesPrice fails after unitOfMeasureCode has already been
        // written to the row.
        if (json.has("salesPrice")) {
            if (json.isNull("salesPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'salesPrice' to null.");
            } else {
                // getDouble on a value that is neither a number nor numeric text throws
                // JSONException, which the method declares.
                obj.realmSet$salesPrice((double) json.getDouble("salesPrice"));
            }
        }
        if (json.has("campaignPrice")) {
            if (json.isNull("campaignPrice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'campaignPrice' to null.");
            } else {
                obj.realmSet$campaignPrice((double) json.getDouble("campaignPrice"));
            }
        }
        if (json.has("discountPercentage")) {
            if (json.isNull("discountPercentage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountPercentage' to null.");
            } else {
                obj.realmSet$discountPercentage((double) json.getDouble("discountPercentage"));
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("startingDate")) {
            if (json.isNull("startingDate")) {
                obj.realmSet$startingDate(null);
            } else {
                obj.realmSet$startingDate((String) json.getString("startingDate"));
            }
        }
        if (json.has("endingDate")) {
            if (json.isNull("endingDate")) {
                obj.realmSet$endingDate(null);
            } else {
                obj.realmSet$endingDate((String) json.getString("endingDate"));
            }
        }
        if (json.has("itemId")) {
            if (json.isNull("itemId")) {
                obj.realmSet$itemId(null);
            } else {
                obj.realmSet$itemId((String) json.getString("itemId"));
            }
        }
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            } else {
                // getInt also accepts a JSON double and narrows it, so 2.9 becomes 2.
                obj.realmSet$sortOrder((int) json.getInt("sortOrder"));
            }
        }
        if (json.has("code")) {
            if (json.isNull("code")) {
                obj.realmSet$code(null);
            } else {
                obj.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("minimumQuantity")) {
            if (json.isNull("minimumQuantity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'minimumQuantity' to null.");
            } else {
                obj.realmSet$minimumQuantity((double) json.getDouble("minimumQuantity"));
            }
        }
        // Whether the row was found or newly created, the object returned is a proxy bound to it.
        return obj;
    }

    // Reads a Campaign from a JSON stream and copies it into the realm.
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static Campaign j(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected in a plain Campaign first, so the setters called here are
        // Campaign's rather than this proxy's. No realm row is touched until the last line.
        Campaign obj = new Campaign();
        reader.beginObject();
        // Tracks whether an id key was seen. The check runs only after the whole object is read,
        // so a missing id fails after the reader has reached endObject.
        boolean hasId = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Keys may arrive in any order. A repeated key overwrites the earlier value because it
            // sets the same field again.
            if (name.equals("id")) {
                // peek guards each read because nextString and the numeric readers throw
                // IllegalStateException on a null token. skipValue consumes the null so the reader
                // moves on to the next name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    // A null id still counts as present, so {"id":null} passes the check below and
                    // reaches realm.Q with a null id.
                    obj.realmSet$id(null);
                }
                hasId = true;
            } else if (name.equals("unitOfMeasureCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$unitOfMeasureCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$unitOfMeasureCode(null);
                }
            } else if (name.equals("salesPrice")) {
                // nextDouble also parses a quoted number such as "4.5", so string-typed prices are
                // accepted.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$salesPrice((double) reader.nextDouble());
                } else {
                    // The null is consumed before throwing, but the exception still ends the read
                    // with the reader inside the object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'salesPrice' to null.");
                }
            } else if (name.equals("campaignPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$campaignPrice((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'campaignPrice' to null.");
                }
            } else if (name.equals("discountPercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$discountPercentage((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discountPercentage' to null.");
                }
            } else if (name.equals("comment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$comment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$comment(null);
                }
            } else if (name.equals("startingDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$startingDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$startingDate(null);
                }
            } else if (name.equals("endingDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$endingDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$endingDate(null);
                }
            } else if (name.equals("itemId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$itemId(null);
                }
            } else if (name.equals("sortOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt rejects a number with a fraction, such as 2.5, with
                    // NumberFormatException, unlike getInt in i().
                    obj.realmSet$sortOrder((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
                }
            } else if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$code((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$code(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
            } else if (name.equals("minimumQuantity")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$minimumQuantity((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'minimumQuantity' to null.");
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Reached only after the id check passed, so realm.Q never gets an object from input that
        // lacked an id key.
        return realm.Q(obj);
    }

    // Copies the object into the realm, or updates the existing row with the same id when update is set.
    public static Campaign e(Realm realm, a_2 columnInfo, Campaign object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy that already has a realm is not copied. If that realm's g differs from this
        // realm's g, the call throws; if its z() string matches this realm's, the object itself is
        // returned. Frozen objects skip this block and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm != null) {
                if (otherRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z().equals(realm.z())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // Returns the copy made earlier in the same operation, so one source object never yields
        // two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Campaign) cachedRealmObject;
        }
        Campaign realmObject = null;
        boolean canUpdate = update;
        // The id is looked up only when update is set; if no row matches, canUpdate drops to false
        // and the object is inserted through d(). Example: with update true, an absent id "A"
        // gives rowIndex -1 and a new row, while a present "A" binds a proxy to that row and q()
        // overwrites it.
        if (canUpdate) {
            Table table = realm.j0(Campaign.class);
            long pkColumnIndex = columnInfo.e;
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
                    realmObject = new com_aldatix_models_CampaignRealmProxy();
                    // The proxy is cached under the source object before q() runs, so later
                    // references to that object in this operation reuse this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        return (canUpdate) ? q(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    // Copies an unmanaged object into a new row of the realm.
    public static Campaign d(Realm realm, a_2 columnInfo, Campaign newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // d() is public and checks the cache itself as well, so a direct call also returns an
        // earlier copy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Campaign) cachedRealmObject;
        }
        Table table = realm.j0(Campaign.class);
        // All thirteen columns, id included, are queued from newObject's getters in schema order
        // before the row is produced.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.o(columnInfo.e, newObject.realmGet$id());
        builder.o(columnInfo.f, newObject.realmGet$unitOfMeasureCode());
        builder.e(columnInfo.g, newObject.realmGet$salesPrice());
        builder.e(columnInfo.h, newObject.realmGet$campaignPrice());
        builder.e(columnInfo.i, newObject.realmGet$discountPercentage());
        builder.o(columnInfo.j, newObject.realmGet$comment());
        builder.o(columnInfo.k, newObject.realmGet$startingDate());
        builder.o(columnInfo.l, newObject.realmGet$endingDate());
        builder.o(columnInfo.m, newObject.realmGet$itemId());
        builder.h(columnInfo.n, newObject.realmGet$sortOrder());
        builder.o(columnInfo.o, newObject.realmGet$code());
        builder.h(columnInfo.p, newObject.realmGet$type());
        builder.e(columnInfo.q, newObject.realmGet$minimumQuantity());

        // p() binds a proxy to the row that builder.q() returns. The proxy is cached under
        // newObject, so a second copy of the same object returns it.
        com_aldatix_models_CampaignRealmProxy realmObject = p(realm, builder.q());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Inserts the object and returns its row key; fails if a row with the same id already exists.
    public static long l(Realm realm, Campaign object, Map<RealmModel,Long> cache) {
        // An object already bound to this same realm is not written again; its existing row key is
        // returned. Frozen objects skip this check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy row = (RealmObjectProxy) object;
            if (row.a().f() != null && row.a().f().z().equals(realm.z())) {
                return row.a().g().P();
            }
        }
        Table table = realm.j0(Campaign.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(Campaign.class);
        long pkColumnIndex = columnInfo.e;
        // id is nullable, so a null key is looked up with nativeFindFirstNull and a text key with
        // nativeFindFirstString. Both give -1 when no row matches, and only then is a row created
        // with that key.
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // The row key is cached under the source object before any column is written.
        cache.put(object, rowIndex);
        // Nullable strings are written only when non-null, so on a new row a null field leaves the
        // column as created, while the doubles and ints are always written. n() instead writes
        // null explicitly.
        String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        if (realmGet$unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$unitOfMeasureCode, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$salesPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$campaignPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$discountPercentage(), false);
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comment, false);
        }
        String realmGet$startingDate = object.realmGet$startingDate();
        if (realmGet$startingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$startingDate, false);
        }
        String realmGet$endingDate = object.realmGet$endingDate();
        if (realmGet$endingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$endingDate, false);
        }
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$itemId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$sortOrder(), false);
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$code, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$type(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$minimumQuantity(), false);
        return rowIndex;
    }

    // Inserts all objects not yet in the cache; fails on a duplicate id.
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are fetched once for the whole batch. The body for
        // each object matches l(), except that objects already in the cache are skipped.
        Table table = realm.j0(Campaign.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(Campaign.class);
        long pkColumnIndex = columnInfo.e;
        Campaign object = null;
        // Every element is cast to Campaign, so an iterator that yields another model type throws
        // ClassCastException. An empty iterator writes nothing.
        while (objects.hasNext()) {
            object = (Campaign) objects.next();
            // Skipping cached objects stops a source object that appears twice from being written
            // twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy row = (RealmObjectProxy) object;
                if (row.a().f() != null && row.a().f().z().equals(realm.z())) {
                    // Objects already in this realm are only recorded with their row key, so
                    // callers still find them in the cache.
                    cache.put(object, row.a().g().P());
                    continue;
                }
            }
            Object primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.R(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
            if (realmGet$unitOfMeasureCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$unitOfMeasureCode, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$salesPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$campaignPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$discountPercentage(), false);
            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comment, false);
            }
            String realmGet$startingDate = object.realmGet$startingDate();
            if (realmGet$startingDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$startingDate, false);
            }
            String realmGet$endingDate = object.realmGet$endingDate();
            if (realmGet$endingDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$endingDate, false);
            }
            String realmGet$itemId = object.realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$itemId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$sortOrder(), false);
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$code, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$type(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$minimumQuantity(), false);
        }
    }

    // Inserts the object or overwrites the row with the same id, and returns its row key.
    public static long n(Realm realm, Campaign object, Map<RealmModel,Long> cache) {
        // Same shortcut as l(): an object bound to this realm returns its row key without any
        // write.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy row = (RealmObjectProxy) object;
            if (row.a().f() != null && row.a().f().z().equals(realm.z())) {
                return row.a().g().P();
            }
        }
        Table table = realm.j0(Campaign.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(Campaign.class);
        long pkColumnIndex = columnInfo.e;
        Object primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null)  {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Unlike l(), an existing row with the same id is reused with no further check, and all
        // its columns are then rewritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Each nullable string is written either as text or as null, so no stale value survives.
        // Example: a row with comment "x", updated from an object whose comment is null, ends with
        // comment null.
        String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
        if (realmGet$unitOfMeasureCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$unitOfMeasureCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$salesPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$campaignPrice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$discountPercentage(), false);
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$startingDate = object.realmGet$startingDate();
        if (realmGet$startingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$startingDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$endingDate = object.realmGet$endingDate();
        if (realmGet$endingDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$endingDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$itemId = object.realmGet$itemId();
        if (realmGet$itemId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$itemId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$sortOrder(), false);
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$code, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$type(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$minimumQuantity(), false);
        return rowIndex;
    }

    // Inserts or overwrites all objects not yet in the cache.
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Batch form of n() with one table and column-info lookup. Cached objects are skipped, and
        // objects already in this realm are recorded with their row key.
        Table table = realm.j0(Campaign.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(Campaign.class);
        long pkColumnIndex = columnInfo.e;
        Campaign object = null;
        while (objects.hasNext()) {
            object = (Campaign) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy row = (RealmObjectProxy) object;
                if (row.a().f() != null && row.a().f().z().equals(realm.z())) {
                    cache.put(object, row.a().g().P());
                    continue;
                }
            }
            Object primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null)  {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            // An existing row is reused, so two distinct objects with the same id in one batch
            // both write to one row, and the later object's values win.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$unitOfMeasureCode = object.realmGet$unitOfMeasureCode();
            if (realmGet$unitOfMeasureCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$unitOfMeasureCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$salesPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$campaignPrice(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$discountPercentage(), false);
            String realmGet$comment = object.realmGet$comment();
            if (realmGet$comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$comment, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$startingDate = object.realmGet$startingDate();
            if (realmGet$startingDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$startingDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$endingDate = object.realmGet$endingDate();
            if (realmGet$endingDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$endingDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$itemId = object.realmGet$itemId();
            if (realmGet$itemId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$itemId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.n, rowIndex, object.realmGet$sortOrder(), false);
            String realmGet$code = object.realmGet$code();
            if (realmGet$code != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$code, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.p, rowIndex, object.realmGet$type(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$minimumQuantity(), false);
        }
    }

    // Creates an unmanaged copy of a managed object, up to the given depth.
    public static Campaign g(Campaign realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth counts from the caller's starting value: with maxDepth 0, a call at depth 0 copies
        // and a call at depth 1 returns null. A null input also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Campaign unmanagedObject;
        // The cache maps each managed object to its copy and the depth that copy was made at. A
        // copy made at the same or a smaller depth is returned as is. One made deeper is reused
        // with its depth lowered and its fields copied again; for example, cached at 2 and now at
        // 1, it is refilled and recorded at 1.
        if (cachedObject == null) {
            unmanagedObject = new Campaign();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (Campaign)cachedObject.b;
            }
            unmanagedObject = (Campaign)cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Every field is read through this proxy's getters, so the copy holds plain values and
        // later realm changes do not reach it.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$unitOfMeasureCode(realmObject.realmGet$unitOfMeasureCode());
        unmanagedObject.realmSet$salesPrice(realmObject.realmGet$salesPrice());
        unmanagedObject.realmSet$campaignPrice(realmObject.realmGet$campaignPrice());
        unmanagedObject.realmSet$discountPercentage(realmObject.realmGet$discountPercentage());
        unmanagedObject.realmSet$comment(realmObject.realmGet$comment());
        unmanagedObject.realmSet$startingDate(realmObject.realmGet$startingDate());
        unmanagedObject.realmSet$endingDate(realmObject.realmGet$endingDate());
        unmanagedObject.realmSet$itemId(realmObject.realmGet$itemId());
        unmanagedObject.realmSet$sortOrder(realmObject.realmGet$sortOrder());
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$minimumQuantity(realmObject.realmGet$minimumQuantity());
        return unmanagedObject;
    }

    // Creates a proxy bound to the given row.
    static com_aldatix_models_CampaignRealmProxy p(BaseRealm otherRealm, Row row) {
        // Passes otherRealm's column info for Campaign to the object context, constructs the proxy
        // between that call and objectContext.a(), and returns it. otherRealm is a BaseRealm, so
        // this works for any realm whose A() yields that column info.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(otherRealm, row, otherRealm.A().f(Campaign.class), false, Collections.<String> emptyList());
        com_aldatix_models_CampaignRealmProxy obj = new com_aldatix_models_CampaignRealmProxy();
        objectContext.a();
        return obj;
    }

    // Overwrites the row of realmObject with the values of newObject.
    static Campaign q(Realm realm, a_2 columnInfo, Campaign realmObject, Campaign newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // All thirteen columns are queued from newObject, id included, so fields left at their
        // Java defaults are queued too. Example: a newObject with salesPrice 0.0 queues 0.0 for
        // salesPrice. After builder.r() the proxy e() bound to the matched row is returned.
        Table table = realm.j0(Campaign.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.o(columnInfo.e, newObject.realmGet$id());
        builder.o(columnInfo.f, newObject.realmGet$unitOfMeasureCode());
        builder.e(columnInfo.g, newObject.realmGet$salesPrice());
        builder.e(columnInfo.h, newObject.realmGet$campaignPrice());
        builder.e(columnInfo.i, newObject.realmGet$discountPercentage());
        builder.o(columnInfo.j, newObject.realmGet$comment());
        builder.o(columnInfo.k, newObject.realmGet$startingDate());
        builder.o(columnInfo.l, newObject.realmGet$endingDate());
        builder.o(columnInfo.m, newObject.realmGet$itemId());
        builder.h(columnInfo.n, newObject.realmGet$sortOrder());
        builder.o(columnInfo.o, newObject.realmGet$code());
        builder.h(columnInfo.p, newObject.realmGet$type());
        builder.e(columnInfo.q, newObject.realmGet$minimumQuantity());

        builder.r();
        return realmObject;
    }

    /**
     * When RealmObject.isValid is false, the method prints "Invalid object" without reading any
     * column. Otherwise every column is read in schema order, with null strings shown as the text
     * null, e.g. Campaign = proxy[{id:A},{unitOfMeasureCode:null},{salesPrice:10.0},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Campaign = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        // Each string getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("unitOfMeasureCode:");
        stringBuilder.append(realmGet$unitOfMeasureCode() != null ? realmGet$unitOfMeasureCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("salesPrice:");
        stringBuilder.append(realmGet$salesPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("campaignPrice:");
        stringBuilder.append(realmGet$campaignPrice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("discountPercentage:");
        stringBuilder.append(realmGet$discountPercentage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("startingDate:");
        stringBuilder.append(realmGet$startingDate() != null ? realmGet$startingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("endingDate:");
        stringBuilder.append(realmGet$endingDate() != null ? realmGet$endingDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("itemId:");
        stringBuilder.append(realmGet$itemId() != null ? realmGet$itemId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sortOrder:");
        stringBuilder.append(realmGet$sortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("minimumQuantity:");
        stringBuilder.append(realmGet$minimumQuantity());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by c(), which is null before c() runs.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Mixes three values with the usual 17 and 31 scheme: the realm's z() string, the table's u()
     * string and the row key P().
     */
    @Override
    public int hashCode() {
        // Null strings contribute 0. equals() compares these same three values among its checks,
        // so proxies it calls equal also hash the same.
        String realmName = b.f().z();
        String tableName = b.g().j().u();
        long rowIndex = b.g().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row key is folded into an int by XORing its high and low halves: 5 stays 5,
        // while 4294967297 (2^32 + 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // The exact class is required, so a plain Campaign never equals a proxy even with
        // identical field values.
        if (getClass() != o.getClass()) return false;

        com_aldatix_models_CampaignRealmProxy aCampaign = (com_aldatix_models_CampaignRealmProxy)o;

        final BaseRealm realm = this.b.f();
        final BaseRealm otherRealm = aCampaign.b.f();
        String path = realm.z();
        String otherPath = otherRealm.z();
        // Paths are compared null-safely: two null paths match, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // The same row also counts as different when the realms return different F() values or
        // report different version IDs, so one row seen at two versions is not equal.
        if (realm.F() != otherRealm.F()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = b.g().j().u();
        String otherTableName = aCampaign.b.g().j().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the row keys must match; column values themselves are never compared.
        if (b.g().P() != aCampaign.b.g().P()) return false;

        return true;
    }
}
