/*
 * Binds the Category model to a Realm table. Instances of this subclass read and write their
 * fields through the Row held in their ProxyState, using column indices held in an a_2. Static
 * helpers build the table schema, copy objects out of a Realm to a depth limit, import JSON, copy
 * or update object graphs, and bulk-insert objects. Each graph walk shares a cache map keyed by
 * the source object, so an object met again through subCategories reuses the earlier result, and
 * cycles end. The string id column is the lookup key when importing, and the id setter on this
 * proxy never stores a value.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Category;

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

public class com_aldatix_models_CategoryRealmProxy extends Category
    implements RealmObjectProxy {

    // Column indices of the Category table
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        /**
         * The 7 passed to super equals the number of index fields assigned below. The closing call
         * registers parentCategories against the Category class and its subCategories field, so it
         * gets no index field of its own.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Category");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("name", "name", objectSchemaInfo);
            this.g = b("visualUrl", "visualUrl", objectSchemaInfo);
            this.h = b("sortOrder", "sortOrder", objectSchemaInfo);
            this.i = b("itemCount", "itemCount", objectSchemaInfo);
            this.j = b("subCategories", "subCategories", objectSchemaInfo);
            this.k = b("isHidden", "isHidden", objectSchemaInfo);
            a(schemaInfo, "parentCategories", "Category", "subCategories");
        }

        /**
         * Copies all seven indices from src to dst. A field added to the constructor must also be
         * copied here, or dst would keep an old value for it.
         */
        @Override
        protected final void c(ColumnInfo src, ColumnInfo dst) {
            final a_2 src_ = (a_2) src;
            final a_2 dst_ = (a_2) dst;
            dst_.e = src_.e;
            dst_.f = src_.f;
            dst_.g = src_.g;
            dst_.h = src_.h;
            dst_.i = src_.i;
            dst_.j = src_.j;
            dst_.k = src_.k;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by k(), so every caller shares one
     * schema object.
     */
    private static final OsObjectSchemaInfo e = h();
    // column indices
    private a_2 a;
    // proxy state
    private ProxyState<Category> b;
    // cached subCategories list
    private RealmList<Category> c;
    // cached parentCategories backlinks
    private RealmResults<Category> d;

    com_aldatix_models_CategoryRealmProxy() {
        b.p();
    }

    /**
     * Sets up the proxy on the first call and returns at once on any later call, because b is then
     * non-null. The column info and the four ProxyState settings come from the thread-local
     * BaseRealm.p context. They are meaningful only while a caller has filled that context, as
     * p(), i() and e() do between their calls to g and a on it.
     */
    @Override
    public void c() {
        if (this.b != null) {
            return;
        }

        final BaseRealm.ObjectContext context = BaseRealm.p.get();
        this.a = (a_2) context.c();
        this.b = new ProxyState<Category>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    public String realmGet$id() {
        // Every getter first calls i() on the Realm returned by b.f(), then reads its column from
        // the Row returned by b.g(), here the string at index a.e.
        b.f().i();
        return b.g().A(a.e);
    }

    /**
     * Never writes id: when b.i() is true it returns without effect, and otherwise it throws a
     * RealmException after the Realm check. Copy and import code therefore sets id on a plain
     * Category before the object enters a Realm, or passes it to the builder or row-creation call.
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

    @Override
    public String realmGet$name() {
        b.f().i();
        return b.g().A(a.f);
    }

    /**
     * Shows the write pattern that visualUrl, sortOrder, itemCount and isHidden repeat. When b.i()
     * is true, the setter does nothing unless b.d() is also true, and then writes through the
     * row's Table using the row index P() with a trailing true. Otherwise it writes straight to
     * the Row after the Realm check. For nullable fields, null takes a separate call from a real
     * value in both branches.
     */
    @Override
    public void realmSet$name(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.j().O(a.f, row.P(), true);
                return;
            }
            row.j().P(a.f, row.P(), value, true);
        }
        else {
            b.f().i();
            if (value == null) {
                b.g().m(a.f);
                return;
            }
            b.g().f(a.f, value);
        }
    }

    @Override
    public String realmGet$visualUrl() {
        b.f().i();
        return b.g().A(a.g);
    }

    /**
     * Same two-branch write as realmSet$name, aimed at the visualUrl column a.g. Null stays
     * allowed here, as it does for name.
     */
    @Override
    public void realmSet$visualUrl(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.j().O(a.g, row.P(), true);
                return;
            }
            row.j().P(a.g, row.P(), value, true);
        }
        else {
            b.f().i();
            if (value == null) {
                b.g().m(a.g);
                return;
            }
            b.g().f(a.g, value);
        }
    }

    @Override
    public int realmGet$sortOrder() {
        // The column is read as a long and narrowed with (int). A stored value of 2147483648 would
        // therefore come back as -2147483648.
        b.f().i();
        return (int) b.g().z(a.h);
    }

    @Override
    public void realmSet$sortOrder(int value) {
        // sortOrder has no null branch: the parameter is a primitive int and is always written,
        // widened to the column's long type.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.j().N(a.h, row.P(), value, true);
        }
        else {
            b.f().i();
            b.g().D(a.h, value);
        }
    }

    @Override
    public int realmGet$itemCount() {
        // Same long-to-int narrowing as sortOrder, applied to the itemCount column a.i.
        b.f().i();
        return (int) b.g().z(a.i);
    }

    @Override
    public void realmSet$itemCount(int value) {
        // Same two-branch write as sortOrder, aimed at the itemCount column a.i, with no null
        // case.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            row.j().N(a.i, row.P(), value, true);
        }
        else {
            b.f().i();
            b.g().D(a.i, value);
        }
    }

    /**
     * The first call wraps the row's OsList for column a.j in a RealmList and caches it in c.
     * Later calls return that same instance, so elements added through it, as i() and j() do, land
     * in the row's list.
     */
    @Override
    public RealmList<Category> realmGet$subCategories() {
        b.f().i();
        if (c != null) {
            return c;
        } else {
            OsList osList = b.g().C(a.j);
            c = new RealmList<Category>(Category.class, osList, b.f());
            return c;
        }
    }

    @Override
    public void realmSet$subCategories(RealmList<Category> value) {
        // While b.i() is true, the list is written only when b.d() is also true and b.e() does not
        // name subCategories.
        if (b.i()) {
            if (!b.d()) {
                return;
            }

            if (b.e().contains("subCategories")) {
                return;
            }

            // A list for which w() is false is rebuilt: null and managed elements are kept, and
            // each other element is replaced by what realm.Q returns for it. The linking steps
            // below can then read a row index from every element.
            if (value != null && !value.w()) {
                Realm realm = (Realm) this.b.f();
                RealmList<Category> original = value;
                value = new RealmList<Category>();

                for (Category item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        Category copyItem = realm.Q(item);
                        value.add(copyItem);
                    }
                }
            }
        }

        b.f().i();
        OsList osList = b.g().C(a.j);
        int objects = (value == null) ? 0 : value.size();
        // When the new list has as many elements as the stored list, each slot is overwritten in
        // place with the element's row index. For example, three stored and three new means three
        // V calls and no clearing.
        if (value != null && objects == osList.Y()) {
            // Same length: overwrite each element in place
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                this.b.c((Category) linkedObject);
                osList.V(i, ((RealmObjectProxy) linkedObject).a().g().P());
            }
        } else {
            // Otherwise the stored list is emptied first. For a null value it stays empty, so
            // setting null clears subCategories. For a new list of two against three stored
            // entries, two appends follow.
            osList.K();
            if (value == null) {
                return;
            }
            // Add all elements
            for (int i = 0; i < objects; i++) {
                // Each element is cast to RealmObjectProxy to reach its row index, so by this
                // point every element must be a proxy bound to a row.
                RealmModel linkedObject = value.get(i);
                this.b.c((Category) linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().P());
            }
        }
    }

    @Override
    public RealmResults<Category> realmGet$parentCategories() {
        // The results are created once from this object's Realm and Row, the Category class and
        // the field name subCategories, then cached in d. They are not stored in a column of this
        // row, which is why no setter exists.
        this.b.f().i();
        this.b.g().o();
        if (this.d == null) {
            this.d = RealmResults.t(this.b.f(), this.b.g(), Category.class, "subCategories");
        }
        return this.d;
    }

    @Override
    public Boolean realmGet$isHidden() {
        b.f().i();
        // isHidden has three states. When I(a.k) is true the getter returns null rather than
        // false; otherwise it returns the stored boolean, boxed.
        if (b.g().I(a.k)) {
            return null;
        }
        return b.g().w(a.k);
    }

    @Override
    public void realmSet$isHidden(Boolean value) {
        // Same two-branch write as realmSet$name, with null mapped to the column's null call so a
        // later get returns null again.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.j().O(a.k, row.P(), true);
                return;
            }
            row.j().J(a.k, row.P(), value, true);
        }
        else {
            b.f().i();
            if (value == null) {
                b.g().m(a.k);
                return;
            }
            b.g().p(a.k, value);
        }
    }

    /**
     * Returns the schema built once by h(), so repeated calls do not rebuild it.
     */
    public static OsObjectSchemaInfo k() {
        return e;
    }

    // Builds the expected schema of the Category table
    private static OsObjectSchemaInfo h() {
        // The 7 equals the number of stored fields added below (six with c, one list with b), and
        // the 1 equals the single a(...) entry. Adding a field means changing these counts along
        // with a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Category", false, 7, 1);
        builder.c("", "id", RealmFieldType.STRING, true, false, false);
        builder.c("", "name", RealmFieldType.STRING, false, false, false);
        builder.c("", "visualUrl", RealmFieldType.STRING, false, false, false);
        // The final flag is true only for the two int fields, sortOrder and itemCount. These are
        // also the ones the JSON readers refuse to set to null.
        builder.c("", "sortOrder", RealmFieldType.INTEGER, false, false, true);
        builder.c("", "itemCount", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "subCategories", RealmFieldType.LIST, "Category");
        builder.c("", "isHidden", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("parentCategories", "Category", "subCategories");
        return builder.d();
    }

    /**
     * Builds a fresh a_2 from the given schema info, resolving every column index by name.
     */
    public static a_2 f(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Makes an unmanaged copy of a managed Category, descending through subCategories until
     * maxDepth. The result is null when the object is null or currentDepth exceeds maxDepth. The
     * cache maps each source object to its copy and the smallest depth at which it was copied, and
     * the entry is made before any child is visited, so a category that lists itself or an
     * ancestor ends the walk.
     */
    public static Category g(Category realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Category unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Category();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at this depth or shallower is reused as is. If the object is now
                // reached at a shallower depth, the same copy is refilled and minDepth lowered, so
                // it gets more of its subtree. With maxDepth 2, an object first met at depth 2 (no
                // children copied) and later at depth 1 is refilled with children copied at depth
                // 2.
                return (Category)cachedObject.object;
            }
            unmanagedObject = (Category) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Category proxy = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).a().f();
        Category unmanagedCopy = unmanagedObject;
        unmanagedCopy.realmSet$id(proxy.realmGet$id());
        unmanagedCopy.realmSet$name(proxy.realmGet$name());
        unmanagedCopy.realmSet$visualUrl(proxy.realmGet$visualUrl());
        unmanagedCopy.realmSet$sortOrder(proxy.realmGet$sortOrder());
        unmanagedCopy.realmSet$itemCount(proxy.realmGet$itemCount());

        // At the depth limit subCategories is set to null rather than to an empty list. A caller
        // can thus tell a cut-off list from one that had no entries.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$subCategories(null);
        } else {
            RealmList<Category> managedsubCategoriesList = proxy.realmGet$subCategories();
            RealmList<Category> unmanagedsubCategoriesList = new RealmList<Category>();
            unmanagedCopy.realmSet$subCategories(unmanagedsubCategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedsubCategoriesList.size();
            // Children are copied at currentDepth + 1, which never exceeds maxDepth here, so a
            // null entry in the new list comes only from a null source entry.
            for (int i = 0; i < size; i++) {
                Category item = g(managedsubCategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsubCategoriesList.add(item);
            }
        }
        unmanagedCopy.realmSet$isHidden(proxy.realmGet$isHidden());

        return unmanagedObject;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Category j(Realm realm, JsonReader reader)
        throws IOException {
        // Reads one JSON object from the stream into a plain Category, then returns what realm.Q
        // gives for it. Keys it does not know are skipped, and keys may appear in any order.
        final Category obj = new Category();
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // The flag is set even when the value is JSON null, so a null id counts as present
                // and the check after the loop passes.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("visualUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$visualUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$visualUrl(null);
                }
            } else if (name.equals("sortOrder")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sortOrder((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null token is consumed before the throw, but the object is never
                    // finished or handed to realm.Q.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
                }
            } else if (name.equals("itemCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$itemCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'itemCount' to null.");
                }
            } else if (name.equals("subCategories")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$subCategories(null);
                } else {
                    // Each array element is read recursively by this method, so each nested
                    // category goes through realm.Q before its parent does.
                    obj.realmSet$subCategories(new RealmList<Category>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Category item = com_aldatix_models_CategoryRealmProxy.j(realm, reader);
                        obj.realmGet$subCategories().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isHidden")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isHidden((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    obj.realmSet$isHidden(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object has been consumed. A missing id is thus reported
        // after any nested subCategories were already passed to realm.Q.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.Q((Category) obj);
    }

    public static Category i(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Updates or creates a Category from a JSONObject. Only keys present in the JSON are
        // applied; absent keys leave the target's current values as they are.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_aldatix_models_CategoryRealmProxy obj = null;
        if (update) {
            Table table = realm.j0(Category.class);
            long pkColumnIndex = ((a_2) realm.A().f(Category.class)).e;
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is also true when the key is missing. With update set and no id
            // key, the first row whose id is null is looked up, and if one exists it is updated
            // instead of throwing.
            if (json.isNull("id")) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.ObjectContext objectContext = BaseRealm.p.get();
                try {
                    // The context is filled with the found row and the Category column info just
                    // for the constructor call below, and the finally block calls a() on it even
                    // if construction throws.
                    objectContext.g(realm, table.x(rowIndex), realm.A().f(Category.class), false, Collections.<String> emptyList());
                    obj = new com_aldatix_models_CategoryRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries subCategories, that name goes into excludeFields for the new
            // object, because the list is filled from the JSON further down.
            if (json.has("subCategories")) {
                excludeFields.add("subCategories");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (com_aldatix_models_CategoryRealmProxy) realm.V(Category.class, null, true, excludeFields);
                } else {
                    obj = (com_aldatix_models_CategoryRealmProxy) realm.V(Category.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Reached only when no existing row was found, or update was false, and the JSON
                // has no id key at all.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("visualUrl")) {
            if (json.isNull("visualUrl")) {
                obj.realmSet$visualUrl(null);
            } else {
                obj.realmSet$visualUrl((String) json.getString("visualUrl"));
            }
        }
        if (json.has("sortOrder")) {
            if (json.isNull("sortOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortOrder' to null.");
            } else {
                obj.realmSet$sortOrder((int) json.getInt("sortOrder"));
            }
        }
        if (json.has("itemCount")) {
            if (json.isNull("itemCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'itemCount' to null.");
            } else {
                obj.realmSet$itemCount((int) json.getInt("itemCount"));
            }
        }
        if (json.has("subCategories")) {
            if (json.isNull("subCategories")) {
                obj.realmSet$subCategories(null);
            } else {
                // The stored list is cleared first, so the JSON array replaces it rather than
                // adding to it. Each element is imported with the same update flag, and an element
                // may itself update an existing row.
                obj.realmGet$subCategories().clear();
                JSONArray array = json.getJSONArray("subCategories");
                for (int i = 0; i < array.length(); i++) {
                    Category item = com_aldatix_models_CategoryRealmProxy.i(realm, array.getJSONObject(i), update);
                    obj.realmGet$subCategories().add(item);
                }
            }
        }
        if (json.has("isHidden")) {
            if (json.isNull("isHidden")) {
                obj.realmSet$isHidden(null);
            } else {
                obj.realmSet$isHidden((boolean) json.getBoolean("isHidden"));
            }
        }
        return obj;
    }

    /**
     * Copies an object into the given Realm, or updates the row that shares its id when update is
     * true. The result is the object itself if it already belongs to a Realm with the same z(),
     * otherwise a proxy.
     */
    public static Category e(Realm realm, a_2 columnInfo,
        Category object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null) {
                final BaseRealm otherRealm = realmObjectProxy.a().f();
                // A proxy whose Realm has a different g value is refused, as the exception message
                // states.
                if (otherRealm.g != realm.g) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.z().equals(realm.z())) {
                    return object;
                }
            }
        }
        final BaseRealm.ObjectContext objectContext = BaseRealm.p.get();
        // The cache is checked after the same-Realm shortcut. An object already copied earlier in
        // this walk, for example a category listed twice under one parent, returns its first copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Category) cachedRealmObject;
        }
        Category realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.j0(Category.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            String value = object.realmGet$id();
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.j(pkColumnIndex, value);
            }
            // No row with this id means there is nothing to update, so canUpdate drops to false
            // and d() creates a new row instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.x(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_aldatix_models_CategoryRealmProxy();
                    // The proxy for the found row is cached before q() walks subCategories, so a
                    // child pointing back to this object resolves to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // d() still receives the original update flag, so children reached from a new object may
        // update their own existing rows.
        return (canUpdate) ? q(realm, columnInfo, realmObject, object, cache, flags) : d(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an unmanaged Category. All scalar columns go through the builder, and
     * subCategories is filled afterwards on the new proxy.
     */
    public static Category d(Realm realm, a_2 columnInfo, Category newObject,
        boolean update, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Category) cachedRealmObject;
        }

        Table table = realm.j0(Category.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.o(columnInfo.e, newObject.realmGet$id());
        builder.o(columnInfo.f, newObject.realmGet$name());
        builder.o(columnInfo.g, newObject.realmGet$visualUrl());
        builder.h(columnInfo.h, Integer.valueOf(newObject.realmGet$sortOrder()));
        builder.h(columnInfo.i, Integer.valueOf(newObject.realmGet$itemCount()));
        builder.a(columnInfo.k, newObject.realmGet$isHidden());

        // builder.q() yields the new Row, and p() binds a proxy to it under the thread-local
        // context.
        com_aldatix_models_CategoryRealmProxy realmObject = p(realm, builder.q());

        // Cached before the children are visited, so a child that lists this object again links to
        // the new row rather than creating another.
        cache.put(newObject, realmObject);

        RealmList<Category> subCategoriesList = newObject.realmGet$subCategories();
        if (subCategoriesList != null) {
            RealmList<Category> subCategoriesRealmList = realmObject.realmGet$subCategories();
            // The list is cleared before filling, and each child is taken from the cache or copied
            // or updated through e().
            subCategoriesRealmList.clear();
            for (int i = 0; i < subCategoriesList.size(); i++) {
                Category subCategoriesItem = subCategoriesList.get(i);
                Category cachesubCategories = (Category) cache.get(subCategoriesItem);
                if (cachesubCategories != null) {
                    subCategoriesRealmList.add(cachesubCategories);
                } else {
                    subCategoriesRealmList.add(com_aldatix_models_CategoryRealmProxy.e(realm, (a_2) realm.A().f(Category.class), subCategoriesItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes one Category and its subCategories straight through native table calls, returning the
     * row index. An object already managed by this same Realm just returns its own row index.
     */
    public static long l(Realm realm, Category object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z().equals(realm.z())) {
            return ((RealmObjectProxy)object).a().g().P();
        }
        Table table = realm.j0(Category.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(Category.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        // A null id is matched against the first row whose id is null; a string id is matched with
        // an exact string search.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no match, a row is created with the id set. With a match, Table.R is given the id
        // instead, and the fields below are then written to the row found.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.R(primaryKeyValue);
        }
        // Recorded before the list is walked, so when a child refers back to this object, the
        // cache lookup finds the row index and the recursion stops.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // Null name, visualUrl and isHidden values are not written at all here. The int columns
        // are written every time.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        String realmGet$visualUrl = object.realmGet$visualUrl();
        if (realmGet$visualUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$visualUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$sortOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$itemCount(), false);

        RealmList<Category> subCategoriesList = object.realmGet$subCategories();
        // A null list writes nothing. Otherwise each child's row index is appended, taken from the
        // cache or from a recursive call, so a child listed twice is written once and linked
        // twice.
        if (subCategoriesList != null) {
            OsList subCategoriesOsList = new OsList(table.x(rowIndex), columnInfo.j);
            for (Category subCategoriesItem : subCategoriesList) {
                Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
                if (cacheItemIndexsubCategories == null) {
                    cacheItemIndexsubCategories = com_aldatix_models_CategoryRealmProxy.l(realm, subCategoriesItem, cache);
                }
                subCategoriesOsList.k(cacheItemIndexsubCategories);
            }
        }

        Boolean realmGet$isHidden = object.realmGet$isHidden();
        if (realmGet$isHidden != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$isHidden, false);
        }
        return rowIndex;
    }

    /**
     * Runs the same row lookup and write steps as l() for each object from the iterator, sharing
     * one cache across them, and returns nothing.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.j0(Category.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(Category.class);
        long pkColumnIndex = columnInfo.e;
        Category object = null;
        while (objects.hasNext()) {
            object = (Category) objects.next();
            // Objects already written, either earlier in this loop or as a child of an earlier
            // object, are skipped without a second write.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm only has its row index recorded, so later children
            // referring to it link to its existing row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z().equals(realm.z())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().P());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.R(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            }
            String realmGet$visualUrl = object.realmGet$visualUrl();
            if (realmGet$visualUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$visualUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$sortOrder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$itemCount(), false);

            RealmList<Category> subCategoriesList = object.realmGet$subCategories();
            if (subCategoriesList != null) {
                OsList subCategoriesOsList = new OsList(table.x(rowIndex), columnInfo.j);
                for (Category subCategoriesItem : subCategoriesList) {
                    Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
                    if (cacheItemIndexsubCategories == null) {
                        // Children are handled by l(), not this method, and they join the same
                        // cache.
                        cacheItemIndexsubCategories = com_aldatix_models_CategoryRealmProxy.l(realm, subCategoriesItem, cache);
                    }
                    subCategoriesOsList.k(cacheItemIndexsubCategories);
                }
            }

            Boolean realmGet$isHidden = object.realmGet$isHidden();
            if (realmGet$isHidden != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$isHidden, false);
            }
        }
    }

    /**
     * Like l(), but it overwrites existing data. Null strings and a null isHidden are written as
     * explicit nulls, and the list is made to match the object's list exactly. Unlike l(), a found
     * row goes on directly to the writes.
     */
    public static long n(Realm realm, Category object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ! RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z().equals(realm.z())) {
            return ((RealmObjectProxy)object).a().g().P();
        }
        Table table = realm.j0(Category.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(Category.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$visualUrl = object.realmGet$visualUrl();
        if (realmGet$visualUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$visualUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$sortOrder(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$itemCount(), false);

        // The stored list is opened before the object's list is read so that the two lengths can
        // be compared.
        OsList subCategoriesOsList = new OsList(table.x(rowIndex), columnInfo.j);
        RealmList<Category> subCategoriesList = object.realmGet$subCategories();
        // Equal lengths overwrite slot by slot; otherwise the list is cleared and rebuilt. A null
        // list leaves it empty, so insertOrUpdate with a null list removes every link.
        if (subCategoriesList != null && subCategoriesList.size() == subCategoriesOsList.Y()) {
            int objectCount = subCategoriesList.size();
            for (int i = 0; i < objectCount; i++) {
                Category subCategoriesItem = subCategoriesList.get(i);
                Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
                if (cacheItemIndexsubCategories == null) {
                    cacheItemIndexsubCategories = com_aldatix_models_CategoryRealmProxy.n(realm, subCategoriesItem, cache);
                }
                subCategoriesOsList.V(i, cacheItemIndexsubCategories);
            }
        } else {
            subCategoriesOsList.K();
            if (subCategoriesList != null) {
                for (Category subCategoriesItem : subCategoriesList) {
                    Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
                    if (cacheItemIndexsubCategories == null) {
                        cacheItemIndexsubCategories = com_aldatix_models_CategoryRealmProxy.n(realm, subCategoriesItem, cache);
                    }
                    subCategoriesOsList.k(cacheItemIndexsubCategories);
                }
            }
        }

        Boolean realmGet$isHidden = object.realmGet$isHidden();
        if (realmGet$isHidden != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$isHidden, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Runs n()'s overwrite semantics over each object from the iterator, with one cache shared
     * across the batch and with its children.
     */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel,Long> cache) {
        Table table = realm.j0(Category.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.A().f(Category.class);
        long pkColumnIndex = columnInfo.e;
        Category object = null;
        while (objects.hasNext()) {
            object = (Category) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // Same-Realm managed objects are only mapped to their row index, as in m(); nothing in
            // their row is rewritten.
            if (object instanceof RealmObjectProxy && ! RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().z().equals(realm.z())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().P());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$name = object.realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$visualUrl = object.realmGet$visualUrl();
            if (realmGet$visualUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$visualUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$sortOrder(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$itemCount(), false);

            // Same length comparison as n(): an equal-length list is overwritten in place, and any
            // other length clears the stored list before appending.
            OsList subCategoriesOsList = new OsList(table.x(rowIndex), columnInfo.j);
            RealmList<Category> subCategoriesList = object.realmGet$subCategories();
            if (subCategoriesList != null && subCategoriesList.size() == subCategoriesOsList.Y()) {
                int objectCount = subCategoriesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Category subCategoriesItem = subCategoriesList.get(i);
                    Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
                    if (cacheItemIndexsubCategories == null) {
                        cacheItemIndexsubCategories = com_aldatix_models_CategoryRealmProxy.n(realm, subCategoriesItem, cache);
                    }
                    subCategoriesOsList.V(i, cacheItemIndexsubCategories);
                }
            } else {
                subCategoriesOsList.K();
                if (subCategoriesList != null) {
                    for (Category subCategoriesItem : subCategoriesList) {
                        Long cacheItemIndexsubCategories = cache.get(subCategoriesItem);
                        if (cacheItemIndexsubCategories == null) {
                            cacheItemIndexsubCategories = com_aldatix_models_CategoryRealmProxy.n(realm, subCategoriesItem, cache);
                        }
                        subCategoriesOsList.k(cacheItemIndexsubCategories);
                    }
                }
            }

            Boolean realmGet$isHidden = object.realmGet$isHidden();
            if (realmGet$isHidden != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.k, rowIndex, realmGet$isHidden, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
        }
    }

    // Creates a proxy bound to the given row
    static com_aldatix_models_CategoryRealmProxy p(BaseRealm realm, Row row) {
        // The context holds the row and the Category column info from just before the constructor
        // runs until a() is called on it after construction.
        final BaseRealm.ObjectContext objectContext = BaseRealm.p.get();
        objectContext.g(realm, row, realm.A().f(Category.class), false, Collections.<String> emptyList());
        com_aldatix_models_CategoryRealmProxy obj = new com_aldatix_models_CategoryRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites every column of an existing row from newObject, including nulls, and returns the
     * proxy e() bound to that row. A null subCategories becomes an empty list rather than being
     * left unchanged.
     */
    static Category q(Realm realm, a_2 columnInfo, Category realmObject,
        Category newObject, Map<RealmModel,RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        Category realmObjectSource = newObject;
        Table table = realm.j0(Category.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.o(columnInfo.e, realmObjectSource.realmGet$id());
        builder.o(columnInfo.f, realmObjectSource.realmGet$name());
        builder.o(columnInfo.g, realmObjectSource.realmGet$visualUrl());
        builder.h(columnInfo.h, Integer.valueOf(realmObjectSource.realmGet$sortOrder()));
        builder.h(columnInfo.i, Integer.valueOf(realmObjectSource.realmGet$itemCount()));

        RealmList<Category> subCategoriesList = realmObjectSource.realmGet$subCategories();
        if (subCategoriesList != null) {
            RealmList<Category> subCategoriesManagedCopy = new RealmList<Category>();
            for (int i = 0; i < subCategoriesList.size(); i++) {
                Category subCategoriesItem = subCategoriesList.get(i);
                Category cachesubCategories = (Category) cache.get(subCategoriesItem);
                if (cachesubCategories != null) {
                    subCategoriesManagedCopy.add(cachesubCategories);
                } else {
                    // Children are always passed to e() with update set to true, so an existing
                    // child row with the same id is updated rather than duplicated.
                    subCategoriesManagedCopy.add(e(realm, (a_2) realm.A().f(Category.class), subCategoriesItem, true, cache, flags));
                }
            }
            builder.l(columnInfo.j, subCategoriesManagedCopy);
        } else {
            builder.l(columnInfo.j, new RealmList<Category>());
        }

        builder.a(columnInfo.k, realmObjectSource.realmGet$isHidden());

        // Nothing above reaches the row until this last builder call, which comes after the
        // children have been resolved into subCategoriesManagedCopy.
        builder.r();
        return realmObject;
    }

    /**
     * Returns the ProxyState. The static helpers reach another proxy's Realm with a().f() and its
     * row index with a().g().P().
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal when they are the same class and have equal z() strings, equal F()
        // values, the same version ID, the same table name and the same row index. The Realm
        // comparison comes first, so proxies from different Realms are never equal even when they
        // share a row index.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_aldatix_models_CategoryRealmProxy aCategory = (com_aldatix_models_CategoryRealmProxy)o;
        final BaseRealm realm = this.b.f();
        final BaseRealm otherRealm = aCategory.b.f();
        String path = realm.z();
        String otherPath = otherRealm.z();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.F() != otherRealm.F()) {
            return false;
        }
        // Proxies of one row taken at different version IDs compare unequal here.
        if (!realm.j.getVersionID().equals(otherRealm.j.getVersionID())) {
            return false;
        }

        String tableName = this.b.g().j().u();
        String otherTableName = aCategory.b.g().j().u();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.b.g().P() != aCategory.b.g().P()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes z(), the table name and the row index, all of which equals compares. Equal
        // proxies therefore get equal hashes even though F() and the version are left out.
        String realmName = b.f().z();
        String tableName = b.g().j().u();
        long rowIndex = b.g().P();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int. Index 5 contributes 5, while 4294967297 (2^32 +
        // 1) gives 1 XOR 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed text before any getter runs, so toString avoids the
        // row reads below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Category = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visualUrl:");
        stringBuilder.append(realmGet$visualUrl() != null ? realmGet$visualUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortOrder:");
        stringBuilder.append(realmGet$sortOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemCount:");
        stringBuilder.append(realmGet$itemCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subCategories:");
        // The list is shown only as its size, for example RealmList<Category>[2], so nested
        // categories are never walked or printed.
        stringBuilder.append("RealmList<Category>[").append(realmGet$subCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(realmGet$isHidden() != null ? realmGet$isHidden() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
