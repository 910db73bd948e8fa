package com.aldatix.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.aldatix.EdafApplication;
import com.aldatix.TestHost;
import com.aldatix.customer.TadalBrussels.R;
import com.aldatix.managers.ApiClient;
import com.aldatix.models.Category;
import com.aldatix.models.Item;
import com.aldatix.models.SalesHeader;
import com.aldatix.models.SyncStatus;
import com.aldatix.models.Translation;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.realm.Realm;
import io.realm.RealmList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class SyncActivityTest {

    /** On a salesperson's main screen: picks the customer on the selection screen it starts, then opens More. */
    public static void openMore(MainActivity main) {
        TestHost.pickCustomer(main, "C0001");
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_more);
        TestHost.waitUntil(() -> main.findViewById(R.id.layoutBtnAllUpdate) != null);
    }

    /** Opens More on the main screen, taps a row, runs the SyncActivity it starts (request 5) to its end. */
    static void syncFromMore(MainActivity main, int row) {
        openMore(main);
        main.findViewById(row).performClick();
        ShadowActivity.IntentForResult started;
        do {
            // a salesperson's main screen first asks for a customer
            started = shadowOf(main).getNextStartedActivityForResult();
        } while (!SyncActivity.class.getName().equals(started.intent.getComponent().getClassName()));
        assertEquals(5, started.requestCode);
        runSync(started.intent);
    }

    static SyncActivity runSync(Intent intent) {
        SyncActivity sync = Robolectric.buildActivity(SyncActivity.class, intent).setup().get();
        TestHost.waitUntil(sync::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(sync).getResultCode());
        return sync;
    }

    private static Item item(String id) {
        return realm().where(Item.class).equalTo("id", id).findFirst();
    }

    private static Realm realm() {
        return EdafApplication.getRealm();
    }

    private static void rename(String id, String name) {
        realm().executeTransaction(r -> item(id).name = name);
    }

    @Test
    public void loginSyncStoresEveryStepAndOpensMain() {
        MainActivity main = TestHost.signIn("sales", "sales1", "1");
        assertFalse(main.isFinishing());
        // 7 live items come in 3 pages of 3; the discontinued one is not stored
        for (String id : new String[]{"I1001", "I1002", "I1003", "I1004", "I2001", "I2002", "D0001"}) {
            assertNotNull(id, item(id));
            assertFalse(item(id).search.isEmpty());
        }
        assertNull(item("I9999"));
        assertTrue(realm().where(Category.class).count() > 0);
        assertTrue(realm().where(Translation.class).count() > 0);
        for (String step : new String[]{"items", "categories", "customers", "translations", "lastPrices"}) {
            SyncStatus status = realm().where(SyncStatus.class).equalTo("syncId", step).findFirst();
            assertTrue(step, status.getCompletedDate() > 0);
            assertEquals(step, 0, status.getPage());
        }
    }

    @Test
    public void secondSyncAsksOnlyForChangesAndAllUpdateReloadsEverything() {
        TestHost.signIn("sales", "sales1", "1");
        rename("I1003", "edited here");
        MainActivity main = TestHost.signIn("sales", "sales1", "1");
        assertEquals("edited here", item("I1003").name);

        syncFromMore(main, R.id.layoutBtnAllUpdate);
        assertEquals("Cola 50cl", item("I1003").name);
    }

    @Test
    public void checkUpdatesPullsWhatChangedOnTheServer() {
        MainActivity main = TestHost.signIn("sales", "sales1", "1");
        boolean liked = item("I2001").isLiked;
        AtomicBoolean sent = new AtomicBoolean();
        if (liked) ApiClient.post("items/I2001/likes", new JSONObject(), r -> sent.set(true), e -> { });
        else ApiClient.put("items/I2001/likes", new JSONObject(), r -> sent.set(true), e -> { });
        TestHost.waitUntil(sent::get);

        syncFromMore(main, R.id.layoutBtnCheckUpdates);
        assertEquals(!liked, item("I2001").isLiked);
    }

    @Test
    public void anInterruptedRunResumesAtItsSavedPageAndKeepsItsStartTime() {
        MainActivity main = TestHost.signIn("sales", "sales1", "1");
        String userId = com.aldatix.shared.utils.AppUtils.getUser().id;
        rename("I1001", "page one");
        rename("D0001", "page three");
        // as a first run stopped after storing page 2 of the items leaves it
        realm().executeTransaction(r -> {
            for (SyncStatus s : r.where(SyncStatus.class).findAll()) {
                s.setCompletedDate(0);
                s.setStartDate(0);
            }
            r.where(SyncStatus.class).equalTo("syncId", "items").findFirst().setPage(2);
            r.where(SyncStatus.class).equalTo("syncId", userId).findFirst().setStartDate(12345);
        });

        runSync(main.getIntent());
        assertEquals("page one", item("I1001").name);
        assertEquals("Bottle deposit", item("D0001").name);
        assertEquals(0, realm().where(SyncStatus.class).equalTo("syncId", "items").findFirst().getPage());
        assertEquals(12345, realm().where(SyncStatus.class).equalTo("syncId", userId).findFirst().getCompletedDate());
    }

    @Test
    public void postPassDropsIncompleteRecordsAndHidesEmptyCategories() {
        MainActivity main = TestHost.signIn("sales", "sales1", "1");
        String tag = "T" + System.nanoTime();
        realm().executeTransaction(r -> {
            Item noUnit = new Item();
            noUnit.id = tag;
            noUnit.isDeleted = false;
            noUnit.baseUnitOfMeasure = "";
            r.copyToRealmOrUpdate(noUnit);
            SalesHeader empty = new SalesHeader();
            empty.id = tag;
            empty.lines = new RealmList<>();
            r.copyToRealmOrUpdate(empty);
            Category category = new Category();
            category.id = tag;
            category.isHidden = false;
            r.copyToRealmOrUpdate(category);
            item("I1002").search = null;
        });

        runSync(main.getIntent());
        assertNull(item(tag));
        assertNull(realm().where(SalesHeader.class).equalTo("id", tag).findFirst());
        assertTrue(realm().where(Category.class).equalTo("id", tag).findFirst().isHidden);
        assertFalse(item("I1002").search.isEmpty());
    }
}
