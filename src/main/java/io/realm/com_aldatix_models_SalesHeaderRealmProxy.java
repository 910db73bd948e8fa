/*
 * Keeps a SalesHeader in a stored row: each realmGet$/realmSet$ accessor reads or writes one
 * column through proxyState, using positions held in SalesHeaderColumnInfo, and lines is a list of
 * SalesLine links. The static methods fill rows from an org.json JSONObject, from an android
 * JsonReader, from an unmanaged SalesHeader (copyOrUpdate, copy, update) or by direct Table native
 * writes (insert, insertOrUpdate). createDetachedCopy turns a row back into a plain object, down
 * to a chosen depth. Factories that wrap an existing row fill the context from BaseRealm.p.get()
 * before constructing the proxy and call a() on it afterwards, and c() builds proxyState from that
 * context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.SalesHeader;
import com.aldatix.models.SalesLine;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_aldatix_models_SalesHeaderRealmProxy extends com.aldatix.models.SalesHeader
    implements RealmObjectProxy {

    /**
     * Holds the column position of each of the 21 SalesHeader fields, one long per field, read by
     * every accessor and static writer through columnInfo.xxxIndex. Its field set must match the
     * names declared in createExpectedObjectSchemaInfo and the count passed to super.
     */
    static final class SalesHeaderColumnInfo extends ColumnInfo {
        /**
         * Position of the id column; every key lookup in this class, whether table.i/table.j or
         * nativeFindFirstNull/nativeFindFirstString, passes this value as pkColumnIndex.
         */
        long idIndex;
        long typeIndex;
        long dateIndex;
        long amountIndex;
        long vatAmountIndex;
        long commentIndex;
        long grossAmountIndex;
        long statusIndex;
        long direcShipmentIndex;
        long requestedShipmentDateIndex;
        long dailyPriorityIndex;
        long salesPersonIdIndex;
        long customerIdIndex;
        long digitalSignatureURLIndex;
        /**
         * Position of the lines column, which holds SalesLine links rather than a scalar, so it is
         * reached through OsList objects instead of the typed get and set calls used for the other
         * twenty fields.
         */
        long linesIndex;
        long shipToAddressCodeIndex;
        long multiUserIdIndex;
        long directSalesInvoiceIndex;
        long directSalesAmountIndex;
        long discountIndex;
        long discountAmountIndex;

        /**
         * Resolves each field's column from the "SalesHeader" entry of schemaInfo. The first two
         * arguments to addColumnDetails are the same name for every field, so the Java field name
         * and the stored column name agree throughout.
         */
        SalesHeaderColumnInfo(OsSchemaInfo schemaInfo) {
            // 21 is the number of addColumnDetails calls below; adding or removing a field means
            // changing this count, this constructor and c() together.
            super(21);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SalesHeader");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.dateIndex = addColumnDetails("date", "date", objectSchemaInfo);
            this.amountIndex = addColumnDetails("amount", "amount", objectSchemaInfo);
            this.vatAmountIndex = addColumnDetails("vatAmount", "vatAmount", objectSchemaInfo);
            this.commentIndex = addColumnDetails("comment", "comment", objectSchemaInfo);
            this.grossAmountIndex = addColumnDetails("grossAmount", "grossAmount", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.direcShipmentIndex = addColumnDetails("direcShipment", "direcShipment", objectSchemaInfo);
            this.requestedShipmentDateIndex = addColumnDetails("requestedShipmentDate", "requestedShipmentDate", objectSchemaInfo);
            this.dailyPriorityIndex = addColumnDetails("dailyPriority", "dailyPriority", objectSchemaInfo);
            this.salesPersonIdIndex = addColumnDetails("salesPersonId", "salesPersonId", objectSchemaInfo);
            this.customerIdIndex = addColumnDetails("customerId", "customerId", objectSchemaInfo);
            this.digitalSignatureURLIndex = addColumnDetails("digitalSignatureURL", "digitalSignatureURL", objectSchemaInfo);
            this.linesIndex = addColumnDetails("lines", "lines", objectSchemaInfo);
            this.shipToAddressCodeIndex = addColumnDetails("shipToAddressCode", "shipToAddressCode", objectSchemaInfo);
            this.multiUserIdIndex = addColumnDetails("multiUserId", "multiUserId", objectSchemaInfo);
            this.directSalesInvoiceIndex = addColumnDetails("directSalesInvoice", "directSalesInvoice", objectSchemaInfo);
            this.directSalesAmountIndex = addColumnDetails("directSalesAmount", "directSalesAmount", objectSchemaInfo);
            this.discountIndex = addColumnDetails("discount", "discount", objectSchemaInfo);
            this.discountAmountIndex = addColumnDetails("discountAmount", "discountAmount", objectSchemaInfo);
        }

        /**
         * Copies every column position from src into dst, field by field. Both arguments are cast
         * to SalesHeaderColumnInfo, so another ColumnInfo subclass throws ClassCastException; a
         * field added to the class but left out here would keep its old value in dst.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final SalesHeaderColumnInfo srcInfo = (SalesHeaderColumnInfo) src;
            final SalesHeaderColumnInfo dstInfo = (SalesHeaderColumnInfo) dst;
            dstInfo.idIndex = srcInfo.idIndex;
            dstInfo.typeIndex = srcInfo.typeIndex;
            dstInfo.dateIndex = srcInfo.dateIndex;
            dstInfo.amountIndex = srcInfo.amountIndex;
            dstInfo.vatAmountIndex = srcInfo.vatAmountIndex;
            dstInfo.commentIndex = srcInfo.commentIndex;
            dstInfo.grossAmountIndex = srcInfo.grossAmountIndex;
            dstInfo.statusIndex = srcInfo.statusIndex;
            dstInfo.direcShipmentIndex = srcInfo.direcShipmentIndex;
            dstInfo.requestedShipmentDateIndex = srcInfo.requestedShipmentDateIndex;
            dstInfo.dailyPriorityIndex = srcInfo.dailyPriorityIndex;
            dstInfo.salesPersonIdIndex = srcInfo.salesPersonIdIndex;
            dstInfo.customerIdIndex = srcInfo.customerIdIndex;
            dstInfo.digitalSignatureURLIndex = srcInfo.digitalSignatureURLIndex;
            dstInfo.linesIndex = srcInfo.linesIndex;
            dstInfo.shipToAddressCodeIndex = srcInfo.shipToAddressCodeIndex;
            dstInfo.multiUserIdIndex = srcInfo.multiUserIdIndex;
            dstInfo.directSalesInvoiceIndex = srcInfo.directSalesInvoiceIndex;
            dstInfo.directSalesAmountIndex = srcInfo.directSalesAmountIndex;
            dstInfo.discountIndex = srcInfo.discountIndex;
            dstInfo.discountAmountIndex = srcInfo.discountAmountIndex;
        }
    }

    /**
     * Built once when the class is loaded and handed back unchanged by every
     * getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by c() from the object context; every accessor reads column positions from it, so no
     * accessor works before c() has filled it.
     */
    private SalesHeaderColumnInfo columnInfo;
    /**
     * Stays null until c() creates it; c() uses that null as its run-once guard, and every
     * accessor, hashCode and equals dereference it.
     */
    private ProxyState<com.aldatix.models.SalesHeader> proxyState;
    /**
     * Wrapper over the lines column, made on the first realmGet$lines call and returned again on
     * every later call; realmSet$lines writes through its own OsList and does not touch this
     * field.
     */
    private RealmList<com.aldatix.models.SalesLine> linesList;

    com_aldatix_models_SalesHeaderRealmProxy() {
        proxyState.p();
    }

    /**
     * Runs its body at most once per proxy: the early return keeps a second call from replacing
     * columnInfo and proxyState. It needs the context from BaseRealm.p.get() to be filled already,
     * as the static factories here do with objectContext.g(...) before they construct a proxy; the
     * cast fails if that context holds column info for a different model.
     */
    @Override
    public void c() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        columnInfo = (SalesHeaderColumnInfo) context.c();
        // The four values handed to the new ProxyState all come from the same context, so they
        // describe the realm, row and options the factory passed to objectContext.g.
        proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Like every getter here, calls proxyState.f().i() before reading. The id may be null: every
     * key lookup in this class searches for a null id with a separate call.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.f().i();
        return proxyState.g().A(columnInfo.idIndex);
    }

    /**
     * The id never changes once a row exists: in the proxyState.i() branch the call is ignored,
     * and in the other branch it always throws RealmException after proxyState.f().i(), even when
     * value equals the stored id.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().i();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The column is read as a long and narrowed to int, so a stored value past int range would
     * wrap; for example 4294967297 becomes 1.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.f().i();
        return (int) proxyState.g().z(columnInfo.typeIndex);
    }

    /**
     * Shows the shape every setter below shares: when proxyState.i() is true, the value goes to
     * the table from proxyState.g().j() at row proxyState.g().P() with a trailing true, or is
     * dropped silently when proxyState.d() is false; otherwise proxyState.f().i() runs first and
     * the value is written on proxyState.g() itself.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().j().N(columnInfo.typeIndex, proxyState.g().P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().D(columnInfo.typeIndex, value);
        }
    }

    /**
     * When proxyState.g().I(dateIndex) is true the getter returns null without calling E(...);
     * otherwise the result of E(...) is cast to java.util.Date.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$date() {
        proxyState.f().i();
        if (proxyState.g().I(columnInfo.dateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().E(columnInfo.dateIndex);
    }

    /**
     * Nullable setter: in either branch a null value goes to O(...) or m(...) and a Date to K(...)
     * or J(...), with the same proxyState.d() guard and proxyState.f().i() call as realmSet$type.
     */
    @Override
    public void realmSet$date(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().j().O(columnInfo.dateIndex, proxyState.g().P(), true);
            } else {
                proxyState.g().j().K(columnInfo.dateIndex, proxyState.g().P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.dateIndex);
            } else {
                proxyState.g().J(columnInfo.dateIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$amount() {
        proxyState.f().i();
        return (double) proxyState.g().t(columnInfo.amountIndex);
    }

    /**
     * Doubles use L(...) on both branches; the primitive parameter means there is no null case to
     * route.
     */
    @Override
    public void realmSet$amount(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().j().L(columnInfo.amountIndex, proxyState.g().P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().L(columnInfo.amountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$vatAmount() {
        proxyState.f().i();
        return (double) proxyState.g().t(columnInfo.vatAmountIndex);
    }

    /**
     * Stored on its own; nothing here derives vatAmount from amount or checks it against
     * grossAmount.
     */
    @Override
    public void realmSet$vatAmount(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().j().L(columnInfo.vatAmountIndex, proxyState.g().P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().L(columnInfo.vatAmountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$comment() {
        proxyState.f().i();
        return proxyState.g().A(columnInfo.commentIndex);
    }

    /**
     * String setters use P(...) on the table branch and f(...) on the row branch; only null is
     * routed to the clearing calls, so an empty string is stored as given.
     */
    @Override
    public void realmSet$comment(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().j().O(columnInfo.commentIndex, proxyState.g().P(), true);
            } else {
                proxyState.g().j().P(columnInfo.commentIndex, proxyState.g().P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.commentIndex);
            } else {
                proxyState.g().f(columnInfo.commentIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$grossAmount() {
        proxyState.f().i();
        return (double) proxyState.g().t(columnInfo.grossAmountIndex);
    }

    /**
     * grossAmount is written as passed; no sum of amount and vatAmount is computed or compared
     * here.
     */
    @Override
    public void realmSet$grossAmount(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().j().L(columnInfo.grossAmountIndex, proxyState.g().P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().L(columnInfo.grossAmountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$status() {
        proxyState.f().i();
        return (int) proxyState.g().z(columnInfo.statusIndex);
    }

    /**
     * Any int, zero and negatives included, is stored; no range or allowed-value check is made.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().j().N(columnInfo.statusIndex, proxyState.g().P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().D(columnInfo.statusIndex, value);
        }
    }

    /**
     * Returned as a boxed Boolean so true, false and null all survive; null comes only from the
     * I(...) check, since the w(...) result is cast to boolean and then boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$direcShipment() {
        proxyState.f().i();
        if (proxyState.g().I(columnInfo.direcShipmentIndex)) {
            return null;
        }
        return (boolean) proxyState.g().w(columnInfo.direcShipmentIndex);
    }

    /**
     * A non-null Boolean goes to J(...) or p(...) and is unboxed by Java there; null takes the O/m
     * path first, so it never reaches the unboxing.
     */
    @Override
    public void realmSet$direcShipment(Boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().j().O(columnInfo.direcShipmentIndex, proxyState.g().P(), true);
            } else {
                proxyState.g().j().J(columnInfo.direcShipmentIndex, proxyState.g().P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.direcShipmentIndex);
            } else {
                proxyState.g().p(columnInfo.direcShipmentIndex, value);
            }
        }
    }

    /**
     * Same null guard as realmGet$date, on the requestedShipmentDate column.
     */
    @Override
    @SuppressWarnings("cast")
    public Date realmGet$requestedShipmentDate() {
        proxyState.f().i();
        if (proxyState.g().I(columnInfo.requestedShipmentDateIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().E(columnInfo.requestedShipmentDateIndex);
    }

    /**
     * Same routing as realmSet$date; the two date columns are independent and nothing compares
     * them.
     */
    @Override
    public void realmSet$requestedShipmentDate(Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().j().O(columnInfo.requestedShipmentDateIndex, proxyState.g().P(), true);
            } else {
                proxyState.g().j().K(columnInfo.requestedShipmentDateIndex, proxyState.g().P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.requestedShipmentDateIndex);
            } else {
                proxyState.g().J(columnInfo.requestedShipmentDateIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$dailyPriority() {
        proxyState.f().i();
        return (int) proxyState.g().z(columnInfo.dailyPriorityIndex);
    }

    /**
     * Stored as any int; no ordering or uniqueness among headers is enforced here.
     */
    @Override
    public void realmSet$dailyPriority(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().j().N(columnInfo.dailyPriorityIndex, proxyState.g().P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().D(columnInfo.dailyPriorityIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$salesPersonId() {
        proxyState.f().i();
        return proxyState.g().A(columnInfo.salesPersonIdIndex);
    }

    /**
     * Stored as plain text; nothing here checks that it matches another row.
     */
    @Override
    public void realmSet$salesPersonId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().j().O(columnInfo.salesPersonIdIndex, proxyState.g().P(), true);
            } else {
                proxyState.g().j().P(columnInfo.salesPersonIdIndex, proxyState.g().P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.salesPersonIdIndex);
            } else {
                proxyState.g().f(columnInfo.salesPersonIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$customerId() {
        proxyState.f().i();
        return proxyState.g().A(columnInfo.customerIdIndex);
    }

    /**
     * Stored as plain text; no link to another table is made or checked.
     */
    @Override
    public void realmSet$customerId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().j().O(columnInfo.customerIdIndex, proxyState.g().P(), true);
            } else {
                proxyState.g().j().P(columnInfo.customerIdIndex, proxyState.g().P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.customerIdIndex);
            } else {
                proxyState.g().f(columnInfo.customerIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$digitalSignatureURL() {
        proxyState.f().i();
        return proxyState.g().A(columnInfo.digitalSignatureURLIndex);
    }

    /**
     * Stored as a plain string; its form is not checked here.
     */
    @Override
    public void realmSet$digitalSignatureURL(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().j().O(columnInfo.digitalSignatureURLIndex, proxyState.g().P(), true);
            } else {
                proxyState.g().j().P(columnInfo.digitalSignatureURLIndex, proxyState.g().P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.digitalSignatureURLIndex);
            } else {
                proxyState.g().f(columnInfo.digitalSignatureURLIndex, value);
            }
        }
    }

    /**
     * Calls proxyState.f().i() before reading, like the other getters, then serves the cached
     * wrapper when one exists.
     */
    @Override
    @SuppressWarnings("cast")
    public RealmList<com.aldatix.models.SalesLine> realmGet$lines() {
        proxyState.f().i();
        // use the cached value if available
        if (linesList != null) {
            return linesList;
        } else {
            // The first call wraps the column's OsList in a RealmList of SalesLine bound to
            // proxyState.f(), and caches it so later calls return that same instance.
            OsList osList = proxyState.g().C(columnInfo.linesIndex);
            linesList = new RealmList<com.aldatix.models.SalesLine>(com.aldatix.models.SalesLine.class, osList, proxyState.f());
            return linesList;
        }
    }

    /**
     * Replaces the whole lines list. In the proxyState.i() branch the call is dropped when
     * proxyState.d() is false or when "lines" is in proxyState.e(), and a non-null list whose w()
     * is false is rebuilt: null items and managed items are kept, and every other item is replaced
     * by realm.Q(item).
     */
    @Override
    public void realmSet$lines(RealmList<com.aldatix.models.SalesLine> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // The name tested here is the same string createOrUpdateUsingJsonObject adds to
            // excludeFields when its JSON has a lines key.
            if (proxyState.e().contains("lines")) {
                return;
            }
            if (value != null && !value.w()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<com.aldatix.models.SalesLine> original = value;
                // A new list is built instead of editing original, so the caller's list keeps its
                // own items.
                value = new RealmList<com.aldatix.models.SalesLine>();
                for (com.aldatix.models.SalesLine item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.Q(item));
                    }
                }
            }
        }

        // Both branches reach this point unless a guard in the proxyState.i() branch returned
        // early.
        proxyState.f().i();
        OsList osList = proxyState.g().C(columnInfo.linesIndex);
        // Equal sizes overwrite each slot with V(i, row); any other size clears with K() and
        // refills with k(row). A null value always takes the second path and stops after K().
        // Example: 4 stored and 4 given overwrites slots 0 to 3; 4 stored and 1 given clears and
        // appends one.
        if (value != null && value.size() == osList.Y()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.aldatix.models.SalesLine linkedObject = value.get(i);
                // proxyState.c(linkedObject) runs on each element before its row is read through
                // a().g().P(); the cast to RealmObjectProxy needs every element to be a proxy at
                // that point.
                proxyState.c(linkedObject);
                osList.V(i, ((RealmObjectProxy) linkedObject).a().g().P());
            }
        } else {
            osList.K();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.aldatix.models.SalesLine linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().P());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shipToAddressCode() {
        proxyState.f().i();
        return proxyState.g().A(columnInfo.shipToAddressCodeIndex);
    }

    /**
     * Same string routing as realmSet$comment, on the shipToAddressCode column.
     */
    @Override
    public void realmSet$shipToAddressCode(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().j().O(columnInfo.shipToAddressCodeIndex, proxyState.g().P(), true);
            } else {
                proxyState.g().j().P(columnInfo.shipToAddressCodeIndex, proxyState.g().P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.shipToAddressCodeIndex);
            } else {
                proxyState.g().f(columnInfo.shipToAddressCodeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$multiUserId() {
        proxyState.f().i();
        return proxyState.g().A(columnInfo.multiUserIdIndex);
    }

    /**
     * Same string routing as realmSet$comment; the value is not checked against any other column.
     */
    @Override
    public void realmSet$multiUserId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            if (value == null) {
                proxyState.g().j().O(columnInfo.multiUserIdIndex, proxyState.g().P(), true);
            } else {
                proxyState.g().j().P(columnInfo.multiUserIdIndex, proxyState.g().P(), value, true);
            }
        } else {
            proxyState.f().i();
            if (value == null) {
                proxyState.g().m(columnInfo.multiUserIdIndex);
            } else {
                proxyState.g().f(columnInfo.multiUserIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$directSalesInvoice() {
        proxyState.f().i();
        return (int) proxyState.g().z(columnInfo.directSalesInvoiceIndex);
    }

    /**
     * Stored as any int; nothing ties it to directSalesAmount.
     */
    @Override
    public void realmSet$directSalesInvoice(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().j().N(columnInfo.directSalesInvoiceIndex, proxyState.g().P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().D(columnInfo.directSalesInvoiceIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$directSalesAmount() {
        proxyState.f().i();
        return (double) proxyState.g().t(columnInfo.directSalesAmountIndex);
    }

    /**
     * Written as passed; no link to directSalesInvoice is made here.
     */
    @Override
    public void realmSet$directSalesAmount(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().j().L(columnInfo.directSalesAmountIndex, proxyState.g().P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().L(columnInfo.directSalesAmountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$discount() {
        proxyState.f().i();
        return (double) proxyState.g().t(columnInfo.discountIndex);
    }

    /**
     * Written as passed; discountAmount is not recomputed from this value.
     */
    @Override
    public void realmSet$discount(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().j().L(columnInfo.discountIndex, proxyState.g().P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().L(columnInfo.discountIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public double realmGet$discountAmount() {
        proxyState.f().i();
        return (double) proxyState.g().t(columnInfo.discountAmountIndex);
    }

    /**
     * Written on its own; no check relates it to discount or amount.
     */
    @Override
    public void realmSet$discountAmount(double value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            proxyState.g().j().L(columnInfo.discountAmountIndex, proxyState.g().P(), value, true);
        } else {
            proxyState.f().i();
            proxyState.g().L(columnInfo.discountAmountIndex, value);
        }
    }

    /**
     * Declares the same 21 fields, in the same order, as SalesHeaderColumnInfo: twenty through
     * builder.c and lines through builder.b, which names "SalesLine" as the linked class. The 21
     * passed to the Builder matches that total.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SalesHeader", false, 21, 0);
        // Of the three trailing booleans, the first is true only here, on the id field that the
        // rest of this class treats as the primary key; the last is true exactly on the int and
        // double fields, the same fields whose JSON readers reject null.
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "type", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "date", RealmFieldType.DATE, false, false, false);
        builder.c("", "amount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "vatAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "comment", RealmFieldType.STRING, false, false, false);
        builder.c("", "grossAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "direcShipment", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("", "requestedShipmentDate", RealmFieldType.DATE, false, false, false);
        builder.c("", "dailyPriority", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "salesPersonId", RealmFieldType.STRING, false, false, false);
        builder.c("", "customerId", RealmFieldType.STRING, false, false, false);
        builder.c("", "digitalSignatureURL", RealmFieldType.STRING, false, false, false);
        // lines is declared as a LIST of "SalesLine" and takes no nullability flags, unlike the
        // twenty scalar fields.
        builder.b("", "lines", RealmFieldType.LIST, "SalesLine");
        builder.c("", "shipToAddressCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "multiUserId", RealmFieldType.STRING, false, false, false);
        builder.c("", "directSalesInvoice", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "directSalesAmount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "discount", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "discountAmount", RealmFieldType.DOUBLE, false, false, true);
        return builder.d();
    }

    /**
     * Returns the single instance built at class load; every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh SalesHeaderColumnInfo for the given schema on each call; nothing is cached
     * here.
     */
    public static SalesHeaderColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SalesHeaderColumnInfo(schemaInfo);
    }

    /**
     * Writes one JSON object into a SalesHeader row and returns its proxy. With update true an
     * existing row with the same id is reused; otherwise, or when none matches, a row is made with
     * the JSON id. After that only keys present in json are written: absent keys leave the row as
     * it was, a JSON null clears a nullable field, and a JSON null on an int or double field
     * throws IllegalArgumentException.
     */
    @SuppressWarnings("cast")
    public static SalesHeader createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed to realm.V when a new row is made; the only entry ever added is "lines", when the
        // JSON has that key, hence the capacity of 1.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_aldatix_models_SalesHeaderRealmProxy obj = null;
        if (update) {
            Table table = realm.j0(SalesHeader.class);
            long pkColumnIndex = ((SalesHeaderColumnInfo) realm.A().f(SalesHeader.class)).idIndex;
            long rowIndex;
            // org.json's isNull is true both for a JSON null and for a missing key, so with update
            // on, an object with no "id" searches for the row whose key is null instead of failing
            // here.
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("id"));
            }
            // -1 means no row matched; obj stays null and the creating branch below runs, so
            // update true with no match behaves like a plain create.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
                try {
                    // The context is filled before new com_aldatix_models_SalesHeaderRealmProxy(), and a() sits in finally so it runs
                    // even if construction throws.
                    objectContext.g(realm, table.x(rowIndex), realm.A().f(SalesHeader.class), false, Collections.<String> emptyList());
                    obj = new com_aldatix_models_SalesHeaderRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Marking "lines" here pairs with the lines block further down, which clears and
            // refills the list itself.
            if (json.has("lines")) {
                excludeFields.add("lines");
            }
            // The missing-key check happens only on this create path; a JSON without "id" that
            // matched a null-key row above never reaches it. Example: {"type":1} with update false
            // throws here, before any field is written.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_aldatix_models_SalesHeaderRealmProxy) realm.V(SalesHeader.class, null, true, excludeFields);
                } else {
                    obj = (com_aldatix_models_SalesHeaderRealmProxy) realm.V(SalesHeader.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here each key is handled on its own and in this fixed order, whatever order the
        // keys have in the JSON text.
        if (json.has("type")) {
            if (json.isNull("type")) {
                // Throwing here means no key after type is applied, while the row from above
                // already exists; the same holds for every later non-nullable check.
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                // getInt truncates a fractional number, so 2.9 is stored as 2; a value it cannot
                // convert throws JSONException.
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        // A string date goes through JsonUtils.a; anything else is read with getLong as
        // milliseconds for java.util.Date, so {"date":0} gives new Date(0). Unlike
        // createUsingJsonStream, a negative number is not skipped here.
        if (json.has("date")) {
            if (json.isNull("date")) {
                obj.realmSet$date(null);
            } else {
                Object timestamp = json.get("date");
                if (timestamp instanceof String) {
                    obj.realmSet$date(JsonUtils.a((String) timestamp));
                } else {
                    obj.realmSet$date(new Date(json.getLong("date")));
                }
            }
        }
        if (json.has("amount")) {
            if (json.isNull("amount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            } else {
                // org.json's getDouble also accepts a numeric string such as "12.5"; a value it
                // cannot convert throws JSONException.
                obj.realmSet$amount((double) json.getDouble("amount"));
            }
        }
        if (json.has("vatAmount")) {
            if (json.isNull("vatAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vatAmount' to null.");
            } else {
                obj.realmSet$vatAmount((double) json.getDouble("vatAmount"));
            }
        }
        if (json.has("comment")) {
            if (json.isNull("comment")) {
                obj.realmSet$comment(null);
            } else {
                obj.realmSet$comment((String) json.getString("comment"));
            }
        }
        if (json.has("grossAmount")) {
            if (json.isNull("grossAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'grossAmount' to null.");
            } else {
                obj.realmSet$grossAmount((double) json.getDouble("grossAmount"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                obj.realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("direcShipment")) {
            if (json.isNull("direcShipment")) {
                obj.realmSet$direcShipment(null);
            } else {
                // org.json's getBoolean also accepts the strings "true" and "false" in any case;
                // other values throw JSONException.
                obj.realmSet$direcShipment((boolean) json.getBoolean("direcShipment"));
            }
        }
        if (json.has("requestedShipmentDate")) {
            if (json.isNull("requestedShipmentDate")) {
                obj.realmSet$requestedShipmentDate(null);
            } else {
                Object timestamp = json.get("requestedShipmentDate");
                if (timestamp instanceof String) {
                    obj.realmSet$requestedShipmentDate(JsonUtils.a((String) timestamp));
                } else {
                    obj.realmSet$requestedShipmentDate(new Date(json.getLong("requestedShipmentDate")));
                }
            }
        }
        if (json.has("dailyPriority")) {
            if (json.isNull("dailyPriority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dailyPriority' to null.");
            } else {
                obj.realmSet$dailyPriority((int) json.getInt("dailyPriority"));
            }
        }
        if (json.has("salesPersonId")) {
            if (json.isNull("salesPersonId")) {
                obj.realmSet$salesPersonId(null);
            } else {
                obj.realmSet$salesPersonId((String) json.getString("salesPersonId"));
            }
        }
        if (json.has("customerId")) {
            if (json.isNull("customerId")) {
                obj.realmSet$customerId(null);
            } else {
                obj.realmSet$customerId((String) json.getString("customerId"));
            }
        }
        if (json.has("digitalSignatureURL")) {
            if (json.isNull("digitalSignatureURL")) {
                obj.realmSet$digitalSignatureURL(null);
            } else {
                obj.realmSet$digitalSignatureURL((String) json.getString("digitalSignatureURL"));
            }
        }
        // A present lines array replaces the whole list: the proxy's list is cleared, then each
        // element goes to s2_2.createOrUpdateUsingJsonObject with the same update flag and the
        // result is appended in array order. An empty array leaves an empty list; a non-object
        // element makes getJSONObject throw partway through.
        if (json.has("lines")) {
            if (json.isNull("lines")) {
                obj.realmSet$lines(null);
            } else {
                obj.realmGet$lines().clear();
                JSONArray array = json.getJSONArray("lines");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    SalesLine linesItem = s2_2.createOrUpdateUsingJsonObject(realm, item, update);
                    obj.realmGet$lines().add(linesItem);
                }
            }
        }
        if (json.has("shipToAddressCode")) {
            if (json.isNull("shipToAddressCode")) {
                obj.realmSet$shipToAddressCode(null);
            } else {
                obj.realmSet$shipToAddressCode((String) json.getString("shipToAddressCode"));
            }
        }
        if (json.has("multiUserId")) {
            if (json.isNull("multiUserId")) {
                obj.realmSet$multiUserId(null);
            } else {
                obj.realmSet$multiUserId((String) json.getString("multiUserId"));
            }
        }
        if (json.has("directSalesInvoice")) {
            if (json.isNull("directSalesInvoice")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'directSalesInvoice' to null.");
            } else {
                obj.realmSet$directSalesInvoice((int) json.getInt("directSalesInvoice"));
            }
        }
        if (json.has("directSalesAmount")) {
            if (json.isNull("directSalesAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'directSalesAmount' to null.");
            } else {
                obj.realmSet$directSalesAmount((double) json.getDouble("directSalesAmount"));
            }
        }
        if (json.has("discount")) {
            if (json.isNull("discount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discount' to null.");
            } else {
                obj.realmSet$discount((double) json.getDouble("discount"));
            }
        }
        if (json.has("discountAmount")) {
            if (json.isNull("discountAmount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'discountAmount' to null.");
            } else {
                obj.realmSet$discountAmount((double) json.getDouble("discountAmount"));
            }
        }
        // obj is the same proxy whether it came from the lookup or from realm.V.
        return obj;
    }

    /**
     * Reads one object from the stream into a new unmanaged SalesHeader and returns realm.Q of it
     * once the object has been read; each lines element, though, is handed to
     * s2_2.createUsingJsonStream with realm as soon as it is met. Keys are taken in stream order,
     * and a repeated key overwrites the earlier value.
     */
    @TargetApi(11)
    public static SalesHeader createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Set when an "id" key is seen, even with a null value; only an object with no id key at
        // all fails the check after endObject.
        boolean jsonHasPrimaryKey = false;
        final SalesHeader obj = new SalesHeader();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Both a string and a null id are accepted; the null token is consumed with
                // skipValue before the setter runs.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("type")) {
                // skipValue consumes the null before throwing, so the reader stands just after
                // that value and the rest of the object is left unread.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    obj.realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("date")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$date(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$date(new Date(timestamp));
                    }
                } else {
                    // Any other token is read as a string and parsed by JsonUtils.a; a token that
                    // is neither null, number nor string makes nextString throw
                    // IllegalStateException.
                    obj.realmSet$date(JsonUtils.a(reader.nextString()));
                }
            } else if (name.equals("amount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
                } else {
                    obj.realmSet$amount((double) reader.nextDouble());
                }
            } else if (name.equals("vatAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vatAmount' to null.");
                } else {
                    obj.realmSet$vatAmount((double) reader.nextDouble());
                }
            } else if (name.equals("comment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$comment((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$comment(null);
                }
            } else if (name.equals("grossAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'grossAmount' to null.");
                } else {
                    obj.realmSet$grossAmount((double) reader.nextDouble());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    obj.realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("direcShipment")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$direcShipment((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$direcShipment(null);
                }
            } else if (name.equals("requestedShipmentDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$requestedShipmentDate(null);
                } else if (reader.peek() == JsonToken.NUMBER) {
                    // Same rule as for date: values below 0 are read and discarded.
                    long timestamp = reader.nextLong();
                    if (timestamp > -1) {
                        obj.realmSet$requestedShipmentDate(new Date(timestamp));
                    }
                } else {
                    obj.realmSet$requestedShipmentDate(JsonUtils.a(reader.nextString()));
                }
            } else if (name.equals("dailyPriority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dailyPriority' to null.");
                } else {
                    obj.realmSet$dailyPriority((int) reader.nextInt());
                }
            } else if (name.equals("salesPersonId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$salesPersonId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$salesPersonId(null);
                }
            } else if (name.equals("customerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$customerId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$customerId(null);
                }
            } else if (name.equals("digitalSignatureURL")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$digitalSignatureURL((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$digitalSignatureURL(null);
                }
            } else if (name.equals("lines")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$lines(null);
                } else {
                    // The list is set to a fresh RealmList before the array is read, so an empty
                    // array gives an empty list rather than null, and each element read by
                    // s2_2.createUsingJsonStream is appended in order.
                    obj.realmSet$lines(new RealmList<SalesLine>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SalesLine item = s2_2.createUsingJsonStream(realm, reader);
                        obj.realmGet$lines().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("shipToAddressCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shipToAddressCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shipToAddressCode(null);
                }
            } else if (name.equals("multiUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$multiUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$multiUserId(null);
                }
            } else if (name.equals("directSalesInvoice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'directSalesInvoice' to null.");
                } else {
                    obj.realmSet$directSalesInvoice((int) reader.nextInt());
                }
            } else if (name.equals("directSalesAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'directSalesAmount' to null.");
                } else {
                    obj.realmSet$directSalesAmount((double) reader.nextDouble());
                }
            } else if (name.equals("discount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discount' to null.");
                } else {
                    obj.realmSet$discount((double) reader.nextDouble());
                }
            } else if (name.equals("discountAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'discountAmount' to null.");
                } else {
                    obj.realmSet$discountAmount((double) reader.nextDouble());
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects and arrays
                // included, so extra fields in the input do not stop the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after endObject, so a missing id is reported after every other value, each
        // lines element included, has been read.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.Q(obj);
    }

    /**
     * Returns a managed SalesHeader for object: the object itself when it already belongs to this
     * realm, a cached result when the same object was handled earlier in this call tree,
     * update(...) on the matching row when update is true and the id is found, and copy(...)
     * otherwise.
     */
    public static SalesHeader copyOrUpdate(Realm realm, SalesHeaderColumnInfo columnInfo, SalesHeader object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always go through the copy or update paths.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                // When otherRealm.g differs from realm.g the method throws
                // IllegalArgumentException before any write.
                if (otherRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal z() values on both realms return object unchanged, with no copy and no
                // update applied.
                if (otherRealm.z().equals(realm.z())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // A cache hit returns early, so an object met twice in one call tree is copied or updated
        // once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SalesHeader) cachedRealmObject;
        }

        SalesHeader realmObject = null;
        // canUpdate drops to false when no row has the id, so update true with a new id still ends
        // in copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.j0(SalesHeader.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            if (value == null) {
                // A null id is searched with table.i and any other with table.j; -1 from either
                // means no match.
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_aldatix_models_SalesHeaderRealmProxy();
                    // The proxy is cached before update(...) runs, so any later lookup for the
                    // same object during that update finds this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update is handed on to copy as well, so nested SalesLine elements there are still
        // matched by key.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's scalar fields through an OsObjectBuilder, wraps it with
     * newProxyFromRow, then fills lines. The cache check at the top returns the earlier result for
     * an object already copied.
     */
    public static SalesHeader copy(Realm realm, SalesHeaderColumnInfo columnInfo, SalesHeader newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SalesHeader) cachedRealmObject;
        }

        // lines is not set through this builder; it is filled after the proxy exists, since each
        // element must first become a managed SalesLine.
        OsObjectBuilder builder = new OsObjectBuilder(realm.j0(SalesHeader.class), flags);
        builder.o(columnInfo.idIndex, newObject.realmGet$id());
        builder.h(columnInfo.typeIndex, newObject.realmGet$type());
        builder.c(columnInfo.dateIndex, newObject.realmGet$date());
        builder.e(columnInfo.amountIndex, newObject.realmGet$amount());
        builder.e(columnInfo.vatAmountIndex, newObject.realmGet$vatAmount());
        builder.o(columnInfo.commentIndex, newObject.realmGet$comment());
        builder.e(columnInfo.grossAmountIndex, newObject.realmGet$grossAmount());
        builder.h(columnInfo.statusIndex, newObject.realmGet$status());
        builder.a(columnInfo.direcShipmentIndex, newObject.realmGet$direcShipment());
        builder.c(columnInfo.requestedShipmentDateIndex, newObject.realmGet$requestedShipmentDate());
        builder.h(columnInfo.dailyPriorityIndex, newObject.realmGet$dailyPriority());
        builder.o(columnInfo.salesPersonIdIndex, newObject.realmGet$salesPersonId());
        builder.o(columnInfo.customerIdIndex, newObject.realmGet$customerId());
        builder.o(columnInfo.digitalSignatureURLIndex, newObject.realmGet$digitalSignatureURL());
        builder.o(columnInfo.shipToAddressCodeIndex, newObject.realmGet$shipToAddressCode());
        builder.o(columnInfo.multiUserIdIndex, newObject.realmGet$multiUserId());
        builder.h(columnInfo.directSalesInvoiceIndex, newObject.realmGet$directSalesInvoice());
        builder.e(columnInfo.directSalesAmountIndex, newObject.realmGet$directSalesAmount());
        builder.e(columnInfo.discountIndex, newObject.realmGet$discount());
        builder.e(columnInfo.discountAmountIndex, newObject.realmGet$discountAmount());

        // The result of builder.q() is the row that newProxyFromRow wraps in a new proxy.
        com_aldatix_models_SalesHeaderRealmProxy realmObject = newProxyFromRow(realm, builder.q());
        // Caching before the lines loop means any lookup for newObject during that loop finds this
        // proxy instead of starting another copy.
        cache.put(newObject, realmObject);

        final RealmList<com.aldatix.models.SalesLine> linesList = newObject.realmGet$lines();
        // A null lines list on newObject leaves the new row's list untouched; a non-null one is
        // cleared first, then each element is taken from cache or passed to s2_2.copyOrUpdate with
        // the same update and flags, in source order.
        if (linesList != null) {
            RealmList<com.aldatix.models.SalesLine> linesRealmList = realmObject.realmGet$lines();
            linesRealmList.clear();
            for (int i = 0; i < linesList.size(); i++) {
                com.aldatix.models.SalesLine linesItem = linesList.get(i);
                com.aldatix.models.SalesLine cachelines = (com.aldatix.models.SalesLine) cache.get(linesItem);
                if (cachelines != null) {
                    linesRealmList.add(cachelines);
                } else {
                    // The SalesLine column info is fetched for each uncached element and cast to
                    // SalesLineColumnInfo.
                    io.realm.SalesLineColumnInfo linesColumnInfo = (io.realm.SalesLineColumnInfo) realm.A().f(com.aldatix.models.SalesLine.class);
                    linesRealmList.add(s2_2.copyOrUpdate(realm, linesColumnInfo, linesItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes object through Table native calls and returns the row it used. An object already
     * belonging to this realm returns its own row without writing. Otherwise the id is searched
     * for; no match creates a row with that id, and a match is passed to Table.R before the fields
     * are written.
     */
    public static long insert(Realm realm, SalesHeader object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z().equals(realm.z())) {
                return realmObjectProxy.a().g().P();
            }
        }
        Table table = realm.j0(SalesHeader.class);
        // The native table pointer is read once and reused for every set call below.
        long tableNativePtr = table.getNativePtr();
        SalesHeaderColumnInfo columnInfo = (SalesHeaderColumnInfo) realm.A().f(SalesHeader.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // -1 from either search leads to a new row carrying primaryKeyValue, null included.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // The row is cached before lines are written, so a nested insert that meets this same
        // object again gets this row from cache instead of inserting it a second time.
        cache.put(object, rowIndex);
        // int fields are widened to long for nativeSetLong; primitive fields are always written,
        // zero included.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);

        Date realmGet$date = object.realmGet$date();
        // A null date is not written at all here, whereas insertOrUpdate writes nativeSetNull for
        // the same case.
        if (realmGet$date != null) {
            // getTime gives the milliseconds passed to nativeSetTimestamp.
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, object.realmGet$amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.vatAmountIndex, rowIndex, object.realmGet$vatAmount(), false);

        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.grossAmountIndex, rowIndex, object.realmGet$grossAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);

        Boolean realmGet$direcShipment = object.realmGet$direcShipment();
        if (realmGet$direcShipment != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.direcShipmentIndex, rowIndex, realmGet$direcShipment, false);
        }

        Date realmGet$requestedShipmentDate = object.realmGet$requestedShipmentDate();
        if (realmGet$requestedShipmentDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.requestedShipmentDateIndex, rowIndex, realmGet$requestedShipmentDate.getTime(), false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dailyPriorityIndex, rowIndex, object.realmGet$dailyPriority(), false);

        String realmGet$salesPersonId = object.realmGet$salesPersonId();
        if (realmGet$salesPersonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salesPersonIdIndex, rowIndex, realmGet$salesPersonId, false);
        }

        String realmGet$customerId = object.realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
        }

        String realmGet$digitalSignatureURL = object.realmGet$digitalSignatureURL();
        if (realmGet$digitalSignatureURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.digitalSignatureURLIndex, rowIndex, realmGet$digitalSignatureURL, false);
        }

        // lines elements are appended with k(...) without clearing the row's list first; each
        // element's row comes from cache or from s2_2.insert, which gets the same cache.
        RealmList<com.aldatix.models.SalesLine> linesList = object.realmGet$lines();
        if (linesList != null) {
            OsList linesOsList = new OsList(table.x(rowIndex), columnInfo.linesIndex);
            for (com.aldatix.models.SalesLine linesItem : linesList) {
                Long cacheItemIndexlines = cache.get(linesItem);
                if (cacheItemIndexlines == null) {
                    cacheItemIndexlines = s2_2.insert(realm, linesItem, cache);
                }
                linesOsList.k(cacheItemIndexlines);
            }
        }

        String realmGet$shipToAddressCode = object.realmGet$shipToAddressCode();
        if (realmGet$shipToAddressCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipToAddressCodeIndex, rowIndex, realmGet$shipToAddressCode, false);
        }

        String realmGet$multiUserId = object.realmGet$multiUserId();
        if (realmGet$multiUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.multiUserIdIndex, rowIndex, realmGet$multiUserId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.directSalesInvoiceIndex, rowIndex, object.realmGet$directSalesInvoice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.directSalesAmountIndex, rowIndex, object.realmGet$directSalesAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountIndex, rowIndex, object.realmGet$discount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, object.realmGet$discountAmount(), false);
        // The returned row is the one cached for object, whether found or newly made.
        return rowIndex;
    }

    /**
     * Same per-object writes as the single insert, with table, pointer and column info fetched
     * once for the whole batch. Objects already in cache are skipped, and a managed object of this
     * realm only records its own row in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(SalesHeader.class);
        long tableNativePtr = table.getNativePtr();
        SalesHeaderColumnInfo columnInfo = (SalesHeaderColumnInfo) realm.A().f(SalesHeader.class);
        long pkColumnIndex = columnInfo.idIndex;
        SalesHeader object = null;
        while (objects.hasNext()) {
            object = (SalesHeader) objects.next();
            // Skipping cached objects means an object listed twice, or already written as another
            // object's line, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z().equals(realm.z())) {
                        cache.put(object, realmObjectProxy.a().g().P());
                        // continue moves on without writing any field of this object.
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
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);

                Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, object.realmGet$amount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.vatAmountIndex, rowIndex, object.realmGet$vatAmount(), false);

                String realmGet$comment = object.realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.grossAmountIndex, rowIndex, object.realmGet$grossAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);

                Boolean realmGet$direcShipment = object.realmGet$direcShipment();
                if (realmGet$direcShipment != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.direcShipmentIndex, rowIndex, realmGet$direcShipment, false);
                }

                Date realmGet$requestedShipmentDate = object.realmGet$requestedShipmentDate();
                if (realmGet$requestedShipmentDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.requestedShipmentDateIndex, rowIndex, realmGet$requestedShipmentDate.getTime(), false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dailyPriorityIndex, rowIndex, object.realmGet$dailyPriority(), false);

                String realmGet$salesPersonId = object.realmGet$salesPersonId();
                if (realmGet$salesPersonId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.salesPersonIdIndex, rowIndex, realmGet$salesPersonId, false);
                }

                String realmGet$customerId = object.realmGet$customerId();
                if (realmGet$customerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
                }

                String realmGet$digitalSignatureURL = object.realmGet$digitalSignatureURL();
                if (realmGet$digitalSignatureURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.digitalSignatureURLIndex, rowIndex, realmGet$digitalSignatureURL, false);
                }

                RealmList<com.aldatix.models.SalesLine> linesList = object.realmGet$lines();
                if (linesList != null) {
                    OsList linesOsList = new OsList(table.x(rowIndex), columnInfo.linesIndex);
                    for (com.aldatix.models.SalesLine linesItem : linesList) {
                        Long cacheItemIndexlines = cache.get(linesItem);
                        if (cacheItemIndexlines == null) {
                            cacheItemIndexlines = s2_2.insert(realm, linesItem, cache);
                        }
                        linesOsList.k(cacheItemIndexlines);
                    }
                }

                String realmGet$shipToAddressCode = object.realmGet$shipToAddressCode();
                if (realmGet$shipToAddressCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shipToAddressCodeIndex, rowIndex, realmGet$shipToAddressCode, false);
                }

                String realmGet$multiUserId = object.realmGet$multiUserId();
                if (realmGet$multiUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.multiUserIdIndex, rowIndex, realmGet$multiUserId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.directSalesInvoiceIndex, rowIndex, object.realmGet$directSalesInvoice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.directSalesAmountIndex, rowIndex, object.realmGet$directSalesAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountIndex, rowIndex, object.realmGet$discount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, object.realmGet$discountAmount(), false);
            }
        }
    }

    /**
     * Like insert, but a found row is reused with no Table.R call, and every nullable field is
     * written either with its value or with nativeSetNull, so the row matches object field by
     * field.
     */
    public static long insertOrUpdate(Realm realm, SalesHeader object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z().equals(realm.z())) {
                return realmObjectProxy.a().g().P();
            }
        }
        Table table = realm.j0(SalesHeader.class);
        long tableNativePtr = table.getNativePtr();
        SalesHeaderColumnInfo columnInfo = (SalesHeaderColumnInfo) realm.A().f(SalesHeader.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only the not-found case creates a row; a matching row is overwritten in place.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);

        Date realmGet$date = object.realmGet$date();
        if (realmGet$date != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, object.realmGet$amount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.vatAmountIndex, rowIndex, object.realmGet$vatAmount(), false);

        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.grossAmountIndex, rowIndex, object.realmGet$grossAmount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);

        Boolean realmGet$direcShipment = object.realmGet$direcShipment();
        if (realmGet$direcShipment != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.direcShipmentIndex, rowIndex, realmGet$direcShipment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.direcShipmentIndex, rowIndex, false);
        }

        Date realmGet$requestedShipmentDate = object.realmGet$requestedShipmentDate();
        if (realmGet$requestedShipmentDate != null) {
            Table.nativeSetTimestamp(tableNativePtr, columnInfo.requestedShipmentDateIndex, rowIndex, realmGet$requestedShipmentDate.getTime(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.requestedShipmentDateIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.dailyPriorityIndex, rowIndex, object.realmGet$dailyPriority(), false);

        String realmGet$salesPersonId = object.realmGet$salesPersonId();
        if (realmGet$salesPersonId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salesPersonIdIndex, rowIndex, realmGet$salesPersonId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesPersonIdIndex, rowIndex, false);
        }

        String realmGet$customerId = object.realmGet$customerId();
        if (realmGet$customerId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
        }

        String realmGet$digitalSignatureURL = object.realmGet$digitalSignatureURL();
        if (realmGet$digitalSignatureURL != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.digitalSignatureURLIndex, rowIndex, realmGet$digitalSignatureURL, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.digitalSignatureURLIndex, rowIndex, false);
        }
        // objectRowIndex is a copy of rowIndex used for the writes after lines; both hold the same
        // row.
        long objectRowIndex = rowIndex;
        OsList linesOsList = new OsList(table.x(objectRowIndex), columnInfo.linesIndex);
        RealmList<com.aldatix.models.SalesLine> linesList = object.realmGet$lines();
        // Equal sizes reuse the existing slots with V(i, row) in order; any size difference, or a
        // null list, clears with K() and appends. Example: 3 stored and 3 given overwrites slots 0
        // to 2; 2 given clears and appends two; null clears and adds nothing.
        if (linesList != null && linesList.size() == linesOsList.Y()) {
            // Use existing (managed) SalesLine elements.
            int objects = linesList.size();
            for (int i = 0; i < objects; i++) {
                com.aldatix.models.SalesLine linesItem = linesList.get(i);
                Long cacheItemIndexlines = cache.get(linesItem);
                if (cacheItemIndexlines == null) {
                    // Uncached elements are written through s2_2.insertOrUpdate with the same
                    // cache, so a SalesLine shared by several headers is written once and its row
                    // reused.
                    cacheItemIndexlines = s2_2.insertOrUpdate(realm, linesItem, cache);
                }
                linesOsList.V(i, cacheItemIndexlines);
            }
        } else {
            // Remove all current items.
            linesOsList.K();
            if (linesList != null) {
                // Add all elements to the List.
                for (com.aldatix.models.SalesLine linesItem : linesList) {
                    Long cacheItemIndexlines = cache.get(linesItem);
                    if (cacheItemIndexlines == null) {
                        cacheItemIndexlines = s2_2.insertOrUpdate(realm, linesItem, cache);
                    }
                    linesOsList.k(cacheItemIndexlines);
                }
            }
        }

        String realmGet$shipToAddressCode = object.realmGet$shipToAddressCode();
        if (realmGet$shipToAddressCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shipToAddressCodeIndex, objectRowIndex, realmGet$shipToAddressCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shipToAddressCodeIndex, objectRowIndex, false);
        }

        String realmGet$multiUserId = object.realmGet$multiUserId();
        if (realmGet$multiUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.multiUserIdIndex, objectRowIndex, realmGet$multiUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.multiUserIdIndex, objectRowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.directSalesInvoiceIndex, objectRowIndex, object.realmGet$directSalesInvoice(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.directSalesAmountIndex, objectRowIndex, object.realmGet$directSalesAmount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountIndex, objectRowIndex, object.realmGet$discount(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountIndex, objectRowIndex, object.realmGet$discountAmount(), false);
        return objectRowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table, pointer and column info are fetched once, cached
     * objects are skipped, and a managed object of this realm only records its own row. Each
     * remaining object gets the same find-or-create, null clearing and lines replacement as the
     * single version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(SalesHeader.class);
        long tableNativePtr = table.getNativePtr();
        SalesHeaderColumnInfo columnInfo = (SalesHeaderColumnInfo) realm.A().f(SalesHeader.class);
        long pkColumnIndex = columnInfo.idIndex;
        SalesHeader object = null;
        while (objects.hasNext()) {
            object = (SalesHeader) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().z().equals(realm.z())) {
                        cache.put(object, realmObjectProxy.a().g().P());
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
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);

                Date realmGet$date = object.realmGet$date();
                if (realmGet$date != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateIndex, rowIndex, realmGet$date.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountIndex, rowIndex, object.realmGet$amount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.vatAmountIndex, rowIndex, object.realmGet$vatAmount(), false);

                String realmGet$comment = object.realmGet$comment();
                if (realmGet$comment != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.commentIndex, rowIndex, realmGet$comment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.commentIndex, rowIndex, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.grossAmountIndex, rowIndex, object.realmGet$grossAmount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, object.realmGet$status(), false);

                Boolean realmGet$direcShipment = object.realmGet$direcShipment();
                if (realmGet$direcShipment != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.direcShipmentIndex, rowIndex, realmGet$direcShipment, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.direcShipmentIndex, rowIndex, false);
                }

                Date realmGet$requestedShipmentDate = object.realmGet$requestedShipmentDate();
                if (realmGet$requestedShipmentDate != null) {
                    Table.nativeSetTimestamp(tableNativePtr, columnInfo.requestedShipmentDateIndex, rowIndex, realmGet$requestedShipmentDate.getTime(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.requestedShipmentDateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.dailyPriorityIndex, rowIndex, object.realmGet$dailyPriority(), false);

                String realmGet$salesPersonId = object.realmGet$salesPersonId();
                if (realmGet$salesPersonId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.salesPersonIdIndex, rowIndex, realmGet$salesPersonId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.salesPersonIdIndex, rowIndex, false);
                }

                String realmGet$customerId = object.realmGet$customerId();
                if (realmGet$customerId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.customerIdIndex, rowIndex, realmGet$customerId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.customerIdIndex, rowIndex, false);
                }

                String realmGet$digitalSignatureURL = object.realmGet$digitalSignatureURL();
                if (realmGet$digitalSignatureURL != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.digitalSignatureURLIndex, rowIndex, realmGet$digitalSignatureURL, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.digitalSignatureURLIndex, rowIndex, false);
                }
                // A new OsList is made on each object's own row, so the lines of one header never
                // mix with another's.
                OsList linesOsList = new OsList(table.x(rowIndex), columnInfo.linesIndex);
                RealmList<com.aldatix.models.SalesLine> linesList = object.realmGet$lines();
                if (linesList != null && linesList.size() == linesOsList.Y()) {
                    // Use existing (managed) SalesLine elements.
                    int size = linesList.size();
                    for (int i = 0; i < size; i++) {
                        com.aldatix.models.SalesLine linesItem = linesList.get(i);
                        Long cacheItemIndexlines = cache.get(linesItem);
                        if (cacheItemIndexlines == null) {
                            cacheItemIndexlines = s2_2.insertOrUpdate(realm, linesItem, cache);
                        }
                        linesOsList.V(i, cacheItemIndexlines);
                    }
                } else {
                    // Remove all current items.
                    linesOsList.K();
                    if (linesList != null) {
                        // Add all elements to the List.
                        for (com.aldatix.models.SalesLine linesItem : linesList) {
                            Long cacheItemIndexlines = cache.get(linesItem);
                            if (cacheItemIndexlines == null) {
                                cacheItemIndexlines = s2_2.insertOrUpdate(realm, linesItem, cache);
                            }
                            linesOsList.k(cacheItemIndexlines);
                        }
                    }
                }

                String realmGet$shipToAddressCode = object.realmGet$shipToAddressCode();
                if (realmGet$shipToAddressCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shipToAddressCodeIndex, rowIndex, realmGet$shipToAddressCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shipToAddressCodeIndex, rowIndex, false);
                }

                String realmGet$multiUserId = object.realmGet$multiUserId();
                if (realmGet$multiUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.multiUserIdIndex, rowIndex, realmGet$multiUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.multiUserIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.directSalesInvoiceIndex, rowIndex, object.realmGet$directSalesInvoice(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.directSalesAmountIndex, rowIndex, object.realmGet$directSalesAmount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountIndex, rowIndex, object.realmGet$discount(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.discountAmountIndex, rowIndex, object.realmGet$discountAmount(), false);
            }
        }
    }

    /**
     * Builds a plain SalesHeader from a managed one, following lines down to maxDepth. The header
     * at currentDepth copies its lines at currentDepth + 1, and at currentDepth == maxDepth lines
     * is set to null instead. Returns null for a null input or when currentDepth is past maxDepth.
     */
    public static SalesHeader createDetachedCopy(SalesHeader realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // cache maps each source object to its copy and the shallowest depth it was copied at, so
        // shared or repeated references resolve to one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SalesHeader unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SalesHeader();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // At the same or a deeper level than before, the earlier copy already reaches at
                // least as far, so it is returned untouched.
                return (SalesHeader) cachedObject.b;
            } else {
                // Example: copied first at depth 2 and met again at depth 1, the same instance is
                // refilled below and its depth set to 1, so its lines can now go one level
                // further.
                unmanagedObject = (SalesHeader) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        SalesHeader unmanagedCopy = unmanagedObject;
        SalesHeader realmSource = realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // Deep copy of id
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());

        // Deep copy of type
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        // Deep copy of date
        unmanagedCopy.realmSet$date(realmSource.realmGet$date());

        // Deep copy of amount
        unmanagedCopy.realmSet$amount(realmSource.realmGet$amount());

        // Deep copy of vatAmount
        unmanagedCopy.realmSet$vatAmount(realmSource.realmGet$vatAmount());

        // Deep copy of comment
        unmanagedCopy.realmSet$comment(realmSource.realmGet$comment());

        // Deep copy of grossAmount
        unmanagedCopy.realmSet$grossAmount(realmSource.realmGet$grossAmount());

        // Deep copy of status
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());

        // Deep copy of direcShipment
        unmanagedCopy.realmSet$direcShipment(realmSource.realmGet$direcShipment());

        // Deep copy of requestedShipmentDate
        unmanagedCopy.realmSet$requestedShipmentDate(realmSource.realmGet$requestedShipmentDate());

        // Deep copy of dailyPriority
        unmanagedCopy.realmSet$dailyPriority(realmSource.realmGet$dailyPriority());

        // Deep copy of salesPersonId
        unmanagedCopy.realmSet$salesPersonId(realmSource.realmGet$salesPersonId());

        // Deep copy of customerId
        unmanagedCopy.realmSet$customerId(realmSource.realmGet$customerId());

        // Deep copy of digitalSignatureURL
        unmanagedCopy.realmSet$digitalSignatureURL(realmSource.realmGet$digitalSignatureURL());

        // Deep copy of lines
        if (currentDepth == maxDepth) {
            // At maxDepth lines is left null rather than empty, so a cut-off list and an empty
            // stored list differ in the copy. Example: maxDepth 0 gives a header whose lines is
            // null.
            unmanagedCopy.realmSet$lines(null);
        } else {
            RealmList<com.aldatix.models.SalesLine> managedlinesList = realmSource.realmGet$lines();
            RealmList<com.aldatix.models.SalesLine> unmanagedlinesList = new RealmList<com.aldatix.models.SalesLine>();
            // The new list is attached before the loop, so the copy already holds it while
            // elements are still being added.
            unmanagedCopy.realmSet$lines(unmanagedlinesList);
            int nextDepth = currentDepth + 1;
            int size = managedlinesList.size();
            for (int i = 0; i < size; i++) {
                // Each element is detached with s2_2.createDetachedCopy at nextDepth and the same
                // cache, and whatever it returns is added at the same position as in the source
                // list.
                com.aldatix.models.SalesLine item = s2_2.createDetachedCopy(managedlinesList.get(i), nextDepth, maxDepth, cache);
                unmanagedlinesList.add(item);
            }
        }

        // Deep copy of shipToAddressCode
        unmanagedCopy.realmSet$shipToAddressCode(realmSource.realmGet$shipToAddressCode());

        // Deep copy of multiUserId
        unmanagedCopy.realmSet$multiUserId(realmSource.realmGet$multiUserId());

        // Deep copy of directSalesInvoice
        unmanagedCopy.realmSet$directSalesInvoice(realmSource.realmGet$directSalesInvoice());

        // Deep copy of directSalesAmount
        unmanagedCopy.realmSet$directSalesAmount(realmSource.realmGet$directSalesAmount());

        // Deep copy of discount
        unmanagedCopy.realmSet$discount(realmSource.realmGet$discount());

        // Deep copy of discountAmount
        unmanagedCopy.realmSet$discountAmount(realmSource.realmGet$discountAmount());

        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a new proxy: the context is filled with realm, row, SalesHeader
     * column info, false and an empty field list, the proxy is constructed, and then a() is called
     * on the context.
     */
    static com_aldatix_models_SalesHeaderRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.A().f(SalesHeader.class), false, Collections.<String> emptyList());
        com_aldatix_models_SalesHeaderRealmProxy proxy = new com_aldatix_models_SalesHeaderRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject, id included, through
     * one OsObjectBuilder, and returns realmObject rather than newObject. lines is rebuilt in
     * full: each element comes from cache or from s2_2.copyOrUpdate with update forced to true.
     */
    static SalesHeader update(Realm realm, SalesHeaderColumnInfo columnInfo, SalesHeader realmObject, SalesHeader newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        SalesHeader realmObjectSource = newObject;
        Table table = realm.j0(SalesHeader.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.o(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.h(columnInfo.typeIndex, realmObjectSource.realmGet$type());
        builder.c(columnInfo.dateIndex, realmObjectSource.realmGet$date());
        builder.e(columnInfo.amountIndex, realmObjectSource.realmGet$amount());
        builder.e(columnInfo.vatAmountIndex, realmObjectSource.realmGet$vatAmount());
        builder.o(columnInfo.commentIndex, realmObjectSource.realmGet$comment());
        builder.e(columnInfo.grossAmountIndex, realmObjectSource.realmGet$grossAmount());
        builder.h(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.a(columnInfo.direcShipmentIndex, realmObjectSource.realmGet$direcShipment());
        builder.c(columnInfo.requestedShipmentDateIndex, realmObjectSource.realmGet$requestedShipmentDate());
        builder.h(columnInfo.dailyPriorityIndex, realmObjectSource.realmGet$dailyPriority());
        builder.o(columnInfo.salesPersonIdIndex, realmObjectSource.realmGet$salesPersonId());
        builder.o(columnInfo.customerIdIndex, realmObjectSource.realmGet$customerId());
        builder.o(columnInfo.digitalSignatureURLIndex, realmObjectSource.realmGet$digitalSignatureURL());
        RealmList<com.aldatix.models.SalesLine> linesList = realmObjectSource.realmGet$lines();
        if (linesList != null) {
            RealmList<com.aldatix.models.SalesLine> linesManagedCopy = new RealmList<com.aldatix.models.SalesLine>();
            for (int i = 0; i < linesList.size(); i++) {
                com.aldatix.models.SalesLine linesItem = linesList.get(i);
                SalesLine cachelines = (SalesLine) cache.get(linesItem);
                if (cachelines != null) {
                    linesManagedCopy.add(cachelines);
                } else {
                    io.realm.SalesLineColumnInfo linesColumnInfo = (io.realm.SalesLineColumnInfo) realm.A().f(SalesLine.class);
                    linesManagedCopy.add(s2_2.copyOrUpdate(realm, linesColumnInfo, linesItem, true, cache, flags));
                }
            }
            // The whole list goes to the builder at once, so the row's lines become exactly
            // linesManagedCopy in source order.
            builder.l(columnInfo.linesIndex, linesManagedCopy);
        } else {
            // A null lines on newObject is written as an empty list, so update never leaves the
            // old links in place.
            builder.l(columnInfo.linesIndex, new RealmList<com.aldatix.models.SalesLine>());
        }
        builder.o(columnInfo.shipToAddressCodeIndex, realmObjectSource.realmGet$shipToAddressCode());
        builder.o(columnInfo.multiUserIdIndex, realmObjectSource.realmGet$multiUserId());
        builder.h(columnInfo.directSalesInvoiceIndex, realmObjectSource.realmGet$directSalesInvoice());
        builder.e(columnInfo.directSalesAmountIndex, realmObjectSource.realmGet$directSalesAmount());
        builder.e(columnInfo.discountIndex, realmObjectSource.realmGet$discount());
        builder.e(columnInfo.discountAmountIndex, realmObjectSource.realmGet$discountAmount());
        // r() is called only after every field, lines included, has been set on the builder.
        builder.r();
        return realmObject;
    }

    /**
     * Exposes this proxy's state; the static writers call a() on other objects to reach their
     * realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Builds a one-line description with each field in braces, in schema order; nulls print as the
     * word null. Example: id A1 and type 2 start it as SalesHeader = proxy[{id:A1},{type:2}, and
     * two lines appear as {lines:RealmList<SalesLine>[2]}. An object that fails
     * RealmObject.isValid prints Invalid object without reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SalesHeader = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{date:");
        stringBuilder.append(realmGet$date() != null ? realmGet$date() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(realmGet$amount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vatAmount:");
        stringBuilder.append(realmGet$vatAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grossAmount:");
        stringBuilder.append(realmGet$grossAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{direcShipment:");
        stringBuilder.append(realmGet$direcShipment() != null ? realmGet$direcShipment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requestedShipmentDate:");
        stringBuilder.append(realmGet$requestedShipmentDate() != null ? realmGet$requestedShipmentDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dailyPriority:");
        stringBuilder.append(realmGet$dailyPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesPersonId:");
        stringBuilder.append(realmGet$salesPersonId() != null ? realmGet$salesPersonId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{customerId:");
        stringBuilder.append(realmGet$customerId() != null ? realmGet$customerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{digitalSignatureURL:");
        stringBuilder.append(realmGet$digitalSignatureURL() != null ? realmGet$digitalSignatureURL() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lines:");
        // Only the size is printed, so toString never walks into each SalesLine.
        stringBuilder.append("RealmList<SalesLine>[").append(realmGet$lines().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipToAddressCode:");
        stringBuilder.append(realmGet$shipToAddressCode() != null ? realmGet$shipToAddressCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{multiUserId:");
        stringBuilder.append(realmGet$multiUserId() != null ? realmGet$multiUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directSalesInvoice:");
        stringBuilder.append(realmGet$directSalesInvoice());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{directSalesAmount:");
        stringBuilder.append(realmGet$directSalesAmount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discount:");
        stringBuilder.append(realmGet$discount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountAmount:");
        stringBuilder.append(realmGet$discountAmount());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realmName from z(), tableName from u() and the row value from P() with the usual 17
     * and 31 scheme, using the same parts equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().z();
        String tableName = proxyState.g().j().u();
        long rowIndex = proxyState.g().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row is folded to 32 bits by XOR of its high and low halves; row 5 gives 5 ^ 0 =
        // 5, and row 4294967299 gives 4294967298, which the int cast turns into 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share class, z() path, F() value, version ID, table name and
     * P() row. getClass() must match exactly, so a plain SalesHeader with the same field values
     * never equals a proxy, and the same row read at two version IDs compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_aldatix_models_SalesHeaderRealmProxy aSalesHeader = (com_aldatix_models_SalesHeaderRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aSalesHeader.proxyState.f();
        String path = realm.z();
        String otherPath = otherRealm.z();
        // A null path on both sides still matches; null on only one side is unequal.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.F() != otherRealm.F()) return false;
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

        String tableName = proxyState.g().j().u();
        String otherTableName = aSalesHeader.proxyState.g().j().u();
        // Same null rule as for the path: both null match, one null does not.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (proxyState.g().P() != aSalesHeader.proxyState.g().P()) return false;

        return true;
    }
}
