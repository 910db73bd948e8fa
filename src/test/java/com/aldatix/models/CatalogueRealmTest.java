package com.aldatix.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.aldatix.EdafApplication;
import com.aldatix.TestHost;
import com.aldatix.managers.DatabaseMaintenance;
import com.aldatix.shared.utils.AppUtils;
import com.aldatix.shared.utils.RealmConfigHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/** The user's Realm store as the app opens it, filled the way SyncActivity fills it, read by the models' queries. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueRealmTest {
    private static final String CATEGORIES = "[{'id':'C','name':'Drinks','sortOrder':1,'subCategories':["
            + "{'id':'C1','name':'Water','sortOrder':1},{'id':'C2','name':'Juice','sortOrder':2}]}]";
    private static final String ITEMS = "["
            + item("I1", "C1", 2, 0, false, "{'id':'I1-g','type':3,'price':2.5},{'id':'I1-k','type':1,'code':'K1','price':1.5},"
            + "{'id':'I1-x','type':1,'code':'K9','price':0.5}") + ","
            + item("I2", "C1", 1, 7, false, "{'id':'I2-g','type':3,'price':4}") + ","
            + item("I3", "C2", 1, 0, true, "{'id':'I3-g','type':3,'price':3}") + "]";

    private static String item(String id, String sub, int sortOrder, int group, boolean hidden, String prices) {
        return "{'id':'" + id + "','name':'" + id + "','categoryId':'C','subCategoryId':'" + sub + "','sortOrder':" + sortOrder
                + ",'visibilityGroup':" + group + ",'isHidden':" + hidden + ",'isDeleted':false,'salesunitOfMeasure':'PCS',"
                + "'baseUnitOfMeasure':'PCS','itemUnitOfMeasures':[{'id':'" + id + "-PCS','code':'PCS','quantityPer':1,'price':9,"
                + "'prices':[" + prices + "]}]}";
    }

    private static JSONArray json(String text) throws JSONException {
        return new JSONArray(text.replace('\'', '"'));
    }

    /** A new user's store, opened as after login: realmUserId stored, initRealm, then EdafApplication.getRealm. */
    private static Realm openUserStore(String userId) {
        EdafApplication.getPreferences().putString("realmUserId", userId);
        RealmConfigHelper.initRealm(userId);
        return EdafApplication.getRealm();
    }

    private static Realm syncedStore(String userId) throws JSONException {
        Realm realm = openUserStore(userId);
        JSONArray categories = json(CATEGORIES), items = json(ITEMS);
        realm.executeTransaction(r -> {
            r.where(Category.class).findAll().deleteAllFromRealm();
            r.createAllFromJson(Category.class, categories);
            r.createAllFromJson(Item.class, items);
        });
        return realm;
    }

    private static List<String> ids(List<Item> items) {
        List<String> ids = new ArrayList<>();
        for (Item item : items) ids.add(item.id);
        return ids;
    }

    @Test
    public void syncedCatalogueIsFoundUpdatedByKeyAndKeptPerUser() throws JSONException {
        String user = "u" + System.nanoTime();
        Realm realm = syncedStore(user);
        assertTrue(realm.getConfiguration().getRealmFileName().contains(user));

        Category drinks = realm.where(Category.class).equalTo("id", "C").findFirst();
        Category water = realm.where(Category.class).equalTo("id", "C1").findFirst();
        assertTrue(drinks.getIsMain());
        assertFalse(water.getIsMain());
        assertEquals(List.of("I2", "I1"), ids(drinks.getAllItems(realm)));
        assertTrue(drinks.getProductCount(realm).startsWith("2 "));
        assertEquals(1, drinks.getSubCategorySize(realm));
        Item i1 = realm.where(Item.class).equalTo("id", "I1").findFirst();
        assertEquals("I1-PCS", i1.getSalesUnitOfMeasureForUpdate().id);

        JSONArray update = json("[{'id':'I2','isHidden':true}]");
        realm.executeTransaction(r -> r.createOrUpdateAllFromJson(Item.class, update));
        assertEquals(List.of("I1"), ids(water.getItems(realm)));
        assertEquals("C", realm.where(Item.class).equalTo("id", "I2").findFirst().categoryId);

        assertEquals(0, openUserStore(user + "b").where(Category.class).count());
        assertEquals(3, openUserStore(user).where(Category.class).count());
    }

    @Test
    public void orphanPricesAreDeletedByMaintenance() throws JSONException {
        Realm realm = syncedStore("u" + System.nanoTime());
        JSONArray orphan = json("[{'id':'P-orphan','type':3,'price':1}]");
        realm.executeTransaction(r -> r.createAllFromJson(Prices.class, orphan));
        boolean[] done = {false};
        DatabaseMaintenance.deleteOrphanPrices(() -> { done[0] = true; return kotlin.Unit.INSTANCE; }, error -> { throw new AssertionError(error); });
        TestHost.waitUntil(() -> done[0]);
        assertNull(realm.where(Prices.class).equalTo("id", "P-orphan").findFirst());
        assertNotNull(realm.where(Prices.class).equalTo("id", "I1-g").findFirst());
    }

    @Test
    public void customerPricesAndVisibilityApplyAsync() throws JSONException {
        Realm realm = syncedStore("u" + System.nanoTime());
        AppUtils.setAppType("1");
        AppUtils.putString("appSetting", "{\"priceSelectionMethod\":0}");
        AppUtils.setAppSetting(null);
        JSONArray customer = json("[{'id':'K1','name':'Shop','priceGroup':'G','allowedVisibilityGroup':5}]");
        realm.executeTransaction(r -> r.createAllFromJson(Customer.class, customer));
        boolean[] done = {false};
        new AppUtils().applyCustomerPricesAsync(realm, "K1", () -> done[0] = true);
        TestHost.waitUntil(() -> done[0]);
        Item i1 = realm.where(Item.class).equalTo("id", "I1").findFirst();
        assertEquals(1.5, i1.itemUnitOfMeasures.first().price, 0);
        assertTrue(realm.where(Item.class).equalTo("id", "I2").findFirst().isHidden);
        assertFalse(realm.where(Item.class).equalTo("id", "I3").findFirst().isHidden);
    }
}
