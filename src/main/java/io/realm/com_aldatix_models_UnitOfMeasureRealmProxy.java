/*
 * Maps a UnitOfMeasure model onto rows of the "UnitOfMeasure" table: an id primary key, code,
 * name, quantityPer, price, type, and two lists of links to Prices rows. The nested a_2 class
 * resolves the column keys once per schema. Each proxy instance takes those keys and its
 * ProxyState from the object context in c(), and its realmGet$ and realmSet$ overrides then read
 * and write that one row. The static methods bring data in from JSON objects, JSON streams and
 * unmanaged objects, either as bulk inserts or through copy, copyOrUpdate and update. Each of them
 * finds or creates the row by id before writing the columns. createDetachedCopy goes the other way
 * and builds unmanaged objects to a bounded depth, while o2 methods handle the linked Prices
 * elements.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.aldatix.models.Prices;
import com.aldatix.models.UnitOfMeasure;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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

/**
 * Realm proxy for {@link UnitOfMeasure}, backed by a row of the "UnitOfMeasure" table.
 * */
public class com_aldatix_models_UnitOfMeasureRealmProxy extends UnitOfMeasure
    implements RealmObjectProxy {

  /**
   * Holds one column key per persisted field, looked up by name in the "UnitOfMeasure" entry of
   * the schema, so the getters and setters can address columns without a name lookup on every
   * call.
   */
  static final class a_2 extends ColumnInfo {
    long idIndex;
    long codeIndex;
    long nameIndex;
    long quantityPerIndex;
    long priceIndex;
    long pricesIndex;
    long minimumQuantityPricesIndex;
    long typeIndex;

    a_2(OsSchemaInfo schemaInfo) {
      // The 8 matches the eight key fields below and the eight properties declared in
      // createExpectedObjectSchemaInfo; adding a field means changing all three together.
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UnitOfMeasure");
      // Each call passes the same string twice, so every Java field name here is also its column
      // name; renaming one side alone would make the lookup miss.
      this.idIndex = this.b("id", "id", objectSchemaInfo);
      this.codeIndex = this.b("code", "code", objectSchemaInfo);
      this.nameIndex = this.b("name", "name", objectSchemaInfo);
      this.quantityPerIndex = this.b("quantityPer", "quantityPer", objectSchemaInfo);
      this.priceIndex = this.b("price", "price", objectSchemaInfo);
      this.pricesIndex = this.b("prices", "prices", objectSchemaInfo);
      this.minimumQuantityPricesIndex = this.b("minimumQuantityPrices", "minimumQuantityPrices", objectSchemaInfo);
      this.typeIndex = this.b("type", "type", objectSchemaInfo);
    }

    /**
     * Copies all eight keys from src into dst; both arguments are cast to a_2, so passing any
     * other ColumnInfo subclass fails with ClassCastException before anything is copied.
     */
    @Override
    protected final void c(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.idIndex = srcInfo.idIndex;
      dstInfo.codeIndex = srcInfo.codeIndex;
      dstInfo.nameIndex = srcInfo.nameIndex;
      dstInfo.quantityPerIndex = srcInfo.quantityPerIndex;
      dstInfo.priceIndex = srcInfo.priceIndex;
      dstInfo.pricesIndex = srcInfo.pricesIndex;
      dstInfo.minimumQuantityPricesIndex = srcInfo.minimumQuantityPricesIndex;
      dstInfo.typeIndex = srcInfo.typeIndex;
    }
  }

  /**
   * Built once when the class is loaded and shared by every caller of getExpectedObjectSchemaInfo,
   * so it describes the fields this proxy expects, not whatever is on disk.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Set in c() from the object context; every column access in the accessors goes through the keys
   * it holds.
   */
  private a_2 columnInfo;
  private ProxyState<UnitOfMeasure> proxyState;
  /**
   * Both list fields start null and are filled on the first realmGet$ call, after which the same
   * RealmList wrapper is returned for the life of this proxy.
   */
  private RealmList<Prices> pricesList;
  private RealmList<Prices> minimumQuantityPricesList;

  com_aldatix_models_UnitOfMeasureRealmProxy() {
    proxyState.p();
  }

  /**
   * Returns at once when proxyState already exists, so only the first call takes effect; otherwise
   * it takes the column info and four further values from the context in BaseRealm.p and hands
   * them to a new ProxyState bound to this proxy.
   */
  @Override
  public void c() {
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.p.get();
    columnInfo = (a_2) context.c();
    proxyState = new ProxyState<UnitOfMeasure>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Every accessor in this class calls proxyState.f().i() before touching the row, so that guard
   * runs ahead of each read and write.
   */
  @Override
  public String realmGet$id() {
    proxyState.f().i();
    return proxyState.g().A(columnInfo.idIndex);
  }

  /**
   * The primary key is never written here: when proxyState.i() is true the call returns silently,
   * and otherwise it throws RealmException after the f().i() check, whatever value is passed.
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

  @Override
  public String realmGet$code() {
    proxyState.f().i();
    return proxyState.g().A(columnInfo.codeIndex);
  }

  /**
   * Two write paths are chosen by proxyState.i(). In the first, nothing happens unless
   * proxyState.d() is true, and the write then goes through the row's table j() with the row key
   * P() and a trailing true, using O for null and P for a string. In the second, the guard runs
   * and then m clears the column for null or f stores the value.
   */
  @Override
  public void realmSet$code(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.j().O(columnInfo.codeIndex, row.P(), true);
      } else {
        row.j().P(columnInfo.codeIndex, row.P(), value, true);
      }
    } else {
      proxyState.f().i();
      if (value == null) {
        proxyState.g().m(columnInfo.codeIndex);
      } else {
        proxyState.g().f(columnInfo.codeIndex, value);
      }
    }
  }

  /**
   * Reads the name column the same way code is read, with only the column key differing.
   */
  @Override
  public String realmGet$name() {
    proxyState.f().i();
    return proxyState.g().A(columnInfo.nameIndex);
  }

  /**
   * Same two-path pattern as realmSet$code, applied to nameIndex; null is accepted on both paths.
   */
  @Override
  public void realmSet$name(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.j().O(columnInfo.nameIndex, row.P(), true);
      } else {
        row.j().P(columnInfo.nameIndex, row.P(), value, true);
      }
    } else {
      proxyState.f().i();
      if (value == null) {
        proxyState.g().m(columnInfo.nameIndex);
      } else {
        proxyState.g().f(columnInfo.nameIndex, value);
      }
    }
  }

  @Override
  public Double realmGet$quantityPer() {
    proxyState.f().i();
    if (proxyState.g().I(columnInfo.quantityPerIndex)) {
      return null;
    }
    return (double) proxyState.g().t(columnInfo.quantityPerIndex);
  }

  /**
   * A null value takes the O or m branch and clears the column; a non-null Double is unboxed into
   * L on either path, so for example 12.5 is stored as the double 12.5.
   */
  @Override
  public void realmSet$quantityPer(Double value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.j().O(columnInfo.quantityPerIndex, row.P(), true);
      } else {
        row.j().L(columnInfo.quantityPerIndex, row.P(), value, true);
      }
    } else {
      proxyState.f().i();
      if (value == null) {
        proxyState.g().m(columnInfo.quantityPerIndex);
      } else {
        proxyState.g().L(columnInfo.quantityPerIndex, value);
      }
    }
  }

  /**
   * No null check here, unlike quantityPer, because price is a primitive double and every writer
   * in this class either stores a number or rejects null for it.
   */
  @Override
  public double realmGet$price() {
    proxyState.f().i();
    return (double) proxyState.g().t(columnInfo.priceIndex);
  }

  @Override
  public void realmSet$price(double value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.j().L(columnInfo.priceIndex, row.P(), value, true);
    } else {
      proxyState.f().i();
      proxyState.g().L(columnInfo.priceIndex, value);
    }
  }

  /**
   * The first call wraps the row's link list for pricesIndex in a RealmList bound to this proxy's
   * realm and keeps it in pricesList, so later calls return the same instance.
   */
  @Override
  public RealmList<Prices> realmGet$prices() {
    proxyState.f().i();
    if (pricesList != null) {
      return pricesList;
    } else {
      OsList osList = proxyState.g().C(columnInfo.pricesIndex);
      pricesList = new RealmList<Prices>(Prices.class, osList, proxyState.f());
      return pricesList;
    }
  }

  /**
   * On the first path the call does nothing unless proxyState.d() is true, and it also returns
   * early when the name "prices" is in proxyState.e(). A list for which w() is false is rebuilt so
   * that null and already-managed items are kept as they are and every other item is passed
   * through realm.Q first.
   */
  @Override
  public void realmSet$prices(RealmList<Prices> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("prices")) {
        return;
      }
      if (value != null && !value.w()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<Prices> original = value;
        value = new RealmList<Prices>();
        for (Prices item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.Q(item));
          }
        }
      }
    }

    // For example, with three links stored and a three-element value, V overwrites positions 0 to
    // 2 in place. A two-element value instead causes K to be called and then two k appends. A null
    // value stops right after K.
    proxyState.f().i();
    OsList osList = proxyState.g().C(columnInfo.pricesIndex);
    if (value != null && value.size() == osList.Y()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Prices linkedObject = value.get(i);
        // Each element passes through proxyState.c before its row key is read, and the cast to
        // RealmObjectProxy means every element reaching this loop must be a proxy.
        proxyState.c(linkedObject);
        osList.V(i, ((RealmObjectProxy)linkedObject).a().g().P());
      }
    } else {
      osList.K();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Prices linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.k(((RealmObjectProxy)linkedObject).a().g().P());
      }
    }
  }

  /**
   * Same lazy wrapping as realmGet$prices, but over minimumQuantityPricesIndex and cached in
   * minimumQuantityPricesList.
   */
  @Override
  public RealmList<Prices> realmGet$minimumQuantityPrices() {
    proxyState.f().i();
    if (minimumQuantityPricesList != null) {
      return minimumQuantityPricesList;
    } else {
      OsList osList = proxyState.g().C(columnInfo.minimumQuantityPricesIndex);
      minimumQuantityPricesList = new RealmList<Prices>(Prices.class, osList, proxyState.f());
      return minimumQuantityPricesList;
    }
  }

  /**
   * Mirrors realmSet$prices for the second Prices list, including the early return when
   * "minimumQuantityPrices" is listed in proxyState.e() and the realm.Q step for items that are
   * not managed.
   */
  @Override
  public void realmSet$minimumQuantityPrices(RealmList<Prices> value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      if (proxyState.e().contains("minimumQuantityPrices")) {
        return;
      }
      if (value != null && !value.w()) {
        Realm realm = (Realm) proxyState.f();
        RealmList<Prices> original = value;
        value = new RealmList<Prices>();
        for (Prices item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.Q(item));
          }
        }
      }
    }

    proxyState.f().i();
    OsList osList = proxyState.g().C(columnInfo.minimumQuantityPricesIndex);
    if (value != null && value.size() == osList.Y()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Prices linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.V(i, ((RealmObjectProxy)linkedObject).a().g().P());
      }
    } else {
      osList.K();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        Prices linkedObject = value.get(i);
        proxyState.c(linkedObject);
        osList.k(((RealmObjectProxy)linkedObject).a().g().P());
      }
    }
  }

  /**
   * The stored integer comes back from z as a long and the int cast keeps only its low 32 bits, so
   * a stored 2^32 + 3 would read as 3.
   */
  @Override
  public int realmGet$type() {
    proxyState.f().i();
    return (int) proxyState.g().z(columnInfo.typeIndex);
  }

  /**
   * Same two-path shape as the price setter, but through N on the first path and D on the second,
   * with no null case because the parameter is a primitive int.
   */
  @Override
  public void realmSet$type(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.j().N(columnInfo.typeIndex, row.P(), value, true);
    } else {
      proxyState.f().i();
      proxyState.g().D(columnInfo.typeIndex, value);
    }
  }

  /**
   * Declares the eight properties the proxy expects. Only id has the first flag set, and only
   * price and type have the last flag set. Those two are the fields whose JSON readers throw on
   * null, and both list properties link to the "Prices" class.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UnitOfMeasure", false, 8, 0);
      builder.c("", "id", RealmFieldType.STRING, true, false, false);
      builder.c("", "code", RealmFieldType.STRING, false, false, false);
      builder.c("", "name", RealmFieldType.STRING, false, false, false);
      builder.c("", "quantityPer", RealmFieldType.DOUBLE, false, false, false);
      builder.c("", "price", RealmFieldType.DOUBLE, false, false, true);
      builder.b("", "prices", RealmFieldType.LIST, "Prices");
      builder.b("", "minimumQuantityPrices", RealmFieldType.LIST, "Prices");
      builder.c("", "type", RealmFieldType.INTEGER, false, false, true);
    return builder.d();
  }

  /**
   * Returns the expected schema information for this class.
   * */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates a fresh a_2 for the given schema, resolving all eight column keys by name at
   * construction.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * When the JSON has the "prices" or "minimumQuantityPrices" key, that name is collected into
   * excludeFields, and the list is passed to realm.V when a new object is created. The initial
   * capacity of 2 covers exactly these two names.
   */
  public static UnitOfMeasure createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(2);
    if (json.has("prices")) {
      excludeFields.add("prices");
    }
    if (json.has("minimumQuantityPrices")) {
      excludeFields.add("minimumQuantityPrices");
    }
    com_aldatix_models_UnitOfMeasureRealmProxy obj = null;
    // With update true, the row is looked up by id: i finds a null key and j a string key, and -1
    // is treated as no match. A found row gets a proxy; otherwise, or with update false, obj stays
    // null and falls through to creation.
    if (update) {
      Table table = realm.j0(UnitOfMeasure.class);
      long pkColumnIndex = ((a_2) realm.A().f(UnitOfMeasure.class)).idIndex;
      long rowIndex;
      // org.json's isNull is also true when the key is absent, so JSON without "id" searches for a
      // null key here and, if none is found, still ends in the missing-primary-key exception
      // below.
      if (json.isNull("id")) {
        rowIndex = table.i(pkColumnIndex);
      } else {
        rowIndex = table.j(pkColumnIndex, json.getString("id"));
      }
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
        // The proxy is built after objectContext.g(...) and before objectContext.a(), and a() sits
        // in finally so it runs even when construction throws.
        try {
          objectContext.g(realm, table.x(rowIndex), realm.A().f(UnitOfMeasure.class), false, Collections.<String> emptyList());
          obj = new com_aldatix_models_UnitOfMeasureRealmProxy();
        } finally {
          objectContext.a();
        }
      }
    }
    if (obj == null) {
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (com_aldatix_models_UnitOfMeasureRealmProxy) realm.V(UnitOfMeasure.class, null, true, excludeFields);
        } else {
          obj = (com_aldatix_models_UnitOfMeasureRealmProxy) realm.V(UnitOfMeasure.class, json.getString("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // Only keys present in the JSON are written, so absent fields keep whatever the found row
    // already held; an explicit JSON null clears code, name or quantityPer.
    if (json.has("code")) {
      if (json.isNull("code")) {
        obj.realmSet$code(null);
      } else {
        obj.realmSet$code(json.getString("code"));
      }
    }
    if (json.has("name")) {
      if (json.isNull("name")) {
        obj.realmSet$name(null);
      } else {
        obj.realmSet$name(json.getString("name"));
      }
    }
    if (json.has("quantityPer")) {
      if (json.isNull("quantityPer")) {
        obj.realmSet$quantityPer(null);
      } else {
        obj.realmSet$quantityPer(json.getDouble("quantityPer"));
      }
    }
    // A null price or type throws IllegalArgumentException, but by then the row has been found or
    // created and the fields handled above have already been written.
    if (json.has("price")) {
      if (json.isNull("price")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
      } else {
        obj.realmSet$price(json.getDouble("price"));
      }
    }
    // A non-null array first clears the current links, then appends one element per JSON object in
    // array order, each produced by o2.createOrUpdateUsingJsonObject with the same update flag.
    if (json.has("prices")) {
      if (json.isNull("prices")) {
        obj.realmSet$prices(null);
      } else {
        obj.realmGet$prices().clear();
        JSONArray array = json.getJSONArray("prices");
        for (int i = 0; i < array.length(); i++) {
          Prices item = o2.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$prices().add(item);
        }
      }
    }
    if (json.has("minimumQuantityPrices")) {
      if (json.isNull("minimumQuantityPrices")) {
        obj.realmSet$minimumQuantityPrices(null);
      } else {
        obj.realmGet$minimumQuantityPrices().clear();
        JSONArray array = json.getJSONArray("minimumQuantityPrices");
        for (int i = 0; i < array.length(); i++) {
          Prices item = o2.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$minimumQuantityPrices().add(item);
        }
      }
    }
    if (json.has("type")) {
      if (json.isNull("type")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
      } else {
        obj.realmSet$type(json.getInt("type"));
      }
    }
    return obj;
  }

  /**
   * Reads the whole object into a plain UnitOfMeasure before anything is written to the realm.
   * Keys may arrive in any order, and unknown keys are skipped with skipValue. The finished object
   * is handed to realm.Q only after endObject and the primary-key check.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static UnitOfMeasure createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    UnitOfMeasure obj = new UnitOfMeasure();
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        jsonHasPrimaryKey = true;
        // A JSON null is consumed with skipValue before the setter runs, so the reader always
        // advances past the value, whichever branch is taken.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$id(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$id(null);
        }
      } else if (name.equals("code")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$code(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$code(null);
        }
      } else if (name.equals("name")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$name(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$name(null);
        }
      } else if (name.equals("quantityPer")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$quantityPer(reader.nextDouble());
        } else {
          reader.skipValue();
          obj.realmSet$quantityPer(null);
        }
      } else if (name.equals("price")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$price(reader.nextDouble());
        } else {
          // The null is consumed first, so the exception leaves the reader positioned after the
          // price value, in the middle of the object.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'price' to null.");
        }
      } else if (name.equals("prices")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$prices(null);
        } else {
          // A fresh RealmList is installed before the array is read, so each element built by
          // o2.createUsingJsonStream is appended in stream order; an empty JSON array leaves an
          // empty list.
          obj.realmSet$prices(new RealmList<Prices>());
          reader.beginArray();
          while (reader.hasNext()) {
            Prices item = o2.createUsingJsonStream(realm, reader);
            obj.realmGet$prices().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("minimumQuantityPrices")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          obj.realmSet$minimumQuantityPrices(null);
        } else {
          obj.realmSet$minimumQuantityPrices(new RealmList<Prices>());
          reader.beginArray();
          while (reader.hasNext()) {
            Prices item = o2.createUsingJsonStream(realm, reader);
            obj.realmGet$minimumQuantityPrices().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("type")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$type(reader.nextInt());
        } else {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked after the whole object is consumed, so an object without "id" is fully read and then
    // rejected with nothing passed to realm.Q.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    return realm.Q(obj);
  }

  /**
   * Builds a proxy for an existing row using the same g, construct and a order as the JSON path,
   * but without a finally block, so a constructor failure skips objectContext.a().
   */
  static com_aldatix_models_UnitOfMeasureRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    objectContext.g(otherRealm, row, otherRealm.A().f(UnitOfMeasure.class), false, Collections.<String> emptyList());
    com_aldatix_models_UnitOfMeasureRealmProxy obj = new com_aldatix_models_UnitOfMeasureRealmProxy();
    objectContext.a();
    return obj;
  }

  /**
   * A proxy that is not frozen and belongs to a realm with the same z() path is returned
   * unchanged, but when its g field differs from this realm's the call throws first. For example,
   * an object already managed by this realm costs nothing here.
   */
  public static UnitOfMeasure copyOrUpdate(Realm realm, a_2 columnInfo, UnitOfMeasure object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null) {
        BaseRealm otherRealm = proxy.a().f();
        if (otherRealm.g != realm.g) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.z().equals(realm.z())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.p.get();
    // The cache maps each source object to its managed result, so an object reached twice in one
    // call tree is returned from the first copy rather than written again.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (UnitOfMeasure) cachedRealmObject;
    }

    UnitOfMeasure realmObject = null;
    boolean canUpdate = update;
    // For example, with update true and an id such as "kg" absent from the table, rowIndex is -1
    // and canUpdate becomes false. The object is then copied as new, while the original update
    // flag still goes to copy for the nested Prices.
    if (canUpdate) {
      Table table = realm.j0(UnitOfMeasure.class);
      long pkColumnIndex = columnInfo.idIndex;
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
          realmObject = new com_aldatix_models_UnitOfMeasureRealmProxy();
          // The found proxy is cached before update runs, so linked objects that lead back to this
          // source resolve to this proxy instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Writes the six scalar columns through OsObjectBuilder and gets the new row from q(). The two
   * lists are filled afterwards through the new proxy's getters, since the builder is not given
   * them here.
   */
  public static UnitOfMeasure copy(Realm realm, a_2 columnInfo, UnitOfMeasure newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (UnitOfMeasure) cachedRealmObject;
    }

    Table table = realm.j0(UnitOfMeasure.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.o(columnInfo.idIndex, newObject.realmGet$id());
    builder.o(columnInfo.codeIndex, newObject.realmGet$code());
    builder.o(columnInfo.nameIndex, newObject.realmGet$name());
    builder.e(columnInfo.quantityPerIndex, newObject.realmGet$quantityPer());
    builder.e(columnInfo.priceIndex, newObject.realmGet$price());
    builder.h(columnInfo.typeIndex, newObject.realmGet$type());

    com_aldatix_models_UnitOfMeasureRealmProxy realmObjectCopy = newProxyInstance(realm, builder.q());
    // Cached before the lists are copied, so a Prices element that links back to newObject finds
    // this proxy instead of starting another copy of it.
    cache.put(newObject, realmObjectCopy);

    RealmList<Prices> pricesList = newObject.realmGet$prices();
    if (pricesList != null) {
      RealmList<Prices> pricesRealmList = realmObjectCopy.realmGet$prices();
      // The new row's list is cleared and then appended in source order, each element taken from
      // the cache when present or produced by o2.copyOrUpdate with the caller's update flag.
      pricesRealmList.clear();
      for (int i = 0; i < pricesList.size(); i++) {
        Prices pricesItem = pricesList.get(i);
        Prices cachePrices = (Prices) cache.get(pricesItem);
        if (cachePrices != null) {
          pricesRealmList.add(cachePrices);
        } else {
          pricesRealmList.add(o2.copyOrUpdate(realm, (o2.a_2) realm.A().f(Prices.class), pricesItem, update, cache, flags));
        }
      }
    }

    RealmList<Prices> minimumQuantityPricesList = newObject.realmGet$minimumQuantityPrices();
    if (minimumQuantityPricesList != null) {
      RealmList<Prices> minimumQuantityPricesRealmList = realmObjectCopy.realmGet$minimumQuantityPrices();
      minimumQuantityPricesRealmList.clear();
      for (int i = 0; i < minimumQuantityPricesList.size(); i++) {
        Prices minimumQuantityPricesItem = minimumQuantityPricesList.get(i);
        Prices cacheMinimumQuantityPrices = (Prices) cache.get(minimumQuantityPricesItem);
        if (cacheMinimumQuantityPrices != null) {
          minimumQuantityPricesRealmList.add(cacheMinimumQuantityPrices);
        } else {
          minimumQuantityPricesRealmList.add(o2.copyOrUpdate(realm, (o2.a_2) realm.A().f(Prices.class), minimumQuantityPricesItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Inserts through direct native table calls without building proxies, returning the row key. A
   * proxy from the same realm path returns its own row key without writing anything.
   */
  public static long insert(Realm realm, UnitOfMeasure object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null && proxy.a().f().z().equals(realm.z())) {
        return proxy.a().g().P();
      }
    }
    Table table = realm.j0(UnitOfMeasure.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.A().f(UnitOfMeasure.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // A missing key (-1) creates a new row with that primary key; when a row already exists,
    // Table.R is called with the key instead.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    } else {
      Table.R(primaryKeyValue);
    }
    // The row key is cached before the lists are written, so a Prices element that leads back to
    // this object reuses this row key.
    cache.put(object, rowIndex);
    // insert writes only non-null optional values, so a null code, name or quantityPer leaves that
    // column untouched rather than writing null.
    String realmGet$code = object.realmGet$code();
    if (realmGet$code != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    }
    Double realmGet$quantityPer = object.realmGet$quantityPer();
    if (realmGet$quantityPer != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.quantityPerIndex, rowIndex, realmGet$quantityPer, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);

    // Links are appended with k in list order. An element already in the cache reuses its row key,
    // and any other element is inserted first by o2.insert, which also records it in the same
    // cache.
    RealmList<Prices> pricesList = object.realmGet$prices();
    if (pricesList != null) {
      OsList pricesOsList = new OsList(table.x(rowIndex), columnInfo.pricesIndex);
      for (Prices pricesItem : pricesList) {
        Long cacheItemIndexPrices = cache.get(pricesItem);
        if (cacheItemIndexPrices == null) {
          cacheItemIndexPrices = o2.insert(realm, pricesItem, cache);
        }
        pricesOsList.k(cacheItemIndexPrices);
      }
    }

    RealmList<Prices> minimumQuantityPricesList = object.realmGet$minimumQuantityPrices();
    if (minimumQuantityPricesList != null) {
      OsList minimumQuantityPricesOsList = new OsList(table.x(rowIndex), columnInfo.minimumQuantityPricesIndex);
      for (Prices minimumQuantityPricesItem : minimumQuantityPricesList) {
        Long cacheItemIndexMinimumQuantityPrices = cache.get(minimumQuantityPricesItem);
        if (cacheItemIndexMinimumQuantityPrices == null) {
          cacheItemIndexMinimumQuantityPrices = o2.insert(realm, minimumQuantityPricesItem, cache);
        }
        minimumQuantityPricesOsList.k(cacheItemIndexMinimumQuantityPrices);
      }
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
    return rowIndex;
  }

  /**
   * Applies the insert steps to each object from the iterator in turn, sharing one table handle,
   * one column info and one cache across the whole batch.
   */
  public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.j0(UnitOfMeasure.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.A().f(UnitOfMeasure.class);
    long pkColumnIndex = columnInfo.idIndex;
    UnitOfMeasure object = null;
    while (objects.hasNext()) {
      object = (UnitOfMeasure) objects.next();
      // Objects already in the cache are skipped, so a duplicate later in the iterator is written
      // only once. Same-realm proxies are recorded with their own row key and nothing is written
      // for them.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.a().f() != null && proxy.a().f().z().equals(realm.z())) {
            cache.put(object, proxy.a().g().P());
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
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        Double realmGet$quantityPer = object.realmGet$quantityPer();
        if (realmGet$quantityPer != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.quantityPerIndex, rowIndex, realmGet$quantityPer, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);

        RealmList<Prices> pricesList = object.realmGet$prices();
        if (pricesList != null) {
          OsList pricesOsList = new OsList(table.x(rowIndex), columnInfo.pricesIndex);
          for (Prices pricesItem : pricesList) {
            Long cacheItemIndexPrices = cache.get(pricesItem);
            if (cacheItemIndexPrices == null) {
              cacheItemIndexPrices = o2.insert(realm, pricesItem, cache);
            }
            pricesOsList.k(cacheItemIndexPrices);
          }
        }

        RealmList<Prices> minimumQuantityPricesList = object.realmGet$minimumQuantityPrices();
        if (minimumQuantityPricesList != null) {
          OsList minimumQuantityPricesOsList = new OsList(table.x(rowIndex), columnInfo.minimumQuantityPricesIndex);
          for (Prices minimumQuantityPricesItem : minimumQuantityPricesList) {
            Long cacheItemIndexMinimumQuantityPrices = cache.get(minimumQuantityPricesItem);
            if (cacheItemIndexMinimumQuantityPrices == null) {
              cacheItemIndexMinimumQuantityPrices = o2.insert(realm, minimumQuantityPricesItem, cache);
            }
            minimumQuantityPricesOsList.k(cacheItemIndexMinimumQuantityPrices);
          }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
      }
    }
  }

  /**
   * Unlike insert, an existing row with the same id is reused without the Table.R call, and null
   * optional fields are written as null, so the row ends up matching the object in every column.
   */
  public static long insertOrUpdate(Realm realm, UnitOfMeasure object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.a().f() != null && proxy.a().f().z().equals(realm.z())) {
        return proxy.a().g().P();
      }
    }
    Table table = realm.j0(UnitOfMeasure.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.A().f(UnitOfMeasure.class);
    long pkColumnIndex = columnInfo.idIndex;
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
    String realmGet$code = object.realmGet$code();
    if (realmGet$code != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
    }
    String realmGet$name = object.realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    Double realmGet$quantityPer = object.realmGet$quantityPer();
    if (realmGet$quantityPer != null) {
      Table.nativeSetDouble(tableNativePtr, columnInfo.quantityPerIndex, rowIndex, realmGet$quantityPer, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.quantityPerIndex, rowIndex, false);
    }
    Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);

    // The list is rewritten to match the object: with equal lengths each position is overwritten
    // by V, otherwise K is called and every element is appended. A null list leaves nothing
    // appended after K.
    OsList pricesOsList = new OsList(table.x(rowIndex), columnInfo.pricesIndex);
    RealmList<Prices> pricesList = object.realmGet$prices();
    if (pricesList != null && pricesList.size() == pricesOsList.Y()) {
      // For lists of equal lengths, set each element directly
      int objects = pricesList.size();
      for (int i = 0; i < objects; i++) {
        Prices pricesItem = pricesList.get(i);
        Long cacheItemIndexPrices = cache.get(pricesItem);
        if (cacheItemIndexPrices == null) {
          // Nested Prices use o2.insertOrUpdate, so linked rows are updated the same way as this
          // one rather than being passed to insert.
          cacheItemIndexPrices = o2.insertOrUpdate(realm, pricesItem, cache);
        }
        pricesOsList.V(i, cacheItemIndexPrices);
      }
    } else {
      pricesOsList.K();
      if (pricesList != null) {
        for (Prices pricesItem : pricesList) {
          Long cacheItemIndexPrices = cache.get(pricesItem);
          if (cacheItemIndexPrices == null) {
            cacheItemIndexPrices = o2.insertOrUpdate(realm, pricesItem, cache);
          }
          pricesOsList.k(cacheItemIndexPrices);
        }
      }
    }

    OsList minimumQuantityPricesOsList = new OsList(table.x(rowIndex), columnInfo.minimumQuantityPricesIndex);
    RealmList<Prices> minimumQuantityPricesList = object.realmGet$minimumQuantityPrices();
    if (minimumQuantityPricesList != null && minimumQuantityPricesList.size() == minimumQuantityPricesOsList.Y()) {
      // For lists of equal lengths, set each element directly
      int objects = minimumQuantityPricesList.size();
      for (int i = 0; i < objects; i++) {
        Prices minimumQuantityPricesItem = minimumQuantityPricesList.get(i);
        Long cacheItemIndexMinimumQuantityPrices = cache.get(minimumQuantityPricesItem);
        if (cacheItemIndexMinimumQuantityPrices == null) {
          cacheItemIndexMinimumQuantityPrices = o2.insertOrUpdate(realm, minimumQuantityPricesItem, cache);
        }
        minimumQuantityPricesOsList.V(i, cacheItemIndexMinimumQuantityPrices);
      }
    } else {
      minimumQuantityPricesOsList.K();
      if (minimumQuantityPricesList != null) {
        for (Prices minimumQuantityPricesItem : minimumQuantityPricesList) {
          Long cacheItemIndexMinimumQuantityPrices = cache.get(minimumQuantityPricesItem);
          if (cacheItemIndexMinimumQuantityPrices == null) {
            cacheItemIndexMinimumQuantityPrices = o2.insertOrUpdate(realm, minimumQuantityPricesItem, cache);
          }
          minimumQuantityPricesOsList.k(cacheItemIndexMinimumQuantityPrices);
        }
      }
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate; the per-object steps match it, including the null writes and the
   * in-place list overwrite for equal lengths.
   */
  public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.j0(UnitOfMeasure.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.A().f(UnitOfMeasure.class);
    long pkColumnIndex = columnInfo.idIndex;
    UnitOfMeasure object = null;
    while (objects.hasNext()) {
      object = (UnitOfMeasure) objects.next();
      // As in insertList, an object already cached is skipped and a same-realm proxy only has its
      // row key recorded.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.a().f() != null && proxy.a().f().z().equals(realm.z())) {
            cache.put(object, proxy.a().g().P());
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
        String realmGet$code = object.realmGet$code();
        if (realmGet$code != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        Double realmGet$quantityPer = object.realmGet$quantityPer();
        if (realmGet$quantityPer != null) {
          Table.nativeSetDouble(tableNativePtr, columnInfo.quantityPerIndex, rowIndex, realmGet$quantityPer, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.quantityPerIndex, rowIndex, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.priceIndex, rowIndex, object.realmGet$price(), false);

        OsList pricesOsList = new OsList(table.x(rowIndex), columnInfo.pricesIndex);
        RealmList<Prices> pricesList = object.realmGet$prices();
        if (pricesList != null && pricesList.size() == pricesOsList.Y()) {
          // For lists of equal lengths, set each element directly
          int objectsSize = pricesList.size();
          for (int i = 0; i < objectsSize; i++) {
            Prices pricesItem = pricesList.get(i);
            Long cacheItemIndexPrices = cache.get(pricesItem);
            if (cacheItemIndexPrices == null) {
              cacheItemIndexPrices = o2.insertOrUpdate(realm, pricesItem, cache);
            }
            pricesOsList.V(i, cacheItemIndexPrices);
          }
        } else {
          pricesOsList.K();
          if (pricesList != null) {
            for (Prices pricesItem : pricesList) {
              Long cacheItemIndexPrices = cache.get(pricesItem);
              if (cacheItemIndexPrices == null) {
                cacheItemIndexPrices = o2.insertOrUpdate(realm, pricesItem, cache);
              }
              pricesOsList.k(cacheItemIndexPrices);
            }
          }
        }

        OsList minimumQuantityPricesOsList = new OsList(table.x(rowIndex), columnInfo.minimumQuantityPricesIndex);
        RealmList<Prices> minimumQuantityPricesList = object.realmGet$minimumQuantityPrices();
        if (minimumQuantityPricesList != null && minimumQuantityPricesList.size() == minimumQuantityPricesOsList.Y()) {
          // For lists of equal lengths, set each element directly
          int objectsSize = minimumQuantityPricesList.size();
          for (int i = 0; i < objectsSize; i++) {
            Prices minimumQuantityPricesItem = minimumQuantityPricesList.get(i);
            Long cacheItemIndexMinimumQuantityPrices = cache.get(minimumQuantityPricesItem);
            if (cacheItemIndexMinimumQuantityPrices == null) {
              cacheItemIndexMinimumQuantityPrices = o2.insertOrUpdate(realm, minimumQuantityPricesItem, cache);
            }
            minimumQuantityPricesOsList.V(i, cacheItemIndexMinimumQuantityPrices);
          }
        } else {
          minimumQuantityPricesOsList.K();
          if (minimumQuantityPricesList != null) {
            for (Prices minimumQuantityPricesItem : minimumQuantityPricesList) {
              Long cacheItemIndexMinimumQuantityPrices = cache.get(minimumQuantityPricesItem);
              if (cacheItemIndexMinimumQuantityPrices == null) {
                cacheItemIndexMinimumQuantityPrices = o2.insertOrUpdate(realm, minimumQuantityPricesItem, cache);
              }
              minimumQuantityPricesOsList.k(cacheItemIndexMinimumQuantityPrices);
            }
          }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
      }
    }
  }

  /**
   * Returns null past maxDepth or for null input. For example, with maxDepth 1 the object at depth
   * 0 has both lists copied, and each Prices copied at depth 1 gets its own lists cut off by o2.
   */
  public static UnitOfMeasure createDetachedCopy(UnitOfMeasure realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UnitOfMeasure unmanagedObject;
    // An object seen at the same or a shallower depth returns its earlier copy. One seen only
    // deeper keeps its instance but is refilled at the lower depth, so its lists can now be copied
    // further.
    if (cachedObject == null) {
      unmanagedObject = new UnitOfMeasure();
      cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (UnitOfMeasure) cachedObject.b;
      } else {
        unmanagedObject = (UnitOfMeasure) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    // The cast to RealmObjectProxy requires realmObject to be a managed proxy; an unmanaged input
    // fails here with ClassCastException.
    BaseRealm baseRealm = ((RealmObjectProxy) realmObject).a().f();
    Realm realm = (Realm) baseRealm;

    // Deep copy of id
    unmanagedObject.realmSet$id(realmObject.realmGet$id());

    // Deep copy of code
    unmanagedObject.realmSet$code(realmObject.realmGet$code());

    // Deep copy of name
    unmanagedObject.realmSet$name(realmObject.realmGet$name());

    // Deep copy of quantityPer
    unmanagedObject.realmSet$quantityPer(realmObject.realmGet$quantityPer());

    // Deep copy of price
    unmanagedObject.realmSet$price(realmObject.realmGet$price());

    // Deep copy of prices
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$prices(null);
    } else {
      RealmList<Prices> managedpricesList = realmObject.realmGet$prices();
      RealmList<Prices> unmanagedpricesList = new RealmList<Prices>();
      // The unmanaged list is attached before it is filled; each element comes from
      // o2.createDetachedCopy at the next depth and may be null when o2 stops there.
      unmanagedObject.realmSet$prices(unmanagedpricesList);
      int nextDepth = currentDepth + 1;
      int size = managedpricesList.size();
      for (int i = 0; i < size; i++) {
        Prices item = o2.createDetachedCopy(managedpricesList.get(i), nextDepth, maxDepth, cache);
        unmanagedpricesList.add(item);
      }
    }

    // Deep copy of minimumQuantityPrices
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$minimumQuantityPrices(null);
    } else {
      RealmList<Prices> managedminimumQuantityPricesList = realmObject.realmGet$minimumQuantityPrices();
      RealmList<Prices> unmanagedminimumQuantityPricesList = new RealmList<Prices>();
      unmanagedObject.realmSet$minimumQuantityPrices(unmanagedminimumQuantityPricesList);
      int nextDepth = currentDepth + 1;
      int size = managedminimumQuantityPricesList.size();
      for (int i = 0; i < size; i++) {
        Prices item = o2.createDetachedCopy(managedminimumQuantityPricesList.get(i), nextDepth, maxDepth, cache);
        unmanagedminimumQuantityPricesList.add(item);
      }
    }

    // Deep copy of type
    unmanagedObject.realmSet$type(realmObject.realmGet$type());

    return unmanagedObject;
  }

  /**
   * Rewrites every column of the existing row from newObject in one builder pass and returns the
   * same realmObject proxy, whose row now holds the new values.
   */
  static UnitOfMeasure update(Realm realm, a_2 columnInfo, UnitOfMeasure realmObject, UnitOfMeasure newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.j0(UnitOfMeasure.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.o(columnInfo.idIndex, newObject.realmGet$id());
    builder.o(columnInfo.codeIndex, newObject.realmGet$code());
    builder.o(columnInfo.nameIndex, newObject.realmGet$name());
    builder.e(columnInfo.quantityPerIndex, newObject.realmGet$quantityPer());
    builder.e(columnInfo.priceIndex, newObject.realmGet$price());

    // A null source list becomes an empty list, so update always replaces both link lists.
    // Elements come from the cache or from o2.copyOrUpdate with update forced to true, so linked
    // Prices are updated too.
    RealmList<Prices> pricesList = newObject.realmGet$prices();
    if (pricesList != null) {
      RealmList<Prices> pricesManagedCopy = new RealmList<Prices>();
      for (int i = 0; i < pricesList.size(); i++) {
        Prices pricesItem = pricesList.get(i);
        Prices cachePrices = (Prices) cache.get(pricesItem);
        if (cachePrices != null) {
          pricesManagedCopy.add(cachePrices);
        } else {
          pricesManagedCopy.add(o2.copyOrUpdate(realm, (o2.a_2) realm.A().f(Prices.class), pricesItem, true, cache, flags));
        }
      }
      builder.l(columnInfo.pricesIndex, pricesManagedCopy);
    } else {
      builder.l(columnInfo.pricesIndex, new RealmList<Prices>());
    }

    RealmList<Prices> minimumQuantityPricesList = newObject.realmGet$minimumQuantityPrices();
    if (minimumQuantityPricesList != null) {
      RealmList<Prices> minimumQuantityPricesManagedCopy = new RealmList<Prices>();
      for (int i = 0; i < minimumQuantityPricesList.size(); i++) {
        Prices minimumQuantityPricesItem = minimumQuantityPricesList.get(i);
        Prices cacheMinimumQuantityPrices = (Prices) cache.get(minimumQuantityPricesItem);
        if (cacheMinimumQuantityPrices != null) {
          minimumQuantityPricesManagedCopy.add(cacheMinimumQuantityPrices);
        } else {
          minimumQuantityPricesManagedCopy.add(o2.copyOrUpdate(realm, (o2.a_2) realm.A().f(Prices.class), minimumQuantityPricesItem, true, cache, flags));
        }
      }
      builder.l(columnInfo.minimumQuantityPricesIndex, minimumQuantityPricesManagedCopy);
    } else {
      builder.l(columnInfo.minimumQuantityPricesIndex, new RealmList<Prices>());
    }

    builder.h(columnInfo.typeIndex, newObject.realmGet$type());

    // Nothing reaches the row until r() runs; every value above, including type, is only staged in
    // the builder.
    builder.r();
    return realmObject;
  }

  @Override
  public String toString() {
    // An object that is no longer valid is rendered as "Invalid object" before any accessor runs
    // on it.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("UnitOfMeasure = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{code:");
    stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{quantityPer:");
    stringBuilder.append(realmGet$quantityPer() != null ? realmGet$quantityPer() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{price:");
    stringBuilder.append(realmGet$price());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{prices:");
    // Lists are shown by size only, for example "RealmList<Prices>[2]", so printing never walks
    // into the linked Prices objects.
    stringBuilder.append("RealmList<Prices>[").append(realmGet$prices().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{minimumQuantityPrices:");
    stringBuilder.append("RealmList<Prices>[").append(realmGet$minimumQuantityPrices().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{type:");
    stringBuilder.append(realmGet$type());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Combines the realm path, the table name and the row key with the usual 17 and 31 factors. The
   * key is folded into an int by XORing its high and low halves, so a key of 5 contributes 5, and
   * two proxies on the same row give the same hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.f().z();
    String tableName = proxyState.g().j().u();
    long rowIndex = proxyState.g().P();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only this exact proxy class can be equal; a plain unmanaged UnitOfMeasure is never equal to
    // a proxy, even with identical field values.
    if (o == null || getClass() != o.getClass()) return false;

    com_aldatix_models_UnitOfMeasureRealmProxy aUnitOfMeasure = (com_aldatix_models_UnitOfMeasureRealmProxy)o;

    BaseRealm thisRealm = proxyState.f();
    BaseRealm otherRealm = aUnitOfMeasure.proxyState.f();
    String realmPath = thisRealm.z();
    String otherRealmPath = otherRealm.z();
    // Two proxies are equal when they share the realm path, the same F() value, the same
    // getVersionID() from each realm's j, the table name and the row key; field values are never
    // compared.
    if (realmPath != null ? !realmPath.equals(otherRealmPath) : otherRealmPath != null) return false;
    if (thisRealm.F() != otherRealm.F()) return false;
    if (!thisRealm.j.getVersionID().equals(otherRealm.j.getVersionID())) return false;

    String tableName = proxyState.g().j().u();
    String otherTableName = aUnitOfMeasure.proxyState.g().j().u();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.g().P() != aUnitOfMeasure.proxyState.g().P()) return false;

    return true;
  }
}
