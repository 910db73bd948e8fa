/*
 * Maps the Customer model onto the Realm table "Customer" and moves its data between unmanaged
 * objects, JSON and stored rows. The static schema from h() and the column keys held in the nested
 * a_2 give every other method its column positions. Each instance keeps those keys in a, its
 * ProxyState in b, and list views built on demand in c and d. e() either returns an object already
 * in this Realm, overwrites the row with the same id through q(), or inserts through d(). l(),
 * m(), n() and o() write rows directly and record each written object's row key in a
 * caller-supplied cache, so linked Address and VisibilityGroup objects are written once per call.
 * Proxies in this file are constructed only after the per-thread object context is filled, because
 * c() reads that context to set a and b.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Address;
import com.aldatix.models.Customer;
import com.aldatix.models.VisibilityGroup;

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

public class com_aldatix_models_CustomerRealmProxy extends Customer implements RealmObjectProxy {

    /**
     * Built once, when the class loads, by h(). k() hands out this same instance.
     */
    private static final OsObjectSchemaInfo e = h();
    /**
     * Column keys for this object, assigned in c() from the per-thread context. Every getter and
     * setter picks its column from one of these fields.
     */
    private com_aldatix_models_CustomerRealmProxy.a_2 a;
    /**
     * Only c() assigns this field. Every accessor, equals, hashCode and a() read it, so it must be
     * set before any of them run.
     */
    private ProxyState<Customer> b;
    /**
     * View of the shipToAdresses column. It stays null until the first realmGet$shipToAdresses
     * call, which builds it and keeps it for later calls.
     */
    private RealmList<Address> c;
    /**
     * Same role as c, for allowedVisibilityGroups and column a.D, filled by
     * realmGet$allowedVisibilityGroups.
     */
    private RealmList<VisibilityGroup> d;

    /**
     * b.p() dereferences b, so b must already be non-null when construction runs. In this class
     * only c() assigns b, from the context that p(), e() and i() fill before they call this
     * constructor.
     */
    com_aldatix_models_CustomerRealmProxy() {
        b.p();
    }

    // Creates a new managed copy of an unmanaged object, including its linked lists.
    public static Customer d(Realm realm, com_aldatix_models_CustomerRealmProxy.a_2 columnInfo, Customer newObject, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object reached twice in one copy, for example once directly and once as a list
        // element, maps to the single managed copy already made, and a reference cycle stops here
        // instead of looping.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }
        // One OsObjectBuilder collects every scalar value for the Customer table, and the flags
        // given by the caller go with it.
        Table table = realm.j0(Customer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each value is keyed by its column key from columnInfo. e is the id column, the one that
        // e() and i() search when looking a Customer up by id.
        builder.o(columnInfo.e, newObject.realmGet$id());
        builder.o(columnInfo.f, newObject.realmGet$name());
        builder.o(columnInfo.g, newObject.realmGet$city());
        builder.o(columnInfo.h, newObject.realmGet$contact());
        builder.o(columnInfo.i, newObject.realmGet$phoneNo());
        builder.o(columnInfo.j, newObject.realmGet$postCode());
        builder.o(columnInfo.k, newObject.realmGet$country());
        builder.o(columnInfo.l, newObject.realmGet$address());
        // balance and creditLimitLCY are primitive doubles and minimumOrderAmount is a boxed
        // Double, yet all three go through builder.e.
        builder.e(columnInfo.m, newObject.realmGet$balance());
        builder.o(columnInfo.n, newObject.realmGet$paymentTermsCode());
        builder.o(columnInfo.o, newObject.realmGet$vatRegistrationCode());
        builder.o(columnInfo.p, newObject.realmGet$priceGroup());
        builder.e(columnInfo.q, newObject.realmGet$creditLimitLCY());
        builder.o(columnInfo.r, newObject.realmGet$language());
        builder.o(columnInfo.s, newObject.realmGet$name2());
        builder.o(columnInfo.t, newObject.realmGet$email());
        builder.o(columnInfo.u, newObject.realmGet$search());
        // isEuCustomer and isDeleted are boxed Booleans and may be null when they reach builder.a.
        builder.a(columnInfo.v, newObject.realmGet$isEuCustomer());
        builder.o(columnInfo.w, newObject.realmGet$salesPersonCode());
        builder.a(columnInfo.x, newObject.realmGet$isDeleted());
        builder.e(columnInfo.y, newObject.realmGet$minimumOrderAmount());
        builder.o(columnInfo.z, newObject.realmGet$salesAreaCode());
        // blockStatus and allowedVisibilityGroup are ints, written with builder.h under keys B and
        // C.
        builder.h(columnInfo.B, newObject.realmGet$blockStatus());
        builder.h(columnInfo.C, newObject.realmGet$allowedVisibilityGroup());
        // The value of builder.q() is wrapped by p(), which fills the object context before
        // constructing the proxy. The list columns are filled afterwards, through the new managed
        // copy.
        com_aldatix_models_CustomerRealmProxy managedCopy = p(realm, builder.q());
        // Registering the copy before the lists are copied means any later cache lookup of
        // newObject during this operation, including one made while copying list elements, gets
        // managedCopy rather than a second row.
        cache.put(newObject, managedCopy);

        RealmList<Address> shipToAdressesList = newObject.realmGet$shipToAdresses();
        // A null source list leaves the managed list exactly as the new row has it. A non-null
        // list has its managed contents cleared and refilled in source order, so an empty source
        // list leaves it empty.
        if (shipToAdressesList != null) {
            RealmList<Address> shipToAdressesRealmList = managedCopy.realmGet$shipToAdresses();
            shipToAdressesRealmList.clear();
            for (int i = 0; i < shipToAdressesList.size(); i++) {
                Address shipToAdressesItem = shipToAdressesList.get(i);
                // The cache maps source objects to copies already made in this operation, so an
                // Address that appears twice in the list, or was copied elsewhere earlier, is
                // linked again instead of copied again.
                Address cacheshipToAdresses = (Address) cache.get(shipToAdressesItem);
                if (cacheshipToAdresses != null) {
                    shipToAdressesRealmList.add(cacheshipToAdresses);
                } else {
                    // An uncached element is handed to com_aldatix_models_AddressRealmProxy.e with
                    // the Address column info from realm.A().f(Address.class), the caller's update
                    // flag and the same cache, so shared elements stay shared across the whole
                    // graph.
                    shipToAdressesRealmList.add(com_aldatix_models_AddressRealmProxy.e(realm, (com_aldatix_models_AddressRealmProxy.a_2) realm.A().f(Address.class), shipToAdressesItem, update, cache, flags));
                }
            }
        }

        // The same rules as for shipToAdresses, with com_aldatix_models_VisibilityGroupRealmProxy.e copying the elements.
        RealmList<VisibilityGroup> allowedVisibilityGroupsList = newObject.realmGet$allowedVisibilityGroups();
        if (allowedVisibilityGroupsList != null) {
            RealmList<VisibilityGroup> allowedVisibilityGroupsRealmList = managedCopy.realmGet$allowedVisibilityGroups();
            allowedVisibilityGroupsRealmList.clear();
            for (int i = 0; i < allowedVisibilityGroupsList.size(); i++) {
                VisibilityGroup allowedVisibilityGroupsItem = allowedVisibilityGroupsList.get(i);
                VisibilityGroup cacheallowedVisibilityGroups = (VisibilityGroup) cache.get(allowedVisibilityGroupsItem);
                if (cacheallowedVisibilityGroups != null) {
                    allowedVisibilityGroupsRealmList.add(cacheallowedVisibilityGroups);
                } else {
                    allowedVisibilityGroupsRealmList.add(com_aldatix_models_VisibilityGroupRealmProxy.e(realm, (com_aldatix_models_VisibilityGroupRealmProxy.a_2) realm.A().f(VisibilityGroup.class), allowedVisibilityGroupsItem, update, cache, flags));
                }
            }
        }

        // The new copy is also left in cache under newObject, where later list elements or later
        // top-level calls sharing the same map will find it.
        return managedCopy;
    }

    // Copies the object into the Realm, or updates the row with the same primary key when updating.
    public static Customer e(Realm realm, com_aldatix_models_CustomerRealmProxy.a_2 columnInfo, Customer object, boolean update,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy skips this shortcut and falls through to the copy paths below, like an
        // unmanaged object.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only proxies whose state holds a realm are checked. A proxy whose a().f() is null is
            // treated like an unmanaged object.
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                // Realms whose g fields differ are rejected before anything is written.
                if (otherRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // If the z() strings match, the object already belongs to this Realm and is
                // returned unchanged. Example: an object read from the same Realm comes straight
                // back, while one from a Realm with another z() falls through and is copied.
                if (otherRealm.z().equals(realm.z())) {
                    return object;
                }
            }
        }
        // The context is taken here, but it is only filled and released inside the update branch,
        // around the construction of a proxy for an existing row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Customer) cachedRealmObject;
        }
        com_aldatix_models_CustomerRealmProxy realmObject = null;
        // canUpdate starts as the caller's update flag and becomes false when no row with this id
        // exists, which turns an update request into an insert through d().
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.j0(Customer.class);
            long pkColumnKey = columnInfo.e;
            String value = object.realmGet$id();
            long rowKey;
            // A null id is searched with table.i and a non-null id with table.j, both on the id
            // column key. Either search's result of -1L counts as no match.
            if (value == null) {
                rowKey = table.i(pkColumnKey);
            } else {
                rowKey = table.j(pkColumnKey, value);
            }
            if (rowKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context receives this realm, the value of table.x(rowKey), columnInfo,
                    // false and an empty list just before construction, so that c() in the new
                    // proxy can read them. The finally block releases the context even if
                    // construction throws.
                    objectContext.g(realm, table.x(rowKey), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_aldatix_models_CustomerRealmProxy();
                    // The proxy is cached before q() runs, so list elements copied inside q() that
                    // lead back to object resolve to realmObject.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: with update true and id "C1" already stored, q() overwrites that row. With
        // update true and no stored "C1", or with update false, d() inserts a new row and still
        // receives the original update flag for the list elements.
        if (canUpdate) {
            return q(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return d(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the a_2 keys for this model from schemaInfo. The a_2 constructor looks the "Customer"
     * schema up by name.
     */
    public static com_aldatix_models_CustomerRealmProxy.a_2 f(OsSchemaInfo schemaInfo) {
        return new com_aldatix_models_CustomerRealmProxy.a_2(schemaInfo);
    }

    // Creates an unmanaged copy of the object, following links up to maxDepth.
    public static Customer g(Customer realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a depth past maxDepth yields null, which the list loops below add to the
        // unmanaged list as it is.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is shared by the whole copy, across models, and records for each source object
        // the unmanaged copy and the depth it was made at.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Customer unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Customer();
            // A first visit records currentDepth, so a later visit at the same or a greater depth
            // reuses this copy unchanged.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless it was made at a greater depth.
            if (currentDepth >= cachedObject.a) {
                return (Customer) cachedObject.b;
            }
            unmanagedObject = (Customer) cachedObject.b;
            // Example: a Customer first reached at depth 2 and later at depth 1 is refilled into
            // the same instance, with its recorded depth lowered to 1, so its lists are now copied
            // one level deeper than before.
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // Each scalar is copied by reading the source's getter and calling the copy's setter. The
        // id is set too, since the copy is an unmanaged Customer.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$city(realmObject.realmGet$city());
        unmanagedObject.realmSet$contact(realmObject.realmGet$contact());
        unmanagedObject.realmSet$phoneNo(realmObject.realmGet$phoneNo());
        unmanagedObject.realmSet$postCode(realmObject.realmGet$postCode());
        unmanagedObject.realmSet$country(realmObject.realmGet$country());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$balance(realmObject.realmGet$balance());
        unmanagedObject.realmSet$paymentTermsCode(realmObject.realmGet$paymentTermsCode());
        unmanagedObject.realmSet$vatRegistrationCode(realmObject.realmGet$vatRegistrationCode());
        unmanagedObject.realmSet$priceGroup(realmObject.realmGet$priceGroup());
        unmanagedObject.realmSet$creditLimitLCY(realmObject.realmGet$creditLimitLCY());
        unmanagedObject.realmSet$language(realmObject.realmGet$language());
        unmanagedObject.realmSet$name2(realmObject.realmGet$name2());
        unmanagedObject.realmSet$email(realmObject.realmGet$email());
        unmanagedObject.realmSet$search(realmObject.realmGet$search());
        unmanagedObject.realmSet$isEuCustomer(realmObject.realmGet$isEuCustomer());
        unmanagedObject.realmSet$salesPersonCode(realmObject.realmGet$salesPersonCode());
        unmanagedObject.realmSet$isDeleted(realmObject.realmGet$isDeleted());
        unmanagedObject.realmSet$minimumOrderAmount(realmObject.realmGet$minimumOrderAmount());
        unmanagedObject.realmSet$salesAreaCode(realmObject.realmGet$salesAreaCode());

        // Deep copy of shipToAdresses
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$shipToAdresses(null);
        } else {
            RealmList<Address> managedshipToAdressesList = realmObject.realmGet$shipToAdresses();
            RealmList<Address> unmanagedshipToAdressesList = new RealmList<Address>();
            unmanagedObject.realmSet$shipToAdresses(unmanagedshipToAdressesList);
            // This branch runs only when currentDepth is below maxDepth (the check above already
            // removed currentDepth greater than maxDepth), so nextDepth never passes maxDepth and
            // no element is replaced by null for depth.
            int nextDepth = currentDepth + 1;
            int size = managedshipToAdressesList.size();
            for (int i = 0; i < size; i++) {
                // Each element is copied by com_aldatix_models_AddressRealmProxy.g with the same
                // cache, so an Address shared by several Customers is copied once per depth rule.
                Address item = com_aldatix_models_AddressRealmProxy.g(managedshipToAdressesList.get(i), nextDepth, maxDepth, cache);
                unmanagedshipToAdressesList.add(item);
            }
        }
        // These ints are set after the first list. Order does not matter here, because the target
        // is an unmanaged object.
        unmanagedObject.realmSet$blockStatus(realmObject.realmGet$blockStatus());
        unmanagedObject.realmSet$allowedVisibilityGroup(realmObject.realmGet$allowedVisibilityGroup());

        // Deep copy of allowedVisibilityGroups
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$allowedVisibilityGroups(null);
        } else {
            RealmList<VisibilityGroup> managedallowedVisibilityGroupsList = realmObject.realmGet$allowedVisibilityGroups();
            RealmList<VisibilityGroup> unmanagedallowedVisibilityGroupsList = new RealmList<VisibilityGroup>();
            unmanagedObject.realmSet$allowedVisibilityGroups(unmanagedallowedVisibilityGroupsList);
            int nextDepth = currentDepth + 1;
            int size = managedallowedVisibilityGroupsList.size();
            for (int i = 0; i < size; i++) {
                VisibilityGroup item = com_aldatix_models_VisibilityGroupRealmProxy.g(managedallowedVisibilityGroupsList.get(i), nextDepth, maxDepth, cache);
                unmanagedallowedVisibilityGroupsList.add(item);
            }
        }

        // The result is a plain Customer with no realm attached, and it stays in cache for reuse
        // by other branches of the same copy.
        return unmanagedObject;
    }

    // Schema of the "Customer" table.
    private static OsObjectSchemaInfo h() {
        // The 26 passed here must equal the number of properties added below (24 through c and 2
        // through b) and the 26 given to super in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Customer", false, 26, 0);
        // id is the only property with the first flag true. Its column is the one searched by id
        // in e(), i(), l(), m(), n() and o().
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "name", RealmFieldType.STRING, false, false, false);
        builder.c("", "city", RealmFieldType.STRING, false, false, false);
        builder.c("", "contact", RealmFieldType.STRING, false, false, false);
        builder.c("", "phoneNo", RealmFieldType.STRING, false, false, false);
        builder.c("", "postCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "country", RealmFieldType.STRING, false, false, false);
        builder.c("", "address", RealmFieldType.STRING, false, false, false);
        // The last flag is true for exactly balance, creditLimitLCY, blockStatus and
        // allowedVisibilityGroup. These are the four that i() and j() refuse a JSON null for, and
        // the four whose getters return primitives.
        builder.c("", "balance", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "paymentTermsCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "vatRegistrationCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "priceGroup", RealmFieldType.STRING, false, false, false);
        builder.c("", "creditLimitLCY", RealmFieldType.DOUBLE, false, false, true);
        builder.c("", "language", RealmFieldType.STRING, false, false, false);
        builder.c("", "name2", RealmFieldType.STRING, false, false, false);
        builder.c("", "email", RealmFieldType.STRING, false, false, false);
        builder.c("", "search", RealmFieldType.STRING, false, false, false);
        // isEuCustomer and isDeleted are BOOLEAN columns with the last flag false, and their
        // getters return null when b.g().I reports the column for them.
        builder.c("", "isEuCustomer", RealmFieldType.BOOLEAN, false, false, false);
        builder.c("", "salesPersonCode", RealmFieldType.STRING, false, false, false);
        builder.c("", "isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        // minimumOrderAmount is a DOUBLE with the last flag false, read back as a boxed Double
        // that may be null, unlike balance and creditLimitLCY.
        builder.c("", "minimumOrderAmount", RealmFieldType.DOUBLE, false, false, false);
        builder.c("", "salesAreaCode", RealmFieldType.STRING, false, false, false);
        // The two list properties name their target class by schema name: "Address" here and
        // "VisibilityGroup" below.
        builder.b("", "shipToAdresses", RealmFieldType.LIST, "Address");
        builder.c("", "blockStatus", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "allowedVisibilityGroup", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "allowedVisibilityGroups", RealmFieldType.LIST, "VisibilityGroup");
        // The resulting schema is kept in the static field e, and k() returns it.
        return builder.d();
    }

    // Creates or updates a managed object from a JSON object.
    public static Customer i(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Holds at most the two list names. They are passed to realm.V only on the create path,
        // and only when the JSON has those keys.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_aldatix_models_CustomerRealmProxy obj = null;
        // With update, an existing row with the same id is wrapped and changed in place instead of
        // creating a row.
        if (update) {
            Table table = realm.j0(Customer.class);
            // The id column key comes from the a_2 held by realm.A() for Customer, in its field e.
            long pkColumnKey = ((com_aldatix_models_CustomerRealmProxy.a_2) realm.A().f(Customer.class)).e;
            long rowIndex;
            // org.json's isNull also returns true when the key is missing. So with update and no
            // "id" key, the search looks for a row whose id is null, and if one exists the update
            // proceeds without the missing-key exception below.
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnKey);
            } else {
                rowIndex = table.j(pkColumnKey, json.getString("id"));
            }
            // -1L means no match. obj then stays null and the create path below runs, even though
            // update was requested.
            if (rowIndex != -1L) {
                // Same context handling as in e(): filled before new com_aldatix_models_CustomerRealmProxy() and released in the
                // finally block.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
                try {
                    // The context is filled with the row from table.x(rowIndex) and the Customer
                    // column info just before construction, so that c() in the new proxy picks
                    // them up. The finally block clears it.
                    objectContext.g(realm, table.x(rowIndex), realm.A().f(Customer.class), false, Collections.<String>emptyList());
                    obj = new com_aldatix_models_CustomerRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // A list key present in the JSON, even with a null value, puts that list's name into
            // excludeFields for realm.V. The list is then set further down in this method.
            if (json.has("shipToAdresses")) {
                excludeFields.add("shipToAdresses");
            }
            if (json.has("allowedVisibilityGroups")) {
                excludeFields.add("allowedVisibilityGroups");
            }
            // The id is given to realm.V at creation. A JSON null id creates the row with a null
            // id.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_aldatix_models_CustomerRealmProxy) realm.V(Customer.class, null, true, excludeFields);
                } else {
                    obj = (com_aldatix_models_CustomerRealmProxy) realm.V(Customer.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Reached only on the create path: an update that found its row never needs "id"
                // here.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        // Every scalar key follows the same rule: an absent key leaves the stored value alone, a
        // JSON null writes null, and anything else is written. getString coerces non-string
        // values, so a number 42 is stored as "42".
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("city")) {
            if (json.isNull("city")) {
                obj.realmSet$city(null);
            } else {
                obj.realmSet$city((String) json.getString("city"));
            }
        }
        if (json.has("contact")) {
            if (json.isNull("contact")) {
                obj.realmSet$contact(null);
            } else {
                obj.realmSet$contact((String) json.getString("contact"));
            }
        }
        if (json.has("phoneNo")) {
            if (json.isNull("phoneNo")) {
                obj.realmSet$phoneNo(null);
            } else {
                obj.realmSet$phoneNo((String) json.getString("phoneNo"));
            }
        }
        if (json.has("postCode")) {
            if (json.isNull("postCode")) {
                obj.realmSet$postCode(null);
            } else {
                obj.realmSet$postCode((String) json.getString("postCode"));
            }
        }
        if (json.has("country")) {
            if (json.isNull("country")) {
                obj.realmSet$country(null);
            } else {
                obj.realmSet$country((String) json.getString("country"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.realmSet$address(null);
            } else {
                obj.realmSet$address((String) json.getString("address"));
            }
        }
        // balance rejects JSON null with an exception. Fields handled before this key have already
        // been written to obj, so the row is left partly updated.
        if (json.has("balance")) {
            if (json.isNull("balance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
            } else {
                // getDouble accepts numbers and numeric strings, so "12.5" and 12.5 both store
                // 12.5.
                obj.realmSet$balance((double) json.getDouble("balance"));
            }
        }
        if (json.has("paymentTermsCode")) {
            if (json.isNull("paymentTermsCode")) {
                obj.realmSet$paymentTermsCode(null);
            } else {
                obj.realmSet$paymentTermsCode((String) json.getString("paymentTermsCode"));
            }
        }
        if (json.has("vatRegistrationCode")) {
            if (json.isNull("vatRegistrationCode")) {
                obj.realmSet$vatRegistrationCode(null);
            } else {
                obj.realmSet$vatRegistrationCode((String) json.getString("vatRegistrationCode"));
            }
        }
        if (json.has("priceGroup")) {
            if (json.isNull("priceGroup")) {
                obj.realmSet$priceGroup(null);
            } else {
                obj.realmSet$priceGroup((String) json.getString("priceGroup"));
            }
        }
        // creditLimitLCY follows the same rule as balance: a present JSON null throws, and an
        // absent key leaves the stored value.
        if (json.has("creditLimitLCY")) {
            if (json.isNull("creditLimitLCY")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'creditLimitLCY' to null.");
            } else {
                obj.realmSet$creditLimitLCY((double) json.getDouble("creditLimitLCY"));
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                obj.realmSet$language(null);
            } else {
                obj.realmSet$language((String) json.getString("language"));
            }
        }
        if (json.has("name2")) {
            if (json.isNull("name2")) {
                obj.realmSet$name2(null);
            } else {
                obj.realmSet$name2((String) json.getString("name2"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                obj.realmSet$email(null);
            } else {
                obj.realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("search")) {
            if (json.isNull("search")) {
                obj.realmSet$search(null);
            } else {
                obj.realmSet$search((String) json.getString("search"));
            }
        }
        // isEuCustomer is a nullable Boolean, so a JSON null is accepted and stored as null,
        // unlike the four primitive columns.
        if (json.has("isEuCustomer")) {
            if (json.isNull("isEuCustomer")) {
                obj.realmSet$isEuCustomer(null);
            } else {
                obj.realmSet$isEuCustomer((boolean) json.getBoolean("isEuCustomer"));
            }
        }
        if (json.has("salesPersonCode")) {
            if (json.isNull("salesPersonCode")) {
                obj.realmSet$salesPersonCode(null);
            } else {
                obj.realmSet$salesPersonCode((String) json.getString("salesPersonCode"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                obj.realmSet$isDeleted(null);
            } else {
                obj.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        // minimumOrderAmount accepts JSON null, in contrast to balance and creditLimitLCY, which
        // are also doubles.
        if (json.has("minimumOrderAmount")) {
            if (json.isNull("minimumOrderAmount")) {
                obj.realmSet$minimumOrderAmount(null);
            } else {
                obj.realmSet$minimumOrderAmount((double) json.getDouble("minimumOrderAmount"));
            }
        }
        if (json.has("salesAreaCode")) {
            if (json.isNull("salesAreaCode")) {
                obj.realmSet$salesAreaCode(null);
            } else {
                obj.realmSet$salesAreaCode((String) json.getString("salesAreaCode"));
            }
        }
        // A JSON null sets the list to null. An array replaces the whole contents, each element
        // built by com_aldatix_models_AddressRealmProxy.i with the same update flag. An empty array leaves the list empty.
        if (json.has("shipToAdresses")) {
            if (json.isNull("shipToAdresses")) {
                obj.realmSet$shipToAdresses(null);
            } else {
                obj.realmGet$shipToAdresses().clear();
                JSONArray array = json.getJSONArray("shipToAdresses");
                for (int i = 0; i < array.length(); i++) {
                    // Each element object goes through com_aldatix_models_AddressRealmProxy.i with
                    // the caller's update flag, and the result is appended in array order.
                    Address shipToAdressesItem = com_aldatix_models_AddressRealmProxy.i(realm, array.getJSONObject(i), update);
                    obj.realmGet$shipToAdresses().add(shipToAdressesItem);
                }
            }
        }
        // blockStatus rejects JSON null. getInt coerces numeric values, so 3.9 is stored as 3.
        if (json.has("blockStatus")) {
            if (json.isNull("blockStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'blockStatus' to null.");
            } else {
                obj.realmSet$blockStatus((int) json.getInt("blockStatus"));
            }
        }
        // allowedVisibilityGroup follows the same rule as blockStatus: a present JSON null throws
        // after earlier fields were already applied.
        if (json.has("allowedVisibilityGroup")) {
            if (json.isNull("allowedVisibilityGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'allowedVisibilityGroup' to null.");
            } else {
                obj.realmSet$allowedVisibilityGroup((int) json.getInt("allowedVisibilityGroup"));
            }
        }
        if (json.has("allowedVisibilityGroups")) {
            if (json.isNull("allowedVisibilityGroups")) {
                obj.realmSet$allowedVisibilityGroups(null);
            } else {
                obj.realmGet$allowedVisibilityGroups().clear();
                JSONArray array = json.getJSONArray("allowedVisibilityGroups");
                for (int i = 0; i < array.length(); i++) {
                    // Elements go through com_aldatix_models_VisibilityGroupRealmProxy.i with the caller's update flag, as for
                    // shipToAdresses.
                    VisibilityGroup allowedVisibilityGroupsItem = com_aldatix_models_VisibilityGroupRealmProxy.i(realm, array.getJSONObject(i), update);
                    obj.realmGet$allowedVisibilityGroups().add(allowedVisibilityGroupsItem);
                }
            }
        }
        // On the update path this is the proxy for the existing row. On the create path it is the
        // proxy returned by realm.V with the JSON values applied.
        return obj;
    }

    // Reads an unmanaged object from a JSON stream and copies it into the Realm.
    @TargetApi(11)
    public static Customer j(Realm realm, JsonReader reader)
        throws IOException {
        // Values are gathered into an unmanaged Customer first. The Realm is touched only by
        // realm.Q at the end and by the nested element readers, so the order of keys in the JSON
        // does not matter.
        final Customer obj = new Customer();
        // Set whenever an "id" key is seen, even with a null value, since a null id is allowed.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // A key that appears twice is applied twice, so the last occurrence wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the JSON null so the reader stays positioned on the next name
                // before the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // The flag is checked only after the whole object has been read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("city")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$city((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$city(null);
                }
            } else if (name.equals("contact")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contact((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contact(null);
                }
            } else if (name.equals("phoneNo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$phoneNo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$phoneNo(null);
                }
            } else if (name.equals("postCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$postCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$postCode(null);
                }
            } else if (name.equals("country")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$country((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$country(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$address(null);
                }
            } else if (name.equals("balance")) {
                // On a null balance, the value is consumed and then the method throws before
                // realm.Q, so this Customer is never stored. Nested list elements read earlier
                // have already passed through their own j().
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$balance((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'balance' to null.");
                }
            } else if (name.equals("paymentTermsCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$paymentTermsCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$paymentTermsCode(null);
                }
            } else if (name.equals("vatRegistrationCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$vatRegistrationCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$vatRegistrationCode(null);
                }
            } else if (name.equals("priceGroup")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$priceGroup((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$priceGroup(null);
                }
            } else if (name.equals("creditLimitLCY")) {
                if (reader.peek() != JsonToken.NULL) {
                    // creditLimitLCY follows the same null rule as balance: skip the token, then
                    // throw.
                    obj.realmSet$creditLimitLCY((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'creditLimitLCY' to null.");
                }
            } else if (name.equals("language")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$language((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$language(null);
                }
            } else if (name.equals("name2")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name2(null);
                }
            } else if (name.equals("email")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$email((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$email(null);
                }
            } else if (name.equals("search")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$search((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$search(null);
                }
            } else if (name.equals("isEuCustomer")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean needs a JSON boolean token. A JSON null goes to the other branch
                    // and stores null.
                    obj.realmSet$isEuCustomer((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isEuCustomer(null);
                }
            } else if (name.equals("salesPersonCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$salesPersonCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$salesPersonCode(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isDeleted(null);
                }
            } else if (name.equals("minimumOrderAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$minimumOrderAmount((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    obj.realmSet$minimumOrderAmount(null);
                }
            } else if (name.equals("salesAreaCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$salesAreaCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$salesAreaCode(null);
                }
            } else if (name.equals("shipToAdresses")) {
                // A JSON null sets the list to null. An array starts a fresh RealmList, and an
                // empty array leaves it empty.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shipToAdresses(null);
                } else {
                    obj.realmSet$shipToAdresses(new RealmList<Address>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // com_aldatix_models_AddressRealmProxy.j reads exactly one element object
                        // from this same reader, and its result is appended in array order.
                        Address item = com_aldatix_models_AddressRealmProxy.j(realm, reader);
                        obj.realmGet$shipToAdresses().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("blockStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt reads the next token as an int. A JSON null is rejected, as for the
                    // double columns above.
                    obj.realmSet$blockStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'blockStatus' to null.");
                }
            } else if (name.equals("allowedVisibilityGroup")) {
                if (reader.peek() != JsonToken.NULL) {
                    // allowedVisibilityGroup takes the same int and null rules as blockStatus.
                    obj.realmSet$allowedVisibilityGroup((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'allowedVisibilityGroup' to null.");
                }
            } else if (name.equals("allowedVisibilityGroups")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$allowedVisibilityGroups(null);
                } else {
                    obj.realmSet$allowedVisibilityGroups(new RealmList<VisibilityGroup>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element object is read from the same reader by
                        // com_aldatix_models_VisibilityGroupRealmProxy.j and appended in array
                        // order.
                        VisibilityGroup item = com_aldatix_models_VisibilityGroupRealmProxy.j(realm, reader);
                        obj.realmGet$allowedVisibilityGroups().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects and arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // A stream without "id" throws only after everything else has been read. Any list elements
        // have already been handed to their j() readers by then.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // The unmanaged object is passed to realm.Q, and whatever that call returns is the result.
        return realm.Q(obj);
    }

    /**
     * Returns the schema built once by h().
     */
    public static OsObjectSchemaInfo k() {
        return e;
    }

    // Inserts the object as a new row; an existing primary key is an error.
    public static long l(Realm realm, Customer object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy that has a realm whose z() equals this realm's z() is not written
        // again: the long from its row's P() is returned as the row key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z().equals(realm.z())) {
            return ((RealmObjectProxy) object).a().g().P();
        }
        Table table = realm.j0(Customer.class);
        long tableNativePtr = table.getNativePtr();
        // The a_2 for Customer comes from realm.A(), and its field e is the id column searched
        // below.
        com_aldatix_models_CustomerRealmProxy.a_2 columnInfo = (com_aldatix_models_CustomerRealmProxy.a_2) realm.A().f(Customer.class);
        long primaryKeyColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        // A null id is searched with nativeFindFirstNull, and any other id with
        // nativeFindFirstString.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // With no match a row is created with this id. With a match, Table.R receives the id
        // instead.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // The row key is cached before the lists are linked, so an element graph that leads back
        // to this Customer reuses this row.
        cache.put(object, rowIndex);
        // A null string is skipped rather than written, so the column keeps whatever the row had
        // after creation. n() writes the null instead.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$city, false);
        }
        String realmGet$contact = object.realmGet$contact();
        if (realmGet$contact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$contact, false);
        }
        String realmGet$phoneNo = object.realmGet$phoneNo();
        if (realmGet$phoneNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$phoneNo, false);
        }
        String realmGet$postCode = object.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$postCode, false);
        }
        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$country, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$address, false);
        }
        // The primitive columns balance, creditLimitLCY, blockStatus and allowedVisibilityGroup
        // are written every time, since they cannot be null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$balance(), false);
        String realmGet$paymentTermsCode = object.realmGet$paymentTermsCode();
        if (realmGet$paymentTermsCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$paymentTermsCode, false);
        }
        String realmGet$vatRegistrationCode = object.realmGet$vatRegistrationCode();
        if (realmGet$vatRegistrationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$vatRegistrationCode, false);
        }
        String realmGet$priceGroup = object.realmGet$priceGroup();
        if (realmGet$priceGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$priceGroup, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$creditLimitLCY(), false);
        String realmGet$language = object.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$language, false);
        }
        String realmGet$name2 = object.realmGet$name2();
        if (realmGet$name2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$name2, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$email, false);
        }
        String realmGet$search = object.realmGet$search();
        if (realmGet$search != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$search, false);
        }
        // A non-null Boolean is unboxed into nativeSetBoolean. A null one writes nothing.
        Boolean realmGet$isEuCustomer = object.realmGet$isEuCustomer();
        if (realmGet$isEuCustomer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, realmGet$isEuCustomer, false);
        }
        String realmGet$salesPersonCode = object.realmGet$salesPersonCode();
        if (realmGet$salesPersonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$salesPersonCode, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, realmGet$isDeleted, false);
        }
        // A non-null Double is unboxed into nativeSetDouble. A null minimumOrderAmount writes
        // nothing.
        Double realmGet$minimumOrderAmount = object.realmGet$minimumOrderAmount();
        if (realmGet$minimumOrderAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.y, rowIndex, realmGet$minimumOrderAmount, false);
        }
        String realmGet$salesAreaCode = object.realmGet$salesAreaCode();
        if (realmGet$salesAreaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$salesAreaCode, false);
        }
        RealmList<Address> realmGet$shipToAdresses = object.realmGet$shipToAdresses();
        if (realmGet$shipToAdresses != null) {
            // A null list is skipped. An element found in cache is linked to its recorded row. Any
            // other element is inserted first by com_aldatix_models_AddressRealmProxy.l and then linked. Order follows the source
            // list.
            OsList shipToAdressesOsList = new OsList(table.x(rowIndex), columnInfo.A);
            for (Address shipToAdressesItem : realmGet$shipToAdresses) {
                Long cacheItemIndexshipToAdresses = cache.get(shipToAdressesItem);
                if (cacheItemIndexshipToAdresses == null) {
                    cacheItemIndexshipToAdresses = com_aldatix_models_AddressRealmProxy.l(realm, shipToAdressesItem, cache);
                }
                shipToAdressesOsList.k(cacheItemIndexshipToAdresses);
            }
        }
        // blockStatus and allowedVisibilityGroup go into the long columns B and C with
        // nativeSetLong, widened from int.
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$blockStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$allowedVisibilityGroup(), false);
        // The same rules as for shipToAdresses apply to column D, with
        // com_aldatix_models_VisibilityGroupRealmProxy.l inserting uncached elements.
        RealmList<VisibilityGroup> realmGet$allowedVisibilityGroups = object.realmGet$allowedVisibilityGroups();
        if (realmGet$allowedVisibilityGroups != null) {
            OsList allowedVisibilityGroupsOsList = new OsList(table.x(rowIndex), columnInfo.D);
            for (VisibilityGroup allowedVisibilityGroupsItem : realmGet$allowedVisibilityGroups) {
                Long cacheItemIndexallowedVisibilityGroups = cache.get(allowedVisibilityGroupsItem);
                if (cacheItemIndexallowedVisibilityGroups == null) {
                    cacheItemIndexallowedVisibilityGroups = com_aldatix_models_VisibilityGroupRealmProxy.l(realm, allowedVisibilityGroupsItem, cache);
                }
                allowedVisibilityGroupsOsList.k(cacheItemIndexallowedVisibilityGroups);
            }
        }
        // Returns the key of the row just written. The same key is also stored in cache under
        // object.
        return rowIndex;
    }

    /**
     * Batch form of l(). The table, native pointer, column info and id key are looked up once and
     * shared by every object in the iterator.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(Customer.class);
        long tableNativePtr = table.getNativePtr();
        com_aldatix_models_CustomerRealmProxy.a_2 columnInfo = (com_aldatix_models_CustomerRealmProxy.a_2) realm.A().f(Customer.class);
        long primaryKeyColumnIndex = columnInfo.e;
        Customer object = null;
        while (objects.hasNext()) {
            object = (Customer) objects.next();
            // Objects already written in this call, either earlier in the iterator or as list
            // elements of an earlier object, are skipped. Example: the same Customer twice in the
            // iterator is written once.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm is recorded under its existing row key and not
            // rewritten. Continuing keeps the rest of the batch going.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z().equals(realm.z())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().P());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // As in l(), a missing id creates a row and a found one is passed to Table.R.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            } else {
                Table.R(primaryKeyValue);
            }
            // Cached before the lists, for the same reason as in l().
            cache.put(object, rowIndex);
            // Null strings are skipped here as in l(), so creation-time values stay in place.
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$city, false);
            }
            String realmGet$contact = object.realmGet$contact();
            if (realmGet$contact != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$contact, false);
            }
            String realmGet$phoneNo = object.realmGet$phoneNo();
            if (realmGet$phoneNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$phoneNo, false);
            }
            String realmGet$postCode = object.realmGet$postCode();
            if (realmGet$postCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$postCode, false);
            }
            String realmGet$country = object.realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$country, false);
            }
            String realmGet$address = object.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$address, false);
            }
            // balance is written unconditionally, from the primitive getter.
            Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$balance(), false);
            String realmGet$paymentTermsCode = object.realmGet$paymentTermsCode();
            if (realmGet$paymentTermsCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$paymentTermsCode, false);
            }
            String realmGet$vatRegistrationCode = object.realmGet$vatRegistrationCode();
            if (realmGet$vatRegistrationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$vatRegistrationCode, false);
            }
            String realmGet$priceGroup = object.realmGet$priceGroup();
            if (realmGet$priceGroup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$priceGroup, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$creditLimitLCY(), false);
            String realmGet$language = object.realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$language, false);
            }
            String realmGet$name2 = object.realmGet$name2();
            if (realmGet$name2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$name2, false);
            }
            String realmGet$email = object.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$email, false);
            }
            String realmGet$search = object.realmGet$search();
            if (realmGet$search != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$search, false);
            }
            Boolean realmGet$isEuCustomer = object.realmGet$isEuCustomer();
            if (realmGet$isEuCustomer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, realmGet$isEuCustomer, false);
            }
            String realmGet$salesPersonCode = object.realmGet$salesPersonCode();
            if (realmGet$salesPersonCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$salesPersonCode, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, realmGet$isDeleted, false);
            }
            Double realmGet$minimumOrderAmount = object.realmGet$minimumOrderAmount();
            if (realmGet$minimumOrderAmount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.y, rowIndex, realmGet$minimumOrderAmount, false);
            }
            String realmGet$salesAreaCode = object.realmGet$salesAreaCode();
            if (realmGet$salesAreaCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$salesAreaCode, false);
            }
            // A null list is skipped. Otherwise each element is linked through its cached row key,
            // or inserted first by com_aldatix_models_AddressRealmProxy.l.
            RealmList<Address> realmGet$shipToAdresses = object.realmGet$shipToAdresses();
            if (realmGet$shipToAdresses != null) {
                OsList shipToAdressesOsList = new OsList(table.x(rowIndex), columnInfo.A);
                for (Address shipToAdressesItem : realmGet$shipToAdresses) {
                    Long cacheItemIndexshipToAdresses = cache.get(shipToAdressesItem);
                    if (cacheItemIndexshipToAdresses == null) {
                        cacheItemIndexshipToAdresses = com_aldatix_models_AddressRealmProxy.l(realm, shipToAdressesItem, cache);
                    }
                    shipToAdressesOsList.k(cacheItemIndexshipToAdresses);
                }
            }
            // These int columns are always written, like balance.
            Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$blockStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$allowedVisibilityGroup(), false);
            RealmList<VisibilityGroup> realmGet$allowedVisibilityGroups = object.realmGet$allowedVisibilityGroups();
            // allowedVisibilityGroups elements are inserted through
            // com_aldatix_models_VisibilityGroupRealmProxy.l when not yet cached, then linked in
            // order.
            if (realmGet$allowedVisibilityGroups != null) {
                OsList allowedVisibilityGroupsOsList = new OsList(table.x(rowIndex), columnInfo.D);
                for (VisibilityGroup allowedVisibilityGroupsItem : realmGet$allowedVisibilityGroups) {
                    Long cacheItemIndexallowedVisibilityGroups = cache.get(allowedVisibilityGroupsItem);
                    if (cacheItemIndexallowedVisibilityGroups == null) {
                        cacheItemIndexallowedVisibilityGroups = com_aldatix_models_VisibilityGroupRealmProxy.l(realm, allowedVisibilityGroupsItem, cache);
                    }
                    allowedVisibilityGroupsOsList.k(cacheItemIndexallowedVisibilityGroups);
                }
            }
        }
    }

    // Inserts the object, or overwrites the row that has the same primary key.
    public static long n(Realm realm, Customer object, Map<RealmModel, Long> cache) {
        // Same shortcut as in l(): a live proxy from a realm with the same z() returns its own row
        // key without writing.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z().equals(realm.z())) {
            return ((RealmObjectProxy) object).a().g().P();
        }
        Table table = realm.j0(Customer.class);
        long tableNativePtr = table.getNativePtr();
        com_aldatix_models_CustomerRealmProxy.a_2 columnInfo = (com_aldatix_models_CustomerRealmProxy.a_2) realm.A().f(Customer.class);
        long primaryKeyColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        // A found row is reused and overwritten, with no Table.R call. This is how n() differs
        // from l() for a duplicate id.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        // Cached before the list handling, so element graphs that lead back here reuse this row.
        cache.put(object, rowIndex);
        // Unlike l(), a null value is written through nativeSetNull, so a null field in object
        // replaces a value stored earlier.
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$city = object.realmGet$city();
        if (realmGet$city != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$city, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$contact = object.realmGet$contact();
        if (realmGet$contact != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$contact, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$phoneNo = object.realmGet$phoneNo();
        if (realmGet$phoneNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$phoneNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$postCode = object.realmGet$postCode();
        if (realmGet$postCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$postCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$country = object.realmGet$country();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        // balance and creditLimitLCY are primitive and written directly, with no null branch.
        Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$balance(), false);
        String realmGet$paymentTermsCode = object.realmGet$paymentTermsCode();
        if (realmGet$paymentTermsCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$paymentTermsCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$vatRegistrationCode = object.realmGet$vatRegistrationCode();
        if (realmGet$vatRegistrationCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$vatRegistrationCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$priceGroup = object.realmGet$priceGroup();
        if (realmGet$priceGroup != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$priceGroup, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$creditLimitLCY(), false);
        String realmGet$language = object.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$name2 = object.realmGet$name2();
        if (realmGet$name2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$name2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$search = object.realmGet$search();
        if (realmGet$search != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$search, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        // A null isEuCustomer clears the stored value through nativeSetNull. Any other value is
        // unboxed.
        Boolean realmGet$isEuCustomer = object.realmGet$isEuCustomer();
        if (realmGet$isEuCustomer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, realmGet$isEuCustomer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
        }
        String realmGet$salesPersonCode = object.realmGet$salesPersonCode();
        if (realmGet$salesPersonCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$salesPersonCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        Boolean realmGet$isDeleted = object.realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        // minimumOrderAmount follows the same pattern: nativeSetDouble for a value, nativeSetNull
        // for null.
        Double realmGet$minimumOrderAmount = object.realmGet$minimumOrderAmount();
        if (realmGet$minimumOrderAmount != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.y, rowIndex, realmGet$minimumOrderAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        String realmGet$salesAreaCode = object.realmGet$salesAreaCode();
        if (realmGet$salesAreaCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$salesAreaCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
        }
        // The OsList is built first, so that its Y() can be compared with the new list's size.
        OsList shipToAdressesOsList = new OsList(table.x(rowIndex), columnInfo.A);
        RealmList<Address> realmGet$shipToAdresses = object.realmGet$shipToAdresses();
        if (realmGet$shipToAdresses != null && realmGet$shipToAdresses.size() == shipToAdressesOsList.Y()) {
            // Equal lengths: overwrite element by element instead of clearing the list.
            int objects = realmGet$shipToAdresses.size();
            for (int i = 0; i < objects; i++) {
                Address shipToAdressesItem = realmGet$shipToAdresses.get(i);
                Long cacheItemIndexshipToAdresses = cache.get(shipToAdressesItem);
                if (cacheItemIndexshipToAdresses == null) {
                    // An element not yet in cache is handed to com_aldatix_models_AddressRealmProxy.n; one in cache reuses its
                    // recorded row.
                    cacheItemIndexshipToAdresses = com_aldatix_models_AddressRealmProxy.n(realm, shipToAdressesItem, cache);
                }
                // The element at index i is given to V together with i, so positions line up with
                // the source list.
                shipToAdressesOsList.V(i, cacheItemIndexshipToAdresses);
            }
        } else {
            // A different length or a null source list leads to K(). Only a non-null list then
            // appends its elements with k. Example: stored 3 and new 3 gives three V calls, while
            // stored 3 and new 2 gives K() followed by two k calls.
            shipToAdressesOsList.K();
            if (realmGet$shipToAdresses != null) {
                for (Address shipToAdressesItem : realmGet$shipToAdresses) {
                    Long cacheItemIndexshipToAdresses = cache.get(shipToAdressesItem);
                    if (cacheItemIndexshipToAdresses == null) {
                        // Uncached elements go through com_aldatix_models_AddressRealmProxy.n, so
                        // an existing Address with the same key is updated rather than rejected.
                        cacheItemIndexshipToAdresses = com_aldatix_models_AddressRealmProxy.n(realm, shipToAdressesItem, cache);
                    }
                    shipToAdressesOsList.k(cacheItemIndexshipToAdresses);
                }
            }
        }
        // The two int columns are written every time, as in l().
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$blockStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$allowedVisibilityGroup(), false);
        // allowedVisibilityGroups takes the same compare-length, V or K-then-k path, with
        // com_aldatix_models_VisibilityGroupRealmProxy.n for uncached elements.
        OsList allowedVisibilityGroupsOsList = new OsList(table.x(rowIndex), columnInfo.D);
        RealmList<VisibilityGroup> realmGet$allowedVisibilityGroups = object.realmGet$allowedVisibilityGroups();
        if (realmGet$allowedVisibilityGroups != null && realmGet$allowedVisibilityGroups.size() == allowedVisibilityGroupsOsList.Y()) {
            // Equal lengths: overwrite element by element instead of clearing the list.
            int objects = realmGet$allowedVisibilityGroups.size();
            for (int i = 0; i < objects; i++) {
                VisibilityGroup allowedVisibilityGroupsItem = realmGet$allowedVisibilityGroups.get(i);
                Long cacheItemIndexallowedVisibilityGroups = cache.get(allowedVisibilityGroupsItem);
                if (cacheItemIndexallowedVisibilityGroups == null) {
                    cacheItemIndexallowedVisibilityGroups = com_aldatix_models_VisibilityGroupRealmProxy.n(realm, allowedVisibilityGroupsItem, cache);
                }
                allowedVisibilityGroupsOsList.V(i, cacheItemIndexallowedVisibilityGroups);
            }
        } else {
            // Reached for a null source list or a length mismatch. A null list stops after K().
            allowedVisibilityGroupsOsList.K();
            if (realmGet$allowedVisibilityGroups != null) {
                for (VisibilityGroup allowedVisibilityGroupsItem : realmGet$allowedVisibilityGroups) {
                    Long cacheItemIndexallowedVisibilityGroups = cache.get(allowedVisibilityGroupsItem);
                    if (cacheItemIndexallowedVisibilityGroups == null) {
                        cacheItemIndexallowedVisibilityGroups = com_aldatix_models_VisibilityGroupRealmProxy.n(realm, allowedVisibilityGroupsItem, cache);
                    }
                    allowedVisibilityGroupsOsList.k(cacheItemIndexallowedVisibilityGroups);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of n(). Table, pointer, column info and id key are fetched once for the whole
     * iterator.
     */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.j0(Customer.class);
        long tableNativePtr = table.getNativePtr();
        com_aldatix_models_CustomerRealmProxy.a_2 columnInfo = (com_aldatix_models_CustomerRealmProxy.a_2) realm.A().f(Customer.class);
        long primaryKeyColumnIndex = columnInfo.e;
        Customer object = null;
        while (objects.hasNext()) {
            object = (Customer) objects.next();
            // Objects already in cache, from earlier in the iterator or as list elements, are not
            // written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            // Managed objects of this Realm are recorded under their own row key and skipped.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().z().equals(realm.z())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().P());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
            }
            // As in n(), a missing id creates a row and a found one is overwritten in place.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            // Nulls are written through nativeSetNull here too, so stored values are replaced even
            // when the new value is null.
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$city = object.realmGet$city();
            if (realmGet$city != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$city, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$contact = object.realmGet$contact();
            if (realmGet$contact != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$contact, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$phoneNo = object.realmGet$phoneNo();
            if (realmGet$phoneNo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$phoneNo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGet$postCode = object.realmGet$postCode();
            if (realmGet$postCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$postCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$country = object.realmGet$country();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$address = object.realmGet$address();
            if (realmGet$address != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$address, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.m, rowIndex, object.realmGet$balance(), false);
            String realmGet$paymentTermsCode = object.realmGet$paymentTermsCode();
            if (realmGet$paymentTermsCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$paymentTermsCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
            }
            String realmGet$vatRegistrationCode = object.realmGet$vatRegistrationCode();
            if (realmGet$vatRegistrationCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$vatRegistrationCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
            }
            String realmGet$priceGroup = object.realmGet$priceGroup();
            if (realmGet$priceGroup != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$priceGroup, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            Table.nativeSetDouble(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$creditLimitLCY(), false);
            String realmGet$language = object.realmGet$language();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            String realmGet$name2 = object.realmGet$name2();
            if (realmGet$name2 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$name2, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
            }
            String realmGet$email = object.realmGet$email();
            if (realmGet$email != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$email, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            String realmGet$search = object.realmGet$search();
            if (realmGet$search != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$search, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
            }
            Boolean realmGet$isEuCustomer = object.realmGet$isEuCustomer();
            if (realmGet$isEuCustomer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.v, rowIndex, realmGet$isEuCustomer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.v, rowIndex, false);
            }
            String realmGet$salesPersonCode = object.realmGet$salesPersonCode();
            if (realmGet$salesPersonCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$salesPersonCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
            }
            Boolean realmGet$isDeleted = object.realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.x, rowIndex, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
            }
            Double realmGet$minimumOrderAmount = object.realmGet$minimumOrderAmount();
            if (realmGet$minimumOrderAmount != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.y, rowIndex, realmGet$minimumOrderAmount, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
            }
            String realmGet$salesAreaCode = object.realmGet$salesAreaCode();
            if (realmGet$salesAreaCode != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.z, rowIndex, realmGet$salesAreaCode, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.z, rowIndex, false);
            }
            OsList shipToAdressesOsList = new OsList(table.x(rowIndex), columnInfo.A);
            RealmList<Address> realmGet$shipToAdresses = object.realmGet$shipToAdresses();
            // Source list size is compared with the stored list's Y() to choose between in-place V
            // calls and K() followed by k.
            if (realmGet$shipToAdresses != null && realmGet$shipToAdresses.size() == shipToAdressesOsList.Y()) {
                // Equal lengths: overwrite element by element instead of clearing the list.
                int objectCount = realmGet$shipToAdresses.size();
                for (int i = 0; i < objectCount; i++) {
                    Address shipToAdressesItem = realmGet$shipToAdresses.get(i);
                    Long cacheItemIndexshipToAdresses = cache.get(shipToAdressesItem);
                    if (cacheItemIndexshipToAdresses == null) {
                        cacheItemIndexshipToAdresses = com_aldatix_models_AddressRealmProxy.n(realm, shipToAdressesItem, cache);
                    }
                    shipToAdressesOsList.V(i, cacheItemIndexshipToAdresses);
                }
            } else {
                // Length mismatch or null source: K(), then append only if the source list exists.
                shipToAdressesOsList.K();
                if (realmGet$shipToAdresses != null) {
                    for (Address shipToAdressesItem : realmGet$shipToAdresses) {
                        Long cacheItemIndexshipToAdresses = cache.get(shipToAdressesItem);
                        if (cacheItemIndexshipToAdresses == null) {
                            cacheItemIndexshipToAdresses = com_aldatix_models_AddressRealmProxy.n(realm, shipToAdressesItem, cache);
                        }
                        shipToAdressesOsList.k(cacheItemIndexshipToAdresses);
                    }
                }
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$blockStatus(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$allowedVisibilityGroup(), false);
            // The same list rules apply to column D, with
            // com_aldatix_models_VisibilityGroupRealmProxy.n for uncached elements.
            OsList allowedVisibilityGroupsOsList = new OsList(table.x(rowIndex), columnInfo.D);
            RealmList<VisibilityGroup> realmGet$allowedVisibilityGroups = object.realmGet$allowedVisibilityGroups();
            if (realmGet$allowedVisibilityGroups != null && realmGet$allowedVisibilityGroups.size() == allowedVisibilityGroupsOsList.Y()) {
                // Equal lengths: overwrite element by element instead of clearing the list.
                int objectCount = realmGet$allowedVisibilityGroups.size();
                for (int i = 0; i < objectCount; i++) {
                    VisibilityGroup allowedVisibilityGroupsItem = realmGet$allowedVisibilityGroups.get(i);
                    Long cacheItemIndexallowedVisibilityGroups = cache.get(allowedVisibilityGroupsItem);
                    if (cacheItemIndexallowedVisibilityGroups == null) {
                        cacheItemIndexallowedVisibilityGroups = com_aldatix_models_VisibilityGroupRealmProxy.n(realm, allowedVisibilityGroupsItem, cache);
                    }
                    allowedVisibilityGroupsOsList.V(i, cacheItemIndexallowedVisibilityGroups);
                }
            } else {
                allowedVisibilityGroupsOsList.K();
                if (realmGet$allowedVisibilityGroups != null) {
                    for (VisibilityGroup allowedVisibilityGroupsItem : realmGet$allowedVisibilityGroups) {
                        Long cacheItemIndexallowedVisibilityGroups = cache.get(allowedVisibilityGroupsItem);
                        if (cacheItemIndexallowedVisibilityGroups == null) {
                            cacheItemIndexallowedVisibilityGroups = com_aldatix_models_VisibilityGroupRealmProxy.n(realm, allowedVisibilityGroupsItem, cache);
                        }
                        allowedVisibilityGroupsOsList.k(cacheItemIndexallowedVisibilityGroups);
                    }
                }
            }
        }
    }

    // Wraps an existing row in a new proxy instance.
    static com_aldatix_models_CustomerRealmProxy p(BaseRealm realm, Row row) {
        // new com_aldatix_models_CustomerRealmProxy() needs this row in the per-thread context that c() reads, so the context is
        // filled before construction and objectContext.a() follows right after.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.A().f(Customer.class), false, Collections.<String>emptyList());
        com_aldatix_models_CustomerRealmProxy obj = new com_aldatix_models_CustomerRealmProxy();
        objectContext.a();
        return obj;
    }

    // Overwrites the managed object with the values of newObject.
    static Customer q(Realm realm, com_aldatix_models_CustomerRealmProxy.a_2 columnInfo, Customer realmObject, Customer newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // e() reaches this only after finding a row whose id equals newObject's id, and passes the
        // proxy built for that row as realmObject.
        Table table = realm.j0(Customer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // id is included in the builder as well, with the same value that matched the existing
        // row.
        builder.o(columnInfo.e, newObject.realmGet$id());
        // Every scalar is handed to the builder, nulls included, in the same order and with the
        // same builder methods as d().
        builder.o(columnInfo.f, newObject.realmGet$name());
        builder.o(columnInfo.g, newObject.realmGet$city());
        builder.o(columnInfo.h, newObject.realmGet$contact());
        builder.o(columnInfo.i, newObject.realmGet$phoneNo());
        builder.o(columnInfo.j, newObject.realmGet$postCode());
        builder.o(columnInfo.k, newObject.realmGet$country());
        builder.o(columnInfo.l, newObject.realmGet$address());
        builder.e(columnInfo.m, newObject.realmGet$balance());
        builder.o(columnInfo.n, newObject.realmGet$paymentTermsCode());
        builder.o(columnInfo.o, newObject.realmGet$vatRegistrationCode());
        builder.o(columnInfo.p, newObject.realmGet$priceGroup());
        builder.e(columnInfo.q, newObject.realmGet$creditLimitLCY());
        builder.o(columnInfo.r, newObject.realmGet$language());
        builder.o(columnInfo.s, newObject.realmGet$name2());
        builder.o(columnInfo.t, newObject.realmGet$email());
        builder.o(columnInfo.u, newObject.realmGet$search());
        builder.a(columnInfo.v, newObject.realmGet$isEuCustomer());
        builder.o(columnInfo.w, newObject.realmGet$salesPersonCode());
        builder.a(columnInfo.x, newObject.realmGet$isDeleted());
        builder.e(columnInfo.y, newObject.realmGet$minimumOrderAmount());
        builder.o(columnInfo.z, newObject.realmGet$salesAreaCode());

        RealmList<Address> shipToAdressesList = newObject.realmGet$shipToAdresses();
        // Uses the same cache rule as d(), but a null source list is replaced by a new empty
        // RealmList for builder.l rather than being skipped.
        if (shipToAdressesList != null) {
            RealmList<Address> shipToAdressesManagedCopy = new RealmList<Address>();
            for (int i = 0; i < shipToAdressesList.size(); i++) {
                Address shipToAdressesItem = shipToAdressesList.get(i);
                Address cacheshipToAdresses = (Address) cache.get(shipToAdressesItem);
                if (cacheshipToAdresses != null) {
                    shipToAdressesManagedCopy.add(cacheshipToAdresses);
                } else {
                    // Uncached elements are copied with update fixed to true, whatever the caller
                    // passed to e(), so linked Address rows with a matching key are overwritten
                    // too.
                    shipToAdressesManagedCopy.add(com_aldatix_models_AddressRealmProxy.e(realm, (com_aldatix_models_AddressRealmProxy.a_2) realm.A().f(Address.class), shipToAdressesItem, true, cache, flags));
                }
            }
            builder.l(columnInfo.A, shipToAdressesManagedCopy);
        } else {
            builder.l(columnInfo.A, new RealmList<Address>());
        }
        // The int columns are added between the two lists, with key B before key C.
        builder.h(columnInfo.B, newObject.realmGet$blockStatus());
        builder.h(columnInfo.C, newObject.realmGet$allowedVisibilityGroup());

        RealmList<VisibilityGroup> allowedVisibilityGroupsList = newObject.realmGet$allowedVisibilityGroups();
        if (allowedVisibilityGroupsList != null) {
            RealmList<VisibilityGroup> allowedVisibilityGroupsManagedCopy = new RealmList<VisibilityGroup>();
            for (int i = 0; i < allowedVisibilityGroupsList.size(); i++) {
                VisibilityGroup allowedVisibilityGroupsItem = allowedVisibilityGroupsList.get(i);
                VisibilityGroup cacheallowedVisibilityGroups = (VisibilityGroup) cache.get(allowedVisibilityGroupsItem);
                if (cacheallowedVisibilityGroups != null) {
                    allowedVisibilityGroupsManagedCopy.add(cacheallowedVisibilityGroups);
                } else {
                    // VisibilityGroup elements are copied with update true as well, through
                    // com_aldatix_models_VisibilityGroupRealmProxy.e.
                    allowedVisibilityGroupsManagedCopy.add(com_aldatix_models_VisibilityGroupRealmProxy.e(realm, (com_aldatix_models_VisibilityGroupRealmProxy.a_2) realm.A().f(VisibilityGroup.class), allowedVisibilityGroupsItem, true, cache, flags));
                }
            }
            builder.l(columnInfo.D, allowedVisibilityGroupsManagedCopy);
        } else {
            builder.l(columnInfo.D, new RealmList<VisibilityGroup>());
        }

        // builder.r() runs only after every column, lists included, has been added.
        builder.r();
        // The same proxy instance that e() built and cached is returned. No new proxy is created.
        return realmObject;
    }

    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public void c() {
        // Only the first call does work. Later calls return at once, so a, b and the ProxyState
        // settings keep their first values.
        if (b != null) {
            return;
        }
        // Reads the per-thread context that p(), e() and i() fill just before constructing a
        // proxy. context.c() is cast to a_2 and kept in a.
        final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
        this.a = (com_aldatix_models_CustomerRealmProxy.a_2) context.c();
        b = new ProxyState<Customer>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A proxy of another class, or any plain Customer, never equals this one, because getClass
        // must match exactly.
        if (o == null || getClass() != o.getClass()) return false;

        com_aldatix_models_CustomerRealmProxy aCustomer = (com_aldatix_models_CustomerRealmProxy) o;

        // Equality needs all of: equal z() strings, equal F() values, equal version IDs, equal
        // table names from u(), and the same row key.
        BaseRealm realm = b.f();
        BaseRealm otherRealm = aCustomer.b.f();
        String path = realm.z();
        String otherPath = otherRealm.z();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        if (realm.F() != otherRealm.F()) {
            return false;
        }
        // Two proxies for the same row whose realms have different version IDs compare unequal.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = b.g().j().u();
        String otherTableName = aCustomer.b.g().j().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the realm and table checks pass, equality rests on the P() values of the two rows.
        return b.g().P() == aCustomer.b.g().P();
    }

    @Override
    public int hashCode() {
        // Hashes only the z() string, the table name and the row key, all of which equals also
        // requires to match, so equal proxies get equal hash codes.
        String realmName = b.f().z();
        String tableName = b.g().j().u();
        long rowIndex = b.g().P();

        // Each part is folded as result = 31 * result + partHash, starting from 17, with 0 for a
        // null string.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long key is folded to an int by XOR with its upper half. Example: key 5 contributes
        // 5, and key 2^32 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String realmGet$address() {
        // Every getter calls b.f().i() before reading, then reads one column of the Row from b.g()
        // by its key in a. Strings come from A(), with l holding the address key.
        b.f().i();
        return b.g().A(a.l);
    }

    @Override
    public int realmGet$allowedVisibilityGroup() {
        b.f().i();
        // The long from z() is cast to int, keeping its low 32 bits. Values written through
        // realmSet$allowedVisibilityGroup are ints, so they read back unchanged.
        return (int) b.g().z(a.C);
    }

    @Override
    public RealmList<VisibilityGroup> realmGet$allowedVisibilityGroups() {
        // b.f().i() runs on every call, including calls answered from the cached view d.
        b.f().i();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            // Built on the first call from column D and kept in d. Every later call returns that
            // same RealmList instance.
            OsList osList = b.g().C(a.D);
            d = new RealmList<VisibilityGroup>(VisibilityGroup.class, osList, b.f());
            return d;
        }
    }

    @Override
    public double realmGet$balance() {
        b.f().i();
        // balance is read with t() from column m as a primitive double, with no null check.
        return b.g().t(a.m);
    }

    @Override
    public int realmGet$blockStatus() {
        b.f().i();
        // blockStatus is read from column B and cast to int, like allowedVisibilityGroup.
        return (int) b.g().z(a.B);
    }

    @Override
    public String realmGet$city() {
        b.f().i();
        return b.g().A(a.g);
    }

    @Override
    public String realmGet$contact() {
        b.f().i();
        return b.g().A(a.h);
    }

    @Override
    public String realmGet$country() {
        b.f().i();
        return b.g().A(a.k);
    }

    @Override
    public double realmGet$creditLimitLCY() {
        b.f().i();
        return b.g().t(a.q);
    }

    @Override
    public String realmGet$email() {
        b.f().i();
        return b.g().A(a.t);
    }

    @Override
    public String realmGet$id() {
        b.f().i();
        // id comes from column e, the column every id search in this class uses.
        return b.g().A(a.e);
    }

    @Override
    public Boolean realmGet$isDeleted() {
        b.f().i();
        // isDeleted returns null when I() reports column x, and the boxed result of w() otherwise.
        if (b.g().I(a.x)) {
            return null;
        }
        return b.g().w(a.x);
    }

    @Override
    public Boolean realmGet$isEuCustomer() {
        b.f().i();
        // Same null check as isDeleted, on column v.
        if (b.g().I(a.v)) {
            return null;
        }
        return b.g().w(a.v);
    }

    @Override
    public String realmGet$language() {
        b.f().i();
        return b.g().A(a.r);
    }

    @Override
    public Double realmGet$minimumOrderAmount() {
        b.f().i();
        // minimumOrderAmount returns null when I() reports column y. Otherwise the double from t()
        // is boxed.
        if (b.g().I(a.y)) {
            return null;
        }
        return b.g().t(a.y);
    }

    @Override
    public String realmGet$name() {
        b.f().i();
        return b.g().A(a.f);
    }

    @Override
    public String realmGet$name2() {
        b.f().i();
        return b.g().A(a.s);
    }

    @Override
    public String realmGet$paymentTermsCode() {
        b.f().i();
        return b.g().A(a.n);
    }

    @Override
    public String realmGet$phoneNo() {
        b.f().i();
        return b.g().A(a.i);
    }

    @Override
    public String realmGet$postCode() {
        b.f().i();
        return b.g().A(a.j);
    }

    @Override
    public String realmGet$priceGroup() {
        b.f().i();
        return b.g().A(a.p);
    }

    @Override
    public String realmGet$salesAreaCode() {
        b.f().i();
        return b.g().A(a.z);
    }

    @Override
    public String realmGet$salesPersonCode() {
        b.f().i();
        return b.g().A(a.w);
    }

    @Override
    public String realmGet$search() {
        b.f().i();
        return b.g().A(a.u);
    }

    @Override
    public RealmList<Address> realmGet$shipToAdresses() {
        // b.f().i() runs even when the cached view c is returned.
        b.f().i();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // Built once from column A and kept in c for later calls.
            OsList osList = b.g().C(a.A);
            c = new RealmList<Address>(Address.class, osList, b.f());
            return c;
        }
    }

    @Override
    public String realmGet$vatRegistrationCode() {
        b.f().i();
        return b.g().A(a.o);
    }

    @Override
    public void realmSet$address(String value) {
        // Every scalar setter has two branches. When b.i() is true, nothing is written if b.d() is
        // false, and otherwise the Table from row.j() is written at row.P() with true as the last
        // argument. When b.i() is false, b.f().i() runs and the Row itself is written.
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
            // A null address goes through m(l). A non-null value goes through f(l, value).
            b.g().m(a.l);
        } else {
            b.g().f(a.l, value);
        }
    }

    @Override
    public void realmSet$allowedVisibilityGroup(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            // The int is passed to N on the Table, with key C.
            row.j().N(a.C, row.P(), value, true);
            return;
        }

        b.f().i();
        // On the Row branch, allowedVisibilityGroup is written with D(C, value).
        b.g().D(a.C, value);
    }

    @Override
    public void realmSet$allowedVisibilityGroups(RealmList<VisibilityGroup> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // Returns without writing when b.e() holds this list's name. i() passes that name to
            // realm.V as an excluded field when its JSON has the key.
            if (b.e().contains("allowedVisibilityGroups")) {
                return;
            }
            // Unmanaged elements are copied into the Realm first.
            if (value != null && !value.w()) {
                final Realm realm = (Realm) b.f();
                final RealmList<VisibilityGroup> original = value;
                value = new RealmList<VisibilityGroup>();
                for (VisibilityGroup item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.Q(item));
                    }
                }
            }
        }

        // From here both branches share the same code, which writes into the OsList for column D.
        b.f().i();
        OsList osList = b.g().C(a.D);
        // Equal lengths overwrite positions with V(i, key). Otherwise K() runs, and a null value
        // stops there. Example: stored 2 and new 2 gives two V calls, while stored 2 and new 4
        // gives K() followed by four k calls.
        if (value != null && value.size() == osList.Y()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VisibilityGroup linkedObject = value.get(i);
                // b.c is called with each element before that element's row key is read from
                // a().g().P().
                b.c(linkedObject);
                osList.V(i, ((RealmObjectProxy) linkedObject).a().g().P());
            }
        } else {
            osList.K();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                VisibilityGroup linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().P());
            }
        }
    }

    @Override
    public void realmSet$balance(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            // On the Table branch, the double goes through L with key m and the row's P().
            row.j().L(a.m, row.P(), value, true);
            return;
        }

        b.f().i();
        // On the Row branch, balance is written with L(m, value). A primitive double has no null
        // case.
        b.g().L(a.m, value);
    }

    @Override
    public void realmSet$blockStatus(int value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            // blockStatus is written with N on the Table branch and D on the Row branch, using key
            // B.
            row.j().N(a.B, row.P(), value, true);
            return;
        }

        b.f().i();
        b.g().D(a.B, value);
    }

    @Override
    public void realmSet$city(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // A null city goes through O on the Table branch and m(g) on the Row branch.
                // Strings otherwise go through P and f.
                row.j().O(a.g, row.P(), true);
            } else {
                row.j().P(a.g, row.P(), value, true);
            }
            return;
        }

        b.f().i();
        if (value == null) {
            b.g().m(a.g);
        } else {
            b.g().f(a.g, value);
        }
    }

    @Override
    public void realmSet$contact(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // contact uses key h, with the same null and string handling as city.
                row.j().O(a.h, row.P(), true);
            } else {
                row.j().P(a.h, row.P(), value, true);
            }
            return;
        }

        b.f().i();
        if (value == null) {
            b.g().m(a.h);
        } else {
            b.g().f(a.h, value);
        }
    }

    @Override
    public void realmSet$country(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // country uses key k, with the same O/P and m/f split.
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

    @Override
    public void realmSet$creditLimitLCY(double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            // creditLimitLCY uses key q, with L on both branches and no null case.
            row.j().L(a.q, row.P(), value, true);
            return;
        }

        b.f().i();
        b.g().L(a.q, value);
    }

    @Override
    public void realmSet$email(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // email uses key t, with the same string handling.
                row.j().O(a.t, row.P(), true);
            } else {
                row.j().P(a.t, row.P(), value, true);
            }
            return;
        }

        b.f().i();
        if (value == null) {
            b.g().m(a.t);
        } else {
            b.g().f(a.t, value);
        }
    }

    @Override
    public void realmSet$id(String value) {
        // When b.i() is true the call is ignored silently. Otherwise it always throws after
        // b.f().i(), so a stored id can be set only through the creation paths in this class.
        if (b.i()) {
            return;
        }
        b.f().i();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // A null Boolean goes through O or m. A value goes through J on the Table branch
                // and p on the Row branch, with key x.
                row.j().O(a.x, row.P(), true);
            } else {
                row.j().J(a.x, row.P(), value, true);
            }
            return;
        }

        b.f().i();
        if (value == null) {
            b.g().m(a.x);
        } else {
            b.g().p(a.x, value);
        }
    }

    @Override
    public void realmSet$isEuCustomer(Boolean value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // isEuCustomer uses key v, with the same Boolean handling as isDeleted.
                row.j().O(a.v, row.P(), true);
            } else {
                row.j().J(a.v, row.P(), value, true);
            }
            return;
        }

        b.f().i();
        if (value == null) {
            b.g().m(a.v);
        } else {
            b.g().p(a.v, value);
        }
    }

    @Override
    public void realmSet$language(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // language uses key r, with the same string handling.
                row.j().O(a.r, row.P(), true);
            } else {
                row.j().P(a.r, row.P(), value, true);
            }
            return;
        }

        b.f().i();
        if (value == null) {
            b.g().m(a.r);
        } else {
            b.g().f(a.r, value);
        }
    }

    @Override
    public void realmSet$minimumOrderAmount(Double value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // A null Double goes through O or m. A value goes through L on both branches, like
                // balance, with key y.
                row.j().O(a.y, row.P(), true);
            } else {
                row.j().L(a.y, row.P(), value, true);
            }
            return;
        }

        b.f().i();
        if (value == null) {
            b.g().m(a.y);
        } else {
            b.g().L(a.y, value);
        }
    }

    @Override
    public void realmSet$name(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // name uses key f, with the same string handling.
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

    @Override
    public void realmSet$name2(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // name2 uses key s.
                row.j().O(a.s, row.P(), true);
            } else {
                row.j().P(a.s, row.P(), value, true);
            }
            return;
        }

        b.f().i();
        if (value == null) {
            b.g().m(a.s);
        } else {
            b.g().f(a.s, value);
        }
    }

    @Override
    public void realmSet$paymentTermsCode(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // paymentTermsCode uses key n.
                row.j().O(a.n, row.P(), true);
            } else {
                row.j().P(a.n, row.P(), value, true);
            }
            return;
        }

        b.f().i();
        if (value == null) {
            b.g().m(a.n);
        } else {
            b.g().f(a.n, value);
        }
    }

    @Override
    public void realmSet$phoneNo(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // phoneNo uses key i.
                row.j().O(a.i, row.P(), true);
            } else {
                row.j().P(a.i, row.P(), value, true);
            }
            return;
        }

        b.f().i();
        if (value == null) {
            b.g().m(a.i);
        } else {
            b.g().f(a.i, value);
        }
    }

    @Override
    public void realmSet$postCode(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // postCode uses key j.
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

    @Override
    public void realmSet$priceGroup(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // priceGroup uses key p.
                row.j().O(a.p, row.P(), true);
            } else {
                row.j().P(a.p, row.P(), value, true);
            }
            return;
        }

        b.f().i();
        if (value == null) {
            b.g().m(a.p);
        } else {
            b.g().f(a.p, value);
        }
    }

    @Override
    public void realmSet$salesAreaCode(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // salesAreaCode uses key z.
                row.j().O(a.z, row.P(), true);
            } else {
                row.j().P(a.z, row.P(), value, true);
            }
            return;
        }

        b.f().i();
        if (value == null) {
            b.g().m(a.z);
        } else {
            b.g().f(a.z, value);
        }
    }

    @Override
    public void realmSet$salesPersonCode(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // salesPersonCode uses key w.
                row.j().O(a.w, row.P(), true);
            } else {
                row.j().P(a.w, row.P(), value, true);
            }
            return;
        }

        b.f().i();
        if (value == null) {
            b.g().m(a.w);
        } else {
            b.g().f(a.w, value);
        }
    }

    @Override
    public void realmSet$search(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // search uses key u.
                row.j().O(a.u, row.P(), true);
            } else {
                row.j().P(a.u, row.P(), value, true);
            }
            return;
        }

        b.f().i();
        if (value == null) {
            b.g().m(a.u);
        } else {
            b.g().f(a.u, value);
        }
    }

    @Override
    public void realmSet$shipToAdresses(RealmList<Address> value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            // Returns without writing when b.e() holds "shipToAdresses", the name i() may pass to
            // realm.V.
            if (b.e().contains("shipToAdresses")) {
                return;
            }
            // Unmanaged elements are copied into the Realm first.
            if (value != null && !value.w()) {
                final Realm realm = (Realm) b.f();
                final RealmList<Address> original = value;
                value = new RealmList<Address>();
                for (Address item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.Q(item));
                    }
                }
            }
        }

        b.f().i();
        OsList osList = b.g().C(a.A);
        // Equal lengths overwrite by index with V. Otherwise K() runs, a null value stops there,
        // and the remaining case appends every element's row key with k.
        if (value != null && value.size() == osList.Y()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Address linkedObject = value.get(i);
                // b.c is called with each Address before its row key is read.
                b.c(linkedObject);
                osList.V(i, ((RealmObjectProxy) linkedObject).a().g().P());
            }
        } else {
            osList.K();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Address linkedObject = value.get(i);
                b.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().P());
            }
        }
    }

    @Override
    public void realmSet$vatRegistrationCode(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                // vatRegistrationCode uses key o, with the same string handling.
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

    @Override
    public String toString() {
        // An invalid object returns this fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output begins "Customer = proxy[{id:C1},{name:null},", with one {name:value}
        // pair per property in schema order, joined by commas and closed with "]".
        StringBuilder stringBuilder = new StringBuilder("Customer = proxy[");
        stringBuilder.append("{id:");
        // Nullable getters are called twice, once for the null test and once for the value, and
        // null prints as the text "null".
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(realmGet$city() != null ? realmGet$city() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contact:");
        stringBuilder.append(realmGet$contact() != null ? realmGet$contact() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNo:");
        stringBuilder.append(realmGet$phoneNo() != null ? realmGet$phoneNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postCode:");
        stringBuilder.append(realmGet$postCode() != null ? realmGet$postCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{balance:");
        // Primitive doubles and ints are appended directly, so there is no null branch.
        stringBuilder.append(realmGet$balance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{paymentTermsCode:");
        stringBuilder.append(realmGet$paymentTermsCode() != null ? realmGet$paymentTermsCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vatRegistrationCode:");
        stringBuilder.append(realmGet$vatRegistrationCode() != null ? realmGet$vatRegistrationCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceGroup:");
        stringBuilder.append(realmGet$priceGroup() != null ? realmGet$priceGroup() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creditLimitLCY:");
        stringBuilder.append(realmGet$creditLimitLCY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name2:");
        stringBuilder.append(realmGet$name2() != null ? realmGet$name2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{search:");
        stringBuilder.append(realmGet$search() != null ? realmGet$search() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEuCustomer:");
        stringBuilder.append(realmGet$isEuCustomer() != null ? realmGet$isEuCustomer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesPersonCode:");
        stringBuilder.append(realmGet$salesPersonCode() != null ? realmGet$salesPersonCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumOrderAmount:");
        stringBuilder.append(realmGet$minimumOrderAmount() != null ? realmGet$minimumOrderAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesAreaCode:");
        stringBuilder.append(realmGet$salesAreaCode() != null ? realmGet$salesAreaCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shipToAdresses:");
        // Lists print only their size. Example: two addresses give
        // "{shipToAdresses:RealmList<Address>[2]}".
        stringBuilder.append("RealmList<Address>[").append(realmGet$shipToAdresses().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{blockStatus:");
        stringBuilder.append(realmGet$blockStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowedVisibilityGroup:");
        stringBuilder.append(realmGet$allowedVisibilityGroup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{allowedVisibilityGroups:");
        // allowedVisibilityGroups is printed by size as well, e.g. "RealmList<VisibilityGroup>[0]"
        // when empty.
        stringBuilder.append("RealmList<VisibilityGroup>[").append(realmGet$allowedVisibilityGroups().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    // Column keys of the "Customer" table.
    static final class a_2 extends ColumnInfo {
        /**
         * Each field holds the key that b() returns for one property, in schema order: e is id, f
         * through z are name to salesAreaCode, A is shipToAdresses, B is blockStatus, C is
         * allowedVisibilityGroup and D is allowedVisibilityGroups.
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
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        /**
         * A and D are the two list columns, opened with OsList by the insert methods and the list
         * getters. B and C are the int columns.
         */
        long A;
        long B;
        long C;
        long D;

        a_2(OsSchemaInfo schemaInfo) {
            // The 26 given to super matches the 26 assignments below and the count that h() passes
            // to its schema builder.
            super(26);
            // Keys are resolved against the schema found under "Customer", the same name h()
            // registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Customer");
            // Each property's name is passed twice to b(), and the result is kept in the field
            // that all readers and writers use for that column.
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("name", "name", objectSchemaInfo);
            this.g = b("city", "city", objectSchemaInfo);
            this.h = b("contact", "contact", objectSchemaInfo);
            this.i = b("phoneNo", "phoneNo", objectSchemaInfo);
            this.j = b("postCode", "postCode", objectSchemaInfo);
            this.k = b("country", "country", objectSchemaInfo);
            this.l = b("address", "address", objectSchemaInfo);
            this.m = b("balance", "balance", objectSchemaInfo);
            this.n = b("paymentTermsCode", "paymentTermsCode", objectSchemaInfo);
            this.o = b("vatRegistrationCode", "vatRegistrationCode", objectSchemaInfo);
            this.p = b("priceGroup", "priceGroup", objectSchemaInfo);
            this.q = b("creditLimitLCY", "creditLimitLCY", objectSchemaInfo);
            this.r = b("language", "language", objectSchemaInfo);
            this.s = b("name2", "name2", objectSchemaInfo);
            this.t = b("email", "email", objectSchemaInfo);
            this.u = b("search", "search", objectSchemaInfo);
            this.v = b("isEuCustomer", "isEuCustomer", objectSchemaInfo);
            this.w = b("salesPersonCode", "salesPersonCode", objectSchemaInfo);
            this.x = b("isDeleted", "isDeleted", objectSchemaInfo);
            this.y = b("minimumOrderAmount", "minimumOrderAmount", objectSchemaInfo);
            this.z = b("salesAreaCode", "salesAreaCode", objectSchemaInfo);
            this.A = b("shipToAdresses", "shipToAdresses", objectSchemaInfo);
            this.B = b("blockStatus", "blockStatus", objectSchemaInfo);
            this.C = b("allowedVisibilityGroup", "allowedVisibilityGroup", objectSchemaInfo);
            this.D = b("allowedVisibilityGroups", "allowedVisibilityGroups", objectSchemaInfo);
        }

        @Override
        protected final void c(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to a_2, so passing column info of another model throws
            // ClassCastException.
            final com_aldatix_models_CustomerRealmProxy.a_2 src = (com_aldatix_models_CustomerRealmProxy.a_2) rawSrc;
            final com_aldatix_models_CustomerRealmProxy.a_2 dst = (com_aldatix_models_CustomerRealmProxy.a_2) rawDst;
            // All 26 keys are copied from src to dst. A key added to a_2 must be copied here as
            // well, or dst keeps its old value.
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
        }
    }
}
